// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): takes the user
// id and user properties the app sets; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }
}
