/*
 * Handles the invitation detail reply for InviteDetailFragment. With error 0, the "datas" array
 * becomes InvitationStateBean objects stored on the fragment; the first one's URL is loaded into
 * the WebView, with TelWebViewClient catching tel: links, and its deal state sets up the buttons.
 * A non-zero code is shown as a toast, an empty list shows a "no such page" toast, and a network
 * failure shows its own toast. onFinish hides the hosting activity's loading indicator.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.Toast;

import com.et.tabframe.bean.InvitationStateBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.ui.InvitDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class InviteWebCallback extends ActionCallback<String> {

	final InviteDetailFragment owner;

	InviteWebCallback(InviteDetailFragment fragment) {
		super();
		this.owner = fragment;
	}

    @Override
    public void onFinish() {
    	((InvitDetailsActivity) owner.context).hideLoading();
    }

    @Override
    public void onResult(String result) {
        // Parse or view errors are reported with a toast.
        try {
            JsonObject data = JsonUtils.parseJsonObject(result);
            int error = data.get("error").getAsInt();
            if (error == 0) {
                JsonArray array = data.get("datas").getAsJsonArray();
                owner.invitations = JsonUtils.fromJsonList(true, array, InvitationStateBean.class);
                if(owner.invitations.size()>0){
                	InvitationStateBean state0 = owner.invitations.get(0); 
                	owner.webView.loadUrl(state0.getInvitUrl());
                    owner.webView.setWebViewClient(new TelWebViewClient(this));
                    owner.status = state0.getDealState();
                    // State 1 leaves only an unclickable agree button labelled as agreed; state 2
                    // leaves only an unclickable refuse button labelled as refused; any other
                    // state leaves both buttons as they are, so the user can still respond.
                    if (owner.status == 1) {
                        owner.agreeButton.setVisibility(View.VISIBLE);
                        owner.agreeButton.setClickable(false);
                        owner.agreeButton.setText("已同意");
                        owner.refuseButton.setVisibility(View.GONE);
                    } else if (owner.status == 2) {
                        owner.refuseButton.setVisibility(View.VISIBLE);
                        owner.refuseButton.setClickable(false);
                        owner.refuseButton.setText("已拒绝");
                        owner.agreeButton.setVisibility(View.GONE); 
                    }
                }else{
                	Toast.makeText(owner.context, "没有此网页", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(owner.context, error+"", Toast.LENGTH_LONG)
                                .show();
            }
        } catch (Exception e) {
            Toast.makeText(owner.context, "数据解析失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
   	 Toast.makeText(owner.context, "网络连接失败",
            Toast.LENGTH_LONG).show();
    }
}
