/*
 * Declares Realm's get and set pairs for one TripDiscover record: String columns plus four
 * RealmList links to PlanDestino, Resource and User records. On a managed object the list getters
 * return live lists.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.generic.User;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;

public interface com_bratanex_guia_restaurantes_lib_model_trip_TripDiscoverRealmProxyInterface {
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
     * estado_viaje is a String here but a double in TripGR and Trip, so copying it between these
     * types needs a conversion.
     */
    public String realmGet$estado_viaje();
    public void realmSet$estado_viaje(String value);
    public String realmGet$route();
    public void realmSet$route(String value);
    public String realmGet$kms();
    public void realmSet$kms(String value);
    /**
     * planes and planes_recomendados both link to Resource but are separate lists, so one record
     * can appear in either or both.
     */
    public io.realm.RealmList<Resource> realmGet$planes();
    public void realmSet$planes(io.realm.RealmList<Resource> value);
    public io.realm.RealmList<User> realmGet$usuarios();
    public void realmSet$usuarios(io.realm.RealmList<User> value);
    public io.realm.RealmList<Resource> realmGet$planes_recomendados();
    public void realmSet$planes_recomendados(io.realm.RealmList<Resource> value);
}
