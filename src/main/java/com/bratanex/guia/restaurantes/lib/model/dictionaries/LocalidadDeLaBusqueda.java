package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import com.bratanex.guia.restaurantes.lib.model.generic.Position;

import io.realm.RealmObject;

/**
 * The place the current search is about. The search screens keep exactly one stored.
 * coords is "lat,lon".
 */
public class LocalidadDeLaBusqueda extends RealmObject {

    String id;
    String nombre;
    String tipo;
    String coords;

    public LocalidadDeLaBusqueda() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCoordenadas() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    /**
     * The coords as a Position, or null while none are known.
     */
    public Position getPosition() {
        return coords != null && coords.contains(",") ? new Position(coords) : null;
    }
}
