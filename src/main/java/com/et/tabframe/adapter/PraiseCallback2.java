/*
 * Applies the server reply to a praise request sent by PraiseClickListener2. When "error" is 0, it
 * takes datas[0].praiseNum and raises a negative value to 0. It then shows the count in the
 * captured holder, stores it on the ForumPost and redraws through the listener's adapter.
 */
package com.et.tabframe.adapter;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.ForumPost;
import com.google.gson.JsonObject;

class PraiseCallback2 extends ActionCallback<String> {
   private final PostViewHolder2 holder;
   private final ForumPost bean;
   final PraiseClickListener2 listener;

   PraiseCallback2(PraiseClickListener2 listener, PostViewHolder2 holder, ForumPost bean) {
       this.listener = listener;
       this.holder = holder;
       this.bean = bean;
   }

   @Override
   public void onResult(String response) {
       try {
           JsonObject jsonUser = JsonUtils.parseJsonObject(response);
           int error = jsonUser.get("error").getAsInt();
           if(error == 0){
               // A reply lacking these keys or with an empty datas array throws, is only logged,
               // and leaves the displayed count as it was.
               int praiseNum = jsonUser.get("datas").getAsJsonArray().get(0).getAsJsonObject().get("praiseNum").getAsInt();
               praiseNum = praiseNum < 0 ? 0 : praiseNum;
               holder.praiseCount.setText(praiseNum + "");
               bean.setPraise(praiseNum);
               listener.adapter.notifyDataSetChanged();
           }
       }catch (Exception ex){
           ex.printStackTrace();
       }
   }

   @Override
   public void onError(Throwable throwable, String errMsg) {
   }
}
