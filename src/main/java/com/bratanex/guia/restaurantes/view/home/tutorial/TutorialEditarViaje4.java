/*
 * Shows the second trip-editing tutorial dialog. On OK it adds itself to the list received from
 * TutorialEditarViaje3 and hands that same list to TutorialEditarViaje5, which it opens on top.
 * This dialog stays on screen, and nothing is written to Realm.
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

public class TutorialEditarViaje4 extends DialogFragment {

    private ConstraintLayout mContainer;
    /**
     * List shared with the previous step; it must be set through setDialogsTutorial before OK is
     * pressed, because dismissAndSaveShown appends to it.
     */
    ArrayList<DialogFragment> dialogsTutorial;

    public void setDialogsTutorial(ArrayList<DialogFragment> dialogsTutorial) {
        this.dialogsTutorial = dialogsTutorial;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup containerV, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,containerV, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_editar_viaje_4, null);
        GRTrackingManager.trackScreen(getActivity(),"tutorial-editar_viajes-2");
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
        final TutorialEditarViaje5 tutorialEditarViaje5 = new TutorialEditarViaje5();
        tutorialEditarViaje5.setStyle(STYLE_NORMAL, R.style.AppTheme);

        // Reached through the chain, the list now holds the step-3 dialog and then this one, for
        // example [TutorialEditarViaje3, TutorialEditarViaje4].
        dialogsTutorial.add(this);
        tutorialEditarViaje5.setDialogsTutorial(dialogsTutorial);
        // TutorialEditarViaje5 is shown under this class's name as its tag.
        tutorialEditarViaje5.show(getFragmentManager(),TutorialEditarViaje4.class.getName());
    }

}
