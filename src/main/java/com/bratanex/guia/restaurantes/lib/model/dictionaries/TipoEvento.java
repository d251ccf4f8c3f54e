package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Event type entry of the dictionaries.
 */
public class TipoEvento extends RealmObject {

    int id;
    String value;

    public TipoEvento() {
    }

    public String getValue() {
        return value;
    }
}
