// Plain stand-in for Baidu location (com.baidu.location): receives position fixes.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
