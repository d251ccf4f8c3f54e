/*
 * Converts latitude and longitude to normalized Web Mercator coordinates and back, either for the
 * whole sphere or relative to a given Sector. U is linear in longitude. Global V follows the
 * Mercator curve, is clamped to 0 and 1 near the poles, and grows northward. Sector V is 0 at the
 * sector's upper latitude and 1 at its lower one. The class keeps no state, so the single DEFAULT
 * instance can be shared.
 */
package com.bratanex.guia.restaurantes.lib.utils.geo.projection;

import com.bratanex.guia.restaurantes.lib.utils.geo.Angle;
import com.bratanex.guia.restaurantes.lib.utils.geo.Sector;

public class WebMercatorProjection extends Projection {
    public static final Projection DEFAULT = new WebMercatorProjection();

    private static final Sector GLOBAL_SECTOR = Sector.FULL_SPHERE;
    /**
     * Clamp bounds for getGlobalV: at these latitudes the Mercator formula itself reaches 0 and 1,
     * so the clamped V stays continuous within 0..1.
     */
    private static final double LOWER_LIMIT_DEGREES = -85.0511287798;
    private static final double UPPER_LIMIT_DEGREES = 85.0511287798;


    private WebMercatorProjection() {
    }


    @Override
    public double getU(final Sector sector, final Angle longitude) {
        // Fraction of the sector's longitude span measured from its lower edge; a sector from -10
        // to 10 degrees gives 0.5 for longitude 0 and 1.0 for longitude 10.
        return (longitude._radians - sector._lower._longitude._radians) / sector._deltaLongitude._radians;
    }

    @Override
    public double getV(final Sector sector, final Angle latitude) {
        final double globalV = getGlobalV(latitude);
        final double globalLower = getGlobalV(sector._lower._latitude);
        final double globalUpper = getGlobalV(sector._upper._latitude);
        // Normalized so the upper latitude maps to 0 and the lower to 1. With upper at global 0.6
        // and lower at 0.5, a latitude at global 0.55 gives (0.55 - 0.6) / (0.5 - 0.6) = 0.5.
        return (globalV - globalUpper) / (globalLower - globalUpper);
    }

    @Override
    public double getGlobalU(final Angle longitude) {
        return (longitude._radians - GLOBAL_SECTOR._lower._longitude._radians) / GLOBAL_SECTOR._deltaLongitude._radians;
    }

    @Override
    public double getGlobalV(final Angle latitude) {
        if (latitude._degrees >= UPPER_LIMIT_DEGREES) {
            return 1.0;
        }
        if (latitude._degrees <= LOWER_LIMIT_DEGREES) {
            return 0.0;
        }
        double sin = Math.sin(latitude._radians);
        // Mercator y in its half-log form, scaled by 1/(4π) and shifted by 0.5. At the equator sin
        // is 0, the log of 1 is 0, and the result is 0.5.
        return 0.5 + Math.log((1 + sin) / (1 - sin)) / (4d * Math.PI);
    }

    @Override
    public Angle toLatitude(final double globalV) {
        // Inverse of getGlobalV without clamping: 0.5 gives π/2 - 2·atan(1) = 0 radians, and
        // values outside 0..1 give latitudes beyond the clamp bounds.
        return Angle.fromRadians(Math.PI / 2 - 2 * Math.atan(Math.exp(-2d * Math.PI * (globalV - 0.5))));
    }

    @Override
    public Angle toLongitude(final double globalU) {
        // Inverse of getGlobalU: 0 gives the full sphere's lower longitude, 1 its upper longitude,
        // and 0.5 their midpoint.
        return Angle.linearInterpolation(GLOBAL_SECTOR._lower._longitude, GLOBAL_SECTOR._upper._longitude, globalU);
    }
}
