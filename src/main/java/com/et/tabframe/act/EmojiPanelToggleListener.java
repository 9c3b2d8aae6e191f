package com.et.tabframe.act;

import android.view.View;

class EmojiPanelToggleListener implements View.OnClickListener {
    final MainActivity1 owner;

    EmojiPanelToggleListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Showing faceBar hides toolBar, unchecks anonymousCheck and closes the keyboard. Hiding
        // faceBar does not bring toolBar back.
        if (owner.faceBar.getVisibility() == View.GONE) {
            owner.faceBar.setVisibility(View.VISIBLE);
            owner.toolBar.setVisibility(View.GONE);
            owner.anonymousCheck.setChecked(false);
            owner.inputMethodManager.hideSoftInputFromWindow(owner.contentEdit.getWindowToken(), 0);
        } else {
            owner.faceBar.setVisibility(View.GONE);
        }

    }
}
