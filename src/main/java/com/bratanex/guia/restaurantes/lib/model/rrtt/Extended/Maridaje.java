/*
 * Realm-persisted wrapper around one pairing text, exposed through a getter and a setter.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt.Extended;

import io.realm.RealmObject;

/**
 * Maridaje Class
 *
 */
public class Maridaje extends RealmObject {
    private String maridaje;

    public String getMaridaje() {
        return maridaje;
    }

    public void setMaridaje(String maridaje) {
        this.maridaje = maridaje;
    }
}
