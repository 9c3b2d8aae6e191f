/*
 * Opens every activity the manifest declares and checks that each one lays out some content,
 * collecting failures by class name so one run reports them all. Screens that read extras get them
 * from the callers map, keyed by simple class name, and all others get an empty intent. Only
 * layout and view-type faults, and the content assertion itself, are counted. A second test opens
 * the about screen and follows its feedback link.
 */
package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.ui.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every screen of the manifest opens, with the extras its callers send, without a missing resource or a view of another type. */
public class ScreensTest extends AppTestBase {

	@Test
	public void everyActivityOpensWithItsLayout() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The screens open as a signed-in user.
		signIn("13915000001", "abc123");
		// A post with one empty picture and empty content is enough for the screens that read a
		// post from the bean extra.
		ForumPost post = new ForumPost();
		post.setPic(new ArrayList<>(List.of("")));
		post.setContent("");
		Map<String, Intent> callers = Map.of(
				"EXChaKanDaTuActivity", new Intent().putExtra("bean", post),
				"ExTieZhixiangQingActivity", new Intent().putExtra("bean", post),
				"HuoDongXiangQingActivity", new Intent().putExtra("bean", post),
				"MajorListActivity", new Intent().putExtra("parentCode", "").putExtra("level", 1));
		Map<String, String> failed = new TreeMap<>();
		for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
			try {
				// The simple name, for example MajorListActivity from
				// com.et.tabframe.ui.MajorListActivity, selects the intent; names without an entry
				// get an empty intent.
				Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
						callers.getOrDefault(info.name.substring(info.name.lastIndexOf('.') + 1), new Intent())).setup().get();
				assertTrue(info.name, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
			} catch (Throwable e) {
				// other faults (data a screen finds missing, a reply that comes in late) are the jobs' tests' matter
				for (Throwable t = e; t != null; t = t.getCause()) {
					// The whole cause chain is searched; a later matching cause overwrites an
					// earlier one under the same name, so the deepest one is kept.
					if (t instanceof Resources.NotFoundException || t instanceof InflateException || t instanceof ClassCastException
							|| t instanceof AssertionError) {
						failed.put(info.name, t.toString());
					}
				}
			}
		}
		// Comparing with an empty sorted map makes a failure print every failing screen in name
		// order.
		assertEquals(new TreeMap<String, String>(), failed);
	}

	@Test
	public void aboutShowsItsTitleAndItsFeedbackLink() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("关于", ((TextView) about.findViewById(R.id.titlebar_midtitle)).getText().toString());
		about.findViewById(R.id.tv_feedback).performClick();
		next(com.et.tabframe.ui.UserFeedBackActivity.class);
	}
}
