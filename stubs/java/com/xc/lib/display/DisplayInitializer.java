// Stand-in for com.xc.lib (a private display library): its start-up call; nothing here reads screen metrics.
package com.xc.lib.display;

import android.content.Context;

public class DisplayInitializer {

	public static void init(Context context) {
	}
}
