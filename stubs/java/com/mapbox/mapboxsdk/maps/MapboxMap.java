// Stand-in for the Mapbox maps SDK MapboxMap: keeps the style, markers, lines and camera the code sets
// (nothing is rendered) and hands markers to the click listener.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private String styleUrl;
    private OnMarkerClickListener onMarkerClickListener;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setStyle(String styleUrl) {
        this.styleUrl = styleUrl;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(BaseMarkerOptions markerOptions) {
        Marker marker = markerOptions.getMarker();
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        Polyline polyline = polylineOptions.getPolyline();
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    public void removeAnnotations() {
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    public void clear() {
        removeAnnotations();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
        mapView.invalidate();
    }

    /** Like the real map, the callback hears of the finished move after the call returns. */
    public void moveCamera(CameraUpdate update, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
        }
    }

    /** Width of the map in pixels (0 before layout). */
    public int getWidth() {
        return mapView.getWidth();
    }

    /** Height of the map in pixels (0 before layout). */
    public int getHeight() {
        return mapView.getHeight();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /**
     * What a tap on a marker does: the marker goes to the click listener. Returns whether the
     * listener handled it (false when there is no listener or the marker is not on this map).
     */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener == null || !markers.contains(marker)) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
