package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Special menu entry of the dictionaries; the id is text.
 */
public class MenusEspeciales extends RealmObject {

    String id;
    String value;

    public MenusEspeciales() {
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
