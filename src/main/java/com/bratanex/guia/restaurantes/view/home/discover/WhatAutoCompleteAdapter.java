/*
 * Supplies the suggestion rows for the "what" search field, mixing stored categories with remote
 * search hits. The constructor reads Supracategoria and CategoriaSearch rows from Realm into
 * mResults and keeps a copy in mOriginalList for resets. A query shorter than the threshold
 * restores that copy through publishResults. A longer query is saved in mFilterSequence and sent
 * to AutocompletesFetcher.searchCategory with this adapter as listener. onDataReady then rebuilds
 * mResults from matching Categoria rows plus the remote hits, so mFilterSequence must be set
 * before that callback runs.
 */
package com.bratanex.guia.restaurantes.view.home.discover;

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
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaSearch;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Supracategoria;
import com.bratanex.guia.restaurantes.lib.model.generic.ItemAutocomplete;
import com.bratanex.guia.restaurantes.lib.model.request.AutocompletesFetcher;
import com.bratanex.guia.restaurantes.view.components.AutocompleteTextViewSearch;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhatAutoCompleteAdapter extends BaseAdapter implements
    Filterable, AutoCompleteListener {

  AutocompleteTextViewSearch mWhat;
  /**
   * Rows currently displayed; getCount, getView and getItemAutocomplete all index into this list.
   */
  ArrayList<ItemAutocomplete> mResults                 = new ArrayList<>();
  /**
   * Initial category rows, copied back into mResults whenever the query drops below the threshold.
   */
  ArrayList<ItemAutocomplete> mOriginalList            = new ArrayList<>();
  /**
   * Working list rebuilt on each response: local matches first, then remote hits.
   */
  ArrayList<ItemAutocomplete> filteredList             = new ArrayList<>();
  private Context             mContext;
  /**
   * Last query at or above the threshold; stays null until one arrives, so getWhatFilter returns
   * null before then.
   */
  CharSequence                mFilterSequence;
  private Realm               mRealm;
  /**
   * Read once from the text view, so a threshold changed on the view later is not seen here.
   */
  int                         mTreshold                = 0;

  public WhatAutoCompleteAdapter(final Context context,
                                 final AutocompleteTextViewSearch inWhat) {
    mTreshold = inWhat.getThreshold();
    mContext = context;
    mRealm = Realm.getDefaultInstance();
    final RealmResults<Supracategoria> supracategoriaSearch = mRealm
        .where(Supracategoria.class)
        .findAll();
    for (Supracategoria supracategoria : supracategoriaSearch) {
      // Supercategory rows have the second flag set and carry their id in the fourth slot, which
      // getView uses to hide the separator.
      mResults.add(new ItemAutocomplete(supracategoria.getSupercategoria(),
                                        true,
                                        false,
                                        supracategoria.getIdAsString(),
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null));
    }
    final RealmResults<CategoriaSearch> categoriaSearch = mRealm
        .where(CategoriaSearch.class)
        .findAll();
    for (CategoriaSearch categoria : categoriaSearch) {
      // Category rows carry their id in the fifth slot instead, with both flags false.
      mResults.add(new ItemAutocomplete(categoria.getCategory(),
                                        false,
                                        false,
                                        null,
                                        categoria.getIdAsString(),
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null));
    }
    // A separate list, so clearing mResults later does not empty the reset copy; the items
    // themselves are shared.
    for (ItemAutocomplete autocomplete : mResults) {
      mOriginalList.add(autocomplete);
    }
    mRealm.close();
  }

  @Override
  public int getCount() {
    return mResults.size();
  }

  public String getWhatFilter() {
    if (mFilterSequence == null) {
      return null;
    } else {
      return mFilterSequence.toString();
    }
  }

  /**
   * Callers must pass a position below getCount(), or get() throws.
   */
  public ItemAutocomplete getItemAutocomplete(final int position) {
    return mResults.get(position);
  }

  @Override
  public View getView(final int position, final View convertView, final ViewGroup parent) {
    final LayoutInflater inflater = (LayoutInflater) mContext
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final View view = inflater.inflate(R.layout.item_autocomplete_search, parent, false);
    final ItemAutocomplete itemAutocomplete = mResults.get(position);
    // Suffix example: categoriaRecurso "Bar" and localidad "Madrid" give " (Bar, Madrid)"; a
    // localidad with no category adds nothing, because aux is still empty.
    String aux = "";
    if (itemAutocomplete.getCategoriaRecurso() != null &&
        !itemAutocomplete.getCategoriaRecurso().isEmpty()) {
      aux += " (" + itemAutocomplete.getCategoriaRecurso() + ")";
    }
    if (itemAutocomplete.getLocalidad() != null &&
        !aux.isEmpty() &&
        !itemAutocomplete.getLocalidad().isEmpty()) {
      aux = " (" + itemAutocomplete.getCategoriaRecurso() + ", " + itemAutocomplete.getLocalidad() + ")";
    }
    ((TextView) view.findViewById(R.id.search_item)).setText(itemAutocomplete.getText() + aux);
    // Separator lines are hidden under supercategory rows.
    if (itemAutocomplete.isSupercategoria()) {
      view.findViewById(R.id.separator_line).setVisibility(View.INVISIBLE);
    }
    return view;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected Filter.FilterResults performFiltering(final CharSequence constraint) {
        final FilterResults results = new FilterResults();
        // With threshold 3, "pa" or a null constraint returns the original list, which
        // publishResults copies into mResults.
        if (constraint == null || constraint.length() < mTreshold) {
          results.values = mOriginalList;
        } else {
          mFilterSequence = constraint;
          // results.values stays null here, so publishResults keeps the current rows; the new rows
          // come later through onDataReady.
          AutocompletesFetcher.searchCategory(WhatAutoCompleteAdapter.this, constraint.toString());
        }
        return results;
      }

      @Override
      protected void publishResults(final CharSequence constraint,
                                    final Filter.FilterResults results) {
        if (results != null) {
          // Only a non-null value triggers the reset, but the list is refreshed either way.
          if (results.values != null) {
            mResults.clear();
            for (ItemAutocomplete autocomplete : mOriginalList) {
              mResults.add(autocomplete);
            }
          }
          notifyDataSetChanged();
        }
      }
    };
  }

  /**
   * Returns an empty string for every position; a row's data is read through getItemAutocomplete
   * instead.
   */
  @Override
  public Object getItem(final int position) {
    return "";
  }

  @Override
  public long getItemId(final int position) {
    return 0;
  }

  /**
   * Errors from the fetcher leave the current rows as they are.
   */
  @Override
  public void onError(final String error) {

  }

  /**
   * Callback from searchCategory with the remote hits; it replaces every row, including the
   * supercategories loaded in the constructor.
   */
  @Override
  public void onDataReady(final JSONArray data) {

    try {
      mRealm = Realm.getDefaultInstance();
      filteredList.clear();
      mResults.clear();
      // Loads all Categoria rows and then filters them in memory, reusing mResults as scratch
      // space before it is rebuilt.
      final RealmResults<Categoria> categorias = mRealm
          .where(Categoria.class)
          .findAll();

      for (Categoria categoria : categorias) {
        mResults.add(new ItemAutocomplete(categoria.getCategory(),
                                          false,
                                          false,
                                          String.valueOf(categoria.getSupercategoria()),
                                          categoria.getIdAsString(),
                                          false,
                                          null,
                                          null,
                                          null,
                                          null,
                                          null));
      }
      for (ItemAutocomplete itemAutocomplete : mResults) {

        // Case-insensitive substring match: the query "PIZ" keeps "Pizzería". This needs
        // mFilterSequence to be non-null, which performFiltering guarantees before it starts a
        // fetch.
        if (itemAutocomplete.getText().toLowerCase().contains(mFilterSequence.toString().toLowerCase())) {
          filteredList.add(itemAutocomplete);
        }
      }
      for (int i = 0; i < data.length(); i++) {
        // Any _type other than "editorial" is treated as "ficha".
        String tipo = data.getJSONObject(i).getString("_type").equals("editorial") ? "editorial" : "ficha";
        String nombre = data.getJSONObject(i).getJSONObject("_source").has("nombre") ?
            data.getJSONObject(i).getJSONObject("_source").getString("nombre") : "";
        // "titulo" wins over "nombre" when both are present; with neither, the name is "".
        nombre = data.getJSONObject(i).getJSONObject("_source").has("titulo") ?
            data.getJSONObject(i).getJSONObject("_source").getString("titulo") : nombre;

        String categoriaRecurso = data.getJSONObject(i).getJSONObject("_source").has("categoria") ?
            data.getJSONObject(i).getJSONObject("_source").getString("categoria") : "";
        String localidad = "";
        String coordenadas = "";
        // Only the first entry of "localidades" supplies the place name and coordinates.
        if (data.getJSONObject(i).getJSONObject("_source").has("localidades") &&
            data.getJSONObject(i).getJSONObject("_source").getJSONArray("localidades").length() > 0) {
          JSONObject locationInfo = data.getJSONObject(i).getJSONObject("_source").getJSONArray("localidades").getJSONObject(0);
          localidad = locationInfo.has("name") ? locationInfo.getString("name") : "";
          coordenadas = locationInfo.has("coordenadas") ? locationInfo.getString("coordenadas") : "";

        }
        // "id" is required. A missing id throws JSONException, which stops processing the rest of
        // the response; the items read so far are still shown.
        String id = data.getJSONObject(i).getJSONObject("_source").getString("id");
        // Drops a trailing ".0", so "1234.0" becomes "1234", and writes out an exponent, so
        // "1.0E7" becomes "10000000". Other decimals such as "12.5" are kept.
        if (id.contains("E")) {
          id = String.valueOf((long) Double.parseDouble(id));
        }
        if (id.endsWith(".0")) {
          id = id.substring(0, id.indexOf("."));
        }
        ItemAutocomplete itemAutocomplete = new ItemAutocomplete(nombre,
                                                                 false,
                                                                 false,
                                                                 null,
                                                                 null,
                                                                 true,
                                                                 id,
                                                                 tipo,
                                                                 categoriaRecurso,
                                                                 localidad,
                                                                 coordenadas);
        // contains() skips a hit equal to one already collected.
        if (!filteredList.contains(itemAutocomplete)) {
          filteredList.add(itemAutocomplete);
        }
      }
      // Rebuilds the displayed rows from filteredList in order, dropping repeats.
      mResults.clear();
      for (ItemAutocomplete autocomplete : filteredList) {
        if (!mResults.contains(autocomplete)) {
          mResults.add(autocomplete);
        }
      }
      notifyDataSetChanged();
    } catch (JSONException error) {
      error.printStackTrace();
      mResults.clear();
      for (ItemAutocomplete autocomplete : filteredList) {
        if (!mResults.contains(autocomplete)) {
          mResults.add(autocomplete);
        }
      }
      notifyDataSetChanged();
    } finally {
      // Closes the Realm opened at the start of this method on both the success and the error
      // paths.
      mRealm.close();
    }
  }
}
