package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Direct booking entry of the dictionaries; the id is text.
 */
public class ReservaDirecta extends RealmObject {

    String id;
    String value;

    public ReservaDirecta() {
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
