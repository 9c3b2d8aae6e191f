/*
 * Feeds an expandable list from a list of group titles and a map from each title to its
 * TextPairBean topics. Each child is found by looking up its group's title in the map, so titles
 * act as keys and two equal titles share one child list. Group rows use sign_list_item and child
 * rows text_item; both keep their single scaled TextView in the view tag instead of a holder.
 */
package com.et.tabframe.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.TextPairBean;
import com.et.tabframe.ui.BangzhuActivity;

import java.util.List;
import java.util.Map;

/** 帮助: help titles as groups, their topics as children. */
public class BangzhuAdapter extends BaseExpandableListAdapter {
	private List<String> groups;
	private Map<String, List<TextPairBean>> children;
	private LayoutInflater inflater;

	public BangzhuAdapter(List<String> groups, Map<String, List<TextPairBean>> children,
			BangzhuActivity activity) {
		this.groups = groups;
		this.children = children;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A title missing from the map counts as an empty group rather than failing.
		List<TextPairBean> items = children.get(groups.get(groupPosition));
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Reached only for positions below getChildrenCount, which is zero for a title without a
		// list.
		return children.get(groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift when the lists change, so they are reported as
		// unstable.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sign_list_item, null);
			TextView titleView = (TextView) convertView.findViewById(R.id.sign_in_title);
			AppConfig.scaleTextView(titleView);
			convertView.setTag(titleView);
		}
		((TextView) convertView.getTag()).setText(groups.get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.text_item, null);
			TextView textView = (TextView) convertView.findViewById(R.id.text);
			AppConfig.scaleTextView(textView);
			convertView.setTag(textView);
		}
		// Only the first text of the pair is shown in the row.
		TextPairBean bean = children.get(groups.get(groupPosition)).get(childPosition);
		((TextView) convertView.getTag()).setText(bean.getFirst());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
