package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Age range entry of the dictionaries.
 */
public class Edad extends RealmObject {

    int id;
    String value;

    public Edad() {
    }
}
