/*
 * A password-recovery dialog: an email typed by the user is checked on every keystroke, and Next
 * sends it to LoginManager.resetPassword with this dialog as listener. The progress overlay covers
 * the form while the request is pending. Success arrives in onUserLogged and failure in
 * onGigyaError. In every outcome a self-closing message dialog is shown for 2500 ms on the host
 * activity's fragment manager, and then this dialog dismisses itself. The back control closes only
 * this dialog, not the ancestors it was given.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.AuthUtils;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import java.util.ArrayList;

public class AuthRecuperarContrasenaDialog extends DialogFragment implements AuthListener {

    private ConstraintLayout mContainer;
    private boolean mMailValid;
    private ArrayList<DialogFragment> mAncestors;
    private Updatable mUpdatableParent;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_auth_recuperar_contrasena, null);
        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }

        });
        // Records a screen view for this step; onUserLogged records a second, separate screen name
        // for the success outcome.
        GRTrackingManager.trackScreen(getActivity(), "acceso_usuario-recuperar_contraseña");
        final Button siguiente = (Button) mContainer.findViewById(R.id.siguiente);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Next is enabled only while the whole field passes AuthUtils.isEmailValid; any
                // edit that breaks the format disables and dims it again.
                if (AuthUtils.isEmailValid(s.toString())) {

                    mMailValid = true;
                    siguiente.setEnabled(true);
                    siguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));

                } else {

                    mMailValid = false;
                    siguiente.setEnabled(false);
                    siguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // The field is final so the click listener can read its text when Next is tapped.
        final EditText email = (EditText)mContainer.findViewById(R.id.email);
        email.addTextChangedListener(watcher);

        siguiente.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable()
                        .setColorFilter(getResources().
                                        getColor(R.color.blue_light),
                                PorterDuff.Mode.SRC_IN);
                ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.guardando_tus_datos));
                // Raises the overlay above the form so it blocks further input while the reset
                // request is pending.
                mContainer.findViewById(R.id.progress).bringToFront();
                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);

                // Only the email and this listener carry data here; the outcome is delivered
                // through onUserLogged or onGigyaError.
                LoginManager.resetPassword(email.getText().toString(), null, true, AuthRecuperarContrasenaDialog.this,
                        null, null, null);
            }
        });

        return mContainer;
    }

    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }


    @Override
    public void onState(int state, String uid, String sigToken) {

    }

    @Override
    public void onGigyaError(int errorCode) {
        // Late callbacks after detachment return early, because the resource lookups below need an
        // attached activity.
        if (getActivity() == null) {
            return;
        }
        mContainer.findViewById(R.id.progress).bringToFront();
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        // This one error code shows the string el_email_introducido_no_esta_registrado; every
        // other code shows error_recuperando_contasena. Both branches close this dialog.
        if(errorCode == 403047) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);

            // The message is shown on the activity's fragment manager, found through
            // Utils.scanForActivity, so it stays on screen after this dialog is dismissed.
            AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500,
                    R.string.el_email_introducido_no_esta_registrado, true).show(Utils.scanForActivity((getActivity())).getFragmentManager(), "success");

        dismissAllowingStateLoss();

        } else {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500,
                    R.string.error_recuperando_contasena, true).show(Utils.scanForActivity((getActivity())).getFragmentManager(), "success");

            dismissAllowingStateLoss();
        }

    }


    /**
     * Here this callback means the reset request succeeded; the uid and flag are not used.
     */
    @Override
    public void onUserLogged(String uid, boolean firstRegisterIfReal) {
        if (getActivity() == null) {
            return;
        }

        GRTrackingManager.trackScreen(getActivity(), "acceso_usuario-recuperar_contraseña-recuperada");
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        // The confirmation passes false where both error messages pass true, and uses the same
        // 2500 ms lifetime.
        AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2500,
                R.string.te_hemos_enviado_un_correo, false).show(Utils.scanForActivity((getActivity())).getFragmentManager(), "success");

        dismissAllowingStateLoss();
    }

    public void setUpdatableParent(Updatable parent) {
        mUpdatableParent = parent;

    }
}
