/*
 * Realm object pairing an integer id with a cielo string, using plain accessors.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class Tiempo extends RealmObject {
    int id;
    String cielo;

    public Tiempo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCielo() {
        return cielo;
    }

    public void setCielo(String cielo) {
        this.cielo = cielo;
    }
}
