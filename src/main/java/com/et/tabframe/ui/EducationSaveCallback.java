package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

/**
 * Reports the save: success closes the editor, and a non-zero error keeps it open with the code
 * shown.
 */
class EducationSaveCallback extends ActionCallback<String> {

    final ModifyEducationActivity activity;

    EducationSaveCallback(ModifyEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The loading indicator is dismissed when the request ends, in onResult or onError.
    }

    @Override
    public void onResult(String result) {
        activity.hideLoading();
        // A body that does not parse shows a failure message, and the editor stays open.
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            int error = json.get("error").getAsInt();
            if (error == 0) {
                Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                Toast.makeText(activity, error + "修改失败", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "修改失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
