// Stand-in for the Mapbox maps SDK UiSettings: keeps the compass, logo and attribution settings.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    private boolean compassEnabled = true;
    private int compassGravity;
    private boolean logoEnabled = true;
    private boolean attributionEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public void setCompassGravity(int gravity) {
        this.compassGravity = gravity;
    }

    /**
     * Ignored here; Mapbox uses these margins to place the compass.
     */
    public void setCompassMargins(int left, int top, int right, int bottom) {
    }

    public void setLogoEnabled(boolean logoEnabled) {
        this.logoEnabled = logoEnabled;
    }

    public void setAttributionEnabled(boolean attributionEnabled) {
        this.attributionEnabled = attributionEnabled;
    }
}
