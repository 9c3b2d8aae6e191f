/*
 * On a long press, asks "Are you sure you want to delete this picture?" and passes the view to
 * IssueImageDeleteCallback. Returning false leaves the press unconsumed.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class IssueImageLongClickListener implements View.OnLongClickListener {

    final IssueActivity activity;

    IssueImageLongClickListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        (new MessageDialog(this.activity, "温馨提示", "您确定要删除这张图片吗？", new IssueImageDeleteCallback(this, view))).show();
        return false;
    }
}
