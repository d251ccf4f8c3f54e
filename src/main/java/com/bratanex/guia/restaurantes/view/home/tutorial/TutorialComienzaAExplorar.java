/*
 * Shows a one-time tutorial dialog and records in Realm that it was shown once the user closes it.
 * The OK button and Back both go through dismissAndSaveShown, which sets the explore flag on the
 * stored Tutorial object before dismissing.
 */
package com.bratanex.guia.restaurantes.view.home.tutorial;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;

import io.realm.Realm;

public class TutorialComienzaAExplorar extends DialogFragment {

    private ConstraintLayout mContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is overridden so that leaving this way also saves the flag, not just dismisses.
        final Dialog dialog = new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed() {
                dismissAndSaveShown();
            }
        };

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup containerV, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,containerV, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_comienza_a_explorar_chat, null);
        GRTrackingManager.trackScreen(getActivity(),"tutorial-explorar");
        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAndSaveShown();
            }
        });
        // The tinted colour fills the window behind the inflated layout.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable( getResources().getColor(R.color.blue_gradient_end_a10)));
        return mContainer;
    }

    /**
     * The transaction is begun only when none is open, and then committed. findFirst() needs a
     * Tutorial record to exist already. The flag is written before dismissAllowingStateLoss, so it
     * is stored even if the fragment state was already saved.
     */
    private void dismissAndSaveShown() {
        Realm realm = Realm.getDefaultInstance();
        if(!realm.isInTransaction())
            realm.beginTransaction();
        
        realm.where(Tutorial.class).findFirst().setComienzaAExplorar(true);

        realm.commitTransaction();
        realm.close();

        dismissAllowingStateLoss();
    }

}
