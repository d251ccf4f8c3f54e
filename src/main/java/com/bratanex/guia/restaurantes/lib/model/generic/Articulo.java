/*
 * Persists an editorial article in Realm with its image, headline texts, text and photo author
 * lists, URLs and creation and update dates. Dates are kept as raw strings with no parsing.
 * toMapId turns the article into a small parameter map that identifies it as an editorial
 * resource.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Autor;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

public class Articulo extends RealmObject
{
    /**
     * Primary key; the value 0 is also what toMapId reads as "no id".
     */
    @PrimaryKey
    private int id;
    private Imagen imagen;
    private String url_es;
    private String titulo;
    private String antetitulo;
    /**
     * Stored exactly as received; comparing or sorting these strings is not a date comparison
     * unless their format allows it.
     */
    private String fecha_actualizacion;
    /**
     * Text authors and photo authors are separate lists and may be null until set.
     */
    private RealmList<Autor> autores_texto;
    private RealmList<Autor> autores_foto;
    private String entradilla;
    private String fecha_creacion;
    private String absolute_url_es;



    public Articulo() {}

    /**
     * Builds a fresh HashMap each call. With id 42 it yields recurso_id=42 and tipo=editorial;
     * with id 0 the recurso_id entry is left out and only tipo=editorial remains. Entry order is
     * not defined, since HashMap keeps none.
     */
    public Map<String, Object> toMapId() {
        Map<String, Object> results = new HashMap<>();
        if(id != 0)
            results.put("recurso_id", id);
        results.put("tipo", "editorial");
        return results;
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
    public String getUrl_es() {
        return url_es;
    }
    public void setUrl_es(String url_es) {
        this.url_es = url_es;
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
    public RealmList<Autor> getAutores_texto() {
        return autores_texto;
    }
    public void setAutores_texto(RealmList<Autor> autores_texto) {
        this.autores_texto = autores_texto;
    }
    public RealmList<Autor> getAutores_foto() {
        return autores_foto;
    }
    public void setAutores_foto(RealmList<Autor> autores_foto) {
        this.autores_foto = autores_foto;
    }
    public String getEntradilla() {
        return entradilla;
    }
    public void setEntradilla(String entradilla) {
        this.entradilla = entradilla;
    }
    public String getFecha_creacion() {
        return fecha_creacion;
    }
    public void setFecha_creacion(String fecha_creacion) {
        this.fecha_creacion = fecha_creacion;
    }
    public String getAbsolute_url_es() {
        return absolute_url_es;
    }
    public void setAbsolute_url_es(String absolute_url_es) {
        this.absolute_url_es = absolute_url_es;
    }
}
