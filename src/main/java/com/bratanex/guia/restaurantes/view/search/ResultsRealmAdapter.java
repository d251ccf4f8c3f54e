/*
 * Shows Realm search results in a RecyclerView as two sections, guide results and then El Tenedor
 * results, each headed by a label row. The constructor scans the collection once to find where the
 * first El Tenedor item sits and how many result rows to show. getItemViewType uses that index to
 * give each adapter position one of four view types. onCreateViewHolder then picks a layout per
 * type from the stored search category, the label status and the flags passed in, and
 * ItemViewHolder.bind maps the adapter position back to a data index and fills the row. Tapping a
 * result logs a tracking event and opens an article or resource dialog; tapping the El Tenedor
 * label calls a listener kept in a static field shared by every instance.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Soles2019;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.FilterApplied;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.utils.GRTrackingManager;
import com.bratanex.guia.restaurantes.utils.ResourcesUtil;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;
import com.bratanex.guia.restaurantes.view.search.rrtt.ResourceDialog;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Rows run in this order: position 0 is the guide label, then the guide results, then the El
 * Tenedor label at firstTenedorPosition + 1, then the El Tenedor results. That is why getItemCount
 * adds 2 to dataSize.
 */
public class ResultsRealmAdapter extends RealmRecyclerViewAdapter<Resource, RecyclerView.ViewHolder> {

    /**
     * Number of result rows, fixed in the constructor: either every item, or only the items not
     * flagged as El Tenedor. It is not recomputed when an auto-updating collection changes.
     */
    private int dataSize = 0;
    /**
     * Data index of the first item whose El Tenedor flag is "true", or the collection size when
     * there is none; the label row sits one adapter position after it.
     */
    private int firstTenedorPosition = 0;
    /**
     * The four tipo fields are the view-type ids returned by getItemViewType (0 guide label, 1
     * guide item, 2 El Tenedor label, 3 El Tenedor item). onCreateViewHolder compares against the
     * same fields, so their values must stay distinct.
     */
    private int tipoItemGuia = 1;
    private int tipoLabelElTenedor = 2;
    private int tipoItemEltenedor = 3;
    private int tipoLabelGuia = 0;
    /**
     * Incremented by each ItemViewHolder.bind call.
     */
    private int numeroDeVecesBinded = 0;
    private int numeroMaxDeVecesBinded = 1;
    private Boolean firstTime = true;
    private final FragmentManager mFragmentManager;
    private final HomeToolbarClickedListener mToolbarButtonClicked;
    private final Activity mActivity;
    private boolean mClustered;
    private final Updatable mUpdatable;
    private final String mSearchCriteriaUIID;
    /**
     * Not final because the click handler creates it when it is null; every opened resource gets a
     * copy of it rather than the stack itself.
     */
    private Stack<FilterApplied> mFiltersToReachThisResult;
    private final HomeDiscoverFragment mHomeDiscoverfragmentToUpdate;
    private TripDialog mTripDialogToUpdate;
    /**
     * Static, so calling setBotonListener on any adapter replaces the listener for all instances.
     * It must be set before the El Tenedor label is tapped, because the footer click calls it
     * without a null check.
     */
    private static BotonListener botonListener;

    /**
     * Picks the El Tenedor label layout (0 to 3). It is read only in onCreateViewHolder, so a
     * later change affects only holders created afterwards, not recycled ones.
     */
    public int mStatusElTenedorLabel;
    public boolean mShowElTenedorItems;

    /**
     * Copied from the constructor arguments; mHasNuestrasPropuestasResults chooses the guide
     * label, the guide item layout and the label padding variant.
     */
    public boolean mHasElTenedorResults, mHasNuestrasPropuestasResults;


    private Realm mRealm;
    private Soles2019 soles2019;
    /**
     * Copied once from the Soles2019 row so the value stays usable after the Realm is closed. It
     * switches between the two result layouts and decides whether category, budget and the older
     * sun icons are written.
     */
    private boolean showSoles2019;

    /**
     * Writes the shared static field, not a per-instance one.
     */
    public void setBotonListener (BotonListener listener){
        ResultsRealmAdapter.botonListener = listener;
    }

    public static BotonListener getBotonListener(){
        return botonListener;
    }

    /**
     * The Boolean arguments are assigned to boolean fields or tested directly, so passing null for
     * any of them throws a NullPointerException through unboxing.
     */
    public ResultsRealmAdapter(OrderedRealmCollection<Resource> data,
                               boolean autoUpdate,
                               FragmentManager fragmentManager,
                               HomeToolbarClickedListener htb,
                               final Activity activity,
                               final boolean clustered,
                               Updatable parentUpdatable,
                               String searchCriteriaUIID,
                               Stack<FilterApplied> filtersToReachThisResult,
                               HomeDiscoverFragment mHomeDiscoverfragment,
                               TripDialog tripDialogToUpdate,
                               Boolean resultsNuestrasPropuestas,
                               Boolean resultsElTenedor,
                               Boolean showElTenedorItems,
                               int statusElTenedorLabel) {

        super(data, autoUpdate);

        if (data != null) {
            // Runs before dataSize is assigned. If the scan throws IllegalStateException, the
            // fallback reads dataSize, which is still 0 at this point.
            firstTenedorPosition = getFirstItemTenedorPosition(data);
            if (!showElTenedorItems) {
                // Example: five items flagged null, "false", "false", "true", "true" give
                // firstTenedorPosition 3, and dataSize 3 when El Tenedor items are hidden or 5
                // when they are shown.
                dataSize = getSizeWhithoutElTenedor(data);
            }else {
                dataSize = data.size();
            }
        }


        mFragmentManager = fragmentManager;
        mToolbarButtonClicked = htb;
        mActivity = activity;
        mClustered = clustered;
        mUpdatable = parentUpdatable;
        mSearchCriteriaUIID = searchCriteriaUIID;
        mFiltersToReachThisResult = filtersToReachThisResult;
        mHomeDiscoverfragmentToUpdate = mHomeDiscoverfragment;
        mTripDialogToUpdate = tripDialogToUpdate;
        mHasElTenedorResults = resultsElTenedor;
        mHasNuestrasPropuestasResults = resultsNuestrasPropuestas;
        mStatusElTenedorLabel = statusElTenedorLabel;
        mShowElTenedorItems = showElTenedorItems;

        // The Realm is opened and closed inside the constructor. It requires a Soles2019 row to
        // exist, because findFirst returns null when there is none and getValue is then called on
        // the result.
        mRealm = Realm.getDefaultInstance();
        soles2019 = mRealm.where(Soles2019.class).findFirst();
        // Only the exact string "true" turns the flag on; any other value, including a different
        // case, leaves it off.
        if (soles2019.getValue().equals("true")){
            showSoles2019 = true;
        }else{
            showSoles2019= false;
        }
        mRealm.close();


        Log.e("Adapter", "hasElTenedorResults : " + mHasElTenedorResults);
        Log.e("Adapter", "hasNuestrasPropuestasResults : " + mHasNuestrasPropuestasResults);
    }

    /**
     * Every branch starts from item_empty, so a row whose conditions fail still inflates a blank
     * layout of the expected holder type. Category id "31" is the only category that gets the
     * section labels.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reads the first stored SearchCriteria to learn the active category before the Realm is
        // closed.
        Realm realm = Realm.getDefaultInstance();
        SearchCriteria mSearchCriteria = realm.where(SearchCriteria.class).findFirst();
        realm.refresh();
        realm.close();


        int layoutId = R.layout.item_empty;

        if (viewType == tipoLabelElTenedor) {

            // The label content appears only for an unclustered search in category "31"; in every
            // other case the label row stays item_empty.
            if (!mClustered && mSearchCriteria.getCategoriasId() != null && mSearchCriteria.getCategoriasId().equals("31")) {

                switch (mStatusElTenedorLabel) {
                    case 0:
                        layoutId = R.layout.item_buscas_restaurante_proximidad;
                        break;
                    case 1:
                        // Status 1 picks the padded variant only when guide results sit above the
                        // label.
                        if (mHasNuestrasPropuestasResults) {
                            layoutId = R.layout.item_propuestas_eltenedor;
                        } else {
                            layoutId = R.layout.item_propuestas_eltenedor_without_padding;
                        }
                        break;
                    case 2:
                    case 3:
                        layoutId = R.layout.item_empty;
                        break;
                    default:
                        layoutId = 0;
                        break;
                }
            }

            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);

            // The label row uses FooterViewHolder so that its bind attaches the tap that calls
            // botonListener.
            return new FooterViewHolder(view);

        } else if (viewType == tipoLabelGuia) {

            if (mHasNuestrasPropuestasResults && mSearchCriteria.getCategoriasId() != null && mSearchCriteria.getCategoriasId().equals("31")) {
                layoutId = R.layout.item_nuestras_propuestas;
            }

            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);

            return new HeaderViewHolder(view);


        } else if (viewType == tipoItemEltenedor) {

            // El Tenedor rows get a real layout only when mShowElTenedorItems is set.
            // showSoles2019 then picks between the two result layouts.
            if (mShowElTenedorItems) {
                if (!showSoles2019){
                    layoutId = R.layout.item_search_result_resource;
                }else {
                    layoutId = R.layout.item_search_result_resource2;
                }
            }



            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new ItemViewHolder(view);
        } else {
            // Guide rows get a result layout when the list is clustered or when guide results
            // exist; otherwise they stay empty.
            if (mClustered) {
                if (!showSoles2019){
                    layoutId = R.layout.item_search_result_resource;
                }else{
                    layoutId = R.layout.item_search_result_resource2;
                }
            } else if (mHasNuestrasPropuestasResults) {
                if (!showSoles2019){
                    layoutId = R.layout.item_search_result_resource;
                }else{
                    layoutId = R.layout.item_search_result_resource2;
                }
            }

            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new ItemViewHolder(view);
        }

    }

    @Override
    public int getItemCount() {
        // The two extra rows are the guide label at 0 and the El Tenedor label. Example: 5 visible
        // items give 7 rows.
        return dataSize + 2;
    }

    /**
     * Returns a data index, not an adapter position; the El Tenedor label is at this value + 1.
     */
    public int getFirstTenedorPosition() {
        return firstTenedorPosition;
    }

    @Override
    public int getItemViewType(int position) {

        // Example with firstTenedorPosition 3: position 0 gives type 0, positions 1 to 3 give type
        // 1, position 4 gives type 2, and positions 5 and up give type 3. With no El Tenedor items
        // in 5 results, position 6 becomes the label and no row gets type 3.
        if (position == 0) {
            return tipoLabelGuia;
        } else if (isLabelElTenedor(position)) {
            return tipoLabelElTenedor;
        } else if (isElementElTenedor(position)) {
            return tipoItemEltenedor;
        } else {
            return tipoItemGuia;
        }
    }

    public boolean isLabelElTenedor(int position){
        return position == firstTenedorPosition + 1;
    }

    public boolean isElementElTenedor(int position){
        return position >= firstTenedorPosition + 2;
    }

    /**
     * Linear scan that stops at the first item whose flag is exactly "true". An empty collection
     * returns 0.
     */
    private int getFirstItemTenedorPosition(OrderedRealmCollection<Resource> data){
        int firstItemTenedorPosition = 0;
        try {
            firstItemTenedorPosition = data.size();

            for (int i = 0; i < data.size(); i++) {
                String isTenedor = data.get(i).getEs_de_eltenedor();
                if (isTenedor != null && isTenedor.equals("true")) {
                    firstItemTenedorPosition = i;
                    break;
                }
            }
        }catch (IllegalStateException e){
            firstItemTenedorPosition = dataSize;
        }
        return firstItemTenedorPosition;
    }

    /**
     * Counts items whose flag is null or exactly "false"; any other value, "true" included, is
     * left out of the count.
     */
    private int getSizeWhithoutElTenedor(OrderedRealmCollection<Resource> data){
        int dataSize = 0;
        for (int i = 0; i < data.size(); i++) {
            String isTenedor = data.get(i).getEs_de_eltenedor();
            if (isTenedor == null || isTenedor.equals("false")) {
                dataSize ++;
            }
        }
        return dataSize;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            // Subtracting 1 skips the guide label at position 0. An IllegalStateException from
            // bind is logged, and the row keeps whatever the holder showed before.
            try {
                ((ItemViewHolder) holder).bind(position - 1);
                // Hands the row's current height to a static setter on FilterResultsDialogFragment
                // after every item bind.
                FilterResultsDialogFragment.setItemsHeigh(holder.itemView.getHeight());

            }catch (IllegalStateException e){
                Log.e("ResultsRealmAdapter", "Peta el bind en position: " + position);
            }

        } else if(holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).bind();
        } else if(holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).bind();
        }else if(holder instanceof ElTenedorLabelViewHolder){
            ((ElTenedorLabelViewHolder) holder).bind();
    }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(final View itemView) {
            super(itemView);

        }

        /**
         * position is the adapter position minus 1. Example with firstTenedorPosition 3: adapter 3
         * gives 2, which is not above 3, so data 2 is used. Adapter 5 gives 4, which is above 3,
         * so it becomes data 3; this removes the El Tenedor label row from the count.
         */
        public void bind(final int position) {
            numeroDeVecesBinded ++;
            int posicionReal = position;

            // Rescans the current collection on every bind, rather than using the
            // firstTenedorPosition field computed in the constructor.
            if (position > getFirstItemTenedorPosition(getData())){
                posicionReal--;
            }

            // Rows that map past dataSize are left unbound, including their click listener.
            if (posicionReal < dataSize) {


                final Resource resource = getData().get(posicionReal);
                final int alPosition = posicionReal;

            // The listener captures this bind's resource and data index, so a recycled holder's
            // next bind replaces it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tells FilterResultsDialogFragment, through a static setter, whether the
                    // tapped result belongs to the El Tenedor section.
                    if (resource.getEs_de_eltenedor() != null && resource.getEs_de_eltenedor().equals("true")){
                        FilterResultsDialogFragment.setHasToScrollToElTenedor(true);
                    }else {
                        FilterResultsDialogFragment.setHasToScrollToElTenedor(false);
                    }
                    // Disabling the row for one second stops a quick second tap from opening a
                    // second dialog. The Handler posts to the thread running onClick, which is the
                    // UI thread.
                    v.setEnabled(false);

                    // vuelve a habilitar el item pasado 1s
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemView.setEnabled(true);
                        }
                    }, 1000);

                    // Opened for the category name lookups and closed at the end of onClick, after
                    // the dialog is shown.
                    Realm realm = Realm.getDefaultInstance();


                    if (resource.getType().equals("editorial")) {
                        String category = "";
                        // A supercategory id of 0 skips the lookup, so the action becomes just
                        // "planes_".
                        if (resource.getSupercategoria_id() != 0) {
                            Supracategoria supercategoria = realm.where(Supracategoria.class).equalTo("id", resource.getSupercategoria_id()).findFirst();
                            category = supercategoria.getSupercategoria();
                        }
                        Map<String, String> action = new HashMap<>();
                        action.put("action", "planes_" + category);
                        // Evaluated left to right, the int sum comes before the string append:
                        // data index 2 gives 3 and then "3", so positions in the tracking event
                        // are 1-based.
                        action.put("position_in_list", alPosition + 1 + "");
                        action.put("destination", resource.getTitulo());
                        action.put("content_type", "editorial");
                        GRTrackingManager.trackEvent(mActivity,"search", action);
                        ArticleDialogWeb articleDialog = new ArticleDialogWeb();
                        articleDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        articleDialog.setArticleId(resource.getId());
                        articleDialog.setmIsAddeableToTrip(true);
                        articleDialog.setToolbarButtonClicked(mToolbarButtonClicked);
                        articleDialog.setTripDialogToUpdate(mTripDialogToUpdate);
                        articleDialog.setDiscoverFragmentForUpdate(mHomeDiscoverfragmentToUpdate);
                        // Shown with the ResourceViewHolder class name as the fragment tag, while
                        // the resource dialog below uses this adapter's class name.
                        articleDialog.show(mFragmentManager, ResourceViewHolder.class.getName());
                    } else {
                        String category = "";
                        if (resource.getCategoria_id() != 0) {
                            Categoria categoria = realm.where(Categoria.class).equalTo("id", resource.getCategoria_id()).findFirst();
                            category = categoria.getCategory();
                        }
                        Map<String, String> action = new HashMap<>();
                        action.put("action", "planes_" + category);
                        action.put("position_in_list", alPosition + 1 + "");
                        action.put("destination", resource.getNombre());
                        action.put("content_type", "ficha");
                        GRTrackingManager.trackEvent(mActivity,"search", action);
                        ResourceDialog rd = new ResourceDialog();
                        // The dialog receives the resource id as a string, along with the same
                        // toolbar, trip and discover references as the article dialog, plus the
                        // parent Updatable and search criteria id.
                        rd.setRecursoId(String.valueOf(resource.getId()));
                        rd.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        rd.setToolbarButtonClicked(mToolbarButtonClicked);
                        rd.setUpdatableParentDialog(mUpdatable);
                        rd.setSearchCriteriaUIID(mSearchCriteriaUIID);
                        rd.setTripDialogToUpdate(mTripDialogToUpdate);
                        rd.setDiscoverFragmentForUpdate(mHomeDiscoverfragmentToUpdate);
                        // The stack is created on first use. Each opened result gets its own copy
                        // with one more FilterApplied, so entries do not build up across clicks.
                        if (mFiltersToReachThisResult == null) {
                            mFiltersToReachThisResult = new Stack<>();
                        }
                        Stack<FilterApplied> filters = new Stack<>();
                        filters.addAll(mFiltersToReachThisResult);
                        filters.push(new FilterApplied(mSearchCriteriaUIID));
                        rd.setFiltersToReachThisResult(filters);

                        Utils.blockBack(true);
                        rd.show(mFragmentManager, ResultsRealmAdapter.class.getName());
                    }
                    realm.close();
                }
            });



            // This block is separate from the supercategory 3 test below. A supercategory 1 row
            // therefore also runs that test's else branch, which writes the texts again and loads
            // the image at 80dp.
            if (resource.getSupercategoria_id() == 1) {

                TextView tv_nombre = (TextView) itemView.findViewById(R.id.tv_title);
                TextView tv_direccion = (TextView) itemView.findViewById(R.id.tv_address);

                TextView tipoRecurso = (TextView) itemView.findViewById(R.id.tv_tipo_recurso);
                // The category label is written only without the Soles2019 layout; with it,
                // tv_tipo_recurso is left untouched.
                if (!showSoles2019) {
                    tipoRecurso.setText(resource.getCategoria());
                }
                if (resource.getType().equals("editorial")){
                    tv_nombre.setText(resource.getTitulo());
                    tv_direccion.setText(resource.getAntetitulo());

                    tipoRecurso = (TextView) itemView.findViewById(R.id.tv_tipo_recurso);
                    if (!showSoles2019){
                        tipoRecurso.setText(mActivity.getString(R.string.article));
                    }

                } else {
                    tv_nombre.setText(resource.getNombre());
                    tv_direccion.setText(resource.getDireccion());
                }

                ImageView iv = (ImageView) itemView.findViewById(R.id.iv_image);
                // Here the image is loaded only when the resource has one.
                if (resource.getImagen() != null) {
                    ImageViewUtil.loadImage(resource.getImagen(), iv, resource.getSupercategoria_id(), resource.getCategoria_id(), ImageViewUtil.convertDpToPixel(79),"SQUARE",false,true);
                }


            }

            // Supercategory 3 rows add the budget tag, HTML-stripped addresses and the sun or El
            // Tenedor badge.
            if (resource.getSupercategoria_id() == 3) {

                TextView tv_nombre = (TextView) itemView.findViewById(R.id.tv_title);
                TextView tv_direccion = (TextView) itemView.findViewById(R.id.tv_address);
                TextView tipoRecurso = (TextView) itemView.findViewById(R.id.tv_tipo_recurso);
                if (!showSoles2019) {
                    tipoRecurso.setText(resource.getCategoria());
                }

                RealmList<Presupuesto> presupuestos = resource.getPresupuesto();
                // Only the first budget entry's tag is shown. With the Soles2019 layout the budget
                // view is not touched at all.
                if (!presupuestos.isEmpty() && !showSoles2019) {
                    TextView tv_presupuesto_eat = (TextView) itemView.findViewById(R.id.tv_presupuesto_eat);
                    tv_presupuesto_eat.setVisibility(View.VISIBLE);
                    tv_presupuesto_eat.setText(presupuestos.get(0).getTag());
                } else if (!showSoles2019) {
                    itemView.findViewById(R.id.tv_presupuesto_eat).setVisibility(View.GONE);
                }

                if (resource.getType().equals("editorial")){
                    itemView.findViewById(R.id.tv_presupuesto_eat).setVisibility(View.GONE);

                    // An editorial with a non-empty antetitulo shows its titulo; otherwise it
                    // shows its nombre. The antetitulo fills the address line in both cases.
                    if (resource.getAntetitulo() != null && !resource.getAntetitulo().isEmpty()){
                        tv_nombre.setText(resource.getTitulo());
                    } else {
                        tv_nombre.setText(resource.getNombre());
                    }

                    tv_direccion.setText(resource.getAntetitulo());
                    tipoRecurso = (TextView) itemView.findViewById(R.id.tv_tipo_recurso);
                    if (!showSoles2019) {
                        tipoRecurso.setText(mActivity.getString(R.string.article));
                    }

                } else {
                    tv_nombre.setText(resource.getNombre());
                    String direccionSinHtml = "";
                    // Addresses of five characters or fewer skip the HTML stripping and are not
                    // written, so a recycled row keeps the address text of its previous resource.
                    if (resource.getDireccion() != null && resource.getDireccion().length() > 5) {
                        Spanned direccion = Html.fromHtml(resource.getDireccion());
                        direccionSinHtml = direccion.toString();
                        tv_direccion.setText(direccionSinHtml);
                    }
                }

                ImageView iv = (ImageView) itemView.findViewById(R.id.iv_image);
                ImageViewUtil.loadImage(resource.getImagen(), iv, resource.getSupercategoria_id(), resource.getCategoria_id(), ImageViewUtil.convertDpToPixel(79),"SQUARE",false,true);

                //soles
                String soles = resource.getSoles();
                String eltenedor = resource.getEs_de_eltenedor();
                // Example: soles "0" with El Tenedor flag "true" stays visible and, matching none
                // of the sun codes, falls through to the El Tenedor icon. Soles "0" without that
                // flag is hidden. An empty or null value leaves the badge as it was.
                if (soles != null && soles.length() > 0) {
                    ImageView soles_image = (ImageView) itemView.findViewById(R.id.soles);

                    if (soles.equals("0") && !"true".equals(eltenedor)) {
                        soles_image.setVisibility(View.GONE);
                    } else {
                        soles_image.setVisibility(View.VISIBLE);
                    }

                    if (soles.equals("1") || soles.equals("2") || soles.equals("3")) {
                        // parseInt is only reached with "1", "2" or "3", so it cannot throw here.
                        soles_image.setImageDrawable(ResourcesUtil.getSunsDrawable(mActivity, Integer.parseInt(soles), false));
                    } else if (soles.equals("R")) {
                       if (showSoles2019) {
                           soles_image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_r_sol_n));
                       }else {
                               soles_image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icn_r));
                           }
                    } else if (soles.equals("SG") || soles.equals("SR")) {
                          if (showSoles2019) {
                              soles_image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_s_sol_n));
                          }else {
                              soles_image.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.seleccionado_gr));
                          }
                    } else if ("true".equals(eltenedor)) {
                        soles_image.setImageResource(R.mipmap.ic_eltenedor2);
                    }
                }
            } else {

                // Covers every supercategory except 3, including 1, and 2 for lodging rows.
                TextView tv_nombre = (TextView) itemView.findViewById(R.id.tv_title);
                TextView tv_direccion = (TextView) itemView.findViewById(R.id.tv_address);
                TextView tipoRecurso = (TextView) itemView.findViewById(R.id.tv_tipo_recurso);

                if (!showSoles2019) {
                    tipoRecurso.setText(resource.getCategoria());
                }
                // Unlike the supercategory 1 and 3 blocks and the click handler, this test allows
                // a null type.
                if (resource.getType() != null && resource.getType().equals("editorial")) {
                    tv_nombre.setText(resource.getTitulo());
                    tv_direccion.setText(resource.getAntetitulo());

                    tipoRecurso = (TextView) itemView.findViewById(R.id.tv_tipo_recurso);
                    if (!showSoles2019) {
                        tipoRecurso.setText(mActivity.getString(R.string.article));
                    }

                } else {
                    tv_nombre.setText(resource.getNombre());
                    tv_direccion.setText(resource.getDireccion());
                    if (resource.getSupercategoria_id() == 2) {
                        if (!"editorial".equals(resource.getType())){
                            // A star count of 0 hides the badge; any other count shows the
                            // matching stars drawable.
                            int stars = resource.getEstrellasAlojamiento();
                            ImageView soles_image = (ImageView) itemView.findViewById(R.id.soles);
                            if (stars != 0) {
                                soles_image.setVisibility(View.VISIBLE);
                                soles_image.setImageDrawable(ResourcesUtil.getStarsDrawable(mActivity, stars));
                            } else {
                                soles_image.setVisibility(View.GONE);
                            }

                            if (!showSoles2019) {
                                // Lodging reuses the tv_presupuesto_eat view for its budget tag,
                                // and only without the Soles2019 layout.
                                TextView tv_presupuesto_hotel = (TextView) itemView.findViewById(R.id.tv_presupuesto_eat);
                                RealmList<Presupuesto> presupuestos = resource.getPresupuesto();
                                if (presupuestos.isEmpty()) {
                                    tv_presupuesto_hotel.setVisibility(View.GONE);
                                } else {
                                    tv_presupuesto_hotel.setVisibility(View.VISIBLE);
                                    tv_presupuesto_hotel.setText(presupuestos.get(0).getTag());
                                }

                            }
                        }
                    }

                }
                ImageView iv = (ImageView) itemView.findViewById(R.id.iv_image);
                // Loaded even when the image is null, at 80dp where the other blocks use 79dp.
                ImageViewUtil.loadImage(resource.getImagen(), iv, resource.getSupercategoria_id(), resource.getCategoria_id(), ImageViewUtil.convertDpToPixel(80),"SQUARE",false,true);
            }

            }

        }



    }

    /**
     * Holds the guide label row; its layout is fixed at creation, so bind has nothing to set.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {

        }

    }

    /**
     * Holds the El Tenedor label row, not a list footer.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {

            // setOnClickListener makes the view clickable, so the isClickable test passes unless
            // something turns clicking off afterwards. The tap then goes to the static
            // botonListener, whichever adapter set it last.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemView.isClickable()) {
                        botonListener.onBotonPresionado();
                     }
                }
            });

        }
    }

    public class ElTenedorLabelViewHolder extends RecyclerView.ViewHolder {
        public ElTenedorLabelViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {

        }
    }

    /**
     * Receives taps on the El Tenedor label row, through the static field set by setBotonListener.
     */
    public interface BotonListener {
        public void onBotonPresionado();

    }

}
