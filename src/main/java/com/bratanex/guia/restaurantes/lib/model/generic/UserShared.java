/*
 * Realm-persisted public profile of another user, keyed by uid and holding photo, email and name.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserShared extends RealmObject {

    /**
     * Primary key: one UserShared row per uid.
     */
    @PrimaryKey
    String uid;
    String photo;
    String email;
    String nombre;

    /**
     * Only email and nombre default to empty strings; uid and photo stay null until their setters
     * are called.
     */
    public UserShared()
    {
        this.email = "";
        this.nombre ="";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
