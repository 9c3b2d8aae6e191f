/*
 * Runs after the delete dialog is confirmed. It removes the long-pressed image from the event
 * activity's selected images, using the view's tag as the key, and hides that view.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class IssueDeleteImageCallback extends ActionCallback<Object> {
	//成员变量
	final IssueEventImageLongClickListener a;
    private final View v;
    
    //构造器，传参
    IssueDeleteImageCallback(IssueEventImageLongClickListener a,View v) {
		this.a=a;
		this.v=v;
    }

    @Override
    public void onResult(Object result) {
		// Removal goes by the tag object, so the tag must match the entry stored when the image
		// view was added.
		a.a.selectedImages.remove(v.getTag());
		v.setVisibility(View.GONE);
    }
}
