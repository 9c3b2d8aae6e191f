/*
 * Replaces the activity's work experience list with the records parsed from a reply with error 0,
 * then gives them to the adapter. Other codes leave the list unchanged, parse failures print a
 * trace, and network errors show a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.JobRecordBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

class WorkExperienceLoadCallback extends ActionCallback<String> {

    final WorkExperienceActivity activity;

    WorkExperienceLoadCallback(WorkExperienceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        try {
            // 解析数据
            JsonObject jo = JsonUtils.parseJsonObject(t);
            int errorCode = jo.get("error").getAsInt();
            if(errorCode == 0) {
                JsonArray joArr = jo.get("datas").getAsJsonArray();
                // A new list is assigned rather than appended, so each load replaces earlier
                // records. The other listeners read experiences by position.
                activity.experiences = JsonUtils.fromJsonList(true, joArr, JobRecordBean.class);
                activity.workAdapter.setRecords(activity.experiences);
                activity.workAdapter.notifyDataSetChanged();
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
