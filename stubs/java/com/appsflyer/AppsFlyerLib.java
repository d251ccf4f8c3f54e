// Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib): takes the calls the app makes and
// sends nothing, so no attribution ever reaches the conversion listener.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

    private static AppsFlyerLib instance;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) instance = new AppsFlyerLib();
        return instance;
    }

    public void enableUninstallTracking(String senderId) {
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void startTracking(Application application) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
