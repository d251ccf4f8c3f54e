/*
 * Shows a chooser dialog where the user picks sign-in or sign-up, then routes them to Facebook,
 * Google or email and reacts to the authentication callbacks that follow. The first panel offers
 * two buttons; each one sets mStep and calls updateInitSessionPanel, which swaps in the second
 * panel and rebinds the provider buttons and the bottom link for that step. Clicks either start a
 * provider login through LoginManager or open a follow-up dialog that gets this dialog as its
 * ancestor and as the Updatable to call back. While work runs, progressUp shows an overlay and
 * Utils.blockBack(true) keeps back from closing the dialog; progressDown hides the overlay and
 * unblocks back. A finished login opens a preferences dialog, hands off to the shared-trips
 * activity, or switches the session and restarts the app once starting data is ready.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.DateUtils;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements AuthListener for login results, StartingDataRetrievingListener for the session switch
 * started in onUserLogged, and Updatable so child dialogs can clear this dialog's progress overlay
 * through update().
 */
public class AuthSeleccionarRegistroDialog extends DialogFragment implements AuthListener, StartingDataRetrievingListener, Updatable {

    /**
     * Root view built in onCreateView. progressUp and progressDown look up the overlay inside it,
     * so neither may run before the view exists.
     */
    private ConstraintLayout mContainer;
    private ConstraintLayout mInitSessionPanel;
    /**
     * Null until a button on the first panel is clicked, then "init_session" or "register".
     * updateInitSessionPanel compares it with equals, so it must be set before that method is
     * called.
     */
    private String mStep;
    private String mLoginType;
    /**
     * Zero means no extra message. Any other value is a string resource id that onCreateView shows
     * in the message view.
     */
    int mResourceMessage;
    /**
     * Handed to each child dialog that receives a fragment parent.
     */
    private GRFragment mFragmentParent;
    private String mUID;
    /**
     * Passed to the email login dialog and checked in onUserLogged to hand the result to the
     * shared-trips activity.
     */
    private Activity mParentActivity;
    /**
     * Read when the view is built, to hide registration options, and read again on each back press
     * to choose between blocking and restarting.
     */
    private boolean isFromSharedTrip;

    /**
     * Must be called before the dialog is shown, because onCreateView reads the flag once to hide
     * the register button.
     */
    public void setFromSharedTrip(boolean fromSharedTrip) {
        isFromSharedTrip = fromSharedTrip;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog subclass overrides the system back key so it follows the same rules as the
        // on-screen back layout in onCreateView.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                //Hide keyboard
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the panel's window token, so this relies on onCreateView having set
                // mInitSessionPanel.
                imm.hideSoftInputFromWindow(mInitSessionPanel.getWindowToken(), 0);
                // Outside the shared-trip flow, back does nothing while a login holds the block.
                // In the shared-trip flow back always closes the dialog.
                if (!isFromSharedTrip && Utils.isBackBlocked()) {
                    return;
                }
                // dismissAllowingStateLoss does not throw if the host state is already saved,
                // which can happen when back arrives late.
                dismissAllowingStateLoss();
                if (isFromSharedTrip) {
                    // The activity is captured before the delay because the dismissed fragment can
                    // be detached when the runnable fires, and getActivity would then return null.
                    final Activity activity = getActivity();
                    // The cancellation notice stays up for 4500 ms, the same delay as the restart
                    // below, so the app restarts as the notice goes away.
                    AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 4500, R.string.shared_init_cancelled, false).show(getFragmentManager(), "success");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utils.doRestart(activity);
                        }
                    }, 4500);
                } else {
                    Utils.isBackBlocked();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent view; the result becomes the dialog's content and is returned
        // at the end.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_auth_seleccionar_registro, null);

        // Tracking
        GRTrackingManager.trackScreen(getActivity(), "acceso_usuario");

        // The message is set only when a resource id was provided through
        // setResourceStringMessage.
        if (mResourceMessage != 0) {
            TextView message = (TextView)mContainer.findViewById(R.id.message);
            message.setText(this.getString(mResourceMessage));
        }

        // Cached because the keyboard-hiding code and updateInitSessionPanel look up their views
        // inside this panel.
        mInitSessionPanel = (ConstraintLayout) mContainer.findViewById(R.id.init_session_panel);

        //Back button behaviour
        View topContent = mContainer.findViewById(R.id.back_layout);
        // Same rules as the dialog's onBackPressed: hide the keyboard, respect the back block
        // unless in the shared-trip flow, and schedule a restart for shared trips.
        topContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Hide keyboard
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mInitSessionPanel.getWindowToken(), 0);
                if (!isFromSharedTrip && Utils.isBackBlocked()) {
                    return;
                }
                dismissAllowingStateLoss();
                if (isFromSharedTrip) {
                    final Activity activity = getActivity();
                    AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 4500, R.string.shared_init_cancelled, false).show(getFragmentManager(), "success");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utils.doRestart(activity);
                        }
                    }, 4500);
                } else {
                    if (Utils.isBackBlocked()) {
                        return;
                    }
                }
            }
        });

        // The first-panel listeners are bound only while no step has been chosen.
        if (mStep == null) {
            // Init session button
            mInitSessionPanel.findViewById(R.id.iniciar_sesion_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tracking
                    Map<String, String> dimensions = new HashMap<>();
                    // Logged before the panel switches, so the event records the click on the
                    // sign-in choice.
                    dimensions.put("action", "click_inicia_sesion");
                    GRTrackingManager.trackEvent(getActivity(), "sign_up", dimensions);

                    mStep = "init_session";
                    updateInitSessionPanel();
                }
            });
            // Register button
            // Ocultar el boton de registrese cuando viene de login de viajes compartidos
            if (isFromSharedTrip) {
                // Hiding only affects visibility. The listener bound below is still attached but
                // cannot be clicked while the button is gone.
                mInitSessionPanel.findViewById(R.id.registrate_button).setVisibility(View.GONE);
            }
            mInitSessionPanel.findViewById(R.id.registrate_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStep = "register";
                    updateInitSessionPanel();
                }
            });
            // Clears any back block left from an earlier attempt so the first panel can be closed
            // normally.
            Utils.blockBack(false);
        }

        return mContainer;
    }

    /**
     * Changes content on Init Session panel.
     */
    private void updateInitSessionPanel() {
        // Swaps the first panel for the second; both steps share the same second-panel views and
        // differ only in texts and listeners.
        mInitSessionPanel.findViewById(R.id.login_01_panel).setVisibility(View.GONE);
        mInitSessionPanel.findViewById(R.id.login_02_panel).setVisibility(View.VISIBLE);
        Button fbBtn = (Button) (mInitSessionPanel.findViewById(R.id.facebook_button));
        Button ggBtn = (Button) (mInitSessionPanel.findViewById(R.id.google_button));
        // The Google button is hidden in both steps; the register branch hides it again after
        // setting its text.
        ggBtn.setVisibility(View.GONE);
        TextView withEmail = (TextView) (mInitSessionPanel.findViewById(R.id.con_email));
        ConstraintLayout linkPanel = mInitSessionPanel.findViewById(R.id.inicia_sesion_panel);
        TextView linkMsg = (TextView) (mInitSessionPanel.findViewById(R.id.no_tienes_cuenta));
        TextView linkAction = (TextView) (mInitSessionPanel.findViewById(R.id.registrate));

        // Sign-in step: the provider buttons start logins, and the link opens registration.
        if (mStep.equals("init_session")) {
            // User enter with Facebook/Google/Email account

            fbBtn.setText(getText(R.string.inicia_sesion_con_facebook));
            ggBtn.setText(getText(R.string.inicia_sesion_con_google));
            withEmail.setText(getText(R.string.o_inicia_sesi_n_con_tu_email));
            // The timestamp is taken once when the panel is built, so every login click from this
            // panel reports that moment and not the click time. The pattern gives year-month-day,
            // a literal T, then hours, minutes and seconds in local time.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            final String loginTime = sdf.format(Calendar.getInstance().getTime());
            fbBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking
                    Map<String, String> dimensions = new HashMap<>();
                    dimensions.put("action", "inicio_login");
                    dimensions.put("ultimo_login_fecha", loginTime);
                    dimensions.put("sign_up_method", "facebook");
                    GRTrackingManager.trackEvent(getActivity(), "login", dimensions);
                    mLoginType = "facebook";
                    // Back is blocked before the login starts so the dialog cannot be closed
                    // mid-login. progressDown lifts the block when a callback, onResume or
                    // update() runs.
                    Utils.blockBack(true);
                    progressUp();
                    // The true flag is what separates this call from the register step's call,
                    // which passes false.
                    LoginManager.loginWithFacebook(AuthSeleccionarRegistroDialog.this, true);
                }
            });
            ggBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back is blocked and the overlay shown before the permission check, since the
                    // check is asynchronous.
                    Utils.blockBack(true);
                    progressUp();
                    // Dexter asks for GET_ACCOUNTS. Only when every requested permission is
                    // granted does the Google login start and the login event get tracked;
                    // otherwise a toast explains that the permission is needed.
                    Dexter.withActivity(getActivity())
                            .withPermissions(
                                    Manifest.permission.GET_ACCOUNTS)
                            .withListener(new MultiplePermissionsListener() {
                                @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        // Tracking
                                        Map<String, String> dimensions = new HashMap<>();
                                        dimensions.put("action", "inicio_login");
                                        dimensions.put("ultimo_login_fecha", loginTime);
                                        dimensions.put("sign_up_method", "google");
                                        GRTrackingManager.trackEvent(getActivity(), "login", dimensions);
                                        mLoginType = "google";
                                        LoginManager.loginWithGoogle(AuthSeleccionarRegistroDialog.this, true);
                                    } else {
                                        Toast.makeText(getActivity(), getActivity().getText(R.string.need_permission_accounts), Toast.LENGTH_LONG).show();
                                    }
                                }
                                @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    // Lets the system permission prompt go ahead without showing a
                                    // custom rationale first.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
            });
            withEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking
                    Map<String, String> dimensions = new HashMap<>();
                    dimensions.put("action", "inicio_login");
                    dimensions.put("ultimo_login_fecha", loginTime);
                    dimensions.put("sign_up_method", "email");
                    GRTrackingManager.trackEvent(getActivity(), "login", dimensions);
                    mLoginType = "email";
                    // Blocked before the email dialog opens; that dialog gets this dialog as
                    // Updatable, and its update() call runs progressDown to hide the overlay.
                    Utils.blockBack(true);
                    progressUp();
                    //Do login with email dialog
                    AuthIniciarSesionDialog dialogSession = new AuthIniciarSesionDialog();
                    dialogSession.setStyle(STYLE_NORMAL, R.style.AppTheme);
                    dialogSession.setFragmentParent(mFragmentParent);
                    ArrayList<DialogFragment> ancestors = new ArrayList<>();
                    ancestors.add(AuthSeleccionarRegistroDialog.this);
                    dialogSession.setAncestors(ancestors);
                    dialogSession.setParentActivity(mParentActivity);
                    dialogSession.setFromSharedTrip(isFromSharedTrip);
                    dialogSession.setUpdatable(AuthSeleccionarRegistroDialog.this);
                    dialogSession.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
                }
            });

            // In the sign-in step the bottom link opens the registration dialog. Back is not
            // blocked here; only the overlay is shown.
            linkPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressUp();

                    // The registration dialog is shown before its ancestors, Updatable and
                    // fragment parent are set, and it gets neither the parent activity nor the
                    // shared-trip flag.
                    AuthIniciarRegistroDialog dialogSession = new AuthIniciarRegistroDialog();
                    dialogSession.setStyle(STYLE_NORMAL, R.style.AppTheme);
                    dialogSession.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
                    ArrayList<DialogFragment> ancestors = new ArrayList<>();
                    dialogSession.setUpdatable(AuthSeleccionarRegistroDialog.this);
                    ancestors.add(AuthSeleccionarRegistroDialog.this);
                    dialogSession.setAncestors(ancestors);
                    dialogSession.setFragmentParent(mFragmentParent);
                }
            });
            linkMsg.setText(getText((R.string.no_tienes_cuenta)));
            linkAction.setText(getText((R.string.reg_strate)));
        }

        // Register step: Facebook signs up directly, email opens the registration dialog, and the
        // link switches to the sign-in dialog.
        if (mStep.equals("register")) {
            // User register with Facebook/Google account
            fbBtn.setText(getText(R.string.registrate_con_facebook));
            ggBtn.setText(getText(R.string.registrate_con_google));
            ggBtn.setVisibility(View.GONE);
            withEmail.setText(getText(R.string.o_registrate_con_tu_email));
            fbBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tracking
                    Map<String, String> dimensions = new HashMap<>();
                    dimensions.put("action", "inicio_registro");
                    // Unlike the sign-in step, the timestamp here is read from DateUtils at click
                    // time.
                    dimensions.put("ultimo_login_fecha", DateUtils.getLoginTime());
                    dimensions.put("sign_up_method", "facebook");
                    GRTrackingManager.trackEvent(getActivity(), "sign_up", dimensions);
                    // Passes false where the sign-in step passes true. Back is not blocked on this
                    // path, and the overlay is shown after the login call.
                    LoginManager.loginWithFacebook(AuthSeleccionarRegistroDialog.this, false);
                    progressUp();
                }
            });
            withEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the registration dialog with the fragment parent, this dialog as its
                    // only ancestor, and this dialog as Updatable. The shared-trip flag and parent
                    // activity are not passed.
                    AuthIniciarRegistroDialog dialogSession = new AuthIniciarRegistroDialog();
                    dialogSession.setStyle(STYLE_NORMAL, R.style.AppTheme);
                    dialogSession.setFragmentParent(mFragmentParent);
                    ArrayList<DialogFragment> ancestors = new ArrayList<>();
                    ancestors.add(AuthSeleccionarRegistroDialog.this);
                    dialogSession.setAncestors(ancestors);
                    dialogSession.setUpdatable(AuthSeleccionarRegistroDialog.this);
                    dialogSession.show(getFragmentManager(), AuthSeleccionarRegistroDialog.class.getName());
                    progressUp();
                }
            });
            //Ocultar el link de "inicia sesión" cuando viene de login de viajes compartidos
            if (isFromSharedTrip) {
                // In the shared-trip flow the user cannot jump from registration to sign-in.
                mContainer.findViewById(R.id.inicia_sesion_panel).setVisibility(View.GONE);
            }
            linkPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the email sign-in dialog from the register step, with the same
                    // ancestor and Updatable wiring as the other child dialogs but without the
                    // parent activity or shared-trip flag.
                    AuthIniciarSesionDialog dialogSession = new AuthIniciarSesionDialog();
                    dialogSession.setStyle(STYLE_NORMAL, R.style.AppTheme);
                    dialogSession.setFragmentParent(mFragmentParent);
                    ArrayList<DialogFragment> ancestors = new ArrayList<>();
                    ancestors.add(AuthSeleccionarRegistroDialog.this);
                    dialogSession.setAncestors(ancestors);
                    dialogSession.setUpdatable(AuthSeleccionarRegistroDialog.this);
                    dialogSession.show(getFragmentManager(), AuthIniciarSesionDialog.class.getName());
                    progressUp();
                }
            });
            linkMsg.setText(getText((R.string.ya_tienes_cuenta)));
            linkAction.setText(getText((R.string.inicia_sesion)));
        }
    }

    /**
     * Method used to allocate parent guia restaurante fragment.
     *
     * @param fragmentParent
     */
    public void setFragmentParent(GRFragment fragmentParent) {
        // Stored only to be handed on to child dialogs; this dialog does not call into it.
        this.mFragmentParent = fragmentParent;
    }

    /**
     * Needed for the shared-trip hand-off in onUserLogged and for the email login dialog.
     */
    public void setActivityParent(Activity activityParent) { this.mParentActivity = activityParent;}

    /**
     * Method used to assign a text message of info to show the user.
     *
     * @param r Resource String
     */
    public void setResourceStringMessage(int r) {
        // Must be called before onCreateView to take effect; passing 0 leaves the default message.
        this.mResourceMessage = r;
    }

    @Override
    public void onGigyaError(int i) {
        // Every error code gets the same generic message. The login has ended, so the overlay
        // goes and back is unblocked.
        progressDown();
        Toast.makeText(getActivity(), R.string.indeterminate_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUserLogged(String uid, boolean askForPreferences) {
        // The overlay stays up while the next step runs, whether that is the preferences dialog,
        // the activity hand-off or the session switch.
        progressUp();
        // True means the account still needs preferences, so a preferences dialog takes over with
        // the uid. False finishes a sign-in.
        if (askForPreferences) {

            //completar registro
            // Tracking
            Map<String, String> dimensions = new HashMap<>();
            dimensions.put("action", "completa_registro");
            dimensions.put("ultimo_login_fecha", DateUtils.getLoginTime());
            GRTrackingManager.trackEvent(getActivity(), "sign_up", dimensions);

            AuthPreferenciasUserDialog dialog = new AuthPreferenciasUserDialog();
            dialog.setStyle(STYLE_NORMAL, R.style.AppTheme);
            // The preferences dialog gets the uid directly, since the session switch below runs
            // only in the sign-in branch.
            dialog.setUid(uid);
            ArrayList<DialogFragment> ancestors = new ArrayList<DialogFragment>();
            ancestors.add(this);
            dialog.setAncestors(ancestors);
            dialog.setFragmentParent(this.mFragmentParent);
            dialog.show(getFragmentManager(), HomeMyProfileFragment.class.getName());

        } else {
            // completar inicio de sesion
            // Tracking
            Map<String, String> dimensions = new HashMap<>();
            dimensions.put("action", "completa_login");
            dimensions.put("ultimo_login_fecha", DateUtils.getLoginTime());
            GRTrackingManager.trackEvent(getActivity(), "login", dimensions);

            // Kept for this dialog; the same uid is also what the session switch below uses.
            mUID = uid;
            if (isFromSharedTrip) {
                // The hand-off happens only when the stored parent is the shared-trips activity;
                // with any other parent nothing else runs and the overlay stays up.
                if (mParentActivity instanceof ShareTripsManagementActivity) {
                    ((ShareTripsManagementActivity) mParentActivity).onUserLogged(uid, askForPreferences);
                }
            } else {
                // The session key is the uid with a fixed prefix, for example uid abc becomes the
                // prefix followed by abc, paired with this install's id. This dialog receives the
                // outcome in onStartingDataReady or onError.
                UserSessionFetcher.switchSession(this, "gigya:" + uid, Utils.getUniqueInstallationId());
            }
        }

    }

    @Override
    public void onState(int step, String nameOrEmail, String regToken) {
        // Runs for every step value, so back is unblocked even when no branch below matches.
        progressDown();
        // Each branch hides the overlay and opens a follow-up dialog. The values compared are all
        // different, so at most one branch runs per call.
        if (step == 8) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthCondicionesLegalesDialog dial = new AuthCondicionesLegalesDialog();
            dial.setStyle(STYLE_NORMAL, R.style.AppTheme);
            dial.setProvider("googleplus");
            ArrayList<DialogFragment> ancestors = new ArrayList<DialogFragment>();
            ancestors.add(this);
            dial.setAncestors(ancestors);
            dial.setFragmentParent(this.mFragmentParent);
            dial.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }
        // Same as the previous branch but with the provider set to facebook.
        if (step == 10) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthCondicionesLegalesDialog dial = new AuthCondicionesLegalesDialog();
            dial.setStyle(STYLE_NORMAL, R.style.AppTheme);
            dial.setProvider("facebook");
            ArrayList<DialogFragment> ancestors = new ArrayList<DialogFragment>();
            ancestors.add(this);
            dial.setAncestors(ancestors);
            dial.setFragmentParent(this.mFragmentParent);
            dial.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }
        // Unlike steps 8 and 10, this dialog also gets the registration token and uses nameOrEmail
        // as its UID, but gets no fragment parent.
        if (step == 22) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthCondicionesLegalesDialog dial = new AuthCondicionesLegalesDialog();
            dial.setStyle(STYLE_NORMAL, R.style.AppTheme);
            ArrayList<DialogFragment> ancestors = new ArrayList<>();
            ancestors.add(this);
            dial.setAncestors(ancestors);
            dial.setToken(regToken);
            dial.setProvider("googleplus");
            dial.setUID(nameOrEmail);
            dial.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }
        // Same as step 22 but with the provider set to facebook.
        if (step == 23) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthCondicionesLegalesDialog dial = new AuthCondicionesLegalesDialog();
            dial.setStyle(STYLE_NORMAL, R.style.AppTheme);
            ArrayList<DialogFragment> ancestors = new ArrayList<DialogFragment>();
            ancestors.add(this);
            dial.setAncestors(ancestors);
            dial.setToken(regToken);
            dial.setProvider("facebook");
            dial.setUID(nameOrEmail);
            dial.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
        }
        // Opens the account-linking dialog, reading nameOrEmail as an email address.
        if (step == 16) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthLinkAccountsDialog dial = new AuthLinkAccountsDialog();
            dial.setStyle(STYLE_NORMAL, R.style.AppTheme);
            ArrayList<DialogFragment> ancestors = new ArrayList<DialogFragment>();
            ancestors.add(this);
            dial.setAncestors(ancestors);
            dial.setEmail(nameOrEmail);
            dial.setRegToken(regToken);
            dial.show(getFragmentManager(), AuthCondicionesLegalesDialog.class.getName());
        }
        // Same linking dialog as step 16, but nameOrEmail is passed as the provider.
        if (step == 19) {
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            AuthLinkAccountsDialog dial = new AuthLinkAccountsDialog();
            dial.setStyle(STYLE_NORMAL, R.style.AppTheme);
            ArrayList<DialogFragment> ancestors = new ArrayList<DialogFragment>();
            ancestors.add(this);
            dial.setAncestors(ancestors);
            dial.setProvider(nameOrEmail);
            dial.setRegToken(regToken);
            dial.show(getFragmentManager(), AuthCondicionesLegalesDialog.class.getName());
        }
    }

    @Override
    public void onResume() {
        // Clears the overlay and the back block each time the dialog comes back to the foreground,
        // for example after another screen has covered it.
        progressDown();
        super.onResume();

    }

    /**
     * Method to control progress icon on top of dialog header.
     */
    private void progressUp() {
        ((ProgressBar) (mContainer.findViewById(R.id.progressBar))).getIndeterminateDrawable().setColorFilter(this.getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        ((TextView) (mContainer.findViewById(R.id.progress_text))).setText(this.getString(R.string.registrando_en_la_guia));
        // The overlay is tinted and labelled just above on each call. bringToFront lifts it over
        // the panels inside the ConstraintLayout so it covers them.
        mContainer.findViewById(R.id.progress).bringToFront();
        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    /**
     * Method to control progress icon on top of dialog header.
     */
    private void progressDown() {
        // The counterpart to the Utils.blockBack(true) calls in the click handlers.
        Utils.blockBack(false);
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public void onStartingDataReady(String resume) {
        // The session switch has finished, so the activity restarts to load data for the new
        // session. The resume argument is not used.
        Utils.doRestart(getActivity());
    }

    @Override
    public void onError(String error) {
        // The session switch failed: the overlay goes, back is unblocked, and every error string
        // leads to the same generic toast.
        progressDown();
        Toast.makeText(getActivity(), R.string.indeterminate_error, Toast.LENGTH_LONG).show();

    }

    @Override
    public void update() {
        // Child dialogs call this through Updatable when their own flow ends, so this dialog is
        // usable again.
        progressDown();
    }

}
