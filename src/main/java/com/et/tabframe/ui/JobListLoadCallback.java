/*
 * Handles one page of MyJobListActivity's applied-job list. Every outcome first ends the
 * pull-to-refresh and hides the loading view. A successful response appends the parsed
 * AppliedJobBean page to jobs and rebinds the adapter. A network error, a non-zero error code or a
 * parse failure steps pageNo back by one and, if no jobs are loaded yet, shows moreButton and
 * hides titleView.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.et.tabframe.bean.AppliedJobBean;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

import java.util.List;

class JobListLoadCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<String> {
   final MyJobListActivity activity;

   JobListLoadCallback(MyJobListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onError(Throwable error, String message) {
      activity.listView.onRefreshComplete();
      activity.hideLoading();
      // pageNo goes down by one but never below 1: 3 becomes 2, while 1 stays 1.
      if (activity.pageNo > 1) {
         activity.pageNo--;
      }
      // The retry state appears only when the list is still empty; jobs that were already loaded
      // stay on screen.
      if (activity.jobs.size() < 1) {
         activity.titleView.setVisibility(View.GONE);
         activity.moreButton.setVisibility(View.VISIBLE);
      }
   }
   
   @Override
   public void onResult(String response) {
      activity.listView.onRefreshComplete();
      activity.hideLoading();
      try {
         JsonObject json = JsonUtils.parseJsonObject(response);
         if (json.get("error").getAsInt() == 0) {
            List list = JsonUtils.fromJsonList(true, json.get("datas").getAsJsonArray(), AppliedJobBean.class);
            if (list.size() > 0) {
               activity.jobs.addAll(list);
            } else if ((activity.pageNo == 1) && (activity.jobs.size() < 1)) {
               activity.titleView.setVisibility(View.VISIBLE);
               activity.moreButton.setVisibility(View.GONE);
            }
            // The adapter is rebound even when the page came back empty, so it always mirrors
            // jobs.
            activity.adapter.setList(activity.jobs);
            activity.adapter.notifyDataSetChanged();
         } else {
            if (activity.pageNo > 1) {
               activity.pageNo--;
            }
            if (activity.jobs.size() < 1) {
               activity.titleView.setVisibility(View.GONE);
               activity.moreButton.setVisibility(View.VISIBLE);
            }
         }
      } catch (Exception e) {
         if (activity.pageNo > 1) {
            activity.pageNo--;
         }
         if (activity.jobs.size() < 1) {
            activity.titleView.setVisibility(View.GONE);
            activity.moreButton.setVisibility(View.VISIBLE);
         }
      }
   }
   
   @Override
   public void onStart() {
   }
}
