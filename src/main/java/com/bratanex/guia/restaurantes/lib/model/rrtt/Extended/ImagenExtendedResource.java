/*
 * Realm-persisted image record with bilingual caption and comment texts and a main-image flag,
 * keyed by its URL. Fields are public and also reachable through getters and setters. toImagen
 * turns the record into the generic Imagen model, keeping only the Spanish texts.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt.Extended;

import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Imagen Extended Resource Class
 *
 */
public class ImagenExtendedResource extends RealmObject {
    /**
     * As the Realm primary key, the URL must be unique among stored records of this class, so two
     * images with the same URL cannot both be stored as separate rows.
     */
    @PrimaryKey
    public String url;
    public String original_filename;
    public String name;
    public String pie_imagen_es;
    public String pie_imagen_en;
    public String comentario_es;
    public String comentario_en;
    public boolean es_imagen_principal;

    public boolean isEs_imagen_principal() {
        return es_imagen_principal;
    }

    public void setEs_imagen_principal(boolean es_imagen_principal) {
        this.es_imagen_principal = es_imagen_principal;
    }

    public String getComentario_en() {
        return comentario_en;
    }

    public void setComentario_en(String comentario_en) {
        this.comentario_en = comentario_en;
    }

    public String getOriginal_filename() {
        return original_filename;
    }

    public void setOriginal_filename(String original_filename) {
        this.original_filename = original_filename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPie_imagen_es() {
        return pie_imagen_es;
    }

    public void setPie_imagen_es(String pie_imagen_es) {
        this.pie_imagen_es = pie_imagen_es;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPie_imagen_en() {
        return pie_imagen_en;
    }

    public void setPie_imagen_en(String pie_imagen_en) {
        this.pie_imagen_en = pie_imagen_en;
    }

    public String getComentario_es() {
        return comentario_es;
    }

    public void setComentario_es(String comentario_es) {
        this.comentario_es = comentario_es;
    }

    /**
     * Builds a new Imagen from four fields: url to url, the Spanish comment to the description,
     * the Spanish caption to the caption, and name to the name. The English caption and comment,
     * original_filename and es_imagen_principal are not carried over, so an English caption set
     * here never reaches the Imagen.
     */
    public Imagen toImagen() {
        Imagen imagen = new Imagen();
        imagen.setUrl(this.url);
        imagen.setDescripcion(this.comentario_es);
        imagen.setPie(this.pie_imagen_es);
        imagen.setNombre(this.name);
        return imagen;
    }


}
