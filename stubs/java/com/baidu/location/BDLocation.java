// Plain stand-in for Baidu location (com.baidu.location, device and network positioning, not rebuilt): a position fix.
package com.baidu.location;

public class BDLocation {
	private float radius;

	public float getRadius() {
		return radius;
	}
}
