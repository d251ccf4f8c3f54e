/*
 * Maps the TripDiscover model onto one row of the "TripDiscover" table, so that each accessor
 * reads or writes a column instead of a Java field. TripDiscoverColumnInfo resolves the column
 * indexes once from the schema, and the proxy keeps them together with a ProxyState that ties it
 * to a Realm and a row. The static helpers move data into the table along four paths: from a
 * JSONObject, from a JsonReader stream, by copying an object graph (copyOrUpdate, which picks copy
 * or update), and by native bulk writes (insert and insertOrUpdate). createDetachedCopy goes the
 * other way and builds plain objects down to a chosen depth. Before a proxy is constructed, the
 * thread-local BaseRealm.objectContext must be set, because the proxy reads it in
 * realm$injectObjectContext, and callers clear it in a finally block afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
 * Managed subclass of TripDiscover. Each persisted getter and setter is overridden to go through
 * proxyState's row, using the indexes in columnInfo. The four RealmList fields cache the wrappers
 * over the link-list columns, so repeated calls to a list getter return the same live list.
 */
public class com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy extends com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface {

    /**
     * Holds the table column index of each of the fifteen persisted properties, counted from the
     * fields and the addColumnDetails calls below. They are looked up once per schema, so an
     * accessor reads a stored long instead of searching for a column by name on every call.
     */
    static final class TripDiscoverColumnInfo extends ColumnInfo {
        long idIndex;
        long tituloIndex;
        long estado_viajeIndex;
        long fecha_inicioIndex;
        long fecha_finIndex;
        long kmsIndex;
        long imagen_destacadaIndex;
        long imagen_altIndex;
        long imagen_titleIndex;
        long imagen_descriptionIndex;
        long destinosIndex;
        long usuariosIndex;
        long planes_recomendadosIndex;
        long planesIndex;
        long routeIndex;

        /**
         * Resolves every index from the "TripDiscover" object schema. super(15) sizes the base for
         * fifteen columns. Each addColumnDetails call maps a Java field name to the internal
         * column name, which is the same string here, and returns that column's index. Adding a
         * persisted property to the model needs a matching field and line here, a line in
         * copy(ColumnInfo, ColumnInfo), and a line in createExpectedObjectSchemaInfo; otherwise
         * its index stays 0 and its accessors point at the wrong column.
         */
        TripDiscoverColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TripDiscover");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tituloIndex = addColumnDetails("titulo", "titulo", objectSchemaInfo);
            this.estado_viajeIndex = addColumnDetails("estado_viaje", "estado_viaje", objectSchemaInfo);
            this.fecha_inicioIndex = addColumnDetails("fecha_inicio", "fecha_inicio", objectSchemaInfo);
            this.fecha_finIndex = addColumnDetails("fecha_fin", "fecha_fin", objectSchemaInfo);
            this.kmsIndex = addColumnDetails("kms", "kms", objectSchemaInfo);
            this.imagen_destacadaIndex = addColumnDetails("imagen_destacada", "imagen_destacada", objectSchemaInfo);
            this.imagen_altIndex = addColumnDetails("imagen_alt", "imagen_alt", objectSchemaInfo);
            this.imagen_titleIndex = addColumnDetails("imagen_title", "imagen_title", objectSchemaInfo);
            this.imagen_descriptionIndex = addColumnDetails("imagen_description", "imagen_description", objectSchemaInfo);
            this.destinosIndex = addColumnDetails("destinos", "destinos", objectSchemaInfo);
            this.usuariosIndex = addColumnDetails("usuarios", "usuarios", objectSchemaInfo);
            this.planes_recomendadosIndex = addColumnDetails("planes_recomendados", "planes_recomendados", objectSchemaInfo);
            this.planesIndex = addColumnDetails("planes", "planes", objectSchemaInfo);
            this.routeIndex = addColumnDetails("route", "route", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor records whether the copy may be changed, and copy
         * then transfers every index from src, so the new instance matches src column for column.
         */
        TripDiscoverColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new TripDiscoverColumnInfo with the same indexes and the mutability asked for.
         * It goes through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TripDiscoverColumnInfo(this, mutable);
        }

        /**
         * Copies all fifteen indexes from one instance to another. Both arguments are cast to
         * TripDiscoverColumnInfo, so passing column info built for another model fails with a
         * ClassCastException before any index is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TripDiscoverColumnInfo src = (TripDiscoverColumnInfo) rawSrc;
            final TripDiscoverColumnInfo dst = (TripDiscoverColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tituloIndex = src.tituloIndex;
            dst.estado_viajeIndex = src.estado_viajeIndex;
            dst.fecha_inicioIndex = src.fecha_inicioIndex;
            dst.fecha_finIndex = src.fecha_finIndex;
            dst.kmsIndex = src.kmsIndex;
            dst.imagen_destacadaIndex = src.imagen_destacadaIndex;
            dst.imagen_altIndex = src.imagen_altIndex;
            dst.imagen_titleIndex = src.imagen_titleIndex;
            dst.imagen_descriptionIndex = src.imagen_descriptionIndex;
            dst.destinosIndex = src.destinosIndex;
            dst.usuariosIndex = src.usuariosIndex;
            dst.planes_recomendadosIndex = src.planes_recomendadosIndex;
            dst.planesIndex = src.planesIndex;
            dst.routeIndex = src.routeIndex;
        }
    }

    /**
     * Built once when the class initializes and then returned to every caller of
     * getExpectedObjectSchemaInfo. No call rebuilds it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the context's column info. Every accessor
     * dereferences it, so an accessor used before injection fails with a NullPointerException.
     */
    private TripDiscoverColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the accept-default-value flag and the excluded field
     * names. It stays null until realm$injectObjectContext runs. The constructor and every
     * accessor dereference it.
     */
    private ProxyState<com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover> proxyState;
    /**
     * Created by realmGet$destinos on first use and reused afterwards. The usuarios,
     * planes_recomendados and planes fields below follow the same lazy rule in their own getters.
     */
    private RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosRealmList;
    private RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosRealmList;
    private RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosRealmList;
    private RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesRealmList;

    /**
     * Marks construction as finished. Until this point, setters called while the superclass
     * initializes its fields take their isUnderConstruction branches, which honour the
     * accept-default-value flag and the excluded fields. The call dereferences proxyState, so
     * realm$injectObjectContext must already have run by the time this body executes.
     */
    com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the ProxyState from the thread-local object context, which the caller must set just
     * before constructing the proxy. That context supplies the Realm, the row, the column info,
     * the default-value flag and the excluded fields. The early return turns any later call into a
     * no-op, so the first binding is kept even if the context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the current thread's context. copyOrUpdate and createOrUpdateUsingJsonObject fill
        // it in just before `new` and clear it in a finally block, so outside that window this
        // method would pick up whatever the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TripDiscoverColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid must pass before the row is touched. The value is then read straight from the
     * id column. The schema allows a null id, and then this returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * id is the primary key. While the object is being constructed, any default value assigned to
     * it is dropped, because the key is already fixed by createObjectInternal. After construction,
     * every call ends in an exception, from checkIfValid or from the RealmException below. The id
     * of a managed TripDiscover is therefore set only when its row is created.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the titulo column from the bound row after the Realm check. A null column value comes
     * back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$titulo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tituloIndex);
    }

    /**
     * Setter with two phases. During construction, a value is written only when the context
     * accepts default values. It goes through the table-level setter with the final argument true,
     * which marks it as a default-value write, and then returns without the Realm check. After
     * construction, the Realm is checked and the row is written directly. null becomes setNull,
     * which the schema permits because titulo is declared not required.
     */
    public void realmSet$titulo(String value) {
        if (proxyState.isUnderConstruction()) {
            // A false flag here means the proxy was built for an existing row (copyOrUpdate,
            // update mode of the JSON loader). Any value from a field initializer in the model
            // class is discarded, so it cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken directly from proxyState. The Realm check is skipped in this
            // branch, so it runs inside object creation.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tituloIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tituloIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tituloIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tituloIndex, value);
    }

    /**
     * Reads the estado_viaje column after the Realm check. It may return null, because the column
     * is not required.
     */
    @SuppressWarnings("cast")
    public String realmGet$estado_viaje() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.estado_viajeIndex);
    }

    /**
     * Writes estado_viaje with the same two phases as realmSet$titulo: during construction only
     * when defaults are accepted and with the default-value marker, afterwards through the row
     * after the Realm check. null clears the column.
     */
    public void realmSet$estado_viaje(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estado_viajeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.estado_viajeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estado_viajeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estado_viajeIndex, value);
    }

    /**
     * Returns the fecha_inicio column as stored, a nullable string, after validating the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$fecha_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fecha_inicioIndex);
    }

    /**
     * Same construction and post-construction handling as realmSet$titulo, applied to the
     * fecha_inicio column. A null argument is stored as a null column value, not as an empty
     * string.
     */
    public void realmSet$fecha_inicio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_inicioIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fecha_inicioIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fecha_inicioIndex, value);
    }

    /**
     * Returns the fecha_fin column as stored, a nullable string, after validating the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$fecha_fin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fecha_finIndex);
    }

    /**
     * Writes fecha_fin with the two-phase pattern of realmSet$titulo. During construction, nothing
     * is stored unless the context accepts default values.
     */
    public void realmSet$fecha_fin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_finIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fecha_finIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_finIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fecha_finIndex, value);
    }

    /**
     * Returns kms as the string held in its column. The schema declares it STRING, so no number
     * conversion happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$kms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kmsIndex);
    }

    /**
     * Writes kms with the two-phase pattern of realmSet$titulo. The text is stored as given, and
     * null is stored as a null column value.
     */
    public void realmSet$kms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kmsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.kmsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kmsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kmsIndex, value);
    }

    /**
     * Returns the imagen_destacada column as a nullable string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$imagen_destacada() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imagen_destacadaIndex);
    }

    /**
     * Writes imagen_destacada with the two-phase pattern of realmSet$titulo, including the
     * default-value marker while under construction.
     */
    public void realmSet$imagen_destacada(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_destacadaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagen_destacadaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagen_destacadaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagen_destacadaIndex, value);
    }

    /**
     * Returns the imagen_alt column as a nullable string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$imagen_alt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imagen_altIndex);
    }

    /**
     * Writes imagen_alt with the two-phase pattern of realmSet$titulo. Defaults are dropped when
     * the context rejects them.
     */
    public void realmSet$imagen_alt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_altIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagen_altIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagen_altIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagen_altIndex, value);
    }

    /**
     * Returns the imagen_title column as a nullable string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$imagen_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imagen_titleIndex);
    }

    /**
     * Writes imagen_title with the two-phase pattern of realmSet$titulo. null becomes setNull in
     * both phases.
     */
    public void realmSet$imagen_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagen_titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagen_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagen_titleIndex, value);
    }

    /**
     * Returns the imagen_description column as a nullable string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$imagen_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imagen_descriptionIndex);
    }

    /**
     * Writes imagen_description with the two-phase pattern of realmSet$titulo.
     */
    public void realmSet$imagen_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagen_descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagen_descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagen_descriptionIndex, value);
    }

    /**
     * Wraps the link-list column in a RealmList of PlanDestino over the row's OsList and caches it
     * in destinosRealmList. Later calls skip getModelList and return the same live list, so edits
     * made through it reach the stored links. The Realm check runs on every call, including cache
     * hits.
     */
    @SuppressWarnings("cast")
    public RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> realmGet$destinos() {
        proxyState.getRealm$realm().checkIfValid();
        if (destinosRealmList != null) {
            return destinosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.destinosIndex);
            destinosRealmList = new RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino>(com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino.class, osList, proxyState.getRealm$realm());
            return destinosRealmList;
        }
    }

    /**
     * Replaces the stored destinos links. During construction the method returns early when
     * defaults are rejected or "destinos" is in the excluded fields. createOrUpdateUsingJsonObject
     * excludes list keys present in its JSON so that it can fill them itself. An unmanaged list is
     * first rebuilt: null and managed elements are kept as they are, and each unmanaged element is
     * copied into the Realm with copyToRealm. Note that the construction branch has no return of
     * its own, so it falls through to the shared write below.
     */
    public void realmSet$destinos(RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("destinos")) {
                return;
            }
            // Only unmanaged lists are rebuilt. A managed RealmList passes through unchanged, and
            // its elements are assumed to be managed already when their row indexes are read
            // below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> original = value;
                value = new RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino>();
                for (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared write step for both phases. When the size of the new list equals the stored size,
        // links are overwritten in place; otherwise the stored list is emptied and refilled.
        // Example: with 3 stored links, a 3-element value leads to three setRow calls, a 2-element
        // value to removeAll and then two addRow calls, and null to removeAll and an early return.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.destinosIndex);
        // objects is 0 for null. The in-place branch also requires a non-null value, so null with
        // an empty stored list still takes removeAll and returns.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its row index is read. The cast to
                // RealmObjectProxy on the next line depends on the element being a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first keeps positions exact when the sizes differ. The loop below then
            // appends the new links in the order of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects ; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy, cached RealmList of User over the usuarios link column, built the same way as
     * realmGet$destinos. Every call checks the Realm first.
     */
    @SuppressWarnings("cast")
    public RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> realmGet$usuarios() {
        proxyState.getRealm$realm().checkIfValid();
        if (usuariosRealmList != null) {
            return usuariosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usuariosIndex);
            usuariosRealmList = new RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User>(com.bratanex.guia.restaurantes.lib.model.generic.User.class, osList, proxyState.getRealm$realm());
            return usuariosRealmList;
        }
    }

    /**
     * Replaces the usuarios links. During construction it follows the same rules as
     * realmSet$destinos: defaults may be rejected, "usuarios" may be excluded, and unmanaged User
     * elements are copied into the Realm. Then it overwrites in place when the sizes match, or
     * clears and appends otherwise. A null value leaves the stored list empty.
     */
    public void realmSet$usuarios(RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("usuarios")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> original = value;
                value = new RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User>();
                for (com.bratanex.guia.restaurantes.lib.model.generic.User item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and from the construction branch above, which has no
        // return of its own. The stored list is changed only here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usuariosIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each User element must be valid in this Realm before its row index is linked.
                // The proxy cast below requires a managed element.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects ; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy, cached RealmList of Resource over the planes_recomendados column. It is separate from
     * planesRealmList even though both hold Resource links.
     */
    @SuppressWarnings("cast")
    public RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> realmGet$planes_recomendados() {
        proxyState.getRealm$realm().checkIfValid();
        if (planes_recomendadosRealmList != null) {
            return planes_recomendadosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planes_recomendadosIndex);
            planes_recomendadosRealmList = new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>(com.bratanex.guia.restaurantes.lib.model.rrtt.Resource.class, osList, proxyState.getRealm$realm());
            return planes_recomendadosRealmList;
        }
    }

    /**
     * Replaces the planes_recomendados links with the same construction rules and write strategy
     * as realmSet$destinos. Example: with 2 stored links and a 2-element value, index 0 and index
     * 1 are re-pointed in place; with a 5-element value the list is cleared and all 5 are
     * appended.
     */
    public void realmSet$planes_recomendados(RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("planes_recomendados")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> original = value;
                value = new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>();
                for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared write path for planes_recomendados, reached after construction and from the
        // construction branch above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planes_recomendadosIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects ; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> realmGet$planes() {
        proxyState.getRealm$realm().checkIfValid();
        if (planesRealmList != null) {
            return planesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planesIndex);
            planesRealmList = new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>(com.bratanex.guia.restaurantes.lib.model.rrtt.Resource.class, osList, proxyState.getRealm$realm());
            return planesRealmList;
        }
    }

    /**
     * Replaces the planes links with the same construction rules and write strategy as
     * realmSet$destinos. The excluded-field check uses the exact property name "planes".
     */
    public void realmSet$planes(RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("planes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> original = value;
                value = new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>();
                for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared write path for planes. A null value removes all links and returns before the
        // append loop.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planesIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects ; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the route column as a nullable string after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$route() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeIndex);
    }

    /**
     * Writes route with the two-phase pattern of realmSet$titulo: during construction only when
     * defaults are accepted, then through the row with null as setNull.
     */
    public void realmSet$route(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.routeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.routeIndex, value);
    }

    /**
     * Describes the table this proxy expects. The builder reserves room for 15 persisted and 0
     * computed properties. id is a STRING marked primary key and indexed but not required, so a
     * null id is allowed. The other string properties are neither indexed nor required. The four
     * LIST link properties point to the PlanDestino, User, Resource and Resource classes, in the
     * same order as the column info fields.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TripDiscover", 15, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("titulo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("estado_viaje", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fecha_inicio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fecha_fin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("kms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagen_destacada", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagen_alt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagen_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagen_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("destinos", RealmFieldType.LIST, "PlanDestino");
        builder.addPersistedLinkProperty("usuarios", RealmFieldType.LIST, "User");
        builder.addPersistedLinkProperty("planes_recomendados", RealmFieldType.LIST, "Resource");
        builder.addPersistedLinkProperty("planes", RealmFieldType.LIST, "Resource");
        builder.addPersistedProperty("route", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization. It does not rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column index holder for a concrete schema. Its indexes depend on that schema,
     * not on the declaration order above.
     */
    public static TripDiscoverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TripDiscoverColumnInfo(schemaInfo);
    }

    /**
     * Name under which this model's table and schema entries are found. It matches the name given
     * to the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "TripDiscover";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TripDiscover";
    }

    /**
     * Creates or updates a managed TripDiscover from a JSONObject. With update set, an existing
     * row with the same id is bound to a proxy that rejects default values. Otherwise a new object
     * is created from the "id" value, and a JSON object without the "id" key is rejected. Then
     * only the keys present in the JSON are applied: an absent key leaves the field untouched, and
     * a JSON null writes null. A list key replaces the stored list, with each element created or
     * updated through its own proxy and the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4, one slot for each link-list property that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover obj = null;
        if (update) {
            Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
            // Index of the id column in this Realm's schema, used as the primary-key column for
            // the lookup below.
            long pkColumnIndex = ((TripDiscoverColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So in update mode, a JSON
            // object without "id" looks for an existing row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the next proxy to the found row with acceptDefaultValue false and no
                    // excluded fields, so its construction leaves the stored columns alone. The
                    // finally block clears the thread-local context even if construction throws,
                    // so no later construction picks it up by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. A new row has to be created.
        if (obj == null) {
            // Each list key found in the JSON is excluded from default values during
            // createObjectInternal. Otherwise the model's default lists could be written first and
            // then replaced by the JSON arrays below.
            if (json.has("destinos")) {
                excludeFields.add("destinos");
            }
            if (json.has("usuarios")) {
                excludeFields.add("usuarios");
            }
            if (json.has("planes_recomendados")) {
                excludeFields.add("planes_recomendados");
            }
            if (json.has("planes")) {
                excludeFields.add("planes");
            }
            if (json.has("id")) {
                // A present "id" with a JSON null creates the row with a null primary key, which
                // the schema allows.
                if (json.isNull("id")) {
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy) realm.createObjectInternal(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy) realm.createObjectInternal(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without "id" there is no key to create the row with, so creation is refused with
                // an IllegalArgumentException.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is either a bound proxy or a newly created managed object, so each setter
        // below writes straight to its row.
        final com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) obj;
        // has() is checked before isNull(). This keeps "missing" apart from "explicitly null":
        // only the second clears the column.
        if (json.has("titulo")) {
            if (json.isNull("titulo")) {
                objProxy.realmSet$titulo(null);
            } else {
                objProxy.realmSet$titulo((String) json.getString("titulo"));
            }
        }
        if (json.has("estado_viaje")) {
            if (json.isNull("estado_viaje")) {
                objProxy.realmSet$estado_viaje(null);
            } else {
                objProxy.realmSet$estado_viaje((String) json.getString("estado_viaje"));
            }
        }
        if (json.has("fecha_inicio")) {
            if (json.isNull("fecha_inicio")) {
                objProxy.realmSet$fecha_inicio(null);
            } else {
                objProxy.realmSet$fecha_inicio((String) json.getString("fecha_inicio"));
            }
        }
        if (json.has("fecha_fin")) {
            if (json.isNull("fecha_fin")) {
                objProxy.realmSet$fecha_fin(null);
            } else {
                objProxy.realmSet$fecha_fin((String) json.getString("fecha_fin"));
            }
        }
        if (json.has("kms")) {
            if (json.isNull("kms")) {
                objProxy.realmSet$kms(null);
            } else {
                objProxy.realmSet$kms((String) json.getString("kms"));
            }
        }
        if (json.has("imagen_destacada")) {
            if (json.isNull("imagen_destacada")) {
                objProxy.realmSet$imagen_destacada(null);
            } else {
                objProxy.realmSet$imagen_destacada((String) json.getString("imagen_destacada"));
            }
        }
        if (json.has("imagen_alt")) {
            if (json.isNull("imagen_alt")) {
                objProxy.realmSet$imagen_alt(null);
            } else {
                objProxy.realmSet$imagen_alt((String) json.getString("imagen_alt"));
            }
        }
        if (json.has("imagen_title")) {
            if (json.isNull("imagen_title")) {
                objProxy.realmSet$imagen_title(null);
            } else {
                objProxy.realmSet$imagen_title((String) json.getString("imagen_title"));
            }
        }
        if (json.has("imagen_description")) {
            if (json.isNull("imagen_description")) {
                objProxy.realmSet$imagen_description(null);
            } else {
                objProxy.realmSet$imagen_description((String) json.getString("imagen_description"));
            }
        }
        // A JSON null for "destinos" empties the stored list through realmSet$destinos(null). An
        // array replaces the stored contents.
        if (json.has("destinos")) {
            if (json.isNull("destinos")) {
                objProxy.realmSet$destinos(null);
            } else {
                // Cleared first, so the result holds exactly the array's elements in array order.
                // Each realmGet$destinos call returns the same cached list.
                objProxy.realmGet$destinos().clear();
                JSONArray array = json.getJSONArray("destinos");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element goes through the PlanDestino proxy's own JSON loader with
                    // the same update flag. The returned object is appended.
                    com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino item = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$destinos().add(item);
                }
            }
        }
        // Same handling as destinos for usuarios: null empties the list, and an array replaces it
        // with users created or updated from each element.
        if (json.has("usuarios")) {
            if (json.isNull("usuarios")) {
                objProxy.realmSet$usuarios(null);
            } else {
                objProxy.realmGet$usuarios().clear();
                JSONArray array = json.getJSONArray("usuarios");
                for (int i = 0; i < array.length(); i++) {
                    com.bratanex.guia.restaurantes.lib.model.generic.User item = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$usuarios().add(item);
                }
            }
        }
        // Same handling for planes_recomendados: each element becomes a Resource through the
        // Resource proxy's JSON loader.
        if (json.has("planes_recomendados")) {
            if (json.isNull("planes_recomendados")) {
                objProxy.realmSet$planes_recomendados(null);
            } else {
                objProxy.realmGet$planes_recomendados().clear();
                JSONArray array = json.getJSONArray("planes_recomendados");
                for (int i = 0; i < array.length(); i++) {
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$planes_recomendados().add(item);
                }
            }
        }
        // Same handling for planes. It is filled independently of planes_recomendados, even though
        // both use the Resource loader.
        if (json.has("planes")) {
            if (json.isNull("planes")) {
                objProxy.realmSet$planes(null);
            } else {
                objProxy.realmGet$planes().clear();
                JSONArray array = json.getJSONArray("planes");
                for (int i = 0; i < array.length(); i++) {
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$planes().add(item);
                }
            }
        }
        // route is applied last, like the other string fields: only when the key exists, with a
        // JSON null writing null.
        if (json.has("route")) {
            if (json.isNull("route")) {
                objProxy.realmSet$route(null);
            } else {
                objProxy.realmSet$route((String) json.getString("route"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged TripDiscover and then hands it
     * to copyToRealm. It never looks up an existing row, so matching rows are not updated. Names
     * it does not know are skipped. The primary-key check runs only after the whole object has
     * been read.
     */
    @SuppressWarnings("cast")
    public static com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // objProxy is the plain model object cast to the accessor interface. The setters it
        // reaches are the model's own, so values go into Java fields and realmSet$id does not
        // throw here.
        final com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover obj = new com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover();
        final com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Non-null values are read as strings. A null token must still be consumed with
                // skipValue so that the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id as well, so {"id": null} passes the check below and produces a
                // null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("titulo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titulo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titulo(null);
                }
            } else if (name.equals("estado_viaje")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$estado_viaje((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$estado_viaje(null);
                }
            } else if (name.equals("fecha_inicio")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fecha_inicio((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fecha_inicio(null);
                }
            } else if (name.equals("fecha_fin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fecha_fin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fecha_fin(null);
                }
            } else if (name.equals("kms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$kms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$kms(null);
                }
            } else if (name.equals("imagen_destacada")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imagen_destacada((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imagen_destacada(null);
                }
            } else if (name.equals("imagen_alt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imagen_alt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imagen_alt(null);
                }
            } else if (name.equals("imagen_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imagen_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imagen_title(null);
                }
            } else if (name.equals("imagen_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imagen_description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imagen_description(null);
                }
            } else if (name.equals("destinos")) {
                // A null array consumes the token and leaves destinos null on the unmanaged
                // object. Otherwise a new list is attached first and then filled element by
                // element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$destinos(null);
                } else {
                    objProxy.realmSet$destinos(new RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each PlanDestino is parsed from the same reader by its proxy's stream
                        // loader, which must consume exactly one object per call for the loop to
                        // stay aligned.
                        com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino item = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$destinos().add(item);
                    }
                    // endArray closes the array opened above, so the outer loop can continue with
                    // the next name.
                    reader.endArray();
                }
            } else if (name.equals("usuarios")) {
                // Same stream handling for usuarios: a null token gives a null list, and an array
                // gives a new list of parsed User objects.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usuarios(null);
                } else {
                    objProxy.realmSet$usuarios(new RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.bratanex.guia.restaurantes.lib.model.generic.User item = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$usuarios().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("planes_recomendados")) {
                // Same stream handling for planes_recomendados. Each element is parsed by the
                // Resource proxy's stream loader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$planes_recomendados(null);
                } else {
                    objProxy.realmSet$planes_recomendados(new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$planes_recomendados().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("planes")) {
                // Same stream handling for planes, also parsed through the Resource loader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$planes(null);
                } else {
                    objProxy.realmSet$planes(new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$planes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("route")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route(null);
                }
            } else {
                // Names with no matching property are skipped with skipValue, including their
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // The object is closed before the primary-key check, so the stream is already past this
        // object when the exception below is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled plain object, with its nested lists, into managed data and
        // returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying or updating an object graph. A proxy already in a Realm on another
     * thread is refused. A proxy from a Realm at the same path is returned unchanged. After a
     * cache check, in update mode it looks for a row with the same id: if found, it binds a proxy
     * to that row and calls update; if not, it calls copy. The cache maps source objects to their
     * managed counterparts within one operation.
     */
    public static com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover copyOrUpdate(Realm realm, com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no Realm skips these checks and is handled like any unmanaged object
            // below.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a Realm with a different path, on the same thread, falls through
                // and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied or bound earlier in the same
        // operation, for example a TripDiscover reached twice through lists. The earlier result is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover) cachedRealmObject;
        }

        com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
            long pkColumnIndex = ((TripDiscoverColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$id();
            // A null id searches for the row whose primary key is null, as the schema allows one.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row, update mode becomes a plain copy. Note that copy still
                // receives the original update flag, so nested objects can still be updated.
                canUpdate = false;
            } else {
                try {
                    // The proxy bound to the existing row rejects defaults, so constructing it
                    // changes no stored column before update copies the source's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy();
                    // Cached before update runs, so a link from a nested object back to this
                    // source resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was asked for and a row with this id exists.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row keyed by the source's id and copies every other property into it.
     * String fields are copied directly. Each list is cleared and refilled with managed
     * counterparts of the source elements: one already in the cache is reused, and any other goes
     * through its proxy's copyOrUpdate with the same update flag.
     */
    public static com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover copy(Realm realm, com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover realmObject = realm.createObjectInternal(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class, ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered right after creation and before any field is copied, so cycles in the graph
        // that lead back to newObject end at this managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) newObject;
        com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$titulo(realmObjectSource.realmGet$titulo());
        realmObjectCopy.realmSet$estado_viaje(realmObjectSource.realmGet$estado_viaje());
        realmObjectCopy.realmSet$fecha_inicio(realmObjectSource.realmGet$fecha_inicio());
        realmObjectCopy.realmSet$fecha_fin(realmObjectSource.realmGet$fecha_fin());
        realmObjectCopy.realmSet$kms(realmObjectSource.realmGet$kms());
        realmObjectCopy.realmSet$imagen_destacada(realmObjectSource.realmGet$imagen_destacada());
        realmObjectCopy.realmSet$imagen_alt(realmObjectSource.realmGet$imagen_alt());
        realmObjectCopy.realmSet$imagen_title(realmObjectSource.realmGet$imagen_title());
        realmObjectCopy.realmSet$imagen_description(realmObjectSource.realmGet$imagen_description());

        RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosList = realmObjectSource.realmGet$destinos();
        // A null source list is skipped, and the new row keeps whatever list construction gave it.
        if (destinosList != null) {
            RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosRealmList = realmObjectCopy.realmGet$destinos();
            // The target list is emptied before filling, so defaults applied at creation cannot
            // remain alongside the copied elements.
            destinosRealmList.clear();
            for (int i = 0; i < destinosList.size(); i++) {
                com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem = destinosList.get(i);
                // cachedischarge is the managed counterpart already produced for this element in
                // the same operation, if any.
                com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino cachedischarge = (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino) cache.get(destinosItem);
                if (cachedischarge != null) {
                    destinosRealmList.add(cachedischarge);
                } else {
                    // An element not yet copied is passed to its own proxy's copyOrUpdate with the
                    // cache, which adds its result there.
                    destinosRealmList.add(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.copyOrUpdate(realm, destinosItem, update, cache));
                }
            }
        }

        // usuarios is copied the same way as destinos, through the User proxy's copyOrUpdate for
        // any element not in the cache.
        RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosList = realmObjectSource.realmGet$usuarios();
        if (usuariosList != null) {
            RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosRealmList = realmObjectCopy.realmGet$usuarios();
            usuariosRealmList.clear();
            for (int i = 0; i < usuariosList.size(); i++) {
                com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem = usuariosList.get(i);
                com.bratanex.guia.restaurantes.lib.model.generic.User cachedischarge = (com.bratanex.guia.restaurantes.lib.model.generic.User) cache.get(usuariosItem);
                if (cachedischarge != null) {
                    usuariosRealmList.add(cachedischarge);
                } else {
                    usuariosRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.copyOrUpdate(realm, usuariosItem, update, cache));
                }
            }
        }

        // planes_recomendados is copied the same way. The cache is shared with planes, so a
        // Resource that appears in both lists is copied once.
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosList = realmObjectSource.realmGet$planes_recomendados();
        if (planes_recomendadosList != null) {
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosRealmList = realmObjectCopy.realmGet$planes_recomendados();
            planes_recomendadosRealmList.clear();
            for (int i = 0; i < planes_recomendadosList.size(); i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource cachedischarge = (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource) cache.get(planes_recomendadosItem);
                if (cachedischarge != null) {
                    planes_recomendadosRealmList.add(cachedischarge);
                } else {
                    planes_recomendadosRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planes_recomendadosItem, update, cache));
                }
            }
        }

        // planes is copied the same way. An element already copied through planes_recomendados
        // comes from the cache.
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesList = realmObjectSource.realmGet$planes();
        if (planesList != null) {
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesRealmList = realmObjectCopy.realmGet$planes();
            planesRealmList.clear();
            for (int i = 0; i < planesList.size(); i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem = planesList.get(i);
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource cachedischarge = (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource) cache.get(planesItem);
                if (cachedischarge != null) {
                    planesRealmList.add(cachedischarge);
                } else {
                    planesRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planesItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$route(realmObjectSource.realmGet$route());
        return realmObject;
    }

    /**
     * Writes one object through native table calls, without proxy objects. A proxy already stored
     * in a Realm with the same path only returns its row index. Otherwise a new row is created
     * under the object's id, and an existing row with that id is treated as an error. Only
     * non-null strings are written. Each link list is appended with the row index of every
     * element, taken from the cache or from a recursive insert. Returns the row index so a parent
     * can link to it.
     */
    public static long insert(Realm realm, com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long tableNativePtr = table.getNativePtr();
        TripDiscoverColumnInfo columnInfo = (TripDiscoverColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$id();
        // As in the other lookups, a null id looks for the row whose id is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this id is passed to throwDuplicatePrimaryKeyException. Plain
            // insert does not overwrite rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a nested element that links back to this
        // object finds its row in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$titulo();
        if (realmGet$titulo != null) {
            // The final false marks a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
        }
        String realmGet$estado_viaje = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$estado_viaje();
        if (realmGet$estado_viaje != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, realmGet$estado_viaje, false);
        }
        String realmGet$fecha_inicio = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_inicio();
        if (realmGet$fecha_inicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
        }
        String realmGet$fecha_fin = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_fin();
        if (realmGet$fecha_fin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
        }
        String realmGet$kms = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$kms();
        if (realmGet$kms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
        }
        String realmGet$imagen_destacada = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_destacada();
        if (realmGet$imagen_destacada != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
        }
        String realmGet$imagen_alt = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_alt();
        if (realmGet$imagen_alt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
        }
        String realmGet$imagen_title = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_title();
        if (realmGet$imagen_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
        }
        String realmGet$imagen_description = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_description();
        if (realmGet$imagen_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
        }

        RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$destinos();
        if (destinosList != null) {
            // The row was just created, so its list starts empty and addRow appends without any
            // removal.
            OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
            for (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem : destinosList) {
                Long cacheItemIndexdestinos = cache.get(destinosItem);
                // A missing cache entry means the element has not been written yet, so it is
                // inserted now. A repeated element reuses its row index.
                if (cacheItemIndexdestinos == null) {
                    cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insert(realm, destinosItem, cache);
                }
                destinosOsList.addRow(cacheItemIndexdestinos);
            }
        }

        // usuarios links are appended the same way, inserting each User not yet in the cache
        // through its proxy.
        RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$usuarios();
        if (usuariosList != null) {
            OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
            for (com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem : usuariosList) {
                Long cacheItemIndexusuarios = cache.get(usuariosItem);
                if (cacheItemIndexusuarios == null) {
                    cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insert(realm, usuariosItem, cache);
                }
                usuariosOsList.addRow(cacheItemIndexusuarios);
            }
        }

        // planes_recomendados links are appended the same way through the Resource proxy's insert.
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes_recomendados();
        if (planes_recomendadosList != null) {
            OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
            for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem : planes_recomendadosList) {
                Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                if (cacheItemIndexplanes_recomendados == null) {
                    cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, planes_recomendadosItem, cache);
                }
                planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
            }
        }

        // planes links are appended the same way. A Resource inserted for planes_recomendados is
        // found in the cache and is not inserted twice.
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes();
        if (planesList != null) {
            OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
            for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem : planesList) {
                Long cacheItemIndexplanes = cache.get(planesItem);
                if (cacheItemIndexplanes == null) {
                    cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, planesItem, cache);
                }
                planesOsList.addRow(cacheItemIndexplanes);
            }
        }

        String realmGet$route = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$route();
        if (realmGet$route != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once,
     * outside the loop. Objects already in the cache are skipped. Managed objects from a Realm
     * with the same path are only recorded with their row index. Each remaining object is written
     * exactly as in the single-object insert, including the error on an id that already exists.
     * Every element is cast to TripDiscover, so an iterator of another model fails with a
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long tableNativePtr = table.getNativePtr();
        TripDiscoverColumnInfo columnInfo = (TripDiscoverColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover object = null;
        while (objects.hasNext()) {
            object = (com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover) objects.next();
            // Skips objects written earlier in this call, or earlier in the same operation through
            // a link, which share the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Records the row index of a proxy stored in the Realm at the same path, so later
                // links to it resolve without writing anything.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in the single insert, an existing id is an error, not an update.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the lists are written, so self-references in the graph resolve to this
            // row.
            cache.put(object, rowIndex);
            String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$titulo();
            if (realmGet$titulo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
            }
            String realmGet$estado_viaje = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$estado_viaje();
            if (realmGet$estado_viaje != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, realmGet$estado_viaje, false);
            }
            String realmGet$fecha_inicio = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_inicio();
            if (realmGet$fecha_inicio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
            }
            String realmGet$fecha_fin = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_fin();
            if (realmGet$fecha_fin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
            }
            String realmGet$kms = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$kms();
            if (realmGet$kms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
            }
            String realmGet$imagen_destacada = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_destacada();
            if (realmGet$imagen_destacada != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
            }
            String realmGet$imagen_alt = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_alt();
            if (realmGet$imagen_alt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
            }
            String realmGet$imagen_title = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_title();
            if (realmGet$imagen_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
            }
            String realmGet$imagen_description = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_description();
            if (realmGet$imagen_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
            }

            // Link lists of new rows are only appended to, with elements resolved through the
            // cache or inserted recursively.
            RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$destinos();
            if (destinosList != null) {
                OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
                for (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem : destinosList) {
                    Long cacheItemIndexdestinos = cache.get(destinosItem);
                    if (cacheItemIndexdestinos == null) {
                        cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insert(realm, destinosItem, cache);
                    }
                    destinosOsList.addRow(cacheItemIndexdestinos);
                }
            }

            RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$usuarios();
            if (usuariosList != null) {
                OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
                for (com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem : usuariosList) {
                    Long cacheItemIndexusuarios = cache.get(usuariosItem);
                    if (cacheItemIndexusuarios == null) {
                        cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insert(realm, usuariosItem, cache);
                    }
                    usuariosOsList.addRow(cacheItemIndexusuarios);
                }
            }

            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes_recomendados();
            if (planes_recomendadosList != null) {
                OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
                for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem : planes_recomendadosList) {
                    Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                    if (cacheItemIndexplanes_recomendados == null) {
                        cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, planes_recomendadosItem, cache);
                    }
                    planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
                }
            }

            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes();
            if (planesList != null) {
                OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
                for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem : planesList) {
                    Long cacheItemIndexplanes = cache.get(planesItem);
                    if (cacheItemIndexplanes == null) {
                        cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, planesItem, cache);
                    }
                    planesOsList.addRow(cacheItemIndexplanes);
                }
            }

            String realmGet$route = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$route();
            if (realmGet$route != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
            }
        }
    }

    /**
     * Writes one object through native calls, reusing the row with the same id if one exists.
     * Unlike insert, null strings are written as null, so stale values in a reused row are
     * cleared. Each link list is rewritten: in place when the sizes match, otherwise cleared and
     * refilled. A null source list leaves the stored list empty. Elements are resolved through the
     * cache or a recursive insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long tableNativePtr = table.getNativePtr();
        TripDiscoverColumnInfo columnInfo = (TripDiscoverColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A new row is created only when no row has this id. Otherwise the existing row is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the lists, so links back to this object resolve to the row chosen here.
        cache.put(object, rowIndex);
        String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$titulo();
        if (realmGet$titulo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
        } else {
            // Explicitly nulls the column of a possibly reused row. Skipping this step would leave
            // the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.tituloIndex, rowIndex, false);
        }
        String realmGet$estado_viaje = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$estado_viaje();
        if (realmGet$estado_viaje != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, realmGet$estado_viaje, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, false);
        }
        String realmGet$fecha_inicio = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_inicio();
        if (realmGet$fecha_inicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, false);
        }
        String realmGet$fecha_fin = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_fin();
        if (realmGet$fecha_fin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, false);
        }
        String realmGet$kms = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$kms();
        if (realmGet$kms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kmsIndex, rowIndex, false);
        }
        String realmGet$imagen_destacada = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_destacada();
        if (realmGet$imagen_destacada != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, false);
        }
        String realmGet$imagen_alt = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_alt();
        if (realmGet$imagen_alt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, false);
        }
        String realmGet$imagen_title = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_title();
        if (realmGet$imagen_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, false);
        }
        String realmGet$imagen_description = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_description();
        if (realmGet$imagen_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, false);
        }

        // The OsList is opened before the source list is checked, so a null source can still clear
        // the stored links in the else branch.
        OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
        RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$destinos();
        // Same size: each position is re-pointed. Example: 3 stored and 3 new gives three setRow
        // calls. 3 stored and 4 new, or a null source, goes to removeAll and then appends.
        if (destinosList != null && destinosList.size() == destinosOsList.size()) {
            int objectCount = destinosList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem = destinosList.get(i);
                Long cacheItemIndexdestinos = cache.get(destinosItem);
                if (cacheItemIndexdestinos == null) {
                    // Elements go through insertOrUpdate as well, so a nested object with an
                    // existing id is updated rather than rejected.
                    cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                }
                destinosOsList.setRow(i, cacheItemIndexdestinos);
            }
        } else {
            destinosOsList.removeAll();
            if (destinosList != null) {
                for (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem : destinosList) {
                    Long cacheItemIndexdestinos = cache.get(destinosItem);
                    if (cacheItemIndexdestinos == null) {
                        cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                    }
                    destinosOsList.addRow(cacheItemIndexdestinos);
                }
            }
        }

        // usuarios is rewritten with the same size-based choice between setRow and removeAll plus
        // addRow.
        OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
        RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$usuarios();
        if (usuariosList != null && usuariosList.size() == usuariosOsList.size()) {
            int objectCount = usuariosList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem = usuariosList.get(i);
                Long cacheItemIndexusuarios = cache.get(usuariosItem);
                if (cacheItemIndexusuarios == null) {
                    cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                }
                usuariosOsList.setRow(i, cacheItemIndexusuarios);
            }
        } else {
            usuariosOsList.removeAll();
            if (usuariosList != null) {
                for (com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem : usuariosList) {
                    Long cacheItemIndexusuarios = cache.get(usuariosItem);
                    if (cacheItemIndexusuarios == null) {
                        cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                    }
                    usuariosOsList.addRow(cacheItemIndexusuarios);
                }
            }
        }

        // planes_recomendados is rewritten with the same size-based strategy. Resources are
        // resolved through the shared cache.
        OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes_recomendados();
        if (planes_recomendadosList != null && planes_recomendadosList.size() == planes_recomendadosOsList.size()) {
            int objectCount = planes_recomendadosList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                if (cacheItemIndexplanes_recomendados == null) {
                    cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem, cache);
                }
                planes_recomendadosOsList.setRow(i, cacheItemIndexplanes_recomendados);
            }
        } else {
            planes_recomendadosOsList.removeAll();
            if (planes_recomendadosList != null) {
                for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem : planes_recomendadosList) {
                    Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                    if (cacheItemIndexplanes_recomendados == null) {
                        cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem, cache);
                    }
                    planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
                }
            }
        }

        // planes is rewritten with the same size-based strategy. Here too, a null source list ends
        // with an empty stored list.
        OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes();
        if (planesList != null && planesList.size() == planesOsList.size()) {
            int objectCount = planesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem = planesList.get(i);
                Long cacheItemIndexplanes = cache.get(planesItem);
                if (cacheItemIndexplanes == null) {
                    cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planesItem, cache);
                }
                planesOsList.setRow(i, cacheItemIndexplanes);
            }
        } else {
            planesOsList.removeAll();
            if (planesList != null) {
                for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem : planesList) {
                    Long cacheItemIndexplanes = cache.get(planesItem);
                    if (cacheItemIndexplanes == null) {
                        cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planesItem, cache);
                    }
                    planesOsList.addRow(cacheItemIndexplanes);
                }
            }
        }

        String realmGet$route = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$route();
        if (realmGet$route != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
        } else {
            // route, like every other string, is nulled when the source is null, so the reused row
            // matches the source exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table data is resolved once. Cached objects are skipped.
     * Proxies stored in the Realm at the same path are only recorded. Every other object has its
     * row found or created by id and fully overwritten, including nulls and link lists, as in the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long tableNativePtr = table.getNativePtr();
        TripDiscoverColumnInfo columnInfo = (TripDiscoverColumnInfo) realm.getSchema().getColumnInfo(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover object = null;
        while (objects.hasNext()) {
            object = (com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // Unlike bulk insert, an existing id is not an error. That row is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$titulo();
            if (realmGet$titulo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tituloIndex, rowIndex, false);
            }
            String realmGet$estado_viaje = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$estado_viaje();
            if (realmGet$estado_viaje != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, realmGet$estado_viaje, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, false);
            }
            String realmGet$fecha_inicio = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_inicio();
            if (realmGet$fecha_inicio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, false);
            }
            String realmGet$fecha_fin = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$fecha_fin();
            if (realmGet$fecha_fin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, false);
            }
            String realmGet$kms = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$kms();
            if (realmGet$kms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kmsIndex, rowIndex, false);
            }
            String realmGet$imagen_destacada = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_destacada();
            if (realmGet$imagen_destacada != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, false);
            }
            String realmGet$imagen_alt = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_alt();
            if (realmGet$imagen_alt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, false);
            }
            String realmGet$imagen_title = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_title();
            if (realmGet$imagen_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, false);
            }
            String realmGet$imagen_description = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$imagen_description();
            if (realmGet$imagen_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, false);
            }

            // The stored list is opened before the source list is read, so a null source clears it
            // through removeAll.
            OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
            RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$destinos();
            if (destinosList != null && destinosList.size() == destinosOsList.size()) {
                int objectCount = destinosList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem = destinosList.get(i);
                    Long cacheItemIndexdestinos = cache.get(destinosItem);
                    if (cacheItemIndexdestinos == null) {
                        cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                    }
                    destinosOsList.setRow(i, cacheItemIndexdestinos);
                }
            } else {
                destinosOsList.removeAll();
                if (destinosList != null) {
                    for (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem : destinosList) {
                        Long cacheItemIndexdestinos = cache.get(destinosItem);
                        if (cacheItemIndexdestinos == null) {
                            cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                        }
                        destinosOsList.addRow(cacheItemIndexdestinos);
                    }
                }
            }

            OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
            RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$usuarios();
            if (usuariosList != null && usuariosList.size() == usuariosOsList.size()) {
                int objectCount = usuariosList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem = usuariosList.get(i);
                    Long cacheItemIndexusuarios = cache.get(usuariosItem);
                    if (cacheItemIndexusuarios == null) {
                        cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                    }
                    usuariosOsList.setRow(i, cacheItemIndexusuarios);
                }
            } else {
                usuariosOsList.removeAll();
                if (usuariosList != null) {
                    for (com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem : usuariosList) {
                        Long cacheItemIndexusuarios = cache.get(usuariosItem);
                        if (cacheItemIndexusuarios == null) {
                            cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                        }
                        usuariosOsList.addRow(cacheItemIndexusuarios);
                    }
                }
            }

            OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes_recomendados();
            if (planes_recomendadosList != null && planes_recomendadosList.size() == planes_recomendadosOsList.size()) {
                int objectCount = planes_recomendadosList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                    Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                    if (cacheItemIndexplanes_recomendados == null) {
                        cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem, cache);
                    }
                    planes_recomendadosOsList.setRow(i, cacheItemIndexplanes_recomendados);
                }
            } else {
                planes_recomendadosOsList.removeAll();
                if (planes_recomendadosList != null) {
                    for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem : planes_recomendadosList) {
                        Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                        if (cacheItemIndexplanes_recomendados == null) {
                            cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem, cache);
                        }
                        planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
                    }
                }
            }

            OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesList = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$planes();
            if (planesList != null && planesList.size() == planesOsList.size()) {
                int objectCount = planesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem = planesList.get(i);
                    Long cacheItemIndexplanes = cache.get(planesItem);
                    if (cacheItemIndexplanes == null) {
                        cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planesItem, cache);
                    }
                    planesOsList.setRow(i, cacheItemIndexplanes);
                }
            } else {
                planesOsList.removeAll();
                if (planesList != null) {
                    for (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem : planesList) {
                        Long cacheItemIndexplanes = cache.get(planesItem);
                        if (cacheItemIndexplanes == null) {
                            cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planesItem, cache);
                        }
                        planesOsList.addRow(cacheItemIndexplanes);
                    }
                }
            }

            String realmGet$route = ((com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) object).realmGet$route();
            if (realmGet$route != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TripDiscover, following links down to maxDepth. It
     * returns null when the input is null or currentDepth exceeds maxDepth. The cache maps each
     * managed object to its copy and the smallest depth at which it was filled. At currentDepth
     * equal to maxDepth all four lists are set to null. Example: maxDepth 0 copies the strings and
     * leaves every list null; maxDepth 1 also fills each list with copies made at depth 1.
     */
    public static com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover createDetachedCopy(com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover unmanagedObject;
        // First visit: a new plain object is cached with the current depth before its fields are
        // filled, so cycles back to it return this same object.
        if (cachedObject == null) {
            unmanagedObject = new com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so that copy reaches at least
                // as far and is returned as is.
                return (com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover)cachedObject.object;
            }
            // Seen before only at a greater depth, where fewer links were followed. The same
            // object is filled again from this shallower depth, and its recorded depth is lowered.
            unmanagedObject = (com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) realmObject;
        // unmanagedObject is a plain TripDiscover, so this is the model's own setter. The proxy's
        // realmSet$id, which throws after construction, is not involved.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$titulo(realmSource.realmGet$titulo());
        unmanagedCopy.realmSet$estado_viaje(realmSource.realmGet$estado_viaje());
        unmanagedCopy.realmSet$fecha_inicio(realmSource.realmGet$fecha_inicio());
        unmanagedCopy.realmSet$fecha_fin(realmSource.realmGet$fecha_fin());
        unmanagedCopy.realmSet$kms(realmSource.realmGet$kms());
        unmanagedCopy.realmSet$imagen_destacada(realmSource.realmGet$imagen_destacada());
        unmanagedCopy.realmSet$imagen_alt(realmSource.realmGet$imagen_alt());
        unmanagedCopy.realmSet$imagen_title(realmSource.realmGet$imagen_title());
        unmanagedCopy.realmSet$imagen_description(realmSource.realmGet$imagen_description());

        // Deep copy of destinos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$destinos(null);
        } else {
            // The new list is attached to the copy before it is filled. Elements come from the
            // PlanDestino proxy's createDetachedCopy at depth + 1, and any null it returns is
            // appended as well.
            RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> managedlistdestinos = realmSource.realmGet$destinos();
            RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> unmanagedlistdestinos = new RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino>();
            unmanagedCopy.realmSet$destinos(unmanagedlistdestinos);
            int nextDepth = currentDepth + 1;
            int size = managedlistdestinos.size();
            for (int i = 0; i < size; i++) {
                com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino item = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createDetachedCopy(managedlistdestinos.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdestinos.add(item);
            }
        }

        // Deep copy of usuarios
        if (currentDepth == maxDepth) {
            // usuarios follows the same depth rule: null at maxDepth, otherwise a new list of User
            // copies made one level deeper.
            unmanagedCopy.realmSet$usuarios(null);
        } else {
            RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> managedlistusuarios = realmSource.realmGet$usuarios();
            RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> unmanagedlistusuarios = new RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User>();
            unmanagedCopy.realmSet$usuarios(unmanagedlistusuarios);
            int nextDepth = currentDepth + 1;
            int size = managedlistusuarios.size();
            for (int i = 0; i < size; i++) {
                com.bratanex.guia.restaurantes.lib.model.generic.User item = com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.createDetachedCopy(managedlistusuarios.get(i), nextDepth, maxDepth, cache);
                unmanagedlistusuarios.add(item);
            }
        }

        // Deep copy of planes_recomendados
        if (currentDepth == maxDepth) {
            // planes_recomendados follows the same depth rule, with Resource copies made one level
            // deeper.
            unmanagedCopy.realmSet$planes_recomendados(null);
        } else {
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> managedlistplanes_recomendados = realmSource.realmGet$planes_recomendados();
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> unmanagedlistplanes_recomendados = new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>();
            unmanagedCopy.realmSet$planes_recomendados(unmanagedlistplanes_recomendados);
            int nextDepth = currentDepth + 1;
            int size = managedlistplanes_recomendados.size();
            for (int i = 0; i < size; i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createDetachedCopy(managedlistplanes_recomendados.get(i), nextDepth, maxDepth, cache);
                unmanagedlistplanes_recomendados.add(item);
            }
        }

        // Deep copy of planes
        if (currentDepth == maxDepth) {
            // planes follows the same depth rule. A Resource already copied for
            // planes_recomendados at a depth no greater than this comes back from the cache.
            unmanagedCopy.realmSet$planes(null);
        } else {
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> managedlistplanes = realmSource.realmGet$planes();
            RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> unmanagedlistplanes = new RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource>();
            unmanagedCopy.realmSet$planes(unmanagedlistplanes);
            int nextDepth = currentDepth + 1;
            int size = managedlistplanes.size();
            for (int i = 0; i < size; i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createDetachedCopy(managedlistplanes.get(i), nextDepth, maxDepth, cache);
                unmanagedlistplanes.add(item);
            }
        }

        unmanagedCopy.realmSet$route(realmSource.realmGet$route());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed TripDiscover with the values of newObject. The id is left
     * untouched, since it already matches. Every string is copied, nulls included. Each list is
     * re-pointed in place when the sizes match, and otherwise cleared and rebuilt. A null source
     * list leaves the target list empty. Elements are taken from the cache or sent through their
     * proxy's copyOrUpdate with update set to true, so nested objects are also updated by id.
     */
    static com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover update(Realm realm, com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover realmObject, com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface realmObjectTarget = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) realmObject;
        com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$titulo(realmObjectSource.realmGet$titulo());
        realmObjectTarget.realmSet$estado_viaje(realmObjectSource.realmGet$estado_viaje());
        realmObjectTarget.realmSet$fecha_inicio(realmObjectSource.realmGet$fecha_inicio());
        realmObjectTarget.realmSet$fecha_fin(realmObjectSource.realmGet$fecha_fin());
        realmObjectTarget.realmSet$kms(realmObjectSource.realmGet$kms());
        realmObjectTarget.realmSet$imagen_destacada(realmObjectSource.realmGet$imagen_destacada());
        realmObjectTarget.realmSet$imagen_alt(realmObjectSource.realmGet$imagen_alt());
        realmObjectTarget.realmSet$imagen_title(realmObjectSource.realmGet$imagen_title());
        realmObjectTarget.realmSet$imagen_description(realmObjectSource.realmGet$imagen_description());
        RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosList = realmObjectSource.realmGet$destinos();
        RealmList<com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino> destinosRealmList = realmObjectTarget.realmGet$destinos();
        // Same size: set(i) replaces each position. Example: target has 2 and source has 2, giving
        // two sets; target has 2 and source has 0, or source is null, giving clear() with nothing
        // added.
        if (destinosList != null && destinosList.size() == destinosRealmList.size()) {
            int objectCount = destinosList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem = destinosList.get(i);
                com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino cachedischarge = (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino) cache.get(destinosItem);
                if (cachedischarge != null) {
                    destinosRealmList.set(i, cachedischarge);
                } else {
                    // Nested objects are always copied in update mode here, whatever flag the
                    // outer call started with.
                    destinosRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.copyOrUpdate(realm, destinosItem, true, cache));
                }
            }
        } else {
            destinosRealmList.clear();
            if (destinosList != null) {
                for (int i = 0; i < destinosList.size(); i++) {
                    com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino destinosItem = destinosList.get(i);
                    com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino cachedischarge = (com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino) cache.get(destinosItem);
                    if (cachedischarge != null) {
                        destinosRealmList.add(cachedischarge);
                    } else {
                        destinosRealmList.add(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.copyOrUpdate(realm, destinosItem, true, cache));
                    }
                }
            }
        }
        // usuarios is reconciled with the same size-based choice between set and clear plus add.
        RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosList = realmObjectSource.realmGet$usuarios();
        RealmList<com.bratanex.guia.restaurantes.lib.model.generic.User> usuariosRealmList = realmObjectTarget.realmGet$usuarios();
        if (usuariosList != null && usuariosList.size() == usuariosRealmList.size()) {
            int objectCount = usuariosList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem = usuariosList.get(i);
                com.bratanex.guia.restaurantes.lib.model.generic.User cachedischarge = (com.bratanex.guia.restaurantes.lib.model.generic.User) cache.get(usuariosItem);
                if (cachedischarge != null) {
                    usuariosRealmList.set(i, cachedischarge);
                } else {
                    usuariosRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.copyOrUpdate(realm, usuariosItem, true, cache));
                }
            }
        } else {
            usuariosRealmList.clear();
            if (usuariosList != null) {
                for (int i = 0; i < usuariosList.size(); i++) {
                    com.bratanex.guia.restaurantes.lib.model.generic.User usuariosItem = usuariosList.get(i);
                    com.bratanex.guia.restaurantes.lib.model.generic.User cachedischarge = (com.bratanex.guia.restaurantes.lib.model.generic.User) cache.get(usuariosItem);
                    if (cachedischarge != null) {
                        usuariosRealmList.add(cachedischarge);
                    } else {
                        usuariosRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_UserRealmProxy.copyOrUpdate(realm, usuariosItem, true, cache));
                    }
                }
            }
        }
        // planes_recomendados is reconciled with the same size-based strategy, using the Resource
        // proxy for elements not in the cache.
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosList = realmObjectSource.realmGet$planes_recomendados();
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planes_recomendadosRealmList = realmObjectTarget.realmGet$planes_recomendados();
        if (planes_recomendadosList != null && planes_recomendadosList.size() == planes_recomendadosRealmList.size()) {
            int objectCount = planes_recomendadosList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource cachedischarge = (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource) cache.get(planes_recomendadosItem);
                if (cachedischarge != null) {
                    planes_recomendadosRealmList.set(i, cachedischarge);
                } else {
                    planes_recomendadosRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planes_recomendadosItem, true, cache));
                }
            }
        } else {
            planes_recomendadosRealmList.clear();
            if (planes_recomendadosList != null) {
                for (int i = 0; i < planes_recomendadosList.size(); i++) {
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource cachedischarge = (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource) cache.get(planes_recomendadosItem);
                    if (cachedischarge != null) {
                        planes_recomendadosRealmList.add(cachedischarge);
                    } else {
                        planes_recomendadosRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planes_recomendadosItem, true, cache));
                    }
                }
            }
        }
        // planes is reconciled with the same size-based strategy. It shares the cache with
        // planes_recomendados, so shared Resources are copied once.
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesList = realmObjectSource.realmGet$planes();
        RealmList<com.bratanex.guia.restaurantes.lib.model.rrtt.Resource> planesRealmList = realmObjectTarget.realmGet$planes();
        if (planesList != null && planesList.size() == planesRealmList.size()) {
            int objectCount = planesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem = planesList.get(i);
                com.bratanex.guia.restaurantes.lib.model.rrtt.Resource cachedischarge = (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource) cache.get(planesItem);
                if (cachedischarge != null) {
                    planesRealmList.set(i, cachedischarge);
                } else {
                    planesRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planesItem, true, cache));
                }
            }
        } else {
            planesRealmList.clear();
            if (planesList != null) {
                for (int i = 0; i < planesList.size(); i++) {
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource planesItem = planesList.get(i);
                    com.bratanex.guia.restaurantes.lib.model.rrtt.Resource cachedischarge = (com.bratanex.guia.restaurantes.lib.model.rrtt.Resource) cache.get(planesItem);
                    if (cachedischarge != null) {
                        planesRealmList.add(cachedischarge);
                    } else {
                        planesRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planesItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$route(realmObjectSource.realmGet$route());
        return realmObject;
    }

    /**
     * Describes the row as "TripDiscover = proxy[" followed by "{name:value}" entries separated by
     * commas. Null strings print as null, and each list prints only its size, for example
     * "{usuarios:RealmList<User>[2]}". A deleted or otherwise invalid object yields "Invalid
     * object" without touching its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TripDiscover = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titulo:");
        stringBuilder.append(realmGet$titulo() != null ? realmGet$titulo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estado_viaje:");
        stringBuilder.append(realmGet$estado_viaje() != null ? realmGet$estado_viaje() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_inicio:");
        stringBuilder.append(realmGet$fecha_inicio() != null ? realmGet$fecha_inicio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_fin:");
        stringBuilder.append(realmGet$fecha_fin() != null ? realmGet$fecha_fin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kms:");
        stringBuilder.append(realmGet$kms() != null ? realmGet$kms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagen_destacada:");
        stringBuilder.append(realmGet$imagen_destacada() != null ? realmGet$imagen_destacada() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagen_alt:");
        stringBuilder.append(realmGet$imagen_alt() != null ? realmGet$imagen_alt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagen_title:");
        stringBuilder.append(realmGet$imagen_title() != null ? realmGet$imagen_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagen_description:");
        stringBuilder.append(realmGet$imagen_description() != null ? realmGet$imagen_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinos:");
        stringBuilder.append("RealmList<PlanDestino>[").append(realmGet$destinos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usuarios:");
        stringBuilder.append("RealmList<User>[").append(realmGet$usuarios().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planes_recomendados:");
        stringBuilder.append("RealmList<Resource>[").append(realmGet$planes_recomendados().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planes:");
        stringBuilder.append("RealmList<Resource>[").append(realmGet$planes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:");
        stringBuilder.append(realmGet$route() != null ? realmGet$route() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers, and other proxies, reach this object's Realm and row, for example
     * to read the row index when linking it into a list.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its field values: Realm path, table name and row index,
     * combined with the usual 17 and 31 multipliers. The long row index is folded by XORing its
     * high 32 bits into the low ones. Two proxies for the same row therefore hash alike, matching
     * equals.
     */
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

    /**
     * Two proxies are equal when they are of this exact class and share the Realm path, the table
     * name and the row index. Field values are not compared. A plain TripDiscover never equals a
     * proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy aTripDiscover = (com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTripDiscover.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTripDiscover.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same table in the same Realm file still needs the same row index to
        // count as the same object.
        if (proxyState.getRow$realm().getIndex() != aTripDiscover.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
