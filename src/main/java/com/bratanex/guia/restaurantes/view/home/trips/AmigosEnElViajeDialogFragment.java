/*
 * Shows a dialog listing the people on one trip and lets the user invite more. onCreateView reads
 * the trip from the default Realm using the id given through setTripId, then adds one row per user
 * and a final invite row. The Realm stays open until onDestroyView closes it. Tapping the invite
 * row logs a tracking event, asks TripFetcher for an invitation and shows a loading overlay. The
 * fetcher answers through the DataRetrievingListener callbacks, which hide the overlay and either
 * open a share chooser with the returned text or show a toast.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * The trip id must be set through setTripId before the view is created, because onCreateView looks
 * the trip up at once.
 */
public class AmigosEnElViajeDialogFragment extends DialogFragment implements DataRetrievingListener {

    private ConstraintLayout mContainer;
    private String mTripId;

    private RealmList<UserShared> usersOnTravel;

    /**
     * Opened in onCreateView and closed in onDestroyView; the invite click reuses it to read the
     * trip again, so it stays open for the whole life of the view.
     */
    private Realm mRealm;

    public AmigosEnElViajeDialogFragment(){

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }

    private void back() {
        // Both the back key and the close button end here; dismissAllowingStateLoss dismisses even
        // after the activity's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }


    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_amigos_en_el_viaje, null);

        //Obtengo la lista de amigos
        mRealm = Realm.getDefaultInstance();
        // findFirst returns the Trip with the matching id, so a trip with mTripId must already be
        // stored in the Realm when the view is built.
        Trip trip = mRealm.where(Trip.class).equalTo("id",mTripId).findFirst();
        usersOnTravel = trip.getUsuarios();


        LinearLayout layout = (LinearLayout) mContainer.findViewById(R.id.lista_amigos);
        ConstraintLayout whiteDialog = (ConstraintLayout) mContainer.findViewById(R.id.white_dialog);

        View close = mContainer.findViewById(R.id.close_button_layout);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });


        for (final UserShared usuario : usersOnTravel){
            // Each user gets a freshly inflated item_amigo row, added to lista_amigos in the order
            // of the trip's user list.
            final ConstraintLayout myLayout = (ConstraintLayout) inflater.inflate(R.layout.item_amigo, null);
            final TextView photo = (TextView) myLayout.findViewById(R.id.mas_icon);
            String nombre = usuario.getNombre();
            // With no photo, the first two characters of the name are shown as initials. For
            // example, "Ana" shows "An". Names shorter than two characters keep the layout's own
            // text.
            if(usuario.getPhoto() == null || usuario.getPhoto().isEmpty()){
                if(nombre.length() >= 2){
                    photo.setText(nombre.substring(0,2));
                }
            }else{
                // The photo loads asynchronously, is scaled to 50 by 50, center-cropped and cut to
                // a circle, and is set as the background of the initials view when it arrives.
                Glide.with(getActivity()).load(usuario.getPhoto()).asBitmap().override(50, 50).centerCrop().transform(new CropCircleTransformation(getActivity())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        photo.setBackground(new BitmapDrawable(getActivity().getResources(),resource));
                    }
                });

            }

            TextView nombreTV = (TextView) myLayout.findViewById(R.id.name);
            nombreTV.setText(nombre);
            layout.addView(myLayout);
        }

        // This row is added after the loop, so the invite row always sits below every friend row.
        ConstraintLayout nuevoMiembro = (ConstraintLayout) inflater.inflate(R.layout.item_invita_amigo, null);
        nuevoMiembro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The trip is read again at click time from the still-open mRealm.
                Trip currentTrip = mRealm.where(Trip.class).equalTo("id", mTripId).findFirst();
                RealmList<PlanDestino> listaDestinos = currentTrip.getDestinos();
                String inicio = "";
                String fin = "";
                // Tracking needs at least two destinations: the first is sent as origin and the
                // rest are joined with "|" as destination. For example, destinations A, B, C, D
                // give origin "A" and destination "B|C|D"; with just A and B the loop does not run
                // and destination is "B".
                if(listaDestinos != null && !listaDestinos.isEmpty() && listaDestinos.size() >1){
                    for(int i = 1; i < listaDestinos.size()-1 ; i++){
                        if(i == 1){
                            inicio = listaDestinos.get(i).getNombre() +"|";
                        }else{
                            inicio = inicio + listaDestinos.get(i).getNombre() + "|";
                        }
                    }
                    fin = listaDestinos.get(listaDestinos.size()-1).getNombre();
                    inicio = inicio + fin;

                    Map<String, String> attributes = new HashMap<String, String>();
                    attributes.put("action", "anadir_invitados_mis_viajes");
                    attributes.put("origin", listaDestinos.get(0).getNombre());
                    attributes.put("destination", inicio);
                    GRTrackingManager.trackEvent(getActivity(), "mis_viajes", attributes);
                }
                // The request is sent whether or not the event was tracked; its answer arrives in
                // onDataReadyWithResult or onError.
                TripFetcher.createInvitationToTrip(AmigosEnElViajeDialogFragment.this, mTripId);
                mContainer.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                ProgressBar loadingDialog = (ProgressBar) mContainer.findViewById(R.id.progressBar);
                loadingDialog.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);
                TextView progressText = (TextView) mContainer.findViewById(R.id.progress_text);
                progressText.setText(getString(R.string.creando_la_invitacion_para_el_viaje));
            }

        });


        layout.addView(nuevoMiembro);

        return mContainer;
    }

    public void setTripId(String id) {
        this.mTripId = id;
    }

    @Override
    public void onDestroyView() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDataReady(String whoIsReady) {

    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String result) {
        // Only the invitation request's answer is handled; the result string becomes the
        // plain-text body offered to whichever app the user picks in the chooser.
        if(whoIsReady.equals("CREATE_TRAVEL_INVITATION")){
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, result);
            sendIntent.setType("text/plain");
            getActivity().startActivity(Intent.createChooser(sendIntent, getActivity().getResources().getText(R.string.enviar_invitacion_con)));
        }
    }

    @Override
    public void onError(String error) {
        // The loading overlay is hidden first. The toast shows the no-network message for
        // "NO_NETWORK_CONNECTION" and the generic invitation error for any other code, and it
        // appears only while the fragment is attached to an activity.
        mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getString(error.equals("NO_NETWORK_CONNECTION") ? R.string.no_network_connection : R.string.error_creando_la_invitacion_al_viaje), Toast.LENGTH_LONG).show();
        }
    }

}
