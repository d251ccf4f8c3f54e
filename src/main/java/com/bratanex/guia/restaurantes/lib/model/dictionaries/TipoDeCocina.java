/*
 * Realm row that pairs a numeric cuisine-group id with its label; an id never set reads as 0.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Cuisine group entry of the dictionaries.
 */
public class TipoDeCocina extends RealmObject {

    int id;
    String value;

    public TipoDeCocina() {
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
