// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): wraps the app's adapter and puts each row in a SwipeMenuLayout.
package com.baoyz.swipemenulistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public class SwipeMenuAdapter implements WrapperListAdapter {
	private final ListAdapter mAdapter;
	private final SwipeMenuListView mListView;

	SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
		mAdapter = adapter;
		mListView = listView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SwipeMenuLayout layout;
		if (convertView == null) {
			View contentView = mAdapter.getView(position, null, parent);
			SwipeMenu menu = new SwipeMenu();
			if (mListView.mMenuCreator != null) {
				mListView.mMenuCreator.create(menu);
			}
			layout = new SwipeMenuLayout(contentView, menu, mListView);
		} else {
			layout = (SwipeMenuLayout) convertView;
			layout.smoothCloseMenu();
			mAdapter.getView(position, layout.getContentView(), parent);
		}
		layout.setPosition(position);
		return layout;
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return mAdapter;
	}

	@Override
	public int getCount() {
		return mAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return mAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return mAdapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return mAdapter.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		return mAdapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return mAdapter.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return mAdapter.isEmpty();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return mAdapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return mAdapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mAdapter.unregisterDataSetObserver(observer);
	}
}
