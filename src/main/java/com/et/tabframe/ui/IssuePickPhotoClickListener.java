/*
 * Starts photo picking through the issue activity's result helper when the attached view is
 * clicked.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssuePickPhotoClickListener implements View.OnClickListener {
    final IssueActivity a;
    
    IssuePickPhotoClickListener(IssueActivity a) {
        this.a=a;
    }
	
	@Override
    public void onClick(View v) {
        a.resultHelper.pickPhoto();
    }
}
