/*
 * Copies the search fields of one stored SearchCriteria into plain strings and later writes them
 * onto a SearchCriteria, so a set of filters can be captured and reapplied. The constructor reads
 * the record with the given uiid from the default Realm and then closes it. applyFilterToSC opens
 * Realm again, clears the target record and sets each captured value back, plus a fixed rpp. The
 * snapshot lives in ordinary String fields, so it stays usable after its Realm instance is closed,
 * and the source and target uiid may differ.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.Realm;

public class FilterApplied  {

	/**
	 * Each field mirrors one SearchCriteria getter and is written back by the matching setter in
	 * applyFilterToSC; a null read stays null when written back.
	 */
	String categoria;
	String supercategoria;
	String placeId;
	String placeName;
	String coords;
	String query;
	String grupoCocinaId;
	String precioId;
	String calificacionId;
	String services;
	String grupoTipoVino;
	String docType;
	String categoriaAlojamiento;
	String eventCategoriaId;
	String reservaDirecta;
	String esDeEltenedor;
	String communityId;

	/**
	 * Holds the uiid given to the constructor; applyFilterToSC looks up its own parameter instead.
	 */
	private String mScUiid = "";

	public FilterApplied(String searchCriteriaUIID){
		mScUiid = searchCriteriaUIID;
		Realm realm = Realm.getDefaultInstance();
		// Looks up by the "uiid" field and takes the first match; the getters below run on that
		// record, so a record with this uiid must exist.
		SearchCriteria mSearchCriteria = realm.where(SearchCriteria.class).equalTo("uiid", mScUiid).findFirst();
		categoria = mSearchCriteria.getCategoriasId();
		supercategoria = mSearchCriteria.getSupracategoriasId();
		placeId = mSearchCriteria.getPlaceId();
		placeName = mSearchCriteria.getPlaceName();
		coords = mSearchCriteria.getCoords();
		query = mSearchCriteria.getQuery();
		grupoCocinaId = mSearchCriteria.getGrupoCocinaId();
		precioId = mSearchCriteria.getPrecioId();
		calificacionId = mSearchCriteria.getCalificacionId();
		services = mSearchCriteria.getServices();
		grupoTipoVino = mSearchCriteria.getGrupoTipoVino();
		docType = mSearchCriteria.getDocType();
		eventCategoriaId = mSearchCriteria.getEventCategoriaId();
		esDeEltenedor = mSearchCriteria.getEsDeElTenedor();
		reservaDirecta = mSearchCriteria.getReservaDirecta();
		communityId = mSearchCriteria.getCommunityId();
		categoriaAlojamiento = mSearchCriteria.getCategoriaAlojamiento();
		// Closed only after every value is copied into the String fields, because a managed record
		// cannot be read once its Realm is closed.
		realm.close();
	}

	public void applyFilterToSC(String mSearhCriteriaUIID) {
		Realm realm = Realm.getDefaultInstance();
		// Begins a transaction only when none is already open on this instance, so the call can
		// run inside a caller's transaction; the commit below runs in both cases.
		if (!realm.isInTransaction()) {
			realm.beginTransaction();
		}
		SearchCriteria mSearchCriteria = realm.where(SearchCriteria.class).equalTo("uiid", mSearhCriteriaUIID).findFirst();
		if (mSearchCriteria != null) {
			// clear is called before the setters, so the values written after it are the ones left
			// on the record.
			mSearchCriteria.clear(null);
			mSearchCriteria.setSupracategoriasId(supercategoria);
			mSearchCriteria.setCategoriasId(categoria);
			mSearchCriteria.setPlaceId(placeId);
			mSearchCriteria.setPlaceName(placeName);
			mSearchCriteria.setCoords(coords);
			mSearchCriteria.setQuery(query);
			mSearchCriteria.setGrupoCocinaId(grupoCocinaId);
			mSearchCriteria.setPrecioId(precioId);
			mSearchCriteria.setCalificacionId(calificacionId);
			mSearchCriteria.setServices(services);
			mSearchCriteria.setGrupoTipoVino(grupoTipoVino);
			mSearchCriteria.setDocType(docType);
			// rpp is set to the fixed value "100" rather than copied from the source record.
			mSearchCriteria.setRpp("100");
			mSearchCriteria.setCategoriaAlojamiento(categoriaAlojamiento);
			mSearchCriteria.setEventCategoriaId(eventCategoriaId);
			mSearchCriteria.setReservaDirecta(reservaDirecta);
			mSearchCriteria.setEsDeElTenedor(esDeEltenedor);
			mSearchCriteria.setCommunityId(communityId);
		}
		// Commits even when no record matched, which ends the transaction without changes.
		realm.commitTransaction();
		// refresh moves this instance to the latest committed version before it is closed.
		realm.refresh();
		realm.close();
	}
}
