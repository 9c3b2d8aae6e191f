/*
 * Fills PositionDetailAltFragment from a position-detail reply. It stores the collect and apply
 * states that the click handlers read, resolves the area, codes, match percentage and release time
 * into text views, and reorders the dimension titles and the up, down and self values for
 * selfChart. It then loads the description page into the WebView and labels the collect and apply
 * actions. Any parse failure shows one "data error" toast.
 */
package com.et.tabframe.fragment;

import android.view.View;
import android.widget.Toast;

import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.PositionDetailBean;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.PercentFormatter;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Date;

class PositionDetailCallback extends ActionCallback<String> {

	final PositionDetailAltFragment activity;

	PositionDetailCallback(PositionDetailAltFragment activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject object = JsonUtils.parseJsonObject(result);
			int error = object.get("error").getAsInt();
			if (error == 0) {
				JsonArray array = object.get("datas").getAsJsonArray();
				// Replaces positions with the parsed list; only the first item is used.
				activity.positions = JsonUtils.fromJsonList(true, array,
						PositionDetailBean.class);
				if (activity.positions.size() != 0) {
					PositionDetailBean item = (PositionDetailBean) activity.positions.get(0);
					// These states decide later clicks; for example, ApplyClickListener2 applies
					// only while applyState is 0.
					activity.collectState = item.getCollectState();
					activity.applyState = item.getApplyState();

					activity.titleView.setText(item.getPositionName());
					activity.salaryView.setText(item.getArea());

					// Codes are turned into names through beanLookup; an unknown code sets the
					// view to empty text instead of leaving the old value.
					BaseBean workplace = activity.beanLookup
							.findByCode(item.getExperience().toString());
					if (workplace != null) {
						activity.workplaceView.setText(workplace.getName());
					} else {
						activity.workplaceView.setText("");
					}
					// The match result is shown through PercentFormatter.
					activity.industryView.setText(new PercentFormatter()
							.formatPercent(item
									.getMatchResult()));

					BaseBean city = activity.beanLookup.findByCode(item
							.getSalary().toString());
					if (city != null) {
						activity.cityView.setText(city.getName());
					} else {
						activity.cityView.setText("");
					}
					// releaseTime is wrapped in a Date, so it is read as milliseconds since the
					// epoch, and shown as a relative time.
					activity.publishDateView.setText(DateUtils2
							.formatRelativeTime(new Date(item
									.getReleaseTime())));

					BaseBean company = activity.beanLookup.findByCode(item
							.getEducation().toString());
					if (company != null) {
						activity.companyView.setText(company.getName());
					} else {
						activity.companyView.setText("");
					}
					String[] stringTitles1 = item.getWeiduTitle().split(",");
					// Keeps the first title and reverses the rest, as in "A,B,C" becoming A, C, B;
					// chartTitles is a fixed array, so more titles than its length throws and is
					// caught below.
					for (int i = 0; i < stringTitles1.length; i++) {
						if (i == 0) {
							activity.chartTitles[i] = stringTitles1[i];
						} else {
							activity.chartTitles[i] = stringTitles1[stringTitles1.length - i];
						}
					}

					activity.tagNames = item.getPositionTarget().split(",");
					// Splitting an empty string gives one empty element, so tags are shown only
					// when the target string has content.
					if (!activity.tagNames[0].equals("")) {
						activity.showTags(activity.tagNames);
					}
					// The up, down and self values are mirrored like the titles, with the offset
					// counted from the length of each split array.
					String[] upstringvalues1 = item.getDimensionUpValue()
							.split(",");
					for (int i = 0; i < upstringvalues1.length; i++) {
						if (i == 0) {
							activity.upValues[i] = Float
									.parseFloat(upstringvalues1[i]);
						} else {
							activity.upValues[i] = Float
									.parseFloat(upstringvalues1[upstringvalues1.length
											- i]);
						}
					}
					String[] stringDownFl = item.getDimensionDownValue()
							.split(",");
					for (int i = 0; i < stringDownFl.length; i++) {
						if (i == 0) {
							activity.downValues[i] = Float
									.parseFloat(stringDownFl[i]);
						} else {
							activity.downValues[i] = Float
									.parseFloat(stringDownFl[stringDownFl.length
											- i]);
						}
					}
					String[] stringValueFl1 = item.getSelfWeiduValue().split(
							",");
					for (int i = 0; i < stringValueFl1.length; i++) {
						if (i == 0) {
							activity.selfValues[i] = Float
									.parseFloat(stringValueFl1[i]);
						} else {
							activity.selfValues[i] = Float
									.parseFloat(stringValueFl1[stringValueFl1.length
											- i]);
						}
					}

					// All three value sets and the titles are set before refreshPoints, and the
					// chart is made visible only after that.
					activity.selfChart
							.setSelfvalues(activity.selfValues);
					activity.selfChart
							.setUpvalues(activity.upValues);
					activity.selfChart
							.setDownvalues(activity.downValues);
					activity.selfChart
							.setTitles(activity.chartTitles);
					activity.selfChart.refreshPoints();
					activity.selfChart.setVisibility(View.VISIBLE);

					activity.descWebView.loadUrl(item.getPositionUrl());
					// The client is set after loadUrl; it keeps links followed from the page
					// inside this WebView.
					activity.descWebView
							.setWebViewClient(new PositionWebViewClient(this));
					// Only state 1 counts as collected or applied; any other value shows the
					// default label.
					if (activity.collectState == 1) {
						activity.collectLabel.setText("已收藏");
					} else {
						activity.collectLabel.setText("收藏职位");
					}
					if (activity.applyState == 1) {
						activity.applyLabel.setText("已申请");
					} else {
						activity.applyLabel.setText("申请");
					}
				} else {
					Toast.makeText(activity.context, "数据为空",
							Toast.LENGTH_LONG).show();
				}
			} else {
				// A non-zero error is toasted as the bare number.
				Toast.makeText(activity.context, error + "", Toast.LENGTH_LONG)
						.show();
			}
		} catch (Exception e) {
			Toast.makeText(activity.context, "数据错误", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable ex, String errorMsg) {
		Toast.makeText(activity.context, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
