package com.bratanex.guia.restaurantes.lib.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataUtils {

    private static final double EARTH_RADIUS_METERS = 6371000d;

    /**
     * Great-circle distance in metres between two points given in degrees (haversine formula).
     * Latitudes come first, then longitudes.
     */
    public static double distance(double lat1, double lat2, double lon1, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return EARTH_RADIUS_METERS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Marks every row object of the array with the screen it was loaded for, under the key
     * "type", and returns the same array. Entries that are not objects are left as they are.
     */
    public static JSONArray setTypeToRow(JSONArray rows, String type) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null) {
                row.put("type", type);
            }
        }
        return rows;
    }
}
