/*
 * Menu screen for evaluations: it shows a title bar and three buttons, and onClick opens one of
 * three screens depending on which button was tapped.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.et.tabframe.R;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

public class EvaluatActivity extends BaseActivity implements View.OnClickListener {
	
	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		// Unlike the other screens, this title bar is not passed through AppConfig.scaleDialog.
		TitleBar titleBar = new TitleBar(
				this, 
				0, 
				0, 
				8);
		
        titleBar.setLeftText("");
        titleBar.setTitle("我的测评");
      	titleBar.setLeftIcon(R.drawable.back_ios);
      	titleBar.setBackgroundRes(R.drawable.titlebg);
	}
	
	private void bindClicks() {
		// All three buttons share this activity as their listener, so onClick must switch on the
		// view id.
		findViewById(R.id.choose_topic_button).setOnClickListener(this);
		findViewById(R.id.teacher_evaluate_button).setOnClickListener(this);
		findViewById(R.id.self_evaluate_button).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		// Ids that are not listed here are ignored.
		switch (view.getId()) {
		case R.id.choose_topic_button:
			startActivity(new Intent(this, EvaluatTopicActivity.class));
			break;
		case R.id.teacher_evaluate_button:
			startActivity(new Intent(this, EvaluatIntroductActivity.class));
			break;
		case R.id.self_evaluate_button:
			startActivity(new Intent(this, CPHomePageActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluat);
		
		setupTitleBar();
		bindClicks();

	}

}
