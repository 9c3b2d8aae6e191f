/*
 * Toggles the comment panel of one ArticleAdapter row. Showing the panel also hides the input row,
 * unchecks the emoji box (which closes the emoji panel through EmojiCheckListener if it was
 * checked) and hides the soft keyboard through the adapter's shared inputManager. Hiding the panel
 * does nothing else.
 */
package com.et.tabframe.adapter;

import android.view.View;

class CommentToggleListener implements View.OnClickListener {
    final ArticleAdapter owner;
	private final ArticleViewHolder holder;

    CommentToggleListener(ArticleAdapter adapter, ArticleViewHolder holdr) {
        this.owner = adapter;
        holder = holdr;
    }

	
	public void onClick(View v) {
		if (holder.commentPanel.getVisibility() == View.GONE) {
			holder.commentPanel.setVisibility(View.VISIBLE);
			holder.inputRow.setVisibility(View.GONE);
			holder.emojiCheckBox.setChecked(false);
			owner.inputManager.hideSoftInputFromWindow(
					holder.commentInput.getWindowToken(), 0); // 强制隐藏键盘
		} else {
			holder.commentPanel.setVisibility(View.GONE);
		}
	}
}
