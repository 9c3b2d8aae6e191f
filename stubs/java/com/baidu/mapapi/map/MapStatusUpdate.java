// Plain stand-in for the Baidu map SDK (com.baidu.mapapi): a change of the map status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
}
