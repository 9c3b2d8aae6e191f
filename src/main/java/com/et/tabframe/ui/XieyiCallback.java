/*
 * Handles the agreement list reply. It hides the loading indicator and parses datas into
 * ProtocolBean items stored on the activity. When at least one item came back, it loads the first
 * item's protocol URL into the web view and keeps later links inside it. A non-zero code shows as
 * a bare number, a network error shows a "network connection failed" toast, and parse failures are
 * dropped silently.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.ProtocolBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

/**
 * Loads the first agreement returned by the server into the web view.
 */
class XieyiCallback extends ActionCallback<String> {
    final XieyiActivity xieyiActivity;

    XieyiCallback(XieyiActivity outer) {
        this.xieyiActivity = outer;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        xieyiActivity.hideLoading();
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            if (errorCode == 0) {
                JsonArray datas = json.get("datas").getAsJsonArray();
                xieyiActivity.agreements = JsonUtils.fromJsonList(true, datas, ProtocolBean.class);
                // With an empty list the web view stays as it was and no message appears.
                if (xieyiActivity.agreements.size() > 0) {
                    xieyiActivity.webView.loadUrl(xieyiActivity.agreements.get(0).getProtocol());
                    // The client is set just after the first load starts and governs links tapped
                    // inside the page.
                    xieyiActivity.webView.setWebViewClient(new InlineWebViewClient(
                            this));
                }
            } else {
                Toast.makeText(xieyiActivity,
                        String.valueOf(errorCode), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // parse error
        }
    }

    @Override
    public void onError(Throwable error, String errMsg) {
        xieyiActivity.hideLoading();
        Toast.makeText(xieyiActivity, "网络连接失败",
                Toast.LENGTH_LONG).show();
    }
}
