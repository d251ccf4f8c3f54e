/*
 * Shows two switches for recommendation types, each backed by the Realm OpcionesUsuario row whose
 * uid matches the first stored User. Each toggle writes the row and calls
 * LoginManager.updateUserPreferences with this dialog as listener. Leaving through the back row or
 * system back goes through saveOu and then sets isBack. The onState callback with state 17 hides
 * the progress overlay and unblocks back. Only when isBack is set does it then refresh the parent
 * and dismiss, or restart the activity if no parent was given, so results from toggle-only saves
 * leave the dialog open.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;

import io.realm.Realm;

public class TiposRecomendacionesDialog extends DialogFragment implements AuthListener {

    /**
     * Root view inflated in onCreateView; update, saveOu and onState all look up views through it.
     */
    private ConstraintLayout mContainer;
    /**
     * Options row loaded by update for the user's uid. When null, saveOu skips the sync and closes
     * at once.
     */
    private OpcionesUsuario mOu;
    /**
     * Set once the user asks to leave; onState closes the dialog only when this is true.
     */
    private boolean isBack = false;
    /**
     * Optional parent from setParent; when null, state 17 restarts the activity instead of
     * refreshing a parent.
     */
    private UserSettingsNotificationsDialogFragment mParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Tracked each time the view is created, under the screen name "perfil".
        GRTrackingManager.trackScreen(getActivity(), "perfil");
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.fragment_tipos_recomendaciones_dialog, null);

        // The back row saves and syncs instead of dismissing directly; the dialog closes later
        // from saveOu or onState.
        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOu();
                isBack = true;
            }
        });

        return mContainer;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Custom Dialog so the system back key also goes through saveOu. While Utils.isBackBlocked
        // is true, for example during a save started by saveOu, back presses are ignored.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!Utils.isBackBlocked()) {
                    saveOu();
                    isBack = true;
                }
            }
        };
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so the switches show the stored row every time the dialog
        // comes back to the front.
        update();
        super.onResume();
    }

    private void update() {
        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        // Row is looked up by the uid of the first User in Realm, so it depends on a stored user.
        mOu = realm.where(OpcionesUsuario.class).equalTo("uid", user.getGigyaUid()).findFirst();

        final Switch switchLugaresQueVer = (Switch) mContainer.findViewById(R.id.switch_lugares_que_ver);
        // With no stored row, the switch keeps its layout default but still gets a listener below.
        if (mOu != null) {
            switchLugaresQueVer.setChecked(mOu.isLugaresQueVer());
            Utils.switchColor(switchLugaresQueVer, mOu.isLugaresQueVer(), getActivity());
        }
        // On the first update no listener is attached yet, so setChecked above does not trigger a
        // save.
        switchLugaresQueVer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is named by its localized string; savePreference matches on the
                // same getString values.
                savePreference(getString(R.string.lugares_que_ver), isChecked);
                Utils.switchColor(switchLugaresQueVer, isChecked, getActivity());
            }
        });

        final Switch sw_restaurantes = (Switch) mContainer.findViewById(R.id.switch_restaurantes);
        if (mOu != null) {
            sw_restaurantes.setChecked(mOu.isRestaurantes());
            Utils.switchColor(sw_restaurantes, mOu.isRestaurantes(), getActivity());
        }
        sw_restaurantes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savePreference(getString(R.string.restaurantes), isChecked);
                Utils.switchColor(sw_restaurantes, isChecked, getActivity());
            }
        });
    }

    /**
     * Requests the preference sync first, then writes the matching field inside a transaction and
     * commits. For example, turning off the restaurantes switch passes
     * getString(R.string.restaurantes) and false, which reaches setRestaurantes(false).
     */
    private void savePreference(String preference, boolean value) {
        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        LoginManager.updateUserPreferences(user.getGigyaUid(), this);
        // Only opens a transaction if none is active, so a transaction already open on this thread
        // is committed by this method.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }

        OpcionesUsuario ou = realm.where(OpcionesUsuario.class).equalTo("uid", user.getGigyaUid()).findFirst();
        if (ou != null && preference.equals(getString(R.string.lugares_que_ver))) {
            ou.setLugaresQueVer(value);
        }
        if (ou != null && preference.equals(getString(R.string.restaurantes))) {
            ou.setRestaurantes(value);
        }
        // No switch in this dialog sends the experiencias string, but the same method handles it.
        if (ou != null && preference.equals(getString(R.string.experiencias))) {
            ou.setExperiencias(value);
        }
        // Also writes the cached mOu back to Realm in the same transaction.
        if (mOu != null) {
            realm.copyToRealmOrUpdate(mOu);
        }
        realm.commitTransaction();
        realm.refresh();
        realm.close();
    }

    /**
     * Refreshes the parent and dismisses the dialog when no row was loaded. Otherwise it shows the
     * progress overlay and blocks back until onState(17), writes mOu, then requests the sync for
     * the user's uid.
     */
    private void saveOu() {
        if (mOu != null) {
            Utils.blockBack(true);

            //PROGRESS
            ((ProgressBar) mContainer.findViewById(R.id.progressBar))
                    .getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
            ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.guardando_tus_preferencias));
            // bringToFront puts the overlay above the switches inside the ConstraintLayout before
            // it is shown.
            mContainer.findViewById(R.id.progress).bringToFront();
            mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);

            Realm realm = Realm.getDefaultInstance();
            User usuario = realm.where(User.class).findFirst();
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.copyToRealmOrUpdate(mOu);
            realm.commitTransaction();
            realm.close();
            // The sync is requested after the local commit; its outcome arrives through onState.
            LoginManager.updateUserPreferences(usuario.getGigyaUid(), this);
        } else {
            // A toggle may have stored a row meanwhile; the parent reloads its options, as after a
            // save.
            if (mParent != null) {
                mParent.update();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onState(int state, String UID, String regToken) {
        // In state 11 a session is started with the parent as callback. The client id is prefixed
        // with "android:", so an installation id "abc" becomes "android:abc".
        if (11 == state) {
            String androidClientId = Utils.getUniqueInstallationId();
            UserSessionFetcher.initSession(mParent, "android:" + androidClientId, androidClientId, FirebaseInstanceId.getInstance().getToken());
        } else if (17 == state) {
            // Runs for every state 17, including results from toggle saves, so the overlay and
            // back block are always cleared.
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
            Utils.blockBack(false);
            if (isBack) {
                Realm realm = Realm.getDefaultInstance();
                // Commits any transaction still open on this thread's Realm before closing it.
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                    realm.refresh();
                }
                realm.close();
                if (mParent == null) {
                    Utils.doRestart(getActivity());
                } else {
                    mParent.update();
                    dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onUserLogged(String UID, boolean updated) {

    }

    @Override
    public void onGigyaError(int errorCode) {

    }

    /**
     * Must be called before the dialog is shown if the parent should be refreshed on close.
     */
    public void setParent(UserSettingsNotificationsDialogFragment userSettingsNotificationsDialogFragment) {
        this.mParent = userSettingsNotificationsDialogFragment;
    }
}
