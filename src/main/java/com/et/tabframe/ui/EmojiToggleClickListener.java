package com.et.tabframe.ui;

import android.view.View;

class EmojiToggleClickListener implements View.OnClickListener {

    final HuoDongXiangQingActivity activity;

    EmojiToggleClickListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 8 is GONE. Opening the picker also hides the image area.
        if(activity.pickerPanel.getVisibility() == 8) {
            activity.pickerPanel.setVisibility(View.VISIBLE);
            activity.imageArea.setVisibility(8);
        } else {
            // A second tap leaves the picker visible.
            activity.pickerPanel.setVisibility(View.VISIBLE);
        }

    }
}
