/*
 * Drives the career assessment screens against the shared server replacement, setting up state
 * partly through direct api calls and partly through the screens. ready, answer and tested put an
 * account into a known state: signed in with a profile and one education, and then, if asked, with
 * answers whose per-dimension sums equal SCORES. home and report open a screen and block in
 * waitFor until its server data is shown, and next picks up the activity the previous screen
 * started. Each test signs in with its own phone number, since the server keeps accounts and
 * answers for the whole run.
 */
package com.et.tabframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.act.AppConfig;
import com.et.tabframe.myview.DimensionView;
import com.et.tabframe.myview.DimensionViewHome;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.CPHomePageActivity;
import com.et.tabframe.ui.CepingXiangActivity;
import com.et.tabframe.ui.EvaluatIntroductActivity;
import com.et.tabframe.ui.EvaluatTopicActivity;
import com.et.tabframe.ui.GengduojianyiActivity;
import com.et.tabframe.ui.NewMainMenuActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Career assessment: introduction, the test, the report, a dimension's detail and suggestions, sharing. */
public class AssessmentTest extends AppTestBase {

	/** Scores (0-10) given to the ten dimensions, D01 first; each is the sum of the dimension's two answers. */
	static final int[] SCORES = { 10, 9, 8, 7, 6, 5, 4, 3, 2, 2 };

	/** Signs in with personal information and one education: the state in which a test may start. */
	static int ready(String phone) throws IOException {
		int id = signIn(phone, "123456");
		api(ApiRequestBuilder.buildPerfectUserInfo(id, id, "张三", 1, 0, "", "", "", "", "", "", "", "1995-01-01", 0));
		api(ApiRequestBuilder.buildAddEducation(id, "西安大学", "计算机", "2013-09-01", "2017-07-01", "", "", 0));
		return id;
	}

	/** Answers questions through the server as the question screen sends them, giving each dimension its SCORES. */
	static void answer(int id, int count) throws IOException {
		// The start-test reply's datas object is the current question, and each answer's reply
		// carries the next one, so q always holds the question about to be answered.
		JsonObject q = api(ApiRequestBuilder.buildStartTest(id, 1)).getAsJsonObject("datas");
		for (int n = 0; n < count; n++) {
			// curDimensionNum counts from 1, so dimension 1 reads SCORES[0].
			int s = SCORES[q.get("curDimensionNum").getAsInt() - 1];
			String code = q.get("questionCode").getAsString();
			// A dimension's two questions split its score, and the one whose code ends in -1 takes
			// the larger half: for a score of 9 it gets (9+1)/2 = 5 and the other gets 9/2 = 4,
			// which sum to 9. Each entry of SCORES lies between 2 and 10, so v stays within 1..5.
			int v = code.endsWith("-1") ? (s + 1) / 2 : s / 2;
			// v picks its letter from ABCDE (v = 5 gives E), and n + 1 is sent as the question's
			// number, starting at 1.
			q = api(ApiRequestBuilder.buildTestTitle(id, 20, 1, code, "ABCDE".substring(v - 1, v), v, n + 1, "1", "S01", "", 10, "", 1, 1))
					.getAsJsonObject("datas");
		}
	}

	/**
	 * Each pass answers all 20 questions, which completes one test.
	 */
	static int tested(String phone, int tests) throws IOException {
		int id = ready(phone);
		for (int t = 0; t < tests; t++)
			answer(id, 20);
		return id;
	}

	/**
	 * The cast fails for any view that is not a TextView.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Home once its statistics have arrived. */
	static NewMainMenuActivity home() {
		NewMainMenuActivity home = Robolectric.buildActivity(NewMainMenuActivity.class).setup().get();
		// The name field is filled only after the statistics reply arrives, so a non-empty name
		// marks the screen as loaded.
		waitFor(() -> text(home, R.id.tv_personal_name).length() > 0);
		return home;
	}

	static CPHomePageActivity report(int tests) {
		// testnum carries the number of finished tests, as Home passes it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPHomePageActivity.class).putExtra("testnum", tests);
		CPHomePageActivity report = Robolectric.buildActivity(CPHomePageActivity.class, intent).setup().get();
		// This heading appears only after the report's data has been drawn.
		waitFor(() -> texts(report).contains("次测评  平均得分"));
		return report;
	}

	@Test
	public void homeOpensTheIntroductionWhoseButtonStartsTheTest() throws IOException {
		ready("13914000001");
		// With a profile but no finished test, tv_caiofang is expected to lead to the
		// introduction.
		home().findViewById(R.id.tv_caiofang).performClick();
		EvaluatIntroductActivity intro = next(EvaluatIntroductActivity.class);
		waitFor(() -> shadowOf((WebView) intro.findViewById(R.id.bottom_web_view)).getLastLoadedUrl() != null);
		// The bottom view is waited for first; the top one must load from the local replacement
		// server.
		assertTrue(shadowOf((WebView) intro.findViewById(R.id.top_web_view)).getLastLoadedUrl().startsWith("http://127.0.0.1"));
		intro.findViewById(R.id.actionButton).performClick();
		// The introduction closes itself when it starts the test.
		assertTrue(intro.isFinishing());
		EvaluatTopicActivity topic = next(EvaluatTopicActivity.class);
		waitFor(() -> text(topic, R.id.question_count).equals("1/20"));
		assertEquals("成就动机", text(topic, R.id.dimension_name));
		assertEquals("1/10", text(topic, R.id.dimension_count));
		assertEquals("1 我会为自己设定有挑战性的目标。", text(topic, R.id.topic_question_content_text));
		// The five answer choices are shown in order, each on its own line as texts joins them.
		assertTrue(texts(topic).contains("完全不符合\n比较不符合\n一般\n比较符合\n完全符合\n"));
	}

	@Test
	public void answeringEveryQuestionLeadsToTheReportAndHomeFollows() throws IOException {
		ready("13914000002");
		EvaluatTopicActivity topic = Robolectric.buildActivity(EvaluatTopicActivity.class).setup().get();
		ListView options = topic.findViewById(R.id.option_list);
		for (int n = 1; n <= 20; n++) {
			String count = n + "/20";
			// The counter moves only when the next question arrives, so each click waits for it.
			waitFor(() -> text(topic, R.id.question_count).equals(count));
			// After the two questions of dimension 1, the third question belongs to the second
			// dimension.
			if (n == 3)
				assertEquals("2/10", text(topic, R.id.dimension_count));
			// Position 4 is the fifth choice; picking it for all 20 questions is expected to give
			// the 10.0 average asserted below.
			options.performItemClick(null, 4, 4);
		}
		waitFor(topic::isFinishing);
		CPHomePageActivity report = next(CPHomePageActivity.class);
		waitFor(() -> texts(report).contains("第1次测评  平均得分10.0分"));
		// After one finished test, tv_caiofang leads to the report with 1 as testnum.
		home().findViewById(R.id.tv_caiofang).performClick();
		assertEquals(1, next(CPHomePageActivity.class).getIntent().getIntExtra("testnum", 0));
	}

	@Test
	public void theReportShowsTheScoresAndADimensionPerRow() throws IOException {
		tested("13914000003", 1);
		home().findViewById(R.id.tv_caiofang).performClick();
		CPHomePageActivity report = next(CPHomePageActivity.class);
		// SCORES sum to 56 over ten dimensions, so the average is 5.6; the three strongest are
		// listed in score order, 10, 9 and 8.
		waitFor(() -> texts(report).contains("第1次测评  平均得分5.6分\n优势：成就动机、创新能力、沟通能力\n"));
		assertEquals(10, ((ListView) report.findViewById(R.id.score_detail_listview)).getAdapter().getCount());
	}

	@Test
	public void aRowOpensItsDimensionWhoseTitleOpensTheSuggestions() throws IOException {
		tested("13914000004", 1);
		ListView rows = report(1).findViewById(R.id.score_detail_listview);
		// Rows run from the best score down, so row 2 is the dimension scored 8.
		rows.getAdapter().getView(2, null, rows).performClick();
		CepingXiangActivity detail = next(CepingXiangActivity.class);
		waitFor(() -> texts(detail).contains("沟通能力"));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.abilit_text).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.detail_pic_view).getVisibility());
		// The title text abilit_text opens the suggestions screen.
		detail.findViewById(R.id.abilit_text).performClick();
		GengduojianyiActivity advice = next(GengduojianyiActivity.class);
		waitFor(() -> texts(advice).contains("在讨论中先复述对方观点再表达自己的看法。\n"));
		assertTrue(texts(advice).contains("主动参加演讲和辩论活动。\n"));
	}

	@Test
	public void theShareButtonHandsTheAssessmentTextOn() throws IOException {
		tested("13914000005", 1);
		// back_btn_hs is the share button on this screen.
		report(1).findViewById(R.id.back_btn_hs).performClick();
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("共计10个维度测评"));
		// The success toast is already shown once the chooser has started.
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	/** Both radars keep the first dimension on top and draw the rest the other way round, each title with its score. */
	@Test
	public void radarsDrawEachDimensionWithItsOwnScore() throws IOException {
		tested("13914000006", 1);
		String[] titles = { "成就动机", "职业兴趣", "学习能力", "心理资本", "行为风格", "协同合作", "问题解决", "领导能力", "沟通能力", "创新能力" };
		DimensionViewHome homeRadar = home().findViewById(R.id.dimension_view);
		assertArrayEquals(titles, homeRadar.getTitles());
		// SCORES reads 10, 9, ..., 3, 2, 2 for D01 to D10. Keeping D01 first and reversing the
		// rest gives 10, then D10's 2, D09's 2, and so on up to D02's 9.
		assertArrayEquals(new int[] { 10, 2, 2, 3, 4, 5, 6, 7, 8, 9 }, homeRadar.getValues());
		DimensionView radar = report(1).findViewById(R.id.bus_dimensionview);
		assertArrayEquals(titles, radar.getTitles());
		// The report's radar holds floats, and a delta of 0 demands exact equality.
		assertArrayEquals(new float[] { 10, 2, 2, 3, 4, 5, 6, 7, 8, 9 }, radar.getValues(), 0);
	}

	/** Home's state follows the answers: with a test under way it offers to go on, and the test resumes where it stopped. */
	@Test
	public void aTestUnderWayResumesAtItsNextQuestion() throws IOException {
		int id = ready("13914000007");
		// Three answers leave the test at question 4 of 20.
		answer(id, 3);
		home();
		// Home raises the resume offer by itself once it finds the test under way.
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("您的测评还没有完成（已答3/20题），是否继续测评？", ((TextView) offer.findViewById(R.id.dlg_tv_msg)).getText().toString());
		offer.findViewById(R.id.dlg_btn_ok).performClick();
		EvaluatTopicActivity topic = next(EvaluatTopicActivity.class);
		waitFor(() -> text(topic, R.id.question_count).equals("4/20"));
		assertEquals("4 我喜欢尝试以前没做过的事情。", text(topic, R.id.topic_question_content_text));
	}

	/** Without the server, the question screen shows the reply it stored last. */
	@Test
	public void theQuestionScreenReplaysItsStoredReply() throws IOException {
		ready("13914000008");
		EvaluatTopicActivity first = Robolectric.buildActivity(EvaluatTopicActivity.class).setup().get();
		waitFor(() -> text(first, R.id.question_count).equals("1/20"));
		((ListView) first.findViewById(R.id.option_list)).performItemClick(null, 2, 2);
		waitFor(() -> text(first, R.id.question_count).equals("2/20"));
		String url = AppConfig.serverUrl;
		// Nothing is expected to answer on local port 1, so the next request fails.
		AppConfig.serverUrl = "http://127.0.0.1:1/";
		try {
			EvaluatTopicActivity again = Robolectric.buildActivity(EvaluatTopicActivity.class).setup().get();
			// The failure toast shows that the failed request has come back before the screen is
			// checked.
			waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals("2/20", text(again, R.id.question_count));
			assertEquals("2 完成一件困难的事情会让我很有满足感。", text(again, R.id.topic_question_content_text));
		} finally {
			// AppConfig.serverUrl is static and every later test uses it, so it is restored even
			// when an assertion fails.
			AppConfig.serverUrl = url;
		}
	}

	/** After the last test allowed the screen says so and shows the report with a tab per test. */
	@Test
	public void noTestIsLeftAfterThreeAndTheReportHasATabForEach() throws IOException {
		tested("13914000009", 3);
		Robolectric.buildActivity(EvaluatTopicActivity.class).setup();
		// The dialog is built only after the start reply arrives, so both the dialog and its
		// message view are polled for.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dlg_tv_msg) != null);
		assertEquals("没有能够测试的题目了！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dlg_tv_msg)).getText().toString());
		CPHomePageActivity report = next(CPHomePageActivity.class);
		ViewPager tabs = report.findViewById(R.id.content_frame);
		assertEquals(3, tabs.getAdapter().getCount());
		// Tabs count from 0, so item 2 is the third test.
		tabs.setCurrentItem(2);
		waitFor(() -> texts(report).contains("第3次测评"));
	}
}
