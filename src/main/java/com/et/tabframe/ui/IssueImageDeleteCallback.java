/*
 * Runs after the delete dialog from IssueImageLongClickListener. It removes the view's tag from
 * IssueActivity's bitmaps and detaches the view from imageContainer, so the tag must equal the
 * stored entry for the list and the container to stay in step.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class IssueImageDeleteCallback extends ActionCallback<Object> {

    final IssueImageLongClickListener owner;

    private final View view;

    IssueImageDeleteCallback(IssueImageLongClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        this.owner.activity.bitmaps.remove(this.view.getTag());
        this.owner.activity.imageContainer.removeView(this.view);
        // Once the last picture is removed, the tip view is hidden too.
        if(this.owner.activity.imageContainer.getChildCount() < 1) {
            this.owner.activity.imageTipView.setVisibility(View.GONE);
        }

    }
}
