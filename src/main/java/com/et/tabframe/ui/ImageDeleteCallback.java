/*
 * Runs after the delete dialog from ImageLongClickListener2. It removes the view's tag from the
 * activity's bitmaps, which works only when the tag equals a stored entry, and then hides the
 * view.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class ImageDeleteCallback extends ActionCallback<Object> {

    final ImageLongClickListener2 owner;

    private final View view;

    ImageDeleteCallback(ImageLongClickListener2 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        this.owner.activity.bitmaps.remove(this.view.getTag());
        // The view is hidden but stays in its parent.
        this.view.setVisibility(View.GONE);
    }
}
