/*
 * Shows a tapped thumbnail full-size in previewImage and sets hasPreview. The view's tag must hold
 * a Bitmap, because it is cast directly. SuggestPreviewHideListener clears both.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class SuggestImageClickListener implements View.OnClickListener {

    final SuggestActivity activity;

    SuggestImageClickListener(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        activity.previewImage.setImageDrawable( new BitmapDrawable( (Bitmap) v.getTag() ) );
        activity.previewImage.setVisibility( View.VISIBLE );
        activity.hasPreview = true;
    }

}
