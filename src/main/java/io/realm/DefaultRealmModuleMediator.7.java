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
 * Mediator for the default module, with one branch per model class across the dictionaries,
 * generic, rrtt, rrtt.Extended and trip packages. Every proxy class name is the model's fully
 * qualified name with dots replaced by underscores, followed by RealmProxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes the object to the generated proxy of its model class; proxies are unwrapped to their model superclass.
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed or queried object is an instance of a generated subclass that implements
        // RealmObjectProxy, so only for those is one level of getSuperclass taken to reach the
        // model class. A plain object keeps its own class, so an unmanaged subclass of a model
        // class is not unwrapped and ends in the exception at the bottom. A null object fails the
        // instanceof test and then throws NullPointerException on getClass, before any proxy is
        // called.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each test is exact class equality rather than instanceof, so the order of the branches
        // does not change the result and a subclass never matches its parent's branch. The cast
        // that follows cannot fail, because the object is either of exactly that class or a proxy
        // whose superclass it is. The cache map is passed on unchanged, so every proxy insert made
        // during one call shares the same map.
        if (clazz.equals(Autor.class)) {
            // As an example of the naming rule,
            // com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor maps to
            // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, (Autor) object, cache);
        } else if (clazz.equals(CalificacionRestaurante.class)) {
            // CalificacionRestaurante and the generic Calificacion further down are separate
            // classes with separate branches, so similar names never share a proxy.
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
            // Horario, HorarioRestaurante and HorarioRestauranteDias each match only their own
            // class, so an object of one is never stored through another's proxy.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.insert(realm, (Horario) object, cache);
        } else if (clazz.equals(HorarioRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.insert(realm, (HorarioRestaurante) object, cache);
        } else if (clazz.equals(HorarioRestauranteDias.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insert(realm, (HorarioRestauranteDias) object, cache);
        } else if (clazz.equals(LocalidadDeLaBusqueda.class)) {
            // LocalidadDeLaBusqueda is separate from the generic Localidad and has its own proxy.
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
            // Supracategoria and SupracategoriaString are distinct classes, each with its own
            // proxy.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.insert(realm, (Supracategoria) object, cache);
        } else if (clazz.equals(SupracategoriaString.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insert(realm, (SupracategoriaString) object, cache);
        } else if (clazz.equals(Temporalidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insert(realm, (Temporalidad) object, cache);
        } else if (clazz.equals(Tiempo.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insert(realm, (Tiempo) object, cache);
        } else if (clazz.equals(TipoCocina.class)) {
            // TipoCocina and TipoDeCocina are two different model classes, and each is compared
            // only against itself.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insert(realm, (TipoCocina) object, cache);
        } else if (clazz.equals(TipoDeCocina.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insert(realm, (TipoDeCocina) object, cache);
        } else if (clazz.equals(TipoEvento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insert(realm, (TipoEvento) object, cache);
        } else if (clazz.equals(TipoViajero.class)) {
            // TipoViajero lives in the dictionaries package, while TipoViaje and
            // TipoViajePreferido further down are in generic. Each of the three has its own proxy.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.insert(realm, (TipoViajero) object, cache);
        } else if (clazz.equals(ValoracionPlan.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.insert(realm, (ValoracionPlan) object, cache);
        } else if (clazz.equals(AppState.class)) {
            // From here the branches cover the generic package, and the proxy names switch to the
            // com_bratanex_guia_restaurantes_lib_model_generic_ prefix.
            com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.insert(realm, (AppState) object, cache);
        } else if (clazz.equals(Articulo.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insert(realm, (Articulo) object, cache);
        } else if (clazz.equals(AWSCredentials.class)) {
            // AWSCredentials keeps its capital letters in the proxy name, because the name is
            // copied from the class as it stands.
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
            // From here the branches cover the rrtt package and its Extended subpackage.
            com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insert(realm, (Experiencia) object, cache);
        } else if (clazz.equals(Actividad.class)) {
            // Classes in the nested Extended package carry both package segments in the proxy
            // name, as rrtt_Extended_ActividadRealmProxy shows.
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.insert(realm, (Actividad) object, cache);
        } else if (clazz.equals(ElTenedor.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.insert(realm, (ElTenedor) object, cache);
        } else if (clazz.equals(ExtendedResource.class)) {
            // ExtendedResource and ImagenExtendedResource are separate from Resource and Imagen,
            // and exact matching keeps each on its own proxy.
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
            // From here the branches cover the trip package. FakeTrip, PlanDestino, PlanTrip,
            // Trip, TripDiscover and TripGR are matched one class at a time, so the Trip branch
            // never receives an object of the other trip classes.
            com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.insert(realm, (FakeTrip) object, cache);
        } else if (clazz.equals(PlanDestino.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insert(realm, (PlanDestino) object, cache);
        } else if (clazz.equals(PlanTrip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insert(realm, (PlanTrip) object, cache);
        } else if (clazz.equals(Trip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insert(realm, (Trip) object, cache);
        } else if (clazz.equals(TripDiscover.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insert(realm, (TripDiscover) object, cache);
        } else if (clazz.equals(TripGR.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insert(realm, (TripGR) object, cache);
        } else {
            // Reached for any class with no branch above, such as a model class outside this
            // module or a plain subclass of a model class. The exception is built by the base
            // mediator and thrown here, so nothing is inserted. Adding a model class needs both a
            // branch above and its generated proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
