/*
 * On error code 0, stores the parsed PositionBean list on NewMainMenuActivity and starts a
 * background thread running PositionListUpdateTask to save it to industryCache. Non-zero codes and
 * parse errors are silently ignored.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.PositionBean;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class MainMenuPositionListCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<String> {
   MainMenuPositionListCallback(NewMainMenuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(String response) {
      try {
         JsonObject json = JsonUtils.parseJsonObject(response);
         if (json.get("error").getAsInt() == 0) {
            JsonArray datas = json.get("datas").getAsJsonArray();
            this.activity.positionBeans = JsonUtils.fromJsonList(true, datas, PositionBean.class);
            // positionBeans is assigned before the thread starts, so the task reads this freshly
            // parsed list.
            new Thread(new PositionListUpdateTask(this)).start();
         }
      } catch (Exception e) {
      }
   }

   final NewMainMenuActivity activity;
}
