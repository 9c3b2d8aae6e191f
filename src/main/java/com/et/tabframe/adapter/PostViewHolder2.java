/*
 * Caches the views of one post_item row for PostListAdapter2, which fills the fields once on
 * inflation and keeps the holder as the row's tag. PraiseClickListener2 and PraiseCallback2 also
 * hold it to update the count text.
 */
package com.et.tabframe.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PostViewHolder2 {
   ImageView picture;
   TextView title;
   TextView date;
   TextView content;
   TextView subtitle;
   HorizontalScrollView imageScroll;
   LinearLayout imageContainer;
   ImageButton praiseButton;
   TextView praiseCount;

   ImageButton closeButton;
   TextView viewCount;

   View badgeLayout;
   TextView badgeCount;
    final PostListAdapter2 adapter;

    PostViewHolder2(PostListAdapter2 adapter ){
        this.adapter = adapter;
    }
}
