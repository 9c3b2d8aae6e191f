/*
 * Shows or hides the emoji page container when the emoji toggle changes. Showing it hides the
 * empty view and the photo panel, pauses 80 ms on the calling thread, then hides the soft
 * keyboard.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.CompoundButton;

class SuggestEmojiToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SuggestActivity activity;

    SuggestEmojiToggleListener( SuggestActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.pageContainer.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            activity.addPhotoView.setVisibility(View.GONE);
            try {//毫秒
                Thread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            activity.inputMethodManager.hideSoftInputFromWindow(activity.contentEdit.getWindowToken(), 0);
        } else {
            // Unchecking hides only the emoji pages; emptyView and addPhotoView stay as they are.
            activity.pageContainer.setVisibility(View.GONE);
        }
    }

}
