/*
 * Turns screen views, events and errors into one-line texts and hands each to LogUtils.log under
 * this class's simple name, always with the level "ERROR" whatever the kind. init keeps no state,
 * so the static methods need no call order.
 */
package com.bratanex.guia.restaurantes.utils;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes the app's screen views, events and errors to the log. Nothing is sent anywhere.
 */
public class GRTrackingManager {

    private static final String TAG = GRTrackingManager.class.getSimpleName();

    public static void init(Context context) {
    }

    public static void trackScreen(Activity activity, String screenName) {
        record("screen " + screenName);
    }

    public static void trackEvent(Activity activity, String event, Map<String, String> properties) {
        // A null map prints as {}; otherwise the map is copied into a HashMap and printed by its
        // toString, e.g. {city=Madrid}.
        record("event " + event + " " + (properties != null ? new HashMap<>(properties) : "{}"));
    }

    public static void trackAuthError(String className, String method, String key, String value) {
        record("auth error " + className + "." + method + " " + key + "=" + value);
    }

    public static void trackErrorToMixpanel(String className, String method, String key, String value) {
        record("error " + className + "." + method + " " + key + "=" + value);
    }

    private static void record(String text) {
        LogUtils.log(TAG, text, "ERROR");
    }
}
