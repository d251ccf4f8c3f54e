/*
 * Realm row that pairs a numeric wine-group id with its label; an id never set reads as 0.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Wine group entry of the dictionaries.
 */
public class GrupoTipoVino extends RealmObject {

    int id;
    String value;

    public GrupoTipoVino() {
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
