/*
 * Realm row that pairs a numeric autonomous-community id with its name; an id never set reads as
 * 0.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Autonomous community entry of the dictionaries.
 */
public class ComunidadesAutonomas extends RealmObject {

    int id;
    String value;

    public ComunidadesAutonomas() {
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
