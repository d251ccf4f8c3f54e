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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Mediator for the default Realm module: it maps each model class in this app to the schema
 * description held by that class's proxy. The classes keyed in the map returned below are the set
 * this module knows about. A model class with no entry there has no expected schema from this
 * mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the expected schema map from scratch on every call, so each caller gets its own new
     * HashMap. Changing the returned map never affects a later call. Realm compares this map
     * against the schema it is asked to open or create. Every model class must therefore appear
     * exactly once, paired with its own proxy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 86 matches the 86 put calls below. HashMap rounds it up to a
        // 128-slot table with a resize threshold of 128 * 0.75 = 96. All 86 entries therefore fit
        // without a rehash. When model classes are added or removed, keep this number in step with
        // the entry count. Up to 96 entries still fit without a resize, but the number then no
        // longer documents the count.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(86);
        // Each value comes from the proxy named after the model's full class name with dots turned
        // into underscores and "RealmProxy" appended. Autor in lib.model.dictionaries pairs with
        // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy. Entries are grouped
        // by package and sorted by class name within each group. HashMap keeps no insertion order,
        // so the sorting is only there for reading and callers cannot rely on it.
        infoMap.put(Autor.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CalificacionRestaurante.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Categoria.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoriaAlojamiento.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoriaEvento.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoriaSearch.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ComunidadesAutonomas.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CondicionesLegales.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CondicionesLegalesRegistro.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Edad.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EsDeEltenedor.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EstadoViaje.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GrupoTipoVino.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.getExpectedObjectSchemaInfo());
        // Horario, HorarioRestaurante and HorarioRestauranteDias are three separate model classes
        // with three separate proxies. Each needs its own entry, and copying a neighbouring line
        // without renaming both sides would pair a class with the wrong schema.
        infoMap.put(Horario.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HorarioRestaurante.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HorarioRestauranteDias.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocalidadDeLaBusqueda.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenusEspeciales.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ModoViaje.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PoliticaPrivacidad.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrecioRestaurante.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Presupuesto.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RegistroUnicoFinalidad1.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RegistroUnicoFinalidad2.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReservaDirecta.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Secciones.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServicioRestaurante.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Soles2019.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Supracategoria.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.getExpectedObjectSchemaInfo());
        // Supracategoria and SupracategoriaString are distinct keys. A second put with an already
        // used key would silently replace the first value and leave the map one entry short of 86.
        infoMap.put(SupracategoriaString.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Temporalidad.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tiempo.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.getExpectedObjectSchemaInfo());
        // TipoCocina and TipoDeCocina are different classes in the same package. Check that the
        // key and the proxy name refer to the same one.
        infoMap.put(TipoCocina.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoDeCocina.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoEvento.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoViajero.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ValoracionPlan.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.getExpectedObjectSchemaInfo());
        // Within this package the sort ignores case: AppState, Articulo, AWSCredentials, and
        // further down Localidad before LocalMedia. Keep that rule when inserting a new class so a
        // missing entry stays easy to spot.
        infoMap.put(AppState.class, com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulo.class, com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AWSCredentials.class, com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Bodega.class, com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Calificacion.class, com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Descubrir.class, com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventosVivos.class, com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Filter.class, com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.getExpectedObjectSchemaInfo());
        // Imagen here and ImagenExtendedResource in rrtt.Extended are unrelated keys from
        // different packages. Their proxy names differ in the package part as well as the class
        // name.
        infoMap.put(Imagen.class, com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Localidad.class, com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocalMedia.class, com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MainCityFilter.class, com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Media.class, com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Meteo.class, com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotaViaje.class, com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OpcionesUsuario.class, com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Place.class, com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Position.class, com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ResourceForStartingApp.class, com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Result.class, com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Row.class, com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Search.class, com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchCriteria.class, com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Source.class, com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Temperatura.class, com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.getExpectedObjectSchemaInfo());
        // TipoViaje lives in the generic package, while the similarly named TipoViajero further up
        // lives in dictionaries. The package segment of the proxy name must match the import used
        // for the key.
        infoMap.put(TipoViaje.class, com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoViajePreferido.class, com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tutorial.class, com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ubicacion.class, com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UniqueId.class, com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserShared.class, com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Version.class, com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Experiencia.class, com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.getExpectedObjectSchemaInfo());
        // Classes in the rrtt.Extended package keep the capital "Extended" segment in their proxy
        // names, for example
        // com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy. Renaming that
        // package would change every proxy name in this group.
        infoMap.put(Actividad.class, com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ElTenedor.class, com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExtendedResource.class, com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImagenExtendedResource.class, com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Maridaje.class, com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Uva.class, com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanesViaje.class, com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Related.class, com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Resource.class, com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.getExpectedObjectSchemaInfo());
        // The trip package closes the list. The six entries from FakeTrip to TripGR bring the
        // total to 86, the figure passed to the HashMap constructor.
        infoMap.put(FakeTrip.class, com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanDestino.class, com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanTrip.class, com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Trip.class, com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TripDiscover.class, com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TripGR.class, com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds exactly one entry per model class above. No key is null, since every key
        // is a class literal.
        return infoMap;
    }

}
