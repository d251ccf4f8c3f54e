/*
 * Small popup, shown at a given screen position, that switches a trip's memories into selection
 * mode. Before showing it, the caller sets the trip id, the position, the parent Updatable and the
 * dialog to dismiss. onResume places the window at that position. Tapping "seleccionar" opens
 * TripMemoriesRecuerdosDialogFragment in selection mode with the same trip and Updatable. One
 * second later it dismisses both this popup and the dialog passed to setDialogToDismiss.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.view.components.Updatable;

public class SwitchToSelectionDialogFragment extends DialogFragment {

    private Context mContext;

    String mTripId;
    private Updatable mUpdatableParent;

    /**
     * Window x and y for the popup; stays {0, 0} unless setLocation is called.
     */
    int[] mLocation = new int[2];

    private DialogFragment mTripMemoriesRecuerdosDialogFragment;

    private HomeToolbarClickedListener mToolbarButtonClicked;

    public SwitchToSelectionDialogFragment() {
    }

    public void setTripId(String id){
        this.mTripId = id;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner. For example,
        // location (300, 500) places the popup at x=300, y=475.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = mLocation[0];
        params.y = mLocation[1] - 25;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateDialog(savedInstanceState);

        LinearLayout mContainer = (LinearLayout) inflater.inflate(R.layout.dialog_more_options_switch_to_selecccionar, null);

        mContainer.findViewById(R.id.seleccionar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getActivity().getFragmentManager();
                // The new dialog receives this popup's trip id and parent Updatable, so the caller
                // must set both before the tap.
                TripMemoriesRecuerdosDialogFragment tripMemoriesRecuerdosDialog = new TripMemoriesRecuerdosDialogFragment();
                tripMemoriesRecuerdosDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                tripMemoriesRecuerdosDialog.setTripId(mTripId);
                tripMemoriesRecuerdosDialog.setSelectionMode(true);
                tripMemoriesRecuerdosDialog.setUpdatableParent(mUpdatableParent);
                tripMemoriesRecuerdosDialog.show(fm, "");

                // Both dismissals run 1000 ms after the new dialog has been shown, on a Handler
                // for the current thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                        mTripMemoriesRecuerdosDialogFragment.dismissAllowingStateLoss();
                    }
                }, 1000);
            }
        });

        return mContainer;
    }

    /**
     * The array is kept as given, so caller changes made before onResume move the popup.
     */
    public void setLocation(int[] mLocation){
        this.mLocation = mLocation;
    }

    /**
     * Must be set before "seleccionar" is tapped, because the delayed runnable dismisses this
     * dialog without a null check.
     */
    public void setDialogToDismiss(DialogFragment dialog){
        mTripMemoriesRecuerdosDialogFragment = dialog;
    }

    public void setUpdatableParent(Updatable updatableParent) {
        this.mUpdatableParent = updatableParent;
    }
}
