// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): keeps the my-location data; draws nothing.
package com.baidu.mapapi.map;

public class BaiduMap {
	private MyLocationData locationData;

	public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
	}

	public final void animateMapStatus(MapStatusUpdate update) {
	}

	public final float getMaxZoomLevel() {
		return 21f;
	}

	public final void setMyLocationEnabled(boolean enabled) {
	}

	public final void setMyLocationData(MyLocationData data) {
		this.locationData = data;
	}

	public final MyLocationData getLocationData() {
		return locationData;
	}
}
