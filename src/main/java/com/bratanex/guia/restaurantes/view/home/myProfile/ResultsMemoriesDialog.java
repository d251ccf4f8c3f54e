/*
 * Shows the user's remembered items for one label as a list, with a map of the same items that can
 * be toggled on. onResume calls updateUI, which sets the title, attaches a ResultMemoriesAdapter
 * to the list, wires the map toggle and asks updateMap to draw. updateMap reads Realm in the
 * map-ready callback. For the localities label it collects trip destinations; otherwise it
 * collects plan trips whose supercategory name equals the label. It fills mPlanDestinoList or
 * mPlanTripList and places one marker per item. A marker tap finds the matching item, fills the
 * resource card and highlights the marker, storing the selection in the marker title so
 * updateMarkers can restore it later.
 */
package com.bratanex.guia.restaurantes.view.home.myProfile;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.PlanOptions;
import com.bratanex.guia.restaurantes.utils.ResourceMarker;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ResultMemoriesAdapter;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ResultsMemoriesDialog extends DialogFragment {

    /**
     * Root view inflated in onCreateView; every view lookup in this dialog goes through it.
     */
    private ConstraintLayout mContainer;

    private MapView mapView;

    /**
     * Created in onMapReady and reused by the marker click listener and updateMarkers to build
     * highlighted and default icons.
     */
    private IconFactory mIconFactory;

    /**
     * Card under the map that shows the tapped item; it is first assigned when the map toggle
     * opens the map, and marker clicks fill and show it.
     */
    private View mResourceView;

    /**
     * Chooses the content: the localities string selects trip destinations, the articles string
     * hides the map toggle, and any other value is matched against
     * Supracategoria.getSupercategoria. null makes updateUI restart the activity.
     */
    private String mLabel;

    /**
     * Must be set through setUpdatable before the user leaves, since back() calls update() on it.
     */
    private Updatable mUpdatable;

    /**
     * Destinations drawn on the map; rebuilt on every map redraw and searched by resource id on
     * marker clicks.
     */
    private ArrayList<PlanDestino> mPlanDestinoList;

    /**
     * Plan trips drawn on the map, rebuilt and searched the same way as mPlanDestinoList.
     */
    private ArrayList<PlanTrip> mPlanTripList;

    public void setmLabel(String label) {
        mLabel = label;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_memories_results, null);
        mapView = mContainer.findViewById(R.id.map_view);
        // MapView needs its host to forward lifecycle calls; this is the first of them, and
        // onStart, onResume, onPause, onStop, onLowMemory and onDestroyView forward the rest.
        mapView.onCreate(savedInstanceState);
        return mContainer;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // Anonymous Dialog subclass so the hardware back key runs back(), the same path as the
        // back_layout button, instead of a plain cancel.
        return new android.app.Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }

    private void back() {
        // The caller is refreshed before the dialog goes away; dismissAllowingStateLoss still
        // dismisses when the host's state has already been saved.
        mUpdatable.update();
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {

        // Runs on every resume, so the adapter and listeners are recreated and the map is redrawn
        // each time the dialog returns to the front.
        updateUI();

        super.onResume();
        mapView.onResume();
    }

    private void updateUI() {

        // Requested before the null check below; the map callback returns on its own when mLabel
        // is null.
        updateMap();

        ((TextView) mContainer.findViewById(R.id.titulo)).setText(mLabel);

        mContainer.findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        RecyclerView listaView = (RecyclerView) mContainer.findViewById(R.id.lista);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listaView.setLayoutManager(layoutManager);
        listaView.setAdapter(new ResultMemoriesAdapter(getActivity(),
                mLabel,
                mContainer.findViewById(R.id.no_results),
                mContainer.findViewById(R.id.lista_container)
                ));

        // Without a label nothing can be queried, so the activity is restarted through
        // Utils.doRestart and the map toggle is never wired.
        if(mLabel == null){
            Utils.doRestart(getActivity());
            return;
        }

        // Articles have no map, so the map toggle is hidden.
        if(mLabel.equals(getString(R.string.articles))){
            mContainer.findViewById(R.id.map_button_container).setVisibility(View.GONE);
        }

        final ConstraintLayout mapContainer = mContainer.findViewById(R.id.map_container);
        mContainer.findViewById(R.id.map_button_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening the map hides the resource card until a marker is tapped. It brings the
                // title bar in front so back stays reachable over the map, switches the button to
                // the list icon and redraws the markers. Closing only hides the map and restores
                // the map icon.
                if(mapContainer.getVisibility() == View.GONE){
                    mapContainer.setVisibility(View.VISIBLE);
                    mResourceView = mContainer.findViewById(R.id.resource_map);
                    mResourceView.setVisibility(View.GONE);
                    View viewBack = mContainer.findViewById(R.id.title_bar);
                    viewBack.setVisibility(View.VISIBLE);
                    viewBack.bringToFront();
                    ImageView icon = (ImageView) mContainer.findViewById(R.id.map_list_button);
                    icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_list_view_dark_blue));

                    updateMap();

                }
                else{
                    mapContainer.setVisibility(View.GONE);
                    ImageView icon = (ImageView) mContainer.findViewById(R.id.map_list_button);
                    icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_map));
                }

            }
        });

    }

    private void updateMap() {

        // All drawing waits for the map; the callback can run after updateUI has already returned.
        mapView.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(final MapboxMap mapboxMap) {

                if(mLabel == null) return;

                Realm realm = Realm.getDefaultInstance();

                // Both lists are recreated on each redraw, so toggling the map repeatedly does not
                // pile up items for the click lookup.
                mPlanDestinoList = new ArrayList<>();
                mPlanTripList = new ArrayList<>();

                // Positions from whichever branch runs feed the camera bounds below.
                RealmList<Position> positions = new RealmList<>();

                mIconFactory = IconFactory.getInstance(getActivity());
                // Default pin, used for destination markers.
                Icon icon = mIconFactory.fromResource(R.drawable.ic_marker);

                if(mLabel.equals(getActivity().getResources().getString(R.string.localities))){

                    ArrayList<PlanDestino> planDestinos = new ArrayList<PlanDestino>();
                    RealmResults<Trip> trips = realm.where(Trip.class).findAll();

                    for(Trip trip : trips){
                        RealmList<PlanDestino> destinos = trip.getDestinos();
                        for(PlanDestino destino : destinos){
                            // A destination shared by several trips is added once, as judged by
                            // PlanDestino.equals.
                            if(!planDestinos.contains(destino)){
                                planDestinos.add(destino);
                            }
                        }
                    }

                    for(PlanDestino destino : planDestinos){
                        mPlanDestinoList.add(destino);
                        positions.add(destino.getPosition());
                    }

                }
                else{

                    RealmResults<Supracategoria> supercategorias = realm.where(Supracategoria.class).findAll();

                    ArrayList<PlanTrip> planTripResults = new ArrayList<PlanTrip>();
                    // Each supercategory whose name equals the label pulls plan trips that are
                    // distinct by recurso_id and keeps those with its id. For example, a label
                    // naming supercategory 2 keeps plan trips with supercategory id 2, each
                    // resource once even if it is planned in several trips.
                    for(Supracategoria supra:supercategorias){

                        if(mLabel.equals(supra.getSupercategoria())){

                            RealmResults<PlanTrip> planTrips = realm.where(PlanTrip.class).distinct("recurso_id").findAll();

                            for(PlanTrip planTrip:planTrips){
                                if(supra.getId() == planTrip.getSupercategoriaId()){
                                    planTripResults.add(planTrip);
                                }
                            }
                        }
                    }

                    for(PlanTrip planTrip:planTripResults){
                        mPlanTripList.add(planTrip);
                        positions.add(planTrip.getPosition());
                        icon = Utils.getIcon(mIconFactory, planTrip, false);
                    }

                }

                // Old markers are cleared before redrawing so a second updateMap call does not
                // leave stale pins.
                mapboxMap.clear();

                mapboxMap.getUiSettings().setCompassGravity(Gravity.LEFT);
                mapboxMap.getUiSettings().setCompassMargins(5,5,0,0);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setAttributionEnabled(false);
                mapboxMap.removeAnnotations();
                // The camera fits every collected position with 100 pixels of padding.
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngUtil.getBounds(positions), 100));

                if(!mPlanDestinoList.isEmpty()){
                    for(PlanDestino destino: mPlanDestinoList){

                        // The marker is keyed by the resource id as a string. The click listener
                        // casts the marker to ResourceMarker and compares getResource_id with this
                        // key.
                        mapboxMap.addMarker(new PlanOptions(String.valueOf(destino.getRecurso_id()))
                                .icon(icon)
                                .position(new LatLng(destino.getPosition().getLat(), destino.getPosition().getLon())));
                    }
                }

                if(!mPlanTripList.isEmpty()){
                    for(PlanTrip planTrip:mPlanTripList){
                        Log.e("***", "TIPO:"+planTrip.getTipo());

                        // Plan trips of type "personalizado" stay in mPlanTripList and count
                        // toward the camera bounds, but get no marker.
                        if(planTrip.getTipo().equals("personalizado")) continue;

                        mapboxMap.addMarker(new PlanOptions(String.valueOf(planTrip.getRecurso_id()))
                                .icon(icon)
                                .position(new LatLng(planTrip.getPosition().getLat(), planTrip.getPosition().getLon())));
                    }
                }

                mapboxMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(@NonNull Marker marker) {

                        // Relies on every marker having been created from PlanOptions above.
                        ResourceMarker destMarker = (ResourceMarker) marker;
                        mResourceView.setVisibility(View.VISIBLE);
                        String resource = destMarker.getResource_id();

                        if(!mPlanDestinoList.isEmpty()){
                            for(final PlanDestino destino:mPlanDestinoList){
                                if(resource.equals(destino.getRecursoIdAsString())){
                                    // Resets the previous highlight before this marker gets its
                                    // highlighted icon. The title then records the selection for
                                    // the next reset.
                                    updateMarkers();
                                    destMarker.setIcon(Utils.getIcon(mIconFactory, destino, true));
                                    // Destinations always encode 22, which updateMarkers turns
                                    // into a Resource with only categoria_id 22.
                                    marker.setTitle("SELECTED#22");

                                    TextView name = (TextView) mResourceView.findViewById(R.id.tv_title);
                                    name.setText(destino.getNombre());
                                    ImageView imageView = mResourceView.findViewById(R.id.iv_image);
                                    if(destino.getImagen() != null) {
                                        ImageViewUtil.loadImage(destino.getImagen(), imageView, 1, 22, ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);
                                    }

                                    TextView localidad = (TextView) mResourceView.findViewById(R.id.tv_address);
                                    localidad.setText(getString(R.string.destino));

                                    mResourceView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Opens the full resource details with adding to a
                                            // plan disabled.
                                            ResourceDialog resourceDialog = new ResourceDialog();
                                            resourceDialog.setRecursoId(String.valueOf(destino.getRecurso_id()));
                                            resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                            resourceDialog.setPossibleAddToPlan(false);
                                            resourceDialog.show(getFragmentManager(), ResultsMemoriesDialog.class.getName());
                                        }
                                    });

                                }
                            }
                        }

                        if(!mPlanTripList.isEmpty()){
                            for(final PlanTrip planTrip:mPlanTripList){
                                if(resource.equals(String.valueOf(planTrip.getRecurso_id()))){
                                    updateMarkers();
                                    destMarker.setIcon(Utils.getIcon(mIconFactory, planTrip, true));
                                    // For example, supercategory 3 gives "SELECTED#3", which
                                    // updateMarkers parses back into supercategoria_id 3.
                                    marker.setTitle("SELECTED#"+ planTrip.getSupercategoriaId());

                                    TextView name = (TextView) mResourceView.findViewById(R.id.tv_title);
                                    name.setText(planTrip.getNombre());
                                    ImageView imageView = mResourceView.findViewById(R.id.iv_image);
                                    if(planTrip.getImagen() != null) {
                                        ImageViewUtil.loadImage(planTrip.getImagen(), imageView, planTrip.getSupercategoriaId(), planTrip.getCategoria(), ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);
                                    }

                                    TextView localidad = (TextView) mResourceView.findViewById(R.id.tv_address);
                                    localidad.setText(planTrip.getLocalizacion());

                                    // The budget line applies only to supercategory ids 2 and 3;
                                    // it shows the first Presupuesto tag and is hidden when the
                                    // list is empty.
                                    if (planTrip.getSupercategoriaId() == 2 || planTrip.getSupercategoriaId() == 3) {
                                        TextView presupuestoTV = (TextView) mResourceView.findViewById(R.id.tv_presupuesto_eat);
                                        RealmList<Presupuesto> presupuestos = planTrip.getPresupuestos();
                                        if (presupuestos.isEmpty()) {
                                            presupuestoTV.setVisibility(View.GONE);
                                        }
                                        else{
                                            presupuestoTV.setVisibility(View.VISIBLE);
                                            presupuestoTV.setText(presupuestos.get(0).getTag());
                                        }
                                    }

                                    mResourceView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ResourceDialog resourceDialog = new ResourceDialog();
                                            resourceDialog.setRecursoId(String.valueOf(planTrip.getRecurso_id()));
                                            resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                            resourceDialog.setPossibleAddToPlan(false);
                                            resourceDialog.show(getFragmentManager(), ResultsMemoriesDialog.class.getName());
                                        }
                                    });

                                }
                            }
                        }


                        // Returning true consumes the click, so Mapbox does not run its default
                        // marker handling.
                        return true;
                    }

                    // Restores the default icon of the previously selected marker, encoded in its title
                    private void updateMarkers() {

                        List<Marker> markers = mapboxMap.getMarkers();

                        // Clears the title of every marker visited up to the first selected one.
                        // The break leaves later markers untouched, so only one marker is expected
                        // to carry "SELECTED".
                        for(Marker marker:markers){

                            String markerUpdate = marker.getTitle();
                            marker.setTitle(null);

                            if(markerUpdate != null && markerUpdate.contains("SELECTED")){
                                // Takes the text after '#': "29" maps to supercategory 4 and
                                // category 29, and "22" to category 22. Any other value is parsed
                                // as a supercategory id, and a non-numeric value throws
                                // NumberFormatException.
                                markerUpdate = markerUpdate.substring(markerUpdate.indexOf("#")+1);
                                Resource resource = new Resource();
                                if(markerUpdate.equals("29")){
                                    resource.setSupercategoria_id(4);
                                    resource.setCategoria_id(29);
                                }
                                else {
                                    if(markerUpdate.equals("22")){
                                        resource.setCategoria_id(22);
                                    }
                                    else{
                                        resource.setSupercategoria_id(Integer.parseInt(markerUpdate));
                                    }

                                }

                                marker.setIcon(Utils.getIcon(mIconFactory, resource, false));
                                break;
                            }

                        }
                    }

                });
            }
        });
    }

    @Override
    public void onPause(){
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed before super.onDestroyView, while the view is still attached.
        mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Required before back(), which calls update() on this value without a null check.
     */
    public void setUpdatable(Updatable updatable) {
        mUpdatable = updatable;
    }
}
