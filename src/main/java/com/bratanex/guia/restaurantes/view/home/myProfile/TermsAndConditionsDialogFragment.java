/*
 * Full-screen dialog with two panels, one for the legal terms and one for the privacy policy, plus
 * a back control. Each panel reads the first CondicionesLegalesRegistro or PoliticaPrivacidad
 * record from Realm. It passes that record's getEs() value as the URL of a
 * CondicionesLegalesDialogFragment, closes Realm and shows that dialog. The back key and
 * back_layout both go through back(), which only dismisses. onActivityCreated sets the window
 * animation once the dialog exists.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CondicionesLegalesRegistro;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.PoliticaPrivacidad;
import com.bratanex.guia.restaurantes.view.home.chat.CondicionesLegalesDialogFragment;

import io.realm.Realm;

public class TermsAndConditionsDialogFragment extends DialogFragment {

    private ConstraintLayout mContainer;

    private HomeMyProfileFragment mParent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated against the container without attaching it; the DialogFragment adds the
        // returned view itself.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_terms_and_conditions, container, false);
        return mContainer;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ConstraintLayout verCondicionesLegalesPanel = mContainer.findViewById(R.id.ver_condiciones_legales_panel);
        verCondicionesLegalesPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so repeated taps can stack several copies.
                CondicionesLegalesDialogFragment condicionesLegales = new CondicionesLegalesDialogFragment();
                condicionesLegales.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                Realm realm = Realm.getDefaultInstance();
                // When no record is stored, the URL setter is skipped and the dialog opens with
                // its own default.
                if (realm.where(CondicionesLegalesRegistro.class).findFirst() != null) {
                    condicionesLegales.setmUrlCondicionesLegales(realm.where(CondicionesLegalesRegistro.class).findFirst().getEs());
                }
                // The URL string is read before closing, because managed Realm objects cannot be
                // used once the instance is closed.
                realm.close();
                // The tag is only the class name of UserSettingsNotificationsDialogFragment, used
                // as a transaction label.
                condicionesLegales.show(getFragmentManager(), UserSettingsNotificationsDialogFragment.class.getName());
            }
        });

        ConstraintLayout verPoliticaPrivacidadPanel = mContainer.findViewById(R.id.ver_politica_privacidad_panel);
        verPoliticaPrivacidadPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CondicionesLegalesDialogFragment condicionesLegales = new CondicionesLegalesDialogFragment();
                condicionesLegales.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                Realm realm = Realm.getDefaultInstance();
                // Same flow as the legal terms panel, reading the first PoliticaPrivacidad record
                // instead.
                if (realm.where(PoliticaPrivacidad.class).findFirst() != null) {
                    condicionesLegales.setmUrlCondicionesLegales(realm.where(PoliticaPrivacidad.class).findFirst().getEs());
                }
                realm.close();

                condicionesLegales.show(getFragmentManager(), UserSettingsNotificationsDialogFragment.class.getName());
            }
        });

        ConstraintLayout back = mContainer.findViewById(R.id.back_layout);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so getDialog() already returns the window whose animation
        // style is set here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // Routes the hardware back key through back(), matching the back_layout button.
        return new android.app.Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }

    private void back() {
        dismissAllowingStateLoss();
    }

    public void setParent(HomeMyProfileFragment parent) {
        mParent = parent;
    }


}
