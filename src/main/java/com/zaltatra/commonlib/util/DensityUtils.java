/*
 * Rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
 */
package com.zaltatra.commonlib.util;

import android.content.Context;

/** dp to pixels. */
public final class DensityUtils {

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
