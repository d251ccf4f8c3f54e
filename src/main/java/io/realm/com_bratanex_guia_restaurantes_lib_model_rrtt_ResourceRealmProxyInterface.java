/*
 * Declares the accessor contract Realm uses to read and write each persisted field of one Resource
 * record. It has a get and set pair per column: six int columns, many String columns, five
 * RealmList to-many links and one Imagen to-one link. Model code reaches stored values only
 * through these realmGet$ and realmSet$ methods, so on a managed object each call goes to the
 * database row rather than to a Java field. Setters on a managed object need an open write
 * transaction, and getters read the row as it currently stands.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion;

public interface com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxyInterface {
    /**
     * The int columns are primitive, so they cannot hold null. A record that never had one set
     * reads back 0, which callers cannot tell apart from a stored 0.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$categoria_id();
    public void realmSet$categoria_id(int value);
    public int realmGet$supercategoria_id();
    public void realmSet$supercategoria_id(int value);
    public int realmGet$tipo_evento_id();
    public void realmSet$tipo_evento_id(int value);
    public int realmGet$recurso_id();
    public void realmSet$recurso_id(int value);
    public int realmGet$estrellasAlojamiento();
    public void realmSet$estrellasAlojamiento(int value);
    public String realmGet$titulo();
    public void realmSet$titulo(String value);
    public String realmGet$antetitulo();
    public void realmSet$antetitulo(String value);
    public String realmGet$entradilla();
    public void realmSet$entradilla(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    /**
     * This column is a String, not a boolean, so a caller checks its text rather than testing a
     * flag, and it can also be null.
     */
    public String realmGet$es_de_eltenedor();
    public void realmSet$es_de_eltenedor(String value);
    public String realmGet$supercategoria();
    public void realmSet$supercategoria(String value);
    public String realmGet$categoria();
    public void realmSet$categoria(String value);
    public String realmGet$fecha_inicio();
    public void realmSet$fecha_inicio(String value);
    public String realmGet$fecha_fin();
    public void realmSet$fecha_fin(String value);
    public String realmGet$descripcion();
    public void realmSet$descripcion(String value);
    public String realmGet$direccion();
    public void realmSet$direccion(String value);
    /**
     * The coordinates stay a single String with no parsing at this layer, so turning them into
     * numbers is left to the caller.
     */
    public String realmGet$coords();
    public void realmSet$coords(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$soles();
    public void realmSet$soles(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$viaje_id();
    public void realmSet$viaje_id(String value);
    public String realmGet$autocomplete();
    public void realmSet$autocomplete(String value);
    public String realmGet$reserva_directa();
    public void realmSet$reserva_directa(String value);
    /**
     * On a managed object each list getter returns a live list. Adding or removing elements writes
     * through to the stored links and needs a write transaction.
     */
    public io.realm.RealmList<Localidad> realmGet$localidades();
    public void realmSet$localidades(io.realm.RealmList<Localidad> value);
    public io.realm.RealmList<TipoCocina> realmGet$tipo_cocina();
    public void realmSet$tipo_cocina(io.realm.RealmList<TipoCocina> value);
    public io.realm.RealmList<Presupuesto> realmGet$presupuesto();
    public void realmSet$presupuesto(io.realm.RealmList<Presupuesto> value);
    public io.realm.RealmList<MenusEspeciales> realmGet$menus_especiales();
    public void realmSet$menus_especiales(io.realm.RealmList<MenusEspeciales> value);
    public io.realm.RealmList<Ubicacion> realmGet$ubicaciones();
    public void realmSet$ubicaciones(io.realm.RealmList<Ubicacion> value);
    /**
     * A single linked Imagen object, or null when no link is set.
     */
    public Imagen realmGet$imagen();
    public void realmSet$imagen(Imagen value);
    public String realmGet$fallback_image();
    public void realmSet$fallback_image(String value);
    public String realmGet$absolute_url_es();
    public void realmSet$absolute_url_es(String value);
}
