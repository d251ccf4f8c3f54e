/*
 * Realm object for a top-level category, with an integer id, a slug and a supercategoria name; it
 * also offers the id in text form.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class Supracategoria extends RealmObject {

    int id;
    String slug;
    String supercategoria;

    public Supracategoria() {
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Converts the int id with String.valueOf, so the default id 0 gives "0" and not an empty
     * string.
     */
    public String getIdAsString() {
        return String.valueOf(id);
    }

    public String getSupercategoria() {
        return supercategoria;
    }

    public void setSupercategoria(String supercategoria) {
        this.supercategoria = supercategoria;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
