/*
 * Lets the user set a new account password in a dialog with a new-password field and a repeat
 * field. Two text watchers keep mPasswordValid and mRepeatValid current, and checkPasswords
 * enables the save button only when both are true. Saving hides the keyboard, shows a progress
 * overlay and calls LoginManager.resetPassword with the first stored User's email and this dialog
 * as the AuthListener. onUserLogged closes the dialog on success, and onGigyaError leaves it open
 * with a toast. Leaving by back or the back arrow while both flags are true shows the deseas_salir
 * panel, which offers exit or save instead of closing at once.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.AuthUtils;
import com.bratanex.guia.restaurantes.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;

import io.realm.Realm;

public class ChangePasswordMemoriesDialog extends DialogFragment implements AuthListener {

    private EditText mNewPassword, mRepeatNewPassword;
    private ConstraintLayout mContainer, mErrorMessagePanel;
    private Realm mRealm;
    /**
     * Only the two text watchers set these flags. Saving and the exit prompt both need them to be
     * true together.
     */
    boolean mPasswordValid, mRepeatValid;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists at this point, so its window attributes can take the animation
        // style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // When back is not blocked, valid unsaved input brings up the exit prompt and
                // anything else closes the dialog at once.
                if (!Utils.isBackBlocked()) {
                    if (mRepeatValid && mPasswordValid) {
                        mContainer.findViewById(R.id.deseas_salir).setVisibility(View.VISIBLE);
                    } else {
                        dismissAllowingStateLoss();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_user_change_password_memories, null);
        mErrorMessagePanel = mContainer.findViewById(R.id.error_message_panel);

        GRTrackingManager.trackScreen(getActivity(), "perfil-cambiar_contraseña");

        View backLayout = mContainer.findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same rule as the system back press in onCreateDialog.
                if (mRepeatValid && mPasswordValid) {
                    mContainer.findViewById(R.id.deseas_salir).setVisibility(View.VISIBLE);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });

        View saveButton = mContainer.findViewById(R.id.btn_guardar);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check backs up the clickable state set by checkPasswords, so a tap never
                // saves when either flag is false.
                if (mRepeatValid && mPasswordValid) {
                    savePasswordAndClose();
                }
            }
        });

        mNewPassword = (EditText) mContainer.findViewById(R.id.nueva_contrasena);
        TextWatcher newPasswordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The format of this field is checked here, and mRepeatValid is refreshed against
                // the current text of the repeat field.
                mRepeatValid = s.toString().equals(mRepeatNewPassword.getText().toString());
                // Both watchers share one error panel, so whichever field changed last sets what
                // it shows. For example, if a valid new password is typed while the repeat field
                // differs, the panel is hidden here, even though mRepeatValid is false and save
                // stays disabled.
                if (AuthUtils.isPasswordBratanexValid(s.toString())) {
                    mPasswordValid = true;
                    mErrorMessagePanel.setVisibility(View.GONE);
                } else {
                    mPasswordValid = false;
                    mErrorMessagePanel.setVisibility(View.VISIBLE);
                    TextView messageError = mContainer.findViewById(R.id.error_message);
                    messageError.setText(AuthUtils.getMessagePasswordInvalid(getActivity(), s.toString()));
                }

                checkPasswords();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mNewPassword.addTextChangedListener(newPasswordWatcher);

        mRepeatNewPassword = (EditText) mContainer.findViewById(R.id.repite_nueva_contrasena);
        TextWatcher repeatPasswordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A match hides the shared panel even when the new password fails the format rule.
                // A mismatch replaces any format message with the mismatch text.
                if (mNewPassword.getText().toString().equals(s.toString())) {
                    mRepeatValid = true;
                    mErrorMessagePanel.setVisibility(View.GONE);
                } else {
                    mRepeatValid = false;
                    mErrorMessagePanel.setVisibility(View.VISIBLE);
                    TextView messageError = mContainer.findViewById(R.id.error_message);
                    messageError.setText(getString(R.string.las_contrasenas_no_coinciden));
                }
                checkPasswords();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Running checkPasswords again here gives the same result, because both flags were
                // already set in onTextChanged.
                checkPasswords();
            }
        };
        mRepeatNewPassword.addTextChangedListener(repeatPasswordWatcher);

        mContainer.findViewById(R.id.salir).setOnClickListener(new View.OnClickListener() {
            // Closes the dialog from the exit prompt without saving.
            @Override
            public void onClick(View v) {
                mContainer.findViewById(R.id.deseas_salir).setVisibility(View.GONE);
                back();
            }
        });

        mContainer.findViewById(R.id.guardar).setOnClickListener(new View.OnClickListener() {
            // Saves without checking the flags again, because the prompt is shown only when both
            // are true.
            @Override
            public void onClick(View v) {
                mContainer.findViewById(R.id.deseas_salir).setVisibility(View.GONE);
                savePasswordAndClose();
            }
        });

        return mContainer;
    }

    /**
     * Starts the save but does not close the dialog; onUserLogged does that. The Realm is kept in
     * mRealm so onUserLogged can close it. It assumes at least one User row is stored.
     */
    private void savePasswordAndClose() {
        ViewUtil.hideKeyboard(mContainer, true);

        ProgressBar bar = mContainer.findViewById(R.id.progressBar);
        bar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
        TextView progressText = mContainer.findViewById(R.id.progress_text);
        progressText.setText(getString(R.string.guardando_tus_datos));
        // bringToFront keeps the overlay above the form fields so they cannot be used while
        // saving.
        mContainer.findViewById(R.id.progress).bringToFront();
        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);

        mRealm = Realm.getDefaultInstance();
        User user = mRealm.where(User.class).findFirst();
        LoginManager.resetPassword(user.getEmail(), mNewPassword.getText().toString(), false, this, ConstantsMeth.getGigyaUserkey(), ConstantsMeth.getGigyaSecretkey(), null);
    }

    /**
     * Hides the progress overlay, closes the Realm opened in savePasswordAndClose, confirms the
     * change and closes the dialog.
     */
    @Override
    public void onUserLogged(String UID, boolean askForPreferences) {
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        mRealm.close();
        Toast.makeText(getActivity(), getString(R.string.contrasena_cambiada), Toast.LENGTH_LONG).show();
        back();
    }

    /**
     * Hides the overlay and shows a generic error. The dialog stays open with its fields filled
     * in, so the user can try again.
     */
    @Override
    public void onGigyaError(int status) {
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        Toast.makeText(getActivity(), getString(R.string.indeterminate_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Not needed for the password reset flow.
     */
    @Override
    public void onState(int state, String UID, String regToken) {

    }

    private void back() {
        dismissAllowingStateLoss();
    }

    /**
     * When both flags are true the button gets bg_btn_orange and becomes clickable. Otherwise it
     * gets bg_btn_orange_a50 and is not clickable.
     */
    private void checkPasswords() {
        if (mPasswordValid && mRepeatValid) {
            mContainer.findViewById(R.id.btn_guardar).setBackground(getActivity().getDrawable(R.drawable.bg_btn_orange));
            mContainer.findViewById(R.id.btn_guardar).setClickable(true);
        } else {
            mContainer.findViewById(R.id.btn_guardar).setBackground(getActivity().getDrawable(R.drawable.bg_btn_orange_a50));
            mContainer.findViewById(R.id.btn_guardar).setClickable(false);
        }
    }

}
