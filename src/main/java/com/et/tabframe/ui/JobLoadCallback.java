/*
 * Loads a page of AppliedJobBean items into MyJobActivity. Each callback first ends the
 * pull-to-refresh. Error code 0 appends the parsed page to jobs and rebinds the adapter. A network
 * failure, a non-zero code or a parse failure steps pageNo back by one, never below 1, and shows a
 * toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.bean.AppliedJobBean;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

import java.util.List;

class JobLoadCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<String> {
   final MyJobActivity activity;

   JobLoadCallback(MyJobActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onError(Throwable error, String message) {
      activity.listView.onRefreshComplete();
      if (activity.pageNo > 1) {
         activity.pageNo--;
      }
      // Jobs and the adapter are left as they were; only the page counter is rolled back.
      Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
   }
   
   @Override
   public void onResult(String response) {
      activity.listView.onRefreshComplete();
      try {
         JsonObject json = JsonUtils.parseJsonObject(response);
         int i = json.get("error").getAsInt();
         if (i == 0) {
            List list = JsonUtils.fromJsonList(true, json.get("datas").getAsJsonArray(), AppliedJobBean.class);
            if (list.size() > 0) {
               activity.jobs.addAll(list);
            }
            activity.adapter.setList(activity.jobs);
            activity.adapter.notifyDataSetChanged();
         } else {
            if (activity.pageNo > 1) {
               activity.pageNo--;
            }
            // The toast shows the raw error code as text, so code 3 appears as "3".
            Toast.makeText(activity, i + "", Toast.LENGTH_LONG).show();
         }
      } catch (Exception e) {
         if (activity.pageNo > 1) {
            activity.pageNo--;
         }
         Toast.makeText(activity, "数据解析失败", Toast.LENGTH_LONG).show();
      }
   }
   
   @Override
   public void onStart() {
      // The pull-to-refresh indicator is ended in onResult and onError.
   }
}
