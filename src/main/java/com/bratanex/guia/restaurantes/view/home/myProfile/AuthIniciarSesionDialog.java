/*
 * Runs the email-and-password sign-in dialog. Two text watchers share the validity flags and
 * hasErrors: they switch the submit button and field styling, and any keystroke after an error
 * first resets all error styling. Submitting calls LoginManager with this dialog as the listener.
 * Its callbacks then route on from here: onState covers confirmation and legal-terms states,
 * onUserLogged covers the preferences, shared-trip or session-switch paths, and onGigyaError and
 * onError cover failures. Follow-on dialogs get an ancestors list with this dialog appended. After
 * onStartingDataReady, the app restarts at 2000 ms and the dialog dismisses itself at 2100 ms.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.DateUtils;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.AuthUtils;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements both listener interfaces so the same instance receives login callbacks and
 * starting-data callbacks. Callers configure it through the setters at the end before showing it.
 */
public class AuthIniciarSesionDialog extends DialogFragment implements AuthListener, StartingDataRetrievingListener {
    private ConstraintLayout mContainer;
    private EditText mEmail;
    private EditText mPassword;
    private Button mSiguiente;
    private Button mResendEmail;
    private TextView mResetPassword;
    private TextView mMesssageError;
    private GRFragment mFragmentParent;
    /**
     * Package-private flags written by the two text watchers. Each watcher reads the other field's
     * flag to decide whether the submit button ends up enabled.
     */
    boolean mMailValid = false;
    boolean mPasswordValid = false;
    /**
     * Set whenever a watcher or callback leaves the form in an error or blocked state. The next
     * keystroke in either field uses it to clear red backgrounds, the error text and the disabled
     * button before revalidating.
     */
    private boolean hasErrors = false;
    private String mLoginType;
    /**
     * The chain of dialogs that led here; it may be null. When a follow-on dialog opens, this
     * dialog is appended and the same list object is passed on, so every dialog in the chain
     * shares one growing list.
     */
    private ArrayList<DialogFragment> mAncestors;
    /**
     * When true, together with a ShareTripsManagementActivity in mParentActivity, a completed
     * login is handed to that activity instead of switching the session.
     */
    private boolean mFromSharedTrip;
    private Activity mParentActivity;
    /**
     * Registration token stored by onState for state 1, and read by the resend-email button
     * together with mUid. Both stay null until that state arrives.
     */
    private String mRegToken;

    String mUid;


    private Updatable mUpdatable;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // creating the dialog
        Dialog dialogo = new Dialog(getActivity(),getTheme()){
            @Override
            public void onBackPressed() {
               closeDialog();
            }
        };

        return dialogo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the root layout is returned as the dialog's content at the
        // end of this method.
        mContainer=(ConstraintLayout)inflater.inflate(R.layout.dialog_auth_iniciar_sesion, null);
        // Resets the flags because a recreated view starts with empty fields, while the instance
        // fields could still hold values from an earlier view.
        mMailValid = false;
        mPasswordValid = false;
        GRTrackingManager.trackScreen(getActivity(), "acceso_usuario-login-introducir_datos");



        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().getApplicationContext().INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open on show. Every exit path later hides it again using
        // mEmail's window token.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);


        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        mSiguiente = mContainer.findViewById(R.id.siguiente);
        mResendEmail = (Button) mContainer.findViewById(R.id.reenviar_email);
        mResendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the UID and token that onState stored for state 1, with this dialog as
                // the listener. The overlay made visible below is hidden again by onState or
                // onGigyaError.
                LoginManager.resendConfirmationEmail(mUid,mRegToken,AuthIniciarSesionDialog.this);
                ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.reenviando_email_confirmacion));
                // bringToFront puts the progress overlay above its ConstraintLayout siblings so it
                // covers the form while it is visible.
                mContainer.findViewById(R.id.progress).bringToFront();
                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            }
        });
        // Switches to the registration dialog. It hands over the parent fragment, the Updatable
        // and the ancestors, then hides the keyboard and dismisses this dialog.
        mContainer.findViewById(R.id.inicia_sesion_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AuthIniciarRegistroDialog dialogIniciaRegistro = new AuthIniciarRegistroDialog();
                dialogIniciaRegistro.setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                dialogIniciaRegistro.setFragmentParent(mFragmentParent);
                dialogIniciaRegistro.setUpdatable(mUpdatable);
                
                // This dialog is appended only when a list already exists. With null, the
                // registration dialog receives no ancestors, whereas the reset-password and
                // preferences paths build a new list instead.
                if (mAncestors != null) {
                    mAncestors.add(AuthIniciarSesionDialog.this);
                    dialogIniciaRegistro.setAncestors(mAncestors);
                }

                dialogIniciaRegistro.show(getFragmentManager(), AuthIniciarRegistroDialog.class.getName());
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().getApplicationContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its instance state, where a plain dismiss would throw.
                dismissAllowingStateLoss();

            }
        });

        final TextWatcher mEmailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clear-first step: every error style is removed and the button is re-enabled, and
                // the validation below may then set the error state again for the new text.
                if (hasErrors) {
                    mEmail.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mPassword.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mSiguiente.setEnabled(true);
                    mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    mMesssageError.setVisibility(View.GONE);
                    hasErrors = false;
                }
                    // With a valid password, a valid email enables the orange button and an
                    // invalid one turns the field red and disables it. With no valid password yet,
                    // even a valid email keeps the button disabled.
                    if(mPasswordValid){
                        if(AuthUtils.isEmailValid(s.toString())){
                            mMailValid = true;
                            mSiguiente.setEnabled(true);
                            mEmail.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                        }else{
                            hasErrors = true;
                            mMailValid = false;
                            mSiguiente.setEnabled(false);
                            mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                        }
                    }else{
                        // A valid email sets hasErrors without any red styling. The next keystroke
                        // in either field therefore runs the reset block first, which briefly
                        // re-enables the button before this logic disables it again.
                        if(AuthUtils.isEmailValid(s.toString())){
                            mMailValid = true;
                            mSiguiente.setEnabled(false);
                            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                            hasErrors = true;

                        }else{
                            hasErrors = true;
                            mMailValid = false;
                            mSiguiente.setEnabled(false);
                            mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
                            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                        }
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEmail = (EditText) mContainer.findViewById(R.id.email);
        mEmail.addTextChangedListener(mEmailWatcher);
        final TextWatcher mPasswordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same clear-first reset as in the email watcher, so whichever field the user
                // edits after an error restores both fields.
                if (hasErrors) {
                    mEmail.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mPassword.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mSiguiente.setEnabled(true);
                    mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    hasErrors = false;
                    mMesssageError.setVisibility(View.GONE);
                }
                // With a valid email, the password result alone decides the button: enabled with
                // the orange background, or disabled and faded.
                if(mMailValid) {
                    if(AuthUtils.isPasswordBratanexValid(s.toString())){
                        mPasswordValid = true;
                        mSiguiente.setEnabled(true);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    }else{
                        hasErrors = true;
                        mPasswordValid = false;
                        mSiguiente.setEnabled(false);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                    }
                }else{
                    // With no valid email, a valid password still enables the button but leaves
                    // its background unchanged. Tapping it then reaches the invalid-email message
                    // in the submit handler, because that handler checks only mMailValid.
                    if (AuthUtils.isPasswordBratanexValid(s.toString())) {
                        mPasswordValid = true;
                        mSiguiente.setEnabled(true);
                    } else {
                        hasErrors = true;
                        mPasswordValid = false;
                        mSiguiente.setEnabled(false);
                        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mPassword = (EditText) mContainer.findViewById(R.id.password);
        mPassword.addTextChangedListener(mPasswordWatcher);


        // Opens the password-recovery dialog, passing the Updatable only when it is set.
        mResetPassword = (TextView) mContainer.findViewById(R.id.resetPassword);
        mResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("recuperarContra","Debug");
                AuthRecuperarContrasenaDialog recuperarPasswDialog = new AuthRecuperarContrasenaDialog();
                recuperarPasswDialog.setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme);

                if (mUpdatable != null) {
                    recuperarPasswDialog.setUpdatableParent(mUpdatable);
                }
                // A null or empty list is replaced by a new list holding just this dialog.
                // Otherwise this dialog is appended to the shared list.
                if (mAncestors == null || mAncestors.isEmpty()) {
                    ArrayList<DialogFragment> ancestorsList = new ArrayList<>();
                    ancestorsList.add(AuthIniciarSesionDialog.this);
                    recuperarPasswDialog.setAncestors(ancestorsList);
                } else {
                    mAncestors.add(AuthIniciarSesionDialog.this);
                    recuperarPasswDialog.setAncestors(mAncestors);
                }
                recuperarPasswDialog.show(AuthIniciarSesionDialog.this.getFragmentManager(), AuthNombreSesionDialog.class.getName());

                // Hides the keyboard through the tapped view, because this dialog stays open
                // underneath the recovery dialog.
                ViewUtil.hideKeyboard(v,true);

            }
        });

        // Submit handler: it hides the keyboard, then gates the login on the email flag only. The
        // password flag affects only whether the button can be tapped.
        mSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().getApplicationContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);
                if (mMailValid) {
                    ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                    ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.estamos_iniciando_sesion));
                    mContainer.findViewById(R.id.progress).bringToFront();
                    mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                    // The outcome arrives through onUserLogged, onState, onGigyaError or onError
                    // on this instance.
                    LoginManager.loginWithEmail(mEmail.getText().toString(), mPassword.getText().toString(), AuthIniciarSesionDialog.this,false);
                } else {
                    // Shows the message without disabling the button, so the user can correct the
                    // email and retry.
                    mMesssageError.setText(getString(R.string.email_no_valido));
                    mMesssageError.setVisibility(View.VISIBLE);
                }
            }
        });
        // Looked up after the listeners are attached. The listeners read it only when they fire,
        // which happens after this assignment.
        mMesssageError = (TextView) mContainer.findViewById(R.id.error_message);
        return mContainer;
    }

    /**
     * Shared exit path for the back key and the back arrow. The parent fragment is refreshed only
     * when it is a HomeMyProfileFragment, and the Updatable only when it is set.
     */
    private void closeDialog() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().getApplicationContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);
        if (mFragmentParent instanceof HomeMyProfileFragment) {
            mFragmentParent.update();
        }
        if (mUpdatable != null) {
            mUpdatable.update();
        }
        dismissAllowingStateLoss();
    }

    public void setFragmentParent(GRFragment parent) {
        mFragmentParent = parent;
    }

    /**
     * Failed login: the overlay is hidden, both fields turn red and the button is disabled until
     * the next keystroke clears the error state.
     */
    @Override
    public void onGigyaError(int error) {
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        hasErrors = true;
        mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
        mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
        mSiguiente.setEnabled(false);
        mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
        mMesssageError.setVisibility(View.VISIBLE);
        // The two checks are independent. An error code other than these two shows the message
        // view with whatever text it held before.
        if (error == 403042) {
            mMesssageError.setText((getString(R.string.el_login_o_la_pass_no_son_correctas)));
        }
        if(error == 6){
            mMesssageError.setText((getString(R.string.indeterminate_error)));
        }
    }


    /**
     * Every branch opens an ErrorDialogFragment marked to close the app; the branches differ only
     * in the message text. Any unrecognised string falls to the generic error_en_la_app text. The
     * argument must be non-null, because equals is called on it.
     */
    @Override
    public void onError(String error) {

        if(error.equals("SIGNATURE_EXPIRED")){
            ErrorDialogFragment dialogo = new ErrorDialogFragment();
            dialogo.setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialogo.setmTextError(getString(R.string.signature_expired));
            dialogo.setMustCloseTheApp(true);
            dialogo.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
        }else if(error.equals("NO_NETWORK_CONNECTION")){
            ErrorDialogFragment dialogo = new ErrorDialogFragment();
            dialogo.setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialogo.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
            dialogo.setMustCloseTheApp(true);
            dialogo.setmTextError(getString(R.string.no_network_connection));
        }else if(error.equals("SESSION")){
            ErrorDialogFragment dialogo = new ErrorDialogFragment();
            dialogo.setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialogo.setmTextError(getString(R.string.error_starting_session));
            dialogo.setMustCloseTheApp(true);
            dialogo.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());

        }else{
            ErrorDialogFragment dialogo = new ErrorDialogFragment();
            dialogo.setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialogo.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
            dialogo.setMustCloseTheApp(true);
            dialogo.setmTextError(getString(R.string.error_en_la_app));
        }


    }

    /**
     * Reached through the listener this dialog registered with UserSessionFetcher.switchSession in
     * onUserLogged. It confirms the login, then restarts the app.
     */
    @Override
    public void onStartingDataReady(String whoIsReady) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().getApplicationContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEmail.getWindowToken(), 0);
        // The confirmation dialog lasts 2000 ms. The restart is posted at 2000 ms and this
        // dialog's dismissal at 2100 ms, so the restart is queued 100 ms before the dismissal.
        AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000L, R.string.user_logged, false).show(getFragmentManager(), "success");
        // The activity is captured now so the delayed restart does not depend on the fragment
        // still being attached when the runnable runs.
        final Activity activity = getActivity();
        // A no-argument Handler binds to the calling thread's Looper, so both runnables run on
        // that thread.
        Handler restartHandler = new Handler();
        restartHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.doRestart(activity);
            }
        }, 2000);
        Handler dismissDialogHandler = new Handler();
        dismissDialogHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 2100);
    }

    /**
     * Branches on askForPreferences. True tracks a sign-up and opens the preferences dialog. False
     * tracks a login, stores the UID, and either forwards to the shared-trip activity or switches
     * the session.
     */
    @Override
    public void onUserLogged(String UID, boolean askForPreferences) {
        if (askForPreferences) {
            Map<String, String> properties = new HashMap<>();
            properties.put("action", "completa_registro");
            properties.put("ultimo_login_fecha", DateUtils.getLoginTime());
            GRTrackingManager.trackEvent(getActivity(), "sign_up", properties);

            AuthPreferenciasUserDialog preferencesDialog = new AuthPreferenciasUserDialog();
            preferencesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            preferencesDialog.setFragmentParent(mFragmentParent);
            preferencesDialog.setUid(UID);

            // Same ancestors rule as the other follow-on dialogs: append to a non-empty shared
            // list, otherwise start a new list with this dialog. This dialog is not dismissed
            // here.
            if (mAncestors != null && !mAncestors.isEmpty()) {
                mAncestors.add(AuthIniciarSesionDialog.this);
                preferencesDialog.setAncestors(mAncestors);
            } else {
                ArrayList<DialogFragment> ancestorsList = new ArrayList<>();
                ancestorsList.add(AuthIniciarSesionDialog.this);
                preferencesDialog.setAncestors(ancestorsList);
            }
            preferencesDialog.show(getFragmentManager(), HomeMyProfileFragment.class.getName());
        } else {

            Map<String, String> properties = new HashMap<>();
            properties.put("action", "completa_login");
            properties.put("ultimo_login_fecha", DateUtils.getLoginTime());
            GRTrackingManager.trackEvent(getActivity(), "login", properties);

            mUid = UID;
            if (mFromSharedTrip) {
                // With a null parent activity, or one of another type, nothing more happens after
                // tracking; the dialog stays open.
                if ((mParentActivity != null) && (mParentActivity instanceof  ShareTripsManagementActivity)) {
                    ShareTripsManagementActivity activity = (ShareTripsManagementActivity) mParentActivity;
                    activity.onUserLogged(UID, askForPreferences);
                }
            } else {
                // The UID gets a fixed provider prefix before the session switch, which also sends
                // the installation id.
                String userID = "gigya:" + UID;
                UserSessionFetcher.switchSession(this,userID,Utils.getUniqueInstallationId());
            }
        }
    }

    /**
     * Three independent checks on state: 20, 1 and 21. Any other value leaves the dialog
     * unchanged, progress overlay included.
     */
    @Override
    public void onState(int state,String UID, String regToken) {
        if(state==20){
            // email de confirmación reenviado
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            // Hides the resend button and restores normal styling and the enabled button, undoing
            // what state 1 set.
            mResendEmail.setVisibility(View.GONE);
            hasErrors = false;
            mEmail.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
            mPassword.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
            mSiguiente.setEnabled(true);
            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
            hasErrors = false;
            mMesssageError.setVisibility(View.GONE);
            AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000L, R.string.el_email_de_confirmacion_ha_sido_enviado_correctamente, false).show(getFragmentManager(), "success");
            Handler restartHandler = new Handler();
            restartHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);

        }
        // State 1 marks both fields red and asks for the confirmation email. It shows the resend
        // button and stores the UID and token the resend click will send.
        if(state==1){
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            hasErrors = true;
            mEmail.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
            mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
            mSiguiente.setEnabled(false);
            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
            mMesssageError.setVisibility(View.VISIBLE);
            mMesssageError.setText((getString(R.string.necesitas_aceptar_el_email_de_confirmacion)));
            mResendEmail.setVisibility(View.VISIBLE);
            mUid = UID;
            mRegToken = regToken;

        }
        // State 21 hides the overlay and opens the legal-conditions dialog with the token and UID
        // from this callback, using the same ancestors rule. This dialog stays open beneath it.
        if(state==21){
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            // aceptar condiciones legales
            AuthCondicionesLegalesDialog dialogLegales = new AuthCondicionesLegalesDialog();
            dialogLegales.setStyle(android.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            if(mAncestors!=null&&!mAncestors.isEmpty()){
                mAncestors.add(AuthIniciarSesionDialog.this);
                dialogLegales.setAncestors(mAncestors);
            }else{
                ArrayList<DialogFragment> ancestors= new ArrayList<>();
                ancestors.add(AuthIniciarSesionDialog.this);
                dialogLegales.setAncestors(ancestors);
            }
            dialogLegales.setFragmentParent(mFragmentParent);
            dialogLegales.setToken(regToken);
            dialogLegales.setUID(UID);
            dialogLegales.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so later appends here also change the list the
     * caller holds.
     */
    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        this.mAncestors = ancestors;
    }

    public void setFromSharedTrip(boolean fromSharedTrip) {
        mFromSharedTrip = fromSharedTrip;
    }

    /**
     * Read only on the shared-trip path of onUserLogged, and used only when it is a
     * ShareTripsManagementActivity.
     */
    public void setParentActivity(Activity parentActivity) {
        mParentActivity = parentActivity;
    }

    /**
     * Refreshed by closeDialog and passed on to the registration and recovery dialogs. It may stay
     * null.
     */
    public void setUpdatable(Updatable updatable) {
        mUpdatable = updatable;
    }
}
