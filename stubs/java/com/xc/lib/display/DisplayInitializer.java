// Stand-in for com.xc.lib (a private display library): keeps the screen metrics taken at start.
package com.xc.lib.display;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayInitializer {
	static DisplayMetrics displayMetrics;

	public static void init(Context context) {
		displayMetrics = context.getResources().getDisplayMetrics();
	}
}
