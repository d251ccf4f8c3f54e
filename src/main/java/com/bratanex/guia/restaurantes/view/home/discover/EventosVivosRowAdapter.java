/*
 * Shows a Realm list of EventosVivos items in a RecyclerView, each row inflated from the group
 * thumbnail layout and bound through EventosVivosViewHolder with the item, its position and the
 * activity. The view type is the layout id itself, which onCreateViewHolder inflates directly. An
 * invalidated Realm list yields zero rows.
 */
package com.bratanex.guia.restaurantes.view.home.discover;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos;
import com.bratanex.guia.restaurantes.view.components.EventosVivosViewHolder;

import io.realm.RealmList;

/**
 * @brief Allow show rows with RecyclerView
 *
 * Allow show rows with RecyclerView adding EventosVivosViewHolder
 *
 */
class EventosVivosRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RealmList<EventosVivos> mData;
    private final Activity mActivity;

    EventosVivosRowAdapter(final RealmList<EventosVivos> data, final Activity activity) {
        mData = data;
        mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType,
                parent, false);
        return new EventosVivosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only EventosVivosViewHolder instances.
        final EventosVivos mResource = mData.get(position);
        ((EventosVivosViewHolder) holder).bindViewHolder(mResource, position, mActivity);
    }

    @Override
    public int getItemCount() {
        // Once the Realm list is invalid, returning 0 keeps RecyclerView from asking for its
        // elements.
        if (mData.isValid()) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return R.layout.item_thumb_group;
    }
}
