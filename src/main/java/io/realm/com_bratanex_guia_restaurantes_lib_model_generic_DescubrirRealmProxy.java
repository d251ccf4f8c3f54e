/*
 * Maps a Descubrir model object onto a Realm table row with four link columns: one link to a
 * TripDiscover, one list of Row links and two single Row links. The instance accessors read and
 * write that row through a ProxyState and a DescubrirColumnInfo, which realm$injectObjectContext
 * must fill before any accessor runs. Static helpers build objects from JSON (a whole JSONObject
 * or a streaming JsonReader), copy unmanaged objects into a realm, bulk-insert objects by row key,
 * and make unmanaged copies down to a depth limit. The copy, insert and detach helpers pass a
 * cache keyed by source object into the TripDiscover and Row proxies, so an object reached twice
 * in a graph maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.generic.Descubrir;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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
 * Subclasses the model so that every field access goes through the overridden realmGet$ and
 * realmSet$ methods to the backing row, not to the Java fields. The constructor body calls
 * proxyState, so proxyState must already be non-null when it runs; realm$injectObjectContext is
 * the method that sets it.
 */
public class com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy extends Descubrir
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface {

    /**
     * Holds the keys of the four Descubrir columns, resolved by property name from the schema. The
     * accessors pass these keys to the row calls, and the insert helpers pass them to the table
     * calls, so a key stored under the wrong field would read or write the wrong column.
     */
    static final class DescubrirColumnInfo extends ColumnInfo {
        long tripIndex;
        long rowsIndex;
        long planesRecomendadosViajeActivoIndex;
        long planesRecomendadosOtrosViajesIndex;

        DescubrirColumnInfo(OsSchemaInfo schemaInfo) {
            // Four is the number of columns this class registers below; it matches the four
            // property names used in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Descubrir");
            this.tripIndex = addColumnDetails("trip", "trip", objectSchemaInfo);
            this.rowsIndex = addColumnDetails("rows", "rows", objectSchemaInfo);
            this.planesRecomendadosViajeActivoIndex = addColumnDetails("planesRecomendadosViajeActivo", "planesRecomendadosViajeActivo", objectSchemaInfo);
            this.planesRecomendadosOtrosViajesIndex = addColumnDetails("planesRecomendadosOtrosViajes", "planesRecomendadosOtrosViajes", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then the two-argument
         * copy carries over the four column keys.
         */
        DescubrirColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DescubrirColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DescubrirColumnInfo src = (DescubrirColumnInfo) rawSrc;
            final DescubrirColumnInfo dst = (DescubrirColumnInfo) rawDst;
            dst.tripIndex = src.tripIndex;
            dst.rowsIndex = src.rowsIndex;
            dst.planesRecomendadosViajeActivoIndex = src.planesRecomendadosViajeActivoIndex;
            dst.planesRecomendadosOtrosViajesIndex = src.planesRecomendadosOtrosViajesIndex;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext, not by the constructor; until then every accessor would
     * fail on a null reference.
     */
    private DescubrirColumnInfo columnInfo;
    /**
     * Carries the realm, the backing row, the construction flag, the accept-default flag and the
     * excluded field names that the setters consult.
     */
    private ProxyState<Descubrir> proxyState;
    /**
     * Caches the list wrapper built on the first realmGet$rows call, so later calls hand back the
     * same RealmList instance.
     */
    private RealmList<Row> rowsRealmList;

    com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy() {
        // Ends the construction phase; after this the setters skip the default-value and exclusion
        // checks and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DescubrirColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Descubrir>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public TripDiscover realmGet$trip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tripIndex)) {
            return null;
        }
        return (TripDiscover) proxyState.getRealm$realm().get(TripDiscover.class, proxyState.getRow$realm().getLink(columnInfo.tripIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trip(TripDiscover value) {
        if (proxyState.isUnderConstruction()) {
            // Both early returns drop the assignment without writing.
            // createOrUpdateUsingJsonObject lists every key present in the JSON as excluded, so a
            // default from the model cannot be written over the JSON value that is set afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trip")) {
                return;
            }
            // An unmanaged value has no row key to link to, so it is first copied into the realm
            // with copyToRealm; the cast assumes this proxy belongs to a Realm instance.
            if (value != null && !
                RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tripIndex);
            } else {
                proxyState.checkValidObject(value);
                // During construction the link is set through the table, addressed by this row's
                // index and the target's row index, instead of through the row object used in the
                // normal branch.
                row.getTable().setLink(columnInfo.tripIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.tripIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.tripIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<Row> realmGet$rows() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rowsRealmList != null) {
            return rowsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rowsIndex);
            rowsRealmList = new RealmList<Row>(Row.class, osList, proxyState.getRealm$realm());
            return rowsRealmList;
        }
    }

    @Override
    public void realmSet$rows(RealmList<Row> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rows")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Row> original = value;
                value = new RealmList<>();
                for (Row item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes reach this point; outside construction the items must already be managed,
        // because each one goes through checkValidObject before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rowsIndex);
        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Row linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we clear out the list and re-populate it.
            osList.removeAll();
            // A null value leaves the stored list empty; a list column is cleared, not set to
            // null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Row linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Row realmGet$planesRecomendadosViajeActivo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.planesRecomendadosViajeActivoIndex)) {
            return null;
        }
        return (Row) proxyState.getRealm$realm().get(Row.class, proxyState.getRow$realm().getLink(columnInfo.planesRecomendadosViajeActivoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$planesRecomendadosViajeActivo(Row value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("planesRecomendadosViajeActivo")) {
                return;
            }
            if (value != null && !
                RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.planesRecomendadosViajeActivoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.planesRecomendadosViajeActivoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.planesRecomendadosViajeActivoIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.planesRecomendadosViajeActivoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Row realmGet$planesRecomendadosOtrosViajes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.planesRecomendadosOtrosViajesIndex)) {
            return null;
        }
        return (Row) proxyState.getRealm$realm().get(Row.class, proxyState.getRow$realm().getLink(columnInfo.planesRecomendadosOtrosViajesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$planesRecomendadosOtrosViajes(Row value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("planesRecomendadosOtrosViajes")) {
                return;
            }
            if (value != null && !
                RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.planesRecomendadosOtrosViajesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.planesRecomendadosOtrosViajesIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.planesRecomendadosOtrosViajesIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.planesRecomendadosOtrosViajesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: "trip" as an OBJECT link to TripDiscover, "rows" as
     * a LIST of Row, and two OBJECT links to Row. Four persisted properties are added, which
     * matches the capacity of 4 given to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Descubrir", 4, 0);
        builder.addPersistedLinkProperty("trip", RealmFieldType.OBJECT, "TripDiscover");
        builder.addPersistedLinkProperty("rows", RealmFieldType.LIST, "Row");
        builder.addPersistedLinkProperty("planesRecomendadosViajeActivo", RealmFieldType.OBJECT, "Row");
        builder.addPersistedLinkProperty("planesRecomendadosOtrosViajes", RealmFieldType.OBJECT, "Row");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller shares one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the column keys again against the given schema and returns a new
     * DescubrirColumnInfo.
     */
    public static DescubrirColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DescubrirColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Descubrir";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Descubrir";
    }

    /**
     * Every key present in the JSON is listed as excluded, even when its value is null, so the
     * object built by createObjectInternal skips the model defaults for those fields and only the
     * JSON values are written. A key missing from the JSON keeps its default, and keys other than
     * the four are ignored. Nested objects are built by the TripDiscover and Row proxies with the
     * same update flag.
     */
    public static Descubrir createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Four is the most names this list can receive, one for each link column.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("trip")) {
            excludeFields.add("trip");
        }
        if (json.has("rows")) {
            excludeFields.add("rows");
        }
        if (json.has("planesRecomendadosViajeActivo")) {
            excludeFields.add("planesRecomendadosViajeActivo");
        }
        if (json.has("planesRecomendadosOtrosViajes")) {
            excludeFields.add("planesRecomendadosOtrosViajes");
        }
        Descubrir obj = realm.createObjectInternal(Descubrir.class, true, excludeFields);

        // The object from createObjectInternal must be a proxy, because the setters below are
        // called through the proxy interface to reach the row.
        final com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) obj;
        if (json.has("trip")) {
            // A key holding JSON null clears the link, which differs from a missing key, where the
            // model default stays in place.
            if (json.isNull("trip")) {
                objProxy.realmSet$trip(null);
            } else {
                TripDiscover tripObj = com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trip"), update);
                objProxy.realmSet$trip(tripObj);
            }
        }
        if (json.has("rows")) {
            if (json.isNull("rows")) {
                objProxy.realmSet$rows(null);
            } else {
                // realmGet$rows returns the same cached list on each call, so the clear and the
                // adds act on one stored list. The list is cleared first so that it ends up
                // matching the array exactly; for example, an array of two objects leaves exactly
                // those two Row items in order.
                objProxy.realmGet$rows().clear();
                JSONArray array = json.getJSONArray("rows");
                for (int i = 0; i < array.length(); i++) {
                    Row item = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$rows().add(item);
                }
            }
        }
        if (json.has("planesRecomendadosViajeActivo")) {
            if (json.isNull("planesRecomendadosViajeActivo")) {
                objProxy.realmSet$planesRecomendadosViajeActivo(null);
            } else {
                Row planesRecomendadosViajeActivoObj = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("planesRecomendadosViajeActivo"), update);
                objProxy.realmSet$planesRecomendadosViajeActivo(planesRecomendadosViajeActivoObj);
            }
        }
        if (json.has("planesRecomendadosOtrosViajes")) {
            if (json.isNull("planesRecomendadosOtrosViajes")) {
                objProxy.realmSet$planesRecomendadosOtrosViajes(null);
            } else {
                Row planesRecomendadosOtrosViajesObj = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("planesRecomendadosOtrosViajes"), update);
                objProxy.realmSet$planesRecomendadosOtrosViajes(planesRecomendadosOtrosViajesObj);
            }
        }
        return obj;
    }

    public static Descubrir createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Descubrir obj = new Descubrir();
        final com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("trip")) {
                // The null token is consumed with skipValue before the field is set to null;
                // leaving it unread would make the next nextName call fail, since JsonReader will
                // not read a name while a value is pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trip(null);
                } else {
                    TripDiscover tripObj = com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trip(tripObj);
                }
            } else if (name.equals("rows")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rows(null);
                } else {
                    // A new empty list is set first so that realmGet$rows on the unmanaged object
                    // returns a list the parsed items can be appended to.
                    objProxy.realmSet$rows(new RealmList<Row>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Row item = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$rows().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("planesRecomendadosViajeActivo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$planesRecomendadosViajeActivo(null);
                } else {
                    Row planesRecomendadosViajeActivoObj = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$planesRecomendadosViajeActivo(planesRecomendadosViajeActivoObj);
                }
            } else if (name.equals("planesRecomendadosOtrosViajes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$planesRecomendadosOtrosViajes(null);
                } else {
                    Row planesRecomendadosOtrosViajesObj = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$planesRecomendadosOtrosViajes(planesRecomendadosOtrosViajesObj);
                }
            } else {
                // Unknown keys are skipped as whole values, nested objects and arrays included, so
                // parsing continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the realm copy, not the unmanaged object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * An object that is already a proxy of a realm at the same path is returned unchanged, with no
     * copy. The thread check comes first, so an object from a realm on another thread throws even
     * when the path matches. Otherwise a copy already in the cache is reused, and only then is a
     * new copy made.
     */
    public static Descubrir copyOrUpdate(Realm realm, Descubrir object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets one source object reached through several links of a graph turn into a
        // single realm object instead of one copy per link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Descubrir) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the realm object with an empty list of excluded fields and puts it into the cache
     * before any link is followed, so a link that leads back to this source object finds the new
     * copy instead of recursing without end. Each link is then copied: null stays null, a cached
     * target is reused, and any other target goes through the copyOrUpdate of its own proxy with
     * the same update flag and cache.
     */
    public static Descubrir copy(Realm realm, Descubrir newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Descubrir) cachedRealmObject;
        }

        Descubrir realmObject = realm.createObjectInternal(Descubrir.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) newObject;
        // Reads go through the source object's accessors, so the same code copies from an
        // unmanaged Descubrir or from a proxy of another realm.
        final com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) realmObject;

        TripDiscover tripObj = realmObjectSource.realmGet$trip();
        if (tripObj == null) {
            realmObjectCopy.realmSet$trip(null);
        } else {
            TripDiscover cachetripObj = (TripDiscover) cache.get(tripObj);
            if (cachetripObj != null) {
                realmObjectCopy.realmSet$trip(cachetripObj);
            } else {
                realmObjectCopy.realmSet$trip(com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.copyOrUpdate(realm, tripObj, update, cache));
            }
        }

        RealmList<Row> rowsList = realmObjectSource.realmGet$rows();
        // The source list can be null on an unmanaged object; the copy then keeps the empty list
        // its new row starts with.
        if (rowsList != null) {
            RealmList<Row> rowsRealmList = realmObjectCopy.realmGet$rows();
            // The list of the new object is cleared before filling, so the copy holds the source
            // items in the source order and nothing else.
            rowsRealmList.clear();
            for (int i = 0; i < rowsList.size(); i++) {
                Row rowsItem = rowsList.get(i);
                Row cacherowsItem = (Row) cache.get(rowsItem);
                if (cacherowsItem != null) {
                    rowsRealmList.add(cacherowsItem);
                } else {
                    rowsRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.copyOrUpdate(realm, rowsItem, update, cache));
                }
            }
        }

        Row planesRecomendadosViajeActivoObj = realmObjectSource.realmGet$planesRecomendadosViajeActivo();
        if (planesRecomendadosViajeActivoObj == null) {
            realmObjectCopy.realmSet$planesRecomendadosViajeActivo(null);
        } else {
            Row cacheplanesRecomendadosViajeActivoObj = (Row) cache.get(planesRecomendadosViajeActivoObj);
            if (cacheplanesRecomendadosViajeActivoObj != null) {
                realmObjectCopy.realmSet$planesRecomendadosViajeActivo(cacheplanesRecomendadosViajeActivoObj);
            } else {
                realmObjectCopy.realmSet$planesRecomendadosViajeActivo(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.copyOrUpdate(realm, planesRecomendadosViajeActivoObj, update, cache));
            }
        }

        Row planesRecomendadosOtrosViajesObj = realmObjectSource.realmGet$planesRecomendadosOtrosViajes();
        if (planesRecomendadosOtrosViajesObj == null) {
            realmObjectCopy.realmSet$planesRecomendadosOtrosViajes(null);
        } else {
            Row cacheplanesRecomendadosOtrosViajesObj = (Row) cache.get(planesRecomendadosOtrosViajesObj);
            if (cacheplanesRecomendadosOtrosViajesObj != null) {
                realmObjectCopy.realmSet$planesRecomendadosOtrosViajes(cacheplanesRecomendadosOtrosViajesObj);
            } else {
                realmObjectCopy.realmSet$planesRecomendadosOtrosViajes(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.copyOrUpdate(realm, planesRecomendadosOtrosViajesObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns the existing row key when the object is already managed by a realm at the same path.
     * Otherwise it creates a new row and caches its key before following any link, so a cycle back
     * to this object reuses the key instead of inserting again. Linked objects are inserted
     * through their own proxies unless the cache already holds their keys; null links and a null
     * list are left as the new row has them. Unlike copy, this works on row keys and does not
     * build proxies for the new rows.
     */
    public static long insert(Realm realm, Descubrir object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Descubrir.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema, not from a proxy, because the object being
        // inserted may be unmanaged and have no column info of its own.
        DescubrirColumnInfo columnInfo = (DescubrirColumnInfo) realm.getSchema().getColumnInfo(Descubrir.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the links are written, which is what stops a cycle
        // from recursing.
        cache.put(object, objKey);
        com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) object;

        TripDiscover tripObj = objProxy.realmGet$trip();
        if (tripObj != null) {
            Long cachetrip = cache.get(tripObj);
            if (cachetrip == null) {
                cachetrip = com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insert(realm, tripObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tripIndex, objKey, cachetrip, false);
        }

        RealmList<Row> rowsList = objProxy.realmGet$rows();
        if (rowsList != null) {
            // The OsList is bound to the new row's list column, and items are appended in the
            // order the source list returns them.
            OsList rowsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.rowsIndex);
            for (Row rowsItem : rowsList) {
                Long cacheItemIndexrows = cache.get(rowsItem);
                if (cacheItemIndexrows == null) {
                    cacheItemIndexrows = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, rowsItem, cache);
                }
                rowsOsList.addRow(cacheItemIndexrows);
            }
        }

        Row planesRecomendadosViajeActivoObj = objProxy.realmGet$planesRecomendadosViajeActivo();
        if (planesRecomendadosViajeActivoObj != null) {
            Long cacheplanesRecomendadosViajeActivo = cache.get(planesRecomendadosViajeActivoObj);
            if (cacheplanesRecomendadosViajeActivo == null) {
                cacheplanesRecomendadosViajeActivo = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, planesRecomendadosViajeActivoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.planesRecomendadosViajeActivoIndex, objKey, cacheplanesRecomendadosViajeActivo, false);
        }

        Row planesRecomendadosOtrosViajesObj = objProxy.realmGet$planesRecomendadosOtrosViajes();
        if (planesRecomendadosOtrosViajesObj != null) {
            Long cacheplanesRecomendadosOtrosViajes = cache.get(planesRecomendadosOtrosViajesObj);
            if (cacheplanesRecomendadosOtrosViajes == null) {
                cacheplanesRecomendadosOtrosViajes = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, planesRecomendadosOtrosViajesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.planesRecomendadosOtrosViajesIndex, objKey, cacheplanesRecomendadosOtrosViajes, false);
        }

        return objKey;
    }

    /**
     * Looks up the table and column keys once for the whole batch. Objects already in the cache
     * are skipped, so a repeat in the iterator adds no second row; objects managed by a realm at
     * the same path only record their existing key. Every other object gets a new row and its
     * links are written as in the single-object insert, here through table.setLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Descubrir.class);
        long tableNativePtr = table.getNativePtr();
        DescubrirColumnInfo columnInfo = (DescubrirColumnInfo) realm.getSchema().getColumnInfo(Descubrir.class);
        Descubrir object = null;
        while (objects.hasNext()) {
            object = (Descubrir) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) object;
    
                TripDiscover tripObj = objProxy.realmGet$trip();
                if (tripObj != null) {
                    Long cachetrip = cache.get(tripObj);
                    if (cachetrip == null) {
                        cachetrip = com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insert(realm, tripObj, cache);
                    }
                    table.setLink(columnInfo.tripIndex, objKey, cachetrip, false);
                }
    
                RealmList<Row> rowsList = objProxy.realmGet$rows();
                if (rowsList != null) {
                    OsList rowsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.rowsIndex);
                    for (Row rowsItem : rowsList) {
                        Long cacheItemIndexrows = cache.get(rowsItem);
                        if (cacheItemIndexrows == null) {
                            cacheItemIndexrows = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, rowsItem, cache);
                        }
                        rowsOsList.addRow(cacheItemIndexrows);
                    }
                }
    
                Row planesRecomendadosViajeActivoObj = objProxy.realmGet$planesRecomendadosViajeActivo();
                if (planesRecomendadosViajeActivoObj != null) {
                    Long cacheplanesRecomendadosViajeActivo = cache.get(planesRecomendadosViajeActivoObj);
                    if (cacheplanesRecomendadosViajeActivo == null) {
                        cacheplanesRecomendadosViajeActivo = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, planesRecomendadosViajeActivoObj, cache);
                    }
                    table.setLink(columnInfo.planesRecomendadosViajeActivoIndex, objKey, cacheplanesRecomendadosViajeActivo, false);
                }
    
                Row planesRecomendadosOtrosViajesObj = objProxy.realmGet$planesRecomendadosOtrosViajes();
                if (planesRecomendadosOtrosViajesObj != null) {
                    Long cacheplanesRecomendadosOtrosViajes = cache.get(planesRecomendadosOtrosViajesObj);
                    if (cacheplanesRecomendadosOtrosViajes == null) {
                        cacheplanesRecomendadosOtrosViajes = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insert(realm, planesRecomendadosOtrosViajesObj, cache);
                    }
                    table.setLink(columnInfo.planesRecomendadosOtrosViajesIndex, objKey, cacheplanesRecomendadosOtrosViajes, false);
                }
    
            }
        }
    }

    /**
     * Like the single-object insert, but linked objects go through insertOrUpdate of their own
     * proxies, and a null link is written as an explicit nullify rather than left alone. A new row
     * is created with OsObject.createRow on each call; no existing row is looked up. The key is
     * cached before the links are followed, so cycles end.
     */
    public static long insertOrUpdate(Realm realm, Descubrir object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Descubrir.class);
        long tableNativePtr = table.getNativePtr();
        DescubrirColumnInfo columnInfo = (DescubrirColumnInfo) realm.getSchema().getColumnInfo(Descubrir.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) object;

        TripDiscover tripObj = objProxy.realmGet$trip();
        if (tripObj != null) {
            Long cachetrip = cache.get(tripObj);
            if (cachetrip == null) {
                cachetrip = com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insertOrUpdate(realm, tripObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tripIndex, objKey, cachetrip, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tripIndex, objKey);
        }

        // The list is matched against the stored one: equal sizes are overwritten in place with
        // setRow, otherwise it is cleared and refilled, and a null source leaves it empty. For
        // example, a source of three items against a stored size of three does three setRow calls;
        // against a stored size of zero it does removeAll and then three addRow calls.
        OsList rowsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.rowsIndex);
        RealmList<Row> rowsList = objProxy.realmGet$rows();
        if (rowsList != null && rowsList.size() == rowsOsList.size()) {
            // For lists of equal lengths we are able to just update the list.
            int objects = rowsList.size();
            for (int i = 0; i < objects; i++) {
                Row rowsItem = rowsList.get(i);
                Long cacheItemIndexrows = cache.get(rowsItem);
                if (cacheItemIndexrows == null) {
                    cacheItemIndexrows = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                }
                rowsOsList.setRow(i, cacheItemIndexrows);
            }
        } else {
            rowsOsList.removeAll();
            if (rowsList != null) {
                for (Row rowsItem : rowsList) {
                    Long cacheItemIndexrows = cache.get(rowsItem);
                    if (cacheItemIndexrows == null) {
                        cacheItemIndexrows = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                    }
                    rowsOsList.addRow(cacheItemIndexrows);
                }
            }
        }

        Row planesRecomendadosViajeActivoObj = objProxy.realmGet$planesRecomendadosViajeActivo();
        if (planesRecomendadosViajeActivoObj != null) {
            Long cacheplanesRecomendadosViajeActivo = cache.get(planesRecomendadosViajeActivoObj);
            if (cacheplanesRecomendadosViajeActivo == null) {
                cacheplanesRecomendadosViajeActivo = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, planesRecomendadosViajeActivoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.planesRecomendadosViajeActivoIndex, objKey, cacheplanesRecomendadosViajeActivo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.planesRecomendadosViajeActivoIndex, objKey);
        }

        Row planesRecomendadosOtrosViajesObj = objProxy.realmGet$planesRecomendadosOtrosViajes();
        if (planesRecomendadosOtrosViajesObj != null) {
            Long cacheplanesRecomendadosOtrosViajes = cache.get(planesRecomendadosOtrosViajesObj);
            if (cacheplanesRecomendadosOtrosViajes == null) {
                cacheplanesRecomendadosOtrosViajes = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, planesRecomendadosOtrosViajesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.planesRecomendadosOtrosViajesIndex, objKey, cacheplanesRecomendadosOtrosViajes, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.planesRecomendadosOtrosViajesIndex, objKey);
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same rules as the single-object version: objects
     * already in the cache are skipped, objects managed by a realm at the same path only record
     * their key, links are set or explicitly cleared, and the rows list is overwritten in place or
     * rebuilt. Table and column lookups are done once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Descubrir.class);
        long tableNativePtr = table.getNativePtr();
        DescubrirColumnInfo columnInfo = (DescubrirColumnInfo) realm.getSchema().getColumnInfo(Descubrir.class);
        Descubrir object = null;
        while (objects.hasNext()) {
            object = (Descubrir) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) object;
    
                TripDiscover tripObj = objProxy.realmGet$trip();
                if (tripObj != null) {
                    Long cachetrip = cache.get(tripObj);
                    if (cachetrip == null) {
                        cachetrip = com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.insertOrUpdate(realm, tripObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tripIndex, objKey, cachetrip, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tripIndex, objKey);
                }
    
                // The same equal-size test as in the single-object insertOrUpdate decides between
                // setRow in place and clear-and-refill.
                OsList rowsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.rowsIndex);
                RealmList<Row> rowsList = objProxy.realmGet$rows();
                if (rowsList != null && rowsList.size() == rowsOsList.size()) {
                    // For lists of equal lengths we are able to just update the list.
                    int objectCount = rowsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Row rowsItem = rowsList.get(i);
                        Long cacheItemIndexrows = cache.get(rowsItem);
                        if (cacheItemIndexrows == null) {
                            cacheItemIndexrows = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                        }
                        rowsOsList.setRow(i, cacheItemIndexrows);
                    }
                } else {
                    rowsOsList.removeAll();
                    if (rowsList != null) {
                        for (Row rowsItem : rowsList) {
                            Long cacheItemIndexrows = cache.get(rowsItem);
                            if (cacheItemIndexrows == null) {
                                cacheItemIndexrows = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                            }
                            rowsOsList.addRow(cacheItemIndexrows);
                        }
                    }
                }
    
                Row planesRecomendadosViajeActivoObj = objProxy.realmGet$planesRecomendadosViajeActivo();
                if (planesRecomendadosViajeActivoObj != null) {
                    Long cacheplanesRecomendadosViajeActivo = cache.get(planesRecomendadosViajeActivoObj);
                    if (cacheplanesRecomendadosViajeActivo == null) {
                        cacheplanesRecomendadosViajeActivo = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, planesRecomendadosViajeActivoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.planesRecomendadosViajeActivoIndex, objKey, cacheplanesRecomendadosViajeActivo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.planesRecomendadosViajeActivoIndex, objKey);
                }
    
                Row planesRecomendadosOtrosViajesObj = objProxy.realmGet$planesRecomendadosOtrosViajes();
                if (planesRecomendadosOtrosViajesObj != null) {
                    Long cacheplanesRecomendadosOtrosViajes = cache.get(planesRecomendadosOtrosViajesObj);
                    if (cacheplanesRecomendadosOtrosViajes == null) {
                        cacheplanesRecomendadosOtrosViajes = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.insertOrUpdate(realm, planesRecomendadosOtrosViajesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.planesRecomendadosOtrosViajesIndex, objKey, cacheplanesRecomendadosOtrosViajes, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.planesRecomendadosOtrosViajesIndex, objKey);
                }
    
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed only while the depth stays at or below
     * maxDepth; deeper links become null. For example, with maxDepth 1 the root at depth 0 gets
     * copies of its trip and rows at depth 1, and the links of those copies at depth 2 come back
     * null. The cache maps each managed object to its copy and the smallest depth at which it was
     * reached.
     */
    public static Descubrir createDetachedCopy(Descubrir realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Descubrir unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Descubrir();
            // Caching before recursing means a cycle that reaches this object again gets the same
            // copy back instead of recursing further.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Descubrir) cachedObject.object;
            }
            unmanagedObject = (Descubrir) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) unmanagedObject;
        final com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxyInterface) realmObject;

        // Deep copy of trip
        unmanagedCopy.realmSet$trip(com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy.createDetachedCopy(realmSource.realmGet$trip(), currentDepth + 1, maxDepth, cache));

        // Deep copy of rows
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rows(null);
        } else {
            RealmList<Row> managedrowsList = realmSource.realmGet$rows();
            RealmList<Row> unmanagedrowsList = new RealmList<Row>();
            unmanagedCopy.realmSet$rows(unmanagedrowsList);
            int nextDepth = currentDepth + 1;
            int size = managedrowsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied with depth plus one through the Row proxy, which returns
                // null beyond the limit or for a null item, so the unmanaged list may hold null
                // entries.
                Row item = com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createDetachedCopy(managedrowsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrowsList.add(item);
            }
        }

        // Deep copy of planesRecomendadosViajeActivo
        unmanagedCopy.realmSet$planesRecomendadosViajeActivo(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createDetachedCopy(realmSource.realmGet$planesRecomendadosViajeActivo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of planesRecomendadosOtrosViajes
        unmanagedCopy.realmSet$planesRecomendadosOtrosViajes(com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy.createDetachedCopy(realmSource.realmGet$planesRecomendadosOtrosViajes(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Descubrir = proxy[");
        stringBuilder.append("{trip:");
        stringBuilder.append(realmGet$trip() != null ? "TripDiscover" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rows:");
        stringBuilder.append("RealmList<Row>[").append(realmGet$rows().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planesRecomendadosViajeActivo:");
        stringBuilder.append(realmGet$planesRecomendadosViajeActivo() != null ? "Row" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planesRecomendadosOtrosViajes:");
        stringBuilder.append(realmGet$planesRecomendadosOtrosViajes() != null ? "Row" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy aDescubrir = (com_bratanex_guia_restaurantes_lib_model_generic_DescubrirRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDescubrir.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as a match; a null path on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDescubrir.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDescubrir.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
