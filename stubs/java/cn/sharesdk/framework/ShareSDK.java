// Plain stand-in for ShareSDK (cn.sharesdk, Mob's social share service, not rebuilt): no accounts, no service behind it.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform();
	}

	public static void removeCookieOnAuthorize(boolean remove) {
	}
}
