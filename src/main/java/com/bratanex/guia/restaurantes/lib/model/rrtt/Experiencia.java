/*
 * Realm-persisted record for an experience, keyed by id. It carries a display image, a category
 * with its parent supercategory, location data and several lists of dictionary entries: age,
 * season, traveller type and budget. The class holds state only; every method reads or replaces a
 * single field. Except for edad, the lists start null and are filled through their setters.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Edad;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Presupuesto;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.Temporalidad;
import com.bratanex.guia.restaurantes.lib.model.dictionaries.TipoViajero;
import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import com.bratanex.guia.restaurantes.lib.model.generic.Localidad;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Experiencia extends RealmObject {

    /**
     * Realm identifies stored Experiencia records by this value, so each stored record needs a
     * distinct id.
     */
    @PrimaryKey
    private int id;

    /**
     * Kept as a raw string; nothing here parses or compares it as a date.
     */
    private String fecha_actualizacion;

    /**
     * Without the private modifier, this field and direccion, descripcion and url can also be
     * reached directly by classes in this package.
     */
    String nombre;

    private Imagen imagen;

    /**
     * Numeric key of the parent grouping; the supercategoria string beside it holds its label, and
     * the two are set independently, so callers keep them in step.
     */
    private int supercategoria_id;

    private String supercategoria;

    private int categoria_id;

    private String categoria;

    /**
     * Relations to dictionary records; Realm stores references, so one Edad object can be shared
     * by many experiences.
     */
    private RealmList<Edad> edad;

    private RealmList<Localidad> localidades;

    /**
     * A single string; this class does not split it into latitude and longitude.
     */
    private String coords;

    String direccion;

    String descripcion;

    String url;

    private RealmList<Temporalidad> temporalidad;

    private RealmList<TipoViajero> tipo_viajero;

    private RealmList<Presupuesto> presupuesto;

    /**
     * Only edad gets an empty list, so getEdad on a fresh object returns an empty list while
     * getLocalidades, getTemporalidad, getTipo_viajero and getPresupuesto return null until their
     * setters run.
     */
    public Experiencia() {
        edad = new RealmList<>();
    }

    public String getFecha_actualizacion() {
        return fecha_actualizacion;
    }

    public void setFecha_actualizacion(String fecha_actualizacion) {
        this.fecha_actualizacion = fecha_actualizacion;
    }

    public int getSupercategoria_id() {
        return supercategoria_id;
    }

    public void setSupercategoria_id(int supercategoria_id) {
        this.supercategoria_id = supercategoria_id;
    }

    public String getSupercategoria() {
        return supercategoria;
    }

    public void setSupercategoria(String supercategoria) {
        this.supercategoria = supercategoria;
    }

    public int getCategoria_id() {
        return categoria_id;
    }

    public void setCategoria_id(int categoria_id) {
        this.categoria_id = categoria_id;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    /**
     * Returns the live list, so adding to it changes this object's ages directly.
     */
    public RealmList<Edad> getEdad() {
        return edad;
    }

    /**
     * Replaces the whole list, including the empty one from the constructor; passing null makes
     * getEdad return null.
     */
    public void setEdad(RealmList<Edad> edad) {
        this.edad = edad;
    }

    public RealmList<Localidad> getLocalidades() {
        return localidades;
    }

    public void setLocalidades(RealmList<Localidad> localidades) {
        this.localidades = localidades;
    }

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RealmList<Temporalidad> getTemporalidad() {
        return temporalidad;
    }

    public void setTemporalidad(RealmList<Temporalidad> temporalidad) {
        this.temporalidad = temporalidad;
    }

    public RealmList<TipoViajero> getTipo_viajero() {
        return tipo_viajero;
    }

    public void setTipo_viajero(RealmList<TipoViajero> tipo_viajero) {
        this.tipo_viajero = tipo_viajero;
    }

    public RealmList<Presupuesto> getPresupuesto() {
        return presupuesto;
    }

    public void setPresupuesto(RealmList<Presupuesto> presupuesto) {
        this.presupuesto = presupuesto;
    }

    /**
     * Returns the linked Imagen itself, so a change made to it affects every record that points at
     * the same image.
     */
    public Imagen getImagen() {
        return imagen;
    }

    public void setImagen(Imagen imagen) {
        this.imagen = imagen;
    }
}
