/*
 * Undoes DetailClickListener's visibility changes when a post row's close button is tapped: the
 * HomeFragment loading area is set visible again and MainActivity's loading layout is hidden.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.act.MainActivity;

class HideBarClickListener implements View.OnClickListener {
   final PostListAdapter2 adapter;

   HideBarClickListener(PostListAdapter2 adapter) {
       this.adapter = adapter;
   }

   @Override
   public void onClick(View v) {
       adapter.bottomBar.setLoadingVisibility(View.VISIBLE);
       ((MainActivity) adapter.context).findViewById(R.id.loadingLayout).setVisibility(
               View.GONE);
   }
}
