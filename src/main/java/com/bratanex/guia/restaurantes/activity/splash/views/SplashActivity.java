/*
 * Splash screen that gates app startup. On its first resume it runs a device integrity check, then
 * either starts loading through the presenter or shows an error dialog that closes the app.
 * Loading results return through the data, starting-data and login listener methods, which hand
 * control to the presenter for session setup, dictionaries, version checking and the location
 * service. On success it reaches goToHome, which opens GR17HomeActivity and finishes the splash.
 * Extras saved from a click_action launch or new intent are passed to the home screen if they are
 * still held at that moment.
 */
package com.bratanex.guia.restaurantes.activity.splash.views;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.DeviceIntegrityCallback;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.SplashPresenter;
import com.bratanex.guia.restaurantes.activity.splash.interfaces.SplashView;
import com.bratanex.guia.restaurantes.activity.splash.presenters.SplashPresenterImpl;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.view.OnBoardingDialogFragment;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.home.UpdateVersionDialogFragment;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class SplashActivity extends LocationAwareActivity implements DataRetrievingListener, StartingDataRetrievingListener, AuthListener,
        SplashView {

    /**
     * Created in onCreate; several callbacks use it without a null check and rely on onCreate
     * having run first.
     */
    private SplashPresenter presenter;
    /**
     * Extras to pass to the home screen; null when there are none, and cleared in onStop.
     */
    private Intent notificationIntent;
    /** Set once the startup has begun, so a later resume (after a permission dialog) does not run it again. */
    private boolean startupRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SplashPresenterImpl(this);
        // Registered in onCreate, before onResume starts the integrity check.
        presenter.registerCurrentVersionEvent(this);
        // Only launches carrying a click_action extra keep their extras for the home screen.
        if(getIntent().hasExtra("click_action")){
            setFromNotificationMode();
        }
    }

    /**
     * Copies each extra of the launch intent into a fresh Intent, reading every value with
     * getString; if the launch has no extras, the Intent stays empty.
     */
    private void setFromNotificationMode() {
        Log.e("LIFECYCLE", "on new intent, guardado");
        notificationIntent = new Intent();
        if(getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                notificationIntent.putExtra(key, getIntent().getExtras().getString(key));
                Log.e("LIFECYCLE", "on new intent: "+key+": "+getIntent().getExtras().getString(key));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning here leaves the layout and any dialog from the first run untouched.
        if (startupRun)
            return;
        startupRun = true;
        // The layout is set before checkIntegrity so that showLoading, reached through
        // presenter.start, can find progressBar and imageView2.
        setContentView(R.layout.activity_starting);
        if(presenter!=null){
            // On a valid device the presenter shows loading and then starts the interactor;
            // otherwise only the compromised-device dialog is shown and start is not called.
            presenter.checkIntegrity(this, new DeviceIntegrityCallback() {
                @Override
                public void isValidDevice() {
                    Log.d("DeviceEvaluation", "Not Compromised");
                    presenter.start(SplashActivity.this);
                }

                @Override
                public void isEmulatorOrRooted() {
                    Log.d("DeviceEvaluation", "Compromised -> is an Emulator or is Rooted");
                    presenter.showDeviceSecurityCompromisedError();
                }
            });
        }
    }

    @Override
    public void showOnBoarding() {
        // Full-screen onboarding with this activity as its starter, marked first-time and given
        // the current Firebase token, which can be null if none has been issued yet.
        OnBoardingDialogFragment onBoardingDialogFragment = new OnBoardingDialogFragment();
        onBoardingDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        onBoardingDialogFragment.show(getFragmentManager(), SplashActivity.class.getName());
        onBoardingDialogFragment.setStartingActivity(this);
        onBoardingDialogFragment.setFirstTime(true);
        onBoardingDialogFragment.setFirebaseToken(FirebaseInstanceId.getInstance().getToken());
    }

    @Override
    public void showLoading() {
        // Tints the indeterminate spinner with blue_light and swaps in the loading logo; both
        // views come from activity_starting, so this must run after onResume sets the layout.
        ProgressBar progress = (ProgressBar) findViewById(R.id.progressBar);
        progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        ImageView image = (ImageView) findViewById(R.id.imageView2);
        image.setImageDrawable(getResources().getDrawable(R.drawable.logo_loading));
    }

    @Override
    public void onError(String errorType) {
        if (presenter != null)
            presenter.onError(errorType);
    }

    @Override
    public void onDataReady(String idReady) {
        // Starts the location service before leaving, as the CHECK_VERSION path does too.
        presenter.startNotificationLocationService(this);
        presenter.goToHome();
    }

    @Override
    public void onDataReadyWithResult(String idReady, String data) {
        // Only CHECK_VERSION is handled and other ids are ignored; idReady and data must be
        // non-null. The location service starts for any data, then VERSION_OK goes home,
        // MUST_UPDATE shows a mandatory dialog and SHOULD_UPDATE an optional one. For example,
        // SHOULD_UPDATE calls showUpdateVersionDialog(false) and the splash stays open, and an
        // unlisted value leads to no navigation.
        if (idReady.equals("CHECK_VERSION")) {
            presenter.startNotificationLocationService(this);
            switch (data) {
                case "VERSION_OK":
                    presenter.goToHome();
                    break;
                case "MUST_UPDATE":
                    presenter.showUpdateVersionDialog(true);
                    break;
                case "SHOULD_UPDATE":
                    presenter.showUpdateVersionDialog(false);
                    break;
            }
        }
    }

    @Override
    public void goToHome() {
        // Home opens on HomeDiscoverFragment, and saved extras are merged in only while
        // notificationIntent still holds click_action; finish removes the splash from the back
        // stack.
        Intent mainActivity = new Intent(this, GR17HomeActivity.class);
        mainActivity.putExtra("active_fragment", HomeDiscoverFragment.TAG);
        if(notificationIntent != null && notificationIntent.hasExtra("click_action")){
            mainActivity.putExtras(notificationIntent);
        }
        startActivity(mainActivity);
        finish();
    }

    @Override
    public void showSignatureExpiredError() {
        // Each error dialog here is full-screen, sets mustCloseTheApp to true and differs only in
        // its message string.
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.setmTextError(getString(R.string.signature_expired));
        errorDialogFragment.setMustCloseTheApp(true);
        errorDialogFragment.show(getFragmentManager(), SplashActivity.class.getName());
    }

    @Override
    public void showNoConnectionError() {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.show(getFragmentManager(), SplashActivity.class.getName());
        errorDialogFragment.setMustCloseTheApp(true);
        errorDialogFragment.setmTextError(getString(R.string.no_network_connection));
    }

    @Override
    public void showDeviceSecurityCompromisedError() {
        // Reached when the integrity callback reports an emulator or rooted device.
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.setmTextError(getString(R.string.error_device_compromised));
        errorDialogFragment.setMustCloseTheApp(true);
        errorDialogFragment.show(getFragmentManager(), SplashActivity.class.getName());
    }

    @Override
    public void showSessionError() {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.setmTextError(getString(R.string.error_starting_session));
        errorDialogFragment.setMustCloseTheApp(true);
        errorDialogFragment.show(getFragmentManager(), SplashActivity.class.getName());
    }

    @Override
    public void showErrorFetchingData() {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.setmTextError(getString(R.string.error_API));
        errorDialogFragment.setMustCloseTheApp(true);
        errorDialogFragment.show(getFragmentManager(), SplashActivity.class.getName());
    }

    @Override
    public void onStartingDataReady(String idReady) {
        // Forwarded with this activity as context.
        presenter.onStartingDataReady(this, idReady);
    }

    /**
     * Auth state changes are not acted on here; login outcomes arrive through the user-logged and
     * error callbacks below.
     */
    @Override
    public void onState(int state, String UID, String regToken) {
    }

    @Override
    public void askForLocationPermission() {
        // Asks for fine location, and whether it is granted or not the version check runs next, so
        // startup continues without location; a denial only adds a long toast.
        Dexter.withActivity(this)
                .withPermissions("android.permission.ACCESS_FINE_LOCATION")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if(!report.areAllPermissionsGranted()){
                            Toast.makeText(SplashActivity.this, getText(R.string.need_permission_location), Toast.LENGTH_LONG).show();
                        }
                        presenter.checkCurrentVersion(SplashActivity.this);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    @Override
    public void showUpdateVersionDialog(Boolean mustUpdate) {
        // True comes from MUST_UPDATE and false from SHOULD_UPDATE in onDataReadyWithResult.
        UpdateVersionDialogFragment updateVersionDialogFragment = new UpdateVersionDialogFragment();
        updateVersionDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        updateVersionDialogFragment.setmMustUpdate(mustUpdate);
        updateVersionDialogFragment.show(getFragmentManager(), SplashActivity.class.getName());
    }

    @Override
    public void onGigyaError(int error) {
        // Only error 7 is handled, by running the tutorial, a session without a user id and the
        // dictionaries in that order; any other code is ignored and leaves the splash as it is.
        if (error == 7) {
            //No está loggeado en Gigya
            Log.e("***", "GiGYA ERROR FIREBASE token");
            presenter.initAppTutorial();
            presenter.initSessionWithoutUID(this);
            presenter.fetchDictionaries(this);
        }
    }

    @Override
    public void onUserLogged(String UID, boolean askForPreferences) {
        // Opens a session with the user id and then fetches the dictionaries; askForPreferences is
        // not used here.
        presenter.initSessionWithUID(this, UID);
        presenter.fetchDictionaries(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected boolean isEnableLocationOnLaunch() {
        // Returns false; in this class location permission is requested only through
        // askForLocationPermission.
        return false;
    }

    @Override
    protected void onLocationChanged() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the extras here means they reach the home screen only if goToHome runs before
        // the activity stops.
        notificationIntent = null;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only intents with click_action replace the saved extras; others keep whatever onCreate
        // or an earlier intent stored.
        if (intent.hasExtra("click_action")) {
            Log.e("LIFECYCLE", "on new intent, guardado");
            notificationIntent = intent;
            if(intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    notificationIntent.putExtra(key, intent.getExtras().getString(key));
                }
            }
        }
    }
}
