/*
 * Shows the second start-up tutorial dialog, the one TutorialDialogDiscover1 opens. On OK or Back
 * it records two tutorial flags in Realm and closes itself together with the earlier tutorial
 * dialogs it was given. That list arrives through setDialogsTutorial. Because fragments are
 * rebuilt after recreation, onSaveInstanceState stores their fragment-manager tags and onCreate
 * finds the fragments again by those tags. Untagged dialogs are left out of the saved list, and
 * any tag that no longer resolves to a DialogFragment is dropped.
 */
package com.bratanex.guia.restaurantes.view.home.tutorial;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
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

import java.util.ArrayList;

public class TutorialDialogChatbot1 extends DialogFragment {

    private ConstraintLayout mContainer;
    /**
     * Earlier tutorial dialogs kept open beneath this one; null when this dialog was shown on its
     * own.
     */
    ArrayList<DialogFragment> dialogsTutorial;

    public void setDialogsTutorial(ArrayList<DialogFragment> dialogsTutorial) {
        this.dialogsTutorial = dialogsTutorial;
    }

    /**
     * Bundle key under which the earlier dialogs' tags are saved.
     */
    private static final String KEY_DIALOG_TAGS = "dialogsTutorialTags";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, look the earlier dialogs up again by their tags.
        if (savedInstanceState != null && dialogsTutorial == null) {
            // A null list means nothing was saved, which happens when dialogsTutorial was null at
            // save time; the field then stays null.
            ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_DIALOG_TAGS);
            if (tags != null) {
                dialogsTutorial = new ArrayList<>();
                for (String tag : tags) {
                    Fragment fragment = getFragmentManager().findFragmentByTag(tag);
                    // instanceof is false for null, so a tag with no matching fragment is skipped.
                    if (fragment instanceof DialogFragment) {
                        dialogsTutorial.add((DialogFragment) fragment);
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dialogsTutorial != null) {
            ArrayList<String> tags = new ArrayList<>();
            for (DialogFragment dialogFragment : dialogsTutorial) {
                // Only fragments shown with a tag can be found again after recreation, so untagged
                // ones are not saved.
                if (dialogFragment.getTag() != null) {
                    tags.add(dialogFragment.getTag());
                }
            }
            outState.putStringArrayList(KEY_DIALOG_TAGS, tags);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back runs the same save-and-close path as the OK button.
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
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_tutorial_comienza_a_explorar, null);
        mContainer.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAndSaveShown();
            }
        });
        GRTrackingManager.trackScreen(getActivity(),"tutorial-inicio-2");
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable( getResources().getColor(R.color.blue_gradient_end_a10)));
        return mContainer;
    }

    /**
     * Both flags change in one transaction, which is committed and closed before any dialog is
     * dismissed. The earlier dialogs are dismissed before this one.
     */
    private void dismissAndSaveShown() {
        Realm realm = Realm.getDefaultInstance();
        if(!realm.isInTransaction())
            realm.beginTransaction();
        
        Tutorial tutorial = realm.where(Tutorial.class).findFirst();
        tutorial.setDiscoverTutorial1Shown(true);
        tutorial.setTutorialChatBotAcceptedShown(true);

        realm.commitTransaction();
        realm.close();

        // close the earlier tutorial dialogs still on screen
        if(dialogsTutorial != null) {
            for(DialogFragment dialogFragment : dialogsTutorial) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
        dismissAllowingStateLoss();
    }

}
