// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): how the my-location layer is shown.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

	public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
	}

	public enum LocationMode {
		NORMAL
	}
}
