/*
 * Drives a posting screen: a list of forum posts loaded from the API, a text editor with a paged
 * emoticon picker, a strip of chosen photo thumbnails and a popup menu. onCreateView wires these
 * up in order and registers a reload listener that onDestroy unregisters. Its package-private
 * fields are the state shared with the helper classes. PostListCallback fills posts and the user
 * fields, EmoticonClickListener edits contentEdit using currentPage, and DeleteConfirmCallback and
 * ImageCompressTask work on selectedBitmaps. uploadImages runs one ImageCompressTask per photo,
 * and submitPost only sends the reply once uploadIndex has reached the photo count.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.act.MainActivity;
import com.et.tabframe.adapter.ActivityListAdapter;
import com.et.tabframe.adapter.EmoticonAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.event.EventDispatcher;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.commonlib.widget.ClearEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PostPublishFragment extends BaseFragment implements View.OnTouchListener {
	View rootView;
	/**
	 * Starts as MainActivity.pageSize and is overwritten by PostListCallback from
	 * "organizationid".
	 */
	int organizationId;
	Context context;
	private ListView listView;
	ActivityListAdapter listAdapter;

	private ImageView emoticonToggle;
	private TextView sendTextView;

	/**
	 * Emoticon cells per grid page; the cell at this position is the delete key, and taps map to
	 * currentPage * pageSize + position.
	 */
	public static int pageSize = 20;
	/**
	 * Static and shared by all instances. It is a LinkedHashMap because EmoticonClickListener
	 * indexes its values in insertion order, and that order must line up with emoticonNames,
	 * copied from the key set in the same order.
	 */
	public static Map<String, Integer> emoticonResources = new LinkedHashMap<String, Integer>();


	InputMethodManager inputMethodManager;
	private View popupView;

	View headerBar;
	View guideView;
	List<ForumPost> posts;


	private TransitionEffect[] effects = {TransitionEffect.Standard};
	private CirclePageIndicator pageIndicator;
	View placeholderView;
	CheckBox anonymousBox;
	LinearLayout emoticonPanel;
	ClearEditText contentEdit;
	Button sendButton;
	/**
	 * userId, userAvatar and userName are overwritten by each post PostListCallback loads and are
	 * sent by submitPost; userName starts as MainActivity.pageTitle.
	 */
	int userId;
	String userAvatar;
	String userName;
	String pendingTitle;

	private Button publishButton;
	private ImageButton cancelButton;
	EmojiGridProvider imagePicker;
	private ImageButton galleryButton;
	private ImageButton cameraButton;
	View imageListPanel;
	private HorizontalScrollView thumbnailScroll;
	private LinearLayout thumbnailContainer;
	List<String> emoticonNames;
	private JazzyViewPager emoticonPager;

	public final int maxPhotos = 5;
	/**
	 * Read by EmoticonClickListener to build the flat emoticon index.
	 */
	int currentPage = 0;

	/**
	 * Grows in addPhoto, shrinks in DeleteConfirmCallback and is read by index in
	 * ImageCompressTask.
	 */
	List<Bitmap> selectedBitmaps = new ArrayList<Bitmap>();
	/**
	 * submitPost joins these with commas into the photos field.
	 */
	List<String> uploadedUrls = new ArrayList<String>();
	LoadingDialog progressDialog;

	/**
	 * Both callbacks are built at field initialisation and keep this fragment for their results.
	 */
	private ActionCallback<String> loadCallback = new PostListCallback(this);  
	private ActionCallback<String> submitCallback = new SendMessageCallback2(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching, since the fragment manager attaches the returned view.
		rootView = inflater.inflate(R.layout.fragment_activ, container, false);
		context = getActivity();
		organizationId = MainActivity.pageSize;
		userName = MainActivity.pageTitle;
		initViews();
		// loadPosts must follow initViews because PostListCallback fills listAdapter, which
		// initViews creates.
		loadPosts();
		bindListeners();
		// The map must be filled before emoticonNames copies its keys on the next lines.
		fillEmoticonResources();
		Set<String> set = emoticonResources.keySet();
		emoticonNames = new ArrayList<String>();
		emoticonNames.addAll(set);
		initEmoticonPager();
		initImagePicker();
		initPopup();
		
		ReloadListener listener = new ReloadListener(this);
		// Registered under "RefreshTabFragmentTwo"; onDestroy unregisters the same key.
		EventDispatcher.getInstance().register("RefreshTabFragmentTwo", listener);
		return rootView;
	}



	private void initViews() {
		// The adapter gets its own empty list; posts replaces it only when PostListCallback calls
		// setItems.
		posts = new ArrayList<ForumPost>();
		listView = (ListView) rootView.findViewById(R.id.activbar_list);
		listAdapter = new ActivityListAdapter(context, this, new ArrayList<ForumPost>());
		listView.setAdapter(listAdapter);
		emoticonToggle = (ImageView) rootView.findViewById(R.id.btn_action_bar);
		sendTextView = (TextView) rootView.findViewById(R.id.post_send);
		headerBar = rootView.findViewById(R.id.header);
		publishButton = (Button) rootView.findViewById(R.id.opinion_btn);
		cancelButton = (ImageButton) rootView.findViewById(R.id.action_title_left_img);
		contentEdit = (ClearEditText) rootView.findViewById(R.id.activbar_content);
		sendButton = (Button) rootView.findViewById(R.id.send_button);
		emoticonPanel = (LinearLayout) rootView.findViewById(R.id.emotion_list);
		emoticonPager = (JazzyViewPager) rootView.findViewById(R.id.emoticons_pager);
		pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.emoticons_indicator);
		guideView = rootView.findViewById(R.id.emotion_list_guide);
		placeholderView = rootView.findViewById(R.id.emotion_placeholder);
		anonymousBox = (CheckBox) rootView.findViewById(R.id.anonymous);
		galleryButton = (ImageButton) rootView.findViewById(R.id.choose_image_btn);
		cameraButton = (ImageButton) rootView.findViewById(R.id.take_picture_btn);
		imageListPanel = rootView.findViewById(R.id.image_list_panel);
		thumbnailScroll = (HorizontalScrollView) rootView.findViewById(R.id.thumbnail_scroll);
		thumbnailContainer = (LinearLayout) rootView.findViewById(R.id.thumbnail_container);

		AppConfig.scaleTextView(sendTextView);
		AppConfig.scaleTextView(anonymousBox);
		AppConfig.scaleTextView(sendButton);
		AppConfig.scaleTextView(contentEdit);
		AppConfig.scaleTextView(publishButton);

	}

	private void initImagePicker() {
		// The picker gets the activity, the root view and this fragment; every activity result is
		// forwarded to it.
		imagePicker = new TabStyleConfig(this);
		imagePicker.init(getActivity(), rootView);
		imagePicker.setFragment(this);
	}

	private void initEmoticonPager() {
		List<View> pageViews = new ArrayList<View>();
		// Five pages of 7-column grids, each with its own adapter built for its page number.
		for (int i = 0; i < 5; ++i) {
			pageViews.add(createEmoticonGrid(i));
		}

		ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(pageViews, emoticonPager);
		emoticonPager.setAdapter(pagerAdapter);
		emoticonPager.setCurrentItem(currentPage);

		// effects holds one entry, so the standard transition is always used.
		emoticonPager.setTransitionEffect(effects[0]);
		pageIndicator.setViewPager(emoticonPager);
		pagerAdapter.notifyDataSetChanged();
		emoticonPanel.setVisibility(View.GONE);

		pageIndicator.setOnPageChangeListener(new PageChangeListener2(this));

	}

	private void fillEmoticonResources() {
		// Clearing first keeps the static map from mixing in old entries when the view is created
		// again. Keys run "[1]" to "[105]", and the brackets are what the span and delete-key code
		// search for.
		emoticonResources.clear();
		emoticonResources.put("[1]", 2130837810);
		emoticonResources.put("[2]", 2130837827);
		emoticonResources.put("[3]", 2130837838);
		emoticonResources.put("[4]", 2130837849);
		emoticonResources.put("[5]", 2130837860);
		emoticonResources.put("[6]", 2130837871);
		emoticonResources.put("[7]", 2130837882);
		emoticonResources.put("[8]", 2130837893);
		emoticonResources.put("[9]", 2130837904);
		emoticonResources.put("[10]", 2130837811);
		emoticonResources.put("[11]", 2130837818);
		emoticonResources.put("[12]", 2130837819);
		emoticonResources.put("[13]", 2130837820);
		emoticonResources.put("[14]", 2130837821);
		emoticonResources.put("[15]", 2130837822);
		emoticonResources.put("[16]", 2130837823);
		emoticonResources.put("[17]", 2130837824);
		emoticonResources.put("[18]", 2130837825);
		emoticonResources.put("[19]", 2130837826);
		emoticonResources.put("[20]", 2130837828);
		emoticonResources.put("[21]", 2130837829);
		emoticonResources.put("[22]", 2130837830);
		emoticonResources.put("[23]", 2130837831);
		emoticonResources.put("[24]", 2130837832);
		emoticonResources.put("[25]", 2130837833);
		emoticonResources.put("[26]", 2130837834);
		emoticonResources.put("[27]", 2130837835);
		emoticonResources.put("[28]", 2130837836);
		emoticonResources.put("[29]", 2130837837);
		emoticonResources.put("[30]", 2130837839);
		emoticonResources.put("[31]", 2130837840);
		emoticonResources.put("[32]", 2130837841);
		emoticonResources.put("[33]", 2130837842);
		emoticonResources.put("[34]", 2130837843);
		emoticonResources.put("[35]", 2130837844);
		emoticonResources.put("[36]", 2130837845);
		emoticonResources.put("[37]", 2130837846);
		emoticonResources.put("[38]", 2130837847);
		emoticonResources.put("[39]", 2130837848);
		emoticonResources.put("[40]", 2130837850);
		emoticonResources.put("[41]", 2130837851);
		emoticonResources.put("[42]", 2130837852);
		emoticonResources.put("[43]", 2130837853);
		emoticonResources.put("[44]", 2130837854);
		emoticonResources.put("[45]", 2130837855);
		emoticonResources.put("[46]", 2130837856);
		emoticonResources.put("[47]", 2130837857);
		emoticonResources.put("[48]", 2130837858);
		emoticonResources.put("[49]", 2130837859);
		emoticonResources.put("[50]", 2130837861);
		emoticonResources.put("[51]", 2130837862);
		emoticonResources.put("[52]", 2130837863);
		emoticonResources.put("[53]", 2130837864);
		emoticonResources.put("[54]", 2130837865);
		emoticonResources.put("[55]", 2130837866);
		emoticonResources.put("[56]", 2130837867);
		emoticonResources.put("[57]", 2130837868);
		emoticonResources.put("[58]", 2130837869);
		emoticonResources.put("[59]", 2130837870);
		emoticonResources.put("[60]", 2130837872);
		emoticonResources.put("[61]", 2130837873);
		emoticonResources.put("[62]", 2130837874);
		emoticonResources.put("[63]", 2130837875);
		emoticonResources.put("[64]", 2130837876);
		emoticonResources.put("[65]", 2130837877);
		emoticonResources.put("[66]", 2130837878);
		emoticonResources.put("[67]", 2130837879);
		emoticonResources.put("[68]", 2130837880);
		emoticonResources.put("[69]", 2130837881);
		emoticonResources.put("[70]", 2130837883);
		emoticonResources.put("[71]", 2130837884);
		emoticonResources.put("[72]", 2130837885);
		emoticonResources.put("[73]", 2130837886);
		emoticonResources.put("[74]", 2130837887);
		emoticonResources.put("[75]", 2130837888);
		emoticonResources.put("[76]", 2130837889);
		emoticonResources.put("[77]", 2130837890);
		emoticonResources.put("[78]", 2130837891);
		emoticonResources.put("[79]", 2130837892);
		emoticonResources.put("[80]", 2130837894);
		emoticonResources.put("[81]", 2130837895);
		emoticonResources.put("[82]", 2130837896);
		emoticonResources.put("[83]", 2130837897);
		emoticonResources.put("[84]", 2130837898);
		emoticonResources.put("[85]", 2130837899);
		emoticonResources.put("[86]", 2130837900);
		emoticonResources.put("[87]", 2130837901);
		emoticonResources.put("[88]", 2130837902);
		emoticonResources.put("[89]", 2130837903);
		emoticonResources.put("[90]", 2130837905);
		emoticonResources.put("[91]", 2130837906);
		emoticonResources.put("[92]", 2130837907);
		emoticonResources.put("[93]", 2130837908);
		emoticonResources.put("[94]", 2130837909);
		emoticonResources.put("[95]", 2130837910);
		emoticonResources.put("[96]", 2130837911);
		emoticonResources.put("[97]", 2130837912);
		emoticonResources.put("[98]", 2130837913);
		emoticonResources.put("[99]", 2130837914);
		emoticonResources.put("[100]", 2130837812);
		emoticonResources.put("[101]", 2130837813);
		emoticonResources.put("[102]", 2130837814);
		emoticonResources.put("[103]", 2130837815);
		emoticonResources.put("[104]", 2130837816);
		emoticonResources.put("[105]", 2130837817);
	}

	public static Map<String, Integer> getEmoticonResources() {
		// Callers get null, not an empty map, before the map is filled.
		return emoticonResources.isEmpty() ? null : emoticonResources;
	}
	private GridView createEmoticonGrid(int page) {
		GridView gridView = new GridView(getActivity());
		gridView.setNumColumns(7);
		// Colour 0 is fully transparent, so the selector, background and cache hint add no colour.
		gridView.setSelector(new ColorDrawable(0));
		gridView.setBackgroundColor(0);
		gridView.setCacheColorHint(0);
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(20);
		gridView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		gridView.setGravity(Gravity.CENTER);
		EmoticonAdapter emoticonAdapter = new EmoticonAdapter(context, page);
		gridView.setAdapter(emoticonAdapter);
		gridView.setOnTouchListener(createTouchListener());
		// The listener reads fragment.currentPage rather than this grid's page, so the index is
		// right only while currentPage matches the visible page.
		gridView.setOnItemClickListener(new EmoticonClickListener(this));
		return gridView;
	}

	private View.OnTouchListener createTouchListener() {
		return new MoveGestureListener(this);
	}


	public void bindListeners() {

		sendTextView.setOnClickListener(new FinishClickListener2(this));

		// 点文本编辑区域时
		contentEdit.setOnTouchListener(this);

		try {
			inputMethodManager = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
		} catch (Exception e) {
			// On any failure the manager stays null, and code using it must check for that.
			inputMethodManager = null;
		}

		cancelButton.setOnClickListener(new SearchToggleClickListener(this));
		anonymousBox.setOnCheckedChangeListener(new SearchCheckedListener(this));

		sendButton.setOnClickListener(new SearchSubmitClickListener(this));

	}



	/**
	 * Looks the header up again on each call; it is the same view as headerBar.
	 */
	public void setTopBarVisibility(int v) {
		rootView.findViewById(R.id.header).setVisibility(v);
	}



	public void openActivity(Class<?> clazz) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), clazz);
		startActivity(intent);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result reaches imagePicker first; only request code 3 with data also adds a photo,
		// and super is called last.
		imagePicker.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 3 && data != null) {
			addPhoto(data);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void addPhoto(Intent data) {
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			// The photo comes from the "data" entry of the result's extras.
			Bitmap bm = (Bitmap) bundle.getParcelable("data");
			selectedBitmaps.add(bm);
			// Only the first photo, while the panel is still GONE, shows the panel and hides the
			// emoticon panel, placeholder and guide.
			if (imageListPanel.getVisibility() == View.GONE) {
				imageListPanel.setVisibility(View.VISIBLE);
				emoticonPanel.setVisibility(View.GONE);
				placeholderView.setVisibility(View.GONE);
				guideView.setVisibility(View.GONE);
			}
			ImageView thumbnail = new ImageView(context);
			thumbnail.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils.dip2px(context, 60.0F),
					DensityUtils.dip2px(context, 60.0F)));
			thumbnail.setPadding(5, 5, 5, 5);
			thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
			thumbnailContainer.addView(thumbnail);
			Drawable drawable = new BitmapDrawable(bm);
			thumbnail.setImageDrawable(drawable);
			// The tag holds the bitmap so DeleteConfirmCallback can remove exactly this entry from
			// selectedBitmaps.
			thumbnail.setTag(bm);
			thumbnail.setOnLongClickListener(new ImageLongClickListener2(this));
		}
	}

	final void loadPosts() {
		// The response arrives in loadCallback, a PostListCallback.
		String json = ApiRequestBuilder.buildActivityBar(App.categoryId,1,10);
		((App) App.getInstance()).getApiClient().request(json, loadCallback);
	}


	final void submitPost() {
		// Returns while uploadIndex is below the photo count, e.g. 3 photos and uploadIndex 2;
		// with no photos it sends at once.
		if (uploadIndex < selectedBitmaps.size()) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		for (String url: uploadedUrls) {
			sb.append(url).append(",");
		}

		// Example: "a" and "b" build "a,b," and the trailing comma is cut to give "a,b"; no URLs
		// give an empty string.
		String photos = "";
		if (sb.length() > 0) {
			photos = sb.substring(0, sb.length() - 1);
		}
		// The reply carries the editor text and the user fields last set by PostListCallback.
		String json = ApiRequestBuilder.buildActivityReply(userId, App.categoryId, contentEdit.getText().toString(),userName, userAvatar, photos);
		((App) App.getInstance()).getApiClient().request(json, submitCallback);
	}
	/**
	 * Static, so it is shared across instances of the fragment.
	 */
	public static int uploadIndex = 0;

	final void uploadImages() {
		int uploadCount = selectedBitmaps.size();
		for (int i = 0; i < uploadCount; ++i) {
			// Each task gets its own index into selectedBitmaps and a matching
			// ImageUploadCallback.
			AsyncHelper.runAsync(new ImageCompressTask(this, i), new ImageUploadCallback(this, i));
		}

	}

	private void initPopup() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		popupView = inflater.inflate(R.layout.activity_map_weather_popwindow, null);

		// 400 pixels wide and as tall as its content; focus is enabled separately below.
		final PopupWindow popWnd = new PopupWindow(popupView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		// 设置背景
		Drawable bg = new BitmapDrawable();    
		popWnd.setBackgroundDrawable(bg);
		popWnd.setOutsideTouchable(true);
		popWnd.setFocusable(true);
		popWnd.dismiss();

		emoticonToggle.setOnClickListener(new PopupShowListener(this, popWnd) );

		// Each of the five menu entries in the popup layout gets its own listener bound to this
		// fragment.
		popupView.findViewById(R.id.tv_zero_pm).setOnClickListener(new
				OpenIssueClickListener2(this));

		popupView.findViewById(R.id.tv_one_pm).setOnClickListener(new
				IssueEventClickListener(this));

		popupView.findViewById(R.id.tv_two_pm).setOnClickListener(new 
				IssueFileClickListener(this));

		popupView.findViewById(R.id.tv_three_pm).setOnClickListener(new 
				TeamMemberClickListener(this));

		popupView.findViewById(R.id.tv_four_pm).setOnClickListener(new 
				MyLetterClickListener(this));
	}

	@Override
	public void onDestroy() {
		// Drops the listener registered in onCreateView before the base class tears down.
		EventDispatcher.getInstance().unregister("RefreshTabFragmentTwo");
		super.onDestroy();
	}
}
