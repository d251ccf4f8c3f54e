/*
 * Error dialog showing a message and a back button, configured through setters that must be called
 * before the view is created, because onCreateView reads them. The setters supply the message
 * text, a close-the-app mode, a parent dialog to dismiss along with this one, and an activity to
 * finish. The back key and the back button share one outcome: in close-app mode the app is sent to
 * the background and finished; otherwise the parent dialog, if any, and this dialog are dismissed.
 * Only the button also finishes the given activity. In close-app mode an extra panel offers
 * closing or restarting the app through Utils.
 */
package com.bratanex.guia.restaurantes.view.components;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.utils.Utils;

public class ErrorDialogFragment extends DialogFragment {

    private ConstraintLayout mContainer;
    private String mTextError;
    private DialogFragment mFragmentToClose;
    private boolean mustCloseTheApp;
    private Activity mActivityToKill;

    public ErrorDialogFragment() {
    }

    public void setMustCloseTheApp(final boolean mustCloseTheApp) {
        this.mustCloseTheApp = mustCloseTheApp;
    }

    public void setmTextError(final String mTextError) {
        this.mTextError = mTextError;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key is ignored entirely while Utils.isBackBlocked() is true; otherwise it
        // follows the same close path as the back button, minus finishing mActivityToKill.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Solo actuamos si el back no está bloqueado
                if (!Utils.isBackBlocked()) {
                    // Si hay que cerrar la app la cerramos
                    if (mustCloseTheApp) {
                        closeApp();
                    } else {
                        // Vemos si tenemos Fragment a "matar"
                        if (mFragmentToClose != null) {
                            mFragmentToClose.dismissAllowingStateLoss();
                        }
                        // Cerramos el diálogo de error
                        dismissAllowingStateLoss();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null root so the layout is returned standalone as the dialog's content
        // view.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_error, null);

        // The activity is finished before the dialog logic runs, and the global back block is
        // lowered first so that activity's screens do not stay blocked.
        mContainer.findViewById(R.id.back_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Vemos si tenemos Activity a cerrar
                if (mActivityToKill != null) {
                    // La cerramos
                    Utils.blockBack(false);
                    mActivityToKill.finish();
                }

                // Si hay que cerrar la app la cerramos
                if (mustCloseTheApp) {
                    closeApp();
                } else {
                    // Vemos si tenemos Fragment a "matar"
                    if (mFragmentToClose != null) {
                        mFragmentToClose.dismissAllowingStateLoss();
                    }
                    // Cerramos el diálogo de error
                    dismissAllowingStateLoss();
                }
            }
        });

        // With no text set, the layout's default message stays.
        if (mTextError != null) {
            TextView textMessage = (TextView) mContainer.findViewById(R.id.error_dialog_message);
            textMessage.setText(mTextError);
        }

        // The close and restart buttons are made visible and wired only in close-app mode.
        if (mustCloseTheApp) {
            //Añadimos los botones
            mContainer.findViewById(R.id.botonera_panel_error).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.close_app).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.closeApp(getActivity());
                }
            });
            mContainer.findViewById(R.id.restart_app).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.doRestart(getActivity());
                }
            });
        }

        return mContainer;
    }

    private void closeApp() {
        // The task goes to the background and the state is set to "STARTING" before finishing. On
        // API 21+ finishAndRemoveTask also removes the task from recents; older versions fall back
        // to finishAffinity.
        getActivity().moveTaskToBack(true);
        Utils.setState("STARTING");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().finishAndRemoveTask();
        } else {
            getActivity().finishAffinity();
        }
    }

    /**
     * Dismissed together with this dialog whenever the close-app mode is off.
     */
    public void setParentDialogToClose(DialogFragment fragmentToClose) {
        mFragmentToClose = fragmentToClose;
    }

    public void setActivityToKill(Activity activityToKill) {
        mActivityToKill = activityToKill;
    }
}
