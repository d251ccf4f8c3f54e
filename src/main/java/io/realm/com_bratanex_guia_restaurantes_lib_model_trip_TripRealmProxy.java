/*
 * Maps the Trip model onto one Realm table row: each realmGet$/realmSet$ pair reads or writes a
 * single column through ProxyState, at indices resolved once in TripColumnInfo. A proxy works only
 * after realm$injectObjectContext copies the realm, row and flags from the thread-local object
 * context, which the static factories fill just before construction and clear right after. Static
 * methods import Trip data from JSON objects, JSON streams or plain instances, creating rows,
 * updating the row holding the same id, or writing columns directly for bulk inserts. The five
 * link lists recurse into their element types' proxies, with identity caches so an object met
 * twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;
import com.bratanex.guia.restaurantes.lib.model.trip.Trip;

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
 * Subclasses Trip and overrides every realmGet$/realmSet$ accessor with a version backed by the
 * bound row. The RealmObjectProxy side exposes the ProxyState that the copy and insert helpers
 * inspect to tell an object already managed by a Realm from a plain one.
 */
public class com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy extends Trip
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface {

    /**
     * Holds the column index of each Trip property in the table as it was actually opened, so
     * accessors never look a column up by name. Instances are resolved from the schema and reach
     * each proxy through the object context read in realm$injectObjectContext; the copy variants
     * duplicate the whole index set together with a mutable flag kept by the base class.
     */
    static final class TripColumnInfo extends ColumnInfo {
        /**
         * Each field below is the index of the same-named column, filled by the schema constructor
         * or by copy. A field left unassigned would stay 0 and point its accessors at whatever
         * column sits at index 0, so every new property needs a line in both places.
         */
        long idIndex;
        long tituloIndex;
        long estado_viajeIndex;
        long es_activoIndex;
        long fecha_inicioIndex;
        long fecha_finIndex;
        long kmsIndex;
        long kms_intIndex;
        long fecha_modificacionIndex;
        long compartir_fotosIndex;
        long fecha_modificacionLIndex;
        long imagen_destacadaIndex;
        long imagen_altIndex;
        long imagen_titleIndex;
        long imagen_descriptionIndex;
        long destinosIndex;
        long usuariosIndex;
        long planes_recomendadosIndex;
        long mediaIndex;
        long planesIndex;
        long es_compartidoIndex;
        long es_publicoIndex;
        long routeIndex;

        /**
         * Resolves every index by name from the "Trip" object schema. Both name arguments passed
         * to addColumnDetails are the same string for each of the 23 properties, so the field name
         * and the stored column name agree throughout.
         */
        TripColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for 23 column entries, one for each addColumnDetails call below; the
            // count has to grow with any property added to the schema.
            super(23);
            // Looks up the object schema named "Trip"; the same name is used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, and all of
            // them must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Trip");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tituloIndex = addColumnDetails("titulo", "titulo", objectSchemaInfo);
            this.estado_viajeIndex = addColumnDetails("estado_viaje", "estado_viaje", objectSchemaInfo);
            this.es_activoIndex = addColumnDetails("es_activo", "es_activo", objectSchemaInfo);
            this.fecha_inicioIndex = addColumnDetails("fecha_inicio", "fecha_inicio", objectSchemaInfo);
            this.fecha_finIndex = addColumnDetails("fecha_fin", "fecha_fin", objectSchemaInfo);
            this.kmsIndex = addColumnDetails("kms", "kms", objectSchemaInfo);
            this.kms_intIndex = addColumnDetails("kms_int", "kms_int", objectSchemaInfo);
            this.fecha_modificacionIndex = addColumnDetails("fecha_modificacion", "fecha_modificacion", objectSchemaInfo);
            this.compartir_fotosIndex = addColumnDetails("compartir_fotos", "compartir_fotos", objectSchemaInfo);
            this.fecha_modificacionLIndex = addColumnDetails("fecha_modificacionL", "fecha_modificacionL", objectSchemaInfo);
            this.imagen_destacadaIndex = addColumnDetails("imagen_destacada", "imagen_destacada", objectSchemaInfo);
            this.imagen_altIndex = addColumnDetails("imagen_alt", "imagen_alt", objectSchemaInfo);
            this.imagen_titleIndex = addColumnDetails("imagen_title", "imagen_title", objectSchemaInfo);
            this.imagen_descriptionIndex = addColumnDetails("imagen_description", "imagen_description", objectSchemaInfo);
            this.destinosIndex = addColumnDetails("destinos", "destinos", objectSchemaInfo);
            this.usuariosIndex = addColumnDetails("usuarios", "usuarios", objectSchemaInfo);
            this.planes_recomendadosIndex = addColumnDetails("planes_recomendados", "planes_recomendados", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.planesIndex = addColumnDetails("planes", "planes", objectSchemaInfo);
            this.es_compartidoIndex = addColumnDetails("es_compartido", "es_compartido", objectSchemaInfo);
            this.es_publicoIndex = addColumnDetails("es_publico", "es_publico", objectSchemaInfo);
            this.routeIndex = addColumnDetails("route", "route", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then copy(src, this) transfers
         * the 23 indices, which are fields of this subclass and therefore copied here rather than
         * by the base class.
         */
        TripColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new TripColumnInfo with the same indices and the requested mutability, built
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TripColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to TripColumnInfo, so passing any other ColumnInfo type throws
         * ClassCastException. Every index field must be listed here; one left out would keep 0 in
         * the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TripColumnInfo src = (TripColumnInfo) rawSrc;
            final TripColumnInfo dst = (TripColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tituloIndex = src.tituloIndex;
            dst.estado_viajeIndex = src.estado_viajeIndex;
            dst.es_activoIndex = src.es_activoIndex;
            dst.fecha_inicioIndex = src.fecha_inicioIndex;
            dst.fecha_finIndex = src.fecha_finIndex;
            dst.kmsIndex = src.kmsIndex;
            dst.kms_intIndex = src.kms_intIndex;
            dst.fecha_modificacionIndex = src.fecha_modificacionIndex;
            dst.compartir_fotosIndex = src.compartir_fotosIndex;
            dst.fecha_modificacionLIndex = src.fecha_modificacionLIndex;
            dst.imagen_destacadaIndex = src.imagen_destacadaIndex;
            dst.imagen_altIndex = src.imagen_altIndex;
            dst.imagen_titleIndex = src.imagen_titleIndex;
            dst.imagen_descriptionIndex = src.imagen_descriptionIndex;
            dst.destinosIndex = src.destinosIndex;
            dst.usuariosIndex = src.usuariosIndex;
            dst.planes_recomendadosIndex = src.planes_recomendadosIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.planesIndex = src.planesIndex;
            dst.es_compartidoIndex = src.es_compartidoIndex;
            dst.es_publicoIndex = src.es_publicoIndex;
            dst.routeIndex = src.routeIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by all proxies;
     * getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row through it.
     */
    private TripColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It stays null until realm$injectObjectContext runs;
     * every accessor dereferences it, and its under-construction flag decides whether setters
     * write default values or regular ones.
     */
    private ProxyState<Trip> proxyState;
    /**
     * Lazily built RealmList wrappers over the five link-list columns, one field per column. Each
     * getter creates its wrapper on the first call and returns the same instance afterwards, while
     * setters write through a fresh OsList for the column instead of through these fields.
     */
    private RealmList<PlanDestino> destinosRealmList;
    private RealmList<UserShared> usuariosRealmList;
    private RealmList<Resource> planes_recomendadosRealmList;
    private RealmList<Media> mediaRealmList;
    private RealmList<PlanTrip> planesRealmList;

    /**
     * Package-private: instances come from the static factories, which fill the thread-local
     * object context first. The body dereferences proxyState, so realm$injectObjectContext must
     * already have set it by the time this runs; marking construction finished switches every
     * setter from default-value writes to regular writes.
     */
    com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column indices, default-value flag and excluded field
     * names held in the current thread's object context. Those values are only present between
     * objectContext.set and objectContext.clear, so the proxy has to be created inside that
     * window.
     */
    @Override
    public void realm$injectObjectContext() {
        // Repeated calls are no-ops: once proxyState exists, the binding made by the first call is
        // kept and the context is not read again.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it carries only what the current thread stored; the cast
        // below assumes the caller stored a TripColumnInfo for this table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TripColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Trip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column of the bound row; the result may be null because the schema
     * allows a null id.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The id is fixed once the row exists: it is written when the row is created by
     * createObjectInternal or createRowWithPrimaryKey, so this setter never stores anything.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not used because 'id' is the primary key.
            return;
        }

        // This is a primary key field, don't replace.
        proxyState.getRealm$realm().checkIfValid();
        // Reached for any call after construction, even when the value equals the one stored; the
        // validity check just above means an unusable Realm fails there before this exception is
        // built.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads titulo from the bound row after confirming the Realm can still be used; null comes
     * back when the column holds null.
     */
    @Override
    public String realmGet$titulo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tituloIndex);
    }

    /**
     * String setters share one shape. While under construction they write only if the context
     * accepts default values, going through the table with the trailing true so the write counts
     * as a default; afterwards they validate the Realm and write through the row. Null is stored
     * with setNull because the column is nullable.
     */
    @Override
    public void realmSet$titulo(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults, as for proxies bound to an existing row in
            // copyOrUpdate and createOrUpdateUsingJsonObject, any value assigned during
            // construction is dropped and the stored row stays unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tituloIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tituloIndex, row.getIndex(), value, true);
            }
            return;
        }

        // checkIfValid runs before the write, so writing through a proxy whose Realm can no longer
        // be used fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tituloIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tituloIndex, value);
    }

    /**
     * Reads estado_viaje from a required DOUBLE column, so there is no null case to handle.
     */
    @Override
    public double realmGet$estado_viaje() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.estado_viajeIndex);
    }

    /**
     * Double setter with the same construction-time and default-value rules as the string setters,
     * minus the null branch because the column is non-nullable.
     */
    @Override
    public void realmSet$estado_viaje(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.estado_viajeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.estado_viajeIndex, value);
    }

    /**
     * Boolean read from a required column; always true or false.
     */
    @Override
    public boolean realmGet$es_activo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.es_activoIndex);
    }

    /**
     * Same two-phase write as the other setters; a primitive boolean needs no null handling.
     */
    @Override
    public void realmSet$es_activo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.es_activoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.es_activoIndex, value);
    }

    /**
     * fecha_inicio is kept as a nullable string and returned exactly as stored, with no date
     * parsing at this level.
     */
    @Override
    public String realmGet$fecha_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_inicioIndex);
    }

    /**
     * Follows the string setter pattern described at realmSet$titulo, for the fecha_inicio column.
     */
    @Override
    public void realmSet$fecha_inicio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_inicioIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fecha_inicioIndex, row.getIndex(), value, true);
            }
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
     * Reads fecha_fin as a nullable string, independently of fecha_inicio; nothing here checks the
     * order of the two values.
     */
    @Override
    public String realmGet$fecha_fin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_finIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to fecha_fin.
     */
    @Override
    public void realmSet$fecha_fin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_finIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fecha_finIndex, row.getIndex(), value, true);
            }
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
     * kms is a nullable string column, stored separately from the integer column kms_int; the two
     * are written independently and nothing here keeps them in agreement.
     */
    @Override
    public String realmGet$kms() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kmsIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to kms.
     */
    @Override
    public void realmSet$kms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kmsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.kmsIndex, row.getIndex(), value, true);
            }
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
     * The column is a 64-bit INTEGER while the accessor returns int.
     */
    @Override
    public int realmGet$kms_int() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits; values written through realmSet$kms_int always fit
        // in an int, so for example 1200 reads back as 1200.
        return (int) proxyState.getRow$realm().getLong(columnInfo.kms_intIndex);
    }

    /**
     * The int widens to long for setLong, so every int value survives a round trip through
     * realmGet$kms_int unchanged.
     */
    @Override
    public void realmSet$kms_int(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kms_intIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.kms_intIndex, value);
    }

    /**
     * fecha_modificacion is a nullable string, unrelated in storage to the long column
     * fecha_modificacionL.
     */
    @Override
    public String realmGet$fecha_modificacion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_modificacionIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to fecha_modificacion.
     */
    @Override
    public void realmSet$fecha_modificacion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_modificacionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fecha_modificacionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_modificacionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fecha_modificacionIndex, value);
    }

    /**
     * Required boolean column; always true or false.
     */
    @Override
    public boolean realmGet$compartir_fotos() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.compartir_fotosIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$es_activo, applied to compartir_fotos.
     */
    @Override
    public void realmSet$compartir_fotos(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.compartir_fotosIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.compartir_fotosIndex, value);
    }

    /**
     * fecha_modificacionL is a required 64-bit integer column returned without conversion.
     */
    @Override
    public long realmGet$fecha_modificacionL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.fecha_modificacionLIndex);
    }

    /**
     * Long setter with the same construction-time default rule; no narrowing happens in either
     * direction.
     */
    @Override
    public void realmSet$fecha_modificacionL(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fecha_modificacionLIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fecha_modificacionLIndex, value);
    }

    /**
     * Nullable string column for imagen_destacada, read after the Realm check.
     */
    @Override
    public String realmGet$imagen_destacada() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagen_destacadaIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to imagen_destacada.
     */
    @Override
    public void realmSet$imagen_destacada(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_destacadaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imagen_destacadaIndex, row.getIndex(), value, true);
            }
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
     * Nullable string column for imagen_alt.
     */
    @Override
    public String realmGet$imagen_alt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagen_altIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to imagen_alt.
     */
    @Override
    public void realmSet$imagen_alt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_altIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imagen_altIndex, row.getIndex(), value, true);
            }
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
     * Nullable string column for imagen_title.
     */
    @Override
    public String realmGet$imagen_title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagen_titleIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to imagen_title.
     */
    @Override
    public void realmSet$imagen_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imagen_titleIndex, row.getIndex(), value, true);
            }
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
     * Nullable string column for imagen_description.
     */
    @Override
    public String realmGet$imagen_description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagen_descriptionIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to imagen_description.
     */
    @Override
    public void realmSet$imagen_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagen_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imagen_descriptionIndex, row.getIndex(), value, true);
            }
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
     * Returns a RealmList over the destinos column after checking the Realm; the wrapper is
     * created on the first call and reused for the life of this proxy, so callers always receive
     * the same list object.
     */
    @Override
    public RealmList<PlanDestino> realmGet$destinos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (destinosRealmList != null) {
            return destinosRealmList;
        } else {
            // getModelList yields the native list stored in this row's destinos column; the
            // RealmList built on it wraps each element as a PlanDestino of this Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.destinosIndex);
            destinosRealmList = new RealmList<PlanDestino>(PlanDestino.class, osList, proxyState.getRealm$realm());
            return destinosRealmList;
        }
    }

    /**
     * Replaces the row's destinos list with the given elements. During construction it may first
     * turn an unmanaged list into managed objects; afterwards it reuses row positions when the
     * sizes match and rebuilds the list otherwise. A null value leaves the stored list empty.
     */
    @Override
    public void realmSet$destinos(RealmList<PlanDestino> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is skipped during construction;
            // createOrUpdateUsingJsonObject adds every list key present in its JSON, so such lists
            // are filled only from the JSON afterwards.
            if (proxyState.getExcludeFields$realm().contains("destinos")) {
                return;
            }
            // An unmanaged list is rebuilt before writing: managed elements and nulls are carried
            // over as they are, and every other element is copied into this Realm with
            // copyToRealm, so the loops below work on objects that have rows.
            if (value != null && !value.isManaged()) {
                // The cast assumes a Realm instance, on which copyToRealm is then called for each
                // unmanaged element.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PlanDestino> original = value;
                value = new RealmList<PlanDestino>();
                for (PlanDestino item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time calls that accept defaults fall through to here as well, so both
        // phases share the list write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.destinosIndex);
        // Example: with 3 stored links and 3 new elements, each position i is overwritten with
        // setRow; with 3 stored and 2 new, the list is emptied and 2 rows are appended. A null
        // value always takes the second path.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PlanDestino linkedObject = value.get(i);
                // The element is validated against this proxy's Realm before its row index is
                // taken; the cast that follows needs a proxy.
                proxyState.checkValidObject(linkedObject);
                // Links store row indices, so position i now points at the element's row in the
                // PlanDestino table.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear out the list and re-insert the new elements
            osList.removeAll();
            // The list has already been emptied, so a null value leaves an empty list rather than
            // a missing one.
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Appends in source order, so the stored order matches value exactly; an element that
            // appears twice in value becomes two links to the same row.
            for (int i = 0; i < objects; i++) {
                PlanDestino linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, reused wrapper as realmGet$destinos, over the usuarios column of UserShared rows.
     */
    @Override
    public RealmList<UserShared> realmGet$usuarios() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (usuariosRealmList != null) {
            return usuariosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usuariosIndex);
            usuariosRealmList = new RealmList<UserShared>(UserShared.class, osList, proxyState.getRealm$realm());
            return usuariosRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$destinos applied to usuarios: construction-time copy of unmanaged
     * elements, skipping when "usuarios" is excluded, then in-place overwrite for equal sizes or
     * clear-and-append otherwise, with null ending as an empty list.
     */
    @Override
    public void realmSet$usuarios(RealmList<UserShared> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("usuarios")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserShared> original = value;
                value = new RealmList<UserShared>();
                for (UserShared item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usuariosIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserShared linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear out the list and re-insert the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserShared linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, reused wrapper as realmGet$destinos, over the planes_recomendados column of
     * Resource rows.
     */
    @Override
    public RealmList<Resource> realmGet$planes_recomendados() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (planes_recomendadosRealmList != null) {
            return planes_recomendadosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planes_recomendadosIndex);
            planes_recomendadosRealmList = new RealmList<Resource>(Resource.class, osList, proxyState.getRealm$realm());
            return planes_recomendadosRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$destinos applied to planes_recomendados, with
     * "planes_recomendados" as the excluded-field key and Resource as the element type.
     */
    @Override
    public void realmSet$planes_recomendados(RealmList<Resource> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("planes_recomendados")) {
                return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planes_recomendadosIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Resource linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear out the list and re-insert the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Resource linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, reused wrapper as realmGet$destinos, over the media column of Media rows.
     */
    @Override
    public RealmList<Media> realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
            mediaRealmList = new RealmList<Media>(Media.class, osList, proxyState.getRealm$realm());
            return mediaRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$destinos applied to media, with "media" as the excluded-field
     * key.
     */
    @Override
    public void realmSet$media(RealmList<Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Media> original = value;
                value = new RealmList<Media>();
                for (Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear out the list and re-insert the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, reused wrapper as realmGet$destinos, over the planes column of PlanTrip rows.
     */
    @Override
    public RealmList<PlanTrip> realmGet$planes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (planesRealmList != null) {
            return planesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planesIndex);
            planesRealmList = new RealmList<PlanTrip>(PlanTrip.class, osList, proxyState.getRealm$realm());
            return planesRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$destinos applied to planes, with "planes" as the excluded-field
     * key and PlanTrip as the element type.
     */
    @Override
    public void realmSet$planes(RealmList<PlanTrip> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("planes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PlanTrip> original = value;
                value = new RealmList<PlanTrip>();
                for (PlanTrip item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.planesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PlanTrip linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear out the list and re-insert the new elements
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PlanTrip linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required boolean column es_compartido; always true or false.
     */
    @Override
    public boolean realmGet$es_compartido() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.es_compartidoIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$es_activo, applied to es_compartido.
     */
    @Override
    public void realmSet$es_compartido(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.es_compartidoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.es_compartidoIndex, value);
    }

    /**
     * Required boolean column es_publico; always true or false.
     */
    @Override
    public boolean realmGet$es_publico() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.es_publicoIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$es_activo, applied to es_publico.
     */
    @Override
    public void realmSet$es_publico(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.es_publicoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.es_publicoIndex, value);
    }

    /**
     * Nullable string column route, the last property in schema order.
     */
    @Override
    public String realmGet$route() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.routeIndex);
    }

    /**
     * Same string setter pattern as realmSet$titulo, applied to route.
     */
    @Override
    public void realmSet$route(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.routeIndex, row.getIndex(), value, true);
            }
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
     * Describes the table this proxy expects: 23 persisted properties in the same order as
     * TripColumnInfo, with types and nullability the accessors rely on, namely nullable strings,
     * required numbers and booleans, and link lists pointing at other model tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sizes the builder for 23 persisted and 0 computed properties; "Trip" is the table name
        // used everywhere else in this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Trip", 23, 0);
        // id is a string marked primary key and indexed but not required, so one row may carry a
        // null id; the lookups in this class handle that case with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Nullable strings pass false for the last flag, matching setters that store null through
        // setNull.
        builder.addPersistedProperty("titulo", RealmFieldType.STRING, false, false, false);
        // A trailing true marks the column required, matching the primitive double accessor that
        // has no null branch.
        builder.addPersistedProperty("estado_viaje", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("es_activo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fecha_inicio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fecha_fin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("kms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("kms_int", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("fecha_modificacion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("compartir_fotos", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fecha_modificacionL", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("imagen_destacada", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagen_alt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagen_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagen_description", RealmFieldType.STRING, false, false, false);
        // Link lists name their target tables by model name; these must match the tables of
        // PlanDestino, UserShared, Resource, Media and PlanTrip.
        builder.addPersistedLinkProperty("destinos", RealmFieldType.LIST, "PlanDestino");
        builder.addPersistedLinkProperty("usuarios", RealmFieldType.LIST, "UserShared");
        builder.addPersistedLinkProperty("planes_recomendados", RealmFieldType.LIST, "Resource");
        builder.addPersistedLinkProperty("media", RealmFieldType.LIST, "Media");
        builder.addPersistedLinkProperty("planes", RealmFieldType.LIST, "PlanTrip");
        builder.addPersistedProperty("es_compartido", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("es_publico", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("route", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class initialisation; callers get the same object each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column indices for the given schema; all resolution happens in the TripColumnInfo
     * schema constructor.
     */
    public static TripColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TripColumnInfo(schemaInfo);
    }

    /**
     * The plain model name, the same string used as the schema and table name in this class.
     */
    public static String getSimpleClassName() {
        return "Trip";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Trip";
    }

    /**
     * Creates or updates one managed Trip from a JSON object. With update true it first looks for
     * a row whose id equals the JSON id and binds a proxy to it; otherwise, or when none is found,
     * it creates a row with that id. Then only keys present in the JSON are written, so absent
     * keys keep their current or default values, and nested lists are rebuilt through the element
     * types' own JSON importers with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Trip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list keys present in the JSON; it is used only when a new row is created,
        // to keep those lists out of construction-time defaults.
        final List<String> excludeFields = new ArrayList<String>(5);
        Trip obj = null;
        if (update) {
            Table table = realm.getTable(Trip.class);
            long pkColumnIndex = ((TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so an update
            // whose JSON has no id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // NO_MATCH means no row has this id; obj stays null and the creation branch below runs
            // even though update was requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the existing row with acceptDefaultValue false and no
                    // excluded fields, so whatever the new proxy assigns while constructing does
                    // not overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Trip.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy created on this thread.
                    objectContext.clear();
                }
            }
        }
        // New-row path, taken when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("destinos")) {
                excludeFields.add("destinos");
            }
            if (json.has("usuarios")) {
                excludeFields.add("usuarios");
            }
            if (json.has("planes_recomendados")) {
                excludeFields.add("planes_recomendados");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("planes")) {
                excludeFields.add("planes");
            }
            // The key must exist on this path, though a JSON null is accepted and gives a null id;
            // the check comes before any row is created, so a missing id leaves the Realm
            // unchanged.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // createObjectInternal creates the row with its primary key and, with
            // acceptDefaultValue true, lets construction write default values for every column
            // except the excluded lists.
            if (json.isNull("id")) {
                obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy) realm.createObjectInternal(Trip.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy) realm.createObjectInternal(Trip.class, json.getString("id"), true, excludeFields);
            }
        }
        // All later writes go through the interface, so they reach the proxy's row-backed setters
        // whichever branch produced obj.
        final com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) obj;
        // Each scalar block runs only when its key exists; a JSON null clears a nullable string
        // column.
        if (json.has("titulo")) {
            if (json.isNull("titulo")) {
                objProxy.realmSet$titulo(null);
            } else {
                objProxy.realmSet$titulo((String) json.getString("titulo"));
            }
        }
        // Required columns reject a JSON null with IllegalArgumentException; columns handled
        // earlier in this method have already been written by then.
        if (json.has("estado_viaje")) {
            if (json.isNull("estado_viaje")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'estado_viaje' to null.");
            } else {
                objProxy.realmSet$estado_viaje((double) json.getDouble("estado_viaje"));
            }
        }
        if (json.has("es_activo")) {
            if (json.isNull("es_activo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'es_activo' to null.");
            } else {
                objProxy.realmSet$es_activo((boolean) json.getBoolean("es_activo"));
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
        if (json.has("kms_int")) {
            if (json.isNull("kms_int")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kms_int' to null.");
            } else {
                objProxy.realmSet$kms_int((int) json.getInt("kms_int"));
            }
        }
        if (json.has("fecha_modificacion")) {
            if (json.isNull("fecha_modificacion")) {
                objProxy.realmSet$fecha_modificacion(null);
            } else {
                objProxy.realmSet$fecha_modificacion((String) json.getString("fecha_modificacion"));
            }
        }
        if (json.has("compartir_fotos")) {
            if (json.isNull("compartir_fotos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'compartir_fotos' to null.");
            } else {
                objProxy.realmSet$compartir_fotos((boolean) json.getBoolean("compartir_fotos"));
            }
        }
        if (json.has("fecha_modificacionL")) {
            if (json.isNull("fecha_modificacionL")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fecha_modificacionL' to null.");
            } else {
                // Read as a long, matching the 64-bit column without narrowing.
                objProxy.realmSet$fecha_modificacionL((long) json.getLong("fecha_modificacionL"));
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
        // A JSON null here goes through realmSet$destinos(null), which empties the stored list.
        if (json.has("destinos")) {
            if (json.isNull("destinos")) {
                objProxy.realmSet$destinos(null);
            } else {
                // For an array, existing links are removed first and every element is created or
                // updated through PlanDestino's JSON importer with the same update flag, then
                // appended in array order; an empty array therefore leaves an empty list.
                objProxy.realmGet$destinos().clear();
                JSONArray array = json.getJSONArray("destinos");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is appended through realmGet$destinos, which returns the cached
                    // wrapper, so all appends go to the same list.
                    PlanDestino item = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$destinos().add(item);
                }
            }
        }
        // Same clear-and-rebuild handling for usuarios, through UserShared's JSON importer.
        if (json.has("usuarios")) {
            if (json.isNull("usuarios")) {
                objProxy.realmSet$usuarios(null);
            } else {
                objProxy.realmGet$usuarios().clear();
                JSONArray array = json.getJSONArray("usuarios");
                for (int i = 0; i < array.length(); i++) {
                    UserShared item = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$usuarios().add(item);
                }
            }
        }
        // Same clear-and-rebuild handling for planes_recomendados, through Resource's JSON
        // importer.
        if (json.has("planes_recomendados")) {
            if (json.isNull("planes_recomendados")) {
                objProxy.realmSet$planes_recomendados(null);
            } else {
                objProxy.realmGet$planes_recomendados().clear();
                JSONArray array = json.getJSONArray("planes_recomendados");
                for (int i = 0; i < array.length(); i++) {
                    Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$planes_recomendados().add(item);
                }
            }
        }
        // Same clear-and-rebuild handling for media, through Media's JSON importer.
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                objProxy.realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    Media item = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$media().add(item);
                }
            }
        }
        // Same clear-and-rebuild handling for planes, through PlanTrip's JSON importer.
        if (json.has("planes")) {
            if (json.isNull("planes")) {
                objProxy.realmSet$planes(null);
            } else {
                objProxy.realmGet$planes().clear();
                JSONArray array = json.getJSONArray("planes");
                for (int i = 0; i < array.length(); i++) {
                    PlanTrip item = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$planes().add(item);
                }
            }
        }
        // Required booleans: a JSON null throws, any other value is read with getBoolean.
        if (json.has("es_compartido")) {
            if (json.isNull("es_compartido")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'es_compartido' to null.");
            } else {
                objProxy.realmSet$es_compartido((boolean) json.getBoolean("es_compartido"));
            }
        }
        if (json.has("es_publico")) {
            if (json.isNull("es_publico")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'es_publico' to null.");
            } else {
                objProxy.realmSet$es_publico((boolean) json.getBoolean("es_publico"));
            }
        }
        if (json.has("route")) {
            if (json.isNull("route")) {
                objProxy.realmSet$route(null);
            } else {
                objProxy.realmSet$route((String) json.getString("route"));
            }
        }
        // The returned object is the proxy bound to either the matched row or the newly created
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Trip, then copies it into the Realm in a
     * single copyToRealm call. There is no update flag here, and fields absent from the stream
     * keep whatever the new Trip instance holds at the moment of the copy.
     */
    @SuppressWarnings("cast")
    public static Trip createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Tracks whether "id" appeared at all; the check happens only after the whole object has
        // been consumed.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Trip, not a proxy, so nothing in this method touches the Realm until
        // copyToRealm at the end.
        final Trip obj = new Trip();
        final com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject and the
        // matching endObject keep nested reads aligned.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order, and each branch consumes exactly one value so the loop
            // stays aligned with the reader. A repeated key is processed again and its later value
            // replaces the earlier one.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null still has to be consumed with skipValue, otherwise the next
                    // nextName call would meet the null token.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("titulo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titulo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titulo(null);
                }
            } else if (name.equals("estado_viaje")) {
                // nextDouble reads the number for the required estado_viaje column.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$estado_viaje((double) reader.nextDouble());
                } else {
                    // The null is consumed before throwing; this Trip is never copied into the
                    // Realm because copyToRealm has not run yet.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'estado_viaje' to null.");
                }
            } else if (name.equals("es_activo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$es_activo((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'es_activo' to null.");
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
            } else if (name.equals("kms_int")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$kms_int((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kms_int' to null.");
                }
            } else if (name.equals("fecha_modificacion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fecha_modificacion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fecha_modificacion(null);
                }
            } else if (name.equals("compartir_fotos")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$compartir_fotos((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'compartir_fotos' to null.");
                }
            } else if (name.equals("fecha_modificacionL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fecha_modificacionL((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fecha_modificacionL' to null.");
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
                // A null list is consumed and stored as null on the plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$destinos(null);
                } else {
                    // A fresh list is installed before reading the array so elements can be
                    // appended through the getter.
                    objProxy.realmSet$destinos(new RealmList<PlanDestino>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader by PlanDestino's stream
                        // importer; the loop continues while the array has more values.
                        PlanDestino item = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$destinos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("usuarios")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usuarios(null);
                } else {
                    objProxy.realmSet$usuarios(new RealmList<UserShared>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserShared item = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$usuarios().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("planes_recomendados")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$planes_recomendados(null);
                } else {
                    objProxy.realmSet$planes_recomendados(new RealmList<Resource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$planes_recomendados().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    objProxy.realmSet$media(new RealmList<Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Media item = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("planes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$planes(null);
                } else {
                    objProxy.realmSet$planes(new RealmList<PlanTrip>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PlanTrip item = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$planes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("es_compartido")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$es_compartido((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'es_compartido' to null.");
                }
            } else if (name.equals("es_publico")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$es_publico((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'es_publico' to null.");
                }
            } else if (name.equals("route")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        // Closes the object so a caller reading an enclosing array or object continues from the
        // next token.
        reader.endObject();
        // Checked only after endObject: a missing id throws after the whole object was read, while
        // an explicit null id counts as present.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm performs the single write of every collected field into a new managed Trip,
        // which is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Trip for object: the object itself if already managed by this Realm, the
     * cached result for an object met earlier in the same operation, the row with the same id
     * updated in place when update is true and one exists, or a fresh copy otherwise.
     */
    public static Trip copyOrUpdate(Realm realm, Trip object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm; a plain Trip skips straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                // A managed object from another thread is rejected before any path comparison.
                if (proxyState.getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the same Realm, so the object is returned untouched and
                // no copy or update happens even with update true.
                if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one whole copy operation, so
        // a Trip reached twice, or a cycle through child objects, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Trip) cachedRealmObject;
        }
        Trip realmObject = null;
        // canUpdate starts as update and falls back to false when no row has this id, which turns
        // the call into a plain copy that creates the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Trip.class);
            long pkColumnIndex = ((TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class)).idIndex;
            // The id is read through the interface so plain and managed sources are handled alike.
            String value = ((com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy binds to the found row with defaults refused, as in
                    // createOrUpdateUsingJsonObject, so construction cannot overwrite stored
                    // values before update copies the source in.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Trip.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy();
                    // Cached before update runs, so child objects that point back at this Trip
                    // resolve to this proxy instead of recursing into it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update returns the same proxy after writing all fields; copy creates and fills a new
        // row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with the source's id and copies every field onto it. The update flag does
     * not affect this Trip's own row; it is passed on to copyOrUpdate for list elements, so
     * children can still be updated by their own keys.
     */
    public static Trip copy(Realm realm, Trip newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this operation returns its existing result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Trip) cachedRealmObject;
        }
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) newObject;
        // acceptDefaultValue is false, so construction writes nothing and every column gets its
        // value from the source below.
        Trip realmObject = realm.createObjectInternal(Trip.class, realmObjectSource.realmGet$id(), false, Collections.<String> emptyList());
        // Registered before the lists are copied, so a child that links back to this Trip receives
        // this same object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) realmObject;
        // Scalar columns are copied one by one through the proxy's setters, which check the Realm
        // and write straight to the row.
        realmObjectCopy.realmSet$titulo(realmObjectSource.realmGet$titulo());
        realmObjectCopy.realmSet$estado_viaje(realmObjectSource.realmGet$estado_viaje());
        realmObjectCopy.realmSet$es_activo(realmObjectSource.realmGet$es_activo());
        realmObjectCopy.realmSet$fecha_inicio(realmObjectSource.realmGet$fecha_inicio());
        realmObjectCopy.realmSet$fecha_fin(realmObjectSource.realmGet$fecha_fin());
        realmObjectCopy.realmSet$kms(realmObjectSource.realmGet$kms());
        realmObjectCopy.realmSet$kms_int(realmObjectSource.realmGet$kms_int());
        realmObjectCopy.realmSet$fecha_modificacion(realmObjectSource.realmGet$fecha_modificacion());
        realmObjectCopy.realmSet$compartir_fotos(realmObjectSource.realmGet$compartir_fotos());
        realmObjectCopy.realmSet$fecha_modificacionL(realmObjectSource.realmGet$fecha_modificacionL());
        realmObjectCopy.realmSet$imagen_destacada(realmObjectSource.realmGet$imagen_destacada());
        realmObjectCopy.realmSet$imagen_alt(realmObjectSource.realmGet$imagen_alt());
        realmObjectCopy.realmSet$imagen_title(realmObjectSource.realmGet$imagen_title());
        realmObjectCopy.realmSet$imagen_description(realmObjectSource.realmGet$imagen_description());
        RealmList<PlanDestino> destinosList = realmObjectSource.realmGet$destinos();
        // A null source list leaves the new row's list as it was created; otherwise the target is
        // cleared and rebuilt in source order.
        if (destinosList != null) {
            RealmList<PlanDestino> destinosRealmList = realmObjectCopy.realmGet$destinos();
            destinosRealmList.clear();
            for (int i = 0; i < destinosList.size(); i++) {
                PlanDestino item = destinosList.get(i);
                // Elements already copied in this operation are reused from the cache; the rest go
                // through the element type's copyOrUpdate with the same update flag and cache.
                PlanDestino cacheitem = (PlanDestino) cache.get(item);
                if (cacheitem != null) {
                    destinosRealmList.add(cacheitem);
                } else {
                    destinosRealmList.add(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // usuarios is rebuilt the same way, through UserShared's copyOrUpdate.
        RealmList<UserShared> usuariosList = realmObjectSource.realmGet$usuarios();
        if (usuariosList != null) {
            RealmList<UserShared> usuariosRealmList = realmObjectCopy.realmGet$usuarios();
            usuariosRealmList.clear();
            for (int i = 0; i < usuariosList.size(); i++) {
                UserShared item = usuariosList.get(i);
                UserShared cacheitem = (UserShared) cache.get(item);
                if (cacheitem != null) {
                    usuariosRealmList.add(cacheitem);
                } else {
                    usuariosRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // planes_recomendados is rebuilt the same way, through Resource's copyOrUpdate.
        RealmList<Resource> planes_recomendadosList = realmObjectSource.realmGet$planes_recomendados();
        if (planes_recomendadosList != null) {
            RealmList<Resource> planes_recomendadosRealmList = realmObjectCopy.realmGet$planes_recomendados();
            planes_recomendadosRealmList.clear();
            for (int i = 0; i < planes_recomendadosList.size(); i++) {
                Resource item = planes_recomendadosList.get(i);
                Resource cacheitem = (Resource) cache.get(item);
                if (cacheitem != null) {
                    planes_recomendadosRealmList.add(cacheitem);
                } else {
                    planes_recomendadosRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // media is rebuilt the same way, through Media's copyOrUpdate.
        RealmList<Media> mediaList = realmObjectSource.realmGet$media();
        if (mediaList != null) {
            RealmList<Media> mediaRealmList = realmObjectCopy.realmGet$media();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                Media item = mediaList.get(i);
                Media cacheitem = (Media) cache.get(item);
                if (cacheitem != null) {
                    mediaRealmList.add(cacheitem);
                } else {
                    mediaRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // planes is rebuilt the same way, through PlanTrip's copyOrUpdate.
        RealmList<PlanTrip> planesList = realmObjectSource.realmGet$planes();
        if (planesList != null) {
            RealmList<PlanTrip> planesRealmList = realmObjectCopy.realmGet$planes();
            planesRealmList.clear();
            for (int i = 0; i < planesList.size(); i++) {
                PlanTrip item = planesList.get(i);
                PlanTrip cacheitem = (PlanTrip) cache.get(item);
                if (cacheitem != null) {
                    planesRealmList.add(cacheitem);
                } else {
                    planesRealmList.add(com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        // The three scalars that follow the lists in schema order are copied like the earlier
        // ones.
        realmObjectCopy.realmSet$es_compartido(realmObjectSource.realmGet$es_compartido());
        realmObjectCopy.realmSet$es_publico(realmObjectSource.realmGet$es_publico());
        realmObjectCopy.realmSet$route(realmObjectSource.realmGet$route());
        return realmObject;
    }

    /**
     * Writes a plain Trip straight into the table and returns its row index without creating a
     * proxy. A duplicate id throws, null strings are left unwritten, and lists are appended
     * element by element, inserting each child not yet in the cache through its own insert.
     */
    public static long insert(Realm realm, Trip object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not reinserted; its existing row
        // index is returned and the cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Trip.class);
        // The raw table pointer lets the native setters below write columns without building row
        // objects.
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface object2 = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) object;
        String primaryKeyValue = object2.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is searched with FindFirstNull because a string comparison cannot match null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match: the row is created with the id already set, and the other columns are filled
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this id aborts the insert with a duplicate-key exception before
            // any other column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists, so a child that refers back to this Trip reuses this row
        // index instead of inserting it again.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, leaving the fresh row's own value in
        // place; the trailing false marks each write as a regular value, not a default.
        String realmGet$titulo = object2.realmGet$titulo();
        if (realmGet$titulo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
        }
        // Primitive columns are written unconditionally from the source's current values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, object2.realmGet$estado_viaje(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.es_activoIndex, rowIndex, object2.realmGet$es_activo(), false);
        String realmGet$fecha_inicio = object2.realmGet$fecha_inicio();
        if (realmGet$fecha_inicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
        }
        String realmGet$fecha_fin = object2.realmGet$fecha_fin();
        if (realmGet$fecha_fin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
        }
        String realmGet$kms = object2.realmGet$kms();
        if (realmGet$kms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kms_intIndex, rowIndex, object2.realmGet$kms_int(), false);
        String realmGet$fecha_modificacion = object2.realmGet$fecha_modificacion();
        if (realmGet$fecha_modificacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_modificacionIndex, rowIndex, realmGet$fecha_modificacion, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compartir_fotosIndex, rowIndex, object2.realmGet$compartir_fotos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fecha_modificacionLIndex, rowIndex, object2.realmGet$fecha_modificacionL(), false);
        String realmGet$imagen_destacada = object2.realmGet$imagen_destacada();
        if (realmGet$imagen_destacada != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
        }
        String realmGet$imagen_alt = object2.realmGet$imagen_alt();
        if (realmGet$imagen_alt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
        }
        String realmGet$imagen_title = object2.realmGet$imagen_title();
        if (realmGet$imagen_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
        }
        String realmGet$imagen_description = object2.realmGet$imagen_description();
        if (realmGet$imagen_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
        }
        // A null source list leaves the row's destinos list untouched; otherwise each element is
        // appended.
        RealmList<PlanDestino> destinosList = object2.realmGet$destinos();
        if (destinosList != null) {
            // The OsList wraps this row's destinos column; since the row is new, addRow simply
            // appends.
            OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
            for (PlanDestino destinosItem : destinosList) {
                // The cache holds row indices of objects written earlier in this operation; a miss
                // inserts the PlanDestino now through its own insert.
                Long cacheItemIndexdestinos = cache.get(destinosItem);
                if (cacheItemIndexdestinos == null) {
                    cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insert(realm, destinosItem, cache);
                }
                destinosOsList.addRow(cacheItemIndexdestinos);
            }
        }
        // usuarios is appended the same way, inserting uncached UserShared objects.
        RealmList<UserShared> usuariosList = object2.realmGet$usuarios();
        if (usuariosList != null) {
            OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
            for (UserShared usuariosItem : usuariosList) {
                Long cacheItemIndexusuarios = cache.get(usuariosItem);
                if (cacheItemIndexusuarios == null) {
                    cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insert(realm, usuariosItem, cache);
                }
                usuariosOsList.addRow(cacheItemIndexusuarios);
            }
        }
        RealmList<Resource> planes_recomendadosList = object2.realmGet$planes_recomendados();
        if (planes_recomendadosList != null) {
            OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
            for (Resource planes_recomendadosItem : planes_recomendadosList) {
                Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                if (cacheItemIndexplanes_recomendados == null) {
                    cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, planes_recomendadosItem, cache);
                }
                planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
            }
        }
        RealmList<Media> mediaList = object2.realmGet$media();
        if (mediaList != null) {
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
            for (Media mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheItemIndexmedia);
            }
        }
        RealmList<PlanTrip> planesList = object2.realmGet$planes();
        if (planesList != null) {
            OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
            for (PlanTrip planesItem : planesList) {
                Long cacheItemIndexplanes = cache.get(planesItem);
                if (cacheItemIndexplanes == null) {
                    cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insert(realm, planesItem, cache);
                }
                planesOsList.addRow(cacheItemIndexplanes);
            }
        }
        // The trailing booleans and route are written last, following schema order.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.es_compartidoIndex, rowIndex, object2.realmGet$es_compartido(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.es_publicoIndex, rowIndex, object2.realmGet$es_publico(), false);
        String realmGet$route = object2.realmGet$route();
        if (realmGet$route != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
        }
        // The returned index lets a parent that links to this Trip add it to its own list.
        return rowIndex;
    }

    /**
     * Batch form of insert: the same per-object writes, with the table, column info and table
     * pointer looked up once for the whole iterator. Every element must be a Trip, or the cast
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        Trip object = null;
        while (objects.hasNext()) {
            object = (Trip) objects.next();
            // An object already in the cache was inserted or recorded earlier in this batch,
            // possibly as a child of another object, and is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their current row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface object2 = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) object;
            String primaryKeyValue = object2.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate id throws in the middle of the batch; objects earlier in the
                // iterator are already written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // From here the per-object column and list writes match the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$titulo = object2.realmGet$titulo();
            if (realmGet$titulo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, object2.realmGet$estado_viaje(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.es_activoIndex, rowIndex, object2.realmGet$es_activo(), false);
            String realmGet$fecha_inicio = object2.realmGet$fecha_inicio();
            if (realmGet$fecha_inicio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
            }
            String realmGet$fecha_fin = object2.realmGet$fecha_fin();
            if (realmGet$fecha_fin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
            }
            String realmGet$kms = object2.realmGet$kms();
            if (realmGet$kms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.kms_intIndex, rowIndex, object2.realmGet$kms_int(), false);
            String realmGet$fecha_modificacion = object2.realmGet$fecha_modificacion();
            if (realmGet$fecha_modificacion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_modificacionIndex, rowIndex, realmGet$fecha_modificacion, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.compartir_fotosIndex, rowIndex, object2.realmGet$compartir_fotos(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fecha_modificacionLIndex, rowIndex, object2.realmGet$fecha_modificacionL(), false);
            String realmGet$imagen_destacada = object2.realmGet$imagen_destacada();
            if (realmGet$imagen_destacada != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
            }
            String realmGet$imagen_alt = object2.realmGet$imagen_alt();
            if (realmGet$imagen_alt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
            }
            String realmGet$imagen_title = object2.realmGet$imagen_title();
            if (realmGet$imagen_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
            }
            String realmGet$imagen_description = object2.realmGet$imagen_description();
            if (realmGet$imagen_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
            }
            // List columns of the new row are filled by appending, with cached children reused by
            // row index.
            RealmList<PlanDestino> destinosList = object2.realmGet$destinos();
            if (destinosList != null) {
                OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
                for (PlanDestino destinosItem : destinosList) {
                    Long cacheItemIndexdestinos = cache.get(destinosItem);
                    if (cacheItemIndexdestinos == null) {
                        cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insert(realm, destinosItem, cache);
                    }
                    destinosOsList.addRow(cacheItemIndexdestinos);
                }
            }
            RealmList<UserShared> usuariosList = object2.realmGet$usuarios();
            if (usuariosList != null) {
                OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
                for (UserShared usuariosItem : usuariosList) {
                    Long cacheItemIndexusuarios = cache.get(usuariosItem);
                    if (cacheItemIndexusuarios == null) {
                        cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insert(realm, usuariosItem, cache);
                    }
                    usuariosOsList.addRow(cacheItemIndexusuarios);
                }
            }
            RealmList<Resource> planes_recomendadosList = object2.realmGet$planes_recomendados();
            if (planes_recomendadosList != null) {
                OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
                for (Resource planes_recomendadosItem : planes_recomendadosList) {
                    Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                    if (cacheItemIndexplanes_recomendados == null) {
                        cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insert(realm, planes_recomendadosItem, cache);
                    }
                    planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
                }
            }
            RealmList<Media> mediaList = object2.realmGet$media();
            if (mediaList != null) {
                OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
                for (Media mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insert(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
            RealmList<PlanTrip> planesList = object2.realmGet$planes();
            if (planesList != null) {
                OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
                for (PlanTrip planesItem : planesList) {
                    Long cacheItemIndexplanes = cache.get(planesItem);
                    if (cacheItemIndexplanes == null) {
                        cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insert(realm, planesItem, cache);
                    }
                    planesOsList.addRow(cacheItemIndexplanes);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.es_compartidoIndex, rowIndex, object2.realmGet$es_compartido(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.es_publicoIndex, rowIndex, object2.realmGet$es_publico(), false);
            String realmGet$route = object2.realmGet$route();
            if (realmGet$route != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
            }
        }
    }

    /**
     * Writes a plain Trip into the row with its id, creating that row if missing, and returns the
     * row index. Unlike insert, an existing id is overwritten, so null strings are written as null
     * and lists are replaced rather than appended to.
     */
    public static long insertOrUpdate(Realm realm, Trip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface object2 = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) object;
        String primaryKeyValue = object2.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No throw for an existing id: the found row is reused and every column below is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the lists, so children that point back at this Trip resolve to this row.
        cache.put(object, rowIndex);
        // Nulls are written explicitly, otherwise an overwritten row would keep its old string.
        String realmGet$titulo = object2.realmGet$titulo();
        if (realmGet$titulo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tituloIndex, rowIndex, false);
        }
        // Primitive columns are overwritten unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, object2.realmGet$estado_viaje(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.es_activoIndex, rowIndex, object2.realmGet$es_activo(), false);
        String realmGet$fecha_inicio = object2.realmGet$fecha_inicio();
        if (realmGet$fecha_inicio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, false);
        }
        String realmGet$fecha_fin = object2.realmGet$fecha_fin();
        if (realmGet$fecha_fin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, false);
        }
        String realmGet$kms = object2.realmGet$kms();
        if (realmGet$kms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kmsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kms_intIndex, rowIndex, object2.realmGet$kms_int(), false);
        String realmGet$fecha_modificacion = object2.realmGet$fecha_modificacion();
        if (realmGet$fecha_modificacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_modificacionIndex, rowIndex, realmGet$fecha_modificacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_modificacionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compartir_fotosIndex, rowIndex, object2.realmGet$compartir_fotos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fecha_modificacionLIndex, rowIndex, object2.realmGet$fecha_modificacionL(), false);
        String realmGet$imagen_destacada = object2.realmGet$imagen_destacada();
        if (realmGet$imagen_destacada != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, false);
        }
        String realmGet$imagen_alt = object2.realmGet$imagen_alt();
        if (realmGet$imagen_alt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, false);
        }
        String realmGet$imagen_title = object2.realmGet$imagen_title();
        if (realmGet$imagen_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, false);
        }
        String realmGet$imagen_description = object2.realmGet$imagen_description();
        if (realmGet$imagen_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, false);
        }
        // The list is replaced: with equal sizes each position is reset through setRow, for
        // example 4 stored and 4 given links means four setRow calls; any size change, or a null
        // source list, empties the list first. Uncached children are written through their own
        // insertOrUpdate.
        OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
        RealmList<PlanDestino> destinosList = object2.realmGet$destinos();
        if (destinosList != null && destinosList.size() == destinosOsList.size()) {
            int objectCount = destinosList.size();
            for (int i = 0; i < objectCount; i++) {
                PlanDestino destinosItem = destinosList.get(i);
                Long cacheItemIndexdestinos = cache.get(destinosItem);
                if (cacheItemIndexdestinos == null) {
                    cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                }
                destinosOsList.setRow(i, cacheItemIndexdestinos);
            }
        } else {
            // removeAll runs for a null source too, so a null list stores an empty one.
            destinosOsList.removeAll();
            if (destinosList != null) {
                for (PlanDestino destinosItem : destinosList) {
                    Long cacheItemIndexdestinos = cache.get(destinosItem);
                    if (cacheItemIndexdestinos == null) {
                        cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                    }
                    destinosOsList.addRow(cacheItemIndexdestinos);
                }
            }
        }
        // usuarios follows the same replace logic with UserShared rows.
        OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
        RealmList<UserShared> usuariosList = object2.realmGet$usuarios();
        if (usuariosList != null && usuariosList.size() == usuariosOsList.size()) {
            int objectCount = usuariosList.size();
            for (int i = 0; i < objectCount; i++) {
                UserShared usuariosItem = usuariosList.get(i);
                Long cacheItemIndexusuarios = cache.get(usuariosItem);
                if (cacheItemIndexusuarios == null) {
                    cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                }
                usuariosOsList.setRow(i, cacheItemIndexusuarios);
            }
        } else {
            usuariosOsList.removeAll();
            if (usuariosList != null) {
                for (UserShared usuariosItem : usuariosList) {
                    Long cacheItemIndexusuarios = cache.get(usuariosItem);
                    if (cacheItemIndexusuarios == null) {
                        cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                    }
                    usuariosOsList.addRow(cacheItemIndexusuarios);
                }
            }
        }
        // planes_recomendados follows the same replace logic with Resource rows.
        OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
        RealmList<Resource> planes_recomendadosList = object2.realmGet$planes_recomendados();
        if (planes_recomendadosList != null && planes_recomendadosList.size() == planes_recomendadosOsList.size()) {
            int objectCount = planes_recomendadosList.size();
            for (int i = 0; i < objectCount; i++) {
                Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                if (cacheItemIndexplanes_recomendados == null) {
                    cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem,
                        cache);
                }
                planes_recomendadosOsList.setRow(i, cacheItemIndexplanes_recomendados);
            }
        } else {
            planes_recomendadosOsList.removeAll();
            if (planes_recomendadosList != null) {
                for (Resource planes_recomendadosItem : planes_recomendadosList) {
                    Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                    if (cacheItemIndexplanes_recomendados == null) {
                        cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem,
                            cache);
                    }
                    planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
                }
            }
        }
        // media follows the same replace logic with Media rows.
        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
        RealmList<Media> mediaList = object2.realmGet$media();
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            int objectCount = mediaList.size();
            for (int i = 0; i < objectCount; i++) {
                Media mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexmedia);
            }
        } else {
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (Media mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }
        // planes follows the same replace logic with PlanTrip rows.
        OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
        RealmList<PlanTrip> planesList = object2.realmGet$planes();
        if (planesList != null && planesList.size() == planesOsList.size()) {
            int objectCount = planesList.size();
            for (int i = 0; i < objectCount; i++) {
                PlanTrip planesItem = planesList.get(i);
                Long cacheItemIndexplanes = cache.get(planesItem);
                if (cacheItemIndexplanes == null) {
                    cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insertOrUpdate(realm, planesItem, cache);
                }
                planesOsList.setRow(i, cacheItemIndexplanes);
            }
        } else {
            planesOsList.removeAll();
            if (planesList != null) {
                for (PlanTrip planesItem : planesList) {
                    Long cacheItemIndexplanes = cache.get(planesItem);
                    if (cacheItemIndexplanes == null) {
                        cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insertOrUpdate(realm, planesItem, cache);
                    }
                    planesOsList.addRow(cacheItemIndexplanes);
                }
            }
        }
        // The trailing scalars are written last; route is set to null when the source has none.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.es_compartidoIndex, rowIndex, object2.realmGet$es_compartido(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.es_publicoIndex, rowIndex, object2.realmGet$es_publico(), false);
        String realmGet$route = object2.realmGet$route();
        if (realmGet$route != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate: for each element, the same overwrite-or-create logic as the single
     * form, with table lookups done once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Trip.class);
        long tableNativePtr = table.getNativePtr();
        TripColumnInfo columnInfo = (TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class);
        long pkColumnIndex = columnInfo.idIndex;
        Trip object = null;
        while (objects.hasNext()) {
            object = (Trip) objects.next();
            // Cached objects are skipped, so an element that also appeared as a child of an
            // earlier element is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their row index and left as they
            // are.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface object2 = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) object;
            String primaryKeyValue = object2.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Rows are created only for new ids; existing ones are overwritten column by column.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the lists so self-references within the batch resolve to this row.
            cache.put(object, rowIndex);
            String realmGet$titulo = object2.realmGet$titulo();
            if (realmGet$titulo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tituloIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.estado_viajeIndex, rowIndex, object2.realmGet$estado_viaje(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.es_activoIndex, rowIndex, object2.realmGet$es_activo(), false);
            String realmGet$fecha_inicio = object2.realmGet$fecha_inicio();
            if (realmGet$fecha_inicio != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, realmGet$fecha_inicio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_inicioIndex, rowIndex, false);
            }
            String realmGet$fecha_fin = object2.realmGet$fecha_fin();
            if (realmGet$fecha_fin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, realmGet$fecha_fin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_finIndex, rowIndex, false);
            }
            String realmGet$kms = object2.realmGet$kms();
            if (realmGet$kms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kmsIndex, rowIndex, realmGet$kms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kmsIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.kms_intIndex, rowIndex, object2.realmGet$kms_int(), false);
            String realmGet$fecha_modificacion = object2.realmGet$fecha_modificacion();
            if (realmGet$fecha_modificacion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_modificacionIndex, rowIndex, realmGet$fecha_modificacion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_modificacionIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.compartir_fotosIndex, rowIndex, object2.realmGet$compartir_fotos(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fecha_modificacionLIndex, rowIndex, object2.realmGet$fecha_modificacionL(), false);
            String realmGet$imagen_destacada = object2.realmGet$imagen_destacada();
            if (realmGet$imagen_destacada != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, realmGet$imagen_destacada, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_destacadaIndex, rowIndex, false);
            }
            String realmGet$imagen_alt = object2.realmGet$imagen_alt();
            if (realmGet$imagen_alt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, realmGet$imagen_alt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_altIndex, rowIndex, false);
            }
            String realmGet$imagen_title = object2.realmGet$imagen_title();
            if (realmGet$imagen_title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, realmGet$imagen_title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_titleIndex, rowIndex, false);
            }
            String realmGet$imagen_description = object2.realmGet$imagen_description();
            if (realmGet$imagen_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, realmGet$imagen_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagen_descriptionIndex, rowIndex, false);
            }
            // Lists are reconciled the same way as in single-object insertOrUpdate: positional
            // overwrite for equal sizes, otherwise clear and append.
            OsList destinosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.destinosIndex);
            RealmList<PlanDestino> destinosList = object2.realmGet$destinos();
            if (destinosList != null && destinosList.size() == destinosOsList.size()) {
                int objectCount = destinosList.size();
                for (int i = 0; i < objectCount; i++) {
                    PlanDestino destinosItem = destinosList.get(i);
                    Long cacheItemIndexdestinos = cache.get(destinosItem);
                    if (cacheItemIndexdestinos == null) {
                        cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                    }
                    destinosOsList.setRow(i, cacheItemIndexdestinos);
                }
            } else {
                destinosOsList.removeAll();
                if (destinosList != null) {
                    for (PlanDestino destinosItem : destinosList) {
                        Long cacheItemIndexdestinos = cache.get(destinosItem);
                        if (cacheItemIndexdestinos == null) {
                            cacheItemIndexdestinos = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.insertOrUpdate(realm, destinosItem, cache);
                        }
                        destinosOsList.addRow(cacheItemIndexdestinos);
                    }
                }
            }
            OsList usuariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.usuariosIndex);
            RealmList<UserShared> usuariosList = object2.realmGet$usuarios();
            if (usuariosList != null && usuariosList.size() == usuariosOsList.size()) {
                int objectCount = usuariosList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserShared usuariosItem = usuariosList.get(i);
                    Long cacheItemIndexusuarios = cache.get(usuariosItem);
                    if (cacheItemIndexusuarios == null) {
                        cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                    }
                    usuariosOsList.setRow(i, cacheItemIndexusuarios);
                }
            } else {
                usuariosOsList.removeAll();
                if (usuariosList != null) {
                    for (UserShared usuariosItem : usuariosList) {
                        Long cacheItemIndexusuarios = cache.get(usuariosItem);
                        if (cacheItemIndexusuarios == null) {
                            cacheItemIndexusuarios = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.insertOrUpdate(realm, usuariosItem, cache);
                        }
                        usuariosOsList.addRow(cacheItemIndexusuarios);
                    }
                }
            }
            OsList planes_recomendadosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planes_recomendadosIndex);
            RealmList<Resource> planes_recomendadosList = object2.realmGet$planes_recomendados();
            if (planes_recomendadosList != null && planes_recomendadosList.size() == planes_recomendadosOsList.size()) {
                int objectCount = planes_recomendadosList.size();
                for (int i = 0; i < objectCount; i++) {
                    Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                    Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                    if (cacheItemIndexplanes_recomendados == null) {
                        cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem,
                            cache);
                    }
                    planes_recomendadosOsList.setRow(i, cacheItemIndexplanes_recomendados);
                }
            } else {
                planes_recomendadosOsList.removeAll();
                if (planes_recomendadosList != null) {
                    for (Resource planes_recomendadosItem : planes_recomendadosList) {
                        Long cacheItemIndexplanes_recomendados = cache.get(planes_recomendadosItem);
                        if (cacheItemIndexplanes_recomendados == null) {
                            cacheItemIndexplanes_recomendados = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.insertOrUpdate(realm, planes_recomendadosItem,
                                cache);
                        }
                        planes_recomendadosOsList.addRow(cacheItemIndexplanes_recomendados);
                    }
                }
            }
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
            RealmList<Media> mediaList = object2.realmGet$media();
            if (mediaList != null && mediaList.size() == mediaOsList.size()) {
                int objectCount = mediaList.size();
                for (int i = 0; i < objectCount; i++) {
                    Media mediaItem = mediaList.get(i);
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.setRow(i, cacheItemIndexmedia);
                }
            } else {
                mediaOsList.removeAll();
                if (mediaList != null) {
                    for (Media mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexmedia);
                    }
                }
            }
            OsList planesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.planesIndex);
            RealmList<PlanTrip> planesList = object2.realmGet$planes();
            if (planesList != null && planesList.size() == planesOsList.size()) {
                int objectCount = planesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PlanTrip planesItem = planesList.get(i);
                    Long cacheItemIndexplanes = cache.get(planesItem);
                    if (cacheItemIndexplanes == null) {
                        cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insertOrUpdate(realm, planesItem, cache);
                    }
                    planesOsList.setRow(i, cacheItemIndexplanes);
                }
            } else {
                planesOsList.removeAll();
                if (planesList != null) {
                    for (PlanTrip planesItem : planesList) {
                        Long cacheItemIndexplanes = cache.get(planesItem);
                        if (cacheItemIndexplanes == null) {
                            cacheItemIndexplanes = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.insertOrUpdate(realm, planesItem, cache);
                        }
                        planesOsList.addRow(cacheItemIndexplanes);
                    }
                }
            }
            // Trailing scalars close the per-object write, with route nulled when absent.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.es_compartidoIndex, rowIndex, object2.realmGet$es_compartido(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.es_publicoIndex, rowIndex, object2.realmGet$es_publico(), false);
            String realmGet$route = object2.realmGet$route();
            if (realmGet$route != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeIndex, rowIndex, realmGet$route, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain Trip holding the values of a managed one, following links down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was copied at, so
     * shared or cyclic references produce one copy each.
     */
    public static Trip createDetachedCopy(Trip realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth 0 is the object asked for; anything deeper than maxDepth, or a null object, comes
        // back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object was already copied in this operation, and at what
        // depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Trip unmanagedObject;
        // First visit: a new plain Trip is cached with the current depth before fields are copied,
        // so a cycle back to this object returns this copy.
        if (cachedObject == null) {
            unmanagedObject = new Trip();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so its lists already reach at least
            // as deep; the existing copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Trip) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy object is refilled with the
            // lower depth so its lists can go further. Example: first seen at depth 2 with
            // maxDepth 2, its lists were null; reached again at depth 1, they are filled with
            // children at depth 2.
            unmanagedObject = (Trip) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) realmObject;
        // The id is copied too, unlike in copy and update, because the target is a plain object
        // with no row whose key is already fixed.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$titulo(realmSource.realmGet$titulo());
        unmanagedCopy.realmSet$estado_viaje(realmSource.realmGet$estado_viaje());
        unmanagedCopy.realmSet$es_activo(realmSource.realmGet$es_activo());
        unmanagedCopy.realmSet$fecha_inicio(realmSource.realmGet$fecha_inicio());
        unmanagedCopy.realmSet$fecha_fin(realmSource.realmGet$fecha_fin());
        unmanagedCopy.realmSet$kms(realmSource.realmGet$kms());
        unmanagedCopy.realmSet$kms_int(realmSource.realmGet$kms_int());
        unmanagedCopy.realmSet$fecha_modificacion(realmSource.realmGet$fecha_modificacion());
        unmanagedCopy.realmSet$compartir_fotos(realmSource.realmGet$compartir_fotos());
        unmanagedCopy.realmSet$fecha_modificacionL(realmSource.realmGet$fecha_modificacionL());
        unmanagedCopy.realmSet$imagen_destacada(realmSource.realmGet$imagen_destacada());
        unmanagedCopy.realmSet$imagen_alt(realmSource.realmGet$imagen_alt());
        unmanagedCopy.realmSet$imagen_title(realmSource.realmGet$imagen_title());
        unmanagedCopy.realmSet$imagen_description(realmSource.realmGet$imagen_description());
        // Deep copy of destinos
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than empty, so a cut-off list differs
            // from one that was empty in the Realm. Example with maxDepth 1: the top Trip at depth
            // 0 gets its lists, while an object reached at depth 1 gets null lists.
            unmanagedCopy.realmSet$destinos(null);
        } else {
            // The new list is installed on the copy before it is filled, and each child is copied
            // by its own createDetachedCopy.
            RealmList<PlanDestino> managedlistdestinos = realmSource.realmGet$destinos();
            RealmList<PlanDestino> unmanagedlistdestinos = new RealmList<PlanDestino>();
            unmanagedCopy.realmSet$destinos(unmanagedlistdestinos);
            // nextDepth never exceeds maxDepth here, because this branch runs only when
            // currentDepth is below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedlistdestinos.size();
            for (int i = 0; i < size; i++) {
                PlanDestino item = com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.createDetachedCopy(managedlistdestinos.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdestinos.add(item);
            }
        }
        // Deep copy of usuarios
        if (currentDepth == maxDepth) {
            // Same depth cut-off and element-wise detached copy for usuarios.
            unmanagedCopy.realmSet$usuarios(null);
        } else {
            RealmList<UserShared> managedlistusuarios = realmSource.realmGet$usuarios();
            RealmList<UserShared> unmanagedlistusuarios = new RealmList<UserShared>();
            unmanagedCopy.realmSet$usuarios(unmanagedlistusuarios);
            int nextDepth = currentDepth + 1;
            int size = managedlistusuarios.size();
            for (int i = 0; i < size; i++) {
                UserShared item = com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.createDetachedCopy(managedlistusuarios.get(i), nextDepth, maxDepth, cache);
                unmanagedlistusuarios.add(item);
            }
        }
        // Deep copy of planes_recomendados
        if (currentDepth == maxDepth) {
            // Same depth cut-off and element-wise detached copy for planes_recomendados.
            unmanagedCopy.realmSet$planes_recomendados(null);
        } else {
            RealmList<Resource> managedlistplanes_recomendados = realmSource.realmGet$planes_recomendados();
            RealmList<Resource> unmanagedlistplanes_recomendados = new RealmList<Resource>();
            unmanagedCopy.realmSet$planes_recomendados(unmanagedlistplanes_recomendados);
            int nextDepth = currentDepth + 1;
            int size = managedlistplanes_recomendados.size();
            for (int i = 0; i < size; i++) {
                Resource item = com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.createDetachedCopy(managedlistplanes_recomendados.get(i), nextDepth, maxDepth, cache);
                unmanagedlistplanes_recomendados.add(item);
            }
        }
        // Deep copy of media
        if (currentDepth == maxDepth) {
            // Same depth cut-off and element-wise detached copy for media.
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<Media> managedlistmedia = realmSource.realmGet$media();
            RealmList<Media> unmanagedlistmedia = new RealmList<Media>();
            unmanagedCopy.realmSet$media(unmanagedlistmedia);
            int nextDepth = currentDepth + 1;
            int size = managedlistmedia.size();
            for (int i = 0; i < size; i++) {
                Media item = com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.createDetachedCopy(managedlistmedia.get(i), nextDepth, maxDepth, cache);
                unmanagedlistmedia.add(item);
            }
        }
        // Deep copy of planes
        if (currentDepth == maxDepth) {
            // Same depth cut-off and element-wise detached copy for planes.
            unmanagedCopy.realmSet$planes(null);
        } else {
            RealmList<PlanTrip> managedlistplanes = realmSource.realmGet$planes();
            RealmList<PlanTrip> unmanagedlistplanes = new RealmList<PlanTrip>();
            unmanagedCopy.realmSet$planes(unmanagedlistplanes);
            int nextDepth = currentDepth + 1;
            int size = managedlistplanes.size();
            for (int i = 0; i < size; i++) {
                PlanTrip item = com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.createDetachedCopy(managedlistplanes.get(i), nextDepth, maxDepth, cache);
                unmanagedlistplanes.add(item);
            }
        }
        // The last three scalars are copied after the lists, in schema order.
        unmanagedCopy.realmSet$es_compartido(realmSource.realmGet$es_compartido());
        unmanagedCopy.realmSet$es_publico(realmSource.realmGet$es_publico());
        unmanagedCopy.realmSet$route(realmSource.realmGet$route());
        return unmanagedObject;
    }

    /**
     * Overwrites a managed Trip with every field of newObject except id, which already matches.
     * Each list keeps its length when source and target sizes match, updating positions with set;
     * otherwise it is cleared and refilled. Children resolve through the cache or through
     * copyOrUpdate with update true, so nested objects are updated by their own keys as well.
     */
    static Trip update(Realm realm, Trip realmObject, Trip newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface realmObjectTarget = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) realmObject;
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$titulo(realmObjectSource.realmGet$titulo());
        realmObjectTarget.realmSet$estado_viaje(realmObjectSource.realmGet$estado_viaje());
        realmObjectTarget.realmSet$es_activo(realmObjectSource.realmGet$es_activo());
        realmObjectTarget.realmSet$fecha_inicio(realmObjectSource.realmGet$fecha_inicio());
        realmObjectTarget.realmSet$fecha_fin(realmObjectSource.realmGet$fecha_fin());
        realmObjectTarget.realmSet$kms(realmObjectSource.realmGet$kms());
        realmObjectTarget.realmSet$kms_int(realmObjectSource.realmGet$kms_int());
        realmObjectTarget.realmSet$fecha_modificacion(realmObjectSource.realmGet$fecha_modificacion());
        realmObjectTarget.realmSet$compartir_fotos(realmObjectSource.realmGet$compartir_fotos());
        realmObjectTarget.realmSet$fecha_modificacionL(realmObjectSource.realmGet$fecha_modificacionL());
        realmObjectTarget.realmSet$imagen_destacada(realmObjectSource.realmGet$imagen_destacada());
        realmObjectTarget.realmSet$imagen_alt(realmObjectSource.realmGet$imagen_alt());
        realmObjectTarget.realmSet$imagen_title(realmObjectSource.realmGet$imagen_title());
        realmObjectTarget.realmSet$imagen_description(realmObjectSource.realmGet$imagen_description());
        // The target list comes from the proxy's getter, so it is the cached wrapper over the
        // stored destinos column.
        RealmList<PlanDestino> destinosList = realmObjectSource.realmGet$destinos();
        RealmList<PlanDestino> destinosRealmList = realmObjectTarget.realmGet$destinos();
        // Example: the target holds 2 destinos and the source 2, so positions 0 and 1 are set; a
        // source of 3 clears the target and adds 3. A null source list leaves the target list
        // empty.
        if (destinosList != null && destinosList.size() == destinosRealmList.size()) {
            int objectCount = destinosList.size();
            for (int i = 0; i < objectCount; i++) {
                PlanDestino destinosItem = destinosList.get(i);
                PlanDestino cacheddestinos = (PlanDestino) cache.get(destinosItem);
                if (cacheddestinos != null) {
                    // Cached children are reused, so an object already handled in this operation
                    // is not copied again.
                    destinosRealmList.set(i, cacheddestinos);
                } else {
                    // update is forced to true for children whatever the original caller passed;
                    // this method is reached only when the outer call asked for an update.
                    destinosRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.copyOrUpdate(realm, destinosItem, true, cache));
                }
            }
        } else {
            // Any size change clears the target first, so the refilled list matches the source
            // exactly.
            destinosRealmList.clear();
            if (destinosList != null) {
                for (int i = 0; i < destinosList.size(); i++) {
                    PlanDestino destinosItem = destinosList.get(i);
                    PlanDestino cacheddestinos = (PlanDestino) cache.get(destinosItem);
                    if (cacheddestinos != null) {
                        destinosRealmList.add(cacheddestinos);
                    } else {
                        destinosRealmList.add(com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxy.copyOrUpdate(realm, destinosItem, true, cache));
                    }
                }
            }
        }
        // usuarios is reconciled the same way, through UserShared's copyOrUpdate.
        RealmList<UserShared> usuariosList = realmObjectSource.realmGet$usuarios();
        RealmList<UserShared> usuariosRealmList = realmObjectTarget.realmGet$usuarios();
        if (usuariosList != null && usuariosList.size() == usuariosRealmList.size()) {
            int objectCount = usuariosList.size();
            for (int i = 0; i < objectCount; i++) {
                UserShared usuariosItem = usuariosList.get(i);
                UserShared cachedusuarios = (UserShared) cache.get(usuariosItem);
                if (cachedusuarios != null) {
                    usuariosRealmList.set(i, cachedusuarios);
                } else {
                    usuariosRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.copyOrUpdate(realm, usuariosItem, true, cache));
                }
            }
        } else {
            usuariosRealmList.clear();
            if (usuariosList != null) {
                for (int i = 0; i < usuariosList.size(); i++) {
                    UserShared usuariosItem = usuariosList.get(i);
                    UserShared cachedusuarios = (UserShared) cache.get(usuariosItem);
                    if (cachedusuarios != null) {
                        usuariosRealmList.add(cachedusuarios);
                    } else {
                        usuariosRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_UserSharedRealmProxy.copyOrUpdate(realm, usuariosItem, true, cache));
                    }
                }
            }
        }
        // planes_recomendados is reconciled the same way, through Resource's copyOrUpdate.
        RealmList<Resource> planes_recomendadosList = realmObjectSource.realmGet$planes_recomendados();
        RealmList<Resource> planes_recomendadosRealmList = realmObjectTarget.realmGet$planes_recomendados();
        if (planes_recomendadosList != null && planes_recomendadosList.size() == planes_recomendadosRealmList.size()) {
            int objectCount = planes_recomendadosList.size();
            for (int i = 0; i < objectCount; i++) {
                Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                Resource cachedplanes_recomendados = (Resource) cache.get(planes_recomendadosItem);
                if (cachedplanes_recomendados != null) {
                    planes_recomendadosRealmList.set(i, cachedplanes_recomendados);
                } else {
                    planes_recomendadosRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planes_recomendadosItem, true, cache));
                }
            }
        } else {
            planes_recomendadosRealmList.clear();
            if (planes_recomendadosList != null) {
                for (int i = 0; i < planes_recomendadosList.size(); i++) {
                    Resource planes_recomendadosItem = planes_recomendadosList.get(i);
                    Resource cachedplanes_recomendados = (Resource) cache.get(planes_recomendadosItem);
                    if (cachedplanes_recomendados != null) {
                        planes_recomendadosRealmList.add(cachedplanes_recomendados);
                    } else {
                        planes_recomendadosRealmList.add(com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxy.copyOrUpdate(realm, planes_recomendadosItem, true, cache));
                    }
                }
            }
        }
        // media is reconciled the same way, through Media's copyOrUpdate.
        RealmList<Media> mediaList = realmObjectSource.realmGet$media();
        RealmList<Media> mediaRealmList = realmObjectTarget.realmGet$media();
        if (mediaList != null && mediaList.size() == mediaRealmList.size()) {
            int objectCount = mediaList.size();
            for (int i = 0; i < objectCount; i++) {
                Media mediaItem = mediaList.get(i);
                Media cachedmedia = (Media) cache.get(mediaItem);
                if (cachedmedia != null) {
                    mediaRealmList.set(i, cachedmedia);
                } else {
                    mediaRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.copyOrUpdate(realm, mediaItem, true, cache));
                }
            }
        } else {
            mediaRealmList.clear();
            if (mediaList != null) {
                for (int i = 0; i < mediaList.size(); i++) {
                    Media mediaItem = mediaList.get(i);
                    Media cachedmedia = (Media) cache.get(mediaItem);
                    if (cachedmedia != null) {
                        mediaRealmList.add(cachedmedia);
                    } else {
                        mediaRealmList.add(com_bratanex_guia_restaurantes_lib_model_generic_MediaRealmProxy.copyOrUpdate(realm, mediaItem, true, cache));
                    }
                }
            }
        }
        // planes is reconciled the same way, through PlanTrip's copyOrUpdate.
        RealmList<PlanTrip> planesList = realmObjectSource.realmGet$planes();
        RealmList<PlanTrip> planesRealmList = realmObjectTarget.realmGet$planes();
        if (planesList != null && planesList.size() == planesRealmList.size()) {
            int objectCount = planesList.size();
            for (int i = 0; i < objectCount; i++) {
                PlanTrip planesItem = planesList.get(i);
                PlanTrip cachedplanes = (PlanTrip) cache.get(planesItem);
                if (cachedplanes != null) {
                    planesRealmList.set(i, cachedplanes);
                } else {
                    planesRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.copyOrUpdate(realm, planesItem, true, cache));
                }
            }
        } else {
            planesRealmList.clear();
            if (planesList != null) {
                for (int i = 0; i < planesList.size(); i++) {
                    PlanTrip planesItem = planesList.get(i);
                    PlanTrip cachedplanes = (PlanTrip) cache.get(planesItem);
                    if (cachedplanes != null) {
                        planesRealmList.add(cachedplanes);
                    } else {
                        planesRealmList.add(com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxy.copyOrUpdate(realm, planesItem, true, cache));
                    }
                }
            }
        }
        // The scalars after the lists are written last, through the target's row-backed setters.
        realmObjectTarget.realmSet$es_compartido(realmObjectSource.realmGet$es_compartido());
        realmObjectTarget.realmSet$es_publico(realmObjectSource.realmGet$es_publico());
        realmObjectTarget.realmSet$route(realmObjectSource.realmGet$route());
        // Returns the managed target that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Builds a debug string of every column, with list columns shown as element type and size.
     * Example: a Trip with id "a", no titulo and 2 destinos starts "Trip =
     * proxy[{id:a},{titulo:null}," and later shows "{destinos:RealmList<PlanDestino>[2]}".
     */
    @Override
    public String toString() {
        // An object that is no longer valid, for example one whose row was deleted, prints a fixed
        // text and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order, each wrapped in braces and separated by commas,
        // inside one pair of square brackets.
        StringBuilder stringBuilder = new StringBuilder("Trip = proxy[");
        stringBuilder.append("{id:");
        // Null strings print as the word null; each getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titulo:");
        stringBuilder.append(realmGet$titulo() != null ? realmGet$titulo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estado_viaje:");
        stringBuilder.append(realmGet$estado_viaje());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{es_activo:");
        stringBuilder.append(realmGet$es_activo());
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
        stringBuilder.append("{kms_int:");
        stringBuilder.append(realmGet$kms_int());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_modificacion:");
        stringBuilder.append(realmGet$fecha_modificacion() != null ? realmGet$fecha_modificacion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compartir_fotos:");
        stringBuilder.append(realmGet$compartir_fotos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_modificacionL:");
        stringBuilder.append(realmGet$fecha_modificacionL());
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
        // Only the list size is printed, not the linked objects, which keeps the output flat.
        stringBuilder.append("RealmList<PlanDestino>[").append(realmGet$destinos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usuarios:");
        stringBuilder.append("RealmList<UserShared>[").append(realmGet$usuarios().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planes_recomendados:");
        stringBuilder.append("RealmList<Resource>[").append(realmGet$planes_recomendados().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<Media>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planes:");
        stringBuilder.append("RealmList<PlanTrip>[").append(realmGet$planes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{es_compartido:");
        stringBuilder.append(realmGet$es_compartido());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{es_publico:");
        stringBuilder.append(realmGet$es_publico());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:");
        stringBuilder.append(realmGet$route() != null ? realmGet$route() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext, null before that runs; the copy and
     * insert helpers use it to find the Realm and row of a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and row index, the same three values equals compares,
     * so equal proxies hash alike. Field values take no part, so the hash stays stable while
     * columns change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: with path hash p, table hash t and row 5 the result is 31 *
        // (31 * (31 * 17 + p) + t) + 5, computed with int overflow; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for row 4294967298 (high word 1, low word 2), the
        // xor with the shifted value gives low word 3, so 3 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, regardless of field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly this proxy class compare equal, so a plain Trip never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy aTrip = (com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aTrip.proxyState.getRealm$realm().getPath();
        // Null paths are equal only to each other; a mismatch ends the comparison before the table
        // names are read.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrip.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once Realm path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aTrip.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
