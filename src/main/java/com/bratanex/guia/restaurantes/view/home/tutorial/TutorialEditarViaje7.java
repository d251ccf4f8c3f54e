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

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));

        return mContainer;
    }

    /**
     * Shows another TutorialEditarViaje7 and hands it the same list with this dialog added, so the
     * chain keeps growing until a dialog dismisses them all.
     */
    private void dismissAndSaveShown(){
        TutorialEditarViaje7 mTutorialEditarViaje7 = new TutorialEditarViaje7();
        mTutorialEditarViaje7.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        // Requires setDialogsTutorial to have been called with a non-null list.
        dialogsTutorial.add(this);
        mTutorialEditarViaje7.setDialogsTutorial(dialogsTutorial);
        mTutorialEditarViaje7.show(getFragmentManager(), TutorialEditarViaje7.class.getName());
    }
}
