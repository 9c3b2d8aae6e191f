/*
 * Exercises the forum board MainActivity1, the post editor IssueActivity, the post detail screen
 * and the picture viewer against the shared server replacement. Each test signs in its own
 * account, and posts and replies stay on the server across tests, so list checks ask for at least
 * two posts or compare with counts read just before. Camera and album answers are simulated: pick
 * and shoot take the intent the screen started and feed back a result. shoot first writes a blank
 * PNG where the screen asked, with MediaScanner registered for the media store call. Tests that
 * change server or app settings restore them in finally blocks.
 */
package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DataSetObserver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.act.MainActivity1;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.format.EmojiSpanner;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.EXChaKanDaTuActivity;
import com.et.tabframe.ui.ExTieZhixiangQingActivity;
import com.et.tabframe.ui.IssueActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

public class ForumTest extends AppTestBase {

	@Test
	public void boardShowsPostsAndSendsAnInlineReplyWithATakenPhoto() throws Exception {
		// A tested account lets AssessmentTest.home finish loading before the board button is
		// pressed.
		AssessmentTest.tested("13900150001", 1);
		AssessmentTest.home().findViewById(R.id.tv_jinruxueletuandu).performClick();
		MainActivity1 board = next(MainActivity1.class);
		BaseAdapter posts = posts(board);
		// The board fills after its server reply, so the count is polled.
		waitFor(() -> posts.getCount() >= 2);
		boolean[] changed = { false };
		// The observer is registered only after the list has loaded, so any later notification
		// comes from binding or sending.
		posts.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changed[0] = true;
			}
		});
		View row = posts.getView(0, null, null);
		// Building a row must not notify the adapter, because that would trigger another bind.
		assertFalse("binding a row asks for another bind", changed[0]);
		assertEquals("欢迎加入学乐团", text(row, R.id.article_tag));
		ForumPost post = (ForumPost) posts.getItem(0);
		// Kept to check that a sent reply raises the count by exactly one.
		int replies = post.getReplyCount();

		// A row's comment area opens the inline reply bar, which shows barBack.
		row.findViewById(R.id.article_row_commentinfo).performClick();
		assertEquals(View.VISIBLE, board.findViewById(R.id.barBack).getVisibility());
		shoot(board, R.id.addphoto);
		// The taken photo appears as one thumbnail in photoContainer.
		assertEquals(1, ((ViewGroup) board.findViewById(R.id.photoContainer)).getChildCount());
		((EditText) board.findViewById(R.id.contentEdit)).setText("谢谢分享");
		board.findViewById(R.id.submitButton).performClick();
		waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

		// A successful send hides the bar and clears its photos for the next reply.
		assertEquals(View.GONE, board.findViewById(R.id.barBack).getVisibility());
		assertEquals(0, ((ViewGroup) board.findViewById(R.id.photoContainer)).getChildCount());
		// The new reply count arrives asynchronously, so it is polled.
		waitFor(() -> ((ForumPost) posts.getItem(0)).getReplyCount() == replies + 1);
		// The post's reply list is read straight from the server, and its last entry is the newest
		// reply.
		JsonObject last = last(api(ApiRequestBuilder.buildSaveOrganizationReply(post.getId())).getAsJsonArray("datas"));
		assertEquals("谢谢分享", last.get("message").getAsString());
		assertEquals(1, last.getAsJsonArray("pic").size());
		// The photo was uploaded: its address is on the local replacement server, not a device
		// file.
		assertTrue(last.getAsJsonArray("pic").get(0).getAsString().startsWith("http://127.0.0.1:"));
	}

	@Test
	public void aSecondInlineReplyWaitsForAllItsPhotos() throws Exception {
		signIn("13900150011", "abc123");
		MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() >= 2);
		// Both rounds reply to the first post and compare with counts read from the server just
		// before each send.
		int id = ((ForumPost) posts.getItem(0)).getId();
		for (int photos = 1; photos <= 2; photos++) {
			// before is read in each round because the first round's reply adds to the same post.
			int before = api(ApiRequestBuilder.buildSaveOrganizationReply(id)).getAsJsonArray("datas").size();
			posts.getView(0, null, null).findViewById(R.id.article_row_commentinfo).performClick();
			for (int i = 0; i < photos; i++) {
				// Each camera press is answered by pick with a new file, as an album result.
				board.findViewById(R.id.camera).performClick();
				pick(board, picture("p" + i + ".png"));
			}
			((EditText) board.findViewById(R.id.contentEdit)).setText("第" + photos + "条");
			board.findViewById(R.id.submitButton).performClick();
			// The bar hides only after the send has finished, so the reply with all its photos
			// must already be stored by then.
			waitFor(() -> board.findViewById(R.id.barBack).getVisibility() == View.GONE);
			JsonArray all = api(ApiRequestBuilder.buildSaveOrganizationReply(id)).getAsJsonArray("datas");
			assertEquals(before + 1, all.size());
			// In round 2 both photos must be in a single reply.
			assertEquals(photos, last(all).getAsJsonArray("pic").size());
		}
	}

	@Test
	public void aPublishedPostWithEmojiAndPhotosShowsOnTheBoard() throws Exception {
		signIn("13900150002", "abc123");
		// The controller is kept so the board can be paused and resumed after the post is
		// published.
		ActivityController<MainActivity1> controller = Robolectric.buildActivity(MainActivity1.class).setup();
		MainActivity1 board = controller.get();
		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() >= 2);
		board.findViewById(R.id.publishImage).performClick();
		IssueActivity issue = next(IssueActivity.class);

		((EditText) issue.findViewById(R.id.title_edit)).setText("面试通过了");
		EditText content = issue.findViewById(R.id.content_edit);
		content.setText("感谢大家");
		((CheckBox) issue.findViewById(R.id.anonymous_check)).setChecked(true);
		// Emoji position 1 inserts the tag [2], because the tag number is the position plus one.
		emojiGrid(issue, R.id.emoji_pager).performItemClick(null, 1, 1);
		assertEquals("感谢大家[2]", content.getText().toString());
		// Each album press starts one pick request, which pick then answers.
		issue.findViewById(R.id.album_button).performClick();
		pick(issue, picture("a.png"));
		issue.findViewById(R.id.album_button).performClick();
		pick(issue, picture("b.png"));
		assertEquals(2, ((ViewGroup) issue.findViewById(R.id.image_container)).getChildCount());
		// edit_text_issue_cancel sends the post, and the screen finishes on success.
		issue.findViewById(R.id.edit_text_issue_cancel).performClick();
		waitFor(issue::isFinishing);
		assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

		// Resuming the board loads its list again, which brings in the new post.
		controller.pause().resume();
		// The new post is expected at position 1, behind the first post.
		waitFor(() -> posts.getCount() > 2 && "面试通过了".equals(((ForumPost) posts.getItem(1)).getTitle()));
		ForumPost mine = (ForumPost) posts.getItem(1);
		assertEquals("感谢大家[2]", mine.getContent());
		assertEquals(2, mine.getPic().size());
		View row = posts.getView(1, null, null);
		assertEquals(2, ((ViewGroup) row.findViewById(R.id.article_photo_container)).getChildCount());
		// The summary shows [2] as one image span within its first 20 characters.
		assertEquals(1, ((Spanned) ((TextView) row.findViewById(R.id.article_summary)).getText()).getSpans(0, 20, ImageSpan.class).length);
	}

	@Test
	public void aPostsDetailTakesAReplyWithAPhotoAndOneLikeAndShowsItsPictures() throws Exception {
		signIn("13900150003", "abc123");
		MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() >= 2);
		// postrowall opens the post's detail screen instead of the inline reply bar.
		posts.getView(0, null, null).findViewById(R.id.postrowall).performClick();
		ExTieZhixiangQingActivity detail = next(ExTieZhixiangQingActivity.class);
		BaseAdapter replies = (BaseAdapter) ((ListView) detail.findViewById(R.id.ListView)).getAdapter();
		waitFor(() -> replies.getCount() >= 1);
		assertEquals("谢谢老师，已经开始做测评了！", text(replies.getView(0, null, null), R.id.postlist_cell_content));
		int count = replies.getCount();
		// TextView1112 holds the reply count and TextView111 the like count, both as plain
		// integers.
		TextView replyCount = detail.findViewById(R.id.TextView1112);
		int before = Integer.parseInt(replyCount.getText().toString());

		// RelativeLayout23 opens the reply input, which shows no_item_layout.
		detail.findViewById(R.id.RelativeLayout23).performClick();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.no_item_layout).getVisibility());
		EditText input = detail.findViewById(R.id.ReplyInput);
		input.setText("a]");
		input.setSelection(2);
		((CheckBox) detail.findViewById(R.id.anonymous_check)).setChecked(true);
		// Position pageSize of the grid acts as the delete key. With the cursor after "a]", it
		// removes only the lone ], which has no [ to form a tag with, so "a]" becomes "a".
		emojiGrid(detail, R.id.emoji_pager).performItemClick(null, ExTieZhixiangQingActivity.pageSize, ExTieZhixiangQingActivity.pageSize);
		assertEquals("a", input.getText().toString());
		input.setText("说得好[5]");
		detail.findViewById(R.id.EmojiButton).performClick();
		// DialogueButtonRight starts the picture request that pick answers with c.png.
		detail.findViewById(R.id.DialogueButtonRight).performClick();
		pick(detail, picture("c.png"));
		detail.findViewById(R.id.SubmitButton).performClick();
		// The reply list grows by one once the send has finished.
		waitFor(() -> replies.getCount() == count + 1);
		View mine = replies.getView(count, null, null);
		assertEquals("说得好[5]", text(mine, R.id.postlist_cell_content));
		// One photo gives one tag view in the reply row.
		assertEquals(1, ((ViewGroup) mine.findViewById(R.id.postlist_cell_tag_container)).getChildCount());
		assertEquals(String.valueOf(before + 1), replyCount.getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.LinearLayout4).getVisibility());

		TextView likes = detail.findViewById(R.id.TextView111);
		int liked = Integer.parseInt(likes.getText().toString());
		// RelativeLayout toggles the like: the first press adds one and the second takes it back.
		detail.findViewById(R.id.RelativeLayout).performClick();
		waitFor(() -> likes.getText().toString().equals(String.valueOf(liked + 1)));
		detail.findViewById(R.id.RelativeLayout).performClick();
		waitFor(() -> likes.getText().toString().equals(String.valueOf(liked)));

		((ViewGroup) detail.findViewById(R.id.LinearLayout5)).getChildAt(0).performClick();
		EXChaKanDaTuActivity viewer = next(EXChaKanDaTuActivity.class);
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.seletecd_image_view_pager)).getAdapter().getCount());
	}

	@Test
	public void aLikeOnTheBoardCountsOncePerUser() throws Exception {
		// The author's new post gives a target whose likes start at 0.
		int author = signIn("13900150004", "abc123");
		api(ApiRequestBuilder.buildCreateBar(1, author, "", "点赞测试", "内容", ""));
		int[] likes = new int[2];
		for (int user = 0; user < 2; user++) {
			// signIn replaces the stored user id, so the second board acts as another user.
			if (user == 1) {
				signIn("13900150005", "abc123");
			}
			MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
			BaseAdapter posts = posts(board);
			waitFor(() -> posts.getCount() > 2);
			// The new post sits at position 1, behind the first post.
			assertEquals("点赞测试", ((ForumPost) posts.getItem(1)).getTitle());
			View row = posts.getView(1, null, null);
			row.findViewById(R.id.article_row_likeinfo).performClick();
			// flag turns to 1 once the server has recorded the current user's like.
			waitFor(() -> ((ForumPost) posts.getItem(1)).getFlag() == 1);
			likes[user] = ((ForumPost) posts.getItem(1)).getPraise();
			if (user == 1) {
				row.findViewById(R.id.article_row_likeinfo).performClick();
				waitFor(() -> ((ForumPost) posts.getItem(1)).getFlag() == 0);
				// Taking the like back drops praise from 2 to 1 and keeps the first user's like.
				assertEquals(1, ((ForumPost) posts.getItem(1)).getPraise());
			}
		}
		// The first user's like counts 1 and the second user's adds one more, to 2, instead of
		// undoing the first.
		assertEquals(1, likes[0]);
		assertEquals(2, likes[1]);
	}

	@Test
	public void emojiTagsTurnIntoImagesAndBackIntoText() throws Exception {
		signIn("13900150006", "abc123");
		MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
		TextView shown = new TextView(board);
		// [3] and [105] become image spans and [106] stays plain text here. The string itself is
		// unchanged, because the spans cover the tags rather than replacing them.
		new EmojiSpanner().setEmojiText("你好[3]再见[105][106]", shown, board);
		Spanned spanned = (Spanned) shown.getText();
		assertEquals("你好[3]再见[105][106]", spanned.toString());
		ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
		assertEquals(2, spans.length);
		assertEquals("[3]", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
		assertEquals("[105]", spanned.subSequence(spanned.getSpanStart(spans[1]), spanned.getSpanEnd(spans[1])).toString());

		// An HTML img tag naming face/3.gif also becomes one image span, and the markup text
		// itself is removed.
		new EmojiSpanner().setEmojiText("看<img src=\"face/3.gif\">", shown, board);
		assertEquals(1, ((Spanned) shown.getText()).getSpans(0, shown.getText().length(), ImageSpan.class).length);
		assertFalse(shown.getText().toString().contains("img"));
		new EmojiSpanner().setEmojiText("<img src=\"face/105.gif\">", shown, board);
		// Face 105 is drawn 40 pixels wide.
		assertEquals(40, ((Spanned) shown.getText()).getSpans(0, shown.getText().length(), ImageSpan.class)[0].getDrawable().getBounds().width());

		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() >= 2);
		posts.getView(0, null, null).findViewById(R.id.article_row_commentinfo).performClick();
		EditText edit = board.findViewById(R.id.contentEdit);
		edit.setText("好");
		((CheckBox) board.findViewById(R.id.anonymousCheck)).setChecked(true);
		GridView grid = emojiGrid(board, R.id.emojiPager);
		// Position 11 inserts [12], which is also shown as an image span.
		grid.performItemClick(null, 11, 11);
		assertEquals("好[12]", edit.getText().toString());
		assertEquals(1, edit.getText().getSpans(0, edit.length(), ImageSpan.class).length);
		// Delete acts at the cursor, so the cursor is moved to the end first.
		edit.setSelection(edit.length());
		// The first delete removes the whole [12] tag, and the second removes the single 好.
		grid.performItemClick(null, MainActivity1.pageSize, MainActivity1.pageSize);
		assertEquals("好", edit.getText().toString());
		grid.performItemClick(null, MainActivity1.pageSize, MainActivity1.pageSize);
		assertEquals("", edit.getText().toString());
	}

	@Test
	public void aRefusedInlineReplyClosesItsDialogAndSaysSo() throws Exception {
		signIn("13900150012", "abc123");
		MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() >= 2);
		posts.getView(0, null, null).findViewById(R.id.article_row_commentinfo).performClick();
		((EditText) board.findViewById(R.id.contentEdit)).setText("谢谢");
		// From here on, the app's requests go to a server that answers error 1.
		refuseRequests();
		try {
			board.findViewById(R.id.submitButton).performClick();
			// settle waits until the refused reply has reached its callback.
			settle();
		} finally {
			// pointAtServer restores the shared server URL even when a step fails, because every
			// later test needs it.
			pointAtServer();
		}
		assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
		// The sending dialog is closed on failure too.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void pictureListsSkipEmptyEntriesAndOpenAtTheTappedOne() throws Exception {
		int user = signIn("13900150007", "abc123");
		// A post without pictures, so its row can be checked for a hidden photo strip.
		api(ApiRequestBuilder.buildCreateBar(1, user, "", "无图", "内容", ""));
		MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() >= 2);
		ForumPost welcome = (ForumPost) posts.getItem(0);
		// Position 0 is the first post, which has one picture.
		assertEquals(1, ((ViewGroup) posts.getView(0, null, null).findViewById(R.id.article_photo_container)).getChildCount());
		// Position 1 is the picture-less post created above.
		assertEquals(View.GONE, posts.getView(1, null, null).findViewById(R.id.article_photo_scroll).getVisibility());

		ForumPost post = new ForumPost();
		// An empty entry comes first, then the same picture twice.
		post.getPic().add("");
		post.getPic().add(welcome.getPic().get(0));
		post.getPic().add(welcome.getPic().get(0));
		// An id of 1 asks the viewer to open at picture 1.
		Intent intent = new Intent(board, EXChaKanDaTuActivity.class).putExtra("bean", post).putExtra("id", 1);
		EXChaKanDaTuActivity viewer = Robolectric.buildActivity(EXChaKanDaTuActivity.class, intent).setup().get();
		ViewPager pager = viewer.findViewById(R.id.seletecd_image_view_pager);
		// The empty entry is dropped, which leaves two pages.
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void aLockedBoardTakesNoNewPostsAndSaysSoOnce() throws Exception {
		signIn("13900150008", "abc123");
		// Lock 0 closes the board to new posts; the finally block sets 1 again so later tests can
		// post.
		server.setTeamLock(0);
		try {
			MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
			BaseAdapter posts = posts(board);
			waitFor(() -> posts.getCount() >= 2);
			assertEquals(View.GONE, board.findViewById(R.id.publishImage).getVisibility());
			assertEquals("暂时不能发帖", ShadowToast.getTextOfLatestToast());
			assertEquals(1, ShadowToast.shownToastCount());
			Object shown = posts.getItem(0);
			// Pulling down loads the list again. A new item object at position 0 marks the load as
			// done, and the toast count must still be 1.
			board.onPullDownToRefresh((PullToRefreshListView) board.findViewById(R.id.list));
			waitFor(() -> posts.getItem(0) != shown);
			assertEquals(1, ShadowToast.shownToastCount());
		} finally {
			server.setTeamLock(1);
		}
	}

	@Test
	public void pullingUpAppendsTheNextPageAndPullingDownStartsAgain() throws Exception {
		int user = signIn("13900150009", "abc123");
		// Eleven extra posts make the board longer than one page of 10.
		for (int i = 0; i < 11; i++) {
			api(ApiRequestBuilder.buildCreateBar(1, user, "", "分页" + i, "内容", ""));
		}
		// A page size of 1000 reads the whole board at once to learn its size.
		int total = api(ApiRequestBuilder.buildOrganizationBar(user, 1, 1000)).getAsJsonObject("datas").getAsJsonArray("info").size();
		MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
		PullToRefreshListView list = board.findViewById(R.id.list);
		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() == 10);
		board.onPullUpToRefresh(list);
		// The next page appends up to 10 more posts, and min covers a board with fewer than 20.
		waitFor(() -> posts.getCount() == Math.min(total, 20));
		Set<Integer> ids = new HashSet<>();
		for (int i = 0; i < posts.getCount(); i++) {
			ids.add(((ForumPost) posts.getItem(i)).getId());
		}
		// All ids being distinct means the two pages do not overlap.
		assertEquals(posts.getCount(), ids.size());
		board.onPullDownToRefresh(list);
		// Pulling down starts again at the first page, so the list is back to 10 posts.
		waitFor(() -> posts.getCount() == 10);
	}

	@Test
	public void emptyTextIsNotSent() throws Exception {
		signIn("13900150010", "abc123");
		MainActivity1 board = Robolectric.buildActivity(MainActivity1.class).setup().get();
		BaseAdapter posts = posts(board);
		waitFor(() -> posts.getCount() >= 2);
		posts.getView(0, null, null).findViewById(R.id.article_row_commentinfo).performClick();
		// Sending with no text only shows a toast.
		board.findViewById(R.id.submitButton).performClick();
		assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
		board.findViewById(R.id.publishImage).performClick();
		IssueActivity issue = next(IssueActivity.class);
		issue.findViewById(R.id.edit_text_issue_cancel).performClick();
		// The editor checks the title first, then the content.
		assertEquals("标题输入不能为空！！！", ShadowToast.getTextOfLatestToast());
		((EditText) issue.findViewById(R.id.title_edit)).setText("标题");
		issue.findViewById(R.id.edit_text_issue_cancel).performClick();
		assertEquals("内容输入不能为空！！！", ShadowToast.getTextOfLatestToast());
		assertFalse(issue.isFinishing());
	}

	private static BaseAdapter posts(MainActivity1 board) {
		// The list view wraps the board's adapter in a HeaderViewListAdapter; unwrapping it gives
		// the posts adapter, whose positions have no header offset.
		ListAdapter a = ((PullToRefreshListView) board.findViewById(R.id.list)).getRefreshableView().getAdapter();
		return (BaseAdapter) ((HeaderViewListAdapter) a).getWrappedAdapter();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static JsonObject last(JsonArray a) {
		// Fails on an empty array.
		return a.get(a.size() - 1).getAsJsonObject();
	}

	/** One page of the emoji pager, once the shown panel has laid it out. */
	private static GridView emojiGrid(Activity activity, int pager) {
		ViewGroup p = activity.findViewById(pager);
		// The pager adds its pages after layout, so the first page is polled for.
		waitFor(() -> p.getChildCount() > 0);
		return (GridView) p.getChildAt(0);
	}

	/** A picture file as the album holds it. */
	private static File picture(String name) throws IOException {
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		// A blank 300 by 200 PNG, written into the app's cache directory.
		ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", f);
		return f;
	}

	/** The album answers the pick the screen asked for. */
	private static void pick(Activity activity, File file) {
		// The pick request must be the next activity the screen started, and receiveResult then
		// delivers the file Uri as the album's answer.
		Intent asked = shadowOf(activity).getNextStartedActivity();
		shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	/** The camera writes its photo where the screen asked and answers. */
	private static void shoot(Activity activity, int button) throws IOException {
		// Registering MediaScanner under the media store authority lets the screen's media store
		// call return; this happens again on each shot.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		activity.findViewById(button).performClick();
		Intent asked = shadowOf(activity).getNextStartedActivity();
		// The screen names the output file through EXTRA_OUTPUT, and its path is where the photo
		// must go.
		File out = new File(((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		if (out.getParentFile() != null) {
			// The parent directory may not exist yet.
			out.getParentFile().mkdirs();
		}
		ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", out);
		// A camera given EXTRA_OUTPUT returns no data, so the screen has to read the file it
		// named.
		shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
	}

	/** The device's media scanner, which a camera request for a file goes through: the file stays the place to write. */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			// Any method is answered the same way: the arg path comes back as a file Uri under
			// EXTRA_STREAM, so the screen keeps writing to a plain file.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			// The provider keeps no data, and every other operation returns null or 0.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
