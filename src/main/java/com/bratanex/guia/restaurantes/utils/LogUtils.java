/*
 * Logs the message at error level with a marker prefix, only when the level is exactly "ERROR".
 */
package com.bratanex.guia.restaurantes.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String Class, String message, String LogLevelError){
        if (LogLevelError.equals("ERROR")) {
            Log.e(Class, "***GR*** " + message);
        }
    }
}
