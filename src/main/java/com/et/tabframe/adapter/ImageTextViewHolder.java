/*
 * Caches the four views of one ImageTextAdapter row so recycled rows skip findViewById.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextViewHolder {
   ImageView picture;
   TextView title;
   ImageView badge;
   TextView subtitle;

    final ImageTextAdapter adapter;

    ImageTextViewHolder(ImageTextAdapter adapter){
        this.adapter = adapter;
    }
}
