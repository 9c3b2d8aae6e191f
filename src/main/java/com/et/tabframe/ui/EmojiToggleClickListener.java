/*
 * Handles clicks on the attached view by making headerView visible. When headerView was gone,
 * memberContainer is hidden as well; otherwise memberContainer is left as it is.
 */
package com.et.tabframe.ui;

import android.view.View;

class EmojiToggleClickListener implements View.OnClickListener {

    final HuoDongXiangQingActivity activity;

    EmojiToggleClickListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opening the picker also hides the image area.
        if(activity.headerView.getVisibility() == View.GONE) {
            activity.headerView.setVisibility(View.VISIBLE);
            activity.memberContainer.setVisibility(View.GONE);
        } else {
            activity.headerView.setVisibility(View.VISIBLE);
        }

    }
}
