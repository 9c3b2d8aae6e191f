package com.et.tabframe.widget;

// Distance text of the job lists.
public class DistanceFormatter {

	/**
	 * Metres below 1000 as "N米", else kilometres with one decimal, e.g. 1234 gives "1.2公里".
	 */
	public static String formatDistance(int meters) {
		if (meters < 1000) {
			return meters + "米";
		}
		return String.format("%.1f", meters / 1000.0) + "公里";
	}
}
