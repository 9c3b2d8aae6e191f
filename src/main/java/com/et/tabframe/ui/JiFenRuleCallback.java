/*
 * Fills the score rule screen from a JSON response. With error 0, the scoreUse text of datas goes
 * into emptyView, and each scoreItems entry becomes a ScoreBean in the activity's items before the
 * adapter is refreshed. Network errors show a long toast; parse errors are only printed.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.bean.ScoreBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class JiFenRuleCallback extends ActionCallback<String> {
	final JiFenRuleShuoMingActivity a;

	JiFenRuleCallback(JiFenRuleShuoMingActivity a) {
		this.a=a;
	}

	@Override
	public void onError(Throwable error, String content) {
		Toast.makeText(a, "网络连接失败", Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void onResult(String result) {

		try {
			JSONObject obj = new JSONObject(result);
			int error = obj.getInt("error");
			if (error == 0) {
				JSONObject object = obj.getJSONObject("datas");
				if (object != null) {
					a.emptyView.setText(object
							.getString("scoreUse"));
					JSONArray arr = object
							.getJSONArray("scoreItems");
					// Items are cleared before the length check, so an empty scoreItems leaves the
					// list empty without a call to the adapter.
					a.items.clear();
					if (arr.length() > 0) {
						for (int i = 0; i < arr.length(); i++) {
							ScoreBean bean = new ScoreBean();
							bean.setScoreDesc(arr.getJSONObject(i)
									.getString("scoreDesc"));
							bean.setScoreName(arr.getJSONObject(i)
									.getString("scoreName"));
							bean.setScoreNumber(arr.getJSONObject(i)
									.getInt("scoreNumber"));
							a.items.add(bean);
						}
						a.adapter.setItems(a.items);
						a.adapter.notifyDataSetChanged();
					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
