/*
 * Shows the title hint only while the title field is unfocused, checking the title field itself
 * rather than the view that changed.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueTitleFocusListener implements View.OnFocusChangeListener {
	//成员变量
    final IssueActivity a;
    
    //构造器，传参
    IssueTitleFocusListener (IssueActivity a) {
        this.a=a;
    }
    
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (a.titleEdit.isFocused()) {
			a.titleHint.setVisibility(View.GONE);
		} else {
			a.titleHint.setVisibility(View.VISIBLE);
		}
	}
}
