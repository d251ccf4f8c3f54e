package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates or updates a Realm model instance from a JSON object by dispatching on the
 * requested model class to its matching generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the generated proxy whose model class is exactly clazz and calls its static
     * createOrUpdateUsingJsonObject. The realm, json and update arguments go to every proxy
     * unchanged. This method does no parsing or validation of its own, and gives update no meaning
     * beyond passing it on. A JSONException raised while a proxy reads json reaches the caller as
     * is. The return type E is tied only to clazz, so callers get back the type they asked for.
     * Each supported model needs exactly one branch here; a model without one ends in the
     * exception at the bottom.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This runs before any comparison, so a class that checkClass rejects never reaches a
        // proxy. Keep it first: if it moved into the else branch, a matching class would skip it.
        checkClass(clazz);

        // Matching uses equals on Class objects, not isAssignableFrom, so only the exact model
        // class is accepted. A subclass of a model, including a proxy class, matches no branch and
        // falls through to the exception. Each class appears once, so the order of branches never
        // changes which proxy is chosen. Order only sets how many comparisons run before a match:
        // there are 86 branches, so Autor costs one comparison and TripGR, the last, costs 86.
        if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor.class)) {
            // A proxy name is the model's full name with dots turned into underscores, followed by
            // "RealmProxy". For example, dictionaries.Autor becomes
            // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy. Class.cast
            // checks the result against clazz at runtime and yields E without an unchecked cast. A
            // null result passes through as null.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegales.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EstadoViaje.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario.class)) {
            // Horario, HorarioRestaurante and HorarioRestauranteDias are three separate classes
            // with three separate proxies. Exact matching keeps them apart, so they must not share
            // a branch, and one branch cannot stand in for the others.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad1.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad2.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria.class)) {
            // Supracategoria and SupracategoriaString are distinct classes despite the shared
            // prefix. Each one is routed only to its own proxy.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina.class)) {
            // TipoCocina and TipoDeCocina are two different classes with two different proxies.
            // Sending one class's JSON through the other's branch would build the wrong model
            // type, and the cast would then fail.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AppState.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Articulo.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Bodega.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Calificacion.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Descubrir.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Filter.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Imagen.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Localidad.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Media.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Meteo.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Place.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Position.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Result.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Row.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Search.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Source.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Temperatura.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Tutorial.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UniqueId.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.User.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UserShared.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Version.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad.class)) {
            // The naming rule applies unchanged to the rrtt.Extended names. Every segment of the
            // full name, Extended included, appears in the proxy name separated by underscores:
            // rrtt.Extended.Actividad maps to
            // com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.PlanesViaje.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Related.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Resource.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.Trip.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripGR.class)) {
            // This is the last matching branch. A new model must get its own branch before the
            // final else, or its requests reach the exception.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This is reached for any class not listed above. The exception is built by
            // getMissingProxyClassException and thrown here. As a result, this method either
            // returns what a proxy produced or throws; an unmatched class never yields a null or
            // default result.
            throw getMissingProxyClassException(clazz);
        }
    }
}
