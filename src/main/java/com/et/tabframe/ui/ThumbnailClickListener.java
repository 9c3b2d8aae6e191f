/*
 * Shows a tapped thumbnail full-size in previewView and sets previewShown.
 * HidePreviewClickListener undoes both.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

@SuppressWarnings("deprecation")
class ThumbnailClickListener implements View.OnClickListener {
    final ExTieZhixiangQingActivity activity;

    ThumbnailClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The tag must be the thumbnail's Bitmap; a tag of any other type fails the cast.
        this.activity.previewView.setImageDrawable(new BitmapDrawable((Bitmap) view.getTag()));
        this.activity.previewView.setVisibility(View.VISIBLE);
        this.activity.previewShown = true;
    }
}
