/*
 * Shows the emoji panel when the toggle is checked, hides the camera, album and image panels, and
 * closes the soft keyboard. Unchecking hides only the emoji panel.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Description: 显示表情面板的监听
 */
class TogglePanelCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final UserFeedBackActivity activity;

    TogglePanelCheckedListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            activity.emojiLayout.setVisibility(View.VISIBLE);
            activity.cameraLayout.setVisibility(View.GONE);
            activity.albumLayout.setVisibility(View.GONE);
            activity.imagePanel.setVisibility(View.GONE);
            try {
                // Sleeps 80 ms on the calling thread before closing the keyboard. An interrupt
                // only prints its trace, and the keyboard is still closed.
                Thread.sleep(80);
            } catch(InterruptedException e) {
                e.printStackTrace();
            }
            activity.inputMethodManager.hideSoftInputFromWindow(activity.feedbackInput.getWindowToken(), 0);
        } else {
            activity.emojiLayout.setVisibility(View.GONE);
        }
    }

}
