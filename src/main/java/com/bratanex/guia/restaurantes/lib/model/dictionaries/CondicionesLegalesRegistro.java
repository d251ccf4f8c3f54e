package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * URLs of the legal terms for registered users, one per language.
 */
public class CondicionesLegalesRegistro extends RealmObject {

    String es;
    String en;

    public CondicionesLegalesRegistro() {
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
