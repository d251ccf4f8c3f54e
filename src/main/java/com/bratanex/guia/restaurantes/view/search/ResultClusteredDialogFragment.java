/*
 * Shows the results of one stored search grouped into category clusters, found by the uiid of a
 * SearchCriteria row in Realm. onCreateView inflates the layout and calls updateResults, which
 * shows the progress view, wires back, builds the title from the criteria and asks
 * RRTTDiscoverFetcher.searchClusterized for data with this fragment as listener. The answer
 * arrives in onDataReady, which builds a horizontal category strip and one row per cluster with
 * its own list and a "see more" link, or in onError. Callers must set the uiid and the other
 * collaborators before the view is created. A shared back-block flag in Utils is raised by back
 * and see-more and lowered when data arrives, on error and in onStop.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaEvento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.FilterApplied;
import com.bratanex.guia.restaurantes.lib.model.generic.Result;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.request.RRTTDiscoverFetcher;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import io.realm.Realm;

import java.util.Stack;

public class ResultClusteredDialogFragment extends DialogFragment implements DataRetrievingListener, Updatable {

    /**
     * uiid of the SearchCriteria row used for the title and the fetch; while null, no fetch
     * starts.
     */
    private String mSearhCriteriaUIID;
    private HomeToolbarClickedListener mToolbarClickedListener;
    /**
     * Dismissed together with this dialog on back, but only when it is a SearchDialogFragment.
     */
    private DialogFragment mParentDialog;
    private boolean mCityFilterForEvents;
    /**
     * When true, the title's where part shows mResourceName after the "cerca de" text instead of
     * the place name.
     */
    private boolean mIsNearSearch;
    private LinearLayout mContainer;
    private Stack<FilterApplied> mFiltersToReachThisResult;
    private HomeDiscoverFragment mDiscoverFragmentForUpdate;
    private TextView mViewMore;
    private TripDialog mTripDialogToUpdate;
    private String mResourceName;
    private String mWhere;
    private SearchCriteria mSc;
    private MapView mMapView;
    private View mInfoView;
    /**
     * Realm kept open while the adapters read the live Search results; closed on the next
     * onDataReady or in onDestroy.
     */
    private Realm mResultsRealm;

    public Stack<FilterApplied> getmFiltersToReachThisResult() {
        return mFiltersToReachThisResult;
    }

    public void setFiltersToReachThisResult(Stack<FilterApplied> mFiltersToReachThisResult) {
        this.mFiltersToReachThisResult = mFiltersToReachThisResult;
    }

    public void setResourceName(String resourceName) {
        this.mResourceName = resourceName;
    }

    /**
     * Fills the what and where texts from the stored criteria using its own Realm instance, which
     * it closes before returning.
     */
    private void setSearchTitle(){

        String what = "";

        Realm realm = Realm.getDefaultInstance();

        mSc = realm.where(SearchCriteria.class).equalTo("uiid", this.mSearhCriteriaUIID).findFirst();

        // Without a valid criteria row it calls Utils.doRestart on the activity instead of filling
        // the title.
        if(mSc == null || !(mSc.isValid())){
            Utils.doRestart(getActivity());
        }
        else{
            mWhere = "";
            String textSearch = mSc.getQuery();
            String superCategory = mSc.getSupracategoriasId();
            String eventCat = mSc.getEventCategoriaId();
            String category = mSc.getCategoriasId();
            String docType = mSc.getDocType();
            String placeName = mSc.getPlaceName();

            TextView twWhat = (TextView) mContainer.findViewById(R.id.tv_what);
            TextView twWhere = (TextView) mContainer.findViewById(R.id.tv_where);
            TextView dotWhere = (TextView) mContainer.findViewById(R.id.in);

            // The article doc type wins, then category "29", then the general case, so a criteria
            // with both docType "articulos" and a category is titled as articles.
            if(docType != null && docType.equals("articulos")){
                what = getResources().getString(R.string.reportajes);
            }
            else if(category != null && category.equals("29")){
                // With an event category its name is the title and the connector text is cleared;
                // both ids are parsed as integers.
                if(eventCat != null){
                    CategoriaEvento categoria_e = realm.where(CategoriaEvento.class).equalTo("id", Integer.parseInt(eventCat)).findFirst();
                    what = categoria_e.getValue();
                    dotWhere.setText("");
                }
                else{
                    Categoria categoria = realm.where(Categoria.class).equalTo("id", Integer.parseInt(category)).findFirst();
                    what = categoria.getCategory();
                }
            }
            else{
                // Any category drops the free text from the title; only a single id such as "12"
                // sets the title and replaces superCategory with that category's supercategory,
                // while a list such as "12,15" leaves what empty.
                if(category != null){
                    textSearch = null;
                    if(!category.isEmpty() && !category.contains(",")){
                        Categoria categoria = realm.where(Categoria.class).equalTo("id", Integer.parseInt(category)).findFirst();
                        superCategory = String.valueOf(categoria.getSupercategoria());
                        what = categoria.getCategory();
                    }
                }

                // The supracategory name is a fallback, used only when nothing filled what and
                // superCategory holds one id.
                if(superCategory != null && !superCategory.isEmpty() && what.isEmpty() && !superCategory.contains(",")){
                    Supracategoria supracategoria = realm.where(Supracategoria.class).equalTo("id", Integer.parseInt(superCategory)).findFirst();
                    what = supracategoria.getSupercategoria();
                }

                if(textSearch != null && category == null){
                    // mWhere was just reset to an empty string, so the where views are hidden
                    // exactly when placeName is null or empty.
                    if(mWhere == null || mWhere.isEmpty() && placeName == null || placeName.isEmpty()){
                        dotWhere.setVisibility(View.GONE);
                        twWhere.setVisibility(View.GONE);
                    }
                    what = textSearch;
                }
            }

            // A near search shows the resource name as the place with the "cerca de" connector;
            // otherwise the criteria's place name is used.
            if(mIsNearSearch){
                mWhere = mResourceName;
                String msg = getResources().getString(R.string.cerca_de);
                dotWhere.setText(msg);
            }
            else{
                mWhere = placeName;
            }

            twWhat.setText(what);
            twWhere.setText(mWhere);
        }
        realm.close();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Routes the hardware back key to back() so it behaves like the toolbar back button.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Every later view lookup goes through mContainer, so it must be inflated before
        // updateResults runs.
        mContainer = (LinearLayout) inflater.inflate(R.layout.dialog_clustered_results, null, false);

        updateResults();
        return mContainer;
    }

    /**
     * The back-block check stops a second dismissal while back is blocked; the flag stays set
     * until onStop clears it.
     */
    private void back(){
        if(!Utils.isBackBlocked()){
            Utils.blockBack(true);

            this.dismissAllowingStateLoss();
            if(mParentDialog != null && mParentDialog instanceof SearchDialogFragment){
                mParentDialog.dismissAllowingStateLoss();
            }
        }
        // The activity's private preferences are cleared on every back call, also when back was
        // blocked.
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    @Override
    public void onStop() {
        // Lowers the back-block flag so the next screen can handle back again.
        Utils.blockBack(false);

        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Realm that backed the result adapters.
        if (mResultsRealm != null) {
            mResultsRealm.close();
            mResultsRealm = null;
        }
    }

    @Override
    public void onDataReady(String whoIsReady) {
        // The fetch has finished, so back is allowed again and the spinner goes away.
        Utils.blockBack(false);
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        // A fresh Realm replaces the kept one because the adapters and Result objects read live
        // data from it and need it open while they show.
        Realm realm = Realm.getDefaultInstance();
        if (mResultsRealm != null)
            mResultsRealm.close();
        mResultsRealm = realm;
        // The first Search row is taken to hold the clustered results of the fetch.
        Search search = realm.where(Search.class).findFirst();
        LogUtils.log(ResultClusteredDialogFragment.class.getName(), "*** Num categories obtained:" + search.getResultsClustered().size(), "ERROR");

        RecyclerView rv = (RecyclerView) mContainer.findViewById(R.id.rv_categories_results);

        // With no clusters the no-results view is shown and the scroll list, hidden by
        // updateResults, stays hidden.
        if (search.getResultsClustered().size() == 0) {
            rv.setVisibility(View.GONE);
            mContainer.findViewById(R.id.no_results).setVisibility(View.VISIBLE);
        } else {

            // The list is shown and scrolled to the top so a refreshed search starts at the first
            // cluster.
            ScrollView sl = (ScrollView)mContainer.findViewById(R.id.result_scroll_list);
            sl.setVisibility(View.VISIBLE);
            sl.getParent().requestChildFocus(sl, sl);
            sl.fullScroll(ScrollView.FOCUS_UP);
            sl.scrollTo(0,0);

            // sup feeds the category strip and gives the title for clusters whose category id is
            // -1. It is the first id of the criteria's list, or, for a search with none, the
            // supracategory of the first result.
            String supracategoriasId = search.getSearchCriteria().getSupracategoriasId();
            // With supracategoriasId "7,9" sup is 7.
            int sup = supracategoriasId != null && !supracategoriasId.isEmpty()
                    ? Integer.parseInt(supracategoriasId.split(",")[0])
                    : search.getResultsClustered().first().getRow().first().getSupercategoria_id();

            // The category strip gets the same live cluster collection and this fragment as its
            // Updatable.
            CategoriesResultsRealmAdapter adapterCategories = new CategoriesResultsRealmAdapter(search.getResultsClustered(), true,
                    getFragmentManager(), mToolbarClickedListener, getActivity(), sup, this, mTripDialogToUpdate);

            RecyclerView.LayoutManager layoutManagerCategories = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager)layoutManagerCategories).setOrientation(LinearLayoutManager.HORIZONTAL);

            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManagerCategories);
            rv.setAdapter(adapterCategories);

            LinearLayout ll = (LinearLayout) mContainer.findViewById(R.id.ll_categories_cluster);
            ll.setVisibility(View.VISIBLE);

            rv.setVisibility(View.VISIBLE);
            // Clearing old rows keeps a repeated onDataReady, for example after update(), from
            // adding the clusters twice.
            ll.removeAllViews();

            for (final Result result : search.getResultsClustered()) {
                // Rows are skipped and logged when the fragment has no activity.
                if (getActivity() != null && result != null) {
                    LinearLayout rowContainer = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_clustered_result_row, null);
                    Categoria categoria;
                    String title="";
                    // A -1 cluster is titled with the first Categoria whose supercategoria equals
                    // sup; other clusters use the category with their id.
                    if(result.getCategory_id() == -1){
                        categoria = result.getRealm().where(Categoria.class).equalTo("supercategoria", sup).findFirst();
                        title = categoria.getCategory();
                    }
                    else{
                        categoria = result.getRealm().where(Categoria.class).equalTo("id", result.getCategory_id()).findFirst();
                        title = categoria.getCategory();
                    }

                    TextView titleCategory = (TextView) rowContainer.findViewById(R.id.tv_title_category_cluster);
                    titleCategory.setText(title);
                    final RecyclerView rvResults = (RecyclerView) rowContainer.findViewById(R.id.rv_results_cluster);
                    rvResults.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvResults.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Fixed height depending on the number of rows shown (up to four)
                    if(result.getRow().size() == 1){
                        rvResults.getLayoutParams().height = com.wdullaer.materialdatetimepicker.Utils.dpToPx(115, getResources());
                    }
                    else if(result.getRow().size() == 2){
                        rvResults.getLayoutParams().height = com.wdullaer.materialdatetimepicker.Utils.dpToPx(205, getResources());
                    }
                    else if(result.getRow().size() == 3){
                        rvResults.getLayoutParams().height = com.wdullaer.materialdatetimepicker.Utils.dpToPx(295, getResources());
                    }
                    else{
                        // Heights grow by 90 dp per row from 115 dp, so three rows get 295 dp and
                        // four or more get 385 dp.
                        rvResults.getLayoutParams().height = com.wdullaer.materialdatetimepicker.Utils.dpToPx(385,  getResources());
                    }
                    // Each row list shows its cluster's rows in clustered mode with no filter
                    // stack and "all" items.
                    ResultsRealmClusterizedAdapter adp = new ResultsRealmClusterizedAdapter(result.getRow(), true, getFragmentManager(),
                            this.mToolbarClickedListener, getActivity(), true, this, mSearhCriteriaUIID, null, mDiscoverFragmentForUpdate, mTripDialogToUpdate, "all");
                    rvResults.setAdapter(adp);
                    // Nested scrolling is off so the outer ScrollView does the scrolling.
                    rvResults.setNestedScrollingEnabled(false);

                    // A count of 12 gives the see_more text followed by " (12) ".
                    String seeMoreText = getActivity().getString(R.string.see_more) + " (" + result.getCount() + ") ";
                    // mViewMore is reassigned per row, so after the loop it refers to the last
                    // row's link, the one updateResults re-enables.
                    mViewMore = (TextView) rowContainer.findViewById(R.id.view_more);

                    // At most four results fit in the row, so no link is needed.
                    if(result.getCount() <= 4){
                        mViewMore.setVisibility(View.GONE);
                    }
                    else {
                        mViewMore.setText(seeMoreText);
                        mViewMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The link is disabled and back blocked until the full-list flow
                                // ends.
                                v.setEnabled(false);
                                Utils.blockBack(true);
                                Realm realm = Realm.getDefaultInstance();
                                // Edits the first SearchCriteria row in Realm, starting a
                                // transaction only when none is open.
                                SearchCriteria sc = realm.where(SearchCriteria.class).findFirst();
                                if (!realm.isInTransaction()) {
                                    realm.beginTransaction();
                                }

                                // A -1 cluster switches to the editorial doc type and keeps its
                                // categories; any other sets that single category with the "ficha"
                                // doc type.
                                if(result.getCategory_id() == -1){
                                    sc.setDocType("editorial");
                                }
                                else {
                                    sc.setCategoriasId(String.valueOf(result.getCategory_id()));
                                    sc.setDocType("ficha");
                                }
                                // Turns mobile mode off and asks for 100 results per page for the
                                // full list.
                                sc.setMobileMode(false);
                                sc.setRpp("100");

                                realm.commitTransaction();
                                // The commit is visible to this instance before it is closed and
                                // the next dialog reads the criteria.
                                realm.refresh();
                                realm.close();

                                // The filter dialog gets this fragment as its Updatable so it can
                                // call update() and fetch the clusters again.
                                FilterResultsDialogFragment filtersResultsDialigFragment = new FilterResultsDialogFragment();
                                filtersResultsDialigFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                                filtersResultsDialigFragment.setSearhCriteriaUIID(mSearhCriteriaUIID);
                                filtersResultsDialigFragment.show(getFragmentManager(), SearchDialogFragment.class.getName());
                                filtersResultsDialigFragment.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
                                filtersResultsDialigFragment.setToolbarClickedListener(mToolbarClickedListener);
                                filtersResultsDialigFragment.setUpdatable(ResultClusteredDialogFragment.this);
                            }
                        });
                    }
                    ll.addView(rowContainer);
                } else {
                    LogUtils.log(getClass().getName(), "Activity null, we must restart:", "ERROR");
                }
            }
        }
    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String filterName) {}

    @Override
    public void onError(String error) {
        // Same cleanup as onDataReady; the toast is shown only while attached, with a network
        // message for "NO_NETWORK_CONNECTION" and a generic one otherwise.
        Utils.blockBack(false);
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getString(error.equals("NO_NETWORK_CONNECTION") ? R.string.no_network_connection : R.string.indeterminate_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resets the screen to loading, then sets the title and starts the fetch; onDataReady or
     * onError finishes the cycle.
     */
    private void updateResults(){

        ProgressBar progressBar = (ProgressBar) mContainer.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.blue_light), PorterDuff.Mode.SRC_IN);

        mContainer.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        mContainer.findViewById(R.id.result_scroll_list).setVisibility(View.GONE);
        ImageButton back = (ImageButton) mContainer.findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Re-enables the see-more link that its click disabled.
        if(mViewMore != null){
            mViewMore.setEnabled(true);
        }

        setSearchTitle();

        // Without a uiid no fetch starts, so the progress view stays visible.
        if (mSearhCriteriaUIID != null) {
            RRTTDiscoverFetcher.searchClusterized(this, mSearhCriteriaUIID);
        }
    }

    public void setSearhCriteriaUIID(String searhCriteriaUIID) {
        mSearhCriteriaUIID = searhCriteriaUIID;
    }

    public void setToolbarClickedListener(HomeToolbarClickedListener mToolbarClickedListener) {
        this.mToolbarClickedListener = mToolbarClickedListener;
    }

    public void setParentDialog(DialogFragment dialogFragment) {
        mParentDialog = dialogFragment;
    }

    public void setIsNearSearch(boolean isNearSearch){
        mIsNearSearch = isNearSearch;
    }

    public void setCityFilterForEvents(boolean flag){
        mCityFilterForEvents = flag;
    }

    @Override
    public void update() {
        updateResults();
    }

    public void setDiscoverFragmentForUpdate(HomeDiscoverFragment fragment){
        this.mDiscoverFragmentForUpdate = fragment;
    }

    public void setTripDialogToUpdate(TripDialog tripDialog){
        this.mTripDialogToUpdate = tripDialog;
    }
}
