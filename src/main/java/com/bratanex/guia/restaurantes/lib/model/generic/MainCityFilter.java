package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;

/**
 * A main city offered as a place filter: its locality id, name and picture.
 */
public class MainCityFilter extends RealmObject {

    String id;
    String value;
    String image_url;

    public MainCityFilter() {
    }

    public String getValue() {
        return value;
    }

    public MainCityFilter(String id, String value, String image_url) {
        this.id = id;
        this.value = value;
        this.image_url = image_url;
    }
}
