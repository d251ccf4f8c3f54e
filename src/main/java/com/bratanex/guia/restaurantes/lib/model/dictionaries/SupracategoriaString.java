/*
 * Realm object with the same fields as Supracategoria, except that the id is stored as a String.
 * It has plain accessors and no conversion between the two types.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class SupracategoriaString extends RealmObject {

    String id;
    String supercategoria;
    String slug;

    public SupracategoriaString() {
    }

    public String getSupercategoria() {
        return supercategoria;
    }

    public void setSupercategoria(String supercategoria) {
        this.supercategoria = supercategoria;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
