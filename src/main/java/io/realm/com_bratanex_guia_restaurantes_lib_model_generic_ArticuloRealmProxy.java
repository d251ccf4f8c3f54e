/*
 * Maps the Articulo model onto a Realm table row and moves its data between Java objects, JSON and
 * the database. A proxy instance reads and writes eleven columns through a ProxyState that holds
 * its Realm and row, using column indices resolved once into ArticuloColumnInfo from the stored
 * schema. Static methods build rows from a JSONObject or a JsonReader stream, bring objects in
 * with copyOrUpdate, copy and update, write them directly with native table calls in insert and
 * insertOrUpdate, and read them back out with createDetachedCopy. Link fields are handed to the
 * Imagen and Autor proxies in the same way, and the identity maps passed as cache keep shared or
 * cyclic references pointing at a single row. Proxies for existing rows are built only after a
 * thread-local object context has been filled, which realm$injectObjectContext then reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor;
import com.bratanex.guia.restaurantes.lib.model.generic.Articulo;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;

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
 * Managed form of Articulo: each realmGet$/realmSet$ override goes to the bound row instead of
 * Java fields. An instance is usable only once proxyState and columnInfo have been filled by
 * realm$injectObjectContext; before that, each accessor fails on the null proxyState.
 */
public class com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy extends Articulo
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface {

    /**
     * Holds the column index of each persisted Articulo field as it exists in the opened Realm
     * file. The indices are looked up by name at runtime, so code must read them from these fields
     * rather than assume that the declaration order below is the column order.
     */
    static final class ArticuloColumnInfo extends ColumnInfo {
        long idIndex;
        long url_esIndex;
        long absolute_url_esIndex;
        long tituloIndex;
        long antetituloIndex;
        long imagenIndex;
        long entradillaIndex;
        long fecha_actualizacionIndex;
        long fecha_creacionIndex;
        long autores_textoIndex;
        long autores_fotoIndex;

        /**
         * Resolves the columns from the "Articulo" object schema; the 11 passed to super matches
         * the number of addColumnDetails calls below. Each call maps the Java field name to the
         * same stored column name and returns that column's index.
         */
        ArticuloColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Articulo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.url_esIndex = addColumnDetails("url_es", "url_es", objectSchemaInfo);
            this.absolute_url_esIndex = addColumnDetails("absolute_url_es", "absolute_url_es", objectSchemaInfo);
            this.tituloIndex = addColumnDetails("titulo", "titulo", objectSchemaInfo);
            this.antetituloIndex = addColumnDetails("antetitulo", "antetitulo", objectSchemaInfo);
            this.imagenIndex = addColumnDetails("imagen", "imagen", objectSchemaInfo);
            this.entradillaIndex = addColumnDetails("entradilla", "entradilla", objectSchemaInfo);
            this.fecha_actualizacionIndex = addColumnDetails("fecha_actualizacion", "fecha_actualizacion", objectSchemaInfo);
            this.fecha_creacionIndex = addColumnDetails("fecha_creacion", "fecha_creacion", objectSchemaInfo);
            this.autores_textoIndex = addColumnDetails("autores_texto", "autores_texto", objectSchemaInfo);
            this.autores_fotoIndex = addColumnDetails("autores_foto", "autores_foto", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, then the
         * protected copy below moves each index field across from src.
         */
        ArticuloColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArticuloColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to ArticuloColumnInfo, so a ColumnInfo of any other table makes it
         * throw ClassCastException. Every index field must be listed here; one left out would stay
         * at the long default of 0 in the copy and point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArticuloColumnInfo src = (ArticuloColumnInfo) rawSrc;
            final ArticuloColumnInfo dst = (ArticuloColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.url_esIndex = src.url_esIndex;
            dst.absolute_url_esIndex = src.absolute_url_esIndex;
            dst.tituloIndex = src.tituloIndex;
            dst.antetituloIndex = src.antetituloIndex;
            dst.imagenIndex = src.imagenIndex;
            dst.entradillaIndex = src.entradillaIndex;
            dst.fecha_actualizacionIndex = src.fecha_actualizacionIndex;
            dst.fecha_creacionIndex = src.fecha_creacionIndex;
            dst.autores_textoIndex = src.autores_textoIndex;
            dst.autores_fotoIndex = src.autores_fotoIndex;
        }
    }

    /**
     * The same ColumnInfo object that the object context held at injection time, cast to this
     * type; null until realm$injectObjectContext runs.
     */
    private ArticuloColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded field names; the row is
     * what every accessor reads and writes.
     */
    private ProxyState<Articulo> proxyState;
    /**
     * Wrapper around the autores_texto link list, created on first access by
     * realmGet$autores_texto and then handed back on every later call.
     */
    private RealmList<Autor> autores_textoRealmList;
    /**
     * Same cached wrapper, for the autores_foto link list.
     */
    private RealmList<Autor> autores_fotoRealmList;

    /**
     * proxyState must already be non-null when setConstructionFinished is called here, or the
     * constructor throws NullPointerException. Setter calls made before this point take the
     * isUnderConstruction branch, which treats their values as defaults.
     */
    com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current object context. The early return turns
     * a second call into a no-op, so the first binding is kept. Callers must set the context
     * before construction and clear it afterwards, as createOrUpdateUsingJsonObject and
     * copyOrUpdate do in try/finally; otherwise a later proxy built on the same thread would pick
     * up the same row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext is read per thread, so the values it carries must have been set
        // on the thread that constructs this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ArticuloColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Articulo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and the excluded field list decide, in each setter's construction
        // branch, whether a value is written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column holds a 64-bit integer and the cast keeps its low 32 bits, so a stored 4294967297
     * would read back as 1.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * id is the primary key: during construction any value is discarded because the row was
     * created with its key already; afterwards every call throws, once checkIfValid has had its
     * chance to throw first.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, we can't set it after the object has been added.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Each string getter validates the Realm and reads the cell at the index held in columnInfo;
     * that index is what ties the getter to its column, so swapping index fields would read
     * another column without any error.
     */
    @Override
    public String realmGet$url_es() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.url_esIndex);
    }

    /**
     * Two-phase setter: while under construction, the value is written only if the context accepts
     * defaults, through the Table with a final true that marks the write as a default; after
     * construction it goes through the Row once the Realm is validated. A null value writes a null
     * cell in both phases.
     */
    @Override
    public void realmSet$url_es(String value) {
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and createOrUpdateUsingJsonObject bind existing rows with
            // acceptDefaultValue false, so values assigned while the proxy is constructed cannot
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.url_esIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.url_esIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.url_esIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.url_esIndex, value);
        }
    }

    @Override
    public String realmGet$absolute_url_es() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.absolute_url_esIndex);
    }

    /**
     * Same two-phase write as realmSet$url_es, aimed at absolute_url_esIndex.
     */
    @Override
    public void realmSet$absolute_url_es(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.absolute_url_esIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.absolute_url_esIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.absolute_url_esIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.absolute_url_esIndex, value);
        }
    }

    @Override
    public String realmGet$titulo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tituloIndex);
    }

    /**
     * Same two-phase write as realmSet$url_es, aimed at tituloIndex.
     */
    @Override
    public void realmSet$titulo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tituloIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tituloIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tituloIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tituloIndex, value);
        }
    }

    @Override
    public String realmGet$antetitulo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.antetituloIndex);
    }

    /**
     * Same two-phase write as realmSet$url_es, aimed at antetituloIndex.
     */
    @Override
    public void realmSet$antetitulo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.antetituloIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.antetituloIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.antetituloIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.antetituloIndex, value);
        }
    }

    /**
     * Returns null when the link is empty; otherwise asks the Realm for a managed Imagen bound to
     * the linked row index, with no excluded fields.
     */
    @Override
    public Imagen realmGet$imagen() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imagenIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Imagen.class, proxyState.getRow$realm().getLink(columnInfo.imagenIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when defaults are refused or when "imagen" is
     * excluded; the JSON import relies on this so that its own imagen value is the one stored. An
     * unmanaged Imagen is first copied into this Realm so that there is a row to link to.
     */
    @Override
    public void realmSet$imagen(Imagen value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("imagen")) {
                return;
            }
            // The copy into the Realm happens only in the construction branch; after construction
            // an unmanaged value goes straight to checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imagenIndex);
            } else {
                // checkValidObject vets the value against this proxy's Realm before its row index
                // is read from its ProxyState; the cast to RealmObjectProxy needs a managed
                // object.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.imagenIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // null clears the link instead of pointing it at a row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imagenIndex);
            return;
        }
        // Same validation as the construction branch, then the link stores the target's row index.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imagenIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$entradilla() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entradillaIndex);
    }

    /**
     * Same two-phase write as realmSet$url_es, aimed at entradillaIndex.
     */
    @Override
    public void realmSet$entradilla(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entradillaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.entradillaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entradillaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.entradillaIndex, value);
        }
    }

    @Override
    public String realmGet$fecha_actualizacion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_actualizacionIndex);
    }

    /**
     * Same two-phase write as realmSet$url_es, aimed at fecha_actualizacionIndex.
     */
    @Override
    public void realmSet$fecha_actualizacion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_actualizacionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fecha_actualizacionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_actualizacionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fecha_actualizacionIndex, value);
        }
    }

    @Override
    public String realmGet$fecha_creacion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_creacionIndex);
    }

    /**
     * Same two-phase write as realmSet$url_es, aimed at fecha_creacionIndex.
     */
    @Override
    public void realmSet$fecha_creacion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_creacionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fecha_creacionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_creacionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fecha_creacionIndex, value);
        }
    }

    /**
     * The first call wraps the row's link list in a RealmList and stores it in
     * autores_textoRealmList; every later call returns that same instance without asking the row
     * again.
     */
    @Override
    public RealmList<Autor> realmGet$autores_texto() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (autores_textoRealmList != null) {
            return autores_textoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.autores_textoIndex);
            autores_textoRealmList = new RealmList<Autor>(Autor.class, osList, proxyState.getRealm$realm());
            return autores_textoRealmList;
        }
    }

    /**
     * Replaces the whole autores_texto list. During construction the call is dropped when defaults
     * are refused or the field is excluded, and an unmanaged list is rebuilt with each unmanaged
     * Autor copied into the Realm, keeping null and managed items as they are. Unlike the string
     * setters, the construction branch does not return but falls through to the same write as a
     * normal call.
     */
    @Override
    public void realmSet$autores_texto(RealmList<Autor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("autores_texto")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Autor> original = value;
                value = new RealmList<Autor>();
                for (Autor item : original) {
                    // Items are added in source order, so the rebuilt list keeps the same
                    // positions as the original.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases reach this point. The stored list is read from the row again here rather
        // than taken from the cached RealmList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.autores_textoIndex);
        // Same length: overwrite each element in place.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes reuse the existing slots with setRow; any other size, or null, empties the
        // list and appends. Example: a stored list of 3 and a value of 3 gives three setRow calls;
        // a value of 2 gives removeAll and two addRow calls; null gives removeAll and returns,
        // leaving the list empty.
        if (value != null && objects == osList.size()) {
            // Update Mode
            Autor linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm; checkValidObject runs
                // before the cast and the row lookup.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Copy Mode
            osList.removeAll();
            // A null value ends here with an empty stored list; there is no null form of a link
            // list.
            if (value == null) {
                return;
            }
            Autor linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$autores_texto, for the autores_foto column.
     */
    @Override
    public RealmList<Autor> realmGet$autores_foto() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (autores_fotoRealmList != null) {
            return autores_fotoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.autores_fotoIndex);
            autores_fotoRealmList = new RealmList<Autor>(Autor.class, osList, proxyState.getRealm$realm());
            return autores_fotoRealmList;
        }
    }

    /**
     * Same construction handling and same-size update or copy replacement as
     * realmSet$autores_texto, applied to autores_fotoIndex.
     */
    @Override
    public void realmSet$autores_foto(RealmList<Autor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("autores_foto")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Autor> original = value;
                value = new RealmList<Autor>();
                for (Autor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.autores_fotoIndex);
        // Same length: overwrite each element in place.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Update Mode
            Autor linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Copy Mode
            osList.removeAll();
            if (value == null) {
                return;
            }
            Autor linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this class expects: id as an INTEGER property with all three flags true,
     * which the lookups on idIndex treat as the primary key; seven STRING properties with all
     * flags false; imagen as an object link to Imagen; and two list links to Autor. It must list
     * the same names that the ArticuloColumnInfo constructor looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // "Articulo" is the table name also used by ArticuloColumnInfo, getSimpleClassName and
        // ClassNameHelper; 11 is the count of persisted properties added below, and the other
        // count is 0, with none of that kind added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Articulo", 11, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("url_es", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("absolute_url_es", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titulo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("antetitulo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("imagen", RealmFieldType.OBJECT, "Imagen");
        builder.addPersistedProperty("entradilla", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fecha_actualizacion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fecha_creacion", RealmFieldType.STRING, false, false, false);
        // Both list properties target the same Autor table, so one Autor row can appear in either
        // list or in both.
        builder.addPersistedLinkProperty("autores_texto", RealmFieldType.LIST, "Autor");
        builder.addPersistedLinkProperty("autores_foto", RealmFieldType.LIST, "Autor");
        return builder.build();
    }

    /**
     * Built once when the class is initialised and then shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices from the schema of an opened Realm.
     */
    public static ArticuloColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticuloColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Articulo";
    }

    /**
     * Exposes the table name as a compile-time constant; it must equal the name given to the
     * schema builder and the column info.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Articulo";
    }

    /**
     * Creates or updates one Articulo from a JSONObject. With update true, an id already in the
     * table selects that row, and a proxy is bound to it with defaults refused; otherwise a new
     * row is made with the JSON id. After that only keys present in the JSON are written: a JSON
     * null writes null or clears the field, and an absent key leaves the stored value alone.
     * Nested imagen and Autor objects go through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Articulo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will set itself, so that construction of a new
        // object skips them; the capacity of 3 matches the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Articulo.class);
            long pkColumnIndex = ((ArticuloColumnInfo) realm.getSchema().getColumnInfo(Articulo.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and a new row is created
            // further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with acceptDefaultValue false and no
                    // exclusions, so construction-time values are dropped and stored data remains
                    // until the JSON overwrites it. The finally clears the context even if
                    // construction throws, so it cannot reach the next object built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Articulo.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached for update false, for update true with no matching row, and for a JSON null id.
        if (obj == null) {
            if (json.has("imagen")) {
                excludeFields.add("imagen");
            }
            if (json.has("autores_texto")) {
                excludeFields.add("autores_texto");
            }
            if (json.has("autores_foto")) {
                excludeFields.add("autores_foto");
            }
            // A missing id key throws below; an id that is present but null passes null as the key
            // to createObjectInternal.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // true asks for default values to be written, while excludeFields keeps them
                    // off the link fields collected above.
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy) realm.createObjectInternal(Articulo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy) realm.createObjectInternal(Articulo.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here the same steps run for a found and for a new object; construction has
        // finished, so the setters write through the row directly.
        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) obj;
        if (json.has("url_es")) {
            if (json.isNull("url_es")) {
                objProxy.realmSet$url_es(null);
            } else {
                objProxy.realmSet$url_es((String) json.getString("url_es"));
            }
        }
        if (json.has("absolute_url_es")) {
            if (json.isNull("absolute_url_es")) {
                objProxy.realmSet$absolute_url_es(null);
            } else {
                objProxy.realmSet$absolute_url_es((String) json.getString("absolute_url_es"));
            }
        }
        if (json.has("titulo")) {
            if (json.isNull("titulo")) {
                objProxy.realmSet$titulo(null);
            } else {
                objProxy.realmSet$titulo((String) json.getString("titulo"));
            }
        }
        if (json.has("antetitulo")) {
            if (json.isNull("antetitulo")) {
                objProxy.realmSet$antetitulo(null);
            } else {
                objProxy.realmSet$antetitulo((String) json.getString("antetitulo"));
            }
        }
        // The nested imagen is created or updated first and then linked; a JSON null clears the
        // link.
        if (json.has("imagen")) {
            if (json.isNull("imagen")) {
                objProxy.realmSet$imagen(null);
            } else {
                Imagen imagenObj = com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("imagen"), update);
                objProxy.realmSet$imagen(imagenObj);
            }
        }
        if (json.has("entradilla")) {
            if (json.isNull("entradilla")) {
                objProxy.realmSet$entradilla(null);
            } else {
                objProxy.realmSet$entradilla((String) json.getString("entradilla"));
            }
        }
        if (json.has("fecha_actualizacion")) {
            if (json.isNull("fecha_actualizacion")) {
                objProxy.realmSet$fecha_actualizacion(null);
            } else {
                objProxy.realmSet$fecha_actualizacion((String) json.getString("fecha_actualizacion"));
            }
        }
        if (json.has("fecha_creacion")) {
            if (json.isNull("fecha_creacion")) {
                objProxy.realmSet$fecha_creacion(null);
            } else {
                objProxy.realmSet$fecha_creacion((String) json.getString("fecha_creacion"));
            }
        }
        if (json.has("autores_texto")) {
            if (json.isNull("autores_texto")) {
                objProxy.realmSet$autores_texto(null);
            } else {
                // The list is emptied before appending, so the stored list ends up as exactly the
                // JSON array in order, and an empty array leaves it empty. Each element must be a
                // JSON object, or getJSONObject throws JSONException.
                objProxy.realmGet$autores_texto().clear();
                JSONArray array = json.getJSONArray("autores_texto");
                for (int i = 0; i < array.length(); i++) {
                    Autor item = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$autores_texto returns the cached wrapper, so calling it inside the
                    // loop does not look the list up again each time.
                    objProxy.realmGet$autores_texto().add(item);
                }
            }
        }
        // Same clear-and-append handling for autores_foto as for autores_texto above.
        if (json.has("autores_foto")) {
            if (json.isNull("autores_foto")) {
                objProxy.realmSet$autores_foto(null);
            } else {
                objProxy.realmGet$autores_foto().clear();
                JSONArray array = json.getJSONArray("autores_foto");
                for (int i = 0; i < array.length(); i++) {
                    Autor item = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$autores_foto().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one Articulo object from a streaming JSON reader into an unmanaged instance, then
     * copies it into the Realm in one step at the end. Unknown names are skipped, so extra keys
     * are tolerated, and nested imagen and Autor objects are read by their own proxies from the
     * same reader. This object's own row is created only by the final copyToRealm, so a parse
     * error midway leaves no Articulo row.
     */
    @SuppressWarnings("cast")
    public static Articulo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Articulo obj = new Articulo();
        final com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed and the parse is then aborted: id has no null form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Records that the key was seen; the check after endObject turns its absence into
                // an IllegalArgumentException.
                jsonHasPrimaryKey = true;
            } else if (name.equals("url_es")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url_es(null);
                } else {
                    objProxy.realmSet$url_es((String) reader.nextString());
                }
            } else if (name.equals("absolute_url_es")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$absolute_url_es(null);
                } else {
                    objProxy.realmSet$absolute_url_es((String) reader.nextString());
                }
            } else if (name.equals("titulo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$titulo(null);
                } else {
                    objProxy.realmSet$titulo((String) reader.nextString());
                }
            } else if (name.equals("antetitulo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$antetitulo(null);
                } else {
                    objProxy.realmSet$antetitulo((String) reader.nextString());
                }
            } else if (name.equals("imagen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imagen(null);
                } else {
                    // The nested call consumes the whole imagen object, leaving the reader at the
                    // next name of this object.
                    Imagen imagenObj = com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$imagen((Imagen) imagenObj);
                }
            } else if (name.equals("entradilla")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$entradilla(null);
                } else {
                    objProxy.realmSet$entradilla((String) reader.nextString());
                }
            } else if (name.equals("fecha_actualizacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fecha_actualizacion(null);
                } else {
                    objProxy.realmSet$fecha_actualizacion((String) reader.nextString());
                }
            } else if (name.equals("fecha_creacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fecha_creacion(null);
                } else {
                    objProxy.realmSet$fecha_creacion((String) reader.nextString());
                }
            } else if (name.equals("autores_texto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$autores_texto(null);
                } else {
                    // An empty list is set first so that realmGet$autores_texto returns a list to
                    // append each parsed Autor to.
                    objProxy.realmSet$autores_texto(new RealmList<Autor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Autor item = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$autores_texto().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("autores_foto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$autores_foto(null);
                } else {
                    objProxy.realmSet$autores_foto(new RealmList<Autor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Autor item = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$autores_foto().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skips the whole value of an unrecognised key, nested objects and arrays
                // included, so the reader stays aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy, not obj; the unmanaged instance built above is discarded.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an Articulo into this Realm, reusing or updating an existing row on request. An
     * object already managed by a Realm at the same path is returned unchanged, and one from
     * another thread is rejected. Otherwise, with update true and a row holding the same id, a
     * proxy is bound to that row and update overwrites it; in every other case copy creates a new
     * row.
     */
    public static Articulo copyOrUpdate(Realm realm, Articulo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids stops an object read on one thread from being copied into a
            // Realm instance of another.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already in this Realm, so it is returned as is. A
            // managed object from a different file on the same thread falls through and is copied
            // like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy graph; a
        // hit means this object was already handled earlier in the same call tree, for instance
        // through a cycle back to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Articulo) cachedRealmObject;
        }

        Articulo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Articulo.class);
            long pkColumnIndex = ((ArticuloColumnInfo) realm.getSchema().getColumnInfo(Articulo.class)).idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Bound with acceptDefaultValue false so the existing row keeps its values
                    // until update writes them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Articulo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy();
                    // Registered before update runs, so if the walk over imagen or the Autor lists
                    // reaches this object again it finds this row instead of starting another
                    // update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false when update was false or no row had the id; copy still receives the
        // original update flag to pass on to nested objects.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with the source's id and copies every field into it. The new proxy is
     * cached before any link is followed, so a nested object that points back here gets this row.
     * Nested Imagen and Autor objects come from the cache or from their own copyOrUpdate with the
     * same update flag.
     */
    public static Articulo copy(Realm realm, Articulo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Articulo) cachedRealmObject;
        }

        // false refuses default values, so setter calls made while the proxy is constructed are
        // dropped; the fields are then set from the source one by one below.
        Articulo realmObject = realm.createObjectInternal(Articulo.class, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) newObject;
        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$url_es(realmObjectSource.realmGet$url_es());
        realmObjectCopy.realmSet$absolute_url_es(realmObjectSource.realmGet$absolute_url_es());
        realmObjectCopy.realmSet$titulo(realmObjectSource.realmGet$titulo());
        realmObjectCopy.realmSet$antetitulo(realmObjectSource.realmGet$antetitulo());

        Imagen imagenObj = realmObjectSource.realmGet$imagen();
        if (imagenObj == null) {
            realmObjectCopy.realmSet$imagen(null);
        } else {
            // The cache is keyed by source object; a hit is the managed Imagen already produced
            // for that source in this call tree.
            Imagen cacheimagen = (Imagen) cache.get(imagenObj);
            if (cacheimagen != null) {
                realmObjectCopy.realmSet$imagen(cacheimagen);
            } else {
                realmObjectCopy.realmSet$imagen(com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.copyOrUpdate(realm, (Imagen) imagenObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$entradilla(realmObjectSource.realmGet$entradilla());
        realmObjectCopy.realmSet$fecha_actualizacion(realmObjectSource.realmGet$fecha_actualizacion());
        realmObjectCopy.realmSet$fecha_creacion(realmObjectSource.realmGet$fecha_creacion());

        RealmList<Autor> autores_textoList = realmObjectSource.realmGet$autores_texto();
        // A null source list leaves the new row's list as it was on creation.
        if (autores_textoList != null) {
            RealmList<Autor> autores_textoRealmList = realmObjectCopy.realmGet$autores_texto();
            // Clearing first makes the copy hold exactly the source items in order; a source list
            // of three items yields three entries in the same positions.
            autores_textoRealmList.clear();
            for (int i = 0; i < autores_textoList.size(); i++) {
                Autor item = autores_textoList.get(i);
                Autor cacheautores_texto = (Autor) cache.get(item);
                if (cacheautores_texto != null) {
                    autores_textoRealmList.add(cacheautores_texto);
                } else {
                    autores_textoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (Autor) item, update, cache));
                }
            }
        }

        RealmList<Autor> autores_fotoList = realmObjectSource.realmGet$autores_foto();
        if (autores_fotoList != null) {
            RealmList<Autor> autores_fotoRealmList = realmObjectCopy.realmGet$autores_foto();
            autores_fotoRealmList.clear();
            for (int i = 0; i < autores_fotoList.size(); i++) {
                Autor item = autores_fotoList.get(i);
                Autor cacheautores_foto = (Autor) cache.get(item);
                if (cacheautores_foto != null) {
                    autores_fotoRealmList.add(cacheautores_foto);
                } else {
                    autores_fotoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (Autor) item, update, cache));
                }
            }
        }

        // Returns the managed proxy, not newObject, which stays unmanaged.
        return realmObject;
    }

    /**
     * Writes one Articulo straight into the table with native calls, skipping proxy construction,
     * and returns its row index. An object already managed by a Realm at the same path only
     * returns its own row index. An existing row with the same id goes to
     * Table.throwDuplicatePrimaryKeyException instead of creating a row; otherwise a row is
     * created with the key, then non-null strings, the imagen link and both lists are written.
     * Linked objects found in cache reuse their row index, and the others are inserted
     * recursively.
     */
    public static long insert(Realm realm, Articulo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Articulo.class);
        // The native pointer lets each write below go straight to Table's static native setters.
        long tableNativePtr = table.getNativePtr();
        ArticuloColumnInfo columnInfo = (ArticuloColumnInfo) realm.getSchema().getColumnInfo(Articulo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id();
        // realmGet$id returns int, so the boxed key is non-null here and the lookup runs every
        // time.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The entry is added before links are followed, so if the walk reaches this object again
        // it gets this row index rather than a second insert.
        cache.put(object, rowIndex);
        String realmGet$url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$url_es();
        // A null string is not written; the new row keeps whatever its cell holds on creation. The
        // final false marks the write as not a default.
        if (realmGet$url_es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_esIndex, rowIndex, realmGet$url_es, false);
        }
        String realmGet$absolute_url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$absolute_url_es();
        if (realmGet$absolute_url_es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.absolute_url_esIndex, rowIndex, realmGet$absolute_url_es, false);
        }
        String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$titulo();
        if (realmGet$titulo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
        }
        String realmGet$antetitulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$antetitulo();
        if (realmGet$antetitulo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antetituloIndex, rowIndex, realmGet$antetitulo, false);
        }

        Imagen imagenObj = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$imagen();
        if (imagenObj != null) {
            Long cacheimagen = cache.get(imagenObj);
            if (cacheimagen == null) {
                cacheimagen = com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insert(realm, imagenObj, cache);
            }
            // The link takes the Imagen's row index, taken from the cache or from inserting it
            // now.
            Table.nativeSetLink(tableNativePtr, columnInfo.imagenIndex, rowIndex, cacheimagen, false);
        }
        String realmGet$entradilla = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$entradilla();
        if (realmGet$entradilla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entradillaIndex, rowIndex, realmGet$entradilla, false);
        }
        String realmGet$fecha_actualizacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_actualizacion();
        if (realmGet$fecha_actualizacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_actualizacionIndex, rowIndex, realmGet$fecha_actualizacion, false);
        }
        String realmGet$fecha_creacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_creacion();
        if (realmGet$fecha_creacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_creacionIndex, rowIndex, realmGet$fecha_creacion, false);
        }

        // A null list writes nothing; otherwise items are appended in order, and items already in
        // the cache reuse their row index.
        RealmList<Autor> autores_textoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_texto();
        if (autores_textoList != null) {
            // A fresh OsList handle on the new row's column; items are only added, since the row
            // was just created.
            OsList autores_textoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_textoIndex);
            for (Autor autores_textoItem : autores_textoList) {
                Long cacheItemIndexautores_texto = cache.get(autores_textoItem);
                if (cacheItemIndexautores_texto == null) {
                    cacheItemIndexautores_texto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, autores_textoItem, cache);
                }
                autores_textoOsList.addRow(cacheItemIndexautores_texto);
            }
        }

        RealmList<Autor> autores_fotoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_foto();
        if (autores_fotoList != null) {
            OsList autores_fotoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_fotoIndex);
            for (Autor autores_fotoItem : autores_fotoList) {
                Long cacheItemIndexautores_foto = cache.get(autores_fotoItem);
                if (cacheItemIndexautores_foto == null) {
                    cacheItemIndexautores_foto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, autores_fotoItem, cache);
                }
                autores_fotoOsList.addRow(cacheItemIndexautores_foto);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped entirely, and managed objects of this
     * Realm only have their row index recorded. Each remaining object goes through the same steps
     * as the single insert, duplicate key check included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Articulo.class);
        long tableNativePtr = table.getNativePtr();
        ArticuloColumnInfo columnInfo = (ArticuloColumnInfo) realm.getSchema().getColumnInfo(Articulo.class);
        long pkColumnIndex = columnInfo.idIndex;
        Articulo object = null;
        while (objects.hasNext()) {
            object = (Articulo) objects.next();
            // Keeps an object that appears twice in the iterator, or was reached earlier as a
            // link, from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$url_es();
                if (realmGet$url_es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.url_esIndex, rowIndex, realmGet$url_es, false);
                }
                String realmGet$absolute_url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$absolute_url_es();
                if (realmGet$absolute_url_es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.absolute_url_esIndex, rowIndex, realmGet$absolute_url_es, false);
                }
                String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$titulo();
                if (realmGet$titulo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
                }
                String realmGet$antetitulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$antetitulo();
                if (realmGet$antetitulo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.antetituloIndex, rowIndex, realmGet$antetitulo, false);
                }

                Imagen imagenObj = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$imagen();
                if (imagenObj != null) {
                    Long cacheimagen = cache.get(imagenObj);
                    if (cacheimagen == null) {
                        cacheimagen = com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insert(realm, imagenObj, cache);
                    }
                    // Sets the link through the Table wrapper, where the single-object insert uses
                    // the native call; both take the same column, row and target index.
                    table.setLink(columnInfo.imagenIndex, rowIndex, cacheimagen, false);
                }
                String realmGet$entradilla = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$entradilla();
                if (realmGet$entradilla != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entradillaIndex, rowIndex, realmGet$entradilla, false);
                }
                String realmGet$fecha_actualizacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_actualizacion();
                if (realmGet$fecha_actualizacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fecha_actualizacionIndex, rowIndex, realmGet$fecha_actualizacion, false);
                }
                String realmGet$fecha_creacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_creacion();
                if (realmGet$fecha_creacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fecha_creacionIndex, rowIndex, realmGet$fecha_creacion, false);
                }

                RealmList<Autor> autores_textoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_texto();
                if (autores_textoList != null) {
                    OsList autores_textoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_textoIndex);
                    for (Autor autores_textoItem : autores_textoList) {
                        Long cacheItemIndexautores_texto = cache.get(autores_textoItem);
                        if (cacheItemIndexautores_texto == null) {
                            cacheItemIndexautores_texto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, autores_textoItem, cache);
                        }
                        autores_textoOsList.addRow(cacheItemIndexautores_texto);
                    }
                }

                RealmList<Autor> autores_fotoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_foto();
                if (autores_fotoList != null) {
                    OsList autores_fotoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_fotoIndex);
                    for (Autor autores_fotoItem : autores_fotoList) {
                        Long cacheItemIndexautores_foto = cache.get(autores_fotoItem);
                        if (cacheItemIndexautores_foto == null) {
                            cacheItemIndexautores_foto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insert(realm, autores_fotoItem, cache);
                        }
                        autores_fotoOsList.addRow(cacheItemIndexautores_foto);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Every
     * column is written, nulls included and an absent imagen nullified, so the stored row ends up
     * matching the object rather than keeping old values. Both lists are replaced in full, and
     * nested objects also go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Articulo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Articulo.class);
        long tableNativePtr = table.getNativePtr();
        ArticuloColumnInfo columnInfo = (ArticuloColumnInfo) realm.getSchema().getColumnInfo(Articulo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
        }
        // No match creates the row; a match keeps rowIndex, so the writes below land on the stored
        // object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$url_es();
        if (realmGet$url_es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_esIndex, rowIndex, realmGet$url_es, false);
        } else {
            // Null is written explicitly because the row may already exist with a value that has
            // to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.url_esIndex, rowIndex, false);
        }
        String realmGet$absolute_url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$absolute_url_es();
        if (realmGet$absolute_url_es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.absolute_url_esIndex, rowIndex, realmGet$absolute_url_es, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.absolute_url_esIndex, rowIndex, false);
        }
        String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$titulo();
        if (realmGet$titulo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tituloIndex, rowIndex, false);
        }
        String realmGet$antetitulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$antetitulo();
        if (realmGet$antetitulo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antetituloIndex, rowIndex, realmGet$antetitulo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.antetituloIndex, rowIndex, false);
        }

        Imagen imagenObj = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$imagen();
        if (imagenObj != null) {
            Long cacheimagen = cache.get(imagenObj);
            if (cacheimagen == null) {
                cacheimagen = com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insertOrUpdate(realm, imagenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imagenIndex, rowIndex, cacheimagen, false);
        } else {
            // Same reasoning for the link: a null imagen removes an existing link instead of
            // leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imagenIndex, rowIndex);
        }
        String realmGet$entradilla = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$entradilla();
        if (realmGet$entradilla != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entradillaIndex, rowIndex, realmGet$entradilla, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entradillaIndex, rowIndex, false);
        }
        String realmGet$fecha_actualizacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_actualizacion();
        if (realmGet$fecha_actualizacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_actualizacionIndex, rowIndex, realmGet$fecha_actualizacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_actualizacionIndex, rowIndex, false);
        }
        String realmGet$fecha_creacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_creacion();
        if (realmGet$fecha_creacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_creacionIndex, rowIndex, realmGet$fecha_creacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_creacionIndex, rowIndex, false);
        }

        // The handle is taken before reading the source list so that the stored list's current
        // size decides the branch below.
        OsList autores_textoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_textoIndex);
        RealmList<Autor> autores_textoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_texto();
        // Equal sizes overwrite slot by slot; otherwise the list is emptied and rebuilt. Example:
        // stored [x, y] and source [p, q] gives setRow(0, p) and setRow(1, q); source [p] gives
        // removeAll then addRow(p); a null source leaves the stored list empty.
        if (autores_textoList != null && autores_textoList.size() == autores_textoOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = autores_textoList.size();
            for (int i = 0; i < objects; i++) {
                Autor autores_textoItem = autores_textoList.get(i);
                Long cacheItemIndexautores_texto = cache.get(autores_textoItem);
                if (cacheItemIndexautores_texto == null) {
                    cacheItemIndexautores_texto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_textoItem, cache);
                }
                autores_textoOsList.setRow(i, cacheItemIndexautores_texto);
            }
        } else {
            autores_textoOsList.removeAll();
            if (autores_textoList != null) {
                for (Autor autores_textoItem : autores_textoList) {
                    Long cacheItemIndexautores_texto = cache.get(autores_textoItem);
                    if (cacheItemIndexautores_texto == null) {
                        cacheItemIndexautores_texto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_textoItem, cache);
                    }
                    autores_textoOsList.addRow(cacheItemIndexautores_texto);
                }
            }
        }

        // Same replacement for autores_foto: same-size overwrite by position, otherwise removeAll
        // and append, with null ending as an empty list.
        OsList autores_fotoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_fotoIndex);
        RealmList<Autor> autores_fotoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_foto();
        if (autores_fotoList != null && autores_fotoList.size() == autores_fotoOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = autores_fotoList.size();
            for (int i = 0; i < objects; i++) {
                Autor autores_fotoItem = autores_fotoList.get(i);
                Long cacheItemIndexautores_foto = cache.get(autores_fotoItem);
                if (cacheItemIndexautores_foto == null) {
                    cacheItemIndexautores_foto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_fotoItem, cache);
                }
                autores_fotoOsList.setRow(i, cacheItemIndexautores_foto);
            }
        } else {
            autores_fotoOsList.removeAll();
            if (autores_fotoList != null) {
                for (Autor autores_fotoItem : autores_fotoList) {
                    Long cacheItemIndexautores_foto = cache.get(autores_fotoItem);
                    if (cacheItemIndexautores_foto == null) {
                        cacheItemIndexautores_foto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_fotoItem, cache);
                    }
                    autores_fotoOsList.addRow(cacheItemIndexautores_foto);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch insertOrUpdate: setup runs once, cached objects are skipped, same-Realm managed
     * objects only have their index recorded, and every other object is merged into the row with
     * its id exactly as in the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Articulo.class);
        long tableNativePtr = table.getNativePtr();
        ArticuloColumnInfo columnInfo = (ArticuloColumnInfo) realm.getSchema().getColumnInfo(Articulo.class);
        long pkColumnIndex = columnInfo.idIndex;
        Articulo object = null;
        while (objects.hasNext()) {
            object = (Articulo) objects.next();
            // Skipping cached objects keeps an object reached twice from being written twice in
            // one batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$url_es();
                if (realmGet$url_es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.url_esIndex, rowIndex, realmGet$url_es, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.url_esIndex, rowIndex, false);
                }
                String realmGet$absolute_url_es = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$absolute_url_es();
                if (realmGet$absolute_url_es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.absolute_url_esIndex, rowIndex, realmGet$absolute_url_es, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.absolute_url_esIndex, rowIndex, false);
                }
                String realmGet$titulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$titulo();
                if (realmGet$titulo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tituloIndex, rowIndex, realmGet$titulo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tituloIndex, rowIndex, false);
                }
                String realmGet$antetitulo = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$antetitulo();
                if (realmGet$antetitulo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.antetituloIndex, rowIndex, realmGet$antetitulo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.antetituloIndex, rowIndex, false);
                }

                Imagen imagenObj = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$imagen();
                if (imagenObj != null) {
                    Long cacheimagen = cache.get(imagenObj);
                    if (cacheimagen == null) {
                        cacheimagen = com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.insertOrUpdate(realm, imagenObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imagenIndex, rowIndex, cacheimagen, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imagenIndex, rowIndex);
                }
                String realmGet$entradilla = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$entradilla();
                if (realmGet$entradilla != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entradillaIndex, rowIndex, realmGet$entradilla, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entradillaIndex, rowIndex, false);
                }
                String realmGet$fecha_actualizacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_actualizacion();
                if (realmGet$fecha_actualizacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fecha_actualizacionIndex, rowIndex, realmGet$fecha_actualizacion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fecha_actualizacionIndex, rowIndex, false);
                }
                String realmGet$fecha_creacion = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$fecha_creacion();
                if (realmGet$fecha_creacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fecha_creacionIndex, rowIndex, realmGet$fecha_creacion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fecha_creacionIndex, rowIndex, false);
                }

                OsList autores_textoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_textoIndex);
                RealmList<Autor> autores_textoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_texto();
                if (autores_textoList != null && autores_textoList.size() == autores_textoOsList.size()) {
                    // Same length: overwrite each element in place.
                    int objectCount = autores_textoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Autor autores_textoItem = autores_textoList.get(i);
                        Long cacheItemIndexautores_texto = cache.get(autores_textoItem);
                        if (cacheItemIndexautores_texto == null) {
                            cacheItemIndexautores_texto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_textoItem, cache);
                        }
                        autores_textoOsList.setRow(i, cacheItemIndexautores_texto);
                    }
                } else {
                    autores_textoOsList.removeAll();
                    if (autores_textoList != null) {
                        for (Autor autores_textoItem : autores_textoList) {
                            Long cacheItemIndexautores_texto = cache.get(autores_textoItem);
                            if (cacheItemIndexautores_texto == null) {
                                cacheItemIndexautores_texto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_textoItem, cache);
                            }
                            autores_textoOsList.addRow(cacheItemIndexautores_texto);
                        }
                    }
                }

                OsList autores_fotoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.autores_fotoIndex);
                RealmList<Autor> autores_fotoList = ((com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface)object).realmGet$autores_foto();
                if (autores_fotoList != null && autores_fotoList.size() == autores_fotoOsList.size()) {
                    // Same length: overwrite each element in place.
                    int objectCount = autores_fotoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Autor autores_fotoItem = autores_fotoList.get(i);
                        Long cacheItemIndexautores_foto = cache.get(autores_fotoItem);
                        if (cacheItemIndexautores_foto == null) {
                            cacheItemIndexautores_foto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_fotoItem, cache);
                        }
                        autores_fotoOsList.setRow(i, cacheItemIndexautores_foto);
                    }
                } else {
                    autores_fotoOsList.removeAll();
                    if (autores_fotoList != null) {
                        for (Autor autores_fotoItem : autores_fotoList) {
                            Long cacheItemIndexautores_foto = cache.get(autores_fotoItem);
                            if (cacheItemIndexautores_foto == null) {
                                cacheItemIndexautores_foto = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.insertOrUpdate(realm, autores_fotoItem, cache);
                            }
                            autores_fotoOsList.addRow(cacheItemIndexautores_foto);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Articulo down to maxDepth levels of links.
     * currentDepth above maxDepth, or a null object, yields null. The cache maps each managed
     * object to its copy and the shallowest depth at which it was filled, so shared and cyclic
     * references produce one copy. At maxDepth both lists are set to null; below it every element
     * is copied one level deeper.
     */
    public static Articulo createDetachedCopy(Articulo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // On the first visit a new Articulo is cached at once, before its fields are read, so a
        // cycle back to this object returns the same instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Articulo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Articulo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 2 and reached again at depth 2 or 3 returns
                // the cached copy; reached at depth 1 it falls through and is refilled with one
                // more level of links available.
                return (Articulo) cachedObject.object;
            }
            unmanagedObject = (Articulo) cachedObject.object;
            // Recording the shallower depth stops the same object from being refilled again at
            // this depth or any deeper one.
            cachedObject.minDepth = currentDepth;
        }
        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) realmObject;
        // The target is a plain Articulo, not this proxy, so realmSet$id here goes to the model's
        // own setter and not to the throwing one in this class.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$url_es(realmSource.realmGet$url_es());
        unmanagedCopy.realmSet$absolute_url_es(realmSource.realmGet$absolute_url_es());
        unmanagedCopy.realmSet$titulo(realmSource.realmGet$titulo());
        unmanagedCopy.realmSet$antetitulo(realmSource.realmGet$antetitulo());

        // Deep copy of imagen
        unmanagedCopy.realmSet$imagen(com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.createDetachedCopy(realmSource.realmGet$imagen(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$entradilla(realmSource.realmGet$entradilla());
        unmanagedCopy.realmSet$fecha_actualizacion(realmSource.realmGet$fecha_actualizacion());
        unmanagedCopy.realmSet$fecha_creacion(realmSource.realmGet$fecha_creacion());

        // Deep copy of autores_texto
        if (currentDepth == maxDepth) {
            // At the depth limit the lists become null rather than empty. Example: with maxDepth 0
            // and currentDepth 0, both lists are null while imagen is requested at depth 1.
            unmanagedCopy.realmSet$autores_texto(null);
        } else {
            // Below the limit the empty target list is set first and then filled, so it holds the
            // copies in source order, each created at currentDepth + 1.
            RealmList<Autor> managedautores_textoList = realmSource.realmGet$autores_texto();
            RealmList<Autor> unmanagedautores_textoList = new RealmList<Autor>();
            unmanagedCopy.realmSet$autores_texto(unmanagedautores_textoList);
            int nextDepth = currentDepth + 1;
            int size = managedautores_textoList.size();
            for (int i = 0; i < size; i++) {
                Autor item = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createDetachedCopy(managedautores_textoList.get(i), nextDepth, maxDepth, cache);
                unmanagedautores_textoList.add(item);
            }
        }

        // Deep copy of autores_foto
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$autores_foto(null);
        } else {
            RealmList<Autor> manageddependenceList = realmSource.realmGet$autores_foto();
            RealmList<Autor> unmanageddependenceList = new RealmList<Autor>();
            unmanagedCopy.realmSet$autores_foto(unmanageddependenceList);
            int nextDepth = currentDepth + 1;
            int size = manageddependenceList.size();
            for (int i = 0; i < size; i++) {
                Autor item = com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.createDetachedCopy(manageddependenceList.get(i), nextDepth, maxDepth, cache);
                unmanageddependenceList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values and returns
     * realmObject. Nested imagen and Autor values come from the cache or from their own
     * copyOrUpdate, with update forced to true whatever the caller passed.
     */
    static Articulo update(Realm realm, Articulo realmObject, Articulo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface realmObjectTarget = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) realmObject;
        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$url_es(realmObjectSource.realmGet$url_es());
        realmObjectTarget.realmSet$absolute_url_es(realmObjectSource.realmGet$absolute_url_es());
        realmObjectTarget.realmSet$titulo(realmObjectSource.realmGet$titulo());
        realmObjectTarget.realmSet$antetitulo(realmObjectSource.realmGet$antetitulo());
        // A null imagen on the source clears the link on the target.
        Imagen imagenObj = realmObjectSource.realmGet$imagen();
        if (imagenObj == null) {
            realmObjectTarget.realmSet$imagen(null);
        } else {
            Imagen cacheimagen = (Imagen) cache.get(imagenObj);
            if (cacheimagen != null) {
                realmObjectTarget.realmSet$imagen(cacheimagen);
            } else {
                realmObjectTarget.realmSet$imagen(com_bratanex_guia_restaurantes_lib_model_generic_ImagenRealmProxy.copyOrUpdate(realm, (Imagen) imagenObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$entradilla(realmObjectSource.realmGet$entradilla());
        realmObjectTarget.realmSet$fecha_actualizacion(realmObjectSource.realmGet$fecha_actualizacion());
        realmObjectTarget.realmSet$fecha_creacion(realmObjectSource.realmGet$fecha_creacion());

        RealmList<Autor> autores_textoList = realmObjectSource.realmGet$autores_texto();
        RealmList<Autor> autores_textoRealmList = realmObjectTarget.realmGet$autores_texto();
        // Same-size lists are overwritten in place with set; otherwise the target is cleared and
        // refilled, and a null source leaves it empty. Example: a target of 2 and a source of 2
        // gives two set calls; a source of 3 gives clear and three adds.
        if (autores_textoList != null && autores_textoList.size() == autores_textoRealmList.size()) {
            // Same length: overwrite each element in place.
            int objects = autores_textoList.size();
            for (int i = 0; i < objects; i++) {
                Autor autores_textoItem = autores_textoList.get(i);
                Autor cacheautores_texto = (Autor) cache.get(autores_textoItem);
                if (cacheautores_texto != null) {
                    autores_textoRealmList.set(i, cacheautores_texto);
                } else {
                    autores_textoRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (Autor) autores_textoItem, true, cache));
                }
            }
        } else {
            autores_textoRealmList.clear();
            if (autores_textoList != null) {
                for (int i = 0; i < autores_textoList.size(); i++) {
                    Autor autores_textoItem = autores_textoList.get(i);
                    Autor cacheautores_texto = (Autor) cache.get(autores_textoItem);
                    if (cacheautores_texto != null) {
                        autores_textoRealmList.add(cacheautores_texto);
                    } else {
                        autores_textoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (Autor) autores_textoItem, true, cache));
                    }
                }
            }
        }

        // Same same-size overwrite or clear-and-refill for autores_foto, again through the cache
        // or copyOrUpdate with true.
        RealmList<Autor> autores_fotoList = realmObjectSource.realmGet$autores_foto();
        RealmList<Autor> autores_fotoRealmList = realmObjectTarget.realmGet$autores_foto();
        if (autores_fotoList != null && autores_fotoList.size() == autores_fotoRealmList.size()) {
            // Same length: overwrite each element in place.
            int objects = autores_fotoList.size();
            for (int i = 0; i < objects; i++) {
                Autor autores_fotoItem = autores_fotoList.get(i);
                Autor cacheautores_foto = (Autor) cache.get(autores_fotoItem);
                if (cacheautores_foto != null) {
                    autores_fotoRealmList.set(i, cacheautores_foto);
                } else {
                    autores_fotoRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (Autor) autores_fotoItem, true, cache));
                }
            }
        } else {
            autores_fotoRealmList.clear();
            if (autores_fotoList != null) {
                for (int i = 0; i < autores_fotoList.size(); i++) {
                    Autor autores_fotoItem = autores_fotoList.get(i);
                    Autor cacheautores_foto = (Autor) cache.get(autores_fotoItem);
                    if (cacheautores_foto != null) {
                        autores_fotoRealmList.add(cacheautores_foto);
                    } else {
                        autores_fotoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_AutorRealmProxy.copyOrUpdate(realm, (Autor) autores_fotoItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Prints "Invalid object" for a proxy that is no longer valid, without touching the row.
     * Otherwise every field is printed in braces; imagen shows only its type name or null, and
     * each list only its size, e.g. {autores_texto:RealmList<Autor>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Articulo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url_es:");
        stringBuilder.append(realmGet$url_es() != null ? realmGet$url_es() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{absolute_url_es:");
        stringBuilder.append(realmGet$absolute_url_es() != null ? realmGet$absolute_url_es() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titulo:");
        stringBuilder.append(realmGet$titulo() != null ? realmGet$titulo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{antetitulo:");
        stringBuilder.append(realmGet$antetitulo() != null ? realmGet$antetitulo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagen:");
        stringBuilder.append(realmGet$imagen() != null ? "Imagen" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entradilla:");
        stringBuilder.append(realmGet$entradilla() != null ? realmGet$entradilla() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_actualizacion:");
        stringBuilder.append(realmGet$fecha_actualizacion() != null ? realmGet$fecha_actualizacion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_creacion:");
        stringBuilder.append(realmGet$fecha_creacion() != null ? realmGet$fecha_creacion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autores_texto:");
        // realmGet$autores_texto creates and caches the wrapper on first use, so printing also
        // fills that cache.
        stringBuilder.append("RealmList<Autor>[").append(realmGet$autores_texto().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autores_foto:");
        stringBuilder.append("RealmList<Autor>[").append(realmGet$autores_foto().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers in this class read the Realm and row index of another proxy through
     * its ProxyState.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * two proxies on one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Example: rowIndex 4294967298 gives 4294967298 ^ 1 =
        // 4294967299, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index; field
     * values are not compared. An unmanaged Articulo with the same id is not equal, because
     * getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy aArticulo = (com_bratanex_guia_restaurantes_lib_model_generic_ArticuloRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArticulo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArticulo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last; path and table name must already match, since an index alone
        // is only meaningful within one table.
        if (proxyState.getRow$realm().getIndex() != aArticulo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
