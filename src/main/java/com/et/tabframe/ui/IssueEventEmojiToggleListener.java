/*
 * While checked, shows the emoji image container and hides the pager, the hint container and the
 * image row, then waits 80 ms before closing the soft keyboard. Unchecking hides only the image
 * container.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.CompoundButton;

class IssueEventEmojiToggleListener implements CompoundButton.OnCheckedChangeListener {
	//成员变量
    final IssueEventActivity a;
    
    //构造器，传参
    IssueEventEmojiToggleListener (IssueEventActivity a) {
        this.a=a;
    }
    
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked) {
			a.imageContainer.setVisibility(View.VISIBLE);
			a.pagerView.setVisibility(View.GONE);
			a.hintContainer.setVisibility(View.GONE);
			a.imageRow.setVisibility(View.GONE);
			//隐藏软键盘
			try {
				// The wait blocks the thread delivering the change; if it is interrupted, the
				// trace is printed and the keyboard is still hidden.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			a.inputManager.hideSoftInputFromWindow(a.contentEdit.getWindowToken(), 0);
		} else {
			a.imageContainer.setVisibility(View.GONE);
		}
	}
}
