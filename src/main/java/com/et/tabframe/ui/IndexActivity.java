/*
 * Runs the splash screen. It shows a saved splash picture or a built-in background, fades the
 * splash view from 0.6 to full opacity over 2000 ms, and requests the welcome data, with
 * AdvertCallback handling the reply. On the first launch it also starts BaseNewUserIndex, guarded
 * by the isFirst preference. loadAreas, which sends the area list request to AreaCallback, is
 * package-private so other classes in the package can call it.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.AlbumBean;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class IndexActivity extends BaseActivity {

	private View splashView;
	private ImageView splashImage;
	private BitmapUtils imageLoader;

	private ActionCallback<String> loadAreasCallback = new AreaCallback(this);
	private ActionCallback<String> loadConfigCallback = new AdvertCallback(this);

	/**
	 * Package-private, so the same-package callback and listener classes can read and fill these
	 * fields.
	 */
	List<AreaBean> areaList;
	List<AlbumBean> provinceList;
	AreaDao cacheDao;
	String picUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cacheDao = new AreaDao(this);
		setContentView(2130903062);
		splashView = findViewById(2131099755);
		splashImage = (ImageView) findViewById(2131099756);
		boolean isFirst = PrefsHelper.getInstance(IndexActivity.this).getBoolean("isFirst", true);
		// isFirst defaults to true when it has never been stored and is set to false immediately,
		// so BaseNewUserIndex starts only on the first run. The splash setup below still
		// continues.
		if (isFirst) {
			PrefsHelper.getInstance(IndexActivity.this).putBoolean2("isFirst", false);
			Intent intent = new Intent(IndexActivity.this, BaseNewUserIndex.class);
			startActivity(intent);
		}
		String savedPicUrl = PrefsHelper.getInstance(activity).getString("picurl", "");
		imageLoader = new BitmapUtils(activity, App.getStoragePath() + "/imgcache");
		// A stored picurl that is empty, or missing and so defaulting to empty, falls back to the
		// built-in background. Otherwise the picture is loaded through BitmapUtils, which caches
		// under the app's storage path.
		if (savedPicUrl.equals("")) {
			splashImage.setBackgroundResource(2130837637);
		} else {
			imageLoader.display(splashImage, savedPicUrl);
			System.out.println(savedPicUrl);
		}
		AlphaAnimation animation = new AlphaAnimation(0.6f, 1.0f);
		animation.setDuration(2000);
		splashView.startAnimation(animation);
		animation.setAnimationListener(new SplashAnimationListener(this));
		loadConfig();
	}

	final void loadAreas() {
		String requestBody = ApiRequestBuilder.buildAreaList();
		((App) App.getInstance()).getApiClient().request(requestBody, loadAreasCallback);
	}

	private void loadConfig() {
		String requestBody = ApiRequestBuilder.buildWelcome();
		((App) App.getInstance()).getApiClient().request(requestBody, loadConfigCallback);
	}

}
