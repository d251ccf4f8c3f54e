package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Restaurant price range entry of the dictionaries; the id is text.
 */
public class PrecioRestaurante extends RealmObject {

    String id;
    String value;

    public PrecioRestaurante() {
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
