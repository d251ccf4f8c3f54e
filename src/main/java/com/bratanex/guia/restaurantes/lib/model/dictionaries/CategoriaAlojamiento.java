/*
 * Realm row that pairs a numeric lodging-category id with its label; an id never set reads as 0.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Lodging category entry of the dictionaries.
 */
public class CategoriaAlojamiento extends RealmObject {

    int id;
    String value;

    public CategoriaAlojamiento() {
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
