/*
 * Parses the position-detail reply for InvitationDetailFragment and writes it into that fragment's
 * shared fields and views. Only the first entry of "datas" is used. That entry supplies the
 * collect and apply states, labels looked up by code in the fragment's dictionary, the tag list,
 * and four comma-separated series that fill the eight-slot arrays given to the dimension chart.
 * The description page then loads in the WebView, and the collect and apply labels follow the
 * states. A nonzero "error" code, an empty list and a network failure each end in a toast instead.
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

class InvitationDetailCallback extends ActionCallback<String> {
	final InvitationDetailFragment owner;
	InvitationDetailCallback(InvitationDetailFragment this$0) {
		super();
		owner = this$0;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onResult(String result) {
		// Any parse error, missing field, bad number or too many values ends in the 数据错误 toast.
		// Views set before the failure keep their new values.
		try {
			JsonObject jsonRoot = JsonUtils.parseJsonObject(result);
			int errCode = jsonRoot.get("error").getAsInt();
			if (errCode == 0) {
				JsonArray arr = jsonRoot.get("datas").getAsJsonArray();
				// The new list replaces owner.details, so results from an earlier load are
				// dropped.
				owner.details = JsonUtils.fromJsonList(
						true, arr, PositionDetailBean.class);
				if (owner.details.size() != 0) {
					PositionDetailBean detail = owner.details
							.get(0);

					owner.collectStatus = detail.getCollectState();
					owner.applyStatus = detail.getApplyState();
					owner.positionNameView.setText(detail
							.getPositionName());
					// By the code, salaryView shows the area. The lookups that follow put the
					// experience label in cityView, the match percentage in experienceView and the
					// salary label in companyNameView.
					owner.salaryView.setText(detail.getArea());
					// Each code is turned into a string and looked up in the dictionary. An
					// unknown code blanks the view instead of leaving older text. If getExperience
					// returns null, toString throws and the catch shows 数据错误.
					BaseBean ep = owner.dictionary
							.findByCode(detail.getExperience().toString());
					if (ep != null) {
						owner.cityView.setText(ep.getName());
					} else {
						owner.cityView.setText("");
					}

					owner.experienceView.setText(new PercentFormatter().formatPercent(detail.getMatchResult()));
					BaseBean s = owner.dictionary
							.findByCode(detail.getSalary().toString());
					if (s != null) {
						owner.companyNameView.setText(s.getName());
					} else {
						owner.companyNameView.setText("");
					}

					owner.publishTimeView.setText(DateUtils2
							.formatRelativeTime(new Date(detail
									.getReleaseTime())));
					BaseBean ed = owner.dictionary
							.findByCode(detail.getEducation()
									.toString());
					if (ed != null) {
						owner.educationView.setText(ed.getName());
					} else {
						owner.educationView.setText("");
					}
					// the first entry stays first, the others are stored in reverse order
					String[] titleArr = detail.getWeiduTitle()
							.split(",");
					// Worked example: "a,b,c" gives titles a, c, b. titles has eight slots, so a
					// ninth entry throws, and fewer entries leave the remaining slots with values
					// from an earlier load.
					for (int i = 0; i < titleArr.length; i++) {
						if (i == 0) {
							owner.titles[i] = titleArr[i];
						} else {
							owner.titles[i] = titleArr[titleArr.length
									- i];
						}
					}
					owner.tags = detail.getPositionTarget()
							.split(",");
					// Splitting an empty string yields one element that is itself empty, so this
					// check is how "no tags" is detected. The tag views then stay hidden from
					// initViews.
					if (!owner.tags[0].equals("")) {
						owner.showTags(owner.tags);
					}
					String[] upValueArr = detail
							.getDimensionUpValue().split(",");
					// The reversal counts from the split length. With 8 values, slot 1 reads entry
					// 7. More than 8 values overflow upValues and throw.
					for (int i = 0; i < upValueArr.length; i++) {
						if (i == 0) {
							owner.upValues[i] = Float
									.parseFloat(upValueArr[i]);
						} else {
							owner.upValues[i] = Float
									.parseFloat(upValueArr[upValueArr.length
											- i]);
						}
					}
					// Down values follow the same reversal; "1,2,3" fills slots 0 to 2 with 1, 3
					// and 2. A non-numeric entry throws NumberFormatException, which is caught
					// below.
					String[] downValueArr = detail
							.getDimensionDownValue().split(",");
					for (int i = 0; i < downValueArr.length; i++) {
						if (i == 0) {
							owner.downValues[i] = Float
									.parseFloat(downValueArr[i]);
						} else {
							owner.downValues[i] = Float
									.parseFloat(downValueArr[downValueArr.length
											- i]);
						}
					}
					String[] selfValueArr = detail
							.getSelfWeiduValue().split(",");
					// Uses the same reversal as the up values.
					for (int i = 0; i < selfValueArr.length; i++) {
						if (i == 0) {
							owner.selfValues[i] = Float
									.parseFloat(selfValueArr[i]);
						} else {
							owner.selfValues[i] = Float
									.parseFloat(selfValueArr[selfValueArr.length
											- i]);
						}
					}
					// The chart receives all four arrays before refreshPoints is called, and it is
					// made visible only after that.
					owner.dimensionView
							.setSelfvalues(owner.selfValues);
					owner.dimensionView
							.setUpvalues(owner.upValues);
					owner.dimensionView
							.setDownvalues(owner.downValues);
					owner.dimensionView.setTitles(owner.titles);
					owner.dimensionView.refreshPoints();
					owner.dimensionView
							.setVisibility(View.VISIBLE);

					owner.descriptionWebView.loadUrl(detail
							.getPositionUrl());
					// The client is installed after loadUrl is called. It applies to links clicked
					// on the page.
					owner.descriptionWebView
							.setWebViewClient(new DetailWebViewClient(
									InvitationDetailCallback.this));

					// A status of 1 selects the done label (已收藏 / 已申请); any other value selects
					// the default action label.
					if (owner.collectStatus == 1) {
						owner.collectTextView.setText("已收藏");
					} else {
						owner.collectTextView.setText("收藏职位");
					}
					if (owner.applyStatus == 1) {
						owner.applyTextView.setText("已申请");
					} else {
						owner.applyTextView.setText("申请");
					}
				} else {
					Toast.makeText(owner.context, "数据为空",
							Toast.LENGTH_LONG).show();
				}
			} else {
				// The nonzero code itself is the only message shown.
				Toast.makeText(owner.context,
						errCode + "", Toast.LENGTH_LONG).show();
			}
		} catch (Exception err) {
			Toast.makeText(owner.context, "数据错误",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable error, String content) {
		// Unlike the collect and apply callbacks, this one touches no loading indicator, since
		// loadDetail does not show one.
		Toast.makeText(owner.context, "网络连接失败",
				Toast.LENGTH_LONG).show();
	}
}
