/*
 * Shows a full-screen dialog that summarises one trip looked up in Realm by id: cover photos,
 * title, distance, number of destinations, a static route map, extra media and a weather animation
 * for the last destination. updateUI builds all of this from the trip, so setTripId and the other
 * setters must be called before the dialog is shown. In clone mode a button either asks the user
 * to register or clones the trip, through ShareTripsManagementActivity or through TripFetcher.
 * Results for the weather, clone and share requests come back through onDataReadyWithResult and
 * onError, matched by code string. Back navigation depends on which parent was set: the my-trips
 * fragment, the discover fragment, a generic Updatable, or none.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.Meteo;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.WeatherFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.model.trip.TripGR;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.lib.utils.geo.WebMercatorStaticMap;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.ShareTripsManagementActivity;
import com.bratanex.guia.restaurantes.view.adapter.TripRealmAdapter;
import com.bratanex.guia.restaurantes.view.components.AutoDismissDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.MapStaticImageView;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.components.VectorGeometryDrawView;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.HomeMyTripsFragment;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesCompartirViajeDialogFragment;
import com.bratanex.guia.restaurantes.view.home.trips.OpcionesPlanTripDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Acts as the listener for the weather and clone requests it starts, and as the Updatable that
 * child dialogs call so this summary can rebuild itself.
 */
public class TripMemoriesDialogFragment extends DialogFragment implements DataRetrievingListener, Updatable {

    private ConstraintLayout mContainer;
    private Activity mActivity;
    /**
     * Three quarters of the screen width, set in onCreateView; it is the height of the summary
     * photo panel and of each extra photo in the photos panel.
     */
    private int mHeight;
    private String mTripId;
    /**
     * Either a managed Trip read from Realm, kept readable by mRealm, or a new unmanaged Trip
     * filled from a TripGR in the GR or notification path.
     */
    private Trip mTrip;
    private MapStaticImageView mMapView;
    private VectorGeometryDrawView mVgd;
    /**
     * Guards the first updateUI call; onCreateView and onResume both check it, so the UI is built
     * once when the dialog opens.
     */
    boolean mIsUpdated;
    /**
     * When true, the clone panel shows and the share button is hidden. The photos panel and the
     * memories button are hidden when the trip does not share photos, and back() restarts the app
     * if no parent is set.
     */
    private boolean mIsCloneScreen;
    /**
     * Set by the clone button and reset in onStart; back() reads it.
     */
    private boolean btnCloneIsClicked;
    private ShareTripsManagementActivity mShareTripManagementActivity;
    private LottieAnimationView mWeatherIcon;
    private HomeMyTripsFragment mHomeMyTripsMemoriesFragment;
    private HomeDiscoverFragment mHomeDiscoverFragment;
    private Updatable updatableParent;
    private boolean isGRTravel;
    /**
     * Becomes true only through setHomeDiscoverFragment, and selects the discover branch in
     * back().
     */
    private boolean goToHomeDiscoverFragment = false;
    /**
     * The first three items fill the header photos; items from index 3 onward go into the photos
     * panel.
     */
    private RealmList<Media> mMediaAvailable;
    /**
     * Like isGRTravel, makes updateUI read the trip from TripGR instead of Trip.
     */
    private boolean mPerformNotification = false;
    /**
     * When true, cloning with exactly one stored trip asks the user to register; it is cleared
     * when back() returns to the discover fragment.
     */
    private boolean fromNotification = false;
    /**
     * Realm instance kept open while mTrip is a managed object; it is closed when updateUI
     * replaces it or in onDestroy.
     */
    private Realm mRealm;

    public void setFromNotification(boolean from) {
        this.fromNotification = from;
    }

    public void setGRTravel(boolean isGRTravel) {
        this.isGRTravel = isGRTravel;
    }

    public HomeMyTripsFragment getHomeMyTripsMemoriesFragment() {
        return mHomeMyTripsMemoriesFragment;
    }

    public void setHomeMyTripsMemoriesFragment(HomeMyTripsFragment homeMyTripsMemoriesFragment) {
        mHomeMyTripsMemoriesFragment = homeMyTripsMemoriesFragment;
    }

    public Updatable getUpdatableParent() {
        return updatableParent;
    }

    public void setUpdatableParent(Updatable updatableParent) {
        this.updatableParent = updatableParent;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so the dialog is stretched to full screen here.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        }
        // Clears the clone flag each time the dialog starts, so back() only sees a clone tap made
        // in this run.
        btnCloneIsClicked = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous Dialog routes the hardware back key through back(), the same path as the
        // on-screen arrow.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }

    /**
     * The branches are checked in order: a my-trips parent is refreshed with update(0,1) and the
     * dialog closes; otherwise a discover parent is restarted; otherwise, outside clone mode, the
     * generic parent is refreshed; a clone screen with none of these restarts the app.
     */
    private void back(){
        if(btnCloneIsClicked && !goToHomeDiscoverFragment && mHomeMyTripsMemoriesFragment != null){
            getHomeMyTripsMemoriesFragment().update(0,1);
        }
        if(mHomeMyTripsMemoriesFragment != null){
            getHomeMyTripsMemoriesFragment().update(0,1);
            dismissAllowingStateLoss();
        }else if(goToHomeDiscoverFragment) {
            dismissAllowingStateLoss();
            // Calls onStart directly on the discover fragment so it reloads after this dialog
            // closes.
            mHomeDiscoverFragment.onStart();
            fromNotification = false;
        }else if(!mIsCloneScreen){
            this.dismissAllowingStateLoss();
            this.mContainer.findViewById(R.id.share_viaje).setVisibility(View.GONE);
            // In this branch updatableParent must have been set, because it is called without a
            // null check.
            this.updatableParent.update();
        }else{
            Utils.doRestart(this.getActivity());
        }
    }

    public void setTripId(String tripId) {
        mTripId = tripId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        this.mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_memories_trip,null);
        // getDialog() must be non-null here, so this fragment has to be shown as a dialog for the
        // size lookup to work.
        final Display display = this.getDialog().getWindow().getWindowManager().getDefaultDisplay();
        final Point size = new Point();

        display.getSize(size);
        // Integer arithmetic: a width of 1080 gives 1080*3/4 = 810, and a width of 1079 gives
        // 3237/4 = 809.
        this.mHeight = size.x*3/4;
        if(!this.mIsUpdated){
            this.updateUI();
            this.mIsUpdated = true;
        }
        return mContainer;
    }

    /**
     * Builds the whole summary from mTrip and wires every button. update() calls it again, so each
     * step either overwrites its view or clears it first.
     */
    private void updateUI(){

        this.mContainer.findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // In the GR branch this instance is closed after the copy. Otherwise it stays open in
        // mRealm so the managed mTrip can still be read.
        Realm backgroundThreadRealm = Realm.getDefaultInstance();

        // GR and notification trips are stored as TripGR. Their fields are copied into a new Trip
        // and upserted, so the later code and the child dialogs can find a Trip with this id.
        if(isGRTravel || mPerformNotification){
            TripGR trip_gr = backgroundThreadRealm.where(TripGR.class).equalTo("id",mTripId).findFirst();
            // Starting a transaction only when none is active avoids the IllegalStateException
            // Realm throws for a nested beginTransaction.
            if(!backgroundThreadRealm.isInTransaction()){
                backgroundThreadRealm.beginTransaction();
            }
            this.mTrip = new Trip();
            this.mTrip.setDestinos(trip_gr.getDestinos());
            this.mTrip.setPlanes(trip_gr.getPlanes());
            this.mTrip.setTitulo(trip_gr.getTitulo());
            this.mTrip.setId(trip_gr.getId());
            this.mTrip.setKms(trip_gr.getKms());
            this.mTrip.setKms_int(trip_gr.getKms_int());
            this.mTrip.setMedia(trip_gr.getMedia());
            // copyToRealmOrUpdate inserts the Trip or overwrites the one with the same primary
            // key. Its managed return value is not kept, so mTrip stays unmanaged, and isValid()
            // is true for it in the check below.
            backgroundThreadRealm.copyToRealmOrUpdate(this.mTrip);
            backgroundThreadRealm.commitTransaction();
            backgroundThreadRealm.close();
        }else{
            this.mTrip = backgroundThreadRealm.where(Trip.class).equalTo("id",mTripId).findFirst();
            // Closing the earlier instance before replacing it leaves one open instance per dialog
            // across repeated updateUI calls.
            if(mRealm != null){
                mRealm.close();
            }
            mRealm = backgroundThreadRealm;
        }

        // A trip that is not found or was deleted from Realm restarts the app instead of building
        // the summary.
        if(this.mTrip == null || !this.mTrip.isValid()){
            Utils.doRestart(this.getActivity());
        }else{

            this.mContainer.findViewById(R.id.share_viaje).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    OpcionesCompartirViajeDialogFragment dialogo = new OpcionesCompartirViajeDialogFragment();
                    dialogo.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    dialogo.setTripId(mTripId);
                    dialogo.setUpdatableParent(TripMemoriesDialogFragment.this);
                    dialogo.show(getActivity().getFragmentManager(), OpcionesPlanTripDialog.class.getName());
                    // The share button stays disabled for 500 ms so a quick double tap cannot open
                    // two option dialogs; update() also re-enables it.
                    v.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            v.setEnabled(true);
                        }
                    }, 500);
                }
            });

            ConstraintLayout single = (ConstraintLayout) mContainer.findViewById(R.id.trip_summary_photo_panel);
            ImageView photo_1 = (ImageView) mContainer.findViewById(R.id.bg_trip_summary_photo_panel);
            ImageView photo_2 = (ImageView) mContainer.findViewById(R.id.photo_2);
            ImageView photo_3 = (ImageView) mContainer.findViewById(R.id.photo_3);
            mWeatherIcon = (LottieAnimationView) mContainer.findViewById(R.id.weather);

            // The panel gets LinearLayout parameters with the computed height, for example 810 px
            // on a 1080 px wide screen.
            single.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));

            /* Fill the summary photos with the trip media, falling back to destination images */
            mMediaAvailable = this.mTrip.getMedia();
            RealmList<PlanDestino> destinos = this.mTrip.getDestinos();
            // Weather is requested for the last destination; the answer arrives in
            // onDataReadyWithResult with code WEATHER.
            WeatherFetcher.weather(this,destinos.last().getRecursoIdAsString());
            // With no media, photo_1 shows the last destination, photo_2 the first, and photo_3
            // the second only when there are more than two destinations. With media, slots fill in
            // media order and fall back to destination images. For example, two media items give
            // photo_1 = media 0, photo_2 = media 1 and photo_3 = the last destination's image.
            if (mMediaAvailable.isEmpty()){
                ImageViewUtil.loadImage(destinos.last().getImagen(), photo_1,0,0,360,"FOURTHREE",false,true);
                ImageViewUtil.loadImage(destinos.get(0).getImagen(), photo_2,0,0,360,"SQUARE",false,true);
                if (destinos.size() > 2){
                    ImageViewUtil.loadImage(destinos.get(1).getImagen(), photo_3,0,0,360,"FOURTHREE",false,true);
                }
            }else{
                ImageViewUtil.loadMedia(mMediaAvailable.first(),photo_1,false,null);
                if(mMediaAvailable.size()>1) {
                    ImageViewUtil.loadMedia(mMediaAvailable.get(1),photo_2,false,null);
                }else{
                    ImageViewUtil.loadImage(destinos.get(0).getImagen(), photo_2,0,0,360,"SQUARE",false,true);
                }
                if(mMediaAvailable.size()>2) {
                    ImageViewUtil.loadMedia(mMediaAvailable.get(2),photo_3,false,null);
                }else{
                    ImageViewUtil.loadImage(mTrip.getDestinos().last().getImagen(), photo_3,0,0,360,"FOURTHREE",false,true);
                }
            }

            String tripTitle = this.mTrip.getTitulo();
            // A title of "-" is replaced by the travel_to text plus the last destination. isAdded
            // is checked because getResources needs an attached fragment.
            if(isAdded() && tripTitle.trim().equals("-")){
                tripTitle = getResources().getText(R.string.travel_to)+" "+this.mTrip.getUltimoDestino();
            }
            ((TextView) this.mContainer.findViewById(R.id.user_trip_title)).setText(tripTitle);
            ((TextView) this.mContainer.findViewById(R.id.kms)).setText(this.mTrip.getKms_int()+" km");
            ((TextView) this.mContainer.findViewById(R.id.kms_recorridos)).setText(this.mTrip.getKms_int()+" km");

            // The buttons are wired only while attached, since their handlers use getActivity().
            if(isAdded()){
                ((LinearLayout)this.mContainer.findViewById(R.id.user_buttons)).setVisibility(View.VISIBLE);
                // On the clone screen, memories are offered only when the trip shares its photos.
                if(mIsCloneScreen && !this.mTrip.isCompartir_fotos()){
                    this.mContainer.findViewById(R.id.label_buttons_recuerdos).setVisibility(View.GONE);
                }

                // Opens the memories dialog in non-selection mode, with this dialog as its parent
                // to refresh.
                this.mContainer.findViewById(R.id.label_buttons_recuerdos).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentManager fm = getActivity().getFragmentManager();
                        TripMemoriesRecuerdosDialogFragment recuerdosDialogFragment = new TripMemoriesRecuerdosDialogFragment();
                        recuerdosDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        recuerdosDialogFragment.setTripId(mTripId);
                        recuerdosDialogFragment.setUpdatableParent(TripMemoriesDialogFragment.this);
                        recuerdosDialogFragment.setSelectionMode(false);
                        recuerdosDialogFragment.setIsCloneScreen(mIsCloneScreen);
                        recuerdosDialogFragment.show(fm, TripMemoriesDialogFragment.class.getCanonicalName());
                    }
                });

                this.mContainer.findViewById(R.id.label_buttons_rutas).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Store the trip in Realm if it is not there yet before opening the route view
                        Realm realm = Realm.getDefaultInstance();
                        Trip check;
                        try {
                            // first() on an empty result throws IndexOutOfBoundsException; the
                            // catch below uses that as the sign that the trip still has to be
                            // stored.
                            check = realm.where(Trip.class).beginGroup().equalTo("id",mTripId).endGroup().findAll().first();
                            realm.close();
                        }catch (IndexOutOfBoundsException ill){
                            try{
                                if(!realm.isInTransaction()){
                                    realm.beginTransaction();
                                }
                                // Stores the in-memory mTrip, for example a trip built from
                                // TripGR, so the route dialog can find it by id.
                                realm.copyToRealmOrUpdate(mTrip);
                                realm.commitTransaction();
                                realm.refresh();
                                realm.close();
                            }catch (IllegalStateException i){

                            }
                        }
                        FragmentManager fm = getActivity().getFragmentManager();

                        TripExtendedMemoriesDialog extendedTripMemoriesDialog = new TripExtendedMemoriesDialog();
                        extendedTripMemoriesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        extendedTripMemoriesDialog.setTravelId(mTripId);
                        // The route dialog gets both the id and the trip object.
                        extendedTripMemoriesDialog.setTrip(mTrip);
                        extendedTripMemoriesDialog.show(fm, TripMemoriesDialogFragment.class.getCanonicalName());
                    }
                });
            }

            mMapView = (MapStaticImageView) mContainer.findViewById(R.id.mv_map);
            mVgd = (VectorGeometryDrawView) mContainer.findViewById(R.id.draw);

            //load initial points
            updateMap();
            ((TextView)this.mContainer.findViewById(R.id.num_ciudades)).setText(String.valueOf(this.mTrip.getDestinos().size()));

            //Update photo panel (Media Resources)
            LinearLayout ll = this.mContainer.findViewById(R.id.photos_panel);
            // Clearing first keeps repeated updateUI calls from adding the same photos again.
            ll.removeAllViews();
            //If is from HomeDiscover (Clone Screen) check if this trip has compartir_fotos ON
            if (mIsCloneScreen && !this.mTrip.isCompartir_fotos()){
                ll.setVisibility(View.GONE);
            }else{
                // Indices 0 to 2 are already in the header, so the loop starts at 3. For example,
                // five media items add indices 3 and 4 here.
                if (mMediaAvailable.size()>2){
                    ll.setVisibility(View.VISIBLE);
                    for (int i=3; i<mMediaAvailable.size();i++){
                        ImageView iv = new ImageView(getActivity());
                        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.mHeight));
                        ImageViewUtil.loadMedia(mMediaAvailable.get(i),iv,false,null);
                        ll.addView(iv);
                    }
                }else{
                    ll.setVisibility(View.GONE);
                }
            }

            // The clone screen restyles the distance block and shows the clone panel in place of
            // the share button.
            if(this.mIsCloneScreen){
                ImageView recorridos_bg = ((ImageView) this.mContainer.findViewById(R.id.imageView3));
                recorridos_bg.setImageDrawable(getResources().getDrawable(R.drawable.bg_recorridos_clone_travel));

                TextView recorridos = ((TextView) this.mContainer.findViewById(R.id.recorridos));
                recorridos.setTextColor(getResources().getColor(R.color.white));

                TextView kms_recorridos = ((TextView) this.mContainer.findViewById(R.id.kms_recorridos));
                kms_recorridos.setTextColor(getResources().getColor(R.color.orange));

                Button btnClone = (Button) this.mContainer.findViewById(R.id.clonar_btn);
                this.mContainer.findViewById(R.id.clonar_panel).setVisibility(View.VISIBLE);
                this.mContainer.findViewById(R.id.share_viaje).setVisibility(View.GONE);
                btnClone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recorded so back() refreshes the my-trips parent after a clone attempt.
                        btnCloneIsClicked = true;
                        Utils.avoidDoubleCLick(TripMemoriesDialogFragment.this.getView());
                        Realm backgroundThreadRealm = Realm.getDefaultInstance();

                        User currentLoggedUser = backgroundThreadRealm.where(User.class).findFirst();
                        RealmResults<Trip> trips = backgroundThreadRealm.where(Trip.class).findAll();

                        // Registration is required when more than two trips are stored and the
                        // user state is -1 or 1, or when the dialog was opened from a notification
                        // and exactly one trip is stored. For example, 3 trips with state 1 shows
                        // the dialog with the email-confirmation message. A User row must exist
                        // here.
                        if ( (trips.size() > 2 && currentLoggedUser.getState() == -1)
                                || (trips.size() > 2 && currentLoggedUser.getState() == 1)
                                        || (fromNotification && trips.size() == 1)){
                            AuthSeleccionarRegistroDialog authDialog = new AuthSeleccionarRegistroDialog();
                            authDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                            authDialog.setFragmentParent(mHomeMyTripsMemoriesFragment);
                            // State 1 gets the email-confirmation message; any other state gets
                            // the registration message.
                            if(currentLoggedUser.getState() == 1){
                                authDialog.setResourceStringMessage(R.string.para_crear_un_nuevo_viaje_necesitas_aceptar_el_email_de_confirmacion_e_iniciar_sesion);
                            }else{
                                authDialog.setResourceStringMessage(R.string.para_crear_un_nuevo_viaje_necesitas_estar_registrado);
                            }
                            authDialog.show(getActivity().getFragmentManager(), TripRealmAdapter.class.getName());
                        }else {
                            // The global state is set before the clone starts.
                            Utils.setState("UPDATE_ACTIVE_TRIP");
                            LogUtils.log(TripMemoriesDialogFragment.class.getName(),"Clonando viaje ...","error");
                            // The activity path clones and closes at once. The fragment path
                            // clones through TripFetcher and waits for the CLONE_TRIP callbacks.
                            // If both kinds of parent are set, both paths run.
                            if(mShareTripManagementActivity != null){
                                mShareTripManagementActivity.cloneTrip(mTripId);
                                TripMemoriesDialogFragment.this.dismissAllowingStateLoss();
                            }
                            if (mHomeMyTripsMemoriesFragment!=null || mHomeDiscoverFragment!=null){
                                TripFetcher.cloneTrip(TripMemoriesDialogFragment.this, mTripId);
                            }
                        }
                        // Closed after either branch, because the user and trip queries above were
                        // read from this instance.
                        backgroundThreadRealm.close();
                    }
                });
            }
            this.mIsUpdated = true;
        }
    }

    /**
     * Collects each destination's position and gives the map view a data source that sizes the map
     * around them and draws the route overlay.
     */
    private void updateMap(){
        // Only runs while attached; if it is skipped, the map keeps whatever data source it had
        // before.
        if(isAdded()){
            final RealmList<PlanDestino> destinos = this.mTrip.getDestinos();
            // A plain list of positions that the data source methods below capture and reuse on
            // every request.
            final RealmList mPositions = new RealmList<>();
            for (PlanDestino dest: destinos) {
                mPositions.add(dest.getPosition());
            }
            // Clears the map before the new data source is set, so an earlier map image is not
            // left behind.
            this.mMapView.clear();
            this.mMapView.setDataSource(new MapStaticImageView.DataSource() {
                @Override
                public StaticMap staticMapForSize(int width, int height) {
                    // The static map is requested at half the view's pixel size, for example
                    // 400x300 for an 800x600 view, framed on the sector covering all positions.
                    StaticMap s = WebMercatorStaticMap.staticMapFor(
                            width/2,height/2,
                            LatLngUtil.getSector(mPositions)
                            ,80,80
                    );
                    return s;
                }

                @Override
                public String getImageUrlForStaticMap(StaticMap sm, MapStaticImageView.MapStyle s) {
                    // The route overlay is redrawn onto mVgd each time a map URL is requested, so
                    // it follows the current map.
                    mMapView.drawOverview(
                            mVgd,
                            mPositions,
                            2,
                            false,
                            false);
                    return MapboxUtils.getMapBoxURL(sm,true,s);
                }
            });
        }
    }

    /**
     * Only CLONE_TRIP failures are handled: an error dialog linked to this one is shown, and then
     * this dialog closes.
     */
    @Override
    public void onError(String code) {
        if(code.equals("CLONE_TRIP")){
            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
            errorDialog.setStyle(DialogFragment.STYLE_NORMAL,R.style.AppTheme);
            errorDialog.show(getFragmentManager(), TripMemoriesDialogFragment.class.getName());
            errorDialog.setParentDialogToClose(this);
            errorDialog.setmTextError(this.getString(R.string.hubo_un_error_copiando_este_viaje));
            this.dismissAllowingStateLoss();
        }
    }
    /**
     * Left empty; this fragment acts only on code-tagged results in onDataReadyWithResult.
     */
    @Override
    public void onDataReady(String result) {

    }

    @Override
    public void onDataReadyWithResult(String code, String result) {

        if(code.equals("CLONE_TRIP")) {
            // The success dialog lasts 2500 ms, and the same delay then closes this dialog. After
            // that, the discover fragment refreshes if set, otherwise the my-trips fragment, which
            // must then be non-null.
            AutoDismissDialogFragment dialogCloneTrip =  AutoDismissDialogFragment.newInstance( R.layout.fragment_dialog_trip_cloned, 2500, R.string.ahora_tienes_una_copia, false);
            dialogCloneTrip.show(getFragmentManager(), "success");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TripMemoriesDialogFragment.this.dismissAllowingStateLoss();
                    if(mHomeDiscoverFragment != null){
                        mHomeDiscoverFragment.updateUI();
                    }else{
                        mHomeMyTripsMemoriesFragment.update(0,0);
                    }
                }
            }, 2500);
        }

        // The result text, a URL, is offered as plain text through the system share chooser.
        if(code.equals("SHARE_TRIP_RRSS")) {
            Log.e("***", "URL:" + result);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, result);
            share.setType("text/plain");
            this.getActivity().startActivity(Intent.createChooser(share, this.getActivity().getResources().getText(R.string.compartir_viaje_usando)));
        }

        // The result is the numeric Meteo id, so Integer.parseInt throws NumberFormatException for
        // non-numeric text. The first sky entry selects the asset folder that holds both the
        // animation images and data.json.
        if(code.equals("WEATHER")){
            Realm realm = Realm.getDefaultInstance();
            Meteo meteo = realm.where(Meteo.class).equalTo("id", Integer.parseInt(result)).findFirst();
            if(meteo != null){
                String weatherResourceFile = Utils.getResourceFile(meteo.getCielo().first());
                mWeatherIcon.setImageAssetsFolder("weather_icons/"+weatherResourceFile+"/images");
                mWeatherIcon.setAnimation("weather_icons/"+weatherResourceFile+"/data.json");
                mWeatherIcon.loop(true);
                mWeatherIcon.setMinimumHeight(300);
                mWeatherIcon.setMinimumWidth(300);
                mWeatherIcon.playAnimation();
                Log.e(HomeDiscoverFragment.class.getCanonicalName(),"*** Weather retrieved succesfully for:"+result);
            }else{
                Log.e(HomeDiscoverFragment.class.getCanonicalName(),"*** Something is happening with whather in:"+result);
            }
            realm.close();
        }
    }

    /**
     * Child dialogs call this after they change the trip. It re-enables the share button and
     * rebuilds the UI without checking mIsUpdated.
     */
    @Override
    public void update() {
        if(this.mContainer != null){
            this.mContainer.findViewById(R.id.share_viaje).setEnabled(true);
        }
        this.updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the UI here only if onCreateView has not already done so.
        if (!this.mIsUpdated){
            this.updateUI();
            this.mIsUpdated = true;
        }
    }

    @Override
    public void onDestroy() {
        // Closes the instance that kept the managed mTrip readable, and nulls it so it is not
        // closed twice.
        if(mRealm != null){
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    public void setIsCloneScreen(boolean mIsCloneScreen) {
        this.mIsCloneScreen = mIsCloneScreen;
    }

    public void setShareTripManagementActivity(ShareTripsManagementActivity mShareTripManagementActivity) {
        this.mShareTripManagementActivity = mShareTripManagementActivity;
    }

    public void setHomeDiscoverFragment(HomeDiscoverFragment mHomeDiscoverFragment) {
        // Setting the discover fragment also switches back() to the discover branch.
        this.goToHomeDiscoverFragment = true;
        this.mHomeDiscoverFragment = mHomeDiscoverFragment;
    }

    public void setmPerformNotification(boolean mPerformNotification) {
        // When true, updateUI loads the trip from TripGR even if setGRTravel was not called.
        this.mPerformNotification = mPerformNotification;
    }

}
