/*
 * Maps the HorarioRestaurante model onto a Realm table of ten columns: six nullable strings, three
 * nullable booleans and one list of links to HorarioRestauranteDias rows. A managed instance reads
 * and writes its row through proxyState and the column indices in the nested column-info class,
 * which createColumnInfo resolves against the schema that createExpectedObjectSchemaInfo declares.
 * The static helpers move data into the Realm from org.json objects, from an Android JsonReader,
 * or from unmanaged instances, either by copying or by writing rows directly. They also move data
 * back out as unmanaged detached copies. The cache maps passed through these helpers make each
 * source object become only one row or copy per operation. Recursion into the linked list is
 * handed to the HorarioRestauranteDias proxy's matching static methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.HorarioRestauranteDias;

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
 * Managed subclass of HorarioRestaurante. Every overridden realmGet$ and realmSet$ accessor goes
 * to the bound row instead of a Java field, and equality and hashing follow the row's identity
 * rather than its field values.
 */
public class com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy
        extends HorarioRestaurante
        implements RealmObjectProxy,
                com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same schema
     * object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the table column index of every persisted property, and each accessor and static
     * writer addresses the row through these longs. Adding a property therefore needs a field
     * here, a lookup in the schema constructor and a line in copy.
     */
    static final class HorarioRestauranteColumnInfo extends ColumnInfo {
        /**
         * Index of the id column. The schema below declares id as an ordinary nullable string, not
         * a primary key and not indexed.
         */
        long idIndex;
        long closed_untilIndex;
        long open_range_nowIndex;
        long next_open_rangeIndex;
        long next_open_timeIndex;
        long open_untilIndex;
        long has_timetablesIndex;
        long open_nowIndex;
        long next_openIndex;
        /**
         * Index of the link-list column. It is read through getModelList or wrapped in an OsList
         * rather than through scalar getters.
         */
        long weekly_timetablesIndex;

        /**
         * Looks up each column in the HorarioRestaurante object schema of the given schema info.
         * The first argument of addColumnDetails is the field name and the second the stored
         * column name, and the two are identical for all ten.
         */
        HorarioRestauranteColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten, one for each addColumnDetails call below.
            super(10);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("HorarioRestaurante");
            this.idIndex = addColumnDetails("id", "id", info);
            this.closed_untilIndex = addColumnDetails("closed_until", "closed_until", info);
            this.open_range_nowIndex = addColumnDetails("open_range_now", "open_range_now", info);
            this.next_open_rangeIndex = addColumnDetails("next_open_range", "next_open_range", info);
            this.next_open_timeIndex = addColumnDetails("next_open_time", "next_open_time", info);
            this.open_untilIndex = addColumnDetails("open_until", "open_until", info);
            this.has_timetablesIndex = addColumnDetails("has_timetables", "has_timetables", info);
            this.open_nowIndex = addColumnDetails("open_now", "open_now", info);
            this.next_openIndex = addColumnDetails("next_open", "next_open", info);
            this.weekly_timetablesIndex = addColumnDetails("weekly_timetables", "weekly_timetables", info);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) carries every index over from the source.
         */
        HorarioRestauranteColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HorarioRestauranteColumnInfo(this, mutable);
        }

        /**
         * Transfers all ten indices one by one. Both arguments must be this class or the casts
         * throw ClassCastException, and a field left out here would keep its default of 0 in the
         * destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HorarioRestauranteColumnInfo src = (HorarioRestauranteColumnInfo) rawSrc;
            final HorarioRestauranteColumnInfo dst = (HorarioRestauranteColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.closed_untilIndex = src.closed_untilIndex;
            dst.open_range_nowIndex = src.open_range_nowIndex;
            dst.next_open_rangeIndex = src.next_open_rangeIndex;
            dst.next_open_timeIndex = src.next_open_timeIndex;
            dst.open_untilIndex = src.open_untilIndex;
            dst.has_timetablesIndex = src.has_timetablesIndex;
            dst.open_nowIndex = src.open_nowIndex;
            dst.next_openIndex = src.next_openIndex;
            dst.weekly_timetablesIndex = src.weekly_timetablesIndex;
        }
    }

    /**
     * Assigned by realm$injectObjectContext; until then it is null, and any accessor that uses it
     * would throw.
     */
    private HorarioRestauranteColumnInfo columnInfo;
    /**
     * Carries this instance's Realm, row, default-value flag and excluded fields. Every accessor,
     * hashCode and equals go through it.
     */
    private ProxyState<HorarioRestaurante> proxyState;
    /**
     * Lazily created wrapper over the native list column. It is kept so that repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<HorarioRestauranteDias> weekly_timetablesRealmList;

    /**
     * The body dereferences proxyState, so the object context must already be injected when it
     * runs. Once construction is marked finished, the setters stop taking their
     * isUnderConstruction branch and write through the checked row calls.
     */
    com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent. The first call binds this proxy to the Realm, row, column info and flags held in
     * the current thread's object context, and later calls return at once so an existing binding
     * is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // objectContext.get() reads the context of the calling thread. The column info it holds is
        // cast to this class's type, so it must be the one built for HorarioRestaurante.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HorarioRestauranteColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HorarioRestaurante>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched on every read, so a getter on a closed Realm
     * fails here instead of reading the row.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Two paths. While the proxy is under construction, the value reaches the row only if the
     * creator accepts default values, and it is written through the Table with the row index.
     * Otherwise the Realm is checked for validity and the row is updated. On both paths a null
     * argument clears the cell.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, assignments made during construction are dropped silently
            // and the row keeps whatever the creator wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passed to the Table setters marks the write as a default value
                // rather than an ordinary update.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Same read path as id: validity check first, then the string cell at closed_untilIndex.
     */
    @Override
    public String realmGet$closed_until() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.closed_untilIndex);
    }

    /**
     * Same two-path write as realmSet$id, against closed_untilIndex.
     */
    @Override
    public void realmSet$closed_until(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closed_untilIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.closed_untilIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closed_untilIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.closed_untilIndex, value);
        }
    }

    @Override
    public String realmGet$open_range_now() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.open_range_nowIndex);
    }

    /**
     * Mirrors the id setter for open_range_now. With defaults rejected during construction, the
     * call returns without touching the row.
     */
    @Override
    public void realmSet$open_range_now(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.open_range_nowIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.open_range_nowIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.open_range_nowIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.open_range_nowIndex, value);
        }
    }

    @Override
    public String realmGet$next_open_range() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.next_open_rangeIndex);
    }

    /**
     * Writes next_open_range through the same construction-time and checked paths as the other
     * string setters.
     */
    @Override
    public void realmSet$next_open_range(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.next_open_rangeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.next_open_rangeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.next_open_rangeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.next_open_rangeIndex, value);
        }
    }

    @Override
    public String realmGet$next_open_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.next_open_timeIndex);
    }

    /**
     * As with the other string columns, the construction path skips checkIfValid and writes
     * through the table with the default-value flag set.
     */
    @Override
    public void realmSet$next_open_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.next_open_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.next_open_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.next_open_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.next_open_timeIndex, value);
        }
    }

    @Override
    public String realmGet$open_until() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.open_untilIndex);
    }

    /**
     * Writes open_until. Outside construction an invalid Realm stops the write at checkIfValid,
     * before the row changes.
     */
    @Override
    public void realmSet$open_until(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.open_untilIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.open_untilIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.open_untilIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.open_untilIndex, value);
        }
    }

    /**
     * Boxed return. The null test comes first because getBoolean yields a primitive and cannot
     * express an unset cell, so a null column reads as null rather than false.
     */
    @Override
    public Boolean realmGet$has_timetables() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.has_timetablesIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.has_timetablesIndex);
    }

    /**
     * Boolean counterpart of the string setters: null goes to setNull, and any other value is
     * unboxed into setBoolean.
     */
    @Override
    public void realmSet$has_timetables(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.has_timetablesIndex, row.getIndex(), true);
            } else {
                // value is unboxed here; the null case was handled just above, so the unboxing
                // cannot meet null.
                row.getTable().setBoolean(columnInfo.has_timetablesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.has_timetablesIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.has_timetablesIndex, value);
        }
    }

    /**
     * Same null-first read as has_timetables, for the open_now column.
     */
    @Override
    public Boolean realmGet$open_now() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.open_nowIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.open_nowIndex);
    }

    /**
     * Writes open_now with the same two paths and null handling as has_timetables.
     */
    @Override
    public void realmSet$open_now(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.open_nowIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.open_nowIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.open_nowIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.open_nowIndex, value);
        }
    }

    /**
     * Returns null for an unset next_open cell, and the stored boolean otherwise.
     */
    @Override
    public Boolean realmGet$next_open() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.next_openIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.next_openIndex);
    }

    /**
     * Writes next_open with the same construction-time and checked paths as the other boolean
     * setters.
     */
    @Override
    public void realmSet$next_open(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.next_openIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.next_openIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.next_openIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.next_openIndex, value);
        }
    }

    /**
     * The native link list is wrapped only on the first call. The cached RealmList stays bound to
     * this row's column, so later calls hand back that same instance.
     */
    @Override
    public RealmList<HorarioRestauranteDias> realmGet$weekly_timetables() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (weekly_timetablesRealmList != null) {
            return weekly_timetablesRealmList;
        } else {
            // getModelList yields the native list bound to this row's weekly_timetables column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekly_timetablesIndex);
            weekly_timetablesRealmList = new RealmList<HorarioRestauranteDias>(HorarioRestauranteDias.class, osList, proxyState.getRealm$realm());
            return weekly_timetablesRealmList;
        }
    }

    /**
     * Makes the stored list hold exactly the given objects, in their order, as links to their
     * rows.
     */
    @Override
    public void realmSet$weekly_timetables(RealmList<HorarioRestauranteDias> value) {
        // During construction the excluded-field list is also honoured, so
        // createOrUpdateUsingJsonObject can fill this list itself afterwards. An unmanaged input
        // list is rebuilt so that only managed rows are linked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weekly_timetables")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HorarioRestauranteDias> original = value;
                value = new RealmList<HorarioRestauranteDias>();
                for (HorarioRestauranteDias item : original) {
                    // Null entries and objects that are already managed are kept as they are. Only
                    // unmanaged ones pass through copyToRealm, and each of those produces a new
                    // row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekly_timetablesIndex);
        // A null list counts as zero objects. With stored size 3 and new size 3, three setRow
        // calls overwrite positions 0 to 2. With stored 3 and new 2, removeAll runs and then two
        // addRow calls. With stored 0 and a null value, the loop runs zero times and nothing
        // changes.
        int objects = (value == null) ? 0 : value.size();
        if ((objects == osList.size())) {
            int i = 0;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject rejects an element that is not usable in this proxy's Realm, so
                // a failure part way leaves the positions before it already rewritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The lengths differ, so the old links are dropped first. A null value stops right
            // after the clear and leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the table as Realm should find it. The builder is sized for ten persisted
     * properties and no computed ones. Each false flag marks a column as neither primary key,
     * indexed nor required, so all nine scalar columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HorarioRestaurante", 10, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("closed_until", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("open_range_now", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("next_open_range", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("next_open_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("open_until", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("has_timetables", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("open_now", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("next_open", RealmFieldType.BOOLEAN, false, false, false);
        // The list links to rows of the HorarioRestauranteDias table by name, and that name must
        // match the linked model's table.
        builder.addPersistedLinkProperty("weekly_timetables", RealmFieldType.LIST, "HorarioRestauranteDias");
        return builder.build();
    }

    /**
     * The same table name is used by the column-info constructor's lookup and by the schema
     * builder above.
     */
    public static String getSimpleClassName() {
        return "HorarioRestaurante";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HorarioRestaurante";
    }

    /**
     * Returns the single schema object built at class load, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column-info object on each call, resolved against the supplied schema;
     * accessors then use it through columnInfo.
     */
    public static HorarioRestauranteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HorarioRestauranteColumnInfo(schemaInfo);
    }

    /**
     * Creates one managed row and fills it from the JSON object. A missing key leaves the column
     * as created, a JSON null writes null, and any other value is read by the org.json getters,
     * which throw JSONException when they cannot convert it. The update flag is not used for this
     * object itself; it is only passed on to the list items.
     */
    public static HorarioRestaurante createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // When the JSON carries the list, the list's name is excluded so the list setter's
        // construction branch returns early for it. The list is then filled explicitly at the end
        // of this method.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("weekly_timetables")) {
            excludeFields.add("weekly_timetables");
        }
        // The true argument makes the new row accept construction-time default values.
        HorarioRestaurante obj = realm.createObjectInternal(HorarioRestaurante.class, true, excludeFields);
        final com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("closed_until")) {
            if (json.isNull("closed_until")) {
                objProxy.realmSet$closed_until(null);
            } else {
                objProxy.realmSet$closed_until((String) json.getString("closed_until"));
            }
        }
        if (json.has("open_range_now")) {
            if (json.isNull("open_range_now")) {
                objProxy.realmSet$open_range_now(null);
            } else {
                objProxy.realmSet$open_range_now((String) json.getString("open_range_now"));
            }
        }
        if (json.has("next_open_range")) {
            if (json.isNull("next_open_range")) {
                objProxy.realmSet$next_open_range(null);
            } else {
                objProxy.realmSet$next_open_range((String) json.getString("next_open_range"));
            }
        }
        if (json.has("next_open_time")) {
            if (json.isNull("next_open_time")) {
                objProxy.realmSet$next_open_time(null);
            } else {
                objProxy.realmSet$next_open_time((String) json.getString("next_open_time"));
            }
        }
        if (json.has("open_until")) {
            if (json.isNull("open_until")) {
                objProxy.realmSet$open_until(null);
            } else {
                objProxy.realmSet$open_until((String) json.getString("open_until"));
            }
        }
        if (json.has("has_timetables")) {
            if (json.isNull("has_timetables")) {
                objProxy.realmSet$has_timetables(null);
            } else {
                // org.json getBoolean also accepts the strings "true" and "false" in any letter
                // case, and throws JSONException for anything else.
                objProxy.realmSet$has_timetables((boolean) json.getBoolean("has_timetables"));
            }
        }
        if (json.has("open_now")) {
            if (json.isNull("open_now")) {
                objProxy.realmSet$open_now(null);
            } else {
                objProxy.realmSet$open_now((boolean) json.getBoolean("open_now"));
            }
        }
        if (json.has("next_open")) {
            if (json.isNull("next_open")) {
                objProxy.realmSet$next_open(null);
            } else {
                objProxy.realmSet$next_open((boolean) json.getBoolean("next_open"));
            }
        }
        if (json.has("weekly_timetables")) {
            if (json.isNull("weekly_timetables")) {
                objProxy.realmSet$weekly_timetables(null);
            } else {
                // Clearing first makes the result hold exactly the array's items in array order;
                // for example, an array of two objects yields a list of size two. Each item is
                // built through the linked class's own JSON method with the same realm and update
                // flag.
                objProxy.realmGet$weekly_timetables().clear();
                JSONArray array = json.getJSONArray("weekly_timetables");
                for (int i = 0; i < array.length(); i++) {
                    HorarioRestauranteDias item = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$weekly_timetables().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and copies it into the Realm only at the
     * end. A parse error before endObject therefore stops the method before its own copyToRealm
     * runs, and the reader's IOException propagates to the caller.
     */
    public static HorarioRestaurante createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final HorarioRestaurante obj = new HorarioRestaurante();
        final com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order. An unknown key has its value skipped, and skipValue also
        // consumes whole nested objects or arrays.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before the loop moves on, otherwise
                // the next nextName call would meet the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("closed_until")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$closed_until(null);
                } else {
                    objProxy.realmSet$closed_until((String) reader.nextString());
                }
            } else if (name.equals("open_range_now")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$open_range_now(null);
                } else {
                    objProxy.realmSet$open_range_now((String) reader.nextString());
                }
            } else if (name.equals("next_open_range")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$next_open_range(null);
                } else {
                    objProxy.realmSet$next_open_range((String) reader.nextString());
                }
            } else if (name.equals("next_open_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$next_open_time(null);
                } else {
                    objProxy.realmSet$next_open_time((String) reader.nextString());
                }
            } else if (name.equals("open_until")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$open_until(null);
                } else {
                    objProxy.realmSet$open_until((String) reader.nextString());
                }
            } else if (name.equals("has_timetables")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$has_timetables(null);
                } else {
                    // nextBoolean accepts only the literals true and false. A quoted string here
                    // makes the reader throw instead of converting it.
                    objProxy.realmSet$has_timetables((boolean) reader.nextBoolean());
                }
            } else if (name.equals("open_now")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$open_now(null);
                } else {
                    objProxy.realmSet$open_now((boolean) reader.nextBoolean());
                }
            } else if (name.equals("next_open")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$next_open(null);
                } else {
                    objProxy.realmSet$next_open((boolean) reader.nextBoolean());
                }
            } else if (name.equals("weekly_timetables")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weekly_timetables(null);
                } else {
                    // A fresh unmanaged list is set first, then items are appended in stream order
                    // between beginArray and endArray.
                    objProxy.realmSet$weekly_timetables(new RealmList<HorarioRestauranteDias>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HorarioRestauranteDias item = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$weekly_timetables().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the finished unmanaged object into rows and returns the managed
        // result; the unmanaged obj itself is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by this Realm for the given one, reusing it or an earlier copy
     * where possible before falling back to copy.
     */
    public static HorarioRestaurante copyOrUpdate(Realm realm, HorarioRestaurante object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy that is still bound to a Realm takes this branch; an unbound proxy is
            // copied like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a Realm instance on another thread is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed here, so it is returned
                // unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same operation, and returning
        // that copy keeps one row per source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HorarioRestaurante) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and fills it through the source's getters. Unlike copyOrUpdate, it does
     * not check which Realm or thread the source belongs to.
     */
    public static HorarioRestaurante copy(Realm realm, HorarioRestaurante newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy is public and can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HorarioRestaurante) cachedRealmObject;
        }
        HorarioRestaurante realmObject = realm.createObjectInternal(HorarioRestaurante.class, false, Collections.<String>emptyList());
        // The cache entry is made before the list is copied, so any later lookup of newObject in
        // this operation, including one reached through the list, gets this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) newObject;
        final com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$closed_until(realmObjectSource.realmGet$closed_until());
        realmObjectCopy.realmSet$open_range_now(realmObjectSource.realmGet$open_range_now());
        realmObjectCopy.realmSet$next_open_range(realmObjectSource.realmGet$next_open_range());
        realmObjectCopy.realmSet$next_open_time(realmObjectSource.realmGet$next_open_time());
        realmObjectCopy.realmSet$open_until(realmObjectSource.realmGet$open_until());
        realmObjectCopy.realmSet$has_timetables(realmObjectSource.realmGet$has_timetables());
        realmObjectCopy.realmSet$open_now(realmObjectSource.realmGet$open_now());
        realmObjectCopy.realmSet$next_open(realmObjectSource.realmGet$next_open());

        RealmList<HorarioRestauranteDias> weekly_timetablesList = realmObjectSource.realmGet$weekly_timetables();
        // A null source list leaves the copy's list as created. Otherwise the list is cleared and
        // refilled in source order: cached copies are reused for items seen before, and the rest
        // are copied through the linked class's copyOrUpdate.
        if (weekly_timetablesList != null) {
            RealmList<HorarioRestauranteDias> weekly_timetablesRealmList = realmObjectCopy.realmGet$weekly_timetables();
            weekly_timetablesRealmList.clear();
            for (int i = 0; i < weekly_timetablesList.size(); i++) {
                HorarioRestauranteDias weekly_timetablesItem = weekly_timetablesList.get(i);
                HorarioRestauranteDias cachehorariorestaurantedias = (HorarioRestauranteDias) cache.get(weekly_timetablesItem);
                if (cachehorariorestaurantedias != null) {
                    weekly_timetablesRealmList.add(cachehorariorestaurantedias);
                } else {
                    weekly_timetablesRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.copyOrUpdate(realm, weekly_timetablesItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes an object straight into the table without building a proxy, and returns its row
     * index. A null scalar field is skipped, which leaves that column of the new row as created.
     */
    public static long insert(Realm realm, HorarioRestaurante object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not duplicated. Its
            // existing row index is returned, and nothing is added to the cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(HorarioRestaurante.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema, because no proxy exists to supply them for
        // an unmanaged source.
        HorarioRestauranteColumnInfo columnInfo = (HorarioRestauranteColumnInfo) realm.getSchema().getColumnInfo(HorarioRestaurante.class);
        // OsObject.createRow appends a row to the table. The schema has no primary key column, so
        // no existing row is searched for first.
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the list is written, so anything reached through the list
        // that refers back to this object finds the row instead of inserting it again.
        cache.put(object, rowIndex);
        com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface objectRow = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) object;
        String realmGet$id = objectRow.realmGet$id();
        if (realmGet$id != null) {
            // The final false passed to the native setters marks an ordinary write, not a default
            // value.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$closed_until = objectRow.realmGet$closed_until();
        if (realmGet$closed_until != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closed_untilIndex, rowIndex, realmGet$closed_until, false);
        }
        String realmGet$open_range_now = objectRow.realmGet$open_range_now();
        if (realmGet$open_range_now != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.open_range_nowIndex, rowIndex, realmGet$open_range_now, false);
        }
        String realmGet$next_open_range = objectRow.realmGet$next_open_range();
        if (realmGet$next_open_range != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_open_rangeIndex, rowIndex, realmGet$next_open_range, false);
        }
        String realmGet$next_open_time = objectRow.realmGet$next_open_time();
        if (realmGet$next_open_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_open_timeIndex, rowIndex, realmGet$next_open_time, false);
        }
        String realmGet$open_until = objectRow.realmGet$open_until();
        if (realmGet$open_until != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.open_untilIndex, rowIndex, realmGet$open_until, false);
        }
        Boolean realmGet$has_timetables = objectRow.realmGet$has_timetables();
        if (realmGet$has_timetables != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.has_timetablesIndex, rowIndex, realmGet$has_timetables, false);
        }
        Boolean realmGet$open_now = objectRow.realmGet$open_now();
        if (realmGet$open_now != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.open_nowIndex, rowIndex, realmGet$open_now, false);
        }
        Boolean realmGet$next_open = objectRow.realmGet$next_open();
        if (realmGet$next_open != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.next_openIndex, rowIndex, realmGet$next_open, false);
        }

        RealmList<HorarioRestauranteDias> weekly_timetablesList = objectRow.realmGet$weekly_timetables();
        if (weekly_timetablesList != null) {
            // Items are appended. An item inserted earlier in this operation supplies its cached
            // index; any other item is inserted through the linked class. The same item listed
            // twice becomes two links to one row.
            OsList weekly_timetablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weekly_timetablesIndex);
            for (HorarioRestauranteDias weekly_timetablesItem : weekly_timetablesList) {
                Long cacheItemIndexweekly_timetables = cache.get(weekly_timetablesItem);
                if (cacheItemIndexweekly_timetables == null) {
                    cacheItemIndexweekly_timetables = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insert(realm, weekly_timetablesItem, cache);
                }
                weekly_timetablesOsList.addRow(cacheItemIndexweekly_timetables);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, native pointer and column-info lookup across all
     * objects. After the skip checks, each object is written as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HorarioRestaurante.class);
        long tableNativePtr = table.getNativePtr();
        HorarioRestauranteColumnInfo columnInfo = (HorarioRestauranteColumnInfo) realm.getSchema().getColumnInfo(HorarioRestaurante.class);
        HorarioRestaurante object = null;
        while (objects.hasNext()) {
            object = (HorarioRestaurante) objects.next();
            // Skips an object that appeared earlier in the iterator or that the caller had already
            // placed in the cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The object is managed at this path, so its existing index is recorded and
                    // nothing is written for it, not even its list.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here on the write matches the single insert: null scalars are skipped and list
            // items are appended.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface objectRow = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) object;
            String realmGet$id = objectRow.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$closed_until = objectRow.realmGet$closed_until();
            if (realmGet$closed_until != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closed_untilIndex, rowIndex, realmGet$closed_until, false);
            }
            String realmGet$open_range_now = objectRow.realmGet$open_range_now();
            if (realmGet$open_range_now != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.open_range_nowIndex, rowIndex, realmGet$open_range_now, false);
            }
            String realmGet$next_open_range = objectRow.realmGet$next_open_range();
            if (realmGet$next_open_range != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.next_open_rangeIndex, rowIndex, realmGet$next_open_range, false);
            }
            String realmGet$next_open_time = objectRow.realmGet$next_open_time();
            if (realmGet$next_open_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.next_open_timeIndex, rowIndex, realmGet$next_open_time, false);
            }
            String realmGet$open_until = objectRow.realmGet$open_until();
            if (realmGet$open_until != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.open_untilIndex, rowIndex, realmGet$open_until, false);
            }
            Boolean realmGet$has_timetables = objectRow.realmGet$has_timetables();
            if (realmGet$has_timetables != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_timetablesIndex, rowIndex, realmGet$has_timetables, false);
            }
            Boolean realmGet$open_now = objectRow.realmGet$open_now();
            if (realmGet$open_now != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.open_nowIndex, rowIndex, realmGet$open_now, false);
            }
            Boolean realmGet$next_open = objectRow.realmGet$next_open();
            if (realmGet$next_open != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.next_openIndex, rowIndex, realmGet$next_open, false);
            }

            RealmList<HorarioRestauranteDias> weekly_timetablesList = objectRow.realmGet$weekly_timetables();
            if (weekly_timetablesList != null) {
                OsList weekly_timetablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weekly_timetablesIndex);
                for (HorarioRestauranteDias weekly_timetablesItem : weekly_timetablesList) {
                    Long cacheItemIndexweekly_timetables = cache.get(weekly_timetablesItem);
                    if (cacheItemIndexweekly_timetables == null) {
                        cacheItemIndexweekly_timetables = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insert(realm, weekly_timetablesItem, cache);
                    }
                    weekly_timetablesOsList.addRow(cacheItemIndexweekly_timetables);
                }
            }

        }
    }

    /**
     * Like insert, but every scalar column is written, with nulls stored through nativeSetNull,
     * and the list is rewritten instead of only appended to. Each unmanaged object gets a fresh
     * row, because no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, HorarioRestaurante object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(HorarioRestaurante.class);
        long tableNativePtr = table.getNativePtr();
        HorarioRestauranteColumnInfo columnInfo = (HorarioRestauranteColumnInfo) realm.getSchema().getColumnInfo(HorarioRestaurante.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface objectRow = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) object;
        String realmGet$id = objectRow.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Unlike insert, a null is written explicitly, so each column ends up holding the
            // source's value, including null.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$closed_until = objectRow.realmGet$closed_until();
        if (realmGet$closed_until != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closed_untilIndex, rowIndex, realmGet$closed_until, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closed_untilIndex, rowIndex, false);
        }
        String realmGet$open_range_now = objectRow.realmGet$open_range_now();
        if (realmGet$open_range_now != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.open_range_nowIndex, rowIndex, realmGet$open_range_now, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.open_range_nowIndex, rowIndex, false);
        }
        String realmGet$next_open_range = objectRow.realmGet$next_open_range();
        if (realmGet$next_open_range != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_open_rangeIndex, rowIndex, realmGet$next_open_range, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.next_open_rangeIndex, rowIndex, false);
        }
        String realmGet$next_open_time = objectRow.realmGet$next_open_time();
        if (realmGet$next_open_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_open_timeIndex, rowIndex, realmGet$next_open_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.next_open_timeIndex, rowIndex, false);
        }
        String realmGet$open_until = objectRow.realmGet$open_until();
        if (realmGet$open_until != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.open_untilIndex, rowIndex, realmGet$open_until, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.open_untilIndex, rowIndex, false);
        }
        Boolean realmGet$has_timetables = objectRow.realmGet$has_timetables();
        if (realmGet$has_timetables != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.has_timetablesIndex, rowIndex, realmGet$has_timetables, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.has_timetablesIndex, rowIndex, false);
        }
        Boolean realmGet$open_now = objectRow.realmGet$open_now();
        if (realmGet$open_now != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.open_nowIndex, rowIndex, realmGet$open_now, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.open_nowIndex, rowIndex, false);
        }
        Boolean realmGet$next_open = objectRow.realmGet$next_open();
        if (realmGet$next_open != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.next_openIndex, rowIndex, realmGet$next_open, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.next_openIndex, rowIndex, false);
        }

        // The OsList is opened on the row before choosing how to write it, and its current length
        // decides between overwriting positions with setRow and clearing then appending. Items not
        // yet in the cache go through the linked class's insertOrUpdate.
        OsList weekly_timetablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weekly_timetablesIndex);
        RealmList<HorarioRestauranteDias> weekly_timetablesList = objectRow.realmGet$weekly_timetables();
        if (weekly_timetablesList != null && weekly_timetablesList.size() == weekly_timetablesOsList.size()) {
            // Equal lengths: replace each element in place.
            int objects = weekly_timetablesList.size();
            for (int i = 0; i < objects; i++) {
                HorarioRestauranteDias weekly_timetablesItem = weekly_timetablesList.get(i);
                Long cacheItemIndexweekly_timetables = cache.get(weekly_timetablesItem);
                if (cacheItemIndexweekly_timetables == null) {
                    cacheItemIndexweekly_timetables = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insertOrUpdate(realm, weekly_timetablesItem, cache);
                }
                weekly_timetablesOsList.setRow(i, cacheItemIndexweekly_timetables);
            }
        } else {
            // This branch is also reached for a null source list, and in that case the stored list
            // is only emptied.
            weekly_timetablesOsList.removeAll();
            if (weekly_timetablesList != null) {
                for (HorarioRestauranteDias weekly_timetablesItem : weekly_timetablesList) {
                    Long cacheItemIndexweekly_timetables = cache.get(weekly_timetablesItem);
                    if (cacheItemIndexweekly_timetables == null) {
                        cacheItemIndexweekly_timetables = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insertOrUpdate(realm, weekly_timetablesItem, cache);
                    }
                    weekly_timetablesOsList.addRow(cacheItemIndexweekly_timetables);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch insertOrUpdate with the same skip rules as batch insert. Each remaining object gets a
     * new row with every column written, nulls included, and its list rebuilt.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HorarioRestaurante.class);
        long tableNativePtr = table.getNativePtr();
        HorarioRestauranteColumnInfo columnInfo = (HorarioRestauranteColumnInfo) realm.getSchema().getColumnInfo(HorarioRestaurante.class);
        HorarioRestaurante object = null;
        while (objects.hasNext()) {
            object = (HorarioRestaurante) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // An object managed at this path is only mapped to its existing row index, and its
            // columns are not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface objectRow = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) object;
            String realmGet$id = objectRow.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$closed_until = objectRow.realmGet$closed_until();
            if (realmGet$closed_until != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closed_untilIndex, rowIndex, realmGet$closed_until, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closed_untilIndex, rowIndex, false);
            }
            String realmGet$open_range_now = objectRow.realmGet$open_range_now();
            if (realmGet$open_range_now != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.open_range_nowIndex, rowIndex, realmGet$open_range_now, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.open_range_nowIndex, rowIndex, false);
            }
            String realmGet$next_open_range = objectRow.realmGet$next_open_range();
            if (realmGet$next_open_range != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.next_open_rangeIndex, rowIndex, realmGet$next_open_range, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.next_open_rangeIndex, rowIndex, false);
            }
            String realmGet$next_open_time = objectRow.realmGet$next_open_time();
            if (realmGet$next_open_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.next_open_timeIndex, rowIndex, realmGet$next_open_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.next_open_timeIndex, rowIndex, false);
            }
            String realmGet$open_until = objectRow.realmGet$open_until();
            if (realmGet$open_until != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.open_untilIndex, rowIndex, realmGet$open_until, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.open_untilIndex, rowIndex, false);
            }
            Boolean realmGet$has_timetables = objectRow.realmGet$has_timetables();
            if (realmGet$has_timetables != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_timetablesIndex, rowIndex, realmGet$has_timetables, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.has_timetablesIndex, rowIndex, false);
            }
            Boolean realmGet$open_now = objectRow.realmGet$open_now();
            if (realmGet$open_now != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.open_nowIndex, rowIndex, realmGet$open_now, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.open_nowIndex, rowIndex, false);
            }
            Boolean realmGet$next_open = objectRow.realmGet$next_open();
            if (realmGet$next_open != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.next_openIndex, rowIndex, realmGet$next_open, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.next_openIndex, rowIndex, false);
            }

            // Same length test as the single insertOrUpdate: setRow at each position when the
            // stored list has the same length, otherwise clear and append.
            OsList weekly_timetablesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weekly_timetablesIndex);
            RealmList<HorarioRestauranteDias> weekly_timetablesList = objectRow.realmGet$weekly_timetables();
            if (weekly_timetablesList != null && weekly_timetablesList.size() == weekly_timetablesOsList.size()) {
                // Equal lengths: replace each element in place.
                int objectsCount = weekly_timetablesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    HorarioRestauranteDias weekly_timetablesItem = weekly_timetablesList.get(i);
                    Long cacheItemIndexweekly_timetables = cache.get(weekly_timetablesItem);
                    if (cacheItemIndexweekly_timetables == null) {
                        cacheItemIndexweekly_timetables = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insertOrUpdate(realm, weekly_timetablesItem, cache);
                    }
                    weekly_timetablesOsList.setRow(i, cacheItemIndexweekly_timetables);
                }
            } else {
                // A null source list ends here with the stored list emptied.
                weekly_timetablesOsList.removeAll();
                if (weekly_timetablesList != null) {
                    for (HorarioRestauranteDias weekly_timetablesItem : weekly_timetablesList) {
                        Long cacheItemIndexweekly_timetables = cache.get(weekly_timetablesItem);
                        if (cacheItemIndexweekly_timetables == null) {
                            cacheItemIndexweekly_timetables = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.insertOrUpdate(realm, weekly_timetablesItem, cache);
                        }
                        weekly_timetablesOsList.addRow(cacheItemIndexweekly_timetables);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels. The
     * object passed in sits at currentDepth, and its list is filled only while currentDepth is
     * below maxDepth. For example, a call at depth 0 with maxDepth 0 copies the nine scalar fields
     * and sets the list to null, while maxDepth 1 also converts each list item at depth 1.
     */
    public static HorarioRestaurante createDetachedCopy(HorarioRestaurante realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null object yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HorarioRestaurante unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HorarioRestaurante();
            // The cache records the depth at which each copy was made, so an object reached again
            // through another path is not copied twice.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HorarioRestaurante) cachedObject.object;
            }
            // The object is reached at a smaller depth than before, so the same instance is
            // refilled and its links can go deeper. For example, with maxDepth 2 an object first
            // met at depth 2 gets a null list; met again at depth 1, its list is rebuilt from
            // items at depth 2.
            unmanagedObject = (HorarioRestaurante) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$closed_until(realmSource.realmGet$closed_until());
        unmanagedCopy.realmSet$open_range_now(realmSource.realmGet$open_range_now());
        unmanagedCopy.realmSet$next_open_range(realmSource.realmGet$next_open_range());
        unmanagedCopy.realmSet$next_open_time(realmSource.realmGet$next_open_time());
        unmanagedCopy.realmSet$open_until(realmSource.realmGet$open_until());
        unmanagedCopy.realmSet$has_timetables(realmSource.realmGet$has_timetables());
        unmanagedCopy.realmSet$open_now(realmSource.realmGet$open_now());
        unmanagedCopy.realmSet$next_open(realmSource.realmGet$next_open());

        // Deep copy of weekly_timetables
        if (currentDepth == maxDepth) {
            // At the cut-off depth the copy's list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$weekly_timetables(null);
        } else {
            RealmList<HorarioRestauranteDias> managedweekly_timetablesList = realmSource.realmGet$weekly_timetables();
            RealmList<HorarioRestauranteDias> unmanagedweekly_timetablesList = new RealmList<HorarioRestauranteDias>();
            unmanagedCopy.realmSet$weekly_timetables(unmanagedweekly_timetablesList);
            // nextDepth is at most maxDepth, because this branch only runs when currentDepth is
            // below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedweekly_timetablesList.size();
            for (int i = 0; i < size; i++) {
                // Items are converted in order at the next depth. The same cache map is shared
                // across the whole graph.
                HorarioRestauranteDias item = com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteDiasRealmProxy.createDetachedCopy(managedweekly_timetablesList.get(i), nextDepth, maxDepth, cache);
                unmanagedweekly_timetablesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Renders every scalar as text or "null" and the list only by its size, for example
     * "{weekly_timetables:RealmList<HorarioRestauranteDias>[3]}". A deleted or closed object
     * yields "Invalid object" instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HorarioRestaurante = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closed_until:");
        stringBuilder.append(realmGet$closed_until() != null ? realmGet$closed_until() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{open_range_now:");
        stringBuilder.append(realmGet$open_range_now() != null ? realmGet$open_range_now() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_open_range:");
        stringBuilder.append(realmGet$next_open_range() != null ? realmGet$next_open_range() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_open_time:");
        stringBuilder.append(realmGet$next_open_time() != null ? realmGet$next_open_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{open_until:");
        stringBuilder.append(realmGet$open_until() != null ? realmGet$open_until() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_timetables:");
        stringBuilder.append(realmGet$has_timetables() != null ? realmGet$has_timetables() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{open_now:");
        stringBuilder.append(realmGet$open_now() != null ? realmGet$open_now() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_open:");
        stringBuilder.append(realmGet$next_open() != null ? realmGet$next_open() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekly_timetables:");
        // Calling the list getter here creates and caches the RealmList wrapper if it does not
        // exist yet.
        stringBuilder.append("RealmList<HorarioRestauranteDias>[").append(realmGet$weekly_timetables().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so that static helpers and other proxies can reach this object's Realm
     * and row, as copyOrUpdate and insert do through RealmObjectProxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm file path, the table name and the row index, the same three values
     * equals compares, so two proxies over one row hash alike. Field values play no part in the
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the parts with the usual 17 and 31 scheme, and a null path or table name
        // contributes 0. The row index is folded by xoring its high and low 32 bits, so index 5
        // contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another instance of this exact proxy class over the same file path, table and
     * row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rules out plain HorarioRestaurante instances and any other subclass.
        if (o == null || getClass() != o.getClass()) return false;

        com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy aHorarioRestaurante = (com_bratanex_guia_restaurantes_lib_model_dictionaries_HorarioRestauranteRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHorarioRestaurante.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHorarioRestaurante.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once file and table agree.
        if (proxyState.getRow$realm().getIndex() != aHorarioRestaurante.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
