/*
 * Builds static map descriptions in Web Mercator. Given a target sector and an image size, it
 * searches for a zoom at which the sector fits inside the padded image; a caller can also pass a
 * zoom directly. It then derives the sector the image actually covers around the center. ZoomLevel
 * does the pixel math by placing positions on a whole-world image whose size doubles with each
 * zoom unit. The resulting object is immutable and projects coordinates into the covered sector
 * for drawing.
 */
package com.bratanex.guia.restaurantes.lib.utils.geo;

import android.graphics.PointF;

import com.bratanex.guia.restaurantes.lib.utils.geo.projection.Projection;
import com.bratanex.guia.restaurantes.lib.utils.geo.projection.WebMercatorProjection;

public class WebMercatorStaticMap implements StaticMap {

    /**
     * Chooses the zoom from the target sector, then centers the image on that sector's _center
     * field.
     */
    public static StaticMap staticMapFor(final Point2I size,
                                         final Sector targetSector,
                                         final int paddingTopBottom,
                                         final int paddingLeftRight,
                                         final float minZoom,
                                         final float maxZoom,
                                         final float zoomStep) {
        // bestZoomLevel takes the left/right padding before the top/bottom padding, the reverse of
        // this method's parameter order.
        final ZoomLevel zoomLevel = bestZoomLevel(targetSector,
                size,
                paddingLeftRight,
                paddingTopBottom,
                minZoom,
                maxZoom,
                zoomStep);

        return staticMapFor(size,
                targetSector._center,
                zoomLevel);
    }


    public static StaticMap staticMapFor(final int width,
                                         final int height,
                                         final Sector targetSector,
                                         final int paddingTopBottom,
                                         final int paddingLeftRight) {
        // Default search runs from zoom 0.1 to 16 in steps of 0.1.
        return staticMapFor(new Point2I(width, height),
                targetSector,
                paddingTopBottom,
                paddingLeftRight,
                0.1f,
                16f,
                0.1f);
    }


    public static StaticMap staticMapFor(final int width,
                                         final int height,
                                         final Geodetic2D center,
                                         final float zoom) {
        // With an explicit zoom no fitting is done; the covered sector follows from the center and
        // the size alone.
        return staticMapFor(new Point2I(width, height),
                center,
                new ZoomLevel(zoom));
    }

    public static StaticMap staticMapFor(final Point2I size, Geodetic2D position, float zoom) {
        return staticMapFor(size,
                position,
                new ZoomLevel(zoom));
    }

    private static StaticMap staticMapFor(final Point2I size,
                                          final Geodetic2D center,
                                          final ZoomLevel zoomLevel) {

        final Sector sector = calculateSizeSector(center,
                size,
                zoomLevel);

        return new WebMercatorStaticMap(center,
                zoomLevel._zoom,
                sector,
                size);
    }

    private static Sector calculateSizeSector(final Geodetic2D center,
                                              final Point2I size,
                                              final ZoomLevel zoomLevel) {
        // Half the image in pixels. Example: a 400x300 image gives 200x150, so the image spans
        // centerPixel minus 200x150 to centerPixel plus 200x150 on the whole-world pixel grid.
        final Point2D halfSize = new Point2D(size._x / 2.0, size._y / 2.0);
        final Point2D centerPixel = zoomLevel.positionToPixel(center);

        final Point2D lowerPixel = centerPixel.subtract(halfSize);
        final Point2D upperPixel = centerPixel.add(halfSize);

        // Converting the two corners back to positions yields the sector the image covers at this
        // zoom.
        final Geodetic2D lowerPosition = zoomLevel.pixelToPosition(lowerPixel);
        final Geodetic2D upperPosition = zoomLevel.pixelToPosition(upperPixel);

        return new Sector(lowerPosition, upperPosition);
    }

    // Raises the zoom step by step while the sector still fits; falls back to the first level tried
    private static ZoomLevel bestZoomLevel(final Sector targetSector,
                                           final Point2I size,
                                           final int paddingLeftRight,
                                           final int paddingTopBottom,
                                           final float minZoom,
                                           final float maxZoom,
                                           final float zoomStep) {

        // Starts at the smallest zoom, the widest view, where the sector takes the fewest pixels
        // and is most likely to fit.
        float zoom = minZoom;

        ZoomLevel candidateZoomLevel = null;

        // If minZoom exceeds maxZoom the loop never runs and null is returned.
        while (zoom <= maxZoom) {
            final ZoomLevel newZoomLevel = new ZoomLevel(zoom);

            if (newZoomLevel.sectorFits(targetSector,
                    size,
                    paddingLeftRight,
                    paddingTopBottom)) {
                // Example with the defaults: if 0.1 and 0.2 fit but 0.3 does not, the loop stops
                // at 0.3 and returns 0.2; if every level fits, the last one tried is kept.
                candidateZoomLevel = newZoomLevel;
            }
            else {
                if (candidateZoomLevel == null) {
                    candidateZoomLevel = newZoomLevel;
                }
                break;
            }

            // Float additions of the step carry rounding, so the zooms tried are approximately,
            // not exactly, multiples of the step.
            zoom += zoomStep;
        }

        return candidateZoomLevel;
    }


    private final Geodetic2D _center;
    private final float _zoom;

    private final Sector _sector;
    private final Point2I _size;

    private WebMercatorStaticMap(final Geodetic2D center,
                                 final float zoom,
                                 final Sector sector,
                                 final Point2I size) {
        _center = center;
        _zoom = zoom;
        _sector = sector;
        _size = size;
    }


    @Override
    public String toString() {
        return "[WebMercatorStaticImage center="
                + _center
                + ", zoom="
                + _zoom
                + ", sector="
                + _sector
                + ", size="
                + _size
                + "]";
    }

    @Override
    public Projection getProjection() {
        // Always the shared default Web Mercator projection, the same one ZoomLevel uses to
        // compute the sector.
        return WebMercatorProjection.DEFAULT;
    }

    @Override
    public Geodetic2D getCenter() {
        return _center;
    }

    @Override
    public float getZoom() {
        return _zoom;
    }

    @Override
    public Sector getSector() {
        return _sector;
    }

    @Override
    public Point2I getSize() {
        return _size;
    }


    @Override
    public PointF toScreenLocation(double latitude, double longitude, int mScale) {

        Projection projection = getProjection();

        // u and v come from the projection relative to the covered sector. They are then scaled by
        // the image size and by mScale into pixels; longitude feeds u and latitude feeds v.
        double u = projection.getU(_sector, Angle.fromDegrees(longitude));
        double v = projection.getV(_sector, Angle.fromDegrees(latitude));

        // Example: u 0.5, width 400 and mScale 2 give px 400.
        double px = (u * getSize()._x) * mScale;
        double py = ((v * getSize()._y) * mScale);

        return new PointF((float)px, (float)py);

    }


    private static class ZoomLevel {

        /**
         * At zoom 0 the whole world is one 512x512 tile.
         */
        private static final Point2I TILE_RESOLUTION = new Point2I(512, 512);
        private static final Projection PROJECTION = WebMercatorProjection.DEFAULT;

        private final float _zoom;
        private final Point2D _wholeMapSize;

        private ZoomLevel(final float zoom) {
            _zoom = zoom;
            // Computed once here because every pixel conversion divides or multiplies by it.
            _wholeMapSize = calculateWholeMapSize(zoom);
        }

        private static Point2D calculateWholeMapSize(final double zoom) {
            // Example: zoom 2 gives factor 4 and a 2048x2048 world; fractional zooms scale
            // smoothly, so zoom 0.5 gives about 724x724.
            final double factor = Math.pow(2, zoom);

            final double wholeWidth = factor * TILE_RESOLUTION._x;
            final double wholeHeight = factor * TILE_RESOLUTION._y;

            return new Point2D(wholeWidth, wholeHeight);
        }

        private Point2D sectorSize(final Sector sector) {
            final Point2D low = positionToPixel(sector._lower);
            final Point2D upper = positionToPixel(sector._upper);

            // Pixel extent of the sector at this zoom, taken as the upper corner minus the lower
            // corner.
            return upper.subtract(low);
        }

        private boolean sectorFits(final Sector sector,
                                   final Point2I size,
                                   final int paddingLeftRight,
                                   final int paddingTopBottom) {
            final Point2D sectorSize = sectorSize(sector);

            // Padding applies on both sides. Example: a sector 300 px wide with padding 20 in an
            // image 400 wide needs 300 + 40 = 340, which is at most 400, so it fits.
            return (sectorSize._x + (2 * paddingLeftRight)) <= size._x &&
                    (sectorSize._y + (2 * paddingTopBottom)) <= size._y;
        }

        private Point2D positionToPixel(final Geodetic2D position) {
            final double x = longitudeToPixelX(position._longitude);
            final double y = latitudeToPixelY(position._latitude);
            return new Point2D(x, y);
        }


        private Geodetic2D pixelToPosition(final Point2D pixel) {
            final Angle longitude = pixelXToLongitude(pixel._x);
            final Angle latitude = pixelYToLatitude(pixel._y);

            return new Geodetic2D(latitude, longitude);
        }


        private Angle pixelYToLatitude(final double y) {
            // The pixel divided by the world size gives the fraction of the world that the
            // projection maps back to an angle.
            final double relY = y / _wholeMapSize._y;
            return PROJECTION.toLatitude(relY);
        }


        private Angle pixelXToLongitude(final double x) {
            final double relX = x / _wholeMapSize._x;
            return PROJECTION.toLongitude(relX);
        }


        private double latitudeToPixelY(final Angle latitude) {
            // Reverse direction: the projection's global fraction times the world size gives the
            // pixel.
            final double v = PROJECTION.getGlobalV(latitude);
            return _wholeMapSize._y * v;
        }


        private double longitudeToPixelX(final Angle longitude) {
            final double u = PROJECTION.getGlobalU(longitude);
            return _wholeMapSize._x * u;
        }

    }

}
