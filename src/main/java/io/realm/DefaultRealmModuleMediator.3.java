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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator that dispatches each model class to its generated Realm proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Returns the column info for one model class by passing schemaInfo unchanged to that class's
     * proxy. It covers 86 model classes, and at most one branch can match because each compares
     * against a different class. Nothing is cached here, so every call runs the matching proxy's
     * createColumnInfo again. When a model class is added, it needs its own branch in this chain
     * or it ends at the exception below.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before any comparison, so an argument it rejects never reaches
        // the branches. Keep it first: the branches call clazz.equals, and that assumes clazz is a
        // usable reference.
        checkClass(clazz);

        // Matching uses equals, which is exact class identity, not assignability. A subclass of
        // Autor matches neither this branch nor any later one and falls through to the exception,
        // so callers must pass the model class itself. Each proxy name is the model's fully
        // qualified name with dots turned into underscores, plus RealmProxy. For example,
        // com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor gives
        // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy. The branches run by
        // package and then by class name ignoring case. Since only one branch can match, the order
        // never changes the result. It only sets how many comparisons are made: Autor takes 1 and
        // TripGR, the last, takes 86.
        if (clazz.equals(Autor.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createColumnInfo(schemaInfo);
        }
        // CalificacionRestaurante is a different class from Calificacion in the generic package
        // further down. Each has its own proxy, and neither branch covers the other.
        if (clazz.equals(CalificacionRestaurante.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Categoria.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CategoriaAlojamiento.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CategoriaEvento.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CategoriaSearch.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ComunidadesAutonomas.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CondicionesLegales.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CondicionesLegalesRegistro.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Edad.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EsDeEltenedor.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EstadoViaje.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GrupoTipoVino.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Horario.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HorarioRestaurante.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HorarioRestauranteDias.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalidadDeLaBusqueda.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MenusEspeciales.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModoViaje.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PoliticaPrivacidad.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PrecioRestaurante.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Presupuesto.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RegistroUnicoFinalidad1.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RegistroUnicoFinalidad2.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReservaDirecta.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Secciones.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ServicioRestaurante.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createColumnInfo(schemaInfo);
        }
        // The class name has digits in it, and the proxy name keeps them as they are, because only
        // the package dots are rewritten.
        if (clazz.equals(Soles2019.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.createColumnInfo(schemaInfo);
        }
        // Supracategoria and SupracategoriaString are separate model classes with separate
        // proxies. Removing either branch makes requests for that class end in the exception.
        if (clazz.equals(Supracategoria.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SupracategoriaString.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Temporalidad.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Tiempo.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.createColumnInfo(schemaInfo);
        }
        // TipoCocina and TipoDeCocina are two distinct model classes, each with its own proxy.
        // Merging or dropping one of these two branches makes column info for that class
        // unavailable.
        if (clazz.equals(TipoCocina.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TipoDeCocina.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TipoEvento.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TipoViajero.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ValoracionPlan.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.createColumnInfo(schemaInfo);
        }
        // The generic package starts here. Its classes are compared only after all 37 dictionaries
        // classes fail, so AppState is reached on comparison 38.
        if (clazz.equals(AppState.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulo.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createColumnInfo(schemaInfo);
        }
        // AWSCredentials comes after Articulo because the order ignores case. Moving it would not
        // change behaviour, since the branches are mutually exclusive.
        if (clazz.equals(AWSCredentials.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Bodega.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Calificacion.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Descubrir.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventosVivos.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Filter.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Imagen.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createColumnInfo(schemaInfo);
        }
        // Localidad and LocalMedia are unrelated classes whose names share a prefix. Exact
        // equality keeps them apart; the order here only follows the case-insensitive sort.
        if (clazz.equals(Localidad.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalMedia.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MainCityFilter.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Media.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Meteo.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NotaViaje.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OpcionesUsuario.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Place.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Position.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ResourceForStartingApp.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.createColumnInfo(schemaInfo);
        }
        // This Result is the model class imported from the generic package, not a library type
        // with the same simple name. The import at the top decides which class the comparison
        // uses.
        if (clazz.equals(Result.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Row.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Search.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchCriteria.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Source.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Temperatura.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TipoViaje.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TipoViajePreferido.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Tutorial.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Ubicacion.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UniqueId.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(User.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserShared.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Version.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.createColumnInfo(schemaInfo);
        }
        // The rrtt classes follow the generic ones. Experiencia sorts before the Extended
        // sub-package because its name comes first when case is ignored.
        if (clazz.equals(Experiencia.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createColumnInfo(schemaInfo);
        }
        // The capitalised Extended package segment carries into the proxy name unchanged, giving
        // com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy. If a model
        // class moves to another package, its proxy name changes, and the reference on the
        // matching line has to change with it.
        if (clazz.equals(Actividad.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ElTenedor.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExtendedResource.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImagenExtendedResource.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Maridaje.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Uva.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PlanesViaje.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Related.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.createColumnInfo(schemaInfo);
        }
        // Resource and ExtendedResource are separate classes in different packages. The match is
        // by exact class, so a request for one never returns the other's column info, even if one
        // extends the other.
        if (clazz.equals(Resource.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createColumnInfo(schemaInfo);
        }
        // FakeTrip is handled like every other listed class. Its column info comes from its own
        // proxy with no special treatment in this method.
        if (clazz.equals(FakeTrip.class)) {
            return com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PlanDestino.class)) {
            return com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PlanTrip.class)) {
            return com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Trip.class)) {
            return com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TripDiscover.class)) {
            return com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the last of the 86 classes, so a request for TripGR pays for 85 failed
        // comparisons first.
        if (clazz.equals(TripGR.class)) {
            return com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is reached only when clazz passed the guard but equals none of the listed classes.
        // That happens with a model class that has no branch here, or with a subclass of a listed
        // class. The method always ends by returning or throwing, so it never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
