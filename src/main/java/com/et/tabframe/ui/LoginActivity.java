/*
 * Signs the user in. onCreate checks whether the local database already holds dictionary data and
 * requests it from the server when it does not, then fills the account field with the last saved
 * account. Tapping login copies both inputs into fields, validates them and sends the login
 * request, whose response goes to LoginCallback. The forgot-password and register links open their
 * screens, and a back press exits the whole app.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.IdBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.List;

/**
 * 登陆页
 */
public class LoginActivity extends GatherActivity implements View.OnClickListener {
	/** 记住账号和密码的复选框 */
	CheckBox rememberCheckBox;
	/** 输入的账号 */
	String account;
	/** 输入的密码 */
	private String password;
	/*** 从服务器获取的区域数据集合 */
	List<IdBean> cachedRegions;
	List<BaseBean> cachedBeans;
	/** 数据库 */
	BaseDao database;
	/** 初始数据回调 */
	private ActionCallback<String> initCallback = new LoginUserCallback(this);
	/** 登陆回调 */
	private ActionCallback<String> loginCallback = new LoginCallback(this);
	/**
	 * Receives the user info requested by checkVersion.
	 */
	private ActionCallback<String> versionCallback = new LoginProfileCallback(
			this);
	/** 忘记密码 */
	private TextView forgotLink;
	/** 注册 */
	private TextView registerLink;
	/** 用户名 */
	private EditText accountInput;
	/** 密码 */
	private EditText passwordInput;
	/** 登陆*/
	private TextView loginButton;

	/** 获取初始数据 */
	private void loadInitialData() {
		String url = ApiRequestBuilder.buildDataDictList();
		((App) App.getInstance()).getApiClient().request(url, initCallback);
	}

	private void initViews() {
		forgotLink = (TextView) findViewById(R.id.tv_forgot);
		forgotLink.setOnClickListener(this);
		rememberCheckBox = (CheckBox) findViewById(R.id.remember_check);
		accountInput = (EditText) findViewById(R.id.et_account);
		passwordInput = (EditText) findViewById(R.id.et_pwd);
		registerLink = (TextView) findViewById(R.id.tv_register);
		registerLink.setOnClickListener(this);
		loginButton = (TextView) findViewById(R.id.tv_login);
		loginButton.setOnClickListener(this);
		// Prefills the account saved under "zhanghao", or an empty string if there is none.
		accountInput.setText(PrefsHelper.getInstance(getApplicationContext())
				.getString("zhanghao", ""));
		// Moves the cursor to the end of the prefilled text.
		accountInput.setSelection(accountInput.getText().toString().length());
		AppConfig.scaleTextView(rememberCheckBox);
		AppConfig.scaleTextView(passwordInput);
		AppConfig.scaleTextView(accountInput);
		AppConfig.scaleTextView(registerLink);
		AppConfig.scaleTextView(forgotLink);
	}

	/*** 登陆前检查输入 */
	private boolean validateInput() {
		// account and password are set in onClick just before login, so calling this earlier would
		// meet null fields. The checks run in order, so only the first missing value is reported.
		if (account.equals("")) {
			Toast.makeText(activity, "请输入用户名", Toast.LENGTH_LONG).show();
		} else if (password.equals("")) {
			Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
		} else {
			return true;
		}
		return false;
	}

	/*** 检查并登陆*/
	private void login() {
		if (validateInput()) {
			showLoading();
			String url = ApiRequestBuilder.buildLogin(account, password);
			((App) App.getInstance()).getApiClient().request(url, loginCallback);
		}
	}

	/** 请求用户信息 */
	final void checkVersion() {
		// Sends App.categoryId as the id in the user info request.
		String url = ApiRequestBuilder.buildUserInfo(App.categoryId);
		((App) App.getInstance()).getApiClient().request(url, versionCallback);
	}

	/** 打开一个Activity */
	public void openActivity(Class<?> pClass) {
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 忘记密码
		case R.id.tv_forgot:
			openActivity(WangjiMimaActivity.class);
			break;
		case R.id.tv_login:
			account = accountInput.getText().toString();
			password = passwordInput.getText().toString();
			login();
			break;
		// 立即注册
		case R.id.tv_register:
			openActivity(RegisterActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		database = new BaseDao(this);

		// 判断本地是否有数据，若无则加载接口数据
		try{
			// An empty result makes get(0) throw rather than return null. The catch below treats
			// that, and any other failure, as having no local data, so the dictionary is loaded in
			// both cases.
			if (database.findAll().get(0) == null) {
				loadInitialData();
			}
		}catch(Exception e){
			loadInitialData();
		}
		initViews();
	}

	/*** 后退，关闭应用 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The superclass runs first, but the method always returns true, so every key is treated
		// as handled. A back press exits the app rather than only closing this screen.
		super.onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			App.getInstance().exitApp();
		}
		return true;
	}

}
