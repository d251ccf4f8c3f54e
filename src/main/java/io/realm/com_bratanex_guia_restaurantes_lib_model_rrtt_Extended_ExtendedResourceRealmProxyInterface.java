/*
 * Declares the getter and setter pairs through which Realm reads and writes each persisted field
 * of the extended resource model. A model class that implements it routes its field access through
 * these methods. Realm's proxy for a managed object overrides them to read from and write to the
 * database instead of plain Java fields. Scalar fields map to String, int and boolean columns,
 * single model types are to-one links, and RealmList values are to-many links. Each getter has a
 * setter of the same type, so every pair must match the model's field exactly.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Horario;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoCocina;
import com.bratanex.guia.restaurantes.lib.model.generic.Bodega;
import com.bratanex.guia.restaurantes.lib.model.generic.Calificacion;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;
import com.bratanex.guia.restaurantes.lib.model.generic.Row;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Actividad;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ElTenedor;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.ImagenExtendedResource;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Maridaje;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Extended.Uva;

/**
 * The name spells out the model's package and class path with underscores, matching the naming
 * Realm uses to tie this contract to that model class.
 */
public interface com_bratanex_guia_restaurantes_lib_model_rrtt_Extended_ExtendedResourceRealmProxyInterface {
    /**
     * name and nombre (further down) are two separate String columns; writing one never updates
     * the other.
     */
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Primitive int columns cannot hold null, so an id or recurso_id that was never set reads as 0
     * rather than as absent.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$recurso_id();
    public void realmSet$recurso_id(int value);
    public String realmGet$telefono();
    public void realmSet$telefono(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$direccion();
    public void realmSet$direccion(String value);
    /**
     * calification is a plain String column, independent of the calificacion link to a
     * Calificacion object a few pairs below.
     */
    public String realmGet$calification();
    public void realmSet$calification(String value);
    public int realmGet$category_id();
    public void realmSet$category_id(int value);
    public int realmGet$supercategory_id();
    public void realmSet$supercategory_id(int value);
    public String realmGet$propietario();
    public void realmSet$propietario(String value);
    /**
     * A to-one link: the getter returns null when no Imagen is linked, so callers must check
     * before dereferencing.
     */
    public Imagen realmGet$imagen();
    public void realmSet$imagen(Imagen value);
    /**
     * A to-many link kept as an ordered RealmList of ImagenExtendedResource objects; the setter
     * replaces the whole list rather than appending.
     */
    public RealmList<ImagenExtendedResource> realmGet$imagenes();
    public void realmSet$imagenes(RealmList<ImagenExtendedResource> value);
    public Bodega realmGet$bodega();
    public void realmSet$bodega(Bodega value);
    public Calificacion realmGet$calificacion();
    public void realmSet$calificacion(Calificacion value);
    /**
     * All price fields are Strings, so sorting them in a query is lexical: "100" sorts before
     * "20", and numeric comparisons need parsing first.
     */
    public String realmGet$precio();
    public void realmSet$precio(String value);
    public String realmGet$precio_medio();
    public void realmSet$precio_medio(String value);
    public String realmGet$precio_medio_desde();
    public void realmSet$precio_medio_desde(String value);
    public String realmGet$precio_medio_hasta();
    public void realmSet$precio_medio_hasta(String value);
    public RealmList<TipoCocina> realmGet$tipos_de_cocina();
    public void realmSet$tipos_de_cocina(RealmList<TipoCocina> value);
    public int realmGet$aforo();
    public void realmSet$aforo(int value);
    public String realmGet$estrellas();
    public void realmSet$estrellas(String value);
    public String realmGet$web();
    public void realmSet$web(String value);
    public String realmGet$curiosidades_es();
    public void realmSet$curiosidades_es(String value);
    public RealmList<Horario> realmGet$horarios();
    public void realmSet$horarios(RealmList<Horario> value);
    /**
     * Boolean columns are primitive, so an unset flag reads as false and cannot be told apart from
     * an explicit false.
     */
    public boolean realmGet$acepta_tarjetas();
    public void realmSet$acepta_tarjetas(boolean value);
    public String realmGet$cierre_anual();
    public void realmSet$cierre_anual(String value);
    public String realmGet$entrantes();
    public void realmSet$entrantes(String value);
    public String realmGet$platos_fuertes();
    public void realmSet$platos_fuertes(String value);
    public String realmGet$postre_casero();
    public void realmSet$postre_casero(String value);
    public String realmGet$plato_estrella();
    public void realmSet$plato_estrella(String value);
    public boolean realmGet$wifi();
    public void realmSet$wifi(boolean value);
    public boolean realmGet$menu_de_degustacion();
    public void realmSet$menu_de_degustacion(boolean value);
    public boolean realmGet$gerencia_familiar();
    public void realmSet$gerencia_familiar(boolean value);
    public boolean realmGet$otras_cartas();
    public void realmSet$otras_cartas(boolean value);
    /**
     * annio is stored as a String while annio_inauguracion is an int, so the two cannot be
     * compared without converting one of them.
     */
    public String realmGet$annio();
    public void realmSet$annio(String value);
    public int realmGet$annio_inauguracion();
    public void realmSet$annio_inauguracion(int value);
    public boolean realmGet$romantico();
    public void realmSet$romantico(boolean value);
    public String realmGet$historia();
    public void realmSet$historia(String value);
    public String realmGet$comentario_archivado();
    public void realmSet$comentario_archivado(String value);
    /**
     * Another to-one link that may be null; es_de_eltenedor near the end is a separate boolean and
     * is not derived from this link.
     */
    public ElTenedor realmGet$elTenedor();
    public void realmSet$elTenedor(ElTenedor value);
    public String realmGet$nota_voz();
    public void realmSet$nota_voz(String value);
    /**
     * Links to a single Row object, not a list, even though the field name is plural.
     */
    public Row realmGet$recomendaciones();
    public void realmSet$recomendaciones(Row value);
    public boolean realmGet$menu_del_dia();
    public void realmSet$menu_del_dia(boolean value);
    public boolean realmGet$lugar_pintoresco();
    public void realmSet$lugar_pintoresco(boolean value);
    public String realmGet$consumo_preferente();
    public void realmSet$consumo_preferente(String value);
    public String realmGet$descripcion_es();
    public void realmSet$descripcion_es(String value);
    public String realmGet$variedades_uva_tinta();
    public void realmSet$variedades_uva_tinta(String value);
    public String realmGet$precio_menu_degustacion();
    public void realmSet$precio_menu_degustacion(String value);
    /**
     * Whole numbers only: a fractional value would have to be rounded before the setter, or the
     * column type changed along with the model.
     */
    public int realmGet$hectareas_vinedo();
    public void realmSet$hectareas_vinedo(int value);
    public int realmGet$produccion_anual_botellas();
    public void realmSet$produccion_anual_botellas(int value);
    /**
     * Ordered to-many link to Maridaje objects; an empty list and an unset list both mean no
     * linked objects.
     */
    public RealmList<Maridaje> realmGet$maridaje();
    public void realmSet$maridaje(RealmList<Maridaje> value);
    public boolean realmGet$alta_montania();
    public void realmSet$alta_montania(boolean value);
    public String realmGet$responsable_comercial();
    public void realmSet$responsable_comercial(String value);
    public RealmList<Uva> realmGet$uvas();
    public void realmSet$uvas(RealmList<Uva> value);
    public String realmGet$director_marketing();
    public void realmSet$director_marketing(String value);
    public boolean realmGet$carta_vinos();
    public void realmSet$carta_vinos(boolean value);
    public String realmGet$responsable_tecnico();
    public void realmSet$responsable_tecnico(String value);
    public String realmGet$sumiller();
    public void realmSet$sumiller(String value);
    public String realmGet$presidente_gerente();
    public void realmSet$presidente_gerente(String value);
    /**
     * localidades is a list of Localidad links, while localizacion just below is a plain int with
     * no link to those objects.
     */
    public RealmList<Localidad> realmGet$localidades();
    public void realmSet$localidades(RealmList<Localidad> value);
    public int realmGet$localizacion();
    public void realmSet$localizacion(int value);
    public String realmGet$tipo_barrica();
    public void realmSet$tipo_barrica(String value);
    public String realmGet$tipo_vino();
    public void realmSet$tipo_vino(String value);
    public String realmGet$aspecto();
    public void realmSet$aspecto(String value);
    public String realmGet$aroma();
    public void realmSet$aroma(String value);
    public String realmGet$boca();
    public void realmSet$boca(String value);
    public String realmGet$variedades_uva_blanca();
    public void realmSet$variedades_uva_blanca(String value);
    /**
     * puntuacion_vino is an int, so an unset score reads as 0.
     */
    public int realmGet$puntuacion_vino();
    public void realmSet$puntuacion_vino(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    /**
     * Coordinates are kept in one String column, so any numeric use needs the caller to parse it.
     */
    public String realmGet$coords();
    public void realmSet$coords(String value);
    public boolean realmGet$acceso_minusvalidos();
    public void realmSet$acceso_minusvalidos(boolean value);
    public boolean realmGet$gastrobar();
    public void realmSet$gastrobar(boolean value);
    public boolean realmGet$cocina_saludable();
    public void realmSet$cocina_saludable(boolean value);
    public boolean realmGet$terraza();
    public void realmSet$terraza(boolean value);
    public boolean realmGet$buenas_vistas();
    public void realmSet$buenas_vistas(boolean value);
    public boolean realmGet$barra();
    public void realmSet$barra(boolean value);
    public boolean realmGet$menu_celiaco();
    public void realmSet$menu_celiaco(boolean value);
    public boolean realmGet$especial_ninyos();
    public void realmSet$especial_ninyos(boolean value);
    public boolean realmGet$menu_infantil();
    public void realmSet$menu_infantil(boolean value);
    public boolean realmGet$en_el_campo();
    public void realmSet$en_el_campo(boolean value);
    /**
     * Free-text String columns like destino_produccion and procedencia_uva may return null when
     * never set.
     */
    public String realmGet$destino_produccion();
    public void realmSet$destino_produccion(String value);
    public String realmGet$procedencia_uva();
    public void realmSet$procedencia_uva(String value);
    public String realmGet$gerente();
    public void realmSet$gerente(String value);
    public boolean realmGet$bodega_destacada();
    public void realmSet$bodega_destacada(boolean value);
    public String realmGet$viaje();
    public void realmSet$viaje(String value);
    public String realmGet$vino_casa();
    public void realmSet$vino_casa(String value);
    public String realmGet$jefe_cocina();
    public void realmSet$jefe_cocina(String value);
    public String realmGet$director_sala();
    public void realmSet$director_sala(String value);
    public String realmGet$enologo();
    public void realmSet$enologo(String value);
    public boolean realmGet$aparcamiento_propio();
    public void realmSet$aparcamiento_propio(boolean value);
    public boolean realmGet$aparcacoches();
    public void realmSet$aparcacoches(boolean value);
    public boolean realmGet$menu_vegetariano();
    public void realmSet$menu_vegetariano(boolean value);
    public boolean realmGet$jardin();
    public void realmSet$jardin(boolean value);
    public boolean realmGet$aire_acondicionado();
    public void realmSet$aire_acondicionado(boolean value);
    public boolean realmGet$carta_aceites();
    public void realmSet$carta_aceites(boolean value);
    public boolean realmGet$carta_ingles();
    public void realmSet$carta_ingles(boolean value);
    public boolean realmGet$hotel();
    public void realmSet$hotel(boolean value);
    public boolean realmGet$comedor_privado();
    public void realmSet$comedor_privado(boolean value);
    public boolean realmGet$certificado_q();
    public void realmSet$certificado_q(boolean value);
    public String realmGet$temperatura_servicio();
    public void realmSet$temperatura_servicio(String value);
    public boolean realmGet$carta_quesos();
    public void realmSet$carta_quesos(boolean value);
    /**
     * Ordered to-many link to Actividad objects, held in a singular-named field.
     */
    public RealmList<Actividad> realmGet$actividad();
    public void realmSet$actividad(RealmList<Actividad> value);
    public String realmGet$url_reservas();
    public void realmSet$url_reservas(String value);
    public String realmGet$url_reservas_app();
    public void realmSet$url_reservas_app(String value);
    public boolean realmGet$vista_mar();
    public void realmSet$vista_mar(boolean value);
    /**
     * Column names follow the field names exactly, so renaming this camelCase field or any
     * snake_case one changes the stored schema and needs a Realm migration.
     */
    public String realmGet$urlReservaElTenedor();
    public void realmSet$urlReservaElTenedor(String value);
    public String realmGet$tapon();
    public void realmSet$tapon(String value);
    /**
     * Last pair in the contract; adding a field to the model also needs a matching getter and
     * setter pair here.
     */
    public boolean realmGet$es_de_eltenedor();
    public void realmSet$es_de_eltenedor(boolean value);
}
