/*
 * On a long press on a photo view, opens a confirmation MessageDialog, and ImageDeleteCallback
 * removes that photo once it is confirmed.
 */
package com.et.tabframe.act;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class ImageLongClickListener implements View.OnLongClickListener {
    final MainActivity1 owner;

    ImageLongClickListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        MessageDialog dialog = new MessageDialog(owner, "温馨提示",
                "您确定要删除这张图片吗？", new ImageDeleteCallback(this, v));
        dialog.show();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
