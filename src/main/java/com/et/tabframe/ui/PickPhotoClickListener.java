/*
 * Starts photo picking through the activity's activityResultHandler; the clicked view is not used.
 */
package com.et.tabframe.ui;

import android.view.View;

class PickPhotoClickListener implements View.OnClickListener {
    final ExTieZhixiangQingActivity activity;

    PickPhotoClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.activityResultHandler.pickPhoto();
    }
}
