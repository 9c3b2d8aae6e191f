/*
 * Collapses every other group whenever a group of the help list expands.
 */
package com.et.tabframe.ui;

import android.widget.ExpandableListView;

class BangzhuGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final BangzhuActivity bangzhuActivity;

	BangzhuGroupExpandListener(BangzhuActivity bangzhuActivity){
		this.bangzhuActivity = bangzhuActivity;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// keep only one group expanded at a time
		for(int j=0;j<bangzhuActivity.adapter.getGroupCount();j++){
            // With three groups and group 1 expanding, groups 0 and 2 are collapsed.
            if(groupPosition !=j ){
            	bangzhuActivity.expandableList.collapseGroup(j);
            }
        }
	}
	
}
