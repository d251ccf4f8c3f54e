/*
 * Latitude/longitude box built from two corners. Its spans and centre are computed once in the
 * constructor from the corners' radians, so reading them later costs nothing.
 */
package com.bratanex.guia.restaurantes.lib.utils.geo;

/**
 * Immutable latitude/longitude box, from its lower (south-west) corner to its upper (north-east)
 * corner.
 */
public class Sector {

    /**
     * Whole globe: spans of 180 and 360 degrees, and centre (0, 0).
     */
    public static final Sector FULL_SPHERE = fromDegrees(-90, -180, 90, 180);

    public final Geodetic2D _lower;
    public final Geodetic2D _upper;
    public final Geodetic2D _center;
    public final Angle _deltaLatitude;
    public final Angle _deltaLongitude;

    public Sector(final Geodetic2D lower, final Geodetic2D upper) {
        _lower = lower;
        _upper = upper;
        // Upper minus lower, so the span is negative if the corners are given the other way round.
        _deltaLatitude = Angle.fromRadians(upper._latitude._radians - lower._latitude._radians);
        _deltaLongitude = Angle.fromRadians(upper._longitude._radians - lower._longitude._radians);
        // The centre is each coordinate halfway between the corners; for example, latitudes 40 and
        // 42 give 41.
        _center = new Geodetic2D(Angle.linearInterpolation(lower._latitude, upper._latitude, 0.5),
                Angle.linearInterpolation(lower._longitude, upper._longitude, 0.5));
    }

    public static Sector fromDegrees(final double lowerLatitude, final double lowerLongitude,
                                     final double upperLatitude, final double upperLongitude) {
        return new Sector(Geodetic2D.fromDegrees(lowerLatitude, lowerLongitude),
                Geodetic2D.fromDegrees(upperLatitude, upperLongitude));
    }

    @Override
    public String toString() {
        return "[Sector lower=" + _lower + ", upper=" + _upper + "]";
    }
}
