/*
 * Handles the reply to saving a work experience: on error code 0 it shows "saved", clears the
 * shared description and closes the screen. Other codes and parse failures leave the screen open
 * with no message. Network failures show a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

/**
 * Handles the response of saving a work experience.
 */
class SaveWorkExpCallback extends ActionCallback<String> {
    final AddNewWorkExpActivity addWorkExpActivity;

    SaveWorkExpCallback(AddNewWorkExpActivity outer) {
        this.addWorkExpActivity = outer;
    }

    @Override
    public void onResult(String result) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            if (errorCode == 0) {
                Toast.makeText(addWorkExpActivity, "保存成功",
                        Toast.LENGTH_SHORT).show();
                // workDesc is static and filled by AddExperienceSaveClickListener, so clearing it
                // keeps the next new entry from starting with this description.
                AddNewWorkExpActivity.workDesc = "";
                addWorkExpActivity.finish();
            }
        } catch (Exception e) {
            // parse error
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error, String errMsg) {
        Toast.makeText(addWorkExpActivity, "网络连接失败",
                Toast.LENGTH_LONG).show();
    }
}
