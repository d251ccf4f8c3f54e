/*
 * A dialog that links a second sign-in to an existing account and then restarts the app once the
 * session is ready. When mProvider is null it shows the email passed to setEmail and a password
 * field, and sends the email, password and registration token to LoginManager; otherwise it hides
 * both fields and links using only the provider and token. LoginManager answers through the
 * AuthListener callbacks. Errors hide the progress overlay and show a message. onUserLogged starts
 * a session through UserSessionFetcher, whose onStartingDataReady shows a success dialog and
 * restarts the activity after 2000 ms. setEmail and setProvider must be called before the view is
 * created, because onCreateView reads them.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.AuthUtils;
import com.bratanex.guia.restaurantes.utils.DimenUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;

import java.util.ArrayList;

public class AuthLinkAccountsDialog extends DialogFragment implements AuthListener, StartingDataRetrievingListener {

    private EditText mPassword;
    /**
     * Set when the password is marked invalid, either by the watcher or by onGigyaError; the next
     * keystroke first restores the normal field and button styling.
     */
    private boolean hasErrors;
    private TextView mMesssageError;
    private ConstraintLayout mContainer;
    private String mEmail;
    private Button mSiguiente;
    private boolean mPasswordValid;
    private String mUID;
    /**
     * A null value selects the email-and-password path; any other value hides those fields and
     * links by provider alone.
     */
    private String mProvider;
    private String mRegToken;
    private GRFragment mFragmentParent;
    /**
     * Dialogs opened before this one. back() dismisses each of them along with this dialog, so a
     * single back press closes the whole chain.
     */
    private ArrayList<DialogFragment> mAncestors;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The back key runs back() so it closes every ancestor dialog, not only this one.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };

    }

    public void setRegToken(String regToken) {
        mRegToken = regToken;
    }


    public void setEmail(String email) {
        mEmail = email;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is kept in mContainer because the async callbacks look up the progress overlay
        // through it.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_auth_link_sesion, null);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clears any earlier error styling before the new text is checked, so each
                // keystroke starts from a neutral state.
                if (hasErrors) {

                    mPassword.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    mSiguiente.setEnabled(true);
                    mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
                    hasErrors = false;
                    mMesssageError.setVisibility(View.GONE);

                }
                // The check runs on every keystroke. Invalid text disables and dims the button and
                // sets hasErrors, so the next keystroke resets the styling first.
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

            @Override
            public void afterTextChanged(Editable s) {

            }
        };


        EditText email = mContainer.findViewById(R.id.email);
        email.setText(mEmail);
        mPassword = mContainer.findViewById(R.id.password);
        mSiguiente = mContainer.findViewById(R.id.siguiente);

        // Provider path: no password is needed, so the button is enabled and fully styled right
        // away.
        if(mProvider != null) {
            ((TextView) mContainer.findViewById(R.id.link_cuentas_info)).setText(getString(R.string.linkar_cuentas_sociales));
            mContainer.findViewById(R.id.email).setVisibility(View.GONE);
            mPassword.setVisibility(View.GONE);
            mSiguiente.setEnabled(true);
            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
        } else {
            mContainer.findViewById(R.id.email).setVisibility(View.VISIBLE);
            mPassword.setVisibility(View.VISIBLE);
        }
        mPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press counts as a tap on the right-hand compound drawable when its raw x
                    // is at least the field's right edge minus the drawable width and the 32 dp
                    // margin. For example, with right = 1000, drawable = 48 and the margin = 64
                    // px, any x ≥ 888 opens password recovery.
                    if (event.getRawX() >= (mPassword.getRight() - mPassword.getCompoundDrawables()[2].getBounds().width() - DimenUtil.dpToPx(getActivity(), 32))) {

                        AuthRecuperarContrasenaDialog dialog = new AuthRecuperarContrasenaDialog();
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

                        // The existing list is reused and this dialog is appended to it. The
                        // recovery dialog and this one then share the same list object, so the
                        // append also shows up in this dialog's own mAncestors.
                        if (mAncestors != null && !mAncestors.isEmpty() ) {
                            mAncestors.add(AuthLinkAccountsDialog.this);
                            dialog.setAncestors(mAncestors);
                        } else {
                            ArrayList<DialogFragment> ancestors = new ArrayList<DialogFragment>();
                            ancestors.add(AuthLinkAccountsDialog.this);
                            dialog.setAncestors(ancestors);
                        }

                        dialog.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());
                        ViewUtil.hideKeyboard(view, true);

                        // Returning true consumes the press so the field does not handle it;
                        // returning false leaves normal editing untouched.
                        return true;
                    }
                }
                return false;
            }
        });
        mPassword.addTextChangedListener(watcher);
        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                back();

            }

        });


        mSiguiente.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Hides the keyboard so the progress overlay is not covered.
                imm.hideSoftInputFromWindow(mPassword.getWindowToken(), 0);
                ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable()
                        .setColorFilter(getResources().
                                        getColor(R.color.blue_light),
                                PorterDuff.Mode.SRC_IN);
                ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.registrando_en_la_guia));
                // The overlay is raised above the form and stays visible until a callback hides
                // it.
                mContainer.findViewById(R.id.progress).bringToFront();
                mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                // The same null test on mProvider used in onCreateView picks which LoginManager
                // call is made, so the visible fields always match the data sent.
                if (mProvider == null) {
                    LoginManager.addSocialCountToBratanexAccount(mRegToken, mEmail, mPassword.getText().toString(), AuthLinkAccountsDialog.this);
                } else {
                    LoginManager.addSocialAccountToSocialAccount(mRegToken, mProvider, AuthLinkAccountsDialog.this);
                }
            }
        });

        mMesssageError = (TextView) mContainer.findViewById(R.id.error_message);
        return mContainer;
    }

    /**
     * Hides the keyboard, dismisses every ancestor, asks the parent fragment to refresh, then
     * dismisses this dialog. The state-loss variant lets this run even after the activity has
     * saved its state.
     */
    private void back() {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mPassword.getWindowToken(), 0);

        if (mAncestors != null) {
            for (DialogFragment parent : mAncestors) {
                parent.dismissAllowingStateLoss();
            }
        }
        if (mFragmentParent != null) {
            mFragmentParent.update();
        }
        dismissAllowingStateLoss();

    }

    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    public void setFragmentParent(GRFragment fragment) {
        mFragmentParent = fragment;
    }

    @Override
    public void onState(int state, String uid, String sigToken) {

    }

    @Override
    public void onGigyaError(int errorCode) {
        // Callbacks can arrive after the dialog has been detached. getResources and getString need
        // an attached activity, so such late calls return early.
        if (getActivity() == null) {
            return;
        }
        // Any error hides the overlay and shows a message. Only this error code also shows the
        // password as invalid until the next edit.
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        if (errorCode == 403042) {
            hasErrors = true;
            mPassword.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
            mSiguiente.setEnabled(false);
            mSiguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_a50));
            mMesssageError.setVisibility(View.VISIBLE);
            mMesssageError.setText(getString(R.string.password_not_valid));
        } else {
            mMesssageError.setVisibility(View.VISIBLE);
            mMesssageError.setText(getString(R.string.indeterminate_error));
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (getActivity() == null) {
            return;
        }
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        mMesssageError.setVisibility(View.VISIBLE);
        mMesssageError.setText(getString(R.string.indeterminate_error));
    }

    @Override
    public void onUserLogged(String uid, boolean firstRegisterIfReal) {

        // The uid is stored and then used, with a fixed prefix, as the session id. Passing this as
        // the listener makes onStartingDataReady the next step.
        mUID = uid;

        UserSessionFetcher.initSession(this, "gigya:" + mUID, Utils.getUniqueInstallationId(), FirebaseInstanceId.getInstance().getToken());
    }

    @Override
    public void onStartingDataReady(String requestWhoIsReady) {
        if (getActivity() == null) {
            return;
        }

        // The success dialog lasts 2000 ms, the same delay used before the restart below.
        AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000,
                R.string.user_created_succesfully, false).show(getFragmentManager(), "success");

        // The activity is captured now because getActivity() can return null by the time the
        // delayed runnable runs.
        final Activity activity = getActivity();
        // The Handler is bound to the current thread's looper, so the restart runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.doRestart(activity);
            }
        }, 2000);
    }

    public void setProvider(String provider) {
        mProvider = provider;
    }
}
