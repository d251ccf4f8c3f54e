/*
 * Lets the user share a trip either with or without photos, showing a progress overlay while the
 * request runs. Each button blocks the back key and calls TripFetcher with this fragment as its
 * DataRetrievingListener. Results come back through onDataReadyWithResult, keyed by a tag string.
 * A "true" SET_SHAREABLE_TRIP logs a tracking event and chains a second request. The final tags
 * open the system share chooser with the returned text. Every branch that ends the flow, and every
 * error path, releases the back block through Utils.blockBack(false) and closes the dialog; the
 * final share branches also refresh the parent Updatable.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

public class OpcionesCompartirViajeDialogFragment extends DialogFragment implements DataRetrievingListener {

    private Updatable mUpdatableParent;
    private ConstraintLayout mContainer;
    private String mTripId;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A custom Dialog is needed so the hardware back key goes through back() and can be
        // ignored while a share request is running.
        Dialog dialog = new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                back();
            }
        };
        return dialog;
    }

    public void setUpdatableParent(Updatable updatableParent) {
        mUpdatableParent = updatableParent;
    }

    private void back(){
        // Utils.blockBack(true) is set on each share tap, so back does nothing until a result or
        // error clears it.
        if(!Utils.isBackBlocked()) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_opciones_compartir,null,false);
        ProgressBar pb = mContainer.findViewById(R.id.progressBar);
        // SRC_IN recolours the spinner's indeterminate drawable while keeping its shape.
        pb.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light),
                PorterDuff.Mode.SRC_IN);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));

        mContainer.findViewById(R.id.share_with_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                Log.e("***", "Con fotos click");

                // The button is guarded against a second tap before the overlay appears, so only
                // one request starts.
                Utils.avoidDoubleCLick(view);
                Utils.blockBack(true);
                setProgress(View.VISIBLE,R.string.compartiendo_el_viaje_con_fotos);
                // The final true asks for the trip to be shared with photos; the other button
                // passes false.
                TripFetcher.makeTheTravelPublicAndGetURLToShare(OpcionesCompartirViajeDialogFragment.this,mTripId,true);

            }
        });

        mContainer.findViewById(R.id.share_without_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                Log.e("***", "Sin fotos click");

                Utils.avoidDoubleCLick(view);
                Utils.blockBack(true);
                setProgress(View.VISIBLE,R.string.compartiendo_el_viaje_sin_fotos);
                TripFetcher.makeTheTravelPublicAndGetURLToShare(OpcionesCompartirViajeDialogFragment.this,mTripId,false);

            }
        });

        return mContainer;
    }

    @Override
    public void onDataReady(String whoIsReady) {

    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String result) {
        // Only a "true" result for SET_SHAREABLE_TRIP continues. Any other result (the trip was
        // made private) ends the wait: back is released and the dialog closes.
        if(whoIsReady.equals("SET_SHAREABLE_TRIP") && result.equals("true")){
            // The trip is read from the default Realm only to get its destinations for tracking.
            Realm mRealm = Realm.getDefaultInstance();
            Trip mTravelData = mRealm.where(Trip.class).equalTo("id", mTripId).findFirst();
            RealmList<PlanDestino> planDestino = mTravelData.getDestinos();
            if(planDestino!=null && !planDestino.isEmpty()){
                // Origin is the first destination and destination is the last; with three stops A,
                // B, C it logs A and C, and with one stop both are the same name.
                Map<String, String> mTrackingInfo = new HashMap<>();
                mTrackingInfo.put("action", "compartir_mis_viajes");
                mTrackingInfo.put("origin", planDestino.get(0).getNombre());
                mTrackingInfo.put("destination", planDestino.get(planDestino.size()-1).getNombre());

                GRTrackingManager.trackEvent(getActivity(), "mis_viajes",mTrackingInfo);
            }

            // The Realm is closed before the next request so this instance is not left open.
            mRealm.close();
            // Its result comes back through this method under the SHARE_TRIP_RRSS tag.
            TripFetcher.shareTripRRSS(this,mTripId);
        }else if(whoIsReady.equals("SET_SHAREABLE_TRIP")){
            Utils.blockBack(false);
            dismissAllowingStateLoss();
            mUpdatableParent.update();
        }else if(whoIsReady.equals("SHARE_TRIP_RRSS")){
            Utils.blockBack(false);
            // A plain-text ACTION_SEND inside a chooser lets the user pick any app that accepts
            // shared text, with the returned result as the body.
            Intent it = new Intent();
            it.setAction(Intent.ACTION_SEND);
            it.putExtra(Intent.EXTRA_TEXT, result);
            it.setType("text/plain");
            getActivity().startActivity(Intent.createChooser(it, getActivity().getResources().getText(R.string.compartir_viaje_usando)));
            dismissAllowingStateLoss();
            mUpdatableParent.update();
        }else if(whoIsReady.equals("MAKE_PUBLIC_TRAVEL_AND_GET_URL")){
            Utils.blockBack(false);
            Intent it = new Intent();
            it.setAction(Intent.ACTION_SEND);
            it.putExtra(Intent.EXTRA_TEXT, result);
            it.setType("text/plain");
            getActivity().startActivity(Intent.createChooser(it, getActivity().getResources().getText(R.string.compartir_viaje_usando)));
            dismissAllowingStateLoss();
            mUpdatableParent.update();
        }
    }

    @Override
    public void onError(String whereType) {
        // Back is released first, because this dialog is dismissed on both branches and nothing
        // else would clear the block.
        Utils.blockBack(false);
        if(whereType.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), OpcionesCompartirViajeDialogFragment.class.getName());
            // The message text is set only after show has been called on the error dialog.
            errorDialog.setmTextError(getString(R.string.no_network_connection));
            dismissAllowingStateLoss();
        }else{
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            errorDialog.show(getFragmentManager(), OpcionesCompartirViajeDialogFragment.class.getName());
            errorDialog.setmTextError(getString(R.string.error_intentando_compartir_el_viaje));
            dismissAllowingStateLoss();
        }
    }

    /**
     * Must be set before either share button is tapped, since both the requests and the Realm
     * lookup use it.
     */
    public void setTripId(String mTripId) {
        this.mTripId = mTripId;
    }

    /**
     * Establece la visibilidad del progreso y el texto que lo acompaña
     * @param v visibilidad del contenedor del progreso
     * @param textRes recurso del texto a mostrar
     */
    public void setProgress(int v,int textRes) {
        View pbContainer = mContainer.findViewById(R.id.progress);
        pbContainer.setVisibility(v);

        TextView pbTexto = mContainer.findViewById(R.id.progress_text);
        pbTexto.setText(getString(textRes));

        // Setting a listener makes the overlay clickable, so taps on it are consumed and do not
        // reach the share buttons behind it.
        mContainer.findViewById(R.id.progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

}
