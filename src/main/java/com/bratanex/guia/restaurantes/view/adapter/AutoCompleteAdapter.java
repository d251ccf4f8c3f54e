/*
 * Feeds an autocomplete list whose rows are JSON search hits, each with a _source object holding
 * nombre, coords and id, in one of two modes chosen by isInitialized. Built with a place, the
 * adapter holds that place: one without an id is looked up by name, and the first hit becomes a
 * new PlanDestino saved to Realm. Built without one, typed text starts a search through the
 * filter, and the hits arrive in onDataReady with incomplete rows dropped. getItem records the row
 * it returns so getSelectedObject can turn it into a PlanDestino.
 */
package com.bratanex.guia.restaurantes.view.adapter;

import android.app.DialogFragment;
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
import com.bratanex.guia.restaurantes.utils.LogUtils;
import com.bratanex.guia.restaurantes.utils.Utils;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Adapter for the Autocompletion of address searches
 *
 * **/

public class AutoCompleteAdapter extends BaseAdapter implements Filterable, AutoCompleteListener {

    Context mContext;
    JSONArray mListResults = new JSONArray();
    JSONObject mSelectedObject = new JSONObject();
    /**
     * When true, the filter starts no searches, getSelectedObject returns mPlace untouched, and
     * onDataReady reads only the first hit.
     */
    boolean isInitialized = false;
    private PlanDestino mPlace = new PlanDestino();

    public AutoCompleteAdapter(Context ctx, PlanDestino place){
        this.mContext = ctx;

        if(place != null){
            isInitialized = true;

            // A place with an id is kept as given with no search. One without an id is searched by
            // name and replaced when the hit arrives.
            if(place.getId() == null){
                mPlace = place;
                AutocompletesFetcher.searchLocation(this, place.getNombre(), false);

            }else{
                mPlace = place;
            }
        }
    }

    /**
     * Setting false switches to search mode, so typed text starts searches and getSelectedObject
     * builds from the chosen row.
     */
    public void setInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    public void clear(){
        this.mListResults= new JSONArray();
        notifyDataSetChanged();
    }

    /**
     * With an empty selection, getSelectedObject finds no _source and returns mPlace unchanged.
     */
    public void removeSelectedObject(){
        this.mSelectedObject = new JSONObject();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mListResults.length();
    }

    @Override
    public Object getItem(int i) {
        try {
            // The row read here becomes the selection, so the last row fetched through getItem is
            // the one getSelectedObject converts.
            mSelectedObject = mListResults.getJSONObject(i);

            return mSelectedObject.getJSONObject("_source").getString("nombre");

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public PlanDestino getSelectedObject(){


        if(!isInitialized) {
            try {
                // A place that already has an id is swapped for a new object, so the fields below
                // go into a fresh instance instead of that place.
                if(mPlace.getId() != null){
                    mPlace = new PlanDestino();
                }

                // Example: _source {id "12", nombre "Centro", coords "c"} sets id "12", recurso_id
                // 12 (getInt parses the numeric string), nombre and coords. An id like "abc" makes
                // getInt throw, and null is returned.
                if(this.mSelectedObject.has("_source") && this.mSelectedObject.getJSONObject("_source").has("coords")) {

                    if(this.mSelectedObject.getJSONObject("_source").has("id")){
                        mPlace.setId(this.mSelectedObject.getJSONObject("_source").getString("id"));
                        mPlace.setRecurso_id(this.mSelectedObject.getJSONObject("_source").getInt("id"));
                    }

                    if(this.mSelectedObject.getJSONObject("_source").has("nombre")) {
                        mPlace.setNombre(this.mSelectedObject.getJSONObject("_source").getString("nombre"));
                    }

                    mPlace.setCoords(this.mSelectedObject.getJSONObject("_source").getString("coords"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        return this.mPlace;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {

                // A new row view is inflated on each call; the view passed in is not reused.
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View currentView = inflater.inflate(R.layout.item_autocomplete_create_trip, viewGroup, false);

            // Rows without _source or coords keep the layout's default texts; a row without nombre
            // still shows its coords.
            if(mListResults.getJSONObject(i).has("_source") && mListResults.getJSONObject(i).getJSONObject("_source").has("coords")) {
                if(mListResults.getJSONObject(i).getJSONObject("_source").has("nombre")) {
                    TextView txtNombre = (TextView) currentView.findViewById(R.id.nombrePlace);
                    txtNombre.setText(mListResults.getJSONObject(i).getJSONObject("_source").getString("nombre"));
                }

                TextView txtCoords = (TextView) currentView.findViewById(R.id.coords);
                txtCoords.setText(mListResults.getJSONObject(i).getJSONObject("_source").getString("coords"));

            }

            return currentView;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // performFiltering runs on the Filter's worker thread and only starts the search,
                // returning empty results. The list changes later, when onDataReady replaces
                // mListResults.
                if (charSequence != null && !isInitialized) {
                    AutocompletesFetcher.searchLocation(AutoCompleteAdapter.this, charSequence.toString(), true);
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {            }
        };
        return filter;
    }

    @Override
    public void onError(String message) {
        LogUtils.log(AutoCompleteAdapter.class.getSimpleName(), "***Error searching for place:" + message, "ERROR");

        ErrorDialogFragment mDialog = new ErrorDialogFragment();
        mDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        // The dialog is attached to the activity found from mContext, and its text and close flag
        // are set after show is called.
        mDialog.show(Utils.scanForActivity(mContext).getFragmentManager(), AutoCompleteAdapter.class.getName());
        mDialog.setmTextError(Utils.scanForActivity(mContext).getString(R.string.error_API));
        mDialog.setMustCloseTheApp(true);
    }

    @Override
    public void onDataReady(JSONArray array) {
        // mPlace is replaced before the first hit is read, so an empty array (getJSONObject(0)
        // throws) or a hit without coords leaves a blank PlanDestino that is not saved.
        if(isInitialized) {
            try {
                mPlace= new PlanDestino();

                if (array.getJSONObject(0).getJSONObject("_source").has("coords")) {

                    if(array.getJSONObject(0).getJSONObject("_source").has("id")){
                        mPlace.setId(array.getJSONObject(0).getJSONObject("_source").getString("id"));
                        mPlace.setRecurso_id(array.getJSONObject(0).getJSONObject("_source").getInt("id"));
                    }

                    if(array.getJSONObject(0).getJSONObject("_source").has("nombre")) {
                        mPlace.setNombre(array.getJSONObject(0).getJSONObject("_source").getString("nombre"));
                    }

                    mPlace.setCoords(array.getJSONObject(0).getJSONObject("_source").getString("coords"));

                    Realm mRealm = Realm.getDefaultInstance();

                    // Realm rejects nested transactions, so beginTransaction is skipped when one
                    // is already open, and the commit below ends that open one.
                    if (!mRealm.isInTransaction()) {
                        mRealm.beginTransaction();
                    }
                    mRealm.copyToRealmOrUpdate(mPlace);
                    mRealm.commitTransaction();
                    mRealm.refresh();
                    mRealm.close();
                }

            }catch (JSONException e){
                e.printStackTrace();
            }

        }else {
            // In search mode the new hits replace the old list outright.
            mListResults = removeNullResults(array);

            notifyDataSetChanged();
        }
    }

    private JSONArray removeNullResults(JSONArray array){
        try {
            JSONArray arrayResults = new JSONArray();
            // Example: three hits where one lacks coords give two entries. A hit with no _source
            // makes getJSONObject throw, and the whole array is then returned unfiltered.
            for (int i = 0; i < array.length(); i++) {
                JSONObject place = array.getJSONObject(i);
                if (place.getJSONObject("_source").has("nombre") && place.getJSONObject("_source").has("coords")) {
                    arrayResults.put(place);
                    continue;
                } else {
                    LogUtils.log(AutoCompleteAdapter.class.getSimpleName(), "*** THIS PLACE OBJECT HAS NO NAME OR COORDS SO WE DELETE FROM THE LIST", "ERROR");
                    continue;
                }
            }

            return arrayResults;
        }catch (JSONException e){
            e.printStackTrace();
        }

        return array;
    }
}
