/*
 * Consumes only move events on the attached view, so its own handling never sees moves while other
 * actions pass through.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

class IssueFileTouchListener implements View.OnTouchListener {
	//成员变量
    private IssueFileActivity a;
    
    //构造器，传参
    IssueFileTouchListener (IssueFileActivity a) {
        this.a=a;
    }
    
    @Override
	public boolean onTouch(View view, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}
}
