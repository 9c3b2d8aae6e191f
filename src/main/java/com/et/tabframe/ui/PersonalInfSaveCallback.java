/*
 * Handles the reply to a profile save on PersonalInfActivity. Both the result and error paths
 * first hide the loading indicator. Error 0 shows a success toast and closes the screen, and codes
 * 1 to 3 each report a duplicate phone number, email or ID number. Any other code, or a reply that
 * cannot be parsed, reports a save failure.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class PersonalInfSaveCallback extends ActionCallback<String> {

    final PersonalInfActivity activity;

    PersonalInfSaveCallback(PersonalInfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        // Hidden before parsing, so the indicator goes away even when parsing throws.
        activity.hideLoading();
        try {
            // If parsing fails, a failure toast is shown and the screen stays open.
            com.google.gson.JsonObject jsonObject = JsonUtils.parseJsonObject(result);
            int error = jsonObject.get("error").getAsInt();
            if (error == 0) {
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                // Closing only on code 0 keeps the form open, with its entries, for correction
                // after every other outcome.
                activity.finish();
            }
            else if (error == 1) {
                Toast.makeText(activity, "电话号码重复了，亲！ ", Toast.LENGTH_SHORT).show();
            } else if (error == 2) {
                Toast.makeText(activity, "邮箱重复了，亲！ ", Toast.LENGTH_SHORT).show();
            } else if (error == 3) {
                Toast.makeText(activity, "身份证号重复了，亲！ ", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e, String isOnCallback) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
