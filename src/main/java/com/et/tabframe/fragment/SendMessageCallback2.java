/*
 * Handles the post submission reply. Only an error code of 0 with the header bar visible hides the
 * bar, dismisses the waiting dialog, clears the content box and shows a "sent" toast; other codes,
 * a hidden header bar and parse errors leave the dialog and input as they are, with exceptions
 * only printed.
 */
package com.et.tabframe.fragment;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class SendMessageCallback2 extends ActionCallback<String> {

	final PostPublishFragment owner;
	SendMessageCallback2(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject data = JsonUtils.parseJsonObject(result);
			int error = data.get("error").getAsInt();
			if (error == 0) {
				if (owner.headerBar.getVisibility() == View.VISIBLE) {
					owner.headerBar.setVisibility(View.GONE);
					owner.progressDialog.dismiss();
					Editable newEditable = owner.contentEdit.getText();
					newEditable.clear();
					Toast.makeText(owner.getActivity(), "发送成功", Toast.LENGTH_SHORT)
							.show();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
