/*
 * Fetches resource data from the remote API and stores it in the default Realm. Each public method
 * passes ApiClient.doRequest a function that picks the endpoint and a callback that handles the
 * reply. getExtendedResource and getHorario reshape the reply maps and write them in one
 * transaction on the shared static mRealm, opening it, committing and then closing it.
 * getRelatedArticles instead hands each article to saveArticuloInRealm, which opens its own local
 * instance per article. parseFecha and parseMes turn the article update date into a "day month
 * year" display string.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Related;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourcesFetcher {

    /**
     * Holds the instance most recently opened by a success callback; getExtendedResource and
     * getHorario close it after committing.
     */
    private static Realm mRealm;

    /**
     * Requests extended info for a resource and, on success, rewrites the "ficha" map, saves an
     * optional PlanDestino, builds a recommendations Row from "row" and upserts the
     * ExtendedResource. It reports "RESOURCE_RRTT_EXTENDED" to onDataReady only after the commit,
     * and reports failures to onError as a message string.
     */
    @SuppressWarnings("unchecked")
    public static void getExtendedResource(final String idResource, final DataRetrievingListener listener) {

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.extendedInfo(idResource);
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {
                try {

                    Gson gson = new Gson();

                    // A reply without "ficha" writes nothing and reports "Recurso no encontrado".
                    if (result.containsKey("ficha")) {

                        Map<String, Object> json = (Map<String, Object>) result.get("ficha");

                        // Moves the value of "id" to "recurso_id", so the JSON later given to
                        // ExtendedResource carries the id under that key and has no "id" key.
                        json.put("recurso_id", json.get("id"));
                        json.remove("id");

                        // Casting Object to double needs category_id to be a boxed Double. The
                        // value 12.0, for example, becomes 12.
                        if (((int) (double) json.get("category_id")) != 12) {
                            //Borrado de las Bodegas si la categoría no es la 12
                            if (json.containsKey("bodega")) {
                                json.remove("bodega");
                            }
                        }

                        //En la categoría 12 el maridaje viene como array de Strings y se convierte a una lista de Maps
                        if (((int) (double) json.get("category_id")) == 12) {
                            // Turns a list of strings into a list of single-key maps. For example,
                            // ["a", "b"] becomes [{"maridaje": "a"}, {"maridaje": "b"}].
                            if (json.containsKey("maridaje")) {
                                List<String> maridaje = (List<String>) json.get("maridaje");
                                json.remove("maridaje");
                                List<Map<String, String>> maridajecollection  = new ArrayList<Map<String, String>>();
                                for (String maridajeStr: maridaje) {
                                    Map<String, String> row = new HashMap<String, String>();
                                    row.put("maridaje", maridajeStr);
                                    maridajecollection.add(row);
                                }
                                json.put("maridaje",maridajecollection);
                            }
                        }

                        if (json.containsKey("recurso_id")) {
                            LogUtils.log(ResourcesFetcher.class.getSimpleName(), "Resource ID to parse:" + json.get("recurso_id"), "ERROR");
                        }

                        // The JSON string is taken here, so the later PlanDestino and Row work
                        // does not change what createOrUpdateObjectFromJson receives.
                        String response = gson.toJson(json);

                        //convertir la variable response a un objeto de realm
                        mRealm = Realm.getDefaultInstance();
                        // A transaction that is already open on this instance is reused rather
                        // than started again.
                        if (!mRealm.isInTransaction()) {
                            mRealm.beginTransaction();
                        }

                        //Guardo la información para viajes
                        if (((int) (double) json.get("category_id")) ==  22) {  //recupera información de Plan de viaje a Destino obtenido para el Trip Planner
                            PlanDestino planDestino = new PlanDestino();
                            //cosas a guardar del recurso
                            if(json.containsKey("name")) planDestino.setNombre((String)json.get("name"));
                            if(json.containsKey("coords")) planDestino.setCoords((String)json.get("coords"));

                            // The id arrives as a Double. For example, 345.0 gives recurso_id 345
                            // and the id string "345". A PlanDestino is written only when none
                            // with that recurso_id exists, so an existing one is never
                            // overwritten.
                            if(json.containsKey("recurso_id")) {
                                int recursoId = (int) (double) json.get("recurso_id");
                                planDestino.setId(String.valueOf(recursoId));
                                planDestino.setRecurso_id(recursoId);
                                PlanDestino oldResourcePlanDestino = mRealm.where(PlanDestino.class).equalTo("recurso_id", recursoId).findFirst();
                                if (oldResourcePlanDestino == null) {
                                    mRealm.copyToRealmOrUpdate(planDestino);
                                }
                            }
                        }


                        //Creación de la Row de recomendaciones
                        JSONObject rowJson = new JSONObject(gson.toJson(result.get("row")));
                        // A "row" without an "items" array throws JSONException, which cancels the
                        // whole transaction below.
                        JSONArray jsonArray = rowJson.getJSONArray("items");

                        // The Row is created even when items is empty. In that case it gets no
                        // name and no items, but it is still linked as the recommendations.
                        Row rowObj = mRealm.createObject(Row.class);
                        if (jsonArray.length() > 0) {
                            RealmList<Resource> itemsResource = new RealmList<>();
                            JSONObject jsonObject;
                            rowObj.setNombre(rowJson.getString("name"));

                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = jsonArray.getJSONObject(i);

                                // A Resource with the same id and type "ficha" is reused, so
                                // repeated fetches do not duplicate recommended items.
                                Resource oldResourceObj = mRealm.where(Resource.class).equalTo("id", jsonObject.getInt("id")).equalTo("type", "ficha").findFirst();
                                if(oldResourceObj != null){
                                    //El resource ya existe solo se añade a la lista
                                    itemsResource.add(oldResourceObj);
                                }else{
                                    //El resource no existe se crea y se inserta en la lista
                                    Resource resourceObj = mRealm.createObject(Resource.class);
                                    RRTTDiscoverFetcher.parseResource(resourceObj, jsonObject, "ficha");

                                    itemsResource.add(resourceObj);
                                    mRealm.copyToRealm(resourceObj);
                                }
                            }
                            rowObj.setItems(itemsResource);
                            mRealm.copyToRealmOrUpdate(itemsResource);
                        }

                        // Creates or updates the ExtendedResource from the snapshot taken earlier,
                        // matched by whatever primary key the model declares.
                        ExtendedResource resource = mRealm.createOrUpdateObjectFromJson(ExtendedResource.class, response);

                        if (rowObj != null) {
                            resource.setRecomendaciones(rowObj);
                        }

                        // The listener is told only after the commit, so readers see the saved
                        // data, and mRealm is closed before that call.
                        mRealm.commitTransaction();
                        mRealm.close();

                        listener.onDataReady("RESOURCE_RRTT_EXTENDED");
                    } else {
                        listener.onError("Recurso no encontrado");
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    // Only JSONException is caught here. Cancelling the transaction discards
                    // everything this callback wrote before closing the shared instance.
                    if (mRealm != null && !mRealm.isClosed()) {
                        if (mRealm.isInTransaction()) {
                            mRealm.cancelTransaction();
                        }
                        mRealm.close();
                    }
                    listener.onError("RESOURCE_RRTT_EXTENDED");
                }
            }

            @Override
            public void onError(GRException exception) {
                // Both NO_NETWORK_CONNECTION and SERVICE_ERROR are reported as
                // "NO_NETWORK_CONNECTION". Every other error type is reported as
                // "RESOURCE_RRTT_EXTENDED".
                if (exception.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) || exception.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("RESOURCE_RRTT_EXTENDED");
                }
            }
        });
    }

    /**
     * Requests the timetable for a resource and replaces every stored HorarioRestaurante with one
     * new record built from the reply, inside one transaction on mRealm. This method does not call
     * the listener.
     */
    public static void getHorario(final String idResource, final DataRetrievingListener listener) {

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.timeTable(idResource);
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Map<String, Object> result) {
                result.put("id", idResource);
                ResourcesFetcher.mRealm = Realm.getDefaultInstance();

                if (!ResourcesFetcher.mRealm.isInTransaction()) {
                    ResourcesFetcher.mRealm.beginTransaction();
                }

                //Borro el realm de horarios
                ResourcesFetcher.mRealm.delete(HorarioRestaurante.class);

                //Creo el objeto inicial de Horarios del restaurante
                HorarioRestaurante horario = new HorarioRestaurante();
                // The record takes the requested id, not one from the reply.
                horario.setId(idResource);

                // Each key is optional and a missing key leaves the model's default. The casts
                // need Boolean or String values, so any other type throws ClassCastException.
                if (result.containsKey("has_timetables")) {
                    horario.setHas_timetables((Boolean)result.get("has_timetables"));
                }

                if (result.containsKey("closed_until")) {
                    horario.setClosed_until((String)result.get("closed_until"));
                }

                if (result.containsKey("open_now")) {
                    horario.setOpen_now((Boolean)result.get("open_now"));
                }

                if (result.containsKey("open_range_now")) {
                    horario.setOpen_range_now((String)result.get("open_range_now"));
                }

                if (result.containsKey("next_open")) {
                    horario.setNext_open((Boolean)result.get("next_open"));
                }

                if (result.containsKey("open_range_now")) {
                    horario.setOpen_range_now((String)result.get("open_range_now"));
                }

                if (result.containsKey("next_open_range")) {
                    horario.setNext_open_range((String)result.get("next_open_range"));
                }

                if (result.containsKey("open_until")) {
                    horario.setOpen_until((String)result.get("open_until"));
                }

                if (result.containsKey("next_open_time")) {
                    horario.setNext_open_time((String)result.get("next_open_time"));
                }

                if (result.containsKey("weekly_timetables")) {
                    RealmList<HorarioRestauranteDias> listaHorario = new RealmList<>();
                    // Each entry is a two-element list: a day string, then a list of hour strings.
                    ArrayList<ArrayList<Object>> listaWeeklyTimeTables = (ArrayList<ArrayList<Object>>) result.get("weekly_timetables");

                    for (int i = 0; i < listaWeeklyTimeTables.size(); i ++) {
                        ArrayList<Object> weeklyTimetable = listaWeeklyTimeTables.get(i);
                        String dia = (String)weeklyTimetable.get(0);
                        // Upper-cases the first letter and appends a colon, so "lunes" becomes
                        // "Lunes:". An empty day string throws at substring.
                        String diaCapitalizado = dia.substring(0, 1).toUpperCase() + dia.substring(1);
                        String dias = diaCapitalizado + ":";
                        ArrayList<String> listaHoras = (ArrayList<String>) weeklyTimetable.get(1);
                        String horas = "";

                        // Joins the hour strings with newlines. For example, ["13:00-16:00",
                        // "20:00-23:00"] becomes "13:00-16:00\n20:00-23:00", and an empty list
                        // gives "".
                        for (int j = 0; j < listaHoras.size(); j ++){
                            if (j == 0) {
                                horas = listaHoras.get(j);
                            } else {
                                horas += "\n" + listaHoras.get(j);
                            }
                        }

                        // Each day row is created as a managed object inside the open transaction
                        // and added to the one list set on the record.
                        HorarioRestauranteDias horarioRestauranteDias = ResourcesFetcher.mRealm.createObject(HorarioRestauranteDias.class);
                        horarioRestauranteDias.setDias(dias);
                        horarioRestauranteDias.setHoras(horas);

                        listaHorario.add(horarioRestauranteDias);
                        ResourcesFetcher.mRealm.copyToRealm(horarioRestauranteDias);
                        horario.setWeekly_timetables(listaHorario);
                    }
                }

                //Guardo el nuevo valor en la base de datos
                ResourcesFetcher.mRealm.copyToRealm(horario);
                // The instance is closed after this commit.
                ResourcesFetcher.mRealm.commitTransaction();
                ResourcesFetcher.mRealm.close();
            }

            @Override
            public void onError(GRException exception) {

            }
        });
    }

    /**
     * Requests articles related to a resource and stores each one through saveArticuloInRealm.
     * This method does not call the listener.
     */
    public static void getRelatedArticles(final String idResource, final DataRetrievingListener listener) {

        ApiClient.doRequest(new Function<ApiGRLambdaClient, List<Map<String, Object>>>() {
            @Override
            public List<Map<String, Object>> apply(ApiGRLambdaClient api) {
                return api.relatedArticles(idResource);
            }
        }, new ApiClientCallback<List<Map<String, Object>>>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(List<Map<String, Object>> response) {
                // Each article is written in its own transaction, so articles saved before a
                // failing one stay committed.
                for (Map<String, Object> articulo : response) {
                    ResourcesFetcher.saveArticuloInRealm(articulo);
                }
            }

            @Override
            public void onError(GRException exception) {

            }
        });
    }

    /**
     * Converts one search-style hit, made of an "_id" plus a "_source" map, into a Related with an
     * optional Imagen. It upserts both in a transaction on its own Realm instance and then closes
     * that instance.
     */
    @SuppressWarnings("unchecked")
    private static void saveArticuloInRealm(Map<String, Object> articuloResponse) {
        Realm realm = Realm.getDefaultInstance();

        if (!realm.isInTransaction()) {realm.beginTransaction();}

        Related articulo = new Related();
        // "_id" must print as plain integer text for Integer.valueOf. A repeated id replaces the
        // stored article through copyToRealmOrUpdate.
        articulo.setId(Integer.valueOf(articuloResponse.get("_id").toString()));

        Map<String, Object> source = (Map<String, Object>) articuloResponse.get("_source");

        if(source.get("titulo") != null) articulo.setTitulo(source.get("titulo").toString());

        if(source.get("antetitulo") != null) articulo.setAntetitulo(source.get("antetitulo").toString());

        if(source.get("fecha_actualizacion") != null) articulo.setFecha_actualizacion(parseFecha(source.get("fecha_actualizacion").toString()));

        //Guardar el objeto imagen
        Map<String, Object> imagenSource = (Map<String, Object>) source.get("imagen");
        // The image is upserted before it is attached, and only fields with non-null values are
        // set.
        if (imagenSource != null) {
            Imagen imagen = new Imagen();
            if(imagenSource.get("url") != null) imagen.setUrl(imagenSource.get("url").toString());
            if(imagenSource.get("titulo") != null) imagen.setTitulo(imagenSource.get("titulo").toString());
            if(imagenSource.get("alt") != null) imagen.setAlt(imagenSource.get("alt").toString());
            if(imagenSource.get("pie") != null) imagen.setPie(imagenSource.get("pie").toString());
            if(imagenSource.get("description") != null) imagen.setDescripcion(imagenSource.get("description").toString());

            //Guardo la imagen
            realm.copyToRealmOrUpdate(imagen);

            //Le paso la imagen al artículo
            articulo.setImagen(imagen);
        }

        //Guardar el articulo en el realm
        realm.copyToRealmOrUpdate(articulo);

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Reads fixed positions: characters 0–3 give the year, 5–6 the month and 8–9 the day, and the
     * separator characters are ignored. For example, "YYYY-03-DD..." gives "DD MAR YYYY". Input
     * shorter than 10 characters throws StringIndexOutOfBoundsException.
     */
    private static String parseFecha(String fecha) {

        final String ano = fecha.substring(0,4);
        String mes = fecha.substring(5,7);
        final String dia = fecha.substring(8,10);

        mes = parseMes(mes);

        String fechaParseada = dia + " " + mes + " " + ano;

        return fechaParseada;

    }

    /**
     * Maps a two-digit month to a three-letter abbreviation. A value outside "01"–"12" is returned
     * unchanged.
     */
    private static String parseMes(String mes) {

        switch(mes) {
            case "01":
                mes = "ENE";
                break;
            case "02":
                mes = "FEB";
                break;
            case "03":
                mes = "MAR";
                break;
            case "04":
                mes = "ABR";
                break;
            case "05":
                mes = "MAY";
                break;
            case "06":
                mes = "JUN";
                break;
            case "07":
                mes = "JUL";
                break;
            case "08":
                mes = "AGO";
                break;
            case "09":
                mes = "SEP";
                break;
            case "10":
                mes = "OCT";
                break;
            case "11":
                mes = "NOV";
                break;
            case "12":
                mes = "DIC";
                break;
        }

        return mes;
    }

}
