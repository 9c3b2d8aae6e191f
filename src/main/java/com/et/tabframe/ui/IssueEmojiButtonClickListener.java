/*
 * Toggles the tip panel on the issue screen. Opening it hides the link panel, unchecks the
 * anonymous box and closes the soft keyboard; closing it hides both the tip and link panels.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueEmojiButtonClickListener implements View.OnClickListener {
	//成员变量
    final IssueActivity a;
    
    //构造器，传参
    IssueEmojiButtonClickListener (IssueActivity a) {
        this.a=a;
    }
    
	@Override
	public void onClick(View v) {
		if (a.tipView.getVisibility() == View.GONE) {
			a.tipView.setVisibility(View.VISIBLE);
			a.linkView.setVisibility(View.GONE);
			a.anonymousCheck.setChecked(false);
			//隐藏软键盘
			a.inputMethodManager.hideSoftInputFromWindow(a.contentEdit.getWindowToken(), 0);
		} else {
			a.tipView.setVisibility(View.GONE);
			a.linkView.setVisibility(View.GONE);
		}
	}
}
