/*
 * Shows one tutorial dialog whose OK button records in Realm that the tutorial step was seen, then
 * closes the whole tutorial chain. The caller passes in, through setDialogsTutorial, the earlier
 * tutorial dialogs still on screen. The OK handler dismisses each of those before dismissing this
 * one.
 */
package com.bratanex.guia.restaurantes.view.home.tutorial;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;

import io.realm.Realm;

import java.util.ArrayList;

public class TutorialEditarViaje6 extends DialogFragment{

    private ConstraintLayout mContainer;
    ArrayList<DialogFragment> dialogsTutorial;

    /**
     * Stores the caller's list itself, not a copy. It must be set before OK is pressed, because
     * the handler iterates over it.
     */
    public void setDialogsTutorial(ArrayList<DialogFragment> dialogsTutorial){
        this.dialogsTutorial = dialogsTutorial;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_invitar_amigos_6, null);

        GRTrackingManager.trackScreen(getActivity(), "tutorial-editar_viajes-4");

        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAndSaveShown();
            }
        });

        // Replaces the dialog window's default background with the tinted colour. The fragment's
        // dialog already exists by the time onCreateView runs.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));

        return mContainer;
    }

    private void dismissAndSaveShown(){
        Realm mRealm = Realm.getDefaultInstance();

        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        // Expects a Tutorial row to exist already. The flag is set on the first row found and
        // committed before any dialog is dismissed, so it is saved even if a dismiss fails.
        Tutorial t = mRealm.where(Tutorial.class).findFirst();
        t.setEditarViaje3Shown(true);
        mRealm.commitTransaction();
        mRealm.close();

        for(DialogFragment df:dialogsTutorial){
            df.dismissAllowingStateLoss();
        }
        dismissAllowingStateLoss();
    }
}
