/*
 * Holds two app-wide flags behind a static singleton: an online flag and a flag for retrying the
 * fetch of startup data. init must run once before any getter or setter, because each accessor
 * calls checkInitialized and throws otherwise. A second init also throws.
 */
package com.bratanex.guia.restaurantes.lib.model;

import com.bratanex.guia.restaurantes.lib.components.HomeToolbarClickedListener;

public class GRApp {

    private static final String TAG = GRApp.class.getSimpleName();

    private static HomeToolbarClickedListener mHomeToolbarClickedListener;
    private static GRApp mInstance;
    /**
     * Starts false, so ApiClient requests fail as offline until setOnline(true) is called.
     */
    private boolean mOnline = false;
    private static boolean needRetryFetchingStartingData = false;

    /**
     * The flag is static, yet it is still guarded so it cannot be read or written before init.
     */
    public static boolean isNeedRetryFetchingStartingData() {
        checkInitialized();
        return needRetryFetchingStartingData;
    }

    public static void setNeedRetryFetchingStartingData(boolean needRetryFetchingStartingData) {
        checkInitialized();
        GRApp.needRetryFetchingStartingData = needRetryFetchingStartingData;
    }

    private GRApp ( ) { }

    private static void checkInitialized () {
        if ( mInstance == null )
            throw new RuntimeException ( TAG + " must be initialized before using" );
    }

    public static void init ( ) {
        if ( mInstance != null )
            throw new RuntimeException ( TAG + " already initialized" );

        mInstance = new GRApp ();
    }

    public static boolean isOnline ( ) {
        checkInitialized ();

        return mInstance.mOnline;
    }

    public static void setOnline ( final boolean online ) {
        checkInitialized ();

        mInstance.mOnline = online;
    }
}
