/*
 * Toggles the add-photo panel. Opening it unchecks anonymousCheckBox and hides the soft keyboard;
 * both open and close hide emptyView.
 */
package com.et.tabframe.ui;

import android.view.View;

class SuggestEmojiButtonClickListener implements View.OnClickListener {
    final SuggestActivity activity;

    SuggestEmojiButtonClickListener( SuggestActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.addPhotoView.getVisibility() == View.GONE) {
            activity.addPhotoView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            activity.anonymousCheckBox.setChecked(false);
            // Flag 0 hides the keyboard with no extra conditions, using contentEdit's window
            // token.
            activity.inputMethodManager.hideSoftInputFromWindow(activity.contentEdit.getWindowToken(), 0);
        } else {
            activity.addPhotoView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.GONE);
        }
    }

}
