/*
 * On a long press of a feedback image, shows a confirmation dialog whose callback removes that
 * image and hides its view.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

/**
 * Description: 图片长按事件
 */
class FeedbackImageLongClickListener implements View.OnLongClickListener {

    final UserFeedBackActivity activity;

    FeedbackImageLongClickListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        new MessageDialog(activity, "温馨提示", "您确定要删除这张图片吗？", new FeedbackImageDeleteCallback(this, view)).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }

}
