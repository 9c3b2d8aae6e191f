/*
 * Shows a tapped photo full size in the owner's overlay image and sets overlayShown, which
 * HidePreviewListener clears again.
 */
package com.et.tabframe.act;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ImagePreviewListener implements View.OnClickListener {
    final MainActivity1 owner;

    ImagePreviewListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must hold a Bitmap; a tag of any other non-null type throws
        // ClassCastException here.
        BitmapDrawable bitmapDrawable = new BitmapDrawable((Bitmap) v.getTag());
        owner.overlayImage.setImageDrawable(bitmapDrawable);
        owner.overlayImage.setVisibility(View.VISIBLE);
        owner.overlayShown = true;
    }
}
