package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Restaurant service entry of the dictionaries; the id is the service key (e.g. "terraza").
 */
public class ServicioRestaurante extends RealmObject {

    String id;
    String value;
    String icon;

    public ServicioRestaurante() {
    }

    public String getIcon() {
        return icon;
    }
}
