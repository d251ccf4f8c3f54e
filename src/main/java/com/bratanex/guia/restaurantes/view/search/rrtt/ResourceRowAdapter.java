/*
 * Lists Resources as thumbnail cards for one category. getItemViewType returns a layout resource
 * id chosen from the category id, and onCreateViewHolder inflates that id directly, so the view
 * type and the layout are the same value. Binding hands each Resource to ResourceViewHolder with a
 * fixed size of 120, the "SQUARE" style and the listeners and ids passed to the constructor. The
 * parent dialog must be attached when rows bind, because its activity is passed along.
 */
package com.bratanex.guia.restaurantes.view.search.rrtt;

import android.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.view.adapter.ResourceViewHolder;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.discover.HomeDiscoverFragment;

import io.realm.RealmList;

class ResourceRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RealmList<Resource> mData;
    private final String mType;
    private final int mCategoriaId;
    private final String mSearchUiid;
    private final Updatable mUpdatable;
    private final HomeDiscoverFragment mHomeDiscoverFragmentToUpdate;
    private DialogFragment mParentDialog;
    private final HomeToolbarClickedListener mHomeToolbarClickedListener;


    /**
     * The data list is kept as given, not copied, and the item count follows its current size.
     */
    ResourceRowAdapter(RealmList<Resource> data, DialogFragment parentDialog, int categoriaID, Updatable updatable, HomeToolbarClickedListener htbcl, String searchUiid, HomeDiscoverFragment homeDiscoverFragmentToUpdate) {

        this.mData = data;
        this.mType = "Especiales";
        this.mCategoriaId = categoriaID;
        this.mParentDialog = parentDialog;
        this.mUpdatable = updatable;
        this.mHomeToolbarClickedListener = htbcl;
        this.mSearchUiid = searchUiid;
        this.mHomeDiscoverFragmentToUpdate = homeDiscoverFragmentToUpdate;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the view type is the layout resource to inflate
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

            ResourceViewHolder viewHolder = new ResourceViewHolder(v);
            return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Resource resource = mData.get(position);
        ((ResourceViewHolder) viewHolder).bindViewHolder(resource, mParentDialog.getActivity(), 120,"SQUARE", mUpdatable, mHomeToolbarClickedListener, mSearchUiid, mHomeDiscoverFragmentToUpdate, 0);
   }

    @Override
    public int getItemViewType(int position) {
        // The layout depends only on the category, never on position, so every row in one adapter
        // looks the same. Category 22 uses item_thumb_m, category 29 uses
        // item_thumb_s_mas_eventos, and all others use item_thumb_s.
        int viewType = R.layout.item_thumb_s;


        if(mCategoriaId == 22){

            viewType = R.layout.item_thumb_m;

        }else if(mCategoriaId == 29){

            viewType = R.layout.item_thumb_s_mas_eventos;

        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
