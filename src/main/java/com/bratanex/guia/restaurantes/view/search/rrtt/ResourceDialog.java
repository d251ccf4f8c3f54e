/*
 * Shows the full detail sheet of one guide resource in a full-screen dialog. onCreateView clears
 * stale related rows from Realm and asks ResourcesFetcher for the schedule, the related articles
 * and the extended record, and the DataRetrievingListener callbacks answer. When the extended
 * record reports ready, createContent reads it back from Realm and fills one of three branches:
 * wine, winery, or the general case with description, booking, location, schedule, prices,
 * services and a two-tab fact sheet. After that, createRecomendaciones may append a recommendation
 * row. The setters must run before the dialog is shown, because onCreateView needs the resource id
 * and the search-criteria key. A shared back-block flag in Utils is raised while loading or while
 * a child dialog opens, and cleared once content is built, on error and on detach; back()
 * refreshes the parent screens before dismissing.
 */
package com.bratanex.guia.restaurantes.view.search.rrtt;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina;
import com.bratanex.guia.restaurantes.lib.model.generic.AppState;
import com.bratanex.guia.restaurantes.lib.model.generic.FilterApplied;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.request.ResourcesFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Related;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.utils.geo.Geodetic2D;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.lib.utils.geo.WebMercatorStaticMap;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.MapStaticImageView;
import com.bratanex.guia.restaurantes.view.components.MapboxUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.FilterResultsDialogFragment;
import com.bratanex.guia.restaurantes.view.search.RelatedRealmAdapter;
import com.bratanex.guia.restaurantes.view.search.ResultClusteredDialogFragment;
import com.bratanex.guia.restaurantes.view.search.SearchDialogFragment;
import com.bratanex.guia.restaurantes.view.search.list.AnadirPlanTripDialog;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

/**
 * Implements DataRetrievingListener so ResourcesFetcher can report each finished request by name.
 * It also implements Updatable, but its update() does nothing, so children that call it back cause
 * no refresh here.
 */
public class ResourceDialog extends DialogFragment implements DataRetrievingListener, Updatable {

    /**
     * Resource id as text. It must be non-empty, or onCreateView restarts the activity.
     * createContent parses it as an int to find the ExtendedResource, and the schedule lookup uses
     * it unchanged as the HorarioRestaurante key.
     */
    private String mRecursoId = "";
    private ConstraintLayout mContainer;
    /**
     * Set in createContent and read afterwards by the click listeners and by
     * createRecomendaciones, so none of them can run before the extended record has arrived.
     */
    private ExtendedResource mExtendedResource;
    /**
     * Opened in onCreateView and closed in onDestroyView, so one open is paired with one close per
     * created view. back() uses it to write the parent's search criteria.
     */
    private Realm realm;
    private RecyclerView mNuestrosReportajesRV;
    private int mArticuloId = 0;
    /**
     * Set when the category id is 12; it selects the wine layout branch in createContent and
     * createRecomendaciones.
     */
    private boolean mIsWine;
    /**
     * Set when the category id is 14; it selects the winery branch, hides the title and switches
     * the header image in initCarousel.
     */
    private boolean mIsBodega;
    /**
     * Primary key of the SearchCriteria row that led to this resource. It is passed on to the
     * adapters and used to find or create criteria for nearby searches.
     */
    private String mSearchCriteriaUIID;
    /**
     * Looked up in onCreateView and null when no row has that key; back() writes to it only when
     * it is non-null.
     */
    private SearchCriteria mSc;
    /**
     * When true, the add-to-plan button stays hidden even if adding is allowed.
     */
    private boolean mIsAddedToThisTrip;
    /**
     * Defaults to true; when false the add button keeps the visibility it has in the layout.
     */
    private boolean isPossibleAddToPlan = true;
    /**
     * Screen that opened this dialog. back() refreshes it only for the two parent types it checks,
     * and it is handed on to the add-to-plan dialog and the recommendation adapter.
     */
    private Updatable mParentUpdatable;
    /**
     * Supercategory of the shown resource, as text. back() writes it into the parent's search
     * criteria; it is null until createContent has run.
     */
    private String mSupercatgory;


    /**
     * Refreshed on back so a map behind this dialog can redraw.
     */
    private Updatable mUpdatableMap;
    /**
     * Dismissed together with this dialog on back, when one was set.
     */
    private SearchDialogFragment mSearchFragment;
    /**
     * Filter trail returned to a FilterResultsDialogFragment parent on back, and passed to the
     * related-articles adapter.
     */
    private Stack<FilterApplied> mfiltersToReachThisResult;
    private HomeDiscoverFragment mDiscoverFragmentForUpdate;
    private TripDialog mTripDialogToUpdate;
    private HomeToolbarClickedListener mToolbarClickedListener;

    /**
     * Chain of dialogs above the add-to-plan dialog. This dialog appends itself before handing the
     * list on, so the same list object keeps growing down the chain.
     */
    private ArrayList<DialogFragment> mAncestors;
    /**
     * Toolbar listener forwarded to child dialogs and to the recommendation adapter.
     */
    private HomeToolbarClickedListener mToolbarButtonClicked;




    public String getSearchCriteriaUIID() {
        return  mSearchCriteriaUIID;
    }

    /**
     * Must be set before onCreateView, which uses it to load mSc.
     */
    public void setSearchCriteriaUIID(String searchCriteriaUIID) {
        this.mSearchCriteriaUIID = searchCriteriaUIID;
    }


    public void setIsAddedToThisTrip(boolean is) {
        this.mIsAddedToThisTrip = is;
    }
    /**
     * Must be set before the view is created; an empty or null id makes onCreateView restart the
     * activity instead of fetching.
     */
    public void setRecursoId(String id) {
        mRecursoId = id;
    }


    public void setUpdatableParentDialog(Updatable updatable) {
        this.mParentUpdatable = updatable;
    }

    public void setAncestors(ArrayList<DialogFragment> ancestors) {
        mAncestors = ancestors;
    }

    /**
     * Wraps the platform Dialog so the hardware back key runs the same cleanup as the toolbar back
     * button.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                back();
                // Opens a short-lived Realm just to read the first AppState row, which must exist,
                // and closes it at once.
                Realm backRealm = Realm.getDefaultInstance();
                boolean inAsyncTask = backRealm.where(AppState.class).findFirst().isInAsyncTask();
                backRealm.close();
                // This runs whether or not back() acted: when the back flag was already raised,
                // back() returns without dismissing. In that case this is the only way the key
                // closes the dialog, and it does so only when no async task is flagged and the
                // activity still returns an inflater service.
                if(!(getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)==null) && !inAsyncTask) {
                    dismissAllowingStateLoss();
                }

            }
        };
    }

    /**
     * Restores the parent screens and dismisses. It does nothing while the shared back flag is
     * raised, which keeps a second back press from running the teardown twice.
     */
    private void back() {
        if (!Utils.isBackBlocked()) {
            // Stays raised until onDetach clears it, so the dialog cannot be stacked up by
            // repeated back presses while it is going away.
            Utils.blockBack(true);
            if (mSearchFragment != null) {
                mSearchFragment.dismissAllowingStateLoss();
            }

            if (mUpdatableMap != null) {
                mUpdatableMap.update();
            }

            // A clustered-results parent is returned to its own criteria: this resource's
            // supercategory, mobile mode and a page size of "4". The write happens only when mSc
            // was found.
            if (mParentUpdatable instanceof ResultClusteredDialogFragment && mSc != null) {
                // Starts a transaction only when none is already open on this Realm, because
                // beginTransaction inside an open one throws; the commit then closes whichever
                // transaction is open.
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                mSc.setSupracategoriasId(mSupercatgory);
                mSc.setMobileMode(true);
                mSc.setRpp("4");
                realm.commitTransaction();
                // Refreshes so the committed criteria are what the parent reads when update() runs
                // next.
                realm.refresh();
                mParentUpdatable.update();
            }

            if (mParentUpdatable instanceof FilterResultsDialogFragment) {
                ((FilterResultsDialogFragment) mParentUpdatable).setFiltersToReachThisResult(mfiltersToReachThisResult);
                mParentUpdatable.update();

            }

            dismissAllowingStateLoss();
        }

    }

    public void setToolbarButtonClicked(HomeToolbarClickedListener toolbarButtonClicked) {
        mToolbarButtonClicked = toolbarButtonClicked;
    }

    public void setPossibleAddToPlan(boolean possibleAddToPlan) {
        isPossibleAddToPlan = possibleAddToPlan;
    }

    /**
     * Clears the shared back flag so that the screen underneath can handle back again once this
     * dialog is gone.
     */
    public void onDetach() {
        Utils.blockBack(false);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Closes the Realm opened in onCreateView; anything read through it, such as mSc, must not
        // be used after this point.
        realm.close();
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with no parent; the dialog window supplies the container when the view is
        // attached.
        mContainer = (ConstraintLayout) inflater.inflate(R.layout.dialog_resource, null, false);

        // Blocks back until createContent or onError clears the flag, so the dialog cannot be
        // closed halfway through loading.
        Utils.blockBack(true);

        realm = Realm.getDefaultInstance();
        // Stays null when no criteria row has this key; back() checks for that before writing.
        mSc = realm.where(SearchCriteria.class).equalTo("uiid",mSearchCriteriaUIID).findFirst();

        // Deletes every Related row, not only this resource's. As a result, the related list read
        // later in createContent holds only rows fetched for the current id.
        realm.beginTransaction();
        realm.delete(Related.class);
        realm.commitTransaction();

        //Recuperación desde Servidor
        if(mRecursoId == null || mRecursoId.isEmpty()) {
            // Without an id nothing can be fetched, so the whole activity is restarted instead of
            // showing an empty sheet.
            Utils.doRestart(getActivity());
        } else {
            // All three requests report back through onDataReady or onError with this dialog as
            // listener. Only the extended-resource answer builds the UI; the schedule and related
            // rows are read from Realm at that moment.
            ResourcesFetcher.getHorario(mRecursoId, this);
            ResourcesFetcher.getRelatedArticles(mRecursoId, this);
            ResourcesFetcher.getExtendedResource(mRecursoId, this);
        }

        return mContainer;
    }




    /**
     * Clears the back flag, shows a full-screen error dialog and closes this one. The two branches
     * differ only in the message: no network versus any other failure.
     */
    @Override
    public void onError(String result) {
        Utils.blockBack(false);
        if (result.equals("NO_NETWORK_CONNECTION")) {

            ErrorDialogFragment mErrorDialog = new ErrorDialogFragment();
            mErrorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            mErrorDialog.show(getFragmentManager(), ResourceDialog.class.getName());
            mErrorDialog.setmTextError(getString(R.string.no_network_connection));

            dismissAllowingStateLoss();
        } else {
            ErrorDialogFragment mErrorDialog = new ErrorDialogFragment();
            mErrorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
            mErrorDialog.show(getFragmentManager(), ResourceDialog.class.getName());
            mErrorDialog.setmTextError(getString(R.string.error_retrieving_resource));

            dismissAllowingStateLoss();
        }

    }

    @Override
    public void onDataReadyWithResult(String whoIsReady, String result){

    }
    /**
     * Hides the progress view on every ready signal, including the schedule and related ones. The
     * content itself is built only for the extended-resource signal.
     */
    @Override
    public void onDataReady(String whoIsReady) {
        mContainer.findViewById(R.id.progress).setVisibility(View.GONE);
        if (whoIsReady.equals("RESOURCE_RRTT_EXTENDED")) {

            createContent();
            ScrollView scrollView = (ScrollView)mContainer.findViewById(R.id.content);
            scrollView.setVisibility(View.VISIBLE);
            // Asks the parent to focus the scroll view and forces it to the top, so the sheet
            // opens at its header and not at a focused child further down.
            scrollView.getParent().requestChildFocus(scrollView, scrollView);
            scrollView.fullScroll(View.FOCUS_UP);
            scrollView.scrollTo(0, 0);



            mContainer.findViewById(R.id.list).setVisibility(View.VISIBLE);
            mContainer.findViewById(R.id.content).setVisibility(View.VISIBLE);


            // The recommendation row is added only when the extended record carries at least one
            // item; createRecomendaciones depends on that, because it reads the first item.
            if(!mExtendedResource.getRecomendaciones().getItems().isEmpty())
                createRecomendaciones();


        }
    }

    @Override
    public void update() {

    }

    /**
     * Builds the whole sheet from the ExtendedResource stored in Realm. It picks the header
     * badges, then fills the wine, winery or general layout, and wires the three nearby-search
     * buttons. Its Realm instance is opened here and closed at the end.
     */
    private void createContent() {

        // Loading is over, so back is allowed again.
        Utils.blockBack(false);
        final Realm mRealm = Realm.getDefaultInstance();
        // mRecursoId must be numeric here, because parseInt throws on anything else. findFirst
        // returns the record stored by the extended fetch.
        mExtendedResource = mRealm.where(ExtendedResource.class).equalTo("recurso_id", Integer.parseInt(mRecursoId)).findFirst();
        mSupercatgory = String.valueOf(mExtendedResource.getSupercategory_id());
        // Category 12 marks a wine and category 14 a winery. Every later branch checks these two
        // flags before anything else.
        mIsWine = mExtendedResource.getCategory_id()==12;
        if(mExtendedResource.getCategory_id()==14){
            mIsBodega = true;
        }


        final String name = mExtendedResource.getName();


        if (name != null) {
            // Screen tracking is skipped when the record has no name.
            GRTrackingManager.trackScreen(getActivity(), "descubrir-contenido-" + name);
        }
        LogUtils.log(ResourceDialog.class.getName(), "Resource ID clicked:" + mRecursoId, "ERROR");


        ImageButton backBtn = (ImageButton) mContainer.findViewById(R.id.btn_back);
        // The listener checks that the fragment is still attached before running back(), which
        // needs the activity and the Realm.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    back();
                }

            }
        });

        FloatingActionButton addBtn = (FloatingActionButton) mContainer.findViewById(R.id.btn_add);

        // The add button is shown only when adding is allowed and the resource is not already in
        // this trip. In every other case it keeps the layout's default visibility.
        if (isPossibleAddToPlan) {
            addBtn.setVisibility(View.VISIBLE);

            if (mIsAddedToThisTrip) {
                addBtn.setVisibility(View.GONE);
            }
        }

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-to-plan dialog with this resource's category and id and the parent
                // screens it must refresh afterwards. Back is blocked while it opens.
                AnadirPlanTripDialog mAnadirPlanTripDialog = new AnadirPlanTripDialog();
                mAnadirPlanTripDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                mAnadirPlanTripDialog.setCategoriaId(mExtendedResource.getCategory_idAsString());
                mAnadirPlanTripDialog.setResourceId(mRecursoId);
                mAnadirPlanTripDialog.setUpdatable(mParentUpdatable);
                mAnadirPlanTripDialog.setTripDialogToUpdate(mTripDialogToUpdate);
                mAnadirPlanTripDialog.setDiscoverFragmentForUpdate(mDiscoverFragmentForUpdate);
                Utils.blockBack(true);
                mAnadirPlanTripDialog.setToolbarButtonClicked(mToolbarButtonClicked);

                // Reuses the caller's ancestor list when there is one, otherwise starts a new one.
                // In both cases this dialog is appended, so the child can dismiss the whole chain.
                if (mAncestors != null) {
                    mAncestors.add(ResourceDialog.this);
                    mAnadirPlanTripDialog.setAncestors(mAncestors);
                } else {
                    mAncestors = new ArrayList<>();
                    mAncestors.add(ResourceDialog.this);
                    mAnadirPlanTripDialog.setAncestors(mAncestors);
                }
                mAnadirPlanTripDialog.show(getActivity().getFragmentManager(), ResourceDialog.this.getClass().getSimpleName());

            }
        });
        ImageView category = (ImageView) mContainer.findViewById(R.id.category_extrrtt);
        ConstraintLayout calificacionRestauranteLL = (ConstraintLayout) mContainer.findViewById(R.id.calificacionRestauranteLL);

        ImageView sunsIcon = (ImageView) mContainer.findViewById(R.id.suns2019);
        ImageView icEltenedor = (ImageView) mContainer.findViewById(R.id.ic_eltenedor_extrrtt);
        TextView tvEltenedor = (TextView) mContainer.findViewById(R.id.tv_eltenedor_extrrtt);

        icEltenedor.setImageResource(R.mipmap.ic_eltenedor);

        // The first Soles2019 row must exist. A value of "true" shows the seal icon instead of the
        // rating layout, and the layout is hidden right away for every type of resource.
        final Soles2019 soles = mRealm.where(Soles2019.class).findFirst();
        if(soles.getValue().equals("true")){
            calificacionRestauranteLL.setVisibility(View.GONE);

        }
        // Rating and badge logic applies only to resources that are neither wine nor winery.
        if (!mIsWine && !mIsBodega) {
            // Supercategory 3 is rated with a calification string, while supercategory 2 below
            // uses stars.
            if (mExtendedResource != null && mExtendedResource.getSupercategory_id() == 3) {
                String calification = mExtendedResource.getCalification();
                // A rating counts only when it is non-empty and not "0"; otherwise the branch
                // falls through to the other-badge case below.
                if (calification != null && calification.length() > 0 && !calification.equals("0")) {
                    if(soles.getValue().equals("true")){
                        sunsIcon.setVisibility(View.VISIBLE);
                        calificacionRestauranteLL.setVisibility(View.GONE);
                        if (soles.getId().equals("2020")){
                            // Calification "2", for example, is parsed to 2 and passed to
                            // ResourcesUtil for the matching seal drawable. "R" and "SG"/"SR" map
                            // to fixed drawables, and any other value leaves the icon unchanged.
                            if(calification.equals("1") || calification.equals("2") || calification.equals("3")) {
                                sunsIcon.setImageDrawable(ResourcesUtil.getSunsSello2020(getActivity(), Integer.parseInt(calification)));
                            }else if(calification.equals("R")){
                                sunsIcon.setImageDrawable(getResources().getDrawable(R.drawable.sello_r_sol));
                            }else if(calification.equals("SG") || calification.equals("SR")){
                                sunsIcon.setImageDrawable(getResources().getDrawable(R.drawable.sello_s_sol));
                            }
                        } else {
                            if (calification.equals("1") || calification.equals("2") || calification.equals("3")) {
                                sunsIcon.setImageDrawable(ResourcesUtil.getSunsSello2020(getActivity(), Integer.parseInt(calification)));
                            } else if (calification.equals("R")) {
                                sunsIcon.setImageDrawable(getResources().getDrawable(R.drawable.sello_r_sol));
                            } else if (calification.equals("SG") || calification.equals("SR")) {
                                sunsIcon.setImageDrawable(getResources().getDrawable(R.drawable.sello_s_sol));
                            }
                        }
                    }else {
                        // Without the seal flag, the rating goes into the category image and the
                        // seal icon is hidden.
                        calificacionRestauranteLL.setVisibility(View.VISIBLE);
                        sunsIcon.setVisibility(View.GONE);
                        if (soles.getId().equals("2020")){
                            if(calification.equals("1") || calification.equals("2") || calification.equals("3")) {
                                category.setImageDrawable(ResourcesUtil.getSunsDrawable(getActivity(), Integer.parseInt(calification), false));
                            }else if(calification.equals("R")){
                                category.setImageDrawable(getResources().getDrawable(R.drawable.icn_r));
                            }else if(calification.equals("SG") || calification.equals("SR")){
                                category.setImageDrawable(getResources().getDrawable(R.drawable.seleccionado_gr));
                            }
                        } else {
                            if (calification.equals("1") || calification.equals("2") || calification.equals("3")) {
                                category.setImageDrawable(ResourcesUtil.getSunsDrawable(getActivity(), Integer.parseInt(calification), false));
                            } else if (calification.equals("R")) {
                                category.setImageDrawable(getResources().getDrawable(R.drawable.icn_r));
                            } else if (calification.equals("SG") || calification.equals("SR")) {
                                category.setImageDrawable(getResources().getDrawable(R.drawable.seleccionado_gr));
                            }
                        }
                    }
                    // A rated resource never shows the other-platform badge.
                    icEltenedor.setVisibility(View.GONE);
                    tvEltenedor.setVisibility(View.GONE);
                } else {
                    // An unrated resource shows only the platform badge, and only when the flag
                    // marks it as listed there; otherwise every badge is hidden.
                    if(mExtendedResource.isEs_de_eltenedor()) {
                        category.setVisibility(View.GONE);
                        calificacionRestauranteLL.setVisibility(View.GONE);
                        sunsIcon.setVisibility(View.GONE);
                        icEltenedor.setVisibility(View.VISIBLE);
                        tvEltenedor.setVisibility(View.VISIBLE);
                    } else {
                        category.setVisibility(View.GONE);
                        calificacionRestauranteLL.setVisibility(View.GONE);
                        icEltenedor.setVisibility(View.GONE);
                        tvEltenedor.setVisibility(View.GONE);
                        sunsIcon.setVisibility(View.GONE);
                    }
                }
            }

            //Hotel stars
            if (mExtendedResource != null && mExtendedResource.getSupercategory_id() == 2) {
                // Stars must be numeric when non-empty, because parseInt throws otherwise. The
                // star drawable replaces any category image and the other badges are hidden.
                String estrellas = mExtendedResource.getEstrellas();
                if (estrellas != null && estrellas.length() > 0) {
                    category.setVisibility(View.VISIBLE);
                    category.setImageDrawable(ResourcesUtil.getStarsDrawable(getActivity(), Integer.parseInt(estrellas)));
                }
                icEltenedor.setVisibility(View.GONE);
                tvEltenedor.setVisibility(View.GONE);
                sunsIcon.setVisibility(View.GONE);

            }
        } else {
            // Wines and wineries show no badge at all.
            category.setVisibility(View.GONE);
            icEltenedor.setVisibility(View.GONE);
            tvEltenedor.setVisibility(View.GONE);
            sunsIcon.setVisibility(View.GONE);
        }

        // A winery's name is shown over the header image in initCarousel, so the usual title is
        // hidden to avoid showing it twice.
        if (!mIsBodega) {
            TextView titleTV = (TextView) mContainer.findViewById(R.id.tv_title_eat_eerr);
            titleTV.setText(name);
        } else {
            mContainer.findViewById(R.id.tv_title_eat_eerr).setVisibility(View.GONE);
        }

        //Carousel

        initCarousel(mExtendedResource);

        //Descriptions (textDescriptions)

        LinearLayout textDescriptionsContainer = (LinearLayout) (mContainer.findViewById(R.id.textsDescriptions));
        LinearLayout mapDescriptions = (LinearLayout) mContainer.findViewById(R.id.mapDescriptions);
        LinearLayout wineLayout = (LinearLayout) mContainer.findViewById(R.id.wineLayout);
        LinearLayout bodegasLayout = (LinearLayout) mContainer.findViewById(R.id.bodegasLayout);
        LinearLayout restaurantesLayout = (LinearLayout) mContainer.findViewById(R.id.restaurantesLayout);

        // The two specific layouts are exclusive: wine fills wineLayout only, and winery fills
        // bodegasLayout plus the description and map containers.
        if (mIsWine || mIsBodega) {
            //Presentación
            if (mIsWine) {
                textDescriptionsContainer.setVisibility(View.GONE);
                mapDescriptions.setVisibility(View.GONE);
                wineLayout.setVisibility(View.VISIBLE);
                bodegasLayout.setVisibility(View.GONE);
                restaurantesLayout.setVisibility(View.GONE);
                //TEXT Title
                TextView annoVinoTV = (TextView) mContainer.findViewById(R.id.anno_vino);
                annoVinoTV.setText(mExtendedResource.getAnnio());

                //TEXT Description
                TextView detailsVinoTV = (TextView) mContainer.findViewById(R.id.descripcion_vino);
                // The winery name and the rating name, if any, are joined on two lines.
                // getBodega() is expected to be non-null for a wine.
                if (mExtendedResource.getBodega().getName() != null && !mExtendedResource.getBodega().getName().isEmpty()) {
                    String challification = "";
                    if (mExtendedResource.getCalificacion() != null && !mExtendedResource.getCalificacion().getName().isEmpty()) {
                        challification = mExtendedResource.getCalificacion().getName();
                    }
                    detailsVinoTV.setText(mExtendedResource.getBodega().getName() + "\n" + challification);
                } else {
                    detailsVinoTV.setVisibility(View.GONE);
                }


                //PUNTUACION
                TextView puntuacionTV = (TextView) mContainer.findViewById(R.id.puntuacion_vino);
                // A score of 0 is treated as missing and hides the whole score block.
                if (mExtendedResource.getPuntuacion_vino() != 0) {
                    puntuacionTV.setText(String.valueOf(mExtendedResource.getPuntuacion_vino()));
                } else {
                    mContainer.findViewById(R.id.puntuacion_vino_layout).setVisibility(View.GONE);
                }

                //Description: definicion
                //Nariz y boca
                String aroma = mExtendedResource.getAroma();
                String aspecto = mExtendedResource.getAspecto();
                String boca = mExtendedResource.getBoca();

                LinearLayout vistaNarizBocaLayout = (LinearLayout) mContainer.findViewById(R.id.vista_nariz_boca);
                // The tasting block appears only when at least one of the three texts is
                // non-empty, and each empty text hides its own title and value. For example, aroma
                // "" with aspecto null and boca "x" shows only the mouth row.
                if ((aroma != null || aspecto != null || boca != null)
                        && !((aroma == null || aroma.isEmpty()) && (aspecto == null || aspecto.isEmpty()) && (boca == null || boca.isEmpty()))) {
                    //NARIZ Y BOCA

                    TextView APLaVistaTitleTV = (TextView) mContainer.findViewById(R.id.title_a_la_vista);
                    TextView APLaVistaDescriptionTV = (TextView) mContainer.findViewById(R.id.a_la_vista);
                    if (aspecto != null && !aspecto.isEmpty()) {
                        APLaVistaDescriptionTV.setText(aspecto);
                    } else {
                        APLaVistaDescriptionTV.setVisibility(View.GONE);
                        APLaVistaTitleTV.setVisibility(View.GONE);
                    }

                    TextView ENLNarizTitleTV = (TextView) mContainer.findViewById(R.id.title_en_nariz);
                    TextView ENLNarizDescriptionTV = (TextView) mContainer.findViewById(R.id.en_nariz);
                    if (aroma != null && !aroma.isEmpty()) {
                        ENLNarizDescriptionTV.setText(aroma);
                    } else {
                        ENLNarizDescriptionTV.setVisibility(View.GONE);
                        ENLNarizTitleTV.setVisibility(View.GONE);
                    }
                    TextView ENLBocaTitleTV = (TextView) mContainer.findViewById(R.id.title_en_boca);
                    TextView ENLBocaDescriptionTV = (TextView) mContainer.findViewById(R.id.en_boca);
                    if (boca != null && !boca.isEmpty()) {
                        ENLBocaDescriptionTV.setText(boca);
                    } else {
                        ENLBocaDescriptionTV.setVisibility(View.GONE);
                        ENLBocaTitleTV.setVisibility(View.GONE);
                    }


                } else {
                    vistaNarizBocaLayout.setVisibility(View.GONE);
                }

                //			c. PRECIO ORIENTATIVO
                String precioVino = mExtendedResource.getPrecioVino();
                // The price is shown as stored with a euro sign appended; an empty price hides the
                // whole information block.
                if (precioVino != null && !precioVino.isEmpty()) {
                    TextView precioOrientativoTV = (TextView) mContainer.findViewById(R.id.precio_orientativo);
                    precioOrientativoTV.setText(precioVino + "€");
                } else {
                    mContainer.findViewById(R.id.informacion_layout).setVisibility(View.GONE);
                }


                //FICHA TÉCNICA
                //TIPO DE VINO
                String tipo_vino = mExtendedResource.getTipo_vino();

                // Each technical-sheet field below follows the same rule: a non-empty value fills
                // its text, and an empty or null one hides both its title and its value.
                TextView tipoVinoTV = (TextView) mContainer.findViewById(R.id.tipo_vino);
                if (tipo_vino != null && !tipo_vino.isEmpty()) {
                    tipoVinoTV.setText(tipo_vino);
                } else {
                    mContainer.findViewById(R.id.tipo_vino_title).setVisibility(View.GONE);
                    tipoVinoTV.setVisibility(View.GONE);
                }


                //TIPO DE tapon
                String tapon = mExtendedResource.getTapon();

                TextView tipoTaponTV = (TextView) mContainer.findViewById(R.id.tipo_tapon);
                if (tapon != null && !tapon.isEmpty()) {
                    tipoTaponTV.setText(tapon);
                } else {
                    mContainer.findViewById(R.id.tipo_tapon_title).setVisibility(View.GONE);
                    tipoTaponTV.setVisibility(View.GONE);
                }


                //TIPO Uva
                String tipoUva = mExtendedResource.getUvaAsString();

                TextView tipoUvaTV = (TextView) mContainer.findViewById(R.id.tipo_uva);
                if (tipoUva != null && !tipoUva.isEmpty()) {
                    tipoUvaTV.setText(tipoUva);
                } else {
                    mContainer.findViewById(R.id.tipo_uva_title).setVisibility(View.GONE);
                    tipoUvaTV.setVisibility(View.GONE);
                }


                //Temperatura
                String temperatura = mExtendedResource.getTemperatura_servicio();

                TextView temperaturaTV = (TextView) mContainer.findViewById(R.id.temperatura);
                if (temperatura != null && !temperatura.isEmpty()) {
                    temperaturaTV.setText(temperatura);
                } else {
                    mContainer.findViewById(R.id.temperatura_title).setVisibility(View.GONE);
                    temperaturaTV.setVisibility(View.GONE);
                }


                //Conservación
                String conservacion = mExtendedResource.getConsumo_preferente();

                TextView conservacionTV = (TextView) mContainer.findViewById(R.id.consumo_preferente);
                if (conservacion != null && !conservacion.isEmpty()) {
                    conservacionTV.setText(conservacion);
                } else {
                    mContainer.findViewById(R.id.consumo_preferente_title).setVisibility(View.GONE);
                    conservacionTV.setVisibility(View.GONE);
                }


                //ARMONÍA
                String armonia = mExtendedResource.getArmonia();

                TextView armoniaTV = (TextView) mContainer.findViewById(R.id.armonia);
                if (armonia != null && !armonia.isEmpty()) {
                    armoniaTV.setText(armonia);
                } else {
                    mContainer.findViewById(R.id.armonia_title).setVisibility(View.GONE);
                    armoniaTV.setVisibility(View.GONE);
                }
            } else if (mIsBodega) {
                // The winery branch shows history, activities, location and the winery technical
                // sheet, all inside bodegasLayout.
                bodegasLayout.setVisibility(View.VISIBLE);
                wineLayout.setVisibility(View.GONE);
                textDescriptionsContainer.setVisibility(View.VISIBLE);
                mapDescriptions.setVisibility(View.VISIBLE);
                restaurantesLayout.setVisibility(View.GONE);
                if(mExtendedResource.getHistoria() != null && !mExtendedResource.getHistoria().isEmpty()) {
                    mContainer.findViewById(R.id.title_historia).setVisibility(View.VISIBLE);
                    TextView historia = (TextView)mContainer.findViewById(R.id.historia);
                    historia.setVisibility(View.VISIBLE);
                    historia.setText(mExtendedResource.getHistoria());
                } else {
                    mContainer.findViewById(R.id.title_historia).setVisibility(View.GONE);
                    TextView historia = (TextView)mContainer.findViewById(R.id.historia);
                    historia.setVisibility(View.GONE);
                }
                // Each activity becomes "name: yes" plus a newline, and the final substring drops
                // the trailing newline. Two activities A and B give "A: yes\nB: yes" in the app
                // language.
                if(mExtendedResource.getActividad() != null && !mExtendedResource.getActividad().isEmpty()) {
                    mContainer.findViewById(R.id.title_actividades).setVisibility(View.VISIBLE);
                    TextView actividades = (TextView)mContainer.findViewById(R.id.actividades);
                    String strActividades = "";
                    for(Actividad actividad: mExtendedResource.getActividad()) {
                        strActividades += actividad.getName()+": "+ getString(R.string.si)+"\n";
                    }
                    actividades.setText(strActividades.substring(0, strActividades.length()-1));
                } else {
                    mContainer.findViewById(R.id.title_actividades).setVisibility(View.GONE);
                    TextView actividades =  (TextView)mContainer.findViewById(R.id.actividades);
                    actividades.setVisibility(View.GONE);
                }
                //Localización
                if(mExtendedResource.getPosition() != null){
                    String address = mExtendedResource.getDireccion();
                    if(mExtendedResource.getLocalidades()!=null && !mExtendedResource.getLocalidades().isEmpty()){
                        Localidad localidad = mExtendedResource.getLocalidades().get(0);
                        if(localidad != null){
                            if(localidad.getName()!= null && !localidad.getName().isEmpty()) {
                                address = address + ", "+ localidad.getName();
                            }
                            if(localidad.getProvincia()!= null && !localidad.getProvincia().isEmpty()) {
                                address = address + ", "+ localidad.getProvincia();
                            }
                        }
                    }
                    LogUtils.log(ResourceDialog.class.getName(), "Resource address composed:" + address, "ERROR");
                    // The location card is added to bodegasLayout here, while the general branch
                    // adds it to mapDescriptions.
                    createLocation(bodegasLayout, mExtendedResource.getPosition(), address, mExtendedResource.getTelefono(), mExtendedResource.getEmail(),
                            mExtendedResource.getWeb(), mExtendedResource.getFecha_inicio(), mExtendedResource.getFecha_fin());

                }

                //Ficha Tecnica Bodega
                createFichaTecnicaBodega(mExtendedResource, bodegasLayout);


            }
        } else {


            // General branch for everything that is neither wine nor winery: description, related
            // articles, booking, location, schedule, prices, services and the technical sheet.
            textDescriptionsContainer.setVisibility(View.VISIBLE);
            mapDescriptions.setVisibility(View.VISIBLE);
            wineLayout.setVisibility(View.GONE);
            bodegasLayout.setVisibility(View.GONE);

            // Descriptions shorter than two characters are skipped. The text is HTML, parsed in
            // compact mode on Android N and later and with the single-argument call before that.
            if (mExtendedResource.getDescripcion_es() != null && mExtendedResource.getDescripcion_es().length() > 1) {
                // resource with characters with different formats
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    addTextView(textDescriptionsContainer, null, null, Html.fromHtml(mExtendedResource.getDescripcion_es(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    addTextView(textDescriptionsContainer, null, null, Html.fromHtml(mExtendedResource.getDescripcion_es()));
                }


            }

            // Only this resource's related rows can be here, because onCreateView deleted every
            // Related row before the fetch started.
            RealmResults<Related> mItemsNuestrosReportajes = mRealm.where(Related.class).findAll();

            // The related-articles block is shown only for category 31 and only when at least one
            // related row arrived before the extended record.
            if (mExtendedResource.getCategory_id() == 31 && mItemsNuestrosReportajes != null && !mItemsNuestrosReportajes.isEmpty()) {
                ConstraintLayout container_nuestros_reportajes_cl = (ConstraintLayout) mContainer.findViewById(R.id.nuestros_reportajes_cl);
                container_nuestros_reportajes_cl.setVisibility(View.VISIBLE);

                RelatedRealmAdapter relatedRealmAdapter;
                mNuestrosReportajesRV = (RecyclerView)container_nuestros_reportajes_cl.findViewById(R.id.rv_results);
                // Nested scrolling is turned off so the list moves with the outer ScrollView and
                // does not capture scroll gestures itself.
                mNuestrosReportajesRV.setNestedScrollingEnabled(false);

                relatedRealmAdapter = new RelatedRealmAdapter(mItemsNuestrosReportajes, true, getFragmentManager(), mToolbarClickedListener, getActivity(), false, ResourceDialog.this, mSearchCriteriaUIID, mfiltersToReachThisResult, mDiscoverFragmentForUpdate, mTripDialogToUpdate, "2");

                mNuestrosReportajesRV.setAdapter(relatedRealmAdapter);

                final TextView mostrarMasTV = (TextView) container_nuestros_reportajes_cl.findViewById(R.id.mostrar_mas_tv);
                final ImageView arrowIV = (ImageView) container_nuestros_reportajes_cl.findViewById(R.id.arrow);
                container_nuestros_reportajes_cl.findViewById(R.id.mostrar_mas).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Toggles between a collapsed height of 190dp and WRAP_CONTENT. Any height
                        // other than WRAP_CONTENT counts as collapsed, so the first tap expands
                        // the list.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mNuestrosReportajesRV.getLayoutParams();

                        if (params.height != RelativeLayout.LayoutParams.WRAP_CONTENT) {
                            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            mostrarMasTV.setText(R.string.mostrar_menos);
                            arrowIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron1_left_18px));
                        } else {
                            params.height = (int) Utils.convertDpToPixel(190, getContext());
                            mostrarMasTV.setText(R.string.mostrar_mas);
                            arrowIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_left_18px));
                        }

                        mNuestrosReportajesRV.setLayoutParams(params);


                    }
                });

                // The list starts collapsed at 190dp, which is why the first tap in the toggle
                // above sees a fixed height.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mNuestrosReportajesRV.getLayoutParams();
                params.height = (int) Utils.convertDpToPixel(190, getContext());

                // The toggle appears only for more than two articles. Three articles show it,
                // while two fit in the collapsed height without it.
                if (mItemsNuestrosReportajes.size() > 2) {
                    container_nuestros_reportajes_cl.findViewById(R.id.mostrar_mas).setVisibility(View.VISIBLE);
                } else {
                    container_nuestros_reportajes_cl.findViewById(R.id.mostrar_mas).setVisibility(View.GONE);
                }
            }


            // The booking button is added only when a web booking URL exists, so the web URL is
            // the one normally opened below.
            if (mExtendedResource != null && mExtendedResource.getUrl_reservas() != null && !mExtendedResource.getUrl_reservas().isEmpty()) {    // add button for reserve
                LayoutInflater inflaterBtn = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                ConstraintLayout resourceReservationLayout = (ConstraintLayout) inflaterBtn.inflate(R.layout.button_reservar, textDescriptionsContainer, false);
                View mReserve = resourceReservationLayout.findViewById(R.id.btn_book);
                mReserve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> params = new HashMap<String, String>();
                        // The tracked action is set by the first keyword found in either booking
                        // URL, checked in a fixed order. When none matches, no action key is sent.
                        if ((mExtendedResource.getUrl_reservas() != null && mExtendedResource.getUrl_reservas().contains("booking")) || (mExtendedResource.getUrl_reservas_app() != null && mExtendedResource.getUrl_reservas_app().contains("booking"))) {
                            params.put("action", "booking");

                        } else if ((mExtendedResource.getUrl_reservas() != null && mExtendedResource.getUrl_reservas().contains("guidd")) || (mExtendedResource.getUrl_reservas_app() != null && mExtendedResource.getUrl_reservas_app().contains("guidd"))) {
                            params.put("action", "guidd");
                        } else if ((mExtendedResource.getUrl_reservas() != null && mExtendedResource.getUrl_reservas().contains("lafourchette")) || (mExtendedResource.getUrl_reservas_app() != null && mExtendedResource.getUrl_reservas_app().contains("lafourchette")))
                            params.put("action", "lafourchette");
                        // The content type is set from the supercategory: 2 gives "hotel", 3 gives
                        // "restaurante", and anything else gives "plan".
                        switch (mExtendedResource.getSupercategory_id()) {
                            case 2:
                                params.put("content_type", "hotel");
                                break;
                            case 3:
                                params.put("content_type", "restaurante");
                                break;
                            default:
                                params.put("content_type", "plan");
                                break;
                        }

                        params.put("destination", mExtendedResource.getName());
                        GRTrackingManager.trackEvent(getActivity(), "reservar", params);

                        // The web booking URL takes precedence and the app URL is only a fallback.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        if (mExtendedResource.getUrl_reservas() != null && !mExtendedResource.getUrl_reservas().isEmpty()) {
                            i.setData(Uri.parse(mExtendedResource.getUrl_reservas()));
                        } else if (mExtendedResource.getUrl_reservas_app() != null && !mExtendedResource.getUrl_reservas_app().isEmpty()) {
                            i.setData(Uri.parse(mExtendedResource.getUrl_reservas_app()));
                        }

                        startActivity(i); //in fragment
                        // A second event records the app booking URL as an external link, even
                        // when the web URL was the one opened.
                        Map<String, String> paramsExternalLinks = new HashMap<>();

                        paramsExternalLinks.put("action", mExtendedResource.getUrl_reservas_app());

                        GRTrackingManager.trackEvent(getActivity(), "enlace_externo", paramsExternalLinks);

                        LogUtils.log(ResourceDialog.class.getName(), "CLICK GUIDD:" + mExtendedResource.getUrl_reservas_app(), "ERROR");
                    }
                });
                mapDescriptions.addView(resourceReservationLayout);
            }

            //Localización
            if (mExtendedResource.getPosition() != null) {
                String address = mExtendedResource.getDireccion();
                if(mExtendedResource.getLocalidades()!=null && !mExtendedResource.getLocalidades().isEmpty()){
                    Localidad localidad = mExtendedResource.getLocalidades().get(0);
                    if(localidad != null){
                        if(localidad.getName()!= null && !localidad.getName().isEmpty()) {
                            address = address + ", "+ localidad.getName();
                        }
                        if(localidad.getProvincia()!= null && !localidad.getProvincia().isEmpty()) {
                            address = address + ", "+ localidad.getProvincia();
                        }
                        // When the street is empty, the joined text starts with ", ". For example,
                        // ", Town, Province" becomes "Town, Province" after dropping the first two
                        // characters.
                        if(address != null && !address.isEmpty() && address.charAt(0)==','){
                            address = address.substring(2);
                        }
                    }
                }
                LogUtils.log(ResourceDialog.class.getName(), "Resource address composed:" + address, "ERROR");
                createLocation(mapDescriptions, mExtendedResource.getPosition(), address, mExtendedResource.getTelefono(), mExtendedResource.getEmail(),
                        mExtendedResource.getWeb(), mExtendedResource.getFecha_inicio(), mExtendedResource.getFecha_fin());
            }
            // The restaurant section is visible only for supercategory 3 with category 31. The
            // schedule, prices and services below are filled whatever visibility is chosen here.
            if(mExtendedResource.getSupercategory_id() == 3 && mExtendedResource.getCategory_id() == 31) {
                restaurantesLayout.setVisibility(View.VISIBLE);
            } else {
                restaurantesLayout.setVisibility(View.GONE);
            }

            final ConstraintLayout abiertoCL = (ConstraintLayout) restaurantesLayout.findViewById(R.id.abierto_o_cerrado_CL);
            final ConstraintLayout horarioDiasCL = (ConstraintLayout) restaurantesLayout.findViewById(R.id.horario_dias_CL);
            final ConstraintLayout cierreAnualCL = (ConstraintLayout) restaurantesLayout.findViewById(R.id.cierre_anual_CL);
            final ImageView arrowAbierto = (ImageView) restaurantesLayout.findViewById(R.id.arrow_abierto);
            // Tapping the open/closed row shows or hides the weekly hours together with the annual
            // closing, and flips the arrow icon to match.
            abiertoCL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(horarioDiasCL.getVisibility() == View.GONE) {
                        horarioDiasCL.setVisibility(View.VISIBLE);
                        cierreAnualCL.setVisibility(View.VISIBLE);
                        arrowAbierto.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron1_left_18px));
                    } else {
                        horarioDiasCL.setVisibility(View.GONE);
                        cierreAnualCL.setVisibility(View.GONE);
                        arrowAbierto.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_left_18px));
                    }

                }


            });
            // The schedule row is keyed by the id as text, unlike the extended record, which is
            // keyed by the parsed int.
            HorarioRestaurante schedule = mRealm.where(HorarioRestaurante.class).equalTo("id", mRecursoId).findFirst();
            if (schedule != null) {
                // getHas_timetables is a boxed Boolean compared with equals(true), so null counts
                // as no timetables. In that case the hours block keeps its layout visibility.
                if(schedule.getHas_timetables() != null && schedule.getHas_timetables().equals(true)){
                    mContainer.findViewById(R.id.horarios_restaurantes).setVisibility(View.VISIBLE);
                    drawText(restaurantesLayout, schedule, mExtendedResource);
                }

            } else {
                mContainer.findViewById(R.id.horarios_restaurantes).setVisibility(View.GONE);
            }

            // Annual closing is shown only when non-empty; otherwise both its label and its value
            // are hidden.
            TextView cierreAnualTV = (TextView)restaurantesLayout.findViewById(R.id.cierre_anual_value);
            if(mExtendedResource.getCierre_anual()!= null && !mExtendedResource.getCierre_anual().isEmpty()) {
                cierreAnualTV.setText(mExtendedResource.getCierre_anual());
            } else {
                restaurantesLayout.findViewById(R.id.cierre_anual_label).setVisibility(View.GONE);
                cierreAnualTV.setVisibility(View.GONE);
            }
            String precioMedio = mExtendedResource.getPrecio();
            String menuDegustacion = mExtendedResource.getPrecio_menu_degustacion();

            // The information block appears when either the average price or the tasting-menu
            // price exists. The menu price gets a euro sign, while the average price is shown as
            // stored.
            if((precioMedio!=null && !precioMedio.isEmpty()) || (menuDegustacion!=null && !menuDegustacion.isEmpty())) {
                restaurantesLayout.findViewById(R.id.informacion_restaurantes_layout).setVisibility(View.VISIBLE);
                if((precioMedio!= null && !precioMedio.isEmpty())) {
                    TextView precio = (TextView)restaurantesLayout.findViewById(R.id.precio_medio);
                    precio.setText(precioMedio);
                } else {
                    restaurantesLayout.findViewById(R.id.precio_medio).setVisibility(View.GONE);
                    restaurantesLayout.findViewById(R.id.precio_medio_title).setVisibility(View.GONE);
                }
                if((menuDegustacion!= null && !menuDegustacion.isEmpty())) {

                    TextView menuDegustacionTV = (TextView)restaurantesLayout.findViewById(R.id.menu_degustacion);
                    menuDegustacionTV.setText(menuDegustacion+"€");
                } else {
                    restaurantesLayout.findViewById(R.id.menu_degustacion_title).setVisibility(View.GONE);
                    restaurantesLayout.findViewById(R.id.menu_degustacion).setVisibility(View.GONE);
                }
            } else {
                restaurantesLayout.findViewById(R.id.informacion_restaurantes_layout).setVisibility(View.GONE);
            }

            //servicios
            ArrayList<String> icons = ResourcesUtil.getIconsForRestaurantService(mExtendedResource);
            GridLayout serviciosGrid = (GridLayout)restaurantesLayout.findViewById(R.id.servicios_restaurante_grid);


            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);


            // Six service icons fit per row, with 48dp of margins removed first. On a 1080px-wide
            // screen where 48dp comes to 144px, each icon is (1080 - 144) / 6 = 156px.
            int imageSize = (size.x - (int) Utils.convertDpToPixel(48, getActivity()))/6;
            // The grid is filled only when the record reports restaurant services; otherwise the
            // whole services section is hidden.
            if(mExtendedResource.hasServiciosRestaurantes()) {
                for (String icon : icons) {
                    ImageViewUtil.addPhotoToGrid(icon, getActivity(), serviciosGrid, imageSize);
                }
            }else {
                restaurantesLayout.findViewById(R.id.servicios_restaurante).setVisibility(View.GONE);
            }


            createFichaTecnicaRestaurantes(mExtendedResource, restaurantesLayout);
        }


        // The three nearby-search buttons send supracategory "1", "3" and "2" respectively,
        // matching their see, eat and sleep ids.
        Button whatToSeeButton = (Button) mContainer.findViewById(R.id.btn_what_to_see);
        whatToSeeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNearThisResource(mExtendedResource, "1");
            }
        });

        Button whereToEat = (Button) mContainer.findViewById(R.id.btn_where_to_eat);
        whereToEat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNearThisResource(mExtendedResource, "3");
            }
        });

        Button whereToSleep = (Button) mContainer.findViewById(R.id.btn_where_to_sleep);
        whereToSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNearThisResource(mExtendedResource, "2");
            }
        });

        // Back is cleared again at the end, and this local Realm is closed; mExtendedResource is
        // still used afterwards by the listeners and by createRecomendaciones.
        Utils.blockBack(false);
        mRealm.close();
    }



    /**
     * Writes the open/closed state and the weekly hours into the restaurant layout from the
     * fetched schedule. A resource archived as closed shows only a permanent-closure message.
     */
    private void drawText(LinearLayout restaurantesLayout, HorarioRestaurante horarioRestaurante, ExtendedResource extendedResource) {


        ArrayList<TextView> textViewHorario= new ArrayList<TextView>();
        ArrayList<TextView> textViewDias = new ArrayList<TextView>();

        TextView abiertoCerradoAhoraTV = (TextView)restaurantesLayout.findViewById(R.id.abierto_o_cerrado);
        TextView cerradoHasta = (TextView)restaurantesLayout.findViewById(R.id.hasta);
        ConstraintLayout abiertoCL = (ConstraintLayout) restaurantesLayout.findViewById(R.id.abierto_o_cerrado_CL);
        ConstraintLayout horarioDiasCL = (ConstraintLayout) restaurantesLayout.findViewById(R.id.horario_dias_CL);

        // Comment code "C" means permanently closed. The click listener is removed and the days
        // panel hidden, so the hours cannot be expanded.
        if (extendedResource.getComentario_archivado()!= null && extendedResource.getComentario_archivado().equals("C")){
            abiertoCerradoAhoraTV.setText(getResources().getString(R.string.cerrado_permanentemente));
            cerradoHasta.setVisibility(View.GONE);
            abiertoCL.setOnClickListener(null);
            horarioDiasCL.setVisibility(View.GONE);
        }else {
            // The place counts as closed when open_now is false or a closed-until date is present.
            // A closed-until value wins over the next opening time, and when neither exists the
            // text reads " ahora".
            if (horarioRestaurante.getOpen_now().equals(false) || (horarioRestaurante.getClosed_until() != null && !horarioRestaurante.getClosed_until().isEmpty())) {
                abiertoCerradoAhoraTV.setText(getResources().getString(R.string.cerrado));
                abiertoCerradoAhoraTV.setTextColor(getResources().getColor(R.color.red_buttons));
                if (horarioRestaurante.getClosed_until() != null && !horarioRestaurante.getClosed_until().isEmpty()) {
                    cerradoHasta.setText("hasta el " + horarioRestaurante.getClosed_until());
                } else if (horarioRestaurante.getNext_open().equals(true) && horarioRestaurante.getNext_open_time() != null && !horarioRestaurante.getNext_open_time().isEmpty()) {
                    cerradoHasta.setText(getResources().getString(R.string.hasta) + " " + horarioRestaurante.getNext_open_time());
                } else {
                    cerradoHasta.setText(" ahora");
                }
            } else {
                // When open, the closing time is appended after the localized "until" word only if
                // it is present.
                abiertoCerradoAhoraTV.setText(getResources().getString(R.string.abierto));
                abiertoCerradoAhoraTV.setTextColor(getResources().getColor(R.color.blue_light));
                if (horarioRestaurante.getOpen_until() != null && !horarioRestaurante.getOpen_until().isEmpty()) {
                    cerradoHasta.setText(getResources().getString(R.string.hasta) + " " + horarioRestaurante.getOpen_until());
                }
            }


            //Mostrar todos los horarios de la semana
            textViewDias.add((TextView) restaurantesLayout.findViewById(R.id.dia1_nombre));
            textViewDias.add((TextView) restaurantesLayout.findViewById(R.id.dia2_nombre));
            textViewDias.add((TextView) restaurantesLayout.findViewById(R.id.dia3_nombre));
            textViewDias.add((TextView) restaurantesLayout.findViewById(R.id.dia4_nombre));
            textViewDias.add((TextView) restaurantesLayout.findViewById(R.id.dia5_nombre));
            textViewDias.add((TextView) restaurantesLayout.findViewById(R.id.dia6_nombre));
            textViewDias.add((TextView) restaurantesLayout.findViewById(R.id.dia7_nombre));

            textViewHorario.add((TextView) restaurantesLayout.findViewById(R.id.dia1_horario));
            textViewHorario.add((TextView) restaurantesLayout.findViewById(R.id.dia2_horario));
            textViewHorario.add((TextView) restaurantesLayout.findViewById(R.id.dia3_horario));
            textViewHorario.add((TextView) restaurantesLayout.findViewById(R.id.dia4_horario));
            textViewHorario.add((TextView) restaurantesLayout.findViewById(R.id.dia5_horario));
            textViewHorario.add((TextView) restaurantesLayout.findViewById(R.id.dia6_horario));
            textViewHorario.add((TextView) restaurantesLayout.findViewById(R.id.dia7_horario));


            if (horarioRestaurante.getWeekly_timetables() != null) {

                RealmList<HorarioRestauranteDias> horario = horarioRestaurante.getWeekly_timetables();

                // Each entry fills the row at the same index, so the weekly list is expected to
                // hold at most seven entries. Rows beyond the list length keep their layout
                // visibility.
                for (int i = 0; i < horario.size(); i++) {
                    TextView dias = textViewDias.get(i);
                    TextView horas = textViewHorario.get(i);
                    dias.setText(horario.get(i).getDias());
                    horas.setText(horario.get(i).getHoras());
                    dias.setVisibility(View.VISIBLE);
                    horas.setVisibility(View.VISIBLE);
                }
            }
        }





    }

    //Ficha tecnica
    private void createFichaTecnicaRestaurantes(final ExtendedResource place, LinearLayout restaurantesLayout) {
        LayoutInflater fichaInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ConstraintLayout fichaLayout = (ConstraintLayout) fichaInflater.inflate(R.layout.ficha_tecnica_restaurantes, restaurantesLayout, false);
        final TextView fichaTecnicaText = (TextView) fichaLayout.findViewById(R.id.ficha_tecnica_restaurantes_title);
        final TextView queComerText = (TextView) fichaLayout.findViewById(R.id.que_comer_title);
        final LinearLayout ficha_tecnica_restaurantes = (LinearLayout) fichaLayout.findViewById(R.id.ficha_tecnica_restaurantes);
        final LinearLayout que_comer = (LinearLayout) fichaLayout.findViewById(R.id.que_comer);

        RealmList<TipoCocina> tipo_de_cocina = place.getTipos_de_cocina();

        LinearLayout tipo_cocina_ly = (LinearLayout) fichaLayout.findViewById(R.id.tipo_cocina_ly);
        // Cuisine names are joined with ", ", then trimmed, and the last character is dropped. For
        // example, "Italiana, Mediterránea, " becomes "Italiana, Mediterránea".
        if(tipo_de_cocina != null && !tipo_de_cocina.isEmpty()) {
            String tipoCocina = "";
            for(TipoCocina tipo: tipo_de_cocina) {
                tipoCocina = tipoCocina + tipo.getName() +", ";
            }
            tipoCocina = tipoCocina.trim();
            tipoCocina = tipoCocina.substring(0, tipoCocina.length()-1);

            TextView tipo_cocision_txt = (TextView) fichaLayout.findViewById(R.id.tipo_cocina);
            tipo_cocision_txt.setText(tipoCocina);
        }else{
            tipo_cocina_ly.setVisibility(View.GONE);
        }



        // Text fields from here on are shown only when non-empty, and otherwise their whole row is
        // hidden.
        String gerente = place.getGerente();
        LinearLayout gerente_ly = (LinearLayout) fichaLayout.findViewById(R.id.gerente_ly);
        if(gerente != null && !gerente.isEmpty()) {

            TextView gerenteTxt = (TextView) fichaLayout.findViewById(R.id.gerente);
            gerenteTxt.setText(gerente);
        }else{
            gerente_ly.setVisibility(View.GONE);
        }

        String director_sala = place.getDirector_sala();

        LinearLayout director_sala_ly = (LinearLayout) fichaLayout.findViewById(R.id.director_sala_ly);
        if(director_sala != null && !director_sala.isEmpty()) {

            TextView director_salaTxt = (TextView) fichaLayout.findViewById(R.id.director_sala);
            director_salaTxt.setText(director_sala);
        }else{
            director_sala_ly.setVisibility(View.GONE);
        }

        String propietario = place.getPropietario();

        LinearLayout propietario_ly = (LinearLayout) fichaLayout.findViewById(R.id.propietario_ly);
        if(propietario != null && !propietario.isEmpty()) {

            TextView propietarioTxt = (TextView) fichaLayout.findViewById(R.id.propietario);
            propietarioTxt.setText(propietario);
        }else{
            propietario_ly.setVisibility(View.GONE);
        }

        String jefe_cocina = place.getJefe_cocina();

        LinearLayout jefe_cocina_ly = (LinearLayout) fichaLayout.findViewById(R.id.jefe_cocina_ly);
        if(jefe_cocina != null && !jefe_cocina.isEmpty()) {

            TextView jefe_cocinaTxt = (TextView) fichaLayout.findViewById(R.id.jefe_cocina);
            jefe_cocinaTxt.setText(jefe_cocina);
        }else{
            jefe_cocina_ly.setVisibility(View.GONE);
        }

        String sumiller = place.getSumiller();

        LinearLayout sumiller_ly = (LinearLayout) fichaLayout.findViewById(R.id.sumiller_ly);
        if(sumiller != null && !sumiller.isEmpty()) {

            TextView sumilerTxt = (TextView) fichaLayout.findViewById(R.id.sumiller);
            sumilerTxt.setText(sumiller);
        }else{
            sumiller_ly.setVisibility(View.GONE);
        }

        // Numeric fields use 0 as missing. A year of 0 or a capacity of 0 hides the row, and any
        // other value is shown as plain digits.
        int annio_inauguracion = place.getAnnio_inauguracion();

        LinearLayout inaguracion_ly = (LinearLayout) fichaLayout.findViewById(R.id.inaguracion_ly);
        if(annio_inauguracion != 0) {

            TextView anno_inauguraTxt = (TextView) fichaLayout.findViewById(R.id.inaguración);
            anno_inauguraTxt.setText(annio_inauguracion+"");
        }else{
            inaguracion_ly.setVisibility(View.GONE);
        }

        int aforo = place.getAforo();

        LinearLayout capacidad_sala_ly = (LinearLayout) fichaLayout.findViewById(R.id.capacidad_sala_ly);
        if(aforo != 0) {


            TextView aforoTxt = (TextView) fichaLayout.findViewById(R.id.capacidad_sala);
            aforoTxt.setText(aforo+"");
        }else{
            capacidad_sala_ly.setVisibility(View.GONE);
        }

        String platoEstrella = place.getPlato_estrella();

        LinearLayout especialidades_ly = (LinearLayout) fichaLayout.findViewById(R.id.especialidades_ly);
        if(platoEstrella != null && !platoEstrella.isEmpty()) {


            TextView plato_estrellaenTxt = (TextView) fichaLayout.findViewById(R.id.especialidades);
            plato_estrellaenTxt.setText(platoEstrella);
        }else{
            especialidades_ly.setVisibility(View.GONE);
        }

        String platoPrinc = place.getPlatos_fuertes();

        LinearLayout platos_principales_ly = (LinearLayout) fichaLayout.findViewById(R.id.platos_principales_ly);
        if(platoPrinc != null && !platoPrinc.isEmpty()) {


            TextView plato_principalTxt = (TextView) fichaLayout.findViewById(R.id.platos_principales);
            plato_principalTxt.setText(platoPrinc);
        }else{
            platos_principales_ly.setVisibility(View.GONE);
        }

        String entrante = place.getEntrantes();

        LinearLayout entrantes_ly = (LinearLayout) fichaLayout.findViewById(R.id.entrantes_ly);
        if(entrante != null && !entrante.isEmpty()) {


            TextView entrantesTxt = (TextView) fichaLayout.findViewById(R.id.entrantes);
            entrantesTxt.setText(entrante);
        }else{
            entrantes_ly.setVisibility(View.GONE);
        }

        String postre_casero = place.getPostre_casero();

        LinearLayout postres_ly = (LinearLayout) fichaLayout.findViewById(R.id.postres_ly);
        if(postre_casero != null && !postre_casero.isEmpty()) {


            TextView postre_caseroTxt = (TextView) fichaLayout.findViewById(R.id.postres);
            postre_caseroTxt.setText(postre_casero);
        }else{
            postres_ly.setVisibility(View.GONE);
        }

        String vino_casa = place.getVino_casa();

        LinearLayout vino_casa_ly = (LinearLayout) fichaLayout.findViewById(R.id.vino_casa_ly);
        if(vino_casa != null && !vino_casa.isEmpty()) {


            TextView vino_casa_Txt = (TextView) fichaLayout.findViewById(R.id.vino_casa);
            vino_casa_Txt.setText(vino_casa);
        }else{
            vino_casa_ly.setVisibility(View.GONE);
        }

        // Menu flags appear only when true and then read "yes"; a false flag hides the row, so
        // "no" is never displayed.
        boolean carta_de_vinos = place.isCarta_vinos();

        LinearLayout carta_vinos_ly = (LinearLayout) fichaLayout.findViewById(R.id.carta_vinos_ly);
        String carta_vinos_String = getString(R.string.no);
        if(carta_de_vinos) {
            carta_vinos_String = getString(R.string.si);
            TextView carta_vinosTxt = (TextView) fichaLayout.findViewById(R.id.carta_vinos);
            carta_vinosTxt.setText(carta_vinos_String);
        }else{
            carta_vinos_ly.setVisibility(View.GONE);
        }


        boolean carta_de_aceite = place.isCarta_aceites();

        LinearLayout carta_aceites_ly = (LinearLayout) fichaLayout.findViewById(R.id.carta_aceites_ly);
        String carta_aceites_String = getString(R.string.no);
        if(carta_de_aceite) {
            carta_aceites_String = getString(R.string.si);
            TextView carta_aceiteTxt = (TextView) fichaLayout.findViewById(R.id.carta_aceites);
            carta_aceiteTxt.setText(carta_aceites_String);
        }else{
            carta_aceites_ly.setVisibility(View.GONE);
        }

        boolean carta_de_quesos = place.isCarta_quesos();

        LinearLayout carta_quesos_ly = (LinearLayout) fichaLayout.findViewById(R.id.carta_quesos_ly);
        String carta_quesos_String = getString(R.string.no);
        if(carta_de_quesos) {
            carta_quesos_String = getString(R.string.si);
            TextView carta_quesoTxt = (TextView) fichaLayout.findViewById(R.id.carta_quesos);
            carta_quesoTxt.setText(carta_quesos_String);
        }else{
            carta_quesos_ly.setVisibility(View.GONE);
        }

        boolean otras_cartas = place.isOtras_cartas();

        LinearLayout otras_cartas_ly = (LinearLayout) fichaLayout.findViewById(R.id.otras_cartas_ly);
        String otras_cartas_String = getString(R.string.no);
        if(otras_cartas) {
            otras_cartas_String = getString(R.string.si);
            TextView otras_cartaTxt = (TextView) fichaLayout.findViewById(R.id.otras_cartas);
            otras_cartaTxt.setText(otras_cartas_String);
        }else{
            otras_cartas_ly.setVisibility(View.GONE);
        }


        // Each tab header restyles both headers and swaps which content view is visible.
        fichaTecnicaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fichaTecnicaText.setTextColor(getResources().getColor(R.color.grey_darker));
                queComerText.setTextColor(getResources().getColor(R.color.grey_border));

                fichaTecnicaText.setBackground(getResources().getDrawable(R.drawable.bg_border_pestana_izq_enabled));
                queComerText.setBackground(getResources().getDrawable(R.drawable.bg_border_pestana_der_disabled));

                // Padding is set again after setBackground, because a new background drawable can
                // replace the view's padding.
                fichaTecnicaText.setPadding(0, (int) Utils.convertDpToPixel(16,getActivity()), 0, (int) Utils.convertDpToPixel(16,getActivity()));
                queComerText.setPadding(0, (int) Utils.convertDpToPixel(16,getActivity()), 0, (int) Utils.convertDpToPixel(16,getActivity()));

                ficha_tecnica_restaurantes.setVisibility(View.VISIBLE);
                // INVISIBLE instead of GONE keeps the hidden tab's space in the layout, so
                // switching tabs does not shift the views below.
                que_comer.setVisibility(View.INVISIBLE);

            }
        });

        queComerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fichaTecnicaText.setTextColor(getResources().getColor(R.color.grey_border));
                queComerText.setTextColor(getResources().getColor(R.color.grey_darker));

                fichaTecnicaText.setBackground(getResources().getDrawable(R.drawable.bg_border_pestana_izq_disabled));
                queComerText.setBackground(getResources().getDrawable(R.drawable.bg_border_pestana_der_enabled));

                fichaTecnicaText.setPadding(0, (int) Utils.convertDpToPixel(16,getActivity()), 0, (int) Utils.convertDpToPixel(16,getActivity()));

                queComerText.setPadding(0, (int) Utils.convertDpToPixel(16,getActivity()), 0, (int) Utils.convertDpToPixel(16,getActivity()));

                ficha_tecnica_restaurantes.setVisibility(View.INVISIBLE);
                que_comer.setVisibility(View.VISIBLE);

            }
        });



        // both tabs take the height of the taller one
        ficha_tecnica_restaurantes.post(new Runnable() {
            @Override
            public void run() {

                int heightFichaInicial = ficha_tecnica_restaurantes.getHeight();
                int heightQueComerInicial = que_comer.getHeight();
                ConstraintLayout.LayoutParams paramsFicha = (ConstraintLayout.LayoutParams) ficha_tecnica_restaurantes.getLayoutParams();

                ConstraintLayout.LayoutParams paramsQuemComer = (ConstraintLayout.LayoutParams) que_comer.getLayoutParams();

                if (heightFichaInicial > heightQueComerInicial){
                    paramsQuemComer.height = heightFichaInicial;
                    que_comer.setLayoutParams(paramsQuemComer);
                    }
                    else{
                    paramsFicha.height = heightQueComerInicial;
                    ficha_tecnica_restaurantes.setLayoutParams(paramsFicha);
                }





            }
        });


        restaurantesLayout.addView(fichaLayout);
    }



    /**
     * Builds the winery technical sheet into bodegasLayout. Each text field hides its title and
     * value when empty, and numeric fields hide when their value is 0.
     */
    private void createFichaTecnicaBodega(ExtendedResource place, LinearLayout bodegasLayout) {

        LayoutInflater fichaInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout fichaLayout = (LinearLayout) fichaInflater.inflate(R.layout.ficha_tecnica_bodegas, bodegasLayout, false);

        String destinoProduccion = place.getDestino_produccion();

        TextView destinoProduccionTV = (TextView) fichaLayout.findViewById(R.id.destino_produccion);
        if(destinoProduccion !=null && !destinoProduccion.isEmpty()) {
            destinoProduccionTV.setText(destinoProduccion);
        } else {
            fichaLayout.findViewById(R.id.destino_produccion_title).setVisibility(View.GONE);

            destinoProduccionTV.setVisibility(View.GONE);
        }
        // Concatenating with "" turns the number into text, so it is never null, and a count of 0
        // becomes "0" and hides the row.
        String produccionAnual = "" + place.getProduccion_anual_botellas();

        TextView produccionAnualTV = (TextView) fichaLayout.findViewById(R.id.produccion_anual);

        if(produccionAnual !=null && !produccionAnual.isEmpty() && produccionAnual!= null && !produccionAnual.equals("0")) {
            produccionAnualTV.setText(produccionAnual);
        } else {
            fichaLayout.findViewById(R.id.produccion_anual_title).setVisibility(View.GONE);
            produccionAnualTV.setVisibility(View.GONE);
        }
        TextView vinosTV = (TextView) fichaLayout.findViewById(R.id.vinos);
        // The wines row is always hidden, whatever the record contains.
        fichaLayout.findViewById(R.id.vinos_title).setVisibility(View.GONE);
        vinosTV.setVisibility(View.GONE);

        String viñedo = "" + place.getHectareas_vinedo();

        TextView viñedoTV = (TextView) fichaLayout.findViewById(R.id.vinedo_en_has);
        if(viñedo !=null && !viñedo.isEmpty() && viñedo!= null && !viñedo.equals("0")) {
            viñedoTV.setText(viñedo);
        } else {
            fichaLayout.findViewById(R.id.vinedo_en_has_title).setVisibility(View.GONE);
            viñedoTV.setVisibility(View.GONE);
        }


        String procedencia = place.getProcedencia_uva();

        TextView procedenciaTV = (TextView) fichaLayout.findViewById(R.id.procedencia_uva);
        if(procedencia !=null && !procedencia.isEmpty()) {
            procedenciaTV.setText(procedencia);
        } else {
            fichaLayout.findViewById(R.id.procedencia_uva_title).setVisibility(View.GONE);

            procedenciaTV.setVisibility(View.GONE);
        }


        String uvaBlanca = place.getVariedades_uva_blanca();

        TextView uvaBlancaTV = (TextView) fichaLayout.findViewById(R.id.variedades_uva_blanca);
        if(uvaBlanca !=null && !uvaBlanca.isEmpty()) {
            uvaBlancaTV.setText(uvaBlanca);
        } else {
            fichaLayout.findViewById(R.id.variedades_uva_blanca_title).setVisibility(View.GONE);

            uvaBlancaTV.setVisibility(View.GONE);
        }


        String uvaTinta = place.getVariedades_uva_tinta();

        TextView uvaTintaTV = (TextView) fichaLayout.findViewById(R.id.variedades_uva_tinta);
        if(uvaTinta !=null && !uvaTinta.isEmpty()) {
            uvaTintaTV.setText(uvaTinta);
        } else {
            fichaLayout.findViewById(R.id.variedades_uva_tinta_title).setVisibility(View.GONE);

            uvaTintaTV.setVisibility(View.GONE);
        }


        String barrica = place.getTipo_barrica();

        TextView barricaTV = (TextView) fichaLayout.findViewById(R.id.tipo_barrica);
        if(barrica !=null && !barrica.isEmpty()) {
            barricaTV.setText(barrica);
        } else {
            fichaLayout.findViewById(R.id.tipo_barrica_title).setVisibility(View.GONE);

            barricaTV.setVisibility(View.GONE);
        }

        bodegasLayout.addView(fichaLayout);

    }



    /**
     * Adds a titled horizontal row of recommended resources under the layout of the current type.
     * When the first item has category 22, every item is also stored as a PlanDestino first.
     */
    private void createRecomendaciones() {
        //Recomendaciones récursos
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final Realm realm = Realm.getDefaultInstance();


        LinearLayout container = null;
        // The container follows the type flags: restaurant layout by default, wine layout for
        // wines and winery layout for wineries.
        if (!mIsWine && !mIsBodega){
            container = (LinearLayout) mContainer.findViewById(R.id.restaurantesLayout);
        }
        if (mIsWine){
            container = (LinearLayout) mContainer.findViewById(R.id.wineLayout);
        }
        if (mIsBodega){
            container = (LinearLayout) mContainer.findViewById(R.id.bodegasLayout);
        }
        ConstraintLayout cl = (ConstraintLayout) inflater.inflate(R.layout.row_resources, container, false);
        RecyclerView latestResourcesRV = (RecyclerView) cl.findViewById(R.id.rv_latest_resources);
        TextView titleTV = (TextView) cl.findViewById(R.id.tv_title_row);

        titleTV.setText(mExtendedResource.getRecomendaciones().getNombre());



        // Only the first item's category is checked, so the list must be non-empty; onDataReady
        // calls this method only in that case.
        if(mExtendedResource.getRecomendaciones().getItems().get(0).getCategoria_id() == 22) {

            RealmList<Resource> items = mExtendedResource.getRecomendaciones().getItems();
            // A new default Realm is opened if the local one was already closed, so the copies
            // below always have an open instance to write to.
            Realm persistantRealm = realm;
            if (persistantRealm.isClosed()) {
                persistantRealm = Realm.getDefaultInstance();
            }
            if (!persistantRealm.isInTransaction()) {
                persistantRealm.beginTransaction();
            }
            // Each recommended item is copied into a PlanDestino with name, id and, when present,
            // image and coordinates. copyToRealmOrUpdate updates rows already stored under the
            // same key.
            for (Resource slide : items) {
                PlanDestino planDestino = new PlanDestino();
                planDestino.setNombre(slide.getNombre());
                planDestino.setRecurso_id(slide.getId());
                planDestino.setId(String.valueOf(slide.getId()));

                if (slide.getImagen() != null) {
                    planDestino.setImagen(slide.getImagen());
                }

                if (slide.getCoords() != null) {
                    planDestino.setCoords(slide.getCoords());
                }

                persistantRealm.copyToRealmOrUpdate(planDestino);



            }
            persistantRealm.commitTransaction();
            persistantRealm.refresh();
        }

        // The adapter gets the recommended items together with the parent screens and criteria
        // key, so opening an item can continue the same navigation chain.
        ResourceRowAdapter mResourceRowAdapter = new ResourceRowAdapter(mExtendedResource.getRecomendaciones().getItems(), this, mExtendedResource.getCategory_id(), mParentUpdatable,mToolbarButtonClicked, mSearchCriteriaUIID, mDiscoverFragmentForUpdate);


        latestResourcesRV.setAdapter(mResourceRowAdapter);

        container.addView(cl);
        realm.close();
    }

    /**
     * Starts a nearby search of the given supracategory around this resource, in a
     * clustered-results dialog. A place of category 22 is searched by place id, and any other
     * resource by the coordinates of its locality.
     */
    private void searchNearThisResource(ExtendedResource resource, String supracategoryId) {
        // Send Track Event
        Map<String, String> params = new HashMap<>();
        params.put("action", "planes_cercanos");
        GRTrackingManager.trackEvent(getActivity(), "plan", params);

        Realm realm = Realm.getDefaultInstance();
        // A transaction stays open across the criteria edits, and every branch below commits it
        // before closing.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }

        SearchCriteria searchCriteria = realm.where(SearchCriteria.class).equalTo("uiid",mSearchCriteriaUIID).findFirst();
        // When no criteria row has the current key, all criteria rows are deleted and a single new
        // one is created under a random UUID key.
        if(searchCriteria == null){
            realm.delete(SearchCriteria.class);
            searchCriteria = realm.createObject(SearchCriteria.class, UUID.randomUUID().toString());
        }

        // The criteria are reset to this resource's category and then narrowed to the requested
        // supracategory.
        searchCriteria.clear(resource.getCategory_idAsString());
        searchCriteria.setSupracategoriasId(supracategoryId);


        ResultClusteredDialogFragment resultClusteredDialogFragment = new ResultClusteredDialogFragment();
        resultClusteredDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);


        resultClusteredDialogFragment.setSearhCriteriaUIID(searchCriteria.getUiid());
        resultClusteredDialogFragment.setParentDialog(this);
        resultClusteredDialogFragment.setToolbarClickedListener(mToolbarButtonClicked);
        resultClusteredDialogFragment.setResourceName(resource.getName());

        // Category 22 searches by place name and id, so the coordinates and locality are not
        // needed.
        if (resource.getCategory_id() == 22) {
            searchCriteria.setPlaceName(resource.getName());
            searchCriteria.setPlaceId(mRecursoId);

            searchCriteria.setMobileMode(true);
            searchCriteria.setRpp("4");
            realm.commitTransaction();
            realm.refresh();
            resultClusteredDialogFragment.setSearhCriteriaUIID(searchCriteria.getUiid());
            resultClusteredDialogFragment.setIsNearSearch(true);
            resultClusteredDialogFragment.show(getFragmentManager(), ResourceDialog.class.getName());
            realm.close();

        } else {

            // Other resources need at least one locality; otherwise a message explains that the
            // location is unknown, and the criteria edits are still committed.
            if (!resource.getLocalidades().isEmpty()) {
                searchCriteria.setCoords(resource.getCoords());
                searchCriteria.setPlaceName(resource.getName());
                searchCriteria.setMobileMode(true);
                searchCriteria.setRpp("4");
                realm.commitTransaction();
                realm.refresh();
                resultClusteredDialogFragment.setSearhCriteriaUIID(searchCriteria.getUiid());
                resultClusteredDialogFragment.setIsNearSearch(true);
                resultClusteredDialogFragment.show(getFragmentManager(), ResourceDialog.class.getName());
                realm.close();
            } else {
                Toast.makeText(getActivity(), getActivity().getString(R.string.no_tenemos_la_localizacion_de_este_recurso), Toast.LENGTH_SHORT).show();
                realm.commitTransaction();
                realm.refresh();
                realm.close();

            }
        }

    }

    /**
     * Builds the location card, with a static map, address, phone, directions, email, event dates
     * and web link, and appends it to the given container. Every row without usable data is
     * hidden.
     */
    private void createLocation(LinearLayout container, final Position position, final String address, final String phone, final String email, final String web, String fechaInicio, String fechaFinal) {
        LayoutInflater locationInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ConstraintLayout locationLayout = (ConstraintLayout) locationInflater.inflate(R.layout.resources_localization_layout, null);

        MapStaticImageView map = (MapStaticImageView) locationLayout.findViewById(R.id.mv_map);

        // The map overlay follows day or night mode, and it is set only from Android M, where
        // setForeground is available on views.
        if (Utils.getDayNight().equals(Utils.DAY)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                map.setForeground(getResources().getDrawable(R.drawable.fg_map));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                map.setForeground(getResources().getDrawable(R.drawable.fg_black_map));
        }

        if (position != null) {
            map.clear();
            map.setDataSource(new MapStaticImageView.DataSource() {
                @Override
                public StaticMap staticMapForSize(int width, int height) {
                    // The map is requested at half the view size, centered on the resource at zoom
                    // 14; a 800x400 view asks for a 400x200 map.
                    return WebMercatorStaticMap.staticMapFor(width/2, height/2, Geodetic2D.fromDegrees(position.getLat(), position.getLon()), 14.0f);
                }

                @Override
                public String getImageUrlForStaticMap(StaticMap staticMap, MapStaticImageView.MapStyle mapStyle) {
                    return MapboxUtils.getMapBoxURL(staticMap, true, mapStyle);
                }
            });
        } else map.setVisibility(View.GONE);

        LinearLayout layoutAddress = (LinearLayout) locationLayout.findViewById(R.id.layout_address);
        TextView tv_address = (TextView) locationLayout.findViewById(R.id.tv_address);
        // Address, phone and web need more than one character to show, so one-character values are
        // treated as empty.
        if (address != null && address.length() > 1) {
            tv_address.setText(address);
        } else {
            layoutAddress.setVisibility(View.GONE);
            tv_address.setVisibility(View.GONE);
        }

        LinearLayout layoutPhone = (LinearLayout) locationLayout.findViewById(R.id.layout_phone);
        TextView tv_phone = (TextView) locationLayout.findViewById(R.id.tv_phone);
        if (phone != null && phone.length() > 1) {
            tv_phone.setText(phone);
        } else {
            layoutPhone.setVisibility(View.GONE);
            tv_phone.setVisibility(View.GONE);
        }
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone call needs the CALL_PHONE permission. Dexter asks for it, the call
                // starts only when it is granted, and a toast explains the refusal otherwise.
                Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.CALL_PHONE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            getActivity().startActivity(dialIntent);
                        } else {
                            Toast.makeText(getActivity(), getActivity().getText(R.string.need_permission_phone), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // When a rationale should be shown, the request simply continues, so the
                        // system permission dialog appears again.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });

        locationLayout.findViewById(R.id.btn_how_to_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("action", "consultar_google_maps");
                GRTrackingManager.trackEvent(getActivity(), "plan", params);

                String destino;
                // Directions use the address text when there is one, and otherwise "lat,lon".
                if((address != null && !address.isEmpty())) {
                    destino = address;
                } else {
                    destino = position.getLat() + "," + position.getLon();
                }
                Uri gmmIntentUri = Uri.parse("google.navigation:q="+destino);

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                try {
                    getActivity().startActivity(mapIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(),
                            getString(R.string.instala_google_maps), Toast.LENGTH_LONG).show();

                }

            }
        });

        LinearLayout layoutEmail = (LinearLayout) locationLayout.findViewById(R.id.layout_email);
        TextView tv_email = (TextView) locationLayout.findViewById(R.id.tv_email);
        // Emails are hidden when they contain either of the two excluded domain suffixes.
        if (email != null && email.length() > 1 && !email.contains("@company.example") && !email.contains("@guide.example")) {
            tv_email.setText(email);
        } else {
            layoutEmail.setVisibility(View.GONE);
            tv_email.setVisibility(View.GONE);
        }
        tv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mailto URI built with fromParts, sent through a chooser, lets the user pick
                // the mail app.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",email, null));
                startActivity(Intent.createChooser(intent, getString(R.string.mandar_email)));
            }
        });

        LinearLayout dateLayout = (LinearLayout) locationLayout.findViewById(R.id.layout_date);
        TextView tv_date = (TextView) locationLayout.findViewById(R.id.tv_date);
        // Dates are shown only for category 29. A start date gives "Desde el" plus the converted
        // date, with "hasta el" and the converted end added when present.
        if(mExtendedResource.getCategory_id() == 29) {
            if(fechaInicio != null || fechaFinal != null) {
                if(fechaInicio !=null) {
                    String fecha = "Desde el "+ transformFecha(mExtendedResource.getFecha_inicio());
                    tv_date.setText(fecha);
                    if(fechaFinal != null) {
                        String fin = transformFecha(mExtendedResource.getFecha_fin());
                        tv_date.setText(tv_date.getText() + " hasta el "+fin);
                    }
                }  else {
                    // When there is only an end date, it is shown as stored, without conversion.
                    tv_date.setText("Hasta el "+fechaFinal);
                }
            }
        } else {
            dateLayout.setVisibility(View.GONE);
            tv_date.setVisibility(View.GONE);
        }

        LinearLayout webLayout = (LinearLayout) locationLayout.findViewById(R.id.layout_web);
        TextView tv_web = (TextView) locationLayout.findViewById(R.id.tv_web);
        if (web != null && web.length() > 1) {
            tv_web.setText(R.string.more_info);
            tv_web.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if(web.contains("http")){
                        intent.setData(Uri.parse(web));
                    }else{
                        intent.setData(Uri.parse("http://" + web));
                    }
                    getActivity().startActivity(intent);
                }
            });
        } else {
            webLayout.setVisibility(View.GONE);
            tv_web.setVisibility(View.GONE);
        }

        container.addView(locationLayout);

    }

    /**
     * Reorders an ISO-style date "YYYY-MM-DD" to "DD-MM-YYYY". The input needs at least eight
     * characters, because the day is taken from index 8 to the end, so any trailing text stays
     * with it.
     */
    private String transformFecha(String fechaInicio) {
        String year = fechaInicio.substring(0,4);
        String month = fechaInicio.substring(5,7);
        String day = fechaInicio.substring(8);

        return day+"-"+month+"-"+year;
    }


    // title is the optional heading and text the description
    private void addTextView(LinearLayout textDescriptionsContainer, String text, String title, Spanned html) {
        if (getActivity() != null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (title == null) {
                TextView tv = (TextView) inflater.inflate(R.layout.resources_textview_resources_descriptions, null);
                if (html != null) {
                    tv.setText(html);
                } else {
                    String trimmedText = text.trim();
                    tv.setText(trimmedText);
                }
                textDescriptionsContainer.addView(tv);
            } else {
                LinearLayout l = (LinearLayout) inflater.inflate(R.layout.resources_text_title_description_layout, null);
                TextView tvTitle = (TextView) l.findViewById(R.id.title_resource_desc);
                TextView tvDesc = (TextView) l.findViewById(R.id.text_resource_desc);

                tvTitle.setText(title);
                tvDesc.setText(text);

                textDescriptionsContainer.addView(l);
            }
        }
    }


    /**
     * Fills the header image area: a fixed winery background with the name overlay for category
     * 14, a default image when there are no pictures, or a carousel with one page per picture.
     */
    private void initCarousel(final ExtendedResource extendedResource) {
        com.synnapps.carouselview.CarouselView carouselView = (CarouselView) mContainer.findViewById(R.id.carouselView);

        final RealmList<ImagenExtendedResource> imagenes = extendedResource.getImagenes();

        // reset view to avoid spaces

        mContainer.findViewById(R.id.layout_name_bodega).setVisibility(View.GONE);
        if(extendedResource.getCategory_id()==14){
            carouselView.setVisibility(View.GONE);
            ImageView imageNoCarousel = (ImageView) mContainer.findViewById(R.id.imageViewNoCarrousel);

            imageNoCarousel.setVisibility(View.VISIBLE);


            // The winery header shows the fixed winery background drawable given as placeholder,
            // cropped to fill the view.
            Glide.with(getActivity())
                    .load("")
                    .placeholder(R.drawable.img_bg_bodegas)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imageNoCarousel);

            mContainer.findViewById(R.id.layout_name_bodega).setVisibility(View.VISIBLE);

            String name = extendedResource.getName();
            if(name !=null) {
                TextView nameBodega = (TextView) mContainer.findViewById(R.id.name_bodega);
                nameBodega.setText(name);
            }
        } else if (imagenes.isEmpty()) {//Loading default image
            carouselView.setVisibility(View.GONE);
            ImageView imageNoCarousel = (ImageView) mContainer.findViewById(R.id.imageViewNoCarrousel);
            imageNoCarousel.setVisibility(View.VISIBLE);
            // With no pictures, ImageViewUtil picks a default from the supercategory and category,
            // using the same size and aspect arguments as the carousel pages.
            ImageViewUtil.loadImage(null, imageNoCarousel, extendedResource.getSupercategory_id(), extendedResource.getCategory_id(), 272, "FOURTHREE",
                    false, true);
        } else {
            carouselView.setImageListener(new ImageListener() {
                @Override
                public void setImageForPosition(int position, ImageView imageView) {
                    // Each carousel page loads the picture at its own position; the page count set
                    // below limits the positions requested.
                    ImageViewUtil.loadImage(imagenes.get(position).toImagen(), imageView, extendedResource.getSupercategory_id(), extendedResource.getCategory_id(), 272, "FOURTHREE",
                            false, true);
                }
            });

            carouselView.setPageCount(imagenes.size());
        }

    }

    public void setUpdatableMap(Updatable mUpdatableMap) {
        this.mUpdatableMap = mUpdatableMap;
    }

    public void setSearchFragment(SearchDialogFragment searchFragment) {
        this.mSearchFragment = searchFragment;
    }

    public void setFiltersToReachThisResult(Stack<FilterApplied> filtersToReachThisResult){
        this.mfiltersToReachThisResult = filtersToReachThisResult;
    }

    public void setDiscoverFragmentForUpdate(HomeDiscoverFragment discoverFragmentForUpdate) {
        this.mDiscoverFragmentForUpdate = discoverFragmentForUpdate;

    }

    public void setTripDialogToUpdate(TripDialog tripDialogToUpdate) {
        this.mTripDialogToUpdate = tripDialogToUpdate;
    }
}
