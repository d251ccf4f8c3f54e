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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes bulk inserts for this module's model classes to the proxy class of each model. Every
 * model class handled here appears in both dispatch chains of insert, so adding a model means
 * adding a branch to each chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every element of objects into realm through the proxy chosen for the first element's
     * class. The call requires a non-null collection, a non-null first element and a first element
     * whose class is listed below. The first element goes through the single-object insert and the
     * rest through the iterator insert of the same proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException here, before the cache is built or any
        // insert runs.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map is shared by the insert of the first object and of all the rest, so whatever a
        // proxy records in it for one element is visible while later elements are inserted. The
        // size is only an initial capacity, not a limit: for 100 objects HashMap rounds it up to
        // 128 buckets and resizes once it holds more than 96 entries (load factor 0.75).
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called and no exception is thrown,
        // even for classes this module would reject. A null first element fails at getClass below
        // with a NullPointerException before any insert, because instanceof is false for null.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Matching uses equals on the exact model class, so classes whose names share a
            // prefix, such as Calificacion and CalificacionRestaurante or Trip and TripGR, never
            // fall into each other's branch, and the order of the branches does not change which
            // one is taken. A proxy matches because clazz was taken from its superclass. An
            // instance of a non-proxy subclass of a model class matches none, unless that subclass
            // is listed itself, and ends in the exception below.
            if (clazz.equals(Autor.class)) {
                // The cast cannot fail: object is either exactly this class or a proxy whose
                // superclass is this class. The same holds for every branch below.
                com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, (Autor) object, cache);
            } else if (clazz.equals(CalificacionRestaurante.class)) {
                // CalificacionRestaurante has its own proxy, separate from Calificacion further
                // down; only an exact class match reaches either one.
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.insert(realm, (CalificacionRestaurante) object, cache);
            } else if (clazz.equals(Categoria.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insert(realm, (Categoria) object, cache);
            } else if (clazz.equals(CategoriaAlojamiento.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insert(realm, (CategoriaAlojamiento) object, cache);
            } else if (clazz.equals(CategoriaEvento.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.insert(realm, (CategoriaEvento) object, cache);
            } else if (clazz.equals(CategoriaSearch.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.insert(realm, (CategoriaSearch) object, cache);
            } else if (clazz.equals(ComunidadesAutonomas.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.insert(realm, (ComunidadesAutonomas) object, cache);
            } else if (clazz.equals(CondicionesLegales.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.insert(realm, (CondicionesLegales) object, cache);
            } else if (clazz.equals(CondicionesLegalesRegistro.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.insert(realm, (CondicionesLegalesRegistro) object, cache);
            } else if (clazz.equals(Edad.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.insert(realm, (Edad) object, cache);
            } else if (clazz.equals(EsDeEltenedor.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.insert(realm, (EsDeEltenedor) object, cache);
            } else if (clazz.equals(EstadoViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.insert(realm, (EstadoViaje) object, cache);
            } else if (clazz.equals(GrupoTipoVino.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insert(realm, (GrupoTipoVino) object, cache);
            } else if (clazz.equals(Horario.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.insert(realm, (Horario) object, cache);
            } else if (clazz.equals(HorarioRestaurante.class)) {
                // Horario, HorarioRestaurante and HorarioRestauranteDias are three separate
                // branches with three proxies; a match on one never falls through to another.
                com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.insert(realm, (HorarioRestaurante) object, cache);
            } else if (clazz.equals(HorarioRestauranteDias.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insert(realm, (HorarioRestauranteDias) object, cache);
            } else if (clazz.equals(LocalidadDeLaBusqueda.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.insert(realm, (LocalidadDeLaBusqueda) object, cache);
            } else if (clazz.equals(MenusEspeciales.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.insert(realm, (MenusEspeciales) object, cache);
            } else if (clazz.equals(ModoViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.insert(realm, (ModoViaje) object, cache);
            } else if (clazz.equals(PoliticaPrivacidad.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.insert(realm, (PoliticaPrivacidad) object, cache);
            } else if (clazz.equals(PrecioRestaurante.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insert(realm, (PrecioRestaurante) object, cache);
            } else if (clazz.equals(Presupuesto.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.insert(realm, (Presupuesto) object, cache);
            } else if (clazz.equals(RegistroUnicoFinalidad1.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.insert(realm, (RegistroUnicoFinalidad1) object, cache);
            } else if (clazz.equals(RegistroUnicoFinalidad2.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.insert(realm, (RegistroUnicoFinalidad2) object, cache);
            } else if (clazz.equals(ReservaDirecta.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.insert(realm, (ReservaDirecta) object, cache);
            } else if (clazz.equals(Secciones.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.insert(realm, (Secciones) object, cache);
            } else if (clazz.equals(ServicioRestaurante.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insert(realm, (ServicioRestaurante) object, cache);
            } else if (clazz.equals(Soles2019.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.insert(realm, (Soles2019) object, cache);
            } else if (clazz.equals(Supracategoria.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.insert(realm, (Supracategoria) object, cache);
            } else if (clazz.equals(SupracategoriaString.class)) {
                // SupracategoriaString is routed separately from Supracategoria just above, each
                // to its own proxy.
                com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insert(realm, (SupracategoriaString) object, cache);
            } else if (clazz.equals(Temporalidad.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insert(realm, (Temporalidad) object, cache);
            } else if (clazz.equals(Tiempo.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insert(realm, (Tiempo) object, cache);
            } else if (clazz.equals(TipoCocina.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insert(realm, (TipoCocina) object, cache);
            } else if (clazz.equals(TipoDeCocina.class)) {
                // TipoCocina and TipoDeCocina are distinct classes with distinct proxies; the
                // exact match keeps their rows apart.
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insert(realm, (TipoDeCocina) object, cache);
            } else if (clazz.equals(TipoEvento.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insert(realm, (TipoEvento) object, cache);
            } else if (clazz.equals(TipoViajero.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.insert(realm, (TipoViajero) object, cache);
            } else if (clazz.equals(ValoracionPlan.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.insert(realm, (ValoracionPlan) object, cache);
            } else if (clazz.equals(AppState.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.insert(realm, (AppState) object, cache);
            } else if (clazz.equals(Articulo.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insert(realm, (Articulo) object, cache);
            } else if (clazz.equals(AWSCredentials.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.insert(realm, (AWSCredentials) object, cache);
            } else if (clazz.equals(Bodega.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.insert(realm, (Bodega) object, cache);
            } else if (clazz.equals(Calificacion.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.insert(realm, (Calificacion) object, cache);
            } else if (clazz.equals(Descubrir.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.insert(realm, (Descubrir) object, cache);
            } else if (clazz.equals(EventosVivos.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insert(realm, (EventosVivos) object, cache);
            } else if (clazz.equals(Filter.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.insert(realm, (Filter) object, cache);
            } else if (clazz.equals(Imagen.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insert(realm, (Imagen) object, cache);
            } else if (clazz.equals(Localidad.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.insert(realm, (Localidad) object, cache);
            } else if (clazz.equals(LocalMedia.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.insert(realm, (LocalMedia) object, cache);
            } else if (clazz.equals(MainCityFilter.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.insert(realm, (MainCityFilter) object, cache);
            } else if (clazz.equals(Media.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insert(realm, (Media) object, cache);
            } else if (clazz.equals(Meteo.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.insert(realm, (Meteo) object, cache);
            } else if (clazz.equals(NotaViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.insert(realm, (NotaViaje) object, cache);
            } else if (clazz.equals(OpcionesUsuario.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.insert(realm, (OpcionesUsuario) object, cache);
            } else if (clazz.equals(Place.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.insert(realm, (Place) object, cache);
            } else if (clazz.equals(Position.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.insert(realm, (Position) object, cache);
            } else if (clazz.equals(ResourceForStartingApp.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.insert(realm, (ResourceForStartingApp) object, cache);
            } else if (clazz.equals(Result.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insert(realm, (Result) object, cache);
            } else if (clazz.equals(Row.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, (Row) object, cache);
            } else if (clazz.equals(Search.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.insert(realm, (Search) object, cache);
            } else if (clazz.equals(SearchCriteria.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insert(realm, (SearchCriteria) object, cache);
            } else if (clazz.equals(Source.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.insert(realm, (Source) object, cache);
            } else if (clazz.equals(Temperatura.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.insert(realm, (Temperatura) object, cache);
            } else if (clazz.equals(TipoViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.insert(realm, (TipoViaje) object, cache);
            } else if (clazz.equals(TipoViajePreferido.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.insert(realm, (TipoViajePreferido) object, cache);
            } else if (clazz.equals(Tutorial.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.insert(realm, (Tutorial) object, cache);
            } else if (clazz.equals(Ubicacion.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.insert(realm, (Ubicacion) object, cache);
            } else if (clazz.equals(UniqueId.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.insert(realm, (UniqueId) object, cache);
            } else if (clazz.equals(User.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(UserShared.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insert(realm, (UserShared) object, cache);
            } else if (clazz.equals(Version.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.insert(realm, (Version) object, cache);
            } else if (clazz.equals(Experiencia.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insert(realm, (Experiencia) object, cache);
            } else if (clazz.equals(Actividad.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.insert(realm, (Actividad) object, cache);
            } else if (clazz.equals(ElTenedor.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.insert(realm, (ElTenedor) object, cache);
            } else if (clazz.equals(ExtendedResource.class)) {
                // ExtendedResource, ImagenExtendedResource, Resource and ResourceForStartingApp
                // each route to their own proxy. Sharing "Resource" in the name has no effect on
                // matching.
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.insert(realm, (ExtendedResource) object, cache);
            } else if (clazz.equals(ImagenExtendedResource.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.insert(realm, (ImagenExtendedResource) object, cache);
            } else if (clazz.equals(Maridaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.insert(realm, (Maridaje) object, cache);
            } else if (clazz.equals(Uva.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.insert(realm, (Uva) object, cache);
            } else if (clazz.equals(PlanesViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.insert(realm, (PlanesViaje) object, cache);
            } else if (clazz.equals(Related.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.insert(realm, (Related) object, cache);
            } else if (clazz.equals(Resource.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, (Resource) object, cache);
            } else if (clazz.equals(FakeTrip.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.insert(realm, (FakeTrip) object, cache);
            } else if (clazz.equals(PlanDestino.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insert(realm, (PlanDestino) object, cache);
            } else if (clazz.equals(PlanTrip.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insert(realm, (PlanTrip) object, cache);
            } else if (clazz.equals(Trip.class)) {
                // Trip, FakeTrip, PlanTrip, TripDiscover and TripGR are matched exactly, so none
                // of them is treated as another even where the names overlap.
                com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insert(realm, (Trip) object, cache);
            } else if (clazz.equals(TripDiscover.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insert(realm, (TripDiscover) object, cache);
            } else if (clazz.equals(TripGR.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insert(realm, (TripGR) object, cache);
            } else {
                // A first element whose class is not listed stops the call before any proxy insert
                // runs, so nothing from the collection is handed on. The exception is built from
                // the resolved model class, not from the proxy class.
                throw getMissingProxyClassException(clazz);
            }

            // Every remaining element goes to the proxy for the first element's class; no later
            // element's class is checked here, so the collection is expected to hold a single
            // model class. The iterator is handed over already past the first element, which was
            // inserted above, so that element is not passed to an insert call a second time. With
            // exactly one element this block is skipped.
            if (iterator.hasNext()) {
                // * insert the rest, routed by the type of the first object
                if (clazz.equals(Autor.class)) {
                    // Each branch here pairs with the branch for the same class in the first chain
                    // and calls the same proxy class, so a model's first element and its following
                    // elements are always handled by one proxy.
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalificacionRestaurante.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Categoria.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoriaAlojamiento.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoriaEvento.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoriaSearch.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComunidadesAutonomas.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CondicionesLegales.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CondicionesLegalesRegistro.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Edad.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EsDeEltenedor.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EstadoViaje.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GrupoTipoVino.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Horario.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HorarioRestaurante.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HorarioRestauranteDias.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalidadDeLaBusqueda.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MenusEspeciales.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ModoViaje.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PoliticaPrivacidad.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrecioRestaurante.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Presupuesto.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RegistroUnicoFinalidad1.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RegistroUnicoFinalidad2.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservaDirecta.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Secciones.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServicioRestaurante.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Soles2019.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Supracategoria.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupracategoriaString.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Temporalidad.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tiempo.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TipoCocina.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TipoDeCocina.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TipoEvento.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TipoViajero.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ValoracionPlan.class)) {
                    com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppState.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulo.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AWSCredentials.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bodega.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Calificacion.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Descubrir.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventosVivos.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Filter.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Imagen.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Localidad.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalMedia.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MainCityFilter.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Media.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Meteo.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotaViaje.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OpcionesUsuario.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Position.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResourceForStartingApp.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Result.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Row.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Search.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchCriteria.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Source.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Temperatura.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TipoViaje.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TipoViajePreferido.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tutorial.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ubicacion.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UniqueId.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserShared.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Version.class)) {
                    com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Experiencia.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Actividad.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ElTenedor.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExtendedResource.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImagenExtendedResource.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Maridaje.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Uva.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlanesViaje.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Related.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Resource.class)) {
                    com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FakeTrip.class)) {
                    com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlanDestino.class)) {
                    com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PlanTrip.class)) {
                    com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Trip.class)) {
                    com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TripDiscover.class)) {
                    com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TripGR.class)) {
                    com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This chain must list exactly the same classes as the chain above. A class
                    // listed only in the first chain reaches this throw after the first object's
                    // insert call has already run, leaving the rest of the collection unhandled.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
