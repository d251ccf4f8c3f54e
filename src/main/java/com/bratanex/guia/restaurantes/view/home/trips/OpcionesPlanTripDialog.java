/*
 * A dialog of actions for one stored trip: stop sharing it, invite friends, search plans to add,
 * add photos and add a custom plan. The caller must set the travel id before the dialog is shown,
 * because onCreateView and the click handlers look up the Trip in Realm by that id. Each lookup
 * opens the default Realm and closes it again. Network work goes through TripFetcher with this
 * dialog as the listener. Results come back through onDataReadyWithResult and failures through
 * onError, both keyed by a tag string. The invite row starts disabled and is enabled by onResume
 * or update.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.services.NotificationEvents;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthSeleccionarRegistroDialog;
import com.bratanex.guia.restaurantes.view.search.SearchDialogFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpcionesPlanTripDialog extends DialogFragment implements DataRetrievingListener, Updatable {


    /**
     * Handed on to the search dialog so that its toolbar clicks reach the same listener.
     */
    private HomeToolbarClickedListener mToolbarButtonClicked;
    /**
     * Key for every Trip lookup here and the value of the "travel_id" extra passed to the photo
     * and custom-plan activities.
     */
    private String mTravelId;
    private ConstraintLayout mContainer;
    private ConstraintLayout mCompartirElViaje;
    /**
     * Row for stopping public sharing. onCreateView and update make it visible when the trip is
     * public, and a MAKE_UNPUBLIC result hides it again.
     */
    private ConstraintLayout mDejarDeCompartirViaje;
    private ConstraintLayout mInvitaATusAmigos;
    /**
     * Dialogs that dismissAll closes along with this one.
     */
    private ArrayList<DialogFragment> mAncestors;
    /**
     * Trip dialog passed to the search dialog so it can refresh it.
     */
    private TripDialog mTripDialogToUpdate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent; the returned view becomes the dialog content.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_opciones_viaje_plan, null, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_gradient_end_a10)));

        mDejarDeCompartirViaje = (ConstraintLayout) mContainer.findViewById(R.id.dejar_compartir_viaje);
        Realm realm = Realm.getDefaultInstance();
        // Needs mTravelId to be set already, since the trip and its public flag are read here.
        Trip trip = realm.where(Trip.class).equalTo("id", mTravelId).findFirst();
        if(trip.isEs_publico()) {
            mDejarDeCompartirViaje.setVisibility(View.VISIBLE);
        }
        realm.close();

        mDejarDeCompartirViaje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so a second tap cannot send another request while the first runs;
                // update enables it again.
                v.setEnabled(false);
                TripFetcher.unpublicTravel(OpcionesPlanTripDialog.this, mTravelId);

            }
        });

        mInvitaATusAmigos = (ConstraintLayout) mContainer.findViewById(R.id.invita_a_tus_amigos);
        // Stays disabled until onResume enables it, so it cannot be tapped before the dialog is
        // resumed.
        mInvitaATusAmigos.setEnabled(false);


        ConstraintLayout buscarPlanesAViaje = (ConstraintLayout) mContainer.findViewById(R.id.buscar_planes_viaje);
        buscarPlanesAViaje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchDialogFragment searchDialogFragment = new SearchDialogFragment();
                searchDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                // The search dialog is shown and given the listener and trip dialog, and then this
                // dialog closes itself.
                searchDialogFragment.show(getFragmentManager(), OpcionesPlanTripDialog.class.getName());
                searchDialogFragment.setToolbarClickedListener(mToolbarButtonClicked);
                searchDialogFragment.setmTripDialogToUpdate(mTripDialogToUpdate);
                dismissAllowingStateLoss();
            }
        });

        mContainer.findViewById(R.id.dismiss_opciones_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        mInvitaATusAmigos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInvitaATusAmigos.setEnabled(false);
                Realm realm = Realm.getDefaultInstance();
                Trip trip = realm.where(Trip.class).equalTo("id", mTravelId).findFirst();
                RealmList<PlanDestino> destinos = trip.getDestinos();
                // Needs at least two destinations: the first is tracked as the origin and the rest
                // as the destination label.
                if (destinos != null && !destinos.isEmpty() && destinos.size() > 1) {
                    String labels = "";
                    // Joins the middle destinations with "|" and then appends the last one. For A,
                    // B, C, D the loop gives "B|C|" and the result is "B|C|D". For A, B the loop
                    // does not run and the label is just "B".
                    for (int i = 1; i < destinos.size() - 1; i++) {
                        if (i == 1) {
                            labels = destinos.get(i).getNombre() + "|";
                        } else {
                            labels += destinos.get(i).getNombre() + "|";
                        }
                    }
                    labels += destinos.get(destinos.size() - 1).getNombre();

                    Map<String, String> travelMyTrips = new HashMap<>();
                    travelMyTrips.put("action", "anadir_invitados_mis_viajes");
                    travelMyTrips.put("origin", destinos.get(0).getNombre());
                    travelMyTrips.put("destination", labels);
                    GRTrackingManager.trackEvent(getActivity(), "mis_viajes", travelMyTrips);
                }
                realm.close();
                // The invitation is requested whether or not tracking ran. When the
                // CREATE_TRAVEL_INVITATION result arrives, onDataReadyWithResult builds a share
                // intent from it.
                TripFetcher.createInvitationToTrip(OpcionesPlanTripDialog.this, mTravelId);
                NotificationEvents notificationEvents = new NotificationEvents();
                String eventString = getResources().getString(R.string.shareTrip_notification_event_code);
                // Sends the share-trip event code with no extra data.
                notificationEvents.notifyAction(eventString, null);
            }
        });

        ConstraintLayout addPhotosToTravel = (ConstraintLayout) mContainer.findViewById(R.id.add_photos_to_travel);
        addPhotosToTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm realm = Realm.getDefaultInstance();
                User user = realm.where(User.class).findFirst();
                // state 1: email not yet confirmed, state -1: not registered
                if (user.getState() == 1 || user.getState() == -1) {

                    AuthSeleccionarRegistroDialog registroDialog = new AuthSeleccionarRegistroDialog();
                    registroDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

                    // Chooses the message: state 1 asks the user to confirm the email and log in,
                    // and any other blocked state asks them to register.
                    if(user.getState() == 1){
                        registroDialog.setResourceStringMessage(R.string.para_crear_un_nuevo_viaje_necesitas_aceptar_el_email_de_confirmacion_e_iniciar_sesion);
                    } else {
                        registroDialog.setResourceStringMessage(R.string.para_poder_anadir_una_foto_necesitas_ser_un_usuario_registrado);
                    }

                    registroDialog.show(getFragmentManager(), OpcionesPlanTripDialog.class.getName());
                } else {
                    // Asks for READ_EXTERNAL_STORAGE before opening the photo screen; if it is
                    // refused, a toast explains that the permission is needed.
                    Dexter.withActivity(getActivity())
                            .withPermissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {
                                    if (report.areAllPermissionsGranted()) {
                                        Intent intent = new Intent(getActivity(), TripPhotosActivity.class);
                                        intent.putExtra("travel_id", mTravelId);
                                        getActivity().startActivity(intent);
                                    } else {
                                        Toast.makeText(getActivity(), getActivity().getText(R.string.need_permission_foto), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    // Goes on with the system request without showing any
                                    // rationale of its own.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
                // The Realm closes right after the permission check starts; the callback uses only
                // mTravelId, not Realm objects.
                realm.close();
            }
        });

        ConstraintLayout addCustomPlan = (ConstraintLayout) mContainer.findViewById(R.id.add_custom_plan);
        addCustomPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm realm = Realm.getDefaultInstance();
                User user = realm.where(User.class).findFirst();
                // Same registration check as the photo option, but this branch also closes this
                // dialog after showing the registration prompt.
                if (user.getState() == 1 || user.getState() == -1) {
                    AuthSeleccionarRegistroDialog registroDialog = new AuthSeleccionarRegistroDialog();
                    registroDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    registroDialog.setFromSharedTrip(false);

                    if(user.getState() == 1){
                        registroDialog.setResourceStringMessage(R.string.para_crear_un_nuevo_plan_necesitas_aceptar_el_email_de_confirmacion_e_iniciar_sesion);

                    } else {
                        registroDialog.setResourceStringMessage(R.string.para_crear_un_nuevo_plan_necesitas_estar_registrado);
                    }
                    // Shown on the activity's fragment manager, so the prompt is not tied to this
                    // dialog, which is dismissed next.
                    registroDialog.show(getActivity().getFragmentManager(), OpcionesPlanTripDialog.class.getName());
                    dismissAllowingStateLoss();
                } else {
                    Intent intent = new Intent(getActivity(), CreateCustomPlanActivity.class);
                    intent.putExtra("travel_id", mTravelId);
                    getActivity().startActivity(intent);
                    // The activity starts first and this dialog is dismissed 500 ms later rather
                    // than at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissAllowingStateLoss();
                        }
                    }, 500);
                }
                realm.close();
            }
        });
        return mContainer;
    }

    /**
     * Closes this dialog and then each dialog given to setAncestors.
     */
    private void dismissAll() {
        dismissAllowingStateLoss();
        for (DialogFragment df : mAncestors) {
            df.dismissAllowingStateLoss();
        }
    }

    public void setTravelId(String mTravelId) {
        this.mTravelId = mTravelId;
    }

    public void setToolbarButtonClicked(HomeToolbarClickedListener mToolbarButtonClicked) {
        this.mToolbarButtonClicked = mToolbarButtonClicked;
    }

    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    @Override
    public void onDataReady(String whoIsReady) {

    }

    /**
     * Picks the error text by tag. SET_SHAREABLE_TRIP gets a sharing-specific message;
     * ADD_USER_TO_TRIP and every other tag get the generic API error. The error dialog is shown
     * before its text is set, and then this dialog closes.
     */
    @Override
    public void onError(String whoIsReady) {
        String errorMessage = getString(R.string.error_API);
        if(whoIsReady.equals("SET_SHAREABLE_TRIP")){
            errorMessage = getString(R.string.error_cambiando_las_opciones_de_compartir_el_viaje);
        }
        if(whoIsReady.equals("ADD_USER_TO_TRIP")){
            errorMessage = getString(R.string.error_API);
        }
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        errorDialogFragment.show(getFragmentManager(), OpcionesPlanTripDialog.class.getName());
        errorDialogFragment.setmTextError(errorMessage);
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        LogUtils.log(getClass().getName(), "RESUMING AND ENABLING", "ERROR");
        // Each resume re-enables the invite row, which a tap had disabled.
        mInvitaATusAmigos.setEnabled(true);
        super.onResume();
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String result) {
        // The result string is sent as plain text through a chooser, so the user picks the app
        // that carries the invitation.
        if(whoIsReady.equals("CREATE_TRAVEL_INVITATION")){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, result);
            intent.setType("text/plain");
            getActivity().startActivity(Intent.createChooser(intent, getActivity().getResources().getText(R.string.enviar_invitacion_con)));
        }
        if(whoIsReady.equals("MAKE_UNPUBLIC")){
            // The confirmation closes itself after 4500 ms. The delayed task uses the same 4500
            // ms, so the back block is released and the stop-sharing row hidden as the
            // confirmation goes away.
            DialogFragment fragment = AutoDismissDialogFragment.newInstance(R.layout.fragment_dialog_plan_added, 4500L, R.string.the_trip_is_not_available, false);
            fragment.show(getFragmentManager(), "success");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.blockBack(false);

                    mDejarDeCompartirViaje.setVisibility(View.GONE);
                }
            }, 4500);
        }
    }

    /**
     * Re-enables the options and shows the stop-sharing option when the trip is public, the same
     * flag onCreateView checks.
     */
    @Override
    public void update() {
        if (mCompartirElViaje != null) {
            mCompartirElViaje.setEnabled(true);
        }
        mDejarDeCompartirViaje.setEnabled(true);
        mInvitaATusAmigos.setEnabled(true);
        // Reads the trip again so that a trip made public after creation also shows the
        // stop-sharing row. This method only ever shows the row; it never hides it.
        Realm realm = Realm.getDefaultInstance();
        Trip trip = realm.where(Trip.class).equalTo("id", mTravelId).findFirst();
        if(trip.isEs_publico()) {
            mDejarDeCompartirViaje.setVisibility(View.VISIBLE);
        }
        realm.close();
    }

    public void setTripDialogToUpdate(TripDialog mTripDialogToUpdate) {
        this.mTripDialogToUpdate = mTripDialogToUpdate;
    }
}
