/*
 * Reports the outcome of a verification code request with a toast. Error 0 means the code was
 * sent, and 1 means the phone is not registered. Other codes, parse failures and network errors
 * show failure messages. No outcome stops the countdown the click listener started.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class VerifyCodeCallback extends ActionCallback<String> {

    final WangjiMimaActivity activity;

    VerifyCodeCallback(WangjiMimaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String t) {
        try {
            // 解析数据
            JsonObject jo = JsonUtils.parseJsonObject(t);
            int errorCode = jo.get("error").getAsInt();
            if(errorCode == 0) {
                Toast.makeText(activity, "发送成功", Toast.LENGTH_LONG).show();
            } else if(errorCode == 1) {
                Toast.makeText(activity, "手机号未注册，不能获取到验证码", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "发送失败", Toast.LENGTH_LONG).show();
            }
        } catch(Exception e) {
            Toast.makeText(activity, "发送失败", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onError(Throwable error, String msg) {
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
