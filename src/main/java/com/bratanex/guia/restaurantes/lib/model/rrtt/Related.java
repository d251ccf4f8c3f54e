/*
 * Realm record for a related editorial item. Besides its getters and setters, toMapId builds the
 * query parameters used to fetch that item.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt;

import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

public class Related extends RealmObject {

    /**
     * Also feeds recurso_id in toMapId, where 0 counts as unset.
     */
    @PrimaryKey
    private int id;

    private Imagen imagen;

    private String titulo;

    private String antetitulo;

    private String fecha_actualizacion;

    /**
     * Builds a new map on every call, so callers may change it freely. With id 42 it yields
     * recurso_id=42 and tipo=editorial; with id 0 recurso_id is left out and only tipo=editorial
     * remains.
     */
    public Map<String, Object> toMapId() {

        Map<String, Object> query = new HashMap<>();

        // 0 is the int default, so it is read as "no id assigned" rather than sent as a real id.
        if(id != 0) {
            query.put("recurso_id", id);
        }

        // Added whether or not the id is set, so the map always has at least this entry.
        query.put("tipo", "editorial");

        return query;
    }

    public Imagen getImagen() {
        return imagen;
    }

    public void setImagen(Imagen imagen) {
        this.imagen = imagen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getAntetitulo() {
        return antetitulo;
    }

    public void setAntetitulo(String antetitulo) {
        this.antetitulo = antetitulo;
    }

    public String getFecha_actualizacion() {
        return fecha_actualizacion;
    }

    public void setFecha_actualizacion(String fecha_actualizacion) {
        this.fecha_actualizacion = fecha_actualizacion;
    }
}
