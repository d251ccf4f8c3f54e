/*
 * Binds a Filter model object to a row of the Realm table "Filter": accessors read and write its
 * nullable string primary key uid, two required booleans and six link lists through column indexes
 * held in FilterColumnInfo. Static helpers bring data in from a JSONObject, a JSON stream or an
 * unmanaged Filter (copyOrUpdate, copy, update), or in bulk through insert and insertOrUpdate,
 * recursing into the linked types' proxy classes with a per-call cache so an object reached twice
 * maps to one row. createDetachedCopy goes the other way and builds unmanaged copies down to a
 * depth limit. realm$injectObjectContext must run before the constructor body, and uid can only be
 * set during construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.CategoriaAlojamiento;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.GrupoTipoVino;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.PrecioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.ServicioRestaurante;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoDeCocina;
import com.bratanex.guia.restaurantes.lib.model.generic.Filter;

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
 * Subclasses Filter so code typed against the model receives this managed form; the static helpers
 * cast both managed proxies and plain Filter objects to the proxy interface to reach the realmGet$
 * and realmSet$ accessors of either kind.
 */
public class com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy extends Filter
    implements RealmObjectProxy, com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface {

    /**
     * Maps each of the nine Filter properties to its column index in the table as the current
     * schema lays it out, so accessors read a stored long instead of looking columns up by name on
     * every call.
     */
    static final class FilterColumnInfo extends ColumnInfo {

        /**
         * Column of the primary key; every lookup by uid in this class uses it as pkColumnIndex.
         */
        long uidIndex;
        /**
         * The two boolean columns; both are declared required in createExpectedObjectSchemaInfo.
         */
        long isEditorialIndex;
        long isFichaIndex;
        /**
         * The six link-list columns follow; each backs one RealmList cache field and one pair of
         * list accessors on the proxy.
         */
        long categoriasIndex;
        long servicioRestaurantesIndex;
        long gruposCocinaIndex;
        long gruposTipoVinoIndex;
        long precioRestaurantesIndex;
        long categoriasAlojamientoIndex;

        FilterColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches the nine addColumnDetails calls below and the nine properties in
            // createExpectedObjectSchemaInfo; a new field has to be added in both places and
            // counted here.
            super(9);
            // Looks the table up by its internal name "Filter", the same string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Filter");
            // Each call registers the column under its Java field name and its schema name,
            // identical for every field here, and returns the index kept in the matching field.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.isEditorialIndex = addColumnDetails("isEditorial", "isEditorial", objectSchemaInfo);
            this.isFichaIndex = addColumnDetails("isFicha", "isFicha", objectSchemaInfo);
            this.categoriasIndex = addColumnDetails("categorias", "categorias", objectSchemaInfo);
            this.servicioRestaurantesIndex = addColumnDetails("servicioRestaurantes", "servicioRestaurantes", objectSchemaInfo);
            this.gruposCocinaIndex = addColumnDetails("gruposCocina", "gruposCocina", objectSchemaInfo);
            this.gruposTipoVinoIndex = addColumnDetails("gruposTipoVino", "gruposTipoVino", objectSchemaInfo);
            this.precioRestaurantesIndex = addColumnDetails("precioRestaurantes", "precioRestaurantes", objectSchemaInfo);
            this.categoriasAlojamientoIndex = addColumnDetails("categoriasAlojamiento", "categoriasAlojamiento", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then copy(src, this) carries
         * the nine indexes across, so src must be a FilterColumnInfo or the cast inside copy
         * throws.
         */
        FilterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding the same nine indexes with the requested mutability.
            return new FilterColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException for any other ColumnInfo subtype. A field left
            // out of this list would keep whatever dst held before, which for a fresh copy is 0
            // and would point at the first column.
            final FilterColumnInfo src = (FilterColumnInfo) rawSrc;
            final FilterColumnInfo dst = (FilterColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.isEditorialIndex = src.isEditorialIndex;
            dst.isFichaIndex = src.isFichaIndex;
            dst.categoriasIndex = src.categoriasIndex;
            dst.servicioRestaurantesIndex = src.servicioRestaurantesIndex;
            dst.gruposCocinaIndex = src.gruposCocinaIndex;
            dst.gruposTipoVinoIndex = src.gruposTipoVinoIndex;
            dst.precioRestaurantesIndex = src.precioRestaurantesIndex;
            dst.categoriasAlojamientoIndex = src.categoriasAlojamientoIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context; every getter and
     * setter reads its column indexes from here.
     */
    private FilterColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded field names. It is null until
     * realm$injectObjectContext fills it, and that null test is also how that method notices a
     * second call.
     */
    private ProxyState<Filter> proxyState;
    /**
     * Wrapper around the categorias link list, built on first read and reused afterwards; the five
     * list fields below follow the same pattern for their own columns.
     */
    private RealmList<Categoria> categoriasRealmList;
    private RealmList<ServicioRestaurante> servicioRestaurantesRealmList;
    private RealmList<TipoDeCocina> gruposCocinaRealmList;
    private RealmList<GrupoTipoVino> gruposTipoVinoRealmList;
    private RealmList<PrecioRestaurante> precioRestaurantesRealmList;
    private RealmList<CategoriaAlojamiento> categoriasAlojamientoRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run for
     * this instance. Ending construction switches every setter from the default-value path to
     * direct row writes and makes realmSet$uid throw from then on.
     */
    com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the state captured from the first context is never
        // replaced.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that a creator fills with objectContext.set just before
        // the constructor runs, as createOrUpdateUsingJsonObject and copyOrUpdate do; both clear
        // it in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry column info built for Filter.
        this.columnInfo = (FilterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Filter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether construction-time setters may write defaults, and which fields they must skip,
        // also come from the context; the list setters consult both before writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // The Realm is checked before every read and write so an invalid Realm raises before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is nullable per createExpectedObjectSchemaInfo, so null can come back
        // here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        // While under construction the call returns without writing, because the row already
        // carries the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined, cannot be changed for use as identity field.
            return;
        }

        // This is a primary key field, don't allow duplicate values.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws once the validity check passes, whatever the value,
        // the current uid included.
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    public boolean realmGet$isEditorial() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditorialIndex);
    }

    public void realmSet$isEditorial(boolean value) {
        // During construction the value is written only when the context accepts defaults;
        // otherwise the call is dropped and the row keeps what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set, the form used for values applied
            // while the object is still being created.
            row.getTable().setBoolean(columnInfo.isEditorialIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction this is a plain row write; the required column only ever receives
        // true or false.
        proxyState.getRow$realm().setBoolean(columnInfo.isEditorialIndex, value);
    }

    /**
     * Reads the required isFicha column, checked for validity first like every accessor.
     */
    public boolean realmGet$isFicha() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFichaIndex);
    }

    public void realmSet$isFicha(boolean value) {
        // Same construction rules as realmSet$isEditorial: dropped when defaults are not accepted,
        // otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFichaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, the value goes straight to the row.
        proxyState.getRow$realm().setBoolean(columnInfo.isFichaIndex, value);
    }

    /**
     * Returns a live RealmList over the row's categorias link list; built on the first call and
     * reused, so every caller shares one wrapper.
     */
    public RealmList<Categoria> realmGet$categorias() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriasRealmList != null) {
            return categoriasRealmList;
        } else {
            // The OsList is bound to this row and column; the RealmList wraps it together with the
            // element class and Realm it needs to materialise Categoria proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriasIndex);
            categoriasRealmList = new RealmList<Categoria>(Categoria.class, osList, proxyState.getRealm$realm());
            return categoriasRealmList;
        }
    }

    /**
     * Replaces the categorias links with value, or empties them when value is null. During
     * construction it first honours the default-value flag and the excluded-field list, and turns
     * an unmanaged list into one whose unmanaged elements are copied into the Realm, since only
     * managed objects have row indexes to link.
     */
    public void realmSet$categorias(RealmList<Categoria> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is left alone, because a caller such as
            // createOrUpdateUsingJsonObject fills that list itself right after construction.
            if (!proxyState.getExcludeFields$realm().contains("categorias")) {
                // A managed list already holds managed elements, so only an unmanaged list needs
                // converting; a null value passes straight on and ends up clearing the links.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Categoria> original = value;
                    // value is rebound to a fresh unmanaged list; original keeps the caller's list
                    // unchanged.
                    value = new RealmList<Categoria>();
                    for (Categoria categoria : original) {
                        // Null elements and already-managed objects are kept as they are; every
                        // other element is copied with copyToRealm and its managed copy takes the
                        // same position.
                        if (categoria == null || RealmObject.isManaged(categoria)) {
                            value.add(categoria);
                        } else {
                            value.add(realm.copyToRealm(categoria));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // From here the construction and normal paths share the same write logic.
        proxyState.getRealm$realm().checkIfValid();
        // Read fresh from the row rather than through the cached RealmList, so the comparison
        // below uses the stored length.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriasIndex);
        // Example: with three links stored and a three-element value, slots 0 to 2 are overwritten
        // in place; a two-element value instead clears the list and appends two links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Categoria linkedObject = value.get(i);
                // Each element is checked before its row index is read; the cast that follows
                // needs a managed proxy carrying a row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value or a different length: every stored link is removed first, and a null
            // value then leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Categoria linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links are appended by row index in value's order, so an object listed twice is
                // linked twice.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live list over the servicioRestaurantes links, created on first access and then kept in
     * servicioRestaurantesRealmList.
     */
    public RealmList<ServicioRestaurante> realmGet$servicioRestaurantes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicioRestaurantesRealmList != null) {
            return servicioRestaurantesRealmList;
        } else {
            // Binds an OsList to this row's servicioRestaurantes column for the wrapper to read
            // through.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicioRestaurantesIndex);
            servicioRestaurantesRealmList = new RealmList<ServicioRestaurante>(ServicioRestaurante.class, osList, proxyState.getRealm$realm());
            return servicioRestaurantesRealmList;
        }
    }

    /**
     * Replaces the servicioRestaurantes links with value, or empties them for null, under the same
     * construction rules as realmSet$categorias.
     */
    public void realmSet$servicioRestaurantes(RealmList<ServicioRestaurante> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the caller excluded this field, construction leaves the list untouched and
            // returns.
            if (!proxyState.getExcludeFields$realm().contains("servicioRestaurantes")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<ServicioRestaurante> original = value;
                    value = new RealmList<ServicioRestaurante>();
                    // Unmanaged ServicioRestaurante elements are copied into the Realm one by one;
                    // null and managed ones are kept in their position.
                    for (ServicioRestaurante servicioRestaurante : original) {
                        if (servicioRestaurante == null || RealmObject.isManaged(servicioRestaurante)) {
                            value.add(servicioRestaurante);
                        } else {
                            value.add(realm.copyToRealm(servicioRestaurante));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list for this row and column, whose size picks the write strategy below.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicioRestaurantesIndex);
        // Example: two stored links and a two-element value give two in-place setRow calls; a
        // zero-element value clears both links and adds nothing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServicioRestaurante linkedObject = value.get(i);
                // Validation precedes reading the element's row index, so a rejected element stops
                // the loop before its slot is written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Lengths differ or value is null: drop all links, then stop if there is nothing to
            // add.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServicioRestaurante linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each element's row index, preserving value's order and any repeats.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live list of TipoDeCocina links in the gruposCocina column, cached in gruposCocinaRealmList
     * after the first call.
     */
    public RealmList<TipoDeCocina> realmGet$gruposCocina() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gruposCocinaRealmList != null) {
            return gruposCocinaRealmList;
        } else {
            // The OsList reads the link column of this exact row; the RealmList adds typed access
            // over it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gruposCocinaIndex);
            gruposCocinaRealmList = new RealmList<TipoDeCocina>(TipoDeCocina.class, osList, proxyState.getRealm$realm());
            return gruposCocinaRealmList;
        }
    }

    /**
     * Rewrites the gruposCocina links from value; null empties them. The construction-time checks
     * match the other list setters.
     */
    public void realmSet$gruposCocina(RealmList<TipoDeCocina> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipping an excluded field during construction leaves it for the caller that named
            // it to fill.
            if (!proxyState.getExcludeFields$realm().contains("gruposCocina")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<TipoDeCocina> original = value;
                    value = new RealmList<TipoDeCocina>();
                    // Each unmanaged TipoDeCocina is replaced by its managed copy from
                    // copyToRealm; nulls and managed objects pass through unchanged.
                    for (TipoDeCocina tipoDeCocina : original) {
                        if (tipoDeCocina == null || RealmObject.isManaged(tipoDeCocina)) {
                            value.add(tipoDeCocina);
                        } else {
                            value.add(realm.copyToRealm(tipoDeCocina));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Current stored links for gruposCocina, compared by size with value below.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gruposCocinaIndex);
        // Example: four stored and four given means four setRow calls with no removal; five given
        // means removeAll followed by five addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TipoDeCocina linkedObject = value.get(i);
                // checkValidObject runs for every element before its row index is taken.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any length mismatch or a null value clears the list before refilling.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TipoDeCocina linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links are added in input order by row index.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live list of GrupoTipoVino links, built once from the gruposTipoVino column and then kept in
     * its cache field.
     */
    public RealmList<GrupoTipoVino> realmGet$gruposTipoVino() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gruposTipoVinoRealmList != null) {
            return gruposTipoVinoRealmList;
        } else {
            // OsList for this row's gruposTipoVino column, wrapped with the element class and
            // Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gruposTipoVinoIndex);
            gruposTipoVinoRealmList = new RealmList<GrupoTipoVino>(GrupoTipoVino.class, osList, proxyState.getRealm$realm());
            return gruposTipoVinoRealmList;
        }
    }

    /**
     * Replaces the gruposTipoVino links with value or clears them for null, applying the usual
     * construction-time checks first.
     */
    public void realmSet$gruposTipoVino(RealmList<GrupoTipoVino> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is not touched during construction; the early return below handles
            // that case.
            if (!proxyState.getExcludeFields$realm().contains("gruposTipoVino")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<GrupoTipoVino> original = value;
                    value = new RealmList<GrupoTipoVino>();
                    // Managed copies replace unmanaged GrupoTipoVino elements so each one has a
                    // row index to link; nulls and managed ones stay put.
                    for (GrupoTipoVino grupoTipoVino : original) {
                        if (grupoTipoVino == null || RealmObject.isManaged(grupoTipoVino)) {
                            value.add(grupoTipoVino);
                        } else {
                            value.add(realm.copyToRealm(grupoTipoVino));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The row's stored gruposTipoVino list, whose size decides between overwrite and rebuild.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gruposTipoVinoIndex);
        // Example: one stored link and a one-element value means a single setRow at slot 0; an
        // empty value with one link stored clears it.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GrupoTipoVino linkedObject = value.get(i);
                // Each element is validated before the cast to RealmObjectProxy reads its row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Mismatched length or null: empty the list, and for null stop there.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GrupoTipoVino linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the linked row index, keeping the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live list of PrecioRestaurante links, created on first read and cached in
     * precioRestaurantesRealmList.
     */
    public RealmList<PrecioRestaurante> realmGet$precioRestaurantes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (precioRestaurantesRealmList != null) {
            return precioRestaurantesRealmList;
        } else {
            // Binds the precioRestaurantes column of this row to a new OsList for the wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.precioRestaurantesIndex);
            precioRestaurantesRealmList = new RealmList<PrecioRestaurante>(PrecioRestaurante.class, osList, proxyState.getRealm$realm());
            return precioRestaurantesRealmList;
        }
    }

    /**
     * Writes value into the precioRestaurantes links, clearing them for null; during construction
     * the default-value flag and excluded fields are honoured first.
     */
    public void realmSet$precioRestaurantes(RealmList<PrecioRestaurante> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during construction means the caller fills this list later, so nothing is
            // written here.
            if (!proxyState.getExcludeFields$realm().contains("precioRestaurantes")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<PrecioRestaurante> original = value;
                    value = new RealmList<PrecioRestaurante>();
                    // Unmanaged PrecioRestaurante entries are copied into the Realm and replaced
                    // by their managed copies in place; nulls and managed entries are kept.
                    for (PrecioRestaurante precioRestaurante : original) {
                        if (precioRestaurante == null || RealmObject.isManaged(precioRestaurante)) {
                            value.add(precioRestaurante);
                        } else {
                            value.add(realm.copyToRealm(precioRestaurante));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Stored links for precioRestaurantes, used for the size comparison.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.precioRestaurantesIndex);
        // Example: three stored and three given overwrite slots 0, 1 and 2; two given remove all
        // three and then append two.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrecioRestaurante linkedObject = value.get(i);
                // The element is validated before its row index is read and written to slot i.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different size or null value: start from an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrecioRestaurante linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element's row index is appended in order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live list of CategoriaAlojamiento links, built once from the categoriasAlojamiento column
     * and reused.
     */
    public RealmList<CategoriaAlojamiento> realmGet$categoriasAlojamiento() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriasAlojamientoRealmList != null) {
            return categoriasAlojamientoRealmList;
        } else {
            // OsList over this row's categoriasAlojamiento column, wrapped with element class and
            // Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriasAlojamientoIndex);
            categoriasAlojamientoRealmList = new RealmList<CategoriaAlojamiento>(CategoriaAlojamiento.class, osList, proxyState.getRealm$realm());
            return categoriasAlojamientoRealmList;
        }
    }

    /**
     * Replaces the categoriasAlojamiento links with value or empties them for null, after the same
     * construction-time handling as the other five list setters.
     */
    public void realmSet$categoriasAlojamiento(RealmList<CategoriaAlojamiento> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction an excluded field is skipped entirely by the return below.
            if (!proxyState.getExcludeFields$realm().contains("categoriasAlojamiento")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<CategoriaAlojamiento> original = value;
                    value = new RealmList<CategoriaAlojamiento>();
                    // Unmanaged CategoriaAlojamiento elements become managed copies via
                    // copyToRealm, each in its original position.
                    for (CategoriaAlojamiento categoriaAlojamiento : original) {
                        if (categoriaAlojamiento == null || RealmObject.isManaged(categoriaAlojamiento)) {
                            value.add(categoriaAlojamiento);
                        } else {
                            value.add(realm.copyToRealm(categoriaAlojamiento));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored categoriasAlojamiento links, compared by size with value.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriasAlojamientoIndex);
        // Example: two stored and two given rewrite both slots; three given clear the list and
        // append three links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoriaAlojamiento linkedObject = value.get(i);
                // Validation comes first so an invalid element raises before its slot is written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value or different length clears the list; null then returns with it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoriaAlojamiento linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each linked row index in value's order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the layout this proxy expects for the "Filter" table, with properties in the same
     * order FilterColumnInfo looks them up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for nine persisted properties and zero computed ones, matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Filter", 9, 0);
        // uid is a string that is primary key and indexed but not required, so null is a legal
        // key; the findFirstNull branches in the lookups below rely on that.
        builder.addPersistedProperty("uid", RealmFieldType.STRING, true, true, false);
        // Both booleans are neither key nor indexed and are required, which is why both JSON
        // readers reject null for them.
        builder.addPersistedProperty("isEditorial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFicha", RealmFieldType.BOOLEAN, false, false, true);
        // Each link list names its target table by internal class name; those six types must exist
        // in the same schema.
        builder.addPersistedLinkProperty("categorias", RealmFieldType.LIST, "Categoria");
        builder.addPersistedLinkProperty("servicioRestaurantes", RealmFieldType.LIST, "ServicioRestaurante");
        builder.addPersistedLinkProperty("gruposCocina", RealmFieldType.LIST, "TipoDeCocina");
        builder.addPersistedLinkProperty("gruposTipoVino", RealmFieldType.LIST, "GrupoTipoVino");
        builder.addPersistedLinkProperty("precioRestaurantes", RealmFieldType.LIST, "PrecioRestaurante");
        builder.addPersistedLinkProperty("categoriasAlojamiento", RealmFieldType.LIST, "CategoriaAlojamiento");
        // The built schema info is what expectedObjectSchemaInfo holds for the lifetime of the
        // class.
        return builder.build();
    }

    /**
     * Returns the single schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by resolving each Filter column's index in the given schema.
     */
    public static FilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FilterColumnInfo(schemaInfo);
    }

    /**
     * Internal table name for Filter, the same literal used by the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Filter";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Filter";
    }

    /**
     * Creates a managed Filter from json or, when update is set, first looks for a row with the
     * same uid and fills that instead. Only keys present in json are written; absent keys keep the
     * row's values or its creation defaults. Linked objects are created or updated through their
     * own proxy classes with the same update flag.
     */
    public static Filter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity six: one slot for each link list that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(6);
        Filter obj = null;
        if (update) {
            Table table = realm.getTable(Filter.class);
            final FilterColumnInfo columnInfo = (FilterColumnInfo) realm.getSchema().getColumnInfo(Filter.class);
            long pkColumnIndex = columnInfo.uidIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so a json
            // without uid searches for the row whose key is null.
            if (json.isNull("uid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uid"));
            }
            // Found: wrap the existing row in a proxy. The thread-local context is set before
            // construction and cleared in finally, even if the constructor throws, so no later
            // construction on this thread picks up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted and nothing is excluded, so wrapping an existing
                    // row never overwrites its values with defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Filter.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No matching row, or update not requested: a new row has to be created.
        if (obj == null) {
            // Lists present in json are excluded so the new object's list setters skip them during
            // construction; they are filled from json further down.
            if (json.has("categorias")) {
                excludeFields.add("categorias");
            }
            if (json.has("servicioRestaurantes")) {
                excludeFields.add("servicioRestaurantes");
            }
            if (json.has("gruposCocina")) {
                excludeFields.add("gruposCocina");
            }
            if (json.has("gruposTipoVino")) {
                excludeFields.add("gruposTipoVino");
            }
            if (json.has("precioRestaurantes")) {
                excludeFields.add("precioRestaurantes");
            }
            if (json.has("categoriasAlojamiento")) {
                excludeFields.add("categoriasAlojamiento");
            }
            // The key must be present; an explicit null creates a row keyed by null, any other
            // value is read with getString.
            if (json.has("uid")) {
                if (json.isNull("uid")) {
                    // Defaults are accepted here, so fields absent from json keep whatever the new
                    // object's setters write during construction.
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy) realm.createObjectInternal(Filter.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy) realm.createObjectInternal(Filter.class, json.getString("uid"), true, excludeFields);
                }
            } else {
                // Example: update false and json holding only isFicha arrives here and throws
                // before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
            }
        }
        // From here obj is a managed proxy whose construction has finished, so the setters below
        // write straight to the row.
        final com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) obj;
        // Absent means unchanged and null is rejected; getBoolean also accepts the strings true
        // and false and throws JSONException for any other value.
        if (json.has("isEditorial")) {
            if (json.isNull("isEditorial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEditorial' to null.");
            } else {
                objProxy.realmSet$isEditorial((boolean) json.getBoolean("isEditorial"));
            }
        }
        // Same handling as isEditorial: missing leaves the column alone, null throws.
        if (json.has("isFicha")) {
            if (json.isNull("isFicha")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFicha' to null.");
            } else {
                objProxy.realmSet$isFicha((boolean) json.getBoolean("isFicha"));
            }
        }
        if (json.has("categorias")) {
            // A JSON null clears every categorias link through the setter.
            if (json.isNull("categorias")) {
                objProxy.realmSet$categorias(null);
            } else {
                // Otherwise the existing links are dropped and each array element becomes a
                // Categoria created or updated by its own proxy class, appended in array order; an
                // element that is not a JSON object makes getJSONObject throw.
                objProxy.realmGet$categorias().clear();
                JSONArray array = json.getJSONArray("categorias");
                for (int i = 0; i < array.length(); i++) {
                    Categoria item = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$categorias returns the same cached list each time, so each add
                    // lands in one list.
                    objProxy.realmGet$categorias().add(item);
                }
            }
        }
        if (json.has("servicioRestaurantes")) {
            // Null clears the servicioRestaurantes links.
            if (json.isNull("servicioRestaurantes")) {
                objProxy.realmSet$servicioRestaurantes(null);
            } else {
                // Existing links go first, then each array element is created or updated by the
                // ServicioRestaurante proxy and appended.
                objProxy.realmGet$servicioRestaurantes().clear();
                JSONArray array = json.getJSONArray("servicioRestaurantes");
                for (int i = 0; i < array.length(); i++) {
                    ServicioRestaurante item = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$servicioRestaurantes().add(item);
                }
            }
        }
        if (json.has("gruposCocina")) {
            // Null empties gruposCocina.
            if (json.isNull("gruposCocina")) {
                objProxy.realmSet$gruposCocina(null);
            } else {
                // Cleared before refilling, so the stored list ends up exactly as long as the
                // array and in its order.
                objProxy.realmGet$gruposCocina().clear();
                JSONArray array = json.getJSONArray("gruposCocina");
                for (int i = 0; i < array.length(); i++) {
                    TipoDeCocina item = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gruposCocina().add(item);
                }
            }
        }
        if (json.has("gruposTipoVino")) {
            // Null empties gruposTipoVino.
            if (json.isNull("gruposTipoVino")) {
                objProxy.realmSet$gruposTipoVino(null);
            } else {
                // Each element becomes a GrupoTipoVino through its proxy class with the same
                // update flag, added after the list is cleared.
                objProxy.realmGet$gruposTipoVino().clear();
                JSONArray array = json.getJSONArray("gruposTipoVino");
                for (int i = 0; i < array.length(); i++) {
                    GrupoTipoVino item = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gruposTipoVino().add(item);
                }
            }
        }
        if (json.has("precioRestaurantes")) {
            // Null empties precioRestaurantes.
            if (json.isNull("precioRestaurantes")) {
                objProxy.realmSet$precioRestaurantes(null);
            } else {
                // The array replaces the stored list; an empty array leaves it empty.
                objProxy.realmGet$precioRestaurantes().clear();
                JSONArray array = json.getJSONArray("precioRestaurantes");
                for (int i = 0; i < array.length(); i++) {
                    PrecioRestaurante item = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$precioRestaurantes().add(item);
                }
            }
        }
        if (json.has("categoriasAlojamiento")) {
            // Null empties categoriasAlojamiento.
            if (json.isNull("categoriasAlojamiento")) {
                objProxy.realmSet$categoriasAlojamiento(null);
            } else {
                // Array order is kept; each CategoriaAlojamiento is created or updated by its own
                // proxy before being linked.
                objProxy.realmGet$categoriasAlojamiento().clear();
                JSONArray array = json.getJSONArray("categoriasAlojamiento");
                for (int i = 0; i < array.length(); i++) {
                    CategoriaAlojamiento item = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$categoriasAlojamiento().add(item);
                }
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Filter, then copies it into the
     * Realm with copyToRealm. Unlike the JSONObject path it never looks for an existing row, and
     * every field not present in the stream stays at the plain Filter's value.
     */
    public static Filter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Filter rather than this proxy, so its realmSet$uid is not the throwing
        // one defined above.
        final Filter obj = new Filter();
        final com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface objProxy = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) obj;
        // Tracks whether the uid key appeared at all; a null uid still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // peek picks the branch; a JSON null must still be consumed with skipValue so the
                // reader can move on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isEditorial")) {
                // A non-null value that is not a boolean makes nextBoolean throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEditorial((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // Null is consumed, then refused, because the column is required.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEditorial' to null.");
                }
            } else if (name.equals("isFicha")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isFicha((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // isFicha gets the same null rejection as isEditorial.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFicha' to null.");
                }
            } else if (name.equals("categorias")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh unmanaged list is set first so the adds that follow have a list to
                    // go into.
                    objProxy.realmSet$categorias(new RealmList<Categoria>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the Categoria proxy's stream reader from the
                        // same reader, which has to leave it just past that element for this loop
                        // to continue.
                        Categoria item = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$categorias().add(item);
                    }
                    // Closes the array so the outer loop resumes at the next name.
                    reader.endArray();
                } else {
                    reader.skipValue();
                    // A null list is consumed and stored as null.
                    objProxy.realmSet$categorias(null);
                }
            } else if (name.equals("servicioRestaurantes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same pattern for servicioRestaurantes: empty list first, then one element
                    // per array entry.
                    objProxy.realmSet$servicioRestaurantes(new RealmList<ServicioRestaurante>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Delegates each element to the ServicioRestaurante stream reader.
                        ServicioRestaurante item = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$servicioRestaurantes().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servicioRestaurantes(null);
                }
            } else if (name.equals("gruposCocina")) {
                if (reader.peek() != JsonToken.NULL) {
                    // gruposCocina gets a new list that the loop fills entry by entry.
                    objProxy.realmSet$gruposCocina(new RealmList<TipoDeCocina>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each entry is parsed by the TipoDeCocina proxy class.
                        TipoDeCocina item = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gruposCocina().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gruposCocina(null);
                }
            } else if (name.equals("gruposTipoVino")) {
                if (reader.peek() != JsonToken.NULL) {
                    // gruposTipoVino starts empty and receives one element per array entry.
                    objProxy.realmSet$gruposTipoVino(new RealmList<GrupoTipoVino>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Parsing of each entry is left to the GrupoTipoVino proxy class.
                        GrupoTipoVino item = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gruposTipoVino().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gruposTipoVino(null);
                }
            } else if (name.equals("precioRestaurantes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // precioRestaurantes gets a new list filled from the array.
                    objProxy.realmSet$precioRestaurantes(new RealmList<PrecioRestaurante>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each entry is read by the PrecioRestaurante proxy class.
                        PrecioRestaurante item = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$precioRestaurantes().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$precioRestaurantes(null);
                }
            } else if (name.equals("categoriasAlojamiento")) {
                if (reader.peek() != JsonToken.NULL) {
                    // categoriasAlojamiento gets a new list filled from the array.
                    objProxy.realmSet$categoriasAlojamiento(new RealmList<CategoriaAlojamiento>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each entry is read by the CategoriaAlojamiento proxy class.
                        CategoriaAlojamiento item = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$categoriasAlojamiento().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoriasAlojamiento(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported once the
        // reader is past the end of the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        // copyToRealm creates the managed row and its linked children and returns the managed
        // proxy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in this Realm: object itself when already managed
     * here, a cached result when this call tree already handled it, an existing row refreshed by
     * update when update is set and a row with the same uid exists, or else a fresh copy.
     */
    public static Filter copyOrUpdate(Realm realm, Filter object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a managed proxy bound to a Realm takes this branch; a plain Filter skips these
        // checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from another thread's Realm are refused before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives here; a managed object from a
            // different Realm file on this thread falls through and is copied like an unmanaged
            // one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results across the whole copy, so shared or
        // cyclic references resolve to one row instead of recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Filter) cachedRealmObject;
        }

        Filter realmObject = null;
        // canUpdate starts as update and drops to false when no row matches, while the original
        // update flag still goes to copy so linked objects can be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Filter.class);
            final FilterColumnInfo columnInfo = (FilterColumnInfo) realm.getSchema().getColumnInfo(Filter.class);
            long pkColumnIndex = columnInfo.uidIndex;
            // uid is read through the interface, which works for plain Filter sources and proxies
            // alike.
            String value = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$uid();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row with that key: fall back to creating one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same context protocol as createOrUpdateUsingJsonObject: set before
                    // constructing the proxy over the found row, cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Filter.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy();
                    // Cached before update runs so a child linking back to object reuses this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true, uid "a" already stored goes to update on that row, while uid
        // "b" not stored goes to copy with update still true.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's uid and copies every field into it. Link lists are
     * rebuilt from scratch, each element taken from the cache or produced by its type's
     * copyOrUpdate.
     */
    public static Filter copy(Realm realm, Filter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this call returns its existing result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Filter) cachedRealmObject;
        }

        // No defaults and no excluded fields, since every field is set from newObject right after;
        // the cast needs the result to be a proxy for the cache.
        Filter realmObject = realm.createObjectInternal(Filter.class, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) newObject).realmGet$uid(), false, Collections.<String>emptyList());
        // Registering before copying lists lets a child that links back to newObject find this
        // object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) newObject;
        com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface realmObjectCopy = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) realmObject;

        // The booleans are copied first, straight from source to managed copy.
        realmObjectCopy.realmSet$isEditorial(realmObjectSource.realmGet$isEditorial());
        realmObjectCopy.realmSet$isFicha(realmObjectSource.realmGet$isFicha());
        
        RealmList<Categoria> categoriasList = realmObjectSource.realmGet$categorias();
        // A null source list leaves the new row's list as created.
        if (categoriasList != null) {
            RealmList<Categoria> categoriasRealmList = realmObjectCopy.realmGet$categorias();
            // Clearing first makes the result hold only the source elements, in source order.
            categoriasRealmList.clear();
            for (int i = 0; i < categoriasList.size(); i++) {
                Categoria categoriasItem = categoriasList.get(i);
                // Cache hit: the element was already copied during this call and is reused.
                Categoria cachecategorias = (Categoria) cache.get(categoriasItem);
                if (cachecategorias != null) {
                    categoriasRealmList.add(cachecategorias);
                } else {
                    // Otherwise the element is copied or updated by its own proxy class, with the
                    // update flag passed down unchanged.
                    categoriasRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.copyOrUpdate(realm, categoriasItem, update, cache));
                }
            }
        }

        RealmList<ServicioRestaurante> servicioRestaurantesList = realmObjectSource.realmGet$servicioRestaurantes();
        // servicioRestaurantes is rebuilt the same way: skipped for null, otherwise cleared and
        // refilled.
        if (servicioRestaurantesList != null) {
            RealmList<ServicioRestaurante> servicioRestaurantesRealmList = realmObjectCopy.realmGet$servicioRestaurantes();
            servicioRestaurantesRealmList.clear();
            for (int i = 0; i < servicioRestaurantesList.size(); i++) {
                ServicioRestaurante servicioRestaurantesItem = servicioRestaurantesList.get(i);
                // Reuses an element already handled in this call before delegating.
                ServicioRestaurante cacheservicioRestaurantes = (ServicioRestaurante) cache.get(servicioRestaurantesItem);
                if (cacheservicioRestaurantes != null) {
                    servicioRestaurantesRealmList.add(cacheservicioRestaurantes);
                } else {
                    // New elements go through the ServicioRestaurante proxy's copyOrUpdate with
                    // the same flag and cache.
                    servicioRestaurantesRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.copyOrUpdate(realm, servicioRestaurantesItem, update, cache));
                }
            }
        }

        RealmList<TipoDeCocina> gruposCocinaList = realmObjectSource.realmGet$gruposCocina();
        // gruposCocina follows the same null-skip, clear and refill steps.
        if (gruposCocinaList != null) {
            RealmList<TipoDeCocina> gruposCocinaRealmList = realmObjectCopy.realmGet$gruposCocina();
            gruposCocinaRealmList.clear();
            for (int i = 0; i < gruposCocinaList.size(); i++) {
                TipoDeCocina gruposCocinaItem = gruposCocinaList.get(i);
                // Cache lookup first so each TipoDeCocina is copied at most once per call.
                TipoDeCocina cachegruposCocina = (TipoDeCocina) cache.get(gruposCocinaItem);
                if (cachegruposCocina != null) {
                    gruposCocinaRealmList.add(cachegruposCocina);
                } else {
                    gruposCocinaRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.copyOrUpdate(realm, gruposCocinaItem, update, cache));
                }
            }
        }

        RealmList<GrupoTipoVino> gruposTipoVinoList = realmObjectSource.realmGet$gruposTipoVino();
        // gruposTipoVino is rebuilt from the source list when it is non-null.
        if (gruposTipoVinoList != null) {
            RealmList<GrupoTipoVino> gruposTipoVinoRealmList = realmObjectCopy.realmGet$gruposTipoVino();
            gruposTipoVinoRealmList.clear();
            for (int i = 0; i < gruposTipoVinoList.size(); i++) {
                GrupoTipoVino gruposTipoVinoItem = gruposTipoVinoList.get(i);
                // Elements already copied are linked again rather than copied twice.
                GrupoTipoVino cachegruposTipoVino = (GrupoTipoVino) cache.get(gruposTipoVinoItem);
                if (cachegruposTipoVino != null) {
                    gruposTipoVinoRealmList.add(cachegruposTipoVino);
                } else {
                    gruposTipoVinoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.copyOrUpdate(realm, gruposTipoVinoItem, update, cache));
                }
            }
        }

        RealmList<PrecioRestaurante> precioRestaurantesList = realmObjectSource.realmGet$precioRestaurantes();
        // precioRestaurantes is rebuilt from the source list when it is non-null.
        if (precioRestaurantesList != null) {
            RealmList<PrecioRestaurante> precioRestaurantesRealmList = realmObjectCopy.realmGet$precioRestaurantes();
            precioRestaurantesRealmList.clear();
            for (int i = 0; i < precioRestaurantesList.size(); i++) {
                PrecioRestaurante precioRestaurantesItem = precioRestaurantesList.get(i);
                // A cached PrecioRestaurante is reused; others are copied or updated.
                PrecioRestaurante cacheprecioRestaurantes = (PrecioRestaurante) cache.get(precioRestaurantesItem);
                if (cacheprecioRestaurantes != null) {
                    precioRestaurantesRealmList.add(cacheprecioRestaurantes);
                } else {
                    precioRestaurantesRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.copyOrUpdate(realm, precioRestaurantesItem, update, cache));
                }
            }
        }

        RealmList<CategoriaAlojamiento> categoriasAlojamientoList = realmObjectSource.realmGet$categoriasAlojamiento();
        // categoriasAlojamiento is rebuilt from the source list when it is non-null.
        if (categoriasAlojamientoList != null) {
            RealmList<CategoriaAlojamiento> categoriasAlojamientoRealmList = realmObjectCopy.realmGet$categoriasAlojamiento();
            categoriasAlojamientoRealmList.clear();
            for (int i = 0; i < categoriasAlojamientoList.size(); i++) {
                CategoriaAlojamiento categoriasAlojamientoItem = categoriasAlojamientoList.get(i);
                // A cached CategoriaAlojamiento is reused; others are copied or updated.
                CategoriaAlojamiento cachecategoriasAlojamiento = (CategoriaAlojamiento) cache.get(categoriasAlojamientoItem);
                if (cachecategoriasAlojamiento != null) {
                    categoriasAlojamientoRealmList.add(cachecategoriasAlojamiento);
                } else {
                    categoriasAlojamientoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.copyOrUpdate(realm, categoriasAlojamientoItem, update, cache));
                }
            }
        }

        // Returns the managed copy, already registered in cache.
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls without building proxies and returns
     * its row index. A uid already in the table leads to throwDuplicatePrimaryKeyException; linked
     * objects are inserted recursively and cache maps each inserted object to its row index.
     */
    public static long insert(Realm realm, Filter object, Map<RealmModel, Long> cache) {
        // Already managed in this same Realm file: nothing is written and its row index is
        // returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Filter.class);
        // The native pointer lets the writes below call static Table methods directly.
        long tableNativePtr = table.getNativePtr();
        FilterColumnInfo columnInfo = (FilterColumnInfo) realm.getSchema().getColumnInfo(Filter.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        // The key column is nullable, so a null uid is looked up with the null search.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: with uids "a" and "b" stored, inserting "c" creates a row, while inserting "a"
        // takes the duplicate-key branch.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before children are inserted so a child linking back here finds this row in the
        // cache.
        cache.put(object, rowIndex);
        // The final false marks a normal write rather than a default-value one.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditorialIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isEditorial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFichaIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isFicha(), false);

        RealmList<Categoria> categoriasList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categorias();
        // A null list adds no links; the row is new, so links are only appended.
        if (categoriasList != null) {
            OsList categoriasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasIndex);
            for (Categoria categoriasItem : categoriasList) {
                // Cache hit means the element already has a row in this call; otherwise it is
                // inserted now and its row index comes back.
                Long cacheItemIndexcategorias = cache.get(categoriasItem);
                if (cacheItemIndexcategorias == null) {
                    cacheItemIndexcategorias = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insert(realm, categoriasItem, cache);
                }
                categoriasOsList.addRow(cacheItemIndexcategorias);
            }
        }

        RealmList<ServicioRestaurante> servicioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$servicioRestaurantes();
        // servicioRestaurantes links are appended the same way, each element resolved through the
        // cache or inserted.
        if (servicioRestaurantesList != null) {
            OsList servicioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicioRestaurantesIndex);
            for (ServicioRestaurante servicioRestaurantesItem : servicioRestaurantesList) {
                Long cacheItemIndexservicioRestaurantes = cache.get(servicioRestaurantesItem);
                if (cacheItemIndexservicioRestaurantes == null) {
                    // Unseen elements are inserted by the ServicioRestaurante proxy, which records
                    // them in the same cache.
                    cacheItemIndexservicioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insert(realm, servicioRestaurantesItem, cache);
                }
                servicioRestaurantesOsList.addRow(cacheItemIndexservicioRestaurantes);
            }
        }

        RealmList<TipoDeCocina> gruposCocinaList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposCocina();
        // gruposCocina links are appended from the source list in order.
        if (gruposCocinaList != null) {
            OsList gruposCocinaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposCocinaIndex);
            for (TipoDeCocina gruposCocinaItem : gruposCocinaList) {
                Long cacheItemIndexgruposCocina = cache.get(gruposCocinaItem);
                if (cacheItemIndexgruposCocina == null) {
                    cacheItemIndexgruposCocina = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insert(realm, gruposCocinaItem, cache);
                }
                gruposCocinaOsList.addRow(cacheItemIndexgruposCocina);
            }
        }

        RealmList<GrupoTipoVino> gruposTipoVinoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposTipoVino();
        // gruposTipoVino links are appended from the source list in order.
        if (gruposTipoVinoList != null) {
            OsList gruposTipoVinoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposTipoVinoIndex);
            for (GrupoTipoVino gruposTipoVinoItem : gruposTipoVinoList) {
                Long cacheItemIndexgruposTipoVino = cache.get(gruposTipoVinoItem);
                if (cacheItemIndexgruposTipoVino == null) {
                    cacheItemIndexgruposTipoVino = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insert(realm, gruposTipoVinoItem, cache);
                }
                gruposTipoVinoOsList.addRow(cacheItemIndexgruposTipoVino);
            }
        }

        RealmList<PrecioRestaurante> precioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$precioRestaurantes();
        // precioRestaurantes links are appended from the source list in order.
        if (precioRestaurantesList != null) {
            OsList precioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.precioRestaurantesIndex);
            for (PrecioRestaurante precioRestaurantesItem : precioRestaurantesList) {
                Long cacheItemIndexprecioRestaurantes = cache.get(precioRestaurantesItem);
                if (cacheItemIndexprecioRestaurantes == null) {
                    cacheItemIndexprecioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insert(realm, precioRestaurantesItem, cache);
                }
                precioRestaurantesOsList.addRow(cacheItemIndexprecioRestaurantes);
            }
        }

        RealmList<CategoriaAlojamiento> categoriasAlojamientoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categoriasAlojamiento();
        // categoriasAlojamiento links are appended from the source list in order.
        if (categoriasAlojamientoList != null) {
            OsList categoriasAlojamientoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasAlojamientoIndex);
            for (CategoriaAlojamiento categoriasAlojamientoItem : categoriasAlojamientoList) {
                Long cacheItemIndexcategoriasAlojamiento = cache.get(categoriasAlojamientoItem);
                if (cacheItemIndexcategoriasAlojamiento == null) {
                    cacheItemIndexcategoriasAlojamiento = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insert(realm, categoriasAlojamientoItem, cache);
                }
                categoriasAlojamientoOsList.addRow(cacheItemIndexcategoriasAlojamiento);
            }
        }
        // The row index of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table and column info are resolved once, then each object not already
     * in cache either has its existing row recorded, when managed in this Realm, or is inserted
     * exactly as the single-object insert does, link lists included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Filter.class);
        long tableNativePtr = table.getNativePtr();
        FilterColumnInfo columnInfo = (FilterColumnInfo) realm.getSchema().getColumnInfo(Filter.class);
        long pkColumnIndex = columnInfo.uidIndex;
        Filter object = null;
        while (objects.hasNext()) {
            object = (Filter) objects.next();
            // Objects already handled in this call, for example listed twice in the batch, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in this Realm is not rewritten; only its row index is
                    // recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$uid();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // A key not yet present creates a row; a present key goes to the duplicate-key
                    // branch as in single insert.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    // Cached before its booleans and lists are written, so children can link back
                    // to it.
                    cache.put(object, rowIndex);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditorialIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isEditorial(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFichaIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isFicha(), false);

                    RealmList<Categoria> categoriasList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categorias();
                    // Lists of a new row start empty, so only appends are needed here.
                    if (categoriasList != null) {
                        OsList categoriasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasIndex);
                        for (Categoria categoriasItem : categoriasList) {
                            Long cacheItemIndexcategorias = cache.get(categoriasItem);
                            if (cacheItemIndexcategorias == null) {
                                // Children go through their own insert and share this cache.
                                cacheItemIndexcategorias = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insert(realm, categoriasItem, cache);
                            }
                            categoriasOsList.addRow(cacheItemIndexcategorias);
                        }
                    }

                    RealmList<ServicioRestaurante> servicioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$servicioRestaurantes();
                    if (servicioRestaurantesList != null) {
                        OsList servicioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicioRestaurantesIndex);
                        for (ServicioRestaurante servicioRestaurantesItem : servicioRestaurantesList) {
                            Long cacheItemIndexservicioRestaurantes = cache.get(servicioRestaurantesItem);
                            if (cacheItemIndexservicioRestaurantes == null) {
                                cacheItemIndexservicioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insert(realm, servicioRestaurantesItem, cache);
                            }
                            servicioRestaurantesOsList.addRow(cacheItemIndexservicioRestaurantes);
                        }
                    }

                    RealmList<TipoDeCocina> gruposCocinaList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposCocina();
                    if (gruposCocinaList != null) {
                        OsList gruposCocinaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposCocinaIndex);
                        for (TipoDeCocina gruposCocinaItem : gruposCocinaList) {
                            Long cacheItemIndexgruposCocina = cache.get(gruposCocinaItem);
                            if (cacheItemIndexgruposCocina == null) {
                                cacheItemIndexgruposCocina = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insert(realm, gruposCocinaItem, cache);
                            }
                            gruposCocinaOsList.addRow(cacheItemIndexgruposCocina);
                        }
                    }

                    RealmList<GrupoTipoVino> gruposTipoVinoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposTipoVino();
                    if (gruposTipoVinoList != null) {
                        OsList gruposTipoVinoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposTipoVinoIndex);
                        for (GrupoTipoVino gruposTipoVinoItem : gruposTipoVinoList) {
                            Long cacheItemIndexgruposTipoVino = cache.get(gruposTipoVinoItem);
                            if (cacheItemIndexgruposTipoVino == null) {
                                cacheItemIndexgruposTipoVino = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insert(realm, gruposTipoVinoItem, cache);
                            }
                            gruposTipoVinoOsList.addRow(cacheItemIndexgruposTipoVino);
                        }
                    }

                    RealmList<PrecioRestaurante> precioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$precioRestaurantes();
                    if (precioRestaurantesList != null) {
                        OsList precioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.precioRestaurantesIndex);
                        for (PrecioRestaurante precioRestaurantesItem : precioRestaurantesList) {
                            Long cacheItemIndexprecioRestaurantes = cache.get(precioRestaurantesItem);
                            if (cacheItemIndexprecioRestaurantes == null) {
                                cacheItemIndexprecioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insert(realm, precioRestaurantesItem, cache);
                            }
                            precioRestaurantesOsList.addRow(cacheItemIndexprecioRestaurantes);
                        }
                    }

                    RealmList<CategoriaAlojamiento> categoriasAlojamientoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categoriasAlojamiento();
                    if (categoriasAlojamientoList != null) {
                        OsList categoriasAlojamientoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasAlojamientoIndex);
                        for (CategoriaAlojamiento categoriasAlojamientoItem : categoriasAlojamientoList) {
                            Long cacheItemIndexcategoriasAlojamiento = cache.get(categoriasAlojamientoItem);
                            if (cacheItemIndexcategoriasAlojamiento == null) {
                                cacheItemIndexcategoriasAlojamiento = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insert(realm, categoriasAlojamientoItem, cache);
                            }
                            categoriasAlojamientoOsList.addRow(cacheItemIndexcategoriasAlojamiento);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same uid is reused and overwritten instead of raising; every
     * column of that row, all six link lists included, ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, Filter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Filter.class);
        long tableNativePtr = table.getNativePtr();
        FilterColumnInfo columnInfo = (FilterColumnInfo) realm.getSchema().getColumnInfo(Filter.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before lists are written so children that link back resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditorialIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isEditorial(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFichaIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isFicha(), false);

        // The OsList is taken before the source list because its current size chooses between
        // in-place setRow and clear-and-append.
        OsList categoriasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasIndex);
        RealmList<Categoria> categoriasList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categorias();
        // Example: row links [x, y] and object lists [y, z]: sizes match, so slot 0 becomes y and
        // slot 1 becomes z; with [z] alone the list is emptied and z appended.
        if (categoriasList != null && categoriasList.size() == categoriasOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = categoriasList.size();
            for (int i = 0; i < objects; i++) {
                Categoria categoriasItem = categoriasList.get(i);
                Long cacheItemIndexcategorias = cache.get(categoriasItem);
                if (cacheItemIndexcategorias == null) {
                    // Children go through insertOrUpdate too, not insert, sharing the same cache.
                    cacheItemIndexcategorias = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insertOrUpdate(realm, categoriasItem, cache);
                }
                categoriasOsList.setRow(i, cacheItemIndexcategorias);
            }
        } else {
            // A null source list empties the stored links.
            categoriasOsList.removeAll();
            if (categoriasList != null) {
                for (Categoria categoriasItem : categoriasList) {
                    Long cacheItemIndexcategorias = cache.get(categoriasItem);
                    if (cacheItemIndexcategorias == null) {
                        cacheItemIndexcategorias = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insertOrUpdate(realm, categoriasItem, cache);
                    }
                    categoriasOsList.addRow(cacheItemIndexcategorias);
                }
            }
        }

        // servicioRestaurantes is reconciled the same way: overwrite by slot on equal size,
        // otherwise rebuild.
        OsList servicioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicioRestaurantesIndex);
        RealmList<ServicioRestaurante> servicioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$servicioRestaurantes();
        if (servicioRestaurantesList != null && servicioRestaurantesList.size() == servicioRestaurantesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = servicioRestaurantesList.size();
            for (int i = 0; i < objects; i++) {
                ServicioRestaurante servicioRestaurantesItem = servicioRestaurantesList.get(i);
                Long cacheItemIndexservicioRestaurantes = cache.get(servicioRestaurantesItem);
                if (cacheItemIndexservicioRestaurantes == null) {
                    cacheItemIndexservicioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insertOrUpdate(realm, servicioRestaurantesItem, cache);
                }
                servicioRestaurantesOsList.setRow(i, cacheItemIndexservicioRestaurantes);
            }
        } else {
            // Rebuild path: clear, then append each child's row index if the source list exists.
            servicioRestaurantesOsList.removeAll();
            if (servicioRestaurantesList != null) {
                for (ServicioRestaurante servicioRestaurantesItem : servicioRestaurantesList) {
                    Long cacheItemIndexservicioRestaurantes = cache.get(servicioRestaurantesItem);
                    if (cacheItemIndexservicioRestaurantes == null) {
                        cacheItemIndexservicioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insertOrUpdate(realm, servicioRestaurantesItem, cache);
                    }
                    servicioRestaurantesOsList.addRow(cacheItemIndexservicioRestaurantes);
                }
            }
        }

        // gruposCocina uses the stored list's size to pick setRow or rebuild.
        OsList gruposCocinaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposCocinaIndex);
        RealmList<TipoDeCocina> gruposCocinaList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposCocina();
        if (gruposCocinaList != null && gruposCocinaList.size() == gruposCocinaOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = gruposCocinaList.size();
            for (int i = 0; i < objects; i++) {
                TipoDeCocina gruposCocinaItem = gruposCocinaList.get(i);
                Long cacheItemIndexgruposCocina = cache.get(gruposCocinaItem);
                if (cacheItemIndexgruposCocina == null) {
                    cacheItemIndexgruposCocina = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insertOrUpdate(realm, gruposCocinaItem, cache);
                }
                gruposCocinaOsList.setRow(i, cacheItemIndexgruposCocina);
            }
        } else {
            // Mismatched size or null source: start from an empty link list.
            gruposCocinaOsList.removeAll();
            if (gruposCocinaList != null) {
                for (TipoDeCocina gruposCocinaItem : gruposCocinaList) {
                    Long cacheItemIndexgruposCocina = cache.get(gruposCocinaItem);
                    if (cacheItemIndexgruposCocina == null) {
                        cacheItemIndexgruposCocina = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insertOrUpdate(realm, gruposCocinaItem, cache);
                    }
                    gruposCocinaOsList.addRow(cacheItemIndexgruposCocina);
                }
            }
        }

        // gruposTipoVino uses the stored list's size to pick setRow or rebuild.
        OsList gruposTipoVinoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposTipoVinoIndex);
        RealmList<GrupoTipoVino> gruposTipoVinoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposTipoVino();
        if (gruposTipoVinoList != null && gruposTipoVinoList.size() == gruposTipoVinoOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = gruposTipoVinoList.size();
            for (int i = 0; i < objects; i++) {
                GrupoTipoVino gruposTipoVinoItem = gruposTipoVinoList.get(i);
                Long cacheItemIndexgruposTipoVino = cache.get(gruposTipoVinoItem);
                if (cacheItemIndexgruposTipoVino == null) {
                    cacheItemIndexgruposTipoVino = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insertOrUpdate(realm, gruposTipoVinoItem, cache);
                }
                gruposTipoVinoOsList.setRow(i, cacheItemIndexgruposTipoVino);
            }
        } else {
            // Mismatched size or null source: start from an empty link list.
            gruposTipoVinoOsList.removeAll();
            if (gruposTipoVinoList != null) {
                for (GrupoTipoVino gruposTipoVinoItem : gruposTipoVinoList) {
                    Long cacheItemIndexgruposTipoVino = cache.get(gruposTipoVinoItem);
                    if (cacheItemIndexgruposTipoVino == null) {
                        cacheItemIndexgruposTipoVino = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insertOrUpdate(realm, gruposTipoVinoItem, cache);
                    }
                    gruposTipoVinoOsList.addRow(cacheItemIndexgruposTipoVino);
                }
            }
        }

        // precioRestaurantes uses the stored list's size to pick setRow or rebuild.
        OsList precioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.precioRestaurantesIndex);
        RealmList<PrecioRestaurante> precioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$precioRestaurantes();
        if (precioRestaurantesList != null && precioRestaurantesList.size() == precioRestaurantesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = precioRestaurantesList.size();
            for (int i = 0; i < objects; i++) {
                PrecioRestaurante precioRestaurantesItem = precioRestaurantesList.get(i);
                Long cacheItemIndexprecioRestaurantes = cache.get(precioRestaurantesItem);
                if (cacheItemIndexprecioRestaurantes == null) {
                    cacheItemIndexprecioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insertOrUpdate(realm, precioRestaurantesItem, cache);
                }
                precioRestaurantesOsList.setRow(i, cacheItemIndexprecioRestaurantes);
            }
        } else {
            // Mismatched size or null source: start from an empty link list.
            precioRestaurantesOsList.removeAll();
            if (precioRestaurantesList != null) {
                for (PrecioRestaurante precioRestaurantesItem : precioRestaurantesList) {
                    Long cacheItemIndexprecioRestaurantes = cache.get(precioRestaurantesItem);
                    if (cacheItemIndexprecioRestaurantes == null) {
                        cacheItemIndexprecioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insertOrUpdate(realm, precioRestaurantesItem, cache);
                    }
                    precioRestaurantesOsList.addRow(cacheItemIndexprecioRestaurantes);
                }
            }
        }

        // categoriasAlojamiento uses the stored list's size to pick setRow or rebuild.
        OsList categoriasAlojamientoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasAlojamientoIndex);
        RealmList<CategoriaAlojamiento> categoriasAlojamientoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categoriasAlojamiento();
        if (categoriasAlojamientoList != null && categoriasAlojamientoList.size() == categoriasAlojamientoOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = categoriasAlojamientoList.size();
            for (int i = 0; i < objects; i++) {
                CategoriaAlojamiento categoriasAlojamientoItem = categoriasAlojamientoList.get(i);
                Long cacheItemIndexcategoriasAlojamiento = cache.get(categoriasAlojamientoItem);
                if (cacheItemIndexcategoriasAlojamiento == null) {
                    cacheItemIndexcategoriasAlojamiento = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insertOrUpdate(realm, categoriasAlojamientoItem, cache);
                }
                categoriasAlojamientoOsList.setRow(i, cacheItemIndexcategoriasAlojamiento);
            }
        } else {
            // Mismatched size or null source: start from an empty link list.
            categoriasAlojamientoOsList.removeAll();
            if (categoriasAlojamientoList != null) {
                for (CategoriaAlojamiento categoriasAlojamientoItem : categoriasAlojamientoList) {
                    Long cacheItemIndexcategoriasAlojamiento = cache.get(categoriasAlojamientoItem);
                    if (cacheItemIndexcategoriasAlojamiento == null) {
                        cacheItemIndexcategoriasAlojamiento = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insertOrUpdate(realm, categoriasAlojamientoItem, cache);
                    }
                    categoriasAlojamientoOsList.addRow(cacheItemIndexcategoriasAlojamiento);
                }
            }
        }
        // Index of the row that was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; table and column info are resolved once, and the list counters
     * are named objects2 because objects is already the iterator parameter.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Filter.class);
        long tableNativePtr = table.getNativePtr();
        FilterColumnInfo columnInfo = (FilterColumnInfo) realm.getSchema().getColumnInfo(Filter.class);
        long pkColumnIndex = columnInfo.uidIndex;
        Filter object = null;
        while (objects.hasNext()) {
            object = (Filter) objects.next();
            // Each object is processed once per call; repeats hit the cache check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed in this Realm: its row is left as is and only the index is cached.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$uid();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // Existing key rows are reused rather than rejected.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditorialIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isEditorial(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFichaIndex, rowIndex, ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$isFicha(), false);

                    OsList categoriasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasIndex);
                    RealmList<Categoria> categoriasList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categorias();
                    // Same size rule as the single-object form: equal sizes are overwritten slot
                    // by slot.
                    if (categoriasList != null && categoriasList.size() == categoriasOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                        // list is a view of the same list.
                        int objects2 = categoriasList.size();
                        for (int i = 0; i < objects2; i++) {
                            Categoria categoriasItem = categoriasList.get(i);
                            Long cacheItemIndexcategorias = cache.get(categoriasItem);
                            if (cacheItemIndexcategorias == null) {
                                cacheItemIndexcategorias = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insertOrUpdate(realm, categoriasItem, cache);
                            }
                            categoriasOsList.setRow(i, cacheItemIndexcategorias);
                        }
                    } else {
                        // Otherwise the stored links are cleared and rebuilt from the source list,
                        // if any.
                        categoriasOsList.removeAll();
                        if (categoriasList != null) {
                            for (Categoria categoriasItem : categoriasList) {
                                Long cacheItemIndexcategorias = cache.get(categoriasItem);
                                if (cacheItemIndexcategorias == null) {
                                    cacheItemIndexcategorias = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.insertOrUpdate(realm, categoriasItem, cache);
                                }
                                categoriasOsList.addRow(cacheItemIndexcategorias);
                            }
                        }
                    }

                    OsList servicioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicioRestaurantesIndex);
                    RealmList<ServicioRestaurante> servicioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$servicioRestaurantes();
                    // servicioRestaurantes reconciled by the same size test.
                    if (servicioRestaurantesList != null && servicioRestaurantesList.size() == servicioRestaurantesOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                        // list is a view of the same list.
                        int objects2 = servicioRestaurantesList.size();
                        for (int i = 0; i < objects2; i++) {
                            ServicioRestaurante servicioRestaurantesItem = servicioRestaurantesList.get(i);
                            Long cacheItemIndexservicioRestaurantes = cache.get(servicioRestaurantesItem);
                            if (cacheItemIndexservicioRestaurantes == null) {
                                cacheItemIndexservicioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insertOrUpdate(realm, servicioRestaurantesItem, cache);
                            }
                            servicioRestaurantesOsList.setRow(i, cacheItemIndexservicioRestaurantes);
                        }
                    } else {
                        servicioRestaurantesOsList.removeAll();
                        if (servicioRestaurantesList != null) {
                            for (ServicioRestaurante servicioRestaurantesItem : servicioRestaurantesList) {
                                Long cacheItemIndexservicioRestaurantes = cache.get(servicioRestaurantesItem);
                                if (cacheItemIndexservicioRestaurantes == null) {
                                    cacheItemIndexservicioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.insertOrUpdate(realm, servicioRestaurantesItem, cache);
                                }
                                servicioRestaurantesOsList.addRow(cacheItemIndexservicioRestaurantes);
                            }
                        }
                    }

                    OsList gruposCocinaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposCocinaIndex);
                    RealmList<TipoDeCocina> gruposCocinaList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposCocina();
                    // gruposCocina reconciled by the same size test.
                    if (gruposCocinaList != null && gruposCocinaList.size() == gruposCocinaOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                        // list is a view of the same list.
                        int objects2 = gruposCocinaList.size();
                        for (int i = 0; i < objects2; i++) {
                            TipoDeCocina gruposCocinaItem = gruposCocinaList.get(i);
                            Long cacheItemIndexgruposCocina = cache.get(gruposCocinaItem);
                            if (cacheItemIndexgruposCocina == null) {
                                cacheItemIndexgruposCocina = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insertOrUpdate(realm, gruposCocinaItem, cache);
                            }
                            gruposCocinaOsList.setRow(i, cacheItemIndexgruposCocina);
                        }
                    } else {
                        gruposCocinaOsList.removeAll();
                        if (gruposCocinaList != null) {
                            for (TipoDeCocina gruposCocinaItem : gruposCocinaList) {
                                Long cacheItemIndexgruposCocina = cache.get(gruposCocinaItem);
                                if (cacheItemIndexgruposCocina == null) {
                                    cacheItemIndexgruposCocina = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.insertOrUpdate(realm, gruposCocinaItem, cache);
                                }
                                gruposCocinaOsList.addRow(cacheItemIndexgruposCocina);
                            }
                        }
                    }

                    OsList gruposTipoVinoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gruposTipoVinoIndex);
                    RealmList<GrupoTipoVino> gruposTipoVinoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$gruposTipoVino();
                    // gruposTipoVino reconciled by the same size test.
                    if (gruposTipoVinoList != null && gruposTipoVinoList.size() == gruposTipoVinoOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                        // list is a view of the same list.
                        int objects2 = gruposTipoVinoList.size();
                        for (int i = 0; i < objects2; i++) {
                            GrupoTipoVino gruposTipoVinoItem = gruposTipoVinoList.get(i);
                            Long cacheItemIndexgruposTipoVino = cache.get(gruposTipoVinoItem);
                            if (cacheItemIndexgruposTipoVino == null) {
                                cacheItemIndexgruposTipoVino = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insertOrUpdate(realm, gruposTipoVinoItem, cache);
                            }
                            gruposTipoVinoOsList.setRow(i, cacheItemIndexgruposTipoVino);
                        }
                    } else {
                        gruposTipoVinoOsList.removeAll();
                        if (gruposTipoVinoList != null) {
                            for (GrupoTipoVino gruposTipoVinoItem : gruposTipoVinoList) {
                                Long cacheItemIndexgruposTipoVino = cache.get(gruposTipoVinoItem);
                                if (cacheItemIndexgruposTipoVino == null) {
                                    cacheItemIndexgruposTipoVino = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.insertOrUpdate(realm, gruposTipoVinoItem, cache);
                                }
                                gruposTipoVinoOsList.addRow(cacheItemIndexgruposTipoVino);
                            }
                        }
                    }

                    OsList precioRestaurantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.precioRestaurantesIndex);
                    RealmList<PrecioRestaurante> precioRestaurantesList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$precioRestaurantes();
                    // precioRestaurantes reconciled by the same size test.
                    if (precioRestaurantesList != null && precioRestaurantesList.size() == precioRestaurantesOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                        // list is a view of the same list.
                        int objects2 = precioRestaurantesList.size();
                        for (int i = 0; i < objects2; i++) {
                            PrecioRestaurante precioRestaurantesItem = precioRestaurantesList.get(i);
                            Long cacheItemIndexprecioRestaurantes = cache.get(precioRestaurantesItem);
                            if (cacheItemIndexprecioRestaurantes == null) {
                                cacheItemIndexprecioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insertOrUpdate(realm, precioRestaurantesItem, cache);
                            }
                            precioRestaurantesOsList.setRow(i, cacheItemIndexprecioRestaurantes);
                        }
                    } else {
                        precioRestaurantesOsList.removeAll();
                        if (precioRestaurantesList != null) {
                            for (PrecioRestaurante precioRestaurantesItem : precioRestaurantesList) {
                                Long cacheItemIndexprecioRestaurantes = cache.get(precioRestaurantesItem);
                                if (cacheItemIndexprecioRestaurantes == null) {
                                    cacheItemIndexprecioRestaurantes = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.insertOrUpdate(realm, precioRestaurantesItem, cache);
                                }
                                precioRestaurantesOsList.addRow(cacheItemIndexprecioRestaurantes);
                            }
                        }
                    }

                    OsList categoriasAlojamientoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriasAlojamientoIndex);
                    RealmList<CategoriaAlojamiento> categoriasAlojamientoList = ((com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) object).realmGet$categoriasAlojamiento();
                    // categoriasAlojamiento reconciled by the same size test.
                    if (categoriasAlojamientoList != null && categoriasAlojamientoList.size() == categoriasAlojamientoOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                        // list is a view of the same list.
                        int objects2 = categoriasAlojamientoList.size();
                        for (int i = 0; i < objects2; i++) {
                            CategoriaAlojamiento categoriasAlojamientoItem = categoriasAlojamientoList.get(i);
                            Long cacheItemIndexcategoriasAlojamiento = cache.get(categoriasAlojamientoItem);
                            if (cacheItemIndexcategoriasAlojamiento == null) {
                                cacheItemIndexcategoriasAlojamiento = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insertOrUpdate(realm, categoriasAlojamientoItem, cache);
                            }
                            categoriasAlojamientoOsList.setRow(i, cacheItemIndexcategoriasAlojamiento);
                        }
                    } else {
                        categoriasAlojamientoOsList.removeAll();
                        if (categoriasAlojamientoList != null) {
                            for (CategoriaAlojamiento categoriasAlojamientoItem : categoriasAlojamientoList) {
                                Long cacheItemIndexcategoriasAlojamiento = cache.get(categoriasAlojamientoItem);
                                if (cacheItemIndexcategoriasAlojamiento == null) {
                                    cacheItemIndexcategoriasAlojamiento = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.insertOrUpdate(realm, categoriasAlojamientoItem, cache);
                                }
                                categoriasAlojamientoOsList.addRow(cacheItemIndexcategoriasAlojamiento);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Filter mirroring realmObject and follows links down to maxDepth. cache
     * maps each managed object to its unmanaged copy and the shallowest depth it was copied at, so
     * an object met again at the same or a deeper level is reused, and one met at a shallower
     * level is refilled with more of its links.
     */
    public static Filter createDetachedCopy(Filter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 1 copies this Filter's lists at depth 0, their elements at depth 1 get
        // null lists, and anything asked for at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Filter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Filter();
            // Registered before fields are copied so a cycle back to this object returns the same
            // unmanaged copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Same or deeper level: the earlier copy already holds at least as much of the
                // graph.
                return (Filter)cachedObject.object;
            }
            unmanagedObject = (Filter)cachedObject.object;
            // Shallower level: refill the existing copy so links it lacked can now be followed;
            // first seen at depth 2 and now met at depth 1, minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface unmanagedCopy = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) unmanagedObject;
        com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface realmSource = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) realmObject;
        // The managed uid goes onto the plain Filter, whose setter is not the proxy's throwing
        // one.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$isEditorial(realmSource.realmGet$isEditorial());
        unmanagedCopy.realmSet$isFicha(realmSource.realmGet$isFicha());

        // Deep copy of categorias
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$categorias(null);
        } else {
            RealmList<Categoria> managedcategoriasList = realmSource.realmGet$categorias();
            // The new list is attached before it is filled; items are added as their recursive
            // copies return.
            RealmList<Categoria> unmanagedcategoriasList = new RealmList<Categoria>();
            unmanagedCopy.realmSet$categorias(unmanagedcategoriasList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriasList.size();
            for (int i = 0; i < size; i++) {
                // Here currentDepth is below maxDepth, so nextDepth never exceeds maxDepth and the
                // recursive call does not return null for depth.
                Categoria item = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.createDetachedCopy(managedcategoriasList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriasList.add(item);
            }
        }

        // Deep copy of servicioRestaurantes
        if (currentDepth == maxDepth) {
            // servicioRestaurantes is nulled at the depth limit, otherwise copied one level
            // deeper.
            unmanagedCopy.realmSet$servicioRestaurantes(null);
        } else {
            RealmList<ServicioRestaurante> managedservicioRestaurantesList = realmSource.realmGet$servicioRestaurantes();
            RealmList<ServicioRestaurante> unmanagedservicioRestaurantesList = new RealmList<ServicioRestaurante>();
            unmanagedCopy.realmSet$servicioRestaurantes(unmanagedservicioRestaurantesList);
            int nextDepth = currentDepth + 1;
            int size = managedservicioRestaurantesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached by its own proxy class with the shared cache.
                ServicioRestaurante item = com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.createDetachedCopy(managedservicioRestaurantesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicioRestaurantesList.add(item);
            }
        }

        // Deep copy of gruposCocina
        if (currentDepth == maxDepth) {
            // gruposCocina is nulled at the depth limit, otherwise copied one level deeper.
            unmanagedCopy.realmSet$gruposCocina(null);
        } else {
            RealmList<TipoDeCocina> managedgruposCocinaList = realmSource.realmGet$gruposCocina();
            RealmList<TipoDeCocina> unmanagedgruposCocinaList = new RealmList<TipoDeCocina>();
            unmanagedCopy.realmSet$gruposCocina(unmanagedgruposCocinaList);
            int nextDepth = currentDepth + 1;
            int size = managedgruposCocinaList.size();
            for (int i = 0; i < size; i++) {
                TipoDeCocina item = com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.createDetachedCopy(managedgruposCocinaList.get(i), nextDepth, maxDepth, cache);
                unmanagedgruposCocinaList.add(item);
            }
        }

        // Deep copy of gruposTipoVino
        if (currentDepth == maxDepth) {
            // gruposTipoVino is nulled at the depth limit, otherwise copied one level deeper.
            unmanagedCopy.realmSet$gruposTipoVino(null);
        } else {
            RealmList<GrupoTipoVino> managedgruposTipoVinoList = realmSource.realmGet$gruposTipoVino();
            RealmList<GrupoTipoVino> unmanagedgruposTipoVinoList = new RealmList<GrupoTipoVino>();
            unmanagedCopy.realmSet$gruposTipoVino(unmanagedgruposTipoVinoList);
            int nextDepth = currentDepth + 1;
            int size = managedgruposTipoVinoList.size();
            for (int i = 0; i < size; i++) {
                GrupoTipoVino item = com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.createDetachedCopy(managedgruposTipoVinoList.get(i), nextDepth, maxDepth, cache);
                unmanagedgruposTipoVinoList.add(item);
            }
        }

        // Deep copy of precioRestaurantes
        if (currentDepth == maxDepth) {
            // precioRestaurantes is nulled at the depth limit, otherwise copied one level deeper.
            unmanagedCopy.realmSet$precioRestaurantes(null);
        } else {
            RealmList<PrecioRestaurante> managedprecioRestaurantesList = realmSource.realmGet$precioRestaurantes();
            RealmList<PrecioRestaurante> unmanagedprecioRestaurantesList = new RealmList<PrecioRestaurante>();
            unmanagedCopy.realmSet$precioRestaurantes(unmanagedprecioRestaurantesList);
            int nextDepth = currentDepth + 1;
            int size = managedprecioRestaurantesList.size();
            for (int i = 0; i < size; i++) {
                PrecioRestaurante item = com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.createDetachedCopy(managedprecioRestaurantesList.get(i), nextDepth, maxDepth, cache);
                unmanagedprecioRestaurantesList.add(item);
            }
        }

        // Deep copy of categoriasAlojamiento
        if (currentDepth == maxDepth) {
            // categoriasAlojamiento is nulled at the depth limit, otherwise copied one level
            // deeper.
            unmanagedCopy.realmSet$categoriasAlojamiento(null);
        } else {
            RealmList<CategoriaAlojamiento> managedcategoriasAlojamientoList = realmSource.realmGet$categoriasAlojamiento();
            RealmList<CategoriaAlojamiento> unmanagedcategoriasAlojamientoList = new RealmList<CategoriaAlojamiento>();
            unmanagedCopy.realmSet$categoriasAlojamiento(unmanagedcategoriasAlojamientoList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriasAlojamientoList.size();
            for (int i = 0; i < size; i++) {
                CategoriaAlojamiento item = com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.createDetachedCopy(managedcategoriasAlojamientoList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriasAlojamientoList.add(item);
            }
        }

        // Returns the unmanaged copy, new or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed Filter with newObject's values and leaves uid as it is. Each
     * link list is rewritten slot by slot when sizes match or cleared and refilled otherwise, with
     * elements taken from the cache or produced by their type's copyOrUpdate.
     */
    static Filter update(Realm realm, Filter realmObject, Filter newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface realmObjectTarget = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) realmObject;
        com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface realmObjectSource = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxyInterface) newObject;
        // The target is managed, so these setters write to its row directly.
        realmObjectTarget.realmSet$isEditorial(realmObjectSource.realmGet$isEditorial());
        realmObjectTarget.realmSet$isFicha(realmObjectSource.realmGet$isFicha());
        RealmList<Categoria> categoriasList = realmObjectSource.realmGet$categorias();
        RealmList<Categoria> categoriasRealmList = realmObjectTarget.realmGet$categorias();
        // Unlike copy, a null source list here empties the target list.
        if (categoriasList != null && categoriasList.size() == categoriasRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = categoriasList.size();
            for (int i = 0; i < objects; i++) {
                Categoria categoriasItem = categoriasList.get(i);
                Categoria cachecategorias = (Categoria) cache.get(categoriasItem);
                if (cachecategorias != null) {
                    // set replaces the link at slot i in place.
                    categoriasRealmList.set(i, cachecategorias);
                } else {
                    // The flag is always true here, since update is only reached when the caller
                    // asked for updating.
                    categoriasRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.copyOrUpdate(realm, categoriasItem, true, cache));
                }
            }
        } else {
            // Rebuild path: clear, then append each resolved element in order.
            categoriasRealmList.clear();
            if (categoriasList != null) {
                for (int i = 0; i < categoriasList.size(); i++) {
                    Categoria categoriasItem = categoriasList.get(i);
                    Categoria cachecategorias = (Categoria) cache.get(categoriasItem);
                    if (cachecategorias != null) {
                        categoriasRealmList.add(cachecategorias);
                    } else {
                        categoriasRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaRealmProxy.copyOrUpdate(realm, categoriasItem, true, cache));
                    }
                }
            }
        }

        RealmList<ServicioRestaurante> servicioRestaurantesList = realmObjectSource.realmGet$servicioRestaurantes();
        RealmList<ServicioRestaurante> servicioRestaurantesRealmList = realmObjectTarget.realmGet$servicioRestaurantes();
        // servicioRestaurantes: equal sizes are overwritten by slot, anything else is rebuilt.
        if (servicioRestaurantesList != null && servicioRestaurantesList.size() == servicioRestaurantesRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = servicioRestaurantesList.size();
            for (int i = 0; i < objects; i++) {
                ServicioRestaurante servicioRestaurantesItem = servicioRestaurantesList.get(i);
                ServicioRestaurante cacheservicioRestaurantes = (ServicioRestaurante) cache.get(servicioRestaurantesItem);
                if (cacheservicioRestaurantes != null) {
                    servicioRestaurantesRealmList.set(i, cacheservicioRestaurantes);
                } else {
                    servicioRestaurantesRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.copyOrUpdate(realm, servicioRestaurantesItem, true, cache));
                }
            }
        } else {
            // Rebuild for a size mismatch or null source.
            servicioRestaurantesRealmList.clear();
            if (servicioRestaurantesList != null) {
                for (int i = 0; i < servicioRestaurantesList.size(); i++) {
                    ServicioRestaurante servicioRestaurantesItem = servicioRestaurantesList.get(i);
                    ServicioRestaurante cacheservicioRestaurantes = (ServicioRestaurante) cache.get(servicioRestaurantesItem);
                    if (cacheservicioRestaurantes != null) {
                        servicioRestaurantesRealmList.add(cacheservicioRestaurantes);
                    } else {
                        servicioRestaurantesRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_ServicioRestauranteRealmProxy.copyOrUpdate(realm, servicioRestaurantesItem, true, cache));
                    }
                }
            }
        }

        RealmList<TipoDeCocina> gruposCocinaList = realmObjectSource.realmGet$gruposCocina();
        RealmList<TipoDeCocina> gruposCocinaRealmList = realmObjectTarget.realmGet$gruposCocina();
        // gruposCocina: equal sizes are overwritten by slot, anything else is rebuilt.
        if (gruposCocinaList != null && gruposCocinaList.size() == gruposCocinaRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = gruposCocinaList.size();
            for (int i = 0; i < objects; i++) {
                TipoDeCocina gruposCocinaItem = gruposCocinaList.get(i);
                TipoDeCocina cachegruposCocina = (TipoDeCocina) cache.get(gruposCocinaItem);
                if (cachegruposCocina != null) {
                    gruposCocinaRealmList.set(i, cachegruposCocina);
                } else {
                    gruposCocinaRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.copyOrUpdate(realm, gruposCocinaItem, true, cache));
                }
            }
        } else {
            // Rebuild for a size mismatch or null source.
            gruposCocinaRealmList.clear();
            if (gruposCocinaList != null) {
                for (int i = 0; i < gruposCocinaList.size(); i++) {
                    TipoDeCocina gruposCocinaItem = gruposCocinaList.get(i);
                    TipoDeCocina cachegruposCocina = (TipoDeCocina) cache.get(gruposCocinaItem);
                    if (cachegruposCocina != null) {
                        gruposCocinaRealmList.add(cachegruposCocina);
                    } else {
                        gruposCocinaRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_TipoDeCocinaRealmProxy.copyOrUpdate(realm, gruposCocinaItem, true, cache));
                    }
                }
            }
        }

        RealmList<GrupoTipoVino> gruposTipoVinoList = realmObjectSource.realmGet$gruposTipoVino();
        RealmList<GrupoTipoVino> gruposTipoVinoRealmList = realmObjectTarget.realmGet$gruposTipoVino();
        // gruposTipoVino: equal sizes are overwritten by slot, anything else is rebuilt.
        if (gruposTipoVinoList != null && gruposTipoVinoList.size() == gruposTipoVinoRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = gruposTipoVinoList.size();
            for (int i = 0; i < objects; i++) {
                GrupoTipoVino gruposTipoVinoItem = gruposTipoVinoList.get(i);
                GrupoTipoVino cachegruposTipoVino = (GrupoTipoVino) cache.get(gruposTipoVinoItem);
                if (cachegruposTipoVino != null) {
                    gruposTipoVinoRealmList.set(i, cachegruposTipoVino);
                } else {
                    gruposTipoVinoRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.copyOrUpdate(realm, gruposTipoVinoItem, true, cache));
                }
            }
        } else {
            // Rebuild for a size mismatch or null source.
            gruposTipoVinoRealmList.clear();
            if (gruposTipoVinoList != null) {
                for (int i = 0; i < gruposTipoVinoList.size(); i++) {
                    GrupoTipoVino gruposTipoVinoItem = gruposTipoVinoList.get(i);
                    GrupoTipoVino cachegruposTipoVino = (GrupoTipoVino) cache.get(gruposTipoVinoItem);
                    if (cachegruposTipoVino != null) {
                        gruposTipoVinoRealmList.add(cachegruposTipoVino);
                    } else {
                        gruposTipoVinoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_GrupoTipoVinoRealmProxy.copyOrUpdate(realm, gruposTipoVinoItem, true, cache));
                    }
                }
            }
        }

        RealmList<PrecioRestaurante> precioRestaurantesList = realmObjectSource.realmGet$precioRestaurantes();
        RealmList<PrecioRestaurante> precioRestaurantesRealmList = realmObjectTarget.realmGet$precioRestaurantes();
        // precioRestaurantes: equal sizes are overwritten by slot, anything else is rebuilt.
        if (precioRestaurantesList != null && precioRestaurantesList.size() == precioRestaurantesRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = precioRestaurantesList.size();
            for (int i = 0; i < objects; i++) {
                PrecioRestaurante precioRestaurantesItem = precioRestaurantesList.get(i);
                PrecioRestaurante cacheprecioRestaurantes = (PrecioRestaurante) cache.get(precioRestaurantesItem);
                if (cacheprecioRestaurantes != null) {
                    precioRestaurantesRealmList.set(i, cacheprecioRestaurantes);
                } else {
                    precioRestaurantesRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.copyOrUpdate(realm, precioRestaurantesItem, true, cache));
                }
            }
        } else {
            // Rebuild for a size mismatch or null source.
            precioRestaurantesRealmList.clear();
            if (precioRestaurantesList != null) {
                for (int i = 0; i < precioRestaurantesList.size(); i++) {
                    PrecioRestaurante precioRestaurantesItem = precioRestaurantesList.get(i);
                    PrecioRestaurante cacheprecioRestaurantes = (PrecioRestaurante) cache.get(precioRestaurantesItem);
                    if (cacheprecioRestaurantes != null) {
                        precioRestaurantesRealmList.add(cacheprecioRestaurantes);
                    } else {
                        precioRestaurantesRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_PrecioRestauranteRealmProxy.copyOrUpdate(realm, precioRestaurantesItem, true, cache));
                    }
                }
            }
        }

        RealmList<CategoriaAlojamiento> categoriasAlojamientoList = realmObjectSource.realmGet$categoriasAlojamiento();
        RealmList<CategoriaAlojamiento> categoriasAlojamientoRealmList = realmObjectTarget.realmGet$categoriasAlojamiento();
        // categoriasAlojamiento: equal sizes are overwritten by slot, anything else is rebuilt.
        if (categoriasAlojamientoList != null && categoriasAlojamientoList.size() == categoriasAlojamientoRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a view of the same list.
            int objects = categoriasAlojamientoList.size();
            for (int i = 0; i < objects; i++) {
                CategoriaAlojamiento categoriasAlojamientoItem = categoriasAlojamientoList.get(i);
                CategoriaAlojamiento cachecategoriasAlojamiento = (CategoriaAlojamiento) cache.get(categoriasAlojamientoItem);
                if (cachecategoriasAlojamiento != null) {
                    categoriasAlojamientoRealmList.set(i, cachecategoriasAlojamiento);
                } else {
                    categoriasAlojamientoRealmList.set(i, com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.copyOrUpdate(realm, categoriasAlojamientoItem, true, cache));
                }
            }
        } else {
            // Rebuild for a size mismatch or null source.
            categoriasAlojamientoRealmList.clear();
            if (categoriasAlojamientoList != null) {
                for (int i = 0; i < categoriasAlojamientoList.size(); i++) {
                    CategoriaAlojamiento categoriasAlojamientoItem = categoriasAlojamientoList.get(i);
                    CategoriaAlojamiento cachecategoriasAlojamiento = (CategoriaAlojamiento) cache.get(categoriasAlojamientoItem);
                    if (cachecategoriasAlojamiento != null) {
                        categoriasAlojamientoRealmList.add(cachecategoriasAlojamiento);
                    } else {
                        categoriasAlojamientoRealmList.add(com_bratanex_guia_restaurantes_lib_model_dictionaries_CategoriaAlojamientoRealmProxy.copyOrUpdate(realm, categoriasAlojamientoItem, true, cache));
                    }
                }
            }
        }
        // Returns the same managed object it was given, now updated.
        return realmObject;
    }

    /**
     * Gives a one-line summary such as Filter =
     * proxy[{uid:a},{isEditorial:true},{isFicha:false},{categorias:RealmList<Categoria>[2]},...];
     * lists show only their sizes.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed string without touching the row, since every getter
        // would check validity.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Filter = proxy[");
        stringBuilder.append("{uid:");
        // A null uid prints as the text null.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditorial:");
        stringBuilder.append(realmGet$isEditorial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFicha:");
        stringBuilder.append(realmGet$isFicha());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorias:");
        // Reading the size goes through the cached live list, which this call creates if it did
        // not exist yet.
        stringBuilder.append("RealmList<Categoria>[").append(realmGet$categorias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicioRestaurantes:");
        stringBuilder.append("RealmList<ServicioRestaurante>[").append(realmGet$servicioRestaurantes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gruposCocina:");
        stringBuilder.append("RealmList<TipoDeCocina>[").append(realmGet$gruposCocina().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gruposTipoVino:");
        stringBuilder.append("RealmList<GrupoTipoVino>[").append(realmGet$gruposTipoVino().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precioRestaurantes:");
        stringBuilder.append("RealmList<PrecioRestaurante>[").append(realmGet$precioRestaurantes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoriasAlojamiento:");
        stringBuilder.append("RealmList<CategoriaAlojamiento>[").append(realmGet$categoriasAlojamiento().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and the list setters read to find an object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Each part is folded in as result = 31 * result + part, starting from 17.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 4294967299, that is 2^32 + 3, gives
        // 4294967299 ^ 1 = 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check means a plain Filter never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy aFilter = (com_bratanex_guia_restaurantes_lib_model_generic_FilterRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFilter.proxyState.getRealm$realm().getPath();
        // Paths are compared tolerating null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFilter.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row index must match as well.
        if (proxyState.getRow$realm().getIndex() != aFilter.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
