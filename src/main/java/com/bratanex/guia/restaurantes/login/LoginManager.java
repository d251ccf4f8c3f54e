/*
 * Drives account sign-in, registration, password reset, preference sync and sign-out against the
 * Gigya accounts API, and mirrors the results into the default Realm database. Most methods send
 * one asynchronous Gigya request. Its callback logs the returned error code as an analytics event,
 * then either reports to an AuthListener through numeric onState, onGigyaError or onUserLogged
 * codes, or chains into another method of this class. Many successful paths end in
 * getUserAccountDetails, which re-reads the account and rewrites the local User row and its
 * OpcionesUsuario row. Email sign-up runs initRegistration, registerWithEmail,
 * finalizeRegistration and loginWithEmail in that order, while pending Facebook and Google logins
 * pass through acceptLegalCondition, accceptGDPToUser, getConflictingAccounts or the linking
 * methods before finalizeRegistration.
 */
package com.bratanex.guia.restaurantes.login;

import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.gigya.socialize.GSArray;
import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSSession;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.GigyaParams;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.utils.Constants;
import com.bratanex.guia.restaurantes.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthIniciarSesionDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.EditUserProfileMemoriesDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.InvalidClassException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so calls share state solely through the default Realm
 * instance and the SDK singleton returned by GSAPI.getInstance(); nothing here is ever
 * instantiated.
 */
public final class LoginManager {


    /**
     * Asks Gigya to resend the verification code for a pending account, identified by its UID and
     * registration token. The dialog passed as listener gets onState(20, null, null) when the
     * response code is 0 and onGigyaError(6) for any other code, so every Gigya failure reason
     * looks the same to the caller.
     */
    public static void resendConfirmationEmail(String UID, String token, final AuthIniciarSesionDialog listener) {

        GSObject params = new GSObject();
        params.put("UID", UID);
        params.put("regToken", token);
        params.put("targetEnv", "mobile");

        // sendRequest returns at once; the anonymous listener runs later when the response
        // arrives, and the trailing null is the context object handed back to it, which the
        // callback ignores.
        GSAPI.getInstance().sendRequest("accounts.resendVerificationCode", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, GSResponse response, Object context) {
                        int errorCode = response.getErrorCode();

                        // The Activity is needed only for the analytics event; when
                        // Utils.getActivity yields null the event is skipped, but the listener
                        // below is still notified.
                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "isAvailableLoginID", "ERROR_CODE", errorCode + "");

                        // Only the error code matters here: the response data is never read, and
                        // success carries no arguments besides the state number.
                        if (errorCode != 0) {
                            listener.onGigyaError(6);
                        } else {
                            listener.onState(20,null,null);
                        }
                    }
                }, null);
    }

    /**
     * Checks whether an email can still be used as a login ID before sign-up. There are three
     * outcomes: a failed request gives onGigyaError(6), a taken address gives onGigyaError(4), and
     * a free one gives onState(19, null, null). Code 4 is the same code registerWithEmail reports
     * when its validation details mention 400003.
     */
    public static void isAvailableLoginID(final String email, final AuthListener listener){


        GSObject params = new GSObject();
        params.put("loginID", email);

        GSAPI.getInstance().sendRequest("accounts.isAvailableLoginID", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, GSResponse response, Object context) {
                        int errorCode = response.getErrorCode();

                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "isAvailableLoginID", "ERROR_CODE", errorCode + "");

                        if (errorCode != 0) {
                            listener.onGigyaError(6);
                        } else {
                            // getBool falls back to false, so a successful response without an
                            // isAvailable field is treated as an unavailable address and reported
                            // as error 4, not as success.
                            if (!response.getData().getBool("isAvailable", false)) {
                                listener.onGigyaError(4);
                            } else {
                                listener.onState(19, null, null);
                            }
                        }
                    }
                }, null);
    }

    /**
     * Logs in with email and password through accounts.login and routes the outcome. Code 0
     * records an AppsFlyer login event and continues in getUserAccountDetails, which stores the
     * account and calls onUserLogged. Nonzero codes are mapped in the switch below. This method is
     * also the final step of finalizeRegistration when fromLogin is true, and of accceptGDPToUser
     * for non-social providers.
     */
    public static void loginWithEmail(final String email, final String pass, final AuthListener listener, final boolean fromChangePassword) {
        GSObject params = new GSObject();
        params.put("loginID", email);
        params.put("password", pass);
        params.put("targetEnv", "mobile");

        GSAPI.getInstance().sendRequest("accounts.login", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, GSResponse response, Object context) {

                        int errorCode = response.getErrorCode();
                        // UID and regToken are read before the error check because the
                        // pending-account branches forward them to the listener; both default to
                        // the empty string when Gigya omits them.
                        String userUID = response.getData().getString("UID", "");
                        String regToken = response.getData().getString("regToken", "");


                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "loginWithEmail", "ERROR_CODE", errorCode + "");

                        if (errorCode != 0) {
                            switch (errorCode) {
                                // Code 206002 is not reported as an error: the listener gets
                                // onState(1) together with the UID and regToken, so a later step
                                // can continue with that pending account.
                                case 206002:
                                    listener.onState(1, userUID, regToken);
                                    break;

                                // 403042 is forwarded unchanged instead of being collapsed into 6,
                                // so the caller can tell it apart from the generic failure.
                                case 403042:
                                    listener.onGigyaError(403042);
                                    break;

                                // For 206001 the decision rests on the error details text. If it
                                // mentions the app's service data flag, its terms or any of its
                                // three consent keys, which are the same keys accceptGDPToUser
                                // sends, a provisional User is stored and onState(21) is reported.
                                // Otherwise the registration is finalized directly with the same
                                // credentials and fromLogin true, which comes back into
                                // loginWithEmail when finalization succeeds.
                                case 206001:
                                    if (response.getErrorDetails().contains("data.Service.GuiaBratanex")
                                            || response.getErrorDetails().contains("Terms.GuiaBratanex.isConsentGranted")
                                            || response.getErrorDetails().contains("Consent.GuiaBratanex.PERFILADO.isConsentGranted")
                                            || response.getErrorDetails().contains("Consent.GuiaBratanex.COMERCIAL.isConsentGranted")
                                            || response.getErrorDetails().contains("Consent.GuiaBratanex.CESION.isConsentGranted")) {

                                        // getDefaultInstance hands out a thread-bound instance
                                        // that this callback opens and therefore closes itself at
                                        // the end of the branch.
                                        Realm mRealm = Realm.getDefaultInstance();

                                        // A transaction is opened only when none is active on this
                                        // instance, so one already open on this thread is joined
                                        // and then committed here.
                                        if (!mRealm.isInTransaction()) {
                                            mRealm.beginTransaction();
                                        }

                                        // Deleting every User before inserting keeps the table at
                                        // a single row, which updatePreferences and closeSession
                                        // rely on when they read findFirst() without a filter.
                                        mRealm.delete(User.class);

                                        User user = new User();
                                        // Unlike saveUserInRealm, the UID is stored here without
                                        // the "gigya:" prefix, and the password is kept locally
                                        // next to the email.
                                        user.setUid(userUID);
                                        user.setEmail(email);
                                        user.setPassword(pass);

                                        mRealm.copyToRealmOrUpdate(user);

                                        mRealm.commitTransaction();
                                        // refresh brings this instance up to date after the
                                        // commit, and close releases the reference taken by
                                        // getDefaultInstance.
                                        mRealm.refresh();
                                        mRealm.close();

                                        listener.onState(21, userUID, regToken);
                                        break;
                                    } else {
                                        // The regToken is read again from the response instead of
                                        // reusing the local variable; both come from the same key
                                        // with the same empty-string default.
                                        finalizeRegistration(response.getData().getString("regToken", ""), email, pass, "site", true, listener, false);
                                        break;
                                    }

                                // Any other nonzero code, including ones without a case of their
                                // own, reaches the listener as the generic error 6.
                                default:
                                    listener.onGigyaError(6);
                            }
                        } else {
                            // The AppsFlyer "loginbyemail" event is sent only when an Activity is
                            // available; the account fetch runs in either case.
                            if (mActivity != null) {
                                Map<String, Object> mAppsFlyerEventValue = new HashMap<String, Object>();
                                mAppsFlyerEventValue.put("androidpackagename", mActivity.getPackageName());
                                AppsFlyerLib.getInstance().trackEvent(mActivity, "loginbyemail", mAppsFlyerEventValue);
                            }

                            getUserAccountDetails(listener);
                        }
                    }
                }, null);
    }

    /**
     * Replaces the locally stored user with one built from the arguments. Every existing User row
     * is deleted first, so afterwards the table holds just this one. Null birth parts are stored
     * as "0", while other null arguments leave the field as a new User has it. The state starts at
     * 99 and is overwritten only by a nonzero argument: passing 8 stores 8, passing 0 stores 99.
     */
    private static void saveUserInRealm(String UID, String sessionToken, String sessionSecret, String name, String mail, String password, RealmList<TipoViaje> tipoViajeList, RealmList<TipoViajePreferido> tipoViajePreferidoList, String birthDay, String birthMonth, String birthYear, String location, String photo, int state) {

        Realm mRealm = Realm.getDefaultInstance();

        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }

        mRealm.delete(User.class);

        User user = new User();
        user.setEmail(mail);

        // Callers differ here: the social-login branches pass null and get "0", while
        // getUserAccountDetails passes "" for a missing profile field, which is stored as the
        // empty string rather than "0".
        if (birthDay != null) {
            user.setBirthDay(birthDay);
        } else {
            user.setBirthDay("0");
        }

        if (birthMonth != null) {
            user.setBirthMonth(birthMonth);
        } else {
            user.setBirthMonth("0");
        }

        if (birthYear != null) {
            user.setBirthYear(birthYear);
        } else {
            user.setBirthYear("0");
        }

        if (password != null)
            user.setPassword(password);

        // The prefix is added unconditionally, so a Gigya UID of "abc" is stored as "gigya:abc";
        // getUserProfileForSharedTravels builds its UserShared lookups with the same prefix.
        user.setUid("gigya:" + UID);

        if (sessionToken != null)
            user.setSessionToken(sessionToken);

        if (sessionSecret != null)
            user.setSessionSecret(sessionSecret);

        user.setState(99);

        if (tipoViajeList != null)
            user.setTipoViaje(tipoViajeList);

        if (tipoViajePreferidoList != null)
            user.setTipoViajePreferido(tipoViajePreferidoList);

        if (name != null)
            user.setNombre(name);

        if (location != null)
            user.setUbicacion(location);

        if (photo != null)
            user.setPhoto(photo);

        if (state != 0)
            user.setState(state);

        // copyToRealm inserts rather than upserts; the delete at the start of the transaction
        // leaves no earlier User row for it to collide with.
        mRealm.copyToRealm(user);
        mRealm.commitTransaction();
        mRealm.refresh();
        mRealm.close();
    }

    /**
     * Resumes from the session currently held by the Gigya SDK. A present and valid session goes
     * straight to getUserAccountDetails, which refreshes the local copy and ends in onUserLogged.
     * A missing or invalid session is reported as error 7, the same code getUserAccountDetails
     * uses when its own request fails. Both outcomes are logged at ERROR level.
     */
    public static void startSessionWithoutLoging(final AuthListener listener) {

        // getSession can return null when the SDK holds no session, which is why null is tested
        // before isValid().
        GSSession session = GSAPI.getInstance().getSession();

        if (session != null && session.isValid()) {
            LogUtils.log(LoginManager.class.getName(), "session.isValid() true", "ERROR");
            getUserAccountDetails(listener);

        } else {
            LogUtils.log(LoginManager.class.getName(), "session.isValid() false", "ERROR");
            listener.onGigyaError(7);
        }


    }

    /**
     * Resets a password in up to two calls. When passResetToken is null, the request identifies
     * the account by loginID. If Gigya answers with a passwordResetToken, the method calls itself
     * with that token and a null email, and this time sends passwordResetToken instead of loginID
     * together with newPassword. A successful response without a token ends with onUserLogged("",
     * true).
     */
    public static void resetPassword(final String email, final String newPass, final boolean sendEmail, final AuthListener listener, final String gigyaUserkey, final String gigyaSecretkey, String passResetToken) {

        GSObject params = new GSObject();

        params.put("newPassword", newPass);
        params.put("targetEnv", "mobile");
        // The caller-supplied userKey and secret are sent as plain parameters, both on the first
        // call and on the recursive one.
        params.put("userKey", gigyaUserkey);
        params.put("secret", gigyaSecretkey);
        params.put("sendEmail", sendEmail);


        // Exactly one identifier goes out: the reset token when one is known, otherwise the login
        // ID.
        if (passResetToken != null)
            params.put("passwordResetToken", passResetToken);
        else
            params.put("loginID", email);


        GSAPI.getInstance().sendRequest("accounts.resetPassword", params, new GSResponseListener() {

            @Override
            public void onGSResponse(String method, GSResponse response, Object context) {
                int errorCode = response.getErrorCode();
                // The token is read from the response itself, not from getData(), and defaults to
                // null; that null is what stops the recursion below.
                String token = response.getString("passwordResetToken", null);


                Activity mActivity = Utils.getActivity(listener);
                if (mActivity != null) {
                    Map<String, String> GAPayload = new HashMap<String, String>();
                    GAPayload.put("gigya_code", errorCode + "");
                    GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                }
                if (errorCode != 0)
                    GRTrackingManager.trackAuthError(LoginManager.class.getName(), "resetPassword", "ERROR_CODE", errorCode + "");
                if (errorCode != 0) {
                    switch (errorCode) {
                        // 403047 is passed through unchanged; every other nonzero code becomes
                        // error 6.
                        case 403047:
                            listener.onGigyaError(403047);
                            break;

                        default:
                            listener.onGigyaError(6);
                    }
                } else {

                    if (token != null) {
                        // sendEmail, the keys and the listener are carried over unchanged, so the
                        // second call reports through the same listener.
                        resetPassword(null, newPass, sendEmail,listener,gigyaUserkey,gigyaSecretkey,token);
                    } else {
                        listener.onUserLogged("",true);
                    }

                }
            }
        }, null);
    }

    /**
     * Fetches another user's public profile for a shared trip from the Gigya REST endpoint
     * accounts.getAccountInfo over OkHttp, bypassing the SDK. It then updates the existing
     * UserShared row whose uid is "gigya:" plus UID. Success stores email, photo or initials and
     * full name and reports onState(14, UID, null). An unreadable JSON body gives error 3, and an
     * HTTP or network failure writes "ER" into email, photo and name and reports error 15.
     */
    public static void getUserProfileForSharedTravels(final String UID, final AuthListener listener, Activity mActivity) {

        GSObject params = new GSObject();
        params.put("UID", UID);
        params.put("include", "profile");

        // Build new Gigya API request with needed keys; they travel in the POST body, not in the URL

        String apiURL = ConstantsMeth.getGigyaEurope() + "accounts.getAccountInfo";
        RequestBody keys = new FormBody.Builder()
                .add("uid", UID)
                .add("httpStatusCodes", "1")
                .add("apiKey", ConstantsMeth.getGigyaApikey())
                .add("userKey", ConstantsMeth.getGigyaUserkey())
                .add("secret", ConstantsMeth.getGigyaSecretkey())
                .build();

        // A new OkHttpClient, with its own connection pool, is built on every call.
        final OkHttpClient client = new OkHttpClient();

        final Request request = new Request.Builder()
                .url(apiURL)
                .post(keys)
                .build();


        // The blocking HTTP call runs in doInBackground off the main thread; onPostExecute runs on
        // the main thread, where the Realm writes and listener calls happen.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... voids) {
                String responseAsString;
                try {
                    Response responses;

                    responses = client.newCall(request).execute();
                    // Non-2xx responses are closed and turned into null, which sends onPostExecute
                    // to the "ER" branch instead of parsing an error body.
                    if (!responses.isSuccessful()) {
                        responses.close();
                        return null;
                    }

                    // string() reads the whole body and closes it, so the successful path needs no
                    // explicit close.
                    responseAsString = responses.body().string();

                } catch (Exception e) {
                    // Any exception, including an IOException from the network, also yields null
                    // and therefore the "ER" branch.
                    e.printStackTrace();
                    return null;

                }
                return responseAsString;

            }

            @Override
            protected void onPostExecute(String resp) {
                super.onPostExecute(resp);

                if (resp!=null) {
                    try {
                        JSONObject jResponse = new JSONObject(resp);

                        // The value is discarded; the call works as a presence check, because
                        // getString throws JSONException when UID is absent, and that is reported
                        // as error 3 before Realm is touched.
                        jResponse.getString("UID");

                        String photo;

                        // Each profile field is optional and falls back to the empty string, while
                        // a missing "profile" object throws JSONException and ends in error 3.
                        if (jResponse.getJSONObject("profile").has("photoURL"))
                            photo = jResponse.getJSONObject("profile").getString("photoURL");
                        else photo = "";

                        String name;
                        if (jResponse.getJSONObject("profile").has("firstName"))
                            name = jResponse.getJSONObject("profile").getString("firstName");
                        else name = "";

                        String surname;
                        if (jResponse.getJSONObject("profile").has("lastName"))
                            surname = jResponse.getJSONObject("profile").getString("lastName");
                        else surname = "";

                        String email;
                        if (jResponse.getJSONObject("profile").has("email"))
                            email = jResponse.getJSONObject("profile").getString("email");
                        else email = "";

                        // Realm is opened only after every field has been parsed, so a malformed
                        // body leaves the stored row unchanged.
                        Realm mRealm = Realm.getDefaultInstance();

                        if (!mRealm.isInTransaction()) {
                            mRealm.beginTransaction();
                        }

                        // The lookup expects an existing row: this method updates UserShared
                        // entries but never creates one.
                        UserShared user = mRealm.where(UserShared.class).equalTo("uid", "gigya:" + UID).findFirst();

                        user.setEmail(email);
                        // Photo fallback order: a non-empty photoURL is stored as is; otherwise
                        // the first two characters of the first name, so "Maria" becomes "Ma";
                        // otherwise two spaces. The name.length() > 1 test keeps substring(0, 2)
                        // from running on a one-letter name.
                        if (photo != null && !photo.isEmpty())
                            user.setPhoto(photo);
                        else if (name != null && !name.isEmpty() && name.length() > 1)
                            user.setPhoto(name.substring(0, 2));
                        else
                            user.setPhoto("  ");

                        // Missing parts stay as empty strings, so a profile with only the first
                        // name "Maria" is stored as "Maria " with a trailing space, and one with
                        // neither name as a single space.
                        user.setNombre(name + " " + surname);

                        mRealm.copyToRealmOrUpdate(user);
                        mRealm.commitTransaction();
                        mRealm.refresh();
                        mRealm.close();

                        // State 14 carries the plain UID, without the prefix used for the lookup.
                        listener.onState(14, UID, null);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onGigyaError(3);
                    }
                } else {

                    // On failure the same row gets the literal "ER" in email, photo and name, and
                    // the listener then receives error 15.
                    Realm mRealm = Realm.getDefaultInstance();

                    if (!mRealm.isInTransaction()) {
                        mRealm.beginTransaction();
                    }

                    UserShared user = mRealm.where(UserShared.class).equalTo("uid", "gigya:" + UID).findFirst();

                    user.setEmail("ER");
                    user.setPhoto("ER");
                    user.setNombre("ER");

                    user.setNombre("ER");


                    mRealm.copyToRealmOrUpdate(user);
                    mRealm.commitTransaction();
                    mRealm.refresh();
                    mRealm.close();


                    listener.onGigyaError(15);
                }
            }
        }.execute();
    }

    /**
     * Loads the account through accounts.getAccountInfo with empty parameters, so the SDK's
     * current session decides which account is read. The callback rebuilds local state from the
     * response: selected trip and tour types, an OpcionesUsuario row with notification flags,
     * consents and newsletter choice, and the User row via saveUserInRealm. It ends with
     * onUserLogged(UID, flag), or with error 7 when the request fails. Many successful flows in
     * this class finish here.
     */
    private static void getUserAccountDetails(final AuthListener listener) {

        GSObject params = new GSObject();


        GSResponseListener callback = new GSResponseListener() {
            @Override
            public void onGSResponse(String method, GSResponse response, Object context) {
                try {
                    //Obtenemos el codigo de resultado.
                    int errorCode = response.getErrorCode();
                    String userUID = response.getData().getString("UID", "");

                    if (errorCode != 0)
                        GRTrackingManager.trackAuthError(LoginManager.class.getName(), "getUserAccountDetails", "ERROR_CODE", errorCode + "");

                    if (errorCode != 0) {
                        listener.onGigyaError(7);
                    } else {
                        // The lists start empty and are always passed to saveUserInRealm, so a
                        // response without preference arrays stores empty type lists on the new
                        // User.
                        RealmList<TipoViaje> tipoViajeRL = new RealmList<TipoViaje>();
                        RealmList<TipoViajePreferido> tipoViajePreferidoRL = new RealmList<TipoViajePreferido>();

                        // Becomes true as soon as either preference array is present, even an
                        // empty one or one whose every Value is false; the onUserLogged decision
                        // below also checks whether anything was actually selected.
                        boolean preferences = false;

                        // Without a "data" object no options are parsed and no OpcionesUsuario row
                        // is written; only the profile part below runs, and preferences stays
                        // false.
                        if (response.getData().containsKey("data")) {
                            GSObject TipoViajes = (GSObject) response.getData().get("data");


                            GSArray viajes = new GSArray();
                            GSArray viajePreferido = new GSArray();

                            if (TipoViajes.containsKey("TravelTour")) {
                                viajePreferido = TipoViajes.getArray("TravelTour");
                                // Only entries whose Value is true become list items; entries
                                // lacking Value are skipped. Example: TravelTour
                                // [{Type:"A",Value:true},{Type:"B",Value:false},{Type:"C"}] yields
                                // a list holding only "A".
                                for (int i = 0; i < viajePreferido.length(); i++) {
                                    if (viajePreferido.getObject(i).containsKey("Value")) {
                                        if (viajePreferido.getObject(i).getBool("Value")) {
                                            TipoViajePreferido tipoViajePreferido = new TipoViajePreferido();
                                            // getString without a default throws
                                            // GSKeyNotFoundException when an enabled entry has no
                                            // Type, and the outer catch turns that into error 6.
                                            tipoViajePreferido.setTipoViajePreferido(viajePreferido.getObject(i).getString("Type"));
                                            tipoViajePreferidoRL.add(tipoViajePreferido);
                                        }
                                    }
                                }
                                preferences = true;
                            }

                            if (TipoViajes.containsKey("TravelTrip")) {
                                viajes = TipoViajes.getArray("TravelTrip");
                                for (int i = 0; i < viajes.length(); i++) {
                                    if (viajes.getObject(i).containsKey("Value")) {
                                        if (viajes.getObject(i).getBool("Value")) {
                                            TipoViaje tipoViaje = new TipoViaje();
                                            tipoViaje.setTipoViaje(viajes.getObject(i).getString("Type"));
                                            tipoViajeRL.add(tipoViaje);
                                        }
                                    }
                                }
                                preferences = true;

                            }

                            // otrasPreferencias is the whole response data, so preferences and
                            // subscriptions are read from its top level, not from inside "data".
                            GSObject otrasPreferencias = response.getData();

                            Realm mRealm = Realm.getDefaultInstance();

                            // A fresh object is written with copyToRealmOrUpdate, so every field
                            // not set below is stored with a new object's value rather than kept
                            // from the previous row.
                            OpcionesUsuario opciones = new OpcionesUsuario();

                            if (!mRealm.isInTransaction()) {
                                mRealm.beginTransaction();
                            }

                            // The uid is stored as Gigya returned it, without the "gigya:" prefix
                            // that saveUserInRealm adds to the User row; setAccountInfo and
                            // updateUserPreferences query this table by the UID their callers
                            // pass.
                            opciones.setUid(userUID);

                            // Each flag is copied only when its key is present, so an absent key
                            // leaves the new object's value in place.
                            if (TipoViajes.containsKey("TravelInspimeMeAtHome"))
                                opciones.setInspirameConIdeasParaViajes(TipoViajes.getBool("TravelInspimeMeAtHome"));

                            if (TipoViajes.containsKey("TravelBackgroundLocalization"))
                                opciones.setLocalizacionenSegundoPlano(TipoViajes.getBool("TravelBackgroundLocalization"));

                            if (TipoViajes.containsKey("TravelNoticeMeInterestingTravels"))
                                opciones.setAvisameCuandoEsteCercaPlanesInteresantes(TipoViajes.getBool("TravelNoticeMeInterestingTravels"));

                            if (TipoViajes.containsKey("TravelPushNotifications"))
                                opciones.setRecibirNotificacionesPush(TipoViajes.getBool("TravelPushNotifications"));

                            if (TipoViajes.containsKey("TravelPushChatNotifications"))
                                opciones.setRecibirNotificacionesPushRecomendacionesChat(TipoViajes.getBool("TravelPushChatNotifications"));

                            if (TipoViajes.containsKey("TravelChangeTrip"))
                                opciones.setRecibirNotificacionesPushAlguienCambiaMisViajes(TipoViajes.getBool("TravelChangeTrip"));

                            if (TipoViajes.containsKey("TravelShareTrip"))
                                opciones.setRecibirNotificacionesPushAlguienAceptaInvitacion(TipoViajes.getBool("TravelShareTrip"));

                            // The newsletter flag is parsed from a string, so anything but "true"
                            // in any letter case gives false; the subscriptions block further down
                            // sets the same field again and wins when present.
                            if (TipoViajes.containsKey("Bulletin")) {
                                GSObject email = TipoViajes.getObject("Bulletin");
                                opciones.setRecibirBoletinGuiaBratanex(Boolean.parseBoolean(email.getString("GuiaBratanex")));
                            }

                            // Frequencies are copied as plain strings; initializeOpcionesUsuario
                            // uses "Media" for both when it creates defaults instead.
                            if (TipoViajes.containsKey("TravelFreqHome"))
                                opciones.setFrecuenciaDeLosMensajesEnCasa(TipoViajes.getString("TravelFreqHome"));

                            if (TipoViajes.containsKey("TravelFreqTrip"))
                                opciones.setFrecuenciaDeLosMensajesDeViaje(TipoViajes.getString("TravelFreqTrip"));

                            if (otrasPreferencias.containsKey("preferences")) {

                                // otras is reassigned at each level to descend from preferences to
                                // Consent to the app's own entry; a missing level skips all three
                                // consent fields.
                                GSObject otras = (GSObject) otrasPreferencias.get("preferences");

                                if (otras.containsKey("Consent")) {

                                    otras = (GSObject) otras.get("Consent");

                                    if (otras.containsKey("GuiaBratanex")) {
                                        otras = (GSObject) otras.get("GuiaBratanex");

                                        if (otras.containsKey("PERFILADO")) {

                                            GSObject perfilado = (GSObject) otras.get("PERFILADO");

                                            // A purpose object without isConsentGranted stores
                                            // false, while a missing purpose object leaves the
                                            // field untouched.
                                            if (perfilado.containsKey("isConsentGranted")) {
                                                opciones.setRegistroUnicoFinalidad1(Boolean.parseBoolean(perfilado.getString("isConsentGranted")));
                                            } else opciones.setRegistroUnicoFinalidad1(false);
                                        }

                                        if (otras.containsKey("COMERCIAL")) {

                                            GSObject comercial = (GSObject) otras.get("COMERCIAL");

                                            if (comercial.containsKey("isConsentGranted")) {
                                                opciones.setRegistroUnicoFinalidad2(Boolean.parseBoolean(comercial.getString("isConsentGranted")));
                                            } else opciones.setRegistroUnicoFinalidad2(false);
                                        }

                                        if (otras.containsKey("CESION")) {

                                            GSObject cesion = (GSObject) otras.get("CESION");

                                            if (cesion.containsKey("isConsentGranted")) {
                                                opciones.setRegistroUnicoFinalidad3(Boolean.parseBoolean(cesion.getString("isConsentGranted")));
                                            } else opciones.setRegistroUnicoFinalidad3(false);
                                        }

                                    }
                                }
                            }

                            // Read after the Bulletin block, so the subscription's isSubscribed
                            // value takes precedence; a subscription object without isSubscribed
                            // stores false.
                            if (otrasPreferencias.containsKey("subscriptions")) {

                                GSObject subscriptionsParams = (GSObject) otrasPreferencias.get("subscriptions");


                                if (subscriptionsParams.containsKey("GuiaBratanex")) {
                                    subscriptionsParams = (GSObject) subscriptionsParams.get("GuiaBratanex");
                                    if (subscriptionsParams.containsKey("email")) {

                                        GSObject emailSubs = (GSObject) subscriptionsParams.get("email");

                                        if (emailSubs.containsKey("isSubscribed")) {
                                            opciones.setRecibirBoletinGuiaBratanex(Boolean.parseBoolean(emailSubs.getString("isSubscribed")));
                                        } else opciones.setRecibirBoletinGuiaBratanex(false);
                                    }
                                }
                            }


                            // The options are committed and the instance closed before
                            // saveUserInRealm runs its own transaction on the User table.
                            mRealm.copyToRealmOrUpdate(opciones);
                            mRealm.commitTransaction();
                            mRealm.refresh();
                            mRealm.close();

                        }

                        // Profile fields default to the empty string rather than null, so
                        // saveUserInRealm stores them as given, including missing birth parts.
                        GSObject profileResult = (GSObject) response.getData().get("profile");
                        String email;
                        if (profileResult.containsKey("email"))
                            email = profileResult.getString("email");
                        else
                            email = "";

                        String firstName;
                        if (profileResult.containsKey("firstName")) {
                            firstName = profileResult.getString("firstName");
                        } else firstName = "";

                        String birthDay;
                        if (profileResult.containsKey("birthDay"))
                            birthDay = profileResult.getString("birthDay");
                        else
                            birthDay = "";

                        String birthMonth;
                        if (profileResult.containsKey("birthMonth"))
                            birthMonth = profileResult.getString("birthMonth");
                        else
                            birthMonth = "";

                        String birthYear;
                        if (profileResult.containsKey("birthYear"))
                            birthYear = profileResult.getString("birthYear");
                        else
                            birthYear = "";

                        String location;
                        if (profileResult.containsKey("city"))
                            location = profileResult.getString("city");
                        else
                            location = "";

                        String photo;
                        if (profileResult.containsKey("photoURL"))
                            photo = profileResult.getString("photoURL");
                        else
                            photo = "";


                        // Null session token, secret and password leave those User fields unset,
                        // and state 0 makes saveUserInRealm store 99.
                        saveUserInRealm(userUID, null, null, firstName, email, null, tipoViajeRL, tipoViajePreferidoRL, birthDay, birthMonth, birthYear, location, photo, 0);

                        // The second argument is true when the response had no preference arrays
                        // or when both lists came out empty, and false as soon as one type is
                        // selected. Example: TravelTrip with one entry whose Value is true and no
                        // TravelTour gives onUserLogged(uid, false).
                        if (!preferences) {
                            listener.onUserLogged(userUID, true);
                        } else if (tipoViajePreferidoRL.isEmpty() && tipoViajeRL.isEmpty()) {
                            listener.onUserLogged(userUID, true);
                        } else {
                            listener.onUserLogged(userUID, false);
                        }
                    }

                } catch (GSKeyNotFoundException e) {
                    // Lookups without a default, such as getBool("Value") or getString("Type"),
                    // throw GSKeyNotFoundException, which is reported as error 6.
                    listener.onGigyaError(6);
                    e.printStackTrace();
                } catch (InvalidClassException e) {
                    // This exception only prints a stack trace; the listener receives no callback
                    // on this path.
                    e.printStackTrace();
                }
            }
        };

        GSAPI.getInstance().sendRequest("accounts.getAccountInfo", params,
                callback, null);
    }

    /**
     * Second step of email sign-up, run with the regToken from initRegistration. One
     * accounts.register call creates the account with the app's service flag, accepted terms,
     * three consent choices, newsletter subscription, first name and language. Code 0 goes to
     * getUserAccountDetails, 206001 to finalizeRegistration with fromLogin true, and 206002 to
     * onState(1, UID, null). Code 400009 gives error 4 or 5 depending on the validation details.
     */
    public static void registerWithEmail(final String name, final String email, final String pass, final String token, final AuthListener listener, boolean boletinBratanex, boolean condiciones1, boolean condiciones2, boolean condiciones3) {

        GSObject params = new GSObject();

        // A null email or password is left out of the request rather than sent as an empty value.
        if (email != null) {
            params.put("email", email);
        }

        if (pass != null)
            params.put("password", pass);

        params.put("regToken", token);
        params.put("targetEnv", "mobile");

        // Dotted keys such as the terms and consent paths are sent flat inside a JSON string built
        // with Gson; terms are always sent as granted, while the three consents follow the
        // condiciones arguments.
        JsonObject preferences = new JsonObject();
        preferences.addProperty("Terms.GuiaBratanex.isConsentGranted", true);
        preferences.addProperty("Consent.GuiaBratanex.PERFILADO.isConsentGranted", condiciones1);
        preferences.addProperty("Consent.GuiaBratanex.COMERCIAL.isConsentGranted", condiciones2);
        preferences.addProperty("Consent.GuiaBratanex.CESION.isConsentGranted", condiciones3);
        params.put("preferences", preferences.toString());

        JsonObject data = new JsonObject();
        data.addProperty("Service.GuiaBratanex", true);
        params.put("data", data.toString());

        JsonObject subscriptions = new JsonObject();
        subscriptions.addProperty("GuiaBratanex.email.isSubscribed", boletinBratanex);
        params.put("subscriptions", subscriptions.toString());

        JsonObject profileData = new JsonObject();
        profileData.addProperty("firstName", name);
        params.put("profile", profileData.toString());

        JsonObject langData = new JsonObject();
        // The language is wrapped as {"lang":"ES"}, and that JSON string becomes the "lang"
        // parameter.
        langData.addProperty("lang", "ES");
        params.put("lang", langData.toString());


        GSAPI.getInstance().sendRequest("accounts.register", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, GSResponse response, Object context) {

                        int errorCode = response.getErrorCode();
                        String userUID = response.getData().getString("UID", "");
                        String regToken = response.getData().getString("regToken", "");
                        // These lines are logged at ERROR level on every response, successful or
                        // not, with the UID and code.
                        LogUtils.log(LoginManager.class.getName(), "accounts.register", "ERROR");
                        LogUtils.log(LoginManager.class.getName(), "UID:" + userUID + ", errorCode:" + errorCode, "ERROR");
                        LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");


                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "registerWithEmail", "ERROR_CODE", errorCode + "");
                        if (errorCode != 0) {
                            switch (errorCode) {

                                case 206001:
                                    // Finalization uses the regToken from this response and
                                    // fromLogin true, so its success continues in loginWithEmail
                                    // with the same email and password.
                                    finalizeRegistration(regToken, email, pass, "site", true, listener, false);
                                    break;
                                case 206002:
                                    // Unlike the same case in loginWithEmail, this path passes
                                    // null instead of the regToken with state 1.
                                    listener.onState(1, userUID, null);
                                    break;

                                case 400009:

                                    // validationErrors is read as a string and searched as text:
                                    // details containing "400003" map to error 4, any other
                                    // validation failure to error 5, and a missing field, which
                                    // defaults to "", also to 5.
                                    String validatonError = response.getData().getString("validationErrors", "");
                                    if (validatonError.contains("400003")) {
                                        listener.onGigyaError(4);
                                    } else {
                                        listener.onGigyaError(5);
                                    }

                                    break;

                                default:
                                    listener.onGigyaError(6);
                            }
                        } else {
                            getUserAccountDetails(listener);
                        }
                    }
                }, null);
    }

    /**
     * Completes a pending registration with its regToken, allowing Gigya to link accounts. On code
     * 0 it continues with loginWithEmail when fromLogin is true; otherwise it fetches the account
     * after an AppsFlyer event for "googleplus" or "facebook". Code 206002 reports onState(1) for
     * a null or "site" provider and onState(10) for "facebook". 400006, 206001 and every other
     * code become error 6.
     */
    public static void finalizeRegistration(String token, String email, final String password, final String provider, final boolean fromLogin, final AuthListener listener, final boolean isAddingOldUserToGR) {
        GSObject params = new GSObject();

        params.put("regToken", token);
        params.put("allowAccountsLinking", true);
        params.put("targetEnv", "mobile");


        GSAPI.getInstance().sendRequest("accounts.finalizeRegistration", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, GSResponse response, Object context) {

                        int errorCode = response.getErrorCode();
                        String userUID = response.getData().getString("UID", "");
                        String regToken = response.getData().getString("regToken", "");

                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        // Tracking here puts the UID next to the code, where the other methods
                        // send the code alone.
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "finalizeRegistration", "ERROR_CODE", "---" + "UID:" + userUID + ", errorCode:" + errorCode);

                        LogUtils.log(LoginManager.class.getName(), "accounts.finalizeRegistration", "ERROR");
                        LogUtils.log(LoginManager.class.getName(), "UID:" + userUID + ", errorCode:" + errorCode, "ERROR");
                        LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");
                        if (errorCode != 0) {
                            switch (errorCode) {

                                case 400006:
                                    listener.onGigyaError(6);
                                    LogUtils.log(LoginManager.class.getName(), "accounts.finalizeRegistration", "ERROR");
                                    LogUtils.log(LoginManager.class.getName(), "UID:" + userUID + ", errorCode:" + errorCode, "ERROR");
                                    LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");
                                    break;

                                case 206001:
                                    listener.onGigyaError(6);
                                    break;

                                case 206002:


                                    // A null provider takes the same branch as "site", so the
                                    // email-link flow, which passes null, also records
                                    // "registerbyemail" and reports state 1.
                                    if (provider == null || provider.equals("site")) {

                                        if (mActivity != null) {
                                            Map<String, Object> mAppsFlyerEventValue = new HashMap<String, Object>();
                                            mAppsFlyerEventValue.put("androidpackagename", mActivity.getPackageName());
                                            AppsFlyerLib.getInstance().trackEvent(mActivity, "registerbyemail", mAppsFlyerEventValue);
                                        }

                                        listener.onState(1, userUID, regToken);

                                    } else if (provider.equals("facebook")) {

                                        listener.onState(10, userUID, regToken);

                                    }
                                    break;

                                default:
                                    listener.onGigyaError(6);
                            }
                        } else {
                            // With fromLogin the flow re-enters loginWithEmail with the email and
                            // password captured from the caller, passing fromChangePassword as
                            // false.
                            if (fromLogin) {
                                loginWithEmail(email, password, listener, false);
                            } else {

                                // When fromLogin is false the provider must be non-null, because
                                // equals is called on it; only "googleplus" and "facebook" go on
                                // to getUserAccountDetails.
                                if (provider.equals("googleplus")) {

                                    if (mActivity != null) {
                                        Map<String, Object> mAppsFlyerEventValue = new HashMap<String, Object>();
                                        mAppsFlyerEventValue.put("androidpackagename", mActivity.getPackageName());
                                        AppsFlyerLib.getInstance().trackEvent(mActivity, "registerbygoogle", mAppsFlyerEventValue);
                                    }

                                    getUserAccountDetails(listener);
                                } else if (provider.equals("facebook")) {
                                    if (mActivity != null) {
                                        Map<String, Object> mAppsFlyerEventValue = new HashMap<String, Object>();
                                        mAppsFlyerEventValue.put("androidpackagename", mActivity.getPackageName());
                                        AppsFlyerLib.getInstance().trackEvent(mActivity, "registerbyfacebook", mAppsFlyerEventValue);
                                    }

                                    getUserAccountDetails(listener);
                                }
                            }
                        }
                    }
                }, null);
    }

    /**
     * First step of email sign-up. It empties the local OpcionesUsuario table synchronously,
     * before any network call. It then asks Gigya for a registration token and hands it, with all
     * arguments, to registerWithEmail. A failed request forwards Gigya's own code to onGigyaError
     * instead of the generic 6.
     */
    public static void initRegistration(final String name, final String email, final String password, final AuthListener listener, final boolean suscripcionBoletinBratanex, final boolean sesibilidad1, final boolean sesibilidad2, final boolean sesibilidad3) {

        Realm mRealm = Realm.getDefaultInstance();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }

        // Removing every stored options row means later reads start from the server's values or
        // from the defaults of initializeOpcionesUsuario, not from a previous user's choices.
        mRealm.delete(OpcionesUsuario.class);
        mRealm.commitTransaction();
        mRealm.close();


        GSObject params = new GSObject();


        GSAPI.getInstance().sendRequest("accounts.initRegistration", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, GSResponse response, Object context) {

                        // The token defaults to "" and is read before the error check, but it is
                        // used only when the code is 0.
                        String token = response.getData().getString("regToken", "");

                        int errorCode = response.getErrorCode();


                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "initRegistration", "ERROR_CODE", errorCode + "");
                        if (errorCode == 0) {
                            registerWithEmail(name, email, password, token, listener, suscripcionBoletinBratanex, sesibilidad1, sesibilidad2, sesibilidad3);
                        } else {
                            listener.onGigyaError(errorCode);
                        }

                        // These log lines run after the next request has already been sent or the
                        // error reported.
                        LogUtils.log(LoginManager.class.getName(), "accounts.initRegistration", "ERROR");
                        LogUtils.log(LoginManager.class.getName(), "errorCode:" + errorCode, "ERROR");
                        LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");


                    }
                }, null);
    }

    /**
     * Sends the chosen trip and tour types to the account's data, together with five notification
     * flags from the local OpcionesUsuario row for this UID. Each selected type becomes an entry
     * {"Value":true,"Type":...}, and an empty list leaves its key out of the payload. Success
     * continues in getUserAccountDetails. Gigya errors are forwarded unchanged, and a JSON build
     * error becomes error 3.
     */
    public static void setAccountInfo(final String UID, ArrayList<String> mTipoViaje, ArrayList<String> mTipoViajePreferido, final AuthListener listener) {
        try {
            GSObject params = new GSObject();


            Realm mRealm = Realm.getDefaultInstance();
            OpcionesUsuario opcionesUsuario = mRealm.where(OpcionesUsuario.class).equalTo("uid", UID).findFirst();

            // Without a stored row, default options are written first, so the five flags sent
            // below all come out true.
            if (opcionesUsuario == null) {
                opcionesUsuario = initializeOpcionesUsuario(UID, mRealm);
            }

            params.put("UID", UID);
            params.put("targetEnv", "mobile");

            JSONObject jData = new JSONObject();

            if (!mTipoViaje.isEmpty()) {

                JSONArray jArrayTrip = new JSONArray();

                // Example: ["A","B"] becomes TravelTrip
                // [{"Value":true,"Type":"A"},{"Value":true,"Type":"B"}]; types not listed are
                // absent rather than sent as false, in contrast to updatePreferences.
                for (String tipoViaje : mTipoViaje) {
                    JSONObject obj = new JSONObject();
                    obj.put("Value", true);
                    obj.put("Type", tipoViaje);
                    jArrayTrip.put(obj);
                }
                jData.putOpt("TravelTrip", jArrayTrip);
            }

            if (!mTipoViajePreferido.isEmpty()) {

                JSONArray jArrayTour = new JSONArray();

                for (String tipoViajePreferido : mTipoViajePreferido) {
                    JSONObject obj = new JSONObject();
                    obj.put("Value", true);
                    obj.put("Type", tipoViajePreferido);
                    jArrayTour.put(obj);
                }
                jData.putOpt("TravelTour", jArrayTour);
            }


            // Only these five flags are sent; frequencies, trip change and share notifications,
            // consents and the newsletter are not part of this update.
            jData.putOpt("TravelInspimeMeAtHome", opcionesUsuario.isInspirameConIdeasParaViajes());
            jData.putOpt("TravelBackgroundLocalization", opcionesUsuario.isLocalizacionenSegundoPlano());
            jData.putOpt("TravelNoticeMeInterestingTravels", opcionesUsuario.isAvisameCuandoEsteCercaPlanesInteresantes());
            jData.putOpt("TravelPushNotifications", opcionesUsuario.isRecibirNotificacionesPush());
            jData.putOpt("TravelPushChatNotifications", opcionesUsuario.isRecibirNotificacionesPushRecomendacionesChat());
            params.put("data", jData.toString());
            // The Realm is closed only after all flags are read, because a managed row from
            // findFirst cannot be read once its instance is closed.
            mRealm.close();

            // The callback runs after the Realm has been closed and does not touch it.
            GSAPI.getInstance().sendRequest("accounts.setAccountInfo", params,
                    new GSResponseListener() {

                        @Override
                        public void onGSResponse(String method, final GSResponse response, Object context) {
                            int errorCode = response.getErrorCode();


                            Activity mActivity = Utils.getActivity(listener);
                            if (mActivity != null) {
                                Map<String, String> GAPayload = new HashMap<String, String>();
                                GAPayload.put("gigya_code", errorCode + "");
                                GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                            }
                            if (errorCode != 0)
                                GRTrackingManager.trackAuthError(LoginManager.class.getName(), "setAccountInfo", "ERROR_CODE", errorCode + "");

                            if (errorCode == 0) {
                                getUserAccountDetails(listener);

                            } else {
                                listener.onGigyaError(errorCode);
                            }

                        }
                    }, null);
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException; it is tracked, logged and
            // reported as error 3, and no request is sent.
            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "setAccountInfo", "ERROR_CODE", "JSON EXCEPTION WRITING ACCOUNT INFO" + e.toString());
            LogUtils.log(LoginManager.class.getName(), "JSON EXCPETION" + e.toString(), "ERROR");
            LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");
            listener.onGigyaError(3);
        }
    }

    /**
     * Writes a default OpcionesUsuario for the UID: both message frequencies "Media" and every
     * notification and newsletter flag true, with the three consent fields left as a new object
     * has them. It commits the transaction, opening one if needed, and refreshes, but leaves the
     * Realm open for the caller to close. The returned object is the unmanaged one built here, not
     * the stored copy, so updateUserPreferences queries the row again after calling it.
     */
    public static OpcionesUsuario initializeOpcionesUsuario(String UID, Realm mRealm) {
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }

        OpcionesUsuario opcionesUsuario = new OpcionesUsuario();
        opcionesUsuario.setUid(UID);
        opcionesUsuario.setFrecuenciaDeLosMensajesDeViaje("Media");
        opcionesUsuario.setFrecuenciaDeLosMensajesEnCasa("Media");
        opcionesUsuario.setAvisameCuandoEsteCercaPlanesInteresantes(true);
        opcionesUsuario.setInspirameConIdeasParaViajes(true);
        opcionesUsuario.setLocalizacionenSegundoPlano(true);
        opcionesUsuario.setRecibirNotificacionesPushAlguienAceptaInvitacion(true);
        opcionesUsuario.setRecibirNotificacionesPushAlguienCambiaMisViajes(true);
        opcionesUsuario.setAvisameCuandoEsteCercaPlanesInteresantes(true);
        opcionesUsuario.setRecibirNotificacionesPush(true);
        opcionesUsuario.setRecibirNotificacionesPushRecomendacionesChat(true);
        opcionesUsuario.setRecibirBoletinGuiaBratanex(true);
        mRealm.copyToRealmOrUpdate(opcionesUsuario);
        mRealm.commitTransaction();
        mRealm.refresh();
        return opcionesUsuario;
    }

    /**
     * Starts an interactive social login in link mode, attaching the given provider to the pending
     * registration identified by token. The listener must be an android.app.Fragment, because its
     * Activity hosts the login; any other type throws ClassCastException, which the outer catch
     * only prints. Code 0 fetches the account, and 200009 finalizes the registration with this
     * provider and fromLogin false. Every other code, 403042 included, reaches onGigyaError
     * unchanged.
     */
    public static void addSocialAccountToSocialAccount(String token, final String provider, final AuthListener authListener) {


        GSObject params = new GSObject();

        params.put("regToken", token);
        params.put("loginMode", "link");
        params.put("provider", provider);


        try {

            GSAPI.getInstance().login(((Fragment) authListener).getActivity(), params,
                    new GSResponseListener() {

                        @Override
                        public void onGSResponse(String method, GSResponse response, Object context) {

                            GSObject gsObject = response.getData();

                            // When the response carries no data object, the token falls back to ""
                            // instead of throwing.
                            String newToken = gsObject != null ? response.getData().getString("regToken", "") : "";

                            int errorCode = response.getErrorCode();

                            Activity mActivity = Utils.getActivity(authListener);
                            if (mActivity != null) {
                                Map<String, String> GAPayload = new HashMap<String, String>();
                                GAPayload.put("gigya_code", errorCode + "");
                                GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                            }
                            if (errorCode != 0)
                                GRTrackingManager.trackAuthError(LoginManager.class.getName(), "addSocialAccountToSocialAccount", "ERROR_CODE", errorCode + "");

                            if (errorCode == 403042) {
                                authListener.onGigyaError(errorCode);
                            } else if (errorCode == 0) {
                                getUserAccountDetails(authListener);
                            } else if (errorCode == 200009) {
                                LogUtils.log(LoginManager.class.getName(), "Calling finalize registration", "ERROR");
                                finalizeRegistration(newToken, null, null, provider, false, authListener, true);
                            } else {
                                authListener.onGigyaError(errorCode);
                            }
                        }
                    }, false, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Links a pending social registration to an existing email and password account by logging in
     * with those credentials in link mode. Code 0 fetches the account. Code 200009 calls
     * finalizeRegistration with a null provider and fromLogin true, so its success logs in again
     * with the same credentials. All other codes are forwarded unchanged.
     */
    public static void addSocialCountToBratanexAccount(final String regToken, final String email, final String password, final AuthListener listener) {

        GSObject params = new GSObject();

        params.put("loginMode", "link");
        params.put("regToken", regToken);
        params.put("loginID", email);
        params.put("password", password);

        GSAPI.getInstance().sendRequest("accounts.login", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {
                        // The regToken returned by this login, not the one passed in, is what
                        // finalizeRegistration receives.
                        String newToken = response.getData().getString("regToken", "");
                        int errorCode = response.getErrorCode();

                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "addSocialCountToBratanexAccount", "ERROR_CODE", errorCode + "");
                        if (errorCode == 403042) {
                            listener.onGigyaError(errorCode);
                        } else if (errorCode == 0) {
                            getUserAccountDetails(listener);
                        } else if (errorCode == 200009) {
                            LogUtils.log(LoginManager.class.getName(), "FINISHING REGISTER:" + errorCode, "ERROR");
                            LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");
                            // A null provider makes finalizeRegistration treat a 206002 response
                            // like an email sign-up, with the "registerbyemail" event and
                            // onState(1).
                            finalizeRegistration(newToken, email, password, null, true, listener, false);
                        } else {
                            listener.onGigyaError(errorCode);
                        }
                    }
                }, null);
    }

    /**
     * Records acceptance of the legal terms on the pending registration identified by token: a
     * terms flag, the acceptance time and the service flag go into the account's data.
     * finalizeRegistration then runs with fromLogin false, so provider must be "googleplus" or
     * "facebook" for the flow to reach getUserAccountDetails. Errors are forwarded unchanged.
     */
    public static void acceptLegalCondition(final String token, final String email, final String provider, final AuthListener listener, final boolean isAddingOldAccountToGR) {

        GSObject params = new GSObject();
        Calendar c = Calendar.getInstance();

        // The pattern writes a literal 'Z', and setting the formatter to GMT is what makes that
        // suffix true, producing UTC timestamps in ISO-8601 form with milliseconds.
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String iso8601Date = dateFormatter.format(c.getTime());


        JsonObject gJsonData = new JsonObject();
        gJsonData.addProperty("LegalTerms.GuiaBratanex", true);
        gJsonData.addProperty("LegalTermsDate.GuiaRep", iso8601Date);

        gJsonData.addProperty("Service.GuiaBratanex", true);


        params.put("data", gJsonData.toString());

        params.put("regToken", token);

        GSAPI.getInstance().sendRequest("accounts.setAccountInfo", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {
                        int errorCode = response.getErrorCode();

                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "acceptLegalCondition", "ERROR_CODE", errorCode + "");

                        if (errorCode == 0) {
                            // The token passed in is reused for finalization, since nothing is
                            // read from this response except its code.
                            finalizeRegistration(token, email, null, provider, false, listener, isAddingOldAccountToGR);
                        } else {
                            listener.onGigyaError(errorCode);

                        }

                    }
                }, null);
    }

    /**
     * Asks Gigya which existing account conflicts with a pending social registration. Only the
     * first entry of its loginProviders decides the result: "facebook" or "googleplus" gives
     * onState(19, providerName, token), anything else gives onState(16, loginID, token). Example:
     * loginProviders ["site","facebook"] gives state 16 with the login ID, because "site" comes
     * first. A request error becomes error 6.
     */
    public static void getConflictingAccounts(final String token, final String email, final AuthListener listener, final boolean isLogin) {

        GSObject params = new GSObject();

        params.put("regToken", token);

        GSAPI.getInstance().sendRequest("accounts.getConflictingAccount", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {

                        int errorCode = response.getErrorCode();


                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "getConflictingAccounts", "ERROR_CODE", errorCode + "");

                        if (errorCode != 0) {
                            listener.onGigyaError(6);

                        } else {
                            GSObject data = response.getData();
                            GSObject conflictingAccount = data.getObject("conflictingAccount", null);
                            String loginID = conflictingAccount.getString("loginID", "");
                            String loginProviders = conflictingAccount.getString("loginProviders", "");
                            String socialNetwork = null;
                            try {
                                // loginProviders arrives as a JSON array serialized into a string,
                                // so it is parsed with org.json before indexing.
                                JSONArray jProviders = new JSONArray(loginProviders);
                                socialNetwork = jProviders.get(0).toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (socialNetwork.equals("facebook") || socialNetwork.equals("googleplus")) {
                                // State 19 carries the provider name in the slot where other
                                // states put a UID or login ID.
                                listener.onState(19, socialNetwork, token);

                            } else {
                                listener.onState(16, loginID, token);
                            }

                        }
                    }
                }, null);
    }

    /**
     * Runs the SDK's Facebook login, requesting birthday, location, public profile and email,
     * hosted by the listener's Activity; the listener must be an android.app.Fragment. For
     * registration, when isLogin is false, it first clears the local options table.
     * Pending-account codes store a provisional User with state 8 or 23 and report state 10 or 23,
     * 403043 resolves the conflicting account, and 200001 reports state 12. Success stores the
     * user with state 99 before getUserAccountDetails.
     */
    public static void loginWithFacebook(final AuthListener listener, final boolean isLogin) {

        // Only the registration path starts from an empty options table; a plain login keeps the
        // stored rows until getUserAccountDetails rewrites them.
        if (!isLogin) {
            Realm mRealm = Realm.getDefaultInstance();
            if (!mRealm.isInTransaction()) {
                mRealm.beginTransaction();
            }

            mRealm.delete(OpcionesUsuario.class);
            mRealm.commitTransaction();
            mRealm.close();
        }

        try {
            GSObject paramsFb = new GSObject();

            paramsFb.put("provider", "facebook");
            paramsFb.put("extraPermissions", "user_birthday,user_location,public_profile,email");

            GSAPI.getInstance().login(((Fragment) listener).getActivity(), paramsFb,
                    new GSResponseListener() {

                        @Override
                        public void onGSResponse(String method, GSResponse response, Object context) {

                            int errorCode = response.getErrorCode();

                            GSObject data = response.getData();
                            // Read before the error check because the pending-account branches
                            // forward the regToken and UID.
                            String regToken = data.getString("regToken", "");
                            String userUID = data.getString("UID", "");

                            Activity mActivity = Utils.getActivity(listener);
                            if (mActivity != null) {
                                Map<String, String> GAPayload = new HashMap<String, String>();
                                GAPayload.put("gigya_code", errorCode + "");
                                GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                            }

                            try {


                                String email;
                                String name;
                                String photo;
                                String location;

                                // Profile fields come either inside "profile" or at the top level of the response
                                if (data.containsKey("profile")) {
                                    GSObject profileResult = (GSObject) response.getData().get("profile");
                                    if (profileResult.containsKey("email"))
                                        email = profileResult.getString("email");
                                    else
                                        email = "";

                                    if (profileResult.containsKey("firstName")) {
                                        name = profileResult.getString("firstName");
                                    } else name = "";

                                    if (profileResult.containsKey("city"))
                                        location = profileResult.getString("city");
                                    else
                                        location = "";

                                    if (profileResult.containsKey("photoURL"))
                                        photo = profileResult.getString("photoURL");
                                    else
                                        photo = "";

                                } else {
                                    if (data.containsKey("email"))
                                        email = data.getString("email");
                                    else
                                        email = "";


                                    if (data.containsKey("firstName")) {
                                        name = data.getString("firstName");
                                    } else name = "";

                                    if (data.containsKey("city"))
                                        location = data.getString("city");
                                    else
                                        location = "";

                                    if (data.containsKey("photoURL"))
                                        photo = data.getString("photoURL");
                                    else
                                        photo = "";
                                }


                                if (errorCode != 0)
                                    GRTrackingManager.trackAuthError(LoginManager.class.getName(), "loginWithFacebook", "ERROR_CODE", errorCode + "");
                                if (errorCode != 0) {
                                    switch (errorCode) {

                                        case 206002:
                                            // The provisional User is saved with a null UID
                                            // argument and state 8, while onState(10) carries only
                                            // the regToken.
                                            saveUserInRealm(null, null, null, name, email, null, null, null, null, null, null, location, photo, 8);

                                            listener.onState(10, null, regToken);
                                            break;

                                        case 403043:
                                            getConflictingAccounts(regToken, email, listener, isLogin);

                                            break;

                                        case 206001:


                                            // The legal-terms key is looked up at the top level of
                                            // the response data. When it is absent, the user is
                                            // saved with the UID and state 23 and onState(23) is
                                            // reported. When it is present, the branch does the
                                            // same as 206002.
                                            if (!data.containsKey("LegalTerms.GuiaBratanex")) {

                                                saveUserInRealm(userUID, null, null, name, email, null, null, null, null, null, null, location, photo, 23);

                                                listener.onState(23, userUID, regToken);
                                                break;

                                            } else {
                                                saveUserInRealm(null, null, null, name, email, null, null, null, null, null, null, location, photo, 8);

                                                listener.onState(10, null, regToken);
                                                break;

                                            }

                                        // 200001 writes nothing locally and reports onState(12)
                                        // with no arguments.
                                        case 200001:



                                            listener.onState(12, null, null);
                                            break;
                                        default:
                                            listener.onGigyaError(6);
                                    }

                                    return;

                                } else {

                                    if (mActivity != null) {
                                        Map<String, Object> mAppsFlyerEventValue = new HashMap<String, Object>();

                                        mAppsFlyerEventValue.put("androidpackagename", mActivity.getPackageName());

                                        AppsFlyerLib.getInstance().trackEvent(mActivity, "loginbyfacebook", mAppsFlyerEventValue);
                                    }


                                    // The User row is written from the login response before the
                                    // account fetch, so a row with state 99 exists even if
                                    // getUserAccountDetails then fails with error 7; on success
                                    // that method replaces it with the full profile.
                                    saveUserInRealm(userUID, null, null, name, email, null, null, null, null, null, null, location, photo, 99);
                                    getUserAccountDetails(listener);
                                    return;

                                }
                            } catch (GSKeyNotFoundException e) {
                                LogUtils.log(LoginManager.class.getName(), "gsKeynotfoundexception" + e.toString(), "ERROR");
                                LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");
                                listener.onGigyaError(6);
                            }

                        }
                    }, false, null);

        } catch (Exception e) {
            // The outer catch covers failures while starting the login, such as a listener that is
            // not a Fragment, and reports error 6, whereas addSocialAccountToSocialAccount only
            // prints.
            LogUtils.log(LoginManager.class.getName(), "************************ Error general in Gigya:" + e.toString(), "ERROR");
            listener.onGigyaError(6);

        }
    }

    /**
     * Google counterpart of loginWithFacebook, using the "googleplus" provider without extra
     * permissions. 206001 always stores a provisional User with state 22 and reports onState(22,
     * UID, regToken). There is no case of its own for 206002, so it becomes error 6. The local
     * options are cleared inside the try, so a Realm failure there is also reported as error 6.
     */
    public static void loginWithGoogle(final AuthListener listener, final boolean isLogin) {


        try {

            if (!isLogin) {
                Realm mRealm = Realm.getDefaultInstance();
                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }

                mRealm.delete(OpcionesUsuario.class);
                mRealm.commitTransaction();
                mRealm.close();
            }

            GSObject paramsGoogle = new GSObject();

            paramsGoogle.put("provider", "googleplus");


            GSAPI.getInstance().login(((Fragment) listener).getActivity(), paramsGoogle,
                    new GSResponseListener() {

                        @Override
                        public void onGSResponse(String method, GSResponse response, Object context) {
                            int errorCode = response.getErrorCode();

                            GSObject data = response.getData();
                            String regToken = data.getString("regToken", "");
                            String userUID = data.getString("UID", "");

                            try {

                                String email;
                                String name;
                                String photo;
                                String location;

                                if (data.containsKey("profile")) {
                                    GSObject profileResult = (GSObject) response.getData().get("profile");
                                    if (profileResult.containsKey("email"))
                                        email = profileResult.getString("email");
                                    else
                                        email = "";

                                    if (profileResult.containsKey("firstName")) {
                                        name = profileResult.getString("firstName");
                                    } else name = "";

                                    if (profileResult.containsKey("city"))
                                        location = profileResult.getString("city");
                                    else
                                        location = "";

                                    if (profileResult.containsKey("photoURL"))
                                        photo = profileResult.getString("photoURL");
                                    else
                                        photo = "";

                                } else {
                                    if (data.containsKey("email"))
                                        email = data.getString("email");
                                    else
                                        email = "";


                                    if (data.containsKey("firstName")) {
                                        name = data.getString("firstName");
                                    } else name = "";

                                    if (data.containsKey("city"))
                                        location = data.getString("city");
                                    else
                                        location = "";

                                    if (data.containsKey("photoURL"))
                                        photo = data.getString("photoURL");
                                    else
                                        photo = "";
                                }


                                Activity mActivity = Utils.getActivity(listener);
                                if (mActivity != null) {
                                    Map<String, String> GAPayload = new HashMap<String, String>();
                                    GAPayload.put("gigya_code", errorCode + "");
                                    GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                                }
                                if (errorCode != 0)
                                    GRTrackingManager.trackAuthError(LoginManager.class.getName(), "loginWithGoogle", "ERROR_CODE", errorCode + "");
                                if (errorCode != 0) {
                                    switch (errorCode) {

                                        case 200001:
                                            listener.onState(12, null, null);
                                            break;

                                        case 206001:




                                            // Unlike the Facebook branch, no legal-terms key is
                                            // checked, and the UID is reported to the listener but
                                            // not passed to saveUserInRealm.
                                            saveUserInRealm(null, null, null, name, email, null, null, null, null, null, null, location, photo, 22);

                                            listener.onState(22, userUID, regToken);
                                            break;

                                        case 403043:

                                            getConflictingAccounts(regToken, email, listener, isLogin);


                                            break;

                                        default:
                                            listener.onGigyaError(6);
                                    }

                                    return;
                                } else {


                                    if (mActivity != null) {
                                        Map<String, Object> mAppsFlyerEventValue = new HashMap<String, Object>();

                                        mAppsFlyerEventValue.put("androidpackagename", mActivity.getPackageName());

                                        AppsFlyerLib.getInstance().trackEvent(mActivity, "loginbygoogle", mAppsFlyerEventValue);
                                    }


                                    // Same order as the Facebook success path: a row with state 99
                                    // first, then getUserAccountDetails replaces it.
                                    saveUserInRealm(userUID, null, null, name, email, null, null, null, null, null, null, location, photo, 99);
                                    getUserAccountDetails(listener);
                                    return;

                                }
                            } catch (GSKeyNotFoundException e) {
                                LogUtils.log(LoginManager.class.getName(), "************************ Error general in Gigya:" + e.toString(), "ERROR");
                                listener.onGigyaError(6);

                            }

                        }
                    }, false, null);

        } catch (Exception e) {
            LogUtils.log(LoginManager.class.getName(), "************************ Error general in Gigya:" + e.toString(), "ERROR");
            listener.onGigyaError(6);
        }

    }

    /**
     * Completes the consent step for a pending registration. Through accounts.setAccountInfo on
     * the regToken it sends accepted terms, three consent choices, the newsletter subscription,
     * the service flag and the language, the same keys registerWithEmail sends. On success a
     * "googleplus" or "facebook" provider finalizes the registration, while any other provider,
     * null included, logs in again with email and password. Errors are forwarded unchanged.
     */
    public static void accceptGDPToUser(final String email, final String password, final String token, final String UID, boolean boletinBratanex, boolean condiciones1, boolean condiciones2, boolean condiciones3, final AuthListener listener, final String provider) {

        GSObject params = new GSObject();

        params.put("regToken", token);
        params.put("targetEnv", "mobile");

        JsonObject preferences = new JsonObject();
        preferences.addProperty("Terms.GuiaBratanex.isConsentGranted", true);
        preferences.addProperty("Consent.GuiaBratanex.PERFILADO.isConsentGranted", condiciones1);
        preferences.addProperty("Consent.GuiaBratanex.COMERCIAL.isConsentGranted", condiciones2);
        preferences.addProperty("Consent.GuiaBratanex.CESION.isConsentGranted", condiciones3);
        params.put("preferences", preferences.toString());

        JsonObject subscriptions = new JsonObject();
        subscriptions.addProperty("GuiaBratanex.email.isSubscribed", boletinBratanex);
        params.put("subscriptions", subscriptions.toString());

        JsonObject data = new JsonObject();
        data.addProperty("Service.GuiaBratanex", true);
        params.put("data", data.toString());

        JsonObject langData = new JsonObject();
        langData.addProperty("lang", "ES");

        params.put("lang", langData.toString());

        GSAPI.getInstance().sendRequest("accounts.setAccountInfo", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {
                        int errorCode = response.getErrorCode();

                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "addBratanexParamsToUser", "ERROR_CODE", errorCode + "");

                        if (errorCode == 0) {
                            // Both social providers use the same finalization with fromLogin
                            // false, whose success path records the matching AppsFlyer
                            // registration event.
                            if ("googleplus".equals(provider)) {
                                finalizeRegistration(token, null, null, provider, false, listener, false);
                            } else if ("facebook".equals(provider)) {
                                finalizeRegistration(token, null, null, provider, false, listener, false);
                            } else {
                                loginWithEmail(email, password, listener, true);
                            }
                        } else {
                            listener.onGigyaError(errorCode);

                        }

                    }
                }, null);
    }

    /**
     * Sends the same legal-terms data as acceptLegalCondition on the regToken, but success logs in
     * again with email and password instead of finalizing the registration; errors are forwarded
     * unchanged.
     */
    private static void addGuiaBratanexParamsToUser(String token, final String email, final String password, final AuthListener listener) {

        GSObject params = new GSObject();

        params.put("regToken", token);
        params.put("targetEnv", "mobile");


        Calendar c = Calendar.getInstance();

        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String iso8601Date = dateFormatter.format(c.getTime());

        JsonObject gJsonData = new JsonObject();
        gJsonData.addProperty("LegalTerms.GuiaBratanex", true);
        gJsonData.addProperty("LegalTermsDate.GuiaRep", iso8601Date);

        gJsonData.addProperty("Service.GuiaBratanex", true);

        params.put("data", gJsonData.toString());

        GSAPI.getInstance().sendRequest("accounts.setAccountInfo", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {
                        int errorCode = response.getErrorCode();

                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "addBratanexParamsToUser", "ERROR_CODE", errorCode + "");

                        if (errorCode == 0) {
                            loginWithEmail(email, password, listener, true);
                        } else {
                            listener.onGigyaError(errorCode);
                        }

                    }
                }, null);
    }

    /**
     * Updates profile fields on the account. Only GigyaParams whose domain is "profile" are
     * included, each as a string property under its key, and entries for other domains are
     * dropped. Example: (profile, city, Sevilla) and (data, x, y) send profile {"city":"Sevilla"},
     * and an empty list sends {}. Success re-reads the account through getUserAccountDetails;
     * errors are forwarded unchanged.
     */
    public static void updateParams(final String UID, ArrayList<GigyaParams> params, final AuthListener listener) {

        GSObject gsObject = new GSObject();

        gsObject.put("UID", UID);
        gsObject.put("targetEnv", "mobile");

        JsonObject gProfileData = new JsonObject();
        for (GigyaParams gigyaParams : params) {
            if (gigyaParams.getDomain().equals("profile"))
                gProfileData.addProperty(gigyaParams.getKey(), gigyaParams.getValue());
        }

        gsObject.put("profile", gProfileData.toString());

        GSAPI.getInstance().sendRequest("accounts.setAccountInfo", gsObject,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {
                        int errorCode = response.getErrorCode();

                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }
                        if (errorCode != 0) {
                            LogUtils.log(LoginManager.class.getName(), "Error updating Gigya preferences: ERROR CODE:" + errorCode, "ERROR");
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "updateParams", "ERROR_CODE", errorCode + "");
                        }
                        if (errorCode == 0) {
                            getUserAccountDetails(listener);
                        } else {
                            listener.onGigyaError(errorCode);
                        }
                    }
                }, null);
    }

    /**
     * Pushes every locally stored option for the UID in one accounts.setAccountInfo call: seven
     * notification flags and both frequencies into data, three consents into preferences, and the
     * newsletter into subscriptions. Success reports onState(17, UID, null) without re-reading the
     * account. A JSONException only prints a stack trace, with no listener callback.
     */
    public static void updateUserPreferences(final String UID, final AuthListener listener) {

        try {

            Realm mRealm = Realm.getDefaultInstance();

            OpcionesUsuario opcionesUsuario = mRealm.where(OpcionesUsuario.class).equalTo("uid", UID).findFirst();


            GSObject gsObject = new GSObject();

            gsObject.put("UID", UID);
            gsObject.put("targetEnv", "mobile");
            JSONObject gJsonData = new JSONObject();

            // initializeOpcionesUsuario returns an unmanaged object, so the row is queried again
            // after refresh to read the stored copy from this instance.
            if (opcionesUsuario == null) {
                initializeOpcionesUsuario(UID, mRealm);

                mRealm.refresh();

                opcionesUsuario = mRealm.where(OpcionesUsuario.class).equalTo("uid", UID).findFirst();
            }


            // putOpt skips null values, so a null frequency string is left out of the payload
            // rather than sent as null.
            gJsonData.putOpt("TravelInspimeMeAtHome", opcionesUsuario.isInspirameConIdeasParaViajes());
            gJsonData.putOpt("TravelBackgroundLocalization", opcionesUsuario.isLocalizacionenSegundoPlano());
            gJsonData.putOpt("TravelNoticeMeInterestingTravels", opcionesUsuario.isAvisameCuandoEsteCercaPlanesInteresantes());
            gJsonData.putOpt("TravelPushNotifications", opcionesUsuario.isRecibirNotificacionesPush());
            gJsonData.putOpt("TravelPushChatNotifications", opcionesUsuario.isRecibirNotificacionesPushRecomendacionesChat());
            gJsonData.putOpt("TravelChangeTrip", opcionesUsuario.isRecibirNotificacionesPushAlguienCambiaMisViajes());
            gJsonData.putOpt("TravelShareTrip", opcionesUsuario.isRecibirNotificacionesPushAlguienAceptaInvitacion());
            gJsonData.putOpt("TravelFreqHome", opcionesUsuario.getFrecuenciaDeLosMensajesEnCasa());
            gJsonData.putOpt("TravelFreqTrip", opcionesUsuario.getFrecuenciaDeLosMensajesDeViaje());
            gsObject.put("data", gJsonData.toString());


            // Consents go out as flat dotted keys, as registerWithEmail and accceptGDPToUser send
            // them, while getUserAccountDetails reads them back from the nested preferences
            // object.
            JSONObject gJsonDataOtras = new JSONObject();
            gJsonDataOtras.putOpt("Consent.GuiaBratanex.PERFILADO.isConsentGranted", opcionesUsuario.isRegistroUnicoFinalidad1());
            gJsonDataOtras.putOpt("Consent.GuiaBratanex.COMERCIAL.isConsentGranted", opcionesUsuario.isRegistroUnicoFinalidad2());
            gJsonDataOtras.putOpt("Consent.GuiaBratanex.CESION.isConsentGranted", opcionesUsuario.isRegistroUnicoFinalidad3());
            gsObject.put("preferences", gJsonDataOtras.toString());

            JsonObject gJsonDataSuscripciones = new JsonObject();
            gJsonDataSuscripciones.addProperty("GuiaBratanex.email.isSubscribed", opcionesUsuario.isRecibirBoletinGuiaBratanex());
            gsObject.put("subscriptions", gJsonDataSuscripciones.toString());
            // Closed only after the last read from opcionesUsuario, since a managed object cannot
            // be read once its Realm is closed.
            mRealm.close();


            GSAPI.getInstance().sendRequest("accounts.setAccountInfo", gsObject,
                    new GSResponseListener() {

                        @Override
                        public void onGSResponse(String method, final GSResponse response, Object context) {

                            int errorCode = response.getErrorCode();


                            Activity mActivity = Utils.getActivity(listener);
                            if (mActivity != null) {
                                Map<String, String> GAPayload = new HashMap<String, String>();
                                GAPayload.put("gigya_code", errorCode + "");
                                GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                            }


                            if (errorCode != 0) {
                                LogUtils.log(LoginManager.class.getName(), "updateUserPreferences ERROR_CODE:" + errorCode, "ERROR");
                                GRTrackingManager.trackAuthError(LoginManager.class.getName(), "updateUserPreferences", "ERROR_CODE", errorCode + "");
                            }
                            if (errorCode == 0) {
                                listener.onState(17, UID, null);
                            } else {
                                listener.onGigyaError(errorCode);

                            }
                        }
                    }, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the trip and tour types stored on the local User as the account's TravelTrip and
     * TravelTour arrays. Selected types go out with Value true. When a list is empty, every known
     * type from the Constants lists is sent with Value false instead, so clearing all choices is
     * written explicitly to the server. Success re-reads the account via getUserAccountDetails,
     * and a JSON build error becomes error 3.
     */
    public static void updatePreferences(final String UID, final AuthListener listener) {
        try {

            Realm mRealm = Realm.getDefaultInstance();
            // findFirst without a uid filter relies on the User table holding one row, as
            // saveUserInRealm keeps it; the UID argument is used only for the request.
            User user = mRealm.where(User.class).findFirst();

            RealmList<TipoViaje> tipoViajeRL = user.getTipoViaje();
            RealmList<TipoViajePreferido> tipoViajePreferidosRL = user.getTipoViajePreferido();

            GSObject gsObject = new GSObject();

            gsObject.put("UID", UID);
            gsObject.put("targetEnv", "mobile");
            JSONObject gJsonData = new JSONObject();

            // Example: with no trip types stored and three entries in TIPOS_VIAJE, TravelTrip
            // becomes three objects with Value false. getUserAccountDetails then keeps none of
            // them, so if tours were cleared too, both lists end up empty and onUserLogged
            // receives true.
            if (!tipoViajeRL.isEmpty()) {
                JSONArray jArrayTour = new JSONArray();
                for (TipoViaje viaje : tipoViajeRL) {
                    JSONObject obj = new JSONObject();
                    obj.put("Value", true);
                    obj.put("Type", viaje.getTipoViaje());
                    jArrayTour.put(obj);
                }
                gJsonData.putOpt("TravelTrip", jArrayTour);
            } else {
                // TIPOS_VIAJE supplies the full set of known trip types for the all-false payload.
                ArrayList<String> viajeRL = Constants.KeyPreferencesTiposViaje.TIPOS_VIAJE;
                JSONArray jArrayTour = new JSONArray();

                for (String value : viajeRL) {
                    JSONObject obj = new JSONObject();
                    obj.put("Value", false);
                    obj.put("Type", value);
                    jArrayTour.put(obj);
                }
                gJsonData.putOpt("TravelTrip", jArrayTour);
            }

            if (!tipoViajePreferidosRL.isEmpty()) {
                JSONArray jArrayTour = new JSONArray();
                for (TipoViajePreferido viajePreferido : tipoViajePreferidosRL) {
                    JSONObject obj = new JSONObject();
                    obj.put("Value", true);
                    obj.put("Type", viajePreferido.getTipoViajePreferido());
                    jArrayTour.put(obj);
                }
                gJsonData.putOpt("TravelTour", jArrayTour);
            } else {
                ArrayList<String> viajePreferidoRl = Constants.KeyPreferencesTiposViajePreferido.TIPOS_VIAJE_PREFERIDO;
                JSONArray jArrayTour = new JSONArray();

                for (String value : viajePreferidoRl) {
                    JSONObject obj = new JSONObject();
                    obj.put("Value", false);
                    obj.put("Type", value);
                    jArrayTour.put(obj);
                }
                gJsonData.putOpt("TravelTour", jArrayTour);
            }

            // The whole data payload is written to the Android log at error level.
            Log.e("***", gJsonData.toString());
            gsObject.put("data", gJsonData.toString());
            mRealm.close();


            GSAPI.getInstance().sendRequest("accounts.setAccountInfo", gsObject,
                    new GSResponseListener() {

                        @Override
                        public void onGSResponse(String method, final GSResponse response, Object context) {

                            int errorCode = response.getErrorCode();


                            Activity mActivity = Utils.getActivity(listener);
                            if (mActivity != null) {
                                Map<String, String> GAPayload = new HashMap<String, String>();
                                GAPayload.put("gigya_code", errorCode + "");
                                GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                            }

                            if (errorCode != 0) {
                                LogUtils.log(LoginManager.class.getName(), "updatePreference ERROR_CODE:" + errorCode, "ERROR");
                                GRTrackingManager.trackAuthError(LoginManager.class.getName(), "updatePreferences", "ERROR_CODE", errorCode + "");
                            }

                            if (errorCode == 0) {
                                getUserAccountDetails(listener);
                            } else {
                                listener.onGigyaError(errorCode);

                            }
                        }
                    }, null);
        } catch (JSONException e) {
            LogUtils.log(LoginManager.class.getName(), "Error parsin writing in gigya:" + e.getMessage(), "ERROR");
            LogUtils.log(LoginManager.class.getName(), "*****************************", "ERROR");
            listener.onGigyaError(3);
        }

    }

    /**
     * Signs the user out. The local options and the User row are deleted before accounts.logout is
     * sent, so they are gone even when the logout fails. On code 0 it continues with the Google
     * sign-out, whose completion reports onState(11); other codes go to onGigyaError unchanged. A
     * stored User must exist, since its UID is read first.
     */
    public static void closeSession(final EditUserProfileMemoriesDialog listener, final Activity mActivity) {

        Realm mRealm = Realm.getDefaultInstance();

        User user = mRealm.where(User.class).findFirst();

        // The UID is read before deleteFromRealm, after which the managed object can no longer be
        // read.
        String UID = user.getUid();

        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        // Options for every user are removed, not only those of this UID.
        mRealm.delete(OpcionesUsuario.class);
        user.deleteFromRealm();

        mRealm.commitTransaction();

        GSObject params = new GSObject();

        params.put("UID", UID);
        params.put("targetEnv", "mobile");

        GSAPI.getInstance().sendRequest("accounts.logout", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {


                        int errorCode = response.getErrorCode();


                        // This event uses the Activity passed in rather than one obtained from the
                        // listener.
                        Map<String, String> GAPayload = new HashMap<String, String>();
                        GAPayload.put("gigya_code", errorCode + "");
                        GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);

                        if (errorCode != 0) {
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "closeSession", "ERROR_CODE", errorCode + "");
                        }

                        if (errorCode == 0) {
                            signOutGooleAccout(mActivity, listener);
                        } else {
                            listener.onGigyaError(errorCode);

                        }
                    }
                }, null);
    }

    /**
     * Signs out of the Google account on this device with a client built from the default sign-in
     * options plus email. OnCompleteListener fires whether signOut succeeds or fails, so the
     * listener receives onState(11, null, null) once the task ends.
     */
    public static void signOutGooleAccout(Activity mActivity, final EditUserProfileMemoriesDialog listener) {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);

        mGoogleSignInClient.signOut()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        listener.onState(11, null, null);
                    }
                });
    }

    /**
     * Uploads a new profile photo, passed in as an already encoded string, with publish set to
     * true. On success it sets mustUpdateProfilePicture on the stored AppState when such a row
     * exists, then re-reads the account through getUserAccountDetails. Errors are forwarded
     * unchanged.
     */
    public static void setProfilePhoto(String mUid, String bytes, boolean bool, final AuthListener listener) {
        // The log line contains the complete photo string next to the UID.
        LogUtils.log(LoginManager.class.getName(), "Updating photo for UID:" + mUid + " IMG STRING:" + bytes, "ERROR");
        GSObject params = new GSObject();

        params.put("UID", mUid);
        params.put("photoBytes", bytes);
        params.put("publish", true);
        params.put("targetEnv", "mobile");

        GSAPI.getInstance().sendRequest("accounts.setProfilePhoto", params,
                new GSResponseListener() {

                    @Override
                    public void onGSResponse(String method, final GSResponse response, Object context) {

                        int errorCode = response.getErrorCode();


                        Activity mActivity = Utils.getActivity(listener);
                        if (mActivity != null) {
                            Map<String, String> GAPayload = new HashMap<String, String>();
                            GAPayload.put("gigya_code", errorCode + "");
                            GRTrackingManager.trackEvent(mActivity, "gigyaResponse", GAPayload);
                        }

                        if (errorCode != 0)
                            GRTrackingManager.trackAuthError(LoginManager.class.getName(), "setProFilePhoto", "ERROR_CODE", errorCode + "");
                        if (errorCode == 0) {
                            Realm mRealm = Realm.getDefaultInstance();

                            // The transaction is opened and committed even when no AppState row
                            // exists, in which case nothing changes.
                            if (!mRealm.isInTransaction()) {
                                mRealm.beginTransaction();
                            }

                            AppState state = mRealm.where(AppState.class).findFirst();

                            if (state != null) {
                                state.setMustUpdateProfilePicture(true);
                            }

                            mRealm.commitTransaction();
                            mRealm.close();

                            // The Realm is already closed here; getUserAccountDetails opens its
                            // own instances inside its callback.
                            getUserAccountDetails(listener);

                        } else {
                            listener.onGigyaError(errorCode);
                        }
                    }
                }, null);
    }

}
