/*
 * Shows and edits the current user's honors text. After the title and views are set up, loadHonors
 * requests the stored value for App.userId and HonorLoadCallback receives the reply. The submit
 * button's HonorSubmitClickListener leads to saveHonors, which shows the loading indicator and
 * sends the edited text; HonorSaveCallback receives the answer.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.HonorBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HonorActivity extends BaseActivity implements OnClickListener {

	private TextView submitView;
	/**
	 * Package-private, so the same-package listener and callback classes can read the field.
	 * honors starts as an empty list in initViews.
	 */
	EditText contentEdit;
	List<HonorBean> honors;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903124);

		initTitle();
		initViews();
		loadHonors();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitle() {
		TitleBar title = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(title);
		title.setLeftText("");
		title.setTitle("荣誉");
		title.setLeftIcon(2130837787);
		title.setBackgroundRes(2130838464);
	}

	private void initViews() {
		honors = new ArrayList<HonorBean>();
		contentEdit = (EditText) findViewById(2131100036);
		submitView = (TextView) findViewById(2131099762);
		submitView.setOnClickListener(new HonorSubmitClickListener(this));
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(contentEdit);
	}

	@Override
	public void onClick(View v) {
		
	}

	private void loadHonors() {
		String requestBody = ApiRequestBuilder.buildHonor(App.userId);
		((App) App.getInstance()).getApiClient().request(requestBody, loadCallback);
	}

	/**
	 * These callbacks are assigned during construction, so they are already set when onCreate
	 * calls loadHonors.
	 */
	private ActionCallback<String> saveCallback = new HonorSaveCallback(this);
	private ActionCallback<String> loadCallback = new HonorLoadCallback(this);

	protected void saveHonors() {
		// showLoading is called before the request goes out. Nothing in this class hides the
		// indicator again, so hiding it is up to the code that handles the reply.
		showLoading();
		String requestBody = ApiRequestBuilder.buildUpdateHonor(App.userId, contentEdit.getText().toString().trim());
		((App) App.getInstance()).getApiClient().request(requestBody, saveCallback);
	}
}
