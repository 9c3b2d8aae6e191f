/*
 * Fills PositionDetailFragment from the job detail reply requested by loadDetail. The reply's
 * "error" must be 0, and its "datas" array becomes PositionDetailBean objects stored in
 * owner.positions, of which only the first is shown. Codes for experience, salary and education
 * become names through owner.beanLookup, comma lists feed the tags and the radar chart arrays, and
 * the description page loads in the web view. The collectState and applyState copied here are what
 * the click listeners and toggleCollect read next.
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

import java.util.Date;

class DetailCallback extends ActionCallback<String> {
	final PositionDetailFragment owner;

	DetailCallback(PositionDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String actionResult) {
		try {
			com.google.gson.JsonObject obj = JsonUtils.parseJsonObject(actionResult);

			int error = obj.get("error").getAsInt();

			if (error == 0) {
				com.google.gson.JsonArray url = obj.get("datas").getAsJsonArray();

				owner.positions = JsonUtils.fromJsonList(true, url,
						PositionDetailBean.class);

				// An empty datas array leaves every view as it was and shows a data-empty toast.
				if (owner.positions.size() != 0) {
					PositionDetailBean p = owner.positions.get(0);

					// Stored before any view is set, so later clicks act on this reply's states.
					owner.collectState = p.getCollectState();
					owner.applyState = p.getApplyState();

					owner.titleView.setText(p.getPositionName());
					owner.salaryView.setText(p.getArea());

					// findByCode gives null for an unknown code and the view is then blanked; a
					// null experience value throws at toString and ends in the catch.
					BaseBean experi = owner.beanLookup.findByCode(p
							.getExperience().toString());
					if (experi != null) {
						owner.workplaceView.setText(experi.getName());
					} else {
						owner.workplaceView.setText("");
					}

					PercentFormatter matchPercentFormat = new PercentFormatter();
					owner.industryView.setText(matchPercentFormat.formatPercent(p.getMatchResult()));

					BaseBean salary = owner.beanLookup.findByCode(p.getSalary()
							.toString());
					if (salary != null) {
						owner.cityView.setText(salary.getName());
					} else {
						owner.cityView.setText("");
					}
					owner.publishDateView.setText(DateUtils2
							.formatRelativeTime(new Date(p.getReleaseTime())));

					BaseBean edu = owner.beanLookup.findByCode(p.getEducation()
							.toString());
					if (edu != null) {
						owner.companyView.setText(edu.getName());
					} else {
						owner.companyView.setText("");
					}

					// Titles keep index 0 and the rest are mirrored: "A,B,C,D" gives chartTitles
					// A, D, C, B.
					String[] titles = p.getWeiduTitle().split(",");

					for (int i = 0; i < titles.length; i++) {
						if (i == 0) {
							owner.chartTitles[i] = titles[i];
						} else {
							owner.chartTitles[i] = titles[titles.length - i];
						}

					}

					owner.tagNames = p.getPositionTarget().split(",");

					// Splitting an empty string yields one empty element, so an empty target list
					// shows no tags.
					if (!owner.tagNames[0].equals("")) {
						owner.showTags(owner.tagNames);
					}

					// 设置各维度的上下限值
					String[] uptmp = p.getDimensionUpValue().split(",");
					// Index 0 stays first and the rest are read back to front, counted from the
					// split length; more than 8 values overflow upValues and end in the catch below.
					for (int j = 0; j < uptmp.length; j++) {
						if (j == 0) {
							owner.upValues[j] = Float.parseFloat(uptmp[j]);
						} else {
							owner.upValues[j] = Float
									.parseFloat(uptmp[uptmp.length
											- j]);
						}
					}

					// Lower values follow the same order: "1,2,3" stores 1, 3, 2.
					String[] downtmp = p.getDimensionDownValue().split(",");
					for (int k = 0; k < downtmp.length; k++) {
						if (k == 0) {
							owner.downValues[k] = Float.parseFloat(downtmp[k]);
						} else {
							owner.downValues[k] = Float
									.parseFloat(downtmp[downtmp.length
											- k]);
						}

					}

					// 设置当前用户的自定义图上的点
					String[] selftmp = p.getSelfWeiduValue().split(",");

					// Mirrored the same way as the thresholds.
					for (int s = 0; s < selftmp.length; s++) {
						if (s == 0) {
							owner.selfValues[s] = Float.parseFloat(selftmp[s]);
						} else {
							owner.selfValues[s] = Float
									.parseFloat(selftmp[selftmp.length
											- s]);
						}

					}

					// 给图表指定当前用户自定义图里的点值
					owner.selfChart.setSelfvalues(owner.selfValues);

					// 给图表指定高阈值及低阈值
					owner.selfChart.setUpvalues(owner.upValues);
					owner.selfChart.setDownvalues(owner.downValues);

					// 给图表指定点的title
					owner.selfChart.setTitles(owner.chartTitles);

					// refreshPoints comes after all four setters, and the chart is made visible
					// only after it.
					owner.selfChart.refreshPoints();
					owner.selfChart.setVisibility(View.VISIBLE);

					// 设置职位详细描述
					owner.descWebView.loadUrl(p.getPositionUrl());
					// The client is attached after loadUrl; it keeps links clicked on the page
					// inside this web view.
					owner.descWebView
							.setWebViewClient(new DetailWebViewClient2(this));

					// Only state 1 counts as collected; 0 or any other value shows the
					// collect-position label.
					if (owner.collectState == 1) {
						owner.collectLabel.setText("已收藏");
					} else {
						owner.collectLabel.setText("收藏职位");
					}

					if (owner.applyState == 1) {
						owner.applyLabel.setText("已申请");
					} else {
						owner.applyLabel.setText("申请");
					}
				} else {
					Toast.makeText(owner.context, "数据为空", Toast.LENGTH_LONG)
							.show();
				}
			} else {
				// A nonzero error is shown as its bare number.
				String msg = error + "";
				Toast.makeText(owner.context, msg, Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(owner.context, "数据错误", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable tr, String strMsg) {
		// Unlike the collect and apply callbacks, this one does not hide the loading indicator,
		// since loadDetail never shows it.
		Toast.makeText(owner.context, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
