package com.et.tabframe.act;

import android.view.View;

class EmojiPanelToggleListener implements View.OnClickListener {
    final MainActivity1 owner;

    EmojiPanelToggleListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Showing emojiTopPanel hides emojiBottomPanel, unchecks anonymousCheck and closes the keyboard. Hiding
        // emojiTopPanel does not bring emojiBottomPanel back.
        if (owner.emojiTopPanel.getVisibility() == View.GONE) {
            owner.emojiTopPanel.setVisibility(View.VISIBLE);
            owner.emojiBottomPanel.setVisibility(View.GONE);
            owner.anonymousCheck.setChecked(false);
            owner.inputMethodManager.hideSoftInputFromWindow(owner.contentEdit.getWindowToken(), 0);
        } else {
            owner.emojiTopPanel.setVisibility(View.GONE);
        }

    }
}
