/*
 * Shows a small options sheet for one trip, tinted with a translucent window background. The
 * caller must set the travel id, the listener and the Updatable before the user taps, since the
 * click handlers read these fields directly. The dismiss button refreshes the parent through the
 * Updatable and then closes. The delete button opens a BorrarViajeDialog that receives the same
 * travel id, listener and Updatable, plus this dialog as its parent.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.myProfile.BorrarViajeDialog;
import com.bratanex.guia.restaurantes.view.home.myProfile.MoreOptionsDialog;

public class MoreOptionsTripDialog extends DialogFragment {

    private ConstraintLayout mContainer;
    /**
     * Not used here except to pass on to the delete dialog.
     */
    private HomeToolbarClickedListener mToolbarButtonClicked;
    private Updatable mUpdatable;
    private String mTravelId;

    public void setToolbarButtonClicked(HomeToolbarClickedListener mToolbarButtonClicked) {
        this.mToolbarButtonClicked = mToolbarButtonClicked;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_more_options_trip,null);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));

        mContainer.findViewById(R.id.dismiss_opciones_trip_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The parent is refreshed before the sheet closes, so it redraws even if nothing
                // changed.
                mUpdatable.update();
                    dismiss();
            }
        });

        mContainer.findViewById(R.id.archivar_viaje).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mContainer.findViewById(R.id.borrar_viaje).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The delete confirmation is given everything it needs to act on its own: the trip
                // id, the refresh target, and this dialog so it can close it.
                BorrarViajeDialog borrarViaje = new BorrarViajeDialog();
                borrarViaje.setmToolbarButtonClicked(mToolbarButtonClicked);
                borrarViaje.setmTravelId(mTravelId);
                borrarViaje.setUpdatableParent(mUpdatable);
                // Marks the request as coming from the trip list rather than another screen.
                borrarViaje.setIsFromTravelList(true);
                borrarViaje.setmParentDialog(MoreOptionsTripDialog.this);

                // The app theme with STYLE_NORMAL gives the confirmation a full themed window, not
                // a floating box.
                borrarViaje.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                borrarViaje.show(getFragmentManager(), MoreOptionsDialog.class.getName());

            }
        });

        return mContainer;
    }

    public void setTravelId(String travelId){
        this.mTravelId = travelId;
    }

    public void setUpdatable(Updatable updatable){
        this.mUpdatable = updatable;
    }
}
