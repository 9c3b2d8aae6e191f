/*
 * Handles the server's reply to an ArticleAdapter praise request. A reply is used only if it
 * parses as JSON with error equal to 0. In that case the first element of the datas array supplies
 * praiseNum and flag. A flag of 1 lights the like button and any other value dims it. The count,
 * floored at zero, is written to both the row and the bean before the adapter is told to refresh.
 * A parse problem such as a missing field or an empty array is caught and only printed, and
 * network errors are ignored.
 */
package com.et.tabframe.adapter;

import com.et.tabframe.R;
import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class PraiseCallback extends ActionCallback<String> {
    final PraiseClickListener owner;
	private final ArticleViewHolder holder;
	private final ForumPost bean;

    PraiseCallback(PraiseClickListener listener, ArticleViewHolder holdr, ForumPost post) {
    	this.owner = listener;
    	this.holder = holdr;
    	this.bean = post;
    }

	@Override
	public void onResult(String content) {
		JsonObject json;
		  try {
		  json = JsonUtils.parseJsonObject(content);
		  int error = json.get("error").getAsInt();
		 if(error == 0) {
		  
		  JsonObject data = json.get("datas").getAsJsonArray().get(0).getAsJsonObject();
		  int  praiseNum  = data.get("praiseNum").getAsInt();
		  int flag  =data.get("flag").getAsInt();
		   if(flag == 1){
			   holder.likeButton.setBackgroundResource(R.drawable.icon_light);
		   }else{
			  
			   holder.likeButton.setBackgroundResource(R.drawable.icon_light_b); 
		   }
		  // A reported -2, for example, is shown and stored as 0.
		  if(praiseNum < 0)
			  praiseNum  = 0 ;
		  holder.likeCountView.setText(praiseNum+"");
		  // Stored on the bean so that the next bindItem, which reads getPraise, shows the same
		  // count.
		  bean.setPraise(praiseNum);
		  
		  // owner.owner is the ArticleAdapter behind the PraiseClickListener that sent the
		  // request.
		  owner.owner.notifyDataSetChanged();
		 }
		  }catch (Exception e) {
				e.printStackTrace();
			}
	}

	@Override
	public void onError(Throwable t, String strMsg) {
	}
}
