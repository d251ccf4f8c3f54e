/*
 * Sends plan requests for a trip through ApiClient.doRequest: scoring, deleting, updating,
 * creating a plan from a resource, and adding a stored resource or article as a plan. Each request
 * pairs a Function that builds the body and calls one ApiGRLambdaClient method with an
 * ApiClientCallback that reports to the DataRetrievingListener under a fixed tag. Responses to
 * creates and to the two updates that send a full plan go through updatePlanAndTripInRealm, which
 * upserts the returned PlanTrip and links it to its Trip. Every onError maps NO_NETWORK_CONNECTION
 * and SERVICE_ERROR to "NO_NETWORK_CONNECTION" and any other type to the request's own tag.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import android.util.Log;

import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

public class PlanFetcher {

    /**
     * Shared across calls. Requests that read plans from Realm open and close their own
     * instance.
     */
    private static Realm mRealm;

    public PlanFetcher() {}

    /**
     * Sends the score as {"puntuacion": puntuacionInt}. On success it copies the three score
     * totals from the response into the stored plan. The response's es_destino flag decides
     * whether that plan is looked up as a PlanDestino or a PlanTrip.
     */
    public static void scorePlan(final DataRetrievingListener listener, final String tripId, final String planId, final int puntuacionInt) {

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
            public Map<String,Object> apply(ApiGRLambdaClient api) {
                Map<String, Object> map = new HashMap<>();
                map.put("puntuacion",new Integer(puntuacionInt));
                return api.scorePlan(tripId, planId, map);
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> value) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), "PLAN SUCCESFULLY SCORED", "ERROR");

                Realm realm = Realm.getDefaultInstance();
                // Here the transaction is begun without checking isInTransaction, so this callback
                // must not run while this thread's default instance already has a transaction
                // open, or Realm throws.
                realm.beginTransaction();
                // es_destino must be present and Boolean; a missing key makes the unboxing throw.
                if((boolean)(Boolean)value.get("es_destino")){

                    RealmResults<PlanDestino> planes = realm.where(PlanDestino.class).beginGroup()
                            .equalTo("id", (String) value.get("id"))
                            .endGroup().findAll();

                    // first() throws when no stored plan has the response id, so the plan must
                    // already be in Realm.
                    PlanDestino editedPlan = planes.first();

                    // The casts require the scores to arrive as Doubles; each is rounded to the
                    // nearest int, so 4.5 becomes 5 and 3.2 becomes 3.
                    editedPlan.setPuntuacion((int)Math.round((double)value.get("puntuacion")));
                    editedPlan.setPuntuacion_negativa((int)Math.round((double)value.get("puntuacion_negativa")));
                    editedPlan.setPuntuacion_positiva((int)Math.round((double)value.get("puntuacion_positiva")));

                }else{

                    RealmResults<PlanTrip> planes = realm.where(PlanTrip.class).beginGroup()
                            .equalTo("id", (String) value.get("id"))
                            .endGroup().findAll();

                    PlanTrip editedPlan = planes.first();

                    editedPlan.setPuntuacion((int)Math.round((double)value.get("puntuacion")));
                    editedPlan.setPuntuacion_negativa((int)Math.round((double)value.get("puntuacion_negativa")));
                    editedPlan.setPuntuacion_positiva((int)Math.round((double)value.get("puntuacion_positiva")));
                }

                realm.commitTransaction();
                realm.close();

                // The trip id goes out as text; string concatenation turns a missing viaje into
                // the string "null".
                listener.onDataReadyWithResult("SCORE_PLAN", value.get("viaje")+"");

            }

            @Override
            public void onError(GRException error) {
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("SCORE_PLAN");
                }
            }
        });
    }



    /**
     * Deletes the plan on the server only. No Realm rows are touched, and the listener gets the
     * trip id back.
     */
    public static void deletePlan(final DataRetrievingListener listener, final String tripId, final String planId) {

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Void>() {
            public Void apply(ApiGRLambdaClient api) {
                return api.deletePlan(tripId, planId);
            }
        }, new ApiClientCallback<Void>() {

            @Override
            public void onSuccess(Void value) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), "PLAN SUCCESFULLY deleted", "ERROR");
                listener.onDataReadyWithResult("DELETE_PLAN", tripId);
            }

            @Override
            public void onError(GRException error) {
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("DELETE_PLAN");
                }
            }
        });
    }


    //update plan
    public static void updatePlan(final DataRetrievingListener listener, final String tripId,final String planId, final ExtendedResource planToUpdate, final boolean isUpdatingCustomPlan ) {
        // Sends the resource's toMapIdForUpdate() body for planId. It then upserts the returned
        // plan into Realm before handing the listener the plan id from the response.
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
            @Override
            public Map<String,Object> apply(ApiGRLambdaClient api) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), planToUpdate.toMapIdForUpdate().toString(), "ERROR");
                return api.updatePlan(tripId, planId, planToUpdate.toMapIdForUpdate());
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {

                LogUtils.log(PlanFetcher.class.getCanonicalName(), "PLAN SUCCESFULLY updated: " + result.toString(), "ERROR");
                updatePlanAndTripInRealm(result);
                listener.onDataReadyWithResult("UPDATE_PLAN", result.get("id").toString());

            }

            @Override
            public void onError(GRException error) {
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("UPDATE_PLAN");
                }
            }
        });
    }

    //update plan
    public static void updatePlan(final DataRetrievingListener listener, final String tripId,final String planId, final PlanTrip planToUpdate) {
         // Same flow as the ExtendedResource variant, with the body taken from the PlanTrip's
         // toUpdateMap().
         ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
            @Override
            public Map<String,Object> apply(ApiGRLambdaClient api) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), planToUpdate.toUpdateMap().toString(), "ERROR");
                return api.updatePlan(tripId, planId, planToUpdate.toUpdateMap());
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {

                LogUtils.log(PlanFetcher.class.getCanonicalName(), "PLAN SUCCESFULLY updated: " + result.toString(), "ERROR");
                updatePlanAndTripInRealm(result);
                listener.onDataReadyWithResult("UPDATE_PLAN", result.get("id").toString());

            }

            @Override
            public void onError(GRException error) {
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("UPDATE_PLAN");
                }
            }
        });
    }


    //update plan
    public static void updatePlan(final DataRetrievingListener listener, final String tripId,final String planId) {
        // Reads the stored PlanTrip inside apply and sends only its toUpdateFechaPlanMap() body.
        // The response is logged and its id passed on, but it is not written back to Realm.
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
            @Override
            public Map<String,Object> apply(ApiGRLambdaClient api) {
                Realm realm = Realm.getDefaultInstance();
                // The plan with planId must be stored, or the log call throws on null. The finally
                // block closes the instance whether the lookup or the request succeeds or throws.
                try {
                    // refresh picks up plan edits committed on other threads before the body is
                    // built from them.
                    realm.refresh();
                    PlanTrip planToUpdate = realm.where(PlanTrip.class).equalTo("id", planId).findFirst();
                    LogUtils.log(PlanFetcher.class.getCanonicalName(), planToUpdate.toUpdateFechaPlanMap().toString(), "ERROR");
                    return api.updatePlan(tripId, planId, planToUpdate.toUpdateFechaPlanMap());
                } finally {
                    realm.close();
                }
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), "PLAN SUCCESFULLY CREATED: " + result.toString(), "ERROR");

                Log.d(TripFetcher.class.getCanonicalName(), "The travel has been updated:" + result.toString());
                listener.onDataReadyWithResult("UPDATE_PLAN", result.get("id").toString());

            }

            @Override
            public void onError(GRException error) {
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("UPDATE_PLAN");
                }
            }
        });
    }


    //create plan
    public static void createPlanFromTheScratch(final DataRetrievingListener listener,final ExtendedResource plan) {
         // Creates a plan on the trip named by plan.getViaje(), using toMapId(false, false) as the
         // body, and upserts the returned plan. Unlike the other calls, the listener gets the
         // whole response map's toString() as its result.
         ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
            @Override
            public Map<String,Object> apply(ApiGRLambdaClient api) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), "**** PLAN TO MAP:"+plan.toMapId(false, false).toString(), "ERROR");
                return api.createPlan(plan.getViaje(), plan.toMapId(false, false));
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), "PLAN SUCCESFULLY CREATED: " + result.toString(), "ERROR");

                updatePlanAndTripInRealm(result);

                listener.onDataReadyWithResult("CREATE_PLAN_FROM_SCRATCH", result.toString());

            }

            @Override
            public void onError(GRException error) {
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("CREATE_PLAN_FROM_SCRATCH");
                }
            }
        });
    }



    /**
     * Upserts the PlanTrip described by a server response map and adds it to the plan list of the
     * trip named by its viaje field if it is not already there. Fields that are missing or null in
     * the map keep their stored values, except nota_voz and imagen, which are cleared. The map
     * needs non-null id and viaje entries, and a Trip with that id must already be in Realm.
     */
    private static void updatePlanAndTripInRealm(Map<String, Object> map ) {

        Realm realm = Realm.getDefaultInstance();
        // Joins a transaction that is already open; the commit at the end commits it in either
        // case.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }

        PlanTrip planRealm = realm.where(PlanTrip.class).equalTo("id",map.get("id").toString()).findFirst();
        if (planRealm==null) {
            // A plan not yet stored is created with the response id as its primary key.
            planRealm = realm.createObject(PlanTrip.class, map.get("id").toString());
        }
        if (map.get("nombre")!=null) planRealm.setNombre(map.get("nombre").toString());
        if (map.get("recurso_id")!=null) {
            String recursoId = map.get("recurso_id").toString();
            // Numbers in the response map arrive as doubles, such as "12.0" or "1.0E7" from ten
            // million up, so the text is parsed as a double and truncated to an int.
            planRealm.setRecurso_id((int) Double.parseDouble(recursoId));
        }
        if (map.get("usuario")!=null) planRealm.setUsuario(map.get("usuario").toString());
        if (map.get("url_editorial")!=null) planRealm.setUrl_editorial(map.get("url_editorial").toString());
        if (map.get("localizacion")!=null) planRealm.setLocalizacion(map.get("localizacion").toString());

        if (map.get("categoria")!=null) {
            String categoria = map.get("categoria").toString();
            // The number may come back as text like "3.0"; trimming at the dot gives "3" for
            // Integer.valueOf. Any other text must already be a plain integer.
            if (categoria.endsWith(".0")) {
                categoria = categoria.substring(0,categoria.indexOf("."));
            }
            planRealm.setCategoria(Integer.valueOf(categoria));

        }
        if (map.get("descripcion")!=null) planRealm.setDescripcion(map.get("descripcion").toString());
        if (map.get("coords")!=null) {
            planRealm.setCoords(map.get("coords").toString());
        }
        // localidad is cast to Double and truncated, so 28.0 stores 28; a value of another type
        // fails the cast.
        if (map.get("localidad")!=null) planRealm.setLocalidad(((Double)(map.get("localidad"))).intValue());
        // Unlike most fields, a missing voice note clears the stored one.
        if (map.get("nota_voz")!=null) planRealm.setNota_voz(map.get("nota_voz").toString());
        else planRealm.setNota_voz(null);
        if (map.get("imagen")!=null) {
            // imagen is a nested map. Only its url is read, as the key for finding or creating an
            // Imagen row, so plans with the same url share one Imagen.
            Map<String,Object> imagenMap = (Map<String,Object>) map.get("imagen");
            if (imagenMap.get("url")!=null) {
                Imagen localImage = realm.where(Imagen.class).equalTo("url",imagenMap.get("url").toString()).findFirst();
                if (localImage==null) {
                    planRealm.setImagen(realm.createObject(Imagen.class,imagenMap.get("url").toString()));
                } else {
                    planRealm.setImagen(localImage);
                }
            } else {
                planRealm.setImagen(null);
            }

        } else {
            planRealm.setImagen(null);
        }
        // viaje is required, because toString on a missing entry throws before the trip lookup.
        planRealm.setViaje(map.get("viaje").toString());
        Trip tripInRealm = realm.where(Trip.class).equalTo("id",planRealm.getViaje()).findFirst();
        boolean planInTravel = false;
        // The scan by id stops an update that returns a plan the trip already holds from adding it
        // a second time.
        for (PlanTrip plan : tripInRealm.getPlanes()) {
            if (plan.getId().equals(planRealm.getId())) planInTravel = true;
        }
        if (!planInTravel) tripInRealm.getPlanes().add(planRealm);

        realm.commitTransaction();
        realm.close();
    }

    //create plan
    public static void addPlanToTravel(final DataRetrievingListener listener, final String tripId,final String recursoId, final boolean isArticle ) {
        // Builds the body from an item stored locally under recursoId. That item is an
        // ExtendedResource matched on recurso_id, or an Articulo matched on id when isArticle is
        // true. recursoId must parse as an int and the item must be in Realm, or apply throws
        // before any request is sent.
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String,Object>>() {
            @Override
            public Map<String,Object> apply(ApiGRLambdaClient api) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.refresh();

                    if (!isArticle){

                        ExtendedResource plan = realm.where(ExtendedResource.class).equalTo("recurso_id", Integer.parseInt(recursoId)).findFirst();

                        LogUtils.log(PlanFetcher.class.getCanonicalName(), "*** PLAN TO MAP CREATE PLAN:" + plan.toMapId(false, false).toString(), "ERROR");
                        return api.createPlan(tripId, plan.toMapId(false, false));
                    }else{
                        Articulo artTemp = realm.where(Articulo.class).equalTo("id", Integer.parseInt(recursoId)).findFirst();

                        LogUtils.log(PlanFetcher.class.getCanonicalName(), "*** PLAN TO MAP CREATE PLAN:" + artTemp.toMapId().toString(), "ERROR");
                        return api.createPlan(tripId, artTemp.toMapId());
                    }
                } finally {
                    realm.close();
                }
            }
        }, new ApiClientCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> result) {
                LogUtils.log(PlanFetcher.class.getCanonicalName(), "**** PLAN SUCCESFULLY UPDATED: " + result.toString(), "ERROR");
                // The server's plan is stored and linked to its trip before the listener is given
                // the trip id.
                updatePlanAndTripInRealm(result);
                listener.onDataReadyWithResult("ADD_PLAN_TO_TRAVEL", tripId);
            }

            @Override
            public void onError(GRException error) {
                if (error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                        error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                    listener.onError("NO_NETWORK_CONNECTION");
                } else {
                    listener.onError("ADD_PLAN_TO_TRAVEL");
                }
            }
        });
    }
}
