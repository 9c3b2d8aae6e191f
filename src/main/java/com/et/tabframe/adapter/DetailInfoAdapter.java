/*
 * Feeds a list view with ProjectItem rows. Each row is inflated once from the project list item
 * layout, its four text views are scaled through AppConfig and cached in a DetailInfoViewHolder
 * kept as the view's tag, and later binds reuse that holder. The item list is held by reference.
 * setItems only swaps it and does not call notifyDataSetChanged, so the caller must do that for
 * the change to show.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ProjectItem;

import java.util.List;

public class DetailInfoAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	private List<ProjectItem> items;
	public DetailInfoAdapter(Context context,List<ProjectItem> items) {
		this.context = context;
		this.items = items;
	}

	public void setItems(List<ProjectItem> items){
		this.items = items;
	}
	
	/**
	 * Reads the current list on every call, so the count follows setItems at once.
	 */
	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The row id is simply the position, so ids are not stable when the list changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		DetailInfoViewHolder holder;
		// A null convertView means there is no recycled row. The view lookups and text scaling
		// happen only here, so reused rows keep the size they were given when first inflated.
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.project_and_loan_list_item, null);
			holder = new DetailInfoViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.project_item_title);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.project_item_subtitle);
			holder.dateView = (TextView) convertView.findViewById(R.id.project_item_pubdate);
			holder.extraView = (TextView) convertView.findViewById(R.id.project_item_extra);
			AppConfig.scaleTextView(holder.dateView);
			AppConfig.scaleTextView(holder.subtitleView);
			AppConfig.scaleTextView(holder.titleView);
			AppConfig.scaleTextView(holder.extraView);
			convertView.setTag(holder);
		} else {
			holder = (DetailInfoViewHolder) convertView.getTag();
		}
		// Each bind overwrites the title, subtitle and date, so a recycled row shows nothing left
		// over from the position it showed before.
		ProjectItem item = items.get(position);
		holder.titleView.setText(item.getTitle());
		holder.subtitleView.setText(item.getSubtitle());
		holder.dateView.setText(item.getDate());
		return convertView;
	}
}
