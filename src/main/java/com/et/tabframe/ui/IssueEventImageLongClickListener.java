/*
 * A long press on an image opens a confirmation dialog, and confirming runs
 * IssueDeleteImageCallback for that view. Returning false leaves the press unconsumed, so a normal
 * click can still follow.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class IssueEventImageLongClickListener implements View.OnLongClickListener {
	//成员变量
    final IssueEventActivity a;
    
    //构造器，传参
    IssueEventImageLongClickListener (IssueEventActivity a) {
        this.a=a;
    }

    @Override
    public boolean onLongClick(final View v) {
        new MessageDialog(a, "温馨提示",
                "您确定要删除这张图片吗？",
                new IssueDeleteImageCallback(this,v)).show();
        return false;
    }
}
