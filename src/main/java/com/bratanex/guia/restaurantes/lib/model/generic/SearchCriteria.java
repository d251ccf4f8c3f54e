/*
 * Holds one set of search filters as a Realm-persisted object keyed by uiid, so each criteria
 * record can be stored and read back by that key. Callers fill it through setters, and nearly all
 * of them store the value unchanged. setSupracategoriasId is the exception: it keeps only the
 * first character. clear() resets most filter fields to null or false. It keeps location context
 * such as coords, provinceId and supracategoriasId, and some of its resets depend on the category
 * passed in and on categoriaSlug. toString renders all of this as text.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Because this extends RealmObject, its instance fields become stored columns. On a managed
 * instance, every setter and clear() must run inside a Realm write transaction.
 */
public class SearchCriteria extends RealmObject{

    String supracategoriasId;

    String categoriasId;

    /**
     * Reset by clear() only for category "29" or when categoriaSlug is set at that moment.
     */
    String placeId;

    String placeName;

    /**
     * Not reset by clear(), so the search location survives a filter reset.
     */
    String coords;

    String query;

    String eventTypeId;

    String eventCategoriaId;

    String grupoCocinaId;

    String precioId;

    String calificacionId;

    String services;

    String grupoTipoVino;

    String categoriaAlojamiento;

    String docType;

    String tier;

    String sortDistance;

    String filterUid;

    String rpp;

    String provinceId;

    String communityId;

    String tesaurusId;

    boolean filtered;

    boolean mobileMode;

    long timestamp;

    boolean clusterizeInCLient;

    /**
     * Realm primary key: at most one stored SearchCriteria per uiid, and copyToRealmOrUpdate
     * replaces the stored record that has the same uiid.
     */
    @PrimaryKey
    String uiid;

    // filtro reserva directa
    String reservaDirecta;

    /**
     * Not touched by clear() and not included in toString().
     */
    String doubleSearch;

    public String getDoubleSearch() {
        return doubleSearch;
    }

    public void setDoubleSearch(String doubleSearch) {
        this.doubleSearch = doubleSearch;
    }

    public String getUiid() {
        return uiid;
    }

    /**
     * Copies the given ids into the matching fields, with communitiId stored as communityId;
     * placeName and the remaining filters stay unset.
     */
    public SearchCriteria(String supracategoriasId, String categoriasId, String placeId, String coords, String query, String eventTypeId, String categoriaSlug, String communitiId, String holi) {
        this.supracategoriasId = supracategoriasId;
        this.categoriasId = categoriasId;
        this.placeId = placeId;
        this.coords = coords;
        this.query = query;
        this.eventTypeId = eventTypeId;
        this.eventCategoriaId = getEventCategoriaId();
        this.categoriaSlug = categoriaSlug;
        this.communityId = communitiId;
    }

    /**
     * Realm needs a public no-argument constructor to build instances when reading stored objects.
     */
    public SearchCriteria() {
    }

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    /**
     * When this is non-null at the moment clear() runs, it also causes placeId and placeName to be
     * cleared.
     */
    String categoriaSlug;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getSupracategoriasId() {
        return supracategoriasId;
    }


    /**
     * Keeps only the first character of a non-null id: "12" becomes "1", and "7" stays "7". Null
     * is stored as null, while an empty string throws StringIndexOutOfBoundsException from
     * substring.
     */
    public void setSupracategoriasId(String supracategoriasId) {
        if(supracategoriasId == null){
            this.supracategoriasId = null;
        }else{
            this.supracategoriasId = supracategoriasId.substring(0, 1);
        }
    }

    public String getCategoriasId() {
        return categoriasId;
    }

    public void setCategoriasId(String categoriasId) {
        this.categoriasId = categoriasId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventCategoriaId() {
        return eventCategoriaId;
    }

    public void setEventCategoriaId(String eventCategoriaId) {
        this.eventCategoriaId = eventCategoriaId;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public String getCategoriaSlug() {
        return categoriaSlug;
    }

    public void setCategoriaSlug(String categoriaSlug) {
        this.categoriaSlug = categoriaSlug;
    }

    public String getGrupoCocinaId() {
        return grupoCocinaId;
    }

    public void setGrupoCocinaId(String grupoCocinaId) {
        this.grupoCocinaId = grupoCocinaId;
    }

    public String getPrecioId() {
        return precioId;
    }

    public void setPrecioId(String precioId) {
        this.precioId = precioId;
    }

    public String getCalificacionId() {
        return calificacionId;
    }

    public void setCalificacionId(String calificacionId) {
        this.calificacionId = calificacionId;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getGrupoTipoVino() {
        return grupoTipoVino;
    }

    public void setGrupoTipoVino(String grupoTipoVino) {
        this.grupoTipoVino = grupoTipoVino;
    }

    public String getCategoriaAlojamiento() {
        return categoriaAlojamiento;
    }

    public void setCategoriaAlojamiento(String categoriaAlojamiento) {
        this.categoriaAlojamiento = categoriaAlojamiento;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSortDistance() {
        return sortDistance;
    }

    public void setSortDistance(String sortDistance) {
        this.sortDistance = sortDistance;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getFilterUid() {
        return filterUid;
    }

    public void setFilterUid(String filterUid) {
        this.filterUid = filterUid;
    }

    public boolean isMobileMode() {
        return mobileMode;
    }

    public void setMobileMode(boolean mobileMode) {
        this.mobileMode = mobileMode;
    }

    /**
     * Unlike most filters, clear() resets this only when called with category "31".
     */
    String esDeElTenedor;

    public String getEsDeElTenedor() {
        return esDeElTenedor;
    }

    public void setEsDeElTenedor(String esDeElTenedor) {
        this.esDeElTenedor = esDeElTenedor;
    }

    public String getReservaDirecta() {
        return reservaDirecta;
    }

    public void setReservaDirecta(String reservaDirecta) {
        this.reservaDirecta = reservaDirecta;
    }

    public boolean isClusterizeInCLient() {
        return clusterizeInCLient;
    }

    public void setClusterizeInCLient(boolean clusterizeInCLient) {
        this.clusterizeInCLient = clusterizeInCLient;
    }

    public String getRpp() {
        return rpp;
    }

    public void setRpp(String rpp) {
        this.rpp = rpp;
    }

    /**
     * Category values "29" and "31" add extra resets before the general reset. A null category
     * skips both, so only the general reset runs.
     */
    public void clear(String category){
        if(category != null) {
            // For "29" the place selection is dropped along with the filters.
            if (category.equals("29")) {
                setPlaceId(null);
                setPlaceName(null);
            }
            if (category.equals("31")) {
                // The null check only skips a write; the field ends up null either way.
                if (this.esDeElTenedor != null) {
                    this.esDeElTenedor = null;
                }
            }
        }
        // This must be checked before setCategoriaSlug(null) below. If it ran after, it could
        // never be true, and the place fields would survive clear() whenever a slug had been set.
        if(this.categoriaSlug != null){
            setPlaceId(null);
            setPlaceName(null);
        }
        // General reset. It leaves supracategoriasId, coords, provinceId, tesaurusId, filtered,
        // timestamp, uiid and doubleSearch unchanged.
        setCommunityId(null);
        setCategoriaSlug(null);
        setCategoriasId(null);
        setQuery(null);
        setEventTypeId(null);
        setEventCategoriaId(null);
        setGrupoCocinaId(null);
        setPrecioId(null);
        setCalificacionId(null);
        setServices(null);
        setGrupoTipoVino(null);
        setCategoriaAlojamiento(null);
        setDocType(null);
        setTier(null);
        setSortDistance(null);
        setFilterUid(null);
        setRpp(null);
        // The booleans go back to false, their Java default, since primitives cannot be null.
        setMobileMode(false);
        setClusterizeInCLient(false);
        setReservaDirecta(null);
        setDistance(null);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getTesaurusId() {
        return tesaurusId;
    }

    public void setTesaurusId(String tesaurusId) {
        this.tesaurusId = tesaurusId;
    }

    /**
     * Prints each stored field except doubleSearch; a null String shows as null inside the quotes.
     */
    @Override
    public String toString() {
        return "SearchCriteria{" +
                "supracategoriasId='" + supracategoriasId + '\'' +
                ", categoriasId='" + categoriasId + '\'' +
                ", placeId='" + placeId + '\'' +
                ", placeName='" + placeName + '\'' +
                ", coords='" + coords + '\'' +
                ", query='" + query + '\'' +
                ", eventTypeId='" + eventTypeId + '\'' +
                ", eventCategoriaId='" + eventCategoriaId + '\'' +
                ", grupoCocinaId='" + grupoCocinaId + '\'' +
                ", precioId='" + precioId + '\'' +
                ", calificacionId='" + calificacionId + '\'' +
                ", services='" + services + '\'' +
                ", grupoTipoVino='" + grupoTipoVino + '\'' +
                ", categoriaAlojamiento='" + categoriaAlojamiento + '\'' +
                ", docType='" + docType + '\'' +
                ", tier='" + tier + '\'' +
                ", sortDistance='" + sortDistance + '\'' +
                ", filterUid='" + filterUid + '\'' +
                ", rpp='" + rpp + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", communityId='" + communityId + '\'' +
                ", tesaurusId='" + tesaurusId + '\'' +
                ", filtered=" + filtered +
                ", mobileMode=" + mobileMode +
                ", timestamp=" + timestamp +
                ", clusterizeInCLient=" + clusterizeInCLient +
                ", uiid='" + uiid + '\'' +
                ", reservaDirecta='" + reservaDirecta + '\'' +
                ", esDeEltenedor='" + esDeElTenedor +'\'' +
                ", categoriaSlug='" + categoriaSlug + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
