/*
 * Shows the third trip-editing tutorial dialog. On OK it appends itself to the shared list and
 * opens TutorialEditarViaje6 with it, staying on screen beneath. Nothing is written to Realm here.
 */
package com.bratanex.guia.restaurantes.view.home.tutorial;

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
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;

import java.util.ArrayList;

public class TutorialEditarViaje5 extends DialogFragment {

    private ConstraintLayout mContainer;
    /**
     * Shared list from the earlier steps; dismissAndSaveShown appends to it, so it must be set
     * before OK is pressed.
     */
    ArrayList<DialogFragment> dialogsTutorial;

    public void setDialogsTutorial(ArrayList<DialogFragment> dialogsTutorial) {
        this.dialogsTutorial = dialogsTutorial;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup containerV, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,containerV, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_editar_viaje_5, null);
        GRTrackingManager.trackScreen(getActivity(),"tutorial-editar_viajes-3");
        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAndSaveShown();
            }
        });
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable( getResources().getColor(R.color.blue_gradient_end_a10)));
        return mContainer;
    }

    private void dismissAndSaveShown() {
        final TutorialEditarViaje6 tutorialEditarViaje6 = new TutorialEditarViaje6();
        tutorialEditarViaje6.setStyle(STYLE_NORMAL, R.style.AppTheme);

        // Reached through the chain, the list becomes [TutorialEditarViaje3, TutorialEditarViaje4,
        // TutorialEditarViaje5] before it is handed on.
        dialogsTutorial.add(this);
        tutorialEditarViaje6.setDialogsTutorial(dialogsTutorial);
        // The next dialog is shown under this class's name as its tag.
        tutorialEditarViaje6.show(getFragmentManager(),TutorialEditarViaje5.class.getName());
    }

}
