/*
 * Realm-stored trip record holding an ordered list of PlanDestino stops, plan and recommended
 * resources, users, image and route metadata, with start and end dates kept as "yyyy-MM-dd"
 * strings. Helper methods read the destinos list to report whether any stop lacks a date, to list
 * the distinct dated days, to name the last stop, and to build a plain nested map of title, kms
 * and per-stop fields. The millisecond date accessors convert between the stored strings and epoch
 * millis with a new SimpleDateFormat on each call. The list helpers iterate destinos directly, so
 * it must be set before they are called.
 */
package com.bratanex.guia.restaurantes.lib.model.trip;

import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TripDiscover extends RealmObject {

    public String getKms() {
        return kms;
    }


    public RealmList<Resource> getPlanes() {
        return planes;
    }

    public void setPlanes(RealmList<Resource> planes) {
        this.planes = planes;
    }

    /**
     * Realm primary key, so each stored trip needs a distinct id.
     */
    @PrimaryKey
    private String id;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public TripDiscover() {
    }

    /**
     * Returns true at the first stop whose fechaMilis is 0. An empty list returns false.
     */
    public boolean isNoDateResources() {
        for (PlanDestino destino : destinos) {
            if (destino.getFechaMilis() == 0)
                return true;
        }

        return false;
    }

    /**
     * Collects the distinct non-zero dates in first-seen order.
     */
    public ArrayList<Long> getFechasViaje() {
        ArrayList<Long> fechas = new ArrayList<>();
        for (PlanDestino destino : this.destinos) {
            // contains uses Long.equals, so boxed values compare by value. Stops dated 5, 0, 5, 7
            // give [5, 7].
            if (destino.getFechaMilis() != 0 && !fechas.contains(destino.getFechaMilis()))
                fechas.add(destino.getFechaMilis());
        }
        return fechas;
    }

    /**
     * Each stop becomes a map with recurso_id, nombre, coords and fecha, kept in destinos order
     * under the "destinos" key.
     */
    public Map<String, Object> toTripMap() {
        Map<String, Object> trip = new HashMap<>();
        trip.put("titulo", titulo);
        trip.put("kms", kms);
        List<Map<String, Object>> destinos = new ArrayList<>();
        for (PlanDestino destino : this.destinos) {
            Map<String, Object> destinoMap = new HashMap<>();
            destinoMap.put("recurso_id", destino.getId());
            destinoMap.put("nombre", destino.getNombre());
            // A null coords value is replaced with the string "0,0", so every stop entry has a
            // coords value.
            if (destino.getCoords() != null)
                destinoMap.put("coords", destino.getCoords());
            else
                destinoMap.put("coords", "0,0");
            // Only positive millis use getFecha(). Zero or negative values store the Integer 0, so
            // the type of the fecha value varies between stops.
            if (destino.getFechaMilis() > 0)
                destinoMap.put("fecha", destino.getFecha());
            else
                destinoMap.put("fecha", 0);


            destinos.add(destinoMap);
        }
        trip.put("destinos", destinos);
        return trip;
    }

    public String getUltimoDestino() {
        // Needs at least two stops. A one-stop trip returns "" just like an empty one, and three
        // stops return the name at index 2.
        if (destinos.size() > 1)
            return destinos.get(destinos.size() - 1).getNombre();
        return "";
    }


    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    private String titulo;
    /**
     * Order matters: getUltimoDestino reads the last element, and toTripMap keeps this order.
     */
    private RealmList<PlanDestino> destinos;
    private RealmList<Resource> planes;
    private RealmList<Resource> planes_recomendados;
    private String estado_viaje;
    private String imagen_destacada;
    private String imagen_alt;
    private String imagen_title;
    private String imagen_description;
    private RealmList<User> usuarios;
    private String route;
    /**
     * Stored as text and copied unchanged into toTripMap.
     */
    private String kms;
    private String fecha_inicio;
    private String fecha_fin;

    public RealmList<PlanDestino> getDestinos() {
        return destinos;
    }

    public void setDestinos(RealmList<PlanDestino> destinos) {
        this.destinos = destinos;
    }

    public RealmList<Resource> getPlanes_recomendados() {
        return planes_recomendados;
    }

    public void setPlanes_recomendados(RealmList<Resource> planes_recomendados) {
        this.planes_recomendados = planes_recomendados;
    }

    public String getEstado_viaje() {
        return estado_viaje;
    }

    public void setEstado_viaje(String estado_viaje) {
        this.estado_viaje = estado_viaje;
    }

    public String getImagen_destacada() {
        return imagen_destacada;
    }

    public void setImagen_destacada(String imagen_destacada) {
        this.imagen_destacada = imagen_destacada;
    }

    public String getImagen_alt() {
        return imagen_alt;
    }

    public void setImagen_alt(String imagen_alt) {
        this.imagen_alt = imagen_alt;
    }

    public String getImagen_title() {
        return imagen_title;
    }

    public void setImagen_title(String imagen_title) {
        this.imagen_title = imagen_title;
    }

    public String getImagen_description() {
        return imagen_description;
    }

    public void setImagen_description(String imagen_description) {
        this.imagen_description = imagen_description;
    }

    public RealmList<User> getUsuarios() {
        return usuarios;
    }

    public void setUsuarios(RealmList<User> usuarios) {
        this.usuarios = usuarios;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setKms(String kms) {
        this.kms = kms;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public void setFecha_inicio(String fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }

    public void setFecha_fin(String fecha_fin) {
        this.fecha_fin = fecha_fin;
    }

    public Long getFechaInicioMilis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // No start date yields 0
            Date date = fecha_inicio != null ? format.parse(fecha_inicio) : new Date(0);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
    }

    public void setFechaInicioMilis(Long fechaL) {
        // Formatting in the default zone drops the time of day. Millis at 15:30 on a day read back
        // from getFechaInicioMilis as midnight of that day.
        Date fecha = new Date(fechaL);
        this.fecha_inicio = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(fecha);
    }

    public Long getFechaFinMilis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // No end date yields 0
            Date date = fecha_fin != null ? format.parse(fecha_fin) : new Date(0);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public void setFechaFinMilis(Long fechaL) {
        // Only the calendar day is kept, so a later read returns local midnight.
        Date fecha = new Date(fechaL);
        this.fecha_fin = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(fecha);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
