/*
 * Realm object that pairs an integer id with a valoracion string, using plain accessors.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class ValoracionPlan extends RealmObject {

    String valoracion;
    int id;

    /**
     * Starting valoracion at "" means a new instance returns an empty string, not null.
     */
    public ValoracionPlan() {
        this.valoracion = "";
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValoracion() {
        return valoracion;
    }

    public void setValoracion(String valoracion) {
        this.valoracion = valoracion;
    }
}
