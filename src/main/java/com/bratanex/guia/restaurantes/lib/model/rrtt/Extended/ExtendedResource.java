/*
 * Holds one Realm-stored listing record whose fields cover dining, wine and winery data, and turns
 * some of them into display text and request maps. Realm persists the fields, and recurso_id is
 * the primary key. Most members just read or write one field. The derived helpers read the same
 * fields: getPrecio and getPrecioVino shape prices through removeDec, getPosition parses coords,
 * and getUvaAsString and getArmonia join the uvas and maridaje lists into one line each. The two
 * map builders, toMapId and toMapIdForUpdate, pick a subset of fields, rename some keys and fill
 * blanks for the image and voice note.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt.Extended;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina;
import com.bratanex.guia.restaurantes.lib.model.generic.Bodega;
import com.bratanex.guia.restaurantes.lib.model.generic.Calificacion;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Extending RealmObject makes Realm manage every non-static field as a column. Realm also needs
 * the public no-argument constructor below to build instances.
 */
public class ExtendedResource extends RealmObject{

    private String coords;
    private String descripcion_es;
    private String curiosidades_es;
    /**
     * String rating, kept apart from the calificacion object field below; no code here links the
     * two.
     */
    private String calification;
    private String name;
    /**
     * Unique key for Realm storage. An int defaults to 0, and toMapId treats 0 as "no id yet" and
     * leaves the key out.
     */
    @PrimaryKey
    private int recurso_id;
    /**
     * Separate from recurso_id; nothing in this class reads one from the other.
     */
    private int id;
    private String direccion;
    private String nombre;
    private String telefono;
    /**
     * toMapId sends this same int under both the "localizacion" and "localidad" keys.
     */
    private int localizacion;
    private String platos_fuertes;
    private String plato_estrella;
    /**
     * Written only through setPrecio and read only by getPrecioVino. getPrecio never reads it and
     * builds its text from the three precio_medio fields instead.
     */
    private String precio;
    /**
     * When non-empty, getPrecio returns it as it is and ignores the desde/hasta range.
     */
    private String precio_medio;
    /**
     * Lower bound of the price range used by getPrecio. The text "0" counts as absent.
     */
    private String precio_medio_desde;
    /**
     * Upper bound of the price range used by getPrecio. The text "0" counts as absent, as for
     * desde.
     */
    private String precio_medio_hasta;
    private int supercategory_id;

    private RealmList<Localidad> localidades;
    /**
     * toMapId always writes it through String.valueOf, so a null here is sent as the text "null".
     */
    private String viaje;
    private int category_id;
    /**
     * Voice-note value. Both map builders send it only when non-empty; otherwise they send "" or
     * leave it out.
     */
    private String nota_voz;

    /**
     * Image list kept apart from the single imagen field; neither map builder reads it.
     */
    private RealmList<ImagenExtendedResource> imagenes;

    private RealmList<Actividad> actividad;

    private boolean acepta_tarjetas;

    private boolean carta_vinos;
    private boolean carta_aceites;

    private boolean acceso_minusvalidos;
    private boolean aire_acondicionado;
    private int aforo;
    private boolean cocina_saludable;

    private boolean comedor_privado;
    private boolean especial_ninyos;
    private boolean en_el_campo;

    private boolean gastrobar;

    private boolean gerencia_familiar;
    private Calificacion calificacion;
    private String director_marketing;

    private String responsable_comercial;
    private String responsable_tecnico;
    private String presidente_gerente;
    private Bodega bodega;

    private boolean hotel;

    /**
     * Single image whose getUrl result decides the "imagen" entry in both map builders. A non-null
     * Imagen must have a non-null URL, because isEmpty is called on it.
     */
    private Imagen imagen;
    private String web;
    /**
     * Set to a fresh Row in the constructor, so a newly built object returns a Row here, not null.
     */
    private Row recomendaciones;
    private String destino_produccion;
    private String cierre_anual;

    private boolean carta_ingles;
    private boolean carta_quesos;

    private String annio;

    private boolean alta_montania;

    private String url_reservas;
    private String url_reservas_app;

    private boolean bodega_destacada;

    private String procedencia_uva;

    private int hectareas_vinedo;
    private String historia;
    private int produccion_anual_botellas;

    private String variedades_uva_tinta;
    private String email;

    private String tipo_vino;
    private String tipo_barrica;

    private String aroma;
    private String boca;
    private String aspecto;

    private boolean buenas_vistas;
    private String enologo;
    private String entrantes;
    private boolean jardin;
    private String vino_casa;
    private String temperatura_servicio;
    private String tapon;
    private boolean menu_celiaco;
    private boolean menu_del_dia;

    private boolean barra;

    /**
     * Source list for getArmonia, which joins the getMaridaje values of its entries.
     */
    private RealmList<Maridaje> maridaje;
    private boolean terraza;
    private int puntuacion_vino;
    private RealmList<TipoCocina> tipos_de_cocina;
    private boolean menu_vegetariano;
    private boolean menu_infantil;
    private String gerente;
    private String postre_casero;
    private boolean otras_cartas;
    /**
     * Source list for getUvaAsString, which joins the getUva and getPorcentaje values of its
     * entries.
     */
    private RealmList<Uva> uvas;
    private String estrellas;
    private String sumiller;
    private boolean romantico;
    private boolean lugar_pintoresco;
    private boolean menu_de_degustacion;
    private boolean wifi;
    private String jefe_cocina;
    private int annio_inauguracion;
    private boolean vista_mar;
    private String consumo_preferente;
    private String director_sala;
    private String propietario;
    private boolean aparcamiento_propio;
    private String precio_menu_degustacion;
    private String variedades_uva_blanca;
    private boolean aparcacoches;
    private boolean certificado_q;

    private ElTenedor elTenedor;
    private String urlReservaElTenedor;
    private boolean es_de_eltenedor;

    /**
     * Only the first entry is read, by getFecha_inicio and getFecha_fin.
     */
    private RealmList<Horario> horarios;

    private String comentario_archivado;


    /**
     * Realm needs this public no-argument constructor. It also seeds recomendaciones so callers
     * can use it without a null check.
     */
    public ExtendedResource() {
        this.recomendaciones = new Row();
    }

    public boolean isOtras_cartas() {
        return otras_cartas;
    }

    public void setOtras_cartas(boolean otras_cartas) {
        this.otras_cartas = otras_cartas;
    }

    /**
     * ORs 29 amenity flags, so it is true as soon as any one is set. carta_vinos, carta_aceites,
     * carta_quesos, otras_cartas and es_de_eltenedor are not included, so a record with only those
     * set returns false. A new amenity flag has to be added to this expression to count.
     */
    public boolean hasServiciosRestaurantes() {
        return (wifi || vista_mar || terraza ||
                romantico || menu_vegetariano || menu_infantil || menu_de_degustacion ||
                menu_del_dia || menu_celiaco || lugar_pintoresco || jardin || hotel ||
                gerencia_familiar || gastrobar || en_el_campo || especial_ninyos ||
                comedor_privado || cocina_saludable || certificado_q || carta_ingles ||
                buenas_vistas || bodega_destacada || barra || aparcamiento_propio || aparcacoches ||
                alta_montania || aire_acondicionado || acepta_tarjetas || acceso_minusvalidos);
    }

    public String getEstrellas() {
        // Both branches return the stored value, so a null field gives null.
        if(estrellas != null) {
            return estrellas;
        } else {
            return null;
        }
    }

    public void setEstrellas(String estrellas) {
        this.estrellas = estrellas;
    }

    public String getUrl_reservas() {
        return url_reservas;
    }

    public void setUrl_reservas(String url_reservas) {
        this.url_reservas = url_reservas;
    }

    public ElTenedor getElTenedor() {
        return elTenedor;
    }

    public void setElTenedor(ElTenedor elTenedor) {
        this.elTenedor = elTenedor;
    }

    public String getUrlReservaElTenedor() {
        return urlReservaElTenedor;
    }

    public void setUrlReservaElTenedor(String urlReserva) {
        this.urlReservaElTenedor = urlReserva;
    }

    /**
     * Builds a partial update map. nombre, descripcion and coords are added only when non-null,
     * while nota_voz and imagen are always present. descripcion is read from the raw field, not
     * from getDescripcion_es, so newlines are sent as they are. For example, nombre "X" with no
     * note and no image gives {nombre=X, nota_voz="", imagen={url, alt, titulo, descripcion all
     * ""}}.
     */
    public Map<String, Object> toMapIdForUpdate(){
        Map<String, Object> updatePlan = new HashMap<>();
        if(nombre != null) {updatePlan.put("nombre", String.valueOf(nombre));}
        if(descripcion_es != null) {updatePlan.put("descripcion", String.valueOf(descripcion_es));}
        if(coords != null) {updatePlan.put("coords", String.valueOf(coords));}
        // Null and empty are both sent as "", so the key is always present in the map.
        if(nota_voz != null && !nota_voz.isEmpty()) {
            updatePlan.put("nota_voz", nota_voz);
        }else{
            updatePlan.put("nota_voz", "");
        }
        Map<String, Object> imagen_object = new HashMap<>();
        // A usable image sends only its url. Any other case sends four blank keys in its place.
        if(imagen != null && !imagen.getUrl().isEmpty()){
            imagen_object.put("url",imagen.getUrl());
            updatePlan.put("imagen",imagen_object);
        }else{
            imagen_object.put("url","");
            imagen_object.put("alt","");
            imagen_object.put("titulo","");
            imagen_object.put("descripcion","");
            updatePlan.put("imagen",imagen_object);
        }

        return updatePlan;
    }

    /**
     * Builds the full field map for a listing. isUpdated decides whether a missing voice note is
     * sent as "" or left out. isUpdatingCustomPlan does the same for a missing image. For example,
     * toMapId(false, false) on a record with no image and no note returns a map with no "imagen"
     * or "nota_voz" key at all. toMapId(true, true) returns both, blanked.
     */
    public Map<String, Object> toMapId(boolean isUpdated, boolean isUpdatingCustomPlan){
        Map<String, Object> updatePlan = new HashMap<>();
        // String.valueOf never fails on null; it gives the text "null" for a null viaje or nombre.
        updatePlan.put("viaje", String.valueOf(viaje));
        updatePlan.put("nombre", String.valueOf(nombre));
        // 0 is the unset default of the int primary key, so a record that has not been assigned
        // one leaves the key out.
        if(recurso_id != 0) { updatePlan.put("recurso_id", recurso_id); }
        updatePlan.put("localizacion", localizacion);
        // The same int goes under a second key, so both names carry one value.
        updatePlan.put("localidad", localizacion);
        if(descripcion_es != null) {updatePlan.put("descripcion", String.valueOf(descripcion_es));}
        if(coords != null){ updatePlan.put("coords", String.valueOf(coords));}
        //campos para imagen y nota de voz
        Map<String, Object> imagen_object = new HashMap<>();

        // Unlike toMapIdForUpdate, every image map built here carries "tipo" = "image", including
        // the blank one.
        if(imagen != null && !imagen.getUrl().isEmpty()){
            imagen_object.put("url",imagen.getUrl());
            imagen_object.put("tipo","image");
            updatePlan.put("imagen",imagen_object);
        }else if(isUpdatingCustomPlan) {
            imagen_object.put("url", "");
            imagen_object.put("alt", "");
            imagen_object.put("tipo", "image");
            imagen_object.put("titulo", "");
            imagen_object.put("descripcion", "");
            updatePlan.put("imagen", imagen_object);
        }

        // A non-empty note is always sent. An empty or null one becomes "" only when isUpdated is
        // true, and is otherwise absent.
        if(nota_voz != null && !nota_voz.isEmpty()) {
            updatePlan.put("nota_voz", nota_voz);
        }else if(isUpdated){
            updatePlan.put("nota_voz", "");
        }
        return updatePlan;
    }

    /**
     * Splits coords at the first comma and parses each side as a double. The left side becomes the
     * first Position argument, the right side the second. For example, "40.4,-3.7" gives
     * Position(40.4, -3.7), and "40.4, -3.7" also works, because parseDouble ignores the
     * surrounding spaces. Null, or text of two characters or fewer, returns null. Longer text must
     * contain a comma with a number on each side, or substring or parseDouble throws.
     */
    public Position getPosition(){
        if(coords != null){
            if(coords.length() > 2){
                return new Position(Double.parseDouble(coords.substring(0,coords.indexOf(","))), Double.parseDouble(coords.substring(coords.indexOf(",") + 1,coords.length())));
            }else{
                return null;
            }
        }else{
            return null;
        }
    }

    public Row getRecomendaciones() {
        return recomendaciones;
    }

    public void setRecomendaciones(Row recomendaciones) {
        this.recomendaciones = recomendaciones;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Turns each "\n" into an HTML line break for display. The field must be non-null, because
     * replace is called on it directly.
     */
    public String getDescripcion_es() {
        //se simula un salto de linea
        return descripcion_es.replace("\n","<br/>");
    }

    public void setDescripcion_es(String descripcion) {
        this.descripcion_es = descripcion;
    }

    public RealmList<ImagenExtendedResource> getImagenes() {
        return imagenes;
    }

    public void setImagenes(RealmList<ImagenExtendedResource> imagenes) {
        this.imagenes = imagenes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCalification() {
        return calification;
    }

    public void setCalification(String calificacion_restaurante) {
        this.calification = calificacion_restaurante;
    }

    public String getPlatos_fuertes() {
        return platos_fuertes;
    }

    public void setPlatos_fuertes(String platos_fuertes) {
        this.platos_fuertes = platos_fuertes;
    }

    public String getPlato_estrella() {
        return plato_estrella;
    }

    public void setPlato_estrella(String plato_estrella) {
        this.plato_estrella = plato_estrella;
    }

    public String getVino_casa() {
        return vino_casa;
    }

    public void setVino_casa(String vino_casa) {
        this.vino_casa = vino_casa;
    }

    public String getCuriosidades_es() {
        return curiosidades_es;
    }

    public void setCuriosidades_es(String curiosidades_es) {
        this.curiosidades_es = curiosidades_es;
    }

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getPrecio_medio() {
        return precio_medio;
    }

    public void setPrecio_medio(String precio_medio) {
        this.precio_medio = precio_medio;
    }

    public String getPrecio() {
        // A non-empty precio_medio wins and is returned without removeDec, so "25.0" stays "25.0"
        // here.
        if(precio_medio != null && precio_medio.length() > 0 ){
            return this.precio_medio;
        }else if(precio_medio != null && precio_medio.isEmpty() && precio_medio_desde != null && precio_medio_desde.isEmpty() && precio_medio_hasta != null && precio_medio_hasta.isEmpty()){
            return null;
        }else{
            // Chooses among four formats in order. desde equals hasta gives " 25€". Both set and
            // different gives " entre  20€ y 35€". Only desde gives " desde  20€". Only hasta
            // gives " hasta  35€". Anything else gives null. Every result starts with a space, and
            // the range words are followed by two spaces. Each number passes through removeDec, so
            // desde "20.0" and hasta "35.0" give " entre  20€ y 35€".
            return (precio_medio_desde != null && !precio_medio_desde.equals("0")) && (precio_medio_hasta != null && !precio_medio_hasta.equals("0")) && precio_medio_desde.equals(precio_medio_hasta) ? " " + removeDec(this.precio_medio_desde) + "€": (precio_medio_desde != null && !precio_medio_desde.equals("0")) && (precio_medio_hasta != null && !precio_medio_hasta.equals("0")) && precio_medio_desde.length() > 0 && precio_medio_hasta.length() > 0 ? " entre  " + removeDec(this.precio_medio_desde) + "€" + " y " + removeDec(this.precio_medio_hasta) + "€" : (precio_medio_desde != null && !precio_medio_desde.equals("0")) && (precio_medio_desde.length() > 0) ? " desde  " + removeDec(this.precio_medio_desde) + "€" : (precio_medio_hasta != null && !precio_medio_hasta.equals("0")) && (precio_medio_hasta.length() > 0) ? " hasta  " + removeDec(this.precio_medio_hasta) + "€" : null;
        }
    }

    /**
     * Cuts everything from the last "." when the text contains ".0". For example, "25.0" becomes
     * "25" and "12.5" is unchanged. Any exception is swallowed and the input is returned, so a
     * null input comes back as null.
     */
    private String removeDec(String precioInput){
        try {
            if (precioInput.contains(".0")) {
                int lastIndexOfPoint = precioInput.lastIndexOf(".");
                precioInput = precioInput.substring(0, lastIndexOfPoint);
            }
        }catch (Exception e){

        }
        return precioInput;
    }

    public int getSupercategory_id() {
        return supercategory_id;
    }

    public void setSupercategory_id(int supercategory_id) {
        this.supercategory_id = supercategory_id;
    }

    public void setPrecio_medio_hasta(String precio_medio_hasta) {
        this.precio_medio_hasta = precio_medio_hasta;
    }

    public String getPrecio_medio_desde() {
        return precio_medio_desde;
    }

    public void setPrecio_medio_desde(String precio_medio_desde) {

        this.precio_medio_desde = precio_medio_desde;
    }

    public String getPrecio_medio_hasta() {
        return precio_medio_hasta;
    }

    public RealmList<Localidad> getLocalidades() {
        return localidades;
    }

    public void setLocalidades(RealmList<Localidad> localidades) {
        this.localidades = localidades;
    }

    public String getViaje() {
        return viaje;
    }

    public void setViaje(String viaje) {
        this.viaje = viaje;
    }

    public int getCategory_id() {
        return category_id;
    }

    /**
     * Converts the int to text, so the unset default 0 gives "0", never null.
     */
    public String getCategory_idAsString() {
        return String.valueOf(category_id);
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getNota_voz() {
        return nota_voz;
    }

    public void setNota_voz(String nota_voz) {
        this.nota_voz = nota_voz;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Imagen getImagen() {
        return imagen;
    }

    public void setImagen(Imagen imagen) {
        this.imagen = imagen;
    }

    public void setRecurso_id(int recurso_id) {
        this.recurso_id = recurso_id;
    }

    public int getRecurso_id() {
        return recurso_id;
    }

    public int getLocalizacion() {
        return localizacion;
    }

    public void setLocalizacion(int localizacion) {
        this.localizacion = localizacion;
    }

    public String getAnnio() {
        return annio;
    }

    public void setAnnio(String annio) {
        this.annio = annio;
    }

    public int getPuntuacion_vino() {
        return puntuacion_vino;
    }

    public void setPuntuacion_vino(int puntuacion_vino) {
        this.puntuacion_vino = puntuacion_vino;
    }

    public Bodega getBodega() {
        return bodega;
    }

    public void setBodega(Bodega bodega) {
        this.bodega = bodega;
    }

    public String getAspecto() {
        return aspecto;
    }

    public void setAspecto(String aspecto) {
        this.aspecto = aspecto;
    }

    public String getAroma() {
        return aroma;
    }

    public void setAroma(String aroma) {
        this.aroma = aroma;
    }

    public String getBoca() {
        return boca;
    }

    public void setBoca(String boca) {
        this.boca = boca;
    }

    public String getTipo_vino() {
        return tipo_vino;
    }

    public void setTipo_vino(String tipo_vino) {
        this.tipo_vino = tipo_vino;
    }

    public String getTapon() {
        return tapon;
    }

    public void setTapon(String tapon) {
        this.tapon = tapon;
    }

    public RealmList<Uva> getUvas() {
        return uvas;
    }

    public void setUvas(RealmList<Uva> uvas) {
        this.uvas = uvas;
    }

    public String getTemperatura_servicio() {
        return temperatura_servicio;
    }

    public void setTemperatura_servicio(String temperatura_servicio) {
        this.temperatura_servicio = temperatura_servicio;
    }

    public String getConsumo_preferente() {
        return consumo_preferente;
    }

    public void setConsumo_preferente(String consumo_preferente) {
        this.consumo_preferente = consumo_preferente;
    }

    public Calificacion getCalificacion() {
        return calificacion;
    }

    public void setCalificacion(Calificacion calificacion) {
        this.calificacion = calificacion;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    /**
     * Reads the precio field, not the precio_medio fields used by getPrecio. It returns null when
     * precio is null, because removeDec passes null through.
     */
    public String getPrecioVino() {
        return removeDec(precio);
    }

    /**
     * Each grape is added as two spaces, its name, a space, its removeDec-trimmed percentage and
     * "%", and the trim drops the leading spaces. For example, entries (A, "80.0") and (B, "20")
     * give "A 80%  B 20%". Returns null for a null or empty list.
     */
    public String getUvaAsString() {
        if(uvas != null && !uvas.isEmpty()) {
            String uvas_carga = "";
            for (Uva uva : this.uvas) {
                uvas_carga = uvas_carga + "  " + uva.getUva() + " " + removeDec(uva.getPorcentaje()) + "%";
            }
            return uvas_carga.trim();
        }
        return null;
    }

    /**
     * Each entry is added after ", ". trim runs before substring(1), which removes only the first
     * comma. For example, entries A and B build ", A, B" and return " A, B", with a leading space.
     * Returns null for a null or empty list.
     */
    public String getArmonia() {
        if(maridaje != null && !maridaje.isEmpty()) {
            String maridaje_list = "";
            for (Maridaje m : this.maridaje) {
                maridaje_list = maridaje_list + ", " + m.getMaridaje();
            }
            return maridaje_list.trim().substring(1);
        }
        return null;
    }

    public RealmList<Maridaje> getMaridaje() {
        return maridaje;
    }

    public void setMaridaje(RealmList<Maridaje> maridaje) {
        this.maridaje = maridaje;
    }

    public String getEnologo() {
        return enologo;
    }

    public void setEnologo(String enologo) {
        this.enologo = enologo;
    }

    public String getVariedades_uva_blanca() {
        return variedades_uva_blanca;
    }

    public void setVariedades_uva_blanca(String variedades_uva_blanca) {
        this.variedades_uva_blanca = variedades_uva_blanca;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getDirector_marketing() {
        return director_marketing;
    }

    public void setDirector_marketing(String director_marketing) {
        this.director_marketing = director_marketing;
    }

    public String getResponsable_comercial() {
        return responsable_comercial;
    }

    public void setResponsable_comercial(String responsable_comercial) {
        this.responsable_comercial = responsable_comercial;
    }

    public String getResponsable_tecnico() {
        return responsable_tecnico;
    }

    public void setResponsable_tecnico(String responsable_tecnico) {
        this.responsable_tecnico = responsable_tecnico;
    }

    public String getPresidente_gerente() {
        return presidente_gerente;
    }

    public void setPresidente_gerente(String presidente_gerente) {
        this.presidente_gerente = presidente_gerente;
    }

    public RealmList<Actividad> getActividad() {
        return actividad;
    }

    public void setActividad(RealmList<Actividad> actividad) {
        this.actividad = actividad;
    }

    public String getTipo_barrica() {
        return tipo_barrica;
    }

    public void setTipo_barrica(String tipo_barrica) {
        this.tipo_barrica = tipo_barrica;
    }

    public String getVariedades_uva_tinta() {
        return variedades_uva_tinta;
    }

    public void setVariedades_uva_tinta(String variedades_uva_tinta) {
        this.variedades_uva_tinta = variedades_uva_tinta;
    }

    public int getHectareas_vinedo() {
        return hectareas_vinedo;
    }

    public void setHectareas_vinedo(int hectareas_vinedo) {
        this.hectareas_vinedo = hectareas_vinedo;
    }

    public int getProduccion_anual_botellas() {
        return produccion_anual_botellas;
    }

    public void setProduccion_anual_botellas(int produccion_anual_botellas) {
        this.produccion_anual_botellas = produccion_anual_botellas;
    }

    public String getDestino_produccion() {
        return destino_produccion;
    }

    public void setDestino_produccion(String destino_produccion) {
        this.destino_produccion = destino_produccion;
    }

    public String getProcedencia_uva() {
        return procedencia_uva;
    }

    public void setProcedencia_uva(String procedencia_uva) {
        this.procedencia_uva = procedencia_uva;
    }

    public String getHistoria() {
        return historia;
    }

    public void setHistoria(String historia) {
        this.historia = historia;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPrecio_menu_degustacion() {
        return precio_menu_degustacion;
    }

    public void setPrecio_menu_degustacion(String precio_menu_degustacion) {
        this.precio_menu_degustacion = precio_menu_degustacion;
    }

    public RealmList<TipoCocina> getTipos_de_cocina() {
        return tipos_de_cocina;
    }

    public void setTipos_de_cocina(RealmList<TipoCocina> tipos_de_cocina) {
        this.tipos_de_cocina = tipos_de_cocina;
    }

    public String getGerente() {
        return gerente;
    }

    public void setGerente(String gerente) {
        this.gerente = gerente;
    }

    public String getDirector_sala() {
        return director_sala;
    }

    public void setDirector_sala(String director_sala) {
        this.director_sala = director_sala;
    }

    public String getPropietario() {
        return propietario;
    }

    public void setPropietario(String propietario) {
        this.propietario = propietario;
    }

    public String getJefe_cocina() {
        return jefe_cocina;
    }

    public void setJefe_cocina(String jefe_cocina) {
        this.jefe_cocina = jefe_cocina;
    }

    public String getSumiller() {
        return sumiller;
    }

    public void setSumiller(String sumiller) {
        this.sumiller = sumiller;
    }

    public int getAnnio_inauguracion() {
        return annio_inauguracion;
    }

    public void setAnnio_inauguracion(int annio_inauguracion) {
        this.annio_inauguracion = annio_inauguracion;
    }

    public int getAforo() {
        return aforo;
    }

    public void setAforo(int aforo) {
        this.aforo = aforo;
    }

    public String getEntrantes() {
        return entrantes;
    }

    public void setEntrantes(String entrantes_restaurante) {
        this.entrantes = entrantes_restaurante;
    }

    public String getPostre_casero() {
        return postre_casero;
    }

    public void setPostre_casero(String postre_casero) {
        this.postre_casero = postre_casero;
    }

    public boolean isCarta_vinos() {
        return carta_vinos;
    }

    public void setCarta_vinos(boolean carta_vinos) {
        this.carta_vinos = carta_vinos;
    }

    public boolean isCarta_aceites() {
        return carta_aceites;
    }

    public void setCarta_aceites(boolean carta_aceites) {
        this.carta_aceites = carta_aceites;
    }

    public boolean isAcceso_minusvalidos() {
        return acceso_minusvalidos;
    }

    public void setAcceso_minusvalidos(boolean acceso_minusvalidos) {
        this.acceso_minusvalidos = acceso_minusvalidos;
    }

    public boolean isAcepta_tarjetas() {
        return acepta_tarjetas;
    }

    public void setAcepta_tarjetas(boolean acepta_tarjetas) {
        this.acepta_tarjetas = acepta_tarjetas;
    }

    public boolean isAire_acondicionado() {
        return aire_acondicionado;
    }

    public void setAire_acondicionado(boolean aire_acondicionado) {
        this.aire_acondicionado = aire_acondicionado;
    }

    public boolean isAlta_montania() {
        return alta_montania;
    }

    public void setAlta_montania(boolean alta_montania) {
        this.alta_montania = alta_montania;
    }

    public boolean isAparcacoches() {
        return aparcacoches;
    }

    public void setAparcacoches(boolean aparcacoches) {
        this.aparcacoches = aparcacoches;
    }

    public boolean isAparcamiento_propio() {
        return aparcamiento_propio;
    }

    public void setAparcamiento_propio(boolean aparcamiento_propio) {
        this.aparcamiento_propio = aparcamiento_propio;
    }

    public boolean isBarra() {
        return barra;
    }

    public void setBarra(boolean barra) {
        this.barra = barra;
    }

    public boolean isBodega_destacada() {
        return bodega_destacada;
    }

    public void setBodega_destacada(boolean bodega_destacada) {
        this.bodega_destacada = bodega_destacada;
    }

    public boolean isBuenas_vistas() {
        return buenas_vistas;
    }

    public void setBuenas_vistas(boolean buenas_vistas) {
        this.buenas_vistas = buenas_vistas;
    }

    public boolean isCarta_ingles() {
        return carta_ingles;
    }

    public void setCarta_ingles(boolean carta_ingles) {
        this.carta_ingles = carta_ingles;
    }

    public boolean isCertificado_q() {
        return certificado_q;
    }

    public void setCertificado_q(boolean certificado_q) {
        this.certificado_q = certificado_q;
    }

    public boolean isCocina_saludable() {
        return cocina_saludable;
    }

    public void setCocina_saludable(boolean cocina_saludable) {
        this.cocina_saludable = cocina_saludable;
    }

    public boolean isComedor_privado() {
        return comedor_privado;
    }

    public void setComedor_privado(boolean comedor_privado) {
        this.comedor_privado = comedor_privado;
    }

    public boolean isEspecial_ninyos() {
        return especial_ninyos;
    }

    public void setEspecial_ninyos(boolean especial_ninyos) {
        this.especial_ninyos = especial_ninyos;
    }

    public boolean isEn_el_campo() {
        return en_el_campo;
    }

    public void setEn_el_campo(boolean en_el_campo) {
        this.en_el_campo = en_el_campo;
    }

    public boolean isGastrobar() {
        return gastrobar;
    }

    public void setGastrobar(boolean gastrobar) {
        this.gastrobar = gastrobar;
    }

    public boolean isGerencia_familiar() {
        return gerencia_familiar;
    }

    public void setGerencia_familiar(boolean gerencia_familiar) {
        this.gerencia_familiar = gerencia_familiar;
    }

    public boolean isHotel() {
        return hotel;
    }

    public void setHotel(boolean hotel) {
        this.hotel = hotel;
    }

    public boolean isJardin() {
        return jardin;
    }

    public void setJardin(boolean jardin) {
        this.jardin = jardin;
    }

    public boolean isLugar_pintoresco() {
        return lugar_pintoresco;
    }

    public void setLugar_pintoresco(boolean lugar_pintoresco) {
        this.lugar_pintoresco = lugar_pintoresco;
    }

    public boolean isMenu_celiaco() {
        return menu_celiaco;
    }

    public void setMenu_celiaco(boolean menu_celiaco) {
        this.menu_celiaco = menu_celiaco;
    }

    public boolean isMenu_del_dia() {
        return menu_del_dia;
    }

    public void setMenu_del_dia(boolean menu_del_dia) {
        this.menu_del_dia = menu_del_dia;
    }

    public boolean isMenu_de_degustacion() {
        return menu_de_degustacion;
    }

    public void setMenu_de_degustacion(boolean menu_degustacion) {
        this.menu_de_degustacion = menu_degustacion;
    }

    public boolean isMenu_infantil() {
        return menu_infantil;

    }

    public void setMenu_infantil(boolean menu_infantil) {
        this.menu_infantil = menu_infantil;
    }

    public boolean isMenu_vegetariano() {
        return menu_vegetariano;
    }

    public void setMenu_vegetariano(boolean menu_vegetariano) {
        this.menu_vegetariano = menu_vegetariano;
    }

    public boolean isRomantico() {
        return romantico;
    }

    public void setRomantico(boolean romantico) {
        this.romantico = romantico;
    }

    public boolean isTerraza() {
        return terraza;
    }

    public void setTerraza(boolean terraza) {
        this.terraza = terraza;
    }

    public boolean isVista_mar() {
        return vista_mar;
    }

    public void setVista_mar(boolean vista_mar) {
        this.vista_mar = vista_mar;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean isCarta_quesos() {
        return carta_quesos;
    }

    public void setCarta_quesos(boolean carta_quesos) {
        this.carta_quesos = carta_quesos;
    }

    public String getUrl_reservas_app() {
        return url_reservas_app;
    }

    public void setUrl_reservas_app(String url_reservas_app) {
        this.url_reservas_app = url_reservas_app;
    }

    public boolean isEs_de_eltenedor() {
        return es_de_eltenedor;
    }

    public void setEs_de_eltenedor(boolean es_de_eltenedor) {
        this.es_de_eltenedor = es_de_eltenedor;
    }

    public RealmList<Horario> getHorarios() {
        return horarios;
    }

    public void setHorarios(RealmList<Horario> horarios) {
        this.horarios = horarios;
    }

    /**
     * Uses only the first Horario and returns toString of its start value. That value must be
     * non-null, or the toString call throws.
     */
    public String getFecha_inicio() {
        return horarios != null && !horarios.isEmpty() ? horarios.get(0).getFecha_inicio().toString() : null;
    }

    /**
     * Same rule as getFecha_inicio, applied to the first entry's end value.
     */
    public String getFecha_fin() {
        return horarios != null && !horarios.isEmpty() ? horarios.get(0).getFecha_fin().toString() : null;
    }

    public String getCierre_anual() {
        return cierre_anual;
    }

    public void setCierre_anual(String cierre_anual) {
        this.cierre_anual = cierre_anual;
    }

    public String getComentario_archivado() {
        return comentario_archivado;
    }

    public void setComentario_archivado(String comentario_archivado) {
        this.comentario_archivado = comentario_archivado;
    }
}
