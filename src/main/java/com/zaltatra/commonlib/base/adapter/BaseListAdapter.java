/*
 * Holds the backing list and an inflater for subclasses; getCount treats a null list as empty, and
 * the item id is simply the position.
 */
package com.zaltatra.commonlib.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/** List adapter base over a List<T>; subclasses give getView. */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	public Context context;
	public List<T> list;
	public LayoutInflater inflater;

	public BaseListAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Swaps the list reference only; callers must call notifyDataSetChanged afterwards, as
	 * NoticeListCallback does.
	 */
	public void setList(List<T> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
