/*
 * Hides the owner's full-size overlay image on click and clears overlayShown, undoing what
 * ImagePreviewListener sets.
 */
package com.et.tabframe.act;

import android.view.View;

class HidePreviewListener implements View.OnClickListener {
    final MainActivity1 owner;

    HidePreviewListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.overlayImage.setVisibility(View.GONE);
        owner.overlayShown = false;
    }
}
