/*
 * Holds the views of one item_article row so that ArticleAdapter.getView looks them up once and
 * rebinds them on each reuse; the holder is stored as the row's tag. The listeners bound in
 * ArticleAdapter keep a reference to it and change its panels' visibility, the like button and the
 * counts directly.
 */
package com.et.tabframe.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatra.commonlib.widget.ClearEditText;

class ArticleViewHolder {
    final ArticleAdapter owner;
	ImageView avatarView;
	TextView titleView;
	TextView dateView;
	TextView tagView;
	TextView summaryView;
	HorizontalScrollView photoScroll;
	LinearLayout photoContainer;
	ImageButton likeButton;
	TextView likeCountView;
	ImageButton shareButton;
	TextView viewCountView;
	View divider;
	TextView commentCountView;
	View separator;
	ClearEditText commentInput;
	ImageButton commentToggle;
	View commentPanel;
	View footer;
	CheckBox emojiCheckBox;
	LinearLayout emojiPanel;
	LinearLayout praiseRow;
	LinearLayout actionRow;
	View inputRow;

    ArticleViewHolder(ArticleAdapter adapter) {
        this.owner = adapter;
    }
}
