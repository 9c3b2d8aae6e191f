/*
 * Shows the title hint only while the title field lacks focus, reading the title field itself
 * rather than the view passed in.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueEditFocusListener implements View.OnFocusChangeListener {
	//成员变量
    final IssueActivity a;
    
    //构造器，传参
    IssueEditFocusListener (IssueActivity a) {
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
