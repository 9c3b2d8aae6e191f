/*
 * Opens EXChaKanDaTuActivity for one photo of a post, passing the post as "bean" and the photo's
 * index as "id".
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

class ImageClickListener implements View.OnClickListener {
   private final ForumPost bean;
   final PostListAdapter2 adapter;

   ImageClickListener(PostListAdapter2 adapter, ForumPost bean) {
       this.adapter = adapter;
       this.bean = bean;
   }

   @Override
   public void onClick(View v) {
       Intent imgIntent = new Intent(adapter.context, EXChaKanDaTuActivity.class);

       imgIntent.putExtra("bean", bean);
       // The index is the tapped view's tag, which PostListAdapter2 sets to the loop counter. A
       // view without a tag, or with a non-numeric tag, throws here.
       imgIntent.putExtra("id", Integer.parseInt(v.getTag().toString()));
       adapter.context.startActivity(imgIntent);
   }
}
