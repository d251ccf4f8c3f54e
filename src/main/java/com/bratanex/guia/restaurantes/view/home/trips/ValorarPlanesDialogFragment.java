/*
 * Shows a dialog asking the user to rate one plan of a trip with a thumbs-up or a thumbs-down,
 * sends the rating, and then returns to the trip's detail dialog. The trip id and the plan id,
 * with its destination flag, must be set before the view is built, because onCreateView reads the
 * trip from the default Realm straight away to get the plan's name. A rating click disables both
 * buttons, shows the progress view and passes this fragment to TripFetcher.valorarPlan as the
 * listener. On success, onDataReadyWithResult shows a thank-you dialog and reopens the trip
 * dialog; onError closes this dialog and its parent and may show an error dialog.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.DialogFragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;

import io.realm.Realm;

/**
 * Acts as its own DataRetrievingListener, so the rating request reports back to
 * onDataReadyWithResult and onError below.
 */
public class ValorarPlanesDialogFragment  extends DialogFragment implements DataRetrievingListener {

    private ConstraintLayout mContainer;
    private String mTripId;
    /**
     * Id of the plan being rated; it is looked up among the trip's destinations when mIsDestino is
     * true, otherwise among its plans.
     */
    private String mPlanSelected;
    private boolean mIsDestino;
    /**
     * Dialog that opened this one; onError dismisses it too, so it has to be set before a rating
     * request can fail.
     */
    private DialogFragment mDialogParent;
    /**
     * Parent fragment, position and toolbar listener are not used here; backToTripDialog passes
     * them on to the TripDialog it reopens.
     */
    private HomeMyTripsFragment mFragmentParent;
    private HomeToolbarClickedListener mToolbarButtonClicked;
    private int mParentPostion;

    public void setDialogParent(DialogFragment mDialogParent) {
        this.mDialogParent = mDialogParent;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup containerVG, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,containerVG, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_valorar_planes, null);

        Realm realm = Realm.getDefaultInstance();
        // RealmResults.first() throws when no trip has id mTripId, so the id must name a stored
        // trip.
        Trip t = realm.where(Trip.class).beginGroup().equalTo("id", mTripId).endGroup().findAll().first();
        String planName = "";
        // Only the plan's name is kept, and it is read before realm.close(), because managed Realm
        // objects can't be read once their instance is closed.
        if(mIsDestino) {
            PlanDestino planDestino =  t.getDestinos().where().equalTo("id",mPlanSelected).findFirst();
            planName = planDestino.getNombre();
        } else {
            PlanTrip planTrip =  t.getPlanes().where().equalTo("id",mPlanSelected).findFirst();
            planName = planTrip.getNombre();
        }
        // planDestino and planTrip must not be used after this point; only the copied name string
        // outlives the instance.
        realm.close();

        ((TextView)mContainer.findViewById(R.id.te_gusto_title)).setText(getString(R.string.como_fue_todo_en)+" "+planName+"?");

        final TextView like = mContainer.findViewById(R.id.like);
        final TextView dislike = mContainer.findViewById(R.id.dislike);

        ProgressBar progressBar = mContainer.findViewById(R.id.progressBar);
        // SRC_IN keeps the drawable's shape and replaces its colour, so the spinner is drawn in
        // the light blue.
        progressBar.getIndeterminateDrawable().setColorFilter(
                getActivity().getResources().getColor(R.color.blue_light),
                PorterDuff.Mode.SRC_IN );

        // Code point 0x1F44D is the thumbs-up emoji; 0x1F44E below is the thumbs-down.
        like.setText(Utils.getEmojiByUnicode(0x1F44D));
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons are disabled before the request so a second tap can't send another
                // rating; the last argument is the score, 1 here and 0 for dislike.
                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                view.setEnabled(false);
                dislike.setEnabled(false);
                TripFetcher.valorarPlan(ValorarPlanesDialogFragment.this, mTripId, mPlanSelected, mIsDestino, 1);
            }
        });

        dislike.setText(Utils.getEmojiByUnicode(0x1F44E));
        dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                like.setEnabled(false);
                view.setEnabled(false);
                TripFetcher.valorarPlan(ValorarPlanesDialogFragment.this, mTripId, mPlanSelected, mIsDestino, 0);
            }
        });

        // Skipping sends no request and goes straight back to the trip dialog.
        mContainer.findViewById(R.id.no_me_interesa_valorar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backToTripDialog();
            }
        });
        return mContainer;
    }

    /**
     * Builds a new TripDialog from the trip id, parent fragment, position and toolbar listener
     * this dialog received, and shows it at once. This dialog is dismissed 1500 ms later by the
     * posted Runnable, so for that time both are on screen. dismissAllowingStateLoss lets the
     * delayed dismiss still run if state was saved in the meantime.
     */
    private void backToTripDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ValorarPlanesDialogFragment.this.dismissAllowingStateLoss();
            }
        }, 1500);

        final TripDialog tripDialog = new TripDialog();
        tripDialog.setStyle(STYLE_NORMAL, R.style.AppTheme);
        tripDialog.setTravelId(mTripId);
        tripDialog.setParent(mFragmentParent);
        tripDialog.setHasContextualMenu(true);
        tripDialog.setmParentPostion(mParentPostion);

        // The toolbar listener is forwarded only when one was set.
        if (mToolbarButtonClicked != null)
            tripDialog.setToolbarButtonClicked(mToolbarButtonClicked);

        tripDialog.show(getActivity().getFragmentManager(),ValorarPlanesDialogFragment.class.getName());
    }

    @Override
    public void onDataReady(String whoIsReady) {

    }

    /**
     * Both dialogs are closed first, and then the error code picks the message.
     * "NO_NETWORK_CONNECTION" shows the no-network text. "VALORAR_PLAN" shows the rating-failed
     * text and keeps the app open. Any other code closes both dialogs without showing a message.
     */
    @Override
    public void onError(String error) {
        dismissAllowingStateLoss();
        mDialogParent.dismissAllowingStateLoss();
        if (error.equals("NO_NETWORK_CONNECTION")) {
            final ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(),getClass().getName());
            errorDialog.setmTextError(getString(R.string.no_network_connection));
        } else if (error.equals("VALORAR_PLAN")) {
            final ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(STYLE_NORMAL, R.style.AppTheme);
            errorDialog.setmTextError(getString(R.string.error_valorando_el_plan));
            errorDialog.setMustCloseTheApp(false);
            errorDialog.show(getFragmentManager(), ValorarPlanesDialogFragment.class.getName());
        }
    }

    /**
     * Neither whoIsReady nor idResult is read; any success shows the thank-you dialog, with 1500
     * passed along with its text, then returns to the trip dialog.
     */
    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {
        AutoDismissDialogFragment dialog = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added,1500,R.string.gracias_por_valorar_el_plan,false);
        dialog.show(getActivity().getFragmentManager(), "success");
        backToTripDialog();

    }

    /**
     * The flag decides which list of the trip the id is searched in, so both values are set
     * together.
     */
    public void setPlanId(String planId, boolean isDestino) {
        mPlanSelected = planId;
        mIsDestino = isDestino;
    }

    public void setTripId( String tripId) {
        mTripId = tripId;
    }

    public void setmParentPostion(int parentedPosition) {
            mParentPostion = parentedPosition;
    }

    public void setFragmentParent(HomeMyTripsFragment homeMyTripsFragment) {
        mFragmentParent = homeMyTripsFragment;
    }

    public void setToolbarButtonClicked(HomeToolbarClickedListener mToolbarButtonClicked) {
        this.mToolbarButtonClicked =  mToolbarButtonClicked;
    }
}
