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
 * This module's dispatch covers exactly the model classes imported above. A new model class needs
 * its own branch here, or writes of it reach the final exception. A class dropped from the model
 * must also lose its branch, or this file no longer compiles.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object by handing it to the proxy class for its exact model type. The realm and
     * cache are passed through untouched, so every branch sees the same map the caller supplied,
     * with one Long per object key. This method itself never reads or writes the cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a proxy subclass of its model class, so its own class
        // would match no branch below. Stepping up one superclass gives back the model class for
        // proxies. Plain unmanaged objects keep their own class. A null obj fails here with a
        // NullPointerException, because instanceof is false for null and getClass is then called
        // on it.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Every test uses equals, not isAssignableFrom, so only the exact model class matches. A
        // user subclass of a model class that is not a proxy falls through to the exception, and
        // the branches are mutually exclusive, so their order changes only how many comparisons
        // run. With 86 branches, an unknown class is compared 86 times before the throw.
        if (clazz.equals(Autor.class)) {
            // The cast to the model type holds for both managed and unmanaged objects, since the
            // proxy class extends the model class.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, (Autor) obj, cache);
        } else if (clazz.equals(CalificacionRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.insertOrUpdate(realm, (CalificacionRestaurante) obj, cache);
        } else if (clazz.equals(Categoria.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insertOrUpdate(realm, (Categoria) obj, cache);
        } else if (clazz.equals(CategoriaAlojamiento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insertOrUpdate(realm, (CategoriaAlojamiento) obj, cache);
        } else if (clazz.equals(CategoriaEvento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.insertOrUpdate(realm, (CategoriaEvento) obj, cache);
        } else if (clazz.equals(CategoriaSearch.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.insertOrUpdate(realm, (CategoriaSearch) obj, cache);
        } else if (clazz.equals(ComunidadesAutonomas.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.insertOrUpdate(realm, (ComunidadesAutonomas) obj, cache);
        } else if (clazz.equals(CondicionesLegales.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.insertOrUpdate(realm, (CondicionesLegales) obj, cache);
        } else if (clazz.equals(CondicionesLegalesRegistro.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.insertOrUpdate(realm, (CondicionesLegalesRegistro) obj, cache);
        } else if (clazz.equals(Edad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.insertOrUpdate(realm, (Edad) obj, cache);
        } else if (clazz.equals(EsDeEltenedor.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.insertOrUpdate(realm, (EsDeEltenedor) obj, cache);
        } else if (clazz.equals(EstadoViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.insertOrUpdate(realm, (EstadoViaje) obj, cache);
        } else if (clazz.equals(GrupoTipoVino.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insertOrUpdate(realm, (GrupoTipoVino) obj, cache);
        } else if (clazz.equals(Horario.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.insertOrUpdate(realm, (Horario) obj, cache);
        } else if (clazz.equals(HorarioRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.insertOrUpdate(realm, (HorarioRestaurante) obj, cache);
        } else if (clazz.equals(HorarioRestauranteDias.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insertOrUpdate(realm, (HorarioRestauranteDias) obj, cache);
        } else if (clazz.equals(LocalidadDeLaBusqueda.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.insertOrUpdate(realm, (LocalidadDeLaBusqueda) obj, cache);
        } else if (clazz.equals(MenusEspeciales.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.insertOrUpdate(realm, (MenusEspeciales) obj, cache);
        } else if (clazz.equals(ModoViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.insertOrUpdate(realm, (ModoViaje) obj, cache);
        } else if (clazz.equals(PoliticaPrivacidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.insertOrUpdate(realm, (PoliticaPrivacidad) obj, cache);
        } else if (clazz.equals(PrecioRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insertOrUpdate(realm, (PrecioRestaurante) obj, cache);
        } else if (clazz.equals(Presupuesto.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.insertOrUpdate(realm, (Presupuesto) obj, cache);
        } else if (clazz.equals(RegistroUnicoFinalidad1.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.insertOrUpdate(realm, (RegistroUnicoFinalidad1) obj, cache);
        } else if (clazz.equals(RegistroUnicoFinalidad2.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.insertOrUpdate(realm, (RegistroUnicoFinalidad2) obj, cache);
        } else if (clazz.equals(ReservaDirecta.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.insertOrUpdate(realm, (ReservaDirecta) obj, cache);
        } else if (clazz.equals(Secciones.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.insertOrUpdate(realm, (Secciones) obj, cache);
        } else if (clazz.equals(ServicioRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insertOrUpdate(realm, (ServicioRestaurante) obj, cache);
        } else if (clazz.equals(Soles2019.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.insertOrUpdate(realm, (Soles2019) obj, cache);
        } else if (clazz.equals(Supracategoria.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.insertOrUpdate(realm, (Supracategoria) obj, cache);
        } else if (clazz.equals(SupracategoriaString.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insertOrUpdate(realm, (SupracategoriaString) obj, cache);
        } else if (clazz.equals(Temporalidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insertOrUpdate(realm, (Temporalidad) obj, cache);
        } else if (clazz.equals(Tiempo.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insertOrUpdate(realm, (Tiempo) obj, cache);
        } else if (clazz.equals(TipoCocina.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insertOrUpdate(realm, (TipoCocina) obj, cache);
        } else if (clazz.equals(TipoDeCocina.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insertOrUpdate(realm, (TipoDeCocina) obj, cache);
        } else if (clazz.equals(TipoEvento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insertOrUpdate(realm, (TipoEvento) obj, cache);
        } else if (clazz.equals(TipoViajero.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.insertOrUpdate(realm, (TipoViajero) obj, cache);
        } else if (clazz.equals(ValoracionPlan.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.insertOrUpdate(realm, (ValoracionPlan) obj, cache);
        } else if (clazz.equals(AppState.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.insertOrUpdate(realm, (AppState) obj, cache);
        } else if (clazz.equals(Articulo.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, (Articulo) obj, cache);
        } else if (clazz.equals(AWSCredentials.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.insertOrUpdate(realm, (AWSCredentials) obj, cache);
        } else if (clazz.equals(Bodega.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.insertOrUpdate(realm, (Bodega) obj, cache);
        } else if (clazz.equals(Calificacion.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.insertOrUpdate(realm, (Calificacion) obj, cache);
        } else if (clazz.equals(Descubrir.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.insertOrUpdate(realm, (Descubrir) obj, cache);
        } else if (clazz.equals(EventosVivos.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insertOrUpdate(realm, (EventosVivos) obj, cache);
        } else if (clazz.equals(Filter.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.insertOrUpdate(realm, (Filter) obj, cache);
        } else if (clazz.equals(Imagen.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insertOrUpdate(realm, (Imagen) obj, cache);
        } else if (clazz.equals(Localidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.insertOrUpdate(realm, (Localidad) obj, cache);
        } else if (clazz.equals(LocalMedia.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.insertOrUpdate(realm, (LocalMedia) obj, cache);
        } else if (clazz.equals(MainCityFilter.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.insertOrUpdate(realm, (MainCityFilter) obj, cache);
        } else if (clazz.equals(Media.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insertOrUpdate(realm, (Media) obj, cache);
        } else if (clazz.equals(Meteo.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.insertOrUpdate(realm, (Meteo) obj, cache);
        } else if (clazz.equals(NotaViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.insertOrUpdate(realm, (NotaViaje) obj, cache);
        } else if (clazz.equals(OpcionesUsuario.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.insertOrUpdate(realm, (OpcionesUsuario) obj, cache);
        } else if (clazz.equals(Place.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.insertOrUpdate(realm, (Place) obj, cache);
        } else if (clazz.equals(Position.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.insertOrUpdate(realm, (Position) obj, cache);
        } else if (clazz.equals(ResourceForStartingApp.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.insertOrUpdate(realm, (ResourceForStartingApp) obj, cache);
        } else if (clazz.equals(Result.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insertOrUpdate(realm, (Result) obj, cache);
        } else if (clazz.equals(Row.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, (Row) obj, cache);
        } else if (clazz.equals(Search.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.insertOrUpdate(realm, (Search) obj, cache);
        } else if (clazz.equals(SearchCriteria.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insertOrUpdate(realm, (SearchCriteria) obj, cache);
        } else if (clazz.equals(Source.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.insertOrUpdate(realm, (Source) obj, cache);
        } else if (clazz.equals(Temperatura.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.insertOrUpdate(realm, (Temperatura) obj, cache);
        } else if (clazz.equals(TipoViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.insertOrUpdate(realm, (TipoViaje) obj, cache);
        } else if (clazz.equals(TipoViajePreferido.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.insertOrUpdate(realm, (TipoViajePreferido) obj, cache);
        } else if (clazz.equals(Tutorial.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.insertOrUpdate(realm, (Tutorial) obj, cache);
        } else if (clazz.equals(Ubicacion.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.insertOrUpdate(realm, (Ubicacion) obj, cache);
        } else if (clazz.equals(UniqueId.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.insertOrUpdate(realm, (UniqueId) obj, cache);
        } else if (clazz.equals(User.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(UserShared.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insertOrUpdate(realm, (UserShared) obj, cache);
        } else if (clazz.equals(Version.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.insertOrUpdate(realm, (Version) obj, cache);
        } else if (clazz.equals(Experiencia.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insertOrUpdate(realm, (Experiencia) obj, cache);
        } else if (clazz.equals(Actividad.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.insertOrUpdate(realm, (Actividad) obj, cache);
        } else if (clazz.equals(ElTenedor.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.insertOrUpdate(realm, (ElTenedor) obj, cache);
        } else if (clazz.equals(ExtendedResource.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.insertOrUpdate(realm, (ExtendedResource) obj, cache);
        } else if (clazz.equals(ImagenExtendedResource.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.insertOrUpdate(realm, (ImagenExtendedResource) obj, cache);
        } else if (clazz.equals(Maridaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.insertOrUpdate(realm, (Maridaje) obj, cache);
        } else if (clazz.equals(Uva.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.insertOrUpdate(realm, (Uva) obj, cache);
        } else if (clazz.equals(PlanesViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.insertOrUpdate(realm, (PlanesViaje) obj, cache);
        } else if (clazz.equals(Related.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.insertOrUpdate(realm, (Related) obj, cache);
        } else if (clazz.equals(Resource.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, (Resource) obj, cache);
        } else if (clazz.equals(FakeTrip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.insertOrUpdate(realm, (FakeTrip) obj, cache);
        } else if (clazz.equals(PlanDestino.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, (PlanDestino) obj, cache);
        } else if (clazz.equals(PlanTrip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insertOrUpdate(realm, (PlanTrip) obj, cache);
        } else if (clazz.equals(Trip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insertOrUpdate(realm, (Trip) obj, cache);
        } else if (clazz.equals(TripDiscover.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insertOrUpdate(realm, (TripDiscover) obj, cache);
        } else if (clazz.equals(TripGR.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insertOrUpdate(realm, (TripGR) obj, cache);
        } else {
            // Reached only when no branch matched, so nothing has been written for this object
            // yet. The exception is built by the base mediator from the unmatched class, which is
            // the superclass for a proxy instance. Callers writing a batch can therefore stop
            // partway, with earlier objects already handed to their proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

}
