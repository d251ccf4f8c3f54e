package io.realm;

import android.util.JsonReader;

import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/*
 * Creates a RealmModel from a JSON stream by dispatching on the requested class to the
 * matching proxy.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reads one object of type clazz from reader into realm by handing both, as given, to the
     * proxy for that class. The proxy reads from the reader's current position, and the caller
     * sees whatever position it leaves. This method opens no transaction of its own. The (E) casts
     * repeat what clazz.cast already returns, since clazz is a Class<E>. The suppression silences
     * the warning about them, and dropping those casts would not change behaviour.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This has to stay ahead of the chain because every branch calls clazz.equals. A null
        // clazz reaching the first branch would throw NullPointerException there.
        checkClass(clazz);

        // Matching uses exact class equality, not isAssignableFrom, so only the model class itself
        // is accepted. A subclass, an interface or a proxy class passed as clazz matches no branch
        // and ends in the exception at the bottom. The branches are mutually exclusive, so their
        // order never changes which proxy runs, only how many comparisons happen first. A class
        // listed twice would make its later branch unreachable.
        if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor.class)) {
            // clazz.cast checks the proxy's result at run time. If a proxy ever returned an object
            // of another type, this line throws ClassCastException rather than handing the caller
            // a mistyped E. An IOException raised while the proxy reads passes straight out of
            // this method.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EstadoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad1.class)) {
            // RegistroUnicoFinalidad1 and RegistroUnicoFinalidad2 are distinct classes with
            // distinct proxies. Equality never treats one as the other, even though their names
            // differ in a single character.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad2.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019.class)) {
            // The digits are part of the class name and are matched like any other character. A
            // model with the same base name and other digits is a separate class and needs its own
            // branch.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AppState.class)) {
            // The branches are grouped by package: 37 for dictionaries, then 33 for generic, 10
            // for rrtt and 6 for trip. Within each group they are sorted by the rest of the name,
            // ignoring case. Keeping new models in that order makes gaps and duplicates easy to
            // spot, but has no effect on which branch matches.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Articulo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials.class)) {
            // AWSCredentials comes after Articulo only because the sort ignores case. A
            // case-sensitive sort would put it first, since upper-case W sorts before lower-case
            // r.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Bodega.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Calificacion.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Descubrir.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Filter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Imagen.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Localidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Media.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Meteo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Place.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Position.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Result.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Row.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Search.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Source.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Temperatura.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Tutorial.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UniqueId.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.User.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UserShared.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Version.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad.class)) {
            // Each proxy name is the fully qualified model name with dots turned into underscores
            // and RealmProxy appended. That is why Extended appears in these proxy names. A model
            // renamed or moved to another package changes both the class literal and the proxy
            // name on its branch.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.PlanesViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Related.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Resource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip.class)) {
            // This model is dispatched exactly like the others. Nothing in this method sets it
            // apart from the rest of the trip package.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.Trip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripGR.class)) {
            // This is the last of 86 branches. A TripGR request makes 86 equals calls before its
            // proxy runs, while an Autor request makes one. The chain is a linear scan, so lookup
            // cost grows by one comparison for each model added.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only when clazz is none of the 86 model classes listed above, after all 86
            // equals calls have failed. A model class with no branch here lands in this exception
            // too, so each new model needs its own branch. The exception comes back from the
            // base-class helper and is thrown here, so this method never returns null for an
            // unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }
}
