package com.et.tabframe.ui;

import android.view.View;

class InputPanelToggleListener implements View.OnClickListener {

    final HuoDongXiangQingActivity activity;

    InputPanelToggleListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opening the input panel closes the other panels and the keyboard.
        if(activity.inputPanel.getVisibility() == View.GONE) {
            activity.inputPanel.setVisibility(View.VISIBLE);
            activity.imagePanel.setVisibility(View.GONE);
            activity.extraPanel.setVisibility(View.GONE);
            // Clearing the emoji toggle keeps it in step with the hidden panels.
            activity.emojiToggle.setChecked(false);
            activity.inputMethodManager.hideSoftInputFromWindow(activity.contentEdit.getWindowToken(), 0);
        } else {
            activity.inputPanel.setVisibility(View.GONE);
        }

    }
}
