/*
 * Realm record summarising live events for one slug: the newest date as a raw string, an event
 * count and a supercategory name.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EventosVivos extends RealmObject{
    /**
     * slug is the primary key, so saving a record with an existing slug replaces that slug's count
     * and date.
     */
    @PrimaryKey
    private String slug;
    private String latest_date;
    private int count;
    private String supercategoria;

    public EventosVivos() {
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getLatest_date() {
        return latest_date;
    }

    public void setLatest_date(String latest_date) {
        this.latest_date = latest_date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSupercategoria() {
        return supercategoria;
    }

    public void setSupercategoria(String supercategoria) {
        this.supercategoria = supercategoria;
    }
}
