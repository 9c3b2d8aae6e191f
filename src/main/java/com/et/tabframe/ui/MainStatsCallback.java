/*
 * Turns the main statistics reply into UI state on NewMainMenuActivity. onResult fills the profile
 * counts, then uses state to choose a layout. State 5 draws the dimension chart and label views;
 * any other state fills titlesA/titlesB, builds the pager fragments, and on state 4 asks whether
 * to continue the test. A fully processed reply is cached under the param preference, and onError
 * replays that copy through the same steps. The replay skips the label click handlers and shows a
 * toast instead of the dialog.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.et.tabframe.adapter.TabPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

class MainStatsCallback extends ActionCallback<String> {
	final NewMainMenuActivity activity;

	MainStatsCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	/**
	 * No work when the request starts; loading is hidden in onResult and onError.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String data) { // 获取结果
		// Hidden first, so the loading view goes away even when parsing below throws.
		activity.hideLoading();
		try {
			JSONObject json = new JSONObject(data);
			// A non-zero error code goes to the else branch and shows the data-error toast without
			// touching the views.
			if (json.getInt("error") == 0) {
				JSONObject temp = json.getJSONObject("datas");
				// testState picks the layout: 5 shows the finished-test chart and labels, any
				// other value shows the job pager.
				activity.testState = temp.getInt("state");
				activity.profileText
						.setText(String.valueOf(temp.getInt("positionNum")));
				activity.profileNameText.setText(String.valueOf(temp
						.getInt("applyNum")));

				// 如果测评结束
				if (activity.testState == 5) {
					// 维度测评值
					String[] target = temp.getString("weiduValue").split(",");
					// Keeps the first value and reverses the rest: weiduValue 80,60,70,90 gives
					// levelValues 80,90,70,60. A non-numeric entry throws NumberFormatException
					// into the catch.
					activity.levelValues = new int[target.length];
					for (int i = 0; i < target.length; i++) {
						if (i == 0) {
							activity.levelValues[i] = Integer
									.parseInt(target[i]);
						} else {
							activity.levelValues[i] = Integer
									.parseInt(target[target.length - i]);
						}
					}
					// 维度测评值名字
					activity.levelNames = temp.getString("weiduTitle").split(
							",");
					// Titles are reordered the same way as the values, so each title stays paired
					// with its value: A,B,C,D gives A,D,C,B. levelNames itself keeps server order.
					String[] names = new String[activity.levelNames.length];
					for (int j = 0; j < names.length; j++) {
						if (j == 0) {
							names[j] = activity.levelNames[j];
						} else {
							names[j] = activity.levelNames[activity.levelNames.length
									- j];
						}
					}

					// 维度测评显示
					activity.dimensionView
							.setCount(activity.levelNames.length);
					// Integer division drops the remainder: 5 dimensions give 72, 7 give 51.
					activity.dimensionView.setAngle(360
							/ activity.levelNames.length);
					activity.dimensionView.setValues(activity.levelValues);
					activity.dimensionView.setTitles(names);
					activity.dimensionView.layoutPoints();

					activity.testNum = temp.getInt("testNum");

					activity.hideTabs();
					// 重点标签
					String[] temp1 = temp.getString("topLabel").split(",");

					// 增加tabTitles

					activity.tabTitles = temp.getString("topLabelDimCode")
							.split(",");
					// Up to three top labels are shown. Label i shows topLabel[i], and its
					// listener later reads tabTitles[i] from topLabelDimCode, so both lists must
					// keep the same order. Views past the label count are not touched here.
					if (temp1.length > 0) {
						activity.hiddenTextA.setText(temp1[0]);
						activity.hiddenTextA.setVisibility(View.VISIBLE);
						activity.hiddenTextA
								.setOnClickListener(new TopLabel1ClickListener(this));
					}

					if (temp1.length > 1) {
						activity.hiddenTextB.setText(temp1[1]);
						activity.hiddenTextB.setVisibility(View.VISIBLE);
						activity.hiddenTextB
								.setOnClickListener(new TopLabel2ClickListener(this));
					}
					if (temp1.length > 2) {
						activity.hiddenTextC.setText(temp1[2]);
						activity.hiddenTextC.setVisibility(View.VISIBLE);
						activity.hiddenTextC
								.setOnClickListener(new TopLabel3ClickListener(this));
					}
					// 较强标签

					String[] temp2 = temp.getString("lowerLabel").split(",");

					// Dim codes for the two lower labels, read by LowerLabel1/2ClickListener at
					// click time; entries past the second are not used.
					activity.tabKeys = temp.getString("lowerLabelDimCode")
							.split(",");
					if (temp2.length > 0) {
						activity.hiddenTextD.setText(temp2[0]);
						activity.hiddenTextD.setVisibility(View.VISIBLE);
						activity.hiddenTextD
								.setOnClickListener(new LowerLabel1ClickListener(this));
					}
					if (temp2.length > 1) {
						activity.hiddenTextE.setText(temp2[1]);
						activity.hiddenTextE.setVisibility(View.VISIBLE);
						activity.hiddenTextE
								.setOnClickListener(new LowerLabel2ClickListener(this));
					}
					activity.viewPager.setVisibility(View.GONE);
					activity.tabContainer.setVisibility(View.VISIBLE);
				} else {
					activity.viewPager.setVisibility(View.VISIBLE);
					activity.tabContainer.setVisibility(View.GONE);
					// Each info entry adds five strings in fixed order: jobName, companyName,
					// salary, weiduTitle, weiduValue. Entries 0 and 1 go to titlesA and the rest
					// to titlesB, so four entries add 10 strings to each list. Both lists are
					// appended to, not cleared, here.
					JSONArray jsonArray = temp.getJSONArray("info");
					for (int j = 0; j < jsonArray.length(); j++) {
						if (j < 2) {
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("jobName"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("companyName"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("salary"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("weiduTitle"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("weiduValue"));
						} else {
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("jobName"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("companyName"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("salary"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("weiduTitle"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("weiduValue"));
						}
					}
					activity.viewPager.setVisibility(View.VISIBLE);
					activity.populateFragments(jsonArray.length());
					// Built after populateFragments, so the adapter wraps activity.fragments as
					// that call left it.
					activity.pagerAdapter = new TabPagerAdapter(
							activity.fragmentManager, activity.fragments);
					activity.viewPager.setAdapter(activity.pagerAdapter);

					// State 4 keeps the pager and shows a dialog with the server's finish text.
					// Its confirm callback opens EvaluatTopicActivity; its cancel callback does
					// nothing.
					if (activity.testState == 4) {
						activity.viewPager.setVisibility(View.VISIBLE);
						activity.tabContainer.setVisibility(View.GONE);
						MessageDialog dialog = new MessageDialog(
								activity.activity, "温馨提示",
								temp.getString("finish"), "继续测评", "取消",
								new OpenTopicCallback(this),
								new DismissDialogCallback(this));
						dialog.show();
					}
				}
				// 存储本地
				PrefsHelper.getInstance(activity).putString2("param", data);
			} else {
				Toast.makeText(activity, "网络数据出错", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// Any parse, missing-key or number failure lands here and shows the same data-error
			// toast.
			Toast.makeText(activity, "网络数据出错", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Throwable arg0, String arg1) { // 获取错误信息
		// The failure toast is shown first, then the last cached reply is replayed.
		activity.hideLoading();
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
		// 获取本地数据
		JSONObject json;
		try {
			// Reads the reply saved by onResult; if it cannot be parsed, the catch shows the
			// data-error toast.
			json = new JSONObject(PrefsHelper.getInstance(activity)
					.getString("param", ""));
			if (json.getInt("error") == 0) {
				JSONObject temp = json.getJSONObject("datas");
				activity.testState = temp.getInt("state");
				activity.profileText
						.setText(String.valueOf(temp.getInt("positionNum")));
				activity.profileNameText.setText(String.valueOf(temp
						.getInt("applyNum")));
				// 如果测评结束
				if (activity.testState == 5) {
					// 维度测评值
					String[] targets = temp.getString("weiduValue").split(",");
					// Same reordering as onResult: the first value is kept and the rest are
					// reversed.
					activity.levelValues = new int[targets.length];
					for (int i = 0; i < targets.length; i++) {
						if (i == 0) {
							activity.levelValues[i] = Integer
									.parseInt(targets[i]);
						} else {
							activity.levelValues[i] = Integer
									.parseInt(targets[targets.length - i]);
						}
					}
					// 维度测评值名字
					activity.levelNames = temp.getString("weiduTitle").split(
							",");
					String[] names = new String[activity.levelNames.length];
					for (int j = 0; j < names.length; j++) {
						if (j == 0) {
							names[j] = activity.levelNames[j];
						} else {
							names[j] = activity.levelNames[activity.levelNames.length
									- j];
						}
					}
					// 维度测评显示
					activity.dimensionView
							.setCount(activity.levelNames.length);
					activity.dimensionView.setAngle(360
							/ activity.levelNames.length);
					activity.dimensionView.setValues(activity.levelValues);
					activity.dimensionView.setTitles(names);
					activity.dimensionView.layoutPoints();
					activity.testNum = temp.getInt("testNum");
					activity.hideTabs();
					// 重点标签
					String[] temp1 = temp.getString("topLabel").split(",");
					// The cached replay only sets label text and visibility. No click listeners
					// are attached, and tabTitles and tabKeys are not set from this copy, so they
					// keep whatever they held before.
					if (temp1.length > 0) {
						activity.hiddenTextA.setText(temp1[0]);
						activity.hiddenTextA.setVisibility(View.VISIBLE);
					}
					if (temp1.length > 1) {
						activity.hiddenTextB.setText(temp1[1]);
						activity.hiddenTextB.setVisibility(View.VISIBLE);
					}
					if (temp1.length > 2) {
						activity.hiddenTextC.setText(temp1[2]);
						activity.hiddenTextC.setVisibility(View.VISIBLE);
					}
					// 较强标签
					String[] temp2 = temp.getString("lowerLabel").split(",");
					if (temp2.length > 0) {
						activity.hiddenTextD.setText(temp2[0]);
						activity.hiddenTextD.setVisibility(View.VISIBLE);
					}
					if (temp2.length > 1) {
						activity.hiddenTextE.setText(temp2[1]);
						activity.hiddenTextE.setVisibility(View.VISIBLE);
					}
					activity.viewPager.setVisibility(View.GONE);
					activity.tabContainer.setVisibility(View.VISIBLE);
				} else {
					activity.viewPager.setVisibility(View.VISIBLE);
					activity.tabContainer.setVisibility(View.GONE);
					// Same split as onResult: entries 0 and 1 fill titlesA, later entries fill
					// titlesB, five strings each.
					JSONArray jsonArray = temp.getJSONArray("info");
					for (int j = 0; j < jsonArray.length(); j++) {
						if (j < 2) {
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("jobName"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("companyName"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("salary"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("weiduTitle"));
							activity.titlesA.add(jsonArray.getJSONObject(j)
									.getString("weiduValue"));
						} else {
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("jobName"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("companyName"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("salary"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("weiduTitle"));
							activity.titlesB.add(jsonArray.getJSONObject(j)
									.getString("weiduValue"));
						}
					}
					activity.viewPager.setVisibility(View.VISIBLE);
					activity.populateFragments(jsonArray.length());
					activity.pagerAdapter = new TabPagerAdapter(
							activity.fragmentManager, activity.fragments);
					activity.viewPager.setAdapter(activity.pagerAdapter);
					// On the cached path, state 4 shows the finish text as a long toast instead of
					// the continue dialog.
					if (activity.testState == 4) {
						activity.viewPager.setVisibility(View.VISIBLE);
						activity.tabContainer.setVisibility(View.GONE);
						Toast.makeText(activity.activity,
								temp.getString("finish"), Toast.LENGTH_LONG).show();
					}
				}
			} else {
				Toast.makeText(activity, "网络数据出错", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "网络数据出错", Toast.LENGTH_LONG).show();
			// Prints the stack trace of the network error passed in as arg0.
			arg0.printStackTrace();
		}
	}
}
