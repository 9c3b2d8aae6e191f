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
        if(activity.headerView.getVisibility() == 8) {
            activity.headerView.setVisibility(View.VISIBLE);
            activity.memberContainer.setVisibility(8);
        } else {
            // A second tap leaves the picker visible.
            activity.headerView.setVisibility(View.VISIBLE);
        }

    }
}
