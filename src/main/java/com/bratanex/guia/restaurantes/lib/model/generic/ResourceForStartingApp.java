package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;

/**
 * A resource or article asked for by a link; opened once by the discover screen, then deleted.
 */
public class ResourceForStartingApp extends RealmObject {

    String type;
    String url;
    String id;

    public ResourceForStartingApp() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
