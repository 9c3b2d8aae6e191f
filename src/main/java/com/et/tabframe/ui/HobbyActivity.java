/*
 * Lets the user view and edit a free-text hobbies entry for App.userId. onCreate builds the title
 * and the views, then asks the server for the stored value, with the reply going to
 * HobbyLoadCallback. Tapping submit goes to HobbySubmitClickListener, which holds this activity.
 * saveHobbies then shows the loading indicator and sends the trimmed text, and HobbySaveCallback
 * handles the answer.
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
import com.et.tabframe.bean.InterestBean2;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HobbyActivity extends BaseActivity implements OnClickListener {

	private TextView submitView;
	/**
	 * contentEdit and hobbies are package-private, so the same-package listener and callback
	 * classes can reach them. hobbies starts empty in initViews.
	 */
	EditText contentEdit;
	List<InterestBean2> hobbies;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903123);

		initTitle();
		initViews();
		loadHobbies();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitle() {
		TitleBar title = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(title);
		title.setLeftText("");
		title.setTitle("兴趣爱好");
		title.setLeftIcon(2130837787);
		title.setBackgroundRes(2130838464);
	}

	private void initViews() {
		hobbies = new ArrayList<InterestBean2>();
		contentEdit = (EditText) findViewById(2131100035);
		submitView = (TextView) findViewById(2131099762);
		// saveHobbies is protected rather than private, so this same-package listener can call it.
		submitView.setOnClickListener(new HobbySubmitClickListener(this));
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(contentEdit);
	}

	@Override
	public void onClick(View v) {
	}

	private void loadHobbies() {
		String requestBody = ApiRequestBuilder.buildInterest(App.userId);
		((App) App.getInstance()).getApiClient().request(requestBody, loadCallback);
	}

	/**
	 * Field initializers run when the activity object is constructed, before onCreate. Both
	 * callbacks therefore exist by the time loadHobbies or saveHobbies uses them.
	 */
	private ActionCallback<String> saveCallback = new HobbySaveCallback(this);
	private ActionCallback<String> loadCallback = new HobbyLoadCallback(this);

	protected void saveHobbies() {
		showLoading();
		// trim() drops leading and trailing whitespace, so a field holding only spaces is sent as
		// an empty string.
		String requestBody = ApiRequestBuilder.buildUpdateInterest(App.userId, contentEdit.getText().toString().trim());
		((App) App.getInstance()).getApiClient().request(requestBody, saveCallback);
	}

}
