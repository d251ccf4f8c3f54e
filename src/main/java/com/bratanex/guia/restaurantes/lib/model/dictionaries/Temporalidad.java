package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Season entry of the dictionaries.
 */
public class Temporalidad extends RealmObject {

    int id;
    String value;

    public Temporalidad() {
    }
}
