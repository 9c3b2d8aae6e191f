/*
 * A title-less dialog with the common_dlg_loading layout; the title is dropped before
 * setContentView, as Android requires that order.
 */
package com.zaltatra.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.et.tabframe.R;

/** 加载中的等待框. */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_dlg_loading);
	}
}
