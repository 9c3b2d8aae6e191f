// Plain stand-in for Baidu location (com.baidu.location): starts and stops; with no device or service behind it, no fix ever arrives.
package com.baidu.location;

import android.content.Context;

public final class LocationClient {

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
	}

	public void stop() {
	}
}
