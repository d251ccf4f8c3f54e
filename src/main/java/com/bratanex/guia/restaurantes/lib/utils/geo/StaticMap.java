/*
 * Describes a fixed map image: its projection, center, zoom, covered sector and pixel size, and
 * converts latitude and longitude to screen pixels.
 */
package com.bratanex.guia.restaurantes.lib.utils.geo;

import android.graphics.PointF;

import com.bratanex.guia.restaurantes.lib.utils.geo.projection.Projection;

public interface StaticMap {

    public Projection getProjection();

    public Geodetic2D getCenter();

    public float getZoom();

    public Sector getSector();

    public Point2I getSize();

    public PointF toScreenLocation(double latitude, double longitude, int mScale);

}
