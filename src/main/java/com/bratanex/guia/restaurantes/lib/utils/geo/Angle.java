package com.bratanex.guia.restaurantes.lib.utils.geo;

/**
 * Immutable angle that keeps both its degrees and its radians.
 */
public class Angle {

    public final double _degrees;
    public final double _radians;

    private Angle(final double degrees, final double radians) {
        _degrees = degrees;
        _radians = radians;
    }

    public static Angle fromDegrees(final double degrees) {
        return new Angle(degrees, Math.toRadians(degrees));
    }

    public static Angle fromRadians(final double radians) {
        return new Angle(Math.toDegrees(radians), radians);
    }

    /**
     * The angle at fraction alpha of the way from 'from' to 'to': 0 gives from, 1 gives to.
     */
    public static Angle linearInterpolation(final Angle from, final Angle to, final double alpha) {
        return fromRadians(from._radians + (to._radians - from._radians) * alpha);
    }

    @Override
    public String toString() {
        return _degrees + "d";
    }
}
