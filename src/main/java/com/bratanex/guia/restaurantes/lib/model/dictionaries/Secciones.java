/*
 * Realm object for a section that pairs a display value and a slug with an integer supercategoria.
 * It uses plain accessors only.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class Secciones extends RealmObject {

    /**
     * Here supercategoria is an int, while Supracategoria stores it as a String.
     */
    int supercategoria;
    String value;
    String slug;

    public Secciones() {
    }

    public int getSupercategoria() {
        return supercategoria;
    }

    public void setSupercategoria(int supercategoria) {
        this.supercategoria = supercategoria;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
