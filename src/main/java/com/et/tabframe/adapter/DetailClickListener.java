/*
 * Handles a tap on a PostListAdapter2 row. It calls the HomeFragment's setLoadingVisibility with
 * GONE, shows MainActivity's loading layout, stores the row index in the static selectedPosition,
 * and starts ExTieZhixiangQingActivity with the post as "bean".
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.act.MainActivity;
import com.et.tabframe.ui.ExTieZhixiangQingActivity;

import java.io.Serializable;

class DetailClickListener implements View.OnClickListener {
   private final int position;
   final PostListAdapter2 adapter;

   DetailClickListener(PostListAdapter2 adapter, final int position) {
       this.adapter = adapter;
       this.position = position;
   }

   @Override
   public void onClick(View v) {

       adapter.bottomBar.setLoadingVisibility(View.GONE);

       ((MainActivity) adapter.context).findViewById(R.id.loadingLayout).setVisibility(
               View.VISIBLE);

       Intent _intent = new Intent(adapter.context, ExTieZhixiangQingActivity.class);
       // The post is read from the current list at click time, and the cast needs ForumPost to be
       // Serializable at runtime.
       _intent.putExtra("bean", (Serializable) adapter.items.get(position));
       PostListAdapter2.selectedPosition = position;

       adapter.context.startActivity(_intent);
   }
}
