/*
 * Small popup for choosing one of three message frequencies, placed next to a label from the
 * notification settings screen. The caller supplies the label, the type (VIAJE or otherwise) and
 * the parent settings fragment before the popup is shown. On opening, the option whose text equals
 * the label's current text is highlighted. A tap on an option writes its text into the label,
 * passes the same string to the parent's travel or home setter chosen by mTipo, and dismisses the
 * popup.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.R;

public class UserSettingMessagesPreferencesDialog extends DialogFragment {


    /**
     * Compared with VIAJE in every option handler; any other value, including CASA, goes to the
     * home setter. It must be set, since equals is called on it.
     */
    private String mTipo;
    private UserSettingsNotificationsDialogFragment mParent;
    public static String CASA = "CASA";
    public static String VIAJE = "VIAJE";

    private LinearLayout mContainer;
    private TextView mAlta;
    private TextView mMedia;
    private TextView mBaja;

    /**
     * Label on the parent screen; it is both the source of the current selection and where the
     * chosen text is written.
     */
    private TextView mPreferencesTW;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        super.onCreateView(inflater,container, saveInstanceState);
        if (mPreferencesTW == null) {
            // Recreated by the system without the label; the popup cannot be placed.
            dismissAllowingStateLoss();
            return null;
        }
        int[] location = new int[2];
        mPreferencesTW.getLocationOnScreen(location);
        Window window = getDialog().getWindow();
        // With TOP|LEFT gravity, params.x and params.y act as offsets from the screen's top-left
        // corner. A label at (100, 400) places the popup at (125, 385).
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0] +25;
        params.y = location[1] -15;
        window.setAttributes(params);
        mContainer = (LinearLayout) inflater.inflate(R.layout.dialog_user_preferences, null);
        // Read before any click so the highlight reflects the value the label shows when the popup
        // opens.
        String frecuenciaSelected = mPreferencesTW.getText().toString();
        mAlta = mContainer.findViewById(R.id.alta);
        mAlta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPreferencesTW.setText(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_alta));
                // The three handlers differ only in the frequency string they write and forward.
                if(mTipo.equals(VIAJE)) {
                    mParent.setFrecuenciasMensajesEnViaje(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_alta));
                } else {
                    mParent.setFrecuenciasMensajesEnCasa(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_alta));
                }
                UserSettingMessagesPreferencesDialog.this.dismissAllowingStateLoss();
            }
        });
        mMedia = mContainer.findViewById(R.id.media);
        mMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPreferencesTW.setText(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_media));
                if(mTipo.equals(VIAJE)) {
                    mParent.setFrecuenciasMensajesEnViaje(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_media));
                } else {
                    mParent.setFrecuenciasMensajesEnCasa(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_media));
                }
                UserSettingMessagesPreferencesDialog.this.dismissAllowingStateLoss();
            }
        });
        mBaja = mContainer.findViewById(R.id.baja);
        mBaja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPreferencesTW.setText(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_baja));
                if(mTipo.equals(VIAJE)) {
                    mParent.setFrecuenciasMensajesEnViaje(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_baja));
                } else {
                    mParent.setFrecuenciasMensajesEnCasa(UserSettingMessagesPreferencesDialog.this.getResources().getString(R.string.frecuencia_baja));
                }
                UserSettingMessagesPreferencesDialog.this.dismissAllowingStateLoss();
            }
        });

        updateSelected(frecuenciaSelected);
        return mContainer;
    }

    /**
     * Resets all three options to black, then colours the one whose text exactly equals the
     * localized frequency string. If the label holds any other text, nothing is highlighted.
     */
    private void updateSelected(String frecuenciaSelected) {
        mAlta.setTextColor(getResources().getColor(R.color.black));
        mMedia.setTextColor(getResources().getColor(R.color.black));
        mBaja.setTextColor(getResources().getColor(R.color.black));

        if (frecuenciaSelected.equals(getResources().getString(R.string.frecuencia_alta))) {
            mAlta.setTextColor(getResources().getColor(R.color.blue_light));
        }
        if (frecuenciaSelected.equals(getResources().getString(R.string.frecuencia_media))) {
            mMedia.setTextColor(getResources().getColor(R.color.blue_light));
        }
        if (frecuenciaSelected.equals(getResources().getString(R.string.frecuencia_baja))) {
            mBaja.setTextColor(getResources().getColor(R.color.blue_light));
        }

    }

    /**
     * Must be called before show(); onCreateView dismisses the popup if no label was set.
     */
    public void setTextViewPreferences(TextView frecuenciaMensajes) {
        mPreferencesTW = frecuenciaMensajes;
    }

    public void setTipo(String tipo) {
        mTipo = tipo;
    }

    /**
     * The parent receives the chosen frequency string, not an index or key.
     */
    public void setParent(UserSettingsNotificationsDialogFragment parent) {
        mParent = parent;
    }
}
