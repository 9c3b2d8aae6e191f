/*
 * Replaces MyLetterActivity's message list with the ReplyBean items from a successful response and
 * refreshes messageAdapter. A non-zero error code, a parse exception or a network error all leave
 * the current list as it is.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.ReplyBean;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class LetterListCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<String> {
   final MyLetterActivity activity;

   LetterListCallback(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onError(Throwable error, String message) {}
   
   @Override
   public void onResult(String response) {
      try {
         JsonObject json = JsonUtils.parseJsonObject(response);
         int i = json.get("error").getAsInt();
         if (i == 0) {
            JsonArray datas = json.get("datas").getAsJsonArray();
            // messageItems is replaced, not added to, so each response supplies the whole list
            // shown.
            activity.messageItems = JsonUtils.fromJsonList(true, datas, ReplyBean.class);
            activity.messageAdapter.setItems(activity.messageItems);
            activity.messageAdapter.notifyDataSetChanged();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
