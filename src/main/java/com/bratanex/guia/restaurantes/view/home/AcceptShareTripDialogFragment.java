/*
 * Confirmation dialog for a shared trip invitation. Ok asks the parent share activity to accept,
 * cancelar opens the splash screen, and back finishes the host activity. The parent must be set
 * through setShareActivityParent before ok is tapped; the token and travel id are only stored
 * here.
 */
package com.bratanex.guia.restaurantes.view.home;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;

public class AcceptShareTripDialogFragment extends DialogFragment {

    private String mToken;
    private String mTravelId;
    private ShareTripsManagementActivity mShareActivityParent;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is overridden so it closes the whole host activity, not just this dialog.
        return new Dialog(this.getActivity(), this.getTheme()) {

            @Override
            public void onBackPressed() {
                getActivity().finish();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {
        super.onCreateView(inflater, container, onSavedInstanceState);
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container.
        ConstraintLayout shareTripDialogLayout = (ConstraintLayout) inflater.inflate(R.layout.dialog_accept_share_trip, null);

        shareTripDialogLayout.findViewById(R.id.cancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                // The splash activity starts before the dismiss; dismissAllowingStateLoss avoids
                // an exception if the host state was already saved.
                startActivity(intent);
                dismissAllowingStateLoss();
            }
        });

        shareTripDialogLayout.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent activity does the acceptance itself; this dialog only triggers it and
                // then closes.
                mShareActivityParent.acceptInvitationToTrip();
                dismissAllowingStateLoss();
            }
        });

        return shareTripDialogLayout;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public void setTravelId(String travelId) {
        this.mTravelId = travelId;
    }

    public void setShareActivityParent(ShareTripsManagementActivity activity) {
        mShareActivityParent = activity;
    }
}
