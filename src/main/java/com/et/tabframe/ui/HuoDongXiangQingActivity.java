/*
 * Shows one forum post, passed in the intent under "bean", and lets the user reply with text,
 * emoji and pictures. onCreate binds views and listeners and sends a request keyed by the post id
 * to HuoDongLoadCallback. It then fills the header from the post and builds the shared 105-entry
 * emoji map, its ordered key list and a five-page emoji pager. It also sets up EmojiTabProvider,
 * which sees every activity result first. Pictures that come back with request code 3 are kept in
 * bitmaps; submit sends the reply once uploadIndex reaches their count.
 */
package com.et.tabframe.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.LocationInfo;
import com.et.tabframe.adapter.ScrollImageAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.bean.MessageBean2;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.ScrollViewWithListView;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.widget.ClearEditText;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.lidroid.xutils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HuoDongXiangQingActivity extends BaseActivity implements OnTouchListener {
	private BitmapUtils imageLoader;

	public static int maxImageCount = 20;

	/**
	 * Static, so every instance and every caller of getIconMap share one map. LinkedHashMap keeps
	 * insertion order, and that is the order emojiKeys gets in onCreate.
	 */
	public static Map<String, Integer> iconMap = new LinkedHashMap<String, Integer>();

	private TransitionEffect[] effects = { TransitionEffect.Standard, };

	private Button primaryButton;
	private Button secondaryButton;

	private Button actionButton;
	private ImageButton panelToggleButton;

	private TextView hintText;
	View emptyImageHint;
	View addImageHint;

	private RelativeLayout praiseLayout;
	private RelativeLayout emojiToggleLayout;
	TextView praiseCountText;
	TextView replyCountText;

	View headerView;
	View imageListView;

	private ScrollViewWithListView memberList;
	LinearLayout memberContainer;
	ScrollImageAdapter memberAdapter;

	private ImageView userHeadView;
	private TextView userNameText;
	private TextView dateText;
	private TextView titleText;
	TextView contentText;
	private HorizontalScrollView picScroll;
	private LinearLayout picLayout;
	private TextView backText;

	Context context;

	private HorizontalScrollView imageScroll;
	private LinearLayout imageLayout;

	/**
	 * bitmaps holds each picture from handleImageResult in arrival order. uploadImages gives each
	 * index its own task pair, and submit compares uploadIndex with the list's size. uploadPaths
	 * holds the strings that submit joins into the image id list.
	 */
	List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	List<String> uploadPaths = new ArrayList<String>();
	ClearEditText inputEdit;
	int uploadIndex = 0;

	private CirclePageIndicator pageIndicator;
	private JazzyViewPager pager;
	LinearLayout pagerContainer;
	private ImageButton photoButton;
	private ImageButton galleryButton;

	InputMethodManager inputMethodManager;
	CheckBox panelCheckBox;
	/**
	 * Read from the intent's "bean" extra. fillDetail, requestDetail and submit all use it without
	 * a null check, so the starting intent must carry a ForumPost under that key.
	 */
	ForumPost post;

	String pendingPath;
	LoadingDialog loadingDialog;
	EmojiGridProvider imagePicker;
	List<MessageBean2> messages;
	/**
	 * Both callbacks are created during construction, before onCreate, so they are ready for
	 * requestDetail and submit.
	 */
	private ActionCallback<String> loadCallback = new HuoDongLoadCallback(this);
	Button sendButton;
	private ActionCallback<String> submitCallback = new SendSuccessCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903125);
		context = this;
		imageLoader = new BitmapUtils(context);

		post = (ForumPost) getIntent().getSerializableExtra("bean");

		bindViews();
		setListeners();
		// requestDetail only sends the request. fillDetail then fills the header straight from the
		// intent's post, without waiting for the reply.
		requestDetail();
		fillDetail();
		// initIconMap has to run before the keys are copied. Otherwise, on the first creation in a
		// process, emojiKeys would come out empty.
		initIconMap();
		Set<String> keySet = iconMap.keySet();
		emojiKeys = new ArrayList<String>();
		emojiKeys.addAll(keySet);
		initPager();
		initImagePicker();
	}

	/**
	 * Looks up every view the screen uses and scales the text-bearing ones through
	 * AppConfig.scaleTextView. It must run before setListeners and fillDetail, which use these
	 * fields. The member list starts with a ScrollImageAdapter on an empty list.
	 */
	private void bindViews() {
		messages = new ArrayList<MessageBean2>();
		backText = (TextView) findViewById(2131100037);
		userHeadView = (ImageView) findViewById(2131099985);
		userNameText = (TextView) findViewById(2131099986);
		dateText = (TextView) findViewById(2131099987);
		titleText = (TextView) findViewById(2131099988);
		contentText = (TextView) findViewById(2131099989);
		picScroll = (HorizontalScrollView) findViewById(2131099990);
		picLayout = (LinearLayout) findViewById(2131099991);
		praiseLayout = (RelativeLayout) findViewById(2131099995);
		praiseCountText = (TextView) findViewById(2131099997);
		emojiToggleLayout = (RelativeLayout) findViewById(2131099998);
		replyCountText = (TextView) findViewById(2131100000);
		memberList = (ScrollViewWithListView) findViewById(2131099992);
		memberAdapter = new ScrollImageAdapter(context, new ArrayList<MessageBean2>());
		memberList.setAdapter(memberAdapter);
		memberContainer = (LinearLayout) findViewById(2131099994);
		headerView = findViewById(2131100001);

		praiseLayout = (RelativeLayout) findViewById(2131099995);
		secondaryButton = (Button) findViewById(2131099996);
		praiseCountText = (TextView) findViewById(2131099997);
		emojiToggleLayout = (RelativeLayout) findViewById(2131099998);
		primaryButton = (Button) findViewById(2131099999);
		replyCountText = (TextView) findViewById(2131100000);

		actionButton = (Button) findViewById(2131100208);
		panelToggleButton = (ImageButton) findViewById(2131100053);
		inputEdit = (ClearEditText) findViewById(2131099926);
		sendButton = (Button) findViewById(2131100054);
		pagerContainer = (LinearLayout) findViewById(2131100065);
		pager = (JazzyViewPager) findViewById(2131100066);
		pageIndicator = (CirclePageIndicator) findViewById(2131100067);
		emptyImageHint = findViewById(2131100062);
		addImageHint = findViewById(2131100058);
		hintText = (TextView) findViewById(2131100059);
		panelCheckBox = (CheckBox) findViewById(2131100052);
		photoButton = (ImageButton) findViewById(2131100063);
		galleryButton = (ImageButton) findViewById(2131100064);
		imageListView = findViewById(2131100060);
		imageScroll = (HorizontalScrollView) findViewById(2131100061);
		imageLayout = (LinearLayout) findViewById(2131099983);

		AppConfig.scaleTextView(backText);
		AppConfig.scaleTextView(hintText);
		AppConfig.scaleTextView(titleText);
		AppConfig.scaleTextView(contentText);
		AppConfig.scaleTextView(userNameText);
		AppConfig.scaleTextView(dateText);
		AppConfig.scaleTextView(praiseCountText);
		AppConfig.scaleTextView(primaryButton);
		AppConfig.scaleTextView(secondaryButton);
		AppConfig.scaleTextView(panelCheckBox);
		AppConfig.scaleTextView(replyCountText);
		AppConfig.scaleTextView(sendButton);
		AppConfig.scaleTextView(inputEdit);
		AppConfig.scaleTextView(actionButton);
	}

	private void fillDetail() {
		imageLoader.display(userHeadView, post.getUserHead());
		userNameText.setText(post.getUserName());

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c = Calendar.getInstance();
		try {
			// createTime is read as milliseconds since the epoch. If it does not parse as a
			// number, the exception is swallowed and dateText keeps its previous text.
			c.setTime(new Date(Long.valueOf(post.getCreateTime())));
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH counts from 0, so 1 is added: a MONTH value of 0 is shown as 1月.
			dateText.setText((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日");
		} catch (Exception e) {
		}
		titleText.setText(post.getTitle());
		contentText.setText(post.getContent());
		// Appending "" makes the count a String, so setText treats it as text rather than as a
		// resource id.
		replyCountText.setText(post.getReplyCount() + "");
		praiseCountText.setText(post.getPraise() + "");
		List<String> pics = post.getPic();
		// The picture strip is hidden when the post has no pictures. getPic must not return null,
		// because size() is called on its result directly.
		if (pics.size() > 0) {
			picScroll.setVisibility(View.VISIBLE);
		} else {
			picScroll.setVisibility(View.GONE);
		}
		for (String pic : pics) {
			ImageView iv = new ImageView(context);
			// Each picture gets a 106 dp square, converted to pixels with DensityUtils; the
			// padding of 10 is in raw pixels. The second setScaleType call replaces the first, so
			// FIT_XY is the one in effect.
			LayoutParams lp = new LayoutParams(DensityUtils.dip2px(context, 106.0F), DensityUtils.dip2px(context, 106.0F));
			iv.setLayoutParams(lp);
			iv.setPadding(10, 10, 10, 10);
			iv.setScaleType(ScaleType.FIT_CENTER);
			iv.setScaleType(ScaleType.FIT_XY);
			imageLoader.display(iv, pic);
			picLayout.addView(iv);
		}
	}

	private void setListeners() {
		backText.setOnClickListener(new BackClickListener(this));
		praiseLayout.setOnClickListener(new PraiseClickListener(this));
		emojiToggleLayout.setOnClickListener(new EmojiToggleClickListener(this));

		inputEdit.setOnTouchListener(this);
		// If the input method service can't be obtained, inputMethodManager is left null, so any
		// code using it must check for null.
		try {
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		} catch (Exception e) {
			inputMethodManager = null;
		}

		panelToggleButton.setOnClickListener(new InputPanelToggleListener(this));
		panelCheckBox.setOnCheckedChangeListener(new PanelCheckedChangeListener(this));
		sendButton.setOnClickListener(new SendClickListener(this));
	}

	/**
	 * The field is typed EmojiGridProvider but holds an EmojiTabProvider. It is created in
	 * onCreate because onActivityResult calls it without a null check.
	 */
	private void initImagePicker() {
		imagePicker = new EmojiTabProvider(this);
		imagePicker.init(this);
	}

	/**
	 * emojiKeys is the ordered key copy made in onCreate. currentItem is the page the pager opens
	 * on, and gridPageCount fixes the number of emoji pages at five.
	 */
	List<String> emojiKeys;
	int currentItem = 0;
	public final int gridPageCount = 5;

	/**
	 * Builds one GridView per page, wraps them in ViewListPagerAdapter and attaches the page
	 * indicator. The pager container starts GONE, so the emoji panel stays hidden until other code
	 * shows it. The page-change listener is set on the indicator rather than on the pager.
	 */
	private void initPager() {
		List<View> pageViews = new ArrayList<View>();
		for (int i = 0; i < gridPageCount; i++) {
			GridView gv = createGridView(i);
			pageViews.add(gv);
		}
		ViewListPagerAdapter adapter = new ViewListPagerAdapter(pageViews, pager);
		pager.setAdapter(adapter);
		pager.setCurrentItem(currentItem);
		pager.setTransitionEffect(effects[0]);
		pageIndicator.setViewPager(pager);
		adapter.notifyDataSetChanged();
		pagerContainer.setVisibility(View.GONE);
		pageIndicator.setOnPageChangeListener(new HuoDongPageChangeListener(this));
	}

	/**
	 * Makes one seven-column emoji page whose cells come from a LocationInfo adapter given the
	 * page index, which runs from 0 to 4. Color 0 is fully transparent, so the selector highlight,
	 * the background and the scroll cache tint all draw nothing.
	 */
	private GridView createGridView(int page) {

		GridView grid = new GridView(this);
		grid.setNumColumns(7);
		grid.setSelector(new ColorDrawable(0));
		grid.setBackgroundColor(0);
		grid.setCacheColorHint(0);
		grid.setHorizontalSpacing(1);
		grid.setVerticalSpacing(20);
		grid.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		grid.setGravity(Gravity.CENTER);

		LocationInfo pageAdapter = new LocationInfo(context, page);
		grid.setAdapter(pageAdapter);
		grid.setOnTouchListener(createTouchListener());
		grid.setOnItemClickListener(new HuoDongEmojiItemClickListener(this));
		return grid;
	}

	// Maps each emoji token to its drawable resource id.
	private void initIconMap() {
		// Because the map is static, clearing it first means the refill always ends with exactly
		// the 105 keys "[1]" to "[105]" in numeric order, whatever an earlier instance left in it.
		iconMap.clear();

		iconMap.put("[1]", 2130837810);
		iconMap.put("[2]", 2130837827);
		iconMap.put("[3]", 2130837838);
		iconMap.put("[4]", 2130837849);
		iconMap.put("[5]", 2130837860);
		iconMap.put("[6]", 2130837871);
		iconMap.put("[7]", 2130837882);
		iconMap.put("[8]", 2130837893);
		iconMap.put("[9]", 2130837904);
		iconMap.put("[10]", 2130837811);
		iconMap.put("[11]", 2130837818);
		iconMap.put("[12]", 2130837819);
		iconMap.put("[13]", 2130837820);
		iconMap.put("[14]", 2130837821);
		iconMap.put("[15]", 2130837822);
		iconMap.put("[16]", 2130837823);
		iconMap.put("[17]", 2130837824);
		iconMap.put("[18]", 2130837825);
		iconMap.put("[19]", 2130837826);
		iconMap.put("[20]", 2130837828);
		iconMap.put("[21]", 2130837829);
		iconMap.put("[22]", 2130837830);
		iconMap.put("[23]", 2130837831);
		iconMap.put("[24]", 2130837832);
		iconMap.put("[25]", 2130837833);
		iconMap.put("[26]", 2130837834);
		iconMap.put("[27]", 2130837835);
		iconMap.put("[28]", 2130837836);
		iconMap.put("[29]", 2130837837);
		iconMap.put("[30]", 2130837839);
		iconMap.put("[31]", 2130837840);
		iconMap.put("[32]", 2130837841);
		iconMap.put("[33]", 2130837842);
		iconMap.put("[34]", 2130837843);
		iconMap.put("[35]", 2130837844);
		iconMap.put("[36]", 2130837845);
		iconMap.put("[37]", 2130837846);
		iconMap.put("[38]", 2130837847);
		iconMap.put("[39]", 2130837848);
		iconMap.put("[40]", 2130837850);
		iconMap.put("[41]", 2130837851);
		iconMap.put("[42]", 2130837852);
		iconMap.put("[43]", 2130837853);
		iconMap.put("[44]", 2130837854);
		iconMap.put("[45]", 2130837855);
		iconMap.put("[46]", 2130837856);
		iconMap.put("[47]", 2130837857);
		iconMap.put("[48]", 2130837858);
		iconMap.put("[49]", 2130837859);
		iconMap.put("[50]", 2130837861);
		iconMap.put("[51]", 2130837862);
		iconMap.put("[52]", 2130837863);
		iconMap.put("[53]", 2130837864);
		iconMap.put("[54]", 2130837865);
		iconMap.put("[55]", 2130837866);
		iconMap.put("[56]", 2130837867);
		iconMap.put("[57]", 2130837868);
		iconMap.put("[58]", 2130837869);
		iconMap.put("[59]", 2130837870);
		iconMap.put("[60]", 2130837872);
		iconMap.put("[61]", 2130837873);
		iconMap.put("[62]", 2130837874);
		iconMap.put("[63]", 2130837875);
		iconMap.put("[64]", 2130837876);
		iconMap.put("[65]", 2130837877);
		iconMap.put("[66]", 2130837878);
		iconMap.put("[67]", 2130837879);
		iconMap.put("[68]", 2130837880);
		iconMap.put("[69]", 2130837881);
		iconMap.put("[70]", 2130837883);
		iconMap.put("[71]", 2130837884);
		iconMap.put("[72]", 2130837885);
		iconMap.put("[73]", 2130837886);
		iconMap.put("[74]", 2130837887);
		iconMap.put("[75]", 2130837888);
		iconMap.put("[76]", 2130837889);
		iconMap.put("[77]", 2130837890);
		iconMap.put("[78]", 2130837891);
		iconMap.put("[79]", 2130837892);
		iconMap.put("[80]", 2130837894);
		iconMap.put("[81]", 2130837895);
		iconMap.put("[82]", 2130837896);
		iconMap.put("[83]", 2130837897);
		iconMap.put("[84]", 2130837898);
		iconMap.put("[85]", 2130837899);
		iconMap.put("[86]", 2130837900);
		iconMap.put("[87]", 2130837901);
		iconMap.put("[88]", 2130837902);
		iconMap.put("[89]", 2130837903);
		iconMap.put("[90]", 2130837905);
		iconMap.put("[91]", 2130837906);
		iconMap.put("[92]", 2130837907);
		iconMap.put("[93]", 2130837908);
		iconMap.put("[94]", 2130837909);
		iconMap.put("[95]", 2130837910);
		iconMap.put("[96]", 2130837911);
		iconMap.put("[97]", 2130837912);
		iconMap.put("[98]", 2130837913);
		iconMap.put("[99]", 2130837914);
		iconMap.put("[100]", 2130837812);
		iconMap.put("[101]", 2130837813);
		iconMap.put("[102]", 2130837814);
		iconMap.put("[103]", 2130837815);
		iconMap.put("[104]", 2130837816);
		iconMap.put("[105]", 2130837817);

	}

	private View.OnTouchListener createTouchListener() {
		return new EmojiTouchListener(this);
	}

	/**
	 * Returns false, so touches on inputEdit are not consumed here and the field still handles
	 * them normally.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Returns the shared map itself, so callers see the same entries. An empty map, as before the
	 * first initIconMap call, gives null instead.
	 */
	public Map<String, Integer> getIconMap() {

		if (!iconMap.isEmpty()) {
			return iconMap;
		}
		return null;
	}

	/**
	 * The request body is built from the post id. The reply goes to HuoDongLoadCallback, not to
	 * fillDetail.
	 */
	private void requestDetail() {
		String requestBody = ApiRequestBuilder.buildSaveActivityReply(post.getId());
		((App) App.getInstance()).getApiClient().request(requestBody, loadCallback);
	}

	/**
	 * Takes the bitmap from the "data" extra, appends it to bitmaps and adds a 60 dp thumbnail to
	 * imageLayout. A result without extras is ignored.
	 */
	private void handleImageResult(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			Bitmap photo = (Bitmap) extras.getParcelable("data");
			bitmaps.add(photo);
			// While the image list is still GONE, as for the first picture, it is shown and the
			// emoji pager and both hints are hidden. Later pictures only append thumbnails.
			if (imageListView.getVisibility() == View.GONE) {
				imageListView.setVisibility(View.VISIBLE);
				pagerContainer.setVisibility(View.GONE);
				addImageHint.setVisibility(View.GONE);
				emptyImageHint.setVisibility(View.GONE);
			}

			ImageView iv = new ImageView(context);
			LayoutParams lp = new LayoutParams(DensityUtils.dip2px(context, 60.0F), DensityUtils.dip2px(context, 60.0F));
			iv.setLayoutParams(lp);
			iv.setPadding(5, 5, 5, 5);
			iv.setScaleType(ScaleType.FIT_CENTER);
			imageLayout.addView(iv);
			iv.setImageDrawable(new BitmapDrawable(photo));
			// The tag holds the same bitmap object that was added to bitmaps.
			iv.setTag(photo);
			iv.setOnLongClickListener(new ImageLongClickListener2(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		imagePicker.onActivityResult(requestCode, resultCode, data);
		// Request code 3 returns the picture as a bitmap in the extras.
		if (requestCode == 3 && data != null) {
			handleImageResult(data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Sends the reply only when uploadIndex has reached the number of bitmaps; before that it
	 * returns having done nothing. With no pictures the size is 0, so the reply goes out at once
	 * with an empty image list.
	 */
	final void submit() {

		if (uploadIndex >= bitmaps.size()) {
			StringBuffer pathsBuffer = new StringBuffer();
			for (String path : uploadPaths) {
				// Every path is followed by a comma, and the last one is then cut off: paths a and
				// b give "a,b," and then "a,b". With no paths, imageIds stays empty.
				pathsBuffer.append(path).append(",");
			}
			String imageIds = "";
			if (pathsBuffer.length() > 0) {
				imageIds = pathsBuffer.substring(0, pathsBuffer.length() - 1);
			}
			// The reply carries the post id, App.categoryId, the untrimmed input text and the post
			// author's name and head. SendSuccessCallback receives the answer.
			String requestBody = ApiRequestBuilder.buildActivityReply(post.getId(), App.categoryId, inputEdit.getText().toString(), post.getUserName(), post.getUserHead(), imageIds);
			((App) App.getInstance()).getApiClient().request(requestBody, submitCallback);
			return;
		}

	}

	/**
	 * Starts a compress task and an upload callback for every bitmap index through
	 * AsyncHelper.runAsync without waiting, so this code does not fix the order in which they
	 * finish. The size is read once before the loop, so pictures added while it runs get no task.
	 */
	final void uploadImages() {
		int size = bitmaps.size();
		for (int i = 0; i < size; i++) {
			AsyncHelper.runAsync(new HuoDongImageCompressTask(this, i), new HuoDongImageUploadCallback(this, i));
		}
	}

}
