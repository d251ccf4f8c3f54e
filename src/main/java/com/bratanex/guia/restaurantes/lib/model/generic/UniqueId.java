/*
 * Realm row holding one text id as its primary key, so any stored id appears in at most one row.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The installation id, created once and kept.
 */
public class UniqueId extends RealmObject {

    @PrimaryKey String id;

    public UniqueId() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
