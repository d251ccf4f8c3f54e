// Stand-in for the Mapbox maps SDK Polyline: a line drawn on the map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

public final class Polyline {

    private final List<LatLng> points;
    private final int color;
    private final float width;

    Polyline(List<LatLng> points, int color, float width) {
        this.points = points;
        this.color = color;
        this.width = width;
    }
}
