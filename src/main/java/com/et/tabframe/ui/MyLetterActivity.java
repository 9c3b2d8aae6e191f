/*
 * Runs a private-message screen. onCreate inflates the layout, binds views and listeners, and
 * sends a list request whose reply goes to loadEmoticonCallback. It then fills the static emoticon
 * table and builds a paged emoticon grid from it. Images picked in another activity come back
 * through onActivityResult, are kept in selectedImages and shown as 60dp thumbnails.
 * loadThumbnails starts one async job per image; once the static uploadIndex reaches the image
 * count, uploadImages joins uploadedPaths with commas and submits the typed text to
 * submitCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.act.MainActivity;
import com.et.tabframe.adapter.FeedAdapter;
import com.et.tabframe.adapter.LetterImageAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.bean.ReplyBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.ClearEditText;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Also acts as the touch listener of the text input, registered in bindListeners.
 */
public class MyLetterActivity extends BaseActivity implements View.OnTouchListener {

	ListView messageListView;
	FeedAdapter messageAdapter;
	EmojiGridProvider photoPicker;
	Button sendButton;
	private ImageButton sendImageButton;
	ClearEditText inputEditText;
	View emptyPanel;
	private HorizontalScrollView thumbnailScroll;
	private LinearLayout thumbnailContainer;
	View imagePanel;
	LinearLayout pagerContainer;
	View tipPanel;
	CheckBox anonymousCheckBox;
	private ImageButton leftArrowButton;
	private ImageButton rightArrowButton;
	private JazzyViewPager viewPager;
	private CirclePageIndicator pageIndicator;

	InputMethodManager inputMethodManager;
	LoadingDialog loadingDialog3;

	private TransitionEffect[] transitionEffects = {TransitionEffect.Standard};
	List<String> emoticonNames;
	/**
	 * Static, so one table is shared by every instance of this activity. LinkedHashMap keeps
	 * insertion order, so its keys run "[1]" to "[105]" in the order fillEmoticonMap puts them,
	 * and emoticonNames copies that order.
	 */
	public static Map<String, Integer> emoticonMap = new LinkedHashMap<String, Integer>();
	public static int pageSize = 20;
	/**
	 * Number of emoticon grid pages that initViewPager builds, indexed 0 to 4.
	 */
	public final int pageCount = 5;
	String userId;
	View loadingView;
	int currentPage = 0;

	Context context;

	/**
	 * Bitmaps in the order they were picked. loadThumbnails passes each one's position to its
	 * async job.
	 */
	List<Bitmap> selectedImages = new ArrayList<Bitmap>();
	/**
	 * Upload results that uploadImages joins with commas into one request argument.
	 */
	List<String> uploadedPaths = new ArrayList<String>();

	List<ReplyBean> messageItems;
	/**
	 * Static counter that uploadImages compares with selectedImages.size(). Because it is static,
	 * its value outlives a single activity instance.
	 */
	public static int uploadIndex = 0;
	private String shareUrl;
	private String shareTitle;
	private Button topButton;

	/**
	 * Each callback is built with this activity, so replies can reach its views and fields.
	 */
	private ActionCallback<String> loadEmoticonCallback = new LetterListCallback(this);
	private ActionCallback<String> submitCallback = new LetterSendCallback(this);

	/**
	 * Returns the shared map only while it holds entries. Before fillEmoticonMap has run, callers
	 * get null rather than an empty map.
	 */
	public static Map<String, Integer> getEmoticons() {
		if (!emoticonMap.isEmpty())
			return emoticonMap;
		return null;
	}

	/**
	 * Must run after setContentView, or every lookup returns null. It must also run before
	 * bindListeners, which attaches listeners to these views.
	 */
	private void bindViews() {
		// Writes 0 under the key "it2" each time the screen is created.
		PrefsHelper.getInstance(getApplicationContext()).putInt2(
				"it2", 0);
		messageItems = new ArrayList<ReplyBean>();
		messageListView = (ListView) findViewById(R.id.listView_content);
		// The adapter starts with its own empty list, a separate object from messageItems.
		messageAdapter = new FeedAdapter(this, new ArrayList<ReplyBean>());
		messageListView.setAdapter(messageAdapter);

		loadingView = findViewById(R.id.loadingView);
		topButton = (Button) findViewById(R.id.top);
		sendImageButton = (ImageButton) findViewById(R.id.imbtn_attachment);
		inputEditText = (ClearEditText) findViewById(R.id.input_message);
		sendButton = (Button) findViewById(R.id.btn_send_message);
		pagerContainer = (LinearLayout) findViewById(R.id.viewPagerContainer);
		viewPager = (JazzyViewPager) findViewById(R.id.viewPager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);

		imagePanel = findViewById(R.id.btn_history_image);
		tipPanel = findViewById(R.id.rl_picture_instruction);
		anonymousCheckBox = (CheckBox) findViewById(R.id.chkbox_anonymous);
		leftArrowButton = (ImageButton) findViewById(R.id.imbt_left_arrow);
		rightArrowButton = (ImageButton) findViewById(R.id.imbt_right_arrow);
		emptyPanel = findViewById(R.id.rl_empty_panel);
		thumbnailScroll = (HorizontalScrollView) findViewById(R.id.thumbnail_scroll);
		thumbnailContainer = (LinearLayout) findViewById(R.id.thumbnail_container);
		// Applies the app-wide text scaling to the four text-bearing controls.
		AppConfig.scaleTextView(anonymousCheckBox);
		AppConfig.scaleTextView(sendButton);
		AppConfig.scaleTextView(inputEditText);
		AppConfig.scaleTextView(topButton);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0,
				8);
		AppConfig.scaleDialog(titleBar);
		titleBar
				.setLeftText("");
		titleBar.setTitle("我的私信");
		titleBar.setLeftIcon(R.drawable.title_back_selector);
		titleBar.setBackgroundRes(R.drawable.bg_title);
	}

	/**
	 * Sends App.categoryId with the arguments 1 and 20. The reply is handled asynchronously by
	 * loadEmoticonCallback, so the views it updates must already be bound.
	 */
	private void requestEmoticonList() {
		String requestUrl = ApiRequestBuilder.buildPrivateList(App.categoryId, 1,
				20);
		((App) App.getInstance()).getApiClient().request(requestUrl,
				loadEmoticonCallback);
	}

	private void initPicker() {
		// The picker must exist before any result arrives, because onActivityResult calls it
		// unconditionally.
		this.photoPicker = new LetterTabProvider(this);
		photoPicker.init(this);

	}

	private void initViewPager() {

		List<View> viewList = new ArrayList<View>();
		// Builds one grid per page, passing the page index so each LetterImageAdapter serves its
		// own slice.
		for (int i = 0; i < pageCount; i++) {
			viewList.add(createPageGrid(i));
		}
		ViewListPagerAdapter pageAdapter = new ViewListPagerAdapter(
				viewList, viewPager);
		viewPager.setAdapter(pageAdapter);
		viewPager.setCurrentItem(currentPage);
		viewPager.setTransitionEffect(transitionEffects[0]);
		pageIndicator.setViewPager(viewPager);
		pageAdapter.notifyDataSetChanged();
		// The emoticon pager starts hidden. handleImageResult also hides it when the first
		// thumbnail appears.
		pagerContainer.setVisibility(View.GONE);

		// The listener goes on the indicator, which is bound to the pager just above and receives
		// its page changes.
		pageIndicator.setOnPageChangeListener(new LetterPageChangeListener(this));
	}

	private GridView createPageGrid(int position) {
		GridView gridview = new GridView(this);
		// Seven emoticons per row. The transparent selector and cache hint stop a highlight or
		// scroll background from showing behind the icons.
		gridview.setNumColumns(7);
		gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridview.setBackgroundColor(Color.TRANSPARENT);
		gridview.setCacheColorHint(0);
		gridview.setHorizontalSpacing(1);
		gridview.setVerticalSpacing(20);
		gridview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		gridview.setGravity(Gravity.CENTER);
		// Uses the context field, which onCreate sets before initViewPager calls this.
		gridview.setAdapter(new LetterImageAdapter(context, position));
		gridview.setOnTouchListener(
				createTouchListener());
		gridview.setOnItemClickListener(new LetterEmojiItemClickListener(this));
		return gridview;
	}

	// Maps emoticon codes to their drawable resources.
	private void fillEmoticonMap() {
		// Clears first so that the map holds exactly these 105 entries, even though the map is
		// static and may already be filled by an earlier instance.
		emoticonMap.clear();
		emoticonMap.put("[1]", 2130837810);
		emoticonMap.put("[2]", 2130837827);
		emoticonMap.put("[3]", 2130837838);
		emoticonMap.put("[4]", 2130837849);
		emoticonMap.put("[5]", 2130837860);
		emoticonMap.put("[6]", 2130837871);
		emoticonMap.put("[7]", 2130837882);
		emoticonMap.put("[8]", 2130837893);
		emoticonMap.put("[9]", 2130837904);
		emoticonMap.put("[10]", 2130837811);
		emoticonMap.put("[11]", 2130837818);
		emoticonMap.put("[12]", 2130837819);
		emoticonMap.put("[13]", 2130837820);
		emoticonMap.put("[14]", 2130837821);
		emoticonMap.put("[15]", 2130837822);
		emoticonMap.put("[16]", 2130837823);
		emoticonMap.put("[17]", 2130837824);
		emoticonMap.put("[18]", 2130837825);
		emoticonMap.put("[19]", 2130837826);
		emoticonMap.put("[20]", 2130837828);
		emoticonMap.put("[21]", 2130837829);
		emoticonMap.put("[22]", 2130837830);
		emoticonMap.put("[23]", 2130837831);
		emoticonMap.put("[24]", 2130837832);
		emoticonMap.put("[25]", 2130837833);
		emoticonMap.put("[26]", 2130837834);
		emoticonMap.put("[27]", 2130837835);
		emoticonMap.put("[28]", 2130837836);
		emoticonMap.put("[29]", 2130837837);
		emoticonMap.put("[30]", 2130837839);
		emoticonMap.put("[31]", 2130837840);
		emoticonMap.put("[32]", 2130837841);
		emoticonMap.put("[33]", 2130837842);
		emoticonMap.put("[34]", 2130837843);
		emoticonMap.put("[35]", 2130837844);
		emoticonMap.put("[36]", 2130837845);
		emoticonMap.put("[37]", 2130837846);
		emoticonMap.put("[38]", 2130837847);
		emoticonMap.put("[39]", 2130837848);
		emoticonMap.put("[40]", 2130837850);
		emoticonMap.put("[41]", 2130837851);
		emoticonMap.put("[42]", 2130837852);
		emoticonMap.put("[43]", 2130837853);
		emoticonMap.put("[44]", 2130837854);
		emoticonMap.put("[45]", 2130837855);
		emoticonMap.put("[46]", 2130837856);
		emoticonMap.put("[47]", 2130837857);
		emoticonMap.put("[48]", 2130837858);
		emoticonMap.put("[49]", 2130837859);
		emoticonMap.put("[50]", 2130837861);
		emoticonMap.put("[51]", 2130837862);
		emoticonMap.put("[52]", 2130837863);
		emoticonMap.put("[53]", 2130837864);
		emoticonMap.put("[54]", 2130837865);
		emoticonMap.put("[55]", 2130837866);
		emoticonMap.put("[56]", 2130837867);
		emoticonMap.put("[57]", 2130837868);
		emoticonMap.put("[58]", 2130837869);
		emoticonMap.put("[59]", 2130837870);
		emoticonMap.put("[60]", 2130837872);
		emoticonMap.put("[61]", 2130837873);
		emoticonMap.put("[62]", 2130837874);
		emoticonMap.put("[63]", 2130837875);
		emoticonMap.put("[64]", 2130837876);
		emoticonMap.put("[65]", 2130837877);
		emoticonMap.put("[66]", 2130837878);
		emoticonMap.put("[67]", 2130837879);
		emoticonMap.put("[68]", 2130837880);
		emoticonMap.put("[69]", 2130837881);
		emoticonMap.put("[70]", 2130837883);
		emoticonMap.put("[71]", 2130837884);
		emoticonMap.put("[72]", 2130837885);
		emoticonMap.put("[73]", 2130837886);
		emoticonMap.put("[74]", 2130837887);
		emoticonMap.put("[75]", 2130837888);
		emoticonMap.put("[76]", 2130837889);
		emoticonMap.put("[77]", 2130837890);
		emoticonMap.put("[78]", 2130837891);
		emoticonMap.put("[79]", 2130837892);
		emoticonMap.put("[80]", 2130837894);
		emoticonMap.put("[81]", 2130837895);
		emoticonMap.put("[82]", 2130837896);
		emoticonMap.put("[83]", 2130837897);
		emoticonMap.put("[84]", 2130837898);
		emoticonMap.put("[85]", 2130837899);
		emoticonMap.put("[86]", 2130837900);
		emoticonMap.put("[87]", 2130837901);
		emoticonMap.put("[88]", 2130837902);
		emoticonMap.put("[89]", 2130837903);
		emoticonMap.put("[90]", 2130837905);
		emoticonMap.put("[91]", 2130837906);
		emoticonMap.put("[92]", 2130837907);
		emoticonMap.put("[93]", 2130837908);
		emoticonMap.put("[94]", 2130837909);
		emoticonMap.put("[95]", 2130837910);
		emoticonMap.put("[96]", 2130837911);
		emoticonMap.put("[97]", 2130837912);
		emoticonMap.put("[98]", 2130837913);
		emoticonMap.put("[99]", 2130837914);
		emoticonMap.put("[100]", 2130837812);
		emoticonMap.put("[101]", 2130837813);
		emoticonMap.put("[102]", 2130837814);
		emoticonMap.put("[103]", 2130837815);
		emoticonMap.put("[104]", 2130837816);
		emoticonMap.put("[105]", 2130837817);

	}

	private View.OnTouchListener createTouchListener() {
		return new LetterTouchListener(this);
	}

	// Once every selected image is uploaded, joins the uploaded paths and sends the letter.
	final void uploadImages() {
		// Acts only once uploadIndex has reached the number of selected images. With no images
		// selected, this holds straight away and the letter is sent without attachments.
		if (uploadIndex >= selectedImages.size()) {
			StringBuffer buffer = new StringBuffer();
			for (String s : uploadedPaths) {
				buffer.append(s).append(",");
			}
			// Drops the trailing comma. For example, paths "a" and "b" build "a,b," and become
			// "a,b". No paths gives "".
			String result = buffer.length() > 0 ? buffer.substring(0,
					buffer.length() - 1) : "";

			// Sends FeedAdapter.currentId, App.categoryId, the current input text,
			// App.defaultUserName and the joined paths. The reply goes to submitCallback.
			String requestStr = ApiRequestBuilder.buildSavePrivateReply(
					FeedAdapter.currentId, (App.categoryId), inputEditText
							.getText().toString(),
							App.defaultUserName, result);
			((App) App.getInstance()).getApiClient().request(requestStr, submitCallback);
			return;
		}
	}

	private void handleImageResult(Intent result) {
		Bundle extras = result.getExtras();
		if (extras != null) {

			// Reads the Bitmap from the "data" extra of the returned Intent.
			Bitmap bmp = (Bitmap) extras.getParcelable("data");
			this.selectedImages.add(bmp);
			// The first picked image switches the panel: it shows the thumbnail area and hides the
			// pager, the tip and the image panel. Later picks skip this because the panel is
			// already visible.
			if (emptyPanel.getVisibility() == View.GONE) {
				emptyPanel.setVisibility(View.VISIBLE);
				pagerContainer.setVisibility(View.GONE);
				tipPanel.setVisibility(View.GONE);
				imagePanel.setVisibility(View.GONE);
			}
			ImageView imgView = new ImageView(context);
			// Square 60dp thumbnail, converted to pixels for the screen density.
			imgView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 60.0F), DensityUtils.dip2px(context, 60.0F)));
			imgView.setPadding(5, 5, 5, 5);
			imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			thumbnailContainer.addView(imgView);
			imgView.setImageDrawable(new BitmapDrawable(bmp));
			// Stores the bitmap on the view, so the long-click listener can tell which picked
			// image the thumbnail stands for.
			imgView.setTag(bmp);
			imgView.setOnLongClickListener(new LetterLongClickListener(this));

		}
	}

	/**
	 * Reads the count once, so images picked while jobs are running get no job in this pass.
	 */
	final void loadThumbnails() {
		int pictureCount = selectedImages.size();
		for (int i = 0; i < pictureCount; i++) {
			// Each image gets its own background compress job with a matching upload callback.
			// Both share index i, so results can be tied back to selectedImages.
			AsyncHelper.runAsync(new ImageCompressCallable(this, i),
					new LetterImageUploadCallback(this, i));
		}
	}

	public void bindListeners() {
		inputEditText.setOnTouchListener(this);
		// If the lookup throws, inputMethodManager stays null, and any code using it must allow
		// for that.
		try {
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		} catch (Exception ex) {
			inputMethodManager = null;
		}
		sendImageButton.setOnClickListener(new LetterEmojiToggleClickListener(this));
		anonymousCheckBox.setOnCheckedChangeListener(new InputPanelCheckedListener(this));
		sendButton.setOnClickListener(new LetterSendClickListener(this));

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed, so the input field still gets focus and
		// cursor handling.
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picker sees every result first. A result with request code 3 and non-null data is
		// also added as a thumbnail.
		photoPicker.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 3 && data != null) {
			handleImageResult(data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poetry_letter_list);
		// context must be set before initViewPager and handleImageResult, which pass it to new
		// views and adapters.
		context = this;
		shareTitle = MainActivity.pageTitle;
		shareUrl = MainActivity.pageSubtitle;
		initTitleBar();
		bindViews();
		bindListeners();
		// The request goes out before the map is filled. Its reply arrives later through the
		// callback, so the order of these two calls does not block either one.
		requestEmoticonList();
		fillEmoticonMap();
		// Copies the keys in insertion order, which gives an indexable list matching the map's
		// order.
		Set<String> keys = emoticonMap.keySet();
		emoticonNames = new ArrayList<String>();
		emoticonNames.addAll(keys);
		// The pager is built only after the map and the name list exist.
		initViewPager();
		initPicker();

	}
}
