/*
 * Stores one image's URL and text metadata in Realm, keyed by URL. The getters return stored
 * values unchanged, except getUrl, which swaps three known placeholder file names for the marker
 * "FALLBACK". The static isValidImage checks a raw URL against a similar list of file names.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Imagen extends RealmObject {


    /**
     * URL is the primary key, so two Imagen objects with the same URL map to one stored record.
     */
    @PrimaryKey String url;
    String nombre;
    String descripcion;
    String pie;
    String titulo;
    String alt;

    /**
     * Every text field starts as "", so the getters return empty strings rather than null until a
     * value is set.
     */
    public Imagen() {
        this.pie = "";
        this.nombre = "";
        this.alt = "";
        this.titulo = "";
        this.descripcion = "";
        this.url= "";
    }
    /**
     * Uses the same defaults as the no-argument constructor, then replaces url with the argument.
     */
    public Imagen(String url) {
        this.pie = "";
        this.nombre = "";
        this.alt = "";
        this.titulo = "";
        this.descripcion = "";
        this.url= "";
        this.url=url;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getUrl() {
        // Check if it´s one of the Skipped Images
        // insert as placeholder the value FALLBACK (recognized from the app)
        if (url.contains("plantilla_vacia.jpg")
                || url.contains("1px.gif")
                || url.contains("foto_recurso.gif"))
        {
            // The match is a substring test anywhere in the URL, so any URL whose path ends in
            // 1px.gif yields "FALLBACK", and every other URL is returned unchanged.
            return "FALLBACK";
        }
        else {
            return url;
        }

    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPie() {
        return pie;
    }

    public void setPie(String pie) {
        this.pie = pie;
    }

    /**
     * Returns false when the URL contains any of four file names. It also rejects "hotel.jpg",
     * which getUrl still returns unchanged, so an image can fail this check and still have a URL
     * other than FALLBACK.
     */
    public static boolean isValidImage(String url) {
        return ((!url.contains("plantilla_vacia.jpg"))
            && (!url.contains("1px.gif"))
            && (!url.contains("foto_recurso.gif"))
            && (!url.contains("hotel.jpg")));
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }
}
