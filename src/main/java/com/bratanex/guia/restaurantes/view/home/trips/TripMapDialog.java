/*
 * Shows one stored trip on an embedded Mapbox map, with a marker for each destination, a marker
 * for each plan that has a map position, and a driving route fetched from the Mapbox Directions
 * API. Setup runs in updateMap, which is guarded by the isUpdated flag: onCreateView, onResume and
 * update() start it, and onStop clears the flag so the map is rebuilt after a restart. The map
 * callback opens a Realm that marker taps use for later lookups, and onStop closes it. Tapping a
 * marker fills a detail card and, on a further tap, opens a ResourceDialog that can call back into
 * update().
 */
package com.bratanex.guia.restaurantes.view.home.trips;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.services.api.directions.v5.MapboxDirections;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.mapbox.services.api.directions.v5.models.DirectionsResponse;
import com.mapbox.services.commons.geojson.LineString;
import com.mapbox.services.commons.models.Position;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.ConstantsMeth;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.base.GRFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog fragment that shows a trip on an embedded map: its destinations, its plans and the driving route.
 */
public class TripMapDialog extends DialogFragment implements Updatable {

    /**
     * Id of the Trip looked up in Realm when the map is ready, so it has to be set before the
     * dialog is shown.
     */
    String mTripId;
    /**
     * When true, the layout shows menu_bar and hides btn_close and back_layout; when false, only
     * the close button is wired.
     */
    boolean mMenuBar;
    Bundle mSavedInstanceState;
    /**
     * True from the start of updateMap until onStop, so the map is built at most once per start of
     * the dialog even though three callers can trigger it.
     */
    private boolean isUpdated;

    private HomeToolbarClickedListener mToolbarButtonClicked;
    private HomeToolbarClickedListener mToolBarClickedListener;

    private ConstraintLayout mContainer;
    private GRFragment mGrFragment;
    private MapView mMapView;
    /**
     * Opened in onMapReady and closed in onStop; the marker click listener reuses it for its Trip
     * and Categoria queries, so those run only while it is open.
     */
    private Realm mRealm;
    /**
     * Handed on to each ResourceDialog as its parent updatable.
     */
    private Updatable mAncestorUpdatable;
    /**
     * Created in onMapReady and shared with the click listener and updateMarkers to build selected
     * and unselected icons.
     */
    private IconFactory mIconFactory;

    public void setmToolBarClickedListener(HomeToolbarClickedListener toolBarClickedListener) {
        mToolBarClickedListener = toolBarClickedListener;
    }

    public void setmTripId(String mTripId) {
        this.mTripId = mTripId;
    }

    public void setmMenuBar(boolean mMenuBar) {
        this.mMenuBar = mMenuBar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A plain Dialog with the fragment's theme, overriding back so it can be refused while a
        // background task runs.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The AppState row's async flag decides: while it is set, back only logs and the
                // dialog stays open; the short-lived Realm is closed before either branch.
                Realm realm = Realm.getDefaultInstance();
                AppState appState = realm.where(AppState.class).findFirst();
                boolean inAsyncTask = appState.isInAsyncTask();
                realm.close();
                if(inAsyncTask){
                    LogUtils.log(TripDialog.class.getName(), "BLACK BLOCKED", "ERROR");
                }else
                    TripMapDialog.this.dismissAllowingStateLoss();
            }
        };


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the dialog window, not a container, gives the layout its
        // size.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_trip_map, null, false);

        // MAPA
        mMapView = mContainer.findViewById(R.id.map_trip);
        // MapView needs its lifecycle calls forwarded; this is the first one, made as soon as the
        // view exists.
        mMapView.onCreate(savedInstanceState);
        if (!isUpdated)
            updateMap();

        return mContainer;
    }

    private void updateMap() {

        // Set before any other work so a second trigger during setup, for example onResume right
        // after onCreateView, does not run it again.
        isUpdated = true;

        if (mMenuBar) {
            mContainer.findViewById(R.id.btn_close).setVisibility(View.GONE);
            mContainer.findViewById(R.id.menu_bar).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.back_layout).setVisibility(View.GONE);
            mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TripMapDialog.this.dismissAllowingStateLoss();

                }
            });
            mContainer.findViewById(R.id.map_button_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TripMapDialog.this.dismissAllowingStateLoss();
                }
            });
        } else {
            mContainer.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TripMapDialog.this.dismissAllowingStateLoss();
                }
            });
        }
        // Registered after the branch, so in both modes btn_close ends up with this listener,
        // which closes only when AppState reports no async task, the same check as the back key.
        mContainer.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm realm = Realm.getDefaultInstance();
                AppState appState = realm.where(AppState.class).findFirst();
                boolean inAsyncTask = appState.isInAsyncTask();
                realm.close();
                if(inAsyncTask){
                    LogUtils.log(TripDialog.class.getName(), "BLACK BLOCKED", "ERROR");
                }else
                    TripMapDialog.this.dismissAllowingStateLoss();
            }
        });
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final MapboxMap mapboxMap) {

                // Kept in the field, not a local, because the marker listener below runs later and
                // still needs it.
                mRealm = Realm.getDefaultInstance();

                RealmList<PlanDestino> destinos;
                RealmList<PlanTrip> planes;
                RealmList<com.bratanex.guia.restaurantes.lib.model.generic.Position> listDestinos;
                Trip trip = mRealm.where(Trip.class).equalTo("id", mTripId).findFirst();
                destinos = trip.getDestinos();
                planes = trip.getPlanes();

                // Only destination positions go into this list; it drives both the camera bounds
                // and the route, so plans affect neither.
                listDestinos = new RealmList<>();
                for (PlanDestino destino : destinos) {
                    listDestinos.add(destino.getPosition());
                }

                // Removes earlier annotations so a rebuild after onStop does not stack duplicate
                // markers on the same map.
                mapboxMap.clear();
                mapboxMap.setStyle(Utils.getMap());

                // Desactivando botones
                mapboxMap.getUiSettings().setCompassEnabled(false);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setAttributionEnabled(false);

                // ADD MARKERS

                mIconFactory = IconFactory.getInstance(getActivity());
                Icon icon;

                icon = mIconFactory.fromResource(R.drawable.bola_naranja_xl);

                // Destinos
                for (PlanDestino destino : destinos) {

                    // Every destination gets the same orange icon; the marker id is "PD#" plus the
                    // resource id so the click handler can tell it from a plan marker.
                    PlanOptions planOptions = new PlanOptions("PD#"+destino.getRecurso_id()).icon(icon);

                    double lat = destino.getPosition().getLat();
                    double lon = destino.getPosition().getLon();

                    mapboxMap.addMarker(planOptions
                            .position(new LatLng(lat, lon))
                    );
                }

                // Fits the camera to the destinations with 50 pixels of padding; the route is
                // requested only in onFinish, after the move completes, and a cancelled move
                // requests no route.
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngUtil.getBounds(listDestinos), 50), new MapboxMap.CancelableCallback() {
                    @Override
                    public void onCancel() {
                        // do nothing
                    }

                    @Override
                    public void onFinish() {

                        // Asks for a driving route through the destinations in list order, with
                        // the full route geometry and no turn-by-turn steps; a slash is added to
                        // the base URL before use.
                        MapboxDirections client = new MapboxDirections.Builder<>()
                                .setOverview("full")
                                .setCoordinates(LatLngUtil.toMapboxPositions(listDestinos))
                                .setSteps(false)
                                .setAccessToken(ConstantsMeth.getMapboxToken())
                                .setBaseUrl(MapboxUtils.getBaseUrl() + "/")
                                .setProfile("driving")
                                .build();

                        client.enqueueCall(new Callback<DirectionsResponse>() {
                            @Override
                            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {

                                // No body, null routes or an empty route list leave the map with
                                // markers only.
                                if (response.body() == null || response.body().getRoutes() == null || response.body().getRoutes().isEmpty())
                                    return;
                                // The first route's geometry is an encoded polyline read with
                                // precision 6, then turned into LatLng points one by one.
                                List<Position> coordinates = LineString.fromPolyline(response.body().getRoutes().get(0).getGeometry(), 6).getCoordinates();

                                ArrayList<LatLng> latLng = new ArrayList<>();
                                for (Position item : coordinates) {
                                    latLng.add(new LatLng(item.getLatitude(), item.getLongitude()));
                                }

                                // The response can arrive after the dialog has left its activity;
                                // without an activity there are no resources for the color, so no
                                // line is drawn.
                                if (getActivity() != null)  {
                                    // The line is dark blue in day mode and white otherwise, 3
                                    // wide in both cases.
                                    if (Utils.getDayNight().equals(Utils.DAY)) {
                                        mapboxMap.addPolyline(new PolylineOptions()
                                                .addAll(latLng)
                                                .color(getActivity().getResources().getColor(R.color.blue_dark))
                                                .width(3));
                                    } else {
                                        mapboxMap.addPolyline(new PolylineOptions()
                                                .addAll(latLng)
                                                .color(getActivity().getResources().getColor(R.color.white))
                                                .width(3));
                                    }
                                }
                            }
                            @Override
                            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                                //Silently Fail
                            }
                        });

                    }
                });

                mapboxMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        // Every marker added here comes from PlanOptions, so the cast holds for
                        // markers this class creates.
                        PlanMarker planMarker = (PlanMarker) marker;

                        View resource = mContainer.findViewById(R.id.resource_map);
                        resource.setVisibility(View.VISIBLE);

                        // Marker ids are "PT#<id>" for plans and "PD#<id>" for destinations
                        String type = planMarker.getResource_id().substring(0, 3);
                        // For a marker id "PT#125", type becomes "PT#" and id becomes "125", which
                        // is parsed back to an int for the Realm query.
                        String id = planMarker.getResource_id().substring(3, planMarker.getResource_id().length());

                        // Runs before the tapped marker is marked, so the previously selected
                        // marker gets its normal icon back; tapping the same marker twice resets
                        // it and then selects it again.
                        updateMarkers();

                        if (type.equals("PT#")) {

                            Trip trip = mRealm.where (Trip.class).equalTo("id",mTripId).findFirst();
                            // Plans are matched by recurso_id within this trip's plan list, then
                            // the id is kept as a String for the detail dialog.
                            final PlanTrip plan = trip.getPlanes().where().equalTo("recurso_id", Integer.parseInt(id)).findFirst();
                            final String recursoId = String.valueOf(plan.getRecurso_id());

                            marker.setIcon(Utils.getIcon(mIconFactory, plan,true));
                            // The title stores what updateMarkers needs to restore the normal
                            // icon: "SELECTED#29" for a plan with categoria 29, otherwise
                            // "SELECTED#" plus its supercategory id, for example "SELECTED#7".
                            if (Integer.valueOf(29).equals(plan.getCategoria()))
                                marker.setTitle("SELECTED#" + plan.getCategoria());
                            else
                                marker.setTitle("SELECTED#" + plan.getSupercategoriaId());

                            final Integer categoria = plan.getCategoria();
                            // -1 stands in when the plan has no categoria; otherwise it is the
                            // supercategory of the plan's Categoria row, passed to the image
                            // loader.
                            int subcategoria_id = -1;
                            if(categoria != null) {
                                Categoria cat = mRealm.where(Categoria.class).equalTo("id", categoria).findFirst();
                                subcategoria_id = cat.getSupercategoria();
                            }
                            ImageView iv = mContainer.findViewById(R.id.iv_image);
                            ImageViewUtil.loadImage(plan.getImagen(), iv, subcategoria_id, categoria != null ? categoria : -1, ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);

                            TextView name = mContainer.findViewById(R.id.tv_title);
                            name.setText(plan.getNombre());
                            TextView category = mContainer.findViewById(R.id.tv_address);
                            // The address line shows the category name, or stays empty when the
                            // plan has none.
                            if (categoria != null) {
                                Categoria cat = mRealm.where(Categoria.class).equalTo("id", categoria).findFirst();
                                category.setText(cat.getCategory());
                            } else {
                                category.setText("");
                            }

                            // Replaces the card's previous listener, so a tap on the card always
                            // opens the resource that was tapped last.
                            resource.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ResourceDialog mDialog = new ResourceDialog();
                                    mDialog.setRecursoId(recursoId);
                                    mDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                    mDialog.setToolbarButtonClicked(mToolBarClickedListener);
                                    mDialog.setUpdatableParentDialog(mAncestorUpdatable);
                                    mDialog.setUpdatableMap(TripMapDialog.this);
                                    mDialog.setPossibleAddToPlan(true);
                                    // Set just before opening the detail dialog; map setup ends
                                    // with blockBack(false).
                                    Utils.blockBack(true);
                                    mDialog.show(getFragmentManager(), TripMapDialog.class.getName());
                                }
                            });
                        }

                        if (type.equals("PD#")) {

                            Trip trip = mRealm.where (Trip.class).equalTo("id",mTripId).findFirst();
                            // Destinations are matched by recurso_id within this trip's
                            // destination list.
                            final PlanDestino destino = trip.getDestinos().where().equalTo("recurso_id", Integer.parseInt(id)).findFirst();
                            final String recursoId = String.valueOf(destino.getRecurso_id());

                            ImageView iv = mContainer.findViewById(R.id.iv_image);
                            // The image call passes 1 and 22 as fixed values, where the plan
                            // branch passes the supercategory and categoria.
                            ImageViewUtil.loadImage(destino.getImagen(), iv, 1, 22, ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);

                            TextView name = mContainer.findViewById(R.id.tv_title);
                            name.setText(destino.getNombre());
                            TextView category = mContainer.findViewById(R.id.tv_address);
                            category.setText(getActivity().getString(R.string.localidad));

                            marker.setIcon(Utils.getIcon(mIconFactory, destino,true));
                            // "SELECTED#PD" tells updateMarkers to rebuild a destination icon
                            // rather than a plan icon.
                            marker.setTitle("SELECTED#PD");

                            resource.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ResourceDialog mDialog = new ResourceDialog();
                                    mDialog.setRecursoId(recursoId);
                                    mDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                    mDialog.setToolbarButtonClicked(mToolBarClickedListener);
                                    mDialog.setUpdatableParentDialog(mAncestorUpdatable);
                                    mDialog.setUpdatableMap(TripMapDialog.this);
                                    mDialog.setPossibleAddToPlan(true);
                                    Utils.blockBack(true);
                                    mDialog.show(getFragmentManager(), TripMapDialog.class.getName());
                                }
                            });
                        }
                        // Returning true marks the tap as handled by this listener.
                        return true;
                    }

                    // Clears all marker titles and restores the unselected icon of the previously selected marker
                    private void updateMarkers() {
                        // Every marker's title is cleared, but only the first one found with a
                        // SELECTED title gets its icon reset, after which the loop stops; since
                        // each tap first calls this method, at most one marker carries a SELECTED
                        // title at a time.
                        for (Marker marker : mapboxMap.getMarkers()) {
                            String markerName = marker.getTitle();

                            marker.setTitle(null);

                            if (markerName == null)
                                continue;

                            if (markerName.contains("SELECTED")) {
                                // Keeps the text after "#", so "SELECTED#7" becomes "7" and
                                // "SELECTED#PD" becomes "PD".
                                markerName = markerName.substring(markerName.indexOf("#") + 1);

                                Resource res = new Resource();
                                // Decodes the three title forms back into a Resource: "29" sets
                                // supercategory 4 and categoria 29, "PD" sets categoria 22, and
                                // any other value is parsed as a supercategory id, so "7" gives
                                // supercategory 7.
                                if (markerName.equals("29")) {
                                    res.setSupercategoria_id(4);
                                    res.setCategoria_id(29);
                                }
                                else if (!markerName.equals("PD")) {
                                    res.setSupercategoria_id(Integer.parseInt(markerName));
                                }
                                else {
                                    res.setCategoria_id(22);
                                }

                                marker.setIcon(Utils.getIcon(mIconFactory, res,false));

                                break;
                            }
                        }
                    }
                });

                // Plans of type "personalizado" or "editorial" get no marker; all others are
                // placed at their stored position with their normal icon and an id of "PT#" plus
                // the resource id.
                for (PlanTrip plan : planes) {

                    com.bratanex.guia.restaurantes.lib.model.generic.Position position = new com.bratanex.guia.restaurantes.lib.model.generic.Position();

                    if (!plan.getTipo().equals("personalizado") && !plan.getTipo().equals("editorial")) {
                        position = plan.getPosition();

                        PlanOptions planOptions = new PlanOptions("PT#"+plan.getRecurso_idAsString())
                                .icon(Utils.getIcon(mIconFactory, plan,false));

                        double lat = position.getLat();
                        double lon = position.getLon();

                        mapboxMap.addMarker(planOptions
                                .position(new LatLng(lat, lon))
                        );
                    }
                }

                // Runs once the markers, camera move and click listener are in place, without
                // waiting for the route.
                Utils.blockBack(false);

            }
        });
    }

    @Override
    public void onPause() {
        // Forwarded before super so the map pauses while the fragment is still resumed.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

        // Covers a dialog that went through onStop and is shown again, since onStop cleared the
        // flag.
        if (!isUpdated)
            updateMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation the view does not exist yet, so this only forwards when a MapView is
        // already present; onCreateView makes the same call for new views.
        if (mMapView != null)
            mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
        // Clearing the flag here is what lets onResume or update() rebuild the map after the
        // dialog comes back.
        isUpdated = false;

        // Closing the Realm here means marker taps that query it must not arrive after onStop.
        if (mRealm != null && !mRealm.isClosed())
            mRealm.close();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map before the fragment's view goes away, matching the onCreate forwarded
        // in onCreateView.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    public void setToolbarButtonClicked(HomeToolbarClickedListener toolbarButtonClicked) {
        this.mToolbarButtonClicked = toolbarButtonClicked;
    }

    public void setAncestorUpdatable(TripDialog ancestorUpdatable) {
        mAncestorUpdatable = ancestorUpdatable;
    }

    public void setGrFragment(GRFragment grFragment) {
        this.mGrFragment = grFragment;
    }

    /**
     * Called back by a ResourceDialog opened from this map; it redraws only when isUpdated is
     * false, that is after onStop.
     */
    @Override
    public void update() {

        if (!isUpdated)
            updateMap();
    }

    /**
     * Builder for PlanMarker that carries the typed "PD#" or "PT#" id from option to marker; the
     * generic parameters let position and icon return PlanOptions for chaining.
     */
    private class PlanOptions extends BaseMarkerOptions<PlanMarker, PlanOptions> {

        private String mResource_id;

        public PlanOptions(String resource_id) {
            super();
            mResource_id = resource_id;
        }

        @Override
        public PlanMarker getMarker() {
            // The map calls this when addMarker runs, so every marker added through these options
            // is a PlanMarker holding the id.
            return new PlanMarker(this, mResource_id);
        }

        @Override
        public PlanOptions getThis() {
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * Marker that keeps the typed id given to PlanOptions, read by the click handler to pick the
     * branch and the record.
     */
    public class  PlanMarker extends Marker {
        private String resource_id;

        public PlanMarker(PlanOptions planOptions, String resource_id) {
            super(planOptions);
            this.resource_id = resource_id;
        }

        public String getResource_id() {
            return resource_id;
        }
    }
}
