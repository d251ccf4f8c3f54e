/*
 * Maps the Row model onto one Realm table. Each instance wraps a single table row through a
 * ProxyState and reads and writes three scalar columns and five link-list columns, using the
 * column indexes kept in RowColumnInfo. Static helpers bring data into the table in several ways:
 * from a JSON object, from a JSON stream, from an unmanaged Row through copy/copyOrUpdate, or
 * straight into native cells through insert/insertOrUpdate. createDetachedCopy goes the other way
 * and copies a managed Row into plain objects down to a depth limit. Linked Resource,
 * EventosVivos, Articulo and Experiencia objects are passed to the matching static method of their
 * own proxy class, together with one shared identity map per call, so each source object is
 * written once. Every accessor needs realm$injectObjectContext to have filled proxyState and
 * columnInfo first.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.EventosVivos;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;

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
 * Subclasses Row and implements the accessor interface, so code holding a Row reference can work
 * on a live table row through the realmGet$/realmSet$ methods below instead of plain Java fields.
 */
public class com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy extends Row
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface {

    /**
     * Holds the column index of each of the eight Row properties as found in the opened schema.
     * The accessors and the native insert paths reach columns only through these fields, so each
     * name looked up here must match a property name in createExpectedObjectSchemaInfo.
     */
    static final class RowColumnInfo extends ColumnInfo {
        /**
         * Each field is 0 until the schema constructor sets it or copy fills it from another
         * instance.
         */
        long nombreIndex;
        long rowIdIndex;
        long tipologiaIndex;
        long itemsIndex;
        long eventosVivosIndex;
        long articulosIndex;
        long ciudades48hIndex;
        long experienciasIndex;

        RowColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 sizes the base class for eight columns, matching the eight addColumnDetails
            // calls below and the property count given to the schema builder.
            super(8);
            // Looks up the entry named "Row", the same name returned by getSimpleClassName and
            // held in ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Row");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every property here, and returns the index that is kept in the field.
            this.nombreIndex = addColumnDetails("nombre", "nombre", objectSchemaInfo);
            this.rowIdIndex = addColumnDetails("rowId", "rowId", objectSchemaInfo);
            this.tipologiaIndex = addColumnDetails("tipologia", "tipologia", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            this.eventosVivosIndex = addColumnDetails("eventosVivos", "eventosVivos", objectSchemaInfo);
            this.articulosIndex = addColumnDetails("articulos", "articulos", objectSchemaInfo);
            this.ciudades48hIndex = addColumnDetails("ciudades48h", "ciudades48h", objectSchemaInfo);
            this.experienciasIndex = addColumnDetails("experiencias", "experiencias", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutable flag, and
         * the typed copy then fills the eight index fields, which the base class has no knowledge
         * of.
         */
        RowColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance that carries the same eight indexes; the mutable flag is
            // simply forwarded to the base constructor.
            return new RowColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if another ColumnInfo subclass is passed. When a
            // column is added to the model, its index must be added here too, or copies will keep
            // that field at 0.
            final RowColumnInfo src = (RowColumnInfo) rawSrc;
            final RowColumnInfo dst = (RowColumnInfo) rawDst;
            dst.nombreIndex = src.nombreIndex;
            dst.rowIdIndex = src.rowIdIndex;
            dst.tipologiaIndex = src.tipologiaIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.eventosVivosIndex = src.eventosVivosIndex;
            dst.articulosIndex = src.articulosIndex;
            dst.ciudades48hIndex = src.ciudades48hIndex;
            dst.experienciasIndex = src.experienciasIndex;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; both this field and proxyState stay null on an
     * instance that was never injected.
     */
    private RowColumnInfo columnInfo;
    private ProxyState<Row> proxyState;
    /**
     * Lazily created wrappers for the five link lists, so repeated getter calls return the same
     * RealmList. They hold no elements themselves, only a live view over the row's list column.
     */
    private RealmList<Resource> itemsRealmList;
    private RealmList<EventosVivos> eventosVivosRealmList;
    private RealmList<Articulo> articulosRealmList;
    private RealmList<Articulo> ciudades48hRealmList;
    private RealmList<Experiencia> experienciasRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run. Once
     * setConstructionFinished is called, the setters stop taking their under-construction branch
     * and write through the checked row accessors.
     */
    com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the context from the first call and changes nothing.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and carries the realm, row, column info and flags for the
        // object being built; this method copies all of them into the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RowColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Row>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction are
        // written to the row (true) or silently dropped (false).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names the list fields that the list setters leave alone during construction;
        // createOrUpdateUsingJsonObject fills this with the lists its JSON will set itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$nombre() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, before any
        // cell is read.
        proxyState.getRealm$realm().checkIfValid();
        // The nombre column is optional in the schema, so this getter can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreIndex);
    }

    public void realmSet$nombre(String value) {
        // During construction the value goes through the table with a trailing true, which marks
        // the write as a default value. After construction it goes through the checked row setter
        // instead.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted the value is dropped, so the row keeps what the
            // caller writes later, as copy() does from its source object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value stores a null cell; this works because nombre is nullable.
                row.getTable().setNull(columnInfo.nombreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nombreIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm is validated first, and the row setter then applies
        // Realm's normal write rules, such as requiring an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nombreIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$rowId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit integers and the cast keeps only the low 32 bits; a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowIdIndex);
    }

    /**
     * There is no null branch, because an int cannot be null and the rowId column is required in
     * the schema.
     */
    public void realmSet$rowId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            // The value widens to long for storage, so any int round-trips unchanged through
            // realmGet$rowId.
            row.getTable().setLong(columnInfo.rowIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The write goes through the checked row accessor, after the validity check above.
        proxyState.getRow$realm().setLong(columnInfo.rowIdIndex, value);
    }

    /**
     * Reads the tipologia column the same way as rowId, including the narrowing cast from long to
     * int.
     */
    @SuppressWarnings("cast")
    public int realmGet$tipologia() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tipologiaIndex);
    }

    /**
     * Writes the tipologia column with the same construction and default rules as realmSet$rowId.
     */
    public void realmSet$tipologia(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tipologiaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tipologiaIndex, value);
    }

    /**
     * Builds the wrapper on the first call and caches it, so callers holding an earlier result
     * keep seeing the same live list.
     */
    public RealmList<Resource> realmGet$items() {
        proxyState.getRealm$realm().checkIfValid();
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            // getModelList returns the native list for this row's items column, and the RealmList
            // built on it writes adds and removes straight to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<Resource>(Resource.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    /**
     * Replaces the row's items links with value. During construction it may first convert an
     * unmanaged list; in every case it then rewrites the native list, either link by link or by
     * clearing it and adding again.
     */
    public void realmSet$items(RealmList<Resource> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Lists named in excludeFields are skipped during construction, because the JSON
            // loader fills them itself after the object exists.
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return
;
            }
            // An unmanaged list may hold unmanaged objects, and each of those is copied into the
            // realm with copyToRealm so the links below can point at real rows. Null entries and
            // entries already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Resource> original = value;
                value = new RealmList<Resource>();
                for (Resource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs for both the construction path and the normal path; the construction branch above
        // only prepares value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // A null value counts as zero objects, which sends it to the clearing branch below.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Equal sizes: set each link in place instead of clearing the list.
            int i = 0;
            for (Resource linkedObject : value) {
                // checkValidObject vets each linked object before its row index is read; the cast
                // to RealmObjectProxy on the next line relies on the object being a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Covers every case where the sizes differ. For example, with 3 stored links and a
            // value of 2, all 3 are removed and the 2 new ones are appended in order; a null value
            // leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Resource linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy, cached wrapper over the eventosVivos list column, built the same way as
     * realmGet$items.
     */
    public RealmList<EventosVivos> realmGet$eventosVivos() {
        proxyState.getRealm$realm().checkIfValid();
        if (eventosVivosRealmList != null) {
            return eventosVivosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventosVivosIndex);
            eventosVivosRealmList = new RealmList<EventosVivos>(EventosVivos.class, osList, proxyState.getRealm$realm());
            return eventosVivosRealmList;
        }
    }

    /**
     * Same steps as realmSet$items applied to the eventosVivos column: an optional
     * construction-time copy of unmanaged elements, then an in-place overwrite when the sizes
     * match or a clear-and-append otherwise.
     */
    public void realmSet$eventosVivos(RealmList<EventosVivos> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventosVivos")) {
                return
;
            }
            // Unmanaged EventosVivos elements are copied into the realm first, so each link has a
            // row index to point to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventosVivos> original = value;
                value = new RealmList<EventosVivos>();
                for (EventosVivos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventosVivosIndex);
        int objects = (value == null) ? 0 : value.size();
        // With equal sizes each position is overwritten in order, so element i of value becomes
        // link i.
        if (value != null && objects == osList.size()) {
            // Equal sizes: set each link in place instead of clearing the list.
            int i = 0;
            for (EventosVivos linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // With different sizes, or a null value, the list is emptied before re-adding; null
            // stops right after the clear.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (EventosVivos linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy, cached wrapper over the articulos list column of Articulo links.
     */
    public RealmList<Articulo> realmGet$articulos() {
        proxyState.getRealm$realm().checkIfValid();
        if (articulosRealmList != null) {
            return articulosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articulosIndex);
            articulosRealmList = new RealmList<Articulo>(Articulo.class, osList, proxyState.getRealm$realm());
            return articulosRealmList;
        }
    }

    /**
     * Same rewrite rules as realmSet$items, for the articulos column; the excluded-field check
     * uses the name "articulos".
     */
    public void realmSet$articulos(RealmList<Articulo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("articulos")) {
                return
;
            }
            // Unmanaged Articulo elements are copied into the realm with copyToRealm, while null
            // and managed ones pass through.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Articulo> original = value;
                value = new RealmList<Articulo>();
                for (Articulo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.articulosIndex);
        int objects = (value == null) ? 0 : value.size();
        // Sizes match: each link is replaced in place.
        if (value != null && objects == osList.size()) {
            // Equal sizes: set each link in place instead of clearing the list.
            int i = 0;
            for (Articulo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or value is null: the links are cleared and then appended in the order
            // of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Articulo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy, cached wrapper over ciudades48h, a second list of Articulo links kept separate from
     * articulos in its own column.
     */
    public RealmList<Articulo> realmGet$ciudades48h() {
        proxyState.getRealm$realm().checkIfValid();
        if (ciudades48hRealmList != null) {
            return ciudades48hRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ciudades48hIndex);
            ciudades48hRealmList = new RealmList<Articulo>(Articulo.class, osList, proxyState.getRealm$realm());
            return ciudades48hRealmList;
        }
    }

    /**
     * Same rewrite rules as realmSet$items, for the ciudades48h column; the excluded-field check
     * uses the name "ciudades48h".
     */
    public void realmSet$ciudades48h(RealmList<Articulo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ciudades48h")) {
                return
;
            }
            // Unmanaged Articulo elements are copied into the realm before they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Articulo> original = value;
                value = new RealmList<Articulo>();
                for (Articulo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ciudades48hIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes: link i is overwritten with element i of value.
        if (value != null && objects == osList.size()) {
            // Equal sizes: set each link in place instead of clearing the list.
            int i = 0;
            for (Articulo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the list is cleared, and a null value leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Articulo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy, cached wrapper over the experiencias list column of Experiencia links.
     */
    public RealmList<Experiencia> realmGet$experiencias() {
        proxyState.getRealm$realm().checkIfValid();
        if (experienciasRealmList != null) {
            return experienciasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.experienciasIndex);
            experienciasRealmList = new RealmList<Experiencia>(Experiencia.class, osList, proxyState.getRealm$realm());
            return experienciasRealmList;
        }
    }

    /**
     * Same rewrite rules as realmSet$items, for the experiencias column; the excluded-field check
     * uses the name "experiencias".
     */
    public void realmSet$experiencias(RealmList<Experiencia> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("experiencias")) {
                return
;
            }
            // Unmanaged Experiencia elements are copied into the realm before they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Experiencia> original = value;
                value = new RealmList<Experiencia>();
                for (Experiencia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.experienciasIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes: each existing link is overwritten in place.
        if (value != null && objects == osList.size()) {
            // Equal sizes: set each link in place instead of clearing the list.
            int i = 0;
            for (Experiencia linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes or null: the list is cleared, then every element of value is
            // appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Experiencia linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects under the name "Row": 8 persisted properties and 0
     * computed ones, with the same names as the column lookups in RowColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Row", 8, 0);
        // The three flags are primary key, indexed and required. nombre is not required, so it may
        // hold null, and none of the properties here is a primary key.
        builder.addPersistedProperty("nombre", RealmFieldType.STRING, false, false, false);
        // rowId and tipologia are marked required, which is why the JSON loaders throw on an
        // explicit null for them.
        builder.addPersistedProperty("rowId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("tipologia", RealmFieldType.INTEGER, false, false, true);
        // Each link list refers to rows of the named class; articulos and ciudades48h both refer
        // to Articulo.
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "Resource");
        builder.addPersistedLinkProperty("eventosVivos", RealmFieldType.LIST, "EventosVivos");
        builder.addPersistedLinkProperty("articulos", RealmFieldType.LIST, "Articulo");
        builder.addPersistedLinkProperty("ciudades48h", RealmFieldType.LIST, "Articulo");
        builder.addPersistedLinkProperty("experiencias", RealmFieldType.LIST, "Experiencia");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the schema that is actually open, not the expected one
     * above.
     */
    public static RowColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RowColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed Row and fills it from whichever keys the JSON holds. A missing key
     * keeps the value set at construction, and update is only passed on to the nested objects'
     * loaders.
     */
    public static Row createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 5 is one slot for each list field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(5);
        // Each list present in the JSON is excluded from construction-time defaults, because the
        // blocks below rebuild it from the JSON.
        if (json.has("items")) {
            excludeFields.add("items");
        }
        if (json.has("eventosVivos")) {
            excludeFields.add("eventosVivos");
        }
        if (json.has("articulos")) {
            excludeFields.add("articulos");
        }
        if (json.has("ciudades48h")) {
            excludeFields.add("ciudades48h");
        }
        if (json.has("experiencias")) {
            excludeFields.add("experiencias");
        }
        // The true accepts default values during construction, so Row's own initial values are
        // written, except for the lists named in excludeFields.
        Row obj = realm.createObjectInternal(Row.class, true, excludeFields);

        final com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) obj;
        if (json.has("nombre")) {
            // An explicit JSON null for nombre stores a null cell, which the optional column
            // allows.
            if (json.isNull("nombre")) {
                objProxy.realmSet$nombre(null);
            } else {
                objProxy.realmSet$nombre((String) json.getString("nombre"));
            }
        }
        // A missing rowId keeps its default; an explicit null throws, because the column is
        // required.
        if (json.has("rowId")) {
            if (json.isNull("rowId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rowId' to null.");
            } else {
                // getInt converts the JSON value to an int and throws JSONException if it cannot.
                objProxy.realmSet$rowId((int) json.getInt("rowId"));
            }
        }
        // Same rule as rowId: an explicit null for tipologia throws IllegalArgumentException.
        if (json.has("tipologia")) {
            if (json.isNull("tipologia")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tipologia' to null.");
            } else {
                objProxy.realmSet$tipologia((int) json.getInt("tipologia"));
            }
        }
        if (json.has("items")) {
            // A JSON null clears the items list through the setter.
            if (json.isNull("items")) {
                objProxy.realmSet$items(null);
            } else {
                // The list is cleared first and then filled in JSON order, so an empty array
                // leaves it empty.
                objProxy.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built or updated by the Resource proxy's own JSON loader,
                    // which receives the same update flag.
                    Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$items().add(item);
                }
            }
        }
        if (json.has("eventosVivos")) {
            // A JSON null for eventosVivos empties that list.
            if (json.isNull("eventosVivos")) {
                objProxy.realmSet$eventosVivos(null);
            } else {
                // Cleared, then filled in array order with objects built by the EventosVivos
                // proxy.
                objProxy.realmGet$eventosVivos().clear();
                JSONArray array = json.getJSONArray("eventosVivos");
                for (int i = 0; i < array.length(); i++) {
                    EventosVivos item = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eventosVivos().add(item);
                }
            }
        }
        if (json.has("articulos")) {
            // A JSON null for articulos empties that list.
            if (json.isNull("articulos")) {
                objProxy.realmSet$articulos(null);
            } else {
                // Cleared, then filled in array order; each Articulo comes from the Articulo
                // proxy's loader.
                objProxy.realmGet$articulos().clear();
                JSONArray array = json.getJSONArray("articulos");
                for (int i = 0; i < array.length(); i++) {
                    Articulo item = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$articulos().add(item);
                }
            }
        }
        if (json.has("ciudades48h")) {
            // A JSON null for ciudades48h empties that list.
            if (json.isNull("ciudades48h")) {
                objProxy.realmSet$ciudades48h(null);
            } else {
                // Cleared, then filled with Articulo objects in array order, separately from
                // articulos.
                objProxy.realmGet$ciudades48h().clear();
                JSONArray array = json.getJSONArray("ciudades48h");
                for (int i = 0; i < array.length(); i++) {
                    Articulo item = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ciudades48h().add(item);
                }
            }
        }
        if (json.has("experiencias")) {
            // A JSON null for experiencias empties that list.
            if (json.isNull("experiencias")) {
                objProxy.realmSet$experiencias(null);
            } else {
                // Cleared, then filled in array order with objects from the Experiencia proxy's
                // loader.
                objProxy.realmGet$experiencias().clear();
                JSONArray array = json.getJSONArray("experiencias");
                for (int i = 0; i < array.length(); i++) {
                    Experiencia item = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$experiencias().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Row createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Row obj = new Row();
        final com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nombre")) {
                // A JSON null token is consumed with skipValue before anything is stored, so the
                // reader stays in step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombre(null);
                } else {
                    objProxy.realmSet$nombre((String) reader.nextString());
                }
            } else if (name.equals("rowId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is skipped before throwing, but the object being parsed is
                    // abandoned either way, because rowId is required.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rowId' to null.");
                } else {
                    objProxy.realmSet$rowId((int) reader.nextInt());
                }
            } else if (name.equals("tipologia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Same as rowId: an explicit null for tipologia throws
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tipologia' to null.");
                } else {
                    objProxy.realmSet$tipologia((int) reader.nextInt());
                }
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$items(null);
                } else {
                    // A fresh empty list is set first, and each parsed element is then appended to
                    // it in stream order.
                    objProxy.realmSet$items(new RealmList<Resource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The Resource proxy reads exactly one element object from the same
                        // reader, which leaves the reader positioned at the next element or at the
                        // array end.
                        Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eventosVivos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventosVivos(null);
                } else {
                    // Same pattern as items: a new list is set, then one EventosVivos is appended
                    // for each array element.
                    objProxy.realmSet$eventosVivos(new RealmList<EventosVivos>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventosVivos item = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eventosVivos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("articulos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articulos(null);
                } else {
                    // A new list of Articulo is set, then each array element is parsed and
                    // appended.
                    objProxy.realmSet$articulos(new RealmList<Articulo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Articulo item = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$articulos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ciudades48h")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ciudades48h(null);
                } else {
                    // Filled the same way as articulos, but stored in the separate ciudades48h
                    // list.
                    objProxy.realmSet$ciudades48h(new RealmList<Articulo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Articulo item = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ciudades48h().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("experiencias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$experiencias(null);
                } else {
                    // A new list is set, then one Experiencia is appended for each array element.
                    objProxy.realmSet$experiencias(new RealmList<Experiencia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Experiencia item = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$experiencias().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole unmanaged graph, list elements included, and returns the
        // managed Row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Row for object. A Row already managed by this realm file is returned as it
     * is, one from another thread's realm throws, and anything else is served from the cache or
     * copied.
     */
    public static Row copyOrUpdate(Realm realm, Row object, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        // An object counts as managed when it is a proxy whose state has a realm; a plain Row
        // fails the instanceof test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Managed objects cannot cross threads, so a realm on a different thread id is
            // rejected before any copy is attempted.
            if (((BaseRealm) proxy.realmGet$proxyState().getRealm$realm()).threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this realm. A managed object from
            // a different file on the same thread falls through and is copied.
            if (((BaseRealm) proxy.realmGet$proxyState().getRealm$realm()).getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this same call tree, so shared
        // or circular references reuse one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Row) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Row, copies the three scalars through the managed setters, and
     * rebuilds the five link lists. Each linked element is resolved through the cache or through
     * its own proxy's copyOrUpdate.
     */
    public static Row copy(Realm realm, Row newObject, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Row) cachedRealmObject;
        } else {
            // Default values are rejected for the new object.
            Row realmObject = realm.createObjectInternal(Row.class, false, Collections.<String>emptyList());
            // The cache entry is stored before any list is copied, so a link that leads back to
            // newObject resolves to this realmObject instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) newObject;

            final com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) realmObject;

            // Each scalar is read from the source and written through the proxy setter, which now
            // runs under the normal checked path.
            realmObjectCopy.realmSet$nombre(realmObjectSource.realmGet$nombre());
            realmObjectCopy.realmSet$rowId(realmObjectSource.realmGet$rowId());
            realmObjectCopy.realmSet$tipologia(realmObjectSource.realmGet$tipologia());

            RealmList<Resource> itemsList = realmObjectSource.realmGet$items();
            // A null source list leaves the new row's list untouched, while a non-null one
            // replaces its contents.
            if (itemsList != null) {
                RealmList<Resource> itemsRealmList = realmObjectCopy.realmGet$items();
                itemsRealmList.clear();
                for (int i = 0; i < itemsList.size(); i++) {
                    Resource itemsItem = itemsList.get(i);
                    // If the same Resource appears twice in the source list, the first occurrence
                    // is copied and cached, and the second finds it in the cache, so both entries
                    // link to one row.
                    Resource cacheitems = (Resource) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        // Missing elements go through the Resource proxy's copyOrUpdate with the
                        // same update flag and cache, so nested graphs share one identity map.
                        itemsRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, (Resource) itemsItem, update, cache));
                    }
                }
            }

            RealmList<EventosVivos> eventosVivosList = realmObjectSource.realmGet$eventosVivos();
            // The eventosVivos list is copied the same way: each cached element is reused, and
            // anything else is copied through its proxy.
            if (eventosVivosList != null) {
                RealmList<EventosVivos> eventosVivosRealmList = realmObjectCopy.realmGet$eventosVivos();
                eventosVivosRealmList.clear();
                for (int i = 0; i < eventosVivosList.size(); i++) {
                    EventosVivos eventosVivosItem = eventosVivosList.get(i);
                    EventosVivos cacheeventosVivos = (EventosVivos) cache.get(eventosVivosItem);
                    if (cacheeventosVivos != null) {
                        eventosVivosRealmList.add(cacheeventosVivos);
                    } else {
                        eventosVivosRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.copyOrUpdate(realm, (EventosVivos) eventosVivosItem, update, cache));
                    }
                }
            }

            RealmList<Articulo> articulosList = realmObjectSource.realmGet$articulos();
            // articulos copy: the cache lookup means an Articulo already copied from another list
            // of this Row is linked again, not duplicated.
            if (articulosList != null) {
                RealmList<Articulo> articulosRealmList = realmObjectCopy.realmGet$articulos();
                articulosRealmList.clear();
                for (int i = 0; i < articulosList.size(); i++) {
                    Articulo articulosItem = articulosList.get(i);
                    Articulo cachearticulos = (Articulo) cache.get(articulosItem);
                    if (cachearticulos != null) {
                        articulosRealmList.add(cachearticulos);
                    } else {
                        articulosRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.copyOrUpdate(realm, (Articulo) articulosItem, update, cache));
                    }
                }
            }

            RealmList<Articulo> ciudades48hList = realmObjectSource.realmGet$ciudades48h();
            // An Articulo found in both articulos and ciudades48h is copied once and linked from
            // both lists, because the two lists share the cache.
            if (ciudades48hList != null) {
                RealmList<Articulo> ciudades48hRealmList = realmObjectCopy.realmGet$ciudades48h();
                ciudades48hRealmList.clear();
                for (int i = 0; i < ciudades48hList.size(); i++) {
                    Articulo ciudades48hItem = ciudades48hList.get(i);
                    Articulo cacheciudades48h = (Articulo) cache.get(ciudades48hItem);
                    if (cacheciudades48h != null) {
                        ciudades48hRealmList.add(cacheciudades48h);
                    } else {
                        ciudades48hRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.copyOrUpdate(realm, (Articulo) ciudades48hItem, update, cache));
                    }
                }
            }

            RealmList<Experiencia> experienciasList = realmObjectSource.realmGet$experiencias();
            // The experiencias list is copied with the same cache-then-copyOrUpdate rule.
            if (experienciasList != null) {
                RealmList<Experiencia> experienciasRealmList = realmObjectCopy.realmGet$experiencias();
                experienciasRealmList.clear();
                for (int i = 0; i < experienciasList.size(); i++) {
                    Experiencia experienciasItem = experienciasList.get(i);
                    Experiencia cacheexperiencias = (Experiencia) cache.get(experienciasItem);
                    if (cacheexperiencias != null) {
                        experienciasRealmList.add(cacheexperiencias);
                    } else {
                        experienciasRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.copyOrUpdate(realm, (Experiencia) experienciasItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes a Row straight into native table cells without creating a proxy and returns its row
     * index. A Row already managed by this realm returns its existing index without writing
     * anything.
     */
    public static long insert(Realm realm, Row object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Row.class);
        long tableNativePtr = table.getNativePtr();
        RowColumnInfo columnInfo = (RowColumnInfo) realm.getSchema().getColumnInfo(Row.class);
        // A new row is always created here; no existing row is looked up.
        long rowIndex = OsObject.createRow(table);
        // The entry is cached before the lists are written, so a link that cycles back to this
        // object resolves to this row index.
        cache.put(object, rowIndex);
        com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface rowObject = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) object;

        String realmGet$nombre = rowObject.realmGet$nombre();
        // A null nombre is simply not written, so the cell keeps whatever value the new row
        // started with.
        if (realmGet$nombre != null) {
            // The final false marks this as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
        }
        // rowId and tipologia are written unconditionally, since an int always has a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.rowIdIndex, rowIndex, rowObject.realmGet$rowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tipologiaIndex, rowIndex, rowObject.realmGet$tipologia(), false);

        RealmList<Resource> itemsList = rowObject.realmGet$items();
        if (itemsList != null) {
            // The list is opened on the unchecked row for direct appends; the new row's list
            // starts empty, so no clearing is needed.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            for (Resource itemsItem : itemsList) {
                // An element inserted earlier in this call reuses its cached index; otherwise it
                // is inserted recursively through its own proxy, which caches it too.
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<EventosVivos> eventosVivosList = rowObject.realmGet$eventosVivos();
        if (eventosVivosList != null) {
            // eventosVivos links are built the same way: a cached index is reused, otherwise the
            // element is inserted recursively.
            OsList eventosVivosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventosVivosIndex);
            for (EventosVivos eventosVivosItem : eventosVivosList) {
                Long cacheItemIndex = cache.get(eventosVivosItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insert(realm, eventosVivosItem, cache);
                }
                eventosVivosOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<Articulo> articulosList = rowObject.realmGet$articulos();
        if (articulosList != null) {
            // articulos elements are appended in source order, so link positions match the
            // unmanaged list.
            OsList articulosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articulosIndex);
            for (Articulo articulosItem : articulosList) {
                Long cacheItemIndex = cache.get(articulosItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insert(realm, articulosItem, cache);
                }
                articulosOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<Articulo> ciudades48hList = rowObject.realmGet$ciudades48h();
        if (ciudades48hList != null) {
            // ciudades48h links are appended the same way; an Articulo inserted by the articulos
            // block is found in the cache and is not inserted twice.
            OsList ciudades48hOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ciudades48hIndex);
            for (Articulo ciudades48hItem : ciudades48hList) {
                Long cacheItemIndex = cache.get(ciudades48hItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insert(realm, ciudades48hItem, cache);
                }
                ciudades48hOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<Experiencia> experienciasList = rowObject.realmGet$experiencias();
        if (experienciasList != null) {
            // experiencias links are appended last, each resolved through the cache or through a
            // recursive insert.
            OsList experienciasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.experienciasIndex);
            for (Experiencia experienciasItem : experienciasList) {
                Long cacheItemIndex = cache.get(experienciasItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insert(realm, experienciasItem, cache);
                }
                experienciasOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts many Row objects in one pass. The table pointer and column info are fetched once for
     * the whole batch, and each object is then written like the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Row.class);
        long tableNativePtr = table.getNativePtr();
        RowColumnInfo columnInfo = (RowColumnInfo) realm.getSchema().getColumnInfo(Row.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // The cast fails with ClassCastException if the iterator yields a model of another
            // type.
            object = (Row) objects.next();
            // An object already in the cache, whether it appeared earlier in the iterator or was
            // inserted through a link, is skipped, so it is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A Row already in this realm is only recorded with its existing index, and
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface rowObject = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) object;

                // A null nombre is skipped, just as in the single-object insert.
                String realmGet$nombre = rowObject.realmGet$nombre();
                if (realmGet$nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rowIdIndex, rowIndex, rowObject.realmGet$rowId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tipologiaIndex, rowIndex, rowObject.realmGet$tipologia(), false);

                RealmList<Resource> itemsList = rowObject.realmGet$items();
                if (itemsList != null) {
                    // Each list of the new row starts empty and is filled by appending in source
                    // order.
                    OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                    for (Resource itemsItem : itemsList) {
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<EventosVivos> eventosVivosList = rowObject.realmGet$eventosVivos();
                if (eventosVivosList != null) {
                    OsList eventosVivosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventosVivosIndex);
                    for (EventosVivos eventosVivosItem : eventosVivosList) {
                        Long cacheItemIndex = cache.get(eventosVivosItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insert(realm, eventosVivosItem, cache);
                        }
                        eventosVivosOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<Articulo> articulosList = rowObject.realmGet$articulos();
                if (articulosList != null) {
                    OsList articulosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articulosIndex);
                    for (Articulo articulosItem : articulosList) {
                        Long cacheItemIndex = cache.get(articulosItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insert(realm, articulosItem, cache);
                        }
                        articulosOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<Articulo> ciudades48hList = rowObject.realmGet$ciudades48h();
                if (ciudades48hList != null) {
                    OsList ciudades48hOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ciudades48hIndex);
                    for (Articulo ciudades48hItem : ciudades48hList) {
                        Long cacheItemIndex = cache.get(ciudades48hItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insert(realm, ciudades48hItem, cache);
                        }
                        ciudades48hOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<Experiencia> experienciasList = rowObject.realmGet$experiencias();
                if (experienciasList != null) {
                    OsList experienciasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.experienciasIndex);
                    for (Experiencia experienciasItem : experienciasList) {
                        Long cacheItemIndex = cache.get(experienciasItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insert(realm, experienciasItem, cache);
                        }
                        experienciasOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: a null nombre stores a null cell, and
     * each list is rewritten in full, with nested elements going through their proxies'
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Row object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Row.class);
        long tableNativePtr = table.getNativePtr();
        RowColumnInfo columnInfo = (RowColumnInfo) realm.getSchema().getColumnInfo(Row.class);
        // A new row is created here too, so no existing Row row is looked up for replacement.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface rowObject = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) object;

        String realmGet$nombre = rowObject.realmGet$nombre();
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
        } else {
            // Unlike insert, null is stored explicitly, so the cell is set even when the source
            // has no value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rowIdIndex, rowIndex, rowObject.realmGet$rowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tipologiaIndex, rowIndex, rowObject.realmGet$tipologia(), false);

        // The list is opened even when the source list is null, so the clearing branch can empty
        // it.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<Resource> itemsList = rowObject.realmGet$items();
        // A freshly created row has an empty list, so this in-place branch runs only when the
        // source list is also empty. For example, with 2 source items the sizes are 2 and 0, so
        // the else branch clears and appends both.
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                Resource itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    // Nested elements use the Resource proxy's insertOrUpdate rather than insert,
                    // so the update semantics carry down the graph.
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A null source list leaves the native list empty after this clear.
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (Resource itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // eventosVivos is rewritten with the same rule: overwrite in place when the sizes match,
        // otherwise clear and append.
        OsList eventosVivosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventosVivosIndex);
        RealmList<EventosVivos> eventosVivosList = rowObject.realmGet$eventosVivos();
        if (eventosVivosList != null && eventosVivosList.size() == eventosVivosOsList.size()) {
            int objectCount = eventosVivosList.size();
            for (int i = 0; i < objectCount; i++) {
                EventosVivos eventosVivosItem = eventosVivosList.get(i);
                Long cacheItemIndex = cache.get(eventosVivosItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insertOrUpdate(realm, eventosVivosItem, cache);
                }
                eventosVivosOsList.setRow(i, cacheItemIndex);
            }
        } else {
            eventosVivosOsList.removeAll();
            if (eventosVivosList != null) {
                for (EventosVivos eventosVivosItem : eventosVivosList) {
                    Long cacheItemIndex = cache.get(eventosVivosItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insertOrUpdate(realm, eventosVivosItem, cache);
                    }
                    eventosVivosOsList.addRow(cacheItemIndex);
                }
            }
        }

        // articulos is rewritten with the same overwrite-or-rebuild rule, and its elements go
        // through the Articulo proxy's insertOrUpdate.
        OsList articulosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articulosIndex);
        RealmList<Articulo> articulosList = rowObject.realmGet$articulos();
        if (articulosList != null && articulosList.size() == articulosOsList.size()) {
            int objectCount = articulosList.size();
            for (int i = 0; i < objectCount; i++) {
                Articulo articulosItem = articulosList.get(i);
                Long cacheItemIndex = cache.get(articulosItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, articulosItem, cache);
                }
                articulosOsList.setRow(i, cacheItemIndex);
            }
        } else {
            articulosOsList.removeAll();
            if (articulosList != null) {
                for (Articulo articulosItem : articulosList) {
                    Long cacheItemIndex = cache.get(articulosItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, articulosItem, cache);
                    }
                    articulosOsList.addRow(cacheItemIndex);
                }
            }
        }

        // ciudades48h is rewritten the same way; its elements share the cache with articulos.
        OsList ciudades48hOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ciudades48hIndex);
        RealmList<Articulo> ciudades48hList = rowObject.realmGet$ciudades48h();
        if (ciudades48hList != null && ciudades48hList.size() == ciudades48hOsList.size()) {
            int objectCount = ciudades48hList.size();
            for (int i = 0; i < objectCount; i++) {
                Articulo ciudades48hItem = ciudades48hList.get(i);
                Long cacheItemIndex = cache.get(ciudades48hItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, ciudades48hItem, cache);
                }
                ciudades48hOsList.setRow(i, cacheItemIndex);
            }
        } else {
            ciudades48hOsList.removeAll();
            if (ciudades48hList != null) {
                for (Articulo ciudades48hItem : ciudades48hList) {
                    Long cacheItemIndex = cache.get(ciudades48hItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, ciudades48hItem, cache);
                    }
                    ciudades48hOsList.addRow(cacheItemIndex);
                }
            }
        }

        // experiencias is rewritten last, with the same rule.
        OsList experienciasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.experienciasIndex);
        RealmList<Experiencia> experienciasList = rowObject.realmGet$experiencias();
        if (experienciasList != null && experienciasList.size() == experienciasOsList.size()) {
            int objectCount = experienciasList.size();
            for (int i = 0; i < objectCount; i++) {
                Experiencia experienciasItem = experienciasList.get(i);
                Long cacheItemIndex = cache.get(experienciasItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insertOrUpdate(realm, experienciasItem, cache);
                }
                experienciasOsList.setRow(i, cacheItemIndex);
            }
        } else {
            experienciasOsList.removeAll();
            if (experienciasList != null) {
                for (Experiencia experienciasItem : experienciasList) {
                    Long cacheItemIndex = cache.get(experienciasItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insertOrUpdate(realm, experienciasItem, cache);
                    }
                    experienciasOsList.addRow(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table and column info are resolved once, cached objects
     * are skipped, and each remaining Row is written with explicit nulls and rebuilt lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Row.class);
        long tableNativePtr = table.getNativePtr();
        RowColumnInfo columnInfo = (RowColumnInfo) realm.getSchema().getColumnInfo(Row.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Row) objects.next();
            // Skipping cached objects means a Row that appears twice in the iterator is processed
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface rowObject = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) object;

                String realmGet$nombre = rowObject.realmGet$nombre();
                if (realmGet$nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
                } else {
                    // A null nombre is written as an explicit null cell, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rowIdIndex, rowIndex, rowObject.realmGet$rowId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tipologiaIndex, rowIndex, rowObject.realmGet$tipologia(), false);

                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                RealmList<Resource> itemsList = rowObject.realmGet$items();
                // On the new row each list starts empty, so overwriting in place happens only for
                // an empty source list.
                if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                    int objectCount = itemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Resource itemsItem = itemsList.get(i);
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    itemsOsList.removeAll();
                    if (itemsList != null) {
                        for (Resource itemsItem : itemsList) {
                            Long cacheItemIndex = cache.get(itemsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                            }
                            itemsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList eventosVivosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventosVivosIndex);
                RealmList<EventosVivos> eventosVivosList = rowObject.realmGet$eventosVivos();
                if (eventosVivosList != null && eventosVivosList.size() == eventosVivosOsList.size()) {
                    int objectCount = eventosVivosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        EventosVivos eventosVivosItem = eventosVivosList.get(i);
                        Long cacheItemIndex = cache.get(eventosVivosItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insertOrUpdate(realm, eventosVivosItem, cache);
                        }
                        eventosVivosOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    eventosVivosOsList.removeAll();
                    if (eventosVivosList != null) {
                        for (EventosVivos eventosVivosItem : eventosVivosList) {
                            Long cacheItemIndex = cache.get(eventosVivosItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.insertOrUpdate(realm, eventosVivosItem, cache);
                            }
                            eventosVivosOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList articulosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.articulosIndex);
                RealmList<Articulo> articulosList = rowObject.realmGet$articulos();
                if (articulosList != null && articulosList.size() == articulosOsList.size()) {
                    int objectCount = articulosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Articulo articulosItem = articulosList.get(i);
                        Long cacheItemIndex = cache.get(articulosItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, articulosItem, cache);
                        }
                        articulosOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    articulosOsList.removeAll();
                    if (articulosList != null) {
                        for (Articulo articulosItem : articulosList) {
                            Long cacheItemIndex = cache.get(articulosItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, articulosItem, cache);
                            }
                            articulosOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList ciudades48hOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ciudades48hIndex);
                RealmList<Articulo> ciudades48hList = rowObject.realmGet$ciudades48h();
                if (ciudades48hList != null && ciudades48hList.size() == ciudades48hOsList.size()) {
                    int objectCount = ciudades48hList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Articulo ciudades48hItem = ciudades48hList.get(i);
                        Long cacheItemIndex = cache.get(ciudades48hItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, ciudades48hItem, cache);
                        }
                        ciudades48hOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    ciudades48hOsList.removeAll();
                    if (ciudades48hList != null) {
                        for (Articulo ciudades48hItem : ciudades48hList) {
                            Long cacheItemIndex = cache.get(ciudades48hItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.insertOrUpdate(realm, ciudades48hItem, cache);
                            }
                            ciudades48hOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList experienciasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.experienciasIndex);
                RealmList<Experiencia> experienciasList = rowObject.realmGet$experiencias();
                if (experienciasList != null && experienciasList.size() == experienciasOsList.size()) {
                    int objectCount = experienciasList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Experiencia experienciasItem = experienciasList.get(i);
                        Long cacheItemIndex = cache.get(experienciasItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insertOrUpdate(realm, experienciasItem, cache);
                        }
                        experienciasOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    experienciasOsList.removeAll();
                    if (experienciasList != null) {
                        for (Experiencia experienciasItem : experienciasList) {
                            Long cacheItemIndex = cache.get(experienciasItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.insertOrUpdate(realm, experienciasItem, cache);
                            }
                            experienciasOsList.addRow(cacheItemIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an unmanaged Row copied from a managed one, following links down to maxDepth. For
     * example, with maxDepth 0 only the scalars are copied and all five lists are set to null;
     * with maxDepth 1 the lists are copied, but their elements' own lists are null.
     */
    public static Row createDetachedCopy(Row realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source, or for a call that is already past the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Row unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Row();
            // The depth at which this object was first reached is recorded, so later visits can
            // tell whether they come from closer to the root.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it only when reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth reuses the earlier copy as it is, which
                // also ends cycles.
                return (Row) cachedObject.object;
            } else {
                unmanagedObject = (Row) cachedObject.object;
                // A visit from a smaller depth refills the same object and lowers minDepth, so
                // lists cut off before can now go deeper.
                cachedObject.minDepth = currentDepth;
            }
        }
        final com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) unmanagedObject;
        final com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxyInterface) realmObject;
        // Scalars are always copied, whatever the depth.
        unmanagedCopy.realmSet$nombre(realmSource.realmGet$nombre());
        unmanagedCopy.realmSet$rowId(realmSource.realmGet$rowId());
        unmanagedCopy.realmSet$tipologia(realmSource.realmGet$tipologia());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$items(null);
        } else {
            // On a managed proxy, realmGet$items always returns a list, because it is built lazily
            // above, so size() is taken without a null check.
            RealmList<Resource> manageditemsList = realmSource.realmGet$items();
            RealmList<Resource> unmanageditemsList = new RealmList<Resource>();
            // The new list is attached before it is filled, so a cyclic reference that finds this
            // Row in the cache sees its lists already in place.
            unmanagedCopy.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached one level deeper and shares the same cache.
                Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // Deep copy of eventosVivos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$eventosVivos(null);
        } else {
            // eventosVivos is detached the same way, one level deeper, with the shared cache.
            RealmList<EventosVivos> managedeventosVivosList = realmSource.realmGet$eventosVivos();
            RealmList<EventosVivos> unmanagedeventosVivosList = new RealmList<EventosVivos>();
            unmanagedCopy.realmSet$eventosVivos(unmanagedeventosVivosList);
            int nextDepth = currentDepth + 1;
            int size = managedeventosVivosList.size();
            for (int i = 0; i < size; i++) {
                EventosVivos item = com_bratanex_guia_restaurantes_lib_model_generic_EventosVivosRealmProxy.createDetachedCopy(managedeventosVivosList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventosVivosList.add(item);
            }
        }

        // Deep copy of articulos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$articulos(null);
        } else {
            // articulos is detached the same way; an Articulo also present in ciudades48h resolves
            // to the same detached object through the cache.
            RealmList<Articulo> managedarticulosList = realmSource.realmGet$articulos();
            RealmList<Articulo> unmanagedarticulosList = new RealmList<Articulo>();
            unmanagedCopy.realmSet$articulos(unmanagedarticulosList);
            int nextDepth = currentDepth + 1;
            int size = managedarticulosList.size();
            for (int i = 0; i < size; i++) {
                Articulo item = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createDetachedCopy(managedarticulosList.get(i), nextDepth, maxDepth, cache);
                unmanagedarticulosList.add(item);
            }
        }

        // Deep copy of ciudades48h
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ciudades48h(null);
        } else {
            // ciudades48h is detached into its own new list, with its elements resolved through
            // the shared cache.
            RealmList<Articulo> managedciudades48hList = realmSource.realmGet$ciudades48h();
            RealmList<Articulo> unmanagedciudades48hList = new RealmList<Articulo>();
            unmanagedCopy.realmSet$ciudades48h(unmanagedciudades48hList);
            int nextDepth = currentDepth + 1;
            int size = managedciudades48hList.size();
            for (int i = 0; i < size; i++) {
                Articulo item = com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy.createDetachedCopy(managedciudades48hList.get(i), nextDepth, maxDepth, cache);
                unmanagedciudades48hList.add(item);
            }
        }

        // Deep copy of experiencias
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$experiencias(null);
        } else {
            // experiencias is the last list detached, following the same depth rule.
            RealmList<Experiencia> managedexperienciasList = realmSource.realmGet$experiencias();
            RealmList<Experiencia> unmanagedexperienciasList = new RealmList<Experiencia>();
            unmanagedCopy.realmSet$experiencias(unmanagedexperienciasList);
            int nextDepth = currentDepth + 1;
            int size = managedexperienciasList.size();
            for (int i = 0; i < size; i++) {
                Experiencia item = com_bratanex_guia_restaurantes_lib_model_rrtt_ExperienciaRealmProxy.createDetachedCopy(managedexperienciasList.get(i), nextDepth, maxDepth, cache);
                unmanagedexperienciasList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy is reported with a fixed text, because reading its columns would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by element count. A sample result is Row =
        // proxy[{nombre:null},{rowId:3},{tipologia:1},{items:RealmList<Resource>[2]},...].
        StringBuilder stringBuilder = new StringBuilder("Row = proxy[");
        stringBuilder.append("{nombre:");
        stringBuilder.append(realmGet$nombre() != null ? realmGet$nombre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowId:");
        stringBuilder.append(realmGet$rowId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipologia:");
        stringBuilder.append(realmGet$tipologia());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<Resource>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventosVivos:");
        stringBuilder.append("RealmList<EventosVivos>[").append(realmGet$eventosVivos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articulos:");
        stringBuilder.append("RealmList<Articulo>[").append(realmGet$articulos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ciudades48h:");
        stringBuilder.append("RealmList<Articulo>[").append(realmGet$ciudades48h().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experiencias:");
        stringBuilder.append("RealmList<Experiencia>[").append(realmGet$experiencias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies and the static helpers in this file use this to reach the row and realm of a
     * linked object; it returns null on an instance that was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, namely the realm path, table name and row
        // index, and not from field values, so two proxies for one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low ones; for index 5 the high half is 0
        // and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file; column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class check, a plain unmanaged Row is never equal to a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy aRow = (com_bratanex_guia_restaurantes_lib_model_generic_RowRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRow.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRow.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRow.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same table name that the schema builder and RowColumnInfo use.
     */
    public static String getSimpleClassName() {
        return "Row";
    }

    /**
     * Exposes that same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Row";

    }
}
