/*
 * RecyclerView adapter for a row of profile buttons. The labels are trips, localities, one per
 * Supracategoria and articles, and each row shows a count of matching items read from Realm. The
 * constructor opens a Realm instance through refreshObjects, builds the labels and drops any label
 * whose count is zero. The instance is closed when the adapter leaves its RecyclerView and
 * reopened when it is attached again. Clicking a row marks it as selected and rebinds every row,
 * and rows other than trips also open a ResultsMemoriesDialog for that label.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.view.components.Updatable;
import com.bratanex.guia.restaurantes.view.home.myProfile.ResultsMemoriesDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class UserButtonsAdapter extends RecyclerView.Adapter <UserButtonsAdapter.ViewHolder> {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor has already opened an instance, so this only reopens Realm after
        // onDetachedFromRecyclerView has cleared mRealm to null.
        if(mRealm == null){
            refreshObjects();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if(mRealm != null && ! mRealm.isClosed()){
            mRealm.close();
        }
        // Setting mRealm to null is what makes the next onAttachedToRecyclerView call
        // refreshObjects again.
        mRealm = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout mButtonLayout;

        public ViewHolder(View parent){
            super(parent);
        }


        /**
         * Colours depend on the row position: the row at mSelectedItem gets the highlighted style
         * and every other row the plain style.
         */
        public void bind(final String label, final int position){
            // Child views are looked up on every bind, so a recycled holder is always restyled
            // from its current position.
            final ConstraintLayout buttonLayout = itemView.findViewById(R.id.button_item);
            final TextView mNumItems = buttonLayout.findViewById(R.id.num_item);
            final TextView mLabelItems = buttonLayout.findViewById(R.id.label_item);

            mLabelItems.setText(label);
            // The count is recomputed on each bind, and getNumItems may reload the Realm objects
            // first.
            mNumItems.setText(String.valueOf(getNumItems(label)));

            if(position == mSelectedItem){
                buttonLayout.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_btn_items_white_selected));
                mLabelItems.setTextColor(mActivity.getResources().getColor(R.color.blue_dark));
                mNumItems.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_blue_dark));
                mNumItems.setTextColor(Color.WHITE);
            }else{
                buttonLayout.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_btn_items_transparent_disabled));
                // Only the plain style clears the label background, and the selected style leaves
                // it untouched.
                mLabelItems.setBackgroundColor(Color.TRANSPARENT);
                mLabelItems.setTextColor(Color.WHITE);
                mNumItems.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_white_item));
                mNumItems.setTextColor(mActivity.getResources().getColor(R.color.blue_dark));

            }

            buttonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trips row opens no dialog, but it still becomes the selected row below.
                    if(! label.equals(mActivity.getResources().getString(R.string.trips))){
                        ResultsMemoriesDialog dialog = new ResultsMemoriesDialog();
                        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
                        dialog.setmLabel(label);
                        dialog.setUpdatable(mUpdatable);
                        dialog.show(mActivity.getFragmentManager(), ResultsMemoriesDialog.class.getName());
                    }
                    // The "Selected" text lasts only until the rebind that notifyDataSetChanged
                    // triggers, because bind sets the label text back.
                    mLabelItems.setText("Selected");
                    mSelectedItem = position;
                    // Rebinding every row is what removes the highlight from the previously
                    // selected row.
                    notifyDataSetChanged();
                }
            });
        }
    }

    private final Activity mActivity;
    private final ArrayList<String> mLabels = new ArrayList<>();
    /**
     * Holds an adapter position, not a label. Positions count the filtered list, so if localities
     * has zero items it is removed and position 1 is the first supracategory.
     */
    private int mSelectedItem;
    private Realm mRealm;
    private  RealmResults<Supracategoria> mRealmSupracategorias;
    private RealmResults<Trip> mRealmTrips;
    /**
     * Plain list of managed Trip objects, which stay tied to the Realm instance that loaded them
     * and become invalid when it closes.
     */
    private ArrayList<Trip> mTrips = new ArrayList<>();
    private final Updatable mUpdatable;

    public UserButtonsAdapter(Activity activity, int selectedItem, Updatable updatable){
        mActivity = activity;
        mSelectedItem = selectedItem;
        mUpdatable = updatable;
        // Must run before the labels are built, because it fills mRealmSupracategorias and mTrips.
        refreshObjects();

        mLabels.add(activity.getResources().getString(R.string.trips));
        mLabels.add(activity.getResources().getString(R.string.localities));
        for(Supracategoria s : mRealmSupracategorias)
            mLabels.add(s.getSupercategoria());
        mLabels.add(activity.getResources().getString(R.string.articles));

        // refreshObjects already filled mTrips, so clearing it first avoids adding each trip
        // twice.
        mTrips.clear();
        for(Trip t : mRealmTrips)
            mTrips.add(t);

        // Labels without any items are not shown
        ArrayList<String> itemsToDelete = new ArrayList<>();
        // Labels are collected first and removed afterwards, because removing from mLabels while
        // iterating it would throw ConcurrentModificationException.
        for(String label : mLabels){
            if(getNumItems(label) == 0){
                itemsToDelete.add(label);
            }
        }

        for(String label : itemsToDelete){
            mLabels.remove(label);
        }

    }

    @NonNull
    @Override
    public UserButtonsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params without adding
        // it, since RecyclerView adds the view itself.
        ConstraintLayout mButton = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_user_buttons,parent,false);
        ViewHolder holder = new ViewHolder(mButton);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull UserButtonsAdapter.ViewHolder holder, final int position) {
        holder.bind(mLabels.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mLabels.size();
    }

    private int getNumItems(String label){
        // Reload the Realm objects if the instance was closed or the cached trips became invalid
        if(mTrips != null && ! mTrips.isEmpty() && (mRealm.isClosed() || ! mTrips.get(0).isValid())){
            LogUtils.log(UserButtonsAdapter.class.getName(), "OBJECT INVALIDATED", "ERROR");
            refreshObjects();
        }

        if(label.equals(mActivity.getResources().getString(R.string.trips))){
            return mTrips.size();
        }
        else{
            if(label.equals(mActivity.getResources().getString(R.string.localities))){
                // contains relies on PlanDestino.equals, so a destination that appears in two
                // trips is counted once.
                ArrayList<PlanDestino> localities = new ArrayList<>();
                for(Trip trip : mTrips){
                    for(PlanDestino destino : trip.getDestinos()){
                        if(! localities.contains(destino)){
                            localities.add(destino);
                        }
                    }
                }
                return localities.size();
            }else{
                if(label.equals(mActivity.getResources().getString(R.string.articles))){
                    ArrayList<PlanTrip> articles = new ArrayList<>();
                    for(Trip trip : mTrips){
                        for(PlanTrip plan : trip.getPlanes()){
                            // Only plans whose tipo is exactly "editorial" count, and null plans
                            // or null tipos are skipped.
                            if(plan != null && plan.getTipo() != null && plan.getTipo().equals("editorial")){
                                if(! articles.contains(plan)){
                                    articles.add(plan);
                                }
                            }
                        }
                    }
                    return articles.size();
                }else {
                    // A supracategory count runs over every PlanTrip in Realm, not just those of
                    // the cached trips. Plans are made distinct by recurso_id and then matched on
                    // supercategoria id, and the loop stops at the first supracategory with that
                    // name.
                    int items = 0;
                    for(Supracategoria supracategoria : mRealmSupracategorias){
                        if(label.equals(supracategoria.getSupercategoria())){
                            for (PlanTrip plan : mRealm.where(PlanTrip.class).distinct("recurso_id").findAll()) {
                                if(supracategoria.getId() == (plan.getSupercategoriaId())){
                                    items++;
                                }
                            }
                            break;
                        }
                    }
                    return items;
                }
            }
        }
    }

    private void refreshObjects(){
        // Trips cached from the old instance are dropped so that none survives its close.
        mTrips.clear();
        // The new instance is obtained before the previous one is closed, so the thread never ends
        // up with no open instance in between.
        Realm previous = mRealm;
        mRealm = Realm.getDefaultInstance();
        if(previous != null && ! previous.isClosed()){
            previous.close();
        }
        // refresh moves the instance to the latest data, and it is skipped while a write
        // transaction is open.
        if(! mRealm.isInTransaction()){
            mRealm.refresh();
        }
        // The RealmResults are live queries, while mTrips is a copy taken at this moment.
        mRealmTrips = mRealm.where(Trip.class).findAll();
        for(Trip trip : mRealmTrips){
            mTrips.add(trip);
        }
        mRealmSupracategorias = mRealm.where(Supracategoria.class).findAll();
    }

}
