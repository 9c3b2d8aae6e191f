/*
 * Shows a team's details and a list of its members. onCreate takes teamId from
 * MainActivity.pageSize, binds the views and title bar, then sends two independent requests: team
 * info keyed by App.categoryId and the member list for teamId. Their replies go to
 * TeamMemberInfoCallback and TeamMemberListCallback, which receive this activity and work on its
 * package-visible views, adapter and list.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.MainActivity;
import com.et.tabframe.adapter.ImageTextAdapter;
import com.et.tabframe.bean.IssueBean;
import com.et.tabframe.bean.TeamMemberBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberActivity extends GatherActivity {
	ImageView avatarView;
	TextView nameView;
	TextView phoneView;
	TextView departmentView;
	TextView positionView;

	ImageTextAdapter memberAdapter;
	TeamMemberBean teamInfo;
	/**
	 * Created empty in initViews; the adapter is given its own separate list.
	 */
	List<IssueBean> members;

	private ListView memberList;

	private int teamId;

	private void initViews() {
		members = new ArrayList<IssueBean>();

		avatarView = (ImageView) findViewById(R.id.avatar_view);
		nameView = (TextView) findViewById(R.id.name_view);
		phoneView = (TextView) findViewById(R.id.phone_view);
		departmentView = (TextView) findViewById(R.id.department_view);
		positionView = (TextView) findViewById(R.id.position_view);
		memberList = (ListView) findViewById(R.id.member_list);

		memberAdapter = new ImageTextAdapter(this, new ArrayList<IssueBean>());
		memberList.setAdapter(memberAdapter);
		memberList.setOnItemClickListener(new TeamMemberItemClickListener(this));
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		titleBar.setRightText("");
		titleBar.setTitle("团队成员");

		titleBar.setBackgroundRes(R.drawable.tab_header_bg);
		titleBar.setLeftButtonBackground(R.drawable.back_press_bg);
	}

	private void loadTeamInfo() {
		String request = ApiRequestBuilder.buildTeamInfo(App.categoryId);
		App app = (App) App.getInstance();
		app.getApiClient().request(request, teamInfoCallback);
	}

	private void loadMembers() {
		// This class makes only this one member-list call, always with the fixed arguments 1 and
		// 20.
		String request = ApiRequestBuilder.buildTeamMemberList(teamId, 1, 20);
		App app = (App) App.getInstance();
		app.getApiClient().request(request, membersCallback);
	}

	/**
	 * Field initializers run at construction, so both callbacks exist before onCreate sends the
	 * requests.
	 */
	private ActionCallback<String> teamInfoCallback = new TeamMemberInfoCallback(this);
	private ActionCallback<String> membersCallback = new TeamMemberListCallback(this);

	/**
	 * Starts the given activity class with a plain explicit intent that carries no extras.
	 */
	public void openActivity(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.team_member);
		// teamId must be set before loadMembers, which builds its request from it.
		teamId = MainActivity.pageSize;
		initViews();
		initTitleBar();

		// The two requests are sent back to back, and this code does not fix which reply arrives
		// first.
		loadTeamInfo();
		loadMembers();
	}
}
