/*
 * Drives the job-seeking screens end to end under Robolectric against a live API. Each test first
 * signs in a fresh account, stores a location in preferences and fills any empty lookup cache. It
 * then builds activities, follows the intents they start, and waits for the rows or toasts that
 * server replies produce. The list helpers rebuild every adapter row and join the text of each
 * TextView in it, so most assertions are substring checks on that joined text. Tests that break
 * the connection restore it in a finally block, because the server address is static and later
 * tests share it.
 */
package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.act.MainActivity1;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.IndustryBean;
import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.cache.IndustryDao;
import com.et.tabframe.cache.PositionDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.*;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Jobs, internships, companies and invitations (JOBS.md §2 D), reached from Home's 找工作. */
public class JobsTest extends AppTestBase {

	/**
	 * Static, so the counter keeps running across the new instance JUnit builds for each test, and
	 * every test signs in under a phone number not used before in the run.
	 */
	private static int accounts;
	/**
	 * The id that signIn returned for this test's account; collected and server.invite use it to
	 * query or seed that account's data.
	 */
	private int user;
	private PrefsHelper prefs;

	/** A signed-in user in Xi'an (南大街, 931 m from 长安银行), with the lookup tables that the start and Home cache. */
	@Before
	public void signInNearby() throws IOException {
		// The counter is pre-incremented, so the first test signs in as "139120" + 10001 =
		// "13912010001" and the second as "13912010002".
		user = signIn("139120" + (10000 + ++accounts), "secret1");
		// The DAOs and the preferences helper are opened on the same application context that the
		// activities under test use.
		Context c = RuntimeEnvironment.getApplication();
		prefs = PrefsHelper.getInstance(c);
		// The stored coordinates are whole numbers. The distance texts asserted later, such as
		// "931米", are measured from this point.
		prefs.putInt2("latitudeE6", 34250000);
		prefs.putInt2("longitudeE6", 108950000);
		AreaDao areas = new AreaDao(c);
		BaseDao dictionary = new BaseDao(c);
		IndustryDao industries = new IndustryDao(c);
		PositionDao positions = new PositionDao(c);
		// Each table is fetched and saved only when it is null or empty. Tests after the first
		// therefore reuse rows that are already cached instead of asking the server again.
		if (none(areas.findAll())) {
			areas.saveAll(rows(ApiRequestBuilder.buildAreaList(), AreaBean.class));
		}
		if (none(dictionary.findAll())) {
			dictionary.saveAll(rows(ApiRequestBuilder.buildDataDictList(), BaseBean.class));
		}
		if (none(industries.findAll())) {
			industries.saveAll(rows(ApiRequestBuilder.buildIndustryList(), IndustryBean.class));
		}
		if (none(positions.findAll())) {
			positions.saveAll(rows(ApiRequestBuilder.buildPositionList(), PositionBean.class));
		}
	}

	/**
	 * Treats a null result from findAll the same as an empty list, so either one triggers a fetch.
	 */
	private static boolean none(List<?> cached) {
		return cached == null || cached.isEmpty();
	}

	/**
	 * Sends the request through api and converts the reply's "datas" array into a list of the
	 * given bean type. An IOException from the call is passed on to the caller.
	 */
	private static <T> List<T> rows(String request, Class<T> type) throws IOException {
		return JsonUtils.fromJsonList(true, api(request).getAsJsonArray("datas"), type);
	}

	/**
	 * Asserts that the last started intent targets the expected class, then builds that activity
	 * from the same intent so its extras reach it. Returning the controller rather than the
	 * activity lets a test pause and resume the screen later. If no activity was started, the
	 * intent is null and the call fails with a NullPointerException.
	 */
	private static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static ListView list(Activity screen, int id) {
		View view = screen.findViewById(id);
		// A pull-to-refresh id wraps the real ListView, so the inner refreshable view is returned;
		// that inner view holds the adapter and the click listeners. Any other view type fails the
		// cast.
		return view instanceof ListView ? (ListView) view : ((PullToRefreshListView) view).getRefreshableView();
	}

	/** Taps the row showing the text: an item click where the list has one, else the row's own listener. */
	private static void tap(ListView list, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (row != null && textsOf(row).contains(text)) {
				if (list.getOnItemClickListener() != null) {
					// The row index serves as both position and id.
					list.performItemClick(row, i, i);
				} else {
					clickable(row).performClick();
				}
				waitFor(() -> true);
				return;
			}
		}
		// Thrown only after every row has been checked without a match.
		throw new AssertionError("no row " + text);
	}

	/** The texts of all rows of a list, as its adapter binds them. */
	private static String rowsOf(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			out.append(row == null ? "" : textsOf(row));
		}
		return out.toString();
	}

	/**
	 * Depth-first, pre-order: the view itself comes first, then each child subtree in layout
	 * order. Null means nothing in the subtree has a click listener.
	 */
	private static View clickable(View view) {
		if (view.hasOnClickListeners()) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = clickable(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Every TextView subclass, such as Button or EditText, adds its text plus a newline, in
	 * pre-order. The trailing newline lets a test such as contains("金融\n") require that a text
	 * ends with the word rather than merely contains it.
	 */
	private static String textsOf(View view) {
		StringBuilder out = new StringBuilder();
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			out.append(textsOf(((ViewGroup) view).getChildAt(i)));
		}
		return out.toString();
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		waitFor(() -> true);
	}

	/** Clicks and waits for the toast that the server's reply brings. */
	private static void clickForToast(Activity screen, int id, String text) {
		// The toast count is taken before the click, so an earlier toast with the same text cannot
		// satisfy the wait.
		int shown = ShadowToast.shownToastCount();
		click(screen, id);
		// Waits until a new toast has appeared and the latest one carries the expected text.
		waitFor(() -> ShadowToast.shownToastCount() > shown && text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The positions the server holds as collected by the user. */
	private boolean collected(String name) {
		// Checks the raw JSON of the collection reply for the name as a substring. The IOException
		// is rethrown unchecked so the method can be called inside a waitFor lambda.
		try {
			return api(ApiRequestBuilder.buildMyJobCollect(user, 0, 20)).toString().contains(name);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Assumes the ListView wrapped its adapter in a HeaderViewListAdapter, as it does when headers
	 * or footers are present. The wrapped count leaves those rows out, which keeps the page
	 * arithmetic in the paging test exact.
	 */
	private static int count(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	/**
	 * Takes whichever dialog was shown last as the date picker. The month is zero-based, as
	 * DatePickerDialog expects, so (2025, 6, 1) is shown as 2025-07-01 and (2025, 8, 30) as
	 * 2025-09-30.
	 */
	private static void pickDate(Activity screen, int id, int year, int month, int day) {
		click(screen, id);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
	}

	// ---- one test a job

	@Test
	public void jobListsShowNearbyPositionsByDistanceAndInternships() {
		// Each of the two lists fills from its own server request, so the test waits until both
		// lists hold a known row before reading either one.
		JobActivity jobs = Robolectric.buildActivity(JobActivity.class).setup().get();
		waitFor(() -> rowsOf(list(jobs, R.id.application_list)).contains("Java开发工程师")
				&& rowsOf(list(jobs, R.id.lv_application_list)).contains("Android开发实习生"));
		String positions = rowsOf(list(jobs, R.id.application_list));
		// Rows are expected in order of distance: 客户经理 at 931 m comes before Java开发工程师. The
		// distance appears in metres below one kilometre and in kilometres with one decimal above
		// it.
		assertTrue(positions.indexOf("客户经理\n") < positions.indexOf("Java开发工程师"));
		assertTrue(positions.contains("931米") && positions.contains("5.5公里"));
		assertFalse(positions.contains("实习生"));
		String internships = rowsOf(list(jobs, R.id.lv_application_list));
		assertTrue(internships.contains("市场专员实习生") && !internships.contains("客户经理"));
	}

	@Test
	public void popupMenuOpensMyJobsAttentionsCollectionsAndInvitations() {
		JobActivity jobs = Robolectric.buildActivity(JobActivity.class).setup().get();
		// The two arrays run in parallel: tapping items[i] must start screens[i].
		int[] items = { R.id.txt_wodeqiuzhi, R.id.txt_wodeguanzhu, R.id.txt_wodeshoucang, R.id.txt_wodeyaoyue };
		Class<?>[] screens = { MyJobListActivity.class, MyAttentionActivity.class, MyCollectActivity.class, MyInvitActivity.class };
		for (int i = 0; i < items.length; i++) {
			// The menu is reopened on every pass because tapping an item closes the popup, as the
			// next assertion checks.
			click(jobs, R.id.iv_filter);
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(popup.isShowing());
			popup.getContentView().findViewById(items[i]).performClick();
			assertFalse(popup.isShowing());
			assertEquals(screens[i].getName(), shadowOf(jobs).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void searchByDistrictShowsThatDistrictsJobs() {
		JobActivity jobs = Robolectric.buildActivity(JobActivity.class).setup().get();
		click(jobs, R.id.iv_search);
		ActivityController<SearchJobActivity> form = nextController(SearchJobActivity.class);
		click(form.get(), R.id.row2);
		// The province, city and district pickers each start the next one, so next collects the
		// screen that the previous tap opened.
		tap(list(next(AreaShengActivity.class), R.id.dialog_listview), "陕西省");
		AreaShiActivity city = next(AreaShiActivity.class);
		waitFor(() -> rowsOf(list(city, R.id.dialog_listview)).contains("西安市"));
		tap(list(city, R.id.dialog_listview), "西安市");
		AreaQuActivity district = next(AreaQuActivity.class);
		waitFor(() -> rowsOf(list(district, R.id.area_list)).contains("碑林区"));
		tap(list(district, R.id.area_list), "碑林区");
		assertTrue(district.isFinishing());
		// The form is paused and resumed so the check reads what it shows after the district
		// picker has closed.
		form.pause().resume();
		assertTrue(texts(form.get()).contains("碑林区"));
		click(form.get(), R.id.searchButton);
		SearchJobListActivity result = next(SearchJobListActivity.class);
		waitFor(() -> rowsOf(list(result, R.id.applicationListView)).contains("客户经理"));
		String rows = rowsOf(list(result, R.id.applicationListView));
		assertTrue(rows.contains("市场专员实习生") && rows.contains("931米"));
		// The district search keeps only jobs in 碑林区, internships included, and drops jobs
		// elsewhere in the city.
		assertFalse(rows.contains("Java开发工程师") || rows.contains("课程顾问"));
	}

	@Test
	public void collectedAndAppliedJobShowInMyCollectionsAndMyJobsAndIsUncollected() {
		JobActivity jobs = Robolectric.buildActivity(JobActivity.class).setup().get();
		waitFor(() -> rowsOf(list(jobs, R.id.application_list)).contains("客户经理"));
		tap(list(jobs, R.id.application_list), "客户经理");
		PositionMoreActivity detail = next(PositionMoreActivity.class);
		waitFor(() -> texts(detail).contains("收藏职位"));
		assertTrue(texts(detail).contains("五险一金") && texts(detail).contains("3000-5000"));
		click(detail, R.id.positiondetail_collect_button);
		waitFor(() -> texts(detail).contains("已收藏"));
		// Checked against the server rather than the screen, so the saved collection itself is
		// verified.
		assertTrue(collected("客户经理"));
		clickForToast(detail, R.id.positiondetail_apply_button, "操作成功");
		MyCollectActivity collections = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
		waitFor(() -> texts(collections).contains("客户经理"));
		tap(list(collections, R.id.collect_listView), "客户经理");
		PositionMoreActivity again = next(PositionMoreActivity.class);
		waitFor(() -> texts(again).contains("已收藏") && texts(again).contains("已申请"));
		// The uncollect click goes to the first detail screen, not to the copy opened from the
		// collection list.
		click(detail, R.id.positiondetail_collect_button);
		waitFor(() -> texts(detail).contains("收藏职位"));
		assertFalse(collected("客户经理"));
		MyJobListActivity applications = Robolectric.buildActivity(MyJobListActivity.class).setup().get();
		waitFor(() -> texts(applications).contains("客户经理"));
	}

	@Test
	public void recommendedPositionIsAppliedForAndTheLoadingEnds() {
		// The position and company ids come from preferences, not from the intent. The extras only
		// set state and jobtype.
		prefs.putInt2("positionId", 1);
		prefs.putInt2("companyId", 1);
		PositionMoreActivity detail = Robolectric.buildActivity(PositionMoreActivity.class,
				new Intent().putExtra("state", 1).putExtra("jobtype", "2401")).setup().get();
		waitFor(() -> texts(detail).contains("收藏职位"));
		click(detail, R.id.positiondetail_collect_button);
		// The loading dialog must close once the collect request finishes. The apply step below
		// checks the same thing.
		waitFor(() -> collected("Java开发工程师") && !detail.loadingDialog.isShowing());
		clickForToast(detail, R.id.positiondetail_apply_button, "操作成功");
		assertFalse(detail.loadingDialog.isShowing());
		MyJobListActivity applications = Robolectric.buildActivity(MyJobListActivity.class).setup().get();
		waitFor(() -> texts(applications).contains("Java开发工程师"));
		ListView rows = list(applications, R.id.list);
		// Skips the header rows, so this is the first data row, which must be the position just
		// applied for.
		View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		assertEquals("Java开发工程师", ((TextView) row.findViewById(R.id.job_title)).getText().toString());
		assertEquals("西安云帆软件科技有限公司", ((TextView) row.findViewById(R.id.company)).getText().toString());
	}

	@Test
	public void companyIsFollowedShowsItsPositionsAndMapAndIsUnfollowed() {
		prefs.putInt2("positionId", 4);
		prefs.putInt2("companyId", 2);
		PositionMoreActivity detail = Robolectric.buildActivity(PositionMoreActivity.class).setup().get();
		waitFor(() -> texts(detail).contains("长安银行西安分行"));
		clickForToast(detail, R.id.request_button, "操作成功");
		waitFor(() -> texts(detail).contains("取消关注"));
		click(detail, R.id.info_cell);
		CompanyPositionActivity positions = next(CompanyPositionActivity.class);
		waitFor(() -> texts(positions).contains("市场专员实习生"));
		// The company screen lists only that company's positions, so the Java job from another
		// company must be absent.
		assertTrue(texts(positions).contains("客户经理") && !texts(positions).contains("Java"));
		MyAttentionActivity attentions = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
		waitFor(() -> texts(attentions).contains("长安银行西安分行"));
		tap(list(attentions, R.id.myattention_listView), "长安银行西安分行");
		CompanyMsgActivity company = next(CompanyMsgActivity.class);
		waitFor(() -> texts(company).contains("取消关注"));
		assertEquals("500人以上", ((TextView) company.findViewById(R.id.around_company_number)).getText().toString());
		assertEquals("国有企业", ((TextView) company.findViewById(R.id.around_company_property)).getText().toString());
		clickForToast(company, R.id.concern_company, "操作成功");
		MyAttentionActivity none = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
		// Once the company is unfollowed, a fresh attention list comes back empty and shows the
		// placeholder text.
		waitFor(() -> texts(none).contains("暂无数据"));
	}

	@Test
	public void internshipsAreAppliedForByCriteria() {
		JobActivity jobs = Robolectric.buildActivity(JobActivity.class).setup().get();
		click(jobs, R.id.iv_apply);
		ActivityController<ApplyPracticeActivity> form = nextController(ApplyPracticeActivity.class);
		click(form.get(), R.id.industry_layout);
		tap(list(next(IndustryListShiXiActivity.class), R.id.industry_list), "金融");
		tap(list(next(IndustryZiActivity.class), R.id.industry_list), "金融");
		// Resumes the form after the two industry pickers close, before the dates are picked.
		form.pause().resume();
		pickDate(form.get(), R.id.start_time_layout, 2025, 6, 1);
		pickDate(form.get(), R.id.end_time_layout, 2025, 8, 30);
		assertTrue(texts(form.get()).contains("金融\n") && texts(form.get()).contains("2025-07-01") && texts(form.get()).contains("2025-09-30"));
		clickForToast(form.get(), R.id.button, "操作成功");
		MyJobActivity applications = next(MyJobActivity.class);
		waitFor(() -> texts(applications).contains("市场专员实习生"));
		// Only internships that match the chosen industry and dates appear in the resulting list.
		assertFalse(texts(applications).contains("Android开发实习生"));
	}

	// ---- the rules they rest on

	@Test
	public void aWholeProvinceAndAPublishDateNarrowTheSearchUntilJobsResetsThem() {
		ActivityController<JobActivity> jobs = Robolectric.buildActivity(JobActivity.class).setup();
		click(jobs.get(), R.id.iv_search);
		ActivityController<SearchJobActivity> form = nextController(SearchJobActivity.class);
		click(form.get(), R.id.row2);
		tap(list(next(AreaShengActivity.class), R.id.dialog_listview), "陕西省");
		AreaShiActivity city = next(AreaShiActivity.class);
		// The city picker also lists the province itself as a row; choosing it closes the picker
		// without going on to a district screen.
		waitFor(() -> rowsOf(list(city, R.id.dialog_listview)).contains("陕西省"));
		tap(list(city, R.id.dialog_listview), "陕西省");
		assertTrue(city.isFinishing());
		// Choosing the whole province stores its level and code in preferences, where the search
		// reads them.
		assertEquals("1", prefs.getString("seachjobarealevel", ""));
		assertEquals("610000", prefs.getString("seachjobareacode", ""));
		click(form.get(), R.id.row5);
		tap(list(next(TimeListActivity.class), R.id.lv_job_time_activity), "三天内");
		form.pause().resume();
		assertTrue(texts(form.get()).contains("陕西省") && texts(form.get()).contains("三天内"));
		click(form.get(), R.id.searchButton);
		SearchJobListActivity result = next(SearchJobListActivity.class);
		waitFor(() -> rowsOf(list(result, R.id.applicationListView)).contains("Java开发工程师"));
		String rows = rowsOf(list(result, R.id.applicationListView));
		assertTrue(rows.contains("Android开发实习生"));
		// The province together with the three-day filter keeps only some of the jobs and drops
		// the rest.
		assertFalse(rows.contains("软件测试工程师") || rows.contains("市场专员实习生") || rows.contains("课程顾问"));
		// Resuming the jobs screen resets the stored area code to "all", and the form then shows
		// the defaults for both area and date.
		jobs.pause().resume();
		assertEquals("all", prefs.getString("seachjobareacode", ""));
		form.pause().resume();
		assertTrue(texts(form.get()).contains("所有地区") && texts(form.get()).contains("所有\n"));
	}

	@Test
	public void internshipApplicationNeedsDatesAndANarrowerScope() {
		click(Robolectric.buildActivity(JobActivity.class).setup().get(), R.id.iv_apply);
		ApplyPracticeActivity form = next(ApplyPracticeActivity.class);
		// Submitting with no dates shows the empty-time message. With only a start date the
		// range-too-wide message appears instead, and neither case leaves the form.
		click(form, R.id.button);
		assertEquals("时间不能为空", ShadowToast.getTextOfLatestToast());
		pickDate(form, R.id.start_time_layout, 2025, 6, 1);
		click(form, R.id.button);
		assertEquals("范围不能太大", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void listPagesAppendAndAPullDownStartsOver() {
		// Adds 20 invitations whose position ids cycle 1 to 7: i = 0 gives 1, i = 6 gives 7, i = 7
		// gives 1 again.
		for (int i = 0; i < 20; i++) {
			server.invite(user, 1 + i % 7);
		}
		MyInvitActivity invitations = Robolectric.buildActivity(MyInvitActivity.class).setup().get();
		ListView rows = list(invitations, R.id.myinvit_listView);
		// The first page holds 20 rows. The later total of 22 means the account already had two
		// more invitations on the server than were added here.
		waitFor(() -> count(rows) == 20);
		invitations.onPullUpToRefresh(null);
		waitFor(() -> count(rows) == 22);
		// A second pull-up past the end adds nothing and must not show the empty placeholder,
		// because rows are still listed.
		invitations.onPullUpToRefresh(null);
		waitFor(() -> true);
		assertEquals(22, count(rows));
		assertFalse(texts(invitations).contains("暂无数据"));
		// Pulling down starts over from the first page, so the count drops back to 20.
		invitations.onPullDownToRefresh((PullToRefreshListView) invitations.findViewById(R.id.myinvit_listView));
		waitFor(() -> count(rows) == 20);
	}

	@Test
	public void aFailedListOffersARetryThatLoadsIt() {
		String url = AppConfig.serverUrl;
		// Port 1 on the loopback address refuses connections, so every list request fails. The
		// finally block puts the static address back so later tests still reach the server.
		AppConfig.serverUrl = "http://127.0.0.1:1/dbProxy/proxy";
		try {
			JobActivity jobs = Robolectric.buildActivity(JobActivity.class).setup().get();
			waitFor(() -> jobs.findViewById(R.id.error_text).getVisibility() == View.VISIBLE);
			assertEquals(View.GONE, jobs.findViewById(R.id.empty_text).getVisibility());
			// The address is restored before the retry, so tapping the error text reloads from the
			// real server.
			AppConfig.serverUrl = url;
			click(jobs, R.id.error_text);
			waitFor(() -> rowsOf(list(jobs, R.id.lv_application_list)).contains("Android开发实习生"));
			assertEquals(View.GONE, jobs.findViewById(R.id.error_text).getVisibility());
		} finally {
			AppConfig.serverUrl = url;
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aFailedLoadMoreAsksForTheSamePageAgain() throws IOException {
		JobActivity jobs = Robolectric.buildActivity(JobActivity.class).setup().get();
		// Gathers eight listeners: the two pager fragments, found by the tag FragmentPagerAdapter
		// gives them (pager id and position), and six list activities.
		List<PullToRefreshBase.OnRefreshListener2<ListView>> lists = new ArrayList<>();
		for (int tab = 0; tab < 2; tab++) {
			lists.add((PullToRefreshBase.OnRefreshListener2<ListView>) jobs.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.vPager + ":" + tab));
		}
		for (Class<?> screen : new Class<?>[] { SearchJobListActivity.class, MyInvitActivity.class, MyJobListActivity.class,
				TuiJianActivity.class, UserFeedBackActivity.class, MainActivity1.class }) {
			lists.add((PullToRefreshBase.OnRefreshListener2<ListView>) Robolectric.buildActivity((Class<Activity>) screen).setup().get());
		}
		settle();
		// From here on the server refuses requests, and the returned list records what was sent.
		List<JsonObject> requests = refuseRequests();
		try {
			for (PullToRefreshBase.OnRefreshListener2<ListView> list : lists) {
				// Each list fails to load more twice in a row. Both attempts must ask for page 2,
				// because a failure must not move the page forward.
				list.onPullUpToRefresh(null);
				settle();
				list.onPullUpToRefresh(null);
				settle();
			}
		} finally {
			pointAtServer();
		}
		int pages = 0;
		for (JsonObject request : requests) {
			if (request.has("pagenum")) {
				assertEquals(request.toString(), 2, request.get("pagenum").getAsInt());
				pages++;
			}
		}
		// Each of the 8 listeners sends two paged requests, so 16 requests carrying pagenum are
		// expected, each with the value 2.
		assertEquals(2 * lists.size(), pages);
	}

	@Test
	public void detailScreensKeepTheirCompanyAndInvitationWhenRecreated() {
		prefs.putInt2("positionId", 4);
		prefs.putInt2("companyId", 2);
		ActivityController<PositionMoreActivity> position = Robolectric.buildActivity(PositionMoreActivity.class).setup();
		// Recreating the screen destroys and rebuilds it; the company text must still load
		// afterwards.
		position.recreate();
		waitFor(() -> texts(position.get()).contains("南大街"));
		int invitation = server.invite(user, 6);
		ActivityController<InvitDetailsActivity> detail = Robolectric.buildActivity(InvitDetailsActivity.class, new Intent()
				.putExtra("positionId", 6).putExtra("companyId", 3).putExtra("invitId", invitation)).setup();
		detail.recreate();
		waitFor(() -> texts(detail.get()).contains("接受") && texts(detail.get()).contains("课程顾问"));
		click(detail.get(), R.id.tab_third);
		waitFor(() -> texts(detail.get()).contains("北京知行教育科技有限公司"));
	}

	@Test
	public void bothWaysToTheMapMarkTheCompanyWhereItIs() {
		prefs.putInt2("positionId", 4);
		prefs.putInt2("companyId", 2);
		CompanyMsgActivity company = Robolectric.buildActivity(CompanyMsgActivity.class).setup().get();
		PositionMoreActivity detail = Robolectric.buildActivity(PositionMoreActivity.class).setup().get();
		waitFor(() -> texts(company).contains("南大街") && texts(detail).contains("南大街"));
		for (Activity from : new Activity[] { company, detail }) {
			click(from, from == company ? R.id.map_show_text : R.id.map_button);
			AroundActivity map = next(AroundActivity.class);
			// An empty location fix is passed in. The marker must still sit at the company's
			// coordinates (34.258, 108.947), not at the user's position.
			map.locationListener.onReceiveLocation(new BDLocation());
			MyLocationData marker = ((MapView) map.findViewById(R.id.bmapView)).getMap().getLocationData();
			assertEquals(34.258, marker.latitude, 1e-9);
			assertEquals(108.947, marker.longitude, 1e-9);
		}
	}

	// ---- invitations

	@Test
	public void declinedInvitationShowsDeclined() {
		// The badge count is set to 2, and opening the invitation list must clear it to 0.
		prefs.putInt2("it1", 2);
		MyInvitActivity invitations = Robolectric.buildActivity(MyInvitActivity.class).setup().get();
		assertEquals(0, prefs.getInt("it1", -1));
		waitFor(() -> rowsOf(list(invitations, R.id.myinvit_listView)).contains("客户经理"));
		tap(list(invitations, R.id.myinvit_listView), "客户经理");
		InvitDetailsActivity detail = next(InvitDetailsActivity.class);
		waitFor(() -> texts(detail).contains("拒绝") && texts(detail).contains("五险一金"));
		click(detail, R.id.tab_third);
		waitFor(() -> texts(detail).contains("长安银行西安分行"));
		clickForToast(detail, R.id.image_button_appliction_refuse, "操作成功");
		waitFor(() -> texts(detail).contains("已拒绝"));
		assertEquals(View.GONE, detail.findViewById(R.id.image_button_appliction_agree).getVisibility());
		MyInvitActivity again = Robolectric.buildActivity(MyInvitActivity.class).setup().get();
		waitFor(() -> rowsOf(list(again, R.id.myinvit_listView)).contains("已拒绝"));
		// The other invitation stays pending while the declined one shows its new state.
		assertTrue(rowsOf(list(again, R.id.myinvit_listView)).contains("待处理"));
	}

	@Test
	public void acceptedInvitationLocksItsButtonsAndItsCallLinkDials() {
		int invitation = server.invite(user, 6);
		InvitDetailsActivity detail = Robolectric.buildActivity(InvitDetailsActivity.class, new Intent()
				.putExtra("positionId", 6).putExtra("companyId", 3).putExtra("invitId", invitation)).setup().get();
		waitFor(() -> texts(detail).contains("接受"));
		clickForToast(detail, R.id.image_button_appliction_agree, "操作成功");
		waitFor(() -> texts(detail).contains("已同意"));
		assertEquals(View.GONE, detail.findViewById(R.id.image_button_appliction_refuse).getVisibility());
		assertFalse(detail.findViewById(R.id.image_button_appliction_agree).isClickable());
		WebView page = (WebView) detail.findViewById(R.id.web_view);
		// The web view's client must take over a tel: link and return true. It opens a confirm
		// dialog that shows the number, and its OK button starts an ACTION_CALL intent for that
		// number.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:02988886666"));
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(textsOf(confirm.getWindow().getDecorView()).contains("02988886666"));
		confirm.findViewById(R.id.dlg_btn_ok).performClick();
		Intent call = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:02988886666", call.getDataString());
	}

	@Test
	public void aPushedInvitationOpensByItsIdAndLowersTheBadgeByOne() {
		int invitation = server.invite(user, 6);
		// The badge count starts at 3. Opening one pushed invitation by its msgId lowers it by one
		// to 2.
		prefs.putInt2("it1", 3);
		InvitDetailsActivity detail = Robolectric.buildActivity(InvitDetailsActivity.class, new Intent().putExtra("msgId", invitation)).setup().get();
		assertEquals(2, prefs.getInt("it1", -1));
		waitFor(() -> texts(detail).contains("接受") && texts(detail).contains("课程顾问"));
		click(detail, R.id.tab_third);
		waitFor(() -> texts(detail).contains("北京知行教育科技有限公司"));
	}
}
