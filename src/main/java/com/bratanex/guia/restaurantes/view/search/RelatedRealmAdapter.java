/*
 * Shows Related records from a live Realm collection as list rows with title, subtitle, update
 * date and a square image, and opens an ArticleDialogWeb for the record the user taps. The
 * constructor stores the collaborators, onCreateViewHolder inflates each row and onBindViewHolder
 * hands the position to the holder's bind. bind reads the record at that position from the adapter
 * data and fills the row. It also sets a click handler that passes the toolbar listener, trip
 * dialog and discover fragment on to the dialog, so the dialog can report back to those screens.
 */
package com.bratanex.guia.restaurantes.view.search;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.FilterApplied;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Related;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.components.ImageViewUtil;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;
import com.bratanex.guia.restaurantes.view.home.trips.TripDialog;
import com.bratanex.guia.restaurantes.view.search.rrtt.ArticleDialogWeb;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Stack;

public class RelatedRealmAdapter extends RealmRecyclerViewAdapter<Related, RelatedRealmAdapter.ViewHolder> {

    private final FragmentManager mFragmentManager;
    private final HomeToolbarClickedListener mToolbarButtonClicked;
    private final Activity mActivity;
    private boolean mClustered;
    private final Updatable mUpdatable;
    private final String mSearchCriteriaUIID;
    private Stack<FilterApplied> mFiltersToReachThisResult;
    private final HomeDiscoverFragment mHomeDiscoverfragmentToUpdate;
    private TripDialog mTripDialogToUpdate;

    private String mItemsToShow;

    /**
     * data and autoUpdate go to RealmRecyclerViewAdapter, which with autoUpdate true refreshes the
     * list when the Realm collection changes.
     */
    public RelatedRealmAdapter(OrderedRealmCollection<Related> data, boolean autoUpdate, FragmentManager fm,
                               HomeToolbarClickedListener htb, Activity activity, final boolean clustered,
                               Updatable parentUpdatable, String searchCriteriaUIID,
                               Stack<FilterApplied> filtersToReachThisResult,
                               HomeDiscoverFragment mHomeDiscoverfragmentToUpdate, TripDialog tripDialogToUpdate,
                               String mItemsToShow) {
        super(data, autoUpdate);
        mFragmentManager = fm;
        mToolbarButtonClicked = htb;
        this.mActivity = activity;
        this.mClustered = clustered;
        this.mUpdatable = parentUpdatable;
        this.mSearchCriteriaUIID = searchCriteriaUIID;
        this.mFiltersToReachThisResult = filtersToReachThisResult;
        this.mHomeDiscoverfragmentToUpdate = mHomeDiscoverfragmentToUpdate;
        this.mTripDialogToUpdate = tripDialogToUpdate;
        this.mItemsToShow = mItemsToShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the row's layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result_resource_related, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.bind(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(final int position) {

            // getData() is the collection given to the constructor, so position must be below its
            // size.
            final Related resource = getData().get(position);

            // The listener is set again on every bind because it captures resource, and a recycled
            // holder must open the record it now shows.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Disable the row briefly to avoid opening the dialog twice
                    v.setEnabled(false);
                    // The Handler posts on the thread that creates it, here the main thread, and
                    // turns the row back on after 1000 ms; itemView is the same view as v.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ViewHolder.this.itemView.setEnabled(true);
                        }
                    }, 1000);

                    // The dialog is fully configured before show so it has the article id and the
                    // screens to update when it starts.
                    ArticleDialogWeb articleDialogFragment = new ArticleDialogWeb();
                    articleDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                    articleDialogFragment.setArticleId(resource.getId());
                    // Marks the article as one that can be added to a trip.
                    articleDialogFragment.setmIsAddeableToTrip(true);
                    articleDialogFragment.setToolbarButtonClicked(mToolbarButtonClicked);
                    articleDialogFragment.setTripDialogToUpdate(mTripDialogToUpdate);
                    articleDialogFragment.setDiscoverFragmentForUpdate(mHomeDiscoverfragmentToUpdate);
                    articleDialogFragment.show(mFragmentManager, ResourceViewHolder.class.getName());
                }
            });
            ((TextView) this.itemView.findViewById(R.id.tv_title)).setText(resource.getTitulo());
            ((TextView) this.itemView.findViewById(R.id.tv_subtitle)).setText(resource.getAntetitulo());
            ((TextView) this.itemView.findViewById(R.id.tv_date)).setText(resource.getFecha_actualizacion());
            ImageView iv = (ImageView) this.itemView.findViewById(R.id.iv_image);
            // The image is sized to 80 dp converted to pixels and shaped with the "SQUARE" mode.
            ImageViewUtil.loadImage(resource.getImagen(), iv, 3, 31,
                    ImageViewUtil.convertDpToPixel(80), "SQUARE", false, true);

        }
    }
}
