package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.format.DateUtils2;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Five message-category rows. Each shows a title, a relative time and an unread badge taken from
 * the preference keys msg1..5, msgtime1..5 and it1..5. Clicking a row opens its list.
 */
public class MyMessageActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout inviteRow;
	private LinearLayout moreTrainingRow;
	private LinearLayout systemMsgRow;
	private LinearLayout activityMsgRow;
	private LinearLayout recommendRow;
	private TextView inviteTitle;
	private TextView trainingTitle;
	private TextView systemMsgTitle;
	private TextView activityMsgTitle;
	private TextView recommendTitle;
	private TextView inviteTime;
	private TextView trainingTime;
	private TextView systemMsgTime;
	private TextView activityMsgTime;
	private TextView recommendTime;
	private TextView inviteBadge;
	private TextView trainingBadge;
	private TextView systemMsgBadge;
	private TextView activityMsgBadge;
	private TextView recommendBadge;

	// Parses a formatted date, falling back to a raw millisecond value.
	private long parseTime(String timeStr) {
		// 0 means "no time": an empty string, or text that neither parses as a date nor as a
		// number, gives 0. timeStr must not be null.
		long messageTime = 0;
		if (!timeStr.equals("")) {
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss.s");
			Date messageDate;
			try {
				messageDate = formatter.parse(timeStr);
				messageTime = messageDate.getTime();
			} catch (ParseException e1) {
				e1.printStackTrace();
				try {
					// A plain number such as "1500" fails the date pattern and is read as 1500 ms.
					messageTime = Long.parseLong(timeStr);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		return messageTime;
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0,
				8);
		AppConfig.scaleDialog(titleBar);
		titleBar
				.setLeftText("");
		titleBar.setTitle("我的消息");
		titleBar.setLeftIcon(R.drawable.title_back_selector);
		titleBar.setBackgroundRes(R.drawable.bg_title);
	}

	private void bindViews() {
		inviteRow = (LinearLayout) findViewById(R.id.row_circle_invit);
		moreTrainingRow = (LinearLayout) findViewById(R.id.row_more_training);
		systemMsgRow = (LinearLayout) findViewById(R.id.row_system_msg);
		activityMsgRow = (LinearLayout) findViewById(R.id.row_activity_msg);
		recommendRow = (LinearLayout) findViewById(R.id.row_recommend);

		inviteTitle = (TextView) findViewById(R.id.txt_row_circle_invit);
		trainingTitle = (TextView) findViewById(R.id.txt_row_more_training);
		systemMsgTitle = (TextView) findViewById(R.id.txt_row_system_msg);
		activityMsgTitle = (TextView) findViewById(R.id.txt_row_activity_msg);
		recommendTitle = (TextView) findViewById(R.id.txt_row_recommend);

		inviteTime = (TextView) findViewById(R.id.txt_row_circle_invit_time);
		trainingTime = (TextView) findViewById(R.id.txt_row_more_training_time);
		systemMsgTime = (TextView) findViewById(R.id.txt_row_system_msg_time);
		activityMsgTime = (TextView) findViewById(R.id.txt_row_activity_msg_time);
		recommendTime = (TextView) findViewById(R.id.txt_row_recommend_time);

		inviteBadge = (TextView) findViewById(R.id.txt_row_circle_invit_badge);
		trainingBadge = (TextView) findViewById(R.id.txt_row_more_training_badge);
		systemMsgBadge = (TextView) findViewById(R.id.txt_row_system_msg_badge);
		activityMsgBadge = (TextView) findViewById(R.id.txt_row_activity_msg_badge);
		recommendBadge = (TextView) findViewById(R.id.txt_row_recommend_badge);

		inviteRow.setOnClickListener(this);
		moreTrainingRow.setOnClickListener(this);
		systemMsgRow.setOnClickListener(this);
		activityMsgRow.setOnClickListener(this);
		recommendRow.setOnClickListener(this);

		AppConfig.scaleTextView(inviteBadge);
		AppConfig.scaleTextView(trainingBadge);
		AppConfig.scaleTextView(systemMsgBadge);
		AppConfig.scaleTextView(activityMsgBadge);
		AppConfig.scaleTextView(recommendBadge);
		AppConfig.scaleTextView(inviteTitle);
		AppConfig.scaleTextView(trainingTitle);
		AppConfig.scaleTextView(systemMsgTitle);
		AppConfig.scaleTextView(activityMsgTitle);
		AppConfig.scaleTextView(recommendTitle);
		AppConfig.scaleTextView(inviteTime);
		AppConfig.scaleTextView(trainingTime);
		AppConfig.scaleTextView(systemMsgTime);
		AppConfig.scaleTextView(activityMsgTime);
		AppConfig.scaleTextView(recommendTime);
		// refreshCounts runs here and again in onResume, so the first display refreshes twice.
		refreshCounts();

	}

	private void refreshCounts() {
		// Hiding every badge first lets a count that fell to 0 since the last refresh disappear;
		// only positive counts are shown again.
		hideBadges();
		String msg1 = PrefsHelper.getInstance(getApplicationContext()).getString("msg1",
				"");
		this.inviteTitle.setText(msg1);
		String msg2 = PrefsHelper.getInstance(getApplicationContext()).getString("msg2",
				"");
		this.trainingTitle.setText(msg2);
		String msg3 = PrefsHelper.getInstance(getApplicationContext()).getString("msg3",
				"");
		this.systemMsgTitle.setText(msg3);
		String msg4 = PrefsHelper.getInstance(getApplicationContext()).getString("msg4",
				"");
		this.activityMsgTitle.setText(msg4);
		String msg5 = PrefsHelper.getInstance(getApplicationContext()).getString("msg5",
				"");
		this.recommendTitle.setText(msg5);
		String msgtime1 = PrefsHelper.getInstance(getApplicationContext())
				.getString("msgtime1", "");

		long time = parseTime(msgtime1);
		// A time of 0 leaves the label blank instead of showing the epoch.
		if (time != 0) {
			Date date = new Date(time);
			this.inviteTime.setText(DateUtils2.formatRelativeTime(date));
		} else {
			this.inviteTime.setText("");
		}

		msgtime1 = PrefsHelper.getInstance(getApplicationContext()).getString(
				"msgtime2", "");
		time = parseTime(msgtime1);
		if (time != 0) {
			Date date = new Date(time);
			this.trainingTime.setText(DateUtils2.formatRelativeTime(date));
		} else {
			this.trainingTime.setText("");
		}

		msgtime1 = PrefsHelper.getInstance(getApplicationContext()).getString(
				"msgtime3", "");
		time = parseTime(msgtime1);
		if (time != 0) {
			Date date = new Date(time);
			this.systemMsgTime.setText(DateUtils2.formatRelativeTime(date));
		} else {
			this.systemMsgTime.setText("");
		}

		msgtime1 = PrefsHelper.getInstance(getApplicationContext()).getString(
				"msgtime4", "");
		time = parseTime(msgtime1);
		if (time != 0) {
			Date date = new Date(time);
			this.activityMsgTime.setText(DateUtils2.formatRelativeTime(date));
		} else {
			this.activityMsgTime.setText("");
		}

		msgtime1 = PrefsHelper.getInstance(getApplicationContext()).getString(
				"msgtime5", "");
		time = parseTime(msgtime1);
		if (time != 0) {
			Date date = new Date(time);
			this.recommendTime.setText(DateUtils2.formatRelativeTime(date));
		} else {
			this.recommendTime.setText("");
		}

		int it1 = PrefsHelper.getInstance(getApplicationContext()).getInt("it1",
				0);
		// MyLetterActivity resets "it2" to 0 when it opens.
		int it2 = PrefsHelper.getInstance(getApplicationContext()).getInt("it2",
				0);
		int it3 = PrefsHelper.getInstance(getApplicationContext()).getInt("it3",
				0);
		int it4 = PrefsHelper.getInstance(getApplicationContext()).getInt("it4",
				0);
		int it5 = PrefsHelper.getInstance(getApplicationContext()).getInt("it5",
				0);
		if (it1 > 0) {
			this.inviteBadge.setVisibility(View.VISIBLE);
			// Counts above 99 show "99+": 150 shows "99+", and 99 shows "99".
			if (it1 > 99) {
				this.inviteBadge.setText("99+");
			} else {
				this.inviteBadge.setText(it1 + "");
			}
		}
		if (it2 > 0) {
			this.trainingBadge.setVisibility(View.VISIBLE);
			if (it2 > 99) {
				this.trainingBadge.setText("99+");
			} else {
				this.trainingBadge.setText(it2 + "");
			}
		}
		if (it3 > 0) {
			this.systemMsgBadge.setVisibility(View.VISIBLE);
			if (it3 > 99) {
				this.systemMsgBadge.setText("99+");
			} else {
				this.systemMsgBadge.setText(it3 + "");
			}
		}
		if (it4 > 0) {
			this.activityMsgBadge.setVisibility(View.VISIBLE);
			if (it4 > 99) {
				this.activityMsgBadge.setText("99+");
			} else {
				this.activityMsgBadge.setText(it4 + "");
			}
		}
		if (it5 > 0) {
			this.recommendBadge.setVisibility(View.VISIBLE);
			if (it5 > 99) {
				this.recommendBadge.setText("99+");
			} else {
				this.recommendBadge.setText(it5 + "");
			}
		}

	}

	private void hideBadges() {
		this.inviteBadge.setVisibility(View.GONE);
		this.trainingBadge.setVisibility(View.GONE);
		this.systemMsgBadge.setVisibility(View.GONE);
		this.activityMsgBadge.setVisibility(View.GONE);
		this.recommendBadge.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Only the five row ids are given this listener in bindViews. The "state" extra differs
		// per row: 1 for training, 2 with type 2001 for activity messages, and 1 without a type
		// for system messages.
		switch (v.getId()) {
		case R.id.row_circle_invit:
		{
			intent.setClass(this, MyInvitActivity.class);
		}
			break;
		case R.id.row_more_training: {
			intent.putExtra("state", 1);
			intent.setClass(this, GengduoPeixunActivity.class);
		}
			break;
		case R.id.row_activity_msg:
		{
			intent.setClass(this, MsgListActivity.class);
			intent.putExtra("type", 2001);
			intent.putExtra("state", 2);
		}
		
			break;
		case R.id.row_recommend:
			intent.setClass(this, TuiJianActivity.class);
		
			break;
		case R.id.row_system_msg:
			intent.setClass(this, MsgListActivity.class);
			intent.putExtra("state", 1);
			break;
		}

		this.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poetry_message_list);
		initTitleBar();
		bindViews();
	}
	
	@Override
	protected void onResume() { 
		// Refreshing on every resume keeps titles, times and badges current after returning from a
		// row's screen.
		refreshCounts();
		super.onResume();
	}

}
