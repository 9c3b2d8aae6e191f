/*
 * Lists the user's education records in a swipeable list and reloads them from the server every
 * time the screen resumes. onCreate builds the title bar and the list, then attaches item-click,
 * swipe-menu, swipe and add-button listener objects, each holding this activity. deleteEducation
 * and loadList are package-visible, so those objects can call them. Replies to loading go to
 * listCallback and replies to deleting go to deleteCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.EducationAdapter;
import com.et.tabframe.bean.EducationBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EducationActivity extends BaseActivity {
	private SwipeMenuListView listView;
	EducationAdapter adapter;
	List<EducationBean> items;

	/**
	 * Converts dp to pixels using the display density and truncates the result: 10 dp at density
	 * 1.5 gives 15.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	/**
	 * Shows the loading indicator before sending; the reply goes to deleteCallback.
	 */
	final void deleteEducation(int id) {
		showLoading();
		String build = ApiRequestBuilder.buildDelEducation(id, App.userId);
		((App) App.getInstance()).getApiClient().request(
				build, deleteCallback);
	}

	private void setupList() {
		// Resets the xuelichoose flag to false each time the list is set up.
		PrefsHelper.getInstance(EducationActivity.this).putBoolean2("xuelichoose",
				false);
		items = new ArrayList<EducationBean>();

		listView = (SwipeMenuListView) findViewById(R.id.listView1);
		// The adapter is built over the same items list object that this class holds.
		adapter = new EducationAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new EducationItemClickListener(this));

		EducationSwipeMenuCreator creator = new EducationSwipeMenuCreator(this);

		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new EducationSwipeMenuItemListener(this));

		listView.setOnSwipeListener(new EducationSwipeListener(this));
		// add another
		TextView addAnotherButton = (TextView) findViewById(R.id.add_another_button);
		AppConfig.scaleTextView(addAnotherButton);
		addAnotherButton.setOnClickListener(new EducationAddClickListener(this));

	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);

		titleBar.setLeftText("");
		titleBar.setTitle("教育经历");
		titleBar.setLeftIcon(R.drawable.back_ios);
		titleBar.setBackgroundRes(R.drawable.titlebg);
	}

	final void loadList() {
		String build = ApiRequestBuilder.buildEducationList((long) App.userId, 1, 50);
		((App) App.getInstance()).getApiClient().request(
				build, listCallback);

	}

	/**
	 * Empties the cached xuelicode and xueli strings.
	 */
	private void clearCache() {
		PrefsHelper.getInstance(EducationActivity.this).putString2("xuelicode", "");
		PrefsHelper.getInstance(EducationActivity.this).putString2("xueli", "");
	}

	private ActionCallback<String> listCallback = new EducationLoadCallback(this);
	private ActionCallback<String> deleteCallback = new EducationDeleteCallback(this);

	public void openActivity(Class<?> pClass) {
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_education);
		setupTitleBar();
		setupList();
	}

	@Override
	protected void onResume() {
		// Runs on every resume, including the first one after onCreate and each return from
		// another screen, so the cached strings are cleared and the list is reloaded every time.
		clearCache();
		loadList();
		super.onResume();
	}

}
