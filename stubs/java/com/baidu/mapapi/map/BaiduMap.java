// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): keeps the map's status and my-location layer state; draws nothing.
package com.baidu.mapapi.map;

public class BaiduMap {
	private MapStatus mapStatus = new MapStatus.Builder().build();
	private MyLocationConfiguration locationConfiguration;
	private MyLocationData locationData;
	private boolean myLocationEnabled;

	public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		this.locationConfiguration = configuration;
	}

	public final void animateMapStatus(MapStatusUpdate update) {
		mapStatus = update.applyTo(mapStatus);
	}

	public final MapStatus getMapStatus() {
		return mapStatus;
	}

	public final float getMaxZoomLevel() {
		return 21f;
	}

	public final void setMyLocationEnabled(boolean enabled) {
		this.myLocationEnabled = enabled;
	}

	public final boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public final void setMyLocationData(MyLocationData data) {
		this.locationData = data;
	}

	public final MyLocationData getLocationData() {
		return locationData;
	}
}
