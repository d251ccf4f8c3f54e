// Stand-in for the Mapbox maps SDK CameraUpdate: a change of the camera, worked out against a map.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
