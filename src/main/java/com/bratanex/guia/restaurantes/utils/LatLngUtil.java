/*
 * Converts the app's location types (Android Location, the app's Position and a trip destination's
 * position) into Mapbox LatLng and Mapbox services Position objects, and derives a bounding box
 * over a list of positions. getSector builds on getBounds and passes the box's south, west, north
 * and east edges to Sector.fromDegrees. The single-value converters return null for null input,
 * while the list converters dereference every element they are given.
 */
package com.bratanex.guia.restaurantes.utils;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.bratanex.guia.restaurantes.lib.model.generic.Position;
import com.bratanex.guia.restaurantes.lib.model.trip.PlanDestino;
import com.bratanex.guia.restaurantes.lib.utils.geo.Sector;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LatLngUtil {

    public static LatLng fromLocation(final Location location) {
        if (location == null) {
            return null;
        } else {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    public static LatLng fromPosition(final Position position) {
        if (position == null) {
            return null;
        } else {
            return new LatLng(position.getLat(), position.getLon());
        }
    }

    /**
     * Mapbox services positions take longitude before latitude, hence the lon, lat argument order;
     * the result keeps the order of places.
     */
    public static List<com.mapbox.services.commons.models.Position> fromPlacesToMapboxPositions(ArrayList<PlanDestino> places) {

        List<com.mapbox.services.commons.models.Position> mapboxPositions = new ArrayList();
        for (PlanDestino planDestino: places){
            mapboxPositions.add(com.mapbox.services.commons.models.Position.fromCoordinates(planDestino.getPosition().getLon(),planDestino.getPosition().getLat()));
        }

        return mapboxPositions;
    }

    /**
     * Same lon, lat ordering as above, applied to stored positions in list order.
     */
    public static List<com.mapbox.services.commons.models.Position> toMapboxPositions(RealmList<Position> positions){
        List<com.mapbox.services.commons.models.Position> mapboxPositions = new ArrayList();
        for (Position position: positions){
            mapboxPositions.add(com.mapbox.services.commons.models.Position.fromCoordinates(position.getLon(),position.getLat()));
        }

        return mapboxPositions;
    }

    /**
     * Inherits getBounds's deduplication and single-point padding, so one position still gives a
     * sector with some width and height.
     */
    public static Sector getSector(RealmList<Position> positions) {
        LatLngBounds bounds = getBounds(positions);

        return Sector.fromDegrees(bounds.getLatSouth(), bounds.getLonWest(),
                bounds.getLatNorth(), bounds.getLonEast());
    }

    public static LatLngBounds getBounds(RealmList<Position> positions) {
        // The HashSet merges only positions that Position's equals and hashCode treat as equal;
        // losing the list order here does not matter for a min/max scan.
        List<Position> positionsAux = new ArrayList<>(new HashSet<Position>(positions));
        // The maxima start at the lowest possible values and the minima at the highest, so the
        // first point replaces all four.
        double lat_max = -90;
        double lon_max = -180;
        double lat_min = 90;
        double lon_min = 180;

        // A single point gets two neighbours so the bounds are not empty
        if (positionsAux.size() == 1) {
            // Example: a lone point at (40.0, -3.0) gains (40.1, -3.1) and (39.9, -2.9), giving a
            // box from 39.9 to 40.1 latitude and -3.1 to -2.9 longitude; reading positions.get(0)
            // works because every entry collapsed into that one point.
            positionsAux.add(new Position(positions.get(0).getLat() + 0.1,
                    positions.get(0).getLon() - 0.1));
            positionsAux.add(new Position(positions.get(0).getLat() - 0.1,
                    positions.get(0).getLon() + 0.1));
        }

        for (Position p : positionsAux) {
            if (lat_max < p.getLat()) {
                lat_max = p.getLat();
            }
            if (lon_min > p.getLon()) {
                lon_min = p.getLon();
            }
            if (lon_max < p.getLon()) {
                lon_max = p.getLon();
            }
            if (lat_min > p.getLat()) {
                lat_min = p.getLat();
            }
        }
        // With an empty list the loop never runs, so these corners stay at (-90, -180) and (90,
        // 180).
        LatLng[] latLngs = new LatLng[]{new LatLng(lat_max, lon_max), new LatLng(lat_min, lon_min)};
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(latLngs[0])
                .include(latLngs[1])
                .build();

        return bounds;
    }
}
