/*
 * Fills the common_dialog layout with title, message and button texts; either button dismisses the
 * dialog and then reports which was pressed, to that button's ActionCallback and to an
 * OnMessageCallback when one was given.
 */
package com.zaltatra.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.et.tabframe.R;
import com.zaltatra.commonlib.broadcast.ActionCallback;

/** 提示框: a title, a message, an OK button and an optional cancel button. */
public class MessageDialog extends Dialog implements View.OnClickListener {

	/**
	 * Gets DialogInterface.BUTTON_POSITIVE with 0 for OK, or BUTTON_NEGATIVE with 1 for cancel.
	 */
	public interface OnMessageCallback {
		void onMessageCallback(int action, int which);
	}

	private TextView okButton;
	private TextView cancelButton;
	private View buttonLine;
	private ActionCallback<?> okCallback;
	private ActionCallback<?> cancelCallback;
	private OnMessageCallback messageCallback;

	public MessageDialog(Context context, String title, String msg, ActionCallback<?> callback) {
		// The cancel callback is null here, so cancel only dismisses.
		this(context, title, msg, "确定", "取消", callback, null);
	}

	public MessageDialog(Context context, String title, String msg, OnMessageCallback callback) {
		this(context, title, msg, "确定", "取消", null, null);
		// Set after the chained constructor, which was given no ActionCallbacks, so this is the
		// only callback.
		this.messageCallback = callback;
	}

	public MessageDialog(Context context, String title, String msg, String okText, ActionCallback<?> callback) {
		this(context, title, msg, okText, "取消", callback, null);
	}

	public MessageDialog(Context context, String title, String msg, String okText, String cancelText,
			ActionCallback<?> okCallback, ActionCallback<?> cancelCallback) {
		super(context);
		// Must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_dialog);
		this.okCallback = okCallback;
		this.cancelCallback = cancelCallback;
		((TextView) findViewById(R.id.dlg_tv_title)).setText(title);
		((TextView) findViewById(R.id.dlg_tv_msg)).setText(msg);
		okButton = (TextView) findViewById(R.id.dlg_btn_ok);
		cancelButton = (TextView) findViewById(R.id.dlg_btn_cancel);
		buttonLine = findViewById(R.id.dlg_iv_line);
		okButton.setText(okText);
		cancelButton.setText(cancelText);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	/**
	 * false leaves only the OK button.
	 */
	public void setTwoButtons(boolean two) {
		// Hides both the cancel button and the dlg_iv_line view; true shows them again.
		cancelButton.setVisibility(two ? View.VISIBLE : View.GONE);
		buttonLine.setVisibility(two ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Dismisses first, so the dialog closes whether or not any callback is set.
		dismiss();
		// Any view other than the OK button counts as cancel.
		boolean ok = v == okButton;
		ActionCallback<?> callback = ok ? okCallback : cancelCallback;
		if (callback != null) {
			// Both onResult and onSuccess get null, in this order.
			callback.onResult(null);
			callback.onSuccess(null);
		}
		if (messageCallback != null) {
			messageCallback.onMessageCallback(ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE, ok ? 0 : 1);
		}
	}
}
