/*
 * Holds one stop of a trip plan as a Realm model, a place with a name, a date, coordinates, an
 * image, a voice note, a category and ratings. Every public getter and setter goes through the
 * realmGet$ and realmSet$ accessors instead of the fields. That way a subclass overriding those
 * accessors, such as a Realm proxy, is used, while a plain instance just reads and writes its own
 * fields. The instance feeds three kinds of output: the two maps built for updates, the date
 * converted to and from milliseconds, and the coordinate string parsed into a Position.
 * getSupercategoriaId also opens the default Realm to look the category up.
 */
package com.bratanex.guia.restaurantes.lib.model.trip;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Categoria;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the generated proxy interface so the realmGet$ and realmSet$ pairs at the bottom give
 * Realm a uniform way to reach each persisted field.
 */
public class PlanTrip extends RealmObject
        implements com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored PlanTrip per id value.
     */
    @PrimaryKey
    String id;
    String usuario;
    int orden;
    /**
     * Calendar day kept as text in yyyy-MM-dd form; getFechaMilis and setFechaMilis convert it to
     * and from epoch milliseconds.
     */
    String fecha;
    Imagen imagen;
    int recurso_id;
    String descripcion;
    String localizacion;
    String viaje;
    String nombre;
    /**
     * Latitude and longitude joined by a comma, read back by parseCoords.
     */
    String coords;
    String nota_voz;
    String fecha_tracking;
    boolean es_destino;
    /**
     * Nullable id of a Categoria row; null makes getSupercategoriaId return -1 without opening a
     * query.
     */
    Integer categoria;
    boolean visitado;
    private RealmList<NotaViaje> notas_viaje;
    String categoriaAsString;
    String url_editorial;
    private RealmList<Presupuesto> presupuestos;
    int localidad;
    String tipo;
    int like;
    int puntuacion;
    int puntuacion_negativa;
    int puntuacion_positiva;
    String calificacion_restaurante;
    String estrellas_alojamiento;


    /**
     * Proxy instances must get their object context injected at construction; plain instances skip
     * this and work only on their own fields.
     */
    public PlanTrip(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds the field map for an update; keys are present or absent by fixed rules, so whoever
     * reads the map can rely on which ones appear.
     */
    public Map<String, Object> toUpdateMap() {
        Map<String, Object> item = new HashMap<>();

        // Name, description and coordinates are sent only when set, so a null leaves the key out
        // rather than sending null.
        if (realmGet$nombre()!=null) {
            item.put("nombre", realmGet$nombre());
        }
        if (realmGet$descripcion()!=null) {
            item.put("descripcion", realmGet$descripcion());
        }
        if (realmGet$coords()!=null) {
            item.put("coords", realmGet$coords());
        }
        // localizacion is always present, with a null stored value sent as the empty string.
        if (realmGet$localizacion()!=null) {
            item.put("localizacion", String.valueOf(realmGet$localizacion()));
        } else {
            item.put("localizacion", "");
        }
        // Both branches put the stored value, so localidad is always present, with 0 sent when it
        // is unset.
        if (realmGet$localidad()!=0) {
            item.put("localidad", realmGet$localidad());
        } else {
            item.put("localidad", 0);
        }

        // The image goes out as a nested map of strings, and only when an Imagen is attached.
        Map<String, String> imagen = new HashMap<>();
        if (realmGet$imagen()!=null) {

            // A non-empty url sends just that url; an empty one sends all four keys as empty
            // strings.
            if (realmGet$imagen() != null && !realmGet$imagen().getUrl().isEmpty()) {
                imagen.put("url", realmGet$imagen().getUrl());
                item.put("imagen", imagen);
            } else {
                imagen.put("url", "");
                imagen.put("alt", "");
                imagen.put("titulo", "");
                imagen.put("descripcion", "");
                item.put("imagen", imagen);
            }
        }
        // Voice note rules: null or empty sends "", a value containing "Expires" leaves the key
        // out, any other value is sent as is.
        if (realmGet$nota_voz()!=null) {
            if (realmGet$nota_voz() != null && !realmGet$nota_voz().isEmpty()) {
                // A note containing "Expires" is dropped entirely, so the update map carries no
                // nota_voz key in that case.
                if (!realmGet$nota_voz().contains("Expires")) {
                    item.put("nota_voz", realmGet$nota_voz());
                }
            } else {
                item.put("nota_voz", "");
            }
        } else{
            item.put("nota_voz", "");
        }
        return item;
    }

    /**
     * Update map holding only the date; it comes back empty when fecha is null.
     */
    public Map<String, Object> toUpdateFechaPlanMap() {
        Map<String, Object> item = new HashMap<>();

        if (realmGet$fecha()!=null) {
            item.put("fecha", realmGet$fecha());
        }
        return item;
    }

    /**
     * Parses fecha as yyyy-MM-dd in the default time zone, so the result is local midnight of that
     * day in epoch milliseconds.
     */
    public Long getFechaMilis(){
        // A missing date and an unparseable one both give 0, so callers cannot tell the two cases
        // apart from the result.
        if (realmGet$fecha() != null) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            Date date = null;
            try {
                date = simpleDateFormat.parse(realmGet$fecha());
            } catch (ParseException e) {
                e.printStackTrace();
                // On a parse failure the stack trace is printed and 0 is returned in place of
                // rethrowing.
                return Long.valueOf(0);
            }
            return date.getTime();
        }
        return Long.valueOf(0);
    }

    /**
     * Converts epoch milliseconds to a yyyy-MM-dd string in the default time zone, dropping the
     * time of day. Feeding it the value from getFechaMilis gives back the same day. The argument
     * is unboxed by new Date, so it must not be null.
     */
    public void setFechaMilis(Long fecha){
        Date d = new Date(fecha);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        realmSet$fecha(simpleDateFormat.format(d));
    }

    /**
     * Parses the stored coords string on every call; the Position is not cached.
     */
    public Position getPosition() {

        return parseCoords(realmGet$coords());

    }


    /**
     * Splits on commas and reads the first two parts as doubles. For example "40.4,-3.7" gives
     * Position(40.4, -3.7), and since Double.parseDouble trims whitespace, "40.4, -3.7" gives the
     * same result. Any parts after the second are ignored.
     */
    private Position parseCoords(String coords) {
        if (coords != null) {
            // A string without a comma yields a single part, so reading index 1 throws
            // ArrayIndexOutOfBoundsException; a non-numeric part throws NumberFormatException.
            String[] coordsSplit = coords.split(",");
            return new Position(Double.parseDouble(coordsSplit[0]), Double.parseDouble(coordsSplit[1]));
        } else {
            // A null string maps to the origin (0,0) rather than throwing.
            return new Position(0,0);
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUsuario() {
        return realmGet$usuario();
    }

    public void setUsuario(String usuario) {
        realmSet$usuario(usuario);
    }

    public int getOrden() {
        return realmGet$orden();
    }

    public void setOrden(int orden) {
        realmSet$orden(orden);
    }

    public String getFecha() {
        return realmGet$fecha();
    }

    public void setFecha(String fecha) {
        realmSet$fecha(fecha);
    }

    public Imagen getImagen() {
        return realmGet$imagen();
    }

    public void setImagen(Imagen imagen) {
        realmSet$imagen(imagen);
    }

    public int getRecurso_id() {
        return realmGet$recurso_id();
    }

    /**
     * Decimal text of the numeric resource id, for example 42 becomes "42".
     */
    public String getRecurso_idAsString() {
        return String.valueOf(realmGet$recurso_id());
    }

    public void setRecurso_id(int recurso_id) {
        realmSet$recurso_id(recurso_id);
    }

    public String getDescripcion() {
        return realmGet$descripcion();
    }

    public void setDescripcion(String descripcion) {
        realmSet$descripcion(descripcion);
    }

    public String getLocalizacion() {
        return realmGet$localizacion();
    }

    public void setLocalizacion(String localizacion) {
        realmSet$localizacion(localizacion);
    }

    public String getViaje() {
        return realmGet$viaje();
    }

    public void setViaje(String viaje) {
        realmSet$viaje(viaje);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        realmSet$nombre(nombre);
    }

    public RealmList<NotaViaje> getNotas_viaje() {
        return realmGet$notas_viaje();
    }

    public void setNotas_viaje(RealmList<NotaViaje> notas_viaje) {
        realmSet$notas_viaje(notas_viaje);
    }

    public String getCoords() {
        return realmGet$coords();
    }

    public void setCoords(String coords) {
        realmSet$coords(coords);
    }

    public String getNota_voz() {
        return realmGet$nota_voz();
    }

    public void setNota_voz(String nota_voz) {
        realmSet$nota_voz(nota_voz);
    }

    /**
     * Looks up the Categoria row whose id equals categoria and returns its supercategoria, or -1
     * when no category is set. The default Realm is opened on each call and closed in finally, so
     * every getDefaultInstance here is matched by a close.
     */
    public int getSupercategoriaId() {
        Realm realm = Realm.getDefaultInstance();
        try {
            if (realmGet$categoria() != null) {
                // findFirst returns null when no row matches, so the next line needs a Categoria
                // with this id to exist.
                Categoria c = realm.where(Categoria.class).equalTo("id", realmGet$categoria()).findFirst();
                // The int is read while the Realm is still open; the finally block runs only after
                // this value has been evaluated.
                return c.getSupercategoria();
            } else {
                return -1;
            }
        } finally {
            realm.close();
        }
    }

    public String getCategoriaAsString() {
        return realmGet$categoriaAsString();
    }

    public void setCategoriaAsString(String categoriaAsString) {
        realmSet$categoriaAsString(categoriaAsString);
    }

    public boolean isEs_destino() {
        return realmGet$es_destino();
    }

    public void setEs_destino(boolean es_destino) {
        realmSet$es_destino(es_destino);
    }

    public Integer getCategoria() {
        return realmGet$categoria();
    }

    public void setCategoria(Integer categoria) {
        realmSet$categoria(categoria);
    }

    public String getFecha_tracking() {
        return realmGet$fecha_tracking();
    }

    public void setFecha_tracking(String fecha_tracking) {
        realmSet$fecha_tracking(fecha_tracking);
    }

    public int getLocalidad() {
        return realmGet$localidad();
    }

    public void setLocalidad(int localidad) {
        realmSet$localidad(localidad);
    }

    public RealmList<Presupuesto> getPresupuestos() {
        return realmGet$presupuestos();
    }

    public void setPresupuestos(RealmList<Presupuesto> presupuestos) {
        realmSet$presupuestos(presupuestos);
    }

    public String getUrl_editorial() {
        return realmGet$url_editorial();
    }

    public void setUrl_editorial(String url_editorial) {
        realmSet$url_editorial(url_editorial);
    }

    public String getTipo() {
        return realmGet$tipo();
    }

    public void setTipo(String tipo) {
        realmSet$tipo(tipo);
    }

    /**
     * Two stops are equal when their runtime classes match and their names match; no other field,
     * id included, takes part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an instance of a subclass, such as a
        // Realm proxy, never equals a plain PlanTrip even with the same name.
        if (o == null || getClass() != o.getClass()) return false;

        PlanTrip that = (PlanTrip) o;

        // Name equality is what equals relies on, so a PlanTrip with a null name has to be kept
        // out of equals comparisons.
        return realmGet$nombre().equals(that.realmGet$nombre());
    }

    /**
     * Hashes only the name to stay consistent with equals; a null name hashes to 0.
     */
    @Override
    public int hashCode() {
        return realmGet$nombre() != null ? realmGet$nombre().hashCode() : 0;
    }

    public boolean isVisitado() {
        return realmGet$visitado();
    }

    public void setVisitado(boolean visitado) {
        realmSet$visitado(visitado);
    }

    public int getLike() {
        return realmGet$like();
    }

    public void setLike(int like) {
        realmSet$like(like);
    }

    public int getPuntuacion() {
        return realmGet$puntuacion();
    }

    public void setPuntuacion(int puntuacion) {
        realmSet$puntuacion(puntuacion);
    }

    public int getPuntuacion_negativa() {
        return realmGet$puntuacion_negativa();
    }

    public void setPuntuacion_negativa(int puntuacion_negativa) {
        realmSet$puntuacion_negativa(puntuacion_negativa);
    }

    public int getPuntuacion_positiva() {
        return realmGet$puntuacion_positiva();
    }

    public void setPuntuacion_positiva(int puntuacion_positiva) {
        realmSet$puntuacion_positiva(puntuacion_positiva);
    }

    public String getCalificacion_restaurante() {
        return realmGet$calificacion_restaurante();
    }

    public void setCalificacion_restaurante(String calificacion_restaurante) {
        realmSet$calificacion_restaurante(calificacion_restaurante);
    }

    public String getEstrellas_alojamiento() {
        return realmGet$estrellas_alojamiento();
    }

    public void setEstrellas_alojamiento(String estrellas_alojamiento) {
        realmSet$estrellas_alojamiento(estrellas_alojamiento);
    }

    /**
     * The block of realmGet$ and realmSet$ methods from here down is the proxy interface contract.
     * On a plain instance each one reads or writes the matching field directly.
     */
    @Override
    public String realmGet$calificacion_restaurante() {
        return calificacion_restaurante;
    }

    @Override
    public Integer realmGet$categoria() {
        return categoria;
    }

    @Override
    public String realmGet$categoriaAsString() {
        return categoriaAsString;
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
    public boolean realmGet$es_destino() {
        return es_destino;
    }

    @Override
    public String realmGet$estrellas_alojamiento() {
        return estrellas_alojamiento;
    }

    @Override
    public String realmGet$fecha() {
        return fecha;
    }

    @Override
    public String realmGet$fecha_tracking() {
        return fecha_tracking;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Imagen realmGet$imagen() {
        return imagen;
    }

    @Override
    public int realmGet$like() {
        return like;
    }

    @Override
    public int realmGet$localidad() {
        return localidad;
    }

    @Override
    public String realmGet$localizacion() {
        return localizacion;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public String realmGet$nota_voz() {
        return nota_voz;
    }

    /**
     * Returns the raw RealmList type required by the interface; getNotas_viaje narrows it back to
     * RealmList<NotaViaje>.
     */
    @Override
    public RealmList realmGet$notas_viaje() {
        return notas_viaje;
    }

    @Override
    public int realmGet$orden() {
        return orden;
    }

    /**
     * Raw RealmList here as well; getPresupuestos exposes it typed as RealmList<Presupuesto>.
     */
    @Override
    public RealmList realmGet$presupuestos() {
        return presupuestos;
    }

    @Override
    public int realmGet$puntuacion() {
        return puntuacion;
    }

    @Override
    public int realmGet$puntuacion_negativa() {
        return puntuacion_negativa;
    }

    @Override
    public int realmGet$puntuacion_positiva() {
        return puntuacion_positiva;
    }

    @Override
    public int realmGet$recurso_id() {
        return recurso_id;
    }

    @Override
    public String realmGet$tipo() {
        return tipo;
    }

    @Override
    public String realmGet$url_editorial() {
        return url_editorial;
    }

    @Override
    public String realmGet$usuario() {
        return usuario;
    }

    @Override
    public String realmGet$viaje() {
        return viaje;
    }

    @Override
    public boolean realmGet$visitado() {
        return visitado;
    }

    @Override
    public void realmSet$calificacion_restaurante(String calificacion_restaurante) {
        this.calificacion_restaurante = calificacion_restaurante;
    }

    @Override
    public void realmSet$categoria(Integer categoria) {
        this.categoria = categoria;
    }

    @Override
    public void realmSet$categoriaAsString(String categoriaAsString) {
        this.categoriaAsString = categoriaAsString;
    }

    @Override
    public void realmSet$coords(String coords) {
        this.coords = coords;
    }

    @Override
    public void realmSet$descripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    @Override
    public void realmSet$es_destino(boolean es_destino) {
        this.es_destino = es_destino;
    }

    @Override
    public void realmSet$estrellas_alojamiento(String estrellas_alojamiento) {
        this.estrellas_alojamiento = estrellas_alojamiento;
    }

    @Override
    public void realmSet$fecha(String fecha) {
        this.fecha = fecha;
    }

    @Override
    public void realmSet$fecha_tracking(String fecha_tracking) {
        this.fecha_tracking = fecha_tracking;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imagen(Imagen imagen) {
        this.imagen = imagen;
    }

    @Override
    public void realmSet$like(int like) {
        this.like = like;
    }

    @Override
    public void realmSet$localidad(int localidad) {
        this.localidad = localidad;
    }

    @Override
    public void realmSet$localizacion(String localizacion) {
        this.localizacion = localizacion;
    }

    @Override
    public void realmSet$nombre(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public void realmSet$nota_voz(String nota_voz) {
        this.nota_voz = nota_voz;
    }

    /**
     * Stores the list reference as given; nothing is copied here.
     */
    @Override
    public void realmSet$notas_viaje(RealmList notas_viaje) {
        this.notas_viaje = notas_viaje;
    }

    @Override
    public void realmSet$orden(int orden) {
        this.orden = orden;
    }

    /**
     * Stores the list reference as given, the same way as notas_viaje.
     */
    @Override
    public void realmSet$presupuestos(RealmList presupuestos) {
        this.presupuestos = presupuestos;
    }

    @Override
    public void realmSet$puntuacion(int puntuacion) {
        this.puntuacion = puntuacion;
    }

    @Override
    public void realmSet$puntuacion_negativa(int puntuacion_negativa) {
        this.puntuacion_negativa = puntuacion_negativa;
    }

    @Override
    public void realmSet$puntuacion_positiva(int puntuacion_positiva) {
        this.puntuacion_positiva = puntuacion_positiva;
    }

    @Override
    public void realmSet$recurso_id(int recurso_id) {
        this.recurso_id = recurso_id;
    }

    @Override
    public void realmSet$tipo(String tipo) {
        this.tipo = tipo;
    }

    @Override
    public void realmSet$url_editorial(String url_editorial) {
        this.url_editorial = url_editorial;
    }

    @Override
    public void realmSet$usuario(String usuario) {
        this.usuario = usuario;
    }

    @Override
    public void realmSet$viaje(String viaje) {
        this.viaje = viaje;
    }

    @Override
    public void realmSet$visitado(boolean visitado) {
        this.visitado = visitado;
    }
}
