/*
 * Shows a dialog where the user toggles travel-type interests, laid out as two cells per row and
 * checked against the first User stored in Realm. Each tap adds or removes a matching TipoViaje or
 * TipoViajePreferido entry in the user's Realm lists, inside its own transaction, and sets
 * hasChanges. Back press or the back_layout tap runs saveAll. With no changes, saveAll closes at
 * once. Otherwise it shows a progress overlay and calls LoginManager.updatePreferences with this
 * dialog as the AuthListener. onUserLogged then refreshes the parent fragment and closes, while
 * onGigyaError closes and shows an error dialog. When setParent was never called, both exit paths
 * restart the activity instead.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.TipoViajePreferido;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.utils.Constants;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class EditInterestMemoriesDialog extends DialogFragment implements AuthListener {

    /**
     * Profile fragment refreshed when the dialog closes; null sends every exit through
     * Utils.doRestart.
     */
    private HomeMyProfileFragment mParent;

    private ConstraintLayout mContainer;

    private User mUser;
    /**
     * Opened in onCreateView and reassigned by each saveInPreferences and removeInPreferences
     * call; saveAll closes it only when changes are sent.
     */
    private Realm mRealm;

    /**
     * Key lists taken from Constants; a key's membership in each list decides which Realm list
     * saveInPreferences adds it to.
     */
    private ArrayList<String> mTiposViaje;
    private ArrayList<String> mTiposViajePreferidos;
    /**
     * Live lists owned by mUser, edited in place inside transactions, so changes are written
     * straight into the stored User.
     */
    private RealmList<TipoViajePreferido> tipoViajePreferidoStored;
    private RealmList<TipoViaje> tipoViajeStored;
    /**
     * Set by any cell tap, even one that toggles a choice back, so undoing a tap still triggers a
     * server update.
     */
    private boolean hasChanges = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point, so its animation style can be set here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding back routes the hardware back key through saveAll instead of a plain dismiss;
        // while Utils.isBackBlocked() is true the key does nothing.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!Utils.isBackBlocked()) {
                    saveAll();
                }
            }
        };

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_user_interest_settings_memories, null);

        mRealm = Realm.getDefaultInstance();
        // findFirst gives null when no User is stored, so a User must exist before this dialog
        // opens.
        mUser = mRealm.where(User.class).findFirst();
        tipoViajeStored = mUser.getTipoViaje();
        tipoViajePreferidoStored = mUser.getTipoViajePreferido();

        GRTrackingManager.trackScreen(getActivity(), "perfil-editar_intereses");

        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAll();
            }
        });

        final LinearLayout preferencesList = mContainer.findViewById(R.id.list_preferences);
        preferencesList.removeAllViews();

        // The TIPOS_VIAJE keys come first, then TIPOS_VIAJE_PREFERIDO, and this order fixes each
        // key's cell position.
        ArrayList<String> joinList = new ArrayList<>();
        mTiposViaje = Constants.KeyPreferencesTiposViaje.TIPOS_VIAJE;
        mTiposViajePreferidos = Constants.KeyPreferencesTiposViajePreferido.TIPOS_VIAJE_PREFERIDO;
        joinList.clear();
        joinList.addAll(mTiposViaje);
        joinList.addAll(mTiposViajePreferidos);

        // Two preferences per row: the left cell first, then the right one
        LinearLayout layRow = (LinearLayout) inflater.inflate(R.layout.item_preferences_auth, null);
        // Keys are placed alternately left and right. With 5 keys the rows are (1,2), (3,4) and
        // (5, empty): the fifth key is a left cell, counterPreference equals sizeList, and that
        // row is added in the left branch. With 4 keys both rows are added by the right branch.
        // With no keys, no row is added.
        int counterPreference = 0;
        int sizeList = joinList.size();
        boolean isLeft = true;
        for (final String preference : joinList) {

            if (isLeft){
                // A new row is inflated only at the start of each pair, and the right cell fills
                // the same row.
                layRow = (LinearLayout) inflater.inflate(R.layout.item_preferences_auth, null);
            }

            counterPreference++;


            if (isLeft) {
                final ConstraintLayout containerleft = layRow.findViewById(R.id.cell_left);
                containerleft.setVisibility(View.VISIBLE);
                final TextView textLeft = layRow.findViewById(R.id.text_left);
                // Already chosen keys start with a random coloured background and white text; the
                // others keep the layout's default look.
                if (isPreferenceSavedInUser(preference)) {
                    containerleft.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    textLeft.setTextColor(Color.WHITE);
                }
                textLeft.setText(ResourcesUtil.getResourcePreferences(getActivity(), preference));

                containerleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        hasChanges = true;

                        // Whether the key is saved is re-read from the Realm lists on each tap
                        // rather than captured once, so repeated taps keep toggling correctly.
                        if (isPreferenceSavedInUser(preference)) {
                            removeInPreferences(preference);
                            // Deselected cells return to the grey border and dark grey text.
                            containerleft.setBackground(getResources().getDrawable(R.drawable.bg_rounded_border_grey));
                            textLeft.setTextColor(getResources().getColor(R.color.grey_darker));

                        } else {
                            saveInPreferences(preference);
                            containerleft.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                            textLeft.setTextColor(Color.WHITE);
                        }
                    }
                });
                isLeft = false;
                // A last row with only the left cell filled is added here
                if (counterPreference == sizeList)
                    preferencesList.addView(layRow);
            } else {
                // Same toggle logic as the left cell, writing to the same Realm lists.
                final ConstraintLayout containerright = layRow.findViewById(R.id.cell_right);
                final TextView textRight = layRow.findViewById(R.id.text_right);
                if (isPreferenceSavedInUser(preference)) {
                    containerright.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                    textRight.setTextColor(Color.WHITE);
                }

                containerright.setVisibility(View.VISIBLE);
                textRight.setText(ResourcesUtil.getResourcePreferences(getActivity(), preference));

                containerright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        hasChanges = true;

                        if (isPreferenceSavedInUser(preference)) {
                            removeInPreferences(preference);
                            containerright.setBackground(getResources().getDrawable(R.drawable.bg_rounded_border_grey));
                            textRight.setTextColor(getResources().getColor(R.color.grey_darker));

                        } else {
                            saveInPreferences(preference);
                            containerright.setBackground(getResources().getDrawable(ResourcesUtil.getRandomBackgroundDrawable()));
                            textRight.setTextColor(Color.WHITE);
                        }
                    }
                });
                isLeft = true;
                // A full row is added only after its right cell is filled.
                preferencesList.addView(layRow);
            }
        }


        // Back is re-enabled once the list is built, so the dialog's onBackPressed can reach
        // saveAll.
        Utils.blockBack(false);
        return mContainer;
    }

    private void saveAll() {
        // With nothing changed, no server call is made and the dialog closes straight away.
        if (!hasChanges) {
            if (mParent == null) {
                Utils.doRestart(getActivity());
            } else {
                mParent.updateUI();
                dismissAllowingStateLoss();
            }
        } else {
            ProgressBar progress = mContainer.findViewById(R.id.progressBar);
            progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);

            TextView textProgress = mContainer.findViewById(R.id.progress_text);
            textProgress.setText(getString(R.string.guardando_tus_datos));

            // The overlay is raised above the list and given a click listener that only logs, so
            // taps during saving do not reach the cells below.
            mContainer.findViewById(R.id.progress).bringToFront();

            mContainer.findViewById(R.id.progress).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.log(EditInterestMemoriesDialog.class.getName(), "CLICK CAPTURED BY FRONT LAYOUT AVOIDING CLICKS BELOW PROGRESS SCREEN, DO NOTHING", "ERROR");
                }
            });
            mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);

            // The result returns to this dialog through onUserLogged or onGigyaError, and the
            // Realm instance is closed right after the call is made.
            LoginManager.updatePreferences(mUser.getGigyaUid(), this);
            mRealm.close();

        }

    }

    /**
     * A key found in both constant lists is added to both Realm lists. A transaction is begun only
     * when none is open, and it is always committed.
     */
    private void saveInPreferences(String key) {
        mRealm = Realm.getDefaultInstance();
        if (!mRealm.isInTransaction())
            mRealm.beginTransaction();
        if (mTiposViajePreferidos.contains(key)) {
            TipoViajePreferido tipo = new TipoViajePreferido();
            tipo.setTipoViajePreferido(key);
            tipoViajePreferidoStored.add(tipo);
        }
        if (mTiposViaje.contains(key)) {
            TipoViaje tipo = new TipoViaje();
            tipo.setTipoViaje(key);
            tipoViajeStored.add(tipo);
        }
        mRealm.commitTransaction();
    }

    /**
     * Removes at most one matching entry from each list; breaking right after remove stops the
     * loop from going on over a list it has just changed. Unlike saveInPreferences, it always
     * begins a transaction.
     */
    private void removeInPreferences(String key) {
        mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        for (TipoViaje tipo : tipoViajeStored) {
            if (tipo.getTipoViaje().equals(key)) {
                tipoViajeStored.remove(tipo);
                break;
            }
        }
        for (TipoViajePreferido tipo : tipoViajePreferidoStored) {
            if (tipo.getTipoViajePreferido().equals(key)) {
                tipoViajePreferidoStored.remove(tipo);
                break;
            }
        }
        mRealm.commitTransaction();
    }

    /**
     * Returns true when either Realm list holds the key, so a key stored under either type counts
     * as chosen.
     */
    private boolean isPreferenceSavedInUser(String key) {

        for (TipoViaje tipo : tipoViajeStored) {
            if (tipo.getTipoViaje().equals(key))
                return true;
        }
        for (TipoViajePreferido tipo : tipoViajePreferidoStored) {
            if (tipo.getTipoViajePreferido().equals(key))
                return true;
        }
        return false;
    }


    /**
     * Connection state changes are not used by this dialog.
     */
    @Override
    public void onState(int state, String uid, String regToken) {

    }

    @Override
    public void onGigyaError(int gigyaError) {
        // Closes the editing dialog before showing the error dialog. The error text is set after
        // show is called.
        dismissAllowingStateLoss();
        ErrorDialogFragment errorDialog = new ErrorDialogFragment();
        errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialog.show(getFragmentManager(), EditInterestMemoriesDialog.class.getName());
        errorDialog.setmTextError(getString(R.string.error_actualizando_preferencias));
    }

    /**
     * Like the no-change path in saveAll, this path restarts the activity when no parent was set.
     */
    @Override
    public void onUserLogged(String id, boolean shouldUpdatePreferences) {
        // Hides the saving overlay before leaving by the same two routes as saveAll's no-change
        // branch.
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        if (mParent == null) {
            Utils.doRestart(getActivity());
        } else {
            mParent.updateUI();
            dismissAllowingStateLoss();
        }
    }

    /**
     * Call before showing the dialog to get the refresh-and-close exit instead of an activity
     * restart.
     */
    public void setParent(HomeMyProfileFragment fragment){
        mParent=fragment;
    }
}
