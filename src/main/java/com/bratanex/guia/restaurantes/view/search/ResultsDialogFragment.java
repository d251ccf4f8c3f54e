/*
 * Shows the results of a saved search as a full-screen dialog with a list view and a map view that
 * the user can switch between. The flow runs from the stored criteria uid through the title built
 * from Realm, to a search started on RRTTDiscoverFetcher with this fragment as the listener, to
 * onDataReady, which fills the list from the Search object in the default Realm. refreshMap reads
 * that same Search object to place markers, and a marker tap opens an info card that leads to the
 * article or resource dialog. The criteria uid must be set before the view is created, and the
 * embedded MapView is driven by the fragment's lifecycle callbacks.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.PlanOptions;
import com.bratanex.guia.restaurantes.utils.ResourceMarker;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Hosts the results screen and acts both as the DataRetrievingListener for the search and as an
 * Updatable that can rerun it.
 */
public class ResultsDialogFragment extends DialogFragment implements DataRetrievingListener, Updatable {

    /**
     * Becomes true in onDataReady when any result's es_de_eltenedor flag is null or "false"; it is
     * passed to the list adapter.
     */
    private boolean hasNuestrasPropuestasResults;
    /**
     * Becomes true in onDataReady when any result's es_de_eltenedor flag is set to something other
     * than "false"; it is passed to the list adapter.
     */
    private boolean hasElTenedorResults;
    /**
     * Label status passed to the adapter; onDataReady sets it to 1 whenever a result of the second
     * kind is found.
     */
    private int statusElTenedorLabel = 1;
    /**
     * Passed unchanged to the list adapter on each onDataReady call.
     */
    private boolean showEltenedorItems=true;

    /**
     * In a near search this name becomes the "where" text of the title, and it is also handed to
     * the filter dialog.
     */
    public void setResourceName(String name) {
        mResourceName = name;
    }

    private String mResourceName;
    private ImageButton mBtnFilter;
    private ConstraintLayout mContainer;
    private ImageButton mBtnMap;
    private MapView mMapView;
    private View mInfoView;
    private String mWhere;
    private String mSearhCriteriaUIID;
    private HomeToolbarClickedListener mToolbarClickedListener;
    private TripDialog mTripDialogToUpdate;
    private DialogFragment mParentDialog;
    private boolean mIsNearSearch;
    private boolean mCityFilterForEvents;
    private SearchCriteria mSc;
    /**
     * Realm instance that backs the list currently on screen; it stays open so the adapter's
     * RealmList remains readable and is closed when replaced or in onDestroy.
     */
    private Realm mResultsRealm;

    /**
     * Builds the dialog so that the hardware back key goes through back(), which also tears down
     * the map and the parent search dialog, instead of the plain dismiss.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                back();
            }

            @Override
            public void onDetachedFromWindow() {
                Log.e("***", "ON DETACHED FROM WINDOW");
                super.onDetachedFromWindow();
            }

            @Override
            protected void onStop() {
                Log.e("***", "ON STOP");
                super.onStop();
            }

            @Override
            public Bundle onSaveInstanceState() {
                Log.e("***", "ON SAVE INSTANCE");
                return super.onSaveInstanceState();
            }
        };
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent, so the root layout's own parameters are not applied from a
        // container.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_results, null, false);
        mMapView = mContainer.findViewById(R.id.mv_results);
        // The MapView must receive onCreate with the saved state before any other lifecycle call
        // or getMapAsync.
        mMapView.onCreate(savedInstanceState);
        // When hosted by the home activity, that activity is told which MapView is active.
        if (getActivity() instanceof GR17HomeActivity) {
            GR17HomeActivity home = (GR17HomeActivity) getActivity();
            home.setActiveMapView(mMapView);
        }
        // The view must exist before this call, because both setSearchTitle and the search setup
        // look up views inside mContainer.
        updateResults();
        return mContainer;
    }

    /**
     * Reloads the criteria, refreshes the title, wires the buttons and starts the search; when no
     * criteria are found only the title step runs, and that step restarts the app.
     */
    private void updateResults() {

        setSearchTitle();
        if(mSc!=null) {
            ProgressBar progressBar = mContainer.findViewById(R.id.progressBar);
            // Tints the spinner with the app colour; SRC_IN keeps the drawable's shape and
            // replaces its colour.
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);

            mBtnMap = mContainer.findViewById(R.id.btn_map_list_switcher);
            mBtnFilter = mContainer.findViewById(R.id.btn_filters);
            final ConstraintLayout resultList = mContainer.findViewById(R.id.results_list_container);
            // The filter dialog gets the same criteria uid, near-search flag and resource name,
            // plus this fragment as its parent, so it can work on the same stored search.
            mBtnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterDialogFragment dialog = new FilterDialogFragment();
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    dialog.setSearchCriteriaUid(mSearhCriteriaUIID);
                    dialog.setIsNearSearch(mIsNearSearch);
                    dialog.setResourceName(mResourceName);
                    dialog.setDialogParent(ResultsDialogFragment.this);
                    // Shown with this class's name as the tag.
                    dialog.show(getFragmentManager(), ResultsDialogFragment.class.getName());
                }
            });

            ImageButton btnBack = mContainer.findViewById(R.id.btn_back);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });

            mBtnMap.setEnabled(false); //Deshabilitado hasta que retornemos datos y sea posible habilitado
            // Switches between the list and the map by cross-fading them over 500 ms; which way it
            // goes depends on whether the list is currently visible.
            mBtnMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List visible means the user is going to the map, so markers are rebuilt
                    // first and the button icon turns into a list icon.
                    if (resultList.getVisibility() == View.VISIBLE) {
                        refreshMap();
                        mBtnMap.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));
                        mMapView.setVisibility(View.VISIBLE);
                        mMapView.setAlpha(0f);
                        mMapView.animate().alpha(1f).setDuration(500);
                        resultList.animate().alpha(0f).setDuration(500);
                        // The list is hidden only after the 500 ms fade has finished, so it does
                        // not vanish mid-animation and it stops taking touches once the map is
                        // shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resultList.setVisibility(View.GONE);
                            }
                        }, 500);
                    } else {
                        // Reverse direction: the list is made visible at alpha 0 and faded in, and
                        // the map is set to GONE once its own fade ends.
                        mBtnMap.setImageDrawable(getResources().getDrawable(R.drawable.ic_map));
                        resultList.setVisibility(View.VISIBLE);
                        resultList.setAlpha(0f);
                        resultList.animate().alpha(1f).setDuration(500);
                        mMapView.animate().alpha(0f).setDuration(500);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mMapView.setVisibility(View.GONE);
                            }
                        }, 500);
                    }
                }
            });

            // Mobile-mode criteria use the clustered search; all others use the plain search, and
            // this fragment is passed as the listener that receives the outcome.
            if(mSc.isMobileMode()){
                RRTTDiscoverFetcher.searchClusterized(this,mSearhCriteriaUIID);
            }else{
                // Only the exact string "31" triggers the double search, so a list such as "31,2"
                // or no category does not.
                if(!"31".equals(mSc.getCategoriasId())){
                    RRTTDiscoverFetcher.search(this, mSearhCriteriaUIID);
                }else{
                    // category 31 is searched twice
                    Realm realm = Realm.getDefaultInstance();
                    // The write is opened only if this Realm is not already in a transaction; the
                    // commit below then ends whichever transaction is open.
                    if (!realm.isInTransaction())
                        realm.beginTransaction();
                    // The flag is committed before the search starts, so the fetcher reads the
                    // criteria with the double search already set.
                    mSc.setDoubleSearch("true");
                    realm.commitTransaction();
                    realm.close();
                    RRTTDiscoverFetcher.search(this, mSearhCriteriaUIID);
                }
            }
        }

    }

    /**
     * Reads the criteria by uid from the default Realm and fills the "what" and "where" titles;
     * when no valid criteria exist it calls Utils.doRestart instead.
     */
    private void setSearchTitle() {
        Realm realm = Realm.getDefaultInstance();
        // The result is stored in mSc, which updateResults then uses to decide whether to search
        // at all.
        mSc = (realm.where(SearchCriteria.class)
                .equalTo("uiid", mSearhCriteriaUIID).findFirst());

        if(mSc!=null && mSc.isValid()) {
            mWhere = "";

            String query = mSc.getQuery();
            String superCategory = mSc.getSupracategoriasId();
            String eventCategory = mSc.getEventCategoriaId();
            String category = mSc.getCategoriasId();
            String docType = mSc.getDocType();
            String placeName = mSc.getPlaceName();

            TextView tvTitle = mContainer.findViewById(R.id.tv_what);
            TextView tvTitleWhere = mContainer.findViewById(R.id.tv_where);
            TextView in = mContainer.findViewById(R.id.in);

            String title = "";
            // Title priority is articles first, then category id 29, then a single category or
            // supercategory, then the free-text query.
            if (docType != null && docType.equals("articulos")) {
                title = getResources().getString(R.string.reportajes);
            } else if (category != null && category.equals("29")) {
                // For category 29, a set event category is used for the title instead, and the
                // "in" label is cleared; for example event category "5" gives the value of
                // CategoriaEvento 5.
                if (eventCategory == null) {
                    Categoria cat = realm.where(Categoria.class).equalTo("id", Integer.parseInt(category)).findFirst();
                    title = cat.getCategory();
                } else {
                    // Integer.parseInt throws on a non-numeric id, and a missing CategoriaEvento
                    // row leaves cat null.
                    CategoriaEvento cat = realm.where(CategoriaEvento.class).equalTo("id", Integer.parseInt(eventCategory)).findFirst();
                    title = cat.getValue();
                    in.setText("");
                }

            } else {
                // Only a single category id is looked up. For example "12" gives category 12's
                // name, and its supercategory replaces the one in the criteria; a list such as
                // "3,7" is skipped and leaves the title empty.
                if (category != null)
                    if (!category.isEmpty() && !category.contains(",")) {
                        Categoria cat = realm.where(Categoria.class).equalTo("id", Integer.parseInt(category)).findFirst();
                        superCategory = String.valueOf(cat.getSupercategoria());
                        title = cat.getCategory();
                    }
                // The supercategory name is used only when no category title was found and the id
                // is a single value; a comma-separated list leaves the title empty.
                if (superCategory != null && !superCategory.isEmpty() && (title == null || title.isEmpty()) && !superCategory.contains(",")) {
                    Supracategoria supercat = realm.where(Supracategoria.class).equalTo("id", Integer.parseInt(superCategory)).findFirst();
                    title = supercat.getSupercategoria();
                }
                // The free-text query wins only when no category is set, and it then replaces any
                // supercategory title.
                if (query != null && category == null)
                    title = query;

            }

            // A near search shows the resource name with the "near" label; any other search shows
            // the criteria's place name.
            if (mIsNearSearch) {
                mWhere = mResourceName;
                in.setText(getResources().getString(R.string.cerca_de));

            } else {
                mWhere = placeName;
            }
            tvTitle.setText(title);
            tvTitleWhere.setText(mWhere);
        }else{
            // Runs when the uid matches no criteria or the object is no longer valid.
            Utils.doRestart(getActivity());
        }
        // The Realm opened here is closed before returning, including on the restart path.
        realm.close();

    }

    /**
     * The map is destroyed before dismissing. When the parent is the search dialog it is dismissed
     * too, so back leads past the search screen as well as this one. Both dismisses allow state
     * loss, so they work even after state has been saved.
     */
    private void back() {
        mMapView.onDestroy();
        dismissAllowingStateLoss();
        if (mParentDialog instanceof SearchDialogFragment) {
            mParentDialog.dismissAllowingStateLoss();
        }
    }


    /**
     * Called when the search finishes: it hides the progress view, enables the map switch and
     * shows either the list or the no-results view from the first Search object in Realm.
     */
    @Override
    public void onDataReady(String whoIsReady) {

        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        mContainer.findViewById(R.id.btn_map_list_switcher).setEnabled(true);
        // The new Realm replaces the one kept for the previous results, which is closed first; the
        // new one stays open because the adapter reads live RealmList data from it.
        Realm realm = Realm.getDefaultInstance();
        if (mResultsRealm != null)
            mResultsRealm.close();
        mResultsRealm = realm;
        // Takes the first Search row, so the fetcher is expected to leave exactly the current
        // results there; the log line below dereferences it without a null check.
        Search resultado = realm.where(Search.class).findFirst();

        LogUtils.log(ResultsDialogFragment.class.getName(),"*** Num results obtained:"+resultado.getResults().size(),"ERROR");

        RecyclerView rv_results = mContainer.findViewById(R.id.rv_results);
        Resource current;
            // Classifies each result by its es_de_eltenedor flag: null or "false" counts as one
            // kind and any other value as the other. For example two results flagged null and
            // "true" set both booleans.
            for (int i = 0, n = resultado.getResults().size(); i < n; i++) {
                current = resultado.getResults().get(i);
                if (current.getEs_de_eltenedor() == null || current.getEs_de_eltenedor().equals("false")) {
                    hasNuestrasPropuestasResults=true;
                }else{
                    hasElTenedorResults=true;
                    this.statusElTenedorLabel=1;
                }
            }
            // With no results the list is hidden and the no-results view is shown; the filter and
            // map buttons keep their previous visibility.
            if (resultado.getResults().size() == 0) {
                rv_results.setVisibility(View.GONE);

                mContainer.findViewById(R.id.no_results).setVisibility(View.VISIBLE);
            } else {
                mContainer.findViewById(R.id.no_results).setVisibility(View.GONE);
                // The adapter receives the live results list, the fragment manager, the toolbar
                // listener, this fragment, the criteria uid and the classification flags computed
                // above.
                ResultsRealmAdapter adapter = new ResultsRealmAdapter(
                        resultado.getResults(),
                        true,
                        ResultsDialogFragment.this.getFragmentManager(),
                        mToolbarClickedListener,
                        getActivity(),
                        false,
                        this,
                        resultado.getSearchCriteria().getUiid(),
                        null, null,null, hasNuestrasPropuestasResults,
                        hasElTenedorResults,this.showEltenedorItems, statusElTenedorLabel);

                rv_results.setAdapter(adapter);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                // Auto-measure is turned off for this manager before it is attached to the
                // RecyclerView.
                manager.setAutoMeasureEnabled(false);
                rv_results.setLayoutManager(manager);
                rv_results.setVisibility(View.VISIBLE);
                mBtnFilter.setVisibility(View.VISIBLE);
                mBtnMap.setVisibility(View.VISIBLE);
            }
    }

    /**
     * This and the following lifecycle callbacks pass each fragment step on to the MapView, which
     * the Mapbox MapView needs to manage its renderer and resources.
     */
    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }


    /**
     * Part of the listener contract; this screen does nothing with results that carry an id.
     */
    @Override
    public void onDataReadyWithResult(String whoIsReady, String idResult) {

    }

    /**
     * Unblocks back navigation, hides the progress view and shows a toast. The error code
     * "NO_NETWORK_CONNECTION" selects the connectivity message and any other code selects the
     * generic one.
     */
    @Override
    public void onError(String error) {
        Utils.blockBack(false);
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        if (getActivity() != null) {
            // The toast is skipped when the fragment is no longer attached, because there is no
            // activity to build it with.
            Toast.makeText(getActivity(), getString(error.equals("NO_NETWORK_CONNECTION") ? R.string.no_network_connection : R.string.indeterminate_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapView.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Besides the map, this releases the Realm held for the displayed results, and the field is
     * cleared so it cannot be closed twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mResultsRealm != null) {
            mResultsRealm.close();
            mResultsRealm = null;
        }
    }

    /**
     * The MapView writes its own camera and state into the same bundle that onCreateView later
     * passes back to mMapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Must be called before the dialog is shown; the title and the search both look up the
     * criteria by this uid.
     */
    public void setSearhCriteriaUIID(String searhCriteriaUIID) {
        mSearhCriteriaUIID = searhCriteriaUIID;
    }

    public void setToolbarClickedListener(HomeToolbarClickedListener toolbarClickedListener) {
        mToolbarClickedListener = toolbarClickedListener;
    }

    /**
     * Rebuilds the map for the current results. It applies the style, clears the old markers, fits
     * the camera to the result positions, adds a marker per placeable resource and installs the
     * click handling for the info card.
     */
    public void refreshMap() {
        // Resumes the MapView before requesting the map, since the view may have been paused while
        // the list was showing.
        mMapView.onResume();
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final MapboxMap mapboxMap) {
                Log.e("***", "Map Style loaded:" + Utils.getMap());

                mInfoView = mMapView.findViewById(R.id.cv_info);
                mInfoView.setVisibility(View.GONE);
                // The style comes from Utils.getMap(), and removeAnnotations drops markers from
                // any earlier refresh before new ones are added.
                mapboxMap.setStyle(Utils.getMap());
                mapboxMap.removeAnnotations();
                UiSettings uiSettings = mapboxMap.getUiSettings();
                uiSettings.setCompassEnabled(false);
                uiSettings.setLogoEnabled(false);
                uiSettings.setAttributionEnabled(false);
                Realm realm = Realm.getDefaultInstance();
                Search results = realm.where(Search.class).findFirst();
                // Without a Search row nothing is drawn and no click listener is set.
                if (null != results) {
                    final RealmList<Resource> resourcesList = results.getResults();
                    // An empty result list clears the map; the click listener is still installed
                    // but finds no resource to match.
                    if (resourcesList.isEmpty()) {
                        Log.e("***", "Filtered without results");
                        mapboxMap.removeAnnotations();
                    } else {
                        RealmList<Position> positions = results.getPositions();
                        if (null != positions) {
                            // Fits the camera to the bounds of all result positions with 100
                            // pixels of padding; markers are added only when the positions list
                            // exists.
                            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngUtil.getBounds(positions), 100));
                            for (int i = 0; i < resourcesList.size(); i++) {
                                // Add the marker icon to map
                                Resource r = resourcesList.get(i);

                                // Resources without a position or of type "personalizado" get no
                                // marker; the resource id is passed to PlanOptions as a string,
                                // and the click handler reads it back.
                                if (r.getPosition() != null) {
                                    IconFactory iconFactory = IconFactory.getInstance(getActivity());
                                    Icon icon = Utils.getIcon(iconFactory, r, false);
                                    if (!r.getType().equals("personalizado")) {
                                        mapboxMap.addMarker(new PlanOptions(String.valueOf(r.getId())).icon(icon).position(new LatLng(r.getPosition().getLat(), r.getPosition().getLon())));

                                    }
                                }
                            }
                        }
                    }
                    // Tapping a marker finds the resource whose id matches the marker, restores
                    // the previously selected marker, highlights this one and fills the info card.
                    mapboxMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(final Marker marker) {

                            IconFactory iconFactory = IconFactory.getInstance(getActivity());
                            // The click handler casts every clicked marker to ResourceMarker and
                            // parses its id as an integer, so each marker on this map must be of
                            // that type with a numeric id.
                            String id = ((ResourceMarker) marker).getResource_id();
                            Log.e("***", "CLICK IN RESOURCE ID:" + id);

                            for (int i = 0; i < resourcesList.size(); i++) {
                                final Resource r = resourcesList.get(i);
                                // A linear scan over the results; only the first resource with a
                                // matching id is handled.
                                if (r.getId() == Integer.parseInt(id)) {
                                    // The previous selection is reset before this marker gets the
                                    // selected icon, so at most one marker is highlighted at a
                                    // time.
                                    updateMarkers();
                                    marker.setIcon(Utils.getIcon(iconFactory, r, true));
                                    // the title keeps the selection and the category needed to restore the icon
                                    if (r.getCategoria_id() == 29) {
                                        // For example a resource in category 29 gets
                                        // "SELECTED#29", while one in supercategory 3 gets
                                        // "SELECTED#3"; updateMarkers decodes this suffix.
                                        marker.setTitle("SELECTED#" + r.getCategoria_id());
                                    } else {
                                        marker.setTitle("SELECTED#" + r.getSupercategoria_id());
                                    }
                                    // The card's image is always shown; when the resource has no
                                    // image, loadImage receives null along with the category ids,
                                    // which it is given in both cases.
                                    mInfoView.setVisibility(View.VISIBLE);
                                    ((TextView) mInfoView.findViewById(R.id.tv_title)).setText(r.getNombre());

                                    ImageView imgView = mInfoView.findViewById(R.id.iv_image);
                                    imgView.setVisibility(View.GONE);
                                    if (r.getImagen() != null) {
                                        imgView.setVisibility(View.VISIBLE);
                                        ImageViewUtil.loadImage(r.getImagen(),
                                                imgView,
                                                r.getSupercategoria_id(), r.getCategoria_id(),
                                                ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);
                                    } else {
                                        imgView.setVisibility(View.VISIBLE);
                                        ImageViewUtil.loadImage(null,
                                                imgView,
                                                r.getSupercategoria_id(), r.getCategoria_id(),
                                                ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);
                                    }
                                    ((TextView) mInfoView.findViewById(R.id.tv_address)).setText(r.getDireccion());
                                    TextView tvDescription = mInfoView.findViewById(R.id.tv_tipo_recurso);
                                    // Details depend on the supercategory id. 1 shows the category
                                    // name; 2 adds budget and stars; 3 adds budget and suns; 4
                                    // shows the category only when the category is 29; 5 sets the
                                    // address again.
                                    if (r.getSupercategoria_id() == 1) {
                                        tvDescription.setText(r.getCategoria());
                                    }
                                    if (r.getSupercategoria_id() == 2) {
                                        tvDescription.setText(r.getCategoria());
                                        TextView tvPresupuesto = mInfoView.findViewById(R.id.tv_presupuesto_eat);
                                        RealmList<Presupuesto> presupuestos = r.getPresupuesto();
                                        if (presupuestos.isEmpty()) {
                                            tvPresupuesto.setVisibility(View.GONE);
                                        } else {
                                            tvPresupuesto.setVisibility(View.VISIBLE);
                                            tvPresupuesto.setText(presupuestos.get(0).getTag());
                                        }
                                        // A star count of 0 hides the stars image; any other count
                                        // is drawn with ResourcesUtil.getStarsDrawable.
                                        int numStars = r.getEstrellasAlojamiento();
                                        ImageView soles = mInfoView.findViewById(R.id.soles);
                                        if (numStars != 0) {
                                            soles.setVisibility(View.VISIBLE);
                                            Drawable starsDrawable = ResourcesUtil.getStarsDrawable(getActivity(), numStars);
                                            soles.setImageDrawable(starsDrawable);
                                        } else {
                                            soles.setVisibility(View.GONE);
                                        }
                                    }
                                    // The budget line shows only the first Presupuesto tag and is
                                    // hidden when the list is empty.
                                    if (r.getSupercategoria_id() == 3) {
                                        tvDescription.setText(r.getCategoria());
                                        TextView tvPresupuesto = mInfoView.findViewById(R.id.tv_presupuesto_eat);
                                        RealmList<Presupuesto> presupuestos = r.getPresupuesto();
                                        if (presupuestos.isEmpty()) {
                                            tvPresupuesto.setVisibility(View.GONE);
                                        } else {
                                            tvPresupuesto.setVisibility(View.VISIBLE);
                                            tvPresupuesto.setText(presupuestos.get(0).getTag());
                                        }
                                        // A null or empty suns value leaves the suns image as it
                                        // was; "0" hides it, and any other value shows it.
                                        String numSuns = r.getSoles();
                                        if (numSuns != null && numSuns.length() > 0) {
                                            ImageView soles = mInfoView.findViewById(R.id.soles);
                                            if (!numSuns.equals("0")) {
                                                soles.setVisibility(View.VISIBLE);
                                            } else {
                                                soles.setVisibility(View.GONE);
                                            }
                                            // "1" to "3" draw that many suns; "R" and the pair
                                            // "SG"/"SR" use fixed drawables; any other non-zero
                                            // value keeps the image visible without changing its
                                            // drawable.
                                            if (numSuns.equals("1") || numSuns.equals("2") || numSuns.equals("3")) {
                                                Drawable starsDrawable = ResourcesUtil.getSunsDrawable(getActivity(), Integer.parseInt(numSuns), false);
                                                soles.setImageDrawable(starsDrawable);
                                            } else {
                                                if (numSuns.equals("R")) {
                                                    soles.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_r));
                                                } else if (numSuns.equals("SG") || numSuns.equals("SR")) {
                                                    soles.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.seleccionado_gr));
                                                }
                                            }
                                        }
                                    }
                                    if (r.getSupercategoria_id() == 4 && r.getCategoria_id() == 29) {
                                        tvDescription.setText(r.getCategoria());
                                    }
                                    if (r.getSupercategoria_id() == 5) {
                                        ((TextView) mInfoView.findViewById(R.id.tv_address)).setText(r.getDireccion());
                                    }


                                    // Tapping the card opens the article dialog for "editorial"
                                    // resources, which can be added to a trip, and the resource
                                    // dialog by id for all other types.
                                    mInfoView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //Abrir modal
                                            if (r.getType().equals("editorial")) {
                                                ArticleDialogWeb dialog = new ArticleDialogWeb();
                                                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                                dialog.setArticleId(r.getId());
                                                dialog.setmIsAddeableToTrip(true);
                                                dialog.show(getFragmentManager(), ResourceViewHolder.class.getName());
                                            } else {

                                                ResourceDialog resource = new ResourceDialog();
                                                resource.setRecursoId(String.valueOf(r.getId()));
                                                resource.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                                resource.show(getFragmentManager(), ResultsDialogFragment.class.getName());
                                            }
                                        }
                                    });
                                    // Returning true consumes the tap, so Mapbox does not run its
                                    // default marker handling such as the info window.
                                    return true;
                                }
                            }
                            // Also true when no resource matches, so a tap on an unmatched marker
                            // is still consumed.
                            return true;
                        }

                        // clears the titles and restores the default icon of the previously selected marker
                        private void updateMarkers() {
                            // Scans markers in map order, clearing each visited title until it
                            // reaches the first one marked SELECTED; that one gets its normal icon
                            // back and the loop stops.
                            List<Marker> markers = mapboxMap.getMarkers();
                            IconFactory iconFactory = IconFactory.getInstance(getActivity());
                            for (Marker m : markers) {
                                String title = m.getTitle();
                                m.setTitle(null);
                                if (title != null && title.contains("SELECTED")) {
                                    // The text after "#" is the id stored on selection; "29" is
                                    // rebuilt as supercategory 4 with category 29, and any other
                                    // value as that supercategory alone.
                                    String supercategoryId = title.substring(title.indexOf("#") + 1);
                                    Resource resource = new Resource();
                                    if (supercategoryId.equals("29")) {
                                        resource.setSupercategoria_id(4);
                                        resource.setCategoria_id(29);
                                    } else {
                                        resource.setSupercategoria_id(Integer.parseInt(supercategoryId));
                                    }
                                    // A bare Resource carrying only these ids is enough for
                                    // Utils.getIcon to choose the unselected icon.
                                    m.setIcon(Utils.getIcon(iconFactory, resource, false));
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * When the parent is a SearchDialogFragment, back() dismisses it together with this dialog.
     */
    public void setParentDialog(DialogFragment parentDialog) {
        mParentDialog = parentDialog;
    }

    /**
     * Decides whether the title shows the resource name with the "near" label, and it is forwarded
     * to the filter dialog.
     */
    public void setIsNearSearch(boolean b) {
        mIsNearSearch = b;
    }

    public void setCityFilterForEvents(boolean value) {
        mCityFilterForEvents = value;
    }

    /**
     * Rerunning updateResults reloads the criteria by uid, rebuilds the title and buttons and
     * starts a new search, whose results arrive again through onDataReady.
     */
    @Override
    public void update() {
        updateResults();
    }
}
