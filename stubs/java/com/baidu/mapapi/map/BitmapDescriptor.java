// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): an icon for the map, by resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
