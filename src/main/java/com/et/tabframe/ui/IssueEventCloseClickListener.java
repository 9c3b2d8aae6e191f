/*
 * Closes the event-issue screen when the attached view is clicked, with no confirmation and
 * nothing kept.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueEventCloseClickListener implements View.OnClickListener {
	//成员变量
    final IssueEventActivity a;
    
    //构造器，传参
    IssueEventCloseClickListener(IssueEventActivity a) {
        this.a=a;
    }
	
	@Override
    public void onClick(View v) {
		a.finish();
	}

}
