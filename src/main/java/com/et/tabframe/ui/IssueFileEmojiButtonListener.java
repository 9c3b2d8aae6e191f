/*
 * Toggles the hint container on the file-issue screen. Opening it hides the pager and image row,
 * unchecks the privacy box and closes the soft keyboard. Closing it hides the hint, the pager and
 * the image row together, so all three end up hidden.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueFileEmojiButtonListener implements View.OnClickListener {
	//成员变量
    private IssueFileActivity a;
    
    //构造器，传参
    IssueFileEmojiButtonListener (IssueFileActivity a) {
        this.a=a;
    }
    
	@Override
	public void onClick(View v) {
		if (a.hintContainer.getVisibility() == View.GONE) {
			a.hintContainer.setVisibility(View.VISIBLE);
			a.pagerView.setVisibility(View.GONE);
			a.imageRow.setVisibility(View.GONE);
			a.privacyCheck.setChecked(false);
			//隐藏软键盘
			a.inputManager.hideSoftInputFromWindow(a.contentEdit.getWindowToken(), 0);
		} else {
			a.hintContainer.setVisibility(View.GONE);
			a.pagerView.setVisibility(View.GONE);
			a.imageRow.setVisibility(View.GONE);
		}
	}
}
