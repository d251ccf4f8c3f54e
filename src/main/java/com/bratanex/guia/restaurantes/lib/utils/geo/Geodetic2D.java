/*
 * Immutable point on the globe that pairs a latitude Angle with a longitude Angle.
 */
package com.bratanex.guia.restaurantes.lib.utils.geo;

/**
 * Immutable position on the globe: latitude and longitude.
 */
public class Geodetic2D {

    public final Angle _latitude;
    public final Angle _longitude;

    public Geodetic2D(final Angle latitude, final Angle longitude) {
        _latitude = latitude;
        _longitude = longitude;
    }

    /**
     * For example, fromDegrees(40, -3) keeps 40 and -3 degrees together with their radians.
     */
    public static Geodetic2D fromDegrees(final double latitude, final double longitude) {
        return new Geodetic2D(Angle.fromDegrees(latitude), Angle.fromDegrees(longitude));
    }

    @Override
    public String toString() {
        // Uses Angle.toString, so the example point prints as "(lat=40.0d, lon=-3.0d)".
        return "(lat=" + _latitude + ", lon=" + _longitude + ")";
    }
}
