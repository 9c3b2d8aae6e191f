/*
 * Runs once a photo delete is confirmed: removes the thumbnail's bitmap from the fragment's
 * selected list and hides the thumbnail.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class DeleteConfirmCallback extends ActionCallback<Object> {
    final ImageLongClickListener2 listener;

	private final View thumbnail;

	DeleteConfirmCallback(ImageLongClickListener2 listener, View thumbnail) {
        this.listener = listener;
        this.thumbnail = thumbnail;
    }
    @Override
    public void onSuccess(Object param) {
        listener.fragment.selectedBitmaps.remove(thumbnail.getTag());
        // GONE hides the view but leaves it in the thumbnail container.
        thumbnail.setVisibility(View.GONE);
    }
}
