/*
 * Fills ScoreDetailFragment from an evaluation reply. It shows loading on start, then parses the
 * JSON and uses only the first item. It sets the host's title bar and text views, reorders the
 * dimension titles and values for the radar-style dimensionView, and builds one four-part row per
 * dimension style for the adapter.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.Toast;

import com.et.tabframe.bean.EvaluationBean;
import com.et.tabframe.bean.FourPartBean;
import com.et.tabframe.ui.CPHomePageActivity;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class HomePageCallback extends ActionCallback<String> {

	final ScoreDetailFragment fragment;

	HomePageCallback(ScoreDetailFragment scoreDetailFragment) {
		this.fragment = scoreDetailFragment;
	}

	@Override
	public void onStart() {
		fragment.showLoading();
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject object = JsonUtils.parseJsonObject(result);
			int error = object.get("error").getAsInt();
			if (error == 0) {
				JsonArray array = object.get("datas").getAsJsonArray();
				// Replaces scoreItems with the parsed list each time a reply arrives.
				fragment.scoreItems = JsonUtils.fromJsonList(true,
						array, EvaluationBean.class);
				if (fragment.scoreItems.size() > 0) {
					// Only the first item is shown; the host context must be a CPHomePageActivity
					// for the cast.
					EvaluationBean item = (EvaluationBean) fragment.scoreItems.get(0);
					((CPHomePageActivity) fragment.context)
							.setupTitleBar(item.getTestState());

					fragment.titleView.setText(item.getTestEvaluat());
					fragment.subtitleView.setText(item.getStyle());
					String[] strArr = item.getWeiduTitle().split(",");
					String[] strArray = new String[strArr.length];
					// Keeps the first title and reverses the rest; for example, "A,B,C,D" becomes
					// A, D, C, B.
					for (int i = 0; i < strArray.length; i++) {
						if (i == 0) {
							strArray[i] = strArr[i];
						} else {
							strArray[i] = strArr[strArray.length - i];
						}
					}
					String[] stringvalues = item.getWeiduValue()
							.split(",");
					// The values follow the same reordering, sized by the title count, so the
					// value string needs at least as many entries as the title string; a shorter
					// value string throws and is reported by the catch below.
					float[] floats = new float[strArray.length];
					for (int i = 0; i < strArray.length; i++) {
						if (i == 0) {
							floats[i] = Float.parseFloat(stringvalues[i]);
						} else {
							floats[i] = Float
									.parseFloat(stringvalues[strArray.length
											- i]);
						}
					}

					fragment.dimensionView.setTitles(strArray);
					fragment.dimensionView.setValues(floats);
					fragment.dimensionView.layoutPoints();
					fragment.dimensionView.setVisibility(View.VISIBLE);

					String[] strArr2 = item.getDimensionUrl().split(",");
					String[] strArr3 = item.getSugestionUrl().split(",");
					String[] strArr4 = item.getWeiduStyle().split(",");
					String[] strArr5 = item.getDimensionCodes()
							.split(",");
					FourPartBean fourPartBean;
					// The row count follows the weiduStyle entries; the URL, suggestion and code
					// strings must each have at least that many entries.
					for (int temp = 0; temp < strArr4.length; temp++) {
						fourPartBean = new FourPartBean();
						fourPartBean.setFirst(strArr4[temp]);
						fourPartBean.setSecond(strArr2[temp]);
						fourPartBean.setThird(strArr3[temp]);
						fourPartBean.setFourth(strArr5[temp]);
						// Rows are added to whatever detailItems already holds before the list is
						// handed to the adapter.
						fragment.detailItems.add(fourPartBean);
					}
					fragment.adapter.setList(fragment.detailItems);
					fragment.adapter.notifyDataSetChanged();
				} else {
					// An empty list shows a toast with the fragment's pageNum appended.
					Toast.makeText(fragment.context,
							"无返回数据" + fragment.pageNum, Toast.LENGTH_LONG)
							.show();
				}
			} else {
				Toast.makeText(fragment.context, error + "",
						Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
			// A parse failure is logged and the user is told the data could not be read.
			e.printStackTrace();
			Toast.makeText(fragment.context, "数据解析失败",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable ex, String errorMsg) {
		Toast.makeText(fragment.context, "网络连接失败",
				Toast.LENGTH_LONG).show();
	}
}
