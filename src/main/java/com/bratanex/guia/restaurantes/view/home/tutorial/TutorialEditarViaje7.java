/*
 * Shows the last tutorial dialog of a chain and writes nothing to Realm. Its OK button adds this
 * dialog to the list of earlier tutorial dialogs given through setDialogsTutorial, then dismisses
 * every dialog in that list.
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

import java.util.ArrayList;

public class TutorialEditarViaje7 extends DialogFragment{

    private ConstraintLayout mContainer;
    ArrayList<DialogFragment> dialogsTutorial;

    /**
     * Keeps a reference to the caller's list, so the add in the OK handler changes that same list.
     * It must be set before OK is pressed.
     */
    public void setDialogsTutorial(ArrayList<DialogFragment> dialogsTutorial){
        this.dialogsTutorial = dialogsTutorial;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_anade_tu_plan_7, null);

        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismissAndSaveShown();
            }
        });

        // Replaces the dialog window's default background with the tinted colour once the layout
        // is inflated.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));

        return mContainer;
    }

    /**
     * Adds this dialog to the list and dismisses every tutorial dialog in it, ending the chain.
     */
    private void dismissAndSaveShown(){
        dialogsTutorial.add(this);
        for (DialogFragment dialog : dialogsTutorial) {
            dialog.dismiss();
        }
    }
}
