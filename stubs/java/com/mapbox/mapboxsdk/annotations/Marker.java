// Stand-in for the Mapbox maps SDK Marker: a map point with an icon and a title.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {

    private LatLng position;
    private Icon icon;
    private String title;

    protected Marker(BaseMarkerOptions baseMarkerOptions) {
        position = baseMarkerOptions.position;
        icon = baseMarkerOptions.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Marker [position[" + position + "]]";
    }
}
