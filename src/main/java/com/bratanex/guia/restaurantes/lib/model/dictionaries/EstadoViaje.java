package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Trip state entry of the dictionaries.
 */
public class EstadoViaje extends RealmObject {

    int id;
    String value;

    public EstadoViaje() {
    }
}
