package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.view.components.Updatable;

/**
 * Asks to confirm deleting the photos selected in a trip's photo grid. On confirmation the parent
 * set with setParentFragment is updated, which deletes the queued photos; cancelling (button,
 * tap outside or back) only closes this dialog.
 */
public class MemoriesConfirmDeleteMedia extends DialogFragment {

    private Updatable mParentFragment;

    public void setParentFragment(Updatable parentFragment) {
        mParentFragment = parentFragment;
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
        ConstraintLayout mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_confirm_delete_media, null);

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
                v.setEnabled(false);
                dismissAllowingStateLoss();
                if (mParentFragment != null) {
                    mParentFragment.update();
                }
            }
        });

        return mContainer;
    }
}
