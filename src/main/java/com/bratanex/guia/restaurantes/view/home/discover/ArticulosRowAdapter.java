/*
 * Shows a Realm list of Articulo items in a RecyclerView, each row inflated from the large
 * thumbnail layout and bound through ResourceViewHolder. Binding passes the item, the activity,
 * the fixed value 112, the "FOURTHREE" label, the toolbar listener, the fragment to update, the
 * row position and the "seleccion_ultimos_reportajes" section key. The only view type is the
 * layout id itself, so onCreateViewHolder inflates whatever getItemViewType returns.
 */
package com.bratanex.guia.restaurantes.view.home.discover;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;

import io.realm.RealmList;

/**
 * @brief Allow show rows with RecyclerView
 *
 * Allow show rows with RecyclerView adding ResourceViewHolder
 *
 *
 */
class ArticulosRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RealmList<Articulo> mData;
    private final String mType;
    private Activity mActivity;
    private final HomeToolbarClickedListener mHomeToolbarClickedListener;
    private final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate;

    ArticulosRowAdapter(final RealmList<Articulo> data,
                         final Activity activity,
                         final HomeToolbarClickedListener mHomeToolbarClickedListener,
                         final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate) {

        mData = data;
        mActivity = activity;
        mType = "Especiales";
        this.mHomeToolbarClickedListener = mHomeToolbarClickedListener;
        this.mHomeDiscoverFragmentToUpdate = mHomeDiscoverFragmentToUpdate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType,
                parent, false);
        return new ResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The row position is handed to the holder along with the fragment, so each bound row
        // knows its place in this list.
        final Articulo mResource = mData.get(position);
        ((ResourceViewHolder) holder).bindViewHolder(mResource, mActivity, 112,
            "FOURTHREE", mHomeToolbarClickedListener, mHomeDiscoverFragmentToUpdate, position,
            "seleccion_ultimos_reportajes");
    }

    @Override
    public int getItemCount() {
        // A Realm list stops being valid once its Realm is closed or its owning object is deleted;
        // reporting zero rows then keeps RecyclerView from reading it.
        if (mData.isValid()) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Every row uses the same layout, so all holders are interchangeable.
        return R.layout.item_thumb_l;
    }
}
