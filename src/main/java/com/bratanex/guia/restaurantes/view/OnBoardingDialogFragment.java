/*
 * Shows a full-screen onboarding carousel of four background images inside a dialog. Both the skip
 * label and the back key close it through back(). If setFirstTime marked the fragment as
 * first-time, back() records in Realm that onboarding was shown and then recreates the splash
 * activity given to setStartingActivity, so that activity must be set before a first-time close.
 * Otherwise back() only dismisses. The skip label is also handed to the adapter, which rewrites
 * its text as pages are bound.
 */
package com.bratanex.guia.restaurantes.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.SnapHelper;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.wdullaer.materialdatetimepicker.GravitySnapHelper;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import io.realm.Realm;

import java.util.ArrayList;

public class OnBoardingDialogFragment extends DialogFragment {
    private boolean isFirstTime;
    private SplashActivity mSplashActivity;
    private String mFirebaseToken;

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous Dialog overrides the back key so it takes the same path as the skip label
        // instead of a plain cancel.
        Dialog result = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.dialog_onboarding, null);
        // Drawable ids in page order. The adapter uses the list size to find the last page and
        // each index to pick the screen name it tracks.
        ArrayList<Integer> backgroundData = new ArrayList<>();
        backgroundData.add(R.drawable.onboarding_1);
        backgroundData.add(R.drawable.onboarding_2);
        backgroundData.add(R.drawable.onboarding_4);
        backgroundData.add(R.drawable.onboarding_5);

        TextView saltar = layout.findViewById(R.id.saltar);
        saltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        DiscreteScrollView rv = layout.findViewById(R.id.onboarding_rv);
        // Snaps scrolling to END gravity, so the carousel comes to rest on a single page.
        SnapHelper snapHelper = new GravitySnapHelper(Gravity.END);
        snapHelper.attachToRecyclerView(rv);
        rv.setAdapter(new OnBoardingAdapter(backgroundData, getActivity(), saltar));

        return layout;
    }

    private void back() {
        if (!isFirstTime) {
            // Not first-time: there is nothing to store, so the dialog just closes.
            dismissAllowingStateLoss();
        }else{
            // Sets the flag on the first stored Tutorial row inside a write transaction. The
            // commit comes before close, so the change is written before the instance is released.
            Realm realm = Realm.getDefaultInstance();
            Tutorial tuto = realm.where(Tutorial.class).findFirst();
            realm.beginTransaction();
            tuto.setOnBoardShown(true);
            realm.commitTransaction();
            realm.refresh();
            realm.close();

            dismissAllowingStateLoss();
            // Recreating the splash activity runs its onCreate again after the flag has been
            // written.
            mSplashActivity.recreate();
        }
    }

    public void setStartingActivity(SplashActivity splashActivity) {
        mSplashActivity = splashActivity;
    }

    public void setFirebaseToken(String firebaseToken) {
        mFirebaseToken = firebaseToken;
    }
}
