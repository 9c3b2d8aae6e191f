/*
 * A long press on a photo thumbnail opens a confirmation dialog whose DeleteConfirmCallback, bound
 * to the pressed view, removes that photo.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class ImageLongClickListener2 implements View.OnLongClickListener {
    final PostPublishFragment fragment;

	ImageLongClickListener2(PostPublishFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onLongClick(final View v) {
        new MessageDialog(fragment.context, "温馨提示", "您确定要删除这张图片吗？", new DeleteConfirmCallback(this, v)).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
