/*
 * Shows or hides the emoji area when its compound button changes state, working directly on views
 * held by the MainActivity1 owner.
 */
package com.et.tabframe.act;

import android.view.View;
import android.widget.CompoundButton;

class EmojiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity1 owner;

    EmojiCheckedListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking shows emojiContainer, hides both emoji panels, blocks the calling thread for 80
        // ms, then closes the soft keyboard for contentEdit.
        if (isChecked) {
            owner.emojiContainer.setVisibility(View.VISIBLE);
            owner.emojiTopPanel.setVisibility(View.GONE);
            owner.emojiBottomPanel.setVisibility(View.GONE);
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            owner.inputMethodManager.hideSoftInputFromWindow(owner.contentEdit.getWindowToken(), 0);
        } else {
            owner.emojiContainer.setVisibility(View.GONE);
        }

    }
}
