// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): an icon for the map.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
}
