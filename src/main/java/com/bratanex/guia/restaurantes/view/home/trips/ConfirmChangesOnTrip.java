package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.utils.Utils;

/**
 * Shown when leaving the trip editor with unsaved changes that cannot be saved yet (an origin but
 * no destination). "Salir sin guardar" discards them and closes the editor set with setTripDialog;
 * "Seguir editando" (or back, or a tap outside) only closes this dialog.
 */
public class ConfirmChangesOnTrip extends DialogFragment {

    private CreateEditTripDialog mTripDialog;

    public void setTripDialog(CreateEditTripDialog tripDialog) {
        mTripDialog = tripDialog;
    }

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
        ConstraintLayout mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_confirm_changes_on_trip, null);

        View.OnClickListener keepEditing = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        };
        mContainer.findViewById(R.id.container).setOnClickListener(keepEditing);
        mContainer.findViewById(R.id.cancelar).setOnClickListener(keepEditing);

        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit as the editor's own when there is nothing to keep.
                Utils.blockBack(false);
                dismissAllowingStateLoss();
                if (mTripDialog != null) {
                    mTripDialog.dismissAllowingStateLoss();
                }
            }
        });

        return mContainer;
    }
}
