/*
 * Loads a project list reply into ProjectActivity. On error 0, the datas array replaces the
 * activity's projects list, and the adapter is given that list and refreshed. Non-zero codes and
 * parse errors keep the old list, and network errors show a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.ProjectItem;

class ProjectListLoadCallback extends ActionCallback<String> {

    final ProjectActivity activity;

    ProjectListLoadCallback(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        try {
            com.google.gson.JsonObject jsonResult = JsonUtils.parseJsonObject(result);
            int error = jsonResult.get("error").getAsInt();
            if (error == 0) {
                com.google.gson.JsonArray array = jsonResult.get("datas").getAsJsonArray();
                // Replacing activity.projects keeps it the same list the adapter shows, which the
                // item-click and swipe-menu listeners index by position.
                activity.projects = JsonUtils.<ProjectItem>fromJsonList(true, array, ProjectItem.class);
                activity.projectAdapter.setItems(activity.projects);
                activity.projectAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e, String isOnCallback) {
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
