/*
 * Realm-persisted grape entry holding three free-text values, each with a plain getter and setter.
 */
package com.bratanex.guia.restaurantes.lib.model.rrtt.Extended;

import io.realm.RealmObject;

/**
 * Uva Class
 *
 */
public class Uva extends RealmObject {
    private String uva;
    private String variedad;
    /**
     * The percentage is stored as a String, so nothing here parses it or checks its range.
     */
    private String porcentaje;

    public String getUva() {
        return uva;
    }

    public void setUva(String uva) {
        this.uva = uva;
    }

    public String getVariedad() {
        return variedad;
    }

    public void setVariedad(String variedad) {
        this.variedad = variedad;
    }

    public String getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(String porcentaje) {
        this.porcentaje = porcentaje;
    }
}
