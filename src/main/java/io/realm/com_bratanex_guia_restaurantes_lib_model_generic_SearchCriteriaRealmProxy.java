/*
 * Backs the SearchCriteria model with a proxy that maps its 32 persisted properties onto columns
 * of the "SearchCriteria" table. SearchCriteriaColumnInfo resolves each property name to a column
 * index once per schema. Every realmGet$/realmSet$ accessor then checks the Realm and reads or
 * writes the bound Row through those indexes. Static helpers move data in and out: JSON objects
 * and streams become managed rows, unmanaged objects are copied or upserted by their "uiid"
 * primary key, the insert paths write straight to the native table, and createDetachedCopy builds
 * plain objects back. A proxy instance must be constructed while BaseRealm.objectContext holds its
 * realm, row and column info.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.generic.SearchCriteria;

import io.realm.exceptions.RealmException;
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

/**
 * Extends the model class and implements its accessor interface. A managed SearchCriteria handed
 * to callers is therefore an instance of this class, and its realmGet$/realmSet$ methods go to the
 * stored row instead of to Java fields.
 */
@SuppressWarnings("all")
public class com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy extends SearchCriteria
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface {

    /**
     * Holds the column index of each persisted property, so accessors never look up columns by
     * name while running. An instance is built from the schema and can be duplicated as mutable or
     * immutable through the copy methods below.
     */
    static final class SearchCriteriaColumnInfo extends ColumnInfo {
        /**
         * Column index of "supracategoriasId". This field and the 31 after it are filled from the
         * schema by the first constructor and carried over one by one in copy(ColumnInfo,
         * ColumnInfo), so a new property needs a line in both places.
         */
        long supracategoriasIdIndex;
        long categoriasIdIndex;
        long placeIdIndex;
        long placeNameIndex;
        long coordsIndex;
        long queryIndex;
        long eventTypeIdIndex;
        long eventCategoriaIdIndex;
        long grupoCocinaIdIndex;
        long precioIdIndex;
        long calificacionIdIndex;
        long servicesIndex;
        long grupoTipoVinoIndex;
        long categoriaAlojamientoIndex;
        long docTypeIndex;
        long tierIndex;
        long sortDistanceIndex;
        long distanceIndex;
        long filterUidIndex;
        long rppIndex;
        long provinceIdIndex;
        long communityIdIndex;
        long tesaurusIdIndex;
        long esDeElTenedorIndex;
        long reservaDirectaIndex;
        long categoriaSlugIndex;
        long filteredIndex;
        long mobileModeIndex;
        long doubleSearchIndex;
        long timestampIndex;
        long clusterizeInCLientIndex;
        long uiidIndex;

        /**
         * Builds the index table from the schema of the open Realm file, so each index reflects
         * the column that is actually present rather than the order of declarations here.
         */
        SearchCriteriaColumnInfo(OsSchemaInfo schemaInfo) {
            // 32 matches the number of addColumnDetails calls below and the property count given
            // to the builder in createExpectedObjectSchemaInfo.
            super(32);
            // The lookup key must equal the class name used by the schema builder,
            // getSimpleClassName and ClassNameHelper, otherwise no object schema is found for this
            // class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchCriteria");
            // addColumnDetails takes the Java field name, then the name stored in the file
            // (identical for every property here), and returns the column index that
            // realmGet$/realmSet$supracategoriasId will pass to the Row.
            this.supracategoriasIdIndex = addColumnDetails("supracategoriasId", "supracategoriasId", objectSchemaInfo);
            this.categoriasIdIndex = addColumnDetails("categoriasId", "categoriasId", objectSchemaInfo);
            this.placeIdIndex = addColumnDetails("placeId", "placeId", objectSchemaInfo);
            this.placeNameIndex = addColumnDetails("placeName", "placeName", objectSchemaInfo);
            this.coordsIndex = addColumnDetails("coords", "coords", objectSchemaInfo);
            this.queryIndex = addColumnDetails("query", "query", objectSchemaInfo);
            this.eventTypeIdIndex = addColumnDetails("eventTypeId", "eventTypeId", objectSchemaInfo);
            this.eventCategoriaIdIndex = addColumnDetails("eventCategoriaId", "eventCategoriaId", objectSchemaInfo);
            this.grupoCocinaIdIndex = addColumnDetails("grupoCocinaId", "grupoCocinaId", objectSchemaInfo);
            this.precioIdIndex = addColumnDetails("precioId", "precioId", objectSchemaInfo);
            this.calificacionIdIndex = addColumnDetails("calificacionId", "calificacionId", objectSchemaInfo);
            this.servicesIndex = addColumnDetails("services", "services", objectSchemaInfo);
            this.grupoTipoVinoIndex = addColumnDetails("grupoTipoVino", "grupoTipoVino", objectSchemaInfo);
            this.categoriaAlojamientoIndex = addColumnDetails("categoriaAlojamiento", "categoriaAlojamiento", objectSchemaInfo);
            this.docTypeIndex = addColumnDetails("docType", "docType", objectSchemaInfo);
            this.tierIndex = addColumnDetails("tier", "tier", objectSchemaInfo);
            this.sortDistanceIndex = addColumnDetails("sortDistance", "sortDistance", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.filterUidIndex = addColumnDetails("filterUid", "filterUid", objectSchemaInfo);
            this.rppIndex = addColumnDetails("rpp", "rpp", objectSchemaInfo);
            this.provinceIdIndex = addColumnDetails("provinceId", "provinceId", objectSchemaInfo);
            this.communityIdIndex = addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.tesaurusIdIndex = addColumnDetails("tesaurusId", "tesaurusId", objectSchemaInfo);
            this.esDeElTenedorIndex = addColumnDetails("esDeElTenedor", "esDeElTenedor", objectSchemaInfo);
            this.reservaDirectaIndex = addColumnDetails("reservaDirecta", "reservaDirecta", objectSchemaInfo);
            this.categoriaSlugIndex = addColumnDetails("categoriaSlug", "categoriaSlug", objectSchemaInfo);
            this.filteredIndex = addColumnDetails("filtered", "filtered", objectSchemaInfo);
            this.mobileModeIndex = addColumnDetails("mobileMode", "mobileMode", objectSchemaInfo);
            this.doubleSearchIndex = addColumnDetails("doubleSearch", "doubleSearch", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.clusterizeInCLientIndex = addColumnDetails("clusterizeInCLient", "clusterizeInCLient", objectSchemaInfo);
            this.uiidIndex = addColumnDetails("uiid", "uiid", objectSchemaInfo);
        }

        /**
         * Cloning constructor used by copy(boolean). The base class records the mutable flag, and
         * copy(src, this) then transfers every index from the source.
         */
        SearchCriteriaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the clone would keep Java's default of 0 in every index field, and
            // every accessor would address the same first column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SearchCriteriaColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchCriteriaColumnInfo src = (SearchCriteriaColumnInfo) rawSrc;
            final SearchCriteriaColumnInfo dst = (SearchCriteriaColumnInfo) rawDst;
            dst.supracategoriasIdIndex = src.supracategoriasIdIndex;
            dst.categoriasIdIndex = src.categoriasIdIndex;
            dst.placeIdIndex = src.placeIdIndex;
            dst.placeNameIndex = src.placeNameIndex;
            dst.coordsIndex = src.coordsIndex;
            dst.queryIndex = src.queryIndex;
            dst.eventTypeIdIndex = src.eventTypeIdIndex;
            dst.eventCategoriaIdIndex = src.eventCategoriaIdIndex;
            dst.grupoCocinaIdIndex = src.grupoCocinaIdIndex;
            dst.precioIdIndex = src.precioIdIndex;
            dst.calificacionIdIndex = src.calificacionIdIndex;
            dst.servicesIndex = src.servicesIndex;
            dst.grupoTipoVinoIndex = src.grupoTipoVinoIndex;
            dst.categoriaAlojamientoIndex = src.categoriaAlojamientoIndex;
            dst.docTypeIndex = src.docTypeIndex;
            dst.tierIndex = src.tierIndex;
            dst.sortDistanceIndex = src.sortDistanceIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.filterUidIndex = src.filterUidIndex;
            dst.rppIndex = src.rppIndex;
            dst.provinceIdIndex = src.provinceIdIndex;
            dst.communityIdIndex = src.communityIdIndex;
            dst.tesaurusIdIndex = src.tesaurusIdIndex;
            dst.esDeElTenedorIndex = src.esDeElTenedorIndex;
            dst.reservaDirectaIndex = src.reservaDirectaIndex;
            dst.categoriaSlugIndex = src.categoriaSlugIndex;
            dst.filteredIndex = src.filteredIndex;
            dst.mobileModeIndex = src.mobileModeIndex;
            dst.doubleSearchIndex = src.doubleSearchIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.clusterizeInCLientIndex = src.clusterizeInCLientIndex;
            dst.uiidIndex = src.uiidIndex;
        }
    }

    /**
     * Column indexes of the schema this proxy was created under, taken from the thread-local
     * context in realm$injectObjectContext and used by every accessor.
     */
    private SearchCriteriaColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, its row and its construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<SearchCriteria> proxyState;

    /**
     * Package-private. The body dereferences proxyState, which only realm$injectObjectContext
     * assigns, so that method must already have run during construction with the thread-local
     * context filled in.
     */
    com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy() {
        // Ends the construction phase. After this call the setters stop treating writes as default
        // values and take the checked write path instead.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext. That per-thread slot is filled with set() just before the proxy is
     * constructed and emptied with clear() in a finally block right after, as copyOrUpdate and
     * createOrUpdateUsingJsonObject show.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls harmless. Once proxyState exists the context may already have been
        // cleared, and reading it again would drop the binding.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as the factory paths
        // here do with getColumnInfo(SearchCriteria.class).
        this.columnInfo = (SearchCriteriaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SearchCriteria>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied while construction is still in progress, so that setters called during that phase
        // know whether to keep or drop the value they receive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads supracategoriasId from the bound row, returning null when the column is null. The
     * validity check runs first, so using a closed Realm or calling from the wrong thread fails
     * before native memory is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$supracategoriasId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.supracategoriasIdIndex);
    }

    /**
     * Writes supracategoriasId along one of two paths chosen by proxyState. During construction
     * the value is written as a default through the Table, or dropped when the context rejects
     * defaults. Afterwards it is a checked write through the Row. A null argument clears the
     * column on both paths.
     */
    public void realmSet$supracategoriasId(String value) {
        if (proxyState.isUnderConstruction()) {
            // This is false when the object is created by copy, which passes false to
            // createObjectInternal. Values assigned while the object is built are then discarded,
            // and copy's explicit setter calls after construction decide the contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row comes straight from the context, and no realm check runs during this phase.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value. Null is allowed because
                // the schema declares supracategoriasId non-required.
                row.getTable().setNull(columnInfo.supracategoriasIdIndex, row.getIndex(), true);
                return;
            }
            // Same default flag as the null branch. The string is stored without any trimming or
            // conversion.
            row.getTable().setString(columnInfo.supracategoriasIdIndex, row.getIndex(), value, true);
            return;
        }

        // Writes after construction are checked first, so a setter on a proxy whose Realm is
        // closed throws instead of writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Row.setNull succeeds here because the column is nullable. A required column such as
            // filtered would reject it, which is why the primitive setters have no null branch.
            proxyState.getRow$realm().setNull(columnInfo.supracategoriasIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.supracategoriasIdIndex, value);
    }

    /**
     * Returns categoriasId from the row, or null when unset. The JSON readers, copy, update and
     * the insert helpers all use this same column index through columnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoriasId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoriasIdIndex);
    }

    /**
     * Same split as realmSet$supracategoriasId: a default write while the proxy is under
     * construction, and a checked Row write afterwards. Null clears the column in either case.
     */
    public void realmSet$categoriasId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null passed during construction is stored as a null default rather than being
            // ignored, so the column is explicitly null from creation.
            if (value == null) {
                row.getTable().setNull(columnInfo.categoriasIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoriasIdIndex, row.getIndex(), value, true);
            return;
        }

        // The check happens before the null test, so even clearing the field fails on an invalid
        // Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoriasIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoriasIdIndex, value);
    }

    /**
     * Each call reads the row again rather than a cached copy, so a value written through another
     * proxy of the same row in this Realm shows up at once.
     */
    @SuppressWarnings("cast")
    public String realmGet$placeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeIdIndex);
    }

    /**
     * Called by update and copy with values taken from another object, and by both JSON readers.
     * In each case a null argument becomes a null column, not an empty string.
     */
    public void realmSet$placeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeIdIndex, value);
    }

    /**
     * Returns placeName as stored. Row.getString already yields a String, so the cast has no
     * effect and the annotation above silences the redundant-cast warning.
     */
    @SuppressWarnings("cast")
    public String realmGet$placeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeNameIndex);
    }

    /**
     * When the context rejects defaults during construction, the method returns before even
     * fetching the Row, so nothing is written and no check runs.
     */
    public void realmSet$placeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeNameIndex, value);
    }

    /**
     * Returns coords exactly as text. No parsing happens here, so callers that need numbers must
     * convert the string themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$coords() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coordsIndex);
    }

    /**
     * Stores coords verbatim. No format check is made on this path or on the JSON and insert
     * paths, so whatever text arrives is what the column holds.
     */
    public void realmSet$coords(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coordsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.coordsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coordsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coordsIndex, value);
    }

    /**
     * Returns the stored query text. createOrUpdateUsingJsonObject writes it only when the JSON
     * has a "query" key, so on update an absent key leaves the previous text readable here.
     */
    @SuppressWarnings("cast")
    public String realmGet$query() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.queryIndex);
    }

    /**
     * Writes query. Through the JSONObject reader an explicit JSON null arrives here as null and
     * clears the column, while an absent key never calls this setter at all.
     */
    public void realmSet$query(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.queryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.queryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.queryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.queryIndex, value);
    }

    /**
     * Returns eventTypeId, or null. The column is a plain nullable STRING with no index in the
     * schema, so filtering by it relies on an unindexed scan.
     */
    @SuppressWarnings("cast")
    public String realmGet$eventTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventTypeIdIndex);
    }

    /**
     * Same two-phase write as the other String setters. An empty string is stored as an empty
     * string and stays distinct from null.
     */
    public void realmSet$eventTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTypeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventTypeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeIdIndex, value);
    }

    /**
     * Returns eventCategoriaId as stored. After insertOrUpdate this reflects the last object
     * written for the uiid, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$eventCategoriaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventCategoriaIdIndex);
    }

    /**
     * Writes eventCategoriaId. Under construction the trailing true on the Table call marks the
     * value as a default, and after construction the Row write carries no such flag.
     */
    public void realmSet$eventCategoriaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventCategoriaIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventCategoriaIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventCategoriaIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventCategoriaIdIndex, value);
    }

    /**
     * Returns grupoCocinaId. Like the other text columns it is not required, so null is a normal
     * result rather than an error.
     */
    @SuppressWarnings("cast")
    public String realmGet$grupoCocinaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grupoCocinaIdIndex);
    }

    /**
     * Writes grupoCocinaId. The stream reader calls this on a plain model object instead, so this
     * proxy version runs only for managed instances.
     */
    public void realmSet$grupoCocinaId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.grupoCocinaIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.grupoCocinaIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grupoCocinaIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.grupoCocinaIdIndex, value);
    }

    /**
     * Returns precioId from the row through the index resolved in SearchCriteriaColumnInfo. If the
     * schema changes, the index follows the schema, not the field order here.
     */
    @SuppressWarnings("cast")
    public String realmGet$precioId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.precioIdIndex);
    }

    /**
     * Writes precioId. Outside construction, a write on a proxy whose Realm was closed fails at
     * the check instead of corrupting state.
     */
    public void realmSet$precioId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.precioIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.precioIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precioIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.precioIdIndex, value);
    }

    /**
     * Returns calificacionId. The getter never writes, so it is safe to call outside a write
     * transaction as long as the Realm is still open.
     */
    @SuppressWarnings("cast")
    public String realmGet$calificacionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calificacionIdIndex);
    }

    /**
     * Same pattern as the other String setters: drop or default-write while constructing, checked
     * write or null-clear afterwards.
     */
    public void realmSet$calificacionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calificacionIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.calificacionIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calificacionIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calificacionIdIndex, value);
    }

    /**
     * Returns services as one string. Any inner structure, such as a list encoded in text, is not
     * interpreted by this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$services() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesIndex);
    }

    /**
     * Writes services as a single text value. On the JSONObject path, getString turns a non-string
     * JSON value into its text form before it reaches here.
     */
    public void realmSet$services(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.servicesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.servicesIndex, value);
    }

    /**
     * Returns grupoTipoVino from the row, or null when the column was never written or was
     * cleared.
     */
    @SuppressWarnings("cast")
    public String realmGet$grupoTipoVino() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grupoTipoVinoIndex);
    }

    /**
     * Writes grupoTipoVino. During construction with defaults accepted, the first assignment is
     * stored as the column's default for the new row.
     */
    public void realmSet$grupoTipoVino(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.grupoTipoVinoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.grupoTipoVinoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grupoTipoVinoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.grupoTipoVinoIndex, value);
    }

    /**
     * Returns categoriaAlojamiento. insert skips nulls for this column, so a freshly inserted row
     * whose source had null keeps the column's initial value.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoriaAlojamiento() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoriaAlojamientoIndex);
    }

    /**
     * Writes categoriaAlojamiento through the same two paths as the other text setters, and clears
     * it on null.
     */
    public void realmSet$categoriaAlojamiento(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoriaAlojamientoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoriaAlojamientoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoriaAlojamientoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoriaAlojamientoIndex, value);
    }

    /**
     * Returns docType text as stored. No mapping to a fixed set of values happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$docType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.docTypeIndex);
    }

    /**
     * Writes docType. Both JSON readers pass null through for an explicit JSON null, so a document
     * can clear this field on update.
     */
    public void realmSet$docType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.docTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.docTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.docTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.docTypeIndex, value);
    }

    /**
     * Returns tier as a String. The column is textual even if its content looks numeric.
     */
    @SuppressWarnings("cast")
    public String realmGet$tier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tierIndex);
    }

    /**
     * Writes tier. During construction the early return also skips the null test, so nothing at
     * all is recorded when defaults are rejected.
     */
    public void realmSet$tier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tierIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tierIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tierIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tierIndex, value);
    }

    /**
     * Returns sortDistance, stored as STRING in the schema. Any ordering done by callers therefore
     * sees text, not numbers.
     */
    @SuppressWarnings("cast")
    public String realmGet$sortDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortDistanceIndex);
    }

    /**
     * Writes sortDistance. Values pass through unchanged, and the JSON stream reader supplies
     * numbers in their string form.
     */
    public void realmSet$sortDistance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortDistanceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sortDistanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sortDistanceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sortDistanceIndex, value);
    }

    /**
     * Returns distance, also a STRING column. A value such as 1.5 read from a JSON stream comes
     * back as the text "1.5".
     */
    @SuppressWarnings("cast")
    public String realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceIndex);
    }

    /**
     * Writes distance via the shared two-phase pattern. Null leaves the column null rather than
     * zero.
     */
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceIndex, value);
    }

    /**
     * Returns filterUid. It is not the primary key and has no index, so duplicates across rows are
     * allowed.
     */
    @SuppressWarnings("cast")
    public String realmGet$filterUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterUidIndex);
    }

    /**
     * Writes filterUid. Unlike realmSet$uiid, this field can be changed freely after the object
     * exists.
     */
    public void realmSet$filterUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filterUidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.filterUidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filterUidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filterUidIndex, value);
    }

    /**
     * Returns rpp as stored text, under the name it has in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$rpp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rppIndex);
    }

    /**
     * Writes rpp. The JSONObject path coerces a numeric JSON value to its text, so 20 arrives here
     * as "20".
     */
    public void realmSet$rpp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rppIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rppIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rppIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rppIndex, value);
    }

    /**
     * Returns provinceId, or null. Reads reflect the row at this moment, so the value may change
     * after the Realm refreshes.
     */
    @SuppressWarnings("cast")
    public String realmGet$provinceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.provinceIdIndex);
    }

    /**
     * Writes provinceId through the Table with the default flag while constructing, or through the
     * Row afterwards.
     */
    public void realmSet$provinceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinceIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinceIdIndex, value);
    }

    /**
     * Returns communityId from the row. A null result means the column holds null, not that the
     * object is invalid, since invalid state throws at the check.
     */
    @SuppressWarnings("cast")
    public String realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.communityIdIndex);
    }

    /**
     * Writes communityId. Callers outside a write transaction fail inside the Row write, after the
     * validity check has passed.
     */
    public void realmSet$communityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communityIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.communityIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communityIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communityIdIndex, value);
    }

    /**
     * Returns tesaurusId under its schema name as written, with the same nullable STRING handling
     * as the other identifiers.
     */
    @SuppressWarnings("cast")
    public String realmGet$tesaurusId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tesaurusIdIndex);
    }

    /**
     * Writes tesaurusId. copy and update pass the source value through directly, so a null in the
     * source clears the column here.
     */
    public void realmSet$tesaurusId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tesaurusIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tesaurusIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tesaurusIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tesaurusIdIndex, value);
    }

    /**
     * Returns esDeElTenedor as a String, not a boolean. The schema types it STRING, so callers
     * compare text.
     */
    @SuppressWarnings("cast")
    public String realmGet$esDeElTenedor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.esDeElTenedorIndex);
    }

    /**
     * Writes esDeElTenedor as text. The JSONObject reader turns a JSON boolean into "true" or
     * "false" before calling this.
     */
    public void realmSet$esDeElTenedor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.esDeElTenedorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.esDeElTenedorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.esDeElTenedorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.esDeElTenedorIndex, value);
    }

    /**
     * Returns reservaDirecta, also a STRING column despite holding what may be flag-like values.
     */
    @SuppressWarnings("cast")
    public String realmGet$reservaDirecta() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reservaDirectaIndex);
    }

    /**
     * Writes reservaDirecta. A null argument goes through setNull, never through setString.
     */
    public void realmSet$reservaDirecta(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reservaDirectaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reservaDirectaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reservaDirectaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reservaDirectaIndex, value);
    }

    /**
     * Returns categoriaSlug exactly as stored. No normalisation such as lower-casing is applied.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoriaSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoriaSlugIndex);
    }

    /**
     * Writes categoriaSlug. It is the last of the text block before the boolean columns in the
     * schema order.
     */
    public void realmSet$categoriaSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoriaSlugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoriaSlugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoriaSlugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoriaSlugIndex, value);
    }

    /**
     * Returns the stored flag. The schema marks filtered as required, so the column has no null
     * state to report.
     */
    public boolean realmGet$filtered() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.filteredIndex);
    }

    /**
     * Takes a primitive, so unlike the String setters there is no null branch. A JSON null for
     * this field is rejected before this setter is ever called.
     */
    public void realmSet$filtered(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default flag true, as in the String setters, so a value assigned while the object is
            // being built is recorded as the row's default.
            row.getTable().setBoolean(columnInfo.filteredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.filteredIndex, value);
    }

    /**
     * Returns mobileMode from a required BOOLEAN column. Rows created by insert always have it
     * written, false included.
     */
    public boolean realmGet$mobileMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mobileModeIndex);
    }

    /**
     * Writes mobileMode through the same default-or-checked split, without a null case.
     */
    public void realmSet$mobileMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write during construction. It is skipped entirely when the context passed
            // false for acceptDefaultValue.
            row.getTable().setBoolean(columnInfo.mobileModeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mobileModeIndex, value);
    }

    /**
     * Although it sits among the flag columns in schema order, doubleSearch is a nullable STRING
     * column and is read like the other text fields.
     */
    @SuppressWarnings("cast")
    public String realmGet$doubleSearch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doubleSearchIndex);
    }

    /**
     * Writes doubleSearch as text with null support. The JSON readers treat it as a string, not a
     * boolean.
     */
    public void realmSet$doubleSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doubleSearchIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.doubleSearchIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doubleSearchIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.doubleSearchIndex, value);
    }

    /**
     * Reads a required INTEGER column as a 64-bit long, so the full long range survives a round
     * trip.
     */
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * No null branch. Both JSON readers throw before calling this when the value is null, and the
     * stream reader parses the value with nextLong.
     */
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write of the long during construction, flagged true like the other default
            // writes.
            row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, value);
    }

    /**
     * Returns clusterizeInCLient under its schema name, including its mixed case, from a required
     * BOOLEAN column.
     */
    public boolean realmGet$clusterizeInCLient() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.clusterizeInCLientIndex);
    }

    /**
     * Writes clusterizeInCLient. Copy, update and detach pass the source's primitive value
     * straight through.
     */
    public void realmSet$clusterizeInCLient(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.clusterizeInCLientIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.clusterizeInCLientIndex, value);
    }

    /**
     * Returns the primary key. It may be null, because the schema marks uiid nullable and the
     * lookups use findFirstNull for that case.
     */
    @SuppressWarnings("cast")
    public String realmGet$uiid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uiidIndex);
    }

    /**
     * The key is fixed when the row is created by createObjectInternal or
     * OsObject.createRowWithPrimaryKey, and this setter never writes it. It returns silently
     * during construction and throws afterwards.
     */
    public void realmSet$uiid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so a closed Realm reports that problem first
        // rather than the key error.
        proxyState.getRealm$realm().checkIfValid();
        // The primary key can't be changed once the object exists.
        throw new RealmException("Primary key field 'uiid' cannot be changed after object was created.");
    }

    /**
     * Returns the object schema this proxy expects, built once when the class initialises and
     * shared by all callers.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built by a static initialiser, so createExpectedObjectSchemaInfo runs once per class load,
     * not per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares each property with its name, field type and three flags: primary key, indexed and
     * required. The names must match those passed to addColumnDetails in SearchCriteriaColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 32 persisted properties and 0 computed ones, matching the 32 addPersistedProperty calls
        // below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchCriteria", 32, 0);
        // The String properties are neither key, index nor required, so each accepts null, which
        // the setters' setNull branches rely on.
        builder.addPersistedProperty("supracategoriasId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoriasId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("placeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("placeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coords", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("query", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventCategoriaId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("grupoCocinaId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("precioId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("calificacionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("services", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("grupoTipoVino", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoriaAlojamiento", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("docType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sortDistance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("distance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("filterUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rpp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("provinceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("communityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tesaurusId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("esDeElTenedor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reservaDirecta", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoriaSlug", RealmFieldType.STRING, false, false, false);
        // filtered is required (last flag true). That is why the JSON readers throw on null for it
        // and why its setter has no null branch.
        builder.addPersistedProperty("filtered", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mobileMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("doubleSearch", RealmFieldType.STRING, false, false, false);
        // timestamp is a required INTEGER column, so the long is stored directly and cannot be
        // null.
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("clusterizeInCLient", RealmFieldType.BOOLEAN, false, false, true);
        // uiid is the primary key and is indexed, but it is not required, so one row may carry a
        // null key. The lookup paths use findFirstNull for that case.
        builder.addPersistedProperty("uiid", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    /**
     * Builds a fresh index table for the given schema. Accessors then receive it through the
     * object context.
     */
    public static SearchCriteriaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchCriteriaColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's class name, the same string used by the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "SearchCriteria";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * touching the proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SearchCriteria";
    }

    /**
     * Creates or updates a managed SearchCriteria from a JSONObject; the setters write rows, so a
     * write transaction must be open. With update true and an existing row for the same uiid, that
     * row is reused, otherwise a new row is created with the key. Only keys present in the JSON
     * are written. For example, {"uiid":"a","query":"x"} against an existing row "a" changes query
     * alone.
     */
    @SuppressWarnings("cast")
    public static SearchCriteria createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from default-value handling when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SearchCriteria.class);
            // The key's column index comes from the schema's column info for the class, because no
            // proxy exists yet at this point.
            long pkColumnIndex = ((SearchCriteriaColumnInfo) realm.getSchema().getColumnInfo(SearchCriteria.class)).uiidIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when "uiid" is absent, so on update a JSON object without the
            // key searches for a row whose key is null.
            if (json.isNull("uiid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uiid"));
            }
            // On a match, the proxy is built against the existing row with acceptDefaultValue
            // false, so values assigned during construction cannot overwrite stored data.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the thread-local context that realm$injectObjectContext reads while
                    // the constructor on the next line runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SearchCriteria.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale context
                    // that the next proxy built on this thread would pick up.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key must then be in the JSON to
        // create the row.
        if (obj == null) {
            if (json.has("uiid")) {
                if (json.isNull("uiid")) {
                    // An explicit JSON null key creates a row whose primary key is null. The true
                    // argument makes construction-time values count as defaults.
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy) realm.createObjectInternal(SearchCriteria.class, null, true, excludeFields);
                } else {
                    // getString coerces non-string values, so a numeric uiid such as 42 becomes
                    // the key "42".
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy) realm.createObjectInternal(SearchCriteria.class, json.getString("uiid"), true, excludeFields);
                }
            } else {
                // Only raised on the create path. On the update path a matched row already
                // supplies the key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uiid'.");
            }
        }
        // The cast lets the same setter calls run whether obj is a reused row or a newly created
        // one.
        final com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) obj;
        // has() separates an absent key, which leaves the column untouched, from an explicit JSON
        // null, which clears it.
        if (json.has("supracategoriasId")) {
            if (json.isNull("supracategoriasId")) {
                objProxy.realmSet$supracategoriasId(null);
            } else {
                // getString turns a number or boolean into its text form, so 7 is stored as "7".
                objProxy.realmSet$supracategoriasId((String) json.getString("supracategoriasId"));
            }
        }
        if (json.has("categoriasId")) {
            if (json.isNull("categoriasId")) {
                objProxy.realmSet$categoriasId(null);
            } else {
                objProxy.realmSet$categoriasId((String) json.getString("categoriasId"));
            }
        }
        if (json.has("placeId")) {
            if (json.isNull("placeId")) {
                objProxy.realmSet$placeId(null);
            } else {
                objProxy.realmSet$placeId((String) json.getString("placeId"));
            }
        }
        if (json.has("placeName")) {
            if (json.isNull("placeName")) {
                objProxy.realmSet$placeName(null);
            } else {
                objProxy.realmSet$placeName((String) json.getString("placeName"));
            }
        }
        if (json.has("coords")) {
            if (json.isNull("coords")) {
                objProxy.realmSet$coords(null);
            } else {
                objProxy.realmSet$coords((String) json.getString("coords"));
            }
        }
        // Same present, null or value handling as the fields above. On update, a JSON object
        // without "query" keeps the stored query.
        if (json.has("query")) {
            if (json.isNull("query")) {
                objProxy.realmSet$query(null);
            } else {
                objProxy.realmSet$query((String) json.getString("query"));
            }
        }
        if (json.has("eventTypeId")) {
            if (json.isNull("eventTypeId")) {
                objProxy.realmSet$eventTypeId(null);
            } else {
                objProxy.realmSet$eventTypeId((String) json.getString("eventTypeId"));
            }
        }
        if (json.has("eventCategoriaId")) {
            if (json.isNull("eventCategoriaId")) {
                objProxy.realmSet$eventCategoriaId(null);
            } else {
                objProxy.realmSet$eventCategoriaId((String) json.getString("eventCategoriaId"));
            }
        }
        if (json.has("grupoCocinaId")) {
            if (json.isNull("grupoCocinaId")) {
                objProxy.realmSet$grupoCocinaId(null);
            } else {
                objProxy.realmSet$grupoCocinaId((String) json.getString("grupoCocinaId"));
            }
        }
        if (json.has("precioId")) {
            if (json.isNull("precioId")) {
                objProxy.realmSet$precioId(null);
            } else {
                objProxy.realmSet$precioId((String) json.getString("precioId"));
            }
        }
        if (json.has("calificacionId")) {
            if (json.isNull("calificacionId")) {
                objProxy.realmSet$calificacionId(null);
            } else {
                objProxy.realmSet$calificacionId((String) json.getString("calificacionId"));
            }
        }
        if (json.has("services")) {
            if (json.isNull("services")) {
                objProxy.realmSet$services(null);
            } else {
                objProxy.realmSet$services((String) json.getString("services"));
            }
        }
        if (json.has("grupoTipoVino")) {
            if (json.isNull("grupoTipoVino")) {
                objProxy.realmSet$grupoTipoVino(null);
            } else {
                objProxy.realmSet$grupoTipoVino((String) json.getString("grupoTipoVino"));
            }
        }
        if (json.has("categoriaAlojamiento")) {
            if (json.isNull("categoriaAlojamiento")) {
                objProxy.realmSet$categoriaAlojamiento(null);
            } else {
                objProxy.realmSet$categoriaAlojamiento((String) json.getString("categoriaAlojamiento"));
            }
        }
        if (json.has("docType")) {
            if (json.isNull("docType")) {
                objProxy.realmSet$docType(null);
            } else {
                objProxy.realmSet$docType((String) json.getString("docType"));
            }
        }
        if (json.has("tier")) {
            if (json.isNull("tier")) {
                objProxy.realmSet$tier(null);
            } else {
                objProxy.realmSet$tier((String) json.getString("tier"));
            }
        }
        if (json.has("sortDistance")) {
            if (json.isNull("sortDistance")) {
                objProxy.realmSet$sortDistance(null);
            } else {
                objProxy.realmSet$sortDistance((String) json.getString("sortDistance"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                objProxy.realmSet$distance(null);
            } else {
                objProxy.realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("filterUid")) {
            if (json.isNull("filterUid")) {
                objProxy.realmSet$filterUid(null);
            } else {
                objProxy.realmSet$filterUid((String) json.getString("filterUid"));
            }
        }
        // rpp is read as a string even if the JSON holds a number, through getString's coercion.
        if (json.has("rpp")) {
            if (json.isNull("rpp")) {
                objProxy.realmSet$rpp(null);
            } else {
                objProxy.realmSet$rpp((String) json.getString("rpp"));
            }
        }
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                objProxy.realmSet$provinceId(null);
            } else {
                objProxy.realmSet$provinceId((String) json.getString("provinceId"));
            }
        }
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                objProxy.realmSet$communityId(null);
            } else {
                objProxy.realmSet$communityId((String) json.getString("communityId"));
            }
        }
        if (json.has("tesaurusId")) {
            if (json.isNull("tesaurusId")) {
                objProxy.realmSet$tesaurusId(null);
            } else {
                objProxy.realmSet$tesaurusId((String) json.getString("tesaurusId"));
            }
        }
        if (json.has("esDeElTenedor")) {
            if (json.isNull("esDeElTenedor")) {
                objProxy.realmSet$esDeElTenedor(null);
            } else {
                objProxy.realmSet$esDeElTenedor((String) json.getString("esDeElTenedor"));
            }
        }
        if (json.has("reservaDirecta")) {
            if (json.isNull("reservaDirecta")) {
                objProxy.realmSet$reservaDirecta(null);
            } else {
                objProxy.realmSet$reservaDirecta((String) json.getString("reservaDirecta"));
            }
        }
        if (json.has("categoriaSlug")) {
            if (json.isNull("categoriaSlug")) {
                objProxy.realmSet$categoriaSlug(null);
            } else {
                objProxy.realmSet$categoriaSlug((String) json.getString("categoriaSlug"));
            }
        }
        // Required columns cannot hold null, so an explicit null throws. By then the row already
        // exists and the earlier fields have been written.
        if (json.has("filtered")) {
            if (json.isNull("filtered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filtered' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false". Other
                // values throw JSONException.
                objProxy.realmSet$filtered((boolean) json.getBoolean("filtered"));
            }
        }
        if (json.has("mobileMode")) {
            if (json.isNull("mobileMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mobileMode' to null.");
            } else {
                objProxy.realmSet$mobileMode((boolean) json.getBoolean("mobileMode"));
            }
        }
        if (json.has("doubleSearch")) {
            if (json.isNull("doubleSearch")) {
                objProxy.realmSet$doubleSearch(null);
            } else {
                objProxy.realmSet$doubleSearch((String) json.getString("doubleSearch"));
            }
        }
        // Same rule as the boolean flags: null throws, while an absent key leaves the stored or
        // default value.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // getLong accepts a number or a numeric string. A fractional value is narrowed
                // with longValue, so 12.9 is stored as 12.
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("clusterizeInCLient")) {
            if (json.isNull("clusterizeInCLient")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clusterizeInCLient' to null.");
            } else {
                objProxy.realmSet$clusterizeInCLient((boolean) json.getBoolean("clusterizeInCLient"));
            }
        }
        // Returns the proxy. uiid is never written in this method, because the key was set when
        // the row was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SearchCriteria, then copies it into
     * the Realm with copyToRealm. It does not look up existing rows itself. Unknown names are
     * skipped, and null is accepted for text fields but rejected for required ones.
     */
    @SuppressWarnings("cast")
    public static SearchCriteria createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once the "uiid" name is seen, whether its value is a string or null.
        boolean jsonHasPrimaryKey = false;
        // A plain model object, not a proxy. The setters below just fill fields, and nothing is
        // written to the Realm until copyToRealm.
        final SearchCriteria obj = new SearchCriteria();
        final com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) obj;
        // beginObject fails unless the next token opens an object, so the reader must be
        // positioned at one.
        reader.beginObject();
        // Names are matched one at a time in input order. A name repeated in the input overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("supracategoriasId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns numbers in their text form, so 42 is stored as "42".
                    objProxy.realmSet$supracategoriasId((String) reader.nextString());
                } else {
                    // The null token must be consumed before the loop continues. Otherwise the
                    // next nextName call would meet the null value.
                    reader.skipValue();
                    objProxy.realmSet$supracategoriasId(null);
                }
            } else if (name.equals("categoriasId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoriasId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoriasId(null);
                }
            } else if (name.equals("placeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeId(null);
                }
            } else if (name.equals("placeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeName(null);
                }
            } else if (name.equals("coords")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$coords((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$coords(null);
                }
            } else if (name.equals("query")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$query((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$query(null);
                }
            } else if (name.equals("eventTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventTypeId(null);
                }
            } else if (name.equals("eventCategoriaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventCategoriaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventCategoriaId(null);
                }
            } else if (name.equals("grupoCocinaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grupoCocinaId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$grupoCocinaId(null);
                }
            } else if (name.equals("precioId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$precioId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precioId(null);
                }
            } else if (name.equals("calificacionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calificacionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calificacionId(null);
                }
            } else if (name.equals("services")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$services((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$services(null);
                }
            } else if (name.equals("grupoTipoVino")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$grupoTipoVino((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$grupoTipoVino(null);
                }
            } else if (name.equals("categoriaAlojamiento")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoriaAlojamiento((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoriaAlojamiento(null);
                }
            } else if (name.equals("docType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$docType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$docType(null);
                }
            } else if (name.equals("tier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tier(null);
                }
            } else if (name.equals("sortDistance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sortDistance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sortDistance(null);
                }
            } else if (name.equals("distance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distance(null);
                }
            } else if (name.equals("filterUid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$filterUid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$filterUid(null);
                }
            } else if (name.equals("rpp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rpp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rpp(null);
                }
            } else if (name.equals("provinceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provinceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provinceId(null);
                }
            } else if (name.equals("communityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communityId(null);
                }
            } else if (name.equals("tesaurusId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tesaurusId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tesaurusId(null);
                }
            } else if (name.equals("esDeElTenedor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$esDeElTenedor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$esDeElTenedor(null);
                }
            } else if (name.equals("reservaDirecta")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reservaDirecta((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reservaDirecta(null);
                }
            } else if (name.equals("categoriaSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoriaSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoriaSlug(null);
                }
            } else if (name.equals("filtered")) {
                // For required columns the null is consumed and then rejected, so the reader sits
                // just past the bad value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'filtered' to null.");
                } else {
                    // nextBoolean accepts only a boolean token, so a quoted "true" makes it throw
                    // rather than convert.
                    objProxy.realmSet$filtered((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mobileMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mobileMode' to null.");
                } else {
                    objProxy.realmSet$mobileMode((boolean) reader.nextBoolean());
                }
            } else if (name.equals("doubleSearch")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$doubleSearch((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$doubleSearch(null);
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    // nextLong accepts a number, or a quoted number that fits a long exactly. A
                    // value like 1.5 makes it throw.
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("clusterizeInCLient")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clusterizeInCLient' to null.");
                } else {
                    objProxy.realmSet$clusterizeInCLient((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uiid")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Sets the key on the unmanaged object. copyToRealm later uses it to create
                    // the row.
                    objProxy.realmSet$uiid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uiid(null);
                }
                // Set after either branch, so "uiid": null counts as present and leads to a row
                // with a null key.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader can go on to whatever follows the object.
        reader.endObject();
        // The key check waits until the whole object is read, because "uiid" may appear at any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uiid'.");
        }
        // The returned object is the managed copy, not obj. obj remains an unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed counterpart of object in this Realm. An object already managed by the same
     * file is returned as is, and the cache is consulted next. With update true and an existing
     * row for the same uiid, that row is overwritten by update; otherwise copy creates a new row.
     * For example, with update true, uiid "a" found overwrites row "a", and uiid "b" not found
     * creates row "b".
     */
    public static SearchCriteria copyOrUpdate(Realm realm, SearchCriteria object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy without a realm in its state is treated like an unmanaged object and falls
            // through to the copy logic.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads. This check runs before the path
                // comparison, so an object from the same file but another thread is still
                // rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made during this operation, so an object
        // reached twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchCriteria) cachedRealmObject;
        }

        SearchCriteria realmObject = null;
        // Cleared below when no matching row exists, which turns the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SearchCriteria.class);
            long pkColumnIndex = ((SearchCriteriaColumnInfo) realm.getSchema().getColumnInfo(SearchCriteria.class)).uiidIndex;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the accessor interface, so the same call works for proxies
            // and for plain model objects.
            String value = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$uiid();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false, so values assigned while the proxy is built leave
                    // the existing row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SearchCriteria.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy();
                    // Cached before update copies the fields, in the same order copy uses for new
                    // objects.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the copy branch below will create one.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Reuses the proxy bound to the found row, and update overwrites every non-key column.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's uiid and copies the other 31 fields through the
     * setters. The cache check first returns any proxy already made for newObject in this
     * operation.
     */
    public static SearchCriteria copy(Realm realm, SearchCriteria newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchCriteria) cachedRealmObject;
        }

        // Default values are rejected here.
        SearchCriteria realmObject = realm.createObjectInternal(SearchCriteria.class, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) newObject).realmGet$uiid(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a lookup of newObject during the copy finds this
        // proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) newObject;
        com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) realmObject;

        // Construction has finished by now, so each setter takes the checked write path and a null
        // clears its column.
        realmObjectCopy.realmSet$supracategoriasId(realmObjectSource.realmGet$supracategoriasId());
        realmObjectCopy.realmSet$categoriasId(realmObjectSource.realmGet$categoriasId());
        realmObjectCopy.realmSet$placeId(realmObjectSource.realmGet$placeId());
        realmObjectCopy.realmSet$placeName(realmObjectSource.realmGet$placeName());
        realmObjectCopy.realmSet$coords(realmObjectSource.realmGet$coords());
        realmObjectCopy.realmSet$query(realmObjectSource.realmGet$query());
        realmObjectCopy.realmSet$eventTypeId(realmObjectSource.realmGet$eventTypeId());
        realmObjectCopy.realmSet$eventCategoriaId(realmObjectSource.realmGet$eventCategoriaId());
        realmObjectCopy.realmSet$grupoCocinaId(realmObjectSource.realmGet$grupoCocinaId());
        realmObjectCopy.realmSet$precioId(realmObjectSource.realmGet$precioId());
        realmObjectCopy.realmSet$calificacionId(realmObjectSource.realmGet$calificacionId());
        realmObjectCopy.realmSet$services(realmObjectSource.realmGet$services());
        realmObjectCopy.realmSet$grupoTipoVino(realmObjectSource.realmGet$grupoTipoVino());
        realmObjectCopy.realmSet$categoriaAlojamiento(realmObjectSource.realmGet$categoriaAlojamiento());
        realmObjectCopy.realmSet$docType(realmObjectSource.realmGet$docType());
        realmObjectCopy.realmSet$tier(realmObjectSource.realmGet$tier());
        realmObjectCopy.realmSet$sortDistance(realmObjectSource.realmGet$sortDistance());
        realmObjectCopy.realmSet$distance(realmObjectSource.realmGet$distance());
        realmObjectCopy.realmSet$filterUid(realmObjectSource.realmGet$filterUid());
        realmObjectCopy.realmSet$rpp(realmObjectSource.realmGet$rpp());
        realmObjectCopy.realmSet$provinceId(realmObjectSource.realmGet$provinceId());
        realmObjectCopy.realmSet$communityId(realmObjectSource.realmGet$communityId());
        realmObjectCopy.realmSet$tesaurusId(realmObjectSource.realmGet$tesaurusId());
        realmObjectCopy.realmSet$esDeElTenedor(realmObjectSource.realmGet$esDeElTenedor());
        realmObjectCopy.realmSet$reservaDirecta(realmObjectSource.realmGet$reservaDirecta());
        realmObjectCopy.realmSet$categoriaSlug(realmObjectSource.realmGet$categoriaSlug());
        // Primitive fields copy their raw values, so false and 0 are written like any other value.
        realmObjectCopy.realmSet$filtered(realmObjectSource.realmGet$filtered());
        realmObjectCopy.realmSet$mobileMode(realmObjectSource.realmGet$mobileMode());
        realmObjectCopy.realmSet$doubleSearch(realmObjectSource.realmGet$doubleSearch());
        realmObjectCopy.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        realmObjectCopy.realmSet$clusterizeInCLient(realmObjectSource.realmGet$clusterizeInCLient());
        // uiid is not set here, because createObjectInternal already stored it as the row's key.
        return realmObject;
    }

    /**
     * Adds object as a new row through native table calls, without creating a proxy, and returns
     * its row index. An object already managed by this file returns its existing index. A second
     * object with an existing uiid throws instead of overwriting.
     */
    public static long insert(Realm realm, SearchCriteria object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Objects from another Realm file are treated as unmanaged and inserted as new rows
            // here.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SearchCriteria.class);
        // The native pointer is fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        SearchCriteriaColumnInfo columnInfo = (SearchCriteriaColumnInfo) realm.getSchema().getColumnInfo(SearchCriteria.class);
        long pkColumnIndex = columnInfo.uiidIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$uiid();
        if (primaryKeyValue == null) {
            // A null key is searched as null, so a second object with a null uiid also counts as a
            // duplicate.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set. The other columns start at their initial
            // values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws, so the cache.put and the field writes below are never reached for a
            // duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row index so that insert(Iterator) skips this object if the same
        // instance appears again.
        cache.put(object, rowIndex);
        String realmGet$supracategoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$supracategoriasId();
        // A null value is skipped rather than written. The row is new, so the column still holds
        // its initial value.
        if (realmGet$supracategoriasId != null) {
            // The final false marks a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.supracategoriasIdIndex, rowIndex, realmGet$supracategoriasId, false);
        }
        String realmGet$categoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriasId();
        if (realmGet$categoriasId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriasIdIndex, rowIndex, realmGet$categoriasId, false);
        }
        String realmGet$placeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdIndex, rowIndex, realmGet$placeId, false);
        }
        String realmGet$placeName = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeName();
        if (realmGet$placeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeNameIndex, rowIndex, realmGet$placeName, false);
        }
        String realmGet$coords = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$coords();
        if (realmGet$coords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coordsIndex, rowIndex, realmGet$coords, false);
        }
        String realmGet$query = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$query();
        if (realmGet$query != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
        }
        String realmGet$eventTypeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventTypeId();
        if (realmGet$eventTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId, false);
        }
        String realmGet$eventCategoriaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventCategoriaId();
        if (realmGet$eventCategoriaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventCategoriaIdIndex, rowIndex, realmGet$eventCategoriaId, false);
        }
        String realmGet$grupoCocinaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoCocinaId();
        if (realmGet$grupoCocinaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grupoCocinaIdIndex, rowIndex, realmGet$grupoCocinaId, false);
        }
        String realmGet$precioId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$precioId();
        if (realmGet$precioId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precioIdIndex, rowIndex, realmGet$precioId, false);
        }
        String realmGet$calificacionId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$calificacionId();
        if (realmGet$calificacionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calificacionIdIndex, rowIndex, realmGet$calificacionId, false);
        }
        String realmGet$services = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$services();
        if (realmGet$services != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesIndex, rowIndex, realmGet$services, false);
        }
        String realmGet$grupoTipoVino = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoTipoVino();
        if (realmGet$grupoTipoVino != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grupoTipoVinoIndex, rowIndex, realmGet$grupoTipoVino, false);
        }
        String realmGet$categoriaAlojamiento = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaAlojamiento();
        if (realmGet$categoriaAlojamiento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriaAlojamientoIndex, rowIndex, realmGet$categoriaAlojamiento, false);
        }
        String realmGet$docType = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$docType();
        if (realmGet$docType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docTypeIndex, rowIndex, realmGet$docType, false);
        }
        String realmGet$tier = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tier();
        if (realmGet$tier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
        }
        String realmGet$sortDistance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$sortDistance();
        if (realmGet$sortDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortDistanceIndex, rowIndex, realmGet$sortDistance, false);
        }
        String realmGet$distance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        }
        String realmGet$filterUid = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filterUid();
        if (realmGet$filterUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterUidIndex, rowIndex, realmGet$filterUid, false);
        }
        String realmGet$rpp = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$rpp();
        if (realmGet$rpp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rppIndex, rowIndex, realmGet$rpp, false);
        }
        String realmGet$provinceId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$provinceId();
        if (realmGet$provinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, realmGet$provinceId, false);
        }
        String realmGet$communityId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        }
        String realmGet$tesaurusId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tesaurusId();
        if (realmGet$tesaurusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tesaurusIdIndex, rowIndex, realmGet$tesaurusId, false);
        }
        String realmGet$esDeElTenedor = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$esDeElTenedor();
        if (realmGet$esDeElTenedor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esDeElTenedorIndex, rowIndex, realmGet$esDeElTenedor, false);
        }
        String realmGet$reservaDirecta = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$reservaDirecta();
        if (realmGet$reservaDirecta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservaDirectaIndex, rowIndex, realmGet$reservaDirecta, false);
        }
        String realmGet$categoriaSlug = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaSlug();
        if (realmGet$categoriaSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriaSlugIndex, rowIndex, realmGet$categoriaSlug, false);
        }
        // Primitive columns are always written because there is no null to skip, so filtered false
        // is stored as false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.filteredIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filtered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileModeIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$mobileMode(), false);
        String realmGet$doubleSearch = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$doubleSearch();
        if (realmGet$doubleSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doubleSearchIndex, rowIndex, realmGet$doubleSearch, false);
        }
        // timestamp goes through nativeSetLong with the raw long value.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.clusterizeInCLientIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$clusterizeInCLient(), false);
        // Returns the index of the newly created row, which the caller can use to address it.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once, then each
     * object not yet in cache is handled like the single-object insert. A duplicate uiid throws at
     * that object, and rows written before it in the batch stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchCriteria.class);
        long tableNativePtr = table.getNativePtr();
        SearchCriteriaColumnInfo columnInfo = (SearchCriteriaColumnInfo) realm.getSchema().getColumnInfo(SearchCriteria.class);
        long pkColumnIndex = columnInfo.uiidIndex;
        SearchCriteria object = null;
        // The iterator may yield any RealmModel. The cast assumes every element is a
        // SearchCriteria, and anything else throws ClassCastException.
        while (objects.hasNext()) {
            object = (SearchCriteria) objects.next();
            // Objects already handled in this batch, including repeats of the same instance, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this file are recorded with their existing index and
                        // are not copied again.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$uiid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws for the whole call at this point, after the earlier
                    // objects were inserted.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in the single-object insert, null text values are skipped because the row was
                // just created.
                String realmGet$supracategoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$supracategoriasId();
                if (realmGet$supracategoriasId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supracategoriasIdIndex, rowIndex, realmGet$supracategoriasId, false);
                }
                String realmGet$categoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriasId();
                if (realmGet$categoriasId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriasIdIndex, rowIndex, realmGet$categoriasId, false);
                }
                String realmGet$placeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeIdIndex, rowIndex, realmGet$placeId, false);
                }
                String realmGet$placeName = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeName();
                if (realmGet$placeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeNameIndex, rowIndex, realmGet$placeName, false);
                }
                String realmGet$coords = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$coords();
                if (realmGet$coords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coordsIndex, rowIndex, realmGet$coords, false);
                }
                String realmGet$query = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$query();
                if (realmGet$query != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
                }
                String realmGet$eventTypeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventTypeId();
                if (realmGet$eventTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId, false);
                }
                String realmGet$eventCategoriaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventCategoriaId();
                if (realmGet$eventCategoriaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventCategoriaIdIndex, rowIndex, realmGet$eventCategoriaId, false);
                }
                String realmGet$grupoCocinaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoCocinaId();
                if (realmGet$grupoCocinaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grupoCocinaIdIndex, rowIndex, realmGet$grupoCocinaId, false);
                }
                String realmGet$precioId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$precioId();
                if (realmGet$precioId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precioIdIndex, rowIndex, realmGet$precioId, false);
                }
                String realmGet$calificacionId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$calificacionId();
                if (realmGet$calificacionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calificacionIdIndex, rowIndex, realmGet$calificacionId, false);
                }
                String realmGet$services = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$services();
                if (realmGet$services != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesIndex, rowIndex, realmGet$services, false);
                }
                String realmGet$grupoTipoVino = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoTipoVino();
                if (realmGet$grupoTipoVino != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grupoTipoVinoIndex, rowIndex, realmGet$grupoTipoVino, false);
                }
                String realmGet$categoriaAlojamiento = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaAlojamiento();
                if (realmGet$categoriaAlojamiento != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriaAlojamientoIndex, rowIndex, realmGet$categoriaAlojamiento, false);
                }
                String realmGet$docType = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$docType();
                if (realmGet$docType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.docTypeIndex, rowIndex, realmGet$docType, false);
                }
                String realmGet$tier = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tier();
                if (realmGet$tier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
                }
                String realmGet$sortDistance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$sortDistance();
                if (realmGet$sortDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortDistanceIndex, rowIndex, realmGet$sortDistance, false);
                }
                String realmGet$distance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
                }
                String realmGet$filterUid = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filterUid();
                if (realmGet$filterUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterUidIndex, rowIndex, realmGet$filterUid, false);
                }
                String realmGet$rpp = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$rpp();
                if (realmGet$rpp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rppIndex, rowIndex, realmGet$rpp, false);
                }
                String realmGet$provinceId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$provinceId();
                if (realmGet$provinceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, realmGet$provinceId, false);
                }
                String realmGet$communityId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$communityId();
                if (realmGet$communityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
                }
                String realmGet$tesaurusId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tesaurusId();
                if (realmGet$tesaurusId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tesaurusIdIndex, rowIndex, realmGet$tesaurusId, false);
                }
                String realmGet$esDeElTenedor = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$esDeElTenedor();
                if (realmGet$esDeElTenedor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esDeElTenedorIndex, rowIndex, realmGet$esDeElTenedor, false);
                }
                String realmGet$reservaDirecta = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$reservaDirecta();
                if (realmGet$reservaDirecta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reservaDirectaIndex, rowIndex, realmGet$reservaDirecta, false);
                }
                String realmGet$categoriaSlug = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaSlug();
                if (realmGet$categoriaSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriaSlugIndex, rowIndex, realmGet$categoriaSlug, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.filteredIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filtered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileModeIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$mobileMode(), false);
                String realmGet$doubleSearch = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$doubleSearch();
                if (realmGet$doubleSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doubleSearchIndex, rowIndex, realmGet$doubleSearch, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$timestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.clusterizeInCLientIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$clusterizeInCLient(), false);
            }
        }
    }

    /**
     * Like insert, but a matching uiid reuses the existing row instead of throwing, and every
     * column is written, nulls included. For example, for an existing row "a" with query "x",
     * writing an object with uiid "a" and query null leaves query null.
     */
    public static long insertOrUpdate(Realm realm, SearchCriteria object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SearchCriteria.class);
        long tableNativePtr = table.getNativePtr();
        SearchCriteriaColumnInfo columnInfo = (SearchCriteriaColumnInfo) realm.getSchema().getColumnInfo(SearchCriteria.class);
        long pkColumnIndex = columnInfo.uiidIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$uiid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$supracategoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$supracategoriasId();
        if (realmGet$supracategoriasId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supracategoriasIdIndex, rowIndex, realmGet$supracategoriasId, false);
        } else {
            // Null must be written explicitly, because a reused row may hold an old value that
            // would otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.supracategoriasIdIndex, rowIndex, false);
        }
        String realmGet$categoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriasId();
        if (realmGet$categoriasId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriasIdIndex, rowIndex, realmGet$categoriasId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoriasIdIndex, rowIndex, false);
        }
        String realmGet$placeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdIndex, rowIndex, realmGet$placeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeIdIndex, rowIndex, false);
        }
        String realmGet$placeName = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeName();
        if (realmGet$placeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeNameIndex, rowIndex, realmGet$placeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeNameIndex, rowIndex, false);
        }
        String realmGet$coords = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$coords();
        if (realmGet$coords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coordsIndex, rowIndex, realmGet$coords, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coordsIndex, rowIndex, false);
        }
        String realmGet$query = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$query();
        if (realmGet$query != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.queryIndex, rowIndex, false);
        }
        String realmGet$eventTypeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventTypeId();
        if (realmGet$eventTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, false);
        }
        String realmGet$eventCategoriaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventCategoriaId();
        if (realmGet$eventCategoriaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventCategoriaIdIndex, rowIndex, realmGet$eventCategoriaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventCategoriaIdIndex, rowIndex, false);
        }
        String realmGet$grupoCocinaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoCocinaId();
        if (realmGet$grupoCocinaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grupoCocinaIdIndex, rowIndex, realmGet$grupoCocinaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grupoCocinaIdIndex, rowIndex, false);
        }
        String realmGet$precioId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$precioId();
        if (realmGet$precioId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.precioIdIndex, rowIndex, realmGet$precioId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precioIdIndex, rowIndex, false);
        }
        String realmGet$calificacionId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$calificacionId();
        if (realmGet$calificacionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calificacionIdIndex, rowIndex, realmGet$calificacionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calificacionIdIndex, rowIndex, false);
        }
        String realmGet$services = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$services();
        if (realmGet$services != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesIndex, rowIndex, realmGet$services, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesIndex, rowIndex, false);
        }
        String realmGet$grupoTipoVino = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoTipoVino();
        if (realmGet$grupoTipoVino != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.grupoTipoVinoIndex, rowIndex, realmGet$grupoTipoVino, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grupoTipoVinoIndex, rowIndex, false);
        }
        String realmGet$categoriaAlojamiento = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaAlojamiento();
        if (realmGet$categoriaAlojamiento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriaAlojamientoIndex, rowIndex, realmGet$categoriaAlojamiento, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoriaAlojamientoIndex, rowIndex, false);
        }
        String realmGet$docType = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$docType();
        if (realmGet$docType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.docTypeIndex, rowIndex, realmGet$docType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.docTypeIndex, rowIndex, false);
        }
        String realmGet$tier = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tier();
        if (realmGet$tier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tierIndex, rowIndex, false);
        }
        String realmGet$sortDistance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$sortDistance();
        if (realmGet$sortDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortDistanceIndex, rowIndex, realmGet$sortDistance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortDistanceIndex, rowIndex, false);
        }
        String realmGet$distance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
        }
        String realmGet$filterUid = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filterUid();
        if (realmGet$filterUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterUidIndex, rowIndex, realmGet$filterUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterUidIndex, rowIndex, false);
        }
        String realmGet$rpp = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$rpp();
        if (realmGet$rpp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rppIndex, rowIndex, realmGet$rpp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rppIndex, rowIndex, false);
        }
        String realmGet$provinceId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$provinceId();
        if (realmGet$provinceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, realmGet$provinceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, false);
        }
        String realmGet$communityId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
        }
        String realmGet$tesaurusId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tesaurusId();
        if (realmGet$tesaurusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tesaurusIdIndex, rowIndex, realmGet$tesaurusId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tesaurusIdIndex, rowIndex, false);
        }
        String realmGet$esDeElTenedor = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$esDeElTenedor();
        if (realmGet$esDeElTenedor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esDeElTenedorIndex, rowIndex, realmGet$esDeElTenedor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.esDeElTenedorIndex, rowIndex, false);
        }
        String realmGet$reservaDirecta = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$reservaDirecta();
        if (realmGet$reservaDirecta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reservaDirectaIndex, rowIndex, realmGet$reservaDirecta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reservaDirectaIndex, rowIndex, false);
        }
        String realmGet$categoriaSlug = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaSlug();
        if (realmGet$categoriaSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoriaSlugIndex, rowIndex, realmGet$categoriaSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoriaSlugIndex, rowIndex, false);
        }
        // Required columns are written unconditionally, just as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.filteredIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filtered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileModeIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$mobileMode(), false);
        String realmGet$doubleSearch = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$doubleSearch();
        if (realmGet$doubleSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doubleSearchIndex, rowIndex, realmGet$doubleSearch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doubleSearchIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.clusterizeInCLientIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$clusterizeInCLient(), false);
        // Returns the row index, which is the same as the existing row's index when the key
        // matched.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table, pointer and column info across the batch.
     * Objects are written in iterator order, and nulls overwrite stored values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchCriteria.class);
        long tableNativePtr = table.getNativePtr();
        SearchCriteriaColumnInfo columnInfo = (SearchCriteriaColumnInfo) realm.getSchema().getColumnInfo(SearchCriteria.class);
        long pkColumnIndex = columnInfo.uiidIndex;
        SearchCriteria object = null;
        while (objects.hasNext()) {
            object = (SearchCriteria) objects.next();
            // Instances already processed in this call are skipped, so passing the same object
            // twice writes it once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$uiid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // There is no duplicate check here. Two distinct objects with the same uiid in one
                // batch both write to one row, and the later one wins.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$supracategoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$supracategoriasId();
                if (realmGet$supracategoriasId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supracategoriasIdIndex, rowIndex, realmGet$supracategoriasId, false);
                } else {
                    // Nulls are written explicitly because the row may be an existing one holding
                    // older values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.supracategoriasIdIndex, rowIndex, false);
                }
                String realmGet$categoriasId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriasId();
                if (realmGet$categoriasId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriasIdIndex, rowIndex, realmGet$categoriasId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoriasIdIndex, rowIndex, false);
                }
                String realmGet$placeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeIdIndex, rowIndex, realmGet$placeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeIdIndex, rowIndex, false);
                }
                String realmGet$placeName = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$placeName();
                if (realmGet$placeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeNameIndex, rowIndex, realmGet$placeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeNameIndex, rowIndex, false);
                }
                String realmGet$coords = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$coords();
                if (realmGet$coords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coordsIndex, rowIndex, realmGet$coords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coordsIndex, rowIndex, false);
                }
                String realmGet$query = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$query();
                if (realmGet$query != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.queryIndex, rowIndex, false);
                }
                String realmGet$eventTypeId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventTypeId();
                if (realmGet$eventTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, false);
                }
                String realmGet$eventCategoriaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$eventCategoriaId();
                if (realmGet$eventCategoriaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventCategoriaIdIndex, rowIndex, realmGet$eventCategoriaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventCategoriaIdIndex, rowIndex, false);
                }
                String realmGet$grupoCocinaId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoCocinaId();
                if (realmGet$grupoCocinaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grupoCocinaIdIndex, rowIndex, realmGet$grupoCocinaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.grupoCocinaIdIndex, rowIndex, false);
                }
                String realmGet$precioId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$precioId();
                if (realmGet$precioId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.precioIdIndex, rowIndex, realmGet$precioId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precioIdIndex, rowIndex, false);
                }
                String realmGet$calificacionId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$calificacionId();
                if (realmGet$calificacionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calificacionIdIndex, rowIndex, realmGet$calificacionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calificacionIdIndex, rowIndex, false);
                }
                String realmGet$services = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$services();
                if (realmGet$services != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesIndex, rowIndex, realmGet$services, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicesIndex, rowIndex, false);
                }
                String realmGet$grupoTipoVino = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$grupoTipoVino();
                if (realmGet$grupoTipoVino != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.grupoTipoVinoIndex, rowIndex, realmGet$grupoTipoVino, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.grupoTipoVinoIndex, rowIndex, false);
                }
                String realmGet$categoriaAlojamiento = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaAlojamiento();
                if (realmGet$categoriaAlojamiento != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriaAlojamientoIndex, rowIndex, realmGet$categoriaAlojamiento, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoriaAlojamientoIndex, rowIndex, false);
                }
                String realmGet$docType = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$docType();
                if (realmGet$docType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.docTypeIndex, rowIndex, realmGet$docType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.docTypeIndex, rowIndex, false);
                }
                String realmGet$tier = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tier();
                if (realmGet$tier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tierIndex, rowIndex, realmGet$tier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tierIndex, rowIndex, false);
                }
                String realmGet$sortDistance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$sortDistance();
                if (realmGet$sortDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortDistanceIndex, rowIndex, realmGet$sortDistance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortDistanceIndex, rowIndex, false);
                }
                String realmGet$distance = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
                }
                String realmGet$filterUid = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filterUid();
                if (realmGet$filterUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filterUidIndex, rowIndex, realmGet$filterUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filterUidIndex, rowIndex, false);
                }
                String realmGet$rpp = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$rpp();
                if (realmGet$rpp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rppIndex, rowIndex, realmGet$rpp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rppIndex, rowIndex, false);
                }
                String realmGet$provinceId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$provinceId();
                if (realmGet$provinceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, realmGet$provinceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, false);
                }
                String realmGet$communityId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$communityId();
                if (realmGet$communityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.communityIdIndex, rowIndex, realmGet$communityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.communityIdIndex, rowIndex, false);
                }
                String realmGet$tesaurusId = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$tesaurusId();
                if (realmGet$tesaurusId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tesaurusIdIndex, rowIndex, realmGet$tesaurusId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tesaurusIdIndex, rowIndex, false);
                }
                String realmGet$esDeElTenedor = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$esDeElTenedor();
                if (realmGet$esDeElTenedor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esDeElTenedorIndex, rowIndex, realmGet$esDeElTenedor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.esDeElTenedorIndex, rowIndex, false);
                }
                String realmGet$reservaDirecta = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$reservaDirecta();
                if (realmGet$reservaDirecta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reservaDirectaIndex, rowIndex, realmGet$reservaDirecta, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reservaDirectaIndex, rowIndex, false);
                }
                String realmGet$categoriaSlug = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$categoriaSlug();
                if (realmGet$categoriaSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoriaSlugIndex, rowIndex, realmGet$categoriaSlug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoriaSlugIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.filteredIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$filtered(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileModeIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$mobileMode(), false);
                String realmGet$doubleSearch = ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$doubleSearch();
                if (realmGet$doubleSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doubleSearchIndex, rowIndex, realmGet$doubleSearch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doubleSearchIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$timestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.clusterizeInCLientIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) object).realmGet$clusterizeInCLient(), false);
            }
        }
    }

    /**
     * Builds an unmanaged SearchCriteria from the values of a managed one, read through the proxy
     * getters. currentDepth and maxDepth bound how deep the caller's walk goes, and with no link
     * properties in this schema they only decide whether a copy is made. For example, with
     * maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static SearchCriteria createDetachedCopy(SearchCriteria realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input or a depth beyond maxDepth yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchCriteria unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchCriteria();
            // Cached before the fields are filled, so a path that leads back to this object reuses
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so it is reused as is.
                return (SearchCriteria)cachedObject.object;
            }
            // Seen before only at a greater depth, so the same instance is refilled and its
            // minDepth lowered. For example, cached at minDepth 3 and now reached at depth 1, it
            // is refilled and minDepth becomes 1.
            unmanagedObject = (SearchCriteria)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain model object, so these setters fill fields, not rows.
        com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$supracategoriasId(realmSource.realmGet$supracategoriasId());
        unmanagedCopy.realmSet$categoriasId(realmSource.realmGet$categoriasId());
        unmanagedCopy.realmSet$placeId(realmSource.realmGet$placeId());
        unmanagedCopy.realmSet$placeName(realmSource.realmGet$placeName());
        unmanagedCopy.realmSet$coords(realmSource.realmGet$coords());
        unmanagedCopy.realmSet$query(realmSource.realmGet$query());
        unmanagedCopy.realmSet$eventTypeId(realmSource.realmGet$eventTypeId());
        unmanagedCopy.realmSet$eventCategoriaId(realmSource.realmGet$eventCategoriaId());
        unmanagedCopy.realmSet$grupoCocinaId(realmSource.realmGet$grupoCocinaId());
        unmanagedCopy.realmSet$precioId(realmSource.realmGet$precioId());
        unmanagedCopy.realmSet$calificacionId(realmSource.realmGet$calificacionId());
        unmanagedCopy.realmSet$services(realmSource.realmGet$services());
        unmanagedCopy.realmSet$grupoTipoVino(realmSource.realmGet$grupoTipoVino());
        unmanagedCopy.realmSet$categoriaAlojamiento(realmSource.realmGet$categoriaAlojamiento());
        unmanagedCopy.realmSet$docType(realmSource.realmGet$docType());
        unmanagedCopy.realmSet$tier(realmSource.realmGet$tier());
        unmanagedCopy.realmSet$sortDistance(realmSource.realmGet$sortDistance());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$filterUid(realmSource.realmGet$filterUid());
        unmanagedCopy.realmSet$rpp(realmSource.realmGet$rpp());
        unmanagedCopy.realmSet$provinceId(realmSource.realmGet$provinceId());
        unmanagedCopy.realmSet$communityId(realmSource.realmGet$communityId());
        unmanagedCopy.realmSet$tesaurusId(realmSource.realmGet$tesaurusId());
        unmanagedCopy.realmSet$esDeElTenedor(realmSource.realmGet$esDeElTenedor());
        unmanagedCopy.realmSet$reservaDirecta(realmSource.realmGet$reservaDirecta());
        unmanagedCopy.realmSet$categoriaSlug(realmSource.realmGet$categoriaSlug());
        unmanagedCopy.realmSet$filtered(realmSource.realmGet$filtered());
        unmanagedCopy.realmSet$mobileMode(realmSource.realmGet$mobileMode());
        unmanagedCopy.realmSet$doubleSearch(realmSource.realmGet$doubleSearch());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$clusterizeInCLient(realmSource.realmGet$clusterizeInCLient());
        // uiid is copied as well, unlike in copy and update, because the detached object has no
        // row that holds the key.
        unmanagedCopy.realmSet$uiid(realmSource.realmGet$uiid());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values and
     * returns realmObject. The key is left alone because copyOrUpdate matched the two objects by
     * uiid.
     */
    static SearchCriteria update(Realm realm, SearchCriteria realmObject, SearchCriteria newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface realmObjectTarget = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) realmObject;
        com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxyInterface) newObject;
        // The setters on the managed target take the checked Row path, so a write transaction must
        // be open.
        realmObjectTarget.realmSet$supracategoriasId(realmObjectSource.realmGet$supracategoriasId());
        realmObjectTarget.realmSet$categoriasId(realmObjectSource.realmGet$categoriasId());
        realmObjectTarget.realmSet$placeId(realmObjectSource.realmGet$placeId());
        realmObjectTarget.realmSet$placeName(realmObjectSource.realmGet$placeName());
        realmObjectTarget.realmSet$coords(realmObjectSource.realmGet$coords());
        realmObjectTarget.realmSet$query(realmObjectSource.realmGet$query());
        realmObjectTarget.realmSet$eventTypeId(realmObjectSource.realmGet$eventTypeId());
        realmObjectTarget.realmSet$eventCategoriaId(realmObjectSource.realmGet$eventCategoriaId());
        realmObjectTarget.realmSet$grupoCocinaId(realmObjectSource.realmGet$grupoCocinaId());
        realmObjectTarget.realmSet$precioId(realmObjectSource.realmGet$precioId());
        realmObjectTarget.realmSet$calificacionId(realmObjectSource.realmGet$calificacionId());
        realmObjectTarget.realmSet$services(realmObjectSource.realmGet$services());
        realmObjectTarget.realmSet$grupoTipoVino(realmObjectSource.realmGet$grupoTipoVino());
        realmObjectTarget.realmSet$categoriaAlojamiento(realmObjectSource.realmGet$categoriaAlojamiento());
        realmObjectTarget.realmSet$docType(realmObjectSource.realmGet$docType());
        realmObjectTarget.realmSet$tier(realmObjectSource.realmGet$tier());
        realmObjectTarget.realmSet$sortDistance(realmObjectSource.realmGet$sortDistance());
        realmObjectTarget.realmSet$distance(realmObjectSource.realmGet$distance());
        realmObjectTarget.realmSet$filterUid(realmObjectSource.realmGet$filterUid());
        realmObjectTarget.realmSet$rpp(realmObjectSource.realmGet$rpp());
        realmObjectTarget.realmSet$provinceId(realmObjectSource.realmGet$provinceId());
        realmObjectTarget.realmSet$communityId(realmObjectSource.realmGet$communityId());
        realmObjectTarget.realmSet$tesaurusId(realmObjectSource.realmGet$tesaurusId());
        realmObjectTarget.realmSet$esDeElTenedor(realmObjectSource.realmGet$esDeElTenedor());
        realmObjectTarget.realmSet$reservaDirecta(realmObjectSource.realmGet$reservaDirecta());
        realmObjectTarget.realmSet$categoriaSlug(realmObjectSource.realmGet$categoriaSlug());
        realmObjectTarget.realmSet$filtered(realmObjectSource.realmGet$filtered());
        realmObjectTarget.realmSet$mobileMode(realmObjectSource.realmGet$mobileMode());
        realmObjectTarget.realmSet$doubleSearch(realmObjectSource.realmGet$doubleSearch());
        realmObjectTarget.realmSet$timestamp(realmObjectSource.realmGet$timestamp());
        realmObjectTarget.realmSet$clusterizeInCLient(realmObjectSource.realmGet$clusterizeInCLient());
        return realmObject;
    }

    /**
     * Exposes the Realm binding to the static helpers, which read its realm and row to decide
     * whether an object is already stored in a given file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies hash equally. For example, row index 4294967299 (2^32 + 3) folds
     * to 3 ^ 1 = 2 in the last term.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 and 31 are the usual seed and multiplier for combining several hashes into one.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves lets both halves of the long row index affect the int
        // result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: the same Realm path, the same table
     * name and the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an unmanaged SearchCriteria never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy aSearchCriteria = (com_bratanex_guia_restaurantes_lib_model_generic_SearchCriteriaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSearchCriteria.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchCriteria.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last. It distinguishes rows once file and table are known to
        // match.
        if (proxyState.getRow$realm().getIndex() != aSearchCriteria.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
