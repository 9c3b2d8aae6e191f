/*
 * Handles the server reply to an agree or refuse request sent by InviteDetailFragment. The reply
 * is parsed as JSON; an error code of 0 shows a success toast and reloads the invitation so the
 * buttons match the new deal state, while any other code shows a failure toast. onFinish hides the
 * loading indicator of the hosting activity.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.ui.InvitDetailsActivity;
import com.google.gson.JsonObject;

class AgreeOperationCallback extends ActionCallback<String> {

	final InviteDetailFragment owner;

	AgreeOperationCallback(InviteDetailFragment fragment) {
		super();
		this.owner = fragment;
	}

    @Override
    public void onFinish() {
    	((InvitDetailsActivity) owner.context).hideLoading();
    }

    @Override
    public void onResult(String result) {
        // Exceptions, including a missing 'error' field, show a failure message.
        try {
            JsonObject data = JsonUtils.parseJsonObject(result);
            int error = data.get("error").getAsInt();
            if (error == 0) {
            	 Toast.makeText(owner.context, "操作成功",
                         Toast.LENGTH_LONG).show();
            	 owner.loadInvite();
               } else {
                   // The code is put in front of the failure text, so error 5 shows as "5操作失败".
                   Toast.makeText(owner.context, error+"操作失败",
                           Toast.LENGTH_LONG).show();
               }
        } catch (Exception e) {
            Toast.makeText(owner.context, "操作失败",
                    Toast.LENGTH_LONG).show();
        }
    }
}
