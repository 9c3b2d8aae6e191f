/*
 * Registration screen that binds the phone, password, code and login-id inputs, wires click
 * listeners and a phone text watcher, and scales every text view. Registering, sending a
 * verification code, checking whether a phone is taken and loading user info each build a URL with
 * ApiRequestBuilder. Each then passes that URL to the shared API client along with its own
 * callback. The callback and watcher fields are created with the activity, before onCreate, so
 * they already exist when initViews attaches them.
 */
package com.et.tabframe.ui;

import static com.et.tabframe.act.AppConfig.scaleDialog;
import static com.et.tabframe.act.AppConfig.scaleTextView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.bean.IdBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.List;

public class RegisterActivity extends BaseActivity {
	List<IdBean> regions;
	EditText phoneInput;
	EditText passwordInput;
	EditText nameInput;
	EditText codeInput;
	CheckBox agreeCheckBox;
	TextView sendCodeButton;
	String password;
	String captcha;
	String phone;
	String email;
	private TextView registerButton;
	private TextView loginLink;

	private void initViews() {
		phoneInput = (EditText) findViewById(R.id.inputPhone);
		passwordInput = (EditText) findViewById(R.id.inputPassword);
		codeInput = (EditText) findViewById(R.id.inputCode);
		agreeCheckBox = (CheckBox) findViewById(R.id.checkBoxAgree);
		nameInput = (EditText) findViewById(R.id.inputLoginId);
		sendCodeButton = (TextView) findViewById(R.id.btnSendCode);

		registerButton = (TextView) findViewById(R.id.btnRegister);
		registerButton.setOnClickListener(new RegisterAgreementClickListener(
				this));
		sendCodeButton.setOnClickListener(new RegisterSendCodeClickListener(
				this));
		loginLink = (TextView) findViewById(R.id.txtLogin);
		loginLink.setOnClickListener(new RegisterSubmitClickListener(this));

		phoneInput.addTextChangedListener(phoneWatcher);
		scaleTextView(registerButton);
		scaleTextView(sendCodeButton);
		scaleTextView(agreeCheckBox);
		scaleTextView(passwordInput);
		scaleTextView(codeInput);
		scaleTextView(phoneInput);
		scaleTextView(loginLink);
		scaleTextView(nameInput);
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar;
		titleBar = new TitleBar(this, 0, 0, 8);
		scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("注册");
		titleBar.setLeftIcon(R.drawable.ic_back);
		titleBar.setBackgroundRes(R.drawable.head_icon2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		setupTitleBar();
		initViews();
	}

	/**
	 * Shows the loading indicator first, then sends the phone, password and captcha fields as they
	 * stand. None of them is read from the inputs here, so they must be assigned before this runs.
	 */
	final void register() {
		showLoading();
		String url = ApiRequestBuilder.buildRegister(phone, password, captcha);
		((App) App.getInstance()).getApiClient().request(url,
				registerCallback);
	}

	final void sendVerifyCode() {
		// Uses the phone field rather than the input box, so phone must be set before a code is
		// requested.
		String url = ApiRequestBuilder.buildAppVeriCode(1, phone);
		((App) App.getInstance()).getApiClient().request(url,
				sendCodeCallback);
	}

	final void loadRegions() {
		// Passes the static App.categoryId, and the reply goes to regionCallback.
		String url = ApiRequestBuilder.buildUserInfo(App.categoryId);
		((App) App.getInstance()).getApiClient().request(url,
				regionCallback);
	}

	/**
	 * 该手机号码是否已经注册过
	 */
	final void checkPhoneExists() {
		// Reads the phone input text directly, so it checks whatever is typed at the moment of the
		// call.
		String url = ApiRequestBuilder
				.buildValidatePhone(phoneInput.getText().toString());
		((App) App.getInstance()).getApiClient().request(url,
				checkPhoneCallback);
	}

	/**
	 * 发送验证码回调
	 */
	private ActionCallback<String> sendCodeCallback = new RegisterSendCodeCallback(
			this);

	/**
	 * 注册回调
	 */
	private ActionCallback<String> registerCallback = new RegisterSubmitCallback(
			this);

	private ActionCallback<String> checkPhoneCallback = new RegisterAccountExistsCallback(
			this);

	private ActionCallback<String> regionCallback = new RegisterLoginCallback(
			this);

	TextWatcher phoneWatcher = new RegisterPhoneTextWatcher(this);
}
