package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import java.util.List;

/**
 * Offers to edit the trip from one of its destination cards. The cards live in the trip screen
 * (TripDialog), so "Editar viaje" opens that screen's own trip editor, the same as its edit
 * button. Cancelling only closes this dialog.
 */
public class EditarViajeDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismissAllowingStateLoss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ConstraintLayout mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_editar_viaje, null);

        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        };
        mContainer.findViewById(R.id.container).setOnClickListener(cancel);
        mContainer.findViewById(R.id.cancelar).setOnClickListener(cancel);

        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View edit = findTripEditButton();
                dismissAllowingStateLoss();
                if (edit != null) {
                    edit.performClick();
                }
            }
        });

        return mContainer;
    }

    /**
     * The edit button of the trip screen on top, or null when no trip screen is showing. The
     * trip screen may have been opened from the activity or from one of the home sections, so
     * their child fragment managers are searched too.
     */
    private View findTripEditButton() {
        TripDialog tripDialog = findTripDialog(getActivity().getFragmentManager());
        return tripDialog != null ? tripDialog.getView().findViewById(R.id.edit_viaje) : null;
    }

    private static TripDialog findTripDialog(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof TripDialog && fragment.getView() != null) {
                return (TripDialog) fragment;
            }
            TripDialog inChild = findTripDialog(fragment.getChildFragmentManager());
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
    }
}
