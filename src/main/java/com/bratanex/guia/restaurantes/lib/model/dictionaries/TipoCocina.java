/*
 * Realm object for a cuisine type, which carries its own id and name plus the id and name of the
 * cuisine group it belongs to. The group name is stored next to the group id and is not derived
 * from it.
 */
package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

public class TipoCocina extends RealmObject {

    int id;
    String grupo_cocina_name;
    String name;
    int grupo_cocina_id;

    public TipoCocina() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGrupo_cocina_name() {
        return grupo_cocina_name;
    }

    public void setGrupo_cocina_name(String grupo_cocina_name) {
        this.grupo_cocina_name = grupo_cocina_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGrupo_cocina_id() {
        return grupo_cocina_id;
    }

    public void setGrupo_cocina_id(int grupo_cocina_id) {
        this.grupo_cocina_id = grupo_cocina_id;
    }
}
