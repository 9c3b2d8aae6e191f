/*
 * Creates the waiting dialog in onCreate, offers show, hide and toast helpers, and dismisses the
 * dialog on destroy.
 */
package com.zaltatra.commonlib.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;
import com.zaltatra.commonlib.widget.LoadingDialog;

/** Activity base: the loading dialog and toasts, reachable from the screens' helper classes. */
public abstract class BaseActivity extends FragmentActivity {

	public Activity activity = this;

	public LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here, so showLoading and hideLoading must not be called before onCreate.
		loadingDialog = DialogUtils.createWaitingDialog(this);
	}

	public void showLoading() {
		if (!isFinishing()) {
			loadingDialog.show();
		}
	}

	public void hideLoading() {
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onDestroy() {
		// Dismissed before super.onDestroy so the dialog window does not outlive its activity.
		hideLoading();
		super.onDestroy();
	}
}
