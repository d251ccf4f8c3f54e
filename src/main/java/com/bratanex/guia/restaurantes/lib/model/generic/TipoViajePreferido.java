/*
 * Realm-persisted wrapper for one preferred travel-type string; User keeps these in a list
 * separate from its plain TipoViaje entries.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;

public class TipoViajePreferido extends RealmObject{

    String tipoViajePreferido;

    public TipoViajePreferido()
    {

    }

    public String getTipoViajePreferido() {
        return tipoViajePreferido;
    }

    public void setTipoViajePreferido(String tipoViajePreferido) {
        this.tipoViajePreferido = tipoViajePreferido;
    }
}
