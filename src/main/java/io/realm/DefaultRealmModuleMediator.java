package io.realm;

/**
 * Marks this mediator as a Realm module, so the schema it describes is the set of classes
 * registered in MODEL_CLASSES.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds every model class this mediator covers. It is assigned exactly once, in the static
     * block below, before any instance can use it. Because it is backed by a HashSet, iteration
     * order is unspecified and must not be relied on. Listing a class twice would be silently
     * collapsed into one entry.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 86 matches the 86 classes added below. With HashSet's default load factor of
        // 0.75 the table rounds up to 128 buckets, so it resizes only past 96 entries and this
        // fill never triggers a rehash. If classes are added beyond 96, the set still works but
        // grows once during class initialization.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends io.realm.RealmModel>>(86);
        // Each entry must be a RealmModel subtype; the set's generic type rejects any other class
        // at compile time. Classes from several model packages are mixed in one set, so a class is
        // found by identity, not by package. Two classes with the same simple name in different
        // packages stay distinct.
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
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.AppState.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Articulo.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.AWSCredentials.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Bodega.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Calificacion.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Descubrir.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Filter.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.generic.Imagen.class);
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
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.FakeTrip.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.Trip.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        modelClasses.add(com.bratanex.guia.restaurantes.lib.model.trip.TripGR.class);
        // Only this read-only view is published, and the mutable local set is not reachable
        // outside this block, so the contents stay fixed after static initialization. Any caller
        // that tries to add or remove through MODEL_CLASSES gets an UnsupportedOperationException.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

}
