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
 * Routes writes for every model class in this module to that class's generated proxy. The class is
 * package-private and sits in io.realm, because it refers to the proxy classes by simple name
 * without importing them, so they must share this package. Each model class handled here appears
 * once in each of the two if-chains below. A class missing from them is rejected with
 * getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes the objects to the proxy class matching the first object's model class.
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException on this line, before the emptiness check.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A single map is created for each call and passed to both the single-object call and the
        // iterator call below, so both steps use the same RealmModel-to-Long map for this batch.
        // The initial capacity is the collection size. For 50 objects, HashMap rounds the table up
        // to 64 buckets and resizes once it holds more than 48 entries (64 × 0.75). The map is
        // built before the emptiness check, so an empty collection still allocates an empty map
        // before returning.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns here without calling any proxy. No class check runs in that
        // case, so an empty collection never throws for an unknown class.
        if (!iterator.hasNext()) {
            return;
        }
        // The first element is taken off the iterator here and written through the single-object
        // overload. The iterator handed on below therefore starts at the second element, so the
        // first object is not passed to a proxy twice.
        RealmModel firstObject = iterator.next();
        // Managed objects arrive as instances of a generated proxy subclass that implements
        // RealmObjectProxy, so their own class matches none of the branches below. Stepping up one
        // level to the superclass recovers the model class. Unmanaged objects are plain model
        // instances and are used as they are. Only one level is climbed and the branches compare
        // with equals, so an unmanaged instance of a subclass of a model class matches no branch
        // and ends in the exception at the end of the chain. A null first element is not an
        // instance of RealmObjectProxy, so getClass() on it throws NullPointerException here.
        Class realmObject = firstObject instanceof RealmObjectProxy ? firstObject.getClass().getSuperclass() : firstObject.getClass();
        // Branches compare exact Class objects with equals, and each model class appears only
        // once. Their order therefore decides only how many comparisons run before a match, not
        // which proxy is chosen. The chain goes through the dictionaries package, then generic,
        // rrtt (with rrtt.Extended), then trip. Within each package, classes follow
        // case-insensitive alphabetical order, so Articulo comes before AWSCredentials and
        // Localidad before LocalMedia.
        if (realmObject.equals(Autor.class)) {
            // Each branch casts to the class it has just compared against. The cast always
            // succeeds: realmObject is either the first object's own class or, for a managed
            // object, the superclass of its proxy class, and a proxy instance is also an instance
            // of that superclass.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, (Autor) firstObject, cache);
        } else if (realmObject.equals(CalificacionRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.insertOrUpdate(realm, (CalificacionRestaurante) firstObject, cache);
        } else if (realmObject.equals(Categoria.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insertOrUpdate(realm, (Categoria) firstObject, cache);
        } else if (realmObject.equals(CategoriaAlojamiento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insertOrUpdate(realm, (CategoriaAlojamiento) firstObject, cache);
        } else if (realmObject.equals(CategoriaEvento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.insertOrUpdate(realm, (CategoriaEvento) firstObject, cache);
        } else if (realmObject.equals(CategoriaSearch.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.insertOrUpdate(realm, (CategoriaSearch) firstObject, cache);
        } else if (realmObject.equals(ComunidadesAutonomas.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.insertOrUpdate(realm, (ComunidadesAutonomas) firstObject, cache);
        } else if (realmObject.equals(CondicionesLegales.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.insertOrUpdate(realm, (CondicionesLegales) firstObject, cache);
        } else if (realmObject.equals(CondicionesLegalesRegistro.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.insertOrUpdate(realm, (CondicionesLegalesRegistro) firstObject, cache);
        } else if (realmObject.equals(Edad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.insertOrUpdate(realm, (Edad) firstObject, cache);
        } else if (realmObject.equals(EsDeEltenedor.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.insertOrUpdate(realm, (EsDeEltenedor) firstObject, cache);
        } else if (realmObject.equals(EstadoViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.insertOrUpdate(realm, (EstadoViaje) firstObject, cache);
        } else if (realmObject.equals(GrupoTipoVino.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insertOrUpdate(realm, (GrupoTipoVino) firstObject, cache);
        } else if (realmObject.equals(Horario.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.insertOrUpdate(realm, (Horario) firstObject, cache);
        } else if (realmObject.equals(HorarioRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.insertOrUpdate(realm, (HorarioRestaurante) firstObject, cache);
        } else if (realmObject.equals(HorarioRestauranteDias.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insertOrUpdate(realm, (HorarioRestauranteDias) firstObject, cache);
        } else if (realmObject.equals(LocalidadDeLaBusqueda.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.insertOrUpdate(realm, (LocalidadDeLaBusqueda) firstObject, cache);
        } else if (realmObject.equals(MenusEspeciales.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.insertOrUpdate(realm, (MenusEspeciales) firstObject, cache);
        } else if (realmObject.equals(ModoViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.insertOrUpdate(realm, (ModoViaje) firstObject, cache);
        } else if (realmObject.equals(PoliticaPrivacidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.insertOrUpdate(realm, (PoliticaPrivacidad) firstObject, cache);
        } else if (realmObject.equals(PrecioRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insertOrUpdate(realm, (PrecioRestaurante) firstObject, cache);
        } else if (realmObject.equals(Presupuesto.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.insertOrUpdate(realm, (Presupuesto) firstObject, cache);
        } else if (realmObject.equals(RegistroUnicoFinalidad1.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.insertOrUpdate(realm, (RegistroUnicoFinalidad1) firstObject, cache);
        } else if (realmObject.equals(RegistroUnicoFinalidad2.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.insertOrUpdate(realm, (RegistroUnicoFinalidad2) firstObject, cache);
        } else if (realmObject.equals(ReservaDirecta.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.insertOrUpdate(realm, (ReservaDirecta) firstObject, cache);
        } else if (realmObject.equals(Secciones.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.insertOrUpdate(realm, (Secciones) firstObject, cache);
        } else if (realmObject.equals(ServicioRestaurante.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insertOrUpdate(realm, (ServicioRestaurante) firstObject, cache);
        } else if (realmObject.equals(Soles2019.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.insertOrUpdate(realm, (Soles2019) firstObject, cache);
        } else if (realmObject.equals(Supracategoria.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.insertOrUpdate(realm, (Supracategoria) firstObject, cache);
        } else if (realmObject.equals(SupracategoriaString.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insertOrUpdate(realm, (SupracategoriaString) firstObject, cache);
        } else if (realmObject.equals(Temporalidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insertOrUpdate(realm, (Temporalidad) firstObject, cache);
        } else if (realmObject.equals(Tiempo.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insertOrUpdate(realm, (Tiempo) firstObject, cache);
        } else if (realmObject.equals(TipoCocina.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insertOrUpdate(realm, (TipoCocina) firstObject, cache);
        } else if (realmObject.equals(TipoDeCocina.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insertOrUpdate(realm, (TipoDeCocina) firstObject, cache);
        } else if (realmObject.equals(TipoEvento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insertOrUpdate(realm, (TipoEvento) firstObject, cache);
        } else if (realmObject.equals(TipoViajero.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.insertOrUpdate(realm, (TipoViajero) firstObject, cache);
        } else if (realmObject.equals(ValoracionPlan.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.insertOrUpdate(realm, (ValoracionPlan) firstObject, cache);
        } else if (realmObject.equals(AppState.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.insertOrUpdate(realm, (AppState) firstObject, cache);
        } else if (realmObject.equals(Articulo.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, (Articulo) firstObject, cache);
        } else if (realmObject.equals(AWSCredentials.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.insertOrUpdate(realm, (AWSCredentials) firstObject, cache);
        } else if (realmObject.equals(Bodega.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.insertOrUpdate(realm, (Bodega) firstObject, cache);
        } else if (realmObject.equals(Calificacion.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.insertOrUpdate(realm, (Calificacion) firstObject, cache);
        } else if (realmObject.equals(Descubrir.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.insertOrUpdate(realm, (Descubrir) firstObject, cache);
        } else if (realmObject.equals(EventosVivos.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insertOrUpdate(realm, (EventosVivos) firstObject, cache);
        } else if (realmObject.equals(Filter.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.insertOrUpdate(realm, (Filter) firstObject, cache);
        } else if (realmObject.equals(Imagen.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insertOrUpdate(realm, (Imagen) firstObject, cache);
        } else if (realmObject.equals(Localidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.insertOrUpdate(realm, (Localidad) firstObject, cache);
        } else if (realmObject.equals(LocalMedia.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.insertOrUpdate(realm, (LocalMedia) firstObject, cache);
        } else if (realmObject.equals(MainCityFilter.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.insertOrUpdate(realm, (MainCityFilter) firstObject, cache);
        } else if (realmObject.equals(Media.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insertOrUpdate(realm, (Media) firstObject, cache);
        } else if (realmObject.equals(Meteo.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.insertOrUpdate(realm, (Meteo) firstObject, cache);
        } else if (realmObject.equals(NotaViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.insertOrUpdate(realm, (NotaViaje) firstObject, cache);
        } else if (realmObject.equals(OpcionesUsuario.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.insertOrUpdate(realm, (OpcionesUsuario) firstObject, cache);
        } else if (realmObject.equals(Place.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.insertOrUpdate(realm, (Place) firstObject, cache);
        } else if (realmObject.equals(Position.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.insertOrUpdate(realm, (Position) firstObject, cache);
        } else if (realmObject.equals(ResourceForStartingApp.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.insertOrUpdate(realm, (ResourceForStartingApp) firstObject, cache);
        } else if (realmObject.equals(Result.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insertOrUpdate(realm, (Result) firstObject, cache);
        } else if (realmObject.equals(Row.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, (Row) firstObject, cache);
        } else if (realmObject.equals(Search.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.insertOrUpdate(realm, (Search) firstObject, cache);
        } else if (realmObject.equals(SearchCriteria.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insertOrUpdate(realm, (SearchCriteria) firstObject, cache);
        } else if (realmObject.equals(Source.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.insertOrUpdate(realm, (Source) firstObject, cache);
        } else if (realmObject.equals(Temperatura.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.insertOrUpdate(realm, (Temperatura) firstObject, cache);
        } else if (realmObject.equals(TipoViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.insertOrUpdate(realm, (TipoViaje) firstObject, cache);
        } else if (realmObject.equals(TipoViajePreferido.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.insertOrUpdate(realm, (TipoViajePreferido) firstObject, cache);
        } else if (realmObject.equals(Tutorial.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.insertOrUpdate(realm, (Tutorial) firstObject, cache);
        } else if (realmObject.equals(Ubicacion.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.insertOrUpdate(realm, (Ubicacion) firstObject, cache);
        } else if (realmObject.equals(UniqueId.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.insertOrUpdate(realm, (UniqueId) firstObject, cache);
        } else if (realmObject.equals(User.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insertOrUpdate(realm, (User) firstObject, cache);
        } else if (realmObject.equals(UserShared.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insertOrUpdate(realm, (UserShared) firstObject, cache);
        } else if (realmObject.equals(Version.class)) {
            com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.insertOrUpdate(realm, (Version) firstObject, cache);
        } else if (realmObject.equals(Experiencia.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insertOrUpdate(realm, (Experiencia) firstObject, cache);
        } else if (realmObject.equals(Actividad.class)) {
            // A proxy class name is the model's fully qualified name with every dot replaced by an
            // underscore, followed by RealmProxy. For the nested package rrtt.Extended, the proxy
            // for Actividad ends in rrtt_Extended_ActividadRealmProxy. A new model class needs a
            // branch that names its proxy the same way.
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.insertOrUpdate(realm, (Actividad) firstObject, cache);
        } else if (realmObject.equals(ElTenedor.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.insertOrUpdate(realm, (ElTenedor) firstObject, cache);
        } else if (realmObject.equals(ExtendedResource.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.insertOrUpdate(realm, (ExtendedResource) firstObject, cache);
        } else if (realmObject.equals(ImagenExtendedResource.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.insertOrUpdate(realm, (ImagenExtendedResource) firstObject, cache);
        } else if (realmObject.equals(Maridaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.insertOrUpdate(realm, (Maridaje) firstObject, cache);
        } else if (realmObject.equals(Uva.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.insertOrUpdate(realm, (Uva) firstObject, cache);
        } else if (realmObject.equals(PlanesViaje.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.insertOrUpdate(realm, (PlanesViaje) firstObject, cache);
        } else if (realmObject.equals(Related.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.insertOrUpdate(realm, (Related) firstObject, cache);
        } else if (realmObject.equals(Resource.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, (Resource) firstObject, cache);
        } else if (realmObject.equals(FakeTrip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.insertOrUpdate(realm, (FakeTrip) firstObject, cache);
        } else if (realmObject.equals(PlanDestino.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, (PlanDestino) firstObject, cache);
        } else if (realmObject.equals(PlanTrip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insertOrUpdate(realm, (PlanTrip) firstObject, cache);
        } else if (realmObject.equals(Trip.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insertOrUpdate(realm, (Trip) firstObject, cache);
        } else if (realmObject.equals(TripDiscover.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insertOrUpdate(realm, (TripDiscover) firstObject, cache);
        } else if (realmObject.equals(TripGR.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insertOrUpdate(realm, (TripGR) firstObject, cache);
        } else {
            // Reached only when the first element's model class is not listed above. Nothing has
            // been written by then, because the first element is written only inside a matching
            // branch, and the rest of the iterator is left unread.
            throw getMissingProxyClassException(realmObject);
        }
        // The proxy consumes the rest of the iterator, assuming the same model class.
        if (iterator.hasNext()) {
            // This second chain repeats the first one class for class and keys only on
            // realmObject, which is the class of the first element. Later elements are never
            // inspected here, so a collection that mixes model classes is handed whole to the
            // proxy of whichever class came first. Any class added to the first chain needs the
            // same branch here, calling the iterator overload instead of the single-object one.
            if (realmObject.equals(Autor.class)) {
                // The iterator overload receives the same iterator the first element was taken
                // from, already past that element, together with the same cache.
                com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(CalificacionRestaurante.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Categoria.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(CategoriaAlojamiento.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(CategoriaEvento.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(CategoriaSearch.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ComunidadesAutonomas.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(CondicionesLegales.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(CondicionesLegalesRegistro.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Edad.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(EsDeEltenedor.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(EstadoViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(GrupoTipoVino.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Horario.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(HorarioRestaurante.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(HorarioRestauranteDias.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(LocalidadDeLaBusqueda.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(MenusEspeciales.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ModoViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(PoliticaPrivacidad.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(PrecioRestaurante.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Presupuesto.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(RegistroUnicoFinalidad1.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(RegistroUnicoFinalidad2.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ReservaDirecta.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Secciones.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ServicioRestaurante.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Soles2019.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Supracategoria.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(SupracategoriaString.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Temporalidad.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Tiempo.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TipoCocina.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TipoDeCocina.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TipoEvento.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TipoViajero.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ValoracionPlan.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(AppState.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Articulo.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(AWSCredentials.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Bodega.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Calificacion.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Descubrir.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(EventosVivos.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Filter.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Imagen.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Localidad.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(LocalMedia.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(MainCityFilter.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Media.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Meteo.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(NotaViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(OpcionesUsuario.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Place.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Position.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ResourceForStartingApp.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Result.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Row.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Search.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(SearchCriteria.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Source.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Temperatura.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TipoViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TipoViajePreferido.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Tutorial.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Ubicacion.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(UniqueId.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(User.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(UserShared.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Version.class)) {
                com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Experiencia.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Actividad.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ElTenedor.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ExtendedResource.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(ImagenExtendedResource.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Maridaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Uva.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(PlanesViaje.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Related.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Resource.class)) {
                com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(FakeTrip.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(PlanDestino.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(PlanTrip.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(Trip.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TripDiscover.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (realmObject.equals(TripGR.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                // The first chain has already thrown for any class it does not list, and both
                // chains list the same classes. This branch is reached only if the two chains stop
                // matching. Unlike the throw in the first chain, it fires after the first element
                // has already been written.
                throw getMissingProxyClassException(realmObject);
            }
        }
    }
}
