// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): a change of the map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
	private final MapStatus status;
	private final LatLng target;

	MapStatusUpdate(MapStatus status, LatLng target) {
		this.status = status;
		this.target = target;
	}

	MapStatus applyTo(MapStatus current) {
		return status != null ? status : new MapStatus(target, current.zoom);
	}
}
