/*
 * Drives the app's screens under Robolectric against the shared test server. Each test signs in
 * with its own phone number, prepares server or preference state through api calls and PrefsHelper
 * keys, and builds an activity. It then clicks views and waits for asynchronous loads before
 * asserting on texts, dialogs, started intents and notifications. The static helpers wrap the
 * repeated steps: reading a TextView, taking the latest dialog or next started screen after a
 * click, opening Home until its counts are applied, answering assessment questions, and starting
 * the push service. Push receivers run as PrintingUdpReceiver threads, and the @After method
 * closes them so that no receiver outlives its test.
 */
package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.act.App;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.cache.IndustryDao;
import com.et.tabframe.cache.MajorDao;
import com.et.tabframe.cache.PositionDao;
import com.et.tabframe.cache.PositionLevelDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.service.MainService;
import com.et.tabframe.udp.DeviceConfig;
import com.et.tabframe.udp.PrintingUdpReceiver;
import com.et.tabframe.ui.AboutActivity;
import com.et.tabframe.ui.BangzhuActivity;
import com.et.tabframe.ui.BangzhuXiangActivity;
import com.et.tabframe.ui.MsgListActivity;
import com.et.tabframe.ui.MyInvitActivity;
import com.et.tabframe.ui.MyActivity;
import com.et.tabframe.ui.MyMessageActivity;
import com.et.tabframe.ui.NewMainMenuActivity;
import com.et.tabframe.ui.PerSonTotalActivity;
import com.et.tabframe.ui.SuggestActivity;
import com.et.tabframe.ui.TuiJianActivity;
import com.et.tabframe.ui.UserFeedBackActivity;
import com.et.tabframe.ui.WebActivity;
import com.et.tabframe.ui.YijianXiangqingActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaltatra.commonlib.broadcast.BroadcastDispatcher;
import com.zaltatra.commonlib.util.PrefsHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Home, the message center, push, and the personal center with its small jobs. */
public class HomeTest extends AppTestBase {

	/**
	 * Casts the view to TextView, so an id that names another kind of view fails here with a
	 * ClassCastException.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the newest dialog Robolectric has recorded, which can be an older dialog if the
	 * click opened none.
	 */
	private static Dialog dialogAfterClick(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static String dialogMessage(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.dlg_tv_msg)).getText().toString();
	}

	private static String started(Activity activity) {
		// Consumes the next queued started intent; if nothing was started, getComponent is called
		// on null and throws.
		String name = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
		// Keeps only the simple class name, so tests compare against names such as MyActivity.
		return name.substring(name.lastIndexOf('.') + 1);
	}

	private static String startedAfterClick(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return started(activity);
	}

	/** Home as it opens for the signed-in user, once its statistics and unread counts have been applied. */
	private static NewMainMenuActivity home() {
		// Sets -1 first so the wait below ends only after Home writes 0 here again; a 0 left from
		// an earlier load would otherwise end it too early.
		prefs().putInt2("it6", -1);
		NewMainMenuActivity home = Robolectric.buildActivity(NewMainMenuActivity.class).setup().get();
		// Both conditions are needed: the filled name field shows the statistics arrived, and the
		// key shows the counts were applied.
		waitFor(() -> text(home, R.id.tv_personal_name).length() > 0 && prefs().getInt("it6", -1) == 0);
		return home;
	}

	/** Answers count questions of the assessment (-1: all of them); returns the tests completed. */
	private static int answer(int user, int count) throws IOException {
		// The start call returns the first question; testNum stays 0 while the assessment is
		// unfinished.
		JsonObject q = api(ApiRequestBuilder.buildStartTest(user, 0)).getAsJsonObject("datas");
		// A count of -1 never equals k, so the loop runs until testNum turns nonzero; with count 1
		// it answers exactly one question and stops at k = 1.
		for (int k = 0; k != count && q.get("testNum").getAsInt() == 0; k++) {
			// Each step answers the current questionCode with choice E, and the returned datas
			// becomes the next question.
			q = api(ApiRequestBuilder.buildTestTitle(user, 0, 1, q.get("questionCode").getAsString(), "E", 5, 0, "", "", "", 0, "", 0, 1))
					.getAsJsonObject("datas");
		}
		// Returns 0 when stopped early, or the completed-test count once finished, which is 1 for
		// a fresh account.
		return q.get("testNum").getAsInt();
	}

	private static PrefsHelper prefs() {
		return PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	private static ShadowNotificationManager notifications() {
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
	}

	/** The service as App starts it, with its push receiver registered for the user. */
	private static void startPush(int user) {
		// Creates the service and delivers one start command, then waits until the server sees
		// this user's registration from the receiver.
		Robolectric.buildService(MainService.class).create().startCommand(0, 1);
		waitFor(() -> server.pushRegistered(user));
	}

	/** The screen the notification opens, as Android would start it on a tap. */
	private static <T extends Activity> T open(Notification notification, Class<T> type) {
		// Reads the intent stored in the notification's PendingIntent and checks its target before
		// building that screen from it.
		Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void clickRow(Activity activity, int id, int position) {
		// Clicks go to the inner ListView of the pull-to-refresh wrapper; the tests pass position
		// 1 to reach the row that shows the first server item.
		ListView list = ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
		list.performItemClick(list.getChildAt(position), position, 0);
	}

	private static String fetch(String url) throws IOException {
		// Reads the whole response as UTF-8, so tests can check what a URL used by the app
		// actually serves.
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Closes the push receivers of this test's services: they follow the shared keys and would take later tests' pushes. */
	@After
	public void closeReceivers() {
		// Scans every live thread in the process, since no test field keeps a reference to the
		// receivers.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof PrintingUdpReceiver) {
				((PrintingUdpReceiver) thread).close();
			}
		}
	}

	@Test
	public void theServiceKeepsOneReceiverUntilItIsDestroyed() {
		// Starts only once no receiver is left from earlier tests, so the count below counts this
		// service alone.
		waitFor(() -> receivers() == 0);
		// Two start commands on one service instance must still leave a single receiver thread.
		ServiceController<MainService> service = Robolectric.buildService(MainService.class).create().startCommand(0, 1).startCommand(0, 2);
		assertEquals(1, receivers());
		service.destroy();
		// Destroying the service must end the thread itself, not merely stop using it.
		waitFor(() -> receivers() == 0);
	}

	private static int receivers() {
		int count = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Counts only receiver threads that are still alive.
			if (thread instanceof PrintingUdpReceiver && thread.isAlive()) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void homeShowsStatsAndFillsLookupCaches() throws Exception {
		signIn("13800000101", "123456");
		NewMainMenuActivity home = home();
		// A fresh account shows a positive number in the first statistic and 0 in the second.
		assertTrue(Integer.parseInt(text(home, R.id.tv_personal_name)) > 0);
		assertEquals("0", text(home, R.id.tv_personal_name_1));
		// The first job name the server returns for App.categoryId must appear among the screen's
		// texts.
		String sample = api(ApiRequestBuilder.buildUserInfo(App.categoryId)).getAsJsonObject("datas").getAsJsonArray("info").get(0)
				.getAsJsonObject().get("jobName").getAsString();
		assertTrue(texts(home).contains(sample));
		Context app = RuntimeEnvironment.getApplication();
		// Opening Home also fills the five lookup caches in the background, so the test waits
		// until each DAO returns rows.
		waitFor(() -> !new IndustryDao(app).findAll().isEmpty() && !new PositionDao(app).findAll().isEmpty()
				&& !new PositionLevelDao(app).findAll().isEmpty() && !new MajorDao(app).findAll().isEmpty()
				&& !new BaseDao(app).findAll().isEmpty());
	}

	/** Each lookup table is fetched when its own cache is empty, whatever the other caches hold. */
	@Test
	public void aTableMissingFromTheCacheIsFetchedThoughOthersAreCached() throws Exception {
		signIn("13800000191", "123456");
		Context app = RuntimeEnvironment.getApplication();
		home();
		waitFor(() -> !new IndustryDao(app).findAll().isEmpty() && !new MajorDao(app).findAll().isEmpty());
		// Empties only the major cache; the second Home open must fetch it again even though the
		// industry cache is still filled.
		new MajorDao(app).deleteAll();
		home();
		waitFor(() -> !new MajorDao(app).findAll().isEmpty());
	}

	@Test
	public void eachEntryOpensOrExplainsPerTestState() throws Exception {
		int user = signIn("13800000102", "123456");
		NewMainMenuActivity home = home();
		// Without resume details, the assessment entry shows a dialog instead of opening a screen;
		// without an assessment, the job entry does the same.
		assertEquals("您简历还没完成，暂时不能测评哦！", dialogMessage(dialogAfterClick(home, R.id.tv_caiofang)));
		assertEquals("您还没测评，暂时不能找工作哦！", dialogMessage(dialogAfterClick(home, R.id.tv_zhaogongzuo)));
		assertEquals("MyActivity", startedAfterClick(home, R.id.profile_area));
		assertEquals("MyMessageActivity", startedAfterClick(home, R.id.tv_my_message));

		// Saving a name and one education record completes the resume enough for the assessment
		// entry to start its introduction.
		api(ApiRequestBuilder.buildPerfectUserInfo(user, user, "张三", 1, 0L, "", "", "", "", "", "", "", "", 0));
		api(ApiRequestBuilder.buildAddEducation(user, "西安大学", "软件工程", "2012-09-01", "2016-07-01", "", "", 0));
		assertEquals("EvaluatIntroductActivity", startedAfterClick(home(), R.id.tv_caiofang));

		// With one question answered, opening Home shows a progress dialog starting with 1/, and
		// its OK button resumes the questions.
		answer(user, 1);
		home = home();
		Dialog resume = ShadowDialog.getLatestDialog();
		assertTrue(dialogMessage(resume).startsWith("您的测评还没有完成（已答1/"));
		resume.findViewById(R.id.dlg_btn_ok).performClick();
		assertEquals("EvaluatTopicActivity", started(home));
		assertEquals("您还没测评完，暂时不能进团队哦！", dialogMessage(dialogAfterClick(home, R.id.tv_jinruxueletuandu)));
		assertEquals("EvaluatTopicActivity", startedAfterClick(home, R.id.tv_caiofang));

		// Answering the rest completes the first test, so answer returns 1 and Home switches
		// layout, hiding the pager and showing the title area.
		assertEquals(1, answer(user, -1));
		home = home();
		assertEquals(View.GONE, home.findViewById(R.id.tab_pager).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.tv_title_area).getVisibility());
		assertEquals("JobActivity", startedAfterClick(home, R.id.tv_zhaogongzuo));
		assertEquals("ZhiyeGuihuaActivity", startedAfterClick(home, R.id.tv_tongzhigonggao));
		assertEquals("MainActivity1", startedAfterClick(home, R.id.tv_jinruxueletuandu));
		// The assessment entry now passes the completed-test count as the testnum extra.
		home.findViewById(R.id.tv_caiofang).performClick();
		assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("testnum", 0));
	}

	/** Messages pushed while the app is closed are counted on Home from the server, until their list is opened. */
	@Test
	public void homeCountsUnreadMessagesFromTheServerUntilTheirListIsOpened() throws Exception {
		int user = signIn("13800000112", "123456");
		// Requests the invitation list once, before the two invitations below are created.
		api(ApiRequestBuilder.buildMyInvitList(user, 1, 20, 0, 0));
		// Two invitations and one notice are queued on the server while no receiver runs, so Home
		// can learn them only from the server's counts.
		server.invite(user, 6);
		server.invite(user, 7);
		server.push(user, 3, 1, "平台测评功能全新上线");
		ActivityController<NewMainMenuActivity> screen = Robolectric.buildActivity(NewMainMenuActivity.class).setup();
		NewMainMenuActivity home = screen.get();
		// it1 must reach 2 for the two invitations, and the single notice push leaves it3 at 1.
		waitFor(() -> prefs().getInt("it1", 0) == 2 && home.findViewById(R.id.new_notice_tip).getVisibility() == View.VISIBLE);
		assertEquals(1, prefs().getInt("it3", 0));

		home.findViewById(R.id.tv_my_message).performClick();
		next(MyMessageActivity.class).findViewById(R.id.row_circle_invit).performClick();
		MyInvitActivity invitations = next(MyInvitActivity.class);
		waitFor(() -> texts(invitations).contains("待处理"));
		// Stores a stale 5; pausing and resuming makes Home reload, and once the invitation list
		// has been opened the server's count brings it back to 0.
		prefs().putInt2("it1", 5);
		screen.pause().resume();
		waitFor(() -> prefs().getInt("it1", -1) == 0);
		// Opening the invitation list must leave the notice count alone.
		assertEquals(1, prefs().getInt("it3", 0));
	}

	/** A receiver started before logging in registers the user at once; each notification opens its own message. */
	@Test
	public void pushesReachTheNewUserAndEachNotificationKeepsItsMessage() throws Exception {
		DeviceConfig.keyOne = 0;
		// The service starts before signIn, so the registration awaited below must happen for a
		// user who logged in after the receiver began.
		Robolectric.buildService(MainService.class).create().startCommand(0, 1);
		int user = signIn("13800000113", "123456");
		waitFor(() -> server.pushRegistered(user));
		int[][] messages = { { 3, 1 }, { 4, 3 } };
		List<PendingIntent> opens = new ArrayList<PendingIntent>();
		for (int[] m : messages) {
			assertTrue(server.push(user, m[0], m[1], "消息" + m[1]));
			// Each push must add one notification, so the wait expects 1 after the first push and
			// 2 after the second.
			waitFor(() -> notifications().size() == opens.size() + 1);
			// The service posts one Notification object again and again: it holds the newest message's intent.
			opens.add(notifications().getAllNotifications().get(0).contentIntent);
		}
		for (int k = 0; k < messages.length; k++) {
			// Each saved PendingIntent must still carry its own msgType and msgId, for example 3
			// and 1 for the first push, although the Notification object is reused.
			Intent intent = shadowOf(opens.get(k)).getSavedIntent();
			assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(messages[k][0], intent.getIntExtra("msgType", 0));
			assertEquals(messages[k][1], intent.getIntExtra("msgId", 0));
		}
	}

	@Test
	public void pushedNoticeNotifiesCountsOnHomeAndOpensThePage() throws Exception {
		int user = signIn("13800000103", "123456");
		api(ApiRequestBuilder.buildMyInvitList(user, 1, 20, 0, 0));
		NewMainMenuActivity home = home();
		// No notice tip is shown before any push arrives.
		assertEquals(View.GONE, home.findViewById(R.id.new_notice_tip).getVisibility());
		startPush(user);
		// Pushes the first listed notice with its real id and title, so the page opened later can
		// show it.
		JsonObject notice = api(ApiRequestBuilder.buildNoteList(0, 20)).getAsJsonArray("datas").get(0).getAsJsonObject();
		String title = notice.get("noticeTitle").getAsString();
		prefs().putInt2("it6", -1); // 0 again once Home has reloaded the counts
		assertTrue(server.push(user, 3, notice.get("id").getAsInt(), title));
		// Waits for the reload of Home that the push causes, rather than for a fixed delay.
		waitFor(() -> prefs().getInt("it6", -1) == 0);
		assertEquals(View.VISIBLE, home.findViewById(R.id.new_notice_tip).getVisibility());
		assertEquals(1, notifications().size());
		assertEquals(title, prefs().getString("msg3", ""));
		assertEquals(1, prefs().getInt("it3", 0));

		WebActivity page = open(notifications().getAllNotifications().get(0), WebActivity.class);
		waitFor(() -> texts(page).contains(title));
		// Opening the notice's page clears its unread count.
		assertEquals(0, prefs().getInt("it3", 0));
	}

	@Test
	public void finishedAssessmentPushesRecommendationsThatOpenTheList() throws Exception {
		int user = signIn("13800000104", "123456");
		startPush(user);
		// Completing the assessment makes the server push recommendations; it5 becomes 1 once that
		// push is handled.
		answer(user, -1);
		waitFor(() -> prefs().getInt("it5", 0) == 1);
		assertEquals(1, notifications().size());
		TuiJianActivity list = open(notifications().getAllNotifications().get(0), TuiJianActivity.class);
		// The first recommended position from the API must appear in the list that the
		// notification opens.
		String first = api(ApiRequestBuilder.buildPositionRecommendList(user, 1, 0.0, 0.0)).getAsJsonArray("datas").get(0)
				.getAsJsonObject().get("positionName").getAsString();
		waitFor(() -> texts(list).contains(first));
		// Opening the recommendation list clears its count.
		assertEquals(0, prefs().getInt("it5", 0));
	}

	@Test
	public void aPushSeenTwiceShowsOnceAndOpensTheMessageCenter() throws Exception {
		signIn("13800000105", "123456");
		List<String> shown = new ArrayList<String>();
		// Records msg2 each time the app broadcasts com.action.sentmsg, giving one entry per
		// message the app accepted.
		BroadcastDispatcher.getInstance(RuntimeEnvironment.getApplication()).register("com.action.sentmsg", new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				shown.add(prefs().getString("msg2", ""));
			}
		});
		// The test acts as the push server on a loopback UDP socket with a free port, and
		// serverPort points the receiver at it.
		try (DatagramSocket pushServer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			// A 10-second timeout makes receive fail instead of hanging when no registration
			// arrives.
			pushServer.setSoTimeout(10000);
			PrintingUdpReceiver.serverPort = pushServer.getLocalPort();
			Robolectric.buildService(MainService.class).create().startCommand(0, 1);
			DatagramPacket registration = new DatagramPacket(new byte[512], 512);
			// The registration datagram supplies the receiver's address, which the replies are
			// sent back to.
			pushServer.receive(registration);
			// The send time is the present moment in the server's time format, so the center shows
			// its label for a message that just arrived.
			String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.0").format(new Date());
			// Sends ids 70, 70 and 71: the repeated 70 must be dropped, leaving two broadcasts,
			// the second carrying the title for 71.
			for (int id : new int[] { 70, 70, 71 }) {
				byte[] m = ("{\"msgType\":2,\"msgId\":9,\"id\":" + id + ",\"title\":\"回复" + id + "\",\"sendTime\":\"" + now + "\"}")
						.getBytes(StandardCharsets.UTF_8);
				pushServer.send(new DatagramPacket(m, m.length, registration.getSocketAddress()));
			}
			waitFor(() -> shown.size() == 2 && shown.get(1).equals("回复71"));
		} finally {
			// Restores the test server's push port for later tests even if the wait fails.
			PrintingUdpReceiver.serverPort = server.pushPort();
		}
		// it2 and the notification count are both 2, one for each distinct message.
		assertEquals(2, prefs().getInt("it2", 0));
		assertEquals(2, notifications().size());
		// The second notification opens the message center with the newest reply, its time label
		// and a badge of 2, while the system-message badge stays hidden.
		MyMessageActivity center = open(notifications().getAllNotifications().get(1), MyMessageActivity.class);
		assertEquals("回复71", text(center, R.id.txt_row_more_training));
		assertEquals("刚刚", text(center, R.id.txt_row_more_training_time));
		assertEquals("2", text(center, R.id.txt_row_more_training_badge));
		assertEquals(View.GONE, center.findViewById(R.id.txt_row_system_msg_badge).getVisibility());
	}

	@Test
	public void messageCenterListsNoticesAndNewsThatOpenTheirPages() throws Exception {
		signIn("13800000106", "123456");
		// Preset unread counts: the center shows 2 on the system row, and opening each list resets
		// its key to 0.
		prefs().putInt2("it3", 2);
		prefs().putInt2("it4", 1);
		MyMessageActivity center = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
		assertEquals("2", text(center, R.id.txt_row_system_msg_badge));
		center.findViewById(R.id.row_system_msg).performClick();
		MsgListActivity notices = next(MsgListActivity.class);
		String notice = api(ApiRequestBuilder.buildNoteList(0, 20)).getAsJsonArray("datas").get(0).getAsJsonObject().get("noticeTitle").getAsString();
		waitFor(() -> texts(notices).contains(notice));
		assertEquals(0, prefs().getInt("it3", 0));
		// Position 1 opens the page for the first notice returned by the API.
		clickRow(notices, R.id.message_list_view, 1);
		assertTrue(texts(next(WebActivity.class)).contains(notice));

		center.findViewById(R.id.row_activity_msg).performClick();
		MsgListActivity news = next(MsgListActivity.class);
		String item = api(ApiRequestBuilder.buildInformatList(0, 20)).getAsJsonArray("datas").get(0).getAsJsonObject().get("informatTitle").getAsString();
		waitFor(() -> texts(news).contains(item));
		// The first text on the news screen must be the fixed heading string.
		assertTrue(texts(news).startsWith("职场攻略"));
		assertEquals(0, prefs().getInt("it4", 0));
		clickRow(news, R.id.message_list_view, 1);
		assertTrue(texts(next(WebActivity.class)).contains(item));
	}

	@Test
	public void personalCenterShowsProfileCountersAndPoints() throws Exception {
		int user = signIn("13800000107", "123456");
		// Stores a name and an email, which the personal center then shows in its status and level
		// fields.
		api(ApiRequestBuilder.buildPerfectUserInfo(user, user, "李四", 1, 0L, "", "", "", "", "", "", "lisi@example.com", "", 0));
		int points = api(ApiRequestBuilder.buildPersonIndex(user)).getAsJsonArray("datas").get(0).getAsJsonObject().get("score").getAsInt();
		// it1 1 is shown as myIntegral, and my_totalView shows it3 + it4, so 2 + 1 gives 3.
		prefs().putInt2("it1", 1);
		prefs().putInt2("it3", 2);
		prefs().putInt2("it4", 1);
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		waitFor(() -> text(my, R.id.my_statusTextView).equals("李四"));
		assertEquals("lisi@example.com", text(my, R.id.my_levelTextView));
		assertEquals(points + "", text(my, R.id.my_infoTextView));
		assertEquals("李四", prefs().getString("myname", ""));
		assertEquals("1", text(my, R.id.myIntegral));
		assertEquals("3", text(my, R.id.my_totalView));
		prefs().putInt2("it3", 0);
		// With it3 zeroed, the broadcast makes the screen recount, so my_totalView shows 0 + 1 =
		// 1.
		BroadcastDispatcher.send(my, new Intent("com.action.sentmsg"));
		waitFor(() -> text(my, R.id.my_totalView).equals("1"));

		my.findViewById(R.id.my_clearcache).performClick();
		// This click starts a chooser, and its wrapped intent carries the share text.
		Intent share = shadowOf(my).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("【星聘】"));

		my.findViewById(R.id.my_scoreLayout).performClick();
		PerSonTotalActivity total = next(PerSonTotalActivity.class);
		// The score screen shows the same points with a unit suffix.
		assertEquals(points + "分", text(total, R.id.tv_score_sum));
		waitFor(() -> texts(total).contains("测评报告打印版"));
	}

	@Test
	public void updateCheckSaysCurrentOrOffersTheDownload() throws Exception {
		signIn("13800000108", "123456");
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		// Clears earlier toasts so that a stale one cannot satisfy the wait below.
		ShadowToast.reset();
		my.findViewById(R.id.my_loginLayout).performClick();
		waitFor(() -> "当前版本已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

		// Publishing optional version 2 makes the same click show an offer dialog with the release
		// note.
		server.publishVersion(2, false, "修复了一些问题");
		my.findViewById(R.id.my_loginLayout).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("修复了一些问题", dialogMessage(offer));
		assertEquals("升级", ((TextView) offer.findViewById(R.id.dlg_btn_ok)).getText().toString());
		// Accepting starts an ACTION_VIEW for the apk/2 download, sets isFirst and leaves the
		// screen open.
		offer.findViewById(R.id.dlg_btn_ok).performClick();
		Intent download = shadowOf(my).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertTrue(download.getDataString().endsWith("apk/2"));
		assertTrue(prefs().getBoolean("isFirst", false));
		assertFalse(my.isFinishing());

		server.publishVersion(3, true, "必须升级");
		my.findViewById(R.id.my_loginLayout).performClick();
		// Waiting for a dialog other than the offer keeps the check from reading the previous
		// dialog again.
		waitFor(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
		Dialog forced = ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(forced).isCancelable());
		assertEquals("退出程序", ((TextView) forced.findViewById(R.id.dlg_btn_ok)).getText().toString());
		// On the forced dialog for version 3, the cancel button still starts the apk/3 download
		// and finishes the screen.
		forced.findViewById(R.id.dlg_btn_cancel).performClick();
		assertTrue(shadowOf(my).getNextStartedActivity().getDataString().endsWith("apk/3"));
		assertTrue(my.isFinishing());
	}

	@Test
	public void feedbackThreadIsWrittenRepliedWithAPhotoAndRead() throws Exception {
		int user = signIn("13800000109", "123456");
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		my.findViewById(R.id.my_feedback).performClick();
		Intent open = shadowOf(my).getNextStartedActivity();
		// Builds the feedback screen from the intent MyActivity started, so it gets exactly the
		// extras the app passes.
		ActivityController<UserFeedBackActivity> screen = Robolectric.buildActivity(UserFeedBackActivity.class, open).setup();
		UserFeedBackActivity feedback = screen.get();
		feedback.findViewById(R.id.titlebar_rightbtn).performClick();
		SuggestActivity suggest = next(SuggestActivity.class);
		((EditText) suggest.findViewById(R.id.edit_title)).setText("希望增加夜间模式");
		((EditText) suggest.findViewById(R.id.ticcontent)).setText("晚上看屏幕太亮了");
		// Writes an 8x8 PNG into the cache folder to return as the gallery pick.
		File picture = new File(suggest.getCacheDir(), "shot.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		suggest.findViewById(R.id.gallerybtn).performClick();
		// Answers the gallery request with the file's Uri, as a picker would.
		shadowOf(suggest).receiveResult(shadowOf(suggest).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		suggest.findViewById(R.id.submit).performClick();
		waitFor(suggest::isFinishing);
		// Pausing and resuming reloads the thread list, which must then show the new topic.
		screen.pause().resume();
		waitFor(() -> texts(feedback).contains("希望增加夜间模式"));

		((EditText) feedback.findViewById(R.id.topic_rep_inp)).setText("已经收到，谢谢");
		feedback.findViewById(R.id.btn_album).performClick();
		// The album result is answered with a content Uri, and the activity the app starts next is
		// answered with an 8x8 bitmap in the data extra.
		shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		ShadowToast.reset();
		feedback.findViewById(R.id.submit_rep).performClick();
		waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

		ListView rows = ((PullToRefreshListView) feedback.findViewById(R.id.refresh_list)).getRefreshableView();
		// Child 1 of the list is the row for the topic just created.
		rows.getChildAt(1).performClick();
		YijianXiangqingActivity thread = next(YijianXiangqingActivity.class);
		waitFor(() -> texts(thread).contains("已经收到，谢谢"));
		assertTrue(texts(thread).contains("晚上看屏幕太亮了"));
		JsonObject topic = api(ApiRequestBuilder.buildTicklingationBar(user, 1, 20)).getAsJsonArray("datas").get(0).getAsJsonObject();
		// The server must hold one picture on the topic and one on the reply.
		assertEquals(1, topic.get("picCount").getAsInt());
		int id = topic.get("id").getAsInt();
		assertEquals(1, api(ApiRequestBuilder.buildTicklingReply(id)).getAsJsonArray("datas").get(0).getAsJsonObject().getAsJsonArray("pic").size());
	}

	@Test
	public void helpTopicOpensItsPageAndAboutShowsTheVersion() throws Exception {
		signIn("13800000110", "123456");
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		my.findViewById(R.id.my_help).performClick();
		BangzhuActivity help = next(BangzhuActivity.class);
		waitFor(() -> texts(help).contains("账号与登录"));
		ExpandableListView topics = (ExpandableListView) help.findViewById(R.id.activity_bangzhu_expandablelistview);
		// Clicking group 0 expands it, so flat position 1 then reaches the first topic under it.
		topics.performItemClick(topics.getChildAt(0), 0, 0);
		topics.performItemClick(null, 1, 0);
		BangzhuXiangActivity page = next(BangzhuXiangActivity.class);
		assertTrue(texts(page).contains("如何注册账号？"));
		String url = shadowOf((WebView) page.findViewById(R.id.activity_bangzhu_xiang_webview)).getLastLoadedUrl();
		// Fetches the URL the WebView loaded, to check the page content the server really serves.
		assertTrue(fetch(url).contains("输入手机号并获取验证码"));

		my.findViewById(R.id.my_about).performClick();
		AboutActivity about = next(AboutActivity.class);
		assertEquals("1.0", text(about, R.id.tv_version_text));
		about.findViewById(R.id.tv_feedback).performClick();
		// About's feedback link starts the same feedback screen used from the personal center.
		assertEquals("UserFeedBackActivity", started(about));
	}

	@Test
	public void avatarFromTheAlbumIsCroppedUploadedAndShown() throws Exception {
		int user = signIn("13800000111", "123456");
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		my.findViewById(R.id.my_avatar).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(my).receiveResult(shadowOf(my).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Intent crop = shadowOf(my).getNextStartedActivity();
		// After the pick the app starts a crop request, and its output extra names the file the
		// app reads afterwards.
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		byte[] photo = "cropped avatar".getBytes(StandardCharsets.UTF_8);
		// The test writes the cropped bytes to that path itself, creating missing parent folders
		// first, before returning RESULT_OK.
		File output = new File(((Uri) crop.getParcelableExtra("output")).getPath());
		output.getParentFile().mkdirs();
		Files.write(output.toPath(), photo);
		ShadowToast.reset();
		shadowOf(my).receiveResult(crop, Activity.RESULT_OK, new Intent());
		waitFor(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
		String portrait = api(ApiRequestBuilder.buildPersonIndex(user)).getAsJsonArray("datas").get(0).getAsJsonObject().get("picUrl").getAsString();
		// The portrait URL must serve back exactly the bytes written, so the upload sent the crop
		// output.
		assertEquals("cropped avatar", fetch(portrait));
	}
}
