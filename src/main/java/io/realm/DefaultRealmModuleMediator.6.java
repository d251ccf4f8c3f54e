package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The annotation marks this mediator as a module over its model classes. Every model class it
 * should handle needs its own branch in copyOrUpdate. A class left out is not caught at compile
 * time; it is rejected at run time by the exception at the end of the chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Sends a model object to the copyOrUpdate of the proxy class that belongs to its exact model
     * class. update and cache are not read here; what they do is decided inside each proxy method.
     * The map is passed by reference, not copied, so any entries a proxy adds remain in the
     * caller's map after this returns. The result has the model class of obj and is cast to E for
     * the caller.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects are instances of a proxy subclass of the model class, so for them the
        // superclass is taken to get back the model class. Unmanaged objects already are the model
        // class and are used as they are. Without this step every managed object would match no
        // branch below and end in the exception. This relies on the proxy extending the model
        // class directly, one level deep. obj must not be null: instanceof is false for null, so
        // obj.getClass() would throw NullPointerException before any branch is tried.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Matching uses equals on the exact class, not isAssignableFrom, so each class hits at
        // most one branch. The order of the chain therefore never changes which proxy is chosen.
        // It only sets how many comparisons a late entry, such as the trip models, costs. A
        // subclass of a listed model is not accepted by any branch.
        if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor.class)) {
            // The cast of obj is sound because clazz equals this model class, and a managed object
            // is still an instance of it through its proxy superclass. The proxy class name is the
            // fully qualified model name with each dot replaced by an underscore, followed by
            // RealmProxy; for example, a model a.b.C is served by a_b_CRealmProxy. realm, update
            // and cache are passed on unchanged. clazz.cast then checks the returned object
            // against the model class and throws ClassCastException if it does not match. The
            // outer (E) cast is unchecked because clazz is a raw Class.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante.class)) {
            // Every branch repeats the same three steps with a different model: compare the class,
            // cast obj to it, and hand it to that model's proxy. A new model has to be added as a
            // complete pair of lines in this form. The class in the test, the class in the cast
            // and the proxy name must all refer to the same model, or the cast throws.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegales) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EstadoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.EstadoViaje) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias.class)) {
            // Horario, HorarioRestaurante and HorarioRestauranteDias are three distinct models.
            // Because matching is exact, none of them is served by another's branch.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad1.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad1) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad2.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad2) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString.class)) {
            // Supracategoria and SupracategoriaString are matched independently. An object of one
            // never reaches the proxy of the other.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina.class)) {
            // TipoCocina and TipoDeCocina are separate model classes with separate proxies. Each
            // keeps its own branch even though the names are close.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AppState.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.AppState) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Articulo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Articulo) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Bodega.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Bodega) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Calificacion.class)) {
            // Calificacion here and CalificacionRestaurante above are distinct classes. Exact
            // equality keeps them apart even though one name is a prefix of the other.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Calificacion) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Descubrir.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Descubrir) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Filter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Filter) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Imagen.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Imagen) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Localidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Localidad) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Media.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Media) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Meteo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Meteo) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Place.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Place) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Position.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Position) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Result.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Result) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Row.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Row) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Search.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Search) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Source.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Source) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Temperatura.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Temperatura) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Tutorial.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Tutorial) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UniqueId.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.UniqueId) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.User.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.User) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UserShared.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.UserShared) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Version.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Version) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad.class)) {
            // Models under rrtt.Extended follow the same naming rule. Each dot, including the one
            // before the class name, becomes an underscore in the proxy name.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.PlanesViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.PlanesViaje) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Related.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Related) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Resource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.Trip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.trip.Trip) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripGR.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.trip.TripGR) obj, update, cache));
        } else {
            // Any class not matched above ends here. That includes a subclass of a listed model, a
            // model not listed in this chain, and an object whose superclass is not one of the
            // listed models. The caller gets the exception built by RealmProxyMediator, never a
            // null result, and no proxy method has been called at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

}
