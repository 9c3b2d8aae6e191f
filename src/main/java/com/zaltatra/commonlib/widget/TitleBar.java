/*
 * Wraps the views inside the activity's titlebar_layout: setters change texts, icons, backgrounds
 * and visibility, and one click handler serves both buttons, finishing the activity from the left
 * button by default and otherwise calling whichever listener or callback was set.
 */
package com.zaltatra.commonlib.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.et.tabframe.R;
import com.zaltatra.commonlib.broadcast.ActionCallback;

/** 标题栏: the activity's title_bar views (left back button, title, right button). */
public class TitleBar implements View.OnClickListener {

	private final Activity activity;
	private View barView;
	private TextView leftView;
	private TextView titleView;
	private TextView subtitleView;
	private TextView rightView;
	private ActionCallback<?> leftCallback;
	private ActionCallback<?> rightCallback;
	private View.OnClickListener rightListener;

	/**
	 * The three ints are the visibilities of the left button, the title and the right button.
	 */
	public TitleBar(Activity activity, int leftVisibility, int titleVisibility, int rightVisibility) {
		this.activity = activity;
		// The activity's content view must already contain titlebar_layout; otherwise findViewById
		// returns null and the lookups below fail.
		barView = activity.findViewById(R.id.titlebar_layout);
		leftView = (TextView) barView.findViewById(R.id.titlebar_left_tv);
		titleView = (TextView) barView.findViewById(R.id.titlebar_midtitle);
		subtitleView = (TextView) barView.findViewById(R.id.titlebar_subtitle);
		rightView = (TextView) barView.findViewById(R.id.titlebar_rightbtn);
		// The subtitle keeps the visibility the layout gives it until setSubtitle is called.
		leftView.setVisibility(leftVisibility);
		titleView.setVisibility(titleVisibility);
		rightView.setVisibility(rightVisibility);
		leftView.setOnClickListener(this);
		rightView.setOnClickListener(this);
	}

	public TextView getLeftTextView() {
		return leftView;
	}

	public TextView getTitleTextView() {
		return titleView;
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setSubtitle(String subtitle) {
		subtitleView.setText(subtitle);
		// TextUtils.isEmpty treats null as empty, so null or "" hides the subtitle.
		subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
	}

	public void setBackgroundRes(int resId) {
		barView.setBackgroundResource(resId);
	}

	public void setLeftText(String text) {
		leftView.setText(text);
	}

	public void setLeftIcon(int resId) {
		// Replaces all four compound drawables: only the left one is set, and 0 leaves a side
		// empty.
		leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	public void setLeftButtonBackground(int resId) {
		leftView.setBackgroundResource(resId);
	}

	public void setRightText(String text) {
		rightView.setText(text);
	}

	public void setRightButtonIcon(int resId) {
		// The icon goes to the left of the right button's text, as with the left button.
		rightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	public void setRightVisibility(int visibility) {
		rightView.setVisibility(visibility);
	}

	/**
	 * Replaces the default action of the left button, which finishes the activity.
	 */
	public void setLeftClickListener(ActionCallback<?> callback) {
		leftCallback = callback;
	}

	public void setRightClickListener(ActionCallback<?> callback) {
		rightCallback = callback;
	}

	public void setRightClickListener(View.OnClickListener listener) {
		// Takes precedence over any ActionCallback set with the other overload.
		rightListener = listener;
	}

	@Override
	public void onClick(View v) {
		// Only the left and right views have this listener, so anything else is the right button.
		if (v == leftView) {
			if (leftCallback == null) {
				activity.finish();
			} else {
				// onResult then onSuccess, both with null, as MessageDialog does.
				leftCallback.onResult(null);
				leftCallback.onSuccess(null);
			}
		} else if (rightListener != null) {
			rightListener.onClick(v);
		} else if (rightCallback != null) {
			rightCallback.onResult(null);
			rightCallback.onSuccess(null);
		}
	}
}
