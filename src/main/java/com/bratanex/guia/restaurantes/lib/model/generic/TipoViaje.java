/*
 * Realm-persisted wrapper around one travel-type string, kept in lists such as the one held by
 * User.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;

public class TipoViaje extends RealmObject {
    String tipoViaje;

    public TipoViaje()
    {

    }

    public String getTipoViaje() {
        return tipoViaje;
    }

    public void setTipoViaje(String tipoViaje) {
        this.tipoViaje = tipoViaje;
    }
}
