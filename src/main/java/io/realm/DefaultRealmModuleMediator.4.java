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
import io.realm.internal.RealmProxyMediator;

/**
 * Package-private mediator, so code outside io.realm cannot name it directly. It answers name
 * lookups for the 86 model classes imported above and rejects every other class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the unqualified class name as a string literal; for every listed class it equals
     * Class.getSimpleName(). Matching uses exact equals(), so a subclass of a model class,
     * including a generated proxy subclass, never matches and falls through to the exception. The
     * first match wins, but each class appears exactly once, so branch order only affects cost: an
     * unlisted class is compared against all 86 entries before the throw.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validates through the base class before the chain runs. Every branch below calls
        // clazz.equals, so the chain itself depends on clazz being non-null.
        checkClass(clazz);

        // The names carry no package, so they stay distinct only while no two model classes share
        // a simple name; each string below occurs once. A new model class in another package
        // named, say, Imagen would report the same string as the existing one. The literals are
        // not tied to the class, so renaming a model class still compiles while this branch keeps
        // returning the old name until the string is edited too.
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
            return "Supracategoria";
        } else if (clazz.equals(SupracategoriaString.class)) {
            return "SupracategoriaString";
        } else if (clazz.equals(Temporalidad.class)) {
            return "Temporalidad";
        } else if (clazz.equals(Tiempo.class)) {
            return "Tiempo";
        } else if (clazz.equals(TipoCocina.class)) {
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
            // The generic package begins here. Within each package the entries are alphabetical
            // ignoring case, which is why AWSCredentials follows Articulo rather than leading the
            // group as it does in the imports.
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
            // Classes from rrtt.Extended get no package segment either: the result is "Actividad",
            // not "Extended.Actividad".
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
            // Exact equality keeps Resource apart from ExtendedResource and
            // ResourceForStartingApp, which share its suffix or prefix. Trip and TripGR below are
            // kept apart the same way.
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
            // Reached for any class not matched above, including subclasses of listed ones. The
            // base class builds the exception and this method throws it, so the method never
            // returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
