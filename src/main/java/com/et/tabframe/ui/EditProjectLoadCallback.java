/*
 * Fills the project-edit form from the server's reply. The body is parsed as JSON, and when its
 * error code is 0 the datas array becomes the activity's sufferItems list. The first item's fields
 * are then copied into the text inputs. Any exception while parsing or filling shows a data-error
 * toast, and a failed request shows a network-failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.SufferItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class EditProjectLoadCallback extends ActionCallback<String> {

	final EditProjectSufferActivity activity;

	EditProjectLoadCallback(EditProjectSufferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject rootObject = JsonUtils.parseJsonObject(result);
			int errorCode = rootObject.get("error").getAsInt();
			// A non-zero code leaves the form untouched and shows no message.
			if (errorCode == 0) {
				final JsonArray dataArrayList = rootObject
						.get("datas").getAsJsonArray();
				activity.sufferItems = JsonUtils.<SufferItem> fromJsonList(true,
						dataArrayList, SufferItem.class);
				// An empty list keeps the form as it is; only the first item is ever used.
				if (activity.sufferItems.size() > 0) {
					SufferItem item = activity.sufferItems.get(0);
					activity.startDateText.setText(item.getStartDate());
					activity.endDateText.setText(item.getEndDate());
					activity.companyNameInput.setText(item.getProjectName());
					// Moving the cursor to the end of the loaded text lets editing continue after
					// it.
					activity.companyNameInput.setSelection(activity.companyNameInput.getText()
							.toString().length());
					activity.projectNameInput.setText(item.getCompany());
					activity.positionInput.setText(item.getPosition());
					activity.toolsInput.setText(item.getDepartment());
					activity.projectDescInput.setText(item.getDetail());
					// Same cursor-at-end placement for the project description field.
					activity.projectDescInput.setSelection(activity.projectDescInput.getText()
							.toString().length());
					activity.jobDescInput.setText(item.getRemark());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "数据异常", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable t, String strMsg) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
