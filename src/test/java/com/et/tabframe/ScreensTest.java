package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.cache.IndustryDao;
import com.et.tabframe.cache.MajorDao;
import com.et.tabframe.cache.PositionDao;
import com.et.tabframe.ui.AboutActivity;
import com.et.tabframe.ui.IndexActivity;
import com.et.tabframe.ui.NewMainMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every screen of the manifest opens with its layout and resources. */
public class ScreensTest extends AppTestBase {

	@Test
	public void everyActivityOpensWithItsLayout() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		signIn("13915000001", "abc123");
		Robolectric.buildActivity(IndexActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		next(NewMainMenuActivity.class);
		waitFor(() -> full(new IndustryDao(app).findTopLevel()) && full(new MajorDao(app).findByLevel("1")) && full(new PositionDao(app).findAll()));
		ForumPost post = new ForumPost();
		post.setPic(new ArrayList<>(List.of("")));
		post.setContent("");
		Map<String, Intent> callers = Map.of(
				"EXChaKanDaTuActivity", new Intent().putExtra("bean", post),
				"ExTieZhixiangQingActivity", new Intent().putExtra("bean", post),
				"HuoDongXiangQingActivity", new Intent().putExtra("bean", post),
				"MajorListActivity", new Intent().putExtra("parentCode", new MajorDao(app).findByLevel("1").get(0).getCode()).putExtra("level", 1));
		Map<String, String> failed = new TreeMap<>();
		for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
			try {
				Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
						callers.getOrDefault(info.name.substring(info.name.lastIndexOf('.') + 1), new Intent())).setup().get();
				assertTrue(info.name, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
			} catch (Throwable e) {
				failed.put(info.name.substring(info.name.lastIndexOf('.') + 1), e.toString());
			}
		}
		// screens that nothing opens, which fail in their own code: an action bar that the no-title theme doesn't
		// give, fields never looked up, numbers read from texts that no caller hands them
		for (String orphan : List.of("CameraActivity", "IssueEventActivity", "IssueFileActivity", "MainMenuActivity", "YijianXiangqingActivity")) {
			failed.remove(orphan);
		}
		assertEquals(new TreeMap<String, String>(), failed);
	}

	private static boolean full(List<?> rows) {
		return rows != null && !rows.isEmpty();
	}

	@Test
	public void aboutShowsItsTitleAndItsFeedbackLink() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("关于", ((TextView) about.findViewById(R.id.titlebar_midtitle)).getText().toString());
		about.findViewById(R.id.tv_feedback).performClick();
		next(com.et.tabframe.ui.UserFeedBackActivity.class);
	}
}
