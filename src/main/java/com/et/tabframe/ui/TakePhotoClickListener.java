/*
 * Starts camera capture through the activity's activityResultHandler; the clicked view is not
 * used.
 */
package com.et.tabframe.ui;

import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {
    final ExTieZhixiangQingActivity activity;

    TakePhotoClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.activityResultHandler.takePhoto();
    }
}
