/*
 * Handles the reply to a resume name update and hides the loading indicator for both results and
 * errors. On error code 0 it shows "success" and closes the screen, while any other code is shown
 * as a bare number. An unparseable reply shows "failure", and a network error only hides the
 * indicator, with no message.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

/**
 * Handles the response of the resume name update.
 */
class ModifyJianlimingCallback extends ActionCallback<String> {
    final XiugaiJianlimingActivity jianlimingActivity;

    ModifyJianlimingCallback(XiugaiJianlimingActivity outer) {
        this.jianlimingActivity = outer;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        // Hiding comes before parsing, so the indicator is gone whichever branch runs.
        jianlimingActivity.hideLoading();
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            if (errorCode == 0) {
                Toast.makeText(jianlimingActivity, "操作成功",
                        Toast.LENGTH_LONG).show();
                jianlimingActivity.finish();
            } else {
                Toast.makeText(jianlimingActivity,
                        String.valueOf(errorCode), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // parse error
            e.printStackTrace();
            Toast.makeText(jianlimingActivity, "操作失败",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable error, String errMsg) {
        jianlimingActivity.hideLoading();
        // network error
    }
}
