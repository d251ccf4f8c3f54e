/*
 * Shows one stored trip in a full-screen dialog. It looks up the Trip whose id is mTravelId in
 * Realm and fills in the title, a static route map, the weather at the last destination, avatars
 * of the people on the trip, a photo strip, a travel-mode switch and an expandable list of
 * destinations with their plans. onResume rebuilds everything through updateUI. Child dialogs that
 * receive this object as their Updatable call update(), which refreshes the parent list row and
 * then rebuilds. Network results come back through onDataReadyWithResult, onState and onError, so
 * the travel id, parent and listener setters must be called before the dialog is shown.
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AuthListener;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ModoViaje;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.LocalMedia;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Temperatura;
import com.bratanex.guia.restaurantes.lib.model.generic.Tutorial;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.WeatherFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.lib.utils.geo.WebMercatorStaticMap;
import com.bratanex.guia.restaurantes.login.LoginManager;
import com.bratanex.guia.restaurantes.services.NotificationEvents;
import com.bratanex.guia.restaurantes.services.NotificationLocationService;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ExpandableRecyclerViewAdapter;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.MapStaticImageView;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.components.VectorGeometryDrawView;
import com.bratanex.guia.restaurantes.view.home.myProfile.AuthSeleccionarRegistroDialog;
import com.bratanex.guia.restaurantes.view.home.tutorial.TutorialEditarViaje3;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Updatable so dialogs it opens can ask it to rebuild, DataRetrievingListener to
 * receive the invitation, weather and error results of the fetchers, and AuthListener to receive
 * the profiles of people on the trip who have no stored photo.
 */
public class TripDialog extends DialogFragment implements Updatable,DataRetrievingListener,AuthListener {
    private ConstraintLayout mContainer;
    private FloatingActionButton mRoute;
    private Activity mActivity;
    private TextView mTemperaturaTW;
    private ViewGroup mWeatherView;
    private LottieAnimationView mWeatherIcon;
    private ConstraintLayout mTitleVisitados;
    private HomeToolbarClickedListener mToolbarButtonClicked;
    private LinearLayout mlistPlans;
    private LinearLayout mlistVisitedPlans;
    /**
     * Starts empty. If it is never set, the trip query in updateUI finds nothing and the restart
     * branch runs.
     */
    String mTravelId="";
    private Activity mActivityToKillOnBack;
    /**
     * Fragment that lists the trips. update() calls mParent.update(mParentPostion, 0), and the
     * edit and map dialogs also receive it.
     */
    private HomeMyTripsFragment mParent;
    private ArrayList<PlanDestino> expandableListDestinos;
    private HashMap<PlanDestino, RealmList<PlanTrip>> expandableListPlanes;
    RecyclerView expanderRecyclerView;
    private LinearLayout mShareTripLayout;
    /**
     * Chain of dialogs opened on the way to this one. The options button appends this dialog to
     * the list, creating the list if it is null, and passes the same list object on, so every
     * dialog that receives it shares one growing list.
     */
    private ArrayList<DialogFragment> mAncestors;
    private MapStaticImageView mMapView;
    LayoutInflater mInflater;
    boolean mHasContextualMenu=false;
    /**
     * Row of this trip in the parent list. It is passed to mParent.update and to the edit dialog.
     */
    private int mParentPostion;
    /**
     * Realm instance that backs the managed Trip, destination and plan objects used by the views
     * and listeners built in updateUI. It is kept open until the next rebuild replaces it or
     * onDestroy closes it.
     */
    private Realm mRealm;

    public void setHasContextualMenu(boolean hasContextualMenu){
        mHasContextualMenu = hasContextualMenu;
    }

    public void setmParentPostion(int posToUpdate){
        this.mParentPostion=posToUpdate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is handled like the arrow button. backToTravels posts a dismiss after 500 ms, and a
        // second dismiss is posted here after 1000 ms. dismissAllowingStateLoss is used because
        // the delayed call may run after the activity has saved its state.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                backToTravels();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dismissAllowingStateLoss();
                    }
                }, 1000);
            }
        };
        return dialog;
    }

    public void setToolbarButtonClicked(HomeToolbarClickedListener listener){
        mToolbarButtonClicked=listener;
    }
    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    public void setTravelId(String travelId){
        mTravelId=travelId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent view. The returned layout becomes the dialog's content and is
        // later searched for every child view.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_trip,null,false);
        return mContainer;
    }

    /**
     * Rebuilds the whole screen from the current database state and reattaches every click
     * listener. It runs on each resume and on each update(), so anything added here to a container
     * must tolerate being run again on the same views. If the trip cannot be found or is no longer
     * valid, it logs the problem and restarts the application.
     */
    private void updateUI() {
        mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
        // The new instance is obtained before the old one is closed, so the thread's Realm never
        // drops to zero open instances during the swap. Exactly one instance held by this dialog
        // is released per rebuild.
        final Realm realm = Realm.getDefaultInstance();
        if (mRealm != null) {mRealm.close();}
        mRealm = realm;
        // A transaction left open on this thread would block refresh and later writes, so it is
        // committed first. refresh then makes the query below see writes made elsewhere.
        if (realm.isInTransaction()){realm.commitTransaction();}
        realm.refresh();
        final Trip trip = realm.where(Trip.class).equalTo("id",mTravelId).findFirst();

        // A deleted trip would be found but invalid, and a missing id returns null. Both cases go
        // to the restart branch at the end.
        if(trip!=null && trip.isValid() && trip.isLoaded()) {
                ImageView arrowBack = mContainer.findViewById(R.id.arrow_back);
                arrowBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same two-step delayed dismissal as the back button in onCreateDialog.
                        backToTravels();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                });
            mRoute = mContainer.findViewById(R.id.btn_how_to_get);
            mRoute.bringToFront();
            mRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click opens its own instance and closes it once the URL is built, after
                    // which the destination objects are no longer read.
                    Realm realm = Realm.getDefaultInstance();
                    if (realm.isInTransaction()){realm.commitTransaction();}
                    realm.refresh();

                    Trip viaje = realm.where(Trip.class).beginGroup().equalTo("id",mTravelId).endGroup().findAll().first();
                    RealmList<PlanDestino> destinos = viaje.getDestinos();
                    String waypointsString = "";
                    // The first destination is the origin, the last is the destination, and the
                    // ones between become waypoints. With destinations A, B, C, D the loop builds
                    // "waypoints=B|C|", which is trimmed to "waypoints=B|C". With two destinations
                    // the string stays empty and the URL without waypoints is used. With one
                    // destination the origin and destination are the same.
                    PlanDestino inicio = destinos.first();
                    PlanDestino destino = destinos.last();
                    if(destinos.size()>2) {
                        for (int i = 1; i < (destinos.size() - 1); i++) {
                            String punto = destinos.get(i).getCoords();
                            if(i==1){waypointsString = "waypoints="+punto+"|";}
                            else{waypointsString = waypointsString+punto+"|";}
                        }
                    }

                    // Builds a Google Maps directions URL with driving mode and an immediate
                    // navigate action. The coordinate strings are inserted as returned by
                    // getCoords, without encoding.
                    StringBuilder url = new StringBuilder();
                    if(waypointsString.isEmpty()){
                        url.append("https://www.google.com/maps/dir/?api=1&");
                        url.append("origin="+inicio.getCoords()+"&");
                        url.append("destination="+destino.getCoords()+"&");
                        url.append("travelmode=driving&dir_action=navigate");
                    }else{
                        // drop the trailing "|" separator
                        String waypoints = waypointsString.substring(0,waypointsString.lastIndexOf("|"));
                        url.append("https://www.google.com/maps/dir/?api=1&");
                        url.append("origin="+inicio.getCoords()+"&");
                        url.append("destination="+destino.getCoords()+"&");
                        url.append(""+waypoints+"&travelmode=driving&dir_action=navigate");
                    }

                    realm.close();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url.toString()));
                    // Naming the Maps activity explicitly makes the intent go straight to that app
                    // instead of letting the system choose a handler for the URL.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                }
            });

            // The first User row is used as the signed-in user throughout this method.
            User grUser = realm.where(User.class).findFirst();
            // Avatars are added to share_trip_container only if it holds no ConstraintLayout child
            // yet. On the first build mShareTripLayout is still null, so they are added. Later
            // rebuilds find the avatars already there and skip this step, which avoids duplicates.
            boolean isThere=false;
            if (mShareTripLayout!=null){
                for(int i = 0;i<mShareTripLayout.getChildCount(); i++){
                    if (mShareTripLayout.getChildAt(i) instanceof ConstraintLayout){
                        isThere=true;
                    }
                }
            }
            if(!isThere) {
                mShareTripLayout = mContainer.findViewById(R.id.share_trip_container);
                RealmList<UserShared> usuariosCompartir = trip.getUsuarios();
                // With more than one person on the trip, each one gets an avatar. The signed-in
                // user, matched by uid, uses their own photo. Others with a stored photo use it.
                // Others without a photo trigger a profile request, and their avatar is added
                // later in onState with state 14.
                if (usuariosCompartir.size() > 1) {
                    for (UserShared us : usuariosCompartir) {
                        ConstraintLayout clUserOnTrip = null;
                        if (us.getUid().equals(grUser.getUid())) {
                            clUserOnTrip = ImageViewUtil.addPhotoToLayout(grUser.getPhoto(), getActivity(), mShareTripLayout, "SIZE_USER_PHOTO_L", true);
                        } else if (us.getPhoto() != null && !us.getPhoto().isEmpty()) {
                            LogUtils.log("***", "ADDD PHOTO:" + us.getPhoto(), "ERROR");
                            clUserOnTrip = ImageViewUtil.addPhotoToLayout(us.getPhoto(), getActivity(), mShareTripLayout, "SIZE_USER_PHOTO_L", true);
                        } else {
                            String dataSuid = us.getUid();
                            // Keeps what follows the first colon: "abc:123" becomes "123". With no
                            // colon, indexOf returns -1 and the whole uid is sent.
                            String sUid = dataSuid.substring(dataSuid.indexOf(":") + 1, dataSuid.length());
                            LoginManager.getUserProfileForSharedTravels(sUid, this, getActivity());

                        }
                        if (clUserOnTrip != null) {
                            clUserOnTrip.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    // The avatar is disabled for one second so a quick second tap
                                    // cannot open a second friends dialog on top of the first.
                                    v.setEnabled(false);
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            v.setEnabled(true);
                                        }
                                    }, 1000);
                                    AmigosEnElViajeDialogFragment photoDialog = new AmigosEnElViajeDialogFragment();
                                    photoDialog.setTripId(mTravelId);
                                    photoDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                    photoDialog.show(getFragmentManager(), TripDialog.class.getCanonicalName());
                                }
                            });
                        }

                    }
                } else {
                    // The trip has at most one person, so only the signed-in user's avatar is
                    // shown, and it opens no dialog.
                    String userPhoto = grUser.getPhoto();
                    // With no photo, the first two letters of the name are passed instead; a
                    // shorter name keeps the empty or null photo value.
                    if ((userPhoto == null || userPhoto.isEmpty()) && grUser.getNombre() != null && grUser.getNombre().length() >= 2) {
                        userPhoto = grUser.getNombre().substring(0, 2);
                    }
                    ImageViewUtil.addPhotoToLayout(userPhoto, getActivity(), mShareTripLayout, "SIZE_USER_PHOTO_L", true);
                }
            }

            mContainer.findViewById(R.id.add_people_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Realm realm = Realm.getDefaultInstance();
                    User grUser = realm.where(User.class).findFirst();
                   // Users in state -1 or 1 get the registration dialog instead of an invitation.
                   // The message depends on which of the two states they are in.
                   if(grUser.getState()==-1 || grUser.getState()==1){
                       AuthSeleccionarRegistroDialog authPreview = new AuthSeleccionarRegistroDialog();
                       authPreview.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                       if (grUser.getState()==1) {
                           authPreview.setResourceStringMessage(R.string.para_poder_invitar_a_tus_amigos_necesitas_aceptar_el_email_de_confirmacion);
                       }else{
                           authPreview.setResourceStringMessage(R.string.para_poder_invitar_a_tus_amigos_necesitas_ser_un_usuario_registrado);
                       }
                       authPreview.show(getActivity().getFragmentManager(), TripDialog.class.getName());
                   }else {
                       // The trip is looked up again by id through this click's own instance. The
                       // tracking event is only sent when the trip has destinations.
                       RealmList<PlanDestino> destinos = realm.where(Trip.class).equalTo("id", mTravelId).findFirst().getDestinos();
                       if(destinos!=null && !destinos.isEmpty()){
                           Map<String, String> params = new HashMap<>();
                           params.put("action", "anadir_invitados_mis_viajes");
                           // Index 0 is reported as origin and the last index as destination.
                           // This matches the order used for the route URL.
                           PlanDestino firstPlanDestino = destinos.get(0);
                           PlanDestino lastPlanDestino = destinos.get(destinos.size() - 1);
                           params.put("origin", firstPlanDestino.getNombre());
                           params.put("destination", lastPlanDestino.getNombre());
                           GRTrackingManager.trackEvent(getActivity(), "mis_viajes", params);
                       }
                       // The request answers through onDataReadyWithResult with
                       // "CREATE_TRAVEL_INVITATION", or through onError. The loading overlay shown
                       // below stays up until one of them hides it.
                       TripFetcher.createInvitationToTrip(TripDialog.this, mTravelId);
                       mContainer.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                       ProgressBar progressBar = mContainer.findViewById(R.id.progressBar);
                       // Tints the indeterminate spinner with the app's light blue, drawn over the
                       // source.
                       progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), android.graphics.PorterDuff.Mode.SRC_IN);
                       TextView progressText = mContainer.findViewById(R.id.progress_text);
                       progressText.setText(getString(R.string.creando_la_invitacion_para_el_viaje));
                       NotificationEvents notificationEvents = new NotificationEvents();
                       // Reports the share event under the code held in a string resource, with no
                       // extra data.
                       notificationEvents.notifyAction(getResources().getString(R.string.shareTrip_notification_event_code), null);
                   }
                   realm.close();
                }
            });

            ImageView options =mContainer.findViewById(R.id.planes_trip_button);
            options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the plan options for this trip. The dialog gets this one as the dialog
                    // to refresh and the shared ancestor list with this dialog appended.
                    OpcionesPlanTripDialog opciones = new OpcionesPlanTripDialog();
                    opciones.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    // guardamos el travel id que nos permitirá cargar el correcto en el siguiente cuadro de diálogo
                    opciones.setTravelId(mTravelId);
                    opciones.setToolbarButtonClicked(mToolbarButtonClicked);
                    opciones.setTripDialogToUpdate(TripDialog.this);
                    if(mAncestors!=null){
                        mAncestors.add(TripDialog.this);
                        opciones.setAncestors(mAncestors);
                    }else{
                        mAncestors = new ArrayList<>();
                        mAncestors.add(TripDialog.this);
                        opciones.setAncestors(mAncestors);
                    }
                    opciones.show(mActivity.getFragmentManager(), TripDialog.class.getSimpleName());
                }
            });

            ImageView share = mContainer.findViewById(R.id.share_trip);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.close();
                    // Opens the sharing options for this trip with this dialog as the parent to
                    // update. The icon is then disabled for 500 ms to absorb double taps.
                    OpcionesCompartirViajeDialogFragment shareOptions = new OpcionesCompartirViajeDialogFragment();
                    shareOptions.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    shareOptions.setTripId(mTravelId);
                    shareOptions.setUpdatableParent(TripDialog.this);
                    shareOptions.show(getActivity().getFragmentManager(), OpcionesPlanTripDialog.class.getName());
                    v.setEnabled(false);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            v.setEnabled(true);
                        }
                    }, 500);

                }
            });

            ImageView edit = mContainer.findViewById(R.id.edit_viaje);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit dialog receives this dialog as its Updatable ancestor, plus the
                    // list fragment and row position, so it can refresh both after saving.
                    CreateEditTripDialog viaje = new CreateEditTripDialog();
                    viaje.setTripId(mTravelId);
                    viaje.setToolbarButtonClicked(mToolbarButtonClicked);
                    viaje.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    viaje.setAncestorUpdatable(TripDialog.this);
                    viaje.setAncestors(mAncestors);
                    viaje.setGrFragment(mParent);
                    viaje.setParentPosition(mParentPostion);
                    viaje.show(getFragmentManager(), TripDialog.class.getSimpleName());

                }
            });

            ImageView shareLocation = mContainer.findViewById(R.id.share_viaje);
            shareLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the map of this trip with its menu bar shown. It gets the same toolbar
                    // listener, this dialog as its Updatable and the list fragment.
                    TripMapDialog viaje = new TripMapDialog();
                    viaje.setmTripId(mTravelId);
                    viaje.setmMenuBar(true);
                    viaje.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    viaje.setToolbarButtonClicked(mToolbarButtonClicked);
                    viaje.setAncestorUpdatable(TripDialog.this);
                    viaje.setGrFragment(mParent);
                    viaje.show(getFragmentManager(), TripDialog.class.getSimpleName());
                }
            });

            String title = trip.getTitulo();
            // A title of "-" (ignoring spaces) is replaced by the travel_to text, a space and the
            // trip's last destination. Tracking always records the title that is displayed.
            if (title.trim().equals("-")) {
                CharSequence defaultTitle = mActivity.getResources().getText(R.string.travel_to);
                title = defaultTitle + " " + trip.getUltimoDestino();
            }
            if (title != null) {
                GRTrackingManager.trackScreen(getActivity(), "mis_viajes-" + title);
            }
            TextView titulo = mContainer.findViewById(R.id.trip_name);
            titulo.setText(title);
            RealmList<PlanDestino> dests = trip.getDestinos();
            // Destination positions in trip order. The map data source uses them both for the
            // visible sector and for the route line drawn over the map.
            final RealmList<Position> routePosition = new RealmList<Position>();
            final ArrayList<PlanDestino> destinosList = new ArrayList<PlanDestino>();
            PlanDestino firstPlanDestino;
            PlanDestino lastPlanDestino;
            for (PlanDestino pd : dests) {
                routePosition.add(pd.getPosition());
                destinosList.add(pd);
            }
            if (!destinosList.isEmpty()) {
                Map<String, String> params = new HashMap<>();
                params.put("action", "consultar_viaje");
                // As in the invitation event, the first destination is tracked as origin and the
                // last as destination.
                firstPlanDestino = destinosList.get(0);
                lastPlanDestino = destinosList.get(destinosList.size() - 1);
                params.put("origin", firstPlanDestino.getNombre());
                params.put("destination", lastPlanDestino.getNombre());
                GRTrackingManager.trackEvent(getActivity(), "mis_viajes", params);
            }
            // Fills the trip_destinos text with the distance across the destinations, computed
            // from the list in trip order.
            MapboxUtils.getDistanceFromPlaces(destinosList, ConstantsMeth.getMapboxToken(), (TextView) mContainer.findViewById(R.id.trip_destinos), null);
            final VectorGeometryDrawView vgd = (VectorGeometryDrawView) mContainer.findViewById(R.id.draw);
            vgd.clear();
            mMapView = (MapStaticImageView) mContainer.findViewById(R.id.mv_map);

            // Picks a light or dark overlay drawable to match the day or night mode.
            // View.setForeground is only available from API 23, so older devices get no overlay.
            if(Utils.getDayNight().equals(Utils.DAY)){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mMapView.setForeground(mActivity.getResources().getDrawable(R.drawable.fg_map));
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mMapView.setForeground(mActivity.getResources().getDrawable(R.drawable.fg_black_map));
                }
            }
            mMapView.clear();
            // The static map is requested at half the view's size, for example 540x300 for a
            // 1080x600 view, over the sector that encloses every route position. The sector is
            // computed when the map asks for it, from the positions gathered above.
            mMapView.setDataSource(new MapStaticImageView.DataSource() {
                @Override
                public StaticMap staticMapForSize(int width, int height) {
                    return WebMercatorStaticMap.staticMapFor(width/2, height/2, LatLngUtil.getSector(routePosition),30,0);
                }

                @Override
                public String getImageUrlForStaticMap(StaticMap staticMap, MapStaticImageView.MapStyle mapStyle) {
                    // Each new map image clears the vector overlay and redraws the route, so the
                    // line always matches the map currently being loaded.
                    vgd.clear();
                    mMapView.drawOverview(vgd, routePosition, 2, true, false);
                    String url = MapboxUtils.getMapBoxURL(staticMap, true, mapStyle);
                    return url;
                }
            });

            mWeatherView = (ViewGroup) mContainer.findViewById(R.id.v_weather);
            mWeatherIcon = (LottieAnimationView) mContainer.findViewById(R.id.iv_weather);
            mTemperaturaTW = (TextView) mContainer.findViewById(R.id.tv_weather);
            mWeatherIcon.setVisibility(View.VISIBLE);
            mWeatherView.setVisibility(View.VISIBLE);
            mTemperaturaTW.setVisibility(View.VISIBLE);
            // Weather is requested for the last destination only. The answer comes to
            // onDataReadyWithResult as "WEATHER", carrying a Meteo id.
            WeatherFetcher.weather(this, dests.last().getRecursoIdAsString());


            // Passes the instance now held in mRealm, so the LocalMedia lookups read the same data
            // as the trip.
            initializePhotoMenu(trip, realm);


            //MODO VIAJE
            final TextView modeTripText = mContainer.findViewById(R.id.modo_viaje);
            final Switch modoViajeSwitch = mContainer.findViewById(R.id.modo_viaje_button);
            final ConstraintLayout modoViajeContainer = mContainer.findViewById(R.id.activar_modo_viaje);
            final View line = mContainer.findViewById(R.id.line_modo_viaje);

            // A separate short-lived instance, closed right after the travel-mode row is read.
            Realm r = Realm.getDefaultInstance();
            // Users in state -1 or 1 do not see the travel-mode controls. The switch is still
            // configured below.
            if(grUser.getState()==-1 || grUser.getState()==1) {
                modoViajeContainer.setVisibility(View.GONE);
            }

            // The switch and its label reflect whether a ModoViaje row exists for this trip. The
            // listener below creates or deletes that row.
            ModoViaje modoViaje = r.where(ModoViaje.class).equalTo("tripId",mTravelId).findFirst();
            if(modoViaje!=null){
                modoViajeSwitch.setChecked(true);
                modeTripText.setText(mActivity.getResources().getString(R.string.desactivar_modo_viaje));
            }else{
                modoViajeSwitch.setChecked(false);
                modeTripText.setText(mActivity.getResources().getString(R.string.activar_modo_viaje));
            }
            r.close();
            modoViajeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    Intent service = new Intent(mActivity, NotificationLocationService.class);
                    if(b){
                        Realm r = Realm.getDefaultInstance();
                        ModoViaje existingModo = r.where(ModoViaje.class).equalTo("tripId",mTravelId).findFirst();
                        RealmResults<ModoViaje> allModos = r.where(ModoViaje.class).findAll();

                        // Another trip already has travel mode on. The confirmation dialog
                        // receives the switch, the label, the service intent and this dialog, and
                        // decides whether to move travel mode to this trip.
                        if(existingModo==null && !allModos.isEmpty()){
                            ConfirmChangeOnModoViajeDialogFragment changeModoViaje = new ConfirmChangeOnModoViajeDialogFragment();
                            changeModoViaje.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            changeModoViaje.setmModoViajeTextView(modeTripText);
                            changeModoViaje.setService(service);
                            changeModoViaje.setmUpdatable(TripDialog.this);
                            changeModoViaje.setmTravelId(mTravelId);
                            changeModoViaje.setSwitch(modoViajeSwitch);
                            changeModoViaje.show(getFragmentManager(), TripDialog.class.getCanonicalName());
                            r.close();
                        }else{
                            // Starts the location notification service. When this trip already had
                            // a row, r.delete removes every ModoViaje row. The new row then
                            // becomes the only one that was just written.
                            if(!r.isInTransaction()){
                                r.beginTransaction();
                            }
                            mActivity.startService(service);
                            if(existingModo!=null){
                                r.delete(ModoViaje.class);
                            }

                            // The new row stores the start time in milliseconds and the position
                            // of each destination on the trip, for which notifications are muted.
                            // copyToRealmOrUpdate writes it inside the open transaction.
                            existingModo = new ModoViaje();
                            existingModo.setActive(true);
                            existingModo.setStartingTime(new Date().getTime());
                            existingModo.setTripId(mTravelId);
                            Trip tripOnScreen = r.where(Trip.class).equalTo("id",mTravelId).findFirst();
                            RealmList<PlanDestino> destinosOnTrip = tripOnScreen.getDestinos();
                            RealmList<Position> positions = new RealmList<>();
                            for(PlanDestino destino : destinosOnTrip){
                                positions.add(destino.getPosition());
                            }
                            existingModo.setPositionsToMuteNotifications(positions);
                            r.copyToRealmOrUpdate(existingModo);
                            r.commitTransaction();
                            r.close();

                            modeTripText.setText(mActivity.getResources().getString(R.string.desactivar_modo_viaje));
                        }
                    }else{
                        // Turning the switch off deletes only this trip's row, commits, stops the
                        // service and resets the label.
                        Realm r = Realm.getDefaultInstance();
                        if(!r.isInTransaction()){
                            r.beginTransaction();
                        }
                        ModoViaje existingModo = r.where(ModoViaje.class).equalTo("tripId",mTravelId).findFirst();
                        if(existingModo!=null){
                            existingModo.deleteFromRealm();
                        }
                        r.commitTransaction();
                        r.close();
                        mActivity.stopService(service);
                        modeTripText.setText(mActivity.getResources().getString(R.string.activar_modo_viaje));
                    }
                }
            });

            // Rebuilds the destinations list with a new adapter on every pass of updateUI.
            expanderRecyclerView = mContainer.findViewById(R.id.recyclerView);
            initiateExpander(trip);
        }else{
            LogUtils.log(TripDialog.class.getName(),"VIAJE NO VALIDO ON RESUME.... REINICIANDO LA APLICACIÓN","ERROR");
            // The app is restarted because a trip that cannot be found or is invalid leaves the
            // dialog with nothing to show.
            Utils.doRestart(getActivity());
        }
        // After a rebuild the scroll view is made visible, given focus and scrolled back to the
        // top.
        mRoute.bringToFront();
        NestedScrollView scrollView = mContainer.findViewById(R.id.nested_scroll_dialog);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.getParent().requestChildFocus(scrollView, scrollView);
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.scrollTo(0, 0);
    }


    /**
     * Groups the trip's plans under its destinations. The inner lists follow the destination
     * order, so entry i belongs to destination i. A plan goes under each destination whose
     * getRecurso_id equals its getLocalidad, compared with ==. For destinations 10 and 20 and
     * plans with localidad 10, 10 and 30, the result is [[p1, p2], []], and the plan for 30 is not
     * shown.
     */
    private void initiateExpander(Trip trip){
        RealmList<PlanDestino> realmDestinosList = trip.getDestinos();
        ArrayList<PlanDestino> destinosList = new ArrayList<>();
        destinosList.addAll(realmDestinosList);
        ArrayList<PlanTrip> planesList= new ArrayList<>();
        RealmList<PlanTrip> realmPlanes = trip.getPlanes();
        planesList.addAll(realmPlanes);
        ArrayList<ArrayList> planesForEveryList = new ArrayList<>();
        for(PlanDestino destino : realmDestinosList){
            ArrayList<PlanTrip> planesForDestino = new ArrayList<>();
            for(PlanTrip plan : realmPlanes){
                if(destino.getRecurso_id()==plan.getLocalidad()){
                    planesForDestino.add(plan);
                }
            }
            planesForEveryList.add(planesForDestino);
        }
        // The adapter receives this dialog as its listener and fragment parent, plus the toolbar
        // listener, the list fragment and the trip id, so actions on rows can reach them.
        ExpandableRecyclerViewAdapter expandableRecyclerViewAdapter = new ExpandableRecyclerViewAdapter(mActivity, getActivity(), destinosList, planesForEveryList, this, mToolbarButtonClicked, mParent, trip.getId());
        expandableRecyclerViewAdapter.setDialogFragmentParent(this);
        expanderRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        expanderRecyclerView.setAdapter(expandableRecyclerViewAdapter);
    }

    /**
     * Posts the dismiss 500 ms later instead of dismissing at once. Callers also post their own
     * later dismiss.
     */
    private void backToTravels(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 500);
    }

    /**
     * Sets up the photo area. If the trip has media, up to three thumbnails are shown and tapping
     * the strip opens the photo grid. Otherwise the panel asking for photos is shown unless it was
     * closed earlier. realm must stay open while the LocalMedia rows are read.
     */
    private void initializePhotoMenu(Trip trip,Realm realm) {
        RealmList<Media> imagenesTrip = trip.getMedia();
        // comprobamos si tenemos fotos dentro del viaje
        if(imagenesTrip != null && !imagenesTrip.isEmpty()){
            mContainer.findViewById(R.id.add_fotos_to_travel).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.add_fotos_to_travel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FotoGridDialogViewer photoDialog = new FotoGridDialogViewer();
                    photoDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    photoDialog.setParentUpdatable(TripDialog.this);
                    photoDialog.setTripId(mTravelId);
                    photoDialog.show(getFragmentManager(), TripDialog.class.getName());
                }
            });
            mContainer.findViewById(R.id.photo_container).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.ask_for_fotos_to_travel).setVisibility(View.GONE);
            // At most three thumbnails are shown, and any extra photos are counted in the badge.
            // With 7 photos the badge reads "+4" and the loop runs three times. With 3 or fewer,
            // the badge is left as it is.
            int numberOfFotos = imagenesTrip.size();
            TextView numfotos = mContainer.findViewById(R.id.num_fotos);
            if(numberOfFotos>3) {
                int photoExtra = (numberOfFotos-3);
                numfotos.setVisibility(View.VISIBLE);
                numfotos.setText("+" + photoExtra);
                numberOfFotos = 3;
            }
            Imagen imagenParaMostrar = null;
            String url = null;
            LinearLayout photo_container = mContainer.findViewById(R.id.photo_container);
            for(int i = 0;i< numberOfFotos;i++) {
                Media mediaFromTrip = imagenesTrip.get(i);
                imagenParaMostrar = new Imagen();
                boolean local = false;
                url = mediaFromTrip.getArchivo();
                // If a LocalMedia row has the same id as the media item, its local path is loaded
                // instead of the remote file, and local is set to true.
                LocalMedia lMedia = realm.where(LocalMedia.class).equalTo("id",mediaFromTrip.getId()).findFirst();
                if(lMedia != null){
                    url = lMedia.getLocalPath();
                    local = true;
                }
                imagenParaMostrar.setUrl(url);
                // The three slots are looked up again on every pass. Which slot gets a picture
                // depends on both the total shown and the index.
                ImageView image1 = (ImageView)photo_container.findViewById(R.id.foto_1);
                ImageView image2 = (ImageView)photo_container.findViewById(R.id.foto_2);
                ImageView image3 = (ImageView)photo_container.findViewById(R.id.foto_3);
                // With one photo, slot 1 shows it and slots 3 and 2 are filled with the white
                // background drawable.
                if(numberOfFotos==1){
                    image1.bringToFront();
                    ImageViewUtil.loadImage(imagenParaMostrar,image1,0,0,104,"SQUARE",local,true);
                    image3.bringToFront();
                    image3.setImageDrawable(this.getResources().getDrawable(R.drawable.bg_white_item));
                    image2.bringToFront();
                    image2.setImageDrawable(this.getResources().getDrawable(R.drawable.bg_white_item));
                }

                // With two photos, index 0 goes to slot 1 and index 1 goes to slot 2, and slot 3
                // gets the white background.
                if(numberOfFotos==2){
                    if (i == 0) {
                        image1.bringToFront();
                        ImageViewUtil.loadImage(imagenParaMostrar,image1,0,0,104,"SQUARE",local,true);
                    }
                    if (i == 1) {
                        image2.bringToFront();
                        ImageViewUtil.loadImage(imagenParaMostrar,image2,0,0,104,"SQUARE",local,true);
                        image3.bringToFront();
                        image3.setImageDrawable(this.getResources().getDrawable(R.drawable.bg_white_item));
                    }
                }

                // With three photos, index i goes to slot i+1 and no slot is blanked.
                if(numberOfFotos>2) {
                    if (i == 0) {
                        image1.bringToFront();
                        ImageViewUtil.loadImage(imagenParaMostrar,image1,0,0,104,"SQUARE",local,true);
                    }
                    if (i == 1) {
                        image2.bringToFront();
                        ImageViewUtil.loadImage(imagenParaMostrar,image2,0,0,104,"SQUARE",local,true);
                    }
                    if (i == 2) {
                        image3.bringToFront();
                        ImageViewUtil.loadImage(imagenParaMostrar,image3,0,0,104,"SQUARE",local,true);
                    }
                }
            }
        }else{
            // En este escenario el panel de preguntar por fotos solo puede tener dos estados:
            // 1 Colapsado y permanente
            // 2 Desplegado
            if(Utils.isPhotoDialogClosed()) {
                // Utils.isPhotoDialogClosed is set by the close button below, so the panel stays
                // collapsed on later rebuilds.
                mContainer.findViewById(R.id.ask_for_fotos_to_travel).setVisibility(View.GONE);
            }else{
                mContainer.findViewById(R.id.ask_for_fotos_to_travel).setVisibility(View.VISIBLE);
            }
            mContainer.findViewById(R.id.add_fotos_to_travel).setVisibility(View.GONE);
        }

        final ConstraintLayout add_photos_button = (ConstraintLayout)mContainer.findViewById(R.id.add_photos_button);
        ConstraintLayout closePhotoPanel = mContainer.findViewById(R.id.close_photo_panel);
        // Closing hides the add button and the question panel, and records the choice in Utils so
        // the next rebuild keeps them hidden.
        closePhotoPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_photos_button.setVisibility(View.GONE);
                mContainer.findViewById(R.id.ask_for_fotos_to_travel).setVisibility(View.GONE);
                Utils.setIsPhotoDialogClosed(true);
            }
        });

        add_photos_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Realm realm = Realm.getDefaultInstance();
                User user = realm.where(User.class).findFirst();
                // Users in state -1 or 1 see the registration dialog instead. The message depends
                // on which of the two states they are in.
                if (user.getState() == -1 || user.getState() == 1){
                    AuthSeleccionarRegistroDialog authSelection = new AuthSeleccionarRegistroDialog();
                    authSelection.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    if (user.getState() == 1) {
                        authSelection.setResourceStringMessage(R.string.para_crear_un_nuevo_viaje_necesitas_aceptar_el_email_de_confirmacion_e_iniciar_sesion);
                    }else{
                        authSelection.setResourceStringMessage(R.string.para_poder_anadir_una_foto_necesitas_ser_un_usuario_registrado);
                    }
                    authSelection.show(mActivity.getFragmentManager(), TripDialog.class.getName());
                    realm.close();
                }else {
                    // The activity registered through setActivityToKillOnBack is finished before
                    // the photo picker opens.
                    if (mActivityToKillOnBack != null) {
                        mActivityToKillOnBack.finish();
                    }
                    // Asks for READ_EXTERNAL_STORAGE through Dexter. If it is granted,
                    // TripPhotosActivity opens with this trip under the "travel_id" extra. If it
                    // is refused, a toast explains that the permission is needed.
                    Dexter.withActivity(getActivity())
                            .withPermissions(
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                Intent gridFotos = new Intent(getActivity(), TripPhotosActivity.class);
                                gridFotos.putExtra("travel_id", mTravelId);
                                getActivity().startActivity(gridFotos);
                                // The Realm instance from this click is closed once the
                                // permission result is known.
                                realm.close();
                            } else {
                                Toast.makeText(getActivity(), getActivity().getText(R.string.need_permission_foto), Toast.LENGTH_LONG).show();
                                realm.close();
                            }
                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues the request without a custom explanation, so the system
                            // permission prompt is shown again.
                            token.continuePermissionRequest();
                        }
                    }).check();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Commits any transaction left open on this thread before the dialog becomes visible.
        Realm realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()){realm.commitTransaction();}
        realm.close();

    }

    @Override
    public void onResume() {

        final Realm realm = Realm.getDefaultInstance();
        Tutorial tutorial = realm.where(Tutorial.class).findFirst();

        // The tutorial for this screen is shown on each resume until its shown flag is set.
        // Setting that flag is left to the tutorial dialog.
        if(!tutorial.isEditarViaje3Shown()) {
            TutorialEditarViaje3 tutorial3 = new TutorialEditarViaje3();
            tutorial3.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            tutorial3.show(getFragmentManager(), HomeMyTripsFragment.class.getName());

        }
        realm.close();
        // Rebuilds on every resume so that edits made in other dialogs or activities appear. The
        // scroll reset after it repeats the one at the end of updateUI.
        updateUI();
        NestedScrollView scrollView = mContainer.findViewById(R.id.nested_scroll_dialog);
        scrollView.getParent().requestChildFocus(scrollView, scrollView);
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.scrollTo(0, 0);
        super.onResume();
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for resources, fragment managers and starting or stopping the location service from
        // the listeners.
        mActivity = activity;
    }

    @Override
    public void onStop() {
        super.onStop();
        Realm realm = Realm.getDefaultInstance();
        // Same pending-transaction commit as in onStart, run when the dialog stops.
        if(realm.isInTransaction()){realm.commitTransaction();}
        realm.close();
    }

    @Override
    public void onDestroy() {
        // Releases the instance that backed the last rebuild. No other method closes it.
        if (mRealm != null) {mRealm.close(); mRealm = null;}
        super.onDestroy();
    }

    public void setActivityToKillOnBack(Activity onGridPhotosActivity) {
        mActivityToKillOnBack = onGridPhotosActivity;
    }

    public void setParent(HomeMyTripsFragment instance) {
        mParent = instance;
    }

    /**
     * Called by dialogs this one opened. The parent list row at mParentPostion is refreshed first,
     * then this screen is rebuilt.
     */
    @Override
    public void update() {
        if (mParent!=null) {
            LogUtils.log(TripDialog.class.getName(),"***** PARENT TO UPDATE:"+mParent,"ERROR");
            mParent.update(mParentPostion,0);
        }
        updateUI();
    }

    /**
     * Shows the loading overlay with the plan voting message. The next updateUI hides it again as
     * its first step.
     */
    public void actualizandoLasPuntuacionesDelPlan() {
        mContainer.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        ProgressBar progressBar = mContainer.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), android.graphics.PorterDuff.Mode.SRC_IN);
        TextView progressText = mContainer.findViewById(R.id.progress_text);
        progressText.setText(getString(R.string.actualizando_la_votacion_del_plan));

    }

    @Override
    public void onDataReady(String whoIsReady) {

    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String result) {
        // The result is the invitation text, offered to any app that accepts plain text through
        // the system chooser.
        if(whoIsReady.equals("CREATE_TRAVEL_INVITATION")){
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
            String invitationCode = result;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, invitationCode);
            sendIntent.setType("text/plain");
            getActivity().startActivity(Intent.createChooser(sendIntent,getActivity().getResources().getText(R.string.enviar_invitacion_con)
            ));
        }
        if(whoIsReady.equals("WEATHER")) {
            Realm realmW = Realm.getDefaultInstance();
            // result holds the Meteo id as decimal text. If no row has that id, the weather views
            // keep their previous content.
            Meteo currentWeather = realmW.where(Meteo.class).equalTo("id",Integer.parseInt(result)).findFirst();
            if(currentWeather!=null){

                // The first sky entry selects a folder under weather_icons whose images and
                // data.json make up the looping animation.
                Tiempo tiempoActual = currentWeather.getCielo().first();
                String res = Utils.getResourceFile(tiempoActual);
                mWeatherIcon.setImageAssetsFolder("weather_icons/"+res+"/images");
                mWeatherIcon.setAnimation("weather_icons/"+res+"/data.json");
                mWeatherIcon.loop(true);
                mWeatherIcon.setMinimumHeight(300);
                mWeatherIcon.setMinimumWidth(300);
                mWeatherIcon.playAnimation();

                // Shows the first maximum temperature followed by a degree sign.
                mTemperaturaTW.setText(currentWeather.getT_max().first().getTemperatura()+"º");
            }
            realmW.close();
        }
    }


    @Override
    public void onUserLogged(String UID, boolean askForPreferences) {

    }

    @Override
    public void onState(int state, String UID, String regToken) {
        // State 14 answers a profile request made in updateUI. The UID is prefixed with a fixed
        // tag and a colon to match the stored uid form, reversing the cut made before the request.
        // The avatar is added with false as the last argument, unlike the avatars added in
        // updateUI.
        if(state == 14){
            Realm realm = Realm.getDefaultInstance();
            UserShared us = realm.where(UserShared.class).equalTo("uid","gigya:"+UID).findFirst();
            ImageViewUtil.addPhotoToLayout(us.getPhoto(), getActivity(), mShareTripLayout, "SIZE_USER_PHOTO_L", false);
            realm.close();
        }
    }

    @Override
    public void onError(String error) {
        // A failed invitation request hides its loading overlay and says why. WEATHER errors
        // leave the screen as it is.
        if (error.equals("NO_NETWORK_CONNECTION") || error.equals("CREATE_TRAVEL_INVITATION")) {
            mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
            // The toast is skipped if the fragment is no longer attached to an activity, because
            // getString and Toast need a context.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getString(error.equals("NO_NETWORK_CONNECTION") ? R.string.no_network_connection : R.string.error_creando_la_invitacion_al_viaje), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onGigyaError(int error) {

    }
}
