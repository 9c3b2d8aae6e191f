/*
 * Shows the clicked view's picture in IssueActivity's deleteView, makes it visible and sets
 * deleteMode to true. The clicked view's tag must be a Bitmap, or the cast throws
 * ClassCastException.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ImagePreviewClickListener implements View.OnClickListener {


    final IssueActivity activity;

    ImagePreviewClickListener(IssueActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.deleteView.setImageDrawable(new BitmapDrawable((Bitmap)view.getTag()));
        this.activity.deleteView.setVisibility(View.VISIBLE);
        this.activity.deleteMode = true;
    }
}
