// Stand-in for PullToRefresh (com.handmark.pulltorefresh.library): a ListView whose first row is the pull-down loading layout and last row the pull-up one.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView lv = new ListView(context, attrs);
		lv.setId(android.R.id.list);
		FrameLayout headerFrame = new FrameLayout(context);
		headerFrame.addView(getHeaderLayout(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lv.addHeaderView(headerFrame, null, false);
		FrameLayout footerFrame = new FrameLayout(context);
		footerFrame.addView(getFooterLayout(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lv.addFooterView(footerFrame, null, false);
		return lv;
	}

	public void setAdapter(ListAdapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mRefreshableView.setOnItemClickListener(listener);
	}

	@Override
	protected boolean isReadyForPullStart() {
		Adapter adapter = mRefreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		if (mRefreshableView.getFirstVisiblePosition() <= 1) {
			View firstVisibleChild = mRefreshableView.getChildAt(0);
			if (firstVisibleChild != null) {
				return firstVisibleChild.getTop() >= mRefreshableView.getTop();
			}
		}
		return false;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		Adapter adapter = mRefreshableView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return true;
		}
		int lastItemPosition = mRefreshableView.getCount() - 1;
		int lastVisiblePosition = mRefreshableView.getLastVisiblePosition();
		if (lastVisiblePosition >= lastItemPosition - 1) {
			View lastVisibleChild = mRefreshableView.getChildAt(lastVisiblePosition - mRefreshableView.getFirstVisiblePosition());
			if (lastVisibleChild != null) {
				return lastVisibleChild.getBottom() <= mRefreshableView.getBottom();
			}
		}
		return false;
	}
}
