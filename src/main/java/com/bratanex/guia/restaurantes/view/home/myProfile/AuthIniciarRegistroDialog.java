/*
 * Runs the first step of account registration as a full-screen dialog. It validates the e-mail and
 * password as the user types, asks LoginManager whether the e-mail is free, and then either opens
 * the name step or shows an error. Both text watchers share the flags mMailValid, mPasswordValid
 * and hasErrors, so how one field is judged depends on the last result for the other. The chain of
 * open auth dialogs is passed on in mAncestors so that a later step can dismiss earlier ones.
 * Closing through back removes the pending "NEW_USER" Realm record, marks the first stored user
 * with state -1 and notifies the parent and mUpdatable.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.AuthUtils;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * This class controls all actions for Iniciar Registro dialog screen.
 */

public class AuthIniciarRegistroDialog extends DialogFragment implements AuthListener {

    /**
     * Next button. It is enabled with the bg_btn_orange background when the watchers accept the
     * input, and disabled with bg_btn_orange_a50 otherwise.
     */
    private Button mSiguiente;
    /**
     * One label serves three kinds of error: password-rule failures, an invalid e-mail on Next,
     * and replies from the registration check.
     */
    private TextView mMesssageError;
    private EditText mEmail;
    private EditText mPassword;
    /**
     * Written only by the e-mail watcher. The password watcher and the Next click read it.
     */
    boolean mMailValid = false;
    /**
     * Starts as true, but onCreateView sets it to false, so a newly shown dialog treats the
     * password as not yet valid.
     */
    boolean mPasswordValid = true;
    /**
     * Set whenever red error styling is applied. The next keystroke in either field then restores
     * the grey borders, hides the message and re-enables Next before validating again.
     */
    private boolean hasErrors = false;
    private GRFragment mFragmentParent;
    /**
     * Dialogs opened earlier in this auth flow. The list instance is handed from dialog to dialog,
     * and each one appends itself before passing it on, so the same list grows along the chain.
     */
    private ArrayList<DialogFragment> mAncestors;
    /**
     * Optional listener that closeDialog refreshes, in addition to the parent fragment.
     */
    private Updatable mUpdatable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overrides back so the hardware key goes through closeDialog's Realm cleanup and refresh
        // rather than a plain dismiss.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                closeDialog();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerVG, Bundle savedInstanceState) {
        super.onCreateView(inflater, containerVG, savedInstanceState);
        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.dialog_auth_iniciar_registro, null);
        GRTrackingManager.trackScreen(getActivity(), "acceso_usuario-registro");

        // Resets the password flag on every view creation, so both fields must pass their checks
        // again before Next stays enabled.
        mPasswordValid = false;

        // Forces the soft keyboard open as the dialog appears.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        view.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        mSiguiente = view.findViewById(R.id.siguiente);
        // Switches to sign-in. It hides the keyboard, opens AuthIniciarSesionDialog with the same
        // parent and updatable, appends this dialog to the chain only if one exists, and then
        // dismisses itself.
        view.findViewById(R.id.inicia_sesion_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);

                AuthIniciarSesionDialog newFragment = new AuthIniciarSesionDialog();
                newFragment.setStyle(STYLE_NORMAL, R.style.AppTheme);
                newFragment.setFragmentParent(mFragmentParent);
                newFragment.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
                newFragment.setUpdatable(mUpdatable);
                if(mAncestors != null){
                    mAncestors.add(AuthIniciarRegistroDialog.this);
                    newFragment.setAncestors(mAncestors);
                }

                // Uses the state-loss variant so dismissal does not throw if the activity has
                // already saved its state.
                dismissAllowingStateLoss();

            }
        });

        TextWatcher emailFW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any earlier error look first, so each keystroke is judged from a neutral
                // state.
                if (hasErrors) {
                    mEmail.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mPassword.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mSiguiente.setEnabled(true);
                    mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    hasErrors = false;
                    mMesssageError.setVisibility(View.GONE);
                }

                if (mPasswordValid) {
                    if (AuthUtils.isEmailValid(s.toString())) {
                        mMailValid = true;
                        mSiguiente.setEnabled(true);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    } else {
                        hasErrors = true;
                        mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mMailValid = false;
                        mSiguiente.setEnabled(false);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                    }
                } else {
                    // While the password is not yet valid, a good e-mail only sets mMailValid. The
                    // password field stays red and Next stays disabled until the password watcher
                    // accepts.
                    if (AuthUtils.isEmailValid(s.toString())) {
                        mMailValid = true;
                        if (!mPasswordValid) {
                            mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                            mSiguiente.setEnabled(false);
                            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                        }
                    } else {
                        // A rejected e-mail paints both fields red but does not change the message
                        // label.
                        hasErrors = true;
                        mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mMailValid = false;
                        mSiguiente.setEnabled(false);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };


        mEmail = view.findViewById(R.id.email);
        mEmail.addTextChangedListener(emailFW);

        TextWatcher passwordFW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the e-mail watcher. It also fills the label with the AuthUtils
                // explanation of why the password failed.
                if (hasErrors) {
                    mEmail.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mPassword.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mSiguiente.setEnabled(true);
                    mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    hasErrors = false;
                    mMesssageError.setVisibility(View.GONE);
                }
                // With a valid e-mail, a passing password enables Next and restores the orange
                // background.
                if (mMailValid) {
                    if (AuthUtils.isPasswordBratanexValid(s.toString())) {
                        mPasswordValid = true;
                        mSiguiente.setEnabled(true);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    } else {
                        hasErrors = true;
                        mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mSiguiente.setEnabled(false);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                        mMesssageError.setText(AuthUtils.getMessagePasswordInvalid(getActivity(), s.toString()));
                        mMesssageError.setVisibility(View.VISIBLE);
                        mPasswordValid = false;
                        mSiguiente.setEnabled(false);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                    }
                } else {
                    // With the e-mail not yet valid, a passing password enables Next but leaves
                    // its background as it was. Pressing Next still checks mMailValid and shows
                    // email_no_valido.
                    if (AuthUtils.isPasswordBratanexValid(s.toString())) {
                        mPasswordValid = true;
                        mSiguiente.setEnabled(true);
                    } else {
                        hasErrors = true;
                        mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                        mSiguiente.setEnabled(false);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                        mMesssageError.setText(AuthUtils.getMessagePasswordInvalid(getActivity(), s.toString()));
                        mMesssageError.setVisibility(View.VISIBLE);
                        mPasswordValid = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mPassword = view.findViewById(R.id.password);
        mPassword.addTextChangedListener(passwordFW);

        // Only a valid e-mail is sent to LoginManager. The answer arrives through onGigyaError or
        // onState on this dialog, which is passed as the AuthListener.
        mSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMailValid) {
                    LoginManager.isAvailableLoginID(mEmail.getText().toString(), AuthIniciarRegistroDialog.this);
                } else {
                    mMesssageError.setText(getString(R.string.email_no_valido));
                    mMesssageError.setVisibility(View.VISIBLE);
                }
            }
        });

        // Looked up after the listeners are attached. Those listeners read it only when they fire
        // on later edits or clicks.
        mMesssageError = view.findViewById(R.id.error_message);

        return view;
    }

    public void setFragmentParent(GRFragment fragment) {
        mFragmentParent = fragment;
    }

    /**
     * Shows a message from the registration check. It reopens the keyboard, marks both fields red
     * and disables Next. Because hasErrors is set, the next edit in either field clears this
     * state.
     */
    public void setValidationMessage(String message) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        hasErrors = true;
        mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
        mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
        mSiguiente.setEnabled(false);
        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
        mMesssageError.setText(message);
        mMesssageError.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the caller's list itself, so items appended here are visible to every dialog holding
     * the same list.
     */
    public void setAncestors(ArrayList<DialogFragment> mAncestors) {
        this.mAncestors = mAncestors;
    }

    @Override
    public void onGigyaError(int error_code) {
        // 4: the login id is already in use
        if(error_code == 4){
            setValidationMessage(getString(R.string.email_already_used));
        }
    }

    @Override
    public void onUserLogged(String uid, boolean askForPreferences) {

    }

    @Override
    public void onState(int state, String uid, String regToken) {
        // 19: the e-mail is free, continue with the name step
        if (state == 19) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);

            AuthNombreSesionDialog newFragment = new AuthNombreSesionDialog();
            newFragment.setStyle(STYLE_NORMAL, R.style.AppTheme);
            newFragment.setFragmentParent(mFragmentParent);

            // Stores the typed credentials in the placeholder "NEW_USER" record for the name step.
            // An existing record is reused. A transaction is begun only if none is already open,
            // and it is committed below.
            Realm realm = Realm.getDefaultInstance();
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }

            User user = realm.where(User.class).equalTo("uid", "NEW_USER").findFirst();
            if(user == null){
                user = realm.createObject(User.class, "NEW_USER");
            }
            user.setEmail(mEmail.getText().toString());
            user.setPassword(mPassword.getText().toString());
            realm.copyToRealm(user);

            realm.commitTransaction();
            realm.close();

            // With no chain yet, a new list starting with this dialog is built; otherwise this
            // dialog is appended to the shared one. Either way this dialog is not dismissed here
            // and stays under the name dialog.
            if (mAncestors == null) {
                ArrayList<DialogFragment> ancestors = new ArrayList<>();
                ancestors.add(AuthIniciarRegistroDialog.this);
                newFragment.setAncestors(ancestors);
            } else {
                mAncestors.add(AuthIniciarRegistroDialog.this);
                newFragment.setAncestors(mAncestors);
            }
            newFragment.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }

        // 1: the confirmation e-mail still has to be accepted
        if (state == 1) {
            setValidationMessage(getString(R.string.necesitas_aceptar_el_email_de_confirmacion));
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);

            // Posts a zero-delay Runnable so the dismissals run after the current callback
            // returns. It closes every ancestor and then this dialog. With no ancestors, the
            // dialog stays open showing the message.
            if (mAncestors != null && !mAncestors.isEmpty()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (DialogFragment fragment : mAncestors) {
                            fragment.dismissAllowingStateLoss();
                        }
                        dismissAllowingStateLoss();
                    }
                },0);
            }
        }
    }

    /**
     * Cancels registration. It runs from both the back key and the back control.
     */
    private void closeDialog(){
        Realm realm = Realm.getDefaultInstance();
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }

        User newUser = realm.where(User.class).equalTo("uid", "NEW_USER").findFirst();
        if(newUser != null){
            newUser.deleteFromRealm();
        }

        // Runs after the placeholder is deleted in the same transaction, so it picks a remaining
        // user record and marks it with state -1.
        User user = realm.where(User.class).findFirst();
        user.setState(-1);

        realm.commitTransaction();
        realm.close();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);

        // The parent is refreshed only when it is a HomeMyProfileFragment. mUpdatable is notified
        // independently whenever it is set.
        if(mFragmentParent instanceof HomeMyProfileFragment){
            mFragmentParent.update();
        }
        if(mUpdatable != null){
            mUpdatable.update();
        }
        dismissAllowingStateLoss();
    }

    /**
     * The sign-in switch calls this right after show(), before the user can close the new dialog.
     */
    public void setUpdatable(Updatable updateListener) {
        mUpdatable = updateListener;
    }
}
