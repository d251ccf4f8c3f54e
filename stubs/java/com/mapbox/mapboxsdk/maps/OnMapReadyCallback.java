// Stand-in for the Mapbox maps SDK OnMapReadyCallback: told when the map of a MapView can be used.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
