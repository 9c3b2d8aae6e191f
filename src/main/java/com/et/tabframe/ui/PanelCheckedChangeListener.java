/*
 * Shows or hides pagerContainer in HuoDongXiangQingActivity as the panel box changes. Checking the
 * box also hides addImageHint, imageListView and emptyImageHint, then closes the soft keyboard.
 * Unchecking it only hides the pager.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.CompoundButton;

class PanelCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final HuoDongXiangQingActivity activity;

    PanelCheckedChangeListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked) {
            this.activity.pagerContainer.setVisibility(View.VISIBLE);
            this.activity.addImageHint.setVisibility(View.GONE);
            this.activity.imageListView.setVisibility(View.GONE);
            this.activity.emptyImageHint.setVisibility(View.GONE);

            try {
                // Sleeps 80 ms on the calling thread before hiding the keyboard; an interrupt is
                // printed and the step goes on.
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            this.activity.inputMethodManager.hideSoftInputFromWindow(this.activity.inputEdit.getWindowToken(), 0);
        } else {
            this.activity.pagerContainer.setVisibility(View.GONE);
        }

    }
}
