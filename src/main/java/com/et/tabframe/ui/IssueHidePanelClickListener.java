/*
 * Ends delete mode on the issue screen by hiding the delete view and setting deleteMode to false
 * in the same click.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueHidePanelClickListener implements View.OnClickListener {
	//成员变量
    final IssueActivity a;
    
    //构造器，传参
    IssueHidePanelClickListener(IssueActivity a) {
        this.a=a;
    }
    
	@Override
    public void onClick(View v) {
		a.deleteView.setVisibility(View.GONE);
		a.deleteMode = false;
    }
}
