/*
 * Shows an options dialog for one plan of a trip, from which the user marks the plan as visited or
 * not visited, rates it, or deletes it. The caller configures it through the setters before
 * showing it: setResource supplies the plan and trip ids, and isVisitedList chooses between mark
 * and unmark mode. Mark and delete change local Realm data and/or call TripFetcher or PlanFetcher,
 * and those report back through the DataRetrievingListener callbacks, keyed by tag strings. On
 * success the callbacks open follow-up dialogs (rating, TripDialog, a timed confirmation), and on
 * failure they open an ErrorDialogFragment.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.request.PlanFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

public class OpcionesPlanDialog extends DialogFragment implements DataRetrievingListener {

    private ConstraintLayout mContainer;
    /**
     * Enclosing dialog. The delete handler dismisses it before removing a destino, and the
     * DELETE_PLAN callback dismisses it if it is not null.
     */
    private DialogFragment mParent;
    Object mResource;
    private HomeMyTripsFragment mGrFragment;
    /**
     * Opened fresh on each delete click and closed at the end of that click. validateTravel
     * queries through it, so it must only run while this instance is open.
     */
    private Realm mRealm;
    /**
     * Dereferenced without a null check when a mark-as-visited succeeds outside the visited list,
     * so it must be set before that action is used.
     */
    private Updatable mUpdatable;
    /**
     * setResource fills in this id, mIdPlan, or both. When both are present, every handler sends
     * mIdPlan.
     */
    String mIdPlanDestino;
    String mIdPlan;
    String mIdTravel;
    /**
     * Read in onCreateView and in the success callback, so isVisitedList must be called before the
     * dialog is shown.
     */
    private boolean mIsVisitedList;
    private HomeToolbarClickedListener mHomeToolbarButtonClickListener;
    /**
     * Not used here. It is only passed on to the rating dialog and to TripDialog.
     */
    private int mTravelPositionOnParent;

    public void setGrFragment(HomeMyTripsFragment fragment) {
        mGrFragment = fragment;
    }

    public void setTravelPositionOnParent(int position) {
        mTravelPositionOnParent = position;
    }

    public void setHomeToolbarButtonClickListener(HomeToolbarClickedListener listener) {
        mHomeToolbarButtonClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the root's layout params are not taken from container.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_opciones_plan, null, false);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));

        View dismiss = mContainer.findViewById(R.id.dismiss_opciones_plan);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });


        final ConstraintLayout marcarPlanComoVisitado = (ConstraintLayout) mContainer.findViewById(R.id.marcar_como_visitado);
        final ConstraintLayout valorarPlan = (ConstraintLayout) mContainer.findViewById(R.id.valorar_plan);
        final ConstraintLayout borrarPlan = (ConstraintLayout) mContainer.findViewById(R.id.borrar_plan);

        // In the visited list the same button unmarks the plan, so the flag sent to the server is
        // the inverse of the list mode.
        final boolean markMyPlanAsVisited = mIsVisitedList ? false : true;

        // Rating is only offered for plans already visited, and the button label switches to the
        // unmark text.
        if (mIsVisitedList) {
            valorarPlan.setVisibility(View.VISIBLE);
            TextView labelMarcarPlanComoVisitado = (TextView) mContainer.findViewById(R.id.text_marcar_como_visitado);
            labelMarcarPlanComoVisitado.setText(getString(R.string.marcar_como_no_visitado));
        }

        marcarPlanComoVisitado.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All three options are disabled for 250 ms to absorb repeated taps. The Handler
                // is created on the click's thread, so the re-enable runs back on the main thread.
                marcarPlanComoVisitado.setEnabled(false);
                valorarPlan.setEnabled(false);
                borrarPlan.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        marcarPlanComoVisitado.setEnabled(true);
                        valorarPlan.setEnabled(true);
                        borrarPlan.setEnabled(true);
                    }
                }, 250);
                // Example: with only mIdPlanDestino "d" set, the request is ("d", true). With only
                // mIdPlan "p" set, it is ("p", false). With neither set, it is ("", false). The
                // server's answer arrives in onDataReadyWithResult or onError under
                // MARCAR_PLAN_COMO_VISITADO.
                String planId = mIdPlanDestino == null ? "" : mIdPlanDestino;
                boolean isPlanDestino = false;
                if (mIdPlanDestino != null) {
                    planId = mIdPlanDestino;
                    isPlanDestino = true;
                }
                if (mIdPlan != null) {
                    planId = mIdPlan;
                }

                TripFetcher.marcarPlanComoVisitado(OpcionesPlanDialog.this, mIdTravel, planId, isPlanDestino, markMyPlanAsVisited);
            }
        });

        borrarPlan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                marcarPlanComoVisitado.setEnabled(false);
                valorarPlan.setEnabled(false);
                borrarPlan.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        marcarPlanComoVisitado.setEnabled(true);
                        valorarPlan.setEnabled(true);
                        borrarPlan.setEnabled(true);
                    }
                }, 250);

                mRealm = Realm.getDefaultInstance();
                // Refreshes the instance so the query below sees writes made elsewhere. Realm's
                // first() throws if no trip has mIdTravel.
                mRealm.refresh();
                Trip travel = mRealm.where(Trip.class).beginGroup().equalTo("id", mIdTravel).endGroup().findAll().first();
                RealmList<PlanDestino> destinos = travel.getDestinos();
                RealmList<PlanTrip> planes = travel.getPlanes();

                if (mIdPlanDestino != null) {
                    RealmResults<PlanDestino> result = destinos.where().equalTo("id", mIdPlanDestino).findAll();
                    // validateTravel only passes when the trip currently has more than 2 destinos.
                    // Example: 3 destinos lets the delete go ahead and leaves 2. With 2, a toast
                    // is shown and nothing is deleted or sent.
                    if (validateTravel()) { //check if there will be at least 2 destinos
                        mParent.dismissAllowingStateLoss();
                        // Starts a transaction only when the instance is not already in one, then
                        // commits it either way.
                        if (!mRealm.isInTransaction()) {
                            mRealm.beginTransaction();
                        }
                        // The local copy is removed before the server call, so the list reflects
                        // the deletion at once. PlanFetcher reports back under DELETE_PLAN.
                        result.deleteAllFromRealm(); //delete plan destino
                        mRealm.commitTransaction();
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("action", "borrar_plan");
                        map.put("content_type", "destino");
                        GRTrackingManager.trackEvent(getActivity(), "plan", map);
                        PlanFetcher.deletePlan(OpcionesPlanDialog.this, mIdTravel, mIdPlanDestino);
                    }
                }

                // Ordinary plans have no minimum count. The tracking event reads the plan's type
                // before the row is deleted, because afterwards it can no longer be read.
                if (mIdPlan != null) {
                    RealmResults<PlanTrip> result = planes.where().equalTo("id", mIdPlan).findAll();
                    if (result != null && !result.isEmpty()) {
                        String tipo = result.get(0).getTipo();
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("action", "borrar_plan");
                        map.put("content_type", tipo);
                        GRTrackingManager.trackEvent(getActivity(), "plan", map);
                    }
                    mRealm.beginTransaction();
                    result.deleteAllFromRealm(); //delete plan
                    mRealm.commitTransaction();
                    PlanFetcher.deletePlan(OpcionesPlanDialog.this, travel.getId(), mIdPlan);
                }

                // Balances the getDefaultInstance call at the start of this click. Each click
                // opens and closes its own instance.
                if (!mRealm.isClosed()) {
                    mRealm.close();
                }

            }
        });

        valorarPlan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                marcarPlanComoVisitado.setEnabled(false);
                valorarPlan.setEnabled(false);
                borrarPlan.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        marcarPlanComoVisitado.setEnabled(true);
                        valorarPlan.setEnabled(true);
                        borrarPlan.setEnabled(true);
                    }
                }, 250);
                String planId = "";
                boolean isPlanDestino = false;
                // Same id choice as the mark handler. Here isPlanDestino is also reset to false
                // whenever mIdPlan wins.
                if (mIdPlanDestino != null) {
                    planId = mIdPlanDestino;
                    isPlanDestino = true;
                }
                if (mIdPlan != null) {
                    planId = mIdPlan;
                    isPlanDestino = false;
                }

                ValorarPlanesDialogFragment dialog = new ValorarPlanesDialogFragment();
                dialog.setPlanId(planId, isPlanDestino);
                dialog.setTripId(mIdTravel);
                // This dialog is passed as the rating dialog's parent, and this dialog itself
                // stays open underneath.
                dialog.setDialogParent(OpcionesPlanDialog.this);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                dialog.show(getFragmentManager(), TripDialog.class.getCanonicalName());
            }
        });

        return mContainer;
    }

    /**
     * Returns true only when deleting one destino would still leave at least 2. Otherwise it shows
     * the toast and returns false. It reads through mRealm, so the caller must have opened it.
     */
    private boolean validateTravel() {
        Trip travel = mRealm.where(Trip.class).beginGroup().equalTo("id", mIdTravel).endGroup().findAll().first();
        boolean showError = travel.getDestinos().size() <= 2;

        if (showError) {
            Toast.makeText(getActivity(), R.string.error_creating_or_updating_trip_less_than_2_destinations, Toast.LENGTH_LONG).show();
        }

        return !showError;
    }

    /**
     * Left empty. The fetchers used here report through onDataReadyWithResult or onError.
     */
    @Override
    public void onDataReady(String whoIsReady) {

    }

    @Override
    public void onError(String whoIsReady) {
        // The options dialog closes on every error. Only the three known tags also show an error
        // dialog, so an unknown tag just closes it.
        this.dismissAllowingStateLoss();
        if (whoIsReady.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.show(getFragmentManager(), getClass().getName());
            errorDialogFragment.setmTextError(getString(R.string.no_network_connection));
        } else if (whoIsReady.equals("MARCAR_PLAN_COMO_VISITADO")) {
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.setmTextError(getString(R.string.error_marcando_el_plan_como_visitado));
            errorDialogFragment.setMustCloseTheApp(false);
            errorDialogFragment.show(getFragmentManager(), OpcionesPlanDialog.class.getName());
        } else if (whoIsReady.equals("DELETE_PLAN")) {
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.setmTextError(getString(R.string.error_borrando_el_plan));
            errorDialogFragment.setMustCloseTheApp(false);
            errorDialogFragment.show(getFragmentManager(), OpcionesPlanDialog.class.getName());
        }
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, final String result) {
        if (whoIsReady.equals("MARCAR_PLAN_COMO_VISITADO")) {
            // Not in the visited list means the plan has just been marked visited. The owner's
            // view is refreshed, and the user is then taken straight to rating the plan.
            if (!mIsVisitedList) {
                mUpdatable.update();
                //show dialog for valorar plan
                String planDestinoONormalId = "";
                boolean isPlanDestino = false;
                if (mIdPlanDestino != null) {
                    planDestinoONormalId = mIdPlanDestino;
                    isPlanDestino = true;
                }
                if (mIdPlan != null) {
                    isPlanDestino = false;
                    planDestinoONormalId = mIdPlan;
                }
                ValorarPlanesDialogFragment dialog = new ValorarPlanesDialogFragment();
                dialog.setPlanId(planDestinoONormalId, isPlanDestino);
                dialog.setTripId(mIdTravel);
                dialog.setmParentPostion(mTravelPositionOnParent);
                dialog.setFragmentParent(mGrFragment);
                if (mHomeToolbarButtonClickListener != null) {
                    dialog.setToolbarButtonClicked(mHomeToolbarButtonClickListener);
                }
                dialog.setDialogParent(this);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                dialog.show(getFragmentManager(), TripDialog.class.getCanonicalName());
            } else {
                //show trip dialog
                AutoDismissDialogFragment dialog = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500, R.string.the_plan_was_updated, false);
                FragmentManager fm = getActivity().getFragmentManager();
                dialog.show(fm, "success");

                TripDialog tripDialog = new TripDialog();
                tripDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                tripDialog.setTravelId(mIdTravel);
                tripDialog.setParent(mGrFragment);
                tripDialog.setHasContextualMenu(true);
                tripDialog.setmParentPostion(mTravelPositionOnParent);
                if (mHomeToolbarButtonClickListener != null) {
                    tripDialog.setToolbarButtonClicked(mHomeToolbarButtonClickListener);
                }
                tripDialog.show(getActivity().getFragmentManager(), OpcionesPlanDialog.class.getName());
                dismissAllowingStateLoss();
            }
        } else if (whoIsReady.equals("DELETE_PLAN")) {
            // The confirmation stays up for 2500 ms, the same time the runnable below waits before
            // swapping dialogs.
            AutoDismissDialogFragment dialog = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500, R.string.the_plan_was_deleted, false);
            FragmentManager fm = getActivity().getFragmentManager();
            dialog.show(fm, "success");

            int sleepTime = 2500;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the delay, this dialog and any parent are closed, and TripDialog is
                    // reopened. The string returned by the delete call is used as the trip id.
                    dismiss();

                    if (mParent != null) {
                        mParent.dismissAllowingStateLoss();
                    }

                    TripDialog dialog = new TripDialog();
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    dialog.setTravelId(result);
                    dialog.setParent(mGrFragment);
                    dialog.setHasContextualMenu(true);
                    dialog.setmParentPostion(mTravelPositionOnParent);
                    if (mHomeToolbarButtonClickListener != null) {
                        dialog.setToolbarButtonClicked(mHomeToolbarButtonClickListener);
                    }
                    dialog.show(getActivity().getFragmentManager(), OpcionesPlanDialog.class.getName());
                }
            }, sleepTime);
        }
    }

    /**
     * Only PlanDestino and PlanTrip yield ids, and both also set mIdTravel from getViaje. Any
     * other type is only stored in mResource. A second call with the other type keeps the earlier
     * id, so both ids end up set.
     */
    public void setResource(Object resource) {
        if (resource instanceof PlanDestino) {
            PlanDestino p = (PlanDestino) resource;
            mIdPlanDestino = p.getId();
            mIdTravel = p.getViaje();
        }
        if (resource instanceof PlanTrip) {
            PlanTrip p = (PlanTrip) resource;
            mIdPlan = p.getId();
            mIdTravel = p.getViaje();
        }
        mResource = resource;
    }

    public void setParent(DialogFragment fragment) {
        mParent = fragment;
    }

    public void setUpdatable(Updatable updatable) {
        this.mUpdatable = updatable;
    }

    /**
     * Must be called before the dialog's view is created, because onCreateView reads the flag once
     * to pick labels and the visited value to send.
     */
    public void isVisitedList(boolean isVisitedList) {
        this.mIsVisitedList = isVisitedList;
    }
}
