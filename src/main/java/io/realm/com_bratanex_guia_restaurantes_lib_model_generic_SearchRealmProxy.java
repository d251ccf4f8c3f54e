/*
 * Backs the Search model with a database row. SearchColumnInfo resolves the column keys of the
 * "Search" table. A proxy instance reads and writes two object lists and one object link through
 * ProxyState, which holds the realm, the row, the default-value flag and the excluded field names
 * supplied by realm$injectObjectContext. The static methods move whole objects in and out of the
 * table: createOrUpdateUsingJsonObject and createUsingJsonStream build rows from JSON,
 * copyOrUpdate, copy and the insert and insertOrUpdate variants write unmanaged graphs into the
 * table, and createDetachedCopy reads a managed graph back into plain objects up to a depth limit.
 * Each of these threads an identity cache through the walk so that an object met twice in one
 * graph maps to one row or one copy, and nested Result, Resource and SearchCriteria objects are
 * handed to their own proxy classes.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.generic.Result;
import com.bratanex.guia.restaurantes.lib.model.generic.Search;
import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one Search row. Every accessor goes through proxyState and columnInfo, so
 * neither may be used before realm$injectObjectContext has filled them.
 */
public class com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy extends com.bratanex.guia.restaurantes.lib.model.generic.Search
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface {

    /**
     * Column keys for the three link properties, looked up by name once in the "Search" object
     * schema so that later accesses use keys instead of names.
     */
    static final class SearchColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned in the schema constructor and carried over by copy. They must stay
         * in step with the properties declared in createExpectedObjectSchemaInfo.
         */
        long resultsClusteredIndex;
        long resultsIndex;
        long searchCriteriaIndex;

        SearchColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 sizes the base class for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Search");
            // Both arguments are the same string because the Java field and the stored property
            // share one name here.
            this.resultsClusteredIndex = addColumnDetails("resultsClustered", "resultsClustered", objectSchemaInfo);
            this.resultsIndex = addColumnDetails("results", "results", objectSchemaInfo);
            this.searchCriteriaIndex = addColumnDetails("searchCriteria", "searchCriteria", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class handles the mutable flag, then copy transfers the three
         * keys, which the base class does not know about.
         */
        SearchColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SearchColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchColumnInfo src = (SearchColumnInfo) rawSrc;
            final SearchColumnInfo dst = (SearchColumnInfo) rawDst;
            dst.resultsClusteredIndex = src.resultsClusteredIndex;
            dst.resultsIndex = src.resultsIndex;
            dst.searchCriteriaIndex = src.searchCriteriaIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Must equal the name used by the schema builder, getSimpleClassName and the column
         * lookup, which are all "Search".
         */
        public static final String INTERNAL_CLASS_NAME = "Search";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context by realm$injectObjectContext and null until then, as is
     * proxyState.
     */
    private SearchColumnInfo columnInfo;
    private ProxyState<Search> proxyState;
    /**
     * Lazily built wrapper around the stored list. Later reads reuse it, so the same RealmList
     * instance is returned on each call.
     */
    private RealmList<Result> resultsClusteredRealmList;
    private RealmList<Resource> resultsRealmList;

    /**
     * proxyState must already be non-null when this body runs, or setConstructionFinished throws
     * NullPointerException. Ending the under-construction state here turns off the
     * construction-time rules in the setters.
     */
    com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context carries the column info, realm, row, default-value flag and excluded field
        // names chosen by whoever is creating the object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Search>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<Result> realmGet$resultsClustered() {
        // Validity is checked before the cache is read, so even a cached list is not handed out
        // once the realm fails checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resultsClusteredRealmList != null) {
            return resultsClusteredRealmList;
        } else {
            // The OsList is bound to this row and column, so the wrapper reflects the stored list
            // rather than a snapshot of it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultsClusteredIndex);
            resultsClusteredRealmList = new RealmList<Result>(Result.class, osList, proxyState.getRealm$realm());
            return resultsClusteredRealmList;
        }
    }

    /**
     * Replaces the whole list. During construction it first applies the default-value rules, then
     * falls through to the same row write used afterwards.
     */
    public void realmSet$resultsClustered(RealmList<Result> value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, calls made during construction are dropped
            // entirely.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are ones the caller sets itself afterwards, such as keys present in
            // the JSON, so a default must not be written for them.
            if (proxyState.getExcludeFields$realm().contains("resultsClustered")) {
                return;
            }
            // An unmanaged list cannot be linked as it stands. Its unmanaged items are copied in
            // with copyToRealm, while null and already managed items are kept, all in the original
            // order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Result> original = value;
                value = new RealmList<Result>();
                for (Result item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    }  else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        RealmList<Result> original = value;
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultsClusteredIndex);
        // Equal sizes let each position be overwritten in place. For example, stored [A,B,C] and
        // new [D,E,F] give setRow at positions 0, 1 and 2 with no removal.
        if (original != null && original.size() == osList.size()) {
            int objects = original.size();
            for (int i = 0; i < objects; i++) {
                Result linkedObject = original.get(i);
                // Rejects any item that is not a valid managed object of this realm before its row
                // index is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or the value is null. For example, stored [A,B,C] and new [D,E] are
            // cleared and then D and E appended, while a null value leaves the list empty.
            osList.removeAll();
            if (original == null) {
                return;
            }
            int objects = original.size();
            for (int i = 0; i < objects; i++) {
                Result linkedObject = original.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Resource> realmGet$results() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resultsRealmList != null) {
            return resultsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultsIndex);
            resultsRealmList = new RealmList<Resource>(Resource.class, osList, proxyState.getRealm$realm());
            return resultsRealmList;
        }
    }

    /**
     * Mirrors realmSet$resultsClustered for the results column: the same construction-time rules,
     * overwrite in place on equal size, and clear-then-append otherwise.
     */
    public void realmSet$results(RealmList<Resource> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("results")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Resource> original = value;
                value = new RealmList<Resource>();
                for (Resource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    }  else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        RealmList<Resource> original = value;
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultsIndex);
        if (original != null && original.size() == osList.size()) {
            int objects = original.size();
            for (int i = 0; i < objects; i++) {
                Resource linkedObject = original.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (original == null) {
                return;
            }
            int objects = original.size();
            for (int i = 0; i < objects; i++) {
                Resource linkedObject = original.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public SearchCriteria realmGet$searchCriteria() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.searchCriteriaIndex)) {
            return null;
        }
        // realm.get builds a SearchCriteria object for the linked row key, passing false and no
        // excluded fields.
        return (SearchCriteria) proxyState.getRealm$realm().get(SearchCriteria.class, proxyState.getRow$realm().getLink(columnInfo.searchCriteriaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link. During construction it returns right after its own write, so
     * the general path below runs only for finished objects.
     */
    public void realmSet$searchCriteria(SearchCriteria value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("searchCriteria")) {
                return;
            }
            // An unmanaged value is copied into the realm first, because only a managed row's
            // index can be stored in the link.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.searchCriteriaIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the row's table by row index with true as the last argument. The
            // post-construction path below uses Row.setLink instead.
            row.getTable().setLink(columnInfo.searchCriteriaIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link rather than being rejected.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.searchCriteriaIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.searchCriteriaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 3 matches the three link properties added below. Their target names "Result",
        // "Resource" and "SearchCriteria" must match the names of those model tables.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Search", 3, 0);
        // LIST properties become the two OsList columns. The OBJECT property is the single link
        // that realmGet$searchCriteria reads and that the setters may clear.
        builder.addPersistedLinkProperty("resultsClustered", RealmFieldType.LIST, "Result");
        builder.addPersistedLinkProperty("results", RealmFieldType.LIST, "Resource");
        builder.addPersistedLinkProperty("searchCriteria", RealmFieldType.OBJECT, "SearchCriteria");
        return builder.build();
    }

    /**
     * Resolves column keys against the given schema. The constructor reads the "Search" object
     * schema, so that schema must be present.
     */
    public static SearchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Search";
    }

    /**
     * Always creates a new Search row, because nothing here looks up an existing one. The update
     * flag is only passed on to the nested Result, Resource and SearchCriteria calls, and keys
     * absent from the JSON are left as object creation set them.
     */
    public static Search createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each key present in the JSON is excluded, so the setters skip their construction-time
        // write for it and the values parsed below are the only ones stored.
        List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("resultsClustered")) {
            excludeFields.add("resultsClustered");
        }
        if (json.has("results")) {
            excludeFields.add("results");
        }
        if (json.has("searchCriteria")) {
            excludeFields.add("searchCriteria");
        }
        // The returned object is managed, so the setter and list calls below write straight to its
        // row.
        Search obj = realm.createObjectInternal(Search.class, true, excludeFields);

        final com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) obj;
        if (json.has("resultsClustered")) {
            // An explicit JSON null goes through the setter, which empties the stored list and
            // adds nothing.
            if (json.isNull("resultsClustered")) {
                objProxy.realmSet$resultsClustered(null);
            } else {
                // The list is cleared before appending, so earlier contents never mix with the
                // parsed items. Each array element must be a JSON object, or getJSONObject throws
                // JSONException.
                objProxy.realmGet$resultsClustered().clear();
                JSONArray array = json.getJSONArray("resultsClustered");
                for (int i = 0; i < array.length(); i++) {
                    Result item = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$resultsClustered().add(item);
                }
            }
        }
        if (json.has("results")) {
            if (json.isNull("results")) {
                objProxy.realmSet$results(null);
            } else {
                objProxy.realmGet$results().clear();
                JSONArray array = json.getJSONArray("results");
                for (int i = 0; i < array.length(); i++) {
                    Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$results().add(item);
                }
            }
        }
        if (json.has("searchCriteria")) {
            if (json.isNull("searchCriteria")) {
                objProxy.realmSet$searchCriteria(null);
            } else {
                // The nested JSON object becomes its own row through the SearchCriteria proxy and
                // is then linked here.
                SearchCriteria searchCriteriaObj = com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("searchCriteria"), update);
                objProxy.realmSet$searchCriteria(searchCriteriaObj);
            }
        }
        return obj;
    }

    /**
     * Builds a plain unmanaged Search from the stream, then copies the finished object into the
     * realm with one copyToRealm call at the end.
     */
    public static Search createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Search obj = new Search();
        final com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("resultsClustered")) {
                // A JSON null must still be consumed with skipValue, so that the reader moves on
                // to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resultsClustered(null);
                } else {
                    // A fresh unmanaged list is installed first and then filled as items are
                    // parsed. The reader must be at an array here, or beginArray throws.
                    objProxy.realmSet$resultsClustered(new RealmList<Result>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read from the same reader by the Result proxy, which
                        // leaves the reader after that element.
                        Result item = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$resultsClustered().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("results")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$results(null);
                } else {
                    objProxy.realmSet$results(new RealmList<Resource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$results().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("searchCriteria")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchCriteria(null);
                } else {
                    // The nested object is parsed in place from the same reader before being set
                    // on the link.
                    SearchCriteria searchCriteriaObj = com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$searchCriteria(searchCriteriaObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // stream are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when a realm with the same path already manages it, and throws
     * IllegalArgumentException when it is managed on another thread. Otherwise it reuses a copy
     * already in the cache or makes a new one.
     */
    public static Search copyOrUpdate(Realm realm, Search object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so an object from another thread is
                // rejected even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache covers objects already copied earlier in the same graph, so each source object
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Search) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies the two lists and the link into it. The cache entry is written
     * before the children are copied, so a child that points back at newObject resolves to this
     * row instead of recursing.
     */
    public static Search copy(Realm realm, Search newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Search) cachedRealmObject;
        }

        // No fields are excluded, because every field is then set from newObject.
        Search realmObject = realm.createObjectInternal(Search.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) newObject;
        final com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) realmObject;

        RealmList<Result> resultsClusteredList = realmObjectSource.realmGet$resultsClustered();
        // A null source list leaves the new row's list untouched. A non-null one is cleared and
        // rebuilt in source order.
        if (resultsClusteredList != null) {
            RealmList<Result> resultsClusteredRealmList = realmObjectCopy.realmGet$resultsClustered();
            resultsClusteredRealmList.clear();
            for (int i = 0; i < resultsClusteredList.size(); i++) {
                Result resultsClusteredItem = resultsClusteredList.get(i);
                // An item already copied in this graph reuses its cached copy. Any other item goes
                // through the Result proxy's copyOrUpdate with the same update flag and cache.
                Result cacheresultsClustered = (Result) cache.get(resultsClusteredItem);
                if (cacheresultsClustered != null) {
                    resultsClusteredRealmList.add(cacheresultsClustered);
                } else {
                    resultsClusteredRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.copyOrUpdate(realm, resultsClusteredItem, update, cache));
                }
            }
        }

        RealmList<Resource> resultsList = realmObjectSource.realmGet$results();
        if (resultsList != null) {
            RealmList<Resource> resultsRealmList = realmObjectCopy.realmGet$results();
            resultsRealmList.clear();
            for (int i = 0; i < resultsList.size(); i++) {
                Resource resultsItem = resultsList.get(i);
                // Same cache-first rule for Resource items, so a Resource shared by both paths
                // maps to one row.
                Resource cacheresults = (Resource) cache.get(resultsItem);
                if (cacheresults != null) {
                    resultsRealmList.add(cacheresults);
                } else {
                    resultsRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, resultsItem, update, cache));
                }
            }
        }

        SearchCriteria searchCriteriaObj = realmObjectSource.realmGet$searchCriteria();
        // A null source link is written as null explicitly rather than left alone.
        if (searchCriteriaObj == null) {
            realmObjectCopy.realmSet$searchCriteria(null);
        } else {
            SearchCriteria cachesearchCriteria = (SearchCriteria) cache.get(searchCriteriaObj);
            if (cachesearchCriteria != null) {
                realmObjectCopy.realmSet$searchCriteria(cachesearchCriteria);
            } else {
                realmObjectCopy.realmSet$searchCriteria(com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.copyOrUpdate(realm, searchCriteriaObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes an unmanaged object as a new row and returns its row key. An object already managed
     * by a realm with this path is not written again, and its existing row index is returned.
     */
    public static long insert(Realm realm, Search object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(Search.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before walking the links lets a cycle back to this object reuse objKey.
        cache.put(object, objKey);

        RealmList<Result> resultsClusteredList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$resultsClustered();
        if (resultsClusteredList != null) {
            // Items are appended in list order. An item already in the cache contributes its
            // stored key, so an item that appears twice links to one row.
            OsList resultsClusteredOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsClusteredIndex);
            for (Result resultsClusteredItem : resultsClusteredList) {
                Long cacheItemIndexresultsClustered = cache.get(resultsClusteredItem);
                if (cacheItemIndexresultsClustered == null) {
                    cacheItemIndexresultsClustered = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insert(realm, resultsClusteredItem, cache);
                }
                resultsClusteredOsList.addRow(cacheItemIndexresultsClustered);
            }
        }

        RealmList<Resource> resultsList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$results();
        if (resultsList != null) {
            OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsIndex);
            for (Resource resultsItem : resultsList) {
                Long cacheItemIndexresults = cache.get(resultsItem);
                if (cacheItemIndexresults == null) {
                    cacheItemIndexresults = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, resultsItem, cache);
                }
                resultsOsList.addRow(cacheItemIndexresults);
            }
        }

        SearchCriteria searchCriteriaObj = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$searchCriteria();
        // A null link is not written, so the column keeps the value the new row was created with.
        if (searchCriteriaObj != null) {
            Long cacheIndexsearchCriteria = cache.get(searchCriteriaObj);
            if (cacheIndexsearchCriteria == null) {
                cacheIndexsearchCriteria = com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insert(realm, searchCriteriaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchCriteriaIndex, objKey, cacheIndexsearchCriteria, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert for one table: the table, pointer and column info are fetched once.
     * Objects already in the cache are skipped, and managed objects of this realm only record
     * their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(Search.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element must be a Search, or the cast throws ClassCastException.
            object = (Search) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                // Each new key is cached before its links are walked, the same rule as the
                // single-object insert.
                cache.put(object, objKey);

                RealmList<Result> resultsClusteredList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$resultsClustered();
                if (resultsClusteredList != null) {
                    OsList resultsClusteredOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsClusteredIndex);
                    for (Result resultsClusteredItem : resultsClusteredList) {
                        Long cacheItemIndexresultsClustered = cache.get(resultsClusteredItem);
                        if (cacheItemIndexresultsClustered == null) {
                            cacheItemIndexresultsClustered = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insert(realm, resultsClusteredItem, cache);
                        }
                        resultsClusteredOsList.addRow(cacheItemIndexresultsClustered);
                    }
                }

                RealmList<Resource> resultsList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$results();
                if (resultsList != null) {
                    OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsIndex);
                    for (Resource resultsItem : resultsList) {
                        Long cacheItemIndexresults = cache.get(resultsItem);
                        if (cacheItemIndexresults == null) {
                            cacheItemIndexresults = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, resultsItem, cache);
                        }
                        resultsOsList.addRow(cacheItemIndexresults);
                    }
                }

                SearchCriteria searchCriteriaObj = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$searchCriteria();
                if (searchCriteriaObj != null) {
                    Long cacheIndexsearchCriteria = cache.get(searchCriteriaObj);
                    if (cacheIndexsearchCriteria == null) {
                        cacheIndexsearchCriteria = com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insert(realm, searchCriteriaObj, cache);
                    }
                    table.setLink(columnInfo.searchCriteriaIndex, objKey, cacheIndexsearchCriteria, false);
                }
            }
        }
    }

    /**
     * Like insert, but each list column is rewritten to match the source, and a null link is
     * cleared explicitly with nativeNullifyLink.
     */
    public static long insertOrUpdate(Realm realm, Search object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(Search.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        OsList resultsClusteredOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsClusteredIndex);
        RealmList<Result> resultsClusteredList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$resultsClustered();
        // Equal sizes overwrite by position with setRow. Otherwise the stored list is emptied and,
        // when the source is non-null, refilled by appending, so a null source leaves the list
        // empty.
        if (resultsClusteredList != null && resultsClusteredList.size() == resultsClusteredOsList.size()) {
            int objects = resultsClusteredList.size();
            for (int i = 0; i < objects; i++) {
                Result resultsClusteredItem = resultsClusteredList.get(i);
                Long cacheItemIndexresultsClustered = cache.get(resultsClusteredItem);
                if (cacheItemIndexresultsClustered == null) {
                    // Nested items are written with their own proxy's insertOrUpdate, not insert,
                    // so the update semantics carry down the graph.
                    cacheItemIndexresultsClustered = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insertOrUpdate(realm, resultsClusteredItem, cache);
                }
                resultsClusteredOsList.setRow(i, cacheItemIndexresultsClustered);
            }
        } else {
            resultsClusteredOsList.removeAll();
            if (resultsClusteredList != null) {
                for (Result resultsClusteredItem : resultsClusteredList) {
                    Long cacheItemIndexresultsClustered = cache.get(resultsClusteredItem);
                    if (cacheItemIndexresultsClustered == null) {
                        cacheItemIndexresultsClustered = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insertOrUpdate(realm, resultsClusteredItem, cache);
                    }
                    resultsClusteredOsList.addRow(cacheItemIndexresultsClustered);
                }
            }
        }

        OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsIndex);
        RealmList<Resource> resultsList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$results();
        if (resultsList != null && resultsList.size() == resultsOsList.size()) {
            int objects = resultsList.size();
            for (int i = 0; i < objects; i++) {
                Resource resultsItem = resultsList.get(i);
                Long cacheItemIndexresults = cache.get(resultsItem);
                if (cacheItemIndexresults == null) {
                    cacheItemIndexresults = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                }
                resultsOsList.setRow(i, cacheItemIndexresults);
            }
        } else {
            resultsOsList.removeAll();
            if (resultsList != null) {
                for (Resource resultsItem : resultsList) {
                    Long cacheItemIndexresults = cache.get(resultsItem);
                    if (cacheItemIndexresults == null) {
                        cacheItemIndexresults = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                    }
                    resultsOsList.addRow(cacheItemIndexresults);
                }
            }
        }

        SearchCriteria searchCriteriaObj = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$searchCriteria();
        if (searchCriteriaObj != null) {
            Long cacheIndexsearchCriteria = cache.get(searchCriteriaObj);
            if (cacheIndexsearchCriteria == null) {
                cacheIndexsearchCriteria = com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insertOrUpdate(realm, searchCriteriaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchCriteriaIndex, objKey, cacheIndexsearchCriteria, false);
        } else {
            // Unlike insert, a null link is cleared here rather than left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchCriteriaIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch insertOrUpdate. It skips objects by the same rules as the batch insert, and each
     * remaining object is written as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Search.class);
        long tableNativePtr = table.getNativePtr();
        SearchColumnInfo columnInfo = (SearchColumnInfo) realm.getSchema().getColumnInfo(Search.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Search) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                OsList resultsClusteredOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsClusteredIndex);
                RealmList<Result> resultsClusteredList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$resultsClustered();
                if (resultsClusteredList != null && resultsClusteredList.size() == resultsClusteredOsList.size()) {
                    // Named objectsCount because a local named objects would clash with the
                    // iterator parameter and fail to compile.
                    int objectsCount = resultsClusteredList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Result resultsClusteredItem = resultsClusteredList.get(i);
                        Long cacheItemIndexresultsClustered = cache.get(resultsClusteredItem);
                        if (cacheItemIndexresultsClustered == null) {
                            cacheItemIndexresultsClustered = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insertOrUpdate(realm, resultsClusteredItem, cache);
                        }
                        resultsClusteredOsList.setRow(i, cacheItemIndexresultsClustered);
                    }
                } else {
                    resultsClusteredOsList.removeAll();
                    if (resultsClusteredList != null) {
                        for (Result resultsClusteredItem : resultsClusteredList) {
                            Long cacheItemIndexresultsClustered = cache.get(resultsClusteredItem);
                            if (cacheItemIndexresultsClustered == null) {
                                cacheItemIndexresultsClustered = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.insertOrUpdate(realm, resultsClusteredItem, cache);
                            }
                            resultsClusteredOsList.addRow(cacheItemIndexresultsClustered);
                        }
                    }
                }

                OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsIndex);
                RealmList<Resource> resultsList = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$results();
                if (resultsList != null && resultsList.size() == resultsOsList.size()) {
                    int objectsCount = resultsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Resource resultsItem = resultsList.get(i);
                        Long cacheItemIndexresults = cache.get(resultsItem);
                        if (cacheItemIndexresults == null) {
                            cacheItemIndexresults = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                        }
                        resultsOsList.setRow(i, cacheItemIndexresults);
                    }
                } else {
                    resultsOsList.removeAll();
                    if (resultsList != null) {
                        for (Resource resultsItem : resultsList) {
                            Long cacheItemIndexresults = cache.get(resultsItem);
                            if (cacheItemIndexresults == null) {
                                cacheItemIndexresults = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                            }
                            resultsOsList.addRow(cacheItemIndexresults);
                        }
                    }
                }

                SearchCriteria searchCriteriaObj = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) object).realmGet$searchCriteria();
                if (searchCriteriaObj != null) {
                    Long cacheIndexsearchCriteria = cache.get(searchCriteriaObj);
                    if (cacheIndexsearchCriteria == null) {
                        cacheIndexsearchCriteria = com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.insertOrUpdate(realm, searchCriteriaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.searchCriteriaIndex, objKey, cacheIndexsearchCriteria, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.searchCriteriaIndex, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Search down to maxDepth. It returns null past that
     * depth or for a null input, and the cache maps each managed object to its copy and the
     * shallowest depth at which it was reached.
     */
    public static Search createDetachedCopy(Search realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Search unmanagedObject;
        // First encounter: the new copy is cached at this depth before its fields are filled, so a
        // cycle back to realmObject returns this copy.
        if (cachedObject == null) {
            unmanagedObject = new Search();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Search)cachedObject.object;
            }
            // Reached now at a shallower depth. For example, an object first copied at depth 3
            // with maxDepth 3 got null lists; met again at depth 1, the same instance is refilled
            // so that its children are copied from depth 2.
            unmanagedObject = (Search)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxyInterface) realmObject;

        // Deep copy of resultsClustered
        if (currentDepth == maxDepth) {
            // At maxDepth the list is not followed and is set to null rather than to an empty
            // list. With maxDepth 0, for example, both lists of the top object are null.
            unmanagedCopy.realmSet$resultsClustered(null);
        } else {
            RealmList<Result> managedresultsClusteredList = realmSource.realmGet$resultsClustered();
            RealmList<Result> unmanagedresultsClusteredList = new RealmList<Result>();
            // The new list is installed before it is filled, so the items added below land in the
            // copy's own list.
            unmanagedCopy.realmSet$resultsClustered(unmanagedresultsClusteredList);
            int nextDepth = currentDepth + 1;
            int size = managedresultsClusteredList.size();
            for (int i = 0; i < size; i++) {
                // Each child is copied at currentDepth + 1 with the shared cache, so an object
                // shared between children is copied once.
                Result item = com_bratanex_guia_restaurantes_lib_model_generic_ResultRealmProxy.createDetachedCopy(managedresultsClusteredList.get(i), nextDepth, maxDepth, cache);
                unmanagedresultsClusteredList.add(item);
            }
        }

        // Deep copy of results
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$results(null);
        } else {
            RealmList<Resource> managedresultsList = realmSource.realmGet$results();
            RealmList<Resource> unmanagedresultsList = new RealmList<Resource>();
            unmanagedCopy.realmSet$results(unmanagedresultsList);
            int nextDepth = currentDepth + 1;
            int size = managedresultsList.size();
            for (int i = 0; i < size; i++) {
                Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createDetachedCopy(managedresultsList.get(i), nextDepth, maxDepth, cache);
                unmanagedresultsList.add(item);
            }
        }

        // Deep copy of searchCriteria
        unmanagedCopy.realmSet$searchCriteria(com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy.createDetachedCopy(realmSource.realmGet$searchCriteria(), currentDepth + 1, maxDepth, cache));

        // The searchCriteria link above is not guarded by a depth test here: the SearchCriteria
        // proxy's createDetachedCopy receives currentDepth + 1 and applies its own rule. The same
        // instance is returned whether it was built now or refilled.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object reports a fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, "Search =
        // proxy[{resultsClustered:RealmList<Result>[2]},{results:RealmList<Resource>[0]},{searchCriteria:null}]".
        StringBuilder stringBuilder = new StringBuilder("Search = proxy[");
        stringBuilder.append("{resultsClustered:");
        stringBuilder.append("RealmList<Result>[").append(realmGet$resultsClustered().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{results:");
        stringBuilder.append("RealmList<Resource>[").append(realmGet$results().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchCriteria:");
        // Only whether the link is present is shown, not its contents.
        stringBuilder.append(realmGet$searchCriteria() != null ? "SearchCriteria" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity comes from the realm path, table name and row index, matching equals. The field
        // values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. An index of 5 gives 5, while 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can be equal, so a plain unmanaged Search never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy aSearch = (com_bratanex_guia_restaurantes_lib_model_generic_SearchRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSearch.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, while a null path and a non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearch.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm path and table, so the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aSearch.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
