/*
 * Handles the reply to a work experience delete request. With error 0, the list is reloaded; other
 * codes do nothing, a parse failure prints its trace, and a network error shows a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class WorkExperienceDeleteCallback extends ActionCallback<String> {

    final WorkExperienceActivity activity;

    WorkExperienceDeleteCallback(WorkExperienceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        try {
            JsonObject jo = JsonUtils.parseJsonObject(t);
            int errorCode = jo.get("error").getAsInt();
            if(errorCode == 0) {
                activity.loadExperiences();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error, String msg) {
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
