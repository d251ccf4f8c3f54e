package com.bratanex.guia.restaurantes.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

/**
 * A helper class that caches typefaces loaded from the assets' fonts folder,
 * so each font is created only once.
 */
public class TypefaceCache {

    private static final String TAG = "TypefaceCache";
    private static final HashMap<String, Typeface> sCache = new HashMap<>();
    private static final String FONTS_PATH = "fonts/";
    /**
     * @param context context
     * @param name    font file name inside the fonts folder
     * @return a typeFace object, or null if it could not be created
     */
    public static Typeface get(final Context context, final String name) {
        // Locking the map keeps two threads from creating the same font at once and guards the
        // unsynchronized HashMap.
        synchronized (sCache) {
            Typeface typeface = sCache.get(name);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), FONTS_PATH + name);
                } catch (final RuntimeException e) {
                    /* font was not found in the assets folder */
                    Log.e(TAG, "Could not get typeface '" + name + "'", e);
                }
                // A failed load stores null, which sCache.get cannot tell from a missing key, so
                // the font is tried again on every later call.
                sCache.put(name, typeface);
            }
            return typeface;
        }
    }
}
