/*
 * Handles the reply to a project delete. Error 0 shows a success toast and reloads the list
 * through loadProjects. Other codes change nothing visible, parse failures only print a stack
 * trace, and network failures show a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class ProjectDeleteCallback extends ActionCallback<String> {

    final ProjectActivity activity;

    ProjectDeleteCallback(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        try {
            com.google.gson.JsonObject jsonResult = JsonUtils
                    .parseJsonObject(result);
            int error = jsonResult.get("error").getAsInt();
            if (error == 0) {
                Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show();
                // Reloading refetches the whole list, so the deleted row disappears once
                // ProjectListLoadCallback applies the new reply.
                activity.loadProjects();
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
