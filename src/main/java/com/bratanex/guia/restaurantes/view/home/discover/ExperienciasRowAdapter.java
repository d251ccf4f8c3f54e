/*
 * Shows a Realm list of Experiencia items in a RecyclerView, each row inflated from the
 * extra-large thumbnail layout and bound through ResourceViewHolder. Binding uses the
 * nine-argument bindViewHolder with the item, the activity, the fixed value 232, the "FOURTHREE"
 * label, null, the toolbar listener, null, the fragment to update and the row position. The view
 * type is the layout id itself, and an invalidated Realm list yields zero rows.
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
import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;

import io.realm.RealmList;

/**
 * @brief Allow show rows with RecyclerView
 *
 * Allow show rows with RecyclerView adding ResourceViewHolder
 *
 *
 */
class ExperienciasRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RealmList<Experiencia> mData;
    private final String mType;
    private final Activity mActivity;
    private final HomeToolbarClickedListener mHomeToolbarClickedListener;
    private final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate;

    ExperienciasRowAdapter(final RealmList<Experiencia> data,
                           final Activity activity,
                           final HomeToolbarClickedListener mHomeToolbarClickedListener,
                           final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate) {
        mActivity = activity;
        mData = data;
        mType = "Experiencias";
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
        // The item is held as Object and passed with nulls in the fifth and seventh arguments,
        // matching the call shape ResourcesRowAdapter uses.
        final Object mExperiencia = mData.get(position);
        ((ResourceViewHolder) holder).bindViewHolder(mExperiencia, mActivity, 232, "FOURTHREE",
        null, mHomeToolbarClickedListener, null, mHomeDiscoverFragmentToUpdate, position);
    }

    @Override
    public int getItemCount() {
        // Once the Realm list is invalid, returning 0 keeps RecyclerView from reading it.
        if (mData.isValid()) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Every row uses the extra-large thumbnail layout.
        return R.layout.item_thumb_xl;
    }
}
