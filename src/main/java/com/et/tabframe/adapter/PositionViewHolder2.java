/*
 * Caches the root layout, arrow and name views of one position row, so PositionAdapter can rebind
 * it without new lookups.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PositionViewHolder2 {
    final PositionAdapter adapter;
    LinearLayout rootLayout;
    ImageView arrowView;
    TextView nameView;

    PositionViewHolder2(PositionAdapter adapter) {
        this.adapter = adapter;
    }
}
