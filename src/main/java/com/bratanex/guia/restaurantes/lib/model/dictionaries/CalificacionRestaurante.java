package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Restaurant rating entry of the dictionaries; the id is text.
 */
public class CalificacionRestaurante extends RealmObject {

    String id;
    String value;

    public CalificacionRestaurante() {
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
