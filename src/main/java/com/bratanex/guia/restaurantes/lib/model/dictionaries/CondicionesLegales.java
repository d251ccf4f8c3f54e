package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * URLs of the legal terms, one per language.
 */
public class CondicionesLegales extends RealmObject {

    String es;
    String en;

    public CondicionesLegales() {
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
