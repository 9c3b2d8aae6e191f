/*
 * Skill screen with one text input. onCreate builds the title bar, binds the views, then requests
 * the user's skills with skillsCallback. submitSkill sends the trimmed input with saveCallback.
 * Both requests use the static App.userId and go through the shared API client.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;
import static com.et.tabframe.act.AppConfig.scaleTextView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.bean.SkillBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SkillActivity extends BaseActivity implements View.OnClickListener {
	EditText skillInput;
	List<SkillBean> skills;
	private TextView skillTextView;

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("技能");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon1);
	}

	// 绑定控件
	private void initViews() {
		skills = new ArrayList<SkillBean>();
		skillInput = (EditText) findViewById(R.id.skillsInput);
		skillTextView = (TextView) findViewById(R.id.txtSkill);
		skillTextView.setOnClickListener(new SkillClickListener(this));
		scaleTextView(skillTextView);
		scaleTextView(skillInput);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_skill);
		setupTitleBar();
		initViews();
		// The load runs after initViews, so the views exist before any reply arrives.
		loadSkills();
	}

	// 加载 技能异步回调
	private ActionCallback<String> skillsCallback = new SkillLoadCallback(
			this);

	// 保存 技能异步回调
	private ActionCallback<String> saveCallback = new SkillSaveCallback(
			this);

	// 加载技能
	private void loadSkills() {
		String url = ApiRequestBuilder.buildSkill(App.userId);
		((App) App.getInstance()).getApiClient().request(url,
				skillsCallback);
	}

	// 保存技能
	protected void submitSkill() {
		showLoading();
		// The loading indicator is shown first. Surrounding spaces are trimmed before sending, so
		// "  Java  " becomes "Java" and an empty box sends an empty string.
		String url = ApiRequestBuilder.buildUpdateSkill(App.userId, skillInput
				.getText().toString().trim());
		((App) App.getInstance()).getApiClient().request(url, saveCallback);
	}

	@Override
	public void onClick(View v) {
	}
}
