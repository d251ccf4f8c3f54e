/*
 * Builds one Volley request queue lazily and shares it through a static instance created by the
 * first getInstance call.
 */
package com.bratanex.guia.restaurantes.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue.
 */
public class Singleton {

    private static Singleton mInstance;
    private final Context mContext;
    private RequestQueue mRequestQueue;

    private Singleton(Context context) {
        // Only the application context is kept, since the static instance outlives any activity
        // passed in.
        mContext = context.getApplicationContext();
    }

    public static synchronized Singleton getInstance(Context context) {
        // The first caller's context decides; later contexts are ignored.
        if (mInstance == null) {
            mInstance = new Singleton(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
