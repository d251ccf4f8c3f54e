/*
 * Connects each of the 86 model classes in MODEL_CLASSES to its Realm proxy class and forwards
 * every schema, creation, copy, insert and JSON operation to a static method of that proxy. Each
 * operation finds the proxy by testing the model class against a chain of equals checks, in the
 * same order everywhere. When no branch matches, it throws the exception returned by
 * getMissingProxyClassException. Operations given a Class use it directly. Operations given an
 * object first take its class, stepping up to the superclass when the object is a
 * RealmObjectProxy. MODEL_CLASSES is the only shared state.
 */
package io.realm;

import android.util.JsonReader;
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation sits on the mediator class itself. The class has no access modifier, so
 * only code in the io.realm package can name it directly. Every public method below overrides
 * RealmProxyMediator, so callers normally work with this class through that base type.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the complete set of model classes this mediator answers for. It is assigned once in
     * the static block below and returned unchanged by getModelClasses. Every dispatch chain below
     * is expected to cover exactly these classes: a class present here but missing from a chain
     * falls through to that chain's exception branch.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 86 equals the number of classes added. HashSet passes it to a
        // HashMap, which rounds the table up to 128 buckets with a resize threshold of 96 at the
        // default 0.75 load factor, so all 86 adds complete without a rehash. The local variable
        // stays inside this block, so once it is wrapped below the mutable set cannot be reached
        // from outside.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends io.realm.RealmModel>>(86);
        // Names are fully qualified even though the same classes are imported above, so this block
        // does not depend on the imports. Set.add ignores a repeat, so a class listed twice would
        // leave the set smaller than 86 with no error raised; every entry here is distinct. The
        // order of these adds has no effect on the result, because HashSet does not keep insertion
        // order.
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegales.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.EstadoViaje.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad1.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad2.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan.class);
        // The generic package starts here. AWSCredentials comes after Articulo because the listing
        // sorts without regard to case: at the second letter, articulo has r and awscredentials
        // has w. AppState precedes both because p comes before r.
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.AppState.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Articulo.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Bodega.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Calificacion.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Descubrir.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Filter.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Imagen.class);
        // Localidad here is a different class from LocalidadDeLaBusqueda in the dictionaries
        // package. The set holds Class objects, so the two entries never collide even though one
        // simple name begins with the other.
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Localidad.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Media.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Meteo.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Place.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Position.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Result.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Row.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Search.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Source.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Temperatura.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Tutorial.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.UniqueId.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.User.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.UserShared.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Version.class);
        // The rrtt group is ordered by the dotted name after rrtt, which is why the six Extended
        // classes sit between Experiencia and PlanesViaje. Experiencia and Extended share the
        // letters Ex, and then p comes before t. Extended precedes PlanesViaje at the first
        // letter.
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.PlanesViaje.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Related.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.rrtt.Resource.class);
        // The trip group closes the set. The 37 dictionaries, 33 generic, 10 rrtt and these 6 trip
        // classes make 86, the figure used for the capacity above and for the map capacity further
        // down.
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.Trip.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.TripGR.class);
        // Wraps the set in a read-only view, so add, remove or clear on the view throw
        // UnsupportedOperationException. The view reads through to the backing set, and no other
        // reference to that set survives this block, so the contents stay fixed for as long as the
        // class is loaded.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the shared read-only set itself, not a copy. Repeated calls are cheap and return the
     * same object, and a caller that needs a changeable collection must copy it first.
     */
    @Override
    public java.util.Set<Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }



    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so each caller gets its own mutable map and one
        // caller's edits never reach another's. Capacity 86 gives 128 buckets and a threshold of
        // 96, so the 86 puts below fit without resizing. The keys are the same 86 classes as
        // MODEL_CLASSES. A class added to one of the two listings and not the other leaves the set
        // and this map out of step.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(86);
        // Each value comes from the proxy named after the model's full class name with dots turned
        // into underscores and "RealmProxy" appended. Autor in lib.model.dictionaries pairs with
        // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy. Entries are grouped
        // by package and sorted by class name within each group. HashMap keeps no insertion order,
        // so the sorting is only there for reading and callers cannot rely on it.
        infoMap.put(Autor.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.getExpectedObjectSchemaInfo());
        // Each put calls one proxy's static getExpectedObjectSchemaInfo, so a single call to this
        // method makes 86 such calls, one per model class, in the order written.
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
        infoMap.put(SupracategoriaString.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Temporalidad.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tiempo.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoCocina.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoDeCocina.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoEvento.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TipoViajero.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ValoracionPlan.class, com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppState.class, com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulo.class, com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AWSCredentials.class, com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Bodega.class, com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.getExpectedObjectSchemaInfo());
        // Calificacion in the generic package and CalificacionRestaurante in the dictionaries
        // package are separate keys. Keys are compared as Class objects, so a shared prefix in the
        // simple name has no effect.
        infoMap.put(Calificacion.class, com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Descubrir.class, com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventosVivos.class, com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Filter.class, com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.getExpectedObjectSchemaInfo());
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
        // Row.class here is the model class imported from the generic package, not
        // io.realm.internal.Row. newInstance further down has to spell io.realm.internal.Row out
        // in full because this import takes the simple name Row in the file.
        infoMap.put(Row.class, com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Search.class, com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchCriteria.class, com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Source.class, com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Temperatura.class, com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.getExpectedObjectSchemaInfo());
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
        infoMap.put(FakeTrip.class, com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanDestino.class, com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlanTrip.class, com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Trip.class, com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TripDiscover.class, com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TripGR.class, com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }


    /**
     * Mediator that dispatches each model class to its generated Realm proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison, so anything
        // it rejects never reaches the chain. schemaInfo is passed unchanged to whichever proxy
        // matches, and this method builds no ColumnInfo of its own.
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
        // The branches here are separate if statements rather than one else-if chain. Every branch
        // ends in return, so control still leaves at the first match, which gives the same
        // behaviour as the else-if chains in getSimpleClassNameImpl and newInstance.
        if (clazz.equals(CalificacionRestaurante.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.createColumnInfo(schemaInfo);
        }
        // Categoria.class matches only Categoria itself. CategoriaAlojamiento, CategoriaEvento and
        // CategoriaSearch on the next three branches are separate classes, so sharing the
        // Categoria prefix has no effect on which proxy is chosen.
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
        // Horario, HorarioRestaurante and HorarioRestauranteDias are tested at positions 14, 15
        // and 16. Each test compares Class objects, so Horario returns only its own column info
        // and never that of the two longer names.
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
        if (clazz.equals(Soles2019.class)) {
            return com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.createColumnInfo(schemaInfo);
        }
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
        // AppState opens the generic package at comparison 38, after the 37 dictionaries branches,
        // so a generic class costs at least 38 equals calls in this method.
        if (clazz.equals(AppState.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulo.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createColumnInfo(schemaInfo);
        }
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
        if (clazz.equals(Result.class)) {
            return com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createColumnInfo(schemaInfo);
        }
        // Row here is again the generic model class, tested at position 58. io.realm.internal.Row
        // is not a model class and appears in none of these chains.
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
        // Experiencia opens the rrtt group at comparison 71, after the 37 dictionaries branches
        // and the 33 generic ones.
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
        if (clazz.equals(Resource.class)) {
            return com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createColumnInfo(schemaInfo);
        }
        // FakeTrip opens the trip package at comparison 81, and the six trip branches fill
        // positions 81 to 86.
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
        if (clazz.equals(TripGR.class)) {
            return com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when none of the 86 comparisons matched. The helper returns the exception
        // and this line throws it, so this path ends in an exception rather than in a return
        // value.
        throw getMissingProxyClassException(clazz);
    }



    /**
     * Returns each model's simple class name as a string literal from the chain below, not from
     * clazz.getSimpleName(). Each literal equals its class's simple name, and the 86 literals are
     * all different, so each string picks out exactly one model class. If a model class is renamed
     * without editing its literal here, the old name is still returned.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Unlike createColumnInfo, this chain is a single if-else-if that ends in an else that
        // throws. Exactly one of its 87 arms runs: one of the 86 named classes or the final else.
        if (clazz.equals(Autor.class)) {
            return "Autor";
        } else if (clazz.equals(CalificacionRestaurante.class)) {
            return "CalificacionRestaurante";
        } else if (clazz.equals(Categoria.class)) {
            return "Categoria";
        } else if (clazz.equals(CategoriaAlojamiento.class)) {
            return "CategoriaAlojamiento";
        } else if (clazz.equals(CategoriaEvento.class)) {
            return "CategoriaEvento";
        } else if (clazz.equals(CategoriaSearch.class)) {
            return "CategoriaSearch";
        } else if (clazz.equals(ComunidadesAutonomas.class)) {
            return "ComunidadesAutonomas";
        } else if (clazz.equals(CondicionesLegales.class)) {
            return "CondicionesLegales";
        } else if (clazz.equals(CondicionesLegalesRegistro.class)) {
            return "CondicionesLegalesRegistro";
        } else if (clazz.equals(Edad.class)) {
            return "Edad";
        } else if (clazz.equals(EsDeEltenedor.class)) {
            return "EsDeEltenedor";
        } else if (clazz.equals(EstadoViaje.class)) {
            return "EstadoViaje";
        } else if (clazz.equals(GrupoTipoVino.class)) {
            return "GrupoTipoVino";
        } else if (clazz.equals(Horario.class)) {
            return "Horario";
        } else if (clazz.equals(HorarioRestaurante.class)) {
            return "HorarioRestaurante";
        } else if (clazz.equals(HorarioRestauranteDias.class)) {
            return "HorarioRestauranteDias";
        } else if (clazz.equals(LocalidadDeLaBusqueda.class)) {
            return "LocalidadDeLaBusqueda";
        } else if (clazz.equals(MenusEspeciales.class)) {
            return "MenusEspeciales";
        } else if (clazz.equals(ModoViaje.class)) {
            return "ModoViaje";
        } else if (clazz.equals(PoliticaPrivacidad.class)) {
            return "PoliticaPrivacidad";
        } else if (clazz.equals(PrecioRestaurante.class)) {
            return "PrecioRestaurante";
        } else if (clazz.equals(Presupuesto.class)) {
            return "Presupuesto";
        } else if (clazz.equals(RegistroUnicoFinalidad1.class)) {
            return "RegistroUnicoFinalidad1";
        } else if (clazz.equals(RegistroUnicoFinalidad2.class)) {
            return "RegistroUnicoFinalidad2";
        } else if (clazz.equals(ReservaDirecta.class)) {
            return "ReservaDirecta";
        } else if (clazz.equals(Secciones.class)) {
            return "Secciones";
        } else if (clazz.equals(ServicioRestaurante.class)) {
            return "ServicioRestaurante";
        } else if (clazz.equals(Soles2019.class)) {
            return "Soles2019";
        } else if (clazz.equals(Supracategoria.class)) {
            // Supracategoria and SupracategoriaString are tested one after the other. The
            // comparison is on Class objects, so Supracategoria returns its own literal and never
            // the longer name, whichever order the two branches take.
            return "Supracategoria";
        } else if (clazz.equals(SupracategoriaString.class)) {
            return "SupracategoriaString";
        } else if (clazz.equals(Temporalidad.class)) {
            return "Temporalidad";
        } else if (clazz.equals(Tiempo.class)) {
            return "Tiempo";
        } else if (clazz.equals(TipoCocina.class)) {
            // TipoCocina and TipoDeCocina are separate classes at positions 33 and 34, and their
            // literals differ only by De. Each literal matches its own class's simple name.
            return "TipoCocina";
        } else if (clazz.equals(TipoDeCocina.class)) {
            return "TipoDeCocina";
        } else if (clazz.equals(TipoEvento.class)) {
            return "TipoEvento";
        } else if (clazz.equals(TipoViajero.class)) {
            return "TipoViajero";
        } else if (clazz.equals(ValoracionPlan.class)) {
            return "ValoracionPlan";
        } else if (clazz.equals(AppState.class)) {
            // The returned strings carry no package, so dictionaries and generic names share one
            // namespace. Calificacion and CalificacionRestaurante stay apart here only because
            // their simple names differ.
            return "AppState";
        } else if (clazz.equals(Articulo.class)) {
            return "Articulo";
        } else if (clazz.equals(AWSCredentials.class)) {
            return "AWSCredentials";
        } else if (clazz.equals(Bodega.class)) {
            return "Bodega";
        } else if (clazz.equals(Calificacion.class)) {
            return "Calificacion";
        } else if (clazz.equals(Descubrir.class)) {
            return "Descubrir";
        } else if (clazz.equals(EventosVivos.class)) {
            return "EventosVivos";
        } else if (clazz.equals(Filter.class)) {
            return "Filter";
        } else if (clazz.equals(Imagen.class)) {
            return "Imagen";
        } else if (clazz.equals(Localidad.class)) {
            return "Localidad";
        } else if (clazz.equals(LocalMedia.class)) {
            return "LocalMedia";
        } else if (clazz.equals(MainCityFilter.class)) {
            return "MainCityFilter";
        } else if (clazz.equals(Media.class)) {
            return "Media";
        } else if (clazz.equals(Meteo.class)) {
            return "Meteo";
        } else if (clazz.equals(NotaViaje.class)) {
            return "NotaViaje";
        } else if (clazz.equals(OpcionesUsuario.class)) {
            return "OpcionesUsuario";
        } else if (clazz.equals(Place.class)) {
            return "Place";
        } else if (clazz.equals(Position.class)) {
            return "Position";
        } else if (clazz.equals(ResourceForStartingApp.class)) {
            return "ResourceForStartingApp";
        } else if (clazz.equals(Result.class)) {
            return "Result";
        } else if (clazz.equals(Row.class)) {
            // The string Row is the name of the generic model class and is unrelated to
            // io.realm.internal.Row.
            return "Row";
        } else if (clazz.equals(Search.class)) {
            return "Search";
        } else if (clazz.equals(SearchCriteria.class)) {
            return "SearchCriteria";
        } else if (clazz.equals(Source.class)) {
            return "Source";
        } else if (clazz.equals(Temperatura.class)) {
            return "Temperatura";
        } else if (clazz.equals(TipoViaje.class)) {
            return "TipoViaje";
        } else if (clazz.equals(TipoViajePreferido.class)) {
            return "TipoViajePreferido";
        } else if (clazz.equals(Tutorial.class)) {
            return "Tutorial";
        } else if (clazz.equals(Ubicacion.class)) {
            return "Ubicacion";
        } else if (clazz.equals(UniqueId.class)) {
            return "UniqueId";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(UserShared.class)) {
            return "UserShared";
        } else if (clazz.equals(Version.class)) {
            return "Version";
        } else if (clazz.equals(Experiencia.class)) {
            return "Experiencia";
        } else if (clazz.equals(Actividad.class)) {
            // The Extended classes also return only their simple names, for example Actividad,
            // with no Extended segment, unlike their proxy class names.
            return "Actividad";
        } else if (clazz.equals(ElTenedor.class)) {
            return "ElTenedor";
        } else if (clazz.equals(ExtendedResource.class)) {
            return "ExtendedResource";
        } else if (clazz.equals(ImagenExtendedResource.class)) {
            return "ImagenExtendedResource";
        } else if (clazz.equals(Maridaje.class)) {
            return "Maridaje";
        } else if (clazz.equals(Uva.class)) {
            return "Uva";
        } else if (clazz.equals(PlanesViaje.class)) {
            return "PlanesViaje";
        } else if (clazz.equals(Related.class)) {
            return "Related";
        } else if (clazz.equals(Resource.class)) {
            return "Resource";
        } else if (clazz.equals(FakeTrip.class)) {
            return "FakeTrip";
        } else if (clazz.equals(PlanDestino.class)) {
            return "PlanDestino";
        } else if (clazz.equals(PlanTrip.class)) {
            return "PlanTrip";
        } else if (clazz.equals(Trip.class)) {
            return "Trip";
        } else if (clazz.equals(TripDiscover.class)) {
            return "TripDiscover";
        } else if (clazz.equals(TripGR.class)) {
            return "TripGR";
        } else {
            // Any class outside the 86 ends here, including a subclass of one of them, and no
            // fallback name is produced.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Realm module mediator. Creates the proxy instance for each model class,
     * matching the requested class against the known set.
     */

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The row parameter is spelled io.realm.internal.Row because the import of the generic
        // model Row takes the simple name in this file. objectContext is fetched before the try
        // block, so the finally block always has it to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy is constructed. Any
            // proxy that reads it while being constructed therefore sees this realm, row, column
            // info, default-value flag and excluded-field list. baseRealm arrives as Object and is
            // cast to BaseRealm here; a value of another type throws ClassCastException before the
            // context is set, and the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try block, so even when it throws, the finally block
            // still clears the context set on the line above.
            checkClass(clazz);

            if (clazz.equals(Autor.class)) {
                // Each proxy name is the model's package and class name joined with underscores,
                // plus RealmProxy. For example,
                // com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor becomes
                // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy. clazz.cast
                // returns the proxy typed as E through a checked cast and throws
                // ClassCastException if a proxy is not an instance of the class it is paired with.
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy());
            } else if (clazz.equals(CalificacionRestaurante.class)) {
                // Each branch builds the matching proxy with its no-argument constructor. Nothing
                // is passed to the constructor, so the realm, row and column info reach the proxy
                // only through the context set above.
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
                // Calificacion in the generic package is matched by its own Class object at
                // position 42. CalificacionRestaurante, tested second in this chain, is a
                // different class in the dictionaries package.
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
                // Row.class is the generic model class here, while this method's row parameter is
                // io.realm.internal.Row; the two share only their simple name.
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
                // Actividad is tested at position 72 and creates the Extended proxy, which
                // clazz.cast then returns typed as E.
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
                // TripGR is the last branch, so all 86 comparisons run while the context is set
                // before its proxy is built.
                return clazz.cast(new com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy());
            } else {
                // An unknown class throws after the context has already been set. The finally
                // block below still clears it, so the arguments of this call do not remain in the
                // context afterwards.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: after a successful return, after the missing-class exception,
            // and after any exception from the BaseRealm cast, checkClass or a proxy constructor.
            // The context therefore holds these arguments only while this call is running.
            objectContext.clear();
        }
    }



    /**
     * Hands obj, the update flag and the cache to the copyOrUpdate method of the proxy for obj's
     * model class, and returns that proxy's result. The cache maps model objects to proxies and is
     * passed unchanged. No checkClass call is made; the chain itself rejects classes outside the
     * 86.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // For a managed object, which is a RealmObjectProxy, the model class is its superclass; an
        // unmanaged object is its own model class. For a null obj the instanceof test is false,
        // and obj.getClass() then throws NullPointerException. The raw Class type makes the casts
        // in the branches below unchecked.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor.class)) {
            // The (Autor) cast cannot fail, because clazz equals Autor only when obj is an Autor
            // or a proxy subclass of it. clazz.cast checks the proxy's result at runtime, and (E)
            // then gives that raw result the caller's type.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante.class)) {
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
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina.class)) {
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
            // This method writes every class in fully qualified form, so its branches do not rely
            // on the imports. AppState is still the 38th test, the first of the generic package.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.AppState) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Articulo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Articulo) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Bodega.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.generic.Bodega) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Calificacion.class)) {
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
            // The generic Row is written out in full here, so this branch cannot be confused with
            // io.realm.internal.Row.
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
            // Experiencia is the 71st test and the first class of the rrtt group; the six Extended
            // classes follow it before PlanesViaje.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.copyOrUpdate(realm, (com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia) obj, update, cache));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad.class)) {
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
            // Reached when the class, after the proxy step, is none of the 86, for example an
            // instance of a plain subclass of a model class, whose getClass returns that subclass.
            throw getMissingProxyClassException(clazz);
        }
    }



    // Routes the object to the generated proxy of its model class; proxies are unwrapped to their model superclass.
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Takes the model class the same way as copyOrUpdate: the superclass for a
        // RealmObjectProxy, getClass otherwise. A null object throws NullPointerException at
        // getClass. The cast to Class<? extends RealmModel> is unchecked, hence the annotation
        // above. cache is passed unchanged to whichever proxy insert is called.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Autor.class)) {
            // As an example of the naming rule,
            // com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor maps to
            // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.
            com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, (Autor) object, cache);
        } else if (clazz.equals(CalificacionRestaurante.class)) {
            // Each cast, such as to CalificacionRestaurante, is safe once its class test has
            // passed. It is needed because the proxy's insert takes the model type rather than
            // RealmModel.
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
            com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insert(realm, (SupracategoriaString) object, cache);
        } else if (clazz.equals(Temporalidad.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insert(realm, (Temporalidad) object, cache);
        } else if (clazz.equals(Tiempo.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insert(realm, (Tiempo) object, cache);
        } else if (clazz.equals(TipoCocina.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insert(realm, (TipoCocina) object, cache);
        } else if (clazz.equals(TipoDeCocina.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insert(realm, (TipoDeCocina) object, cache);
        } else if (clazz.equals(TipoEvento.class)) {
            com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insert(realm, (TipoEvento) object, cache);
        } else if (clazz.equals(TipoViajero.class)) {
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
            // Row is again the generic model class, so object is cast to that model and not to a
            // native row.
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
            // Experiencia, at position 71, is the only rrtt class outside Extended that is tested
            // before the Extended group; PlanesViaje, Related and Resource follow that group.
            com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insert(realm, (Experiencia) object, cache);
        } else if (clazz.equals(Actividad.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.insert(realm, (Actividad) object, cache);
        } else if (clazz.equals(ElTenedor.class)) {
            com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.insert(realm, (ElTenedor) object, cache);
        } else if (clazz.equals(ExtendedResource.class)) {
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
            com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insert(realm, (Trip) object, cache);
        } else if (clazz.equals(TripDiscover.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insert(realm, (TripDiscover) object, cache);
        } else if (clazz.equals(TripGR.class)) {
            com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insert(realm, (TripGR) object, cache);
        } else {
            // The exception is thrown before any proxy method is called, so nothing has been
            // inserted for this object when the method exits.
            throw getMissingProxyClassException(clazz);
        }
    }



    /**
     * Inserts every element of objects and reads the collection once through a single iterator.
     * The first element goes to its proxy's single-object insert and the rest, if any, to that
     * same proxy's iterator overload, with one cache shared by both calls. An empty collection
     * only allocates the cache and returns without calling any proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. After next() below takes the first element, the proxy's
        // iterator overload carries on from the second, so no element is visited twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count: 10 objects give a HashMap request of 10, which is rounded up
        // to 16 buckets with a threshold of 12. The same map goes to both proxy calls, so the
        // first element's call and the remainder's call share it.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the routing is skipped entirely: no class is checked and no exception
        // is raised for an empty collection.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Autor.class)) {
                // The first element, here an Autor at position 1, is inserted on its own before
                // the rest of the collection is considered.
                com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, (Autor) object, cache);
            } else if (clazz.equals(CalificacionRestaurante.class)) {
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
                com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.insert(realm, (SupracategoriaString) object, cache);
            } else if (clazz.equals(Temporalidad.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.insert(realm, (Temporalidad) object, cache);
            } else if (clazz.equals(Tiempo.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.insert(realm, (Tiempo) object, cache);
            } else if (clazz.equals(TipoCocina.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.insert(realm, (TipoCocina) object, cache);
            } else if (clazz.equals(TipoDeCocina.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insert(realm, (TipoDeCocina) object, cache);
            } else if (clazz.equals(TipoEvento.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.insert(realm, (TipoEvento) object, cache);
            } else if (clazz.equals(TipoViajero.class)) {
                com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.insert(realm, (TipoViajero) object, cache);
            } else if (clazz.equals(ValoracionPlan.class)) {
                // ValoracionPlan is the 37th and last dictionaries branch; the generic classes
                // start at 38 on the next branch.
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
                // Row is the generic model class here too, tested at position 58 of this first
                // chain.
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
                com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.insert(realm, (Trip) object, cache);
            } else if (clazz.equals(TripDiscover.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insert(realm, (TripDiscover) object, cache);
            } else if (clazz.equals(TripGR.class)) {
                com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insert(realm, (TripGR) object, cache);
            } else {
                // If the first element's class is unknown, the exception is thrown before any
                // element is inserted, and the remaining elements are never read from the
                // iterator.
                throw getMissingProxyClassException(clazz);
            }

            // Only a collection of two or more elements reaches the second chain; a one-element
            // collection is finished after the first call.
            if (iterator.hasNext()) {
                // * insert the rest, routed by the type of the first object
                if (clazz.equals(Autor.class)) {
                    // The iterator is passed rather than the collection, so the proxy starts after
                    // the element already taken. The class came from the first element only; this
                    // method does not examine the classes of later elements.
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
                    // A batch whose first element is an AppState is tested 38 times in each chain,
                    // 76 comparisons in all, before the remainder reaches the generic proxy.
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
                    // TripGR is the last branch of both chains, so a TripGR batch of two or more
                    // elements costs 86 comparisons in each chain, 172 in all.
                    com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Follows the same routing as the single-object insert but calls each proxy's insertOrUpdate,
     * passing obj and cache through unchanged. clazz is a plain Class<?> with no cast, because
     * only equals is called on it before the model cast in each branch.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // For a null obj the instanceof test is false, and obj.getClass() then throws
        // NullPointerException before any branch is tested.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(Autor.class)) {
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
            // TripGR is reached after 86 equals calls; on this single-object path the chain runs
            // once.
            com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insertOrUpdate(realm, (TripGR) obj, cache);
        } else {
            // Thrown before any proxy is called, so nothing is written for an object of an unknown
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }



    // Routes the objects to the proxy class matching the first object's model class.
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is read here and later passed to the proxy, so the first element is
        // taken once and never processed twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Built before the empty check, so an empty collection still allocates one empty map,
        // which the return below then discards.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns at once. insert(Collection) wraps its routing in an if
        // instead, and the outcome for an empty collection is the same.
        if (!iterator.hasNext()) {
            return;
        }
        RealmModel firstObject = iterator.next();
        // A raw Class, passed unchanged to getMissingProxyClassException in both else branches. A
        // null first element throws NullPointerException at getClass.
        Class realmObject = firstObject instanceof RealmObjectProxy ? firstObject.getClass().getSuperclass() : firstObject.getClass();
        if (realmObject.equals(Autor.class)) {
            // The first element is written through the single-object insertOrUpdate with the same
            // cache that the remainder will use, before the iterator overload handles the rest.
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
            // Thrown before any element is written, which leaves the iterator positioned after the
            // first element.
            throw getMissingProxyClassException(realmObject);
        }
        // The proxy consumes the rest of the iterator, assuming the same model class.
        if (iterator.hasNext()) {
            // Runs only for two or more elements. The class is tested again from the start, so a
            // batch that begins with Resource, at position 80, pays 80 comparisons in each chain.
            if (realmObject.equals(Autor.class)) {
                // The proxy receives the iterator, now positioned at the second element, together
                // with the same cache used for the first element.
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
                // The last remainder branch; as in insert(Collection), a TripGR batch pays 86
                // comparisons here after 86 in the first chain.
                com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(realmObject);
            }
        }
    }

    /**
     * Creates or updates a Realm model instance from a JSON object by dispatching on the
     * requested model class to its matching generated proxy.
     */

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any JSON is read, so json is not touched for a class it rejects.
        // json and update are passed unchanged to the matching proxy, and a JSONException from
        // that proxy reaches the caller.
        checkClass(clazz);

        if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor.class)) {
            // A proxy name is the model's full name with dots turned into underscores, followed by
            // "RealmProxy". For example, dictionaries.Autor becomes
            // com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy. Class.cast
            // checks the result against clazz at runtime and yields E without an unchecked cast. A
            // null result passes through as null.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante.class)) {
            // The class comes from the caller rather than from an object, so there is no
            // superclass step: clazz must be the model class itself, and CalificacionRestaurante
            // matches only at position 2.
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
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo.class)) {
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina.class)) {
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
            // AppState is the first generic branch at position 38, so generic models cost at least
            // 38 comparisons before their JSON is parsed.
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
            // The generic Row is written out in full, so this branch refers to the model class and
            // not to io.realm.internal.Row.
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
            // TripGR is the last test; its JSON reaches the trip proxy after 86 comparisons.
            return clazz.cast(io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // No proxy is called and json is left unread when the class is unknown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Creates a RealmModel from a JSON stream by dispatching on the requested class to the
     * matching proxy.
     */

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Reads one object from reader through the matching proxy. Unlike the JSONObject variant
        // there is no update flag; reader is the only input besides realm. checkClass runs before
        // the reader is touched, and an IOException from the proxy reaches the caller.
        checkClass(clazz);

        if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor.class)) {
            // clazz.cast already returns E, so the extra (E) cast repeats it; the
            // @SuppressWarnings("cast") on the method silences the warning for it.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CalificacionRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaEventoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaSearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ComunidadesAutonomasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_CondicionesLegalesRegistroRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EdadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EsDeEltenedorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.EstadoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_EstadoViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_LocalidadDeLaBusquedaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_MenusEspecialesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ModoViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PoliticaPrivacidadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_PresupuestoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad1.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad1RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.RegistroUnicoFinalidad2.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_RegistroUnicoFinalidad2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ReservaDirectaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SeccionesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_Soles2019RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.SupracategoriaString.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_SupracategoriaStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TemporalidadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TiempoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoCocinaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoEventoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoViajeroRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_dictionaries_ValoracionPlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AppState.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AppStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Articulo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_AWSCredentialsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Bodega.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_BodegaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Calificacion.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_CalificacionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Descubrir.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Filter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Imagen.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Localidad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalidadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_LocalMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MainCityFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Media.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Meteo.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_MeteoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_NotaViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_OpcionesUsuarioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Place.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Position.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_PositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResourceForStartingAppRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Result.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Row.class)) {
            // Row.class here is the generic model class written out in full, at position 58 of
            // this chain.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Search.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Source.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_SourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Temperatura.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TemperaturaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TipoViajePreferidoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Tutorial.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_TutorialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UbicacionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UniqueId.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UniqueIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.User.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.UserShared.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.generic.Version.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_generic_VersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ActividadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ElTenedorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ImagenExtendedResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_MaridajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_UvaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.PlanesViaje.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_PlanesViajeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Related.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_RelatedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.rrtt.Resource.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_FakeTripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.Trip.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bratanex.guia.restaurantes.lib.model.trip.TripGR.class)) {
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before the reader advances, so the stream stays where it was when the method
            // was entered.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds a detached copy of a managed object through its proxy, passing maxDepth and the cache
     * unchanged and 0 as the starting depth. Unlike copyOrUpdate and insert, there is no
     * instanceof test, so the object is always treated as a proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxy subclasses, so the model class is the superclass.
        Class clazz = realmObject.getClass().getSuperclass();

        // Passing an object that is not a proxy makes the chain test its model's parent class
        // instead of the model class. A null realmObject throws NullPointerException at getClass
        // before this test.
        if (clazz.equals(Autor.class)) {
            // The 0 is the depth at which copying starts, and maxDepth is the caller's limit,
            // passed unchanged. As in copyOrUpdate, the (Autor) cast is safe once the superclass
            // test has passed.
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
            // Row is the generic model class here as well; a managed Row's proxy has that class as
            // its superclass.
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
            // Experiencia, at position 71, is the first rrtt class; the Extended copies follow at
            // positions 72 to 77.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createDetachedCopy((Experiencia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Actividad.class)) {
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
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createDetachedCopy((Resource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FakeTrip.class)) {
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
            // TripGR is the last branch and is reached after 86 comparisons.
            return (E) clazz.cast(com_bratanex_guia_restaurantes_lib_model_trip_TripGRRealmProxy.createDetachedCopy((TripGR) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is none of the 86 model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

}
