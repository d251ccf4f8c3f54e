/*
 * Shows a Realm list of resources as rows that all use one layout, chosen at construction. The
 * layout is the shaded or plain suggestion card when forTrip is set, and the small thumbnail
 * otherwise. ResourceViewHolder binds each row with the activity, the toolbar listener and the
 * discover fragment passed in.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;

import io.realm.RealmList;

public class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity mActivity;
    private final int mViewResId;
    private final RealmList<Resource> mData;
    private final HomeDiscoverFragment mHomeDiscoverFragment;
    private final HomeToolbarClickedListener mHomeToolbarClickedListener;

    public SuggestionAdapter(final RealmList<Resource> data, final Activity activity,
                             final boolean forTrip, final boolean shaded, HomeToolbarClickedListener htbc, HomeDiscoverFragment homeDiscoverFragment) {
        mActivity = activity;
        mData = data;
        mHomeToolbarClickedListener = htbc;
        mHomeDiscoverFragment = homeDiscoverFragment;
        // shaded only matters when forTrip is true.
        if(forTrip){
            // é um plano
           mViewResId = shaded ? R.layout.item_shaded_suggestion : R.layout.item_suggestion;
        }else {
            mViewResId = R.layout.item_thumb_s;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated whatever the viewType.
        final View view =  LayoutInflater.from(parent.getContext()).inflate(mViewResId, parent, false);
        return new ResourceViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Resource resource = mData.get(position);
        // The image size is 120, with a square format.
        ((ResourceViewHolder) holder).bindViewHolder(
                resource, mActivity,
                120, "SQUARE", null,
                mHomeToolbarClickedListener, null, mHomeDiscoverFragment, 0);
    }

    @Override
    public int getItemCount() {
        // An invalid RealmList, for example once its Realm is closed or its owning object deleted,
        // reports zero rows instead of failing on size.
        return mData.isValid() ? mData.size() : 0;
    }

}
