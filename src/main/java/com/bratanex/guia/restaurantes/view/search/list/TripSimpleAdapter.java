/*
 * Shows the user's trips as single-line text rows in a picker list and lets at most one row be
 * selected. Rows come from the RealmResults by position; when the user is logged in, one extra
 * trailing row offers creating a new trip and carries a fresh Trip as its tag. Every row view the
 * adapter creates is kept in mViews. A click clears all of them, selects the clicked one and
 * enables the add button, but only after setClickable(true). Callers then read the chosen row
 * through getSelectedView and its tag.
 */
package com.bratanex.guia.restaurantes.view.search.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;

import io.realm.RealmResults;

import java.util.ArrayList;

public class TripSimpleAdapter extends RecyclerView.Adapter<TripSimpleAdapter.ViewHolder> {


    private RealmResults<Trip> mTrips;
    private boolean mClickable;
    private String mRecursoId;
    private final boolean mIsUserLogged;
    private final Button mAddButton;
    private final Activity mActivity;

    /**
     * Holds every view made by onCreateViewHolder, not one per position, so selection clearing and
     * lookup reach each live row, including recycled ones.
     */
    ArrayList<View> mViews;

    public boolean isClickable() {
        return mClickable;
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    /**
     * The add button and activity are kept so a row click can switch the button to its enabled
     * orange state.
     */
    public TripSimpleAdapter(RealmResults<Trip> trips, String resourceId, boolean isUserLogged, Button addButton, Activity activity) {
        this.mTrips = trips;
        this.mRecursoId = resourceId;
        this.mIsUserLogged = isUserLogged;
        this.mAddButton = addButton;
        this.mViews = new ArrayList<>();
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_picker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions past the trip list, or any position when there is no list, bind null and
        // become the create-new row.
        if(mTrips == null){
            holder.bind(null);
        }else if(position < mTrips.size()) {
            holder.bind(mTrips.get(position));
        }else {
            holder.bind(null);
        }
    }

    @Override
    public int getItemCount() {
        // With no trip list there is still one row, bound with null. Logged in with 3 trips, the
        // count is 4, and position 3 is the create-new row.
        int result = 1;
        if(mTrips == null){
            return result;
        }else {
            if(mIsUserLogged) {
                return mTrips.size() + 1;
            }else{
                return mTrips.size();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mViews.add(itemView);
        }

        /**
         * A null plan for a logged-out user leaves the text and tag untouched, so a recycled view
         * keeps what it showed before.
         */
        public void bind(final Trip plan) {
            final TextView textView = (TextView) itemView;

            if(plan != null) {

                itemView.setSelected(plan.isEs_activo());

                // A title of "-", ignoring surrounding spaces, is replaced by the travel-to text
                // plus the trip's last destination.
                if (plan.getTitulo().trim().equals("-") ) {
                    textView.setText(itemView.getContext().getText(R.string.travel_to) + " " + plan.getUltimoDestino());
                } else {
                    textView.setText(plan.getTitulo() );
                }

                textView.setTag(plan);

            }else if(mIsUserLogged){
                textView.setText(itemView.getContext().getString(R.string.create_new_trip));
                textView.setTag(new Trip());
            }


            // Clicks are ignored until setClickable(true) has been called.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickable) {
                        clearSelectedViews();

                        // clearSelectedViews has just deselected this view as well, so the else
                        // branch runs and the clicked row ends up as the only selected one.
                        if (textView.isSelected()) {
                            v.setSelected(false);
                        } else {
                            v.setSelected(true);
                        }

                        mAddButton.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_btn_orange));
                        mAddButton.setEnabled(true);
                        mAddButton.setClickable(true);
                    }
                }
            });
        }

        private void clearSelectedViews() {
            for (View view: mViews) {
                view.setSelected(false);
            }
        }
    }

    /**
     * Returns the first selected row view, or null when none is selected; the chosen Trip is that
     * view's tag.
     */
    public View getSelectedView(){
        for ( View view: mViews ) {
            if(view.isSelected()){
                return view;
            }
        }
        return null;
    }


}
