/*
 * Full-screen editor for the signed-in user's profile. It reads the first stored User and that
 * user's options row from Realm, then fills in the name, avatar, email, birth date, city and four
 * consent switches. Edits to the name, city and birth date are queued as GigyaParams in mParams,
 * and saveAll sends them together through LoginManager.updateParams when the user goes back,
 * before a photo change, and in onStop. Each switch instead writes its flag to Realm at once,
 * pushes preferences to the server, and blocks back until onState or onGigyaError reports.
 * updateUI rebuilds the whole screen on every onResume.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import androidx.appcompat.app.AppCompatActivity;
import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.GigyaParams;
import com.bratanex.guia.restaurantes.lib.model.generic.OpcionesUsuario;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.DateUtils;
import com.bratanex.guia.restaurantes.lib.utils.ViewUtil;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.AutoCompleteWhiteAdapter;
import com.bratanex.guia.restaurantes.view.home.trips.FullImageDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class EditUserProfileMemoriesDialog extends DialogFragment implements AuthListener, DatePickerDialog.OnDateSetListener, DataRetrievingListener {
    private ConstraintLayout mContainer;
    /**
     * Realm opened by updateUI and kept open while mUser is used by the listeners. It is set to
     * null after each close so the null checks elsewhere skip it.
     */
    private Realm mRealm;
    private User mUser;
    private HomeMyProfileFragment mParent;
    private EditText mName;
    private TextView mBirthDate;
    private AutoCompleteTextView mUbicacion;
    /**
     * Profile changes waiting to be sent. Name, city and birth date entries are appended here, and
     * updateUI replaces the list with an empty one on every pass.
     */
    private ArrayList<GigyaParams> mParams;
    /**
     * Baselines captured in updateUI. saveAll compares the name and city fields against mUserName
     * and mUbicacionValue to decide what changed, and mGigyaID identifies the user in every server
     * call.
     */
    String mUserName;
    String mPhoto;
    String mGigyaID;
    String mMail;
    String mUbicacionValue;
    /**
     * Options row of the current user. Each switch listener reassigns it to the row it has just
     * written.
     */
    private OpcionesUsuario mOu;
    /**
     * Set by the name field losing focus, by a city picked from the suggestions, or by a chosen
     * date. saveAll shows progress and sends anything only when it is true.
     */
    private boolean hasChangeInData = false;

    @Override
    public void onStop() {
        // Leaving the screen saves pending edits and asks to dismiss, so saveAll has to dismiss
        // with state loss allowed.
        saveAll(true);
        super.onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applied once the dialog exists, so its window uses the DialogAnimation style for its
        // transitions.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is overridden without calling super, so the dialog never closes directly. saveAll
        // decides whether to close, and nothing happens while Utils reports back as blocked.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!Utils.isBackBlocked()) {
                    saveAll(true);
                }
            }
        };
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in mContainer because every later view lookup and listener goes through
        // it.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_user_profile_settings_memories, null);
        return mContainer;
    }

    /**
     * Runs on every onResume. It reopens Realm, reloads the user, resets the pending list and
     * rebinds every view and listener, so changes made elsewhere, such as a new photo, show up on
     * return.
     */
    private void updateUI() {
        // A Realm left open from an earlier pass is closed first, so each pass holds only one
        // reference.
        if (mRealm != null && !mRealm.isClosed())
            mRealm.close();
        mRealm = Realm.getDefaultInstance();
        // The first stored User is taken as the signed-in user, and the rest of this method
        // assumes it exists.
        mUser = mRealm.where(User.class).findFirst();
        mName = mContainer.findViewById(R.id.name);
        mParams = new ArrayList<>();
        mUserName = mUser.getNombre();
        mMail = mUser.getEmail();
        mPhoto = mUser.getPhoto();
        mUbicacionValue = mUser.getUbicacion();
        mGigyaID = mUser.getGigyaUid();
        GRTrackingManager.trackScreen(getActivity(),"perfil-editar_perfil");

        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.hideKeyboard(view, true);
                // While a switch update is pending, back is blocked, so this save-and-close path
                // does nothing until onState or onGigyaError clears the block.
                if (!Utils.isBackBlocked())
                    saveAll(true);
            }
        });
        if (mUser.getNombre() != null)
            mName.setText(mUser.getNombre());
        // With a photo, the initials label is emptied and the image, decoded at 100x100 and
        // cropped to a circle, becomes the label's background; tapping it opens the full image.
        // Without a photo, the first two characters of the name stand in, so "Marta" gives "Ma". A
        // name shorter than two characters leaves the label unchanged.
        if (mUser.getPhoto() != null && !mUser.getPhoto().isEmpty()) {
            ((TextView) mContainer.findViewById(R.id.mas_icon)).setText("");
            Glide.with(this).load(mUser.getPhoto())
                    .asBitmap().override(100, 100)
                    .centerCrop()
                    .transform(new CropCircleTransformation(getActivity()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mContainer.findViewById(R.id.mas_icon).setBackground(new BitmapDrawable(getResources(), resource));
                        }
                    });


            mContainer.findViewById(R.id.mas_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentManager fragmentManager = getFragmentManager();
                    FullImageDialog fullImage = new FullImageDialog();
                    fullImage.setImageString(mUser.getPhoto());
                    fullImage.show(fragmentManager, null);
                }
            });

        } else if (mUser.getNombre() != null && mUser.getNombre().length() >= 2) {
            ((TextView) mContainer.findViewById(R.id.mas_icon)).setText(mUser.getNombre().substring(0, 2));
        }
        // Leaving the name field marks the data as changed even without an edit. saveAll still
        // compares the text with mUserName before queuing it.
        mName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hasChangeInData = true;
                    ViewUtil.hideKeyboard(mName, true);
                }

            }
        });
        mContainer.findViewById(R.id.cambiar_foto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Pending edits are sent first without dismissing. The button then stays disabled
                // until onResume or a denied permission re-enables it, so repeated taps can't
                // start two requests.
                saveAll(false);
                view.setEnabled(false);
                Dexter.withActivity(getActivity())
                        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent intent = new Intent(getActivity(), TripChangePhotoPerfilActivity.class);
                                    intent.putExtra("uid", mUser.getGigyaUid());
                                    getActivity().startActivity(intent);
                                    // The Realm is released before leaving for the photo screen,
                                    // and onResume opens a fresh one and reloads the new photo.
                                    if (mRealm != null)
                                        mRealm.close();
                                    mRealm = null;
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getText(R.string.need_permission_foto), Toast.LENGTH_LONG).show();
                                    view.setEnabled(true);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // No custom rationale is shown; the request just continues to the
                                // system prompt.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
        TextView email = mContainer.findViewById(R.id.email);
        if (mUser.getEmail() != null)
            email.setText(mUser.getEmail());

        mBirthDate = mContainer.findViewById(R.id.fecha_nacimiento);
        // Shown as day/month/year built from the three stored parts, and only when a birth day is
        // stored.
        if (mUser.getBirthDay() != null)
            mBirthDate.setText(mUser.getBirthDay() + "/" + mUser.getBirthMonth() + "/" + mUser.getBirthYear());

        mBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on yesterday and setMaxDate stops at yesterday, so today and
                // later dates can't be picked.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, -1);
                DatePickerDialog datePickerDialog =
                        DatePickerDialog.newInstance(
                                (DatePickerDialog.OnDateSetListener) EditUserProfileMemoriesDialog.this,
                                cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH),
                                cal.get(Calendar.DAY_OF_MONTH)
                        );
                datePickerDialog.setMaxDate(cal);
                datePickerDialog.setFirstDayOfWeek(Calendar.MONDAY);
                datePickerDialog.setAccentColor(getActivity().getResources().getColor(R.color.blue_dark));
                datePickerDialog.setOkColor(getActivity().getResources().getColor(R.color.blue_light));
                datePickerDialog.setCancelColor(getActivity().getResources().getColor(R.color.blue_light));
                // The activity is cast to AppCompatActivity because this picker is shown through
                // the support fragment manager, while the other dialogs here use the framework
                // one.
                datePickerDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "Fecha de nacimiento picker dialog");
            }
        });
        mUbicacion = mContainer.findViewById(R.id.ubicacion);
        // An empty stored city shows a placeholder string instead. The touch listener and saveAll
        // both compare against that same resource to tell the placeholder from a real city.
        if (!mUser.getUbicacion().equals("")) {
            mUbicacion.setText(mUser.getUbicacion());
        } else
            mUbicacion.setText(getActivity().getResources().getString(R.string.haz_click_para_seleccionar_tu_ubicaci_n_preferida));
                // Suggestions appear only after three characters are typed.
                mUbicacion.setThreshold(3);
                mUbicacion.setAdapter(new AutoCompleteWhiteAdapter(getActivity(), null, getClass().getCanonicalName()));
                mContainer.findViewById(R.id.change_password_panel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentManager fragmentManager = getFragmentManager();
                        ChangePasswordMemoriesDialog changePasswordMemoriesDialog = new ChangePasswordMemoriesDialog();
                        changePasswordMemoriesDialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.AppTheme);
                        changePasswordMemoriesDialog.show(fragmentManager, EditUserProfileMemoriesDialog.class.getName());
                    }
                });

                // Clear the placeholder text as soon as the field is touched
                mUbicacion.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Only the placeholder is cleared, so a real city stays in the field.
                        // Returning false lets the normal focus and keyboard handling run.
                        if (mUbicacion.getText().toString().equals(getResources().getString(R.string.haz_click_para_seleccionar_tu_ubicaci_n_preferida)))
                            mUbicacion.setText("");
                        return false;
                    }
                });

                mUbicacion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Only a city picked from the suggestions sets the change flag. The
                        // adapter's selected object supplies the name written back into the field.
                        hasChangeInData = true;
                        mUbicacion.clearFocus();
                        mUbicacion.setText(((AutoCompleteWhiteAdapter) mUbicacion.getAdapter()).getSelectedObject().getNombre());
                        ViewUtil.hideKeyboard(mUbicacion, true);
                    }
                });

                final Switch boletinGuiaSwitch = mContainer.findViewById(R.id.switch_boletin_guia);
                // A second Realm instance reads the options row for the initial switch states and
                // is closed once the last switch has been set.
                Realm realm = Realm.getDefaultInstance();
                User user = realm.where(User.class).findFirst();
                mOu = realm.where(OpcionesUsuario.class).equalTo("uid", user.getGigyaUid()).findFirst();
                if (mOu != null) {
                    // The stored value is applied before this switch's listener is attached in the
                    // first pass, so loading it does not write back or send an update.
                    boletinGuiaSwitch.setChecked(mOu.isRecibirBoletinGuiaBratanex());
                    Utils.switchColor(boletinGuiaSwitch, mOu.isRecibirBoletinGuiaBratanex(), getActivity());
                }

                boletinGuiaSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Each switch listener follows the same steps: open its own Realm, start a
                        // transaction unless one is open, log the event, load or create the
                        // options row, set one flag, commit and close, then block back and push
                        // preferences to the server with this dialog as listener.
                        Realm rrealm = Realm.getDefaultInstance();
                        User ruser = rrealm.where(User.class).findFirst();
                        if (!rrealm.isInTransaction())
                            rrealm.beginTransaction();
                        Map<String, String> params = new HashMap<>();
                        params.put("action", b ? "activar_boletin" : "desactivar_boletin");
                        GRTrackingManager.trackEvent(getActivity(),"boletin",params);
                        mOu = rrealm.where(OpcionesUsuario.class).equalTo("uid", ruser.getGigyaUid()).findFirst();
                        if (mOu == null) {
                            // No options row yet: one is stored with the sign-in defaults (that
                            // commits), and a new transaction takes this switch's change.
                            mOu = LoginManager.initializeOpcionesUsuario(ruser.getGigyaUid(), rrealm);
                            rrealm.beginTransaction();
                        }
                        mOu.setRecibirBoletinGuiaBratanex(b);
                        rrealm.copyToRealmOrUpdate(mOu);
                        rrealm.commitTransaction();
                        rrealm.refresh();
                        rrealm.close();
                        // Back stays blocked until onState reports typeAction 17 or onGigyaError
                        // fires, so the dialog can't be closed while the update is in flight.
                        Utils.blockBack(true);
                        LoginManager.updateUserPreferences(mGigyaID, EditUserProfileMemoriesDialog.this);
                        Utils.switchColor(boletinGuiaSwitch, b, getActivity());
                    }
                });

                final Switch condicion1Switch = mContainer.findViewById(R.id.switch_condicion_1);

                if (mOu != null) {
                    condicion1Switch.setChecked(mOu.isRegistroUnicoFinalidad1());
                    Utils.switchColor(condicion1Switch, mOu.isRegistroUnicoFinalidad1(), getActivity());
                }

                // Differs from the newsletter listener only in the flag it writes and the event
                // name and action values it logs.
                condicion1Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Realm rrealm = Realm.getDefaultInstance();
                        User ruser = rrealm.where(User.class).findFirst();
                        if (!rrealm.isInTransaction())
                            rrealm.beginTransaction();
                        Map<String, String> params = new HashMap<>();
                        params.put("action", b ? "activar_condicion_1_registro_unico" : "desactivar_condicion_1_registro_unico");
                        GRTrackingManager.trackEvent(getActivity(),"condiciones_registro_unico",params);
                        mOu = rrealm.where(OpcionesUsuario.class).equalTo("uid", ruser.getGigyaUid()).findFirst();
                        if (mOu == null) {
                            mOu = LoginManager.initializeOpcionesUsuario(ruser.getGigyaUid(), rrealm);
                            rrealm.beginTransaction();
                        }
                        mOu.setRegistroUnicoFinalidad1(b);
                        rrealm.copyToRealmOrUpdate(mOu);
                        rrealm.commitTransaction();
                        rrealm.refresh();
                        rrealm.close();
                        Utils.blockBack(true);
                        LoginManager.updateUserPreferences(mGigyaID, EditUserProfileMemoriesDialog.this);
                        Utils.switchColor(condicion1Switch, b, getActivity());
                    }
                });

                final Switch condicion2Switch = mContainer.findViewById(R.id.switch_condicion_2);

                if (mOu != null) {
                    condicion2Switch.setChecked(mOu.isRegistroUnicoFinalidad2());
                    Utils.switchColor(condicion2Switch, mOu.isRegistroUnicoFinalidad2(), getActivity());
                }

                // Same steps as the first condition switch, for the second condition flag.
                condicion2Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Realm rrealm = Realm.getDefaultInstance();
                        User ruser = rrealm.where(User.class).findFirst();
                        if (!rrealm.isInTransaction())
                            rrealm.beginTransaction();
                        Map<String, String> params = new HashMap<>();
                        params.put("action", b ? "activar_condicion_2_registro_unico" : "desactivar_condicion_2_registro_unico");
                        GRTrackingManager.trackEvent(getActivity(),"condiciones_registro_unico",params);
                        mOu = rrealm.where(OpcionesUsuario.class).equalTo("uid", ruser.getGigyaUid()).findFirst();
                        if (mOu == null) {
                            mOu = LoginManager.initializeOpcionesUsuario(ruser.getGigyaUid(), rrealm);
                            rrealm.beginTransaction();
                        }
                        mOu.setRegistroUnicoFinalidad2(b);
                        rrealm.copyToRealmOrUpdate(mOu);
                        rrealm.commitTransaction();
                        rrealm.refresh();
                        rrealm.close();
                        Utils.blockBack(true);
                        LoginManager.updateUserPreferences(mGigyaID, EditUserProfileMemoriesDialog.this);
                        Utils.switchColor(condicion2Switch, b, getActivity());
                    }
                });

                final Switch condicion3Switch = mContainer.findViewById(R.id.switch_condicion_3);

                if (mOu != null) {
                    condicion3Switch.setChecked(mOu.isRegistroUnicoFinalidad3());
                    Utils.switchColor(condicion3Switch, mOu.isRegistroUnicoFinalidad3(), getActivity());
                }
                // The loading instance is closed here, after the last switch has read mOu; the
                // listeners open their own instances.
                realm.close();

                // Same steps as the other condition switches, for the third condition flag.
                condicion3Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Realm rrealm = Realm.getDefaultInstance();
                        User ruser = rrealm.where(User.class).findFirst();
                        if (!rrealm.isInTransaction())
                            rrealm.beginTransaction();
                        Map<String, String> params = new HashMap<>();
                        params.put("action", b ? "activar_condicion_3_registro_unico" : "desactivar_condicion_3_registro_unico");
                        GRTrackingManager.trackEvent(getActivity(),"condiciones_registro_unico",params);
                        mOu = rrealm.where(OpcionesUsuario.class).equalTo("uid", ruser.getGigyaUid()).findFirst();
                        if (mOu == null) {
                            mOu = LoginManager.initializeOpcionesUsuario(ruser.getGigyaUid(), rrealm);
                            rrealm.beginTransaction();
                        }
                        mOu.setRegistroUnicoFinalidad3(b);
                        rrealm.copyToRealmOrUpdate(mOu);
                        rrealm.commitTransaction();
                        rrealm.refresh();
                        rrealm.close();
                        Utils.blockBack(true);
                        LoginManager.updateUserPreferences(mGigyaID, EditUserProfileMemoriesDialog.this);
                        Utils.switchColor(condicion3Switch, b, getActivity());
                    }
                });

                mContainer.findViewById(R.id.cerrar_sesion_panel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                        ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.cerrar_sesion));
                        // The overlay is raised above the form and given a click listener that
                        // does nothing, so taps don't reach the controls beneath it during
                        // sign-out.
                        mContainer.findViewById(R.id.progress).bringToFront();
                        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                        // Swallow clicks while the progress overlay is shown
                        mContainer.findViewById(R.id.progress).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        if (realm.isInTransaction())
                            realm.commitTransaction();
                        Map<String, String> params = new HashMap<>();
                        params.put("action", "cerrar_sesion");
                        // Besides the action, the tracked event carries the last login time taken
                        // from DateUtils.
                        params.put("ultimo_login_fecha", DateUtils.getLoginTime());
                        GRTrackingManager.trackEvent(getActivity(),"login",params);
                        // closeSession receives this dialog as its listener, together with the
                        // host activity.
                        LoginManager.closeSession(EditUserProfileMemoriesDialog.this, getActivity());
                    }
                });
    }

    /**
     * Sends queued profile changes, or closes when there are none. When dismiss is false, as
     * before a photo change, the dialog stays open after the send.
     */
    private void saveAll(boolean dismiss) {
        if (!mName.getText().toString().equals(mUserName)) {
            hasChangeInData = true;
            // Html.fromHtml strips markup and decodes entities, so "Ana &amp; Leo" is sent and
            // shown as "Ana & Leo". The field is rewritten to match what was sent.
            mParams.add(new GigyaParams("profile", "firstName", Html.fromHtml(mName.getText().toString()).toString()));
            mName.setText(Html.fromHtml(mName.getText().toString()).toString());
        }
        if (hasChangeInData) {
            ((ProgressBar) mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
            ((TextView) mContainer.findViewById(R.id.progress_text)).setText(getString(R.string.guardando_tus_datos));
            mContainer.findViewById(R.id.progress).bringToFront();
            mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
            // The city is queued only when it is neither the placeholder nor the value loaded in
            // updateUI. A city typed but not picked from the suggestions is reached only when some
            // other change has set the flag.
            if (!mUbicacion.getText().toString().equals(getResources().getString(R.string.haz_click_para_seleccionar_tu_ubicaci_n_preferida)) && !mUbicacion.getText().toString().equals(mUbicacionValue)) {
                mParams.add(new GigyaParams("profile", "city", mUbicacion.getText().toString()));

            }
            // The outcome of the update arrives through this class's listener methods, which hide
            // the overlay.
            if (!mParams.isEmpty())
                LoginManager.updateParams(mGigyaID, mParams, this);
            else {
                mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
                hasChangeInData = false;
                // With nothing queued, the flag is cleared and the call repeats once. The name
                // check already failed, so the second pass takes the else branch. For example, if
                // the name field lost focus without an edit, the flag is true and the list is
                // empty, so the repeat refreshes the parent and closes the dialog.
                saveAll(dismiss);
            }
        } else {
            // mParent may not have been set, hence the check before refreshing it.
            if (mParent != null)
                mParent.updateUI();
            // Closing allows state loss because onStop can reach this after the fragment state has
            // been saved.
            if (dismiss)
                dismissAllowingStateLoss();
        }
    }

    /**
     * No action is taken for these callbacks in this dialog.
     */
    @Override
    public void onError(String error) {
    }

    @Override
    public void onDataReady(String update) {

    }

    @Override
    public void onDataReadyWithResult(String update, String errorCode) {

    }

    @Override
    public void onGigyaError(int errorCode) {
        // A failed save or preference update hides the overlay and lifts the back block, so the
        // user can retry or leave. Queued parameters remain in mParams until the next updateUI.
        Toast.makeText(getActivity(), getString(R.string.error_saving_preferences), Toast.LENGTH_LONG).show();
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        Utils.blockBack(false);
    }

    @Override
    public void onUserLogged(String user, boolean isNewUser) {
        // Ends a successful update: the parent profile is refreshed, this dialog's Realm is
        // released and the dialog closes. mParent is used directly here.
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        mParent.updateUI();
        if (mRealm != null)
            mRealm.close();
        mRealm = null;
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        // Re-enables the photo button that was disabled before the permission request, clears any
        // leftover back block, then rebuilds the screen.
        mContainer.findViewById(R.id.cambiar_foto).setEnabled(true);
        Utils.blockBack(false);
        updateUI();
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Releases the reference the last updateUI opened, when no save released it already.
        if (mRealm != null)
            mRealm.close();
        mRealm = null;
        super.onDestroyView();
    }

    @Override
    public void onState(int typeAction, String uid, String regToken) {
        // For typeAction 11, a fresh session is started for the parent fragment. It uses the
        // installation id with an "android:" prefix for the first argument, the bare id for the
        // second, and the current Firebase token.
        if (11 == typeAction) {
            String secureId = Utils.getUniqueInstallationId();
            UserSessionFetcher.initSession(mParent, "android:" + secureId, secureId, FirebaseInstanceId.getInstance().getToken());
        }
        // For typeAction 17, a toast confirms the change and back is unblocked, ending the wait a
        // switch listener started.
        if (17 == typeAction) {
            Toast.makeText(getActivity(), getString(R.string.boletin_cambiado), Toast.LENGTH_LONG).show();
            Utils.blockBack(false);
        }
    }


    /**
     * Should be called before the dialog is shown, because onUserLogged and onState use mParent
     * without checking it.
     */
    public void setParent(HomeMyProfileFragment parent) {
        mParent = parent;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // A chosen date marks the data as changed, so saveAll sends the queued birth date entries.
        hasChangeInData = true;
        String day;
        String month;
        // The day and month are zero-padded for display, and monthOfYear is zero-based as in
        // Calendar, so one is added. Day 5, monthOfYear 8 and year 1990 display as 05/09/1990.
        if (dayOfMonth < 10)
            day = "0" + dayOfMonth;
        else
            day = String.valueOf(dayOfMonth);
        if (monthOfYear < 9)
            month = "0" + (monthOfYear + 1);
        else
            month = String.valueOf(monthOfYear + 1);

        mBirthDate.setText(day + "/" + month + "/" + year);
        // The server receives unpadded numbers: birthDay 5, birthMonth 9 and birthYear 1990 for
        // the example above. Picking a date twice queues both sets of three entries.
        mParams.add(new GigyaParams("profile", "birthDay", String.valueOf(dayOfMonth)));
        mParams.add(new GigyaParams("profile", "birthMonth", String.valueOf(monthOfYear + 1)));
        mParams.add(new GigyaParams("profile", "birthYear", String.valueOf(year)));
    }
}
