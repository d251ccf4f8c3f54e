/*
 * Offers the same two-mode autocomplete over JSON place hits, but with a white row layout, no
 * filtering of incomplete hits and no saving to Realm. Given a place, isInitialized is set, and a
 * place without an id is searched by name. The first hit's fields are then written into that same
 * object in onDataReady. Without a place, typed text starts searches through the filter, and the
 * hits replace the list as they arrive. getItem records the chosen row, and getSelectedObject
 * copies its id, nombre and coords into mPlace.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AutoCompleteListener;
import com.bratanex.guia.restaurantes.lib.model.request.AutocompletesFetcher;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Adapter for the Autocompletion of address searches with white background
 *
 * **/

public class AutoCompleteWhiteAdapter extends BaseAdapter implements Filterable, AutoCompleteListener {

    Context mContext;
    JSONArray mListResults = new JSONArray();
    JSONObject mSelectedObject = new JSONObject();
    String mOriginalListener;
    boolean isInitialized = false;
    private PlanDestino mPlace = new PlanDestino();

    public AutoCompleteWhiteAdapter(Context ctx, PlanDestino place, String nombreListener){
        this.mOriginalListener = nombreListener;
        this.mContext = ctx;

        if(place != null){
            isInitialized = true;

            // onDataReady later writes into this same object, so the caller's place is changed in
            // place.
            if(place.getId() == null){
                mPlace = place;
                AutocompletesFetcher.searchLocation(this, place.getNombre(), true);

            }else{
                mPlace = place;
            }
        }
    }

    public void setInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    public void clear(){
        this.mListResults= new JSONArray();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mListResults.length();
    }

    @Override
    public Object getItem(int i) {
        try {
            // The row read here becomes the selection that getSelectedObject copies from.
            mSelectedObject = mListResults.getJSONObject(i);

            return mSelectedObject.getJSONObject("_source").getString("nombre");

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public PlanDestino getSelectedObject(){

        // Fields are copied in the order id, recurso_id, nombre, coords into the reused mPlace. A
        // missing key throws and null is returned, but the earlier fields are already set. getInt
        // needs a numeric id: "12" gives 12.
        if(!isInitialized) {
            try {
                mPlace.setId(this.mSelectedObject.getJSONObject("_source").getString("id"));
                mPlace.setRecurso_id(this.mSelectedObject.getJSONObject("_source").getInt("id"));
                mPlace.setNombre(this.mSelectedObject.getJSONObject("_source").getString("nombre"));
                mPlace.setCoords(this.mSelectedObject.getJSONObject("_source").getString("coords"));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        return this.mPlace;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row, and that same view is returned whether or not reading the
        // row succeeds.
        View currentView = inflater.inflate(R.layout.item_autocomplete_white, viewGroup, false);
        try {
            // No field check here. A row missing nombre or coords leaves the remaining fields unset.
            TextView txtNombre = (TextView) currentView.findViewById(R.id.nombrePlace);
            txtNombre.setText(mListResults.getJSONObject(i).getJSONObject("_source").getString("nombre"));
            TextView txtCoords = (TextView) currentView.findViewById(R.id.coords);
            txtCoords.setText(mListResults.getJSONObject(i).getJSONObject("_source").getString("coords"));


            return currentView;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return currentView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // Searches start only in search mode, and results reach the list through
                // onDataReady rather than publishResults.
                if (charSequence != null && !isInitialized) {
                    AutocompletesFetcher.searchLocation(AutoCompleteWhiteAdapter.this, charSequence.toString(), true);
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {            }
        };
        return filter;
    }

    @Override
    public void onDataReady(JSONArray array) {
        if(isInitialized) {
            try {
                // Only the first hit is read. A missing key stops midway: a first hit without
                // nombre sets id and recurso_id but leaves nombre and coords as they were. An
                // empty array throws at getJSONObject(0) and changes nothing.
                mPlace.setId(array.getJSONObject(0).getJSONObject("_source").getString("id"));
                mPlace.setRecurso_id(array.getJSONObject(0).getJSONObject("_source").getInt("id"));
                mPlace.setNombre(array.getJSONObject(0).getJSONObject("_source").getString("nombre"));
                mPlace.setCoords(array.getJSONObject(0).getJSONObject("_source").getString("coords"));
            }catch (JSONException e){
                e.printStackTrace();
            }

        }else {
            // The list is used unfiltered, so every entry needs nombre and coords for getView to show them.
            mListResults = array;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message) {

    }
}
