/*
 * Realm-persisted named location with coordinates, a location type and the int id of a related
 * record, keyed by an internal id.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Ubicacion extends RealmObject{

    /**
     * Primary key; the class never generates it, so callers set it through setInternalId before
     * the object is stored.
     */
    @PrimaryKey
    String             internalId;
    String             nombre;
    /**
     * Coordinates are kept as one string, and no format is enforced here.
     */
    String             coords;
    String             tipo_ubicacion;
    int                ficha_id;

    public Ubicacion(){}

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

    public String getTipo_ubicacion() {
        return tipo_ubicacion;
    }

    public void setTipo_ubicacion(String tipo_ubicacion) {
        this.tipo_ubicacion = tipo_ubicacion;
    }

    public int getFicha_id() {
        return ficha_id;
    }

    public void setFicha_id(int ficha_id) {
        this.ficha_id = ficha_id;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }
}
