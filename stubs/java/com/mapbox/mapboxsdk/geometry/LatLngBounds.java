// Stand-in for the Mapbox maps SDK LatLngBounds: the box enclosing a set of LatLngs.
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

public class LatLngBounds {

    private final double latNorth;
    private final double lonEast;
    private final double latSouth;
    private final double lonWest;

    LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    public double getLatNorth() {
        return latNorth;
    }

    public double getLatSouth() {
        return latSouth;
    }

    public double getLonEast() {
        return lonEast;
    }

    public double getLonWest() {
        return lonWest;
    }

    public LatLng getCenter() {
        return new LatLng((latNorth + latSouth) / 2, (lonEast + lonWest) / 2);
    }

    public boolean contains(LatLng latLng) {
        return latLng.getLatitude() <= latNorth && latLng.getLatitude() >= latSouth
                && latLng.getLongitude() <= lonEast && latLng.getLongitude() >= lonWest;
    }

    public double getLongitudeSpan() {
        return Math.abs(lonEast - lonWest);
    }

    @Override
    public String toString() {
        return "N:" + latNorth + "; E:" + lonEast + "; S:" + latSouth + "; W:" + lonWest;
    }

    public static final class Builder {

        private final List<LatLng> latLngList = new ArrayList<>();

        public Builder include(LatLng latLng) {
            latLngList.add(latLng);
            return this;
        }

        public LatLngBounds build() {
            // Fewer than two points throw IllegalStateException here, where the Mapbox builder
            // throws its own InvalidLatLngBoundsException.
            if (latLngList.size() < 2) {
                throw new IllegalStateException("Cannot create a LatLngBounds from " + latLngList.size() + " items");
            }
            double north = -90, south = 90, east = -180, west = 180;
            for (LatLng p : latLngList) {
                north = Math.max(north, p.getLatitude());
                south = Math.min(south, p.getLatitude());
                east = Math.max(east, p.getLongitude());
                west = Math.min(west, p.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
