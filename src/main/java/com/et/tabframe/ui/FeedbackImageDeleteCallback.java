/*
 * Runs after the delete confirmation succeeds. It removes the image entry identified by the view's
 * tag from the activity's image collection, then hides the view.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

/**
 * Description: 确认删除后移除图片并隐藏其视图
 */
class FeedbackImageDeleteCallback extends ActionCallback<Object> {

    final FeedbackImageLongClickListener listener;
    private final View view;

    FeedbackImageDeleteCallback(FeedbackImageLongClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onSuccess(Object t) {
        // The view's tag is passed to remove, so it must identify the stored entry.
        listener.activity.imageBitmaps.remove(view.getTag());
        view.setVisibility(View.GONE);
    }

}
