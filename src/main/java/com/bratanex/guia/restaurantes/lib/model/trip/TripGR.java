/*
 * Holds one trip as a Realm object, with its title, destinations, plans, image metadata, dates,
 * distance and sharing flags, mostly exposed through plain getters and setters. Dates are kept as
 * strings and turned into epoch millis only on request through SimpleDateFormat: start and end use
 * a day-only pattern, and the modification stamp uses a date-time pattern. Several helpers walk
 * the destination list and then the plan list, either to collect distinct dated entries or to
 * detect entries without a date. toTripMap flattens the trip and its destinations into nested maps
 * of plain values.
 */
package com.bratanex.guia.restaurantes.lib.model.trip;

import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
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

public class TripGR extends RealmObject {

    /**
     * Realm primary key, so each stored trip needs a distinct id.
     */
    @PrimaryKey
    private String id;
    private String titulo;
    private RealmList<PlanDestino> destinos;
    private RealmList<Resource> planes_recomendados;
    private RealmList<PlanTrip> planes;
    private String imagen_destacada;
    private String imagen_title;
    private String imagen_alt;
    private String imagen_description;
    private String fecha_inicio;
    private String fecha_fin;
    private double estado_viaje;
    private String kms;
    private int kms_int;
    private String route;
    private String fecha_modificacion;
    private boolean es_publico;
    private boolean bratanex_travel;

    private RealmList<Media> media;

    private boolean es_activo;
    private RealmList<UserShared> usuarios;
    private boolean es_compartido;
    private boolean compartir_fotos;

    public boolean isBratanex_travel() {
        return bratanex_travel;
    }

    public void setBratanex_travel(boolean bratanex_travel) {
        this.bratanex_travel = bratanex_travel;
    }

    /**
     * Zero counts as unset, and the getter then falls back to parsing the string stamp.
     */
    private long fecha_modificacionL;

    // Falls back to parsing fecha_modificacion when no millis value is stored
    public long getFecha_modificacionL() {
        // When both the millis and the string are unset, the else branch returns the stored 0. The
        // parsed value is recomputed on every call and never written back to the field.
        if (fecha_modificacionL==0 && getFecha_modificacion()!=null) {
            // The pattern has no zone or locale, so the text is read in the device's default time
            // zone. Text that does not match makes the method return 0.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                Date date = new Date();
                date = format.parse(getFecha_modificacion());
                return date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return fecha_modificacionL;
        }
    }

    public void setFecha_modificacionL(long fecha_modificacionL) {
        this.fecha_modificacionL = fecha_modificacionL;
    }

    public String getKms() {
        return kms;
    }

    public TripGR() {}

    /**
     * Returns true as soon as any destination or plan lacks either a date string or nonzero
     * millis, with destinations checked before plans. Two empty lists give false. Both lists must
     * be non-null, since for-each over null throws.
     */
    public boolean isNoDateResources(){
        for (PlanDestino destino : this.destinos) {
            if(destino.getFecha()==null || destino.getFechaMilis()==0){
                return true;
            }
        }
        for (PlanTrip plan : this.planes){
            if(plan.getFecha()==null || plan.getFechaMilis()==0){
                return true;
            }
        }

        return false;
    }

    /**
     * Destination dates come first, in list order, then plan dates. Only entries with both a date
     * string and nonzero millis count, and each millis value is added only once.
     */
    public Long[] getFechasViaje(){
        List<Long> dates = new ArrayList<>();
        for (PlanDestino destino : this.destinos) {
            if(destino.getFecha()!=null && destino.getFechaMilis()!=0 &&
                    !dates.contains(destino.getFecha()) && !dates.contains(destino.getFechaMilis())){
                dates.add(destino.getFechaMilis());
            }
        }
        for (PlanTrip plan : this.planes){
            if(plan.getFecha()!=null && plan.getFechaMilis()!=0){
                // Duplicates are judged by the millis value, so two plans on the same instant
                // yield one entry.
                if(!dates.contains(plan.getFechaMilis())) {
                    dates.add(plan.getFechaMilis());
                }
            }
        }
        // Values stay in insertion order and are not sorted. Destinations [A=5, B=5] with plans
        // [C=3] give {5, 3}.
        return dates.toArray(new Long[dates.size()]);

    }

    public String getUltimoDestino(){
        // A name comes back only when there are at least two destinations. With one or zero
        // destinations the result is the empty string.
        if(this.getDestinos().size()>1){
            return this.getDestinos().get(this.getDestinos().size()-1).getNombre();
        }else {
            return "";
        }
    }

    /**
     * Builds the payload from the title, dates, kms, the public flag and the destinations only.
     * Plans, media and users are left out.
     */
    public Map<String, Object> toTripMap(){
        final Map<String, Object> map = new HashMap<>();
        // Side effect: an empty title is overwritten on this object with "-" before it goes into
        // the map. titulo must be non-null here.
        if(this.titulo.isEmpty()){
            this.titulo = "-";
        }
        map.put("titulo", titulo);
        // Always sends 2.0, whatever estado_viaje currently holds.
        map.put("estado_viaje", 2.0);
        // Null dates are omitted instead of being sent as null values.
        if(this.fecha_inicio!=null) {
            map.put("fecha_inicio", fecha_inicio);
        }
        if(this.fecha_fin!=null) {
            map.put("fecha_fin", fecha_fin);
        }
        map.put("kms", kms);
        map.put("es_publico", es_publico);
        List<Map<String, Object>> destinos = new ArrayList<>();
        for (PlanDestino destino : this.destinos){
            Map<String, Object> mapD = new HashMap<>();
            // plan_id is included only for ids longer than six characters. Shorter or null ids
            // leave the key out.
            if(destino.getId()!=null && destino.getId().length()>6) {
                mapD.put("plan_id", destino.getId());
            }
            mapD.put("recurso_id", destino.getRecurso_id());
            mapD.put("nombre", destino.getNombre());
            mapD.put("usuario", destino.getUsuario());
            if(destino.getCoords()!=null) {
                mapD.put("coords", destino.getCoords());
            }else{
                // Destinations without coordinates are sent as "0,0" so every destination entry
                // has a coords value.
                mapD.put("coords", "0,0");
            }

            if(destino!=null){
                mapD.put("fecha", destino.getFecha());
            }

            destinos.add(mapD);
        }

        map.put("destinos", destinos);

        return map;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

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

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setKms(String kms) {
        this.kms = kms;
    }

    /**
     * Parses the day-only string as midnight in the default time zone. A null or unparseable value
     * gives 0, so callers cannot tell a missing date from a bad one.
     */
    public Long getFechaInicioMilis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            if (this.fecha_inicio!=null) {
                return format.parse(this.fecha_inicio).getTime();
            }else{
                return 0L;
            }
        } catch(ParseException e){
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Keeps only the calendar day in the default zone, so a later getFechaInicioMilis returns that
     * day's midnight, not the original instant. fechaL must be non-null, because it is unboxed for
     * Date.
     */
    public void setFechaInicioMilis(Long fechaL) {
        Date date = new Date(fechaL);
        this.fecha_inicio = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    /**
     * Same rules as getFechaInicioMilis, applied to fecha_fin.
     */
    public Long getFechaFinMilis() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            if (this.fecha_fin!=null) {
                return format.parse(this.fecha_fin).getTime();
            }else{
                return 0L;
            }
        } catch(ParseException e){
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Truncates to the day just as setFechaInicioMilis does. The argument must be non-null.
     */
    public void setFechaFinMilis(Long fechaL) {
        Date date = new Date(fechaL);
        this.fecha_fin = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    public RealmList<PlanTrip> getPlanes() {
        return planes;
    }

    public void setPlanes(RealmList<PlanTrip> planes) {
        this.planes = planes;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Derived from the kms string each time; the stored kms_int field is not read here. Everything
     * after the first '.' is dropped, so "12.7" gives 12 (truncation, not rounding). Text that is
     * not a whole number before the dot, or is empty, makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getKms_int() {
        if (this.kms==null){
            return 0;
        }else if(kms.contains(".")){
            return Integer.parseInt(kms.substring(0,kms.indexOf('.')));
        }else {
            return Integer.parseInt(kms);
        }
    }

    /**
     * Writes only the stored field, which getKms_int ignores.
     */
    public void setKms_int(int kms_int) {
        this.kms_int = kms_int;
    }

    public String getFecha_modificacion() {
        return fecha_modificacion;
    }

    public void setFecha_modificacion(String fecha_modificacion) {
        this.fecha_modificacion = fecha_modificacion;
    }

    public RealmList<Media> getMedia() {
        return media;
    }

    public void setMedia(RealmList<Media> media) {
        this.media = media;
    }

    public boolean isEs_activo() {
        return es_activo;
    }

    public void setEs_activo(boolean es_activo) {
        this.es_activo = es_activo;
    }

    /**
     * Returns the stored value, which can differ from the fixed 2.0 that toTripMap sends.
     */
    public double getEstado_viaje() {
        return estado_viaje;
    }

    public void setEstado_viaje(double estado_viaje) {
        this.estado_viaje = estado_viaje;
    }

    public RealmList<UserShared> getUsuarios() {
        return usuarios;
    }

    public void setUsuarios(RealmList<UserShared> usuarios) {
        this.usuarios = usuarios;
    }

    public boolean isEs_compartido() {
        return es_compartido;
    }

    public void setEs_compartido(boolean es_compartido) {
        this.es_compartido = es_compartido;
    }

    public boolean isCompartir_fotos() {
        return compartir_fotos;
    }

    public void setCompartir_fotos(boolean compartir_fotos) {
        this.compartir_fotos = compartir_fotos;
    }

    public boolean isEs_publico() {
        return es_publico;
    }

    public void setEs_publico(boolean es_publico) {
        this.es_publico = es_publico;
    }
}
