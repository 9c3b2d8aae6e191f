/*
 * Shows the pager layout while the toggle is checked, hiding the link and tip panels and then the
 * soft keyboard; unchecking hides only the pager.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.CompoundButton;

class IssueEmojiToggleListener implements CompoundButton.OnCheckedChangeListener {
	//成员变量
    final IssueActivity a;
    
    //构造器，传参
    IssueEmojiToggleListener (IssueActivity a) {
        this.a=a;
    }
    
	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (checked) {
			a.pagerLayout.setVisibility(View.VISIBLE);
			a.linkView.setVisibility(View.GONE);
			a.tipView.setVisibility(View.GONE);
			//隐藏软键盘
			try {
				// The sleep blocks the thread delivering the change, the UI thread for widget
				// callbacks, so the keyboard closes about 80 ms after the panels switch; an
				// interrupt only cuts the wait short.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			a.inputMethodManager.hideSoftInputFromWindow(a.contentEdit.getWindowToken(), 0);
		} else {
			a.pagerLayout.setVisibility(View.GONE);
		}
	}
}
