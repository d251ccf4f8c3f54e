package io.realm;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegales;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.EstadoViaje;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad1;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad2;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan;
import com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.Bodega;
import com.bratanex.guia.restaurantes.lib.model.generic.Calificacion;
import com.bratanex.guia.restaurantes.lib.model.generic.Descubrir;
import com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos;
import com.bratanex.guia.restaurantes.lib.model.generic.Filter;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.Place;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp;
import com.bratanex.guia.restaurantes.lib.model.generic.Result;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.generic.Source;
import com.bratanex.guia.restaurantes.lib.model.generic.Temperatura;
import com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion;
import com.bratanex.guia.restaurantes.lib.model.generic.UniqueId;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.generic.Version;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva;
import com.bratanex.guia.restaurantes.lib.model.rrtt.PlanesViaje;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Related;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover;
import com.bratanex.guia.restaurantes.lib.model.trip.TripGR;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * This mediator dispatches on exact model classes. Every model class the module stores needs its
 * own branch below and a matching generated proxy class, or calls for that class fail at runtime.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object. Linked objects are copied up to maxDepth
     * levels below the root. The cache is shared across the whole copy, so an object reached twice
     * yields one copy and cycles end.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxy subclasses, so the model class is the superclass.
        Class clazz = realmObject.getClass().getSuperclass();

        // Matching uses equals, not instanceof, so a subclass of a listed model never matches its
        // parent's branch. Each class appears once, so the order of branches never changes which
        // one runs. It only changes how many comparisons come first: there are 86 branches, so
        // copying a TripGR runs all 86 equals checks before its branch is taken.
        if (clazz.equals(Autor.class)) {
            // The root always starts at depth 0, and the proxy counts down from there against
            // maxDepth. With maxDepth 0 only the root's own fields are filled and its links are
            // left out. With maxDepth 2, links of links are copied but nothing beyond them.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createDetachedCopy((Autor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalificacionRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.createDetachedCopy((CalificacionRestaurante) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Categoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createDetachedCopy((Categoria) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoriaAlojamiento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createDetachedCopy((CategoriaAlojamiento) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoriaEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.createDetachedCopy((CategoriaEvento) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoriaSearch.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.createDetachedCopy((CategoriaSearch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComunidadesAutonomas.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.createDetachedCopy((ComunidadesAutonomas) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CondicionesLegales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.createDetachedCopy((CondicionesLegales) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CondicionesLegalesRegistro.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.createDetachedCopy((CondicionesLegalesRegistro) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Edad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.createDetachedCopy((Edad) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EsDeEltenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.createDetachedCopy((EsDeEltenedor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EstadoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.createDetachedCopy((EstadoViaje) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GrupoTipoVino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createDetachedCopy((GrupoTipoVino) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Horario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.createDetachedCopy((Horario) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HorarioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.createDetachedCopy((HorarioRestaurante) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HorarioRestauranteDias.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createDetachedCopy((HorarioRestauranteDias) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalidadDeLaBusqueda.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.createDetachedCopy((LocalidadDeLaBusqueda) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenusEspeciales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.createDetachedCopy((MenusEspeciales) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.createDetachedCopy((ModoViaje) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PoliticaPrivacidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.createDetachedCopy((PoliticaPrivacidad) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrecioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createDetachedCopy((PrecioRestaurante) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Presupuesto.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.createDetachedCopy((Presupuesto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RegistroUnicoFinalidad1.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.createDetachedCopy((RegistroUnicoFinalidad1) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RegistroUnicoFinalidad2.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.createDetachedCopy((RegistroUnicoFinalidad2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReservaDirecta.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.createDetachedCopy((ReservaDirecta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Secciones.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.createDetachedCopy((Secciones) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServicioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createDetachedCopy((ServicioRestaurante) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Soles2019.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.createDetachedCopy((Soles2019) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Supracategoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.createDetachedCopy((Supracategoria) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SupracategoriaString.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.createDetachedCopy((SupracategoriaString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Temporalidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.createDetachedCopy((Temporalidad) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tiempo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.createDetachedCopy((Tiempo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TipoCocina.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.createDetachedCopy((TipoCocina) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TipoDeCocina.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createDetachedCopy((TipoDeCocina) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TipoEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.createDetachedCopy((TipoEvento) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TipoViajero.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.createDetachedCopy((TipoViajero) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ValoracionPlan.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.createDetachedCopy((ValoracionPlan) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppState.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.createDetachedCopy((AppState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Articulo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createDetachedCopy((Articulo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AWSCredentials.class)) {
            // The class name's capitals carry over unchanged into the proxy name. Sorting the
            // branches differently would not affect behaviour, since matching is by equality.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.createDetachedCopy((AWSCredentials) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bodega.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.createDetachedCopy((Bodega) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Calificacion.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.createDetachedCopy((Calificacion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Descubrir.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.createDetachedCopy((Descubrir) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventosVivos.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createDetachedCopy((EventosVivos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Filter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.createDetachedCopy((Filter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Imagen.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createDetachedCopy((Imagen) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Localidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.createDetachedCopy((Localidad) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalMedia.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.createDetachedCopy((LocalMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MainCityFilter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.createDetachedCopy((MainCityFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Media.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createDetachedCopy((Media) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Meteo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.createDetachedCopy((Meteo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotaViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.createDetachedCopy((NotaViaje) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OpcionesUsuario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.createDetachedCopy((OpcionesUsuario) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Place.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.createDetachedCopy((Place) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Position.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.createDetachedCopy((Position) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResourceForStartingApp.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.createDetachedCopy((ResourceForStartingApp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Result.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createDetachedCopy((Result) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Row.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createDetachedCopy((Row) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Search.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.createDetachedCopy((Search) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchCriteria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createDetachedCopy((SearchCriteria) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Source.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.createDetachedCopy((Source) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Temperatura.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.createDetachedCopy((Temperatura) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TipoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.createDetachedCopy((TipoViaje) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TipoViajePreferido.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.createDetachedCopy((TipoViajePreferido) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tutorial.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.createDetachedCopy((Tutorial) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ubicacion.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.createDetachedCopy((Ubicacion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UniqueId.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.createDetachedCopy((UniqueId) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserShared.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createDetachedCopy((UserShared) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Version.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.createDetachedCopy((Version) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Experiencia.class)) {
            // Classes from the nested Extended package keep that segment in the proxy name, with
            // its capital E. The proxy names for rrtt models therefore differ depending on which
            // package the model sits in.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createDetachedCopy((Experiencia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Actividad.class)) {
            // Actividad, ElTenedor, ExtendedResource, ImagenExtendedResource, Maridaje and Uva all
            // come from the Extended package. Moving one of them to another package changes its
            // proxy name, and this branch must change with it.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.createDetachedCopy((Actividad) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElTenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.createDetachedCopy((ElTenedor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.createDetachedCopy((ExtendedResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImagenExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.createDetachedCopy((ImagenExtendedResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Maridaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.createDetachedCopy((Maridaje) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Uva.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.createDetachedCopy((Uva) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlanesViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.createDetachedCopy((PlanesViaje) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Related.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.createDetachedCopy((Related) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Resource.class)) {
            // Resource is matched on its own class only. Anything that extends it needs its own
            // branch above or below, because the equals test will not route a subclass here.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createDetachedCopy((Resource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FakeTrip.class)) {
            // The trip package classes are dispatched like the others. Each of these branches
            // calls the proxy's static copy with the same depth 0 start and the same shared cache
            // as every other model.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.createDetachedCopy((FakeTrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlanDestino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createDetachedCopy((PlanDestino) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlanTrip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createDetachedCopy((PlanTrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Trip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.createDetachedCopy((Trip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TripDiscover.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createDetachedCopy((TripDiscover) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TripGR.class)) {
            // This is the last known model. Any class not matched by now is not part of this
            // module's schema.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createDetachedCopy((TripGR) realmObject, 0, maxDepth, cache));
        } else {
            // This is reached for a class with no branch, including an unmanaged instance whose
            // parent is not a listed model. The exception comes from
            // getMissingProxyClassException, so no partial copy is ever returned.
            throw getMissingProxyClassException(clazz);
        }
    }

}
