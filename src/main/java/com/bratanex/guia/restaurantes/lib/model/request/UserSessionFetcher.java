/*
 * Runs three server calls through ApiClient.doRequest, each built from a request function and a
 * callback, and turns the replies into local Realm data and string codes for a listener.
 * checkVersion stores the server's Version record and reports VERSION_OK, MUST_UPDATE or
 * SHOULD_UPDATE under CHECK_VERSION. switchSession and initSession store the uid and session id
 * returned by the server in a User row. They keep a stored row whose uid carries the registered
 * prefix and replace every other User row, then report SESSION. switchSession also clears Row and
 * Trip data, and both session methods write through the one static Realm field.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.GRApp;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.Version;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class UserSessionFetcher {

    /**
     * Shared by both session callbacks: each assigns a new default instance to it, commits and
     * closes it, so between calls it holds a closed instance.
     */
    private static Realm mRealm;


    /**
     * The version argument must parse as a double, and so must the server's version. A non-numeric
     * value makes Double.parseDouble throw inside onSuccess, after the record has already been
     * stored.
     */
    public static void checkVersion(final DataRetrievingListener listener, final String version) {

        LogUtils.log(UserSessionFetcher.class.getName(), "*** CHECKING ANDROID VERSION", "ERROR");

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.checkVersion();
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {

                String json = new Gson().toJson((result.get("results")));

                Realm cversionRealm = Realm.getDefaultInstance();
                // Joins a transaction already open on this thread's default instance instead of
                // starting a second one, because Realm rejects nested transactions.
                if (! cversionRealm.isInTransaction()) {
                    cversionRealm.beginTransaction();
                }

                Version cversion = new Version();

                boolean mandatory = false;

                if (result.containsKey("version")) {
                    cversion.setVersion(result.get("version").toString());
                }else{
                    cversion.setVersion("0");//default version when the server sends none

                }
                // Without this key, mandatory stays false, so an outdated client is only told
                // SHOULD_UPDATE. Boolean.parseBoolean gives true only for the text true, in any
                // letter case.
                if (result.containsKey("mandatory")) {
                    mandatory = Boolean.parseBoolean(result.get("mandatory").toString());
                    cversion.setMandatory(mandatory);
                }

                if (result.containsKey("mensaje")) {
                    cversion.setMensaje(result.get("mensaje").toString());
                }
                if (result.containsKey("descripcion")) {
                    cversion.setDescripcion(result.get("descripcion").toString());
                }

                // copyToRealmOrUpdate replaces a stored Version with the same primary key instead
                // of adding a second row.
                cversionRealm.copyToRealmOrUpdate(cversion);
                cversionRealm.commitTransaction();
                cversionRealm.refresh();
                cversionRealm.close();

                LogUtils.log(UserSessionFetcher.class.getName(), "**********************************", "ERROR");
                LogUtils.log(UserSessionFetcher.class.getName(), "*******CHECK VERSION:"+version+"*******", "ERROR");
                LogUtils.log(UserSessionFetcher.class.getName(), "**********************************", "ERROR");

                // Example: local 2.5 against server 2.4 gives VERSION_OK, while local 2.3 gives
                // MUST_UPDATE when mandatory and SHOULD_UPDATE otherwise. A server version of 0,
                // including the default used when none is sent, never counts as OK and always
                // falls to the update branches.
                double cversionServer = Double.parseDouble(cversion.getVersion());
                if(Double.parseDouble(version)>=cversionServer && !cversion.getVersion().equals("0")) {
                    listener.onDataReadyWithResult("CHECK_VERSION", "VERSION_OK");
                }else{
                    if(mandatory) {
                        listener.onDataReadyWithResult("CHECK_VERSION", "MUST_UPDATE");
                    }else {
                        listener.onDataReadyWithResult("CHECK_VERSION", "SHOULD_UPDATE");
                    }
                }

            }

            @Override
            public void onError(GRException error) {
                // A null error is dropped, so the listener then gets no callback at all.
                if (error != null) {
                    LogUtils.log(AutocompletesFetcher.class.getSimpleName(), "*** --> ERROR CHECKING VERSION:", "ERROR");
                    listener.onError("CHECK_VERSION");
                }
            }
        });
    }


    /**
     * Sends uid and device as the request parameters. The server's reply, not the uid passed in
     * here, decides which uid is stored.
     */
    public static void switchSession(final StartingDataRetrievingListener listener, final String uid, final String device){
        final Map parameters = new HashMap();
        parameters.put("uid",uid);
        parameters.put("device",device);

        LogUtils.log(UserSessionFetcher.class.getName(), "*** SWITCHING SESSION WITH: UID:"+uid+" ,DEVICE:"+device, "ERROR");
        Log.e(UserSessionFetcher.class.getName(),"SWITCHING SESSION ,DEVICE:"+device);


        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.switchSession(parameters);
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // These local variables shadow the method's uid, so from here on uid is the value
                // the server returned.
                String uid = (String) result.get("uid");
                String sessionId = (String) result.get("sessionid");

                // A new default instance is taken on each call, because the previous call closed
                // the one held in the field.
                mRealm = Realm.getDefaultInstance();
                if (!mRealm.isInTransaction()) mRealm.beginTransaction();

                User user = mRealm.where(User.class).equalTo("uid", uid).findFirst();
                boolean registeredUser = false;
                // A stored user with this uid keeps its row only if its uid starts with this
                // prefix. A missing user, or any other uid, counts as unregistered.
                if (user != null && user.getUid().startsWith("gigya:")) {
                    registeredUser = true;
                }
                if(!registeredUser){
                    //if not registered user exists, delete it and create new one
                    mRealm.delete(User.class);
                    // delete(User.class) removes every User row, not only this uid, so afterwards
                    // exactly one User exists, in state -1.
                    user = new User();
                    user.setSessionid(sessionId);
                    user.setUid(uid);
                    user.setState(-1);
                    mRealm.copyToRealm(user);
                }else{
                    // The registered row is a managed object, so these setters write straight into
                    // the open transaction. State 99 marks a kept row, against -1 for a new one.
                    user.setSessionid(sessionId);
                    user.setState(99);
                }

                // Cached Row and Trip data are cleared on every switch, registered or not, in the
                // same transaction as the user change.
                mRealm.delete(Row.class);
                mRealm.delete(Trip.class);
                mRealm.commitTransaction();
                mRealm.close();
                Log.d(UserSessionFetcher.class.getName(), "GR***: Initialized succesfully");
                // The listener is told only after commit and close, so code that reads the User
                // row next sees the new session.
                listener.onStartingDataReady("SESSION");
            }

            @Override
            public void onError(GRException error) {
                // A "Signature expired" message (a service error) is reported as SIGNATURE_EXPIRED.
                // Other NO_NETWORK_CONNECTION and SERVICE_ERROR failures are reported as
                // NO_NETWORK_CONNECTION, and anything else as SESSION.
                if(error.getErrorMessage() != null && error.getErrorMessage().contains("Signature expired")){
                    listener.onError("SIGNATURE_EXPIRED");
                }else if(error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) || error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)){
                    listener.onError("NO_NETWORK_CONNECTION");
                }else{
                    listener.onError("SESSION");
                }
            }
        });
    }

    /**
     * firebaseToken may be null and is passed on as it is. The app is marked online before the
     * request goes out, whatever the outcome.
     */
    public static void initSession(final StartingDataRetrievingListener listener, final String uid, final String device, final String firebaseToken) {

        LogUtils.log(UserSessionFetcher.class.getName(), "*** INITIALIZING SESSION WITH: UID:"+uid+" ,DEVICE:"+device, "ERROR");
        LogUtils.log(UserSessionFetcher.class.getName(), "*** INITIALIZING SESSION WITH: DEVICE:"+device, "ERROR");
        GRApp.setOnline(true);

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                if (firebaseToken == null)
                    return api.initSession(uid, device, null);
                else
                    return api.initSession(uid, device, firebaseToken);
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                String uid = (String) result.get("uid");
                String sessionId = (String) result.get("sessionid");
                // The reply must hold this key as a Boolean. Unboxing a missing value throws
                // before any Realm work starts.
                boolean condiciones_legales_aceptadas = (Boolean) result.get("condiciones_legales_aceptadas");

                LogUtils.log(UserSessionFetcher.class.getName(), "SESION INITIALIZED IN BACKGROUND:"+device+",UID:"+uid, "ERROR");

                mRealm = Realm.getDefaultInstance();
                if (!mRealm.isInTransaction()) mRealm.beginTransaction();

                User user = mRealm.where(User.class).equalTo("uid", uid).findFirst();
                boolean registeredUser = false;
                if (user != null && user.getUid().startsWith("gigya:")) {
                    registeredUser = true;
                }
                if(!registeredUser){
                    //if not registered user exists, delete it and create new one
                    mRealm.delete(User.class);
                    // Same replacement rule as switchSession, but the legal-terms flag is stored
                    // too. Unlike switchSession, Row and Trip data are kept.
                    user = new User();
                    user.setSessionid(sessionId);
                    user.setUid(uid);
                    user.setState(-1);
                    user.setCondiciones_legales_aceptadas(condiciones_legales_aceptadas);
                    if(!condiciones_legales_aceptadas) {
                        LogUtils.log(UserSessionFetcher.class.getName(),"**********************************", "ERROR");
                        LogUtils.log(UserSessionFetcher.class.getName(),"********CONDICIONES***************", "ERROR");
                        LogUtils.log(UserSessionFetcher.class.getName(),"**********LEGALES*****************", "ERROR");
                        LogUtils.log(UserSessionFetcher.class.getName(),"********NO ACEPTADAS**************", "ERROR");
                        LogUtils.log(UserSessionFetcher.class.getName(),"**********************************", "ERROR");
                    }
                    mRealm.copyToRealm(user);
                }else{
                    // The kept registered row also takes the flag from this reply, so a later
                    // refusal overwrites an earlier acceptance.
                    user.setSessionid(sessionId);
                    user.setCondiciones_legales_aceptadas(condiciones_legales_aceptadas);
                    user.setState(99);
                }

                mRealm.commitTransaction();
                mRealm.close();
                Log.d(UserSessionFetcher.class.getName(), "GR***: Initialized succesfully");
                listener.onStartingDataReady("SESSION");
            }

            @Override
            public void onError(GRException error) {
                // Same error mapping as switchSession. The message check runs first, so an expired
                // signature wins over the error type.
                if(error.getErrorMessage() != null && error.getErrorMessage().contains("Signature expired")){
                    listener.onError("SIGNATURE_EXPIRED");
                }else if(error.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) || error.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)){
                    listener.onError("NO_NETWORK_CONNECTION");
                }else{
                    listener.onError("SESSION");
                }
            }
        });
    }

}
