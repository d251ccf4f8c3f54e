/*
 * Holds one persisted weather record for Realm: an int key, a name, a Position and three lists,
 * one of Tiempo entries and two of Temperatura entries for minimum and maximum values. Each of
 * these is exposed through plain getters and setters that make no checks.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.dictionaries.Tiempo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Meteo  extends RealmObject
{
    /**
     * Primary key, so every stored Meteo needs a distinct id; an id that is never set is 0.
     */
    @PrimaryKey
    int id;
    public RealmList<Tiempo> getCielo()
    {
        return cielo;
    }

    public void setCielo(RealmList<Tiempo> cielo)
    {
        this.cielo = cielo;
    }

    RealmList<Tiempo> cielo;

    public RealmList<Temperatura> getT_min()
    {
        return t_min;
    }

    public void setT_min(RealmList<Temperatura> t_min)
    {
        this.t_min = t_min;
    }

    RealmList<Temperatura> t_min;

    public RealmList<Temperatura> getT_max()
    {
        return t_max;
    }

    public void setT_max(RealmList<Temperatura> t_max)
    {
        this.t_max = t_max;
    }

    RealmList<Temperatura> t_max;

    String nombre;
    public Position getPosition()
    {
        return position;
    }

    public void setPosition(Position position)
    {
        this.position = position;
    }

    Position position;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getNombre()
    {
        return nombre;
    }

    public void setNombre(String nombre)
    {
        this.nombre = nombre;
    }

    /**
     * Starts every list empty and creates a Position, so a fresh object can be filled with add
     * calls without null checks.
     */
    public Meteo()
    {
        cielo = new RealmList<>();
        t_min = new RealmList<>();
        t_max = new RealmList<>();
        position = new Position();
    }


}
