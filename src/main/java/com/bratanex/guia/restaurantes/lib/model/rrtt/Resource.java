/*
 * Holds one resource record as a Realm model, made up of text, numeric, image, location and
 * dictionary-list attributes. Each public getter and setter passes straight to a matching
 * realmGet$ or realmSet$ method. On a plain instance those methods just read or write the Java
 * field, and a RealmObjectProxy subclass can override them so the same public calls reach stored
 * data. getPosition is the only accessor that derives a value: it parses the coords text into a
 * Position. toString also reads through the realmGet$ methods, so it shows whatever those return
 * for this instance.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.MenusEspeciales;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Ubicacion;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The class extends RealmObject and also implements the proxy accessor interface itself, so the
 * realmGet$ and realmSet$ methods exist on plain instances as well as on proxy subclasses.
 */
public class Resource extends RealmObject
        implements com_bratanex_guia_restaurantes_lib_model_rrtt_ResourceRealmProxyInterface {

    /**
     * Unlike every other field this one has package access, so code in this package can read or
     * write it directly, skipping getType, setType and realmSet$type.
     */
    String type;

    private int id, tipo_evento_id;
    /**
     * On a new plain instance all these Strings start as null and the two ints start at 0; coords
     * is kept as raw text and only turned into numbers by getPosition.
     */
    private String nombre, autocomplete, descripcion, fallback_image, supercategoria, url, categoria, direccion, coords, soles, entradilla, antetitulo, titulo;

    /**
     * The list fields are never initialised in this class, so the list getters return null on a
     * plain instance until a setter assigns a list.
     */
    private RealmList<Localidad> localidades;
    private Imagen imagen;
    private String absolute_url_es;
    private RealmList<MenusEspeciales> menus_especiales;
    private RealmList<TipoCocina> tipo_cocina;
    private int categoria_id, supercategoria_id;
    private String viaje_id;
    private int recurso_id;
    private int estrellasAlojamiento;
    private String fecha_inicio, fecha_fin, reserva_directa, es_de_eltenedor;
    private RealmList<Presupuesto> presupuesto;
    private RealmList<Ubicacion> ubicaciones;

    /**
     * The context is injected only when this object is a RealmObjectProxy subclass; a plain new
     * Resource() skips the call and keeps its values in its own fields.
     */
    public Resource() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Like the other public accessors, this adds no logic: the result is whatever
     * realmGet$menus_especiales returns, which is the field on a plain instance or the overriding
     * proxy's value.
     */
    public RealmList<MenusEspeciales> getMenus_especiales() {
        return realmGet$menus_especiales();
    }

    public void setMenus_especiales(RealmList<MenusEspeciales> menus_especiales) {
        realmSet$menus_especiales(menus_especiales);
    }

    public RealmList<TipoCocina> getTipo_cocina() {
        return realmGet$tipo_cocina();
    }

    public void setTipo_cocina(RealmList<TipoCocina> tipo_cocina) {
        realmSet$tipo_cocina(tipo_cocina);
    }

    public String getFecha_inicio() {
        return realmGet$fecha_inicio();
    }

    public void setFecha_inicio(String fecha_inicio) {
        realmSet$fecha_inicio(fecha_inicio);
    }

    public String getFecha_fin() {
        return realmGet$fecha_fin();
    }

    public void setFecha_fin(String fecha_fin) {
        realmSet$fecha_fin(fecha_fin);
    }

    public String getReserva_directa() {
        return realmGet$reserva_directa();
    }

    public void setReserva_directa(String reserva_directa) {
        realmSet$reserva_directa(reserva_directa);
    }

    public String getEs_de_eltenedor() {
        return realmGet$es_de_eltenedor();
    }

    public void setEs_de_eltenedor(String es_de_eltenedor) {
        realmSet$es_de_eltenedor(es_de_eltenedor);
    }


    /**
     * The matching setter sits further down, next to toString, but it writes the same value
     * through realmSet$estrellasAlojamiento.
     */
    public int getEstrellasAlojamiento() {
        return realmGet$estrellasAlojamiento();
    }

    /**
     * Returns null when coords is null or has at most two characters, so both "" and "1," give
     * null without any parsing.
     */
    public Position getPosition() {
        // Splits at the first comma. For example, "40.41,-3.70" has its comma at index 5, so the
        // two numbers are 40.41 and -3.70, passed to Position in that order. A longer string with
        // no comma makes substring(0, -1) throw, and a non-numeric part makes parseDouble throw,
        // so the caller gets an exception instead of null.
        if(realmGet$coords() != null && realmGet$coords().length() > 2)
            return new Position(Double.parseDouble(realmGet$coords().substring(0, realmGet$coords().indexOf(","))), Double.parseDouble(realmGet$coords().substring(realmGet$coords().indexOf(",") + 1, realmGet$coords().length())));
        else
            return null;
    }


    public String getAutocomplete() {
        return realmGet$autocomplete();
    }

    public void setAutocomplete(String autocomplete) {
        realmSet$autocomplete(autocomplete);
    }

    public String getDescripcion() {
        return realmGet$descripcion();
    }

    public void setDescripcion(String descripcion) {
        realmSet$descripcion(descripcion);
    }

    public String getFallback_image() {
        return realmGet$fallback_image();
    }

    public void setFallback_image(String fallback_image) {
        realmSet$fallback_image(fallback_image);
    }

    public int getSupercategoria_id() {
        return realmGet$supercategoria_id();
    }

    public void setSupercategoria_id(int supercategoria_id) {
        realmSet$supercategoria_id(supercategoria_id);
    }

    public String getSupercategoria() {
        return realmGet$supercategoria();
    }

    public void setSupercategoria(String supercategoria) {
        realmSet$supercategoria(supercategoria);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public int getCategoria_id() {
        return realmGet$categoria_id();
    }

    public void setCategoria_id(int categoria_id) {
        realmSet$categoria_id(categoria_id);
    }

    public String getCategoria() {
        return realmGet$categoria();
    }

    public void setCategoria(String categoria) {
        realmSet$categoria(categoria);
    }

    public RealmList<Localidad> getLocalidades() {
        return realmGet$localidades();
    }

    public void setLocalidades(RealmList<Localidad> localidades) {
        realmSet$localidades(localidades);
    }

    public String getDireccion() {
        return realmGet$direccion();
    }

    public void setDireccion(String direccion) {
        realmSet$direccion(direccion);
    }

    public Imagen getImagen() {
        return realmGet$imagen();
    }

    public void setImagen(Imagen imagen) {
        realmSet$imagen(imagen);
    }

    /**
     * This returns the unparsed text; callers that need numbers go through getPosition instead.
     */
    public String getCoords() {
        return realmGet$coords();
    }

    public void setCoords(String coords) {
        realmSet$coords(coords);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        realmSet$nombre(nombre);
    }

    /**
     * The type is kept as a free String, and nothing in this class checks it against ResourceType
     * or any fixed set of values.
     */
    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getRecurso_id() {
        return realmGet$recurso_id();
    }

    public void setRecurso_id(int recurso_id) {
        realmSet$recurso_id(recurso_id);
    }

    public String getViaje_id() {
        return realmGet$viaje_id();
    }

    public void setViaje_id(String viaje_id) {
        realmSet$viaje_id(viaje_id);
    }

    /**
     * The list is returned as held, not copied, so changes a caller makes to it show up in this
     * object.
     */
    public RealmList<Presupuesto> getPresupuesto() {
        return realmGet$presupuesto();
    }

    public void setPresupuesto(RealmList<Presupuesto> presupuesto) {
        realmSet$presupuesto(presupuesto);
    }

    public String getSoles() {
        return realmGet$soles();
    }

    public void setSoles(String soles) {
        realmSet$soles(soles);
    }

    public RealmList<Ubicacion> getUbicaciones() {
        return realmGet$ubicaciones();
    }

    public void setUbicaciones(RealmList<Ubicacion> ubicaciones) {
        realmSet$ubicaciones(ubicaciones);
    }

    public String getEntradilla() {
        return realmGet$entradilla();
    }

    public void setEntradilla(String entradilla) {
        realmSet$entradilla(entradilla);
    }

    public String getAntetitulo() {
        return realmGet$antetitulo();
    }

    public void setAntetitulo(String antetitulo) {
        realmSet$antetitulo(antetitulo);
    }

    public String getTitulo() {
        return realmGet$titulo();
    }

    public void setTitulo(String titulo) {
        realmSet$titulo(titulo);
    }

    public int getTipo_evento_id() {
        return realmGet$tipo_evento_id();
    }

    public void setTipo_evento_id(int tipo_evento_id) {
        realmSet$tipo_evento_id(tipo_evento_id);
    }

    /**
     * Uses this.realmSet$ explicitly, which behaves the same as the unqualified calls in the other
     * setters, so a proxy override still takes effect.
     */
    public void setEstrellasAlojamiento(int estrellasAlojamiento) {
        this.realmSet$estrellasAlojamiento(estrellasAlojamiento);
    }

    /**
     * Every value is read through its realmGet$ method, so on a proxy the text reflects the
     * proxy's values rather than the Java fields. Lists and imagen are printed with their own
     * toString, and null values print as "null".
     */
    @Override
    public String toString() {
        return "Resource{viaje_id='" + realmGet$viaje_id() + '\'' + ", autocomplete='" + realmGet$autocomplete() + '\'' + ", descripcion='" + realmGet$descripcion() + '\'' + ", fallback_image='" + realmGet$fallback_image() + '\'' + ", supercategoria_id=" + realmGet$supercategoria_id() + ", supercategoria='" + realmGet$supercategoria() + '\'' + ", tipo_evento_id=" + realmGet$tipo_evento_id() + ", url='" + realmGet$url() + '\'' + ", categoria_id=" + realmGet$categoria_id() + ", categoria='" + realmGet$categoria() + '\'' + ", localidades=" + realmGet$localidades() + ", direccion='" + realmGet$direccion() + '\'' + ", imagen=" + realmGet$imagen() + ", coords='" + realmGet$coords() + '\'' + ", soles='" + realmGet$soles() + '\'' + ", presupuesto=" + realmGet$presupuesto() + ", ubicaciones=" + realmGet$ubicaciones() + ", entradilla='" + realmGet$entradilla() + '\'' + ", antetitulo='" + realmGet$antetitulo() + '\'' + ", titulo='" + realmGet$titulo() + '\'' + ", id=" + realmGet$id() + ", nombre='" + realmGet$nombre() + '\'' + ", type='" + realmGet$type() + '\'' + ", recurso_id=" + realmGet$recurso_id() + ", estrellasAlojamiento=" + realmGet$estrellasAlojamiento() + ", fecha_inicio" + realmGet$fecha_inicio() + ", fecha_fin" + realmGet$fecha_fin() + ", reserva_directa" + realmGet$reserva_directa() + ", es_de_elTenedor" + realmGet$es_de_eltenedor() + '}';
    }

    public String getAbsolute_url_es() {
        return realmGet$absolute_url_es();
    }

    public void setAbsolute_url_es(String absolute_url_es) {
        realmSet$absolute_url_es(absolute_url_es);
    }


    /**
     * The realmGet$ methods return the backing field directly. A proxy subclass can override them,
     * and the public getters call them for that reason instead of touching fields.
     */
    @Override
    public String realmGet$absolute_url_es() {
        return absolute_url_es;
    }

    @Override
    public String realmGet$antetitulo() {
        return antetitulo;
    }

    @Override
    public String realmGet$autocomplete() {
        return autocomplete;
    }

    @Override
    public String realmGet$categoria() {
        return categoria;
    }

    @Override
    public int realmGet$categoria_id() {
        return categoria_id;
    }

    @Override
    public String realmGet$coords() {
        return coords;
    }

    @Override
    public String realmGet$descripcion() {
        return descripcion;
    }

    @Override
    public String realmGet$direccion() {
        return direccion;
    }

    @Override
    public String realmGet$entradilla() {
        return entradilla;
    }

    @Override
    public String realmGet$es_de_eltenedor() {
        return es_de_eltenedor;
    }

    @Override
    public int realmGet$estrellasAlojamiento() {
        return estrellasAlojamiento;
    }

    @Override
    public String realmGet$fallback_image() {
        return fallback_image;
    }

    @Override
    public String realmGet$fecha_fin() {
        return fecha_fin;
    }

    @Override
    public String realmGet$fecha_inicio() {
        return fecha_inicio;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Imagen realmGet$imagen() {
        return imagen;
    }

    /**
     * The return type is a raw RealmList, so getLocalidades passes it on as RealmList<Localidad>
     * without any check on the element type.
     */
    @Override
    public RealmList realmGet$localidades() {
        return localidades;
    }

    @Override
    public RealmList realmGet$menus_especiales() {
        return menus_especiales;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public RealmList realmGet$presupuesto() {
        return presupuesto;
    }

    @Override
    public int realmGet$recurso_id() {
        return recurso_id;
    }

    @Override
    public String realmGet$reserva_directa() {
        return reserva_directa;
    }

    @Override
    public String realmGet$soles() {
        return soles;
    }

    @Override
    public String realmGet$supercategoria() {
        return supercategoria;
    }

    @Override
    public int realmGet$supercategoria_id() {
        return supercategoria_id;
    }

    @Override
    public RealmList realmGet$tipo_cocina() {
        return tipo_cocina;
    }

    @Override
    public int realmGet$tipo_evento_id() {
        return tipo_evento_id;
    }

    @Override
    public String realmGet$titulo() {
        return titulo;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList realmGet$ubicaciones() {
        return ubicaciones;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$viaje_id() {
        return viaje_id;
    }

    /**
     * The realmSet$ methods assign the field with no validation: null and any int are accepted as
     * given, and each call overwrites the earlier value.
     */
    @Override
    public void realmSet$absolute_url_es(String value) {
        this.absolute_url_es = value;
    }

    @Override
    public void realmSet$antetitulo(String value) {
        this.antetitulo = value;
    }

    @Override
    public void realmSet$autocomplete(String value) {
        this.autocomplete = value;
    }

    @Override
    public void realmSet$categoria(String value) {
        this.categoria = value;
    }

    @Override
    public void realmSet$categoria_id(int value) {
        this.categoria_id = value;
    }

    @Override
    public void realmSet$coords(String value) {
        this.coords = value;
    }

    @Override
    public void realmSet$descripcion(String value) {
        this.descripcion = value;
    }

    @Override
    public void realmSet$direccion(String value) {
        this.direccion = value;
    }

    @Override
    public void realmSet$entradilla(String value) {
        this.entradilla = value;
    }

    @Override
    public void realmSet$es_de_eltenedor(String value) {
        this.es_de_eltenedor = value;
    }

    @Override
    public void realmSet$estrellasAlojamiento(int value) {
        this.estrellasAlojamiento = value;
    }

    @Override
    public void realmSet$fallback_image(String value) {
        this.fallback_image = value;
    }

    @Override
    public void realmSet$fecha_fin(String value) {
        this.fecha_fin = value;
    }

    @Override
    public void realmSet$fecha_inicio(String value) {
        this.fecha_inicio = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$imagen(Imagen value) {
        this.imagen = value;
    }

    /**
     * On a plain instance the list passed in is stored by reference, so the caller and this object
     * share the same list afterwards.
     */
    @Override
    public void realmSet$localidades(RealmList value) {
        this.localidades = value;
    }

    @Override
    public void realmSet$menus_especiales(RealmList value) {
        this.menus_especiales = value;
    }

    @Override
    public void realmSet$nombre(String value) {
        this.nombre = value;
    }

    @Override
    public void realmSet$presupuesto(RealmList value) {
        this.presupuesto = value;
    }

    @Override
    public void realmSet$recurso_id(int value) {
        this.recurso_id = value;
    }

    @Override
    public void realmSet$reserva_directa(String value) {
        this.reserva_directa = value;
    }

    @Override
    public void realmSet$soles(String value) {
        this.soles = value;
    }

    @Override
    public void realmSet$supercategoria(String value) {
        this.supercategoria = value;
    }

    @Override
    public void realmSet$supercategoria_id(int value) {
        this.supercategoria_id = value;
    }

    @Override
    public void realmSet$tipo_cocina(RealmList value) {
        this.tipo_cocina = value;
    }

    @Override
    public void realmSet$tipo_evento_id(int value) {
        this.tipo_evento_id = value;
    }

    @Override
    public void realmSet$titulo(String value) {
        this.titulo = value;
    }

    /**
     * setType reaches the package-access type field through this method, while code in the same
     * package can also write that field directly.
     */
    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$ubicaciones(RealmList value) {
        this.ubicaciones = value;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    /**
     * viaje_id is kept as a String even though the other identifier fields are ints, so values are
     * stored exactly as received.
     */
    @Override
    public void realmSet$viaje_id(String value) {
        this.viaje_id = value;
    }
}
