/*
 * Stores a single integer temperature as a Realm-persisted object with a plain getter and setter.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;

public class Temperatura extends RealmObject{

    int temperatura;

    public int getTemperatura() {
        return temperatura;
    }

    public void setTemperatura(int temperatura) {
        this.temperatura = temperatura;
    }
}
