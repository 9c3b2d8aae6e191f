/*
 * Closes HuoDongXiangQingActivity when the attached view is clicked, which returns to the previous
 * screen on the back stack.
 */
package com.et.tabframe.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final HuoDongXiangQingActivity activity;

    BackClickListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
