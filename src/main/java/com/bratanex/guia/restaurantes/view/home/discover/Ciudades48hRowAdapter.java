/*
 * Shows a Realm list of Articulo items in a RecyclerView, each row inflated from the medium
 * thumbnail layout and bound through ResourceViewHolder. Binding passes the item, the activity,
 * the fixed value 112, the "FOURTHREE" label, the toolbar listener, the fragment, the row position
 * and the "ciudades_en_48_horas" section key. The constructor takes the listener before the
 * activity, unlike ArticulosRowAdapter.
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
class Ciudades48hRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RealmList<Articulo> mData;
    private final HomeToolbarClickedListener mHomeToolbarClickedListener;
    private final HomeDiscoverFragment mHomeDiscoverFragment;
    private final Activity mActivity;

    Ciudades48hRowAdapter(final RealmList<Articulo> ciudadesEn48h,
                         final HomeToolbarClickedListener mHomeToolbarClickedListener,
                         final Activity activity,
                         final HomeDiscoverFragment homeDiscoverFragment) {
        mData = ciudadesEn48h;
        this.mHomeToolbarClickedListener = mHomeToolbarClickedListener;
        this.mHomeDiscoverFragment = homeDiscoverFragment;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The view type is the layout id from getItemViewType, so it is passed straight to the
        // inflater.
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType,
                parent, false);
        return new ResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final Articulo articulo = mData.get(position);
        ((ResourceViewHolder) holder).bindViewHolder(articulo, mActivity, 112, "FOURTHREE",
            mHomeToolbarClickedListener, mHomeDiscoverFragment, position, "ciudades_en_48_horas");
    }

    @Override
    public int getItemCount() {
        // Zero rows are reported once the Realm list is invalidated, so no row is bound from a
        // closed or deleted source.
        if (mData.isValid()) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Every row uses the medium thumbnail layout.
        return R.layout.item_thumb_m;
    }
}
