/*
 * Shows the logged-in user's trip memories in a dialog: avatar or initials, name, total distance,
 * one card per trip and a static map header. onResume, or onHiddenChanged when the dialog is shown
 * again without a resume, calls getTravelsAndUpdateIt, which reopens the Realm and asks
 * TripFetcher for the user's trips with this fragment as listener. onDataReady then queries the
 * Trip rows from mRealm into mTrips and calls fillContentsInUI, which builds the cards, sizes the
 * header and ends with updateMap. Fetch failures arrive in onError, and each branch shows an
 * ErrorDialogFragment marked to close the app.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.request.TripFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.lib.utils.geo.Geodetic2D;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.lib.utils.geo.WebMercatorStaticMap;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.UserButtonsAdapter;
import com.bratanex.guia.restaurantes.view.base.LocationAwareActivity;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.MapStaticImageView;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.components.VectorGeometryDrawView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MemoriesFragment extends DialogFragment implements DataRetrievingListener, Updatable, StartingDataRetrievingListener {

    /**
     * Last value passed to onHiddenChanged; onResume skips the refresh while this is true.
     */
    private boolean mHidden;
    private View mContainer;
    private ScrollView mScrollView;
    private LinearLayout mScrollViewContainer;
    /**
     * Set when a refresh is started by the dialog becoming visible again, and cleared once
     * getTravelsAndUpdateIt has issued the request.
     */
    boolean mUpdatedByHidden = false;
    boolean isInAuthProcess = false;
    /**
     * Set by onResume just before it refreshes; getTravelsAndUpdateIt and fillContentsInUI reset
     * it to false.
     */
    boolean resumed = false;
    private User mUser;
    /**
     * Replaced on every refresh by getTravelsAndUpdateIt, and set to null in onDestroy, which
     * onDataReady checks.
     */
    private Realm mRealm;
    private String mStep;
    private LinearLayout mlistaContainer;
    /**
     * Live results read from mRealm in onDataReady; fillContentsInUI and updateMap both read it,
     * so neither may run before onDataReady has assigned it.
     */
    private RealmResults<Trip> mTrips;
    /**
     * Total-distance label, reset to "0 km" and handed to MapboxUtils together with every trip's
     * own distance label.
     */
    private TextView mDistanceTotalUsuario;
    /**
     * Optional; set through setParent and told to refresh its UI when the back area is tapped.
     */
    private HomeMyProfileFragment mParent;
    private MapStaticImageView mMapView;
    private VectorGeometryDrawView mVgd;
    /**
     * Passed to each MoreOptionsDialog opened from a trip card.
     */
    private HomeToolbarClickedListener onToolbarButtonClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown from the profile tab inside GuiaFragment, whose sections the delete flow reloads.
        onToolbarButtonClicked = (HomeToolbarClickedListener) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mContainer = inflater.inflate(R.layout.fragment_memories, container, false);
        mScrollView = (ScrollView) mContainer.findViewById(R.id.scrollView);
        mScrollViewContainer = (LinearLayout) mContainer.findViewById(R.id.scrollViewContainer);
        mMapView = (MapStaticImageView) mContainer.findViewById(R.id.mv_map);
        mVgd = (VectorGeometryDrawView) mContainer.findViewById(R.id.draw);
        return mContainer;

    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isInAuthProcess && !mHidden) {
            Utils.blockBack(false);

            resumed = true;

            getTravelsAndUpdateIt();


        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation style can only be set here because getDialog() has already built
        // the dialog's window by this callback.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout back_layout = mContainer.findViewById(R.id.back_layout);
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh the profile screen before dismissing; with no parent set, the dialog
                // just closes.
                if (mParent!=null){
                    mParent.updateUI();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Rebuilds the whole screen from mTrips and the first stored User, then sizes the map header
     * and hands it to updateMap. It must run after onDataReady has set mTrips, and it expects a
     * User row to exist, which onDataReady checks before calling it.
     */
    private void fillContentsInUI()
    {
        mlistaContainer = (LinearLayout) mContainer.findViewById(R.id.lista_memorias_viajes);
        RecyclerView userButtons = mContainer.findViewById(R.id.user_buttons);
        UserButtonsAdapter adapter = new UserButtonsAdapter(getActivity(), 0, this);

        TextView nombreView;

        // Short-lived Realm used only to read the photo and name. It is closed as soon as they are
        // read, before the trip list is built.
        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        nombreView = mContainer.findViewById(R.id.nombre_perfil);
        String fotoPerfil = user.getPhoto();
        if (fotoPerfil != null && !fotoPerfil.isEmpty()) {
            ((TextView) mContainer.findViewById(R.id.mas_icon)).setText("");
            Glide.with(this).load(fotoPerfil).asBitmap().centerCrop().transform(new CropCircleTransformation(getActivity())).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The circle-cropped bitmap becomes the background of the same icon view whose
                    // text was cleared above.
                    mContainer.findViewById(R.id.mas_icon).setBackground(new BitmapDrawable(getResources(), resource));
                }
            });
        } else {
            // Initials are shown for names of at least two characters. Shorter or null names
            // leave the icon text as set by the layout.
            if (user.getNombre() != null && user.getNombre().length() >= 2) {
                ((TextView) mContainer.findViewById(R.id.mas_icon)).setText(user.getNombre().substring(0, 2));
            }
        }
        nombreView.setText(user.getNombre());
        realm.close();

        int size;

        if (!mTrips.isEmpty()){
            // Header height for the non-empty case; it is applied to the map, drawing and
            // foreground views after the branch.
            size = (int) getActivity().getResources().getDimension(R.dimen.discover_header_more_one);

            mDistanceTotalUsuario =  mContainer.findViewById(R.id.user_kms);
            mDistanceTotalUsuario.setText("0 km");
            mScrollViewContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            mContainer.findViewById(R.id.user_kms).setVisibility(View.VISIBLE);

            mContainer.findViewById(R.id.no_hay_viajes).setVisibility(View.GONE);
            userButtons.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            userButtons.setLayoutManager(layoutManager);// set LayoutManager to RecyclerView
            userButtons.setAdapter(adapter);
            mContainer.setBackgroundColor(Color.WHITE);

            mlistaContainer.setVisibility(View.VISIBLE);
            mlistaContainer.setEnabled(true);
            // Old cards are removed so that repeated refreshes do not stack duplicate trips.
            mlistaContainer.removeAllViews();
            mlistaContainer.bringToFront();

            for(Trip t: mTrips) {
                // Inflated with no parent, so the card has no layout params until they are set
                // explicitly a few lines below.
                ConstraintLayout myTrip = (ConstraintLayout) getActivity().getLayoutInflater().inflate(R.layout.item_user_trips, null);
                final String tripId = t.getId();
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                int width = point.x;
                int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
                // Card height is 9/16 of the screen width, using integer division: a 1080 px wide
                // screen gives 1080 * 9 / 16 = 607 px. The margins are in pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(matchParent, width * 9 / 16);
                params.setMargins(32, 16, 32, 16);

                myTrip.setLayoutParams(params);
                // The card picture comes from the trip's last destination.
                Imagen imagen = t.getDestinos().last().getImagen();
                ImageView image = (ImageView) myTrip.findViewById(R.id.trip_image);
                ImageViewUtil.loadImage(imagen, image, 1, 22, ImageViewUtil.convertDpToPixel(size), "SIXTEENNINE", false, true);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the picture opens the trip's memories, with this fragment
                        // registered as the parent to update.
                        TripMemoriesDialogFragment tripMemoriesDialogFragment = new TripMemoriesDialogFragment();
                        tripMemoriesDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        tripMemoriesDialogFragment.setUpdatableParent(MemoriesFragment.this);
                        tripMemoriesDialogFragment.setTripId(t.getId());
                        tripMemoriesDialogFragment.show(MemoriesFragment.this.getActivity().getFragmentManager(), "");
                    }

                });

                String tripName = t.getTitulo();

                // A title of "-", a blank title, or one equal to the travel_to text is replaced by
                // travel_to plus the last destination. For example, " - " becomes the travel_to
                // text, a space, and the destination name. A null title is kept as it is.
                if (((tripName != null && tripName.trim().equals("-")) || (tripName != null && tripName.trim().isEmpty())) || (tripName != null && tripName.trim().equals(getActivity().getResources().getText(R.string.travel_to)))) {
                    tripName = getActivity().getResources().getText(R.string.travel_to) + " " + t.getUltimoDestino();
                }
                ((TextView) myTrip.findViewById(R.id.user_trip_title)).setText(tripName);

                TextView distance = myTrip.findViewById(R.id.kms);
                // The trip's destinations and the Mapbox token are passed together with the card's
                // distance label and the shared total label, so MapboxUtils writes into both
                // views.
                MapboxUtils.getDistanceFromPlacesMemories((MapboxUtils.toPlanDestinoArrayList(t.getDestinos())),
                        ConstantsMeth.getMapboxToken(),distance, mDistanceTotalUsuario);

                mlistaContainer.addView(myTrip);
                myTrip.findViewById(R.id.more_options_white).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trip id is captured in a final local so that the click handler opens
                        // options for this card's trip.
                        MoreOptionsDialog fragment = new MoreOptionsDialog();
                        fragment.setmToolbarButtonClicked(onToolbarButtonClicked);
                        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        fragment.setmTripId(tripId);
                        fragment.show(MemoriesFragment.this.getFragmentManager(), MemoriesFragment.class.getName());
                    }
                });
            }
        }else{
            // Empty state: header uses the shorter empty-height dimension, the "no trips" message
            // shows, and the total distance is hidden.
            size = (int) getActivity().getResources().getDimension(R.dimen.discover_header_empty_h);
            mContainer.findViewById(R.id.no_hay_viajes).setVisibility(View.VISIBLE);
            mScrollViewContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_lighter));
            mContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_lighter));
            userButtons.setAdapter(adapter);
            userButtons.invalidate();
            mContainer.findViewById(R.id.user_kms).setVisibility(View.GONE);
            mlistaContainer.removeAllViews();
        }


        // Map header sizing: height is the dimension chosen above, and width is the container's
        // current width. The same LayoutParams instance is then given to the drawing view and the
        // foreground, so all three layers share one size.
        ConstraintLayout.LayoutParams backgroundLayoutParams = (ConstraintLayout.LayoutParams) mMapView.getLayoutParams();
        backgroundLayoutParams.height = size;
        backgroundLayoutParams.width = mContainer.getWidth(); //match_parent
        mMapView.setLayoutParams(backgroundLayoutParams);
        mMapView.resize(backgroundLayoutParams.width, backgroundLayoutParams.height);
        mMapView.requestLayout();

        mVgd.setLayoutParams(backgroundLayoutParams);
        View foreground = mContainer.findViewById(R.id.foreground);
        foreground.setLayoutParams(backgroundLayoutParams);
        mVgd.requestLayout();
        // The data source is set only after the map view has been resized.
        updateMap();

        resumed = false;

        // Hiding the loading view is the last step, once the list and map header are in place.
        mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
    }

    /**
     * Chooses the static map's data source. With no trips, it centres on the device location, or
     * on LocationAwareActivity.KM0 when none is known, at zoom 8. With trips, it frames every
     * destination and draws each trip's route over the map.
     */
    private void updateMap() {
        if (mTrips.isEmpty()) {
            //Establecemos ubicación estadica
            mMapView.setDataSource(new MapStaticImageView.DataSource() {
                @Override
                public StaticMap staticMapForSize(int width, int height) {
                    Location location = ((LocationAwareActivity) getActivity()).getLocation();

                    StaticMap map;
                    double latitud, longitud;

                    if (location == null) {
                        double km0lat = LocationAwareActivity.KM0.getLatitude();
                        double km0lng = LocationAwareActivity.KM0.getLongitude();
                        // The map is requested at half the view size: a 1080x600 view asks for
                        // 540x300.
                        map = WebMercatorStaticMap.staticMapFor(width / 2, height / 2, Geodetic2D.fromDegrees(km0lat, km0lng), 8.0f);
                    } else {
                        longitud = location.getLongitude();
                        latitud = location.getLatitude();

                        // Clears any route geometry left from an earlier state that had trips.
                        mVgd.clear();
                        map = WebMercatorStaticMap.staticMapFor(width / 2, height / 2, Geodetic2D.fromDegrees(latitud, longitud), 8.0f);
                    }
                    return map;
                }

                @Override
                public String getImageUrlForStaticMap(StaticMap map, MapStaticImageView.MapStyle style) {
                    return MapboxUtils.getMapBoxURL(map, true, style);
                }
            });
        } else {
            final ArrayList<PlanDestino> allPlanDestinos = new ArrayList<>();
            final ArrayList<RealmList<PlanDestino>> recorridos = new ArrayList<>();

            // Each trip's destination list is kept as one route, while allPlanDestinos collects
            // distinct destinations. For trips [A,B] and [B,C], the routes stay [A,B] and [B,C],
            // and the points become A, B, C.
            for (Trip trip : mTrips) {
                recorridos.add(trip.getDestinos());
                for (PlanDestino planDestino : trip.getDestinos()) {
                    if (!allPlanDestinos.contains(planDestino)) allPlanDestinos.add(planDestino);
                }
            }

            // Positions of the distinct destinations; LatLngUtil.getSector turns them into the
            // area the map must cover.
            final RealmList<Position> mPositions = new RealmList();
            for (PlanDestino planDestino : allPlanDestinos) {
                mPositions.add(planDestino.getPosition());
            }

            mMapView.clear();
            mMapView.setDataSource(new MapStaticImageView.DataSource() {
                @Override
                public StaticMap staticMapForSize(int width, int height) {
                    StaticMap map = WebMercatorStaticMap.staticMapFor((width / 2), (height / 2), LatLngUtil.getSector(mPositions), 32, 24);
                    return map;

                }

                @Override
                public String getImageUrlForStaticMap(StaticMap map, MapStaticImageView.MapStyle style) {
                    // Overlays are redrawn each time a URL is requested: the old drawing is
                    // cleared, each trip's route is drawn, then every distinct point is drawn, and
                    // the URL is returned last.
                    mVgd.clear();
                    for (RealmList<PlanDestino> recorrido : recorridos) {
                        RealmList<Position> lstAux = new RealmList<>();
                        for (PlanDestino planDestino : recorrido) {
                            lstAux.add(planDestino.getPosition());
                        }
                        mMapView.drawOverview(mVgd, lstAux, 2, false, true);
                    }
                    mMapView.drawOverviewOnlyPoints(mVgd, mPositions, 2);
                    return MapboxUtils.getMapBoxURL(map, true, style);
                }
            });
        }

    }

    @Override
    public void onHiddenChanged(boolean _hidden) {
        super.onHiddenChanged(_hidden);

        mHidden = _hidden;
        // When the dialog becomes visible without a resume having started a refresh, show the
        // loading view and fetch again.
        if (!_hidden) {

            if (!resumed) {
                mUpdatedByHidden = true;
                mContainer.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                getTravelsAndUpdateIt();
            }
        }
    }

    /**
     * Starts a trip fetch; the results come back through onDataReady or onError. It requires a
     * stored User, because it reads its uid.
     */
    private void getTravelsAndUpdateIt() {
        mScrollView.setVisibility(View.VISIBLE);
        mScrollViewContainer.setVisibility(View.VISIBLE);

        // mRealm stays open until onDestroy because onDataReady queries mTrips through it, and
        // those live results need their Realm open.
        Realm previousRealm = mRealm;
        mRealm = Realm.getDefaultInstance();
        // The old Realm is closed only after the new one is open. mTrips from the old Realm is
        // replaced in onDataReady by a query on the new one.
        if (previousRealm != null) previousRealm.close();
        mUser = mRealm.where(User.class).findFirst();

        // The "no trips" message stays hidden until onDataReady decides whether trips exist.
        mContainer.findViewById(R.id.no_hay_viajes).setVisibility(View.GONE);
        TripFetcher.getUserTrips(this, mUser.getUid());

        mUpdatedByHidden = false;
        resumed = false;
    }

    @Override
    public void onError(String reason) {
        // Each error branch shows an ErrorDialogFragment with mustCloseTheApp set. The loading
        // view is hidden only for the "LIST_TRAVELS" reason.
        if (reason.equals("NO_NETWORK_CONNECTION")) {
            ErrorDialogFragment fragment = new ErrorDialogFragment();
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            fragment.show(getFragmentManager(), MemoriesFragment.class.getName());
            fragment.setMustCloseTheApp(true);
            fragment.setmTextError(getString(R.string.no_network_connection));
        } else {
            if (reason.equals("LIST_TRAVELS")) {
                ErrorDialogFragment fragment = new ErrorDialogFragment();
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                fragment.show(getFragmentManager(), MemoriesFragment.class.getName());
                fragment.setmTextError(getString(R.string.error_recuperando_lista_viajes_la_app_se_reiniciara));
                fragment.setMustCloseTheApp(true);
                mContainer.findViewById(R.id.loading).setVisibility(View.GONE);
            } else {
                ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                errorDialog.setmTextError(getString(R.string.error_API));
                errorDialog.setMustCloseTheApp(true);
                errorDialog.show(getFragmentManager(), MemoriesFragment.class.getName());

            }
        }
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {

    }

    @Override
    public void onStartingDataReady(final String whoIsReady) {
        // Restarts the activity through Utils.doRestart.
        Utils.doRestart(getActivity());
    }

    @Override
    public void onDataReady(String whoIsReady) {
        // The loading view is hidden first, so it disappears even when the checks below skip the
        // rebuild.
        mContainer.findViewById(R.id.loading).setVisibility(View.GONE);

        Realm realm = Realm.getDefaultInstance();
        User user = realm.where(User.class).findFirst();
        // Trips are only shown for a logged-in user while the dialog is alive (mRealm is closed
        // and cleared in onDestroy). Otherwise the loading view is hidden and nothing else changes.
        if (user != null && user.isLogged() && mRealm != null){
            mScrollView.setVisibility(View.VISIBLE);
            mScrollViewContainer.setVisibility(View.VISIBLE);

            // This query must run on mRealm, not on the local realm, because the local one is
            // closed at the end of this method while mTrips lives on.
            mTrips = mRealm.where(Trip.class).findAll();
            if (mTrips.isEmpty()) {
                mContainer.findViewById(R.id.no_hay_viajes).setVisibility(View.VISIBLE);
                mContainer.findViewById(R.id.lista_memorias_viajes).setVisibility(View.GONE);
            } else {
                mContainer.findViewById(R.id.lista_memorias_viajes).setVisibility(View.VISIBLE);
            }

            // The list is disabled here, and fillContentsInUI enables it again when there are
            // trips to show.
            if (mlistaContainer != null)
                mlistaContainer.setEnabled(false);

            // fillContentsInUI uses activity resources and the window manager, so it runs only
            // while the fragment is attached.
            if (getActivity() != null) {
                fillContentsInUI();
            }

        }
        realm.close();
    }

    @Override
    public void update() {

    }

    @Override
    public void onDestroy() {
        // Setting mRealm to null makes a late onDataReady skip the rebuild.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    /**
     * Registers the profile fragment whose updateUI runs when the back area is tapped.
     */
    public void setParent(HomeMyProfileFragment parent) { mParent = parent; }
}
