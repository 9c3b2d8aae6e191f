/*
 * Toggles the camera panel. When it is hidden, it is shown; the album and image panels are hidden,
 * the emoji toggle is unchecked and the soft keyboard is closed. When it is shown, it is hidden.
 */
package com.et.tabframe.ui;

import android.view.View;

/**
 * Description: 显示面板事件，如果点击则显示，再次点击就缩回
 */
class ToggleEmojiPanelClickListener implements View.OnClickListener {

    final UserFeedBackActivity activity;

    ToggleEmojiPanelClickListener(UserFeedBackActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        if(activity.cameraLayout.getVisibility() == View.GONE) {
            activity.cameraLayout.setVisibility(View.VISIBLE);
            activity.albumLayout.setVisibility(View.GONE);
            activity.imagePanel.setVisibility(View.GONE);

            // Unchecking fires the toggle's checked-change listener whenever the state actually
            // changes.
            activity.emojiToggle.setChecked(false);
            activity.inputMethodManager.hideSoftInputFromWindow(activity.feedbackInput.getWindowToken(), 0);
        } else {
            activity.cameraLayout.setVisibility(View.GONE);
        }
    }

}
