/*
 * Wraps the remote trip operations and mirrors their results into the default Realm. Each public
 * method hands ApiClient.doRequest a Function that makes one ApiGRLambdaClient call, plus an
 * ApiClientCallback that handles the outcome and reports to a DataRetrievingListener with a string
 * code naming the operation. Responses that carry trips are first reshaped in place by fixTrip to
 * match the Realm models. They are then serialized with Gson and written to Realm inside a
 * transaction that the handler opens, commits and closes itself. Most error handlers report
 * NO_NETWORK_CONNECTION for network and service errors and the operation's own code for everything
 * else.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.model.trip.TripGR;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * <p>
 * This class executes the requests that manage trips and stores the results in Realm.
 * </p>
 */
public class TripFetcher {

    /**
     * Shared by the success handlers that write trips through it. Each of them assigns a fresh
     * default instance and closes it before calling the listener, so no call relies on a value
     * left here by another, and between calls it refers to a closed instance.
     */
    private static Realm mRealm;

    /**
     * Joins the current user to trip travel by sending the invitation token. Nothing is stored
     * locally; on success the listener gets ADD_USER_TO_TRIP with the text "success".
     */
    public static void addUserToTrip(final DataRetrievingListener listener, final String travel, String token) {

        // The request body carries the token under the single key "token".
        Map tokenMap = new HashMap();
        tokenMap.put("token", token);

        // The first argument only describes the call to make; the outcome arrives through the
        // callback, where the listener is notified.
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Void>() {
                    @Override
                    public Void apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.add_user(tokenMap, travel);
                    }
                },
                new ApiClientCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        listener.onDataReadyWithResult("ADD_USER_TO_TRIP", "success");
                    }

                    @Override
                    public void onError(GRException ex) {
                        // With a null exception nothing is logged and the listener is never
                        // called, here and in every handler with the same check.
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error adding user to trip:" + ex.getErrorMessage(), "ERROR");
                            // Network and service errors are both reported as
                            // NO_NETWORK_CONNECTION, except an already used invitation. Any other
                            // error is reported under the request's own code.
                            if (!String.valueOf(ex.getErrorMessage()).contains("This invitation has already been used") && (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR))) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                // if the invite has already been used
                                if (String.valueOf(ex.getErrorMessage()).contains("This invitation has already been used")) {
                                    // Reached for any error type whose message contains the
                                    // phrase, including network and service errors. For example, a
                                    // SERVICE_ERROR with that message gives
                                    // INVITATION_ALREADY_USED, not NO_NETWORK_CONNECTION.
                                    // String.valueOf turns a null message into the text "null", so
                                    // contains never receives null.
                                    listener.onError("INVITATION_ALREADY_USED");
                                } else {
                                    // Only error types other than network or service errors get
                                    // here, and only when the message lacks the phrase.
                                    listener.onError("ADD_USER_TO_TRIP");
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Requests a share link for trip mTravelId and hands the response's "url" entry to the
     * listener as the SHARE_TRIP_RRSS result. Local data is not changed.
     */
    public static void shareTripRRSS(final DataRetrievingListener
                                             listener, final String mTravelId) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.shareTripRRSSS(mTravelId);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        LogUtils.log(TripFetcher.class.getName(), "**** RESULT:" + result.toString(), "ERROR");
                        // The response must hold a non-null "url" entry, because toString is
                        // called on it directly.
                        listener.onDataReadyWithResult("SHARE_TRIP_RRSS", result.get("url").toString());
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "ERROR SHARING TRIP:" + ex.getErrorMessage(), "ERROR");
                            // Network and service failures are merged into one code, so the caller
                            // cannot tell them apart.
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("SHARE_TRIP_RRSS");
                            }
                        }
                    }
                });

    }

    /**
     * Requests an invitation link for trip mTravelId through shareTripWithOtherUsers and passes
     * the response's "url" entry as the CREATE_TRAVEL_INVITATION result. No Realm write takes
     * place.
     */
    public static void createInvitationToTrip(final DataRetrievingListener
                                                      listener, final String mTravelId) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.shareTripWithOtherUsers(mTravelId);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        listener.onDataReadyWithResult("CREATE_TRAVEL_INVITATION", result.get("url").toString());
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error creating invitation" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("CREATE_TRAVEL_INVITATION");
                            }
                        }
                    }
                });

    }


    /**
     * Fetches the Bratanex trip list and replaces all stored TripGR rows with it. It reports
     * LIST_TRAVELS_BRATANEX when done.
     */
    public static void getGRTrips(final DataRetrievingListener listener) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, List<Map<String, Object>>>() {
                    @Override
                    public List<Map<String, Object>> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        // The true argument is passed as given; its effect lies inside the client.
                        return apiGRLambdaClient.getBratanexTrips(true);
                    }
                },
                new ApiClientCallback<List<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Object>> result) {

                        // Each map gets bratanex_travel set to true before serialization, so rows
                        // stored from this list carry the flag. getUserTrips stores false instead.
                        for (Map<String, Object> trip : result) {
                            fixTrip(trip,true);

                        }
                        // Gson turns the reshaped maps back into JSON text, and JSONArray parses
                        // it, because createOrUpdateAllFromJson takes an org.json array rather
                        // than Java maps.
                        Gson gson = new Gson();
                        String json = gson.toJson(result);

                        JSONArray jsonArray;
                        try {
                            jsonArray = new JSONArray(json);

                            LogUtils.log(TripFetcher.class.getSimpleName(), "Listed GRRRRR  " + jsonArray.length() + " travels:", "ERROR");

                            // A fresh default instance is obtained on every response and is closed
                            // after the commit.
                            mRealm = Realm.getDefaultInstance();
                            // If this instance already has an open transaction, no new one is
                            // started, and the commit below ends the existing one.
                            if (mRealm.isInTransaction() == false) {
                                mRealm.beginTransaction();
                            }
                            // Deleting first and then loading, all in one transaction, turns the
                            // write into a full replace. Rows missing from the response disappear,
                            // and an empty response leaves no TripGR rows at all.
                            mRealm.delete(TripGR.class);
                            mRealm.createOrUpdateAllFromJson(TripGR.class, jsonArray);
                            mRealm.commitTransaction();
                            mRealm.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs even when JSON parsing failed. In that case the listener is told
                        // the list is ready, but no rows were replaced.
                        listener.onDataReady("LIST_TRAVELS_BRATANEX");
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error listing travels:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("LIST_TRAVELS_BRATANEX");
                            }
                        }
                    }
                });

    }

    /**
     * Fetches the trips of user uid and replaces every stored Trip row with them. It reports
     * LIST_TRAVELS when done, and reports that even if the JSON step fails.
     */
    public static void getUserTrips(final DataRetrievingListener listener, final String uid) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, List<Map<String, Object>>>() {
                    @Override
                    public List<Map<String, Object>> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.getList(uid);
                    }
                },
                new ApiClientCallback<List<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Object>> result) {

                        for (Map<String, Object> trip : result) {
                            // The false flag marks these trips as the user's own list in the
                            // bratanex_travel field.
                            fixTrip(trip,false);

                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(result);

                        JSONArray jsonArray;
                        try {
                            // A JSONException here skips the whole Realm write, so the old Trip
                            // rows remain.
                            jsonArray = new JSONArray(json);

                            LogUtils.log(TripFetcher.class.getSimpleName(), "Listed " + jsonArray.length() + " travels:", "ERROR");

                            mRealm = Realm.getDefaultInstance();
                            if (mRealm.isInTransaction() == false) {
                                mRealm.beginTransaction();
                            }
                            // Same replace-all as the Bratanex list: Trip rows absent from this
                            // response are removed in the same transaction that stores the new
                            // ones.
                            mRealm.delete(Trip.class);
                            mRealm.createOrUpdateAllFromJson(Trip.class, jsonArray);
                            mRealm.commitTransaction();
                            mRealm.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This is reached whether or not the transaction ran.
                        listener.onDataReady("LIST_TRAVELS");
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error listing travels:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("LIST_TRAVELS");
                            }
                        }
                    }
                });

    }

    /**
     * Reshapes a trip map from the server, in place, into the field layout of the Realm trip
     * models before it is serialized and loaded. isBratanex is stored as "bratanex_travel" so both
     * trip lists can be told apart after storage.
     */
    @SuppressWarnings("unchecked")
    private static void fixTrip(Map<String, Object> trip, boolean isBratanex) {
        // The flag is written first and overwrites any bratanex_travel value sent by the server.
        trip.put("bratanex_travel", isBratanex);
        // The text is parsed from its start in the default time zone, with seconds precision. The
        // epoch milliseconds are added as fecha_modificacionL, and the original string is kept.
        // Trailing text after the seconds, such as a fraction, is ignored by
        // SimpleDateFormat.parse. Text that does not match only prints a stack trace, and
        // fecha_modificacionL stays absent.
        if (trip.containsKey("fecha_modificacion") && trip.get("fecha_modificacion") != null) {
            String fecha_modificacion = trip.get("fecha_modificacion").toString();
            try {
                // A new formatter is created on each call because SimpleDateFormat instances are
                // not thread-safe.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date dateOut = format.parse(fecha_modificacion);
                long milliseconds = dateOut.getTime();
                trip.put("fecha_modificacionL", milliseconds);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // Each destination's supercategoria list is replaced by its first element, so a list [a,
        // b] becomes a. Destinations without the key are left as they are.
        if (trip.containsKey("destinos") && trip.get("destinos") != null) {
            List<Map> destiny = (List<Map>) trip.get("destinos");
            for (Map singleDestiny : destiny) {
                List supercategory = (List) singleDestiny.get("supercategoria");
                if (supercategory != null) {
                    singleDestiny.remove("supercategoria");
                    singleDestiny.put("supercategoria", supercategory.get(0));
                }
            }
        }
        // Each user's "usuario" key is renamed to "uid". A user map without "usuario" ends up with
        // uid set to null.
        if (trip.containsKey("usuarios") && trip.get("usuarios") != null) {
            List<Map> users = (List<Map>) trip.get("usuarios");
            for (Map user : users) {
                String uid = (String) user.get("usuario");
                user.remove("usuario");
                user.put("uid", uid);
            }

        }

        // For each plan, this block drops an image that has no url, collapses supercategoria to
        // its first element, and wraps each number in presupuestos in an object.
        if (trip.containsKey("planes") && trip.get("planes") != null) {
            List<Map> plans = (List<Map>) trip.get("planes");
            for (Map singlePlan : plans) {
                Map image = (Map) singlePlan.get("imagen");
                // The plan's imagen entry must be a map. A plan whose image has a null url loses
                // the whole imagen key, so no image row is created from it.
                if (image.get("url") == null) {
                    singlePlan.remove("imagen");
                }
                List supercategory = (List) singlePlan.get("supercategoria");
                if (supercategory != null) {
                    singlePlan.remove("supercategoria");
                    singlePlan.put("supercategoria", supercategory.get(0));
                }
                // Each element is cast to Double, and each becomes an object with a single "id"
                // key. For example, [3.0, 5.0] becomes [{"id":3.0},{"id":5.0}], which gives the
                // list the shape of a list of objects rather than plain numbers.
                List presupuestos = (List) singlePlan.get("presupuestos");
                if (presupuestos != null) {
                    List<Map> presupuestosList = new ArrayList<>();
                    for (Double presupuesto : (List<Double>) presupuestos) {
                        Map presupuestoMap = new HashMap<>();
                        presupuestoMap.put("id", presupuesto);
                        presupuestosList.add(presupuestoMap);
                    }
                    singlePlan.remove("presupuestos");
                    singlePlan.put("presupuestos", presupuestosList);
                }
            }
        }


    }

    /**
     * Asks the server to stop publishing trip tripId. The response is ignored and Realm is not
     * touched; success reports MAKE_UNPUBLIC with an empty string.
     */
    public static void unpublicTravel(final DataRetrievingListener listener, final String tripId) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.makeUnPublicTravel(tripId);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        listener.onDataReadyWithResult("MAKE_UNPUBLIC", "");
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error making shareable the travel:" + ex.getErrorMessage(), "ERROR");
                            // Every failure type, including network errors, is reported under
                            // MAKE_UNPUBLIC.
                            listener.onError("MAKE_UNPUBLIC");
                        }
                    }
                });

    }

    /**
     * Publishes trip tripId and returns one of two links from the response. Nothing is written to
     * Realm.
     */
    public static void makeTheTravelPublicAndGetURLToShare(final DataRetrievingListener
                                                                   listener, final String tripId, final boolean isConFotos) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.makePublicTravel(tripId);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        String urlString = "";
                        // isConFotos picks between the url_con_fotos and url_sin_fotos entries.
                        // The chosen entry must be present and non-null.
                        if (isConFotos) {
                            urlString = result.get("url_con_fotos").toString();
                        } else {
                            urlString = result.get("url_sin_fotos").toString();
                        }
                        listener.onDataReadyWithResult("MAKE_PUBLIC_TRAVEL_AND_GET_URL", urlString);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error making shareable the travel:" + ex.getErrorMessage(), "ERROR");
                            // Like unpublicTravel, this reports every failure under its own code,
                            // with no network mapping.
                            listener.onError("MAKE_PUBLIC_TRAVEL_AND_GET_URL");
                        }
                    }
                });

    }

    /**
     * Sets the sharing flags of trip tripId on the server. The trip returned in the response is
     * merged back into the local Trip row.
     */
    public static void setShareableRRSS(final DataRetrievingListener
                                                listener, final String tripId, final boolean canShare, final boolean compartirFotos) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        // The body is built inside the request function, so it holds the two flags
                        // exactly as passed: es_compartido from canShare and compartir_fotos from
                        // compartirFotos.
                        Map<String, Object> shareableMap = new HashMap<>();
                        shareableMap.put("es_compartido", canShare);
                        shareableMap.put("compartir_fotos", compartirFotos);
                        return apiGRLambdaClient.setShareableTravel(tripId, shareableMap);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        String tripId = result.get("id").toString();
                        fixTrip(result, false);

                        LogUtils.log(TripFetcher.class.getCanonicalName(), "The travel has been updated:" + result.toString(), "ERROR");

                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction() == false) {
                            mRealm.beginTransaction();
                        }
                        // createOrUpdateObjectFromJson matches on the primary key. It updates the
                        // stored trip with that id, or inserts it if none exists.
                        mRealm.createOrUpdateObjectFromJson(Trip.class, json);
                        mRealm.commitTransaction();
                        mRealm.close();
                        // The listener receives canShare as the text "true" or "false", not the
                        // value echoed by the server.
                        listener.onDataReadyWithResult("SET_SHAREABLE_TRIP", "" + canShare);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error making shareable the travel:" + ex.getErrorMessage(), "ERROR");
                            listener.onError("SET_SHAREABLE_TRIP");
                        }
                    }
                });

    }

    /**
     * Sends the locally stored state of trip tripId to the server. The trip returned in the
     * response then overwrites the local row, and the listener gets EDIT_TRAVEL with the
     * response's id.
     */
    public static void updateTrip(final DataRetrievingListener
                                          listener, final String tripId) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        // The request function opens its own instance. refresh moves it to the
                        // latest committed version, so edits committed just before this call are
                        // included in the sent map.
                        Realm realm = Realm.getDefaultInstance();
                        realm.refresh();
                        Trip trip = realm.where(Trip.class).equalTo("id", tripId).findFirst();
                        // A Trip with this id must exist locally. The finally block closes the
                        // instance whether the call returns or throws.
                        try {
                            return apiGRLambdaClient.updateTravel(trip.getId(), trip.toTripMap());
                        } finally {
                            realm.close();
                        }
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        // The id is read from the raw response; fixTrip does not touch the "id"
                        // key.
                        String tripId = result.get("id").toString();
                        fixTrip(result, false);

                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction() == false) {
                            mRealm.beginTransaction();
                        }
                        // This merge uses the same primary-key update as the other single-trip
                        // handlers, so local edits not present in the response are overwritten.
                        mRealm.createOrUpdateObjectFromJson(Trip.class, json);
                        mRealm.commitTransaction();
                        mRealm.close();
                        listener.onDataReadyWithResult("EDIT_TRAVEL", tripId);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error updating travel:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("EDIT_TRAVEL");
                            }
                        }
                    }
                });

    }

    /**
     * Creates trip on the server from its toTripMap form. The local Trip is then built field by
     * field from the response, rather than imported as JSON, and the listener gets CREATE_TRAVEL
     * with the new id.
     */
    public static void createTrip(final DataRetrievingListener
                                          listener, final Trip trip) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        // toTripMap is called twice, once for the log line and once for the
                        // request.
                        LogUtils.log(TripFetcher.class.getCanonicalName(), "*** TRIP TO CREATE:" + trip.toTripMap().toString(), "ERROR");
                        return apiGRLambdaClient.createTravel(trip.toTripMap());
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        LogUtils.log(TripFetcher.class.getCanonicalName(), "*** TRAVEL CREATED SUCCESFULLY:", "ERROR");
                        // Of the reshaped map, only id, titulo, kms and destinos are read below.
                        // Each destination uses only id, coords, nombre, recurso_id and imagen.
                        fixTrip(result, false);
                        mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction() == false) {
                            mRealm.beginTransaction();
                        }
                        // createObject with a primary key inserts a new row. Realm throws if a
                        // Trip with this id already exists.
                        Trip currentTrip = mRealm.createObject(Trip.class, result.get("id").toString());
                        currentTrip.setTitulo(result.get("titulo").toString());
                        if (result.containsKey("kms") && result.get("kms") != null) {
                            currentTrip.setKms(result.get("kms").toString());
                        }
                        // This is an unmanaged list that collects the managed destinations created
                        // below. setDestinos then links them to the trip in the same transaction.
                        RealmList<PlanDestino> destinos = new RealmList<>();
                        List<Map> destinosList = (List<Map>) result.get("destinos");
                        for (Map destino : destinosList) {
                            // The destination's id comes straight from the response map as the
                            // PlanDestino primary key.
                            PlanDestino currentDestino = mRealm.createObject(PlanDestino.class, destino.get("id"));
                            currentDestino.setCoords(destino.get("coords").toString());
                            currentDestino.setNombre(destino.get("nombre").toString());
                            String recurso_id = destino.get("recurso_id").toString();
                            // Numbers in the response arrive as Double, so recurso_id reads like
                            // "12.0". The text is parsed as a double and truncated, giving 12. A
                            // value with no dot is stored as 0.
                            currentDestino.setRecurso_id(recurso_id.contains(".") ? (int) Double.parseDouble(recurso_id) : 0);
                            Map imagenMap = (Map) destino.get("imagen");
                            if (imagenMap.get("url") != null) {
                                // Images are shared by url. An existing Imagen row with the same
                                // url is reused unchanged, and only a new one gets its text fields
                                // filled.
                                Imagen destinoImage = mRealm.where(Imagen.class).equalTo("url", imagenMap.get("url").toString()).findFirst();
                                if (destinoImage == null) {
                                    destinoImage = mRealm.createObject(Imagen.class, imagenMap.get("url"));
                                    destinoImage.setDescripcion(imagenMap.get("descripcion").toString());
                                    // The response's "alt" is stored as pie and "titulo" as
                                    // nombre. A new image needs descripcion, alt and titulo all
                                    // present, because toString is called on each.
                                    destinoImage.setPie(imagenMap.get("alt").toString());
                                    destinoImage.setNombre(imagenMap.get("titulo").toString());
                                }
                                currentDestino.setImagen(destinoImage);
                            }
                            destinos.add(currentDestino);
                        }
                        currentTrip.setDestinos(destinos);
                        // Commits the trip, its destinations and any new images together.
                        mRealm.commitTransaction();
                        mRealm.close();
                        listener.onDataReadyWithResult("CREATE_TRAVEL", result.get("id").toString());
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error creating travel:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("CREATE_TRAVEL");
                            }
                        }
                    }
                });

    }

    /**
     * Deletes trip mTravelId on the server. On success it removes the local Trip row and every
     * PlanTrip and PlanDestino row whose viaje equals that id.
     */
    public static void deleteTrip(final DataRetrievingListener
                                          listener, final String mTravelId) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Void>() {
                    @Override
                    public Void apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.deleteTravel(mTravelId);
                    }
                },
                new ApiClientCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction() == false) {
                            realm.beginTransaction();
                        }
                        // The trip row must exist locally, since deleteFromRealm is called on the
                        // findFirst result.
                        Trip trip = realm.where(Trip.class).equalTo("id", mTravelId).findFirst();
                        trip.deleteFromRealm();
                        // Plans and destinations are found by their viaje field, not through the
                        // trip's lists, so rows for this trip are removed even if they are not
                        // linked to it.
                        RealmResults<PlanTrip> plans = realm.where(PlanTrip.class).equalTo("viaje", mTravelId).findAll();
                        for (PlanTrip plan : plans) {
                            plan.deleteFromRealm();
                        }
                        RealmResults<PlanDestino> destinos = realm.where(PlanDestino.class).equalTo("viaje", mTravelId).findAll();
                        for (PlanDestino destino : destinos) {
                            destino.deleteFromRealm();
                        }
                        realm.commitTransaction();
                        realm.refresh();
                        realm.close();
                        // The listener is told only after the commit, so it sees the data without
                        // the deleted rows.
                        listener.onDataReady("DELETE_TRAVEL");
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error deleting travel:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("DELETE_TRAVEL");
                            }
                        }
                    }
                });
    }

    /**
     * Marks a plan or destination of a trip as visited or not visited on the server, then copies
     * the server's visitado value into the matching local row.
     */
    public static void marcarPlanComoVisitado(final DataRetrievingListener
                                                      listener, final String mTravelId, final String
                                                      planSelected, final boolean isDestino, final boolean visitado) {
        // The request body is {"visitado": visitado}.
        final Map visited = new HashMap();
        visited.put("visitado", visitado);

        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.markPlanAsVisited(mTravelId, planSelected, visited);
                    }
                },

                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        // A missing viaje or id becomes an empty string, which matches no stored
                        // row.
                        String tripId = result.get("viaje") != null ? result.get("viaje").toString() : "";
                        String id = result.get("id") != null ? result.get("id").toString() : "";
                        // This local variable hides the parameter, so the value stored and
                        // reported is the one the server returned. It must be a non-null Boolean.
                        Boolean visitado = ((Boolean) result.get("visitado")).booleanValue();
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction() == false) {
                            realm.beginTransaction();
                        }
                        // The group around the single condition matches the same rows as a plain
                        // equalTo. first() takes the only matching trip.
                        RealmResults<Trip> trips = realm.where(Trip.class).beginGroup().equalTo("id", tripId).endGroup().findAll();
                        Trip currentTrip = trips.first();
                        // isDestino picks the list to search. The lookup runs inside the trip's
                        // own destinos or planes list, so an item with the same id in another trip
                        // is not changed.
                        if (isDestino) {
                            PlanDestino currentDestino = currentTrip.getDestinos().where().equalTo("id", id).findFirst();
                            currentDestino.setVisitado(visitado);
                        } else {
                            PlanTrip currentPlan = currentTrip.getPlanes().where().equalTo("id", id).findFirst();
                            currentPlan.setVisitado(visitado);
                        }
                        realm.commitTransaction();
                        realm.refresh();
                        realm.close();
                        // The result text is "true" or "false".
                        listener.onDataReadyWithResult("MARCAR_PLAN_COMO_VISITADO", "" + visitado);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                            listener.onError("NO_NETWORK_CONNECTION");
                        } else {
                            listener.onError("MARCAR_PLAN_COMO_VISITADO");
                        }
                    }
                });
    }

    /**
     * Rates a plan or destination of trip mTripId on the server, then stores the returned rating
     * in the matching local row.
     */
    public static void valorarPlan(final DataRetrievingListener
                                           listener, final String mTripId, final String mPlanSelected, final boolean
                                           isDestino, final int valoracion) {
        // The request body is {"like": valoracion}.
        final Map valoracionObject = new HashMap();
        valoracionObject.put("like", valoracion);

        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.valorarPlan(mTripId, mPlanSelected, valoracionObject);
                    }
                },

                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        String tripId = result.get("viaje").toString();
                        String id = result.get("id").toString();
                        // The rating arrives as a Double and is truncated to int. For example, 1.0
                        // becomes 1 and 2.7 becomes 2.
                        int valoracion = ((Double) result.get("like")).intValue();
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction() == false) {
                            realm.beginTransaction();
                        }
                        RealmResults<Trip> trips = realm.where(Trip.class).beginGroup().equalTo("id", tripId).endGroup().findAll();
                        Trip currentTrip = trips.first();
                        // As in marcarPlanComoVisitado, the item is searched only within the
                        // trip's destinos or planes list.
                        if (isDestino) {
                            PlanDestino destino = currentTrip.getDestinos().where().equalTo("id", id).findFirst();
                            destino.setLike(valoracion);
                        } else {
                            PlanTrip currentPlan = currentTrip.getPlanes().where().equalTo("id", id).findFirst();
                            currentPlan.setLike(valoracion);
                        }
                        realm.commitTransaction();
                        realm.refresh();
                        realm.close();
                        // The listener receives the stored int as text, for example "1".
                        listener.onDataReadyWithResult("VALORAR_PLAN", "" + valoracion);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                            listener.onError("NO_NETWORK_CONNECTION");
                        } else {
                            listener.onError("VALORAR_PLAN");
                        }
                    }
                });
    }

    /**
     * Fetches a published trip by its share token. The trip is stored under the id from the
     * response, and the listener gets GET_PUBLIC_TRIP with that id.
     */
    public static void getPublicTravel(final DataRetrievingListener
                                               listener, final String mToken) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.getPublicTravel(mToken);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        // The id is read before reshaping, so the result names the stored row, not
                        // the token passed in.
                        String tripId = result.get("id").toString();
                        fixTrip(result, false);

                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction() == false) {
                            mRealm.beginTransaction();
                        }
                        mRealm.createOrUpdateObjectFromJson(Trip.class, json);
                        mRealm.commitTransaction();
                        mRealm.close();
                        listener.onDataReadyWithResult("GET_PUBLIC_TRIP", tripId);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error getting travel:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("GET_PUBLIC_TRIP");
                            }
                        }
                    }
                });

    }

    /**
     * Fetches trip mTripId through getSharedTravel and merges it into the local Trip table by
     * primary key. The listener gets GET_TRIP with the id from the response.
     */
    public static void getTrip(final DataRetrievingListener
                                       listener, final String mTripId) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.getSharedTravel(mTripId);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        String tripId = result.get("id").toString();
                        fixTrip(result, false);

                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction() == false) {
                            mRealm.beginTransaction();
                        }
                        // An existing row with this id is updated. Otherwise a new row is
                        // inserted, with bratanex_travel set to false by fixTrip.
                        mRealm.createOrUpdateObjectFromJson(Trip.class, json);
                        mRealm.commitTransaction();
                        mRealm.close();
                        listener.onDataReadyWithResult("GET_TRIP", tripId);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error getting travel:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("GET_TRIP");
                            }
                        }
                    }
                });

    }

    /**
     * Asks the server to copy trip mTripId. The copy returned in the response is stored as a Trip,
     * and its id, not mTripId, is reported with CLONE_TRIP.
     */
    public static void cloneTrip(final DataRetrievingListener
                                       listener, final String mTripId) {
        ApiClient.doRequest(
                new Function<ApiGRLambdaClient, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(ApiGRLambdaClient apiGRLambdaClient) {
                        return apiGRLambdaClient.cloneTrip(mTripId);
                    }
                },
                new ApiClientCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        // The response describes the new copy, so this id is the clone's id.
                        String tripId = result.get("id").toString();
                        fixTrip(result, false);

                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        mRealm = Realm.getDefaultInstance();
                        if (mRealm.isInTransaction() == false) {
                            mRealm.beginTransaction();
                        }
                        // The original trip's row is left unchanged unless the server returned the
                        // same id.
                        mRealm.createOrUpdateObjectFromJson(Trip.class, json);
                        mRealm.commitTransaction();
                        mRealm.close();
                        listener.onDataReadyWithResult("CLONE_TRIP", tripId);
                    }

                    @Override
                    public void onError(GRException ex) {
                        if (ex != null) {
                            LogUtils.log(TripFetcher.class.getCanonicalName(), "Error getting travel:" + ex.getErrorMessage(), "ERROR");
                            if (ex.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                                    ex.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                                listener.onError("NO_NETWORK_CONNECTION");
                            } else {
                                listener.onError("CLONE_TRIP");
                            }
                        }
                    }
                });

    }
}
