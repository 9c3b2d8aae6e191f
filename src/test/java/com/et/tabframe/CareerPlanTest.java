/*
 * Checks the career plan screens, which are built from a user's test scores. Each test signs in a
 * fresh account with one finished test through AssessmentTest's helpers, so the scores follow
 * SCORES, and then opens the plan either through Home or directly. plan() blocks until
 * value_interest is filled, which marks the plan data as drawn. The growth-track test keeps the
 * ActivityController so it can pause and resume the track screen after the choice screen has
 * finished.
 */
package com.et.tabframe;

import static com.et.tabframe.AssessmentTest.home;
import static com.et.tabframe.AssessmentTest.tested;
import static com.et.tabframe.AssessmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.et.tabframe.bean.TrainingBean;

import com.et.tabframe.ui.ChengzhangGuijiActivity;
import com.et.tabframe.ui.GengduoPeixunActivity;
import com.et.tabframe.ui.GengduoShengyaActivity;
import com.et.tabframe.ui.XuanzeguijiActivity;
import com.et.tabframe.ui.ZhiyeGuihuaActivity;
import com.et.tabframe.ui.ZhiyeXingquActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaltatra.commonlib.util.PrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/** Career plan of a tested user (AssessmentTest.SCORES): overview, growth track, interests, careers, courses. */
public class CareerPlanTest extends AppTestBase {

	static ZhiyeGuihuaActivity plan() {
		ZhiyeGuihuaActivity plan = Robolectric.buildActivity(ZhiyeGuihuaActivity.class).setup().get();
		// value_interest is filled only after the plan reply has arrived.
		waitFor(() -> text(plan, R.id.value_interest).length() > 0);
		return plan;
	}

	@Test
	public void homeOpensThePlanBuiltFromTheScores() throws IOException {
		tested("13914000101", 1);
		home().findViewById(R.id.tv_tongzhigonggao).performClick();
		ZhiyeGuihuaActivity plan = next(ZhiyeGuihuaActivity.class);
		waitFor(() -> text(plan, R.id.value_interest).equals("艺术型"));
		assertEquals("项目经理、销售主管、创业者", text(plan, R.id.value_survival));
		assertEquals("多参加企业参观和实习活动。", text(plan, R.id.value_training));
		assertFalse(text(plan, R.id.value_textX).isEmpty());
		// Opening the plan stores D01, the code of the top-scored dimension here, under dimcode.
		assertEquals("D01", PrefsHelper.getInstance(plan).getString("dimcode", ""));
	}

	@Test
	public void theGrowthTrackShowsTheChosenDimension() throws IOException {
		tested("13914000102", 1);
		plan().findViewById(R.id.career_growth_track).performClick();
		// The activity is built from the started intent rather than through next, so the
		// controller is kept for the pause and resume below.
		ActivityController<ChengzhangGuijiActivity> track = Robolectric.buildActivity(ChengzhangGuijiActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		waitFor(() -> text(track.get(), R.id.dimension).equals("成就动机成长轨迹"));
		assertEquals("成就动机", text(track.get(), R.id.track_title));
		// D01's score of 10 is shown with one decimal.
		assertTrue(text(track.get(), R.id.grow_level).startsWith("当前得分：10.0分。你有很强的成就动机"));
		track.get().findViewById(R.id.growth_close).performClick();
		XuanzeguijiActivity choice = next(XuanzeguijiActivity.class);
		ListView dimensions = choice.findViewById(R.id.guiji_list);
		// The list fills once the server replies; ten rows mean every dimension has arrived.
		waitFor(() -> dimensions.getAdapter().getCount() == 10);
		// Rows are ordered by score, so the dimensions scored 10, 9 and 8 come first.
		assertTrue(texts(choice).contains("成就动机\n创新能力\n沟通能力\n"));
		// Position 2 is the dimension scored 8, which matches the 8.0 checked after resume.
		dimensions.performItemClick(null, 2, 2);
		assertTrue(choice.isFinishing());
		// The track screen loads its dimension again on resume, which is where it picks up the new
		// choice.
		track.pause().resume();
		waitFor(() -> text(track.get(), R.id.dimension).equals("沟通能力成长轨迹"));
		assertEquals("沟通能力", text(track.get(), R.id.track_title));
		assertTrue(text(track.get(), R.id.grow_level).startsWith("当前得分：8.0分。"));
	}

	@Test
	public void interestsShowTheThreeBestTypes() throws IOException {
		tested("13914000103", 1);
		plan().findViewById(R.id.career_interest).performClick();
		ZhiyeXingquActivity interests = next(ZhiyeXingquActivity.class);
		waitFor(() -> text(interests, R.id.interest_textP).equals("艺术型"));
		assertEquals("社会型", text(interests, R.id.interest_textS));
		assertEquals("企业型", text(interests, R.id.interest_textX));
		assertEquals("9.0", text(interests, R.id.interest_textO));
		assertEquals("7.0", text(interests, R.id.interest_textW));
	}

	@Test
	public void moreCareersListTheBestDimensionsCareers() throws IOException {
		tested("13914000104", 1);
		plan().findViewById(R.id.career_more_survival).performClick();
		GengduoShengyaActivity careers = next(GengduoShengyaActivity.class);
		waitFor(() -> texts(careers).contains("成就动机\n项目经理——销售主管——创业者\n创新能力\n"));
		assertEquals(3, ((ListView) careers.findViewById(R.id.shengya_list)).getAdapter().getCount());
	}

	/** The course titles that the screen lists. */
	static String titles(GengduoPeixunActivity screen) {
		// The inner ListView of PullToRefreshListView wraps the course adapter in a
		// HeaderViewListAdapter; unwrapping it gives positions without header rows, so getItem(0)
		// is the first course.
		ListAdapter rows = ((HeaderViewListAdapter) ((PullToRefreshListView) screen.findViewById(R.id.fe_list)).getRefreshableView().getAdapter()).getWrappedAdapter();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < rows.getCount(); i++)
			out.append(((TrainingBean) rows.getItem(i)).getTitle()).append('\n');
		return out.toString();
	}

	@Test
	public void suggestedCoursesAreForTheWeakestDimensionsAndCallTheirTrainer() throws IOException {
		tested("13914000105", 1);
		plan().findViewById(R.id.career_training).performClick();
		GengduoPeixunActivity courses = next(GengduoPeixunActivity.class);
		waitFor(() -> titles(courses).contains("情绪管理与压力调节"));
		// split drops trailing empty strings, so a newline-terminated list counts one per course:
		// "a\nb\n" gives 2.
		assertEquals(2, titles(courses).split("\n").length);
		assertTrue(texts(courses).contains("情绪管理与压力调节\n"));
		ListView list = ((PullToRefreshListView) courses.findViewById(R.id.fe_list)).getRefreshableView();
		// This uses the list's own adapter, so the position counts any header rows.
		list.getAdapter().getView(1, null, list).findViewById(R.id.training_cell_call).performClick();
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// Only the tel: scheme and a leading 0 are checked, not the full number.
		assertTrue(call.getData().toString().startsWith("tel:0"));
	}

	/** From the message center (state 1) the screen lists every course and clears the training count. */
	@Test
	public void theMessageCenterListsAllCourses() throws IOException {
		signIn("13914000106", "123456");
		// it2 starts at 3 so that the reset to 0 can be seen.
		PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putInt2("it2", 3);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GengduoPeixunActivity.class).putExtra("state", 1);
		GengduoPeixunActivity courses = Robolectric.buildActivity(GengduoPeixunActivity.class, intent).setup().get();
		// Six titles mean the full list has arrived, unlike the two courses shown without state.
		waitFor(() -> titles(courses).split("\n").length == 6);
		assertTrue(titles(courses).startsWith("高效沟通训练营\n"));
		assertEquals("培训", text(courses, R.id.titlebar_midtitle));
		assertEquals(0, PrefsHelper.getInstance(courses).getInt("it2", -1));
	}
}
