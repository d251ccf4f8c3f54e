/*
 * Shows the first of a chain of trip-editing tutorial dialogs. OK opens TutorialEditarViaje4 on
 * top and leaves this dialog showing, passing it a new list that holds this dialog. Back is left
 * to the default Dialog behaviour and does not advance the chain. Nothing is saved to Realm here.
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

public class TutorialEditarViaje3 extends DialogFragment {

    private ConstraintLayout mContainer;
    /**
     * Reset to a one-element list each time OK is pressed.
     */
    ArrayList<DialogFragment> dialogsTutorial;

    public void setDialogsTutorial(ArrayList<DialogFragment> dialogsTutorial) {
        this.dialogsTutorial = dialogsTutorial;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup containerV, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,containerV, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_editar_viaje_3, null);
        GRTrackingManager.trackScreen(getActivity(),"tutorial-editar_viajes-1");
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
        final TutorialEditarViaje4 tutorialEditarViaje4 = new TutorialEditarViaje4();
        tutorialEditarViaje4.setStyle(STYLE_NORMAL, R.style.AppTheme);
        // This new list starts the shared chain: each later step appends itself to the same list
        // object before handing it on.
        dialogsTutorial = new ArrayList<>();
        dialogsTutorial.add(this);
        tutorialEditarViaje4.setDialogsTutorial(dialogsTutorial);
        // The next dialog is shown under this class's name as its tag.
        tutorialEditarViaje4.show(getFragmentManager(),TutorialEditarViaje3.class.getName());
    }

}
