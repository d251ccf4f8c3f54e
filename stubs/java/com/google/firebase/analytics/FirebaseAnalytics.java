// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): the user id
// and user properties are kept in this process's memory; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private String userId;
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** A null value clears the property. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    /** What setUserId recorded (stand-in accessor, for tests). */
    public synchronized String getUserId() {
        return userId;
    }

    /** What setUserProperty recorded (stand-in accessor, for tests). */
    public synchronized String getUserProperty(String name) {
        return userProperties.get(name);
    }
}
