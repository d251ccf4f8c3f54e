/*
 * Shows a one-time tutorial dialog about trips. When closed with OK or Back, it marks itself shown
 * in Realm and dismisses itself. dismissAndSaveShown also sets the first discover-tutorial flag,
 * so closing this dialog counts that tutorial as seen as well.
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

public class TutorialDialogNuevoViaje2 extends DialogFragment {

    private ConstraintLayout mContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back goes through the same save path as OK instead of just dismissing.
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
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_nuevo_viaje_2, null);
        GRTrackingManager.trackScreen(getActivity(),"tutorial-mis_viajes");
        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAndSaveShown();
            }
        });
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable( getResources().getColor(R.color.blue_gradient_end_a10)));
        return mContainer;
    }

    /**
     * Both flags change inside one transaction, which is begun only when none is open. findFirst()
     * needs the Tutorial record to exist. Realm is committed and closed before the dialog is
     * dismissed.
     */
    private void dismissAndSaveShown() {
        Realm realm = Realm.getDefaultInstance();
        if(!realm.isInTransaction())
            realm.beginTransaction();

        Tutorial tutorial = realm.where(Tutorial.class).findFirst();
        tutorial.setCrearNuevoViaje2Shown(true);
        tutorial.setDiscoverTutorial1Shown(true);

        realm.commitTransaction();
        realm.close();

        dismissAllowingStateLoss();
    }

}
