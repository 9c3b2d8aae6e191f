/*
 * Closes the full-size image preview opened by ThumbnailClickListener and resets previewShown to
 * match.
 */
package com.et.tabframe.ui;

import android.view.View;

class HidePreviewClickListener implements View.OnClickListener {
    final ExTieZhixiangQingActivity activity;

    HidePreviewClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.previewView.setVisibility(View.GONE);
        this.activity.previewShown = false;
    }
}
