/*
 * Receives location fixes for AroundActivity. Each fix sets the map's my-location data, using the
 * fix's accuracy radius. The first fix while firstLocate is set also animates the map to center on
 * the same point.
 */
package com.et.tabframe.ui;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class AroundLocationListener implements BDLocationListener {

	final AroundActivity activity;

	public AroundLocationListener(AroundActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null fix or a missing map view is ignored.
		if (location == null || activity.mapView == null) {
			return;
		}

		// the marker is placed at the coordinates passed in the launch intent, not at the device fix
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				.direction(100)
				.latitude(activity.launchIntent.getDoubleExtra("latitude", 0))
				.longitude(activity.launchIntent.getDoubleExtra("longitude", 0)).build();

		activity.baiduMap.setMyLocationData(locData);
		if (activity.firstLocate) {
			// firstLocate is cleared before animating, so later fixes only update the location
			// data and leave the map where the user moved it.
			activity.firstLocate = false;
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(
					activity.launchIntent.getDoubleExtra("latitude", 0),
					activity.launchIntent.getDoubleExtra("longitude", 0)));
			activity.baiduMap.animateMapStatus(u);
		}
	}

}
