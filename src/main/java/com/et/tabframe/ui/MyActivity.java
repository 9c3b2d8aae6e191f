/*
 * Runs the personal-center screen. onCreate inflates the layout, builds the title bar, the cache
 * DAOs and the image loader, and binds every view in initViews. It also registers statsCallback
 * for the "com.action.sentmsg" broadcast, which onDestroy unregisters. Each onResume requests the
 * profile through loadUserInfo and reloads the counters kept in PrefsHelper, while onClick routes
 * taps by view id to other screens, a share action, an update request or the logout dialog. For
 * the avatar, an image arrives as a URI (request 1) or in photoFile (request 2), goes through
 * startCrop, and comes back as request 3, where a background runnable takes over.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.act.RecruitShareHelper;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.ProfileBean;
import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.cache.IndustryDao;
import com.et.tabframe.cache.MajorDao;
import com.et.tabframe.cache.PositionDao;
import com.et.tabframe.cache.PositionLevelDao;
import com.et.tabframe.format.BitmapUtils2;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.broadcast.BroadcastDispatcher;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.lidroid.xutils.BitmapUtils;
import com.xc.lib.view.CircleImageView;

import java.io.File;
import java.util.List;

public class MyActivity extends GatherActivity implements View.OnClickListener {

	/**
	 * Tag lookups in showTags go through this DAO. It is created in initViews, so showTags must
	 * not run before initViews.
	 */
	private BaseDao beanStore;

	private TextView titleView1, titleView2, titleView3, titleView4, titleView5;

	private RelativeLayout loginLayout;

	private TextView resumeView;
	private TextView feedbackView;
	private TextView helpView;
	private TextView aboutView;
	private TextView versionView;

	BitmapUtils bitmapUtils;

	private LinearLayout invitLayout;

	private LinearLayout jobLayout;

	private LinearLayout messageLayout;

	PositionDao jobHelper;
	IndustryDao messageHelper;
	AreaDao areaHelper;
	MajorDao attentionHelper;
	BaseDao beanHelper;
	PositionLevelDao collectHelper;

	Context appContext;

	/**
	 * onDestroy recycles the avatar's bitmap only when this is true; it starts false.
	 */
	private boolean ownsAvatarBitmap = false;

	CircleImageView avatarView;
	List<ProfileBean> userList;

	TextView statusView, levelView;
	TextView countView;
	TextView integralView;
	TextView totalView;
	TextView infoView;

	private TextView logoutView;

	private ImageView tipImage;

	private TextView tagLabel1;
	private TextView tagLabel2;
	private TextView tagLabel3;
	private TextView tagLabel4;

	private RelativeLayout scoreLayout;
	private TextView clearCacheView;

	private Resources resources;

	Handler handler;

	/**
	 * userInfoCallback takes loadUserInfo's reply, uploadCallback takes requestUpload's,
	 * messageCallback takes loadUnreadCount's, and statsCallback takes the broadcasts registered
	 * in onCreate. All four are bound to this activity when it is constructed.
	 */
	private ActionCallback<String> userInfoCallback = new UserInfoCallback(
			this);

	private ActionCallback<String> uploadCallback = new AvatarUploadCallback(
			this);

	private ActionCallback<String> messageCallback = new UpdateCheckCallback(
			this);

	private ActionCallback<Intent> statsCallback = new UserStatsCallback(
			this);

	/**
	 * Capture and crop share this file: request 2 reads its image from it, and startCrop writes
	 * its result to it. Being static, every instance of the screen uses the same file in the
	 * external storage root.
	 */
	static File photoFile = new File(Environment.getExternalStorageDirectory(),
			"tmp.jpg");

	/**
	 * Launches the system crop action on uri for a square result (aspect 1:1, 240 by 240). The
	 * result is saved to photoFile and also returned in the result intent, and request code 3
	 * brings it back to onActivityResult. Any Throwable, such as no activity handling the action,
	 * is only printed.
	 */
	private void startCrop(Uri uri) {
		try {
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");

			intent.putExtra("output", Uri.fromFile(photoFile));
			intent.putExtra("scale", true);
			
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 240);
			intent.putExtra("outputY", 240);
			
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 3);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts at 0 and is passed by onClick as the "score" extra.
	 */
	int score = 0;

	/**
	 * Shows at most the first three comma-separated codes of tags in tagLabel1 to tagLabel3. Each
	 * label gets the name BaseDao finds for its code, or the raw code when none is found. tags
	 * must not be null, since equals is called on it, and an empty string changes nothing. For
	 * "7,12,9,30" the split gives four parts, capped to 3, so the labels show the lookups of "7",
	 * "12" and "9". Labels past the count keep their previous text and visibility.
	 */
	final void showTags(String tags) {
		if (!tags.equals("")) {
			String[] split = tags.split(",");
			int length = split.length;
			length = length >= 3 ? 3 : length;
			BaseBean tagBean;
			switch (length) {
			case 1:
				tagBean = beanStore.findByCode(split[0]);
				if (tagBean != null) {
					tagLabel1.setText(tagBean.getName());
					tagLabel1.setVisibility(View.VISIBLE);
				} else {
					tagLabel1.setText(split[0]);
					tagLabel1.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				tagBean = beanStore.findByCode(split[0]);
				if (tagBean != null) {
					tagLabel1.setText(tagBean.getName());
					tagLabel1.setVisibility(View.VISIBLE);
				} else {
					tagLabel1.setText(split[0]);
					tagLabel1.setVisibility(View.VISIBLE);
				}
				tagBean = beanStore.findByCode(split[1]);
				if (tagBean != null) {
					tagLabel2.setText(tagBean.getName());
					tagLabel2.setVisibility(View.VISIBLE);
				} else {
					tagLabel2.setText(split[1]);
					tagLabel2.setVisibility(View.VISIBLE);
				}
				break;
			case 3:
				tagBean = beanStore.findByCode(split[0]);
				if (tagBean != null) {
					tagLabel1.setText(tagBean.getName());
					tagLabel1.setVisibility(View.VISIBLE);
				} else {
					tagLabel1.setText(split[0]);
					tagLabel1.setVisibility(View.VISIBLE);
				}
				tagBean = beanStore.findByCode(split[1]);
				if (tagBean != null) {
					tagLabel2.setText(tagBean.getName());
					tagLabel2.setVisibility(View.VISIBLE);
				} else {
					tagLabel2.setText(split[1]);
					tagLabel2.setVisibility(View.VISIBLE);
				}
				tagBean = beanStore.findByCode(split[2]);
				if (tagBean != null) {
					tagLabel3.setText(tagBean.getName());
					tagLabel3.setVisibility(View.VISIBLE);
				} else {
					tagLabel3.setText(split[2]);
					tagLabel3.setVisibility(View.VISIBLE);
				}
				break;
			case 4:
				tagBean = beanStore.findByCode(split[0]);
				if (tagBean != null) {
					tagLabel1.setText(tagBean.getName());
					tagLabel1.setVisibility(View.VISIBLE);
				} else {
					tagLabel1.setText(split[0]);
					tagLabel1.setVisibility(View.VISIBLE);
				}
				tagBean = beanStore.findByCode(split[1]);
				if (tagBean != null) {
					tagLabel2.setText(tagBean.getName());
					tagLabel2.setVisibility(View.VISIBLE);
				} else {
					tagLabel2.setText(split[1]);
					tagLabel2.setVisibility(View.VISIBLE);
				}
				tagBean = beanStore.findByCode(split[2]);
				if (tagBean != null) {
					tagLabel3.setText(tagBean.getName());
					tagLabel3.setVisibility(View.VISIBLE);
				} else {
					tagLabel3.setText(split[2]);
					tagLabel3.setVisibility(View.VISIBLE);
				}
				tagBean = beanStore.findByCode(split[3]);
				if (tagBean != null) {
					tagLabel4.setText(tagBean.getName());
					tagLabel4.setVisibility(View.VISIBLE);
				} else {
					tagLabel4.setText(split[3]);
					tagLabel4.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	/**
	 * Sends a portrait update for App.categoryId with the given image path; the reply goes to
	 * uploadCallback.
	 */
	final void requestUpload(String avatarPath) {
		String content = ApiRequestBuilder.buildUpdatePortrait(App.categoryId,
				avatarPath);
		((App) App.getInstance()).getApiClient().request(content,
				uploadCallback);
	}

	/**
	 * Must run after setContentView, since every view here is found by id in the inflated layout.
	 */
	private void initViews() {
		loadingDialog.setCancelable(false);// 进度框不允许点击空白处取消
		loadingDialog.setCanceledOnTouchOutside(false);
		beanStore = new BaseDao(this);

		tipImage = (ImageView) findViewById(R.id.my_tipImage);
		// The tip stays visible and clickable only while "myisfirst" is true, which is the
		// default. Tapping it stores false, so later creations of the screen hide it here.
		if (PrefsHelper.getInstance(this).getBoolean("myisfirst", true)) {
			tipImage.setOnClickListener(this);
		} else {
			tipImage.setVisibility(View.GONE);
		}

		helpView = (TextView) findViewById(R.id.my_help);
		titleView1 = (TextView) findViewById(R.id.my_titleView1);
		titleView2 = (TextView) findViewById(R.id.my_titleView2);
		titleView3 = (TextView) findViewById(R.id.my_titleView3);
		titleView4 = (TextView) findViewById(R.id.my_titleView4);
		titleView5 = (TextView) findViewById(R.id.my_titleView5);

		helpView.setOnClickListener(this);
		versionView = (TextView) findViewById(R.id.my_version);
		versionView.setText(AppUtils.getVersionName(this));
		loginLayout = (RelativeLayout) findViewById(R.id.my_loginLayout);
		loginLayout.setOnClickListener(this);

		invitLayout = (LinearLayout) findViewById(R.id.my_invitLayout);
		invitLayout.setOnClickListener(this);
		jobLayout = (LinearLayout) findViewById(R.id.my_jobLayout);
		jobLayout.setOnClickListener(this);
		messageLayout = (LinearLayout) findViewById(R.id.my_messageLayout);
		messageLayout.setOnClickListener(this);

		avatarView = (CircleImageView) findViewById(R.id.my_avatar);

		logoutView = (TextView) findViewById(R.id.my_logout);

		statusView = (TextView) findViewById(R.id.my_statusTextView);
		levelView = (TextView) findViewById(R.id.my_levelTextView);
		countView = (TextView) findViewById(R.id.my_countView);
		integralView = (TextView) findViewById(R.id.myIntegral);
		// integralView shows the stored "it1", and totalView shows the sum of "it3" and "it4" (2
		// and 5 give "7"). onResume reads both again.
		PrefsHelper prefsHelper = PrefsHelper.getInstance(getApplicationContext());
		integralView.setText(prefsHelper.getInt("it1", 0)+"");
		infoView = (TextView) findViewById(R.id.my_infoTextView);
		totalView = (TextView) findViewById(R.id.my_totalView);
		totalView.setText((prefsHelper.getInt("it3", 0) + prefsHelper.getInt("it4", 0))+"");

		tagLabel1 = (TextView) findViewById(R.id.tagLabel1);
		tagLabel2 = (TextView) findViewById(R.id.tagLabel2);
		tagLabel3 = (TextView) findViewById(R.id.tagLabel3);
		tagLabel4 = (TextView) findViewById(R.id.tagLabel4);

		resumeView = (TextView) findViewById(R.id.my_resume);
		resumeView.setOnClickListener(this);
		feedbackView = (TextView) findViewById(R.id.my_feedback);
		feedbackView.setOnClickListener(this);
		aboutView = (TextView) findViewById(R.id.my_about);
		aboutView.setOnClickListener(this);

		scoreLayout = (RelativeLayout) findViewById(R.id.my_scoreLayout);
		scoreLayout.setOnClickListener(this);

		logoutView.setOnClickListener(this);

		clearCacheView = (TextView) findViewById(R.id.my_clearcache);
		clearCacheView.setOnClickListener(this);
		
		// The avatar gets its own listener and does not go through onClick.
		avatarView.setOnClickListener(new AvatarPickClickListener(this));

		// Every text view on this screen is resized through AppConfig.scaleTextView; a new text
		// view needs the same call to match the rest.
		AppConfig.scaleTextView(titleView1);
		AppConfig.scaleTextView(titleView2);
		AppConfig.scaleTextView(titleView3);
		AppConfig.scaleTextView(titleView4);
		AppConfig.scaleTextView(titleView5);
		AppConfig.scaleTextView(levelView);
		AppConfig.scaleTextView(statusView);
		AppConfig.scaleTextView(versionView);
		AppConfig.scaleTextView(helpView);

		AppConfig.scaleTextView(infoView);
		AppConfig.scaleTextView(countView);
		AppConfig.scaleTextView(clearCacheView);
		AppConfig.scaleTextView(tagLabel1);
		AppConfig.scaleTextView(tagLabel2);
		AppConfig.scaleTextView(tagLabel3);
		AppConfig.scaleTextView(tagLabel4);
		AppConfig.scaleTextView(totalView);
		AppConfig.scaleTextView(integralView);
		AppConfig.scaleTextView(logoutView);
		
		AppConfig.scaleTextView(resumeView);
		AppConfig.scaleTextView(feedbackView);
		AppConfig.scaleTextView(aboutView);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("个人中心");
		titleBar.setLeftIcon(R.drawable.collect_back);
		titleBar.setBackgroundRes(R.drawable.bg_actionbar);
	}

	/**
	 * Requests the profile for App.categoryId and passes the reply to userInfoCallback. Runs on
	 * every onResume.
	 */
	final void loadUserInfo() {
		String content = ApiRequestBuilder.buildPersonIndex(App.categoryId);
		((App) App.getInstance()).getApiClient().request(content,
				userInfoCallback);
	}

	/**
	 * Sends the buildAppUpdate(1) request with its reply going to messageCallback. Only a tap on
	 * the login area calls it.
	 */
	private void loadUnreadCount() {
		String content = ApiRequestBuilder.buildAppUpdate(1);
		((App) App.getInstance()).getApiClient().request(content,
				messageCallback);
	}

	/**
	 * Starts pClass with a plain explicit intent, so the target gets no extras.
	 */
	public void openActivity(Class<?> pClass) {
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		this.startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Request 1 carries the image as a URI in data; without data nothing is cropped.
			case 1:
				if (data != null)
					startCrop(data.getData());
				break;
			// Request 2 finds its image in photoFile, which BitmapUtils2 rotates and compresses
			// before the crop. The crop then writes back to that same file.
			case 2:
				if (resultCode == Activity.RESULT_OK) {
					Uri uri = Uri.fromFile(photoFile);
					BitmapUtils2.rotateAndCompress(uri, 480000);
					startCrop(uri);
				}
				break;
			// Request 3 is the crop result from startCrop, and the follow-up work runs on a new
			// thread off the UI thread.
			case 3:
				if (data != null) {
					// hideLoading runs right after the thread starts, not when its
					// work ends.
					showLoading();
					new Thread(new BackgroundFetchRunnable(MyActivity.this))
							.start();
					hideLoading();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Dispatches by view id; an id not listed here does nothing.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.my_help:
			openActivity(BangzhuActivity.class);
			break;
		case R.id.my_clearcache:
			RecruitShareHelper.share(appContext);
			break;
		case R.id.my_loginLayout:
			loadUnreadCount();
			break;
		case R.id.my_jobLayout:
			openActivity(MyJobListActivity.class);
			break;
		case R.id.my_invitLayout:
			openActivity(MyInvitActivity.class);
			break;
		case R.id.my_messageLayout:
			openActivity(MyMessageActivity.class);
			break;
		// The score screen is the only target that gets an extra: the current score field.
		case R.id.my_scoreLayout:
			Intent jifenintent = new Intent();
			jifenintent.setClass(this, PerSonTotalActivity.class);
			jifenintent.putExtra("score", score);
			startActivity(jifenintent);
			break;
		case R.id.my_resume:
			openActivity(MyJianliActivity.class);
			break;
		case R.id.my_feedback:
			openActivity(UserFeedBackActivity.class);
			break;
		case R.id.my_about:
			openActivity(AboutActivity.class);
			break;
		case R.id.my_logout:
			// The platform account and authorization cookies are removed before the confirmation
			// dialog appears. Any exception is swallowed, so the dialog still shows.
			try {
				ShareSDK.getPlatform(this, SinaWeibo.NAME).removeAccount(true);
				ShareSDK.removeCookieOnAuthorize(true);
			} catch (Exception e) {
			}

			new MessageDialog(activity, "温馨提示", "您确定要注销吗？",
					new LogoutCallback(MyActivity.this)).show();
			break;
		// Hides the first-run tip and stores false under "myisfirst", so initViews hides the tip
		// on later creations.
		case R.id.my_tipImage:
			tipImage.setVisibility(View.GONE);
			PrefsHelper.getInstance(MyActivity.this).putBoolean2("myisfirst",
					false);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		// setContentView must come before initTitleBar and initViews, because both look up views
		// in this layout.
		super.onCreate(bundle);
		setContentView(R.layout.my_act);
		appContext = this;
		initTitleBar();

		jobHelper = new PositionDao(this);
		messageHelper = new IndustryDao(this);
		areaHelper = new AreaDao(this);
		beanHelper = new BaseDao(this);
		attentionHelper = new MajorDao(this);
		collectHelper = new PositionLevelDao(this);
		// bitmapUtils caches images in a "cache" folder under the app storage path, and shows the
		// list_employer_avatar drawable when a load fails.
		resources = activity.getResources();
		bitmapUtils = new BitmapUtils(activity, App.getStoragePath() + "/cache")
				.configDefaultLoadFailedImage(BitmapFactory.decodeResource(resources,
						R.drawable.list_employer_avatar));
		initViews();
		// 头像上传成功的回调接口
		handler = new AvatarUploadHandler(this);
		// 注册刷新消息界面的广播接收者
		BroadcastDispatcher.getInstance(activity).register(
				"com.action.sentmsg", statsCallback);
	}

	@Override
	protected void onDestroy() {
		// The cast assumes the avatar holds a BitmapDrawable, and the isRecycled check keeps the
		// same bitmap from being recycled twice.
		if (ownsAvatarBitmap) {
			BitmapDrawable bitmapDraw = (BitmapDrawable) avatarView
					.getDrawable();
			if (null != bitmapDraw) {
				Bitmap avatarBitmap = bitmapDraw.getBitmap();
				if (null != avatarBitmap && !avatarBitmap.isRecycled()) {
					avatarBitmap.recycle();
				}
			}
		}
		BroadcastDispatcher.getInstance(activity).unregister(statsCallback);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// The counters are read again on every return because other screens write them;
		// MyInvitActivity, for one, stores 0 under "it1" when it opens.
		loadUserInfo();
		PrefsHelper prefsHelper = PrefsHelper.getInstance(getApplicationContext());
		integralView.setText(prefsHelper.getInt("it1", 0)+"");
		totalView.setText((prefsHelper.getInt("it3", 0) + prefsHelper.getInt("it4", 0))+"");
		super.onResume();
	}
}
