/*
 * A long press on a photo thumbnail opens a confirmation dialog. The dialog is wired to a
 * SuggestImageDeleteCallback for that thumbnail.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class SuggestImageLongClickListener implements View.OnLongClickListener {
    final SuggestActivity activity;

    SuggestImageLongClickListener(final SuggestActivity tivity) {
        this.activity = tivity;
    }

    @Override
    public boolean onLongClick( final View v ) {
        new MessageDialog( activity, "温馨提示", "您确定要删除这张图片吗？", new SuggestImageDeleteCallback( this, v ) ).show();
        return false;// return false; 再次返回么这个时候还会产生点击事件
    }
}
