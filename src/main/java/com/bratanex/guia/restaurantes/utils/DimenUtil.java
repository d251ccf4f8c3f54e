package com.bratanex.guia.restaurantes.utils;

import android.content.Context;

public class DimenUtil {

    /**
     * Density-independent pixels to pixels for the context's screen, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
