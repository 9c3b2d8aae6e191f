/*
 * Starts picking a photo from the gallery through activityResultHelper.
 */
package com.et.tabframe.ui;

import android.view.View;

class SuggestGalleryClickListener implements View.OnClickListener {
    final SuggestActivity activity;

    SuggestGalleryClickListener(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activityResultHelper.pickPhoto();
    }
}
