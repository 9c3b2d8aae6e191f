/*
 * On a long press, asks "Are you sure you want to delete this picture?" and hands the pressed view
 * to ImageDeleteCallback. Returning false leaves the long press unconsumed.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class ImageLongClickListener2 implements View.OnLongClickListener {

    final HuoDongXiangQingActivity activity;

    ImageLongClickListener2(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        (new MessageDialog(this.activity, "温馨提示", "您确定要删除这张图片吗？", new ImageDeleteCallback(this, view))).show();
        return false;
    }
}
