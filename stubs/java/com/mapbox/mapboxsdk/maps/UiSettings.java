// Stand-in for the Mapbox maps SDK UiSettings: keeps the compass, logo and attribution settings.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    private boolean compassEnabled = true;
    private int compassGravity;
    private final int[] compassMargins = new int[4];
    private boolean logoEnabled = true;
    private boolean attributionEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassGravity(int gravity) {
        this.compassGravity = gravity;
    }

    public int getCompassGravity() {
        return compassGravity;
    }

    public void setCompassMargins(int left, int top, int right, int bottom) {
        compassMargins[0] = left;
        compassMargins[1] = top;
        compassMargins[2] = right;
        compassMargins[3] = bottom;
    }

    public void setLogoEnabled(boolean logoEnabled) {
        this.logoEnabled = logoEnabled;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }

    public void setAttributionEnabled(boolean attributionEnabled) {
        this.attributionEnabled = attributionEnabled;
    }

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }
}
