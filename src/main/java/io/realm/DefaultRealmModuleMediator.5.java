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
import io.realm.internal.RealmProxyMediator;
import java.util.List;

/**
 * Realm module mediator. Creates the proxy instance for each model class,
 * matching the requested class against the known set.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once per call and the same instance is filled and cleared below.
        // Holding it in a local keeps set and clear acting on one object even if the lookup were
        // to differ between calls.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Creates the proxy object for one model class, bound to an existing row. baseRealm
            // arrives as Object and is cast to BaseRealm when stored, so a non-null argument of
            // any other type fails with ClassCastException before a proxy is created.
            // acceptDefaultValue and excludeFields are only passed into the context, never read
            // here.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try and after the context is filled, so if it rejects the class, the
            // finally block still clears the context.
            checkClass(clazz);

            // Matching uses equals, so only the exact model class is recognised. A subclass, or a
            // class with the same simple name in another package, falls through to the final else.
            // Each class matches at most one branch, so reordering the branches changes only how
            // many comparisons a lookup takes, not the result. A new model class needs its own
            // branch here, or creating its objects fails with the missing-proxy exception.
            if (clazz.equals(Autor.class)) {
                // Each proxy name is the model's package and class name joined with underscores,
                // plus RealmProxy. For example,
                // com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor becomes
                // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy. clazz.cast
                // returns the proxy typed as E through a checked cast and throws
                // ClassCastException if a proxy is not an instance of the class it is paired with.
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy());
            } else if (clazz.equals(CalificacionRestaurante.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy());
            } else if (clazz.equals(Categoria.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy());
            } else if (clazz.equals(CategoriaAlojamiento.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy());
            } else if (clazz.equals(CategoriaEvento.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy());
            } else if (clazz.equals(CategoriaSearch.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy());
            } else if (clazz.equals(ComunidadesAutonomas.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy());
            } else if (clazz.equals(CondicionesLegales.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy());
            } else if (clazz.equals(CondicionesLegalesRegistro.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy());
            } else if (clazz.equals(Edad.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy());
            } else if (clazz.equals(EsDeEltenedor.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy());
            } else if (clazz.equals(EstadoViaje.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy());
            } else if (clazz.equals(GrupoTipoVino.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy());
            } else if (clazz.equals(Horario.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy());
            } else if (clazz.equals(HorarioRestaurante.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy());
            } else if (clazz.equals(HorarioRestauranteDias.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy());
            } else if (clazz.equals(LocalidadDeLaBusqueda.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy());
            } else if (clazz.equals(MenusEspeciales.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy());
            } else if (clazz.equals(ModoViaje.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy());
            } else if (clazz.equals(PoliticaPrivacidad.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy());
            } else if (clazz.equals(PrecioRestaurante.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy());
            } else if (clazz.equals(Presupuesto.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy());
            } else if (clazz.equals(RegistroUnicoFinalidad1.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy());
            } else if (clazz.equals(RegistroUnicoFinalidad2.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy());
            } else if (clazz.equals(ReservaDirecta.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy());
            } else if (clazz.equals(Secciones.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy());
            } else if (clazz.equals(ServicioRestaurante.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy());
            } else if (clazz.equals(Soles2019.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy());
            } else if (clazz.equals(Supracategoria.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy());
            } else if (clazz.equals(SupracategoriaString.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy());
            } else if (clazz.equals(Temporalidad.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy());
            } else if (clazz.equals(Tiempo.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy());
            } else if (clazz.equals(TipoCocina.class)) {
                // TipoCocina and TipoDeCocina are separate model classes with separate proxies,
                // and the two branches are not interchangeable. The same holds for TipoViaje from
                // the generic package and TipoViajero from dictionaries, and for Resource,
                // ExtendedResource and ResourceForStartingApp. Matching goes by class object, so
                // similar names never collide.
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy());
            } else if (clazz.equals(TipoDeCocina.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy());
            } else if (clazz.equals(TipoEvento.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy());
            } else if (clazz.equals(TipoViajero.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy());
            } else if (clazz.equals(ValoracionPlan.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy());
            } else if (clazz.equals(AppState.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy());
            } else if (clazz.equals(Articulo.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy());
            } else if (clazz.equals(AWSCredentials.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy());
            } else if (clazz.equals(Bodega.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy());
            } else if (clazz.equals(Calificacion.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy());
            } else if (clazz.equals(Descubrir.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy());
            } else if (clazz.equals(EventosVivos.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy());
            } else if (clazz.equals(Filter.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy());
            } else if (clazz.equals(Imagen.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy());
            } else if (clazz.equals(Localidad.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy());
            } else if (clazz.equals(LocalMedia.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy());
            } else if (clazz.equals(MainCityFilter.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy());
            } else if (clazz.equals(Media.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy());
            } else if (clazz.equals(Meteo.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy());
            } else if (clazz.equals(NotaViaje.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy());
            } else if (clazz.equals(OpcionesUsuario.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy());
            } else if (clazz.equals(Place.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy());
            } else if (clazz.equals(Position.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy());
            } else if (clazz.equals(ResourceForStartingApp.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy());
            } else if (clazz.equals(Result.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy());
            } else if (clazz.equals(Row.class)) {
                // Row here is the model class imported from the generic package, not
                // io.realm.internal.Row. The row parameter carries its full name, which is what
                // lets both types be used in this file.
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy());
            } else if (clazz.equals(Search.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy());
            } else if (clazz.equals(SearchCriteria.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy());
            } else if (clazz.equals(Source.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy());
            } else if (clazz.equals(Temperatura.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy());
            } else if (clazz.equals(TipoViaje.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy());
            } else if (clazz.equals(TipoViajePreferido.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy());
            } else if (clazz.equals(Tutorial.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy());
            } else if (clazz.equals(Ubicacion.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy());
            } else if (clazz.equals(UniqueId.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy());
            } else if (clazz.equals(UserShared.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy());
            } else if (clazz.equals(Version.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy());
            } else if (clazz.equals(Experiencia.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy());
            } else if (clazz.equals(Actividad.class)) {
                // Package segments keep their case in the proxy name: rrtt.Extended.Actividad
                // becomes rrtt_Extended_ActividadRealmProxy. The proxy names in this group
                // therefore have to change together with that package name.
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy());
            } else if (clazz.equals(ElTenedor.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy());
            } else if (clazz.equals(ExtendedResource.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy());
            } else if (clazz.equals(ImagenExtendedResource.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy());
            } else if (clazz.equals(Maridaje.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy());
            } else if (clazz.equals(Uva.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy());
            } else if (clazz.equals(PlanesViaje.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy());
            } else if (clazz.equals(Related.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy());
            } else if (clazz.equals(Resource.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy());
            } else if (clazz.equals(FakeTrip.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy());
            } else if (clazz.equals(PlanDestino.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy());
            } else if (clazz.equals(PlanTrip.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy());
            } else if (clazz.equals(Trip.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy());
            } else if (clazz.equals(TripDiscover.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy());
            } else if (clazz.equals(TripGR.class)) {
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy());
            } else {
                // Reached for any class without a branch above. The exception is built by the base
                // class and thrown here, and the finally block still clears the context before it
                // propagates.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, an exception from checkClass, the missing-proxy
            // exception, or a failure inside a proxy constructor. Clearing here keeps one call's
            // realm and row from leaking into the next newInstance on the same thread. The proxy
            // is already built by this point, so anything it needs from the context has to be
            // taken during construction.
            objectContext.clear();
        }
    }

}
