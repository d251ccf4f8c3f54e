/*
 * Shows a Realm list of Resource items in a RecyclerView, choosing one layout for every row from
 * the section type string given at construction. getItemViewType maps that string to a layout id,
 * onCreateViewHolder inflates that id and picks the holder class for it, and onBindViewHolder
 * binds each item through ResourceViewHolder. An unrecognised type string or layout id throws
 * InvalidParameterException, and a null or invalidated list yields zero rows.
 */
package com.bratanex.guia.restaurantes.view.home.discover;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.components.EventosVivosViewHolder;

import io.realm.RealmList;

import java.security.InvalidParameterException;

/**
 * @brief Allow show rows with RecyclerView
 *
 * Allow show rows with RecyclerView adding ResourceViewHolder
 *
 */
class ResourcesRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RealmList<Resource> mData;
    private final String mType;
    private final Activity mActivity;
    private final HomeToolbarClickedListener mHomeToolbarClickedListener;
    private final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate;

    ResourcesRowAdapter(final RealmList<Resource> data,
                                 final String type,
                                 final Activity activity,
                                 final HomeToolbarClickedListener htbc,
                                 final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate) {
        mActivity = activity;
        mData = data;
        mType = type;
        mHomeToolbarClickedListener = htbc;
        this.mHomeDiscoverFragmentToUpdate = mHomeDiscoverFragmentToUpdate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType,
                parent, false);
        // The view type is a layout id, so each case picks the holder class matching that layout;
        // the medium, large, extra-large and suggestion layouts all use ResourceViewHolder.
        switch (viewType) {
            case R.layout.item_thumb_m:
            case R.layout.item_thumb_l:
            case R.layout.item_thumb_xl:
                return new ResourceViewHolder(view);
            case R.layout.item_thumb_group:
                return new EventosVivosViewHolder(view);
            case R.layout.item_suggestion:
                return new ResourceViewHolder(view);
            default:
                // Reached only for a view type outside these five layouts, which getItemViewType
                // in this class never returns.
                throw new InvalidParameterException("Invalid view type = "+viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final Object mResource = mData.get(position);
        ((ResourceViewHolder) holder).bindViewHolder(mResource, mActivity, 112, "FOURTHREE",
        null, mHomeToolbarClickedListener, null, mHomeDiscoverFragmentToUpdate, 0);
    }

    @Override
    public int getItemCount() {
        // Both a null list and an invalidated Realm list give zero rows; the same error line is
        // logged in either case.
        if (mData != null && mData.isValid()) {
            return mData.size();
        } else {
            Log.e(ResourcesRowAdapter.class.getName(), "Resources are null!");
            return 0;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Matching is exact and case-sensitive through equals, and the result does not depend on
        // position, so the whole list shares one layout. Example: "Experiencias" gives
        // item_thumb_xl, which onCreateViewHolder turns into a ResourceViewHolder; "Últimos
        // artículos" and "Ciudades en 48 horas" both give item_thumb_m. A null mType throws
        // NullPointerException here.
        if (mType.equals("Especiales")) {
            return R.layout.item_thumb_l;
        } else if (mType.equals("Últimos artículos")) {
            return R.layout.item_thumb_m;
        } else if (mType.equals("Ciudades en 48 horas")) {
            return R.layout.item_thumb_m;
        } else if (mType.equals("Experiencias")) {
            return R.layout.item_thumb_xl;
        } else if (mType.equals("Sugerencia para tus viajes")) {
            return R.layout.item_suggestion;
        } else if (mType.equals("Eventos vivos")) {
            return R.layout.item_thumb_group;
        } else {
            // Any type string not listed above fails as soon as RecyclerView asks for a row's view
            // type.
            throw new InvalidParameterException("Invalid resource type = 16843169");
        }
    }

}
