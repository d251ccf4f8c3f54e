/*
 * Opens a user session and requests all dictionaries as soon as the screen is created, with itself
 * as the listener for the results. A single button reports progress: onCreate disables it,
 * onResume labels it Offline, and the data callbacks re-enable and relabel it. When the
 * DICTIONARIES event arrives an onboarding dialog is shown. When LIST_TRAVELS arrives, clicking
 * the button opens a CreateEditTripDialog for a fixed trip id, and errors are written into the
 * button's text.
 */
package com.bratanex.guia.restaurantes.view;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.request.DictionariesFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.home.trips.CreateEditTripDialog;

import java.net.CookieHandler;

/**
 *
 * Activity called WorkingActivity
 *
 * Test activity that opens a session, loads the dictionaries and shows dialogs once the data is ready
 *
 */

public class WorkingActivity extends LocationAwareActivity implements DataRetrievingListener, StartingDataRetrievingListener, AuthListener {

    private static final int REQ_FILTER_OPTIONS = 2000;

    //data
    private GoogleApiClient mGoogleApiClient;
    private Bundle mSavedInstanceState;

    //UI
    Button mButton;

    boolean mOnline = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is logged; the request code and returned data are not read.
        Log.e("***", "ON ACTIVITY RESULT:"+resultCode);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate and on every return to the foreground, so it overwrites any label a
        // data callback set before this point.
        mButton.setText("Offline");


    }

    /**
     * -------------------------------------------------------------------------------------------
     * ciclo de vida de la acividad
     * -------------------------------------------------------------------------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // The button is looked up and disabled before initData starts the requests whose callbacks
        // enable and relabel it.
        mButton = (Button) findViewById(R.id.button_accion);
        mButton.setEnabled(false);
        initData();
    }

    @Override
    protected boolean isEnableLocationOnLaunch() {
        return false;
    }



    /**
     * Primera data
     * **/
    private void initData(){
        // Both requests receive this activity as their listener, so their results come back
        // through the callback methods below.
        UserSessionFetcher.initSession(this, "gigya:_guid_EXAMPLE_USER_ID=", Utils.getUniqueInstallationId(), FirebaseInstanceId.getInstance().getToken());
        DictionariesFetcher.fetchAllDictionaries(this); //Se cargan los diccionarios

        // CookieHandler.getDefault returns null when no system-wide handler is installed, so the
        // log shows null in that case.
        Log.e("*******", "WA after:"+ CookieHandler.getDefault());
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {

    }

    @Override
    public void onError(String message) {
        // The whole error message goes into the button label, replacing whatever was shown.
        mButton.setText("Error:" + message);
    }

    /**
     * -------------------------------------------------------------------------------------------
     * Data recovery listener y location listener (Obligatorio)
     * -------------------------------------------------------------------------------------------
     */

    @Override
    public void onGigyaError(int error) {

    }

    @Override
    protected void onLocationChanged() {
    }


    @Override
    public void onState(int stateAuth, String UIDAuth, String session) {

    }

    @Override
    public void onUserLogged(String idPerson, boolean bLoadingPreferences) {

    }

    @Override
    public void onStartingDataReady(String eventId) {
        // Only the DICTIONARIES event enables the button and shows the onboarding dialog, which is
        // tagged with SplashActivity's class name.
        if(eventId.equals("DICTIONARIES")){
            mButton.setEnabled(true);
            mButton.setText("We have session, click to continue...");

            //Mostramos el dialog de OnBoarding
            OnBoardingDialogFragment mDialog = new OnBoardingDialogFragment();
            mDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            mDialog.show(getFragmentManager(), SplashActivity.class.getName());
        }
        // This runs for every event id and installs a listener that does nothing. A button holds
        // one click listener, so whichever of this method and onDataReady sets it last decides
        // what a click does.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onDataReady(String eventId) {

        // Other event ids are ignored, leaving the button as it was.
        if(eventId.equals("LIST_TRAVELS")){

            mButton.setEnabled(true);
            mButton.setText("We have the data to go to the screen...");

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreateEditTripDialog mDialog = new CreateEditTripDialog();
                    mDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    // The dialog gets a fixed trip id before it is shown.
                    mDialog.setTripId("e433452d-101d-4813-9844-ae1656d1cde2");
                    mDialog.show(getFragmentManager(), WorkingActivity.class.getName());
                }
            });

        }
    }
}
