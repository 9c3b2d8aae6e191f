/*
 * Wraps the default SharedPreferences with typed getters and putters that write synchronously
 * through commit.
 */
package com.zaltatra.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's settings in its default SharedPreferences. */
public class PrefsHelper {

	private final SharedPreferences prefs;

	private PrefsHelper(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static PrefsHelper getInstance(Context context) {
		// Builds a new wrapper per call; each reads the same default preferences file, so values
		// written through one are seen by all.
		return new PrefsHelper(context);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public void putString2(String key, String value) {
		// commit blocks until the value is written to disk, and its success flag is discarded.
		prefs.edit().putString(key, value).commit();
	}

	public void putInt2(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public void putBoolean2(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}
