// Plain stand-in for the Baidu map SDK (com.baidu.mapapi, native renderer and tile service, not rebuilt): nothing to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	public static void initialize(Context context) {
	}
}
