/*
 * Opens BangzhuXiangActivity for a tapped child row of the help list, passing the row's second
 * value as url and its first as title.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class BangzhuChildClickListener implements ExpandableListView.OnChildClickListener {
	final BangzhuActivity bangzhuActivity;

	BangzhuChildClickListener(BangzhuActivity bangzhuActivity){
		this.bangzhuActivity = bangzhuActivity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Intent intent = new Intent();
		intent.setClass(bangzhuActivity, BangzhuXiangActivity.class);
		// Children are looked up by the group's title string, so groupTitles and childItems must
		// stay in step; groups with equal titles share one child list.
		intent.putExtra("url", bangzhuActivity.childItems.get(bangzhuActivity.groupTitles.get(groupPosition)).
				get(childPosition).getSecond());
		intent.putExtra("title", bangzhuActivity.childItems.get(bangzhuActivity.groupTitles.get(groupPosition)).
				get(childPosition).getFirst());
		bangzhuActivity.startActivity(intent);
		// Returning true marks the click as handled.
		return true;
	}
	
}
