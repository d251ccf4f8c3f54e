/*
 * Realm row for an event category: numeric id, category name, parent category number and label;
 * only the label has a getter.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * Event category entry of the dictionaries.
 */
public class CategoriaEvento extends RealmObject {

    int id;
    String category;
    int supercategoria;
    String value;

    public CategoriaEvento() {
    }

    public String getValue() {
        return value;
    }
}
