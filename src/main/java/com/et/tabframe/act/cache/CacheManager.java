package com.et.tabframe.act.cache;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.zaltatra.commonlib.util.PrefsHelper;

// Last known location, kept in preferences in millionths of a degree.
public class CacheManager {
	private final Context context;

	public CacheManager(Context context) {
		this.context = context;
	}

	/**
	 * Stores the newest last known fix of the enabled providers; without one the stored values stay.
	 */
	public void init() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location last = null;
		try {
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null && (last == null || location.getTime() > last.getTime())) {
					last = location;
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (last != null) {
			PrefsHelper.getInstance(context).putInt2("latitudeE6", (int) (last.getLatitude() * 1E6));
			PrefsHelper.getInstance(context).putInt2("longitudeE6", (int) (last.getLongitude() * 1E6));
		}
	}

	public int getLatitudeE6() {
		return PrefsHelper.getInstance(context).getInt("latitudeE6", 0);
	}

	public int getLongitudeE6() {
		return PrefsHelper.getInstance(context).getInt("longitudeE6", 0);
	}
}
