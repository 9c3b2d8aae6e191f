/*
 * Handles the reply to a password reset request. The loading indicator is hidden first, then the
 * JSON error field picks the message. Code 0 reports success and closes the screen; 1 and 2 show
 * fixed messages; other codes show the server's errormsg text. Parse failures and network errors
 * show failure toasts.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class ResetPasswordCallback extends ActionCallback<String> {

    final WangjiMimaActivity activity;

    ResetPasswordCallback(WangjiMimaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String t) {
        activity.hideLoading();
        try {
            // 解析数据
            JsonObject jo = JsonUtils.parseJsonObject(t);
            int errorCode = jo.get("error").getAsInt();
            if(errorCode == 0) {
                Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show();
                activity.finish();
            } else if(errorCode == 1) {
                Toast.makeText(activity, "验证码错误", Toast.LENGTH_LONG).show();
            } else if(errorCode == 2) {
                Toast.makeText(activity, "手机号未注册", Toast.LENGTH_LONG).show();
            } else {
                // If errormsg is absent, get returns null and the catch below shows the generic
                // failure message.
                String errorMessage = jo.get("errormsg").getAsString();
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
            }
        } catch(Exception e) {
            Toast.makeText(activity, "修改失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable error, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
