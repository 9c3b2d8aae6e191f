/*
 * Sends a praise request when a PostListAdapter2 row's praise button is tapped. The request uses
 * App.categoryId and the id of the item at the stored position, and the reply goes to a
 * PraiseCallback2 holding the same holder and post.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.net.ApiRequestBuilder;

class PraiseClickListener2 implements View.OnClickListener {
   private final int position;
   private final PostViewHolder2 holder;
   private final ForumPost bean;
   final PostListAdapter2 adapter;

   PraiseClickListener2(PostListAdapter2 adapter, final int position, PostViewHolder2 holder, ForumPost bean) {
       this.adapter = adapter;
       this.position = position;
       this.holder = holder;
       this.bean = bean;
   }

   @Override
   public void onClick(View v) {
       // The id comes from adapter.items at click time, so a replaced list can name a different
       // post than the captured bean.
       String req = ApiRequestBuilder.buildPostPraise(App.categoryId, adapter.items.get(position).getId());
       ((App) App.getInstance()).getApiClient().request(req, new PraiseCallback2(this, holder, bean));
   }
}
