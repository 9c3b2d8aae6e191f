/*
 * Click handler for the image count in FeedAdapter rows: it makes a layout in the hosting screen
 * visible. The adapter's context must be a MyLetterActivity, or the cast throws.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.ui.MyLetterActivity;

	class ShowLetterListener implements View.OnClickListener {
		 final FeedAdapter feedAdapter;

		 ShowLetterListener(FeedAdapter adapter) {
			  feedAdapter = adapter;
		    }

		    @Override
		    public void onClick(View v) {  
		        ((MyLetterActivity) feedAdapter.context).findViewById(R.id.RelativeLayout_community_his).setVisibility(View.VISIBLE);
		    } 
	}
