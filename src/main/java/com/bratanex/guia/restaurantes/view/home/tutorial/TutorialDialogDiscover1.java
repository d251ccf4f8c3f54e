/*
 * Shows the first start-up tutorial dialog. OK or Back opens TutorialDialogChatbot1 on top of it
 * and leaves this dialog on screen. This dialog passes itself in a new list, so the chatbot step
 * can dismiss both. Nothing is written to Realm here; the shown flags are saved only when the
 * chatbot step closes.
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
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;

import java.util.ArrayList;

public class TutorialDialogDiscover1 extends DialogFragment {

    private ConstraintLayout mContainer;
    /**
     * Replaced by a one-element list holding this dialog each time dismissAndSaveShown runs, so a
     * list passed in through setDialogsTutorial is not kept.
     */
    ArrayList<DialogFragment> dialogsTutorial;

    public void setDialogsTutorial(ArrayList<DialogFragment> dialogsTutorial) {
        this.dialogsTutorial = dialogsTutorial;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is routed to the same step as OK, so leaving by Back still advances to the chatbot
        // dialog.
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
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_discover_1, null);
        GRTrackingManager.trackScreen(getActivity(),"tutorial-inicio-1");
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
        // this dialog stays open and is dismissed by the next tutorial step
        final TutorialDialogChatbot1 tutorialDialogChatbot1 = new TutorialDialogChatbot1();
        tutorialDialogChatbot1.setStyle(STYLE_NORMAL, R.style.AppTheme);
        dialogsTutorial = new ArrayList<>();
        dialogsTutorial.add(this);
        tutorialDialogChatbot1.setDialogsTutorial(dialogsTutorial);
        // The chatbot dialog is added under this class's name as its tag.
        tutorialDialogChatbot1.show(getFragmentManager(), TutorialDialogDiscover1.class.getName());
    }

}
