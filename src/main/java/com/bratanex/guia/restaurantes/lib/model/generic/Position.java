/*
 * Stores a latitude/longitude pair as a Realm object, built either from two doubles or from
 * "lat,lon" text, with equality and hashing based on both coordinates.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import io.realm.RealmObject;

/**
 * Clase que almacena una posicion (latitud, longitud)
 */

public class Position extends RealmObject {

    @Override
    public String toString() {
        return "Position:LAT:"+lat+",LON"+lon;
    }

    private double lat;
    private double lon;

    public Position() {
    }

    public Position(double latitud, double lon) {
        this.lat = latitud;
        this.lon = lon;
    }

    public Position(String fullString){
        // formato "lat,lon"
        lat = Double.parseDouble(fullString.substring(0, fullString.indexOf(",")));
        // Both halves are split at the first comma, so "40.4,-3.7" gives lat 40.4 and lon -3.7;
        // text without a comma makes indexOf return -1, and the latitude substring throws.
        lon = Double.parseDouble(fullString.substring(fullString.indexOf(",")+1,fullString.length()));
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lan) {
        this.lon = lan;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Position position = (Position) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(position.lat, lat) != 0) return false;
        if (Double.compare(position.lon, lon) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each coordinate's 64 bits are folded into 32 by XOR of the high and low halves, then
        // combined with the usual factor of 31.
        temp = Double.doubleToLongBits(lat);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
