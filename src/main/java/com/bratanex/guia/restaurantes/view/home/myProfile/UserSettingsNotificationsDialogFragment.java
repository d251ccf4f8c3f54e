/*
 * Shows and edits the signed-in user's notification options and stores them as an OpcionesUsuario
 * row in Realm, keyed by the uid of the first stored User. update() loads a detached copy of that
 * row into mOu, or builds one with "Media" frequencies, then fills the frequency labels and four
 * switches and attaches their listeners. Each switch change is written at once by
 * savePreference(), and the two frequency setters store mOu after a change. Leaving the dialog
 * runs saveOu(), which writes mOu, shows a progress overlay, blocks back navigation and asks
 * LoginManager to update preferences. The dialog closes only when onState reports state 17 after
 * such a leave.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;

import io.realm.Realm;

/**
 * Acts as the listener for its own remote calls: LoginManager.updateUserPreferences and
 * UserSessionFetcher.initSession both receive this instance.
 */
public class UserSettingsNotificationsDialogFragment extends DialogFragment implements AuthListener, StartingDataRetrievingListener {

    /**
     * May stay null; then a finished save or session change restarts the activity instead of
     * refreshing the parent.
     */
    private HomeMyProfileFragment mParent;
    /**
     * Detached working copy set by update(); the frequency setters require it to be non-null, and
     * savePreference falls back to it when no row is stored.
     */
    private OpcionesUsuario mOu;

    private boolean isFromBackground;
    private boolean isGoingToUserPanel = false;
    private boolean isGoingToPreferencesPanel = false;
    /**
     * Set once the user asks to leave; onState closes the dialog on state 17 only when this is
     * true.
     */
    private boolean isBack = false;
    private ConstraintLayout mContainer;
    /**
     * Captured in update() so the frequency click listeners can show their child dialogs.
     */
    private FragmentManager mFm;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Replaces the default back handling: back never dismisses directly, it only starts a save
        // whose callback closes the dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {

                // saveOu() sets this block, so presses during a save are ignored and cannot start
                // a second save.
                if (!Utils.isBackBlocked()) {
                    saveOu();
                    isBack = true;

                }

            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        GRTrackingManager.trackScreen(getActivity(), "perfil");

        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_user_settings_notifications, null);


        // Same action as the back key, but it does not check Utils.isBackBlocked().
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
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The dialog exists here because onCreateDialog has already run, so its window can take
        // the animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    }


    @Override
    public void onResume() {

        // Rebuilds mOu and every view from Realm on each resume, so stored changes made while
        // paused are shown.
        update();

        super.onResume();

    }

    /**
     * Does nothing when mOu is null, so no progress overlay appears and no callback will close the
     * dialog.
     */
    private void saveOu() {

        if (mOu != null) {

            // Blocks back until onState (state 17) or onGigyaError releases it.
            Utils.blockBack(true);

            ((ProgressBar)mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
            ((TextView)mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.guardando_tus_preferencias));
            // Brings the overlay to the front so it draws above the settings views while saving.
            mContainer.findViewById(R.id.progress).bringToFront();

            mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);

            Realm realm = Realm.getDefaultInstance();

            User user = realm.where(User.class).findFirst();

            // Reuses a transaction that is already open, so its pending change is committed
            // together with this one.
            if (!realm.isInTransaction())
                realm.beginTransaction();

            // Inserts mOu or replaces the stored row with the same primary key; mOu stays
            // detached.
            realm.copyToRealmOrUpdate(mOu);

            realm.commitTransaction();


            // The uid is read before realm.close() because user is a managed object; the outcome
            // arrives later through the listener methods below.
            LoginManager.updateUserPreferences(user.getGigyaUid(), this);
            realm.close();

        }


    }

    public void setParent(HomeMyProfileFragment parent) {
        this.mParent = parent;
    }

    /**
     * Must run before the frequency setters or savePreference's fallback, since it is what sets
     * mOu.
     */
    public void update(){

        mFm = getFragmentManager();

        Realm realm = Realm.getDefaultInstance();
        // mOu is a detached copy of the stored options, so it stays usable after the realm is
        // closed at the end of this method.

        User user = realm.where(User.class).findFirst();

        // Example: with a stored user uid "u1", only an options row whose uid is "u1" is loaded;
        // none gives null and the defaults below.
        OpcionesUsuario stored = realm.where(OpcionesUsuario.class).equalTo("uid", user.getGigyaUid()).findFirst();
        mOu = stored != null ? realm.copyFromRealm(stored) : null;

        if (mOu == null) {

            mOu = new OpcionesUsuario();
            mOu.setUid(user.getGigyaUid());

            mOu.setFrecuenciaDeLosMensajesDeViaje("Media");
            mOu.setFrecuenciaDeLosMensajesEnCasa("Media");

        }

        final TextView dialogFrecuenciaMensajesCasa = (TextView) mContainer.findViewById(R.id.dialog_frecuencia_de_los_mensajes_casa);


        if (mOu != null) {

            // A null or empty home frequency is replaced by "Media" inside mOu, which reaches
            // Realm on the next save; the travel value below only changes the label.
            if (mOu.getFrecuenciaDeLosMensajesEnCasa() != null && !mOu.getFrecuenciaDeLosMensajesEnCasa().isEmpty()) {
                dialogFrecuenciaMensajesCasa.setText(mOu.getFrecuenciaDeLosMensajesEnCasa());
            }
            else
            {
                mOu.setFrecuenciaDeLosMensajesEnCasa("Media");
                dialogFrecuenciaMensajesCasa.setText(mOu.getFrecuenciaDeLosMensajesEnCasa());
            }

        }


        dialogFrecuenciaMensajesCasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserSettingMessagesPreferencesDialog userSettingMessagesPreferencesDialog = new UserSettingMessagesPreferencesDialog();
                userSettingMessagesPreferencesDialog.setTextViewPreferences(dialogFrecuenciaMensajesCasa);
                userSettingMessagesPreferencesDialog.setParent(UserSettingsNotificationsDialogFragment.this);
                userSettingMessagesPreferencesDialog.setTipo(UserSettingMessagesPreferencesDialog.CASA);

                // The tag is only a FragmentManager name and plays no part in the value chosen.
                userSettingMessagesPreferencesDialog.show(mFm, EditUserProfileMemoriesDialog.class.getName());

            }
        });


        final TextView dialogFrecuenciaMensajesViaje = (TextView) mContainer.findViewById(R.id.dialog_frecuencia_de_los_mensajes_viaje);


        if (mOu != null) {

            // A null or empty travel frequency shows the frecuencia_media string but leaves mOu
            // unchanged.
            if (mOu.getFrecuenciaDeLosMensajesDeViaje() != null && !mOu.getFrecuenciaDeLosMensajesDeViaje().isEmpty()) {
                dialogFrecuenciaMensajesViaje.setText(mOu.getFrecuenciaDeLosMensajesDeViaje());
            }
            else
            {
                dialogFrecuenciaMensajesViaje.setText(getString(R.string.frecuencia_media));
            }

        }



        dialogFrecuenciaMensajesViaje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserSettingMessagesPreferencesDialog userSettingMessagesPreferencesDialog = new UserSettingMessagesPreferencesDialog();
                userSettingMessagesPreferencesDialog.setTextViewPreferences(dialogFrecuenciaMensajesViaje);
                userSettingMessagesPreferencesDialog.setParent(UserSettingsNotificationsDialogFragment.this);
                userSettingMessagesPreferencesDialog.setTipo(UserSettingMessagesPreferencesDialog.VIAJE);

                userSettingMessagesPreferencesDialog.show(mFm, EditUserProfileMemoriesDialog.class.getName());

            }
        });



        final Switch switchInspirameIdeasViaje = mContainer.findViewById(R.id.switch_inspirame_con_ideas_para_viajes);


        if (mOu != null) {
            // setChecked runs before this call's listener is attached, so the first update() saves
            // nothing; on later calls the previous listener is still attached and fires only if
            // the stored value differs from the switch.
            switchInspirameIdeasViaje.setChecked(mOu.isInspirameConIdeasParaViajes());

            Utils.switchColor(switchInspirameIdeasViaje, mOu.isInspirameConIdeasParaViajes(), getActivity());
        }


        switchInspirameIdeasViaje.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // The preference key is the label string; savePreference compares it against the
                // same resource to pick the field.
                savePreference(getString(R.string.inspirame_con_ideas_para_viajes), isChecked);

                Utils.switchColor(switchInspirameIdeasViaje, isChecked, getActivity());


            }
        });


        final Switch switchAvisameCercaPlanesInteresantes = mContainer.findViewById(R.id.switch_avisame_cerca_planes_interesantes);



        if (mOu != null) {
            switchAvisameCercaPlanesInteresantes.setChecked(mOu.isAvisameCuandoEsteCercaPlanesInteresantes());

            Utils.switchColor(switchAvisameCercaPlanesInteresantes, mOu.isAvisameCuandoEsteCercaPlanesInteresantes(), getActivity());
        }

        switchAvisameCercaPlanesInteresantes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                savePreference(getString(R.string.avisame_cuando_cerca_planes_interesantes), isChecked);

                Utils.switchColor(switchAvisameCercaPlanesInteresantes, isChecked, getActivity());


            }
        });


        // Opens TiposRecomendacionesDialog full screen with this dialog as its parent; the panel
        // is visible only when logged in.
        final ConstraintLayout tiposRecomendacionesPanelLogged = mContainer.findViewById(R.id.tipos_recomendaciones_panel_logged);


        tiposRecomendacionesPanelLogged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiposRecomendacionesDialog tiposRecomendaciones = new TiposRecomendacionesDialog();

                tiposRecomendaciones.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                tiposRecomendaciones.setParent(UserSettingsNotificationsDialogFragment.this);

                tiposRecomendaciones.show(getFragmentManager(), UserSettingsNotificationsDialogFragment.class.getName());

            }
        });




        final Switch switchAceptaInvitacionCompartir = mContainer.findViewById(R.id.switch_alguien_acepta_invitacion_compartir);

        if (mOu != null) {
            switchAceptaInvitacionCompartir.setChecked(mOu.isRecibirNotificacionesPushAlguienAceptaInvitacion());

            Utils.switchColor(switchAceptaInvitacionCompartir, mOu.isRecibirNotificacionesPushAlguienAceptaInvitacion(), getActivity());
        }

        switchAceptaInvitacionCompartir.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                savePreference(getString(R.string.alguien_acepta_la_invitaci_n_a_compartir_mi_viaje), isChecked);

                Utils.switchColor(switchAceptaInvitacionCompartir, isChecked, getActivity());


            }
        });


        final Switch switchAlguienCambiaViaje = mContainer.findViewById(R.id.switch_alguien_cambia_mis_viajes);

        if (mOu != null) {
            switchAlguienCambiaViaje.setChecked(mOu.isRecibirNotificacionesPushAlguienCambiaMisViajes());

            Utils.switchColor(switchAlguienCambiaViaje, mOu.isRecibirNotificacionesPushAlguienCambiaMisViajes(), getActivity());
        }


        switchAlguienCambiaViaje.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                savePreference(getString(R.string.alguien_hace_cambios_en_alguno_de_mis_viajes), isChecked);

                Utils.switchColor(switchAlguienCambiaViaje, isChecked, getActivity());


            }
        });




        // Logged-out users see the sign-in hint and cannot change the two sharing switches; their
        // stored values are still shown.
        if (user.isLogged()) {

            mContainer.findViewById(R.id.tipos_recomendaciones_panel_unlogged).setVisibility(View.GONE);
            mContainer.findViewById(R.id.tipos_recomendaciones_panel_logged).setVisibility(View.VISIBLE);

            mContainer.findViewById(R.id.view3).setVisibility(View.GONE);
            mContainer.findViewById(R.id.debes_entrar_con_tu_cuenta_panel).setVisibility(View.GONE);


            switchAceptaInvitacionCompartir.setEnabled(true);
           switchAlguienCambiaViaje.setEnabled(true);


        } else {

            mContainer.findViewById(R.id.tipos_recomendaciones_panel_unlogged).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.tipos_recomendaciones_panel_logged).setVisibility(View.GONE);

            mContainer.findViewById(R.id.view3).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.debes_entrar_con_tu_cuenta_panel).setVisibility(View.VISIBLE);

            switchAceptaInvitacionCompartir.setEnabled(false);
            switchAlguienCambiaViaje.setEnabled(false);

        }

        // Hidden on every update, whatever the login state.
        mContainer.findViewById(R.id.version).setVisibility(View.GONE);

        // Closed last because user.isLogged() above still reads the managed object.
        realm.close();

    }


    /**
     * Writes one option at once and refreshes mOu from the result; a key matching none of the
     * resources below changes nothing but the row is still copied.
     */
    public void savePreference(String preference, boolean value) {

        Realm realm =  Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        // The remote update is requested before the change below is written to Realm.
        LoginManager.updateUserPreferences(user.getGigyaUid(), this);

        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }


        OpcionesUsuario usuario = realm.where(OpcionesUsuario.class).equalTo("uid", user.getGigyaUid()).findFirst();

        // Options not stored yet: apply the change to the in-memory options that get saved below
        if (usuario == null) {
            usuario = mOu;
        }

        // Example: turning the trips-inspiration switch off passes that label and false, so only
        // setInspirameConIdeasParaViajes(false) runs.
        if (preference.equals(getString(R.string.inspirame_con_ideas_para_viajes))) {

            usuario.setInspirameConIdeasParaViajes(value);

        }


        if (preference.equals(getString(R.string.avisame_cuando_cerca_planes_interesantes))) {

            usuario.setAvisameCuandoEsteCercaPlanesInteresantes(value);

        }

        if (preference.equals(getString(R.string.alguien_acepta_la_invitaci_n_a_compartir_mi_viaje))) {

            usuario.setRecibirNotificacionesPushAlguienAceptaInvitacion(value);

        }

        if (preference.equals(getString(R.string.alguien_hace_cambios_en_alguno_de_mis_viajes))) {

            usuario.setRecibirNotificacionesPushAlguienCambiaMisViajes(value);

        }

        // None of the listeners in this class sends these last three keys.
        if (preference.equals(getString(R.string.lugares_que_ver))) {

            usuario.setLugaresQueVer(value);

        }

        if (preference.equals(getString(R.string.restaurantes))) {

            usuario.setRestaurantes(value);

        }


        if (preference.equals(getString(R.string.experiencias))) {

            usuario.setExperiencias(value);

        }


        // When a stored row exists, the setters above change it inside this transaction. Otherwise
        // they change mOu, which is stored here. mOu is then reloaded from the stored row.
        mOu = realm.copyFromRealm(realm.copyToRealmOrUpdate(usuario));

        realm.commitTransaction();
        // Refresh before close, so that realm instance sees the committed row.
        realm.refresh();
        realm.close();


    }



    /**
     * Changes mOu and copies it inside a transaction that is committed before returning.
     */
    public void setFrecuenciasMensajesEnCasa(String frecuencia) {

        Realm realm = Realm.getDefaultInstance();
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        // mOu is detached, so the new frequency reaches Realm only through the copy below.
        mOu.setFrecuenciaDeLosMensajesEnCasa(frecuencia);

        realm.copyToRealmOrUpdate(mOu);
        realm.commitTransaction();
        realm.close();

    }


    /**
     * Same as the home setter but for the travel frequency; mOu must be non-null.
     */
    public void setFrecuenciasMensajesEnViaje(String frecuencia) {

        Realm realm = Realm.getDefaultInstance();
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        mOu.setFrecuenciaDeLosMensajesDeViaje(frecuencia);

        realm.copyToRealmOrUpdate(mOu);
        realm.commitTransaction();
        realm.close();

    }

    /**
     * Public entry point that reloads mOu from Realm and rebinds every view.
     */
    public void updateUI(){

        update();

    }

    @Override
    public void onUserLogged(String UID, boolean askForPreferences) {

    }

    @Override
    public void onGigyaError(int error) {
        // Releases the back block set by saveOu and closes the dialog even when no error is shown.
        Utils.blockBack(false);
        dismissAllowingStateLoss();
        // Every error code except 403007 also shows a full-screen error dialog.
        if(error != 403007){
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialogFragment.show(getFragmentManager(), EditInterestMemoriesDialog.class.getName());
            errorDialogFragment.setmTextError(getString(R.string.error_actualizando_preferencias));
        }
    }

    @Override
    public void onState(int state, String UID, String mToken) {

        // States other than 11 and 17 are ignored.
        if (11 == state) {

            String deviceUID = Utils.getUniqueInstallationId();

            // Registers a session for this installation, passing the platform prefix, the
            // installation id and the current FCM token, with this instance as the listener.
            UserSessionFetcher.initSession(this,
                    "android:" + deviceUID, //plataforma
                    deviceUID, //ppuuid
                    FirebaseInstanceId.getInstance().getToken()); //fcm token

        }else if (17 == state) {

            // Any state 17 hides the overlay, including one answering a savePreference call.
            mContainer.findViewById(R.id.progress).setVisibility(View.GONE);

            // Only a save started by leaving unblocks back and closes the dialog.
            if (isBack) {

                Utils.blockBack(false);


                // A transaction that is still open is committed here before the dialog closes.
                Realm realm = Realm.getDefaultInstance();
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
                realm.close();

                // Without a parent there is nothing to refresh, so the whole activity is
                // restarted.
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
    public void onError(String errorMsg) {
        // Only informs the user; the overlay, the back block and the dialog are left as they are.
        Toast.makeText(getActivity(), getString(R.string.las_preferencias_de_usuario_no), Toast.LENGTH_LONG).show();
    }


    @Override
    public void onStartingDataReady(String whoIsReady) {

        // The confirmation dismisses itself after 2000 ms. The same delay then closes this dialog
        // and notifies the parent; without one, the activity is restarted, as the parent does.
        AutoDismissDialogFragment addDialogFragment = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 2000L, R.string.session_closed_succesfully, false);
        addDialogFragment.show(getFragmentManager(), "success");

        // The Handler posts to the calling thread's looper; whoIsReady is not used in choosing
        // what happens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
                if (mParent == null) {
                    Utils.doRestart(getActivity());
                } else {
                    mParent.onUserUnlogged();
                }
            }
        }, 2000L);

    }


}
