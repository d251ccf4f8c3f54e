// Stand-in for the Mapbox maps SDK entry point (com.mapbox.mapboxsdk.Mapbox): keeps the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null || accessToken != null && !accessToken.equals(instance.accessToken)) {
            instance = new Mapbox(accessToken);
        }
        return instance;
    }
}
