/*
 * Binds Realm search results, each carrying a category id, to square image tiles with a category
 * name. A tap on a tile rewrites the first stored SearchCriteria. It targets the tile's category,
 * or editorial documents when the id is -1. It then opens a FilterResultsDialogFragment on that
 * criteria and hands it the toolbar listener, updatable parent and trip dialog given to the
 * constructor.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Result;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Lists the category results of a search; clicking an item opens the filtered results for that category.
 */
class CategoriesResultsRealmAdapter extends RealmRecyclerViewAdapter<Result, CategoriesResultsRealmAdapter.ViewHolder> {

    private final HomeToolbarClickedListener mToolbarButtonClicked;

    private final FragmentManager mFragmentManager;
    private final Activity mActivity;
    private Updatable mUpdatableParent;
    private TripDialog mTripDialogToUpdate;
    /**
     * Used only to label results whose category id is -1, by finding a category in this
     * supercategory.
     */
    private final int mSupercategory;

    /**
     * autoUpdate goes to RealmRecyclerViewAdapter, which refreshes the list when the Realm
     * collection changes. The listener, updatable and trip dialog are only forwarded to the dialog
     * opened on click.
     */
    public CategoriesResultsRealmAdapter(OrderedRealmCollection<Result> data, boolean autoUpdate, FragmentManager mFragmentManager, HomeToolbarClickedListener mToolbarButtonClicked, Activity activity, int supercategory, Updatable mUpdatableParent, TripDialog mTripDialogToUpdate) {
        super(data, autoUpdate);
        this.mFragmentManager = mFragmentManager;
        this.mToolbarButtonClicked = mToolbarButtonClicked;
        this.mActivity = activity;
        this.mSupercategory = supercategory;
        this.mUpdatableParent = mUpdatableParent;
        this.mTripDialogToUpdate = mTripDialogToUpdate;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_category_result_clustered, viewGroup, false);

        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.bind(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }

        public void bind(int position) {
            // Reads the item from the live Realm collection at bind time, so the holder keeps no
            // copy of the result.
            final Result result = getData().get(position);

            final View.OnClickListener seeList = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Realm mRealm = Realm.getDefaultInstance();

                    // Get SearchCriteria
                    SearchCriteria sc = mRealm.where(SearchCriteria.class).findFirst();
                    if(!mRealm.isInTransaction()) {
                        mRealm.beginTransaction();
                    }
                    // A category id of -1 marks an editorial result: only the doc type changes,
                    // and any earlier categoriasId is left as it was. Otherwise the criteria is
                    // narrowed to that one id, for example 12 becomes "12", with doc type "ficha".
                    if(result.getCategory_id() == -1) {
                        sc.setDocType("editorial");
                    } else {
                        sc.setCategoriasId(String.valueOf(result.getCategory_id()));
                        sc.setDocType("ficha");
                    }
                    sc.setMobileMode(false);
                    sc.setRpp("100");
                    mRealm.commitTransaction();
                    // Refreshes after the commit so that the dialog, which looks up the criteria
                    // by uiid, reads the values just written.
                    mRealm.refresh();

                    //launch ResultFilter
                    FilterResultsDialogFragment filterResultsDialogFragment = new FilterResultsDialogFragment();
                    filterResultsDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    filterResultsDialogFragment.setSearhCriteriaUIID(sc.getUiid());
                    filterResultsDialogFragment.show(mFragmentManager, SearchDialogFragment.class.getName());
                    // show() only schedules the fragment transaction, so these setters still run
                    // before the dialog's view is created.
                    filterResultsDialogFragment.setToolbarClickedListener(mToolbarButtonClicked);
                    filterResultsDialogFragment.setUpdatable(mUpdatableParent);
                    filterResultsDialogFragment.setTripDialogToUpdate(mTripDialogToUpdate);

                    mRealm.close();
                }
            };

            itemView.setOnClickListener(seeList);

            // Supercategory and image come from the first row, so each result must hold at least
            // one row.
            int supercategoria_id = result.getRow().get(0).getSupercategoria_id();
            int category_id = result.getCategory_id();
            ImageViewUtil.loadImage (result.getRow().get(0).getImagen(),(ImageView) itemView.findViewById(R.id.iv_image), supercategoria_id, category_id, ImageViewUtil.convertDpToPixel(160),"SQUARE", false, true);

            String txtCat = "";
            if (result.getCategory_id() == -1){
                    // For an editorial result, the label is the name of the first category in the
                    // adapter's supercategory, and the row image stays.
                    Categoria cat = result.getRealm().where(Categoria.class).equalTo("supercategoria", mSupercategory).findFirst();
                    txtCat = cat.getCategory();
                } else {
                    Categoria cat = result.getRealm().where(Categoria.class).equalTo("id", result.getCategory_id()).findFirst();
                    txtCat = cat.getCategory();
                    Imagen img = new Imagen();
                    img.setUrl(cat.getImage_url());
                    // For a real category, the category's own image URL is wrapped in an Imagen
                    // and loaded into the same view after the row image.
                    ImageViewUtil.loadImage(img, (ImageView) itemView.findViewById(R.id.iv_image), supercategoria_id, result.getCategory_id(), ImageViewUtil.convertDpToPixel(160), "SQUARE", false, true);
                }
            ((TextView)itemView.findViewById(R.id.tv_category)).setText(txtCat);
        }

    }
}
