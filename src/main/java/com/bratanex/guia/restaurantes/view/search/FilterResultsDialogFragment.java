package com.bratanex.guia.restaurantes.view.search;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CalificacionRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ComunidadesAutonomas;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.EsDeEltenedor;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.LocalidadDeLaBusqueda;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ReservaDirecta;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Secciones;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.FilterApplied;
import com.bratanex.guia.restaurantes.lib.model.generic.GenericFilter;
import com.bratanex.guia.restaurantes.lib.model.generic.MainCityFilter;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.utils.DimenUtil;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LatLngUtil;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.PlanOptions;
import com.bratanex.guia.restaurantes.utils.ResourceMarker;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;
import com.squareup.picasso.Picasso;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterResultsDialogFragment extends DialogFragment implements DataRetrievingListener, Updatable {

    /**
     * Opened by onDataReady on every callback, which closes the previous instance, or by onError
     * when still null, and closed in onDestroy. It is null until one of those callbacks has run,
     * yet showFilters, getFilterApplied, createFilter, drawLocationIcon, updateMarkers and back()
     * all read or write through it.
     */
    private Realm mRealm;
    /**
     * uiid of the SearchCriteria row this screen works on. setSearchTitle looks mSc up by it, and
     * every fetch, FilterApplied and child ResourceDialog receives it, so it must be set before
     * the dialog is shown.
     */
    private String mSearhCriteriaUIID;
    /**
     * Toggles between list and map. It is hidden while loading and for category "29" or editorial
     * results, and shown only once showRecyclerViewResults has non-empty results.
     */
    private ImageButton mBtnMap;
    private ConstraintLayout mContainer;
    private RecyclerView mResultList;
    /**
     * Also acts as the mode flag: while it is VISIBLE the screen is in map mode and updateResults,
     * onDataReady and update skip the list work. The fragment lifecycle callbacks forward to it.
     */
    private MapView mMapView;
    /**
     * Saved state from onCreateView, handed to MapView.onCreate again by switchMapList.
     */
    Bundle mSavedInstance;
    private HomeToolbarClickedListener mToolbarClickedListener;
    /**
     * Dialog that opened this one; back() dismisses it only when it is a SearchDialogFragment.
     */
    private DialogFragment mParentDialog;
    /**
     * Notified through update() when back() closes this screen; a ResultClusteredDialogFragment
     * parent first gets the criteria row stripped of this screen's filters.
     */
    private Updatable mUpdatableParent;
    /**
     * When true the title shows mResourceName after the cerca_de text instead of the place name.
     */
    private boolean mIsNearSearch;
    /** Set when this screen derived mSc's supracategory from its category; back() to the clustered results undoes it. */
    private boolean mSupracategoryDerived;
    private String mResourceName;
    /**
     * Place text computed by setSearchTitle and reused in the no-results messages and in the label
     * of the button that shows the other results.
     */
    private String mWhere;
    /**
     * Info cards found inside the map view once the map is ready: mInfoView for a tapped resource,
     * mInfoViewSoles2019 for the same data in the alternate design, mInfoViewLocalidad for the
     * searched locality. The marker click handler makes at most one of them visible.
     */
    private View mInfoView;
    private View mInfoViewLocalidad;
    private View mInfoViewSoles2019;
    /**
     * Horizontal row holding the applied-filter chips. It is looked up in onDataReady, so
     * createAllFilters, showFilters, refreshMap and back() rely on a callback having run.
     */
    private HorizontalScrollView mFilterAppliedScroll;
    /**
     * Plain copy of the Search results made when the map is ready; the marker click handler walks
     * it to find the tapped resource by id.
     */
    private ArrayList<Resource> resultsList = new ArrayList<>();
    /**
     * Row height shared by all instances; the +1 in the itemsVisualizable division keeps a zero
     * height from dividing by zero.
     */
    public static int itemHeight;
    public int recyclerHeight =0;
    /**
     * Number of list rows that fit on screen, shared by all instances. It is recomputed only while
     * outside 1 to 20, and back() sets it to 0 so the next screen computes it again.
     */
    public static int itemsVisualizable;
    /**
     * List index handed to scrollToElTenedor: the adapter's first es_de_eltenedor position plus
     * itemsVisualizable, capped at the result count.
     */
    private int elTenedorPosition=0;
    /**
     * Starts at 1 and grows by one at the end of every onDataReady. Category "31" branches act
     * when it is even, so the first answer is seen with 1 and the second with 2.
     */
    public int numberOfSearch=1;

    /**
     * Class simple names of the filters the user applied, in the order they were picked. Each name
     * maps to one criteria field in removeFilterFromSC and to one display text in
     * getFilterApplied.
     */
    private ArrayList<String> mFiltersApplied;
    /**
     * Chooses between the first-time no-results panels, which offer a nearby search, and the
     * second-time ones. It becomes false when the nearby search starts or an es_de_eltenedor-only
     * panel is shown, and nothing here sets it back.
     */
    private boolean firstTimeNoResults = true;
    /**
     * Static flags shared by every instance. The two result flags are set while onDataReady scans
     * the results and cleared when it returns; showElTenedorResults is read from the stored
     * preference on each callback; showElTenedorItems and statusElTenedorLabel are handed to
     * ResultsRealmAdapter.
     */
    public static boolean hasElTenedorResults;
    public static boolean hasNuestrasPropuestasResults;
    private static boolean showElTenedorResults;
    private static boolean showElTenedorItems;
    public static Boolean hasToScrollToElTenedor;
    /**
     * Label state passed to ResultsRealmAdapter. onDataReady picks 1 when es_de_eltenedor results
     * exist and the preference is on, 0 when they exist and it is off, 2 when none exist and it is
     * on, and 3 when none exist and it is off.
     */
    private static int statusElTenedorLabel;
    /**
     * Set by the buttons that show the es_de_eltenedor results. Once true, onDataReady shows the
     * list at once for es_de_eltenedor-only results, and on odd callbacks hides everything behind
     * the spinner and stores the preference.
     */
    private boolean showOnlyElTenedorResults=false;
    /**
     * True from showProgress until hideProgress or showResults; showRecyclerViewResults moves the
     * chip row only when loading has finished.
     */
    private boolean isLoading=true;
    /**
     * Latched on the first resource marker tap that finds the Soles2019 value "true"; nothing here
     * sets it back to false.
     */
    private boolean showSoles2019=false;

    /**
     * Stack of criteria states shared with the caller and with child dialogs. updateResults pops
     * the top entry and applies it; opening a ResourceDialog pushes one for this uiid first, so
     * returning through update() restores the criteria.
     */
    private Stack<FilterApplied>mFiltersToReachThisResult;

    /**
     * Passed through to the result adapters and child dialogs so those screens can refresh them.
     */
    private HomeDiscoverFragment mDiscoverFragmentForUpdate;
    private TripDialog mTripDialogToUpdate;

    /**
     * Static, so the height set once serves every instance when itemsVisualizable is recomputed.
     */
    public static void setItemsHeigh(int itemsHeigh){
        FilterResultsDialogFragment.itemHeight=itemsHeigh;
    }

    /**
     * Keeps the caller's stack object itself, so the pop in updateResults and the pushes before
     * opening a ResourceDialog change the caller's stack too.
     */
    public void setFiltersToReachThisResult(Stack<FilterApplied>filtersToReachThisResult){
        this.mFiltersToReachThisResult=filtersToReachThisResult;
    }

    /**
     * Static, so a scroll request reaches whichever instance handles the next callback; onResume
     * clears it.
     */
    public static void setHasToScrollToElTenedor(Boolean hasToScrollToElTenedor){
        FilterResultsDialogFragment.hasToScrollToElTenedor=hasToScrollToElTenedor;
    }

    public ArrayList<String> getFiltersApplied() {
        return mFiltersApplied;
    }

    /**
     * Replaces the list of applied class names; showFilters draws one chip per entry and back()
     * clears each one from the criteria row.
     */
    public void setFiltersApplied(ArrayList<String> mFiltersApplied) {
        this.mFiltersApplied = mFiltersApplied;
    }

    /**
     * Managed criteria row, reloaded by uiid in every setSearchTitle. It stays null when no row
     * matches, and createAllFilters then dismisses the screen.
     */
    private SearchCriteria mSc;
    /**
     * The R.id.filters row that createAllFilters empties and refills; showRecyclerViewResults and
     * showFilters check its visibility and child count.
     */
    private LinearLayout mfiltersLayout;
    private HorizontalScrollView mFiltersLayoutScroll;

    /**
     * Number of filter-choice rows still offered. Each created row adds one, picking a choice
     * removes one, and createAllFilters and back() reset it to 0; showResults shows the filter row
     * only while it is above 0.
     */
    private int mFiltersToApply = 0;


    /**
     * Builds the dialog so the system back key also goes through back(), with its back-block check
     * and criteria cleanup, instead of the default dismissal.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){

        Dialog dialog = new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed(){
                back();
            }
        };

        return dialog;
    }

    /**
     * Inflates the layout, starts the map lifecycle with the saved state, registers the map with
     * GR17HomeActivity when that is the host, and then calls updateResults to start the first
     * fetch. updateResults uses mContainer and mMapView, so it has to stay after both are set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater,container,savedInstanceState);

        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_filter_results, null, false);

        mMapView = (MapView) mContainer.findViewById(R.id.mv_results);

        mSavedInstance = savedInstanceState;
        // MapView needs onCreate before the onStart, onResume and later calls that the fragment
        // forwards to it.
        mMapView.onCreate(savedInstanceState);

        if (getActivity() != null  && getActivity() instanceof GR17HomeActivity ) {
            ((GR17HomeActivity) getActivity()).setActiveMapView(mMapView);
        }

        updateResults();

        return mContainer;
    }

    /**
     * Wires the back button, reapplies the last recorded criteria state, reloads mSc and the
     * title, and, unless the map is showing, shows the spinner and starts a fetch. update() calls
     * it again when a child dialog returns.
     */
    private void updateResults(){

        ImageButton btnBack = (ImageButton) mContainer.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // Pops the entry a ResourceDialog opened from here pushed before showing, so a return
        // through update() consumes it and applies it to the criteria row with this uiid.
        if(mFiltersToReachThisResult!=null && !mFiltersToReachThisResult.isEmpty()) {
            FilterApplied lastFilter = mFiltersToReachThisResult.pop();
            lastFilter.applyFilterToSC(mSearhCriteriaUIID);
        }

        // Must come before the fetch choice below, since it is what loads mSc from Realm.
        setSearchTitle();

        // In map mode nothing is fetched and the map keeps its markers.
        if ( mMapView.getVisibility() != View.VISIBLE) {
            hideAll();
            showProgress();

            // A non-null category other than "31" takes a single search; a null category or "31"
            // marks the criteria for a double search and calls doubleSearch. Example: category
            // "29" goes to search, while no category at all goes to doubleSearch.
            if(mSc.getCategoriasId()!=null && !mSc.getCategoriasId().equals("31")){
                Utils.blockBack(true);
                RRTTDiscoverFetcher.search(this, mSearhCriteriaUIID);
            }else{
                // The flag is written inside a write transaction, which Realm requires for any
                // change to a managed object such as mSc.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                mSc.setDoubleSearch("true");
                realm.commitTransaction();
                realm.close();
                Utils.blockBack(true);
                RRTTDiscoverFetcher.doubleSearch(this,mSearhCriteriaUIID);
            }

        }
    }

    /**
     * Loads mSc by uiid and fills the what, in and where texts of the title. The what text comes
     * from an editorial doc type, a "29" event or agenda search, a single category or
     * supracategory name, or the free query. Each dictionary lookup expects a row for the id it
     * queries; when no criteria row matches, nothing is shown and mSc stays null.
     */
    private void setSearchTitle() {

        Realm realm = Realm.getDefaultInstance();

        mSc = realm.where(SearchCriteria.class).equalTo("uiid", mSearhCriteriaUIID).findFirst();
        String category = "";
        // Reset so the previous title's place does not linger.
        mWhere="";

        if (mSc != null) {
            String what = mSc.getQuery();

            String supracategoria_id = mSc.getSupracategoriasId();
            String categoria_de_evento_id = mSc.getEventCategoriaId();
            String categoria_id = mSc.getCategoriasId();
            String doc_type = mSc.getDocType();
            String placename = mSc.getPlaceName();

            TextView whatTV = (TextView) mContainer.findViewById(R.id.tv_what);
            TextView whereTV = (TextView) mContainer.findViewById(R.id.tv_where);
            TextView in = (TextView) mContainer.findViewById(R.id.in);


            // Editorial results show the reportajes string followed by the supracategory name, or
            // by an empty name when no supracategory is set.
            if(doc_type!=null && doc_type.equals("editorial")){
                String editorialCategory = category;

                if(mSc.getSupracategoriasId()!=null) {
                    editorialCategory = realm.where(Supracategoria.class).equalTo("id", Integer.valueOf(mSc.getSupracategoriasId())).findFirst().getSupercategoria();
                }

                what = getResources().getString(R.string.reportajes) + " " + editorialCategory;
            }else if(categoria_id!=null && categoria_id.equals("29")) {
                if(categoria_de_evento_id!=null){
                    //it's an event
                    what = (realm.where(CategoriaEvento.class).equalTo("id", Integer.parseInt(categoria_de_evento_id)).findFirst()).getValue();
                    in.setText("");
                }else if(mSc.getCategoriaSlug()!=null){
                    //it's a general search in agenda
                    what = (realm.where(Secciones.class).equalTo("slug", mSc.getCategoriaSlug()).findFirst()).getValue();
                    in.setText("");
                }else{
                    // The events card of the clustered results names no section: its category
                    // names it, as in the clustered title.
                    what = realm.where(Categoria.class).equalTo("id", Integer.parseInt(categoria_id)).findFirst().getCategory();
                }
            }else {
                // Any category id drops the free query from the title. A single id such as "7"
                // gives its category name and replaces supracategoria_id with that category's
                // supracategory; a list such as "7,9", or an empty id, gives no name at this step.
                if(categoria_id!=null) {
                    what = null;
                    if(!categoria_id.isEmpty() && !categoria_id.contains(",")) {//ONLY ONE CATEGORY
                        Categoria cat = realm.where(Categoria.class).equalTo("id", Integer.parseInt(categoria_id)).findFirst();
                        supracategoria_id = String.valueOf(cat.getSupercategoria());
                        category = cat.getCategory();
                    }
                }

                // Falls back to the supracategory name only when no category name was found and
                // the supracategory id is a single value.
                if(supracategoria_id!=null && !supracategoria_id.isEmpty() && (category==null || category.isEmpty())  && !supracategoria_id.contains(",")){
                    Supracategoria supra = realm.where(Supracategoria.class).equalTo("id",Integer.parseInt(supracategoria_id)).findFirst();
                    category =supra.getSupercategoria();
                }

                // A free-text search without category keeps the query as the title and hides the
                // in label when there is no place either; example: query "paella" with no place
                // shows just "paella". Every other case shows the category or supracategory name,
                // which is empty for a multi-id list.
                if(what != null && categoria_id==null){
                    if(placename==null) {
                        in.setVisibility(View.GONE);
                    }
                }else{
                    what = category;
                }
            }

            // Near searches show the resource name after the cerca_de text instead of the place
            // name.
            if (mIsNearSearch){
                mWhere = mResourceName;
                in.setText(getResources().getString(R.string.cerca_de));
            }else{
                mWhere=placename;
            }

            realm.close();

            whatTV.setText(what);
            whereTV.setText(mWhere);

        }

    }


    /**
     * Closes this screen unless Utils.isBackBlocked(). It resets the counters and static label
     * state, destroys the map, sets the back block again, dismisses a SearchDialogFragment parent,
     * takes the criteria row back for a clustered parent or switches back to the list, notifies
     * the updatable parent, dismisses itself and finally drops the es_de_eltenedor restriction.
     */
    private void back(){
        if(!Utils.isBackBlocked()) {

            // Reset so the next results screen starts with no counted filter rows, label state 0
            // and a fresh itemsVisualizable computation.
            mFiltersToApply=0;
            statusElTenedorLabel=0;
            itemsVisualizable=0;

            if(mFilterAppliedScroll!=null) {
                mFilterAppliedScroll.setVisibility(View.GONE);
            }

            mMapView.onDestroy();
            Utils.blockBack(true);

            if (mParentDialog instanceof SearchDialogFragment) {
                mParentDialog.dismissAllowingStateLoss();
            }

            if (mUpdatableParent != null) {
                // For a clustered-results parent the criteria row is taken back to the clustered
                // search before the parent's update() runs: this screen's filters are removed, the
                // category is cleared, mobile mode is set and rpp becomes "4".
                if(mUpdatableParent instanceof ResultClusteredDialogFragment){
                    //we need to clean the filter applied in the SC here.

                    Realm defaultInstance = Realm.getDefaultInstance();
                    // Reads the first SearchCriteria row rather than querying by
                    // mSearhCriteriaUIID; removeFilterFromSC below writes to mSc.
                    SearchCriteria sc = defaultInstance.where(SearchCriteria.class).findFirst();

                    // Without recorded filter names, the whole criteria row is cleared except its
                    // category and its place, which belongs to the clustered search (clear() drops
                    // it for events, "29").
                    if(mFiltersApplied!=null){
                        // Each recorded class name clears its matching field; example:
                        // "PrecioRestaurante" nulls the price id. Names with no field there, such
                        // as EsDeEltenedor, clear nothing.
                        for (String filter : mFiltersApplied) {
                            removeFilterFromSC(filter);
                        }
                    }else {
                        if (!defaultInstance.isInTransaction())
                            defaultInstance.beginTransaction();
                        String placeId = sc.getPlaceId();
                        String placeName = sc.getPlaceName();
                        sc.clear(sc.getCategoriasId());
                        sc.setPlaceId(placeId);
                        sc.setPlaceName(placeName);
                        defaultInstance.commitTransaction();
                        defaultInstance.refresh();
                        defaultInstance.close();
                    }

                    if (!defaultInstance.isInTransaction())
                        defaultInstance.beginTransaction();

                    // The supracategory is nulled only when createAllFilters derived it from the
                    // category on this screen; one set by the clustered search itself stays.
                    sc.setCategoriasId(null);
                    if (mSupracategoryDerived)
                        sc.setSupracategoriasId(null);
                    sc.setMobileMode(true);
                    sc.setRpp("4");
                    defaultInstance.commitTransaction();
                    defaultInstance.refresh();

                }else if((mResultList.getVisibility()==View.GONE && mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_first_time).getVisibility()==View.GONE) || (mResultList.getVisibility()==View.GONE && mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_second_time).getVisibility()==View.GONE)) {
                    switchMapList();
                }
                // Runs after the criteria changes above, so the parent refreshes against the
                // restored row.
                mUpdatableParent.update();
            }

            dismissAllowingStateLoss();
            // The es_de_eltenedor restriction is dropped after dismissing, so the next search
            // starts without it. This needs mRealm, which is only set once onDataReady or onError
            // has run.
            mRealm.beginTransaction();
            mSc.setEsDeElTenedor(null);
            mRealm.commitTransaction();
        }
    }

    /**
     * Fetcher callback for every completed search; the argument is not read. It renews mRealm,
     * rebuilds the filter rows, decides between spinner and list, tallies own and es_de_eltenedor
     * results for category "31", and then picks the list or one of the no-results views. Many
     * branches need numberOfSearch to be even, and the count rises by one per call, so for "31"
     * results are judged on every second callback.
     */
    @Override
    public void onDataReady(String whoIsReady){
        // The new instance is taken before the old one is closed so the thread's Realm reference
        // count does not drop to zero in between.
        Realm previousRealm = mRealm;
        mRealm = Realm.getDefaultInstance();
        if (previousRealm != null) {
            previousRealm.close();
        }
        // The fetcher leaves its results in the first Search row, which this method expects to
        // exist.
        Search search = mRealm.where(Search.class).findFirst();

        // Stays blocked until one of the views below decides the screen is usable.
        Utils.blockBack(true);

        LogUtils.log(FilterResultsDialogFragment.class.getName(), "*** Num results obtained:"+search.getResults().size(), "ERROR");
        mResultList = (RecyclerView) mContainer.findViewById(R.id.rv_results);
        mFilterAppliedScroll = (HorizontalScrollView) mContainer.findViewById(R.id.filtersApplied);

        mBtnMap = (ImageButton) mContainer.findViewById(R.id.btn_map_list_switcher);
        // Hidden until showRecyclerViewResults knows there are results to map.
        mBtnMap.setVisibility(View.GONE);
        mBtnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProgress();
                switchMapList();
            }
        });

        // Filter rows are rebuilt for category "31" only on even callbacks, for any other non-null
        // category on every callback, and for any non-empty query. Example: "31" skips it on
        // callback 1 and rebuilds on callback 2; a search with only a supracategory and no query
        // never rebuilds here.
        if((mSc.getCategoriasId()!=null && mSc.getCategoriasId().equals("31") && numberOfSearch%2==0) ||(mSc.getCategoriasId()!=null && !mSc.getCategoriasId().equals("31")) || (mSc.getQuery()!=null && !mSc.getQuery().isEmpty())) {
            createAllFilters();
        }

        // Decided after the filter rows are rebuilt, so showResults sees their count. The spinner
        // stays up while the fetcher says results cannot be shown yet, or while a scroll to
        // es_de_eltenedor items is pending. hasToScrollToElTenedor is a Boolean that
        // gets unboxed here, and onResume makes sure it is not null.
        if(RRTTDiscoverFetcher.getCanShowResults() == false || hasToScrollToElTenedor) {
            if(mMapView!=null && mMapView.getVisibility() != View.VISIBLE) {
                showProgress();
            }

        }else if(mMapView!=null && mMapView.getVisibility() != View.VISIBLE){
            hideProgress();
            showResults();
        }

        // On an odd callback in show-only mode everything but the spinner is hidden and the
        // current preference value is stored.
        if(showOnlyElTenedorResults && numberOfSearch%2!=0){
            mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
            hideAll();
            showProgress();
            saveElTenedorStatusNotificationPreferences(showElTenedorResults);
        }

        // On an even "31" callback each result is classified: an es_de_eltenedor value that is
        // null or "false" counts as an own proposal, and "true" counts as an es_de_eltenedor
        // result. On callback 2 such a result also resets the label to 0.
        if(mSc.getCategoriasId()!=null && mSc.getCategoriasId().equals("31") && numberOfSearch%2 == 0){
            for ( Resource res : search.getResults()){
                if(res.getEs_de_eltenedor() == null || res.getEs_de_eltenedor().equals("false")) {
                    hasNuestrasPropuestasResults =true;
                    showElTenedorItems=true;
                }
                if(res.getEs_de_eltenedor()!=null && res.getEs_de_eltenedor().equals("true")){
                    if(numberOfSearch==2){
                        statusElTenedorLabel=0;
                    }
                    hasElTenedorResults=true;
                }
            }
        }

        // The stored preference decides whether es_de_eltenedor items are shown; a missing entry
        // counts as off.
        showElTenedorResults= readElTenedorPreferences();

        // The label is chosen only on even callbacks; odd callbacks keep the previous static
        // value.
        if(hasElTenedorResults && numberOfSearch%2 == 0){
            if(showElTenedorResults){
                statusElTenedorLabel=1;
                showElTenedorItems=true;
            }else{
                statusElTenedorLabel=0;
                showElTenedorItems=false;
            }
        }else if (!hasElTenedorResults && numberOfSearch%2 == 0){
            //--> No El tenedor
            if(showElTenedorResults){
                statusElTenedorLabel=2;
            }else{
                statusElTenedorLabel=3;
            }
            showElTenedorItems=false;
        }

        // Empty results on an even callback. Category "31" gets the two-stage panels, while other
        // categories and free queries go straight to the second-time panel. Empty results on odd
        // callbacks fall through to the else branch below.
        if(search.getResults().size() == 0 && numberOfSearch%2 == 0) {

            if (mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("31") && numberOfSearch%2 == 0) {

                hideAll();
                hideProgress();

                LinearLayout filtros = (LinearLayout)mContainer.findViewById(R.id.filters);

                // First empty "31" answer: applied chips, the first-time panel and a button that
                // widens the search around the searched locality. That widening clears
                // firstTimeNoResults, so the next empty answer lands in the second-time panel.
                if(firstTimeNoResults) {
                    showFiltersToReachThisResult();

                    // With no filter rows above, the applied chips move 32dp down to take their
                    // place.
                    if(filtros.getChildCount()==0){
                        HorizontalScrollView filtersApplied = ((HorizontalScrollView) mContainer.findViewById(R.id.filtersApplied));
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) filtersApplied.getLayoutParams();
                        params.setMargins(params.leftMargin, DimenUtil.dpToPx(getActivity(), 32), params.rightMargin, params.bottomMargin);
                        filtersApplied.setLayoutParams(params);
                    }

                    mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_first_time).setVisibility(View.VISIBLE);

                    // The panel's top padding is 24dp while separator2 shows, which showFilters
                    // sets for "31" when it draws chips, and 80dp otherwise.
                    if ( mContainer.findViewById(R.id.separator2) != null && mContainer.findViewById(R.id.separator2).getVisibility() == View.VISIBLE){
                        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_first_time).setPadding(0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(24.0F, getResources()), 0, 0);
                    } else {
                        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_first_time).setPadding(0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(80.0F, getResources()), 0, 0);

                    }

                    TextView noPropuestasTV = ((TextView) mContainer.findViewById(R.id.no_propuestas_first_time_TV));

                    // The message is the no_tenemos_propuestas_en text followed by mWhere,
                    // extended with the selected-features text when filters are applied.
                    noPropuestasTV.setText(getString(R.string.no_tenemos_propuestas_en) + " " + mWhere);

                    if(mFiltersApplied!=null && !mFiltersApplied.isEmpty() && mFiltersApplied.size()>0) {
                        noPropuestasTV.setText(noPropuestasTV.getText() + " " + getString(R.string.con_las_caracteristicas_seleccionadas));
                    }


                    TextView btnNoResultsFirstTime = (TextView) mContainer.findViewById(R.id.ver_restaurantes_cercanosTV);

                    btnNoResultsFirstTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeSearchCriteriaForSearchByPositionAndDistance();
                            showProgress();
                        }
                    });


                }else{

                    // Later empty "31" answers get the second-time panel, whose message differs
                    // when filters are applied.
                    showFiltersToReachThisResult();

                    if(filtros.getChildCount()==0){
                        HorizontalScrollView filtersApplied = ((HorizontalScrollView) mContainer.findViewById(R.id.filtersApplied));
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) filtersApplied.getLayoutParams();
                        params.setMargins(params.leftMargin, DimenUtil.dpToPx(getActivity(), 32), params.rightMargin, params.bottomMargin);
                        filtersApplied.setLayoutParams(params);
                    }

                    mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_second_time).setVisibility(View.VISIBLE);
                    TextView noResultsTW = (TextView) mContainer.findViewById(R.id.no_results_msg);
                    if(mFiltersApplied!=null && !mFiltersApplied.isEmpty() && mFiltersApplied.size()>0) {
                        noResultsTW.setText(R.string.no_results_resource_list_filtered);
                    }else{
                        noResultsTW.setText(R.string.no_results_resource_list);
                    }
                }

                // The screen is usable again, so back is released.
                Utils.blockBack(false);

            } else if ((mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("31") && numberOfSearch%2 == 0) || (mSc.getCategoriasId() != null && !mSc.getCategoriasId().equals("31")) || (mSc.getQuery()!=null && !mSc.getQuery().isEmpty()) ) {

                // Reached for categories other than "31" and for free queries, since the
                // even-callback check has already passed.
                hideAll();
                hideProgress();

                showFiltersToReachThisResult();

                if(((LinearLayout)mContainer.findViewById(R.id.filters)).getChildCount()==0){
                    HorizontalScrollView filtersApplied = ((HorizontalScrollView) mContainer.findViewById(R.id.filtersApplied));
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) filtersApplied.getLayoutParams();
                    params.setMargins(params.leftMargin, DimenUtil.dpToPx(getActivity(), 32), params.rightMargin, params.bottomMargin);
                    filtersApplied.setLayoutParams(params);
                }

                mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_second_time).setVisibility(View.VISIBLE);
                Utils.blockBack(false);
            }
        } else {
            // Only es_de_eltenedor results and no own proposals. In show-only mode the list
            // appears at once; the first time, a panel offers a nearby search or showing those
            // results; later, a second panel offers only showing them.
            if(!hasNuestrasPropuestasResults && hasElTenedorResults){

                hideAll();
                hideProgress();

                // The static flags are set to the show-only state before the list is built, since
                // ResultsRealmAdapter is created from them.
                if(showOnlyElTenedorResults){
                    showElTenedorItems=true;
                    showElTenedorResults=true;
                    hasNuestrasPropuestasResults=false;
                    statusElTenedorLabel=1;
                    showOnlyElTenedorResults=true;
                    showFilters();
                    mContainer.findViewById(R.id.filters).setVisibility(View.VISIBLE);
                    mContainer.findViewById(R.id.filtersScroll).setVisibility(View.VISIBLE);
                    mContainer.findViewById(R.id.rv_results).setVisibility(View.VISIBLE);
                    ((HorizontalScrollView)mContainer.findViewById(R.id.filtersApplied)).setVisibility(View.VISIBLE);
                    firstTimeNoResults=false;
                    showRecyclerViewResults();
                } else if(firstTimeNoResults) {
                    // First time: the panel names mWhere and offers two buttons.
                    mContainer.findViewById(R.id.no_results_no_tenedor_no_guia).setVisibility(View.VISIBLE);
                    TextView noPropuestasTV = ((TextView) mContainer.findViewById(R.id.no_propuestas_gr));
                    noPropuestasTV.setText(getString(R.string.no_tenemos_propuestas_de_guia_bratanex_en) + " " + mWhere);

                    TextView button = (TextView) mContainer.findViewById(R.id.ver_restaurantes_cercanos_no_propuestas_gr);

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The answer to this nearby double search arrives in onDataReady like
                            // any other.
                            showProgress();

                            changeSearchCriteriaForSearchByPositionAndDistance();
                        }
                    });

                    TextView buttonGetAll = (TextView) mContainer.findViewById(R.id.mostrar_otros_restaurantes_en_no_propuestas_gr);

                    buttonGetAll.setText(getString(R.string.mostrar_otros_restaurantes_en) + " "+ mWhere);

                    // Runs after onDataReady has returned and cleared the result flags, so it sets
                    // the static flags the adapter is built from before calling
                    // showRecyclerViewResults.
                    buttonGetAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideAll();
                            showElTenedorItems=true;
                            showElTenedorResults=true;
                            hasNuestrasPropuestasResults=false;
                            statusElTenedorLabel=1;
                            showOnlyElTenedorResults=true;
                            showFilters();
                            mContainer.findViewById(R.id.filters).setVisibility(View.VISIBLE);
                            mContainer.findViewById(R.id.filtersScroll).setVisibility(View.VISIBLE);
                            ((HorizontalScrollView)mContainer.findViewById(R.id.filtersApplied)).setVisibility(View.VISIBLE);
                            firstTimeNoResults=false;
                            showRecyclerViewResults();
                        }
                    });
                    // Marked so the next time this case comes up the second panel is used.
                    firstTimeNoResults=false;
                    Utils.blockBack(false);
                } else {

                    mContainer.findViewById(R.id.no_results_tenedor_no_guia).setVisibility(View.VISIBLE);

                    Utils.blockBack(false);

                    TextView button = (TextView) mContainer.findViewById(R.id.mostrar_otros_restaurantes_cercanos);

                    // Same show-only switch as the first-time panel's second button.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideAll();
                            showElTenedorItems=true;
                            showElTenedorResults=true;
                            hasNuestrasPropuestasResults=false;
                            statusElTenedorLabel=1;
                            showOnlyElTenedorResults=true;
                            showFilters();
                            mContainer.findViewById(R.id.filters).setVisibility(View.VISIBLE);
                            mContainer.findViewById(R.id.filtersScroll).setVisibility(View.VISIBLE);
                            ((HorizontalScrollView)mContainer.findViewById(R.id.filtersApplied)).setVisibility(View.VISIBLE);
                            firstTimeNoResults=false;
                            showRecyclerViewResults();
                        }
                    });

                }

            } else if(hasNuestrasPropuestasResults && !hasElTenedorResults) { //--> Has Nuestras propuestas only

                // Own proposals only: the label still tells the adapter whether the preference is
                // on (2) or off (3), and es_de_eltenedor items stay hidden.
                if(showElTenedorResults){
                    statusElTenedorLabel=2;
                }else{
                    statusElTenedorLabel=3;
                }
                hasElTenedorResults=false;

                showElTenedorItems=false;
                showFilters();
                showRecyclerViewResults();

            } else if ((mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("31") && numberOfSearch%2 == 0) || (mSc.getCategoriasId() != null && !mSc.getCategoriasId().equals("31")) || (mSc.getSupracategoriasId()!=null && mSc.getCategoriasId()==null) || mSc.getQuery()!=null && !mSc.getQuery().isEmpty() ) {
                // Mixed results, or any search other than "31" with results. A "31" search on an
                // odd callback with results and no query matches none of these conditions and
                // leaves the view as the spinner logic above set it.
                showFilters();
                showRecyclerViewResults();
            }
        }
        //reset the result flags for the next call
        hasElTenedorResults = false;
        hasNuestrasPropuestasResults = false;
        // Counts this callback; the parity of the count drives the even and odd checks on the next
        // call.
        numberOfSearch+=1;

    }

    /**
     * Shows the current Search results or, when empty, the second-time panel. The adapter depends
     * on the category: ResultsRealmClusterizedAdapter for anything but "31", and
     * ResultsRealmAdapter with the es_de_eltenedor flags for "31", which may also scroll to the
     * first es_de_eltenedor item. The back block is released at the end in every case.
     */
    private void showRecyclerViewResults() {

        HorizontalScrollView filterApplied = ((HorizontalScrollView)mContainer.findViewById(R.id.filtersApplied));

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) filterApplied.getLayoutParams();
        params.setMargins(params.leftMargin, DimenUtil.dpToPx(getActivity(), 16), params.rightMargin, params.bottomMargin);
        filterApplied.setLayoutParams(params);

        Search search = mRealm.where(Search.class).findFirst();

        // First criteria row, used for the category and docType checks below.
        SearchCriteria sc = mRealm.where(SearchCriteria.class).findFirst();

        if(search.getResults().size() == 0){

            hideProgress();

            // Applied chips stay visible even with no results so they can be removed; when the
            // filter row is hidden and loading has finished, the chips move 32dp down and the
            // separator goes.
            if(mFiltersApplied!=null && !mFiltersApplied.isEmpty()) {
                showFiltersToReachThisResult();

                if(mContainer.findViewById(R.id.filters)!=null && mContainer.findViewById(R.id.filters).getVisibility()==View.GONE && !isLoading) {
                    mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) filterApplied.getLayoutParams();
                    params1.setMargins(params1.leftMargin, DimenUtil.dpToPx(getActivity(), 32), params1.rightMargin, params1.bottomMargin);
                    filterApplied.setLayoutParams(params1);
                }
            }

            if(((LinearLayout)mContainer.findViewById(R.id.filters)).getChildCount()==0){
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) filterApplied.getLayoutParams();
                params1.setMargins(params1.leftMargin, DimenUtil.dpToPx(getActivity(), 32), params1.rightMargin, params1.bottomMargin);
                filterApplied.setLayoutParams(params1);
            }

            mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_second_time).setVisibility(View.VISIBLE);
            Utils.blockBack(false);


        }else {
            mResultList.setPadding(0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(0.0F, getResources()), 0, 0);

            // No map toggle for category "29".
            if (sc.getCategoriasId() != null && sc.getCategoriasId().equals("29")) {
                mBtnMap.setVisibility(View.GONE);
            } else {
                mBtnMap.setVisibility(View.VISIBLE);
            }

            mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);

            mResultList.setVisibility(View.VISIBLE);

            // Both branches zero the list's top margin; only when no filter row shows are the
            // separators hidden as well.
            if (mfiltersLayout != null && mfiltersLayout.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) mResultList.getLayoutParams();
                params1.setMargins(params1.leftMargin, DimenUtil.dpToPx(getActivity(), 0), params1.rightMargin, params1.bottomMargin);
                mResultList.setLayoutParams(params1);

            } else {
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) mResultList.getLayoutParams();
                params1.setMargins(params1.leftMargin, DimenUtil.dpToPx(getActivity(), 0), params1.rightMargin, params1.bottomMargin);
                mResultList.setLayoutParams(params1);

                mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
                mContainer.findViewById(R.id.separator2).setVisibility(View.GONE);
                mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
            }


            // Null or non-"31" categories use the clustered adapter, with "all" as its last
            // argument.
            if (sc.getCategoriasId() == null || (sc.getCategoriasId() != null && !sc.getCategoriasId().equals("31"))) {

                ResultsRealmClusterizedAdapter adapter = new ResultsRealmClusterizedAdapter(search.getResults(), true, getFragmentManager(), mToolbarClickedListener, getActivity(), false, this, mSearhCriteriaUIID, mFiltersToReachThisResult,mDiscoverFragmentForUpdate,mTripDialogToUpdate, "all");
                mResultList.setAdapter(adapter);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(false);
                mResultList.setNestedScrollingEnabled(true);
                mResultList.setLayoutManager(layoutManager);
            } else {


                ResultsRealmAdapter adapter = new ResultsRealmAdapter(search.getResults(), true, getFragmentManager(), mToolbarClickedListener, getActivity(), false, this, mSearhCriteriaUIID, mFiltersToReachThisResult,mDiscoverFragmentForUpdate,mTripDialogToUpdate,hasNuestrasPropuestasResults,hasElTenedorResults,showElTenedorItems,statusElTenedorLabel);


                mResultList.setNestedScrollingEnabled(true);
                mResultList.setAdapter(adapter);

                // Called from the adapter's button. When the proximity prompt is showing, the
                // criteria become a double search, the prompt is hidden, a scroll to the
                // es_de_eltenedor items is requested and the preference is stored as on, so the
                // next even callback shows those items with label 1.
                adapter.setBotonListener(new ResultsRealmAdapter.BotonListener(){
                    @Override
                    public void onBotonPresionado() {
                        mFiltersToApply++;

                        TextView tv = (TextView) mContainer.findViewById(R.id.buscas_restaurante_proximidad);
                        if ( tv != null && tv.getVisibility() == View.VISIBLE) {

                            if (mRealm.isInTransaction()) {
                                mRealm.close();
                            }
                            mRealm.refresh();

                            mRealm.beginTransaction();
                            SearchCriteria sc = mRealm.where(SearchCriteria.class).findFirst();
                            sc.setDoubleSearch("true");
                            mRealm.commitTransaction();

                            showProgress();
                            Utils.blockBack(true);

                            RRTTDiscoverFetcher.doubleSearch(FilterResultsDialogFragment.this, mSearhCriteriaUIID);
                            tv.setVisibility(View.INVISIBLE);
                            showProgress();

                            // Static request read by the next showRecyclerViewResults for category
                            // "31".
                            hasToScrollToElTenedor = true;

                            FilterResultsDialogFragment.this.saveElTenedorStatusNotificationPreferences(true);
                            showElTenedorItems=true;
                            statusElTenedorLabel=1;
                        }
                    }
                });

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(false);
                mResultList.setLayoutManager(layoutManager);

                // The height is 0 until the list has been laid out.
                recyclerHeight = mResultList.getHeight();

                // Recomputed only while outside 1 to 20, so a value computed once is reused for
                // the screen; a height of 0 gives 0 and triggers another try next time. Example:
                // height 1200 and itemHeight 239 give 1200 / 240 = 5.
                if (itemsVisualizable < 1 || itemsVisualizable > 20) {
                    itemsVisualizable = recyclerHeight / (itemHeight+1);
                }

                elTenedorPosition = adapter.getFirstTenedorPosition();

                // The target is a screenful past the first es_de_eltenedor item, capped at the
                // result count. Example: first such item at 8, 5 rows visible and 20 results gives
                // 13; first at 18 gives 23, which exceeds 20, so 20.
                if(hasToScrollToElTenedor) {

                    if ( elTenedorPosition + itemsVisualizable > search.getResults().size()) {
                        elTenedorPosition = search.getResults().size();
                    }else{
                        elTenedorPosition = elTenedorPosition+itemsVisualizable;
                    }

                    scrollToElTenedor(elTenedorPosition,mResultList);
                }
            }


            // Editorial results offer no map.
            if (sc != null && sc.getDocType() != null && sc.getDocType().equals("editorial")) {
                mBtnMap.setVisibility(View.GONE);

            }

            showFilters();

            // If the map is showing, only it stays visible and the title is refreshed.
            if (mMapView.getVisibility() == View.VISIBLE) {
                hideAll();
                mMapView.setVisibility(View.VISIBLE);
                mBtnMap.setVisibility(View.GONE);
                setSearchTitle();
            }
        }

        Utils.blockBack(false);

    }

    /**
     * Rebuilds the row of applied-filter chips from mFiltersApplied, one chip per class name,
     * labelled by getFilterApplied or, for ratings, with a sun icon. Tapping a chip clears its
     * criteria field, drops it from the list and the row, and starts a new fetch. Nothing is drawn
     * when no filters are applied.
     */
    private void showFilters(){

        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) mResultList.getLayoutParams();
        params1.setMargins(params1.leftMargin, DimenUtil.dpToPx(getActivity(), 0), params1.rightMargin, params1.bottomMargin);
        mResultList.setLayoutParams(params1);

        Search search = mRealm.where(Search.class).findFirst();
        //filter applied here, for example a category
        if(mFiltersApplied!=null && !mFiltersApplied.isEmpty()) {

            // Kept hidden while the chips are built and shown once the row is complete.
            mFilterAppliedScroll.setHorizontalScrollBarEnabled(false);
            mFilterAppliedScroll.setVisibility(View.GONE);
            LinearLayout ll = ((LinearLayout) mContainer.findViewById(R.id.filtersAppliedLL));
            ll.removeAllViews();
            ll.setVisibility(View.VISIBLE);

            for (String fa : mFiltersApplied) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(com.wdullaer.materialdatetimepicker.Utils.dpToPx(8.0F, getResources()), 0, 0, 0);

                final String filter = fa;

                final TextView filterAppliedTW = new TextView(getActivity());

                // Rating chips look up the rating row for mSc's calificacion id and draw it with
                // suns.
                if(fa.equals(CalificacionRestaurante.class.getSimpleName())) {
                    String calificationId =  mRealm.where(CalificacionRestaurante.class).equalTo("id",mSc.getCalificacionId()).findFirst().getId();
                    drawSunFilter(filterAppliedTW, params, calificationId,search,fa);
                }else{
                    drawTextFilter(filterAppliedTW, search, fa, params);
                }


                ((LinearLayout) mContainer.findViewById(R.id.filtersAppliedLL)).addView(filterAppliedTW);

                // The criteria field is cleared before the name leaves mFiltersApplied, and the
                // spinner is shown before the fetch replaces the results.
                filterAppliedTW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.log(FilterResultsDialogFragment.class.getCanonicalName(), "CLICK to close:" + filterAppliedTW.getText(), "ERROR");
                        removeFilterFromSC(filter);

                        mFiltersApplied.remove(filter);

                        ((LinearLayout) mContainer.findViewById(R.id.filtersAppliedLL)).removeView(filterAppliedTW);

                        hideAll();
                        showProgress();

                        mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);

                        // Last chip gone: the applied row and its separator are hidden.
                        if (mFiltersApplied.isEmpty()) {
                            mContainer.findViewById(R.id.filtersApplied).setVisibility(View.GONE);
                            getView().findViewById(R.id.separator2).setVisibility(View.GONE);
                        }

                        HorizontalScrollView filterApplied = ((HorizontalScrollView)mContainer.findViewById(R.id.filtersApplied));
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) filterApplied.getLayoutParams();
                        params.setMargins(params.leftMargin, DimenUtil.dpToPx(getActivity(), 16), params.rightMargin, params.bottomMargin);
                        filterApplied.setLayoutParams(params);

                        // A chip removal never scrolls; the label returns to 1 or 0 depending on
                        // whether es_de_eltenedor items were being shown.
                        hasToScrollToElTenedor=false;
                        if(showElTenedorItems){
                            statusElTenedorLabel=1;
                        }else{
                            statusElTenedorLabel=0;
                        }

                        mRealm.beginTransaction();

                        // Category "31" keeps the es_de_eltenedor restriction and a double search;
                        // other categories drop the restriction and use a single search.
                        if(mSc.getCategoriasId()!=null && mSc.getCategoriasId().equals("31")){
                            mSc.setDoubleSearch("true");
                            mRealm.commitTransaction();
                            Utils.blockBack(true);
                            RRTTDiscoverFetcher.doubleSearch(FilterResultsDialogFragment.this,mSearhCriteriaUIID);
                        }else{
                            mSc.setDoubleSearch("false");
                            mSc.setEsDeElTenedor(null);
                            mRealm.commitTransaction();
                            Utils.blockBack(true);
                            RRTTDiscoverFetcher.search(FilterResultsDialogFragment.this,mSearhCriteriaUIID);
                            hasToScrollToElTenedor=false;
                        }



                    }
                });

            }

            // With filter rows above, any top padding createNoFilters put on the chip row is
            // removed.
            if (mfiltersLayout.getChildCount() > 0) {
                mFilterAppliedScroll.setPadding(0, 0, 0, 0);
            }


            mFilterAppliedScroll.setVisibility(View.VISIBLE);

            // separator2 appears only for "31"; the no-results padding in onDataReady reads its
            // visibility.
            if (mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("31")) {
                getView().findViewById(R.id.separator2).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Styles a chip as white 16dp text on the selected background with a close icon at the left,
     * in the TitilliumWeb font from assets; the text is the display value from getFilterApplied.
     */
    private void drawTextFilter(TextView filterAppliedTW, Search search, String fa, LinearLayout.LayoutParams params) {
        filterAppliedTW.setText(getFilterApplied(search.getSearchCriteria(), fa));
        filterAppliedTW.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        filterAppliedTW.setPadding(com.wdullaer.materialdatetimepicker.Utils.dpToPx(24.0F, getResources()), com.wdullaer.materialdatetimepicker.Utils.dpToPx(12.0F, getResources()), com.wdullaer.materialdatetimepicker.Utils.dpToPx(24.0F, getResources()), com.wdullaer.materialdatetimepicker.Utils.dpToPx(12.0F, getResources()));
        filterAppliedTW.setLayoutParams(params);
        filterAppliedTW.setTextColor((getResources().getColor(R.color.white)));
        filterAppliedTW.setBackgroundResource(R.drawable.bg_btn_items_white_blue_border_selected);

        filterAppliedTW.setCompoundDrawablePadding(16);
        filterAppliedTW.setGravity(Gravity.CENTER_VERTICAL);
        filterAppliedTW.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        Drawable icon_close = getResources().getDrawable(R.drawable.ic_close_white_small);

        filterAppliedTW.setCompoundDrawablesWithIntrinsicBounds(icon_close, null, null, null);
        CalligraphyUtils.applyFontToTextView(filterAppliedTW, Typeface.createFromAsset(getActivity().getAssets(), "fonts/TitilliumWeb-Regular.ttf"));
    }

    /**
     * Rating chip. With the Soles2019 value "true" it gets the close icon at the left, a sun icon
     * at the right and no text; otherwise it becomes a text chip. Ids "R", "SG" and "SR" have
     * their own drawables and any other id goes to ResourcesUtil.getSunsDrawableWhite. A Soles2019
     * row must exist.
     */
    private void drawSunFilter(TextView filterAppliedTW, LinearLayout.LayoutParams params, String id, Search search,String fa) {
        filterAppliedTW.setPadding(com.wdullaer.materialdatetimepicker.Utils.dpToPx(24.0F, getResources()), com.wdullaer.materialdatetimepicker.Utils.dpToPx(12.0F, getResources()), com.wdullaer.materialdatetimepicker.Utils.dpToPx(24.0F, getResources()), com.wdullaer.materialdatetimepicker.Utils.dpToPx(12.0F, getResources()));
        filterAppliedTW.setLayoutParams(params);
        filterAppliedTW.setBackgroundResource(R.drawable.bg_btn_items_white_blue_border_selected);
        filterAppliedTW.setCompoundDrawablePadding(16);
        filterAppliedTW.setGravity(Gravity.CENTER_VERTICAL);

        Soles2019 soles2019 = mRealm.where(Soles2019.class).findFirst();

        boolean showNewIconDesign = soles2019.getValue().equals("true");

        if(showNewIconDesign) {
            Drawable icon_close = getResources().getDrawable(R.drawable.ic_close_white_small);
            if (id.equals("R")) {
                filterAppliedTW.setCompoundDrawablesWithIntrinsicBounds(icon_close, null, getResources().getDrawable(R.drawable.icon_r_sol_b), null);
            } else if (id.equals("SG") || id.equals("SR")) {
                filterAppliedTW.setCompoundDrawablesWithIntrinsicBounds(icon_close, null, getResources().getDrawable(R.drawable.icon_s_sol_b), null);
            } else {
                filterAppliedTW.setCompoundDrawablesWithIntrinsicBounds(icon_close, null, ResourcesUtil.getSunsDrawableWhite(getContext(),id,false), null);
            }
        }else{
            drawTextFilter(filterAppliedTW,search,fa,params);
        }
    }

    /**
     * Turns the search into a double search by distance around the searched locality: coordinates
     * come from the LocalidadDeLaBusqueda row, the distance becomes "50000" and place, province
     * and community are cleared. firstTimeNoResults goes false so an empty answer lands in the
     * second-time panel.
     */
    private void changeSearchCriteriaForSearchByPositionAndDistance() {
        firstTimeNoResults=false;

        Realm defaultInstance = Realm.getDefaultInstance();
        // A still-open transaction is committed first, since Realm throws when beginTransaction is
        // called inside another one on the same instance.
        if(defaultInstance.isInTransaction()){
            defaultInstance.commitTransaction();
            defaultInstance.refresh();
            defaultInstance.close();

            //we need to re open
            defaultInstance = Realm.getDefaultInstance();
        }
        defaultInstance.beginTransaction();
        LocalidadDeLaBusqueda localidadFilter = defaultInstance.where(LocalidadDeLaBusqueda.class).findFirst();

        SearchCriteria sc = defaultInstance.where(SearchCriteria.class).findFirst();
        sc.setCoords(localidadFilter.getCoordenadas());
        sc.setDistance("50000");
        sc.setPlaceId(null);
        sc.setPlaceName(null);
        sc.setProvinceId(null);
        sc.setCommunityId(null);
        sc.setDoubleSearch("true");

        defaultInstance.commitTransaction();
        defaultInstance.close();

        Utils.blockBack(true);

        RRTTDiscoverFetcher.doubleSearch(getFilterResultsDialogFragment(),mSearhCriteriaUIID);

    }

    /**
     * Turns an applied-filter class name into its display text by looking up the dictionary row
     * for the id stored in the criteria row. Unknown names give "". When the criteria row is null
     * or no longer valid, the screen is dismissed, the filter stack is emptied and "" is returned.
     */
    private String getFilterApplied(SearchCriteria sc, String filterKey) {

        if(sc!=null && sc.isValid()){
            // Ids kept as strings are parsed to Integer for dictionaries keyed by int, and
            // compared as text for those keyed by text, such as city, menus, rating and price.
            if ( filterKey.equals(ComunidadesAutonomas.class.getSimpleName())) {

                return mRealm.where(ComunidadesAutonomas.class).equalTo("id", Integer.valueOf(sc.getCommunityId())).findFirst().getValue();

            } else if ( filterKey.equals(MainCityFilter.class.getSimpleName())) {

                return mRealm.where(MainCityFilter.class).equalTo("id", sc.getPlaceId()).findFirst().getValue();

            } else if ( filterKey.equals(Supracategoria.class.getSimpleName())) {

                return mRealm.where(Supracategoria.class).equalTo("id", Integer.valueOf(sc.getSupracategoriasId())).findFirst().getSupercategoria();

            } else if ( filterKey.equals(MenusEspeciales.class.getSimpleName())) {

                return mRealm.where(MenusEspeciales.class).equalTo("id", sc.getServices()).findFirst().getValue();

            } else if ( filterKey.equals(GrupoTipoVino.class.getSimpleName())) {

                return mRealm.where(GrupoTipoVino.class).equalTo("id", Integer.valueOf(sc.getGrupoTipoVino())).findFirst().getValue();

            } else if ( filterKey.equals(CategoriaAlojamiento.class.getSimpleName())) {

                return mRealm.where(CategoriaAlojamiento.class).equalTo("id", Integer.valueOf(sc.getCategoriaAlojamiento())).findFirst().getValue();

            } else if ( filterKey.equals(CalificacionRestaurante.class.getSimpleName())) {

                return mRealm.where(CalificacionRestaurante.class).equalTo("id", sc.getCalificacionId()).findFirst().getValue();

            } else if ( filterKey.equals(PrecioRestaurante.class.getSimpleName())) {

                return mRealm.where(PrecioRestaurante.class).equalTo("id", sc.getPrecioId()).findFirst().getValue();

            } else if ( filterKey.equals(CategoriaEvento.class.getSimpleName())) {

                return mRealm.where(CategoriaEvento.class).equalTo("id", Integer.valueOf(sc.getEventCategoriaId())).findFirst().getValue();

            } else if ( filterKey.equals(TipoDeCocina.class.getSimpleName())) {

                return mRealm.where(TipoDeCocina.class).equalTo("id", Integer.valueOf(sc.getGrupoCocinaId())).findFirst().getValue();

            } else if ( filterKey.equals(ReservaDirecta.class.getSimpleName())) {

                // Looked up by its fixed value text rather than by an id.
                return mRealm.where(ReservaDirecta.class).equalTo("value","Reserva directa").findFirst().getValue();

            }else if ( filterKey.equals(EsDeEltenedor.class.getSimpleName())) {

                return "El tenedor";

            }
        }else {

            if(sc!=null) {
                LogUtils.log(FilterResultsDialogFragment.class.getSimpleName(), "#### The search criteria is not valid, we need the sequence to know what's happening" + sc.toString(), "ERROR");
            }
            this.dismissAllowingStateLoss();
            mFiltersToReachThisResult.clear();
        }

        return "";
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady,String idResult){

    }

    /**
     * Failed fetch: back is released, the spinner hidden and a toast shown, with the no-network
     * text for "NO_NETWORK_CONNECTION" and a generic one otherwise. The toast needs an attached
     * activity and is skipped without one.
     */
    @Override
    public void onError(String error){
        // back() writes through mRealm, so a failed search opens it as results would.
        if (mRealm == null)
            mRealm = Realm.getDefaultInstance();
        Utils.blockBack(false);
        hideProgress();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getString(error.equals("NO_NETWORK_CONNECTION") ? R.string.no_network_connection : R.string.indeterminate_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Toggles list and map with 500ms cross-fades. Going to the map fills it through refreshMap
     * and hides the list once its fade ends; going back shows the list, rebuilds the filter rows
     * and hides the map once its fade ends.
     */
    private void switchMapList() {

        if (mContainer.findViewById(R.id.rv_results).getVisibility() == View.VISIBLE) {
            if (mMapView == null){
                mMapView.onCreate(mSavedInstance);
            }
            showMap();

            mBtnMap.setImageDrawable(getResources().getDrawable(R.drawable.ic_list));

            refreshMap();

            mMapView.setAlpha(0.0f);
            mMapView.animate().alpha(1.0f).setDuration(500);

            mResultList.animate().alpha(0.0f).setDuration(500);

            // The delay matches the fade, so the list is removed only after it has become
            // transparent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mResultList.setVisibility(View.GONE);
                    GRTrackingManager.trackScreen(getActivity(), "descubrir-buscador_inteligente-mapa");
                }
            },500);
        } else {
            showResults();

            mBtnMap.setImageDrawable(getResources().getDrawable(R.drawable.ic_map));
            mResultList.setAlpha(0.0f);
            mResultList.animate().alpha(1.0f).setDuration(500);
            mMapView.animate().alpha(0.0f).setDuration(500);

            // Rebuilt because showMap hid the rows; createAllFilters refills them from mSc.
            createAllFilters();
            mContainer.findViewById(R.id.filtersApplied).setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMapView.setVisibility(View.GONE);
                }
            },500);


        }
   }

    /**
     * Empties and refills the filter-choice rows according to mSc: supracategories for free-text
     * searches, communities for "29", the createSleepFilter rows for supracategory "2" fichas, and
     * rating or wine rows under supracategory "3" or category "31". When no row is drawn the list
     * gets top padding instead. A null mSc dismisses the screen.
     */
    private void createAllFilters() {
        mFiltersToApply = 0;

        mfiltersLayout = (LinearLayout) mContainer.findViewById(R.id.filters);

        mFiltersLayoutScroll = (HorizontalScrollView) mContainer.findViewById(R.id.filtersScroll);

        mFilterAppliedScroll.setVisibility(View.GONE);
        mFiltersLayoutScroll.setHorizontalScrollBarEnabled(false);
        mfiltersLayout.removeAllViews();

        if(mSc==null){
            dismissAllowingStateLoss();
        }else {

            boolean filterDrawn = false;
            // Free text without a category takes the supracategory picker.
            if ((mSc.getQuery() != null && mSc.getCategoriasId() == null)) {
                mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);
                mFiltersLayoutScroll.setVisibility(View.VISIBLE);
                filterDrawn = true;
                createFreeSearchFilter(mRealm, mfiltersLayout);
            } else {
                // With no supracategory and a category other than "29", "31" or "12", the
                // supracategory is derived from the category row and mSupracategoryDerived is set
                // so back() can null it again. Example: category "7" whose row names supracategory
                // 3 stores "3".
                if (mSc.getSupracategoriasId() == null && !mSc.getCategoriasId().equals("29") && !mSc.getCategoriasId().equals("31") && !mSc.getCategoriasId().equals("12")) {

                    Realm realm = Realm.getDefaultInstance();
                    Categoria cat = realm.where(Categoria.class).equalTo("id", Integer.valueOf(mSc.getCategoriasId())).findFirst();
                    if (!realm.isInTransaction())
                        realm.beginTransaction();
                    if (cat != null) {
                        mSc.setSupracategoriasId(String.valueOf(cat.getSupercategoria()));
                        mSupracategoryDerived = true;
                    }
                    realm.commitTransaction();
                    realm.refresh();
                    realm.close();
                }


                if (mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("29")) {
                    mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);
                    mFiltersLayoutScroll.setVisibility(View.VISIBLE);
                    filterDrawn = true;
                    createEventFilter(mRealm, mfiltersLayout);
                } else if (mSc.getSupracategoriasId() != null && mSc.getSupracategoriasId().equals("2") && mSc.getDocType() != null && mSc.getDocType().equals("ficha")) {
                    mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);
                    mFiltersLayoutScroll.setVisibility(View.VISIBLE);
                    filterDrawn = true;
                    createSleepFilter(mRealm, mfiltersLayout);
                } else if ((mSc.getSupracategoriasId() != null && mSc.getSupracategoriasId().equals("3") && mSc.getDocType() != null && mSc.getDocType().equals("ficha")) || (mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("31"))) {

                    // Within this branch rows are drawn only for category "31" or "12"; a
                    // supracategory "3" ficha with another category draws none.
                    if (mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("31")) {
                        mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);
                        mFiltersLayoutScroll.setVisibility(View.VISIBLE);
                        filterDrawn = true;
                        createRestaurantsFilter(mRealm, mfiltersLayout);
                    }
                    if (mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("12")) {
                        mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);
                        mFiltersLayoutScroll.setVisibility(View.VISIBLE);
                        filterDrawn = true;
                        createWinesFilter(mRealm, mfiltersLayout);
                    }
                }
            }

            // No row drawn: with the chips visible the list needs no padding; otherwise it gets
            // 65dp top padding and both separators are hidden. getResources throws
            // IllegalStateException once the fragment is detached, and that case dismisses the
            // dialog.
            if (!filterDrawn) {
                if (mFilterAppliedScroll.getVisibility() == View.VISIBLE) {
                    mResultList.setPadding(0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(0.0F, getResources()), 0, 0);
                } else {
                    try {
                        mResultList.setPadding(0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(65.0F, getResources()), 0, 0);
                        mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
                        mContainer.findViewById(R.id.separator2).setVisibility(View.GONE);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        dismissAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Loading state: hides the list, map button and every no-results panel, keeps the filter rows
     * visible, shows the applied chips only when filters exist, and tints and shows the spinner.
     * The separator follows the filter row's visibility as it was before this call, since the row
     * is forced visible only afterwards.
     */
    private void showProgress() {
        isLoading = true;
        if(mBtnMap!=null) {
            mBtnMap.setVisibility(View.GONE);
        }
        mContainer.findViewById(R.id.rv_results).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_second_time).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_first_time).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_tenedor_no_guia).setVisibility(View.GONE);

        mContainer.findViewById(R.id.filtersAppliedLL).setVisibility(View.GONE);
        mContainer.findViewById(R.id.filtersApplied).setVisibility(View.GONE);
        mContainer.findViewById(R.id.separator2).setVisibility(View.GONE);
        if (mContainer.findViewById(R.id.filters) != null && mContainer.findViewById(R.id.filters).getVisibility() == View.VISIBLE) {
            mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);
        } else {
            mContainer.findViewById(R.id.separator).setVisibility(View.GONE);

        }
        mContainer.findViewById(R.id.filtersScroll).setVisibility(View.VISIBLE);
        mContainer.findViewById(R.id.filters).setVisibility(View.VISIBLE);

        if (mFiltersApplied != null && !mFiltersApplied.isEmpty()) {
            mContainer.findViewById(R.id.filtersAppliedLL).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.filtersApplied).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.separator2).setVisibility(View.VISIBLE);
        }

        ((ProgressBar)mContainer.findViewById(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);

        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }
    /**
     * Hides only the spinner; the caller decides what takes its place.
     */
    private void hideProgress() {
        isLoading = false;
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
    }
    /**
     * Shows the list and hides the map; the filter row and its separator show only while
     * mFiltersToApply is above 0.
     */
    private void showResults() {
        isLoading = false;
        mContainer.findViewById(R.id.rv_results).setVisibility(View.VISIBLE);
        if (mFiltersToApply > 0) {
            mContainer.findViewById(R.id.filters).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.separator).setVisibility(View.VISIBLE);
        } else {
            mContainer.findViewById(R.id.filters).setVisibility(View.GONE);
            mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
        }
        mMapView.setVisibility(View.GONE);
    }

    /**
     * The scroll is posted so it runs after the list has taken in its new adapter and layout
     * manager. An even callback then shows the list, an odd one the spinner.
     */
    private void scrollToElTenedor(int elTenedorPosition, RecyclerView resultList) {

        resultList.post(new Runnable() {
                @Override
                public void run() {
                    resultList.smoothScrollToPosition(elTenedorPosition);
                }
            });

        if(numberOfSearch%2==0){
            showResults();
        }else {
            showProgress();
        }
     }

    /**
     * Hides the list, filter rows, chips, all no-results panels, map and separators but leaves the
     * spinner as it is, so callers pair it with showProgress or hideProgress.
     */
    private void hideAll() {
        mContainer.findViewById(R.id.rv_results).setVisibility(View.GONE);
        mContainer.findViewById(R.id.filters).setVisibility(View.GONE);
        mContainer.findViewById(R.id.filtersScroll).setVisibility(View.GONE);

        mContainer.findViewById(R.id.filtersApplied).setVisibility(View.GONE);

        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_second_time).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_first_time).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_tenedor_no_guia).setVisibility(View.GONE);
        mMapView.setVisibility(View.GONE);

        mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
        mContainer.findViewById(R.id.separator2).setVisibility(View.GONE);


    }

    /**
     * Draws the applied chips and places them 100dp from the top, for use beside the no-results
     * panels; does nothing without applied filters.
     */
    private void showFiltersToReachThisResult() {

         if(mFiltersApplied!=null && !mFiltersApplied.isEmpty()) {
            showFilters();

            HorizontalScrollView filtersAppliedScroll = ((HorizontalScrollView) mContainer.findViewById(R.id.filtersApplied));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) filtersAppliedScroll.getLayoutParams();
            params.setMargins(params.leftMargin, DimenUtil.dpToPx(getActivity(), 100), params.rightMargin, params.bottomMargin);
            filtersAppliedScroll.setLayoutParams(params);

        }

    }

    /**
     * Map mode: hides every list-related view and the spinner and shows the map, which refreshMap
     * then fills.
     */
    private void showMap() {
        mContainer.findViewById(R.id.separator).setVisibility(View.GONE);
        mContainer.findViewById(R.id.separator2).setVisibility(View.GONE);
        mContainer.findViewById(R.id.rv_results).setVisibility(View.GONE);
        mContainer.findViewById(R.id.filtersScroll).setVisibility(View.GONE);
        mContainer.findViewById(R.id.filters).setVisibility(View.GONE);
        mContainer.findViewById(R.id.filtersApplied).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_second_time).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_no_tenedor_no_guia_first_time).setVisibility(View.GONE);
        mContainer.findViewById(R.id.no_results_tenedor_no_guia).setVisibility(View.GONE);
        hideProgress();
        mMapView.setVisibility(View.VISIBLE);
    }

    /**
     * Offers every supracategory as a choice unless mSc already has one, in which case
     * createNoFilters adjusts the padding.
     */
    private void createFreeSearchFilter(Realm realm, LinearLayout frontMenuView) {


        if (mSc.getSupracategoriasId() != null && !mSc.getSupracategoriasId().isEmpty()) {
            createNoFilters(frontMenuView);
        } else {
            RealmResults<Supracategoria> supracategorias = realm.where(Supracategoria.class).findAll();

            ArrayList<GenericFilter> gfToSend = new ArrayList<GenericFilter>();

            for (Supracategoria supracategoria : supracategorias) {
                gfToSend.add(new GenericFilter(String.valueOf(supracategoria.getId()), supracategoria.getSupercategoria()));
            }

            mFiltersToApply++;
            frontMenuView.addView(createFilter(gfToSend, Supracategoria.class.getSimpleName()));
        }
    }

    /**
     * Deletes any LocalidadDeLaBusqueda row first, then offers the communities unless one is
     * already chosen. The delete opens its own transaction, so the Realm passed in must not be in
     * one. createFilter returns null without an activity, and then no row is added or counted.
     */
    private void createEventFilter(Realm realm, LinearLayout frontMenuView) {

        realm.beginTransaction();
        realm.delete(LocalidadDeLaBusqueda.class);
        realm.commitTransaction();

        if (mSc.getCommunityId() != null && !mSc.getCommunityId().isEmpty()) {
            createNoFilters(frontMenuView);
        } else {
            RealmResults<ComunidadesAutonomas> comunidades = realm.where(ComunidadesAutonomas.class).findAll();

            ArrayList<GenericFilter> gfToSend = new ArrayList<GenericFilter>();

            for (ComunidadesAutonomas comA : comunidades) {
                if (!gfToSend.contains(comA)) {
                    gfToSend.add(new GenericFilter(String.valueOf(comA.getId()), comA.getValue()));
                }
            }

            LinearLayout filter = createFilter(gfToSend, ComunidadesAutonomas.class.getSimpleName());

            if(filter!=null) {
                mFiltersToApply++;
                frontMenuView.addView(filter);
            }
        }
    }

    /**
     * Adds a CategoriaAlojamiento row when that field is unset and a ReservaDirecta row when that
     * one is unset, counting each in mFiltersToApply; with both set, createNoFilters runs instead.
     */
    private void createSleepFilter(Realm realm, LinearLayout frontMenuView) {
        ArrayList<GenericFilter> gfToSend;
        boolean filtered = false;

        if (mSc.getCategoriaAlojamiento() == null || mSc.getCategoriaAlojamiento().isEmpty()) {
            filtered = true;
            RealmResults<CategoriaAlojamiento> categoriasAlojamiento = realm.where(CategoriaAlojamiento.class).findAll();

            gfToSend = new  ArrayList<GenericFilter>();

            for (CategoriaAlojamiento item : categoriasAlojamiento) {
                gfToSend.add( new GenericFilter(String.valueOf(item.getId()),item.getValue()));
            }

            mFiltersToApply++;
            frontMenuView.addView(createFilter(gfToSend,CategoriaAlojamiento.class.getSimpleName()));
        }

        if (mSc.getReservaDirecta() == null || mSc.getReservaDirecta().isEmpty()) {

            RealmResults<ReservaDirecta> reservas = realm.where(ReservaDirecta.class).findAll();
            gfToSend = new  ArrayList<GenericFilter>();

            for (ReservaDirecta ur : reservas) {
                gfToSend.add( new GenericFilter(ur.getId(),ur.getValue()));
            }

            filtered = true;
            mFiltersToApply++;
            frontMenuView.addView(createFilter(gfToSend, ReservaDirecta.class.getSimpleName()));
        }

        if (!filtered) {
            createNoFilters(frontMenuView);
        }
    }

    /**
     * No choices left: the filter row is hidden and 60dp top padding goes on the applied chips
     * when there are any, else on the list.
     */
    private void createNoFilters(LinearLayout frontMenuView) {

        frontMenuView.setVisibility(View.GONE);

        if ((mFiltersApplied != null && !mFiltersApplied.isEmpty())) {
            mFilterAppliedScroll.setPadding(0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(60.0F, getResources()), 0, 0);
        } else {
            mResultList.setPadding(0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(60.0F, getResources()), 0, 0);
        }
    }

    /**
     * One GrupoTipoVino row unless that field is already set.
     */
    private void createWinesFilter(Realm realm, LinearLayout frontMenuView) {

        if ((mSc.getGrupoTipoVino() != null && !mSc.getGrupoTipoVino().isEmpty() )) {
            createNoFilters(frontMenuView);
        } else {

            RealmResults<GrupoTipoVino> vinos = realm.where(GrupoTipoVino.class).findAll();

            ArrayList<GenericFilter> gfToSend = new ArrayList<GenericFilter>();

            for (GrupoTipoVino vino : vinos) {
                gfToSend.add(new GenericFilter(String.valueOf(vino.getId()), vino.getValue()));
            }

            mFiltersToApply++;
            frontMenuView.addView(createFilter(gfToSend, GrupoTipoVino.class.getSimpleName()));
        }
    }

    /**
     * Adds one row per unset field among rating, cuisine, price, special menus and direct booking,
     * in that order, each counted in mFiltersToApply; with all five set, createNoFilters runs.
     * Example: only the price set gives four rows and a count of four.
     */
    private void createRestaurantsFilter(Realm realm, LinearLayout frontMenuView) {
        ArrayList<GenericFilter> gfToSend;
        boolean filtered = false;

        if (mSc.getCalificacionId() == null || mSc.getCalificacionId().isEmpty()) {
            filtered = true;
            gfToSend = new  ArrayList<GenericFilter>();
            RealmResults<CalificacionRestaurante> calificacionRestaurantes = realm.where(CalificacionRestaurante.class).findAll();

            for (CalificacionRestaurante item : calificacionRestaurantes) {
                gfToSend.add( new GenericFilter(item.getId(),item.getValue()));
            }

            mFiltersToApply++;

            frontMenuView.addView(createFilter(gfToSend,CalificacionRestaurante.class.getSimpleName()));
        }

         if (mSc.getGrupoCocinaId() == null || mSc.getGrupoCocinaId().isEmpty()) {

            RealmResults<TipoDeCocina> cocinas = realm.where(TipoDeCocina.class).findAll();
            filtered = true;
            gfToSend = new  ArrayList<GenericFilter>();

            for (TipoDeCocina item : cocinas) {
                gfToSend.add( new GenericFilter(String.valueOf(item.getId()),item.getValue()));
            }

             mFiltersToApply++;

            frontMenuView.addView(createFilter(gfToSend,TipoDeCocina.class.getSimpleName()));
        }

        if (mSc.getPrecioId() == null || mSc.getPrecioId().isEmpty()) {
            RealmResults<PrecioRestaurante> precioRestaurantes = realm.where(PrecioRestaurante.class).findAll();
            filtered = true;
            gfToSend = new  ArrayList<GenericFilter>();

            for (PrecioRestaurante item : precioRestaurantes) {
                gfToSend.add( new GenericFilter(item.getId(),item.getValue()));
            }

             mFiltersToApply++;

            frontMenuView.addView(createFilter(gfToSend,PrecioRestaurante.class.getSimpleName()));
        }
        if (mSc.getServices() == null || mSc.getServices().isEmpty()) {

            RealmResults<MenusEspeciales> especiales = realm.where(MenusEspeciales.class).findAll();
            filtered = true;
            gfToSend = new  ArrayList<GenericFilter>();

            for (MenusEspeciales item : especiales) {
                gfToSend.add( new GenericFilter(item.getId(),item.getValue()));
            }

             mFiltersToApply++;

            frontMenuView.addView(createFilter(gfToSend,MenusEspeciales.class.getSimpleName()));
        }


        if (mSc.getReservaDirecta() == null || mSc.getReservaDirecta().isEmpty()) {

            RealmResults<ReservaDirecta> reservas = realm.where(ReservaDirecta.class).findAll();
            gfToSend = new  ArrayList<GenericFilter>();

            for (ReservaDirecta ur : reservas) {
                gfToSend.add( new GenericFilter(ur.getId(),ur.getValue()));
            }

            filtered = true;
             mFiltersToApply++;

            frontMenuView.addView(createFilter(gfToSend, ReservaDirecta.class.getSimpleName()));
        }

        if (!filtered) {
            createNoFilters(frontMenuView);
        }
    }

    /**
     * Builds one filter block: a bold title from getFilterName and a horizontal row of
     * item_filter_square choices, one per GenericFilter. Returns null without an activity. A
     * tapped choice writes its id into the mSc field that title names, records title in
     * mFiltersApplied and fetches again.
     */
    private LinearLayout createFilter(ArrayList<GenericFilter> diccionario, final String title) {
        if (getActivity() != null) {
            LinearLayout parentLayout = new LinearLayout(getActivity());
            parentLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(com.wdullaer.materialdatetimepicker.Utils.dpToPx(24.0F, getResources()), 0, 0, com.wdullaer.materialdatetimepicker.Utils.dpToPx(12.0F, getResources()));

            TextView titleTW = new TextView(getActivity());
            titleTW.setText(getFilterName(title));
            titleTW.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            titleTW.setLayoutParams(layoutParams);
            titleTW.setTextColor((getResources().getColor(R.color.blue_dark)));
            CalligraphyUtils.applyFontToTextView(titleTW, Typeface.createFromAsset(getActivity().getAssets(), "fonts/TitilliumWeb-Bold.ttf"));
            parentLayout.addView(titleTW);



            final LinearLayout itemParent = new LinearLayout(getActivity());
            itemParent.setOrientation(LinearLayout.HORIZONTAL);
            itemParent.setEnabled(true);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams1.setMarginStart(com.wdullaer.materialdatetimepicker.Utils.dpToPx(16.0F, getResources()));

            itemParent.setLayoutParams(layoutParams1);

            for (final GenericFilter gf : diccionario) {
                ConstraintLayout item = (ConstraintLayout) getActivity().getLayoutInflater().inflate(R.layout.item_filter_square, null);
                final TextView labelFilter = (TextView) item.findViewById(R.id.filter_title);

                // Read for every item; a Soles2019 row must exist.
                Soles2019 soles2019 = mRealm.where(Soles2019.class).findFirst();

                boolean showNewIconDesign = soles2019.getValue().equals("true");

                // Rating choices: the three sun labels get sun drawables with counts 3, 2 and 1
                // and no text; Recomendado and Seleccionado get their own icons in the Soles2019
                // design and text otherwise; any other value shows its text.
                if(title.equals(CalificacionRestaurante.class.getSimpleName())){
                    if(gf.getValue().equals("Tres soles")) {
                        Drawable d = ResourcesUtil.getSunsDrawable(getActivity(),Integer.parseInt("3"),false);

                        labelFilter.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                    }else if(gf.getValue().equals("Dos soles")) {
                        Drawable d = ResourcesUtil.getSunsDrawable(getActivity(),Integer.parseInt("2"),false);
                        labelFilter.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                    }else if(gf.getValue().equals("Un sol")) {
                        Drawable d = ResourcesUtil.getSunsDrawable(getActivity(), Integer.parseInt("1"),false);
                        labelFilter.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                    }else if(gf.getValue().equals("Recomendado")){
                        if(showNewIconDesign){
                            labelFilter.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.icon_r_sol_n), null, null, null);
                        }else{
                            labelFilter.setText(gf.getValue());
                        }
                    }else if(gf.getValue().equals("Seleccionado")){
                        if(showNewIconDesign){
                            labelFilter.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.icon_s_sol_n), null, null, null);
                        }else{
                            labelFilter.setText(gf.getValue());
                        }
                    } else
                        labelFilter.setText(gf.getValue());
                } else
                    labelFilter.setText(gf.getValue());


                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showProgress comes before hideAll, which leaves the spinner alone, so
                        // the spinner stays while the rest is hidden.
                        showProgress();
                        hideAll();
                        // One fewer row left to offer; showResults hides the filter row when the
                        // count reaches 0.
                        mFiltersToApply--;
                        labelFilter.setBackground(getResources().getDrawable(R.drawable.bg_btn_items_white_blue_border_selected));
                        labelFilter.setTextColor(Color.WHITE);
                        LogUtils.log(FilterResultsDialogFragment.class.getCanonicalName(), "Filter by:" + title + ", Value:" + gf.getValue() + ", Id:" + gf.getId(), "ERROR");

                        Realm realm = Realm.getDefaultInstance();
                        if (!realm.isInTransaction())
                            realm.beginTransaction();

                        if(mSc.getEsDeElTenedor() !=null && mSc.getEsDeElTenedor().equals("true")){//we need to make a double search for that filter
                            mSc.setDoubleSearch("true");
                        }

                        // The title picks the field: each known class name sets its own criteria
                        // field and records that name; example: PrecioRestaurante sets the price
                        // id.
                        if (title.equals(MainCityFilter.class.getSimpleName())) {
                            mSc.setPlaceId(gf.getId());

                            applyFilter(MainCityFilter.class.getSimpleName());
                        }
                        if (title.equals(ComunidadesAutonomas.class.getSimpleName())) {
                            mSc.setCommunityId(gf.getId());
                            applyFilter(ComunidadesAutonomas.class.getSimpleName());
                        }
                        if (title.equals(Supracategoria.class.getSimpleName())) {
                            mSc.setSupracategoriasId(gf.getId());

                            applyFilter(Supracategoria.class.getSimpleName());
                        }
                        if (title.equals(CalificacionRestaurante.class.getSimpleName())) {
                            mSc.setCalificacionId(gf.getId());
                            applyFilter(CalificacionRestaurante.class.getSimpleName());
                        }
                        if (title.equals(TipoDeCocina.class.getSimpleName())) {
                            mSc.setGrupoCocinaId(gf.getId());
                            applyFilter(TipoDeCocina.class.getSimpleName());
                        }
                        if (title.equals(PrecioRestaurante.class.getSimpleName())) {
                            mSc.setPrecioId(gf.getId());
                            applyFilter(PrecioRestaurante.class.getSimpleName());
                        }
                        if (title.equals(MenusEspeciales.class.getSimpleName())) {
                            mSc.setServices(gf.getId());
                            applyFilter(MenusEspeciales.class.getSimpleName());
                        }
                        if (title.equals(CategoriaAlojamiento.class.getSimpleName())) {
                            mSc.setCategoriaAlojamiento(gf.getId());
                            applyFilter(CategoriaAlojamiento.class.getSimpleName());
                        }
                        if (title.equals(GrupoTipoVino.class.getSimpleName())) {
                            mSc.setGrupoTipoVino(gf.getId());
                            applyFilter(GrupoTipoVino.class.getSimpleName());
                        }
                        if (title.equals(ReservaDirecta.class.getSimpleName())) {
                            mSc.setReservaDirecta(gf.getId());
                            applyFilter(ReservaDirecta.class.getSimpleName());
                        }
                        realm.commitTransaction();
                        realm.refresh();

                        // Every choice in this row is disabled so a second tap cannot start
                        // another filter before the results reload.
                        for (int i=0; i< itemParent.getChildCount(); i++) {
                            itemParent.getChildAt(i).setEnabled(false);
                        }
                        Log.e("$$$$", "UPDATE RESULTS APPLY FILTER");

                        // Static result flags and the scroll request are cleared so the coming
                        // callback starts from nothing.
                        hasNuestrasPropuestasResults=false;
                        hasToScrollToElTenedor=false;
                        hasElTenedorResults=false;

                        // Category "31" goes through doubleSearch, everything else through search.
                        if(mSc.getCategoriasId()!=null && mSc.getCategoriasId().equals("31")){
                            Utils.blockBack(true);
                            RRTTDiscoverFetcher.doubleSearch(FilterResultsDialogFragment.this,mSearhCriteriaUIID);
                        }else {
                            Utils.blockBack(true);
                            RRTTDiscoverFetcher.search(FilterResultsDialogFragment.this, mSearhCriteriaUIID);
                        }
                        realm.close();
                    }
                });
                itemParent.addView(item);
            }
            parentLayout.addView(itemParent);
            return parentLayout;
        } else {
            Log.e("****","--------> getActivity NULL");
        }

        return null;
    }

    /**
     * Appends the name, creating the list on first use; there is no duplicate check, so the same
     * class picked twice is recorded twice.
     */
    private void applyFilter(String filter) {
        if(this.mFiltersApplied != null) {
            this.mFiltersApplied.add(filter);

        } else {
            this.mFiltersApplied = new ArrayList<String>();
            this.mFiltersApplied.add(filter);
        }
    }


    /**
     * Resumes the map and, once it is ready, resets style and markers from the first Search row:
     * the camera fits every stored position with 100 padding, each positioned result not of type
     * "personalizado" gets a marker, and lookForCoords adds the locality marker. Marker taps fill
     * one of the three info cards.
     */
    public void refreshMap(){

        mMapView.onResume();

        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final MapboxMap mapboxMap) {
                Log.e("***","Map Style loaded:"+ Utils.getMap());

                mInfoView = mMapView.findViewById(R.id.cv_info);
                mInfoViewSoles2019 = mMapView.findViewById(R.id.cv_info_soles2019);
                mInfoViewLocalidad = mMapView.findViewById(R.id.cv_info2);
                // All info cards start hidden; the click handler shows one.
                mInfoView.setVisibility(View.GONE);
                mInfoViewLocalidad.setVisibility(View.GONE);
                mInfoViewSoles2019.setVisibility(View.GONE);
                mFilterAppliedScroll.setVisibility(View.GONE);

                mapboxMap.setStyle(Utils.getMap());
                // Earlier markers are cleared so repeated refreshes do not stack them.
                mapboxMap.removeAnnotations();

                mapboxMap.getUiSettings().setCompassEnabled(false);
                mapboxMap.getUiSettings().setLogoEnabled(false);
                mapboxMap.getUiSettings().setAttributionEnabled(false);

                // Separate instance for reading the results, closed at the end of onMapReady.
                final Realm realm = Realm.getDefaultInstance();
                Search search = realm.where(Search.class).findFirst();

                if(search!=null) {
                    RealmList<Resource> results = search.getResults();

                    resultsList = new ArrayList<>();

                    for ( Resource resource : results) {
                        resultsList.add(resource);
                    }

                    if (results.isEmpty()) {
                        Log.e("***","Filtered without results");
                        mapboxMap.removeAnnotations();

                    } else {

                        RealmList<Position> positions = search.getPositions();
                        if (positions != null) {
                            // The bounds come from the Search's own positions list, not from the
                            // markers added below.
                            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngUtil.getBounds(positions),100));

                            for(Resource r : results){

                                if(r.getPosition() != null){

                                    Icon icon = Utils.getIcon(IconFactory.getInstance(getActivity()), r, false);

                                    if (!r.getType().equals("personalizado")) {
                                        mapboxMap.addMarker(new PlanOptions(String.valueOf(r.getId()))
                                                .icon(icon)
                                                .position(new LatLng(r.getPosition().getLat(), r.getPosition().getLon()))
                                        );
                                    }
                                }
                            }
                        }

                        lookForCoords(mapboxMap);
                    }

                    mapboxMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(final Marker marker) {

                            final IconFactory markerIconFactory = IconFactory.getInstance(getActivity());
                            String resource_id = ((ResourceMarker)marker).getResource_id();

                            Realm defaultInstance = Realm.getDefaultInstance();
                            LocalidadDeLaBusqueda localidadCoord =defaultInstance.where(LocalidadDeLaBusqueda.class).findFirst();
                            // Parsed before the branch; each stays null when mSc lacks the value.
                            Integer supercategoria_id = mSc.getSupracategoriasId() != null ? Integer.valueOf(mSc.getSupracategoriasId()) : null;
                            Integer category_id = mSc.getCategoriasId() != null ? Integer.valueOf(mSc.getCategoriasId()) : null;

                            if(localidadCoord.getId().endsWith(".0")){//ids may arrive with a trailing ".0"
                                defaultInstance.beginTransaction();
                                // Example: "4521.0" becomes "4521", as everything from the first
                                // dot on is dropped.
                                localidadCoord.setId(localidadCoord.getId().substring(0, localidadCoord.getId().indexOf(".")));
                                defaultInstance.commitTransaction();
                                defaultInstance.refresh();
                            }
                            final String id = localidadCoord.getId();

                            Log.e("***","CLICK IN RESOURCE ID:"+resource_id);

                            //here we need to check if the user select the map description
                            if((marker.getPosition().getLatitude() == localidadCoord.getPosition().getLat()) && (marker.getPosition().getLongitude() == localidadCoord.getPosition().getLon())){

                                // Only exact equality with the stored locality's coordinates
                                // selects this branch; its card replaces any resource card.
                                mInfoView.setVisibility(View.GONE);
                                mInfoViewSoles2019.setVisibility(View.GONE);
                                mInfoViewLocalidad.setVisibility(View.VISIBLE);

                                // The first marker still titled SELECTED gets its plain icon back,
                                // by category when both ids are known and through updateMarkers
                                // otherwise.
                                List<Marker> markers = mapboxMap.getMarkers();
                                for (Marker m : markers){
                                    if(m.getTitle()!=null && m.getTitle().contains("SELECTED")){
                                        if (supercategoria_id != null && category_id != null) {
                                            m.setIcon(Utils.getIcon(markerIconFactory,supercategoria_id, category_id,false));
                                        } else {
                                            updateMarkers();
                                        }
                                        break;
                                    }
                                }

                                defaultInstance.close();
                                // An id that is null, empty or "0" has nothing to look up, so the
                                // card is hidden.
                                if(id != null && !id.isEmpty() && !id.equals("0")) {
                                    mInfoViewLocalidad.setVisibility(View.VISIBLE);

                                    ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
                                        @Override
                                        public Map<String, Object> apply(ApiGRLambdaClient client) {
                                            return client.searchLocality("1", id, "22");
                                        }
                                    }, new ApiClientCallback<Map<String, Object>>() {
                                        @Override
                                        public void onSuccess(Map<String, Object> data) {
                                            TextView tvTitle = (TextView) mInfoViewLocalidad.findViewById(R.id.tv_title2);
                                            TextView tvAddress = (TextView) mInfoViewLocalidad.findViewById(R.id.tv_address2);
                                            TextView tvTipoRecurso = (TextView) mInfoViewLocalidad.findViewById(R.id.tv_tipo_recurso2);

                                            Gson gson = new Gson();

                                            // The response map is turned into JSON text with Gson
                                            // and parsed again with org.json, so nested objects
                                            // can be read as JSONObject.
                                            String resultsArray = gson.toJson(data.get("results"));

                                            try {
                                                JSONArray jsonArr = new JSONArray(resultsArray);

                                                for (int i = 0; i < jsonArr.length(); i++) {
                                                    JSONObject jsItem = (JSONObject) jsonArr.get(i);

                                                    // Every "ficha" item fills the card and rewrites the
                                                    // locality id with its _id; with several, the last
                                                    // one wins.
                                                    if (jsItem.get("_type").equals("ficha")) {
                                                        JSONObject source = (JSONObject) jsItem.get("_source");

                                                        mInfoView.setVisibility(View.GONE);
                                                        mInfoViewLocalidad.setVisibility(View.VISIBLE);

                                                        ImageView ivImage = (ImageView) mInfoViewLocalidad.findViewById(R.id.iv_image2);

                                                        try {
                                                            JSONObject imagen = (JSONObject) source.get("imagen");
                                                            // The image loads only on API 23 and newer; a
                                                            // missing imagen object shows the placeholder.
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                Picasso.with(getContext()).load(imagen.getString("url")).into(ivImage);
                                                            }
                                                        } catch (JSONException e) {
                                                            ivImage.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_destino));
                                                        }

                                                        tvTitle.setText(source.getString("nombre"));
                                                        tvAddress.setText("");
                                                        tvTipoRecurso.setText(source.getString("categoria"));
                                                        Integer.valueOf(source.getString("_id"));

                                                        Realm localidadRealm = Realm.getDefaultInstance();
                                                        if (!localidadRealm.isInTransaction())
                                                            localidadRealm.beginTransaction();
                                                        localidadRealm.where(LocalidadDeLaBusqueda.class).findFirst().setId(source.getString("_id"));
                                                        localidadRealm.commitTransaction();
                                                        localidadRealm.refresh();
                                                        localidadRealm.close();
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            //fall back to the locality data when no result filled the title
                                            if (tvTitle.getText() == null || tvTitle.getText().length() == 0) {
                                                // Same parsing as above, over the locality array.
                                                String localityArray = gson.toJson(data.get("locality"));

                                                try {
                                                    JSONArray jsonArr = new JSONArray(localityArray);

                                                    for (int i = 0; i < jsonArr.length(); i++) {
                                                        JSONObject jsItem = (JSONObject) jsonArr.get(i);

                                                        if (jsItem.get("_type").equals("ficha")) {
                                                            JSONObject source = (JSONObject) jsItem.get("_source");

                                                            mInfoView.setVisibility(View.GONE);
                                                            mInfoViewLocalidad.setVisibility(View.VISIBLE);

                                                            ImageView ivImage = (ImageView) mInfoViewLocalidad.findViewById(R.id.iv_image2);

                                                            try {
                                                                JSONObject imagen = (JSONObject) source.get("imagen");
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                    Picasso.with(getContext()).load(imagen.getString("url")).into(ivImage);
                                                                }
                                                            } catch (JSONException e) {
                                                                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_destino));
                                                            }

                                                            tvTitle.setText(source.getString("nombre"));
                                                            tvAddress.setText("");
                                                            tvTipoRecurso.setText(source.getString("categoria"));
                                                            Integer.valueOf(source.getString("_id"));

                                                            Realm localidadRealm = Realm.getDefaultInstance();
                                                            if (!localidadRealm.isInTransaction())
                                                                localidadRealm.beginTransaction();
                                                            localidadRealm.where(LocalidadDeLaBusqueda.class).findFirst().setId(source.getString("_id"));
                                                            localidadRealm.commitTransaction();
                                                            localidadRealm.refresh();
                                                            localidadRealm.close();
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Redrawn now that the locality id may have changed.
                                            drawLocationIcon(mapboxMap);

                                            // Tapping the card opens the locality as a resource,
                                            // pushing a FilterApplied first so update() can
                                            // restore the criteria when the child returns.
                                            mInfoViewLocalidad.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Realm localidadRealm = Realm.getDefaultInstance();
                                                    LocalidadDeLaBusqueda localidad = localidadRealm.where(LocalidadDeLaBusqueda.class).findFirst();

                                                    ResourceDialog resourceDialog = new ResourceDialog();

                                                    if (mFiltersToReachThisResult == null)
                                                        mFiltersToReachThisResult = new Stack<>();
                                                    mFiltersToReachThisResult.push(new FilterApplied(mSearhCriteriaUIID));

                                                    resourceDialog.setFiltersToReachThisResult(mFiltersToReachThisResult);
                                                    resourceDialog.setSearchCriteriaUIID(mSearhCriteriaUIID);
                                                    resourceDialog.setUpdatableParentDialog(FilterResultsDialogFragment.this);
                                                    resourceDialog.setRecursoId(localidad.getId());
                                                    localidadRealm.close();
                                                    resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                                    resourceDialog.setTripDialogToUpdate(mTripDialogToUpdate);

                                                    // Back stays blocked while the child dialog starts.
                                                    Utils.blockBack(true);

                                                    resourceDialog.show(getFragmentManager(), ResultsDialogFragment.class.getName());
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(GRException error) {
                                            if(error!=null) {
                                                LogUtils.log(FilterResultsDialogFragment.class.getSimpleName(), "*** --> AUTOCOMPLETE FETCHER: ERROR :" + error.getErrorMessage(), "ERROR");
                                            }
                                        }
                                    });
                                }else{
                                    mInfoViewLocalidad.setVisibility(View.GONE);
                                }

                            }else {

                                // Resource marker tap.
                                mInfoViewLocalidad.setVisibility(View.GONE);

                                Soles2019 soles2019 = defaultInstance.where(Soles2019.class).findFirst();

                                boolean show = soles2019.getValue().equals("true");
                                if (show) {
                                    // Latched: once seen true it stays true for this instance.
                                    showSoles2019 = true;
                                }

                                if (showSoles2019) {
                                    mInfoView.setVisibility(View.GONE);
                                    mInfoViewSoles2019.setVisibility(View.VISIBLE);
                                } else {
                                    mInfoView.setVisibility(View.VISIBLE);
                                    mInfoViewSoles2019.setVisibility(View.GONE);
                                }

                                // Only the resource whose id equals the tapped marker's id is
                                // shown, and the loop stops there.
                                for (final Resource resource : resultsList) {

                                    if(resource.getId() == Integer.parseInt(resource_id)) {

                                        marker.setTitle("SELECTED#"+ resource.getCategoria_id());

                                        marker.setTitle("SELECTED#"+ resource.getSupercategoria_id());

                                        // Runs before the highlight because it resets every marker
                                        // titled SELECTED, this one included, to its plain icon.
                                        updateMarkers();

                                        marker.setIcon(Utils.getIcon(markerIconFactory, resource, true));

                                        // The alternate card is used only for category "31" with
                                        // showSoles2019 on.
                                        if (mSc.getCategoriasId() != null && mSc.getCategoriasId().equals("31") && showSoles2019) {
                                            mInfoView.setVisibility(View.GONE);
                                            mInfoViewSoles2019.setVisibility(View.VISIBLE);
                                        } else {
                                            mInfoView.setVisibility(View.VISIBLE);
                                            mInfoViewSoles2019.setVisibility(View.GONE);
                                        }

                                        TextView titleTV = (TextView) mInfoView.findViewById(R.id.tv_title);
                                        TextView title_soles2019 = (TextView)mInfoViewSoles2019.findViewById(R.id.tv_title_soles2019);


                                        titleTV.setText(resource.getNombre());
                                        title_soles2019.setText(resource.getNombre());

                                        ImageView ivImage = (ImageView) mInfoView.findViewById(R.id.iv_image);
                                        ImageView ivImage_soles2019 = (ImageView) mInfoViewSoles2019.findViewById(R.id.iv_image_soles2019);

                                        ivImage.setVisibility(View.GONE);

                                        // Both cards load an image either way, with null passed
                                        // when the resource has none, and ImageViewUtil receives
                                        // the supercategory and category ids too.
                                        if (resource.getImagen() != null) {
                                            ivImage.setVisibility(View.VISIBLE);
                                            ivImage_soles2019.setVisibility(View.VISIBLE);

                                            ImageViewUtil.loadImage(resource.getImagen(), ivImage, resource.getSupercategoria_id(), resource.getCategoria_id(), ImageViewUtil.convertDpToPixel(80), "SQUARE",false,true);
                                            ImageViewUtil.loadImage(resource.getImagen(), ivImage_soles2019, resource.getSupercategoria_id(), resource.getCategoria_id(), ImageViewUtil.convertDpToPixel(80), "SQUARE",false,true);

                                        }else {
                                            ivImage.setVisibility(View.VISIBLE);
                                            ivImage_soles2019.setVisibility(View.VISIBLE);

                                            ImageViewUtil.loadImage(null, ivImage, resource.getSupercategoria_id(), resource.getCategoria_id(), ImageViewUtil.convertDpToPixel(80), "SQUARE",false,true);
                                            ImageViewUtil.loadImage(null, ivImage_soles2019, resource.getSupercategoria_id(), resource.getCategoria_id(), ImageViewUtil.convertDpToPixel(80), "SQUARE",false,true);
                                        }

                                        TextView tvAddress = (TextView) mInfoView.findViewById(R.id.tv_address);
                                        TextView tvAddress_soles2019 = (TextView)mInfoViewSoles2019.findViewById(R.id.tv_address_soles2019);
                                        tvAddress.setText(resource.getDireccion());
                                        tvAddress_soles2019.setText(resource.getDireccion());

                                        TextView tvTipoRecurso = (TextView) mInfoView.findViewById(R.id.tv_tipo_recurso);
                                        // Extra fields depend on the supercategory id: 2 adds the
                                        // first budget tag and a star image when estrellas is not
                                        // 0; 3 adds the budget tag and the suns icon.
                                        if (resource.getSupercategoria_id() == 1) {
                                            tvTipoRecurso.setText(resource.getCategoria());
                                        }

                                        if (resource.getSupercategoria_id() == 2) {
                                            tvTipoRecurso.setText(resource.getCategoria());
                                            TextView tvPresupuestoEAT = (TextView) mInfoView.findViewById(R.id.tv_presupuesto_eat);

                                            RealmList<Presupuesto> presupuestoRealmList = resource.getPresupuesto();
                                            if (!presupuestoRealmList.isEmpty()) {
                                                tvPresupuestoEAT.setVisibility(View.VISIBLE);
                                                tvPresupuestoEAT.setText(presupuestoRealmList.get(0).getTag());
                                            } else {
                                                tvPresupuestoEAT.setVisibility(View.GONE);
                                            }

                                            int estrellas = resource.getEstrellasAlojamiento();

                                            ImageView soles = (ImageView) mInfoView.findViewById(R.id.soles);

                                            if (estrellas != 0) {
                                                soles.setVisibility(View.VISIBLE);
                                                soles.setImageDrawable(ResourcesUtil.getStarsDrawable(getActivity(), estrellas));
                                            } else {
                                                soles.setVisibility(View.GONE);
                                            }

                                        }

                                        if (resource.getSupercategoria_id() == 3) {
                                            tvTipoRecurso.setText(resource.getCategoria());
                                            TextView tvPresupuestoEAT = (TextView) mInfoView.findViewById(R.id.tv_presupuesto_eat);
                                            RealmList<Presupuesto> presupuestoRealmList = resource.getPresupuesto();
                                            if (!presupuestoRealmList.isEmpty()) {
                                                tvPresupuestoEAT.setVisibility(View.VISIBLE);
                                                tvPresupuestoEAT.setText(presupuestoRealmList.get(0).getTag());
                                            } else {
                                                tvPresupuestoEAT.setVisibility(View.GONE);
                                            }

                                            // Suns value: "0" hides both icons; "1", "2" and "3"
                                            // draw that many suns; "R", "SG" and "SR" use their
                                            // own drawables, and the plain card's R icon is not
                                            // set in the Soles2019 design.
                                            String soles = resource.getSoles();
                                            if (soles != null && soles.length() > 0) {
                                                ImageView ivSoles = (ImageView) mInfoView.findViewById(R.id.soles);
                                                ImageView ivSoles_soles2019 = (ImageView) mInfoViewSoles2019.findViewById(R.id.soles_soles2019);
                                                if(!soles.equals("0")) {
                                                    ivSoles.setVisibility(View.VISIBLE);
                                                    ivSoles_soles2019.setVisibility(View.VISIBLE);
                                                }else{
                                                    ivSoles.setVisibility(View.GONE);
                                                    ivSoles_soles2019.setVisibility(View.GONE);
                                                }

                                                if(soles.equals("1") || soles.equals("2") || soles.equals("3")){
                                                    ivSoles.setImageDrawable(ResourcesUtil.getSunsDrawable(getActivity(),Integer.parseInt(soles),false));
                                                    ivSoles_soles2019.setImageDrawable(ResourcesUtil.getSunsDrawable(getActivity(),Integer.parseInt(soles),false));
                                                }else if(soles.equals("R")){
                                                    if(!showSoles2019) {
                                                        ivSoles.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icn_r));
                                                    }
                                                    ivSoles_soles2019.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_r_sol_n));
                                                }else if(soles.equals("SG") || soles.equals("SR")){
                                                    ivSoles.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.seleccionado_gr));
                                                    ivSoles_soles2019.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_s_sol_n));
                                                }

                                            }
                                        }

                                        if (resource.getSupercategoria_id() == 4) {
                                            tvTipoRecurso.setText(resource.getCategoria());
                                        }

                                        if (resource.getSupercategoria_id() == 5) {
                                            tvAddress.setText(resource.getDireccion());
                                            tvTipoRecurso.setText(resource.getCategoria());
                                        }

                                        // Both cards open the same resource.
                                        mInfoViewSoles2019.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                launchResourceDialog(resource);
                                            }
                                        });

                                        mInfoView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                launchResourceDialog(resource);
                                            }
                                        });

                                        break;

                                    }
                                }
                                defaultInstance.close();
                            }
                            // Returning true marks the tap as handled, so Mapbox's default marker
                            // behavior does not run.
                            return true;
                        }

                        // Restores the plain icon of every marker titled SELECTED by finding its
                        // resource in the Search results read through mRealm.
                        private void updateMarkers() {
                            List<Marker> markers = mapboxMap.getMarkers();

                            IconFactory mIconFactory = IconFactory.getInstance(getActivity());

                            Search searhc =  mRealm.where(Search.class).findFirst();

                            for (Marker m : markers){
                                String title = m.getTitle();

                                if((title != null) && (title.contains("SELECTED"))){
                                    for (Resource r: searhc.getResults()) {

                                        String resource_id = String.valueOf(r.getId());
                                        if (resource_id.equals(((ResourceMarker)m).getResource_id())) {
                                            m.setIcon(Utils.getIcon(mIconFactory, r, false));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
                realm.close();
            }
        });
    }

    /**
     * Editorial resources open ArticleDialogWeb, which allows adding to a trip; every other type
     * opens ResourceDialog after a FilterApplied for this uiid is pushed on the shared stack, so
     * update() can restore the criteria.
     */
    private void launchResourceDialog(final Resource resource) {

        if (resource.getType().equals("editorial")) {

            ArticleDialogWeb dialog = new ArticleDialogWeb();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            dialog.setArticleId(resource.getId());
            dialog.setmIsAddeableToTrip(true);

            dialog.show(getFragmentManager(), ResourceViewHolder.class.getName());

        } else {

            ResourceDialog resourceDialog = new ResourceDialog();

            if (mFiltersToReachThisResult == null)
                mFiltersToReachThisResult = new Stack<>();
            mFiltersToReachThisResult.push(new FilterApplied(mSearhCriteriaUIID));

            resourceDialog.setFiltersToReachThisResult(mFiltersToReachThisResult);
            resourceDialog.setSearchCriteriaUIID(mSearhCriteriaUIID);
            resourceDialog.setUpdatableParentDialog(this);

            resourceDialog.setRecursoId(String.valueOf(resource.getId()));

            resourceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

            resourceDialog.show(getFragmentManager(), ResultsDialogFragment.class.getName());
        }
    }

    /**
     * Looks the searched locality up by name through autoCompleteLocation. Each result whose text
     * equals the name exactly and whose _type is "localidad" replaces the LocalidadDeLaBusqueda
     * row with its id, name, type and coords; with several matches the last one stays.
     * drawLocationIcon runs after any successful response, matched or not, but not on error.
     */
    private void lookForCoords(final MapboxMap mapboxMap){

        final String nombre = mRealm.where(LocalidadDeLaBusqueda.class).findFirst().getNombre();

        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient client) {
                return client.autoCompleteLocation(nombre);
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(final Map<String, Object> data) {
                JSONArray jsonArr;


                Gson gson = new Gson();

                String array = gson.toJson(data.get("results"));

                try {

                    jsonArr = new JSONArray(array);



                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsItem = (JSONObject) jsonArr.get(i);

                        if(jsItem.getString("text").equals(nombre) && jsItem.getString("_type").equals("localidad")) {

                            Realm realm = Realm.getDefaultInstance();

                            if (!realm.isInTransaction())
                                realm.beginTransaction();

                            // Deleting before copying keeps at most one row.
                            realm.delete(LocalidadDeLaBusqueda.class);

                            LocalidadDeLaBusqueda searchLocalidad = new LocalidadDeLaBusqueda();
                            searchLocalidad.setId(jsItem.getString("_id"));
                            searchLocalidad.setNombre(jsItem.getString("text"));
                            searchLocalidad.setTipo(jsItem.getString("_type"));
                            // _source arrives as a JSON string and is parsed again to read coords.
                            searchLocalidad.setCoords(new JSONObject(jsItem.getString("_source")).getString("coords"));

                            realm.copyToRealm(searchLocalidad);
                            realm.commitTransaction();
                            realm.refresh();

                            realm.close();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }

                drawLocationIcon(mapboxMap);

            }

            @Override
            public void onError(GRException error) {
                if(error!=null) {
                    LogUtils.log(FilterResultsDialogFragment.class.getSimpleName(), "*** --> AUTOCOMPLETE FETCHER: ERROR :" + error.getErrorMessage(), "ERROR");
                }
            }
        });



    }

    /**
     * Adds a marker for the stored locality. When the row has no coordinates but the criteria do,
     * the criteria's coords are copied onto it first. Any exception while building or placing the
     * marker, such as a missing position, leaves the map without it.
     */
    private void drawLocationIcon(MapboxMap mapboxMap) {
        final LocalidadDeLaBusqueda localidadCoord = mRealm.where(LocalidadDeLaBusqueda.class).findFirst();
        SearchCriteria sc = mRealm.where(SearchCriteria.class).findFirst();
        if (localidadCoord.getCoordenadas() == null && sc.getCoords() !=null){

            if (!mRealm.isInTransaction())
                mRealm.beginTransaction();
            localidadCoord.setCoords(sc.getCoords());
            mRealm.commitTransaction();
            mRealm.refresh();

        }

        try {
            Icon iconLocation = Utils.getLocationIcon(IconFactory.getInstance(getActivity()));

            mapboxMap.addMarker(new PlanOptions(String.valueOf(localidadCoord.getId()))
                    .icon(iconLocation)
                    .position(new LatLng(localidadCoord.getPosition().getLat(), localidadCoord.getPosition().getLon())));
        } catch (Exception ex) {

        }
    }

    /**
     * Clears the mSc field matching one applied-filter class name inside its own transaction.
     * Names with no field here, such as EsDeEltenedor or CategoriaEvento, change nothing but still
     * commit.
     */
    private void removeFilterFromSC(String filter) {
        Realm realm = Realm.getDefaultInstance();
        if (!realm.isInTransaction())
            realm.beginTransaction();

        if (filter.equals(ComunidadesAutonomas.class.getSimpleName()))
            mSc.setCommunityId(null);
        if (filter.equals(MainCityFilter.class.getSimpleName()))
            mSc.setPlaceId(null);
        if (filter.equals(Supracategoria.class.getSimpleName()))
            mSc.setSupracategoriasId(null);
        if (filter.equals(CalificacionRestaurante.class.getSimpleName()))
            mSc.setCalificacionId(null);
        if (filter.equals(TipoDeCocina.class.getSimpleName()))
            mSc.setGrupoCocinaId(null);
        if (filter.equals(PrecioRestaurante.class.getSimpleName()))
            mSc.setPrecioId(null);
        if (filter.equals(MenusEspeciales.class.getSimpleName()))
            mSc.setServices(null);
        if (filter.equals(CategoriaAlojamiento.class.getSimpleName()))
            mSc.setCategoriaAlojamiento(null);
        if (filter.equals(GrupoTipoVino.class.getSimpleName()))
            mSc.setGrupoTipoVino(null);
        if (filter.equals(ReservaDirecta.class.getSimpleName()))
            mSc.setReservaDirecta(null);

        realm.commitTransaction();
        realm.refresh();
        realm.close();
    }

    /**
     * Called by child dialogs when they close: shows the spinner unless the map is showing, then
     * reruns updateResults, which pops the FilterApplied pushed before the child opened.
     */
    @Override
    public void update(){
        if ( mMapView.getVisibility() != View.VISIBLE) {
            hideAll();
            showProgress();
        }
        updateResults();

    }

    /**
     * Must be set before the dialog is shown, since onCreateView already uses it.
     */
    public void setSearhCriteriaUIID(String searhCriteriaUIID) {
        this.mSearhCriteriaUIID = searhCriteriaUIID;
    }

    public void setToolbarClickedListener(HomeToolbarClickedListener toolbarClickedListener) {
        this.mToolbarClickedListener = toolbarClickedListener;
    }

    public void setParentDialog(DialogFragment parentDialog) {
        this.mParentDialog = parentDialog;
    }

    public void setIsNearSearch(boolean isNearSearch) {
        this.mIsNearSearch = isNearSearch;
    }

    public void setResourceName(String resourceName) {
        this.mResourceName = resourceName;
    }

    public void setUpdatable(Updatable updatable){
        this.mUpdatableParent = updatable;
    }

    /**
     * Title text for a filter row by class name; unknown names give "". Needs an attached
     * activity.
     */
    public String getFilterName(String resource) {

        if ( resource.equals(ComunidadesAutonomas.class.getSimpleName())) {
            return getActivity().getString(R.string.comunidad_autonoma);
        } else if ( resource.equals(MainCityFilter.class.getSimpleName())) {
            return getActivity().getString(R.string.ciudad);
        } else if ( resource.equals(Supracategoria.class.getSimpleName())) {
            return getActivity().getString(R.string.supercategoria);
        }  else if ( resource.equals(MenusEspeciales.class.getSimpleName())) {
            return getActivity().getString(R.string.menus_especiales);
        } else if ( resource.equals(GrupoTipoVino.class.getSimpleName())) {
            return getActivity().getString(R.string.tipo_vino);
        } else if ( resource.equals(CategoriaAlojamiento.class.getSimpleName())) {
            return getActivity().getString(R.string.categoria_alejamiento);
        } else if ( resource.equals(CalificacionRestaurante.class.getSimpleName())) {
            return getActivity().getString(R.string.calificacion);
        } else if ( resource.equals(PrecioRestaurante.class.getSimpleName())) {
            return getActivity().getString(R.string.precio);
        } else if ( resource.equals(CategoriaEvento.class.getSimpleName())) {
            return getActivity().getString(R.string.categoria);
        } else if ( resource.equals(TipoDeCocina.class.getSimpleName())) {
            return getActivity().getString(R.string.tipo_cocina_title);
        } else if ( resource.equals(ReservaDirecta.class.getSimpleName())) {
            return getActivity().getString(R.string.reserva_directa);
        }

        return "";
    }


    /**
     * Stores the flag as the text "true" or "false" under showElTenedorResults in the activity's
     * private preferences; commit writes synchronously.
     */
    private void saveElTenedorStatusNotificationPreferences(Boolean elTenedorStatus){
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("showElTenedorResults", elTenedorStatus.toString());
        editor.commit();
    }

    /**
     * True only when the key exists and holds "true"; a missing key or any other text reads as
     * false.
     */
    private boolean readElTenedorPreferences(){
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

        if(sharedPref.contains("showElTenedorResults") && sharedPref.getString("showElTenedorResults","").equals("true")){
            return true;
        }
        return false;
    }

    /**
     * The fragment lifecycle is forwarded to the MapView, which Mapbox needs for rendering and for
     * releasing its resources.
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
        // A resumed screen never starts with a pending scroll.
        hasToScrollToElTenedor=false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Releases the map and the last Realm instance opened by onDataReady or onError.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mRealm != null) {
            mRealm.close();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Passed on to the result adapters.
     */
    public void setDiscoverFragmentForUpdate(HomeDiscoverFragment discoverFragmentForUpdate) {
        this.mDiscoverFragmentForUpdate = discoverFragmentForUpdate;
    }

    public void setTripDialogToUpdate(TripDialog tripDialogToUpdate) {
        this.mTripDialogToUpdate = tripDialogToUpdate;
    }

    /**
     * Returns this instance; changeSearchCriteriaForSearchByPositionAndDistance passes it to the
     * fetcher as listener.
     */
    public FilterResultsDialogFragment getFilterResultsDialogFragment(){
        return this;
    }

}
