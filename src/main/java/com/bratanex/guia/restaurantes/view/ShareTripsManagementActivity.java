/*
 * Handles incoming links by their path: a public shared trip, an invitation to join a trip, an
 * editorial page, a product sheet, or anything else. manageURL picks the case. For the two trip
 * cases it sets actionOnUrl and goes through the location permission and login. Session and
 * dictionaries start-up then report through onStartingDataReady, which calls discovery with a
 * location once both have reported. onDataReady sends the trip request chosen by actionOnUrl, and
 * onDataReadyWithResult either shows a confirmation and goes home after 2500 ms or opens the clone
 * screen. Editorial and sheet links are stored in Realm before the splash activity starts, and
 * other links go to the browser.
 */
package com.bratanex.guia.restaurantes.view;

import android.Manifest;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.ResourceForStartingApp;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.DictionariesFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.AcceptShareTripDialogFragment;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthSeleccionarRegistroDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.TripMemoriesDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.CreateCustomPlanActivity;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;

import io.realm.Realm;

import java.util.List;

public class ShareTripsManagementActivity extends LocationAwareActivity implements AuthListener, StartingDataRetrievingListener, DataRetrievingListener {
    /**
     * Set by onStartingDataReady. Both start-up flags must be true before discovery runs,
     * whichever arrives first.
     */
    private boolean mSessionIsReady = false;
    private boolean mDictionariesIsReady = false;
    /**
     * Copied from the stored User when permissions are checked. With no user it keeps its previous
     * value, which starts as false, and launchAuth then shows the legal-terms error.
     */
    private boolean mCondicionesLegalesAceptadas;
    private String mToken;
    private String mUID;
    /**
     * The last path segment of a shared link, or the second-to-last segment of an invitation link.
     */
    private String mTripId;
    /**
     * Chosen in manageURL and read in onDataReady to pick which trip request to send. It stays
     * empty until a link has been handled.
     */
    private String actionOnUrl = "";

    /**
     * Starts the session with the prefixed uid. When there is no push token, the installation id
     * is left out as well.
     */
    public void onLogFinished(String uid) {
        LogUtils.log(getClass().getName(), "*** LOG FINISHED , initializing session", "ERROR");
        mUID = uid;
        String token = FirebaseInstanceId.getInstance().getToken();
        if (token != null)
            UserSessionFetcher.initSession(this, "gigya:" + uid, Utils.getUniqueInstallationId(), token);
        else
            UserSessionFetcher.initSession(this, "gigya:" + uid, null, null);
        // Dictionaries are requested right after. onStartingDataReady waits for both SESSION and
        // DICTIONARIES.
        DictionariesFetcher.fetchAllDictionaries(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_trips_management);
        LogUtils.log(getClass().getName(), "*** SHARE ACTIVITY", "ERROR");
        // A fresh launch reads the link from the starting intent, while onNewIntent passes the new
        // link instead.
        manageURL(null);
    }

    private void manageURL(Uri newIntent) {
        ProgressBar p = (ProgressBar) findViewById(R.id.progressBar);
        p.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        ImageView i = (ImageView) findViewById(R.id.imageView2);
        i.setImageDrawable(getResources().getDrawable(R.drawable.logo_loading));

        Uri pathUri = newIntent;
        // A null argument means the data of the launch intent is used.
        if (newIntent == null)
            pathUri = getIntent().getData();
        // Lista de acciones
        if (pathUri != null && pathUri.getPath().contains("compartir-viaje")) {
            // Public shared trip. The trip id is the last path segment, so /compartir-viaje/abc
            // gives abc.
            actionOnUrl = "COMPARTIR_VIAJE_PUBLICO";
            TextView t = (TextView) findViewById(R.id.progress_text);
            t.setText(getString(R.string.comprobando_si_eres_usuario_de_la_guía));

            LogUtils.log(getClass().getName(), "*** CLONE TRIP ", "ERROR");
            List<String> pathSegments = pathUri.getPathSegments();
            // With a single segment the last one would be the action word itself, so mTripId keeps
            // its earlier value.
            if (pathSegments.size() > 1) {
                mTripId = pathSegments.get(pathSegments.size() - 1);
            }
            LogUtils.log(getClass().getName(), "*** OPEN DIALOG TRIP ", "ERROR");
            // The permission check leads on to login or to reuse of the stored session.
            AskForPermissionsAndStartActivity();

        } else {
            LogUtils.log(getClass().getName(), "*** ADD USER TO TRIP", "ERROR");
            // Every link that is not a shared trip is tagged ADD_USER_TO_TRIP here, including
            // links later sent to the browser or the splash activity.
            actionOnUrl = "ADD_USER_TO_TRIP";
            if (pathUri != null && pathUri.getPath().contains("unirse-al-viaje")) {
                List<String> pathSegments = pathUri.getPathSegments();
                if (pathSegments.size() > 1) {
                    // Invitation paths end with the trip id and then the token, so
                    // /unirse-al-viaje/t1/k9 gives mTripId t1 and mToken k9.
                    mToken = pathSegments.get(pathSegments.size() - 1);
                    mTripId = pathSegments.get(pathSegments.size() - 2);
                }
            }
            // A null link still reaches the dialog when token and trip id remain from an earlier
            // link. The dialog gets this activity as its parent, and acceptInvitationToTrip starts
            // the same permission and login path.
            if (mToken != null && mTripId != null && (pathUri == null || pathUri.getPath().contains("unirse-al-viaje"))) {
                AcceptShareTripDialogFragment acceptDialog = new AcceptShareTripDialogFragment();
                acceptDialog.setShareActivityParent(this);
                acceptDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                acceptDialog.show(getFragmentManager(), AcceptShareTripDialogFragment.class.getCanonicalName());

            }else if (pathUri == null) {
                // Started with no link at all: there is nothing to place, so the app opens.
                startActivity(new Intent(this, SplashActivity.class));
            }else{
                // Editorial paths are stored as an editorial resource whose url is the raw path,
                // and then the splash activity is started.
                if (pathUri.getPath().contains("/es/dormir/") ||
                        pathUri.getPath().contains("/es/viajar/") ||
                        pathUri.getPath().contains("/es/comer/")  ) {
                    Realm realm = Realm.getDefaultInstance();
                    // Begins a transaction only if none is open, then commits and closes the
                    // instance before leaving.
                    if (!realm.isInTransaction())
                        realm.beginTransaction();
                    ResourceForStartingApp resource = new ResourceForStartingApp();
                    resource.setType("editorial");
                    resource.setUrl(pathUri.getPath().toString());
                    realm.copyToRealm(resource);
                    realm.commitTransaction();
                    realm.close();
                    startActivity(new Intent(ShareTripsManagementActivity.this, SplashActivity.class));
                }else if(pathUri.getPath().contains("/es/fichas/")){
                    try {
                        // The sheet code is the text after the last hyphen once a trailing slash
                        // is removed, so /es/fichas/bar-casa-12/ gives 12. With no hyphen,
                        // lastIndexOf returns -1 and the whole path becomes the code.
                        String completeUrl = pathUri.getPath().toString();
                        if (completeUrl.endsWith("/"))
                            completeUrl = completeUrl.substring(0, completeUrl.length() - 1);
                        int lastHiphen = completeUrl.lastIndexOf('-');
                        String productSheetCode = completeUrl.substring(lastHiphen + 1, completeUrl.length());
                        Realm realm = Realm.getDefaultInstance();
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        ResourceForStartingApp resource = new ResourceForStartingApp();
                        resource.setType("ficha");
                        resource.setId(productSheetCode);
                        realm.copyToRealm(resource);
                        realm.commitTransaction();
                        realm.close();

                        startActivity(new Intent(ShareTripsManagementActivity.this, SplashActivity.class));
                    }catch (Exception e){
                        //Abrimos Chrome
                        try {
                            // Any exception while storing the sheet falls back to the site page
                            // for the same path in the browser package set on the intent.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://www.guiarepsol.com"+pathUri.getPath().toString()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage("com.android.chrome");
                            startActivity(intent);
                        } catch (ActivityNotFoundException o) {
                            // If that browser package is not installed, the app opens at the
                            // splash activity instead.
                            startActivity(new Intent(this, SplashActivity.class));
                        }
                    }
                }else {
                    try {
                        // Any other path opens the matching site page. setPackage limits the
                        // intent to one browser package, and ActivityNotFoundException, thrown
                        // when that package is missing, falls back to the splash activity.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.guiarepsol.com"+pathUri.getPath().toString()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(this, SplashActivity.class));
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.e("****", "**************************************** ON NEW INTENT");

        // Handles a link delivered to the running instance the same way as a fresh launch.
        manageURL(intent.getData());
    }

    @Override
    protected boolean isEnableLocationOnLaunch() {
        // Location is not requested on launch. The permission request comes only with a
        // shared-trip link or an accepted invitation.
        return false;
    }

    private void AskForPermissionsAndStartActivity() {
        // Asks for fine location. onPermissionsChecked does not read the report, so the flow goes
        // on whether or not permission was granted.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        Realm realm = Realm.getDefaultInstance();
                        User user = realm.where(User.class).findFirst();
                        if (user != null)
                            mCondicionesLegalesAceptadas = user.isCondiciones_legales_aceptadas();
                        // No user row, or a user without a session token, means login is needed.
                        // Otherwise the stored session is reused.
                        boolean noSession = user == null || user.getSessionToken() == null;
                        realm.close();
                        if (noSession)
                            launchAuth(mCondicionesLegalesAceptadas);
                        else
                            LoginManager.startSessionWithoutLoging(ShareTripsManagementActivity.this);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Lets the system request go on at once and only shows a toast about why
                        // location is needed.
                        token.continuePermissionRequest();
                        Toast.makeText(ShareTripsManagementActivity.this, getString(R.string.need_permission_location), Toast.LENGTH_SHORT).show();
                        LogUtils.log(ShareTripsManagementActivity.this.getClass().getName(), "RATIONALE MESSAGE", "ERROR");
                    }
                }).check();
    }

    private void launchAuth(boolean aceptadas) {
        // Without accepted legal terms, an error dialog is shown and given this activity to close.
        // With them, the registration dialog for shared trips is shown.
        if (!aceptadas) {
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), CreateCustomPlanActivity.class.getName());
            errorDialog.setActivityToKill(this);
            errorDialog.setmTextError(getString(R.string.no_se_han_aceptado_las_condiciones_legales));
        } else {
            AuthSeleccionarRegistroDialog dialog = new AuthSeleccionarRegistroDialog();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialog.setResourceStringMessage(R.string.para_poder_ver_este_viaje_compartido_necesitas_estar_registrado);
            dialog.setActivityParent(ShareTripsManagementActivity.this);
            dialog.show(getFragmentManager(), AuthSeleccionarRegistroDialog.class.getCanonicalName());
            dialog.setFromSharedTrip(true);
            // Runs the pending show right away so the dialog is added before this method returns.
            getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onState(int state, String UID, String regToken) {

    }

    @Override
    public void onGigyaError(int error) {
        LogUtils.log(getClass().getName(), "*** DEBEMOS EMPEZAR EL LOGING desde el error de sesión", "ERROR");
        // A session error sends the user back to login with the last known legal-terms flag.
        launchAuth(mCondicionesLegalesAceptadas);
    }

    @Override
    public void onUserLogged(String UID, boolean firstRegister) {
        TextView t = (TextView) findViewById(R.id.progress_text);
        t.setText(getString(R.string.estamos_iniciando_sesion));

        LogUtils.log(getClass().getName(), "USER LOGGED desde  el principio", "ERROR");
        mUID = UID;
        // mUID is assigned here and in onLogFinished.
        UserSessionFetcher.initSession(this, "gigya:" + mUID, Utils.getUniqueInstallationId(), FirebaseInstanceId.getInstance().getToken());
        DictionariesFetcher.fetchAllDictionaries(this);
    }

    @Override
    public void onError(String error) {

        // A lack of network only shows an error. An already used invitation and any other error
        // also mark the dialog to close the app.
        if (error.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), ShareTripsManagementActivity.class.getName());
            errorDialog.setmTextError(getString(R.string.no_network_connection));
        } else if (error.equals("INVITATION_ALREADY_USED")) {
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.setmTextError(getString(R.string.error_invitation_already_used));
            errorDialog.setMustCloseTheApp(true);
            errorDialog.show(getFragmentManager(), ShareTripsManagementActivity.class.getName());
        } else {
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.setmTextError(getString(R.string.error_API));
            errorDialog.setMustCloseTheApp(true);
            errorDialog.show(getFragmentManager(), ShareTripsManagementActivity.class.getName());
        }
    }

    @Override
    public void onDataReady(String whoIsReady) {
        // The action chosen in manageURL decides the request. The shared trip is looked up by
        // mTripId, and an invitation sends mTripId and mToken.
        if (actionOnUrl.equals("COMPARTIR_VIAJE_PUBLICO")) {
            TextView t = (TextView) findViewById(R.id.progress_text);
            t.setText(getString(R.string.buscando_el_viaje));
            TripFetcher.getPublicTravel(this, mTripId);
        } else if (actionOnUrl.equals("ADD_USER_TO_TRIP")) {
            TextView t = (TextView) findViewById(R.id.progress_text);
            t.setText(getString(R.string.adding_user_to_travel));
            LogUtils.log(getClass().getName(), mTripId + "#" + mToken, "ERROR");
            TripFetcher.addUserToTrip(this, mTripId, mToken);
        } else {
            // Any other action shows the restart error message. The home screen follows after the
            // same 2500 ms that the dialog stays up.
            AutoDismissDialogFragment d = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500L, R.string.ha_ocurrido_un_error_reiniciando_sesion, false);
            d.show(getFragmentManager(), "success");

            // Opens the trips tab of the home screen after 2500 ms, matching the dialog's
            // auto-dismiss time, and finishes this activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ShareTripsManagementActivity.this, GR17HomeActivity.class);
                    intent.putExtra("active_fragment", HomeMyTripsFragment.TAG);
                    startActivity(intent);
                    finish();
                }
            }, 2500);
        }
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String result) {
        // The three checks are separate ifs, and each reacts only to its own result tag.
        if (whoIsReady.equals("ADD_USER_TO_TRIP")) {

            AutoDismissDialogFragment d = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500L, R.string.ahora_estas_en_el_viaje, false);
            d.show(getFragmentManager(), "success");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ShareTripsManagementActivity.this, GR17HomeActivity.class);
                    intent.putExtra("active_fragment", HomeMyTripsFragment.TAG);
                    startActivity(intent);
                    finish();
                }
            }, 2500);
        }

        // The public trip opens in the clone screen, which gets the returned id and a reference to
        // this activity, whose cloneTrip sends the copy request.
        if (whoIsReady.equals("GET_PUBLIC_TRIP")) {
            TripMemoriesDialogFragment t = new TripMemoriesDialogFragment();
            t.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            t.setIsCloneScreen(true);
            t.setTripId(result);
            t.setShareTripManagementActivity(this);
            t.show(getFragmentManager(), "");
        }

        // A finished copy shows its own confirmation and then goes home after 2500 ms, as above.
        if (whoIsReady.equals("CLONE_TRIP")) {
            AutoDismissDialogFragment d = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_trip_cloned, 2500L, R.string.ahora_tienes_una_copia, false);
            d.show(getFragmentManager(), "success");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ShareTripsManagementActivity.this, GR17HomeActivity.class);
                    intent.putExtra("active_fragment", HomeMyTripsFragment.TAG);
                    startActivity(intent);
                    finish();
                }
            }, 2500);
        }
    }

    @Override
    protected void onLocationChanged() {

    }

    public void cloneTrip(String result) {
        // Sends the copy request for the given id. A CLONE_TRIP result is handled in
        // onDataReadyWithResult.
        TripFetcher.cloneTrip(ShareTripsManagementActivity.this, result);
    }

    @Override
    public void onStartingDataReady(String whoIsReady) {
        // Each start-up part sets its own flag. The check below passes on every call once both
        // flags are set.
        if (whoIsReady.equals("SESSION"))
            mSessionIsReady = true;
        if (whoIsReady.equals("DICTIONARIES"))
            mDictionariesIsReady = true;

        if (mSessionIsReady && mDictionariesIsReady) {
            LogUtils.log(SplashActivity.class.getSimpleName(), "*******-> Everything is ready, This label MUST be visible only ONCE ", "ERROR");

            final Location location = getLocation();
            String longit, latit;
            // Without a location fix the KM0 coordinates are used. The pair goes as longitude then
            // latitude, for example 2.5,41.0.
            if (location == null) {
                longit = KM0.getLongitude() + "";
                latit = KM0.getLatitude() + "";
            } else {
                longit = location.getLongitude() + "";
                latit = location.getLatitude() + "";
            }
            RRTTDiscoverFetcher.discoverCoords(this, "gigya:" + mUID, longit + "," + latit);
        }
    }

    public void acceptInvitationToTrip() {
        Log.e("***", "ACEPTING INVITATION TO TRIP");
        // Starts the same permission and login path as a shared-trip link. actionOnUrl was set to
        // ADD_USER_TO_TRIP in manageURL before the dialog was shown.
        AskForPermissionsAndStartActivity();
    }
}
