package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Entry of the dictionaries marking resources bookable through the table-booking partner.
 */
public class EsDeEltenedor extends RealmObject {

    String id;
    String value;

    public EsDeEltenedor() {
    }
}
