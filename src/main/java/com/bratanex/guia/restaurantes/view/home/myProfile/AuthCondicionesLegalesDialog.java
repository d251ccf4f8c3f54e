/*
 * Shows a consent panel with a bulletin checkbox and three consent checkboxes, then, on accept,
 * hands the four flags to LoginManager. A Google or Facebook provider, or a stored user found by
 * token and UID, goes to accceptGDPToUser. Otherwise a locally stored "NEW_USER" placeholder is
 * saved and its registration is started. The dialog is itself the AuthListener for those calls.
 * Its callbacks open the next dialog in the chain, send error text to an earlier dialog, or switch
 * to a waiting-for-email panel with retry buttons. The mAncestors list of open dialogs is shared
 * with the next dialog, and each step appends this dialog before passing the list on.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.home.chat.CondicionesLegalesDialogFragment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the credentials, the four consent flags and the dialog chain across the accept handler and
 * the later listener callbacks, since the result of each LoginManager call arrives asynchronously
 * through the AuthListener methods below.
 */
public class AuthCondicionesLegalesDialog extends DialogFragment
        implements AuthListener {

    /**
     * Sent to LoginManager as the login. The token/UID and placeholder branches of the accept
     * handler fill it from the stored user, and the state 1 retry button reuses it.
     */
    String mLogin;

    String mPassword;

    private GRFragment mFragmentParent;

    /**
     * Compared with "googleplus" and "facebook" in the accept handler. Any other value, including
     * null, falls to the token/UID or placeholder branch.
     */
    private String mProvider;

    private ConstraintLayout mContainer;

    /**
     * Either the "NEW_USER" placeholder read in startAcceptLegalCondition, or the user matched by
     * UID in the accept handler.
     */
    private User mUser;

    private Realm mRealm;

    private ConstraintLayout mWaitingForEmailConfirmationPanel;

    private ConstraintLayout mCondicionesUsoPanel;

    /**
     * The code reads the element at size-2 as the dialog that receives validation messages, and
     * the one at size-1 as a dialog to dismiss.
     */
    private ArrayList<DialogFragment> mAncestors;

    /**
     * When both token and UID are set, the accept handler accepts terms for the stored user with
     * that UID. When both are null, the placeholder path is used.
     */
    String token;

    String UID;

    /**
     * Becomes false once a continue button on the waiting panel has been pressed. Later state 1 or
     * 10 callbacks then turn the waiting message red.
     */
    boolean firstTime = true;

    /**
     * This flag and the three below mirror the checkboxes and go unchanged to LoginManager on
     * accept. All four start false.
     */
    boolean mBulletin = false;

    boolean mCondiciones1 = false;

    boolean mCondiciones2 = false;

    boolean mCondiciones3 = false;

    /**
     * Runs after onCreateView has set mContainer, which startAcceptLegalCondition needs for every
     * view lookup. The back_layout listener set here replaces the one from onCreateView with the
     * same action.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startAcceptLegalCondition();

        mContainer.findViewById(R.id.back_layout).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                }
        );
    }

    /**
     * Uses the state-loss-tolerant dismiss, so closing still works after the activity has saved
     * its state.
     */
    private void back() {
        dismissAllowingStateLoss();
    }
    /**
     * Looks up both panels, prepares the placeholder user when no login was given, and installs
     * every listener on the consent panel. It must run once per created view, since the listeners
     * capture the checkbox instances found here.
     */
    private void startAcceptLegalCondition() {

        mCondicionesUsoPanel = mContainer.findViewById(R.id.condiciones_legales_panel);

        mWaitingForEmailConfirmationPanel = mContainer.findViewById(R.id.waiting_for_email_confirmation_panel);

        // The "NEW_USER" placeholder is looked up or created only when neither token nor UID was
        // set. In that case the accept button later saves and registers this placeholder. mRealm
        // stays open until onDestroyView so mUser remains usable in the accept handler.
        if (token == null && UID == null) {

            mRealm = Realm.getDefaultInstance();

            mUser = mRealm.where(User.class).equalTo("uid", "NEW_USER").findFirst();

            // createObject must run inside a write transaction. One is begun only when none is
            // active, and the commit that follows ends it either way.
            if (mUser == null) {
                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }

                // The uid is the primary key. Because of this, a later opening finds this same row
                // by the "NEW_USER" lookup instead of creating a second one.
                mUser = mRealm.createObject(User.class, "NEW_USER");
                mRealm.commitTransaction();
            }
        }

        mCondicionesUsoPanel.findViewById(R.id.cancelar)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                });

        final CheckBox aceptoBoletinCB = mCondicionesUsoPanel.findViewById(R.id.acepto_boletin);
        final CheckBox aceptoCons2CB = mCondicionesUsoPanel.findViewById(R.id.acepto_consentimiento_2);
        final CheckBox aceptoCons1CB = mCondicionesUsoPanel.findViewById(R.id.acepto_consentimiento_1);
        final CheckBox aceptoCons3CB = mCondicionesUsoPanel.findViewById(R.id.acepto_consentimiento_3);

        // Checking the bulletin forces the three consents on and locks them; unchecking clears and
        // unlocks them. setChecked fires a consent listener only when its state actually changes,
        // so mCondiciones1-3 follow along. Those listeners also send their own events. For
        // example, checking the bulletin with all three consents clear sends 4 events here plus 3
        // from the consent listeners.
        aceptoBoletinCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (aceptoBoletinCB.isChecked()) {
                    aceptoCons1CB.setChecked(true);
                    aceptoCons2CB.setChecked(true);
                    aceptoCons3CB.setChecked(true);
                    aceptoCons1CB.setEnabled(false);
                    aceptoCons2CB.setEnabled(false);
                    aceptoCons3CB.setEnabled(false);
                    // One map is reused for all four events. Each put overwrites the single
                    // "action" key before the next trackEvent call.
                    HashMap<String, String> parms = new HashMap<>();
                    parms.put("action", "activar_boletin");
                    GRTrackingManager.trackEvent(getActivity(), "boletin", parms);
                    parms.put("action", "activar_cruce");
                    GRTrackingManager.trackEvent(getActivity(), "cruce_datos", parms);
                    parms.put("action", "activar_informacion");
                    GRTrackingManager.trackEvent(getActivity(), "cesion_datos", parms);
                    parms.put("action", "activar_cesion");
                    GRTrackingManager.trackEvent(getActivity(), "cesion_datos", parms);
                    mBulletin = isChecked;
                } else {
                    aceptoCons1CB.setChecked(false);
                    aceptoCons2CB.setChecked(false);
                    aceptoCons3CB.setChecked(false);
                    aceptoCons1CB.setEnabled(true);
                    aceptoCons2CB.setEnabled(true);
                    aceptoCons3CB.setEnabled(true);
                    mBulletin = isChecked;
                }
            }
        });

        // Tracks on both check and uncheck, since isChecked is only stored and never tested. The
        // same holds for the next two listeners.
        aceptoCons1CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("action", "activar_cruce");
                GRTrackingManager.trackEvent(getActivity(), "cruce_datos", parms);
                mCondiciones1 = isChecked;
            }
        });

        aceptoCons2CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("action", "activar_informacion");
                GRTrackingManager.trackEvent(getActivity(), "cesion_datos", parms);
                mCondiciones2 = isChecked;
            }
        });

        aceptoCons3CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("action", "activar_cesion");
                GRTrackingManager.trackEvent(getActivity(), "cesion_datos", parms);
                mCondiciones3 = isChecked;
            }
        });

        // Opens the legal text in a full-screen dialog. The URL is set only when a
        // CondicionesLegalesRegistro row exists; otherwise the dialog opens without one. A
        // short-lived Realm is opened and closed here, separate from mRealm.
        mCondicionesUsoPanel.findViewById(R.id.leer_condiciones_uso_3)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        HashMap<String, String> parms = new HashMap<>();
                        parms.put("action", "aceptar_terminos_legales_con_registro");
                        GRTrackingManager.trackEvent(getActivity(), "sign_up", parms);

                        CondicionesLegalesDialogFragment CLDF = new CondicionesLegalesDialogFragment();

                        CLDF.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        Realm database = Realm.getDefaultInstance();
                        if (database.where(CondicionesLegalesRegistro.class).findFirst() != null) {
                            CLDF.setmUrlCondicionesLegales(database.where(CondicionesLegalesRegistro.class).findFirst().getEs());
                        }
                        database.close();
                        CLDF.show(getFragmentManager(), AuthCondicionesLegalesDialog.class.getName());
                    }
                });
        // Picks the path by provider first, then by token and UID together. The two social paths
        // and the token/UID path call accceptGDPToUser with the current flags. The last path saves
        // the placeholder and starts a new registration. Results come back through this dialog's
        // AuthListener methods.
        mCondicionesUsoPanel.findViewById(R.id.aceptar_condiciones_uso)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mProvider != null && mProvider.equals("googleplus")) {
                            mRealm = Realm.getDefaultInstance();
                            mUser = mRealm.where(User.class).equalTo("uid", UID).findFirst();
                            LoginManager.accceptGDPToUser(mLogin, mPassword, token, UID, mBulletin, mCondiciones1, mCondiciones2, mCondiciones3, AuthCondicionesLegalesDialog.this, "googleplus");
                            mRealm.close();
                        } else if (mProvider != null && mProvider.equals("facebook")) {
                            mRealm = Realm.getDefaultInstance();
                            mUser = mRealm.where(User.class).equalTo("uid", UID).findFirst();
                            LoginManager.accceptGDPToUser(mLogin, mPassword, token, UID, mBulletin, mCondiciones1, mCondiciones2, mCondiciones3, AuthCondicionesLegalesDialog.this, "facebook");
                            mRealm.close();
                        } else if (token != null && UID != null) {
                            // Only this branch and the registration branch show the progress
                            // overlay. For the social branches, the overlay stays hidden until a
                            // later callback.
                            mRealm = Realm.getDefaultInstance();
                            mUser = mRealm.where(User.class).equalTo("uid", UID).findFirst();
                            // Requires a stored User whose uid equals UID. Its email and password
                            // become the credentials that the state 1 retry button reuses.
                            mLogin = mUser.getEmail();
                            mPassword = mUser.getPassword();
                            LoginManager.accceptGDPToUser(mLogin, mPassword, token, UID, mBulletin, mCondiciones1, mCondiciones2, mCondiciones3, AuthCondicionesLegalesDialog.this, null);
                            progressUp();
                            mRealm.close();
                        } else {
                            // This branch depends on mRealm and the placeholder prepared in
                            // startAcceptLegalCondition.
                            if (!mRealm.isInTransaction()) {
                                mRealm.beginTransaction();
                            }
                            // The placeholder is saved with state 0 before registration. The state
                            // 10 and 1 callbacks later set the first stored user to 1.
                            mUser.setState(0);
                            mRealm.copyToRealm(mUser);
                            mRealm.commitTransaction();
                            mLogin = mUser.getEmail();
                            mPassword = mUser.getPassword();
                            String name = mUser.getNombre();
                            String login = mUser.getEmail();
                            String password = mUser.getPassword();
                            LoginManager.initRegistration(name, login, password, AuthCondicionesLegalesDialog.this, mBulletin, mCondiciones1, mCondiciones2, mCondiciones3);
                            progressUp();
                        }
                    }
                });
    }

    /**
     * Tints the spinner, sets the registration message and brings the overlay above the panels so
     * it covers them. The state 1 and 10 callbacks hide it again.
     */
    private void progressUp() {
        ProgressBar progress = mContainer.findViewById(R.id.progressBar);
        progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), android.graphics.PorterDuff.Mode.SRC_IN);
        TextView progressText = mContainer.findViewById(R.id.progress_text);
        progressText.setText(getString(R.string.iniciando_el_proceso_registro));
        mContainer.findViewById(R.id.progress).bringToFront();
        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    /**
     * Inflates with a null parent, so the root takes no layout params from a container.
     * back_layout is brought to the front so it stays clickable above the panels. The screen view
     * is tracked each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_auth_condiciones_legales, null);
        ConstraintLayout bk = mContainer.findViewById(R.id.back_layout);
        bk.bringToFront();
        bk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        GRTrackingManager.trackScreen(getActivity(), "acceso_usuario-registro-condiciones");
        return mContainer;
    }

    @Override
    public void onDestroyView() {
        // Only startAcceptLegalCondition keeps a reference open; with token and UID set, the
        // accept handler opens and closes its own.
        if (token == null && UID == null && mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        super.onDestroyView();
    }

    /**
     * Stores the caller's list reference, so this dialog's later add calls are visible to every
     * holder of that list.
     */
    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    /**
     * Sends the error text to the dialog at size-2. Code 4 maps to the email-in-use message, 12 to
     * login cancelled, and any other code to the indeterminate message. For an
     * AuthIniciarRegistroDialog, the dialog at size-1 is dismissed first. For example, [A:
     * AuthIniciarRegistroDialog, B] with code 4 dismisses B, shows email_already_used on A, and
     * closes this dialog. With fewer than two ancestors, or another type at size-2 (after a
     * toast), this dialog just closes.
     */
    @Override
    public void onGigyaError(int errorCode) {
        if (mAncestors == null || mAncestors.size() < 2) {
            dismissAllowingStateLoss();
        } else {
            DialogFragment d = mAncestors.get(mAncestors.size() - 2);
            if (d instanceof AuthNombreSesionDialog) {
                AuthNombreSesionDialog t = (AuthNombreSesionDialog) mAncestors.get(mAncestors.size() - 2);
                if (errorCode == 4) {
                    t.setValidationMessage(getString(R.string.email_already_used));
                } else if (errorCode == 12) {
                    t.setValidationMessage(getString(R.string.loging_cancelled));
                } else {
                    t.setValidationMessage(getString(R.string.indeterminate_error));
                }
            } else if (d instanceof AuthIniciarRegistroDialog) {
                AuthIniciarRegistroDialog t = (AuthIniciarRegistroDialog) mAncestors.get(mAncestors.size() - 2);
                mAncestors.get(mAncestors.size() - 1).dismissAllowingStateLoss();
                if (errorCode == 4) {
                    t.setValidationMessage(getString(R.string.email_already_used));
                } else if (errorCode == 12) {
                    t.setValidationMessage(getString(R.string.loging_cancelled));
                } else {
                    t.setValidationMessage(getString(R.string.indeterminate_error));
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_inesperado), Toast.LENGTH_LONG).show();
            }
        }
        dismissAllowingStateLoss();
    }

    /**
     * When createProfile is true, sign-up continues with the preferences dialog for uid. This
     * dialog is appended to the chain so later steps can dismiss it, and the list is created if it
     * is null or empty. When createProfile is false, the activity is restarted.
     */
    @Override
    public void onUserLogged(String uid, boolean createProfile) {
        if (createProfile) {
            HashMap<String, String> parms = new HashMap<>();
            parms.put("action", "aceptar_terminos_legales_con_registro");
            GRTrackingManager.trackEvent(getActivity(), "sign_up", parms);


            AuthPreferenciasUserDialog r = new AuthPreferenciasUserDialog();
            r.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            if (mAncestors != null && !mAncestors.isEmpty()) {

            } else {
                mAncestors = new ArrayList<>();
            }
            mAncestors.add(AuthCondicionesLegalesDialog.this);
            r.setAncestors(mAncestors);
            r.setUid(uid);
            r.setFragmentParent(mFragmentParent);
            r.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        } else {
            Utils.doRestart(getActivity());
        }
    }

    /**
     * Handles the status codes by value as they stand; any code not listed does nothing. Codes 16
     * and 19 are separate checks that each open AuthLinkAccountsDialog with the token: 16 passes
     * email as the email, and 19 passes it as the provider. Codes 8, 10, 12 and 1 form one else-if
     * chain.
     */
    @Override
    public void onState(int state, final String email, String token) {
        if (state == 16) {
            AuthLinkAccountsDialog r = new AuthLinkAccountsDialog();
            r.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            if (mAncestors != null) {

            } else {
                mAncestors = new ArrayList<>();
            }
            mAncestors.add(AuthCondicionesLegalesDialog.this);
            r.setAncestors(mAncestors);
            r.setFragmentParent(mFragmentParent);
            r.setEmail(email);
            r.setRegToken(token);
            r.show(getFragmentManager(), AuthCondicionesLegalesDialog.class.getName());
        }
        if (state == 19) {
            AuthLinkAccountsDialog r = new AuthLinkAccountsDialog();
            r.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            r.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            if (mAncestors != null) {

            } else {
                mAncestors = new ArrayList<>();
            }
            mAncestors.add(AuthCondicionesLegalesDialog.this);
            r.setAncestors(mAncestors);
            r.setFragmentParent(mFragmentParent);
            r.setProvider(email);
            r.setRegToken(token);
            r.show(getFragmentManager(), AuthCondicionesLegalesDialog.class.getName());
        }
        if (state == 8) {
            Realm dbTemp = Realm.getDefaultInstance();
            // Uses the first stored User rather than one matched by UID, so at least one User row
            // must exist.
            User tempUser = dbTemp.where(User.class).findFirst();

            LoginManager.acceptLegalCondition(token, tempUser.getEmail(), "googleplus", AuthCondicionesLegalesDialog.this, false);
            dbTemp.close();
        } else if (state == 10) {
            Realm dbTemp = Realm.getDefaultInstance();
            User tempUser = dbTemp.where(User.class).findFirst();
            if (!dbTemp.isInTransaction()) {
                dbTemp.beginTransaction();
            }
            // Marks the first stored user with state 1. The state 1 branch below makes the same
            // update.
            tempUser.setState(1);
            dbTemp.commitTransaction();
            dbTemp.close();

            // Replaces the consent panel and the progress overlay with the waiting-for-email
            // panel.
            mContainer.findViewById(R.id.condiciones_legales_panel).setVisibility(View.GONE);
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            mContainer.findViewById(R.id.waiting_for_email_confirmation_panel).setVisibility(View.VISIBLE);


            ((TextView) mWaitingForEmailConfirmationPanel.findViewById(R.id.esperando_email)).setText(getResources().getString(R.string.facebook_waiting_for_email));
            // The message stays in its default color until a retry has been pressed, then turns
            // red.
            if (firstTime) {
            } else {
                ((TextView) mWaitingForEmailConfirmationPanel.findViewById(R.id.esperando_email)).setTextColor(Color.RED);
            }

            ((Button) mWaitingForEmailConfirmationPanel.findViewById(R.id.continuar_email))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            progressUp();
                            // Retries the Facebook login with this dialog as listener, so its
                            // outcome reaches these callbacks again.
                            LoginManager.loginWithFacebook(AuthCondicionesLegalesDialog.this, false);
                            firstTime = false;
                        }
                    });

            ((TextView) mWaitingForEmailConfirmationPanel.findViewById(R.id.cancelar_email))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses every dialog in the chain and then this one, leaving the
                            // whole sign-up flow.
                            if (mAncestors != null) {
                                for (DialogFragment a : mAncestors) {
                                    a.dismissAllowingStateLoss();
                                }
                            }
                            dismissAllowingStateLoss();
                        }
                    });
        } else if (state == 12) {
            if (mAncestors != null && mAncestors.size() >= 2
                    && mAncestors.get(mAncestors.size() - 2) instanceof AuthIniciarRegistroDialog) {
                // Only an AuthIniciarRegistroDialog two positions back receives the message. Any
                // other case falls through to the toast below.
                AuthIniciarRegistroDialog t = (AuthIniciarRegistroDialog) mAncestors.get(mAncestors.size() - 2);
                mAncestors.get(mAncestors.size() - 1).dismissAllowingStateLoss();
                t.setValidationMessage(getString(R.string.loging_cancelled));
            } else {
                dismissAllowingStateLoss();
                Toast.makeText(getActivity(), getString(R.string.loging_cancelled), Toast.LENGTH_LONG).show();
            }
            // Reached in both branches, so this dialog always closes on code 12.
            dismissAllowingStateLoss();
        } else if (state == 1) {
            mContainer.findViewById(R.id.condiciones_legales_panel).setVisibility(View.GONE);
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            mContainer.findViewById(R.id.waiting_for_email_confirmation_panel).setVisibility(View.VISIBLE);

            // Performs the same state update as code 10, on the first stored User.
            Realm dbTemp = Realm.getDefaultInstance();
            User tempUser = dbTemp.where(User.class).findFirst();
            if (!dbTemp.isInTransaction()) {
                dbTemp.beginTransaction();
            }
            tempUser.setState(1);
            dbTemp.commitTransaction();
            dbTemp.close();

            // Hidden a second time here after the Realm update. The earlier call at the start of
            // this branch already did the same.
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);

            ((TextView) mWaitingForEmailConfirmationPanel.findViewById(R.id.esperando_email)).setText(getResources().getString(R.string.retry_esperando_email));


            if (firstTime) {
            } else {
                ((TextView) mWaitingForEmailConfirmationPanel.findViewById(R.id.esperando_email)).setTextColor(Color.RED);
            }

            ((Button) mWaitingForEmailConfirmationPanel.findViewById(R.id.continuar_email))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            progressUp();
                            // Retries email login with the credentials kept from the accept
                            // handler. Before accept has set them, they are whatever the fields
                            // already hold.
                            LoginManager.loginWithEmail(mLogin, mPassword, AuthCondicionesLegalesDialog.this, false);
                            firstTime = false;
                        }
                    });

            ((TextView) mWaitingForEmailConfirmationPanel.findViewById(R.id.cancelar_email))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the whole chain, the same as the cancel button in the code 10
                            // branch.
                            if (mAncestors != null) {
                                for (DialogFragment a : mAncestors) {
                                    a.dismissAllowingStateLoss();
                                }
                            }
                            dismissAllowingStateLoss();
                        }
                    });
        }
    }

    /**
     * Passed unchanged to each next dialog opened in onUserLogged and onState.
     */
    public void setFragmentParent(GRFragment fragmentParent) {
        this.mFragmentParent = fragmentParent;
    }

    /**
     * Must be set before accept is pressed for a social path to be chosen.
     */
    public void setProvider(String provider) {
        this.mProvider = provider;
    }

    public String getToken() {
        return token;
    }

    /**
     * Read when the view is created, to decide whether the placeholder is set up. It is read again
     * in the accept handler and onDestroyView, so it must be set before the dialog is shown.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUID() {
        return UID;
    }

    /**
     * Read together with token in onViewCreated, the accept handler and onDestroyView, so it must
     * also be set before showing.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }
}
