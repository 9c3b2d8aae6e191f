/*
 * Lists the current user's project experience in a swipe-menu list and lets the user add, open or
 * delete entries. The list is requested from the server in onResume, so it reloads every time the
 * screen comes back to the front, and the reply arrives in projectsCallback. Deletion goes through
 * loadProjectDetail, whose reply is handled by projectDetailCallback. The listener, creator and
 * callback objects all receive this activity.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;
import static com.et.tabframe.act.AppConfig.scaleTextView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.adapter.DetailInfoAdapter;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.bean.ProjectItem;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectActivity extends BaseActivity {
	Intent intent;
	private Context context;

	List<ProjectItem> projects;

	private SwipeMenuListView projectListView;
	DetailInfoAdapter projectAdapter;

	/**
	 * Converts density-independent pixels to pixels for the current screen. On a density of 2.0,
	 * 10 dp gives 20 px, and the int cast drops any fraction.
	 */
	final int dpToPx(int size) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				size, getResources().getDisplayMetrics());
	}

	private void initViews() {
		// 初始化经历数组
		projects = new ArrayList<ProjectItem>();

		// 绑定经历控件
		projectListView = (SwipeMenuListView) findViewById(R.id.list_swipe);
		// Uses the context field, which onCreate sets before it calls initViews; calling initViews
		// before that assignment would pass null.
		projectAdapter = new DetailInfoAdapter(context, projects);
		projectListView.setAdapter(projectAdapter);

		scaleTextView((TextView)findViewById(R.id.addButton));
		findViewById(R.id.addButton).setOnClickListener(
				new ProjectAddClickListener(this));

		projectListView.setOnItemClickListener(new ProjectItemClickListener(
				this));

		// The creator builds the buttons shown when a row is swiped, and the menu listener reacts
		// to taps on those buttons.
		ProjectSwipeMenuCreator creator = new ProjectSwipeMenuCreator(this);
		projectListView.setMenuCreator(creator);
		projectListView
				.setOnMenuItemClickListener(new ProjectSwipeMenuItemListener(
						this));
		// set SwipeListener
		projectListView.setOnSwipeListener(new ProjectSwipeStateListener(this));
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("项目经历");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project);
		this.context = this;
		setupTitleBar();
		initViews();
	}

	/**
	 * 项目经历列表异步回调
	 */
	private ActionCallback<String> projectsCallback = new ProjectListLoadCallback(
			this);

	/**
	 * 删除某个项目
	 */
	private ActionCallback<String> projectDetailCallback = new ProjectDeleteCallback(
			this);

	/**
	 * 按当前用户加载项目经历 （调用列表接口）
	 */
	final void loadProjects() {
		String url;
		try {
			// The list is built for whatever the static App.userId holds when the screen resumes.
			url = ApiRequestBuilder.buildProjectList(App.userId);
			((App) App.getInstance()).getApiClient().request(url,
					projectsCallback);
		} catch (Exception e) {
		}
	}

	/**
	 * 删除项目经历
	 */
	void loadProjectDetail(int projectId) {
		// Builds the delete request from the project id and App.userId and sends it without
		// waiting. Any follow-up happens when the reply reaches projectDetailCallback.
		String url = ApiRequestBuilder.buildDelProject(projectId, App.userId);
		((App) App.getInstance()).getApiClient().request(url,
				projectDetailCallback);
	}

	/**
	 * 重写onResume()加载项目经历
	 */
	@Override
	protected void onResume() {
		// The request is sent on each resume, including the first one right after onCreate, so
		// initViews has already bound the list by then.
		loadProjects();
		super.onResume();
	}
}
