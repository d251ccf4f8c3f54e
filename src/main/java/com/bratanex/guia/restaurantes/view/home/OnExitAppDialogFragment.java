/*
 * Exit confirmation dialog for the home screen. Salir only closes the dialog, guardar closes it
 * and sends the task to the background, and back closes it, sends the task back and ends the
 * process.
 */
package com.bratanex.guia.restaurantes.view.home;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;

/**
 * Exit confirmation. Back and guardar both use the home activity, which is also taken on attach,
 * so a recreated dialog has it too.
 */
public class OnExitAppDialogFragment extends DialogFragment {

    private GR17HomeActivity mHomeActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast runs only for the home activity; any other host keeps the value set through
        // setHomeActivity.
        if (activity instanceof GR17HomeActivity) {
            mHomeActivity = (GR17HomeActivity) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(this.getActivity(), this.getTheme()) {

            @Override
            public void onBackPressed() {
                // Order matters: dismiss, then move the task behind others, then System.exit(0)
                // ends the process, so nothing after it runs.
                dismissAllowingStateLoss();
                mHomeActivity.moveTaskToBack(true);
                System.exit(0);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {
        super.onCreateView(inflater, container, onSavedInstanceState);
        ConstraintLayout onExitDialogLayout = (ConstraintLayout) inflater.inflate(R.layout.dialog_on_exit_app, null);

        onExitDialogLayout.findViewById(R.id.salir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Salir only dismisses, which leaves the user on the screen where back was
                // pressed.
                dismissAllowingStateLoss();
            }
        });

        onExitDialogLayout.findViewById(R.id.guardar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // moveTaskToBack(true) backgrounds the task even if this activity is not its root,
                // and unlike back it keeps the process alive.
                mHomeActivity.moveTaskToBack(true);
            }
        });
        return onExitDialogLayout;
    }

    public void setHomeActivity(GR17HomeActivity gr17HomeActivity) {
        mHomeActivity = gr17HomeActivity;
    }

}
