/*
 * Handles the reply to a request made from the company screen. It hides the loading indicator in
 * both outcomes, then reads the JSON "error" field. Error 0 shows a success toast, any other value
 * shows its number, and unparsable data shows a data-error toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class CompanyFollowCallback extends ActionCallback<String> {

   final CompanyMsgActivity host;
   CompanyFollowCallback(CompanyMsgActivity host) {
       this.host = host;
   }

    @Override
    public void onStart() {
        // Loading is hidden in onResult and onError, once the response arrives.
    }

    @Override
    public void onResult(String result) {
        host.hideLoading();
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            if (errorCode == 0) {
                Toast.makeText(host.context, "操作成功", Toast.LENGTH_LONG).show();
            } else {
                // A non-zero code is shown as its bare number; for example, error 3 shows "3".
                Toast.makeText(host.context, new StringBuilder().append(errorCode).toString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // This covers both malformed JSON and a reply without an "error" field.
            Toast.makeText(host.context, "数据错误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        host.hideLoading();
        Toast.makeText(host.context, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
