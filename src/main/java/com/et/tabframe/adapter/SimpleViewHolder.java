/*
 * Caches the root layout, arrow and name views of one row in PositionSimpleAdapter, plus that
 * adapter.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SimpleViewHolder {
    final PositionSimpleAdapter adapter;
    LinearLayout rootLayout;
    ImageView arrowView;
    TextView nameView;

    SimpleViewHolder(PositionSimpleAdapter adapter) {
        this.adapter = adapter;
    }
}
