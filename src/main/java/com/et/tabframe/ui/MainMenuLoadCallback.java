/*
 * Loads the main menu's dimension chart. The first DimensionInfo supplies the title, participant
 * count, test count and evaluation status, plus three comma-separated lists of values, totals and
 * titles. These are turned into scaled points for dimensionView and cached in preferences. A
 * network error, a non-zero error or any exception falls back to activity.loadWeiduData.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.et.tabframe.bean.DimensionInfo;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class MainMenuLoadCallback extends ActionCallback<String> {
	final MainMenuActivity activity;

	MainMenuLoadCallback(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onError(Throwable e, String strMsg) {
		activity.hideLoading();
		activity.loadWeiduData();

		Toast.makeText(activity,  "网络连接失败", Toast.LENGTH_LONG).show();

	}

	@Override
	public void onResult(String strResult) {
		activity.hideLoading();
		try {

			JsonObject json = JsonUtils.parseJsonObject(strResult);

			int error = json.get("error").getAsInt();
			if (error == 0) {
				JsonArray array = json.get("datas").getAsJsonArray(); // 结果array
				activity.resultList = JsonUtils.fromJsonList(true, array,
						DimensionInfo.class);
				// An empty list changes nothing and does not fall back.
				if (activity.resultList.size() > 0) {
					DimensionInfo info = (DimensionInfo) activity.resultList.get(0);
					activity.titleText.setText(info.getTitle());
					activity.subtitleText.setText("已有" + info.getJoinCount() + "人参与");
					activity.testCount = info.getTestCount();
					activity.evaluationStatus = info.getEvaluationStatus();
					String strValue = info.getDimensionValues();
					String[] valueArray = strValue.split(",");
					activity.values = new int[valueArray.length];
					for (int i = 0; i < valueArray.length; i++) {
						activity.values[i] = Integer.parseInt(valueArray[i]);
					}

					String strTotalValue = info.getDimensionTotals();
					String[] totalValueArray = strTotalValue.split(",");
					activity.totalValues = new int[totalValueArray.length];
					for (int i = 0; i < totalValueArray.length; i++) {
						activity.totalValues[i] = Integer
								.parseInt(totalValueArray[i]);
					}
					activity.titles = info.getDimensionTitles().split(",");
					// Each point is the value times 40 divided by its total, in integer
					// arithmetic: a value of 7 out of 20 gives 280 / 20 = 14. A zero total throws
					// and takes the fallback, and values must have at least as many entries as
					// totals.
					int[] percents = new int[activity.totalValues.length];

					for (int i = 0; i < percents.length; i++) {
						percents[i] = activity.values[i] * 40
								/ activity.totalValues[i];
					}

					activity.dimensionView.setCount(activity.titles.length);
					// The angle per axis is 360 divided by the title count, so 5 titles give 72;
					// the division truncates, so 7 titles give 51.
					activity.dimensionView.setAngle(360 / activity.titles.length);
					activity.dimensionView.setValues(percents);
					activity.dimensionView.setTitles(activity.titles);
					activity.dimensionView.layoutPoints();
					activity.dimensionView.setVisibility(View.VISIBLE);

					// 存入缓存
					PrefsHelper.getInstance(activity).putString2("WeiduValue",
							info.getDimensionValues());
					// The raw strings are cached only after every parse above has succeeded.
					PrefsHelper.getInstance(activity).putString2(
							"WeiduTotalValue", info.getDimensionTotals());
					PrefsHelper.getInstance(activity).putString2("WeiduTitle",
							info.getDimensionTitles());
				}
			} else {
				activity.loadWeiduData();

				Toast.makeText(activity,  "网络数据出错", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			activity.loadWeiduData();
			e.printStackTrace();
		}
	}

}
