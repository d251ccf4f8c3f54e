// Stand-in for the Mapbox maps SDK CameraUpdateFactory: camera moves to a point, to a box, or to a zoom level.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {

    private static final double TILE_SIZE = 512;
    private static final double MAX_ZOOM = 22;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
                return new CameraPosition(latLng, mapboxMap.getCameraPosition().zoom);
            }
        };
    }

    public static CameraUpdate zoomTo(final double zoom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
                return new CameraPosition(mapboxMap.getCameraPosition().target, zoom);
            }
        };
    }

    /** Centres the box and takes the largest zoom at which it fits the map, less padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
                // The zoom comes from a Mercator fit on 512-pixel tiles rather than the native
                // map: 1024 px of width over a 90° span gives log2(1024*360/(512*90)) = 3. Before
                // layout the width and height clamp to 1, so the zoom falls to 0.
                double width = Math.max(1, mapboxMap.getWidth() - 2 * padding);
                double height = Math.max(1, mapboxMap.getHeight() - 2 * padding);
                double lonSpan = Math.max(1e-9, bounds.getLongitudeSpan());
                double ySpan = Math.max(1e-9, mercatorY(bounds.getLatNorth()) - mercatorY(bounds.getLatSouth()));
                double zoomX = log2(width * 360 / (TILE_SIZE * lonSpan));
                double zoomY = log2(height * 2 * Math.PI / (TILE_SIZE * ySpan));
                double zoom = Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
                return new CameraPosition(bounds.getCenter(), zoom);
            }
        };
    }

    private static double mercatorY(double latitude) {
        double lat = Math.max(-85.05, Math.min(85.05, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
