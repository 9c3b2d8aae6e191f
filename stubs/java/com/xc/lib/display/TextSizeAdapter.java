// Stand-in for com.xc.lib (a private display library): sets a TextView's text size in screen pixels.
package com.xc.lib.display;

import android.util.TypedValue;
import android.widget.TextView;

public class TextSizeAdapter {

	/** The design width the library scaled from is unknown, so sizes are taken at scale 1. */
	public static void setTextSize(TextView tv, float size) {
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
