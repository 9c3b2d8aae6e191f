/*
 * Long-pressing a thumbnail opens a confirmation MessageDialog. Its DeleteImageCallback removes
 * that thumbnail once confirmed.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class ImageLongClickListener implements View.OnLongClickListener {
    final ExTieZhixiangQingActivity activity;

    ImageLongClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public boolean onLongClick(View view) {
        new MessageDialog(activity, "\u6e29\u99a8\u63d0\u793a", "\u60a8\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u5f20\u56fe\u7247\u5417\uff1f", new DeleteImageCallback(this, view)).show();
        // Returning false leaves the long press unconsumed, so the view's click listener can also
        // fire on release.
        return false;
    }
}
