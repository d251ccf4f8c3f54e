/*
 * Asks the user to confirm turning on travel mode for one trip. Before the dialog is shown, the
 * caller supplies a service intent, the switch that opened the dialog, a label, an Updatable and
 * the trip id through setters. Cancelling with the back key or the exit button sets the switch
 * back to off. Confirming starts the service, replaces the stored ModoViaje with an active one for
 * the trip, relabels the text view and calls update before dismissing.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

public class ConfirmChangeOnModoViajeDialogFragment extends DialogFragment {

    private Intent mService;
    private Switch mSwitch;

    private TextView mModoViaje;

    private Updatable mUpdatable;

    private String mTravelId;

    public Updatable getmUpdatable() {
        return mUpdatable;
    }

    public void setmUpdatable(Updatable updatable) {
        this.mUpdatable = updatable;
    }

    public void setmModoViajeTextView(TextView modoViaje) {
        this.mModoViaje = modoViaje;
    }

    public void setmTravelId(String mTravelId) {
        this.mTravelId = mTravelId;
    }

    public ConfirmChangeOnModoViajeDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back counts as cancel, so the caller's switch is turned off again before the
                // dialog goes.
                mSwitch.setChecked(false);
                dismissAllowingStateLoss();
            }
        };
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ConstraintLayout mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_modo_viaje, null);

        mContainer.findViewById(R.id.salir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSwitch.setChecked(false);
                dismissAllowingStateLoss();
            }
        });

        mContainer.findViewById(R.id.guardar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mService must have been set with setService; it is started before the Realm
                // work.
                getActivity().startService(mService);
                //modifica estado de ModoViaje

                Realm realm = Realm.getDefaultInstance();
                // Deleting and writing need an open transaction; one is begun only if none is
                // running, and commitTransaction below ends it either way.
                if(!realm.isInTransaction()) realm.beginTransaction();
                // findFirst expects a ModoViaje to be stored already; it is deleted and a new
                // record is written, so the old state is replaced rather than edited.
                ModoViaje modo = realm.where(ModoViaje.class).findFirst();
                modo.deleteFromRealm();

                ModoViaje modoviaje = new ModoViaje();
                modoviaje.setActive(true);
                // The start time is the current time in milliseconds since the epoch.
                modoviaje.setStartingTime(new Date().getTime());
                modoviaje.setTripId(mTravelId);
                Trip trip = realm.where(Trip.class).equalTo("id", mTravelId).findFirst();
                RealmList<PlanDestino> listaPlanes = trip.getDestinos();
                RealmList<Position> posiciones = new RealmList<>();
                // Each destination of the trip adds its position, in order, to the list of places
                // where notifications are muted.
                for (PlanDestino plan : listaPlanes){
                    posiciones.add(plan.getPosition());
                }
                modoviaje.setPositionsToMuteNotifications(posiciones);
                realm.copyToRealmOrUpdate(modoviaje);

                realm.commitTransaction();
                realm.close();

                // With travel mode now on, the label offers to turn it off, and the Updatable is
                // told to refresh.
                mModoViaje.setText(getActivity().getResources().getString(R.string.desactivar_modo_viaje));
                mUpdatable.update();

                dismissAllowingStateLoss();
            }
        });

        return mContainer;
    }

    public void setService(Intent intent) {
        this.mService = intent;
    }

    public void setSwitch(Switch aSwitch) {
        this.mSwitch = aSwitch;
    }

}
