/*
 * Handles the reply to a sent message. Only when error is 0 and the loading view is visible, it
 * hides that view, dismisses the waiting dialog, clears the input and shows a success toast. Other
 * codes and parse failures leave the screen unchanged.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class SendMessageCallback extends ActionCallback<String> {
	final HomeFragment owner;
	SendMessageCallback(HomeFragment owner){
		this.owner = owner;
	}
	@Override
	public void onResult(String result) {
		try {
			int err = JsonUtils.parseJsonObject(result).get("error").getAsInt();
			if (err == 0) {
				// If the loading view is already hidden, a successful reply leaves the dialog and
				// input as they are.
				if(owner.loadingView.getVisibility()==View.VISIBLE){
					owner.loadingView.setVisibility(View.GONE);
					owner.loadingDialog2.dismiss();
					owner.searchEdit.getText().clear();
					Toast.makeText(owner.getActivity(), "发送成功", Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
