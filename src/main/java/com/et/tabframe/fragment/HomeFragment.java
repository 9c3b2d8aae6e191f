/*
 * Builds a post screen. onCreateView binds the views, requests the post list and wires the
 * listeners. It then fills a static table of emoji keys to drawables and lays the emoji out over
 * five seven-column grid pages in a swipeable pager, and sets up an image picker and a tools
 * popup. Photos that come back through onActivityResult with request code 3 are kept as bitmaps
 * and shown as thumbnails. Sending has two phases: uploadPhotos starts one compress-and-upload
 * task per photo, and submit builds the reply only once the static uploadIndex has reached the
 * photo count. Helper listener and callback classes receive this fragment and work on its
 * package-visible fields.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.et.tabframe.adapter.ImageGridAdapter;
import com.et.tabframe.adapter.PostListAdapter2;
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
import com.zaltatra.commonlib.widget.ClearEditText;
import com.zaltatra.commonlib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeFragment extends BaseFragment implements View.OnTouchListener {

	/**
	 * Set from getActivity() in onCreateView; the callbacks use it for toasts and casts.
	 */
	Context context;
	public int categoryId;
	List<ForumPost> items;
	LoadingDialog loadingDialog2;
	EmojiGridProvider imagePicker;
	View rootView, loadingView, photoPanel, hintView, emptyPanel;
	String userName, userToken;
	private ListView listView;
	private TextView titleView;
	private ImageView popupButton;
	private CirclePageIndicator pageIndicator;
	ClearEditText searchEdit;
	LinearLayout guidePanel;
	/**
	 * Number of emoji grid pages that initViewPager creates, with indices 0 to 4.
	 */
	public final int pageCount = 5;
	public static int maxPhotoCount = 20;
	/**
	 * currentPage is the pager page shown first; type is passed as the first argument of the reply
	 * request in submit.
	 */
	int currentPage = 0, type;
	private ImageButton backButton, nextButton, prevButton;
	private Button submitButton;
	Button confirmButton;
	private JazzyViewPager viewPager;
	private View popupView;
	/**
	 * Paths that submit joins with commas into the reply's image list.
	 */
	List<String> photoPaths = new ArrayList<String>();
	/**
	 * Bitmaps picked so far, in pick order; submit waits until uploadIndex reaches their count.
	 */
	List<Bitmap> photos = new ArrayList<Bitmap>();
	CheckBox checkBox;
	InputMethodManager inputMethodManager;
	List<String> iconKeys; // 表情MAP 的 key
	String selectedKey;
	private HorizontalScrollView photoScroll;
	private LinearLayout photoContainer;
	PostListAdapter2 listAdapter;
	/**
	 * Both callbacks are built once per fragment and reused for every list and reply request.
	 */
	private ActionCallback<String> listCallback = new LoadPostsCallback(this);
	private ActionCallback<String> submitCallback = new SendMessageCallback(this);

	/**
	 * Takes the bitmap from the "data" extra of the returned intent, adds it to photos and appends
	 * a thumbnail; a result with no extras bundle is ignored.
	 */
	private void onPhotoPicked(Intent data) {
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			Bitmap bitmap = (Bitmap) bundle.getParcelable("data");
			photos.add(bitmap);

			// Only the first photo finds the panel GONE; it swaps the guide, empty and hint views
			// for the photo panel, and later photos skip this.
			if (photoPanel.getVisibility() == View.GONE) {
				photoPanel.setVisibility(View.VISIBLE);
				guidePanel.setVisibility(View.GONE);
				emptyPanel.setVisibility(View.GONE);
				hintView.setVisibility(View.GONE);
			}

			ImageView imageView = new ImageView(context);
			// The thumbnail is a 60dp square converted to pixels for the screen density, so its
			// size stays the same on screens of different density.
			imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					DensityUtils.dip2px(context, 60.0F), DensityUtils.dip2px(
							context, 60.0F)));
			imageView.setPadding(5, 5, 5, 5);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

			photoContainer.addView(imageView);
			imageView.setImageDrawable(new BitmapDrawable(bitmap));
			// The view carries its own bitmap as its tag, so a listener handed the view can reach
			// the bitmap it shows.
			imageView.setTag(bitmap);
			imageView
					.setOnLongClickListener(new ImageLongClickListener(this));
		}
	}

	/**
	 * Builds one page of the emoji pager, a transparent seven-column GridView whose
	 * ImageGridAdapter receives the page index to pick its icons.
	 */
	private GridView createPhotoGrid(int index) {
		GridView localView = new GridView(getActivity());
		localView.setNumColumns(7);
		localView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		localView.setBackgroundColor(Color.TRANSPARENT);
		localView.setCacheColorHint(Color.TRANSPARENT);
		localView.setHorizontalSpacing(1);
		localView.setVerticalSpacing(20);
		localView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		localView.setGravity(Gravity.CENTER);
		localView.setAdapter(new ImageGridAdapter(context, index));
		// Each page gets its own TouchMoveListener, and item clicks go to EmojiItemClickListener.
		localView.setOnTouchListener(createTouchListener());
		localView.setOnItemClickListener(new EmojiItemClickListener(this));
		return localView;
	}

	/**
	 * Returns null, not an empty map, while iconResIds has no entries (before initIconMap runs),
	 * so callers must check for null.
	 */
	public static Map<String, Integer> getIconMap() {
		return !iconResIds.isEmpty() ? iconResIds : null;
	}

	/**
	 * Static, so it is shared by every instance. LinkedHashMap keeps insertion order "[1]" to
	 * "[105]", and iconKeys copies the keys in that order.
	 */
	public static Map<String, Integer> iconResIds = new LinkedHashMap<String, Integer>();

	/**
	 * Must run first in onCreateView: loadList, bindListeners and the later init methods all use
	 * the views found here.
	 */
	private void bindViews() {
		items = new ArrayList<ForumPost>();
		listView = (ListView) rootView.findViewById(R.id.listView1);
		// The adapter gets its own empty list, separate from the items field created above.
		listAdapter = new PostListAdapter2(context, this,
				new ArrayList<ForumPost>());
		listView.setAdapter(listAdapter);

		titleView = (TextView) rootView.findViewById(R.id.textView1);
		popupButton = (ImageView) rootView.findViewById(R.id.imageView6);
		loadingView = rootView.findViewById(R.id.imageView7);

		submitButton = (Button) rootView.findViewById(R.id.button3);
		backButton = (ImageButton) rootView.findViewById(R.id.ibBack);
		searchEdit = (ClearEditText) rootView.findViewById(R.id.edit1);
		confirmButton = (Button) rootView.findViewById(R.id.btnConfirm);
		guidePanel = (LinearLayout) rootView.findViewById(R.id.linearLayout2);

		viewPager = (JazzyViewPager) rootView.findViewById(R.id.viewPager);
		pageIndicator = (CirclePageIndicator) rootView
				.findViewById(R.id.indicator);
		hintView = rootView.findViewById(R.id.textView4);
		emptyPanel = rootView.findViewById(R.id.linearLayout6);

		checkBox = (CheckBox) rootView.findViewById(R.id.checkBox1);
		prevButton = (ImageButton) rootView.findViewById(R.id.ibPrev);
		nextButton = (ImageButton) rootView.findViewById(R.id.ibNext);
		photoPanel = rootView.findViewById(R.id.linearLayout5);
		photoScroll = (HorizontalScrollView) rootView
				.findViewById(R.id.horizontalScrollView1);
		photoContainer = (LinearLayout) rootView
				.findViewById(R.id.linearLayout3);
		// Applies the app-wide text scaling to the text-bearing controls.
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(checkBox);
		AppConfig.scaleTextView(confirmButton);
		AppConfig.scaleTextView(searchEdit);
		AppConfig.scaleTextView(submitButton);
	}

	/**
	 * init receives the activity and root view before setFragment links the picker back to this
	 * fragment.
	 */
	private void initImagePicker() {
		imagePicker = new EmojiIconProvider(this);
		imagePicker.init(getActivity(), rootView);
		imagePicker.setFragment(this);
	}

	/**
	 * Fills the pager with pageCount emoji grids and ties the circle indicator to it.
	 */
	private void initViewPager() {
		List<View> list = new ArrayList<View>();

		// With pageCount 5 this makes grids for indices 0, 1, 2, 3 and 4.
		for (int i = 0; i < pageCount; i++) {
			list.add(createPhotoGrid(i));
		}
		ViewListPagerAdapter listAdapter = new ViewListPagerAdapter(list,
				viewPager);
		viewPager.setAdapter(listAdapter);
		viewPager.setCurrentItem(currentPage);
		// Only one effect is in the array, so index 0 is the Standard transition.
		viewPager.setTransitionEffect(transitionEffects[0]);
		pageIndicator.setViewPager(viewPager);
		listAdapter.notifyDataSetChanged();

		guidePanel.setVisibility(View.GONE);
		// The page listener is attached to the indicator after setViewPager has linked it with the
		// pager.
		pageIndicator.setOnPageChangeListener(new PageChangeListener(this));
	}

	/**
	 * Clears and then refills the static table, so after each call it holds exactly the 105
	 * entries below, however many times the view is created.
	 */
	private void initIconMap() {
		iconResIds.clear();
		iconResIds.put("[1]", R.drawable.im_emoji_1);
		iconResIds.put("[2]", R.drawable.im_emoji_2);
		iconResIds.put("[3]", R.drawable.im_emoji_3);
		iconResIds.put("[4]", R.drawable.im_emoji_4);
		iconResIds.put("[5]", R.drawable.im_emoji_5);
		iconResIds.put("[6]", R.drawable.im_emoji_6);
		iconResIds.put("[7]", R.drawable.im_emoji_7);
		iconResIds.put("[8]", R.drawable.im_emoji_8);
		iconResIds.put("[9]", R.drawable.im_emoji_9);
		iconResIds.put("[10]", R.drawable.im_emoji_10);
		iconResIds.put("[11]", R.drawable.im_emoji_11);
		iconResIds.put("[12]", R.drawable.im_emoji_12);
		iconResIds.put("[13]", R.drawable.im_emoji_13);
		iconResIds.put("[14]", R.drawable.im_emoji_14);
		iconResIds.put("[15]", R.drawable.im_emoji_15);
		iconResIds.put("[16]", R.drawable.im_emoji_16);
		iconResIds.put("[17]", R.drawable.im_emoji_17);
		iconResIds.put("[18]", R.drawable.im_emoji_18);
		iconResIds.put("[19]", R.drawable.im_emoji_19);
		iconResIds.put("[20]", R.drawable.im_emoji_20);
		iconResIds.put("[21]", R.drawable.im_emoji_21);
		iconResIds.put("[22]", R.drawable.im_emoji_22);
		iconResIds.put("[23]", R.drawable.im_emoji_23);
		iconResIds.put("[24]", R.drawable.im_emoji_24);
		iconResIds.put("[25]", R.drawable.im_emoji_25);
		iconResIds.put("[26]", R.drawable.im_emoji_26);
		iconResIds.put("[27]", R.drawable.im_emoji_27);
		iconResIds.put("[28]", R.drawable.im_emoji_28);
		iconResIds.put("[29]", R.drawable.im_emoji_29);
		iconResIds.put("[30]", R.drawable.im_emoji_30);
		iconResIds.put("[31]", R.drawable.im_emoji_31);
		iconResIds.put("[32]", R.drawable.im_emoji_32);
		iconResIds.put("[33]", R.drawable.im_emoji_33);
		iconResIds.put("[34]", R.drawable.im_emoji_34);
		iconResIds.put("[35]", R.drawable.im_emoji_35);
		iconResIds.put("[36]", R.drawable.im_emoji_36);
		iconResIds.put("[37]", R.drawable.im_emoji_37);
		iconResIds.put("[38]", R.drawable.im_emoji_38);
		iconResIds.put("[39]", R.drawable.im_emoji_39);
		iconResIds.put("[40]", R.drawable.im_emoji_40);
		iconResIds.put("[41]", R.drawable.im_emoji_41);
		iconResIds.put("[42]", R.drawable.im_emoji_42);
		iconResIds.put("[43]", R.drawable.im_emoji_43);
		iconResIds.put("[44]", R.drawable.im_emoji_44);
		iconResIds.put("[45]", R.drawable.im_emoji_45);
		iconResIds.put("[46]", R.drawable.im_emoji_46);
		iconResIds.put("[47]", R.drawable.im_emoji_47);
		iconResIds.put("[48]", R.drawable.im_emoji_48);
		iconResIds.put("[49]", R.drawable.im_emoji_49);
		iconResIds.put("[50]", R.drawable.im_emoji_50);
		iconResIds.put("[51]", R.drawable.im_emoji_51);
		iconResIds.put("[52]", R.drawable.im_emoji_52);
		iconResIds.put("[53]", R.drawable.im_emoji_53);
		iconResIds.put("[54]", R.drawable.im_emoji_54);
		iconResIds.put("[55]", R.drawable.im_emoji_55);
		iconResIds.put("[56]", R.drawable.im_emoji_56);
		iconResIds.put("[57]", R.drawable.im_emoji_57);
		iconResIds.put("[58]", R.drawable.im_emoji_58);
		iconResIds.put("[59]", R.drawable.im_emoji_59);
		iconResIds.put("[60]", R.drawable.im_emoji_60);
		iconResIds.put("[61]", R.drawable.im_emoji_61);
		iconResIds.put("[62]", R.drawable.im_emoji_62);
		iconResIds.put("[63]", R.drawable.im_emoji_63);
		iconResIds.put("[64]", R.drawable.im_emoji_64);
		iconResIds.put("[65]", R.drawable.im_emoji_65);
		iconResIds.put("[66]", R.drawable.im_emoji_66);
		iconResIds.put("[67]", R.drawable.im_emoji_67);
		iconResIds.put("[68]", R.drawable.im_emoji_68);
		iconResIds.put("[69]", R.drawable.im_emoji_69);
		iconResIds.put("[70]", R.drawable.im_emoji_70);
		iconResIds.put("[71]", R.drawable.im_emoji_71);
		iconResIds.put("[72]", R.drawable.im_emoji_72);
		iconResIds.put("[73]", R.drawable.im_emoji_73);
		iconResIds.put("[74]", R.drawable.im_emoji_74);
		iconResIds.put("[75]", R.drawable.im_emoji_75);
		iconResIds.put("[76]", R.drawable.im_emoji_76);
		iconResIds.put("[77]", R.drawable.im_emoji_77);
		iconResIds.put("[78]", R.drawable.im_emoji_78);
		iconResIds.put("[79]", R.drawable.im_emoji_79);
		iconResIds.put("[80]", R.drawable.im_emoji_80);
		iconResIds.put("[81]", R.drawable.im_emoji_81);
		iconResIds.put("[82]", R.drawable.im_emoji_82);
		iconResIds.put("[83]", R.drawable.im_emoji_83);
		iconResIds.put("[84]", R.drawable.im_emoji_84);
		iconResIds.put("[85]", R.drawable.im_emoji_85);
		iconResIds.put("[86]", R.drawable.im_emoji_86);
		iconResIds.put("[87]", R.drawable.im_emoji_87);
		iconResIds.put("[88]", R.drawable.im_emoji_88);
		iconResIds.put("[89]", R.drawable.im_emoji_89);
		iconResIds.put("[90]", R.drawable.im_emoji_90);
		iconResIds.put("[91]", R.drawable.im_emoji_91);
		iconResIds.put("[92]", R.drawable.im_emoji_92);
		iconResIds.put("[93]", R.drawable.im_emoji_93);
		iconResIds.put("[94]", R.drawable.im_emoji_94);
		iconResIds.put("[95]", R.drawable.im_emoji_95);
		iconResIds.put("[96]", R.drawable.im_emoji_96);
		iconResIds.put("[97]", R.drawable.im_emoji_97);
		iconResIds.put("[98]", R.drawable.im_emoji_98);
		iconResIds.put("[99]", R.drawable.im_emoji_99);
		iconResIds.put("[100]", R.drawable.im_emoji_100);
		iconResIds.put("[101]", R.drawable.im_emoji_101);
		iconResIds.put("[102]", R.drawable.im_emoji_102);
		iconResIds.put("[103]", R.drawable.im_emoji_103);
		iconResIds.put("[104]", R.drawable.im_emoji_104);
		iconResIds.put("[105]", R.drawable.im_emoji_105);

	}

	/**
	 * The transition effect is read by index; initViewPager uses entry 0.
	 */
	private TransitionEffect[] transitionEffects = { TransitionEffect.Standard };

	private View.OnTouchListener createTouchListener() {
		return new TouchMoveListener(this);
	}

	/**
	 * Requests the list for the static App.categoryId, not this fragment's categoryId field, with
	 * the arguments 1 and 10; LoadPostsCallback receives the reply.
	 */
	final void loadList() {
		String url = ApiRequestBuilder.buildOrganizationBar(App.categoryId, 1, 10);
		((App) App.getInstance()).getApiClient().request(url, listCallback);
	}

	// Sends the reply once every picked photo has been uploaded
	final void submit() {
		// Returns while the shared uploadIndex is below the photo count; with no photos, size 0,
		// the reply is sent at once.
		if (uploadIndex < photos.size()) {
			return;
		}
		// Joins the paths with a trailing comma, then drops the last character; for example,
		// "a.jpg" and "b.jpg" give "a.jpg,b.jpg", and no paths give "".
		StringBuffer localStringBuffer = new StringBuffer();
		for (String path : photoPaths) {
			localStringBuffer.append(path).append(",");
		}
		String images = "";
		if (localStringBuffer.length() > 0) {
			images = localStringBuffer.substring(0,
					localStringBuffer.length() - 1);
		}

		// The reply text comes from searchEdit and the sender from App.defaultUserName;
		// SendMessageCallback receives the result.
		String url = ApiRequestBuilder.buildOrganizationReply(type, App.categoryId, searchEdit
				.getText().toString(), App.defaultUserName, images);
		((App) App.getInstance()).getApiClient().request(url, submitCallback);
	}

	/**
	 * Static counter that submit compares with photos.size(); it is shared across all instances of
	 * this fragment.
	 */
	public static int uploadIndex = 0;

	/**
	 * Starts one background job per photo. Each job pairs a CompressImageTask with an
	 * UploadImageCallback, and both receive the same index i, which ties every result to its photo
	 * in photos.
	 */
	final void uploadPhotos() {
		int size = photos.size();
		for (int i = 0; i < size; i++) {
			AsyncHelper.runAsync(
					new CompressImageTask(this, i),
					new UploadImageCallback(this, i));
		}
	}

	private void initPopup() {
		popupView = LayoutInflater.from(
				getActivity()).inflate(R.layout.popup_post_tools, null);
		// The popup is 400 pixels wide and wraps its height. It starts non-focusable and is made
		// focusable and outside-touchable below.
		PopupWindow popup = new PopupWindow(popupView, 400,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		// A background drawable is set so that touches outside the popup dismiss it.
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		popup.dismiss();
		// Shown from popupButton by PopupShowClickListener; each of the five rows below gets its
		// own listener.
		popupButton.setOnClickListener(new PopupShowClickListener(this, popup));

		popupView.findViewById(R.id.linearLayout26).setOnClickListener(
				new OpenIssueClickListener(this));

		popupView.findViewById(R.id.linearLayout27).setOnClickListener(
				new OpenIssueEventClickListener(this));

		popupView.findViewById(R.id.linearLayout28).setOnClickListener(
				new OpenIssueFileClickListener(this));

		popupView.findViewById(R.id.linearLayout29).setOnClickListener(
				new OpenTeamMemberClickListener(this));

		popupView.findViewById(R.id.linearLayout30).setOnClickListener(
				new OpenMyLetterClickListener(this));
	}

	public void bindListeners() {
		titleView.setOnClickListener(new FinishClickListener(this));
		searchEdit.setOnTouchListener(this);
		try {
			// Looks up the system input method service by its service name; if that fails the
			// field stays null, so users of inputMethodManager must check for null.
			inputMethodManager = ((InputMethodManager) getActivity()
					.getSystemService("input_method"));
		} catch (Exception e) {
			inputMethodManager = null;
		}
		// The back button toggles a panel and the check box drives panel state; confirmButton
		// sends the post.
		backButton.setOnClickListener(new TogglePanelClickListener(this));

		checkBox.setOnCheckedChangeListener(new PanelCheckedChangeListener(
				this));
		confirmButton.setOnClickListener(new SendClickListener(this));
	}
	
	/**
	 * Finds imageView7 in the whole activity rather than in rootView, although bindViews also
	 * keeps that id as loadingView.
	 */
	public void setLoadingVisibility(int visibility) {
		getActivity().findViewById(R.id.imageView7)
				.setVisibility(visibility);
	}
	
	public void openActivity(Class<?> clazz) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), clazz);
		startActivity(intent);
	}

	/**
	 * Every result is first handed to the image picker. A result with request code 3 and non-null
	 * data is also treated as a picked photo.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		imagePicker.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 3) {
			if (data != null) {
				this.onPhotoPicked(data);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ac_post_detail, parent, false);

		context = getActivity();
		// Copies static MainActivity values: categoryId from pageSize, userName from pageSubtitle
		// and userToken from pageTitle.
		categoryId = MainActivity.pageSize;
		userName = MainActivity.pageSubtitle;
		userToken = MainActivity.pageTitle;

		bindViews();
		loadList();
		bindListeners();
		// The icon table must be filled before its keys are copied into iconKeys, and the grid
		// pages are built after that.
		initIconMap();
		Set<String> keySet = iconResIds.keySet();
		iconKeys = new ArrayList<String>();
		iconKeys.addAll(keySet);
		initViewPager();
		initImagePicker();
		initPopup();
	    RefreshCallback refreshCallback = new RefreshCallback(this);
		// Registers a refresh handler under "RefreshTabFragmentOne"; onDestroy removes it by the
		// same name.
		EventDispatcher.getInstance().register(
				"RefreshTabFragmentOne", refreshCallback);
		return rootView;
	}

	@Override
	public void onDestroy() {
		// Unregisters by event name only, so it removes whatever handler is then held under that
		// name.
		EventDispatcher.getInstance()
				.unregister("RefreshTabFragmentOne");
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false, so searchEdit still gets its normal touch handling, such as focus and the
		// cursor.
		return false;
	}

}
