/*
 * Shows a confirmation dialog for deleting one saved trip and drives the delete request through to
 * its result. The ok button reads the trip from Realm, sends a tracking event with its first and
 * last destination names, blocks back presses and starts TripFetcher.deleteTrip with this dialog
 * as the listener. The request's result arrives in onError or onDataReady, which unblock back,
 * show an error or success dialog and close this dialog. The caller must supply the trip id,
 * toolbar listener, optional parent dialog, updatable parent and list flag through the setters
 * before showing it. Each close path here also closes the parent dialog when one is set.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

public class BorrarViajeDialog extends DialogFragment implements DataRetrievingListener {

    /**
     * Chooses what the delayed success step does: when true it calls update() on mUpdatableParent,
     * otherwise it asks the toolbar listener to select the profile section.
     */
    private boolean mIsFromTravelList;
    /**
     * Id of the trip to delete, used both for the Realm lookup on "id" and as the argument to
     * deleteTrip.
     */
    String mTravelId;
    private ConstraintLayout mContainer;
    /**
     * Optional dialog that opened this one, so closing here also closes it when it is non-null.
     */
    private DialogFragment mParentDialog;
    private HomeToolbarClickedListener mToolbarButtonClicked;
    private Updatable mUpdatableParent;

    public void setIsFromTravelList(boolean is) {
        mIsFromTravelList = is;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses do nothing while Utils.isBackBlocked() is true, which is the case from the
        // ok click until a delete callback clears it.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!Utils.isBackBlocked()) {
                    dismissAllowingStateLoss();
                    if (mParentDialog != null) {
                        mParentDialog.dismissAllowingStateLoss();
                    }
                }
            }
        };
    }

    public void setmParentDialog(DialogFragment fragment) {
        mParentDialog = fragment;
    }

    public void setmTravelId(String tripID) {
        mTravelId = tripID;
    }

    public void setmToolbarButtonClicked(HomeToolbarClickedListener listener) {
        mToolbarButtonClicked = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_borrar_viaje, null);

        View constraintLayout = mContainer.findViewById(R.id.container);
        // Tapping the outer container cancels, just like the cancel button.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mParentDialog != null) {
                    mParentDialog.dismissAllowingStateLoss();
                }
                dismissAllowingStateLoss();
            }
        });

        View cancelButton = mContainer.findViewById(R.id.cancelar);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mParentDialog != null) {
                    mParentDialog.dismissAllowingStateLoss();
                }
            }
        });

        View okButton = mContainer.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This Realm instance is opened only to read the trip for metrics and is closed
                // before the network request starts.
                Realm realm = Realm.getDefaultInstance();

                // The trip is expected to exist locally, because its destinations are read
                // straight away.
                Trip trip = realm.where(Trip.class).equalTo("id", mTravelId).findFirst();
                RealmList<PlanDestino> planDestinos = trip.getDestinos();
                // Metrics are sent only when the trip has at least one destination. With
                // destinations A, B and C, origin is A and destination is C. With only A, both are
                // A.
                if (planDestinos != null && !planDestinos.isEmpty()) {
                    Map<String, String> metrics = new HashMap<>();
                    metrics.put("action", "borrar_mis_viajes");
                    metrics.put("origin", planDestinos.get(0).getNombre());
                    metrics.put("destination", planDestinos.get(planDestinos.size() - 1).getNombre());
                    GRTrackingManager.trackEvent(getActivity(), "mis_viajes", metrics);
                }
                realm.close();

                // Blocking back and disabling the button stop the dialog from being closed and the
                // delete from being sent twice while the request runs. onError and the
                // DELETE_TRAVEL branch of onDataReady clear the block.
                Utils.blockBack(true);
                v.setEnabled(false);
                TripFetcher.deleteTrip(BorrarViajeDialog.this, mTravelId);
            }
        });

        return mContainer;

    }

    @Override
    public void onError(String nameRequest) {
        // Back is unblocked first, then an error dialog is shown. NO_NETWORK_CONNECTION gets the
        // no-network text and any other name gets the generic delete error. Then the parent dialog
        // and this dialog are closed.
        Utils.blockBack(false);

        if (nameRequest.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment noNetDialog = new ErrorDialogFragment();
            noNetDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            noNetDialog.show(getFragmentManager(), BorrarViajeDialog.class.getName());
            noNetDialog.setmTextError(getString(R.string.no_network_connection));
        } else {
            String errorText = getString(R.string.error_deleting_trip);
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.setmTextError(errorText);
            errorDialog.show(getFragmentManager(), BorrarViajeDialog.class.getName());
        }

        if (mParentDialog != null) {
            mParentDialog.dismissAllowingStateLoss();
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void onDataReady(String nameRequest) {
        // Only DELETE_TRAVEL is handled; any other request name is ignored.
        if (nameRequest.equals("DELETE_TRAVEL")) {
            Utils.blockBack(false);

            Utils.setState("UPDATE_ACTIVE_TRIP");

            mToolbarButtonClicked.unloadFragment(HomeMyProfileFragment.TAG);

            AutoDismissDialogFragment fragment = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500L, R.string.the_travel_was_deleted, false);
            fragment.show(getFragmentManager(), "success");

            // The 2500 ms delay matches the duration given to the AutoDismissDialogFragment, so
            // the dialogs close once the success message has had its time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mIsFromTravelList) {
                        mUpdatableParent.update();
                        dismissAllowingStateLoss();

                        if (mParentDialog != null) {
                            mParentDialog.dismissAllowingStateLoss();
                        }
                    } else {
                        mToolbarButtonClicked.onSectionSelection(HomeMyProfileFragment.TAG);
                        dismissAllowingStateLoss();

                        if (mParentDialog != null) {
                            mParentDialog.dismissAllowingStateLoss();
                        }
                    }
                }
            }, 2500L);
        }
    }

    /**
     * Left empty because the delete result is reported only through onDataReady.
     */
    @Override
    public void onDataReadyWithResult(String nameRequest, String result) {

    }

    /**
     * Needed when mIsFromTravelList is true, because the delayed success step then calls update()
     * on it.
     */
    public void setUpdatableParent(Updatable updatableParent) {
        this.mUpdatableParent = updatableParent;

    }
}
