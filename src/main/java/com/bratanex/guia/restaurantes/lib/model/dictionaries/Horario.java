package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * One opening period of an extended resource, as imported from its "horarios" list.
 */
public class Horario extends RealmObject {

    String fecha_inicio;
    String fecha_fin;

    public Horario() {
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }
}
