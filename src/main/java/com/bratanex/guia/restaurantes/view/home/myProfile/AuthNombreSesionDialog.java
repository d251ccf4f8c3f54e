/*
 * A dialog that asks for a name during registration and then opens the legal-conditions dialog. A
 * watcher accepts only names longer than two characters and shows an error otherwise. On Next, the
 * name is written into the stored User whose uid is "NEW_USER" inside a Realm transaction. The
 * next dialog then receives the ancestor chain, with this dialog appended, and the parent
 * fragment. setAncestors must be called before Next is tapped, because the list is appended to
 * without a null check.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.view.base.GRFragment;

import io.realm.Realm;

import java.util.ArrayList;

public class AuthNombreSesionDialog extends DialogFragment {


    private TextView mTuNombre;
    private User mUser;
    private TextView mError;
    private GRFragment mFragmentParent;
    /**
     * The chain of earlier dialogs; it is passed on unchanged except for this dialog being
     * appended to it.
     */
    ArrayList<DialogFragment> mAncestors;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.dialog_auth_nombre, null);

        layout.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        final Button siguiente = (Button) layout.findViewById(R.id.siguiente_tu_nombre);
        mTuNombre = ((TextView) layout.findViewById(R.id.tu_nombre));
        mError = ((TextView) layout.findViewById(R.id.error_message_nombre));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The name must be longer than 2 characters: "Ana" (length 3) enables Next, while
                // "Al" (length 2) shows the short-name error and disables it.
                if (s.length() > 2) {


                    mError.setVisibility(View.GONE);
                    mTuNombre.setBackground(getResources().getDrawable(R.drawable.bg_white_grey_borders));
                    siguiente.setEnabled(true);
                    siguiente.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));

                } else {

                    mError.setVisibility(View.VISIBLE);
                    mError.setText(R.string.nombre_corto);
                    siguiente.setEnabled(false);
                    mTuNombre.setBackground(getResources().getDrawable(R.drawable.bg_red_error));

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mTuNombre.addTextChangedListener(watcher);
        siguiente.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Realm realm = Realm.getDefaultInstance();
                // A transaction is begun only if none is open, but the commit below runs in either
                // case, so any open transaction is committed here.
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                // Precondition: a User record with uid "NEW_USER" must already exist, because the
                // name is set directly on the result.
                User tempUser = realm.where(User.class).equalTo("uid", "NEW_USER").findFirst();
                tempUser.setNombre(mTuNombre.getText().toString());

                realm.copyToRealm(tempUser);
                realm.commitTransaction();
                // The Realm instance is closed after the commit, so the record must not be used
                // after this point.
                realm.close();

                AuthCondicionesLegalesDialog dialog = new AuthCondicionesLegalesDialog();
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                // Appending this dialog lets a later dialog in the chain dismiss it as well.
                mAncestors.add(AuthNombreSesionDialog.this);
                dialog.setAncestors(mAncestors);
                dialog.setFragmentParent(mFragmentParent);
                dialog.show(getFragmentManager(), AuthNombreSesionDialog.class.getName());

            }
        });

        return layout;
    }

    /**
     * Shows an external validation message with the error styling. It needs onCreateView to have
     * run first, and the next keystroke's watcher replaces it.
     */
    public void setValidationMessage(String message) {
        mError.setVisibility(View.VISIBLE);
        mError.setText(message);
        mTuNombre.setBackground(getResources().getDrawable(R.drawable.bg_red_error));
    }

    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public void setFragmentParent(GRFragment fragment) {
        mFragmentParent = fragment;
    }
}
