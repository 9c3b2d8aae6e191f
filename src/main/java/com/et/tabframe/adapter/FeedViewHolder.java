/*
 * Caches the views of one reply row, together with the adapter that created it. This includes the
 * scroll strip and the container that FeedAdapter empties and refills with thumbnails on each
 * bind.
 */
package com.et.tabframe.adapter;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FeedViewHolder {  
	final FeedAdapter adapter;
       ImageView avatar;  
       TextView name;  
       TextView date;  
       TextView content;  
       TextView count;
       HorizontalScrollView imageScroll;  
       LinearLayout imageContainer;  
       FeedViewHolder(FeedAdapter adapter) {
  		this.adapter = adapter;
  	}
}
