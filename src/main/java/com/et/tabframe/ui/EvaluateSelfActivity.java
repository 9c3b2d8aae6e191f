/*
 * Edits the user's self-appraisal text. onCreate builds the title bar, binds the input and the
 * save button, and requests the current text for App.userId; that reply goes to loadCallback. save
 * sends the trimmed input in an update request, and its reply goes to saveCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.AppraisalBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateSelfActivity extends BaseActivity implements View.OnClickListener {
	List<AppraisalBean> items;
	private TextView saveButton;
	EditText contentInput;

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("自我评价");
		titleBar.setLeftIcon(R.drawable.back_ios);
		titleBar.setBackgroundRes(R.drawable.titlebg);
	}

	private void bindViews() {
		// Starts as a new, empty list each time bindViews runs.
		items = new ArrayList<AppraisalBean>();
		contentInput = (EditText) findViewById(R.id.evaluator_input);
		saveButton = (TextView) findViewById(R.id.save_btn);
		// Taps on save go to a separate listener object, not to this activity's onClick.
		saveButton.setOnClickListener(new EvaluateSelfClickListener(this));
		AppConfig.scaleTextView(saveButton);
		AppConfig.scaleTextView(contentInput);
	}

	private ActionCallback<String> loadCallback = new EvaluateSelfLoadCallback(this);

	private void loadContent() {
		String build = ApiRequestBuilder.buildAppraisal(App.userId);
		((App) App.getInstance()).getApiClient().request(
				build, loadCallback);
	}

	private ActionCallback<String> saveCallback = new EvaluateSelfSaveCallback(this);

	protected void save() {
		// The text is trimmed, so input made only of spaces is sent as an empty string.
		showLoading();
		String build = ApiRequestBuilder.buildUpdateAppraisal(App.userId, contentInput
				.getText().toString().trim());
		((App) App.getInstance()).getApiClient().request(
				build, saveCallback);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_evaluator_activity);

		setupTitleBar();
		bindViews();
		loadContent();
	}

}
