package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;

/**
 * Realm record pairing a name with numeric id and category id held as doubles. It declares no
 * primary key, so Realm cannot match rows by id.
 */
public class Calificacion extends RealmObject{
    private double category_id;
    private String name;
    private double id;

    public Calificacion() {
    }

    public double getCategory_id() {
        return category_id;
    }

    public void setCategory_id(double category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }
}
