package com.bratanex.guia.restaurantes.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.bratanex.guia.restaurantes.lib.model.trip.Trip;
import com.bratanex.guia.restaurantes.lib.model.trip.TripDiscover;
import com.bratanex.guia.restaurantes.lib.utils.DateUtils;
import com.bratanex.guia.restaurantes.lib.utils.geo.Geodetic2D;
import com.bratanex.guia.restaurantes.lib.utils.geo.Sector;
import com.bratanex.guia.restaurantes.lib.utils.geo.StaticMap;
import com.bratanex.guia.restaurantes.lib.utils.geo.WebMercatorStaticMap;

import org.junit.Test;

/**
 * The static-map tile math (WebMercatorStaticMap over the geo classes) and the trip dates shown
 * through DateUtils.
 */
public class MapAndDatesTest {

    @Test
    public void mapFittedToASectorKeepsItsCornersInsideThePadding() {
        // Madrid and Sevilla, as a trip's places.
        Sector sector = Sector.fromDegrees(37.3891, -5.9845, 40.4168, -3.7038);
        StaticMap map = WebMercatorStaticMap.staticMapFor(400, 300, sector, 20, 30);

        PointF southWest = map.toScreenLocation(37.3891, -5.9845, 1);
        PointF northEast = map.toScreenLocation(40.4168, -3.7038, 1);
        PointF center = map.toScreenLocation(sector._center._latitude._degrees, sector._center._longitude._degrees, 1);
        assertEquals(200, center.x, 0.01);
        assertEquals(150, center.y, 0.01);
        assertTrue(southWest.x >= 30 && northEast.x <= 370 && northEast.x > southWest.x);
        assertTrue(northEast.y >= 20 && southWest.y <= 280 && southWest.y > northEast.y);
        // The zoom is the highest that fits: one step (0.1) more would not.
        double grow = Math.pow(2, 0.1);
        double width = (northEast.x - southWest.x) * grow + 60;
        double height = (southWest.y - northEast.y) * grow + 40;
        assertTrue(width > 400 || height > 300);
    }

    @Test
    public void knownPositionsProjectToTheirPixels() {
        // At zoom 1 the world is 1024 pixels wide; 90 degrees east is a quarter of it.
        StaticMap map = WebMercatorStaticMap.staticMapFor(400, 300, Geodetic2D.fromDegrees(0, 0), 1f);
        PointF east = map.toScreenLocation(0, 90, 1);
        assertEquals(456, east.x, 0.01);
        assertEquals(150, east.y, 0.01);
        // Latitude 45: Mercator y = ln(tan(pi/4 + pi/8)) / (2 pi) of the world height above the equator.
        double up = Math.log(Math.tan(Math.PI / 4 + Math.PI / 8)) / (2 * Math.PI) * 1024;
        PointF north = map.toScreenLocation(45, 0, 2);
        assertEquals(400, north.x, 0.01);
        assertEquals((150 - up) * 2, north.y, 0.01);
    }

    @Test
    public void tripDatesAreShownFromTheStoredDays() {
        TripDiscover active = new TripDiscover();
        active.setFecha_inicio("2019-08-03");
        active.setFecha_fin("2019-08-10");
        assertEquals("3 ago - 10 ago 2019", DateUtils.toPeriodTripString(active.getFechaInicioMilis(), active.getFechaFinMilis()));

        Trip edited = new Trip();
        edited.setFechaInicioMilis(active.getFechaFinMilis() + 13 * 3600 * 1000L);
        assertEquals("2019-08-10", edited.getFecha_inicio());
        assertEquals("10/08/2019", DateUtils.toDateString(edited.getFechaInicioMilis()));
    }
}
