/*
 * Declares the get and set pairs Realm uses for one Trip record. It has String, double, int, long
 * and boolean columns plus five RealmList links to PlanDestino, PlanTrip, Resource, UserShared and
 * Media records. On a managed object every accessor reads or writes the stored row, list getters
 * return live lists, and setters need an open write transaction.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.generic.Media;
import com.bratanex.guia.restaurantes.lib.model.generic.UserShared;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanTrip;

public interface com_bratanex_guia_restaurantes_lib_model_trip_TripRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$titulo();
    public void realmSet$titulo(String value);
    public String realmGet$fecha_inicio();
    public void realmSet$fecha_inicio(String value);
    public String realmGet$fecha_fin();
    public void realmSet$fecha_fin(String value);
    public String realmGet$imagen_destacada();
    public void realmSet$imagen_destacada(String value);
    public String realmGet$imagen_alt();
    public void realmSet$imagen_alt(String value);
    public String realmGet$imagen_title();
    public void realmSet$imagen_title(String value);
    public String realmGet$imagen_description();
    public void realmSet$imagen_description(String value);
    public io.realm.RealmList<PlanDestino> realmGet$destinos();
    public void realmSet$destinos(io.realm.RealmList<PlanDestino> value);
    /**
     * Typed double here, as in TripGR, but String in TripDiscover.
     */
    public double realmGet$estado_viaje();
    public void realmSet$estado_viaje(double value);
    public String realmGet$route();
    public void realmSet$route(String value);
    public String realmGet$kms();
    public void realmSet$kms(String value);
    /**
     * planes links PlanTrip records while planes_recomendados links Resource records, unlike
     * TripDiscover, where both link Resource.
     */
    public io.realm.RealmList<PlanTrip> realmGet$planes();
    public void realmSet$planes(io.realm.RealmList<PlanTrip> value);
    public io.realm.RealmList<Resource> realmGet$planes_recomendados();
    public void realmSet$planes_recomendados(io.realm.RealmList<Resource> value);
    public io.realm.RealmList<UserShared> realmGet$usuarios();
    public void realmSet$usuarios(io.realm.RealmList<UserShared> value);
    /**
     * The String fecha_modificacion and the long fecha_modificacionL are separate columns, and so
     * are kms and kms_int. Each is written by its own setter, so updating one leaves the other as
     * it was.
     */
    public String realmGet$fecha_modificacion();
    public void realmSet$fecha_modificacion(String value);
    public int realmGet$kms_int();
    public void realmSet$kms_int(int value);
    /**
     * Primitive booleans cannot be null and read false until set.
     */
    public boolean realmGet$es_compartido();
    public void realmSet$es_compartido(boolean value);
    public boolean realmGet$compartir_fotos();
    public void realmSet$compartir_fotos(boolean value);
    public io.realm.RealmList<Media> realmGet$media();
    public void realmSet$media(io.realm.RealmList<Media> value);
    public boolean realmGet$es_publico();
    public void realmSet$es_publico(boolean value);
    public boolean realmGet$es_activo();
    public void realmSet$es_activo(boolean value);
    public long realmGet$fecha_modificacionL();
    public void realmSet$fecha_modificacionL(long value);
}
