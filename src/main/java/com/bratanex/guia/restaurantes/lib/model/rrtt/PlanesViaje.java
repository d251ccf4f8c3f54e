/*
 * Realm record that groups a list of Resource items under one trip number. The record has no
 * primary key, so the trip number is not forced to be unique.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PlanesViaje extends RealmObject {

    /**
     * Starts null until setItems runs.
     */
    RealmList<Resource> items;

    int viaje_id;

    public RealmList<Resource> getItems() {
        return items;
    }

    public void setItems(RealmList<Resource> items) {
        this.items = items;
    }

    public int getViaje_id() {
        return viaje_id;
    }

    public void setViaje_id(int viaje_id) {
        this.viaje_id = viaje_id;
    }
}
