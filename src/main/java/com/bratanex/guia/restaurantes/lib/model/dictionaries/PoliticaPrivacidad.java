/*
 * Realm object that holds one privacy-policy text in Spanish and English through public fields and
 * matching accessors.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class PoliticaPrivacidad extends RealmObject {

    public String es;

    public String en;

    public PoliticaPrivacidad() {
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
