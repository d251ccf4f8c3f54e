package com.bratanex.guia.restaurantes.lib.model.dictionaries;

import io.realm.RealmObject;

/**
 * One day of a restaurant timetable: the day label and its hour ranges, one per line.
 */
public class HorarioRestauranteDias extends RealmObject {

    String dias;
    String horas;

    public HorarioRestauranteDias() {
    }

    public String getDias() {
        return dias;
    }

    public void setDias(String dias) {
        this.dias = dias;
    }

    public String getHoras() {
        return horas;
    }

    public void setHoras(String horas) {
        this.horas = horas;
    }
}
