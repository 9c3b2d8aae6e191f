/*
 * Each call builds a new LoadingDialog; nothing here shows it.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;

/** Builds the app's dialogs. */
public final class DialogUtils {

	public static LoadingDialog createWaitingDialog(Context context) {
		return new LoadingDialog(context);
	}
}
