package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Category of the dictionaries. The JSON key "super" is renamed to supercategoria before import,
 * and an entry without id gets -1.
 */
public class Categoria extends RealmObject {

    Integer id;
    int supercategoria;
    String category;
    String image_url;

    public Categoria() {
    }

    public Integer getId() {
        return id;
    }

    public int getSupercategoria() {
        return supercategoria;
    }

    public String getCategory() {
        return category;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * Decimal text of id for callers that need a string; a null id gives "null".
     */
    public String getIdAsString() {
        return String.valueOf(id);
    }
}
