/*
 * Holds one row of a generic screen as a Realm object: a name, a tipologia code, an id and several
 * optional content lists (resources, live events, articles, 48-hour city articles, experiences).
 * Callers fill whichever list the row's tipologia needs, and the other lists stay null until they
 * are set.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.rrtt.Experiencia;
import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Campos que se utilizan para crear las filas de la memblana
 * Sirve para todo, aunque sea un nombre de categoria, una lista de resources, mapas y demas
 */

public class Row extends RealmObject {

    /**
     * Starts nombre as an empty string so rows without a name don't hold null; the lists get no
     * such default.
     */
    public Row() {
        this.nombre="";
    }

    String nombre;
    RealmList<Resource> items;
    int tipologia; //segun el tipo, cada fila tiene un componente diferente
    private RealmList<EventosVivos> eventosVivos;
    private RealmList<Articulo> articulos;
    /**
     * Uses the same element type as articulos but is a separate list, so the two collections are
     * stored and read independently.
     */
    private RealmList<Articulo> ciudades48h;
    private RealmList<Experiencia> experiencias;
    /**
     * Plain int set by callers; it carries no primary-key annotation, so Realm does not require
     * distinct values.
     */
    int rowId;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public RealmList<Resource> getItems() {
        return items;
    }

    public void setItems(RealmList<Resource> items) {
        this.items = items;
    }

    public int getTipologia() {
        return tipologia;
    }

    public void setTipologia(int tipologia) {
        this.tipologia = tipologia;
    }

    public RealmList<EventosVivos> getEventosVivos() {
        return eventosVivos;
    }

    public void setEventosVivos(RealmList<EventosVivos> eventosVivos) {
        this.eventosVivos = eventosVivos;
    }

    public RealmList<Articulo> getArticulos() {
        return articulos;
    }

    public void setArticulos(RealmList<Articulo> articulos) {
        this.articulos = articulos;
    }

    public RealmList<Articulo> getCiudades48h() {
        return ciudades48h;
    }

    public void setCiudades48h(RealmList<Articulo> ciudades48h) {
        this.ciudades48h = ciudades48h;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public RealmList<Experiencia> getExperiencias() {
        return experiencias;
    }

    public void setExperiencias(RealmList<Experiencia> experiencias) {
        this.experiencias = experiencias;
    }
}
