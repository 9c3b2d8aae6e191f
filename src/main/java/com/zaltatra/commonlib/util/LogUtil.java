/*
 * Logs debug lines under the caller's tag and errors under the fixed "commonlib" tag.
 */
package com.zaltatra.commonlib.util;

import android.util.Log;

/** Log output of the app. */
public final class LogUtil {

	private static final String TAG = "commonlib";

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void error(String msg) {
		// valueOf lets a null message be logged as "null".
		Log.e(TAG, String.valueOf(msg));
	}
}
