/*
 * Downloads the dictionary map from the remote API and replaces the locally stored Realm copies
 * with it. fetchAllDictionaries sends the request through ApiClient.doRequest, and its success
 * callback turns each map entry back into JSON text with Gson and parses it into org.json arrays,
 * reshaping the categories on the way. It then commits a first transaction that clears most stored
 * model classes, and opens a second that writes the new dictionaries, five bilingual legal texts
 * and a fixed set of city filters. The static mRealm field is shared between that callback and
 * createCityFilters, so the latter only works while the second transaction is open. The
 * StartingDataRetrievingListener hears "DICTIONARIES" through onStartingDataReady on success, or a
 * string code through onError.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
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
import com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales;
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
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoEvento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ValoracionPlan;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.Bodega;
import com.bratanex.guia.restaurantes.lib.model.generic.Calificacion;
import com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.generic.Temperatura;
import com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.generic.Version;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.model.trip.TripGR;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from the shared Realm field; every entry point is static and no instance is
 * created here.
 */
public class DictionariesFetcher {

    /**
     * Holds the instance opened in the success callback so createCityFilters can write through it
     * without a parameter. It is reassigned on each fetch and may still point at a closed instance
     * from an earlier one.
     */
    private static Realm mRealm;


    /**
     * Returns at once; the outcome reaches the listener later through one of the two callbacks
     * below. The listener is called at most once per fetch, and not at all when onError receives a
     * null error.
     */
    public static void fetchAllDictionaries(final StartingDataRetrievingListener listener){

        // The first argument is the work run against the lambda client, and the second receives
        // either its map or a GRException.
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                // The returned map is keyed by the snake_case names read in onSuccess, such as
                // "supracategorias" or "tipo_de_cocina".
                return apiGRLambdaClient.getDictionaries();
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> response) {
                LogUtils.log(DictionariesFetcher.class.getSimpleName(), "*** Dictionaries retrieved", "ERROR");
                // Each entry is re-serialized to text so that org.json can parse it. Gson writes a
                // missing key as the text null, and new JSONArray("null") then throws
                // JSONException, so an absent required entry fails the fetch before any Realm
                // work. For example, no "edad" key means edad is "null", and the parse of
                // edadArray jumps to the JSONException catch.
                Gson gson = new Gson();
                String supracategorias = gson.toJson(response.get("supracategorias"));
                String categoriasSearch = gson.toJson(response.get("categorias_search"));
                String estadoViaje = gson.toJson(response.get("estado_viaje"));
                String categorias = gson.toJson(response.get("categorias"));
                String valoracionPlan = gson.toJson(response.get("valoracion_plan"));
                String tiempo = gson.toJson(response.get("tiempo"));
                String presupuesto = gson.toJson(response.get("presupuesto"));
                String tipoViaje = gson.toJson(response.get("tipo_viaje"));
                String edad = gson.toJson(response.get("edad"));
                String tipoViajero = gson.toJson(response.get("tipo_viajero"));
                String temporalidad = gson.toJson(response.get("temporalidad"));
                String categoriaEvento = gson.toJson(response.get("categoria_evento"));
                String tipoDeCocina = gson.toJson(response.get("tipo_de_cocina"));
                String grupoTipoVino = gson.toJson(response.get("grupo_tipo_vino"));
                String categoriaAlojamiento = gson.toJson(response.get("categoria_alojamiento"));
                String calificacionRestaurante = gson.toJson(response.get("calificacion_restaurante"));
                String servicioRestaurante = gson.toJson(response.get("servicio_restaurante"));
                String menusEspeciales = gson.toJson(response.get("menus_especiales"));
                String precioRestaurante = gson.toJson(response.get("precio_restaurante"));
                String tipoEvento = gson.toJson(response.get("tipo_evento"));
                String secciones = gson.toJson(response.get("secciones"));
                String comunidadAutonoma = gson.toJson(response.get("comunidad_autonoma"));
                if(response.get("icono_soles")!=null &&!gson.toJson(response.get("icono_soles")).isEmpty()) {
                    if(response.get("icono_soles").equals("2020")){

                    }
                }
                // A single object is wrapped so it can be parsed as a JSON array
                String esDeEltenedor = null;
                // When the key is absent the string stays null, its array is never built, and the
                // entry is treated as optional rather than failing the fetch. A value serialized
                // as {"id":1} becomes [{"id":1}].
                if(response.get("es_de_eltenedor")!=null) {
                    if (gson.toJson(response.get("es_de_eltenedor")).charAt(0) != '[')
                        esDeEltenedor = "[" + gson.toJson(response.get("es_de_eltenedor")) + "]";
                    else esDeEltenedor = gson.toJson(response.get("es_de_eltenedor"));
                }
                String reservaDirecta = null;
                if(response.get("reserva_directa")!=null) {
                    // Handled like es_de_eltenedor: a bare object gets brackets, an array passes
                    // through unchanged, and an absent key leaves the string null.
                    if (gson.toJson(response.get("reserva_directa")).charAt(0) != '[')
                        reservaDirecta = "[" + gson.toJson(response.get("reserva_directa")) + "]";
                    else reservaDirecta = gson.toJson(response.get("reserva_directa"));
                }

                try {
                    // All parsing happens before Realm is opened, so a malformed entry aborts the
                    // fetch while the previously stored data is still intact.
                    JSONArray supracategoriasArray = new JSONArray(supracategorias);
                    JSONArray categoriasSearchArray = new JSONArray(categoriasSearch);
                    JSONArray estadoViajeArray = new JSONArray(estadoViaje);
                    JSONArray categoriasArray = new JSONArray(categorias);
                    // Rename "super" to "supercategoria" and give a default id
                    for(int i = 0; i< categoriasArray.length(); i++){
                        JSONObject jsonObject = categoriasArray.getJSONObject(i);
                        // getInt throws JSONException if an element has no "super" key or a
                        // non-numeric one, which fails the whole fetch. A numeric value such as
                        // 3.0 is truncated to 3.
                        jsonObject.put("supercategoria",jsonObject.getInt("super"));
                        jsonObject.remove("super");
                        if(!jsonObject.has("id")) {
                            // Elements that already carry an id keep it; only those without one
                            // get -1.
                            jsonObject.put("id", -1);
                        }
                    }
                    JSONArray valoracionPlanArray = new JSONArray(valoracionPlan);
                    JSONArray tiempoArray = new JSONArray(tiempo);
                    JSONArray presupuestoArray = new JSONArray(presupuesto);
                    // The parsed array is not kept, but the call still makes a missing or
                    // non-array tipo_viaje fail the fetch with a JSONException.
                    new JSONArray(tipoViaje);
                    JSONArray edadArray = new JSONArray(edad);
                    JSONArray tipoViajeroArray = new JSONArray(tipoViajero);
                    JSONArray temporalidadArray = new JSONArray(temporalidad);
                    JSONArray categoriaEventoArray = new JSONArray(categoriaEvento);
                    JSONArray tipoDeCocinaArray = new JSONArray(tipoDeCocina);
                    JSONArray grupoTipoVinoArray = new JSONArray(grupoTipoVino);
                    JSONArray categoriaAlojamientoArray = new JSONArray(categoriaAlojamiento);
                    JSONArray calificacionRestauranteArray = new JSONArray(calificacionRestaurante);
                    JSONArray servicioRestauranteArray = new JSONArray(servicioRestaurante);
                    JSONArray precioRestauranteArray = new JSONArray(precioRestaurante);
                    JSONArray menusEspecialesArray = new JSONArray(menusEspeciales);
                    JSONArray tipoEventoArray = new JSONArray(tipoEvento);
                    // Stays null when the response had no reserva_directa, which the write further
                    // down checks for.
                    JSONArray reservaDirectaArray = null;
                    if (reservaDirecta != null) {
                        reservaDirectaArray = new JSONArray(reservaDirecta);
                    }
                    JSONArray esDeEltenedorArray = null;
                    if (esDeEltenedor != null) {
                        esDeEltenedorArray = new JSONArray(esDeEltenedor);
                    }
                    JSONArray seccionesArray = new JSONArray(secciones);
                    JSONArray comunidadAutonomaArray = new JSONArray(comunidadAutonoma);
                    // Built from a fixed literal, not from the response, so Soles2019 always
                    // receives this same single row.
                    JSONArray soles2019Array = new JSONArray("[{\"id\":\"2020\",\"value\":\"true\"}]");

                    // Opened here and closed after the final commit, or in the catch below when a
                    // write fails. createCityFilters writes through this field, so it must be
                    // assigned first.
                    mRealm = Realm.getDefaultInstance();
                    // Realm does not allow a transaction to begin while one is already open on the
                    // same instance. Because of this check, the commit below ends whatever
                    // transaction is open on the instance, not only one begun here.
                    if (!mRealm.isInTransaction()) {
                        mRealm.beginTransaction();
                    }
                    // The deletion is committed on its own, so it stays in effect even if the
                    // writes in the second transaction are later cancelled, leaving the cleared
                    // tables empty after a failed write.
                    deleteAlmostAll(mRealm);
                    mRealm.commitTransaction();
                    // Moves this instance to the version that includes the deletions before the
                    // second transaction starts.
                    mRealm.refresh();

                    // Every write up to the commit near the end happens in this one transaction,
                    // so other readers see the new dictionaries all at once.
                    if (!mRealm.isInTransaction()) {
                        mRealm.beginTransaction();
                    }

                    mRealm.createAllFromJson(TipoEvento.class, tipoEventoArray);
                    mRealm.createAllFromJson(Supracategoria.class, supracategoriasArray);
                    // Supracategoria and SupracategoriaString are both built from the same parsed
                    // array, so the two tables get one row per supracategoria entry each.
                    mRealm.createAllFromJson(SupracategoriaString.class, supracategoriasArray);
                    mRealm.createAllFromJson(EstadoViaje.class, estadoViajeArray);
                    // Receives the reshaped objects, whose key is supercategoria and which always
                    // carry an id.
                    mRealm.createAllFromJson(Categoria.class, categoriasArray);
                    // Parsed into a JSONArray above, before Realm was opened.
                    mRealm.createAllFromJson(CategoriaSearch.class, categoriasSearchArray);
                    mRealm.createAllFromJson(ValoracionPlan.class, valoracionPlanArray);
                    mRealm.createAllFromJson(Tiempo.class, tiempoArray);
                    mRealm.createAllFromJson(Presupuesto.class, presupuestoArray);
                    mRealm.createAllFromJson(Edad.class, edadArray);
                    mRealm.createAllFromJson(TipoViajero.class, tipoViajeroArray);
                    mRealm.createAllFromJson(Temporalidad.class, temporalidadArray);
                    mRealm.createAllFromJson(CategoriaEvento.class, categoriaEventoArray);
                    mRealm.createAllFromJson(TipoDeCocina.class, tipoDeCocinaArray);
                    mRealm.createAllFromJson(GrupoTipoVino.class, grupoTipoVinoArray);
                    mRealm.createAllFromJson(CategoriaAlojamiento.class, categoriaAlojamientoArray);
                    mRealm.createAllFromJson(CalificacionRestaurante.class, calificacionRestauranteArray);
                    mRealm.createAllFromJson(ServicioRestaurante.class, servicioRestauranteArray);
                    mRealm.createAllFromJson(PrecioRestaurante.class, precioRestauranteArray);
                    mRealm.createAllFromJson(MenusEspeciales.class, menusEspecialesArray);
                    // Skipped when the response had no reserva_directa, leaving that table empty
                    // after the deletion above.
                    if(reservaDirectaArray!=null) {
                        mRealm.createAllFromJson(ReservaDirecta.class, reservaDirectaArray);
                    }
                    mRealm.createAllFromJson(EsDeEltenedor.class, esDeEltenedorArray);
                    mRealm.createAllFromJson(Secciones.class, seccionesArray);
                    mRealm.createAllFromJson(ComunidadesAutonomas.class, comunidadAutonomaArray);
                    mRealm.createAllFromJson(Soles2019.class, soles2019Array);

                    // The object is created even when the response lacks the key; it then stays in
                    // Realm with its texts unset. The cast to Map, and the casts of "es" and "en"
                    // to String, throw ClassCastException on other types, which the
                    // RuntimeException catch rolls back.
                    CondicionesLegales condicionesLegales = mRealm.createObject(CondicionesLegales.class);
                    Map condicionesLegalesMap = (Map) response.get("condiciones_legales");
                    if (condicionesLegalesMap != null) {
                        condicionesLegales.setEs((String) condicionesLegalesMap.get("es"));
                        condicionesLegales.setEn((String) condicionesLegalesMap.get("en"));
                    }
                    // Follows the same pattern as the block above, keyed by
                    // "condiciones_legales_con_registro".
                    CondicionesLegalesRegistro condicionesLegalesRegistro = mRealm.createObject(CondicionesLegalesRegistro.class);
                    Map condicionesLegalesRegistroMap = (Map) response.get("condiciones_legales_con_registro");
                    if (condicionesLegalesRegistroMap!=null) {
                        condicionesLegalesRegistro.setEs((String) condicionesLegalesRegistroMap.get("es"));
                        condicionesLegalesRegistro.setEn((String) condicionesLegalesRegistroMap.get("en"));
                    }
                    RegistroUnicoFinalidad1 registroUnicoFinalidad1 = mRealm.createObject(RegistroUnicoFinalidad1.class);
                    Map fin1Map = (Map) response.get("registro_unico_finalidad_1");
                    if (fin1Map!=null) {
                        registroUnicoFinalidad1.setEs((String) fin1Map.get("es"));
                        registroUnicoFinalidad1.setEn((String) fin1Map.get("en"));
                    }
                    RegistroUnicoFinalidad2 registroUnicoFinalidad2 = mRealm.createObject(RegistroUnicoFinalidad2.class);
                    Map fin2Map = (Map) response.get("registro_unico_finalidad_2");
                    if (fin2Map!=null) {
                        registroUnicoFinalidad2.setEs((String) fin2Map.get("es"));
                        registroUnicoFinalidad2.setEn((String) fin2Map.get("en"));
                    }
                    // Last of the five single-object legal texts; each gets exactly one new row
                    // per successful fetch, since deleteAlmostAll removed the old ones.
                    PoliticaPrivacidad politicaPrivacidad = mRealm.createObject(PoliticaPrivacidad.class);
                    Map privacidadMap = (Map) response.get("politica_privacidad");
                    if (privacidadMap!=null) {
                        politicaPrivacidad.setEs((String) privacidadMap.get("es"));
                        politicaPrivacidad.setEn((String) privacidadMap.get("en"));
                    }
                    // Needs mRealm to be the instance with the open transaction; copyToRealm
                    // outside a transaction throws.
                    createCityFilters();
                    mRealm.commitTransaction();
                    // The instance is closed before the listener runs, so the listener cannot use
                    // objects read through it.
                    mRealm.close();
                    listener.onStartingDataReady("DICTIONARIES");
                } catch (JSONException e) {
                    // Nothing has been written to Realm yet at this point, so only the listener is
                    // told.
                    e.printStackTrace();
                    listener.onError("DICTIONARIES");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    // Only a failure inside this fetch's write leaves its transaction open.
                    if (mRealm != null && !mRealm.isClosed() && mRealm.isInTransaction()) {
                        // Discards only the writes of the second transaction; the deletions
                        // committed earlier stay in place.
                        mRealm.cancelTransaction();
                        mRealm.close();
                    }
                    listener.onError("DICTIONARIES");
                }
            }

            // Maps the failure to one listener code. A message containing "Signature expired" (a
            // service error) gives "SIGNATURE_EXPIRED". Other NO_NETWORK_CONNECTION and
            // SERVICE_ERROR failures give "NO_NETWORK_CONNECTION". Anything else gives "DICTIONARIES".
            @Override
            public void onError(GRException error) {
                if(error!=null) {
                    LogUtils.log(DictionariesFetcher.class.getCanonicalName(), "Error getting Dictionaries:" + error.getErrorMessage(), "ERROR");
                    // The message test comes first, so a "Signature expired" message wins even
                    // when the error type is a network or service error. The null check keeps
                    // contains from being called on a missing message.
                    if (error.getErrorMessage() != null && error.getErrorMessage().contains("Signature expired"))
                        listener.onError("SIGNATURE_EXPIRED");
                    else if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) || error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR))
                        listener.onError("NO_NETWORK_CONNECTION");
                    else
                        listener.onError("DICTIONARIES");
                }
            }
        });

    }


    /**
     * Inserts six MainCityFilter rows with hard-coded ids, names and image addresses. The caller
     * must have begun a transaction on mRealm. MainCityFilter is cleared in deleteAlmostAll, so
     * rows from earlier fetches do not accumulate.
     */
    private static void createCityFilters() {
        // Add Madrid
        MainCityFilter madrid = new MainCityFilter(
                "4316",
                "Madrid",
                "https://media.example/cities/madrid.jpg");
        // copyToRealm stores a managed copy; the local madrid object itself stays unmanaged.
        mRealm.copyToRealm(madrid);

        // Add Barcelona
        MainCityFilter barcelona = new MainCityFilter(
                "971",
                "Barcelona",
                "https://media.example/cities/barcelona.jpg");
        mRealm.copyToRealm(barcelona);

        // Add Sevilla
        MainCityFilter sevilla = new MainCityFilter(
                "6873",
                "Sevilla",
                "https://media.example/cities/sevilla.jpg"
        );
        mRealm.copyToRealm(sevilla);

        // Add Valencia
        MainCityFilter valencia = new MainCityFilter(
                "7587",
                "Valencia",
                "https://media.example/cities/valencia.jpg"
        );
        mRealm.copyToRealm(valencia);

        // Add Bilbao
        MainCityFilter bilbao = new MainCityFilter(
                "1262",
                "Bilbao",
                "https://media.example/cities/bilbao.jpg"
        );
        mRealm.copyToRealm(bilbao);

        // Add A Coruña
        MainCityFilter coruna = new MainCityFilter(
                "2352",
                "A Coruña",
                "https://media.example/cities/coruna.jpg"
        );
        mRealm.copyToRealm(coruna);

    }

    private static void createComunidadAutonomaFilter() {

    }


    /**
     * The parameter shadows the static field, so the deletions go to whichever instance the caller
     * passes. Realm.delete(Class) removes every row of that class and throws IllegalStateException
     * outside a transaction, so the caller must have one open.
     */
    private static void deleteAlmostAll(Realm mRealm) {
        mRealm.delete(CondicionesLegales.class);
        mRealm.delete(CondicionesLegalesRegistro.class);
        mRealm.delete(RegistroUnicoFinalidad1.class);
        mRealm.delete(RegistroUnicoFinalidad2.class);
        mRealm.delete(PoliticaPrivacidad.class);
        mRealm.delete(Supracategoria.class);
        mRealm.delete(SupracategoriaString.class);
        // This list mixes tables that fetchAllDictionaries refills with content tables such as
        // Row, Trip, Resource, Articulo and UserShared that it never writes, so a fetch also wipes
        // those.
        mRealm.delete(Row.class);
        mRealm.delete(Trip.class);
        mRealm.delete(Resource.class);
        mRealm.delete(Articulo.class);
        mRealm.delete(Autor.class);
        mRealm.delete(ComunidadesAutonomas.class);
        mRealm.delete(Experiencia.class);
        mRealm.delete(ExtendedResource.class);
        mRealm.delete(Localidad.class);
        mRealm.delete(EventosVivos.class);
        mRealm.delete(ElTenedor.class);
        mRealm.delete(ImagenExtendedResource.class);
        mRealm.delete(Localidad.class);
        mRealm.delete(Media.class);
        mRealm.delete(Meteo.class);
        mRealm.delete(PlanDestino.class);
        mRealm.delete(PlanTrip.class);
        mRealm.delete(Position.class);
        mRealm.delete(PrecioRestaurante.class);
        mRealm.delete(Resource.class);
        mRealm.delete(Temperatura.class);
        mRealm.delete(TipoViajero.class);
        mRealm.delete(Ubicacion.class);
        mRealm.delete(Imagen.class);
        mRealm.delete(EstadoViaje.class);
        mRealm.delete(Categoria.class);
        mRealm.delete(CategoriaSearch.class);
        mRealm.delete(ValoracionPlan.class);
        mRealm.delete(Tiempo.class);
        mRealm.delete(Imagen.class);
        mRealm.delete(MainCityFilter.class);
        mRealm.delete(Presupuesto.class);
        mRealm.delete(MenusEspeciales.class);
        mRealm.delete(EsDeEltenedor.class);
        mRealm.delete(ReservaDirecta.class);
        mRealm.delete(Secciones.class);
        mRealm.delete(Bodega.class);
        mRealm.delete(Calificacion.class);
        mRealm.delete(Uva.class);
        mRealm.delete(Maridaje.class);
        mRealm.delete(UserShared.class);

        // Each of these dictionary tables, except the TripGR, Version and Soles2019 rows that
        // follow, is refilled from the response later in the same fetch.
        mRealm.delete(Edad.class);
        mRealm.delete(TipoViajero.class);
        mRealm.delete(Temporalidad.class);
        mRealm.delete(CategoriaEvento.class);
        mRealm.delete(TipoDeCocina.class);
        mRealm.delete(GrupoTipoVino.class);
        mRealm.delete(CategoriaAlojamiento.class);
        mRealm.delete(CalificacionRestaurante.class);
        mRealm.delete(ServicioRestaurante.class);
        mRealm.delete(PrecioRestaurante.class);
        mRealm.delete(TipoEvento.class);
        // fetchAllDictionaries writes no TripGR or Version rows back, so a fetch leaves both
        // tables empty.
        mRealm.delete(TripGR.class);
        mRealm.delete(Version.class);
        // Soles2019 gets its single fixed row back in the second transaction.
        mRealm.delete(Soles2019.class);
    }
}
