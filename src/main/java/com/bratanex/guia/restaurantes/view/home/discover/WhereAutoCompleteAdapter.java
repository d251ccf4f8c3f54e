/*
 * Supplies destination rows for the "where" search field. The constructor builds the initial list:
 * a "my zone" entry, the stored trip's destinations, the localities of recommended resources not
 * already listed, and six fixed cities that are absent. That list is snapshotted into
 * originalList. A query at or above the threshold calls AutocompletesFetcher.searchLocation, and
 * onDataReady then replaces mResults with the parsed hits. A shorter query restores originalList,
 * but only after at least one response has arrived. Each method that touches Realm opens its own
 * default instance and closes it before returning.
 */
package com.bratanex.guia.restaurantes.view.home.discover;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.lib.components.AutoCompleteListener;
import com.bratanex.guia.restaurantes.lib.model.generic.Descubrir;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.request.AutocompletesFetcher;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.utils.Utils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class WhereAutoCompleteAdapter extends BaseAdapter
    implements Filterable, AutoCompleteListener {

  private final Activity mActivity;
  /**
   * Unmanaged RealmList backing getCount, getItem, getPlace and getView.
   */
  RealmList<PlanDestino> mResults     = new RealmList<>();
  /**
   * Snapshot of the initial destinations, used to restore the list when the query becomes short
   * again.
   */
  ArrayList<PlanDestino> originalList = new ArrayList<>();
  private int mThreshold;
  private Realm mRealm;
  /**
   * "My zone" pseudo-destination with recurso_id 0; that id is never matched by
   * isPlanInCollection.
   */
  PlanDestino mAroundMe = new PlanDestino();
  private final Location mLocation;
  /**
   * Set by the first response and never cleared here; before that, short queries leave the rows
   * untouched.
   */
  boolean needReinitailize = false;

  public WhereAutoCompleteAdapter(final Activity activity,
                                  final int threshold,
                                  final Location location) {
    mActivity = activity;
    mThreshold = threshold;
    mLocation = location;
    initializeResults();
  }

  /**
   * Inicializamos el listado de resultados
   */
  private void initializeResults() {
    mResults.clear();
    mRealm = Realm.getDefaultInstance();
    // Expects a Descubrir row to exist; findFirst returns null otherwise, and the getTrip() call
    // below would throw.
    final Descubrir descubrir = mRealm.where(Descubrir.class).findFirst();
    mAroundMe.setNombre(mActivity.getString(R.string.my_zone));
    mAroundMe.setRecurso_id(0);
    if (mLocation == null) {
      // The permission result arrives asynchronously. If it comes after the snapshot loop below,
      // "my zone" is inserted at position 0 of both lists. If it comes before, that loop copies it
      // into originalList anyway.
      Dexter.withActivity(mActivity)
          .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
          .withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
              if (report.areAllPermissionsGranted()) {
                mResults.add(0, mAroundMe);
                if (!originalList.isEmpty()) {
                  originalList.add(0, mAroundMe);
                }
                notifyDataSetChanged();
              } else {
                Toast.makeText(mActivity, mActivity.getText(R.string.need_permission_location), Toast.LENGTH_LONG).show();
              }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
              // Continues the system prompt without showing an explanation of its own.
              token.continuePermissionRequest();
            }
          }).check();
    } else {
      mResults.add(mAroundMe);
    }
    if (descubrir.getTrip() != null) {
      final RealmList<PlanDestino> destinos =
          descubrir.getTrip().getDestinos();
      // setTipo on managed destinations must run inside a write transaction, so "localidad" is
      // persisted to the stored trip.
      if (!mRealm.isInTransaction()) {
        mRealm.beginTransaction();
      }
      for (PlanDestino planDestino : destinos) {
        planDestino.setTipo("localidad");
      }
      mRealm.commitTransaction();
      // copyFromRealm gives detached copies, which stay readable after the Realm closes below.
      mResults.addAll(mRealm.copyFromRealm(destinos.subList(0, destinos.size())));
    }
    if (descubrir.getPlanesRecomendadosOtrosViajes() != null) {
      for (Resource resource : descubrir.getPlanesRecomendadosOtrosViajes()
          .getItems()) {
        for (Localidad localidad : resource.getLocalidades()) {
          boolean add = true;
          // Skips any locality whose recurso_id is already listed; the check scans all of
          // mResults, including the trip destinations added above.
          for (PlanDestino planDestino : mResults) {
            if (planDestino.getRecurso_id()
                == localidad.toPlace()
                .getRecurso_id()) {
              add = false;
            }
          }
          if (add) {
            mResults.add(localidad.toPlanDestino());
          }
        }
      }
    }
    mRealm.close();
    // Runs after close, since isPlanInCollection opens and closes its own instance for each city.
    addFixedDestinos();
    Log.e("***", "Before notify WHERE  ADAPTER");
    // The snapshot is taken after the fixed cities are added, so resetting to originalList
    // restores them too.
    for (PlanDestino planDestino : mResults) {
      originalList.add(planDestino);
    }
    notifyDataSetChanged();
    Log.e("***", "After notify WHERE  ADAPTER");
  }

  /**
   * Matches on a non-zero recurso_id and fills a missing tipo with "localidad" on the match. The
   * write transaction is committed either way.
   */
  private boolean isPlanInCollection(final int recursoId) {
    mRealm = Realm.getDefaultInstance();
    if (!mRealm.isInTransaction()) {
      mRealm.beginTransaction();
    }
    // A recurso_id of 0 never matches, so "my zone" never hides a fixed city.
    for (PlanDestino planDestino : mResults) {
      if (planDestino.getRecurso_id() != 0 &&
          planDestino.getRecurso_id() == recursoId) {
        if (planDestino.getTipo() == null) {
          planDestino.setTipo("localidad");
        }
        mRealm.commitTransaction();
        mRealm.close();
        return true;
      }
    }
    mRealm.commitTransaction();
    mRealm.close();
    return false;
  }

  /**
   * Añadimos localidades que queremos que salgan por defecto
   */
  private void addFixedDestinos() {
    PlanDestino madrid = new PlanDestino();
    madrid.setCoords("40.41855,-3.6916800000000194");
    madrid.setRecurso_id(4316);
    madrid.setNombre("Madrid");
    madrid.setTipo("localidad");
    // Example: a trip destination with recurso_id 4316 keeps Madrid from being added twice, and
    // that entry gets "localidad" if its tipo was null.
    if (!isPlanInCollection(madrid.getRecurso_id())) {
      mResults.add(madrid);
    }

    PlanDestino barcelona = new PlanDestino();
    barcelona.setCoords("41.38792,2.169919");
    barcelona.setRecurso_id(971);
    barcelona.setNombre("Barcelona");
    barcelona.setTipo("localidad");
    if (!isPlanInCollection(barcelona.getRecurso_id())) {
      mResults.add(barcelona);
    }

    PlanDestino sevilla = new PlanDestino();
    sevilla.setCoords("37.38867,-5.994449900000063");
    sevilla.setRecurso_id(6873);
    sevilla.setNombre("Sevilla");
    sevilla.setTipo("localidad");
    if (!isPlanInCollection(sevilla.getRecurso_id())) {
      mResults.add(sevilla);
    }

    PlanDestino valencia = new PlanDestino();
    valencia.setCoords("39.47024,-0.376804");
    valencia.setRecurso_id(7587);
    valencia.setTipo("localidad");
    valencia.setNombre("Valencia");
    if (!isPlanInCollection(valencia.getRecurso_id())) {
      mResults.add(valencia);
    }
    PlanDestino bilbao = new PlanDestino();
    bilbao.setCoords("43.25696,-2.923441");
    bilbao.setRecurso_id(1262);
    bilbao.setNombre("Bilbao");
    bilbao.setTipo("localidad");

    if (!isPlanInCollection(bilbao.getRecurso_id())) {
      mResults.add(bilbao);
    }
    PlanDestino coruna = new PlanDestino();
    coruna.setCoords("43.3623436,-8.411540100000025");
    coruna.setRecurso_id(2352);
    coruna.setNombre("A Coruña");
    coruna.setTipo("localidad");
    if (!isPlanInCollection(coruna.getRecurso_id())) {
      mResults.add(coruna);
    }

    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return mResults.size();
  }

  @Override
  public PlanDestino getItem(final int position) {
    return mResults.get(position);
  }

  @Override
  public long getItemId(final int position) {
    return 0;
  }

  /**
   * Same lookup as getItem, returning the PlanDestino directly.
   */
  public PlanDestino getPlace(final int position) {
    return mResults.get(position);
  }

  @Override
  public View getView(final int position, final View convertView, final ViewGroup parent) {
    mRealm = Realm.getDefaultInstance();
    final LayoutInflater inflater = (LayoutInflater) mActivity
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final View view = inflater.inflate(R.layout.item_autocomplete_search, parent, false);
    final PlanDestino planDestino = mResults.get(position);
    // Rows that fail isValid() keep the blank inflated layout.
    if (planDestino.isValid()) {
      final String category = planDestino.getTipo();
      String aux = category != null && !category.isEmpty()
          ? " (" + planDestino.getTipoFormatted() + ")"
          : "";
      ((TextView) view.findViewById(R.id.search_item))
          .setText(planDestino.getNombre() + aux);
      // Only the last row hides its separator line.
      if (position == mResults.size() - 1) {
        view.findViewById(R.id.separator_line)
            .setVisibility(View.INVISIBLE);
      }
    }

    mRealm.close();
    return view;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected Filter.FilterResults performFiltering(final CharSequence constraint) {
        final FilterResults results = new FilterResults();
        // Example with threshold 3: "ma" restores originalList only once needReinitailize is true;
        // otherwise results.values is null and the rows stay as they are.
        if (constraint != null && constraint.length() >= mThreshold) {
          AutocompletesFetcher.searchLocation(WhereAutoCompleteAdapter.this,
                                              constraint.toString(),
                                              false);
        } else if (needReinitailize) {
          results.values = originalList;
        }
        return results;
      }

      @Override
      protected void publishResults(final CharSequence constraint,
                                    final Filter.FilterResults results) {
        if (results.values != null) {
          mResults.clear();
          for (PlanDestino resource : originalList) {
            mResults.add(resource);
          }
        }
        notifyDataSetChanged();
      }
    };
  }

  @Override
  public void onError(final String error) {
    // Any fetch error restarts the activity through Utils.doRestart.
    Utils.doRestart(mActivity);
  }

  @Override
  public void onDataReady(final JSONArray data) {
    try {
      needReinitailize = true;
      mRealm = Realm.getDefaultInstance();
      mResults.clear();
      for (int i = 0; i < data.length(); i++) {
        PlanDestino planDestino = new PlanDestino();
        // The same "id" field is read twice: as text for id and as a number for recurso_id. A
        // missing "id", "nombre" or "_type" throws into the catch below.
        planDestino.setId(data.getJSONObject(i)
                              .getJSONObject("_source")
                              .getString("id"));
        planDestino.setRecurso_id(data.getJSONObject(i)
                                      .getJSONObject("_source")
                                      .getInt("id"));
        planDestino.setNombre(data.getJSONObject(i)
                                  .getJSONObject("_source")
                                  .getString("nombre"));
        if (data.getJSONObject(i).getJSONObject("_source").has("coords")) {
          planDestino.setCoords(data.getJSONObject(i)
                                    .getJSONObject("_source")
                                    .getString("coords"));
        }

        // The type shown in the row suffix comes from the hit's "_type".
        planDestino.setTipo(data.getJSONObject(i)
                                .getString("_type"));
        mResults.add(planDestino);
        // Notifies once per parsed hit, so rows appear as they are read.
        notifyDataSetChanged();
      }
    } catch (JSONException error) {
      error.printStackTrace();
    }
    // Closes the instance opened at the top of this method on both paths.
    mRealm.close();
  }
}
