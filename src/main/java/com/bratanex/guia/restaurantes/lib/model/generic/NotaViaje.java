/*
 * Stores a note as a Realm object and turns part of it into a map for callers that want plain
 * key-value data.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

public class NotaViaje extends RealmObject {

    String id;
    String usuario;
    String texto;
    String nota_voz;
    /**
     * The key is plan, not id, so at most one stored note exists for each plan value.
     */
    @PrimaryKey
    String plan;

    public NotaViaje() {
    }

    /**
     * Copies only texto and nota_voz. Texto goes in even when it is null, but nota_voz only when
     * it is set, so texto "hola" with no voice note gives a one-entry map.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("texto", getTexto());
        if (getNota_voz() != null)
            result.put("nota_voz", getNota_voz());
        return result;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getNota_voz() {
        return nota_voz;
    }

    public void setNota_voz(String nota_voz) {
        this.nota_voz = nota_voz;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
