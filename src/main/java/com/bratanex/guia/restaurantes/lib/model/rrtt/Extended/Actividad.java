package com.bratanex.guia.restaurantes.lib.model.rrtt.Extended;

import io.realm.RealmObject;

/**
 * An activity offered by a resource, from the "actividad" list of its extended info.
 */
public class Actividad extends RealmObject {

    String name;

    public Actividad() {
    }

    public String getName() {
        return name;
    }
}
