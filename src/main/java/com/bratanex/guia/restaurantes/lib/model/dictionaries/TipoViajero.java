package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Traveller type entry of the dictionaries.
 */
public class TipoViajero extends RealmObject {

    int id;
    String value;

    public TipoViajero() {
    }
}
