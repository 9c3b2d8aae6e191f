// Stand-in for PullToRefresh (com.handmark.pulltorefresh.library): the header or footer that shows the pull, release or refreshing text.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;

public class LoadingLayout extends FrameLayout implements ILoadingLayout {
	private final TextView mHeaderText;
	private final TextView mSubHeaderText;
	private CharSequence mPullLabel = "Pull to refresh…";
	private CharSequence mRefreshingLabel = "Loading…";
	private CharSequence mReleaseLabel = "Release to refresh…";

	public LoadingLayout(Context context) {
		super(context);
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		LinearLayout inner = new LinearLayout(context);
		inner.setOrientation(LinearLayout.VERTICAL);
		inner.setGravity(Gravity.CENTER);
		inner.setPadding(padding, padding, padding, padding);
		mHeaderText = new TextView(context);
		mHeaderText.setGravity(Gravity.CENTER);
		mSubHeaderText = new TextView(context);
		mSubHeaderText.setGravity(Gravity.CENTER);
		mSubHeaderText.setVisibility(View.GONE);
		inner.addView(mHeaderText);
		inner.addView(mSubHeaderText);
		addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		reset();
	}

	public final void pullToRefresh() {
		mHeaderText.setText(mPullLabel);
		setVisibility(View.VISIBLE);
	}

	public final void releaseToRefresh() {
		mHeaderText.setText(mReleaseLabel);
		setVisibility(View.VISIBLE);
	}

	public final void refreshing() {
		mHeaderText.setText(mRefreshingLabel);
		setVisibility(View.VISIBLE);
	}

	public final void reset() {
		mHeaderText.setText(mPullLabel);
		setVisibility(View.GONE);
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		mSubHeaderText.setText(label);
		mSubHeaderText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
		mPullLabel = pullLabel;
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
		mRefreshingLabel = refreshingLabel;
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
		mReleaseLabel = releaseLabel;
	}
}
