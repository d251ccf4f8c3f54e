/*
 * Binds the TipoViaje model to a Realm table with a single nullable string column, tipoViaje. A
 * proxy instance reaches its row through proxyState and the column index held in columnInfo, both
 * filled by realm$injectObjectContext, and the accessors read or write that row directly. Static
 * helpers move data into the Realm from a JSON object, from a JSON stream, by copying an unmanaged
 * object, or by bulk insert straight into the native table, each using an identity cache so one
 * source object yields one row. createDetachedCopy moves data back out into plain objects, and
 * equals and hashCode compare objects by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy extends com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface {

    /**
     * Holds the resolved column index for the one tipoViaje property; super(1) sizes the base for
     * exactly one column.
     */
    static final class TipoViajeColumnInfo extends ColumnInfo {
        /**
         * Column index looked up from the live schema; every row read or write in this file passes
         * it.
         */
        long tipoViajeIndex;

        TipoViajeColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TipoViaje");
            this.tipoViajeIndex = addColumnDetails("tipoViaje", "tipoViaje", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state for the requested mutability, then copy fills
         * in the index.
         */
        TipoViajeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TipoViajeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to TipoViajeColumnInfo, so any other ColumnInfo subtype makes
         * this throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TipoViajeColumnInfo src = (TipoViajeColumnInfo) rawSrc;
            final TipoViajeColumnInfo dst = (TipoViajeColumnInfo) rawDst;
            dst.tipoViajeIndex = src.tipoViajeIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TipoViajeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the accessors, equals and hashCode dereference it
     * without checking.
     */
    private ProxyState<com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje> proxyState;

    com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext before this line runs, or it
        // throws NullPointerException; once finished, setters stop taking the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps a second call from replacing state that is already bound.
        if (proxyState != null) {
            return;
        }

        // Takes the realm, row, column info and field options staged in the thread-local object
        // context for the object now being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TipoViajeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tipoViaje() {
        // Fails before touching the row if the owning Realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipoViajeIndex);
    }

    @Override
    public void realmSet$tipoViaje(String value) {
        // During construction, field initializers in the model reach this setter, and they are
        // ignored unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the row index rather than the row accessor, passing
            // true as the last flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoViajeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tipoViajeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoViajeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipoViajeIndex, value);
    }

    /**
     * Declares the expected shape: class TipoViaje with one string property that is not a primary
     * key, not indexed and not required, so null is allowed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TipoViaje", 1, 0);
        builder.addPersistedProperty("tipoViaje", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TipoViajeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TipoViajeColumnInfo(schemaInfo);
    }

    /**
     * Always creates a new managed object, since there is no key to match on; a missing tipoViaje
     * key leaves the column as it was at creation, while an explicit JSON null stores null.
     */
    public static com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true flag accepts default values during creation, unlike copy, which passes false.
        com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje obj = realm.createObjectInternal(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class, true, excludeFields);
        final com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface) obj;
        if (json.has("tipoViaje")) {
            if (json.isNull("tipoViaje")) {
                objProxy.realmSet$tipoViaje(null);
            } else {
                objProxy.realmSet$tipoViaje((String) json.getString("tipoViaje"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain, unmanaged instance first and copies it into the Realm only after the
        // whole JSON object has been read.
        com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje obj = new com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje();
        final com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key names are matched exactly; any other key has its value skipped so the reader
            // stays aligned on the next name.
            if (name.equals("tipoViaje")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tipoViaje((String) reader.nextString());
                } else {
                    // skipValue consumes the null token before the field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$tipoViaje(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when a Realm at the same path already manages it, and rejects
     * objects managed on another thread.
     */
    public static com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje copyOrUpdate(Realm realm, com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) realmObjectProxy.realmGet$proxyState().getRealm$realm());
                // Thread ids are compared before paths, so an object from another thread throws
                // even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation gets back its existing copy
        // instead of a second row.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the single field across.
     */
    public static com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje copy(Realm realm, com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje) realmObject;
        }

        com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje realmObject__swift = realm.createObjectInternal(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class, false, Collections.<String>emptyList());
        // The cache entry is added before the field copy, so any later lookup of the same source
        // finds this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject__swift);
        com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface realmObjectSource__swift = (com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface) newObject;
        com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface realmObjectCopy__swift = (com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface) realmObject__swift;

        realmObjectCopy__swift.realmSet$tipoViaje(realmObjectSource__swift.realmGet$tipoViaje());
        return realmObject__swift;
    }

    /**
     * Adds one object's row through native table calls and returns its row index; an object
     * already managed at this Realm path returns its existing index and creates no row.
     */
    public static long insert(Realm realm, com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje obj, Map<RealmModel,Long> cache) {
        if (obj instanceof RealmObjectProxy && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        long tableNativePtr = table.getNativePtr();
        TipoViajeColumnInfo columnInfo = (TipoViajeColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        long rowIndex = OsObject.createRow(table);
        // Records the new row for this source object in the caller's cache.
        cache.put(obj, rowIndex);
        String realmGet$tipoViaje = ((com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface)obj).realmGet$tipoViaje();
        // A null value is skipped, leaving the column as the new row has it, whereas
        // insertOrUpdate writes null explicitly.
        if (realmGet$tipoViaje != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoViajeIndex, rowIndex, realmGet$tipoViaje, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, its native pointer and the column info once, then handles every object in
     * the loop.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        long tableNativePtr = table.getNativePtr();
        TipoViajeColumnInfo columnInfo = (TipoViajeColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje object = null;
        while (objects.hasNext()) {
            object = (com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje) objects.next();
            // Objects already in the cache, such as repeats within the iterator, are skipped so
            // each source yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by the same Realm is mapped to its existing row instead of
                    // being copied.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tipoViaje = ((com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface)object).realmGet$tipoViaje();
                if (realmGet$tipoViaje != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoViajeIndex, rowIndex, realmGet$tipoViaje, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except a null tipoViaje is written as null instead of being
     * skipped; unmanaged input still gets a new row, as there is no key to match.
     */
    public static long insertOrUpdate(Realm realm, com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje obj, Map<RealmModel,Long> cache) {
        if (obj instanceof RealmObjectProxy && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        long tableNativePtr = table.getNativePtr();
        TipoViajeColumnInfo columnInfo = (TipoViajeColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(obj, rowIndex);
        String realmGet$tipoViaje = ((com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface)obj).realmGet$tipoViaje();
        if (realmGet$tipoViaje != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoViajeIndex, rowIndex, realmGet$tipoViaje, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoViajeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        long tableNativePtr = table.getNativePtr();
        TipoViajeColumnInfo columnInfo = (TipoViajeColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje.class);
        com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje object = null;
        while (objects.hasNext()) {
            object = (com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$tipoViaje = ((com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface)object).realmGet$tipoViaje();
                if (realmGet$tipoViaje != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoViajeIndex, rowIndex, realmGet$tipoViaje, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipoViajeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input; with maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje createDetachedCopy(com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; for example, cached at
            // depth 1 and met again at depth 2, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje) cachedObject.object;
            }
            // When met at a shallower depth than before, for example cached at 2 and now at 1, the
            // same object is refilled and minDepth drops to 1.
            unmanagedObject = (com.bratanex.guia.restaurantes.lib.model.generic.TipoViaje) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$tipoViaje(realmSource.realmGet$tipoViaje());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Reports an invalid object instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a value x the result is TipoViaje = proxy[{tipoViaje:x}], and a null value prints as
        // null.
        StringBuilder stringBuilder = new StringBuilder("TipoViaje = proxy[");
        stringBuilder.append("{tipoViaje:");
        stringBuilder.append(realmGet$tipoViaje() != null ? realmGet$tipoViaje() : "null");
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
        // Hashes the same three parts that equals compares: Realm path, table name and row index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds each part in with factor 31, turning the long index into an int
        // by XORing its halves; with null path and table name and row 5, this gives 527, 16337,
        // then 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only the exact proxy class matches, so an unmanaged TipoViaje never equals a proxy.
        if (getClass() != o.getClass()) return false;
        com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy aTipoViaje = (com_bratanex_guia_restaurantes_lib_model_generic_TipoViajeRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTipoViaje.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTipoViaje.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point to the same row of the same table in the same
        // Realm file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aTipoViaje.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name as INTERNAL_CLASS_NAME and as the schema class name.
     */
    public static String getSimpleClassName() {
        return "TipoViaje";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TipoViaje";
    }
}
