/*
 * Persists one point of a trip as a Realm object keyed by recurso_id, holding its name, "lat,lon"
 * coordinate text, order, weather strings, trip, image and a "yyyy-MM-dd" date. The date is kept
 * as text in fecha, and getFechaMilis and setFechaMilis convert between that text and epoch
 * milliseconds. getPosition turns the coordinate text into a new Position on every call.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clase que almacena los datos de un RRTT del viaje.
 */

public class Place extends RealmObject {

    /**
     * Text identifier kept alongside recurso_id; it is not the primary key.
     */
    String id;
    /**
     * Realm primary key; 0, the int default, counts as unset in getRecursoIdAsString.
     */
    @PrimaryKey
    int recurso_id;
    String nombre;
    String coords;
    String orden;
    String meteo_cielo;
    String meteo_t_max;
    String meteo_t_min;
    String viaje;
    String fecha;
    Long fechaMilis;
    String imagen;

    public Place() {
    }

    /**
     * Maps 0 to null so an unset key reads as absent; otherwise it returns the decimal text, e.g.
     * 125 gives "125".
     */
    public String getRecursoIdAsString(){
        if (recurso_id==0)
            return null;

        return String.valueOf(recurso_id);
    }
    /**
     * Computed from fecha, which is parsed as midnight in the default time zone; null or
     * unparseable text yields 0 instead of an exception.
     */
    public Long getFechaMilis() {
        // Locale.ENGLISH keeps the parsing of the pattern independent of the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
         try {
             if (fecha!=null) {
                 Date date = formatter.parse(fecha);
                 return date.getTime();
             } else {
                 return 0l;
             }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
    }

    /**
     * Overwrites fecha with the calendar day in the default time zone and drops the time of day,
     * so getFechaMilis then returns that day's midnight; a null argument fails on unboxing.
     */
    public void setFechaMilis(Long fechaMilis) {
        Date date = new Date(fechaMilis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        this.fecha = formatter.format(date);
    }

    public Position getPosition() {
        return parseCoords(coords);
    }

    // coords viene en formato "lat,lon"
    private Position parseCoords(String coords) {
        // E.g. "40.4,-3.7" gives lat 40.4 and lon -3.7; null coords, a missing comma or
        // non-numeric parts throw rather than return null.
        String[] latLon = coords.split(",");

        Position result = new Position(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]));
        return result;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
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

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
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

    public String getId() {
        return id;
    }

    public String getViaje() {
        return viaje;
    }

    public void setViaje(String viaje) {
        this.viaje = viaje;
    }

    @Override
    public String toString() {
        return "Place{" +
                "id='" + id + '\'' +
                ", recurso_id=" + recurso_id +
                ", nombre='" + nombre + '\'' +
                ", coords='" + coords + '\'' +
                ", orden='" + orden + '\'' +
                ", meteo_cielo='" + meteo_cielo + '\'' +
                ", meteo_t_max='" + meteo_t_max + '\'' +
                ", meteo_t_min='" + meteo_t_min + '\'' +
                ", viaje='" + viaje + '\'' +
                ", fecha='" + fecha + '\'' +
                ", fechaMilis=" + fechaMilis +
                ", imagen='" + imagen + '\'' +
                '}';
    }
}
