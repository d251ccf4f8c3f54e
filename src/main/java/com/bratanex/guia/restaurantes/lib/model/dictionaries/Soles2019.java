package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Single flag row: value "true" selects the sun-rating design.
 */
public class Soles2019 extends RealmObject {

    String id;
    String value;

    public Soles2019() {
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
