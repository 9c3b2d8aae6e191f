/*
 * Home menu screen. On create, it fetches each of five lookup tables from the server when that
 * table's local cache has no first row, registers a broadcast receiver that reloads notice counts,
 * and wires five entry buttons. Notice counts go from noticeListener into preference keys it1 to
 * it6, and updateNoticeBadge sums those keys to show or hide the badge. testState gates the
 * entries: evaluation branches on each state, while job search, planning and team open only at
 * state 5. onResume reloads the user id and name from preferences and refreshes user data and
 * notices; the saved instance state also carries the id and name.
 */
package com.et.tabframe.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.act.MainActivity1;
import com.et.tabframe.adapter.TabPagerAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.IndustryBean;
import com.et.tabframe.bean.MajorBean;
import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.bean.PositionLevelBean;
import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.cache.IndustryDao;
import com.et.tabframe.cache.MajorDao;
import com.et.tabframe.cache.PositionDao;
import com.et.tabframe.cache.PositionLevelDao;
import com.et.tabframe.fragment.SalaryDetailFragment;
import com.et.tabframe.myview.DimensionViewHome;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.udp.DeviceConfig;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.broadcast.BroadcastDispatcher;
import com.zaltatra.commonlib.util.FileUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NewMainMenuActivity extends BaseActivity implements View.OnClickListener {

	DimensionViewHome dimensionView;
	int[] levelValues;
	String[] levelNames;
	/**
	 * Passed to CPHomePageActivity as the testnum extra. A value of 0 sends the evaluation entry
	 * to the introduction screen instead.
	 */
	int testNum = 0;
	ViewPager viewPager;
	TabPagerAdapter pagerAdapter;
	FragmentManager fragmentManager;
	ArrayList<Fragment> fragments;
	LinearLayout tabContainer;
	List<PositionLevelBean> levelBeans;
	List<PositionBean> positionBeans;
	List<IndustryBean> industryBeans;
	List<MajorBean> majorBeans;
	List<BaseBean> baseBeans;
	/**
	 * Field names and DAO types differ (industryCache is a PositionDao, baseCache a MajorDao);
	 * each listener stores, and each emptiness check reads, through the DAO of its bean type.
	 */
	PositionLevelDao levelCache;
	PositionDao industryCache;
	IndustryDao majorCache;
	AreaDao positionCache;
	BaseDao positionLevelCache;
	MajorDao baseCache;
	private ImageView noticeBadge;
	private BroadcastReceiver msgReceiver;
	String[] tabTitles;
	String[] tabKeys;
	private TextView leftTextA;
	private TextView leftTextB;
	private TextView leftTextC;
	private TextView leftTextD;
	private TextView leftTextE;
	/**
	 * Gates the entry buttons: 0 to 2 block evaluation, 3 and 4 open evaluation screens, and only
	 * 5 opens job search, planning and team.
	 */
	int testState;
	private LinearLayout profileLayout;
	TextView profileText;
	TextView profileNameText;
	TextView hiddenTextA;
	TextView hiddenTextB;
	TextView hiddenTextC;
	TextView hiddenTextD;
	TextView hiddenTextE;
	private TextView evaluateText;
	private TextView jobSearchText;
	/**
	 * Title lists handed to the SalaryDetailFragment pages that populateFragments builds.
	 */
	ArrayList<String> titlesA = new ArrayList<String>();
	ArrayList<String> titlesB = new ArrayList<String>();
	private TextView messageText;
	private TextView teamText;
	private TextView myCareerText;
	public static String searchText = "";

	/**
	 * A tabSize of 1 or less leaves the list empty, 2 or 3 gives one page from titlesA, and 4 or
	 * more adds a second page from titlesB. Index 1 is added only when tabSize is above 3, which
	 * also passes the first test. So index 0 always exists first, and add(1, ...) cannot go out of
	 * range.
	 */
	void populateFragments(int tabSize) {
		fragments = new ArrayList<Fragment>();
		if (tabSize > 1)
			fragments.add(0, SalaryDetailFragment.newInstance(titlesA));
		if (tabSize > 3)
			fragments.add(1, SalaryDetailFragment.newInstance(titlesB));

	}

	/**
	 * Copies the asset about_logo.png to App.getStoragePath() on the first call and returns the
	 * file path; later calls find the file and skip the copy. Missing parent folders are created
	 * first. An IOException from opening or copying the asset goes to the caller.
	 */
	final String getAboutLogoPath() throws IOException {
		String pathname = App.getStoragePath() + "about_logo.png";
		File tmpFile = new File(pathname);
		if (!tmpFile.exists()) {
			File parentFile = tmpFile.getParentFile();
			if (!parentFile.exists())
				parentFile.mkdirs();
			InputStream is = getAssets().open("about_logo.png");
			FileUtils.copy(is, tmpFile);
			is.close();
		}
		return pathname;
	}

	/**
	 * Parses a JSON array into IndustryBean and stores it through majorCache. Empty content
	 * stores nothing, so the next onCreate requests the table again. The next four listeners
	 * follow the same pattern.
	 */
	private ActionCallback<String> industryListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {

			if (!TextUtils.isEmpty(content)) {
				Gson gson = new Gson();
				Type collectionType = new TypeToken<Collection<IndustryBean>>() {
				}.getType();
				industryBeans = gson.fromJson(content, collectionType);
				majorCache.saveAll(industryBeans);
			}
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};

	private ActionCallback<String> majorListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {

			if (!TextUtils.isEmpty(content)) {
				Gson gson = new Gson();
				Type collectionType = new TypeToken<Collection<MajorBean>>() {
				}.getType();
				majorBeans = gson.fromJson(content, collectionType);
				baseCache.saveAll(majorBeans);
			}
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};

	private ActionCallback<String> positionListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {

			if (!TextUtils.isEmpty(content)) {
				Gson gson = new Gson();
				Type collectionType = new TypeToken<Collection<BaseBean>>() {
				}.getType();
				baseBeans = gson.fromJson(content, collectionType);
				positionLevelCache.saveAll(baseBeans);
			}
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};

	private ActionCallback<String> levelListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {

			if (!TextUtils.isEmpty(content)) {
				Gson gson = new Gson();
				Type collectionType = new TypeToken<Collection<PositionLevelBean>>() {
				}.getType();
				levelBeans = gson.fromJson(content, collectionType);
				levelCache.saveAll(levelBeans);
			}
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};

	private ActionCallback<String> positionLevelListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {

			if (!TextUtils.isEmpty(content)) {
				Gson gson = new Gson();
				Type collectionType = new TypeToken<Collection<BaseBean>>() {
				}.getType();
				baseBeans = gson.fromJson(content, collectionType);
				positionLevelCache.saveAll(baseBeans);
			}
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};

	/**
	 * Shows data.mobilephone in profileNameText. If the data object or that key is missing,
	 * JSONException is printed and the text stays as it was.
	 */
	private ActionCallback<String> userInfoListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {

			if (!TextUtils.isEmpty(content)) {
				try {
					JSONObject object = new JSONObject(content);
					profileNameText.setText(object.getJSONObject("data").getString("mobilephone"));
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};

	/**
	 * Expects keys "01" to "06", each holding a JSON array, and saves each array's length as it1
	 * to it6. Example: arrays of 2, 0, 0, 1, 0 and 0 items save those counts, and the badge
	 * becomes visible. If a key is missing or is not an array, getJSONArray throws: counts saved
	 * before that key stay, and updateNoticeBadge is skipped.
	 */
	private ActionCallback<String> noticeListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {

			if (!TextUtils.isEmpty(content)) {

				try {
					JSONObject jsonObject = new JSONObject(content);
					for (int i = 1; i <= 6; i++) {
						JSONArray array = jsonObject.getJSONArray("0" + i);
						int num = array.length();
						PrefsHelper.getInstance(activity).putInt2("it" + i, num);
					}
					updateNoticeBadge();

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};

	/**
	 * Time of the last back press that showed the exit toast. Its starting value of 0 means the
	 * first press always shows the toast.
	 */
	private long lastBackPressTime = 0;

	private void startBackgroundTask() {
		new Thread(new Runnable() {
			@Override
			public void run() {

			}
		}).start();
	}

	/**
	 * Binds the profile row and the five entry texts to this activity's onClick and scales the
	 * text views. It then draws the badge from counts already in preferences, before any network
	 * reply. noticeBadge has to be assigned before that final call.
	 */
	private void initViews() {
		noticeBadge = (ImageView) findViewById(R.id.new_notice_tip);
		tabContainer = (LinearLayout) findViewById(R.id.ll_menu);
		fragmentManager = getSupportFragmentManager();
		viewPager = (ViewPager) findViewById(R.id.tab_pager);
		dimensionView = (DimensionViewHome) findViewById(R.id.dimension_view);

		profileLayout = (LinearLayout) findViewById(R.id.profile_area);
		profileLayout.setOnClickListener(this);
		profileText = (TextView) findViewById(R.id.tv_personal_name);
		profileNameText = (TextView) findViewById(R.id.tv_personal_name_1);
		hiddenTextA = (TextView) findViewById(R.id.tv_title_area);
		hiddenTextB = (TextView) findViewById(R.id.tv_title_area_1);
		hiddenTextC = (TextView) findViewById(R.id.tv_title_area_2);
		hiddenTextD = (TextView) findViewById(R.id.tv_title_area_3);
		hiddenTextE = (TextView) findViewById(R.id.tv_title_area_4);
		evaluateText = (TextView) findViewById(R.id.tv_caiofang);
		jobSearchText = (TextView) findViewById(R.id.tv_zhaogongzuo);
		messageText = (TextView) findViewById(R.id.tv_tongzhigonggao);
		teamText = (TextView) findViewById(R.id.tv_jinruxueletuandu);
		myCareerText = (TextView) findViewById(R.id.tv_my_message);
		evaluateText.setOnClickListener(this);
		jobSearchText.setOnClickListener(this);
		messageText.setOnClickListener(this);
		teamText.setOnClickListener(this);
		myCareerText.setOnClickListener(this);

		leftTextA = (TextView) findViewById(R.id.back);
		leftTextB = (TextView) findViewById(R.id.exit);
		leftTextC = (TextView) findViewById(R.id.tv_left_textc);
		leftTextD = (TextView) findViewById(R.id.tv_left_textd);
		leftTextE = (TextView) findViewById(R.id.tv_left_texte);

		AppConfig.scaleTextView(leftTextA);
		AppConfig.scaleTextView(leftTextB);
		AppConfig.scaleTextView(leftTextC);
		AppConfig.scaleTextView(leftTextD);
		AppConfig.scaleTextView(leftTextE);
		AppConfig.scaleTextView(evaluateText);
		AppConfig.scaleTextView(teamText);
		AppConfig.scaleTextView(profileText);
		AppConfig.scaleTextView(profileNameText);
		AppConfig.scaleTextView(jobSearchText);
		AppConfig.scaleTextView(messageText);
		AppConfig.scaleTextView(hiddenTextA);
		AppConfig.scaleTextView(hiddenTextB);
		AppConfig.scaleTextView(hiddenTextC);
		AppConfig.scaleTextView(hiddenTextD);
		AppConfig.scaleTextView(hiddenTextE);
		AppConfig.scaleTextView(myCareerText);

		updateNoticeBadge();
	}

	/**
	 * Sums the six stored notice counts, with a missing key counting as 0, and shows the badge for
	 * any total above zero. Example: 0+2+0+0+1+0 = 3 shows it; all zeros hide it.
	 */
	final void updateNoticeBadge() {
		int a = PrefsHelper.getInstance(activity).getInt("it1", 0);
		int b = PrefsHelper.getInstance(activity).getInt("it2", 0);
		int c = PrefsHelper.getInstance(activity).getInt("it3", 0);
		int d = PrefsHelper.getInstance(activity).getInt("it4", 0);
		int e = PrefsHelper.getInstance(activity).getInt("it5", 0);
		int f = PrefsHelper.getInstance(activity).getInt("it6", 0);
		int x = a + b + c + d + e + f;
		if (x > 0)
			noticeBadge.setVisibility(View.VISIBLE);
		else
			noticeBadge.setVisibility(View.GONE);
	}

	/**
	 * Shows the loading state and requests user info for the current App.categoryId;
	 * MainStatsCallback handles the reply.
	 */
	void refreshUserData() {
		showLoading();
		String url = ApiRequestBuilder.buildUserInfo(App.categoryId);
		((App) App.getInstance()).getApiClient().request(url, new MainStatsCallback(this));
	}

	private void loadNotices() {
		// Requests page 1 of notices; noticeListener stores the counts and refreshes the badge.
		String url = ApiRequestBuilder.getNoticeUrl(1);
		((App) App.getInstance()).getApiClient().request(url, noticeListener);
	}

	final void hideTabs() {
		hiddenTextA.setVisibility(View.GONE);
		hiddenTextB.setVisibility(View.GONE);
		hiddenTextC.setVisibility(View.GONE);
		hiddenTextD.setVisibility(View.GONE);
		hiddenTextE.setVisibility(View.GONE);
	}

	/**
	 * Starts pClass with an explicit intent that carries no extras.
	 */
	public void openActivity(Class<?> pClass) {
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		startActivity(intent);
	}

	/**
	 * Same branching as the tv_caiofang click. States 0 to 2 show a one-button notice that a touch
	 * outside cannot dismiss; 3 opens the introduction and 4 the topic screen. Any other state
	 * opens the introduction when testNum is 0. Otherwise it stores testNum in preferences and
	 * passes it as the testnum extra to CPHomePageActivity.
	 */
	public void startEvaluation() {

		if (testState == 0 || testState == 1 || testState == 2) {

			MessageDialog dialog = new MessageDialog(this, "温馨提示！", "您简历还没完成，暂时不能测评哦！", new MessageDialog.OnMessageCallback() {

				@Override
				public void onMessageCallback(int action, int which) {
				}
			});
			dialog.setCanceledOnTouchOutside(false);// 不可取消
			dialog.setTwoButtons(false);
			dialog.show();

		} else if (testState == 3) {
			openActivity(EvaluatIntroductActivity.class);
		} else if (testState == 4) {
			openActivity(EvaluatTopicActivity.class);
		} else {
			if (testNum == 0) {
				openActivity(EvaluatIntroductActivity.class);
			} else {
				PrefsHelper.getInstance(getApplicationContext()).putInt2("testnum", testNum);
				Intent intent = new Intent();
				intent.setClass(this, CPHomePageActivity.class);
				intent.putExtra("testnum", testNum);
				startActivity(intent);
			}
		}

	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Every entry except profile and messages checks testState first; the tv_caiofang branch
		// repeats startEvaluation.
		switch (v.getId()) {

		case R.id.profile_area:
			openActivity(MyActivity.class);
			break;
		case R.id.tv_caiofang:
			if (testState == 0 || testState == 1 || testState == 2) {

				final MessageDialog dialog = new MessageDialog(this, "温馨提示！", "您简历还没完成，暂时不能测评哦！", new MessageDialog.OnMessageCallback() {

					@Override
					public void onMessageCallback(int action, int which) {
					}
				});
				dialog.setCanceledOnTouchOutside(false);// 不可取消
				dialog.setTwoButtons(false);
				dialog.show();

			} else if (testState == 3) {
				openActivity(EvaluatIntroductActivity.class);
			} else if (testState == 4) {
				openActivity(EvaluatTopicActivity.class);
			} else {
				if (testNum == 0) {
					openActivity(EvaluatIntroductActivity.class);
				} else {
					PrefsHelper.getInstance(getApplicationContext()).putInt2("testnum", testNum);
					intent = new Intent();
					intent.setClass(this, CPHomePageActivity.class);
					intent.putExtra("testnum", testNum);
					startActivity(intent);
				}
			}
			break;
		case R.id.tv_zhaogongzuo:

			// Only state 5 opens JobActivity. State 4 gets the not-finished message, and every
			// other state gets the not-yet-evaluated message.
			if (testState != 5) {
				String message = testState == 4 ? "您还没测评完，暂时不能找工作哦！" : "您还没测评，暂时不能找工作哦！";
				MessageDialog dialog = new MessageDialog(this, "温馨提示", message, new MessageDialog.OnMessageCallback() {

					@Override
					public void onMessageCallback(int action, int which) {
					}
				});
				dialog.setCanceledOnTouchOutside(false);// 不可取消
				dialog.setTwoButtons(false);
				dialog.show();
			} else {
				openActivity(JobActivity.class);
			}

			break;
		case R.id.tv_tongzhigonggao:

			// Same gate as job search; at state 5 it opens ZhiyeGuihuaActivity.
			if (testState != 5) {
				String message = testState == 4 ? "您还没测评完，暂时没有工作规划哦！" : "您还没测评，暂时没有工作规划哦！";
				MessageDialog dialog = new MessageDialog(this, "温馨提示", message, new MessageDialog.OnMessageCallback() {

					@Override
					public void onMessageCallback(int action, int which) {
					}
				});
				dialog.setCanceledOnTouchOutside(false);// 不可取消
				dialog.setTwoButtons(false);
				dialog.show();
			} else {
				openActivity(ZhiyeGuihuaActivity.class);
			}

			break;
		case R.id.tv_jinruxueletuandu:

			// Same gate again; at state 5 it opens MainActivity1.
			if (testState != 5) {
				String message = testState == 4 ? "您还没测评完，暂时不能进团队哦！" : "您还没测评，暂时不能进团队哦！";
				MessageDialog dialog = new MessageDialog(this, "温馨提示", message, new MessageDialog.OnMessageCallback() {

					@Override
					public void onMessageCallback(int action, int which) {
					}
				});
				dialog.setCanceledOnTouchOutside(false);// 不可取消
				dialog.setTwoButtons(false);
				dialog.show();
			} else {
				openActivity(MainActivity1.class);
			}
			break;
		case R.id.tv_my_message:

			openActivity(MyMessageActivity.class);

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainmenu_home_2);
		industryCache = new PositionDao(this);
		levelCache = new PositionLevelDao(this);
		majorCache = new IndustryDao(this);
		positionCache = new AreaDao(this);
		positionLevelCache = new BaseDao(this);
		baseCache = new MajorDao(this);

		// Each lookup table is fetched from the server when its own local cache is empty
		try {
			// A non-null first row counts as cached, and no request is sent. A null first row
			// sends the request. So does any exception during the lookup, such as get(0) on an
			// empty result or a failed query, through the catch block below.
			Boolean d = majorCache.findAll().get(0) == null;
			if (d) {
				String url = ApiRequestBuilder.buildIndustryList();
				((App) App.getInstance()).getApiClient().request(url, new IndustryLoadCallback(this));
			}
		} catch (Exception e) {
			String url = ApiRequestBuilder.buildIndustryList();
			((App) App.getInstance()).getApiClient().request(url, new IndustryLoadCallback(this));
		}

		try {
			// Data dictionary table, checked through positionLevelCache, which is the BaseDao.
			Boolean d = positionLevelCache.findAll().get(0) == null;
			if (d) {
				String url = ApiRequestBuilder.buildDataDictList();
				((App) App.getInstance()).getApiClient().request(url, new BaseLoadCallback(this));
			}
		} catch (Exception e) {
			String url = ApiRequestBuilder.buildDataDictList();
			((App) App.getInstance()).getApiClient().request(url, new BaseLoadCallback(this));
		}

		try {
			// Major table, checked through baseCache, which is the MajorDao.
			Boolean d = baseCache.findAll().get(0) == null;
			if (d) {
				String url = ApiRequestBuilder.buildMajorList();
				((App) App.getInstance()).getApiClient().request(url, new MajorLoadCallback(this));
			}
		} catch (Exception e) {
			String url = ApiRequestBuilder.buildMajorList();
			((App) App.getInstance()).getApiClient().request(url, new MajorLoadCallback(this));
		}

		try {
			// Position table, checked through industryCache, which is the PositionDao.
			Boolean d = industryCache.findAll().get(0) == null;
			if (d) {
				String url = ApiRequestBuilder.buildPositionList();
				((App) App.getInstance()).getApiClient().request(url, new MainMenuPositionListCallback(this));
			}
		} catch (Exception e) {
			String url = ApiRequestBuilder.buildPositionList();
			((App) App.getInstance()).getApiClient().request(url, new MainMenuPositionListCallback(this));
		}

		try {
			// Position level table, checked through levelCache.
			Boolean d = levelCache.findAll().get(0) == null;
			if (d) {
				String url = ApiRequestBuilder.buildPositionLevelList();
				((App) App.getInstance()).getApiClient().request(url, new PositionLevelLoadCallback(this));
			}
		} catch (Exception e) {
			String url = ApiRequestBuilder.buildPositionLevelList();
			((App) App.getInstance()).getApiClient().request(url, new PositionLevelLoadCallback(this));
		}

		// A com.action.sentmsg broadcast requests fresh notice counts and redraws the badge at
		// once from the stored counts. The badge is redrawn again when noticeListener receives the
		// reply.
		msgReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				loadNotices();
				updateNoticeBadge();
			}
		};
		// onDestroy unregisters this same receiver before calling super.
		BroadcastDispatcher.getInstance(activity).register("com.action.sentmsg", msgReceiver);

		initViews();
		startBackgroundTask();

	}

	@Override
	protected void onDestroy() {
		BroadcastDispatcher.getInstance(activity).unregister(msgReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true to consume a back press that only shows the toast. Other keys, and the back
		// press that confirms the exit, use the result from super.
		boolean boo = false;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			long nowTime = System.currentTimeMillis();
			// A press more than 2000 ms after the last toast shows the toast again. Example: a
			// toast at 10,000 ms followed by a press at 11,500 ms is 1,500 ms apart, so the app
			// exits; a press at 13,000 ms instead would show the toast again.
			if (nowTime - lastBackPressTime > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = nowTime;
				boo = true;
				break;
			}
			App.getInstance().exitApp();
			// falls through to the default handling
		default:
			boo = super.onKeyDown(keyCode, event);
			break;
		}
		return boo;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		/* 还原用户身份 */
		DeviceConfig.keyOne = App.categoryId;
		// Restores the id and name that onSaveInstanceState copied from preferences; onResume
		// later reloads both from preferences.
		App.categoryId = savedInstanceState.getInt("userId");
		App.defaultUserName = savedInstanceState.getString("myname");
	}

	@Override
	protected void onResume() {
		// refreshUserData runs first, so its request uses App.categoryId as it was before the
		// lines below reload it from preferences.
		refreshUserData();
		App.defaultUserName = PrefsHelper.getInstance(this).getString("myname", "匿名");
		App.categoryId = PrefsHelper.getInstance(this).getInt("userId", 0);
		DeviceConfig.keyOne = App.categoryId;
		// Notices are requested, and then the badge is drawn from the stored counts while the
		// reply is pending.
		loadNotices();
		updateNoticeBadge();
		super.onResume();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the preference values, not the App fields, with the same defaults that onResume
		// uses.
		outState.putInt("userId", PrefsHelper.getInstance(this).getInt("userId", 0));
		outState.putString("myname", PrefsHelper.getInstance(this).getString("myname", "匿名"));
	}

}
