/*
 * Realm-persisted record that holds a single reservation URL, read and written through a plain
 * getter and setter with no checks.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt.Extended;

import io.realm.RealmObject;

/**
 * ElTenedor Class
 *
 */
public class ElTenedor extends RealmObject {
    String reservation_URL;

    public String getReservation_URL() {
        return reservation_URL;
    }

    public void setReservation_URL(String reservation_URL) {
        this.reservation_URL = reservation_URL;
    }
}
