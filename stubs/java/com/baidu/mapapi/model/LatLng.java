// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): a point in latitude and longitude.
package com.baidu.mapapi.model;

public class LatLng {

	public LatLng(double latitude, double longitude) {
	}
}
