/*
 * Runs after the user confirms deleting a thumbnail. It drops the matching bitmap from the
 * activity's list and removes the view, then hides the image bar when no thumbnails remain.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class DeleteImageCallback extends ActionCallback<Object> {
    private final View view;
    private final ImageLongClickListener parent;

    DeleteImageCallback(ImageLongClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    public void onResult(Object obj) {
        // The view's tag is the bitmap itself (ThumbnailClickListener casts it to one), so the
        // entry is removed by matching object rather than by index.
        this.parent.activity.imageBitmaps.remove(this.view.getTag());
        this.parent.activity.imageListLayout.removeView(this.view);
        // imageBar's visibility changes only after the last thumbnail is removed.
        if (this.parent.activity.imageListLayout.getChildCount() < 1) {
            this.parent.activity.imageBar.setVisibility(View.GONE);
        }
    }
}
