// Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib): the dev key, the listener, the
// uninstall token and the tracked events are kept in this process's memory; nothing is sent, so
// no attribution ever reaches the conversion listener.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    private static AppsFlyerLib instance;

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private String uninstallSenderId;
    private String uninstallToken;
    private boolean tracking;
    private final List<String> events = new ArrayList<>();

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    public synchronized void enableUninstallTracking(String senderId) {
        uninstallSenderId = senderId;
    }

    public synchronized AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        conversionListener = listener;
        return this;
    }

    public synchronized void startTracking(Application application) {
        tracking = true;
    }

    public synchronized void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName + " " + (eventValues != null ? new HashMap<>(eventValues) : "{}"));
    }

    public synchronized void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    /** The events trackEvent recorded, as "name {values}" (stand-in accessor, for tests). */
    public synchronized List<String> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
