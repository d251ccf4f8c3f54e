/*
 * Writes a marker-prefixed error log line when the level is null or exactly "ERROR"; other levels
 * are dropped.
 */
package com.bratanex.guia.restaurantes.lib.utils;

import android.util.Log;

public class LogUtils {

	public static void log(String Class, String message, String LogLevelError) {

		if (LogLevelError != null){
			if(LogLevelError.equals("ERROR")){
				Log.e(Class, "***GR*** "+message);
			}
		}else{
			Log.e(Class, "***GR*** "+message);
		}

	}

}
