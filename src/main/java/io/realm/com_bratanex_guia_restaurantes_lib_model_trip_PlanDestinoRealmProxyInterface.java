/*
 * Declares the get and set pairs Realm uses for one PlanDestino record. It holds a String id,
 * several int counters, String columns, a nullable Long, two boolean flags and one Imagen link. On
 * a managed object each accessor reads or writes the stored row, and setters need a write
 * transaction.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;

public interface com_bratanex_guia_restaurantes_lib_model_trip_PlanDestinoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$recurso_id();
    public void realmSet$recurso_id(int value);
    public int realmGet$like();
    public void realmSet$like(int value);
    public int realmGet$puntuacion();
    public void realmSet$puntuacion(int value);
    public int realmGet$puntuacion_positiva();
    public void realmSet$puntuacion_positiva(int value);
    public int realmGet$puntuacion_negativa();
    public void realmSet$puntuacion_negativa(int value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$fecha();
    public void realmSet$fecha(String value);
    /**
     * This is a boxed Long, unlike the primitive ints above, so the column can hold null and
     * callers that unbox it must check first.
     */
    public Long realmGet$fechaMilis();
    public void realmSet$fechaMilis(Long value);
    public String realmGet$orden();
    public void realmSet$orden(String value);
    public String realmGet$usuario();
    public void realmSet$usuario(String value);
    public String realmGet$viaje();
    public void realmSet$viaje(String value);
    public String realmGet$coords();
    public void realmSet$coords(String value);
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    public String realmGet$meteo_t_max();
    public void realmSet$meteo_t_max(String value);
    public String realmGet$meteo_t_min();
    public void realmSet$meteo_t_min(String value);
    public String realmGet$meteo_cielo();
    public void realmSet$meteo_cielo(String value);
    /**
     * Primitive booleans read false when never set, so an unset flag and an explicit false look
     * the same.
     */
    public boolean realmGet$addedToTravel();
    public void realmSet$addedToTravel(boolean value);
    public Imagen realmGet$imagen();
    public void realmSet$imagen(Imagen value);
    public boolean realmGet$visitado();
    public void realmSet$visitado(boolean value);
}
