/*
 * Holds one listing's display data (name, image, category, description, address, price and linked
 * localities) as a Realm-persisted object. Every method but getPosition stores or returns a field
 * unchanged; getPosition turns the "latitude,longitude" coords string into a Position.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Source extends RealmObject{

    String nombre;

    Imagen imagen ;

    String fallback_image ;

    String supercategoria ;

    String categoria ;

    int categoria_id ;

    String descripcion ;

    String coords ;

    String url ;

    String direccion ;

    /**
     * To-many link to Localidad objects held in a Realm list.
     */
    private RealmList<Localidad> localidades;

    String soles ;

    int precio_medio;

    /**
     * Because nombre starts as an empty string, a new, unfilled Source returns "" rather than null
     * from getNombre. Realm also needs this public no-argument constructor.
     */
    public Source() {
        this.nombre ="";
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Imagen getImagen() {
        return imagen;
    }

    public void setImagen(Imagen imagen) {
        this.imagen = imagen;
    }

    public String getFallback_image() {
        return fallback_image;
    }

    public void setFallback_image(String fallback_image) {
        this.fallback_image = fallback_image;
    }

    public String getSupercategoria() {
        return supercategoria;
    }

    public void setSupercategoria(String supercategoria) {
        this.supercategoria = supercategoria;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public int getCategoria_id() {
        return categoria_id;
    }

    public void setCategoria_id(int categoria_id) {
        this.categoria_id = categoria_id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public RealmList<Localidad> getLocalidades() {
        return localidades;
    }

    public void setLocalidades(RealmList<Localidad> localidades) {
        this.localidades = localidades;
    }

    /**
     * Parses on every call with nothing cached, so a changed coords value takes effect at once.
     */
    public Position getPosition(){
        return parseCoords(this.coords);
    }

    /**
     * Expects "latitude,longitude": "40.42,-3.70" gives Position(40.42, -3.70). Parts after the
     * second are ignored, and parseDouble tolerates surrounding spaces.
     */
    private Position parseCoords(String coords){
        // A null coords throws NullPointerException, a string with no comma throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        String[] latlong =  coords.split(",");
        double latitude = Double.parseDouble(latlong[0]);
        double longitude = Double.parseDouble(latlong[1]);
        return new Position(latitude, longitude);
    }

    public String getSoles() {
        return soles;
    }

    public void setSoles(String soles) {
        this.soles = soles;
    }

    public int getPrecio_medio() {
        return precio_medio;
    }

    public void setPrecio_medio(int precio_medio) {
        this.precio_medio = precio_medio;
    }
}
