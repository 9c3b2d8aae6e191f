package com.et.tabframe.act;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class ImageDeleteCallback extends ActionCallback<Object> {
    private final View view;
    final ImageLongClickListener owner;

    ImageDeleteCallback(ImageLongClickListener owner, View v) {
        this.owner = owner;
        view = v;
    }

    /**
     * Runs once deletion is confirmed. It drops the photo matching the view's tag, removes the
     * view, and hides photoPanel when no child views remain.
     */
    @Override
    public void onResult(Object o) {
        owner.owner.photos.remove(view.getTag());
        owner.owner.photoContainer.removeView(view);
        if (owner.owner.photoContainer.getChildCount() < 1) {
            owner.owner.photoPanel.setVisibility(View.GONE);
        }
    }
}
