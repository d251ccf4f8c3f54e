/*
 * A dialog fragment that offers actions on one trip, chosen by an id set before display: share,
 * stop sharing, delete and reactivate. Callers use the setters before showing it. onCreateView
 * inflates the layout, and updateUI looks the trip up in the default Realm to decide which rows
 * show and to attach the click handlers. Stopping sharing is sent through TripFetcher with this
 * dialog as listener, so the outcome returns through onError or onDataReadyWithResult. The share
 * dialog gets this dialog as its updatable parent, and update() re-enables the buttons and
 * re-reads the trip's public flag.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesCompartirViajeDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesPlanTripDialog;
import com.bratanex.guia.restaurantes.view.search.SearchDialogFragment;

import io.realm.Realm;

public class MoreOptionsDialog extends DialogFragment implements DataRetrievingListener, Updatable {

    private int[] mLocation;
    private ConstraintLayout mContainer;
    private HomeToolbarClickedListener mToolbarButtonClicked;
    /**
     * Key used to find the Trip by its "id" field and any ModoViaje record by its "tripId" field;
     * it must be set before the view is created, because updateUI reads it at once.
     */
    String mTripId;
    private ConstraintLayout mCompartirElViaje;
    private ConstraintLayout mDejarDeCompartirViaje;

    public void setmLocation(int[] mLocation) {
        this.mLocation = mLocation;
    }

    public void setmToolbarButtonClicked(HomeToolbarClickedListener toolbarButtonClicked) {
        this.mToolbarButtonClicked = toolbarButtonClicked;
    }

    public void setmTripId(String tripId) {
        mTripId = tripId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_more_options_user_trip, null);
        // getDialog() is only non-null when the fragment is shown as a dialog, so this line relies
        // on the fragment being displayed through show().
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));
        // Must run after mContainer is assigned, since every view lookup in updateUI goes through
        // it.
        updateUI();

        return mContainer;
    }

    /**
     * Builds the screen from the stored trip. If the trip exists, it sets row visibility and
     * attaches all handlers. If not, it shows a generic error and dismisses, leaving every button
     * without a handler.
     */
    private void updateUI() {
        mDejarDeCompartirViaje = mContainer.findViewById(R.id.dejar_compartir_viaje);
        mContainer.findViewById(R.id.dismiss_opciones_trip_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        Realm realm = Realm.getDefaultInstance();
        Trip trip = realm.where(Trip.class).equalTo("id", mTripId).findFirst();
            if (trip != null) {
                // A public trip shows the stop-sharing row. Otherwise that row keeps whatever
                // visibility the layout gives it.
                if(trip.isEs_publico()){
                    mDejarDeCompartirViaje.setVisibility(View.VISIBLE);
                }else{
                    mContainer.findViewById(R.id.view1).setVisibility(View.GONE);
                }

            realm.close();
                // The separator view1 follows the stop-sharing row. For a private trip whose row
                // is gone in the layout, view1 ends up gone. For a public trip it ends up visible.
                if(mDejarDeCompartirViaje.getVisibility() == View.GONE){
                    mContainer.findViewById(R.id.view1).setVisibility(View.GONE);
                }else{
                    mContainer.findViewById(R.id.view1).setVisibility(View.VISIBLE);
                }

        mDejarDeCompartirViaje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the row stops repeat unpublish requests while one is pending. update()
                // is what turns it back on.
                v.setEnabled(false);
                // Passing this dialog as the listener routes the server result to
                // onDataReadyWithResult or onError below.
                TripFetcher.unpublicTravel(MoreOptionsDialog.this,mTripId);
            }
        });


        mCompartirElViaje = mContainer.findViewById(R.id.compartir);
        mCompartirElViaje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                OpcionesCompartirViajeDialogFragment dialogFragment = new OpcionesCompartirViajeDialogFragment();
                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                dialogFragment.setTripId(mTripId);
                dialogFragment.setUpdatableParent(MoreOptionsDialog.this);
                dialogFragment.show(getActivity().getFragmentManager(), OpcionesPlanTripDialog.class.getName());
                // After the share dialog opens, the button stays disabled for 500 ms, so a quick
                // double tap cannot open a second one.
                v.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                },500);
            }
        });

        mContainer.findViewById(R.id.borrar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                Realm realm = Realm.getDefaultInstance();
                // A ModoViaje record tied to this trip id blocks deletion. The user gets an
                // explanatory error instead of the delete confirmation.
                ModoViaje modo_viaje = realm.where(ModoViaje.class).equalTo("tripId",mTripId).findFirst();
                if(modo_viaje != null){
                    ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
                    dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    dialogFragment.show(MoreOptionsDialog.this.getFragmentManager(), SearchDialogFragment.class.getName());
                    dialogFragment.setMustCloseTheApp(false);
                    dialogFragment.setmTextError(MoreOptionsDialog.this.getActivity().getString(R.string.el_viaje_que_vas_a_eliminar_esta_en_modo_viaje));
                }else{
                    BorrarViajeDialog borrarViajeDialog = new BorrarViajeDialog();
                    borrarViajeDialog.setmToolbarButtonClicked(mToolbarButtonClicked);
                    borrarViajeDialog.setmTravelId(mTripId);
                    // The confirmation dialog gets the toolbar listener, the trip id and this
                    // dialog as its parent, so it can act on the deletion outside this fragment.
                    borrarViajeDialog.setmParentDialog(MoreOptionsDialog.this);
                    borrarViajeDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    borrarViajeDialog.show(getFragmentManager(), MoreOptionsDialog.class.getName());
                }
                // Closed after either branch. The looked-up record is only tested for null, never
                // read afterwards.
                realm.close();
            }
        });

        mContainer.findViewById(R.id.reactivar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                Toast.makeText(MoreOptionsDialog.this.getActivity(), "En desarrollo", Toast.LENGTH_LONG).show();
            }
        });


        }else{
                // The Realm is closed here as well, so both branches of the trip check release the
                // instance they opened.
                realm.close();
                ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                errorDialogFragment.show(MoreOptionsDialog.this.getFragmentManager(), MoreOptionsDialog.class.getName());
                errorDialogFragment.setmTextError(getString(R.string.error_en_la_app));
                dismissAllowingStateLoss();
            }
    }

    @Override
    public void onDataReady(String whoIsReady) {

    }

    @Override
    public void onError(String errorMessage) {
        // Both branches show an error dialog and then close this dialog. They differ only in the
        // message: the network text for the exact string "NO_NETWORK_CONNECTION", the generic app
        // error for anything else.
        if (errorMessage.equals("NO_NETWORK_CONNECTION")) {
            //No hay conexión a internet:
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.show(this.getFragmentManager(), MoreOptionsDialog.class.getName());
            errorDialogFragment.setmTextError(getString(R.string.no_network_connection));
            dismissAllowingStateLoss();
        }else{
            //Error en la app
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.show(this.getFragmentManager(), MoreOptionsDialog.class.getName());
            errorDialogFragment.setmTextError(getString(R.string.error_en_la_app));
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {
        // Only the "MAKE_UNPUBLIC" result is acted on. A success dialog shows for 4500 ms, and the
        // stop-sharing row is hidden after the same delay, so it disappears as that dialog goes
        // away.
        if( whoIsReady.equals("MAKE_UNPUBLIC")){
            AutoDismissDialogFragment autoDismiss = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 4500L, R.string.the_trip_is_not_available, false);
            autoDismiss.show(getFragmentManager(), "success");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDejarDeCompartirViaje.setVisibility(View.GONE);
                    // Runs at the end of the same 4500 ms delay, in the same step that hides the
                    // row.
                    Utils.blockBack(false);
                }
            },4500);
        }
    }

    /**
     * Called back by child dialogs. It re-enables the share and stop-sharing buttons and re-reads
     * the trip. It can only make the stop-sharing row visible, never hide it, and then syncs the
     * separator to that row as updateUI does.
     */
    @Override
    public void update() {
        mCompartirElViaje.setEnabled(true);
        mDejarDeCompartirViaje.setEnabled(true);
        Realm realm = Realm.getDefaultInstance();
        Trip trip = realm.where(Trip.class).equalTo("id",mTripId).findFirst();
       if(trip.isEs_publico()){
           mDejarDeCompartirViaje.setVisibility(View.VISIBLE);
       }
        realm.close();
        if(mDejarDeCompartirViaje.getVisibility() == View.GONE){
            mContainer.findViewById(R.id.view1).setVisibility(View.GONE);
        }else{
            mContainer.findViewById(R.id.view1).setVisibility(View.VISIBLE);
        }
    }
}
