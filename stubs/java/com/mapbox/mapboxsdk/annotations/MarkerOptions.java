// Stand-in for the Mapbox maps SDK MarkerOptions: builds a plain Marker.
package com.mapbox.mapboxsdk.annotations;

import android.os.Parcel;

public final class MarkerOptions extends BaseMarkerOptions<Marker, MarkerOptions> {

    @Override
    public MarkerOptions getThis() {
        return this;
    }

    @Override
    public Marker getMarker() {
        if (position == null) {
            throw new IllegalStateException("Invalid marker: position is not set");
        }
        return new Marker(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the position's two coordinates are written (0 when unset), not the icon or title
        // the Mapbox class parcels.
        out.writeDouble(position == null ? 0 : position.getLatitude());
        out.writeDouble(position == null ? 0 : position.getLongitude());
    }
}
