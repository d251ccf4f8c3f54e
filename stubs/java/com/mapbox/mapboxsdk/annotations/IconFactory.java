// Stand-in for the Mapbox maps SDK IconFactory: turns drawables and bitmaps into marker Icons.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class IconFactory {

    private static int nextId;

    private final Context context;

    private IconFactory(Context context) {
        this.context = context;
    }

    /** A factory bound to the application of the given context (made afresh, so no stale context is kept between runs). */
    public static IconFactory getInstance(Context context) {
        Context app = context.getApplicationContext();
        return new IconFactory(app != null ? app : context);
    }

    public Icon fromResource(int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return fromBitmap(bitmap);
    }

    public Icon fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Failed to create icon: no bitmap");
        }
        synchronized (IconFactory.class) {
            return new Icon("com.mapbox.icons.icon_" + (++nextId), bitmap);
        }
    }
}
