/*
 * Handles replies to operation requests sent from StoreDetailFragment. An error code of 0 shows a
 * success toast and reloads the details through loadDetail; a non-zero code is shown as a bare
 * number, an unparsable reply or a missing "error" field shows a data error toast, and a network
 * failure shows its own toast. onFinish hides the loading indicator.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class OperationCallback extends ActionCallback<String> {

	final StoreDetailFragment owner;

	OperationCallback(StoreDetailFragment fragment) {
		super();
		this.owner = fragment;
	}

    @Override
    public void onFinish() {
    	owner.hideLoading();
    }

    @Override
    public void onResult(String result) {
        try {
            JsonObject data = JsonUtils.parseJsonObject(result);
            int error = data.get("error").getAsInt();
            if (error == 0) {
                Toast.makeText(owner.context, "操作成功",
                        Toast.LENGTH_LONG).show();
                owner.loadDetail();
                } else {
                Toast.makeText(owner.context, error+"", Toast.LENGTH_LONG)
                                .show();
            }
        } catch (Exception e) {
        	 Toast.makeText(owner.context, "数据错误", Toast.LENGTH_LONG)
             .show();
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
    	 Toast.makeText(owner.context, "网络连接失败",
                 Toast.LENGTH_LONG).show();
    }


}
