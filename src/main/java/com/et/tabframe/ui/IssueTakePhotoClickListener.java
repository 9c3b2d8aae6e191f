/*
 * Starts taking a photo through the issue activity's result helper when the attached view is
 * clicked.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueTakePhotoClickListener implements View.OnClickListener {
    final IssueActivity a;
    
    IssueTakePhotoClickListener(IssueActivity a) {
        this.a=a;
    }
	
	@Override
    public void onClick(View v) {
        a.resultHelper.takePhoto();
    }
}
