/*
 * Holds one autocomplete suggestion. It carries the display text, flags marking a supercategoria,
 * a user trips city or a result, related ids, a type and category, a locality and coordinates. It
 * is a plain object, not a Realm model, and is filled either by the full constructor or by the
 * empty one plus setters.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

@SuppressWarnings("unused")
public class ItemAutocomplete {

    String text;
    /**
     * No setter exists for this flag or for userTripsCity, so both are fixed once the item is
     * built.
     */
    boolean supercategoria;
    String supercategoria_id;
    boolean userTripsCity;
    String categoria_id;
    String resource_id;
    boolean result;
    /**
     * type, categoriaRecurso and categoria_id are likewise set only through the constructor: they
     * have getters but no setters.
     */
    String type;
    String categoriaRecurso;
    String localidad;
    String coords;

    public String getCoords() {
        return coords;
    }

    public void setCoords(String coords) {
        this.coords = coords;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getCategoria_id() {
        return categoria_id;
    }

    /**
     * Parameters map by position: categoria sets the supercategoria flag. Several String and boolean
     * parameters sit next to each other, so swapped arguments still compile.
     */
    public ItemAutocomplete(String text, boolean categoria, boolean userTripsCity, String supercategoria_id, String categoria_id, boolean result, String resource_id, String type, String categoriaRecurso, String localidad, String coords) {
        this.text = text;
        this.supercategoria = categoria;
        this.userTripsCity = userTripsCity;
        this.supercategoria_id = supercategoria_id;
        this.categoria_id = categoria_id;
        this.result = result;
        this.resource_id = resource_id;
        this.type = type;
        this.categoriaRecurso = categoriaRecurso;
        this.localidad = localidad;
        this.coords = coords;
    }

    /**
     * Leaves every String null and every flag false, so callers who use it must set whatever they
     * later read.
     */
    public ItemAutocomplete() {
    }

    public String getText() {
        return text;
    }

    public boolean isSupercategoria() {
        return supercategoria;
    }

    public boolean isUserTripsCity() {
        return userTripsCity;
    }

    public String getSupercategoria_id() {
        return supercategoria_id;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCategoriaRecurso() {
        return categoriaRecurso;
    }

    public String getLocalidad() {
        return localidad;
    }

    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    public void setSupercategoria_id(String supercategoria_id) {
        this.supercategoria_id = supercategoria_id;
    }
}
