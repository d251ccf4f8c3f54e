/*
 * Sends the app's search and discover requests through ApiClient, stores the answers in the
 * default Realm, and then notifies a DataRetrievingListener with a string key. The three search
 * methods read the SearchCriteria saved under a uiid, turn empty fields into null, apply any
 * linked Filter and pass 25 fields to ApiGRLambdaClient.search. Their callbacks write the hits to
 * a Search inside one write transaction, using the parse helpers to build Resource and Result
 * objects. discoverCoords builds a Descubrir from typed rows, and getArticleId reads an id from
 * the first hit. The parse helpers create managed objects, so they need the caller's open
 * transaction. Two static fields carry state from one call to the next.
 */
package com.bratanex.guia.restaurantes.lib.model.request;

import android.util.Log;

import com.google.gson.Gson;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.Descubrir;
import com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos;
import com.bratanex.guia.restaurantes.lib.model.generic.Filter;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.Result;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover;
import com.bratanex.guia.restaurantes.lib.utils.DataUtils;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.lib.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and static state. Results reach callers through DataRetrievingListener
 * under one of four keys used here: "ARTICULO_ID", "SEARCH", "DC" or "NO_NETWORK_CONNECTION".
 */
public class RRTTDiscoverFetcher {

    /**
     * search and doubleSearch set this to false when they start. It becomes true only after the
     * final pass has committed its results, so a reader can tell whether the stored Search is
     * complete. It is public and static, so other code can also change it directly or through the
     * setter. searchClusterized and discoverCoords do not touch it.
     */
    public static boolean canShowResults = false;
    // 0 = first pass of the double search, 1 = second pass
    private static int firstSearch;

    public static boolean getCanShowResults(){
        return canShowResults;
    }

    public static void setCanShowResults(boolean canShowResults){
        RRTTDiscoverFetcher.canShowResults = canShowResults;
    }

    /**
     * Resolves a page URL to an article id. The request sends doc type "editorial" with "1" as its
     * third argument, and the callback reads the id from the first hit only. No Realm is used, and
     * the result goes to the listener as a string.
     */
    public static void getArticleId(final DataRetrievingListener listener, final String url) {
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.getArticuloId(url,"editorial", "1");
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                Gson gSon = new Gson();
                String articleId = null;
                // Gson turns the decoded response object back into JSON text so org.json can walk
                // it. If "results" is absent, this is the text null, which the JSONArray
                // constructor rejects with a JSONException, so it ends in the not-found branch.
                String result = gSon.toJson(data.get("results"));
                try {
                    JSONArray json = new JSONArray(result);
                    // An empty hit list counts as not found. Otherwise only the first hit matters:
                    // for [{"_source":{"id":42}}, ...] the id becomes the string "42". A first hit
                    // without _source or without a numeric id throws, and that is also treated as
                    // not found.
                    if (json.length() != 0) {
                        JSONObject resourceJsonObj = json.getJSONObject(0).getJSONObject("_source");
                        articleId = String.valueOf(resourceJsonObj.getInt("id"));
                    }
                    else {
                        articleId = "";
                    }
                } catch (JSONException e) {
                    articleId = "";
                }

                // The empty string is the one not-found marker for all three failure paths above.
                // The listener therefore sees the same "ARTICULO_ID" error whether the list was
                // empty or malformed.
                if (articleId.equals("")) {
                    listener.onError("ARTICULO_ID");
                } else {
                    listener.onDataReadyWithResult("ARTICULO_ID", articleId);
                }
            }

            @Override
            public void onError(GRException e) {
                // Request failures are not split by type here, unlike in the search callbacks;
                // each one is reported as an "ARTICULO_ID" error.
                listener.onError("ARTICULO_ID");
            }
        });
    }

    /**
     * Runs a search whose response may come back grouped by category. The request step reads the
     * criteria stored under uiid; if none are found or they are invalid, a fresh SearchCriteria
     * with its default values is sent instead. The mobile-mode argument follows the criteria's
     * flag. The callback chooses the grouped or the flat parser from the "mobile_mode" flag in the
     * response.
     */
    public static void searchClusterized(final DataRetrievingListener listener, final String uiid){
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                // Each request step opens its own instance. refresh moves it to the latest
                // committed version before the criteria are read.
                Realm mRealm = Realm.getDefaultInstance();
                try {
                mRealm.refresh();
                SearchCriteria searchCriteria = mRealm.where(SearchCriteria.class).equalTo("uiid", uiid).findFirst();
                if (searchCriteria != null && searchCriteria.isValid()) {
                    // An empty place id is written back as null and committed right away, before
                    // the other fields are normalized.
                    if (searchCriteria.getPlaceId() != null && searchCriteria.getPlaceId().equals("")) {
                        if (!mRealm.isInTransaction())
                            mRealm.beginTransaction();
                        searchCriteria.setPlaceId(null);
                        mRealm.commitTransaction();
                    }
                    // cleanParams opens and commits its own transaction. The transaction begun
                    // next is therefore a new one, and it holds only the filter changes.
                    searchCriteria = cleanParams(searchCriteria);
                    if (!mRealm.isInTransaction())
                        mRealm.beginTransaction();
                    // When the criteria name a Filter, it overrides two fields. Its categories, if
                    // any, replace categoriasId, and its editorial and ficha flags choose the doc
                    // type. Editorial with ficha gives "editorial,ficha", editorial alone gives
                    // "editorial", and any other combination, including neither flag, gives
                    // "ficha". The lookup result is dereferenced directly, so a Filter with that
                    // uid must be stored.
                    if (searchCriteria.getFilterUid() != null) {
                        Filter filter = mRealm.where(Filter.class).equalTo("uid", searchCriteria.getFilterUid()).findFirst();
                        if (filter.getCategorias() != null && !filter.getCategorias().isEmpty()) {
                            searchCriteria.setCategoriasId(filter.getCategoriasAsString());
                        }
                        if (filter.isEditorial() && filter.isFicha()){
                            searchCriteria.setDocType("editorial,ficha");
                        }
                        else if (filter.isEditorial() && !filter.isFicha()){
                            searchCriteria.setDocType("editorial");
                        }
                        else {
                            searchCriteria.setDocType("ficha");
                        }
                    }

                    // Commits the filter changes so they persist with the criteria, then refreshes
                    // before the fields are read for the request.
                    mRealm.commitTransaction();
                    mRealm.refresh();
                    LogUtils.log(RRTTDiscoverFetcher.class.getName(), "3 ***" + " SEARCH CRITERIA:" + searchCriteria.toString(), "ERROR");
                    String mobileMode = null;
                    // Only a true flag is sent, as the string "true"; otherwise null goes in that
                    // position.
                    if (searchCriteria.isMobileMode()) mobileMode = "true";

                    // The return expression, including this network call, is evaluated before the
                    // finally block closes the Realm, so the managed criteria can still be read
                    // while the arguments are built. All six search calls in this class use the
                    // same 25-argument order.
                    return api.search(searchCriteria.getSupracategoriasId(),
                            searchCriteria.getQuery(),
                            searchCriteria.getCoords(),
                            searchCriteria.getPlaceId(),
                            searchCriteria.getCategoriasId(),
                            searchCriteria.getEventTypeId(),
                            searchCriteria.getEventCategoriaId(),
                            searchCriteria.getGrupoCocinaId(),
                            searchCriteria.getPrecioId(),
                            searchCriteria.getCalificacionId(),
                            searchCriteria.getServices(),
                            searchCriteria.getGrupoTipoVino(),
                            searchCriteria.getCategoriaAlojamiento(),
                            searchCriteria.getDocType(),
                            searchCriteria.getTier(),
                            searchCriteria.getDistance(),
                            searchCriteria.getSortDistance(),
                            searchCriteria.getRpp(),
                            searchCriteria.getProvinceId(),
                            searchCriteria.getCommunityId(),
                            searchCriteria.getTesaurusId(),
                            mobileMode,
                            searchCriteria.getReservaDirecta(),
                            searchCriteria.getEsDeElTenedor(),
                            searchCriteria.getCategoriaSlug());

                } else {
                    // Used when no valid criteria are stored for uiid. The new object is unmanaged
                    // and is not saved, so its default field values go straight into the request,
                    // with null as the mobile-mode argument.
                    SearchCriteria defaultCriteria = new SearchCriteria();
                    LogUtils.log(RRTTDiscoverFetcher.class.getName(), "4 ***" + " SEARCH CRITERIA:" + defaultCriteria.toString(), "ERROR");
                    return api.search(defaultCriteria.getSupracategoriasId(),
                            defaultCriteria.getQuery(),
                            defaultCriteria.getCoords(),
                            defaultCriteria.getPlaceId(),
                            defaultCriteria.getCategoriasId(),
                            defaultCriteria.getEventTypeId(),
                            defaultCriteria.getEventCategoriaId(),
                            defaultCriteria.getGrupoCocinaId(),
                            defaultCriteria.getPrecioId(),
                            defaultCriteria.getCalificacionId(),
                            defaultCriteria.getServices(),
                            defaultCriteria.getGrupoTipoVino(),
                            defaultCriteria.getCategoriaAlojamiento(),
                            defaultCriteria.getDocType(),
                            defaultCriteria.getTier(),
                            defaultCriteria.getDistance(),
                            defaultCriteria.getSortDistance(),
                            defaultCriteria.getRpp(),
                            defaultCriteria.getProvinceId(),
                            defaultCriteria.getCommunityId(),
                            defaultCriteria.getTesaurusId(),
                            null,
                            defaultCriteria.getReservaDirecta(),
                            defaultCriteria.getEsDeElTenedor(),
                            defaultCriteria.getCategoriaSlug());

                }
                } finally {
                    mRealm.close();
                }

            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                Gson gSon = new Gson();
                // Replaces all stored search state in one transaction. Every Search and Result
                // object is deleted before the new Search is created, so only the latest search
                // remains, and a parse failure below cancels the deletions as well.
                final Realm mRealm = Realm.getDefaultInstance();
                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }
                //Delete old search results
                mRealm.delete(Search.class);
                mRealm.delete(Result.class);

                Search search = mRealm.createObject(Search.class);
                // Links the stored criteria to the new Search. The flat parser reads this link to
                // decide whether to keep earlier results, so it is set before parsing.
                search.setSearchCriteria(mRealm.where(SearchCriteria.class).equalTo("uiid", uiid).findFirst());
                String result;
                try {
                    // The response decides the shape, not the request: true means a list of
                    // category clusters, false means a flat hit list. The cast expects a Boolean
                    // under this key.
                    boolean mobileMode = (Boolean) data.get("mobile_mode");
                    result = gSon.toJson(data.get("results"));
                    if (mobileMode) {
                        parseClusterizedResponse(search, result);
                    } else {
                        parseNonClusterizedResponse(search, result);
                    }
                    // The commit and close happen before the listener runs, so its handler reads
                    // committed data.
                    mRealm.commitTransaction();
                    mRealm.close();
                    listener.onDataReady("SEARCH");

                } catch (JSONException e) {
                    e.printStackTrace();
                    mRealm.cancelTransaction();
                    mRealm.close();
                    listener.onError("SEARCH");
                }
            }

            @Override
            public void onError(GRException e) {
                // A null exception produces no callback. Network and service errors are both
                // reported as "NO_NETWORK_CONNECTION"; any other error type is reported as
                // "SEARCH".
                if (e != null) {
                    LogUtils.log(RRTTDiscoverFetcher.class.getCanonicalName(), "Error searching resources:" + e.getErrorMessage(), "ERROR");
                    if (e.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                            e.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                        listener.onError("NO_NETWORK_CONNECTION");
                    } else {
                        listener.onError("SEARCH");
                    }
                }
            }
        });

    }

    /**
     * Groups a flat result list by categoria_id into Result rows, in the order each category first
     * appears. A row keeps at most four resources but counts every match: six resources of
     * category 5 give one Result with four entries in its row and a count of 6. It creates managed
     * Result objects, so a write transaction must be open on this thread.
     */
    private static void clusterize(Search search) {
        final Realm mRealm = Realm.getDefaultInstance();
        RealmList<Resource> unclustered = search.getResults();
        ArrayList<Integer> setCat = new ArrayList<>();
        RealmList<Result> clustered = new RealmList<>();

        for (Resource res : unclustered) {

            int catId = res.getCategoria_id();
            // setCat records each category that already has a Result, so getResultByCat below
            // always finds a match here.
            if (setCat.contains(catId)) {
                Result clCat = getResultByCat(clustered, catId);
                if (clCat.getRow().size() < 4) {
                    clCat.getRow().add(res);
                }
                int actual = clCat.getCount();
                clCat.setCount(actual + 1);
            } else {
                // A category seen for the first time gets a new managed Result, with this resource
                // as its first row entry and a count of 1.
                Result clCat = mRealm.createObject(Result.class);
                clCat.setCategory_id(res.getCategoria_id());
                RealmList<Resource> newList = new RealmList<>();
                newList.add(res);
                clCat.setRow(newList);
                clCat.setCount(1);
                clustered.add(clCat);
                setCat.add(catId);
            }
        }
        // Replaces the Search's grouped results with the new list. The flat results list is left
        // as it was.
        search.setResultsClustered(clustered);
        mRealm.close();
    }

    /**
     * Scans the list in order and returns the first Result with that category id, or null when
     * none matches.
     */
    private static Result getResultByCat(RealmList<Result> rows, int catId) {
        for (Result r : rows) {
            if (r.getCategory_id() == catId) {
                return r;
            }

        }
        return null;
    }

    /**
     * Parses a list of category clusters, each of the form {count, category_id, row:[{_type,
     * _source}, ...]}, into new Result objects and replaces the Search's grouped results. The
     * count is copied from the response, not taken from the row size, and a cluster without
     * category_id gets -1. It creates managed objects, so the caller's write transaction must be
     * open. A JSONException propagates, and the caller cancels the transaction.
     */
    private static void parseClusterizedResponse(Search search, String result) throws JSONException {
        final Realm mRealm = Realm.getDefaultInstance();
        try {
        JSONArray json = new JSONArray(result);
        Result res;
        RealmList<Result> results = new RealmList<Result>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject jsonObject = json.getJSONObject(i);
            res = mRealm.createObject(Result.class);
            RealmList<Resource> resultsByRow = new RealmList<>();
            res.setCount(jsonObject.getInt("count"));
            res.setCategory_id(jsonObject.has("category_id") ? jsonObject.getInt("category_id") : -1);
            JSONArray resultsRows = jsonObject.getJSONArray("row");
            for (int j = 0; j < resultsRows.length(); j++) {
                JSONObject row = resultsRows.getJSONObject(j);
                JSONObject resourceJsonObject = row.getJSONObject("_source");
                String type = row.getString("_type");
                // Each hit gets a new managed Resource, which parseResource fills from the hit's
                // _source and _type.
                Resource resource = mRealm.createObject(Resource.class);
                resultsByRow.add(parseResource(resource, resourceJsonObject, type));
            }
            res.setRow(resultsByRow);
            results.add(res);
        }
        search.setResultsClustered(results);
        } finally {
            mRealm.close();
        }
    }

    /**
     * Runs a single flat search for the criteria stored under uiid, sending "false" as the
     * mobile-mode argument when criteria exist and null for the default criteria. canShowResults
     * is cleared first and set again only after the new results are committed.
     */
    public static void search(final DataRetrievingListener listener, final String uiid) {
        canShowResults = false;
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                Realm mRealm = Realm.getDefaultInstance();
                try {
                mRealm.refresh();
                SearchCriteria searchCriteria = mRealm.where(SearchCriteria.class).equalTo("uiid", uiid).findFirst();
                if (searchCriteria != null && searchCriteria.isValid()) {
                    if (searchCriteria.getPlaceId() != null && searchCriteria.getPlaceId().equals("")) {
                        if (!mRealm.isInTransaction())
                            mRealm.beginTransaction();
                        searchCriteria.setPlaceId(null);
                        mRealm.commitTransaction();
                    }

                    searchCriteria = cleanParams(searchCriteria);
                    if (!mRealm.isInTransaction())
                        mRealm.beginTransaction();
                    if (searchCriteria.getFilterUid() != null) {
                        Filter filter = mRealm.where(Filter.class).equalTo("uid", searchCriteria.getFilterUid()).findFirst();
                        if (filter.getCategorias() != null && !filter.getCategorias().isEmpty()) {
                            searchCriteria.setCategoriasId(filter.getCategoriasAsString());
                        }
                        if (filter.isEditorial() && filter.isFicha()){
                            searchCriteria.setDocType("editorial,ficha");
                        }
                        else if (filter.isEditorial() && !filter.isFicha()){
                            searchCriteria.setDocType("editorial");
                        }
                        else {
                            searchCriteria.setDocType("ficha");
                        }
                    }
                    mRealm.commitTransaction();
                    mRealm.refresh();
                    LogUtils.log(RRTTDiscoverFetcher.class.getName(), "1 ***" + " SEARCH CRITERIA :" + searchCriteria.toString(), "ERROR");
                    return api.search(searchCriteria.getSupracategoriasId(),
                            searchCriteria.getQuery(),
                            searchCriteria.getCoords(),
                            searchCriteria.getPlaceId(),
                            searchCriteria.getCategoriasId(),
                            searchCriteria.getEventTypeId(),
                            searchCriteria.getEventCategoriaId(),
                            searchCriteria.getGrupoCocinaId(),
                            searchCriteria.getPrecioId(),
                            searchCriteria.getCalificacionId(),
                            searchCriteria.getServices(),
                            searchCriteria.getGrupoTipoVino(),
                            searchCriteria.getCategoriaAlojamiento(),
                            searchCriteria.getDocType(),
                            searchCriteria.getTier(),
                            searchCriteria.getDistance(),
                            searchCriteria.getSortDistance(),
                            searchCriteria.getRpp(),
                            searchCriteria.getProvinceId(),
                            searchCriteria.getCommunityId(),
                            searchCriteria.getTesaurusId(),
                            "false",
                            searchCriteria.getReservaDirecta(),
                            searchCriteria.getEsDeElTenedor(),
                            searchCriteria.getCategoriaSlug());
                } else {
                    // String.valueOf is used because searchCriteria may be null on this branch.
                    LogUtils.log(RRTTDiscoverFetcher.class.getName(), "2 ***" + " SEARCH CRITERIA :" + String.valueOf(searchCriteria), "ERROR");
                    SearchCriteria defaultCriteria = new SearchCriteria();
                    return api.search(defaultCriteria.getSupracategoriasId(),
                            defaultCriteria.getQuery(),
                            defaultCriteria.getCoords(),
                            defaultCriteria.getPlaceId(),
                            defaultCriteria.getCategoriasId(),
                            defaultCriteria.getEventTypeId(),
                            defaultCriteria.getEventCategoriaId(),
                            defaultCriteria.getGrupoCocinaId(),
                            defaultCriteria.getPrecioId(),
                            defaultCriteria.getCalificacionId(),
                            defaultCriteria.getServices(),
                            defaultCriteria.getGrupoTipoVino(),
                            defaultCriteria.getCategoriaAlojamiento(),
                            defaultCriteria.getDocType(),
                            defaultCriteria.getTier(),
                            defaultCriteria.getDistance(),
                            defaultCriteria.getSortDistance(),
                            defaultCriteria.getRpp(),
                            defaultCriteria.getProvinceId(),
                            defaultCriteria.getCommunityId(),
                            defaultCriteria.getTesaurusId(),
                            null,
                            defaultCriteria.getReservaDirecta(),
                            defaultCriteria.getEsDeElTenedor(),
                            defaultCriteria.getCategoriaSlug());
                }
                } finally {
                    mRealm.close();
                }
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                Gson gSon = new Gson();
                Realm mRealm = Realm.getDefaultInstance();

                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }
                // The criteria are read inside the new transaction and linked to the replacement
                // Search. Only Search objects are deleted here; Result objects left by a grouped
                // search stay stored.
                SearchCriteria criteria = mRealm.where(SearchCriteria.class).equalTo("uiid", uiid).findFirst();

                //Delete old search results
                mRealm.delete(Search.class);

                Search search = mRealm.createObject(Search.class);
                search.setSearchCriteria(criteria);

                try {
                    // The Search was just created with no results. Even when the criteria's
                    // double-search field is "true", the list therefore holds only this response's
                    // hits.
                    parseNonClusterizedResponse(search, gSon.toJson(data.get("results")));
                    mRealm.commitTransaction();
                    mRealm.close();
                    // Set only after the commit, so a reader that checks the flag sees finished
                    // results.
                    canShowResults = true;
                    listener.onDataReady("SEARCH");
                } catch (JSONException e) {
                    e.printStackTrace();
                    mRealm.cancelTransaction();
                    mRealm.close();
                    listener.onError("SEARCH");
                }

            }

            @Override
            public void onError(GRException e) {
                if (e != null) {
                    LogUtils.log(TripFetcher.class.getCanonicalName(), "ERROR SEARCHING:" + e.getErrorMessage(), "ERROR");
                    if (e.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                            e.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                        listener.onError("NO_NETWORK_CONNECTION");
                    } else {
                        listener.onError("SEARCH");
                    }
                }
            }
        });
    }

    /**
     * Runs the same flat search twice in a chain and collects both responses in one Search. Pass 0
     * sends the stored criteria with the flag chosen in the switch below cleared to null. Its
     * callback stores the hits, starts pass 1 and notifies the listener. Pass 1 turns empty fields
     * into null, sets that flag to "true" and writes its hits to the same Search. They are
     * appended when the criteria's double-search field is "true" and replace the first pass's hits
     * otherwise. On success the listener gets onDataReady("SEARCH") twice.
     */
    public static void doubleSearch(final DataRetrievingListener listener, final String uiid) {
        canShowResults = false;
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                Realm mRealm = Realm.getDefaultInstance();
                try {
                mRealm.refresh();
                SearchCriteria searchCriteria = mRealm.where(SearchCriteria.class).equalTo("uiid", uiid).findFirst();
                if (searchCriteria != null && searchCriteria.isValid()) {
                    if (searchCriteria.getPlaceId() != null && searchCriteria.getPlaceId().equals("")) {
                        if (!mRealm.isInTransaction())
                            mRealm.beginTransaction();
                        searchCriteria.setPlaceId(null);
                        mRealm.commitTransaction();
                    }

                    // firstSearch is static, so every doubleSearch sequence reads and changes the
                    // same counter. A new sequence starts at pass 0 only after the previous one
                    // has finished or failed. Empty fields become null only on pass 1.
                    if (firstSearch == 1) {
                        searchCriteria = cleanParams(searchCriteria);
                    }
                    // No transaction may be open here. Both earlier steps that open one, the place
                    // id fix and cleanParams, end with a commit.
                    mRealm.beginTransaction();
                    // The choice is committed to the stored criteria, so after a full sequence
                    // they keep the pass-1 value "true" until the next pass 0 clears it.
                    switch (firstSearch){
                        case 0:
                            searchCriteria.setEsDeElTenedor(null);
                            break;
                        case 1:
                            searchCriteria.setEsDeElTenedor("true");
                            break;
                    }

                    mRealm.commitTransaction();
                    if (!mRealm.isInTransaction())
                        mRealm.beginTransaction();
                    if (searchCriteria.getFilterUid() != null) {
                        Filter filter = mRealm.where(Filter.class).equalTo("uid", searchCriteria.getFilterUid()).findFirst();
                        if (filter.getCategorias() != null && !filter.getCategorias().isEmpty()) {
                            searchCriteria.setCategoriasId(filter.getCategoriasAsString());
                        }
                        if (filter.isEditorial() && filter.isFicha()){
                            searchCriteria.setDocType("editorial,ficha");
                        }
                        else if (filter.isEditorial() && !filter.isFicha()){
                            searchCriteria.setDocType("editorial");
                        }
                        else {
                            searchCriteria.setDocType("ficha");
                        }
                    }
                    mRealm.commitTransaction();
                    mRealm.refresh();
                    LogUtils.log(RRTTDiscoverFetcher.class.getName(), "1 ***" + " SEARCH CRITERIA :" + searchCriteria.toString(), "ERROR");
                    return api.search(searchCriteria.getSupracategoriasId(),
                            searchCriteria.getQuery(),
                            searchCriteria.getCoords(),
                            searchCriteria.getPlaceId(),
                            searchCriteria.getCategoriasId(),
                            searchCriteria.getEventTypeId(),
                            searchCriteria.getEventCategoriaId(),
                            searchCriteria.getGrupoCocinaId(),
                            searchCriteria.getPrecioId(),
                            searchCriteria.getCalificacionId(),
                            searchCriteria.getServices(),
                            searchCriteria.getGrupoTipoVino(),
                            searchCriteria.getCategoriaAlojamiento(),
                            searchCriteria.getDocType(),
                            searchCriteria.getTier(),
                            searchCriteria.getDistance(),
                            searchCriteria.getSortDistance(),
                            searchCriteria.getRpp(),
                            searchCriteria.getProvinceId(),
                            searchCriteria.getCommunityId(),
                            searchCriteria.getTesaurusId(),
                            "false",
                            searchCriteria.getReservaDirecta(),
                            searchCriteria.getEsDeElTenedor(),
                            searchCriteria.getCategoriaSlug());
                } else {
                    LogUtils.log(RRTTDiscoverFetcher.class.getName(), "2 ***" + " SEARCH CRITERIA :" + String.valueOf(searchCriteria), "ERROR");
                    SearchCriteria defaultCriteria = new SearchCriteria();
                    return api.search(defaultCriteria.getSupracategoriasId(),
                            defaultCriteria.getQuery(),
                            defaultCriteria.getCoords(),
                            defaultCriteria.getPlaceId(),
                            defaultCriteria.getCategoriasId(),
                            defaultCriteria.getEventTypeId(),
                            defaultCriteria.getEventCategoriaId(),
                            defaultCriteria.getGrupoCocinaId(),
                            defaultCriteria.getPrecioId(),
                            defaultCriteria.getCalificacionId(),
                            defaultCriteria.getServices(),
                            defaultCriteria.getGrupoTipoVino(),
                            defaultCriteria.getCategoriaAlojamiento(),
                            defaultCriteria.getDocType(),
                            defaultCriteria.getTier(),
                            defaultCriteria.getDistance(),
                            defaultCriteria.getSortDistance(),
                            defaultCriteria.getRpp(),
                            defaultCriteria.getProvinceId(),
                            defaultCriteria.getCommunityId(),
                            defaultCriteria.getTesaurusId(),
                            null,
                            defaultCriteria.getReservaDirecta(),
                            defaultCriteria.getEsDeElTenedor(),
                            defaultCriteria.getCategoriaSlug());
                }
                } finally {
                    mRealm.close();
                }
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                // Reads the pass number before anything changes it. The value decides whether the
                // stored Search is cleared or reused.
                Log.e(RRTTDiscoverFetcher.class.getName(), "Bucle : " + firstSearch);
                Gson gSon = new Gson();
                Realm mRealm = Realm.getDefaultInstance();

                if (!mRealm.isInTransaction()) {
                    mRealm.beginTransaction();
                }
                SearchCriteria criteria = mRealm.where(SearchCriteria.class).equalTo("uiid", uiid).findFirst();

                //Delete old search results
                if (firstSearch == 0) mRealm.delete(Search.class);

                // Only pass 0 deletes the stored Search objects. Pass 1 reuses the Search that
                // pass 0 created, found with findFirst, so the earlier hits are still there to
                // append to.
                Search search = mRealm.where(Search.class).findFirst();
                if(search == null) {
                    search = mRealm.createObject(Search.class);
                }
                // Relinking the criteria lets the parser read the double-search field that decides
                // between appending and replacing.
                search.setSearchCriteria(criteria);

                if (firstSearch == 0) {
                    // The counter advances before the second request is made, so the recursive
                    // call below runs the pass-1 branch of its request step.
                    firstSearch = 1;

                    try {
                        parseNonClusterizedResponse(search, gSon.toJson(data.get("results")));
                        mRealm.commitTransaction();
                        mRealm.close();
                        // The second request is handed to ApiClient only after this pass is
                        // committed and its Realm closed. The listener is notified with the
                        // first-pass hits right after that.
                        doubleSearch(listener, uiid);
                        listener.onDataReady("SEARCH");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Resetting the counter on failure lets the next doubleSearch call start
                        // again at pass 0. No second request is made.
                        firstSearch = 0;
                        mRealm.cancelTransaction();
                        mRealm.close();
                        listener.onError("SEARCH");
                    }

                } else {
                    // The counter returns to 0 before parsing, so the next call starts a new
                    // sequence whether this pass parses or fails.
                    firstSearch = 0;
                    try {
                        parseNonClusterizedResponse(search, gSon.toJson(data.get("results")));
                        mRealm.commitTransaction();
                        mRealm.close();
                        canShowResults = true;
                        listener.onDataReady("SEARCH");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mRealm.cancelTransaction();
                        mRealm.close();
                        listener.onError("SEARCH");
                    }
                }

            }

            @Override
            public void onError(GRException e) {
                // An error in either pass resets the counter and ends the sequence. After a pass-1
                // error, the hits from pass 0 stay committed.
                firstSearch = 0;
                if (e != null) {
                    LogUtils.log(TripFetcher.class.getCanonicalName(), "ERROR SEARCHING:" + e.getErrorMessage(), "ERROR");
                    if (e.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                            e.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                        listener.onError("NO_NETWORK_CONNECTION");
                    } else {
                        listener.onError("SEARCH");
                    }
                }
            }
        });
    }

    /**
     * Parses a flat hit list of the form [{_type, _source}, ...] into new Resources and replaces
     * search's result list. It creates managed objects, so the caller must already hold a write
     * transaction. A JSONException from a malformed hit propagates out, and the caller cancels
     * the transaction, so hits parsed before it are dropped.
     */
    private static void parseNonClusterizedResponse(Search search, String result) throws JSONException {
        // The string is parsed before a Realm instance is opened, so a malformed response throws
        // while nothing is open that would need closing.
        JSONArray json = new JSONArray(result);
        // Holds the kept older hits first, followed by the new ones.
        RealmList<Resource> resultsByRow = new RealmList<>();
        Realm mRealm = Realm.getDefaultInstance();
        try {

        // This reads the criteria linked to this search. When none are linked, the previous
        // results are not kept.
        SearchCriteria searchCriteria = search.getSearchCriteria();

        // With double search enabled the previous results are kept and the new ones appended
        if (searchCriteria != null && searchCriteria.getDoubleSearch() != null) {
            if (searchCriteria.getDoubleSearch().equals("true")) {
                RealmList<Resource> oldResults = search.getResults();
                for (Resource resource : oldResults) {
                    resultsByRow.add(resource);
                }
            }
        }

        // Each hit becomes a new managed Resource. Example: with the double-search field "true",
        // three earlier results and two hits give a list of five, old ones first; otherwise the
        // list holds just the two new ones.
        for (int i = 0; i < json.length(); i++) {
            JSONObject jsonObject = json.getJSONObject(i);
            JSONObject resourceJsonObject = jsonObject.getJSONObject("_source");
            String type = jsonObject.getString("_type");
            Resource resource = mRealm.createObject(Resource.class);
            resultsByRow.add(parseResource(resource, resourceJsonObject, type));
        }
        search.setResults(resultsByRow);
        } finally {
            mRealm.close();
        }
    }

    /**
     * Turns each listed field that holds an empty string into null and returns the same object,
     * changed in place. Null fields and non-empty values stay as they are, so "" becomes null
     * while " " is kept. At the end it commits the transaction active on this thread's Realm,
     * including one begun by the caller, so callers begin a fresh transaction afterwards.
     */
    private static SearchCriteria cleanParams(final SearchCriteria criteria) {
        Realm mRealm = Realm.getDefaultInstance();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        if (criteria.getCalificacionId() != null && criteria.getCalificacionId().isEmpty()) {
            criteria.setCalificacionId(null);
        }
        if (criteria.getPrecioId() != null && criteria.getPrecioId().isEmpty()) {
            criteria.setPrecioId(null);
        }
        if (criteria.getGrupoTipoVino() != null && criteria.getGrupoTipoVino().isEmpty()) {
            criteria.setGrupoTipoVino(null);
        }
        if (criteria.getGrupoCocinaId() != null && criteria.getGrupoCocinaId().isEmpty()) {
            criteria.setGrupoCocinaId(null);
        }
        if (criteria.getCategoriaAlojamiento() != null && criteria.getCategoriaAlojamiento().isEmpty()) {
            criteria.setCategoriaAlojamiento(null);
        }
        if (criteria.getCategoriasId() != null && criteria.getCategoriasId().isEmpty()) {
            criteria.setCategoriasId(null);
        }
        if (criteria.getEventCategoriaId() != null && criteria.getEventCategoriaId().isEmpty()) {
            criteria.setEventCategoriaId(null);
        }
        if (criteria.getEventTypeId() != null && criteria.getEventTypeId().isEmpty()) {
            criteria.setEventTypeId(null);
        }
        if (criteria.getPlaceId() != null && criteria.getPlaceId().isEmpty()) {
            criteria.setPlaceId(null);
        }
        if (criteria.getQuery() != null && criteria.getQuery().isEmpty()) {
            criteria.setQuery(null);
        }
        if (criteria.getServices() != null && criteria.getServices().isEmpty()) {
            criteria.setServices(null);
        }
        if (criteria.getSupracategoriasId() != null && criteria.getSupracategoriasId().isEmpty()) {
            criteria.setSupracategoriasId(null);
        }
        if (criteria.getDocType() != null && criteria.getDocType().isEmpty()) {
            criteria.setDocType(null);
        }
        if (criteria.getProvinceId() != null && criteria.getProvinceId().isEmpty()) {
            criteria.setProvinceId(null);
        }
        if (criteria.getCommunityId() != null && criteria.getCommunityId().isEmpty()) {
            criteria.setCommunityId(null);
        }
        if (criteria.getTesaurusId() != null && criteria.getTesaurusId().isEmpty()) {
            criteria.setTesaurusId(null);
        }
        if (criteria.getReservaDirecta() != null && criteria.getReservaDirecta().isEmpty()) {
            criteria.setReservaDirecta(null);
        }
        if (criteria.getEsDeElTenedor() != null && criteria.getEsDeElTenedor().isEmpty()) {
            criteria.setEsDeElTenedor(null);
        }

        mRealm.commitTransaction();
        mRealm.refresh();
        mRealm.close();
        return criteria;
    }

    /**
     * Copies the fields present in a hit's _source onto a managed Resource and returns it. If a
     * JSONException occurs it returns null, and fields set before the error stay on the object.
     * Absent keys leave their fields untouched. The type string selects the layout: "editorial"
     * hits carry supercategoria_id as an array and locations as ubicaciones; any other type has an
     * integer and localidades. Linked Imagen, Ubicacion and Localidad objects are created or
     * updated from the JSON, so the caller's write transaction must be open.
     */
    public static Resource parseResource(Resource resource, JSONObject resourceJsonObject, String type) {

        Realm mRealm = Realm.getDefaultInstance();
        try {

            resource.setType(type);

            // The same source id fills both recurso_id and id. discoverCoords later looks
            // Resources up by id.
            if (resourceJsonObject.has("id")) {
                resource.setRecurso_id(resourceJsonObject.getInt("id"));
                resource.setId(resourceJsonObject.getInt("id"));
            }
            if (type.equals("editorial")) {
                // For editorial hits only the first array element is kept, so [7, 9] gives 7. An
                // empty array leaves the field unset.
                if (resourceJsonObject.has("supercategoria_id") && resourceJsonObject.getJSONArray("supercategoria_id").length() > 0) {
                    resource.setSupercategoria_id(resourceJsonObject.getJSONArray("supercategoria_id").getInt(0));
                }
            } else {
                if (resourceJsonObject.has("supercategoria_id")) {
                    resource.setSupercategoria_id(resourceJsonObject.getInt("supercategoria_id"));
                }

            }

            if (resourceJsonObject.has("titulo")) {
                resource.setTitulo(resourceJsonObject.getString("titulo"));
            }
            if (resourceJsonObject.has("supercategoria")) {
                resource.setSupercategoria(resourceJsonObject.getString("supercategoria"));
            }
            // An image is stored only when its url passes Imagen.isValidImage; otherwise the
            // Resource gets no image and a log line is written.
            if (resourceJsonObject.has("imagen")) {
                if (resourceJsonObject.getJSONObject("imagen").has("url")) {
                    if (resourceJsonObject.getJSONObject("imagen").getString("url") != null) {
                        if (Imagen.isValidImage(resourceJsonObject.getJSONObject("imagen").getString("url"))) {
                            resource.setImagen(mRealm.createOrUpdateObjectFromJson(Imagen.class, resourceJsonObject.getJSONObject("imagen")));
                        } else {
                            Log.e("***", "PROBLEM WITH the URLs");
                        }
                    }
                }
            }

            if (resourceJsonObject.has("descripcion")) {
                resource.setDescripcion(resourceJsonObject.getString("descripcion"));
            }

            if (resourceJsonObject.has("tipo_evento_id")) {
                resource.setTipo_evento_id(resourceJsonObject.getInt("tipo_evento_id"));
            }

            if (type.equals("editorial")) {
                if (resourceJsonObject.has("ubicaciones")) {
                    final JSONArray localidadesArray = resourceJsonObject.getJSONArray("ubicaciones");
                    final RealmList<Ubicacion> ubicaciones = new RealmList<>();
                    for (int i = 0; i < localidadesArray.length(); i++) {
                        final JSONObject grupoObject = localidadesArray.getJSONObject(i);
                        // Each location gets an internalId built from tipo_ubicacion, "#" and
                        // ficha_id, so type A with ficha_id 12 gives "A#12". The put also writes
                        // that key into the response object itself.
                        grupoObject.put("internalId", grupoObject.getString("tipo_ubicacion") + "#" + grupoObject.getInt("ficha_id"));
                        final Ubicacion ubicacion = mRealm.createOrUpdateObjectFromJson(Ubicacion.class, grupoObject);
                        ubicaciones.add(ubicacion);
                    }
                    resource.setUbicaciones(ubicaciones);
                }
                if (resourceJsonObject.has("entradilla")) {
                    resource.setEntradilla(resourceJsonObject.getString("entradilla"));
                }
                if (resourceJsonObject.has("antetitulo")) {
                    resource.setAntetitulo(resourceJsonObject.getString("antetitulo"));
                }
            } else {
                if (resourceJsonObject.has("localidades")) {
                    final JSONArray localidadesArray = resourceJsonObject.getJSONArray("localidades");
                    final RealmList<Localidad> localidades = new RealmList<>();
                    for (int i = 0; i < localidadesArray.length(); i++) {
                        final JSONObject grupoObject = localidadesArray.getJSONObject(i);
                        final Localidad localidad = mRealm.createOrUpdateObjectFromJson(Localidad.class, grupoObject);
                        localidades.add(localidad);
                    }
                    resource.setLocalidades(localidades);
                }
            }
            if (resourceJsonObject.has("direccion")) {
                resource.setDireccion(resourceJsonObject.getString("direccion"));
            }

            if (resourceJsonObject.has("nombre")) {
                resource.setNombre(resourceJsonObject.getString("nombre"));
            }

            if (resourceJsonObject.has("categoria")) {
                resource.setCategoria(resourceJsonObject.getString("categoria"));
            }

            if (resourceJsonObject.has("categoria_id")) {
                resource.setCategoria_id(resourceJsonObject.getInt("categoria_id"));
            }

            if (resourceJsonObject.has("estrellas_alojamiento")) {
                resource.setEstrellasAlojamiento(resourceJsonObject.getInt("estrellas_alojamiento"));
            }

            if (resourceJsonObject.has("soles")) {
                resource.setSoles(resourceJsonObject.getString("soles"));
            }

            if (resourceJsonObject.has("coords")) {
                resource.setCoords(resourceJsonObject.getString("coords"));
            }

            if (resourceJsonObject.has("url")) {
                resource.setUrl(resourceJsonObject.getString("url"));
            }

            if (resourceJsonObject.has("fallback_image")) {
                resource.setFallback_image(resourceJsonObject.getString("fallback_image"));
            }


            // Budget ids are resolved against Presupuesto objects already stored, and no new ones
            // are created. findFirst returns null for an id with no stored match.
            if (resourceJsonObject.has("presupuesto")) {
                JSONArray ids = resourceJsonObject.getJSONArray("presupuesto");
                RealmList<Presupuesto> presupuestos = new RealmList<>();
                for (int i = 0; i < ids.length(); i++) {
                    Presupuesto p = mRealm.where(Presupuesto.class).equalTo("id", ids.getInt(i)).findFirst();
                    presupuestos.add(p);
                }
                resource.setPresupuesto(presupuestos);
            }
            if (resourceJsonObject.has("es_de_eltenedor")) {
                resource.setEs_de_eltenedor(resourceJsonObject.getString("es_de_eltenedor"));
            }
            if (resourceJsonObject.has("reserva_directa")) {
                resource.setReserva_directa(resourceJsonObject.getString("reserva_directa"));
            }
            if (resourceJsonObject.has("tipo_cocina")) {
                JSONArray ids = resourceJsonObject.getJSONArray("tipo_cocina");
                RealmList<TipoDeCocina> tipos = new RealmList<>();
                for (int i = 0; i < ids.length(); i++) {
                    TipoDeCocina t = mRealm.where(TipoDeCocina.class).equalTo("id", ids.getInt(i)).findFirst();
                    tipos.add(t);
                }
            }


            mRealm.close();
        } catch (JSONException e) {
            e.printStackTrace();
            mRealm.close();
            try {
                LogUtils.log(RRTTDiscoverFetcher.class.getName(), "PARSE RESOURCE ERROR PARSEANDO:" + e.getMessage() + resourceJsonObject.getInt("id") , "ERROR");
            } catch (JSONException e1) {
                LogUtils.log(RRTTDiscoverFetcher.class.getName(), "RESOURCE HAS NO ID:" + e.getMessage(), "ERROR");
            }
            return null;
        }
        return resource;
    }

    /**
     * Loads the discover data for a uid and coordinates, with "2" as the request's third argument.
     * The callback replaces the stored Descubrir with one built from the response's optional
     * "viaje" trip and its "rows", turning each row into Row objects according to its tipologia. A
     * parse failure and any other error type are reported as "DC"; network and service errors are
     * reported as "NO_NETWORK_CONNECTION".
     */
    public static void discoverCoords(final DataRetrievingListener listener, final String uid, final String coords) {
        LogUtils.log(RRTTDiscoverFetcher.class.getName(), "*** Discover with coords:" + coords, "ERROR");
        ApiClient.doRequest(new Function<ApiGRLambdaClient, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ApiGRLambdaClient api) {
                return api.discoverCoords(uid, coords, "2");
            }
        }, new ApiClientCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {

                final Realm mRealm = Realm.getDefaultInstance();
                if (!mRealm.isInTransaction())
                    mRealm.beginTransaction();
                // The old Descubrir is deleted and committed in its own transaction before parsing
                // starts. A parse failure below therefore leaves no Descubrir stored.
                mRealm.delete(Descubrir.class);
                mRealm.commitTransaction();
                Gson gSon = new Gson();

                // Gson turns an absent or null trip into the text "null", which the check below
                // treats as no trip.
                String tripJsonString = gSon.toJson(data.get("viaje"));
                String rowsJsonString = gSon.toJson(data.get("rows"));

                try {
                    if (!mRealm.isInTransaction())
                        mRealm.beginTransaction();
                    Descubrir descubrir = mRealm.createObject(Descubrir.class);
                    JSONObject jsonObject;

                    TripDiscover tripFromRest = null;
                    if (tripJsonString != null && !tripJsonString.equals("null")) {
                        // The trip is created or updated from the response JSON. It is attached to
                        // the Descubrir only after all rows are parsed.
                        jsonObject = new JSONObject(tripJsonString);
                        tripFromRest = mRealm.createOrUpdateObjectFromJson(TripDiscover.class, jsonObject);
                    }

                    JSONArray rowsJsonArray = new JSONArray(rowsJsonString);
                    rowsJsonArray = DataUtils.setTypeToRow(rowsJsonArray, "DC");

                    final RealmList<Row> rows = new RealmList<>();
                    for (int i = 0; i < rowsJsonArray.length(); i++) {
                        final JSONObject rowObject = rowsJsonArray.getJSONObject(i);
                        // -99 marks a missing tipologia. A row missing it or its nombre is
                        // skipped, as is any row whose tipologia is not 1 through 7.
                        int tipologia = rowObject.has("tipologia") ? rowObject.getInt("tipologia") : -99;
                        String nombre = rowObject.has("nombre") ? rowObject.getString("nombre") : null;

                        if ((nombre != null) && (tipologia != -99)) {
                            final JSONArray rowElements = rowObject.getJSONArray("items");
                            // Typology 1 holds one element per trip, each with a viaje_id and its
                            // own items. The element matching the active trip becomes the
                            // active-trip row, and each other element becomes the other-trips row.
                            // Neither kind is added to the rows list; each is attached to the
                            // Descubrir directly, and a later element of the same kind replaces an
                            // earlier one.
                            if (tipologia == 1) {

                                for (int j = 0; j < rowElements.length(); j++) {
                                    Row rowDatos = mRealm.createObject(Row.class);
                                    RealmList<Resource> items = new RealmList<>();

                                    final JSONObject rowElement = rowElements.getJSONObject(j);
                                    String viajeId = rowElement.getString("viaje_id");
                                    // With no trip in the response, every element takes the
                                    // other-trips branch.
                                    if (tripFromRest != null && viajeId.equals(tripFromRest.getId())) {
                                        rowDatos.setTipologia(tipologia);
                                        rowDatos.setNombre(nombre);
                                        final JSONArray tripItems = rowElement.getJSONArray("items");
                                        for (int k = 0; k < tripItems.length(); k++) {
                                            JSONObject hit = tripItems.getJSONObject(k);

                                            String type = hit.getString("_type");
                                            JSONObject resourceJsonObj = hit.getJSONObject("_source");

                                            // A stored Resource with the same id is deleted before
                                            // the new copy is created, unless it is already in
                                            // this element's list.
                                            Resource res = mRealm.where(Resource.class).equalTo("id", resourceJsonObj.getInt("id")).findFirst();
                                            if(res != null) {
                                                if (!items.contains(res)) {
                                                    res.deleteFromRealm();
                                                }
                                            }
                                            Resource resource = mRealm.createObject(Resource.class);

                                            parseResource(resource, resourceJsonObj, type);
                                            resource.setType(type);
                                            mRealm.copyToRealm(resource);
                                            items.add(resource);


                                        }
                                        mRealm.copyToRealmOrUpdate(items);
                                        rowDatos.setItems(items);
                                        descubrir.setPlanesRecomendadosViajeActivo(rowDatos);
                                    } else {
                                        Row otherTripsRow = mRealm.createObject(Row.class);
                                        otherTripsRow.setTipologia(tipologia);
                                        otherTripsRow.setNombre(nombre);
                                        final JSONArray tripItems = rowElement.getJSONArray("items");
                                        for (int k = 0; k < tripItems.length(); k++) {
                                            JSONObject hit = tripItems.getJSONObject(k);


                                            String type = hit.getString("_type");
                                            JSONObject resourceJsonObj = hit.getJSONObject("_source");
                                            // Within one trip element, a hit whose id is already
                                            // in the list is skipped, so each id appears once:
                                            // hits with ids 4, 9, 4 give a list of 4 and 9.
                                            if (!contains(items, resourceJsonObj.getInt("id"))) {
                                                Resource resource = mRealm.createObject(Resource.class);
                                                parseResource(resource, resourceJsonObj, type);
                                                resource.setType(type);
                                                mRealm.copyToRealm(resource);
                                                items.add(resource);
                                            }
                                        }
                                        mRealm.copyToRealmOrUpdate(items);
                                        if (otherTripsRow.isValid() && items.isValid()) {
                                            otherTripsRow.setItems(items);
                                            descubrir.setPlanesRecomendadosOtrosViajes(otherTripsRow);
                                        }
                                    }
                                }
                            } else if (tipologia == 2) {
                                // Typologies 2 and 7 are built the same way. A fixed display name
                                // takes the place of the row's nombre, and each element is stored
                                // as an EventosVivos object created or updated from its JSON.
                                Row rowDatos = mRealm.createObject(Row.class);
                                RealmList<EventosVivos> eventos = new RealmList<>();

                                rowDatos.setNombre("Explora las categorías");
                                rowDatos.setTipologia(tipologia);
                                // rowId is the row's position in the response array, skipped rows
                                // included, so kept rows 0 and 2 get rowIds 0 and 2.
                                rowDatos.setRowId(i);
                                for (int j = 0; j < rowElements.length(); j++) {
                                    EventosVivos res = mRealm.createOrUpdateObjectFromJson(EventosVivos.class, rowElements.getJSONObject(j));
                                    eventos.add(res);
                                    mRealm.copyToRealmOrUpdate(res);
                                }

                                mRealm.copyToRealmOrUpdate(eventos);
                                rowDatos.setEventosVivos(eventos);
                                rows.add(rowDatos);
                            } else if (tipologia == 7) {
                                Row rowDatos = mRealm.createObject(Row.class);
                                RealmList<EventosVivos> eventos = new RealmList<>();

                                rowDatos.setNombre("Explora las categorías");
                                rowDatos.setTipologia(tipologia);
                                rowDatos.setRowId(i);
                                for (int j = 0; j < rowElements.length(); j++) {
                                    EventosVivos res = mRealm.createOrUpdateObjectFromJson(EventosVivos.class, rowElements.getJSONObject(j));
                                    eventos.add(res);
                                    mRealm.copyToRealmOrUpdate(res);
                                }

                                mRealm.copyToRealmOrUpdate(eventos);
                                rowDatos.setEventosVivos(eventos);
                                rows.add(rowDatos);
                            } else if (tipologia == 3 || tipologia == 6) {
                                // Typologies 3 and 6 hold articles. Each element's _source is
                                // normalized by fixArticulo and then stored as an Articulo.
                                Row rowDatos = mRealm.createObject(Row.class);
                                RealmList<Articulo> articulos = new RealmList<>();

                                rowDatos.setNombre(nombre);
                                rowDatos.setTipologia(tipologia);
                                rowDatos.setRowId(i);
                                for (int j = 0; j < rowElements.length(); j++) {

                                    JSONObject resourceJsonObject = rowElements.getJSONObject(j).getJSONObject("_source");

                                    fixArticulo(resourceJsonObject);
                                    // The article is created or updated directly from the fixed
                                    // JSON, keyed by whatever the Articulo model defines.
                                    Articulo articulo = mRealm.createOrUpdateObjectFromJson(Articulo.class, resourceJsonObject);
                                    // The URL may come wrapped as a JSON array string
                                    if (articulo.getAbsolute_url_es() != null && !articulo.getAbsolute_url_es().isEmpty()) {
                                        // Backslashes, square brackets and double quotes are all
                                        // stripped, so ["a\/b"] becomes a/b, and ["a","b"] becomes
                                        // a,b.
                                        articulo.setAbsolute_url_es(articulo.getAbsolute_url_es().replace("\\", "")
                                                .replace("[", "").replace("]", "").replace("\"", ""));
                                    }
                                    articulos.add(articulo);
                                    mRealm.copyToRealmOrUpdate(articulo);
                                }

                                mRealm.copyToRealmOrUpdate(articulos);
                                rowDatos.setArticulos(articulos);
                                rows.add(rowDatos);
                            } else if (tipologia == 4) {
                                // Typology 4 elements are saved through parseExperiencia, which
                                // returns the id it stored; that id is then looked up to get the
                                // managed Experiencia. A parse failure returns 0, so the lookup
                                // then searches for id 0.
                                Row rowDatos = mRealm.createObject(Row.class);
                                RealmList<Experiencia> experiencias = new RealmList<>();

                                rowDatos.setNombre(nombre);
                                rowDatos.setTipologia(tipologia);
                                rowDatos.setRowId(i);
                                for (int j = 0; j < rowElements.length(); j++) {
                                    JSONObject resourceJsonObject = rowElements.getJSONObject(j).getJSONObject("_source");
                                    Experiencia exp = mRealm.where(Experiencia.class).equalTo("id", parseExperiencia(resourceJsonObject)).findFirst();
                                    experiencias.add(exp);
                                }
                                mRealm.copyToRealmOrUpdate(experiencias);
                                rowDatos.setExperiencias(experiencias);
                                rows.add(rowDatos);

                            } else if (tipologia == 5) {
                                // Typology 5 is built like the article rows but without the URL
                                // cleanup, and it is attached as the row's ciudades48h list.
                                Row rowDatos = mRealm.createObject(Row.class);
                                RealmList<Articulo> articulos = new RealmList<>();

                                rowDatos.setNombre(nombre);
                                rowDatos.setTipologia(tipologia);
                                rowDatos.setRowId(i);
                                for (int j = 0; j < rowElements.length(); j++) {

                                    JSONObject resourceJsonObject = rowElements.getJSONObject(j).getJSONObject("_source");

                                    fixArticulo(resourceJsonObject);
                                    Articulo articulo = mRealm.createOrUpdateObjectFromJson(Articulo.class, resourceJsonObject);
                                    articulos.add(articulo);
                                    mRealm.copyToRealmOrUpdate(articulo);
                                }

                                mRealm.copyToRealmOrUpdate(articulos);
                                rowDatos.setCiudades48h(articulos);
                                rows.add(rowDatos);
                            }
                        }
                    }
                    // The trip is set even when none was sent, which leaves a null trip on the
                    // Descubrir.
                    descubrir.setTrip(tripFromRest);
                    descubrir.setRows(rows);
                    mRealm.commitTransaction();
                    mRealm.close();
                    // The listener runs only after the commit and close, so it reads the finished
                    // Descubrir.
                    listener.onDataReady("DC");

                } catch (JSONException e) {
                    e.printStackTrace();
                    mRealm.cancelTransaction();
                    mRealm.close();
                    listener.onError("DC");
                }
            }

            // Scans the list by Resource id. It drops repeated hits within one other-trips
            // element.
            private boolean contains(RealmList<Resource> items, int id) {
                for (Resource resource : items) {
                    if (id == resource.getId()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onError(GRException e) {
                // Uses the same error mapping as the search callbacks, with "DC" for error types
                // other than network and service errors. A null exception produces no callback.
                if (e != null) {
                    LogUtils.log(RRTTDiscoverFetcher.class.getCanonicalName(), "ERROR DISCOVER FETCHER:" + e.getErrorMessage(), "ERROR");
                    if (e.getErrorType().equals(GRException.ErrorType.NO_NETWORK_CONNECTION) ||
                            e.getErrorType().equals(GRException.ErrorType.SERVICE_ERROR)) {
                        listener.onError("NO_NETWORK_CONNECTION");
                    } else {
                        listener.onError("DC");
                    }
                }
            }
        });
    }

    /**
     * Rewrites an article _source in place before it becomes an Articulo. An imagen object without
     * a url is removed. Each author list given as plain strings becomes a list of objects with
     * autor and nombre both set to that string, so ["X"] becomes [{"autor":"X","nombre":"X"}]. A
     * JSONException, for example from an imagen that is not an object, propagates to the caller.
     */
    private static void fixArticulo(JSONObject resourceContentObject) throws JSONException {

        if (!resourceContentObject.has("imagen") || !resourceContentObject.getJSONObject("imagen").has("url")) {
            resourceContentObject.remove("imagen");
        }
        if (resourceContentObject.has("autores_texto")) {
            //Fixes authors
            JSONArray authorsJsonArray = resourceContentObject.getJSONArray("autores_texto");
            JSONArray authorsArray = new JSONArray();
            for (int k = 0; k < authorsJsonArray.length(); k++) {
                JSONObject autorObj = new JSONObject();
                autorObj.put("autor", authorsJsonArray.getString(k));
                autorObj.put("nombre", authorsJsonArray.getString(k));
                authorsArray.put(autorObj);
            }
            resourceContentObject.remove("autores_texto");
            resourceContentObject.put("autores_texto", authorsArray);
        }
        if (resourceContentObject.has("autores_foto")) {
            //Fixes authors
            JSONArray authorsJsonArray = resourceContentObject.getJSONArray("autores_foto");
            JSONArray authorsArray = new JSONArray();
            for (int k = 0; k < authorsJsonArray.length(); k++) {
                JSONObject autorObj = new JSONObject();
                autorObj.put("autor", authorsJsonArray.getString(k));
                autorObj.put("nombre", authorsJsonArray.getString(k));
                authorsArray.put(autorObj);
            }
            resourceContentObject.remove("autores_foto");
            resourceContentObject.put("autores_foto", authorsArray);
        }
    }

    /**
     * Builds an unmanaged Experiencia from a _source object, saves it with copyToRealmOrUpdate
     * inside the caller's transaction and returns its id. Linked Localidad and Imagen objects are
     * created or updated directly in the Realm as they are read. On a JSONException the
     * Experiencia itself is not saved and 0 is returned.
     */
    private static int parseExperiencia(JSONObject resourceJsonObjectSource) {
        Realm mRealm = Realm.getDefaultInstance();
        try {
            Experiencia experiencia = new Experiencia();
            if (resourceJsonObjectSource.has("supercategoria_id")) {
                experiencia.setSupercategoria_id(resourceJsonObjectSource.getInt("supercategoria_id"));
            }
            if (resourceJsonObjectSource.has("supercategoria")) {
                experiencia.setSupercategoria(resourceJsonObjectSource.getString("supercategoria"));
            }
            if (resourceJsonObjectSource.has("categoria_id")) {
                experiencia.setCategoria_id(resourceJsonObjectSource.getInt("categoria_id"));
            }
            if (resourceJsonObjectSource.has("categoria")) {
                experiencia.setCategoria(resourceJsonObjectSource.getString("categoria"));
            }
            if (resourceJsonObjectSource.has("localidades")) {
                final JSONArray localidadesArray = resourceJsonObjectSource.getJSONArray("localidades");
                final RealmList<Localidad> localidades = new RealmList<>();
                for (int i = 0; i < localidadesArray.length(); i++) {
                    final JSONObject grupoObject = localidadesArray.getJSONObject(i);
                    final Localidad localidad = mRealm.createOrUpdateObjectFromJson(Localidad.class, grupoObject);
                    localidades.add(localidad);
                }
                experiencia.setLocalidades(localidades);
            }

            if (resourceJsonObjectSource.has("coords")) {
                experiencia.setCoords(resourceJsonObjectSource.getString("coords"));
            }
            if (resourceJsonObjectSource.has("imagen")) {
                // Unlike parseResource, an imagen without a url throws here, so the whole
                // experience fails and 0 is returned.
                if (Imagen.isValidImage(resourceJsonObjectSource.getJSONObject("imagen").getString("url"))) {
                    experiencia.setImagen(mRealm.createOrUpdateObjectFromJson(Imagen.class, resourceJsonObjectSource.getJSONObject("imagen")));
                }
            }
            if (resourceJsonObjectSource.has("id")) {
                experiencia.setId(resourceJsonObjectSource.getInt("id"));
            }
            if (resourceJsonObjectSource.has("nombre")) {
                experiencia.setNombre(resourceJsonObjectSource.getString("nombre"));
            }
            if (resourceJsonObjectSource.has("direccion")) {
                experiencia.setDireccion((resourceJsonObjectSource.getString("direccion")));
            }
            if (resourceJsonObjectSource.has("descripcion")) {
                experiencia.setDescripcion((resourceJsonObjectSource.getString("descripcion")));
            }
            if (resourceJsonObjectSource.has("url")) {
                experiencia.setUrl((resourceJsonObjectSource.getString("url")));
            }
            // The id is read from the unmanaged object after the copy is stored; both hold the
            // same id.
            mRealm.copyToRealmOrUpdate(experiencia);
            mRealm.close();
            return experiencia.getId();
        } catch (JSONException e) {
            LogUtils.log(RRTTDiscoverFetcher.class.getCanonicalName(), "*** Exception parsing a JSON file:" + e.toString(), "ERROR");
            mRealm.close();
            return 0;
        }
    }
}
