/*
 * Stores one trip as a Realm object: title, status, start and end dates, distance, featured-image
 * metadata, sharing flags, and lists of destinations, plans, media, recommended resources and
 * shared users. Dates are kept as strings, and helper getters parse them into epoch milliseconds
 * on demand, while the matching setters format milliseconds back into strings. The date scans read
 * each PlanDestino and PlanTrip through its getFecha and getFechaMilis pair. toTripMap flattens
 * the trip and its destinations into a map of plain values.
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

public class Trip extends RealmObject{

    /**
     * Realm keys stored trips by this id, so saving another Trip with the same id addresses the
     * same record.
     */
    @PrimaryKey
    private String id;
    private String titulo;
    private double estado_viaje;
    private String fecha_inicio;
    private String fecha_fin;
    /**
     * Distance as text. getKms_int derives its whole number from this string, not from kms_int.
     */
    private String kms;
    private int kms_int;
    private String imagen_destacada;
    private String imagen_alt;
    private String imagen_title;
    private String imagen_description;
    private String fecha_modificacion;
    /**
     * Holds 0 until set. getFecha_modificacionL then falls back to parsing fecha_modificacion.
     */
    private long fecha_modificacionL;
    private String route;

    private boolean es_activo;
    private boolean es_compartido;
    private boolean compartir_fotos;
    private boolean es_publico;




    private RealmList<PlanDestino> destinos;
    private RealmList<PlanTrip> planes;
    private RealmList<Media> media;
    private RealmList<Resource> planes_recomendados;
    private RealmList<UserShared> usuarios;

    public long getFecha_modificacionL() {

        // Parsing happens only while no millisecond value has been stored. The parsed result is
        // returned but never written back, so later calls parse the string again.
        if(this.fecha_modificacionL == 0 && this.getFecha_modificacion() != null) {

            // No locale or time zone is given, so the text is read in the device defaults, without
            // fractional seconds or an offset.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = new Date();
            try {
                date =  formatter.parse(this.getFecha_modificacion());
                return date.getTime();
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and control falls through,
                // returning the stored value, which is 0 on this path.
                e.printStackTrace();
            }
        }

        return this.fecha_modificacionL;
    }

    public void setFecha_modificacionL(long fecha_modificacionL) {
        this.fecha_modificacionL = fecha_modificacionL;
    }

    public String getKms() {
        return this.kms;
    }

    public Trip() {
        super();
    }

    /**
     * Returns true as soon as one destination or plan lacks a date string or has zero
     * milliseconds. Destinations are checked before plans, and two empty lists give false.
     */
    public boolean isNoDateResources(){

        for (PlanDestino planDestino: this.destinos){
            if (planDestino.getFecha() == null || planDestino.getFechaMilis() == 0){
                return true;
            }
        }
        for (PlanTrip planTrip: this.planes) {
            if (planTrip.getFecha() == null || planTrip.getFechaMilis() == 0){
                return true;
            }
        }

        return false;
    }

    /**
     * Obtiene todas las fechas de viaje (destinos y planes) incluidos en el viaje
     */
    public Long[] getFechasViaje(){

        // Collects distinct dated milliseconds: destination dates first, in list order, then plan
        // dates.
        ArrayList<Long> fechas = new ArrayList<>();

        //Obtencion de fechas de destinos
        for (PlanDestino planDestino: this.destinos) {

            if (planDestino.getFecha() != null && planDestino.getFechaMilis() != 0) {

                // A destination's milliseconds are added only when the list does not already hold
                // them, so repeated days collapse to one entry.
                if((!fechas.contains(planDestino.getFecha())) && !fechas.contains(planDestino.getFechaMilis())) {
                    fechas.add(planDestino.getFechaMilis());
                }
            }
        }

        //Obtencion de fechas de planes
        for (PlanTrip planTrip: this.planes) {

            // A plan is included only if it has both a date string and nonzero millis, and its
            // millis are not already listed.
            if ( (planTrip.getFecha() != null && planTrip.getFechaMilis() != 0) && (!fechas.contains(planTrip.getFechaMilis()))) {
                fechas.add(planTrip.getFechaMilis());
            }
        }

        // If two destinations share one millisecond value and one plan has another, the array has
        // two elements, the shared value first.
        return fechas.toArray(new Long[fechas.size()]);
    }

    /**
     * @return el ultimo destino del viaje o vacio
     */
    public String getUltimoDestino(){

        // A name is returned only when there are at least two destinations. With exactly one
        // destination the result is "", just as with none.
        if (this.destinos.size() > 1){
            return destinos.get(destinos.size()-1).getNombre();
        } else {
            return "";
        }
    }

    public Map<String, Object> toTripMap() {

        Map<String, Object> m = new HashMap<>();

        // An empty title is replaced by "-" on this object itself, not only in the map, so the
        // call changes the trip's state.
        if(this.getTitulo().isEmpty()){
            this.setTitulo("-");
        }
        m.put("titulo", this.getTitulo());
        // The status is sent as 2.0 whatever estado_viaje holds.
        m.put("estado_viaje", 2.0);

        // Start and end dates are left out of the map when null, not stored as null values.
        if (this.getFecha_inicio() != null) {
            m.put("fecha_inicio", this.getFecha_inicio());
        }

        if (this.getFecha_fin() != null){
            m.put("fecha_fin", this.getFecha_fin());
        }

        m.put("kms", this.getKms());
        m.put("es_publico", this.isEs_publico());

        List listDestinos = new ArrayList();
        for (PlanDestino planDestino : this.destinos) {
            Map<String, Object> destino = new HashMap<>();
            // plan_id is sent only for ids longer than six characters. Shorter or null ids omit
            // the key.
            if (planDestino.getId() != null && planDestino.getId().length() > 6){
                destino.put("plan_id", planDestino.getId());
            }
            destino.put("recurso_id", planDestino.getRecurso_id());
            destino.put("nombre", planDestino.getNombre());
            destino.put("usuario", planDestino.getUsuario());
            if (planDestino.getCoords() != null) {
                destino.put("coords", planDestino.getCoords());
            }else{
                // A destination without coordinates is sent with "0,0".
                destino.put("coords", "0,0");
            }
            if (planDestino != null) {
                destino.put("fecha", planDestino.getFecha());
            }
            listDestinos.add(destino);
        }
        // Each destination becomes its own HashMap, so the "destinos" value is a list of maps in
        // list order.
        m.put("destinos", listDestinos);

        return m;
    }


    public String getTitulo() {
        return this.titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public RealmList <PlanDestino> getDestinos() {
        return destinos;
    }

    public void setDestinos(RealmList<PlanDestino> destinos) {
        this.destinos = destinos;
    }

    public RealmList <Resource> getPlanes_recomendados() {
        return planes_recomendados;
    }

    public void setPlanes_recomendados(RealmList <Resource> planes_recomendados) {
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
     * Parses the start date as "yyyy-MM-dd", giving midnight in the default time zone. A null date
     * and unparsable text both yield 0.
     */
    public Long getFechaInicioMilis() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = new Date();
        try {
            if(this.getFecha_inicio() != null){
                date =  formatter.parse(this.getFecha_inicio());
                return date.getTime();
            }else{
                return 0L;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;

    }

    /**
     * Formats in the default time zone and keeps only the day. Any time of day in fechaL is
     * dropped, so reading it back gives that day's midnight.
     */
    public void setFechaInicioMilis(Long fechaL) {

        Date date = new Date(fechaL);

        SimpleDateFormat formatter =  new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        this.setFecha_inicio(formatter.format(date));
    }


    /**
     * Same rules as getFechaInicioMilis, applied to fecha_fin: null or unparsable text gives 0.
     */
    public Long getFechaFinMilis() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = new Date();
        try {

            if(this.getFecha_fin() != null) {
                date =  formatter.parse(this.getFecha_fin());
                return date.getTime();
            }else{
                return 0L;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Like setFechaInicioMilis, this keeps only the calendar day of fechaL, in the default time
     * zone.
     */
    public void setFechaFinMilis(Long fechaL) {

        Date date = new Date(fechaL);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        this.setFecha_fin(formatter.format(date));
    }

    public RealmList <PlanTrip> getPlanes() {
        return planes;
    }

    public void setPlanes(RealmList <PlanTrip> planes) {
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
     * Computed from kms on every call, ignoring the kms_int field. Null gives 0, "123.7" is cut at
     * the first dot to 123, and "45" gives 45. Text that Integer.parseInt rejects throws
     * NumberFormatException.
     */
    public int getKms_int() {
        int res = 0;

        if(this.getKms() == null){
            res = 0;
        }else if(this.getKms().contains(".")){
            res = Integer.parseInt(this.getKms().substring(0, this.getKms().indexOf('.')));
        }else{
            res = Integer.parseInt(this.getKms());
        }

        return res;
    }

    /**
     * The value stored here is not read back by getKms_int.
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
     * toTripMap does not read this value, since it always sends 2.0 for the status.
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
