/*
 * Realm-persisted trip destination, keyed by a String id, that also carries weather strings, a
 * date, an image and user feedback scores. The date is stored only as a "yyyy-MM-dd" string in
 * fecha. The millisecond getter and setter convert to and from that string instead of using their
 * own field. Coordinates are kept as a "lat,lon" string and parsed into a Position on each
 * request. Equality and hashing depend only on recurso_id.
 */
package com.bratanex.guia.restaurantes.lib.model.trip;

import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * PlanDestino trip Class
 *
 */
public class PlanDestino extends RealmObject {
    @PrimaryKey
    String id;
    String nombre;
    String coords;
    String orden;
    String meteo_cielo;
    String meteo_t_max;
    String meteo_t_min;
    String fecha;
    String usuario;
    String viaje;
    Imagen imagen;
    Long fechaMilis;
    int recurso_id;
    private boolean addedToTravel;

    //feedback
    boolean visitado;
    int like;
    int puntuacion;
    int puntuacion_positiva;
    int puntuacion_negativa;
    String tipo;

    public PlanDestino() {

    }

    /**
     * Sets only the id and the name. All scores start at 0, flags start false, and the other
     * strings start null.
     */
    public PlanDestino(String id, String name) {
        this.id = id;
        this.nombre = name;
    }

    /**
     * Returns true only when both id and nombre are null. A record with just one of them set
     * counts as non-empty.
     */
    public boolean isEmpty() {
        return this.getId() == null && this.getNombre() == null;
    }

    /**
     * A recurso_id of 0 counts as absent and gives null. For example, 42 gives "42".
     */
    public String getRecursoIdAsString() {
        return this.recurso_id == 0 ? null : String.valueOf(recurso_id);
    }

    /**
     * Derives its value from fecha instead of returning the fechaMilis field. The date is parsed
     * in the device's default time zone, so "yyyy-MM-dd" becomes local midnight of that day. A
     * null fecha or a string that fails to parse gives 0L.
     */
    public Long getFechaMilis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            if (this.fecha != null) {
                return formatter.parse(this.fecha).getTime();
            } else {
                return 0L;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Stores only the calendar day, in the default time zone, into fecha, so any time of day is
     * lost. Reading it back through getFechaMilis gives local midnight of that day. A null
     * argument fails on unboxing before fecha changes.
     */
    public void setFechaMilis(Long fechaMilis) {
        Date dateRep = new Date(fechaMilis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String dateFormattedString = formatter.format(dateRep);
        this.fecha = dateFormattedString;
    }

    public Position getPosition() {
        return parseCoords(this.coords);
    }

    /**
     * Expects "lat,lon" with latitude first and at least one comma. Both parts are rounded to 5
     * decimals, so "1.234567,2.345678" gives 1.23457 and 2.34568. A null string gives (0, 0).
     */
    private Position parseCoords(String coords) {
        if (coords != null) {
            // With no comma, parts[1] throws ArrayIndexOutOfBoundsException. A non-numeric part
            // throws NumberFormatException. Neither is caught here.
            String[] parts = coords.split(",");
            double lat = (double) Math.round(Double.parseDouble(parts[0]) * 100000d) / 100000d;
            double lon = (double) Math.round(Double.parseDouble(parts[1]) * 100000d) / 100000d;
            return new Position(lat, lon);
        } else {
            return new Position(0.0, 0.0);
        }
    }

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String name) {
        this.nombre = name;
    }

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getMeteo_cielo() {
        return meteo_cielo;
    }

    public void setMeteo_cielo(String meteo_cielo) {
        this.meteo_cielo = meteo_cielo;
    }

    public String getMeteo_t_max() {
        return meteo_t_max;
    }

    public void setMeteo_t_max(String meteo_t_max) {
        this.meteo_t_max = meteo_t_max;
    }

    public String getMeteo_t_min() {
        return meteo_t_min;
    }

    public void setMeteo_t_min(String meteo_t_min) {
        this.meteo_t_min = meteo_t_min;
    }

    public int getRecurso_id() {
        return recurso_id;
    }

    public void setRecurso_id(int recurso_id) {
        this.recurso_id = recurso_id;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViaje() {
        return viaje;
    }

    public void setViaje(String viaje) {
        this.viaje = viaje;
    }

    public boolean isAddedToTravel() {
        return addedToTravel;
    }

    public void setAddedToTravel(boolean addedToTravel) {
        this.addedToTravel = addedToTravel;
    }

    public void setImagen(Imagen imagen) {
        this.imagen = imagen;
    }

    public Imagen getImagen() {
        return this.imagen;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * Two destinations are equal whenever their recurso_id matches, even if id, nombre or coords
     * differ. So every instance with recurso_id 0 equals every other one with 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlanDestino that = (PlanDestino) o;

        return recurso_id == that.recurso_id;
    }


    /**
     * Returns recurso_id so that the hash stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return recurso_id;
    }

    public boolean isVisitado() {
        return visitado;
    }

    public void setVisitado(boolean visitado) {
        this.visitado = visitado;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getPuntuacion() {
        return puntuacion;
    }

    public void setPuntuacion(int puntuacion) {
        this.puntuacion = puntuacion;
    }

    public int getPuntuacion_negativa() {
        return puntuacion_negativa;
    }

    public void setPuntuacion_negativa(int puntuacion_negativa) {
        this.puntuacion_negativa = puntuacion_negativa;
    }

    public int getPuntuacion_positiva() {
        return puntuacion_positiva;
    }

    public void setPuntuacion_positiva(int puntuacion_positiva) {
        this.puntuacion_positiva = puntuacion_positiva;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * Maps the four known tipo keys to display labels and any other value to an empty string. A
     * null tipo throws NullPointerException on the first equals call.
     */
    public String getTipoFormatted() {
        if (this.getTipo().equals("localidad")) {
            return "Localidad";
        } else if (this.getTipo().equals("provincia")) {
            return "Provincia";
        } else if (this.getTipo().equals("comunidad_autonoma")) {
            return "Comunidad Autónoma";
        } else if (this.getTipo().equals("tesauro")) {
            return "Tesauro";
        } else {
            return "";
        }
    }
}
