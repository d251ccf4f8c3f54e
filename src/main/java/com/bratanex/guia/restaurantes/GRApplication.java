/*
 * Application subclass that sets up process-wide services once, when the app process starts. The
 * order in onCreate is: AppsFlyer attribution tracking, the app's own GRApp model, an AWS API
 * Gateway client signed with Cognito credentials, a default cookie manager, tracking, a default
 * font applied through ViewPump, Gigya, Mapbox, and finally the default Realm database
 * configuration. Other classes rely on this shared state without setting it up themselves. For
 * example, the home screen presenter and interactor call Realm.getDefaultInstance(), which only
 * works after Realm.init and setDefaultConfiguration have run here. A private helper can also
 * register activity lifecycle callbacks that log each transition.
 */
package com.bratanex.guia.restaurantes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.regions.Regions;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.gigya.socialize.android.GSAPI;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mapbox.mapboxsdk.Mapbox;
import com.bratanex.guia.restaurantes.lib.model.GRApp;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Map;

/**
 * Extends MultiDexApplication so the app can load classes from more than one dex file on older
 * Android versions.
 */
public class GRApplication extends MultiDexApplication {

    /**
     * Developer key passed to AppsFlyer init below.
     */
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";


    private GoogleApiClient mGoogleApiClient;

    /**
     * Runs once per process, before any activity, service or receiver is created, so every setup
     * step below is finished before screens start using these services.
     */
    @Override
    public void onCreate() {
        // The framework requires the superclass call, and MultiDexApplication does its own setup
        // there.
        super.onCreate();

        //Inicializacion de AppsFlyer
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            // Each attribution callback only logs a fixed message tagged with this class name and
            // passes "ERROR" as the level argument; the conversion data and error messages are not
            // read.
            public void onInstallConversionDataLoaded(Map<String,String> conversionData) {

                LogUtils.log(GRApplication.class.getName(), "ON INSTALL CONVERSION DATA LOADED", "ERROR");

            }
            public void onInstallConversionFailure(String errorMessage) {
                LogUtils.log(GRApplication.class.getName(), "ON INSTALL CONVERSION FAILURE", "ERROR");
            }

            public void onAppOpenAttribution(Map<String,String> conversionData) {
                LogUtils.log(GRApplication.class.getName(), "ON APP OPEN ATRIBUTION", "ERROR");
            }

            public void onAttributionFailure(String errorMessage) {
                LogUtils.log(GRApplication.class.getName(), "ON ATRIBUTION FAILURE", "ERROR");
            }
        };
        // The AppsFlyer singleton is configured in three steps: uninstall tracking is enabled,
        // then init is called with the key and listener, then tracking is started with this
        // Application.
        AppsFlyerLib.getInstance().enableUninstallTracking("YOUR_GCM_SENDER_ID");
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());
        // Passing the Application instance lets the SDK observe the app from process start.
        AppsFlyerLib.getInstance().startTracking(this);

        //Inicialización de las aplicaciones
        GRApp.init();

        //Inicialización del servicio de AWS
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                getApplicationContext(),
                "YOUR_COGNITO_IDENTITY_POOL_ID",
                Regions.EU_WEST_1
        );
        // The connection timeout is in milliseconds, so 5000 means a request that cannot open a
        // connection within 5 seconds fails.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(5000);

        // The factory collects an API key, Cognito credentials, a region and a client
        // configuration. From these it builds a proxy for the ApiGRLambdaClient interface.
        ApiClientFactory factory = new ApiClientFactory();
        // The region string "eu-west-1" matches the Regions.EU_WEST_1 used for the Cognito
        // provider above, so credentials and requests target the same AWS region.
        factory.apiKey(ConstantsMeth.getApiKey())
                .credentialsProvider(credentialsProvider)
                .region("eu-west-1")
                .clientConfiguration(clientConfiguration);

        // The built client is handed to ApiClient so that other code can reach it without
        // rebuilding the factory.
        final ApiGRLambdaClient client = factory.build(ApiGRLambdaClient.class);
        ApiClient.init(client);

        //Cookies Manager para el browser
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));

        //Inicialización de Tracking
        ConstantsMeth.getMixpanelToken();
        // Tracking is initialised with a null argument; the token fetched on the line above is not
        // passed to it.
        GRTrackingManager.init(null);


        //Inicialización para el Proyecto de fuente con el Calligraphy
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/TitilliumWeb-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        //Inicialización del token de Gigya
        GSAPI.getInstance().initialize(
                this,
                ConstantsMeth.getGigyaApikey(),
                "eu1.gigya.com");

        //Inicialización del SDK de MAPBOX
        Mapbox.getInstance(this, ConstantsMeth.getMapboxToken());

        /* Inicialización de BD Realm**/
        Realm.init(getApplicationContext());

        // With deleteRealmIfMigrationNeeded, a schema change deletes the existing database file
        // instead of migrating it. Stored records, such as the Tutorial flags the home screen
        // reads, start empty after such an upgrade.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        // Must come after Realm.init above. Every later Realm.getDefaultInstance() call, including
        // those in GR17InteractorImpl and GR17PresenterImpl, uses this configuration.
        Realm.setDefaultConfiguration(realmConfig);


        // Sets this flag to true at every process start.
        GRApp.setNeedRetryFetchingStartingData(true);
    }


    /**
     * Registers one listener for all activities. Each callback logs the activity's simple class
     * name, then its intent extras; extras that are null are printed as "null" by string
     * concatenation.
     */
    private void registerActivityLifecycleCallback() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  CREATED " + activity.getClass().getSimpleName(), "ERROR");
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  CREATED " + activity.getIntent().getExtras(), "ERROR");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Unlike the other callbacks, the started event uses "LIFECYCLE" as its tag
                // instead of this class name.
                LogUtils.log("LIFECYCLE", "STARTED " + activity.getClass().getSimpleName(), "ERROR");
                LogUtils.log("LIFECYCLE", "STARTED " + activity.getIntent().getExtras(), "ERROR");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  RESUMED: " + activity.getClass().getSimpleName(), "ERROR");
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  RESUMED: " + activity.getIntent().getExtras(), "ERROR");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  PAUSED " + activity.getClass().getSimpleName(), "ERROR");
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  PAUSED " + activity.getIntent().getExtras(), "ERROR");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  STOPPED " + activity.getClass().getSimpleName(), "ERROR");
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  STOPPED " + activity.getIntent().getExtras(), "ERROR");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  INSTANCE_SAVED " + activity.getClass().getSimpleName(), "ERROR");
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  INSTANCE_SAVED " + activity.getIntent().getExtras(), "ERROR");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  DESTROYED " + activity.getClass().getSimpleName(), "ERROR");
                LogUtils.log(GRApplication.class.getName(), "LIFECYCLE ->  DESTROYED " + activity.getIntent().getExtras(), "ERROR");
            }

        });
    }
}
