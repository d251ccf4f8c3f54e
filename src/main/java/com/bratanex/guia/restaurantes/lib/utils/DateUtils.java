package com.bratanex.guia.restaurantes.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final Locale SPANISH = new Locale("es", "ES");

    /**
     * The current time, as sent with the sign-in tracking events.
     */
    public static String getLoginTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * A day as "dd/MM/yyyy"; null gives an empty string.
     */
    public static String toDateString(Long millis) {
        if (millis == null) {
            return "";
        }
        return new SimpleDateFormat("dd/MM/yyyy", SPANISH).format(new Date(millis));
    }

    /**
     * A trip period as "d MMM - d MMM yyyy", e.g. "3 ago - 10 ago 2019"; a missing end gives the
     * start day only.
     */
    public static String toPeriodTripString(Long startMillis, Long endMillis) {
        if (startMillis == null) {
            return "";
        }
        SimpleDateFormat dayMonth = new SimpleDateFormat("d MMM", SPANISH);
        SimpleDateFormat full = new SimpleDateFormat("d MMM yyyy", SPANISH);
        if (endMillis == null) {
            return full.format(new Date(startMillis));
        }
        return dayMonth.format(new Date(startMillis)) + " - " + full.format(new Date(endMillis));
    }
}
