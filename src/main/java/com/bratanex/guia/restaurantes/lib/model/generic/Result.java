package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;

import io.realm.RealmList;
import io.realm.RealmObject;

/*
    count de resource
    category_id para relacionar los resource con categorias (rrtt) para pintar por categoria
    row: array de objetos de tipo Resource
*/
public class Result extends RealmObject {

    /**
     * Stored as received. Nothing here keeps count equal to row.size(), so either may be used to
     * size a category.
     */
    int count;
    int category_id;
    RealmList<Resource> row;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public RealmList<Resource> getRow() {
        return row;
    }

    public void setRow(RealmList<Resource> row) {
        this.row = row;
    }

}
