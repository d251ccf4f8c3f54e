/*
 * Runs the splash start-up work for its presenter. It clears stored app state, then either resumes
 * a saved session or requests a new session and the dictionaries. It waits for both results before
 * marking the app as started. Results arrive through onStartingDataReady and failures through
 * onError, whose sender name picks the presenter message. Install and upgrade detection compares
 * the package version code with the one saved under last_app_version, which updateLastVersion
 * writes. It also runs a SafetyNet attestation with a random nonce and reads the integrity flags
 * from the returned token body to report the device through a callback. It also sets the Firebase
 * Analytics user id and advertising id.
 */
package com.bratanex.guia.restaurantes.activity.splash.interactors;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.DeviceIntegrityCallback;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.SplashInteractor;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.SplashPresenter;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.DictionariesFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.Constants;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.services.NotificationLocationService;
import com.bratanex.guia.restaurantes.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;

import io.realm.Realm;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashInteractorImpl implements SplashInteractor {

    private SplashPresenter presenter;
    /**
     * Set by onStartingDataReady as each of the two start-up results arrives. start resets both,
     * and a session error clears the session flag.
     */
    private boolean mSessionIsReady;
    private boolean mDictionariesIsReady;

    public SplashInteractorImpl(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void registerCurrentVersionEvent(SplashActivity activity) {
        Map<String, String> properties = new HashMap<>();
        Constants.AppStart appStart = getAppStartStatus(activity);
        switch (appStart){
            case FIRST_TIME:
                properties.put("action", "instalacion_usuario_nuevo");
                GRTrackingManager.trackEvent(activity,"primera_apertura", properties);
                break;

            case FIRST_TIME_VERSION:
                properties.put("action", "actualizacion_nueva_version");
                GRTrackingManager.trackEvent(activity,"primera_apertura", properties);
                break;
        }
    }

    public Constants.AppStart getAppStartStatus(SplashActivity activity){
        // A missing last_app_version reads as -1, meaning this install has never stored a version;
        // if package info can't be read, the start counts as NORMAL.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Constants.AppStart appStart = Constants.AppStart.NORMAL;
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            int currentVersionCode = packageInfo.versionCode;
            int lastVersionCode = preferences.getInt("last_app_version", -1);
            appStart = getAppStartStatus(currentVersionCode, lastVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("Debug", "Unable to determine current app version from pacakge manager. Defenisvely assuming normal app start.");
        }
        return appStart;
    }

    /**
     * Examples: last -1 gives FIRST_TIME; last 5 with current 6 gives FIRST_TIME_VERSION; last 6
     * with current 6, or last 7 with current 6 after a downgrade, both give NORMAL.
     */
    public Constants.AppStart getAppStartStatus(int currentVersionCode, int lastVersionCode){
        if (lastVersionCode == -1) {
            return Constants.AppStart.FIRST_TIME;
        } else if (lastVersionCode < currentVersionCode) {
            return Constants.AppStart.FIRST_TIME_VERSION;
        } else if (lastVersionCode > currentVersionCode) {
            return Constants.AppStart.NORMAL;
        } else {
            return Constants.AppStart.NORMAL;
        }
    }

    @Override
    public void start(SplashActivity activity){
        // Both flags go back to false, so a new start waits for fresh session and dictionary
        // results.
        mSessionIsReady=false;
        mDictionariesIsReady=false;
        // The stored AppState row is deleted so each start has no state until updateAppState
        // writes STARTING after both results arrive.
        Realm realm = Realm.getDefaultInstance();
        if(!realm.isInTransaction()) realm.beginTransaction();
        AppState appState = realm.where(AppState.class).findFirst();
        if(appState!=null){
            appState.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();
        User user = realm.where(User.class).findFirst();
        // A stored user with a session token resumes through LoginManager, skipping onboarding and
        // the session and dictionary requests made below.
        if(user!=null && user.getSessionToken()!=null) {
            LoginManager.startSessionWithoutLoging(activity);
            realm.close();
        }else {
            String uid = Utils.getUniqueInstallationId();
            Tutorial tutorial = realm.where(Tutorial.class).findFirst();
            // The Tutorial row is created once, tagged with the installation id, so its onboarding
            // flag can be read just after.
            if (tutorial == null) {
                if(!realm.isInTransaction()) realm.beginTransaction();
                tutorial = new Tutorial();
                tutorial.setDevice(uid);
                realm.copyToRealmOrUpdate(tutorial);
                realm.commitTransaction();
            }
            // last_app_version is only written after start-up data is ready, so on a first launch
            // this is still FIRST_TIME here; onboarding shows only then, and only while the
            // tutorial's flag is unset.
            boolean isFirstTime = getAppStartStatus(activity).name().equals("FIRST_TIME");
            if (!tutorial.isOnBoardShown() && isFirstTime) {
                presenter.showOnBoarding();
            }else {
                startApplication(activity);
            }
            realm.close();
        }
    }

    /**
     * Requests a session under android: plus the installation id, then all dictionaries. Without a
     * Firebase token, the installation id and token are both sent as null.
     */
    public void startApplication(SplashActivity splashActivity){
        String uid = Utils.getUniqueInstallationId();
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.e("***", "PERMISSIONS FIREBASE token available: " + (token != null));
        if (token == null) {
            UserSessionFetcher.initSession(splashActivity, "android:" + uid, null, null);
        } else {
            UserSessionFetcher.initSession(splashActivity, "android:" + uid, uid, token);
        }
        DictionariesFetcher.fetchAllDictionaries(splashActivity);
    }

    @Override
    public void onError(String errorSender) {
        // Sender names not listed are ignored. A failed version check still goes on to home, while
        // a session error clears its flag so later dictionary data can't finish start-up alone.
        switch (errorSender){
            case "DICTIONARIES":
            case "DC":
                presenter.showErrorFetchingData();
                break;
            case "SESSION":
                mSessionIsReady=false;
                presenter.showSessionError();
                break;
            case "CHECK_VERSION":
                presenter.goToHome();
                break;
            case "NO_NETWORK_CONNECTION":
                presenter.showNoConnectionError();
                break;
            case "SIGNATURE_EXPIRED":
                presenter.showSignatureExpiredError();
                break;
        }
    }

    @Override
    public void onStartingDataReady(SplashActivity activity, String who) {
        // Example: SESSION sets only the session flag and nothing more happens; DICTIONARIES then
        // sets the second flag and the block below runs. The flags are not cleared here, so any
        // further report after both are set runs it again.
        if(who.equals("SESSION")) mSessionIsReady=true;
        if(who.equals("DICTIONARIES")) mDictionariesIsReady=true;
        if(mSessionIsReady && mDictionariesIsReady){
            LogUtils.log(SplashActivity.class.getSimpleName(),"*******-> Everything is ready, This label MUST be visible only ONCE ","ERROR");
            updateAppState(activity, "STARTING");
            presenter.updateLastVersion(activity);
            // Without a known location the permission request comes first; otherwise the version
            // check runs at once.
            if(presenter.getLocation()==null){
                presenter.askForLocationPermission();
            }else {
                presenter.checkCurrentVersion(activity);
            }
        }
    }

    @Override
    public void updateLastVersion(SplashActivity activity) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            int currentVersionCode = packageInfo.versionCode;
            PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit()
                    .putInt("last_app_version", currentVersionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startNotificationLocationService(SplashActivity activity) {
        Realm realm = Realm.getDefaultInstance();
        final ModoViaje modoViaje = realm.where(ModoViaje.class).findFirst();

        if(modoViaje!=null){
            if(!Utils.isMyServiceRunning(NotificationLocationService.class, activity)){
                final Intent intent = new Intent(activity, NotificationLocationService.class);
                activity.startService(intent);
            }
        }
        realm.close();
    }

    @Override
    public void initAppTutorial() {
        String uid = Utils.getUniqueInstallationId();
        Realm realm = Realm.getDefaultInstance();
        Tutorial tutorial = realm.where(Tutorial.class).findFirst();
        if (tutorial == null) {
            if(!realm.isInTransaction()) realm.beginTransaction();
            tutorial = new Tutorial();
            tutorial.setDevice(uid);
            realm.copyToRealmOrUpdate(tutorial);
            realm.commitTransaction();
        }
        realm.close();
    }

    @Override
    public void initSessionWithoutUID(SplashActivity activity) {
        String uid = Utils.getUniqueInstallationId();
        String token = FirebaseInstanceId.getInstance().getToken();
        if (token == null) {
            UserSessionFetcher.initSession(activity, "android:" + uid, null, null);
        } else {
            UserSessionFetcher.initSession(activity, "android:" + uid, uid, token);
        }
    }

    @Override
    public void initSessionWithUID(SplashActivity splashActivity, String uidClient) {
        final String uid = Utils.getUniqueInstallationId();
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.e("***", "OUL FIREBASE token available: " + (token != null));
        UserSessionFetcher.initSession(splashActivity, "gigya:" + uidClient, uid, token);
    }

    private byte[] getRandomNonce() {
        // TODO(developer): Change the nonce generation to include your own, used once value,
        //  ideally from your remote server.
        byte[] bytes = new byte[16];
        // Each call fills a new 16-byte array, so every attestation gets its own nonce.
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    /**
     * Splits the token on dots, decodes the header and payload from URL-safe Base64, logs both and
     * returns the payload text. It returns an empty string on an encoding error and throws if the
     * token has fewer than two parts.
     */
    public String getDecodedJWSBody(String JWTEncoded) {
        String[] split = JWTEncoded.split("\\.");
        try {
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]));
            String decode = getJson(split[1]);
            Log.d("JWT_DECODED", "Body: " + decode);
            return decode;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String getJson(String strEncoded) throws UnsupportedEncodingException{
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    @Override
    public void checkIntegrity(SplashActivity activity, final DeviceIntegrityCallback deviceIntegrityCallback) {
        //Check device integrity
        SafetyNet.getClient(activity).attest(getRandomNonce(), ConstantsMeth.getSafetynetApikey())
                .addOnSuccessListener(activity,
                        new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
                            @Override
                            public void onSuccess(SafetyNetApi.AttestationResponse response) {
                                // Indicates communication with the service was successful.
                                // Use response.getJwsResult() to get the result data.
                                // 1. Get details from response.getJwsResult()
                                Log.d("Mobile Integrity -> ", "Response: "+response.getJwsResult());
                                try {
                                    String decodedJWSBody = getDecodedJWSBody(response.getJwsResult());
                                    // An empty or malformed body, or a missing flag, throws
                                    // JSONException, and the catch below then reports a valid
                                    // device.
                                    JSONObject jsonObject = new JSONObject(decodedJWSBody);
                                    boolean ctsProfileMatch = jsonObject.getBoolean("ctsProfileMatch");
                                    boolean basicIntegrity = jsonObject.getBoolean("basicIntegrity");
                                    // Either flag is enough: the device counts as failing only
                                    // when both ctsProfileMatch and basicIntegrity are false.
                                    if(ctsProfileMatch || basicIntegrity) {
                                        deviceIntegrityCallback.isValidDevice();
                                    }else{
                                        deviceIntegrityCallback.isEmulatorOrRooted();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    deviceIntegrityCallback.isValidDevice();
                                }
                            }
                        })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Listeners bound to the activity are dropped when it stops, so no
                        // callback reaches a stopped splash screen.
                        if (e instanceof ApiException) {
                            // An error occurred while communicating with the service.
                            ApiException apiException = (ApiException) e;
                        } else {
                            // A different, unknown type of error occurred.
                            Log.d("Mobile Integrity -> ", "Error: " + e.getMessage());
                        }
                        // Failures are treated as a valid device
                        deviceIntegrityCallback.isValidDevice();
                    }
                });
    }

    @Override
    public void fetchDictionaries(SplashActivity splashActivity) {
        DictionariesFetcher.fetchAllDictionaries(splashActivity);
    }

    @Override
    public void checkCurrentVersion(SplashActivity activity) {
        String version = null;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "0";
            e.printStackTrace();
        }
        UserSessionFetcher.checkVersion(activity, version);
    }

    private void updateAppState(SplashActivity activity, String state) {
        Realm realm = Realm.getDefaultInstance();

        if(!realm.isInTransaction()) realm.beginTransaction();
        AppState appState = realm.where(AppState.class).findFirst();
        User user = realm.where(User.class).findFirst();
        // AppState is only created when a user is stored; with no user nothing is saved, and the
        // transaction is committed empty.
        if (appState==null && user!=null) {
            appState = new AppState();
            appState.setUid(user.getUid());
        }
        if(user != null) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            // Sets the Firebase user id from the stored user, then the advertising id is added as
            // a user property on a background thread.
            analytics.setUserId(user.getGigyaUid());
            setIdNumberToFirebase(activity, analytics);
        }
        if (appState != null) {
            appState.setState(state);
            realm.copyToRealmOrUpdate(appState);
        }
        realm.commitTransaction();
        realm.refresh();
        realm.close();
    }
    private void setIdNumberToFirebase(final SplashActivity activity, final FirebaseAnalytics firebaseAnalytics){
        // getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on
        // AsyncTask's executor. On any listed error, client_id is simply not set.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
                    LogUtils.log(SplashActivity.class.getName(),"AD INFO:" + adInfo.getId(), "ERROR");
                    firebaseAnalytics.setUserProperty("client_id",adInfo.getId());
                } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    // Unrecoverable error connecting to Google Play services (e.g.,
                    // the old version of the service doesn't support getting AdvertisingId).
                }
            }
        });
    }

}
