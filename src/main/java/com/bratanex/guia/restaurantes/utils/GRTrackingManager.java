package com.bratanex.guia.restaurantes.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the app's screen views, events and errors in memory and writes each one to the log.
 * Nothing is sent anywhere.
 */
public class GRTrackingManager {

    private static final String TAG = GRTrackingManager.class.getSimpleName();
    private static final List<String> sRecords = Collections.synchronizedList(new ArrayList<String>());

    public static void init(Context context) {
        sRecords.clear();
    }

    public static void trackScreen(Activity activity, String screenName) {
        record("screen " + screenName);
    }

    public static void trackEvent(Activity activity, String event, Map<String, String> properties) {
        record("event " + event + " " + (properties != null ? new HashMap<>(properties) : "{}"));
    }

    public static void trackAuthError(String className, String method, String key, String value) {
        record("auth error " + className + "." + method + " " + key + "=" + value);
    }

    public static void trackErrorToMixpanel(String className, String method, String key, String value) {
        record("error " + className + "." + method + " " + key + "=" + value);
    }

    /**
     * Everything recorded since init, oldest first.
     */
    public static List<String> getRecords() {
        synchronized (sRecords) {
            return new ArrayList<>(sRecords);
        }
    }

    private static void record(String text) {
        sRecords.add(text);
        LogUtils.log(TAG, text, "ERROR");
    }
}
