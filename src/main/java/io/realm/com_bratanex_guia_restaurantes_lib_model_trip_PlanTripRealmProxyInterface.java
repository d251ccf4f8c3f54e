/*
 * Declares the get and set pairs Realm uses for one PlanTrip record. It mixes primitive int and
 * boolean columns, a nullable Integer, many String columns, two RealmList links and one Imagen
 * link. On a managed object every accessor goes to the stored row, and setters need an open write
 * transaction.
 */
package io.realm;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.NotaViaje;

public interface com_bratanex_guia_restaurantes_lib_model_trip_PlanTripRealmProxyInterface {
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public int realmGet$recurso_id();
    public void realmSet$recurso_id(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$like();
    public void realmSet$like(int value);
    public int realmGet$puntuacion();
    public void realmSet$puntuacion(int value);
    public int realmGet$puntuacion_positiva();
    public void realmSet$puntuacion_positiva(int value);
    public int realmGet$puntuacion_negativa();
    public void realmSet$puntuacion_negativa(int value);
    /**
     * This is a boxed Integer, so unlike the int columns around it this one can be null.
     * Auto-unboxing a null value throws NullPointerException.
     */
    public Integer realmGet$categoria();
    public void realmSet$categoria(Integer value);
    public boolean realmGet$es_destino();
    public void realmSet$es_destino(boolean value);
    /**
     * Here orden is an int, while in PlanDestino it is a String, so values cannot be copied
     * between the two without conversion.
     */
    public int realmGet$orden();
    public void realmSet$orden(int value);
    public String realmGet$viaje();
    public void realmSet$viaje(String value);
    public String realmGet$usuario();
    public void realmSet$usuario(String value);
    public String realmGet$fecha();
    public void realmSet$fecha(String value);
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    /**
     * This is an int column, not a link, so it holds a number rather than a reference to a
     * Localidad record.
     */
    public int realmGet$localidad();
    public void realmSet$localidad(int value);
    public String realmGet$descripcion();
    public void realmSet$descripcion(String value);
    public String realmGet$estrellas_alojamiento();
    public void realmSet$estrellas_alojamiento(String value);
    public String realmGet$calificacion_restaurante();
    public void realmSet$calificacion_restaurante(String value);
    /**
     * Both lists are live on a managed object, so changes to them write through to the stored
     * links.
     */
    public RealmList<Presupuesto> realmGet$presupuestos();
    public void realmSet$presupuestos(RealmList<Presupuesto> value);
    public io.realm.RealmList<NotaViaje> realmGet$notas_viaje();
    public void realmSet$notas_viaje(io.realm.RealmList<NotaViaje> value);
    public String realmGet$coords();
    public void realmSet$coords(String value);
    public String realmGet$localizacion();
    public void realmSet$localizacion(String value);
    public String realmGet$fecha_tracking();
    public void realmSet$fecha_tracking(String value);
    public String realmGet$nota_voz();
    public void realmSet$nota_voz(String value);
    public String realmGet$categoriaAsString();
    public void realmSet$categoriaAsString(String value);
    public String realmGet$url_editorial();
    public void realmSet$url_editorial(String value);
    public Imagen realmGet$imagen();
    public void realmSet$imagen(Imagen value);
    public boolean realmGet$visitado();
    public void realmSet$visitado(boolean value);
}
