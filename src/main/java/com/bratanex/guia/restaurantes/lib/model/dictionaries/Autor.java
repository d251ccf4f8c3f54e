package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import com.bratanex.guia.restaurantes.lib.model.generic.Imagen;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Author of an article (text or photos), keyed by name so the same author is stored once. The
 * discover rows import authors as {autor, nombre}, both holding the name.
 */
public class Autor extends RealmObject {

    @PrimaryKey String nombre;
    String autor;
    Imagen imagen;

    public Autor() {
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setImagen(Imagen imagen) {
        this.imagen = imagen;
    }
}
