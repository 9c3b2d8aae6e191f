/*
 * Responds to the emoji checkbox of one ArticleAdapter row. Checking it shows the emoji panel,
 * hides the comment panel, pauses the calling thread for 80 ms and then hides the soft keyboard
 * through the adapter's inputManager. Unchecking it only hides the emoji panel.
 */
package com.et.tabframe.adapter;

import android.view.View;
import android.widget.CompoundButton;

class EmojiCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ArticleAdapter owner;
	private final ArticleViewHolder holder;

    EmojiCheckListener(ArticleAdapter adapter, ArticleViewHolder holdr) {
        this.owner = adapter;
        holder = holdr;
    }

	
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			holder.emojiPanel.setVisibility(View.VISIBLE);
			holder.commentPanel.setVisibility(View.GONE);
			
			try {
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			owner.inputManager.hideSoftInputFromWindow(
					holder.commentInput.getWindowToken(), 0); // 强制隐藏键盘
		} else {
			holder.emojiPanel.setVisibility(View.GONE);
		}
	}
}
