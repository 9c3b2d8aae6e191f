/*
 * Caches the views of one activity_item row so ActivityListAdapter can rebind a recycled row
 * without new findViewById lookups. The adapter fills the fields once on inflation and stores the
 * holder as the row's tag; the praise listener and callback also keep it.
 */
package com.et.tabframe.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ActivityViewHolder {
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
    final ActivityListAdapter adapter;

    ActivityViewHolder(ActivityListAdapter adapter ){
        this.adapter = adapter;
    }
}
