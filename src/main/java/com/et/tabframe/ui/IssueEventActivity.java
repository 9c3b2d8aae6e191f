/*
 * Builds the compose screen for an event post and sends it as a create request. onCreate binds the
 * layout views, fills the shared static map of "[n]" keys to integers, copies its keys in order
 * into imageNames, and builds a pager of five 7-column grids. Bitmaps returned under request code
 * 3 are appended to selectedImages and shown as 60dp thumbnails. uploadImages starts one async
 * task per selected bitmap, and submitIssue sends the request only once uploadIndex has reached
 * the number of selected images, joining uploadedUrls with commas. Many fields are
 * package-private, so helper objects built here with `this` can reach them from the same package.
 */
package com.et.tabframe.ui;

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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.act.MainActivity;
import com.et.tabframe.adapter.IssueEventImageGridAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.commonlib.widget.DialogUtils;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 文件：IssueEventActivity.java 描述：发布事件界面
 */


public class IssueEventActivity extends BaseActivity implements View.OnTouchListener {

	/**
	 * A static LinkedHashMap, so every instance of this screen shares it and its keys iterate in
	 * the order loadImageMap puts them. IssueFileActivity keeps its own separate map of the same
	 * shape.
	 */
	public static Map<String, Integer> imageResources = new LinkedHashMap<String, Integer>();

	private CirclePageIndicator pageIndicator;
	private TextView titleView;
	private TextView cancelView;
	private TextView submitView;
	private TextView labelView;
	EditText titleEdit;
	EditText contentEdit;
	LinearLayout imageContainer;
	private Button submitButton;

	public static int pageSize = 20;

	private JazzyViewPager viewPager;
	int currentPage = 0;
	EmojiGridProvider resultHandler;
	private ImageButton inputToggleButton;
	InputMethodManager inputManager;
	CheckBox privacyCheck;
	private ImageButton cameraButton;
	private ImageButton galleryButton;
	View hintContainer;
	View pagerView;
	View imageRow;
	private HorizontalScrollView imageScroll;
	private LinearLayout thumbnailContainer;
	LoadingDialog progressDialog;

	/**
	 * Filled in onCreate from MainActivity's static fields; typeId becomes the first argument of
	 * the create request built in submitIssue.
	 */
	private int typeId;
	private String userId;
	private String token;

	// 该界面允许切换的模式
	private TransitionEffect transitionEffects[] = new TransitionEffect[] { TransitionEffect.Standard, };

	// 产生5页表情界面
	public final int pageCount = 5;

	Context context;// 获取上下文

	/**
	 * Bitmaps in the order they were picked. Upload tasks are created by index into this list, and
	 * its size is the count that uploadIndex must reach before submitIssue sends anything.
	 */
	List<Bitmap> selectedImages = new ArrayList<Bitmap>();
	/**
	 * Keys of imageResources in insertion order, built in onCreate only after loadImageMap has
	 * filled the map.
	 */
	List<String> imageNames;
	/**
	 * Strings collected for the selected images; submitIssue joins them in list order, separated
	 * by commas.
	 */
	List<String> uploadedUrls = new ArrayList<String>();
	/**
	 * Compared against selectedImages.size() in submitIssue. With no images picked, 0 >= 0 holds,
	 * so the request goes out at once.
	 */
	int uploadIndex = 0;
 
	/**
	 * 描述: 创建具体的每一页。
	 * @param pageIndex
	 * @return
	 */
	private GridView createPageGrid(int pageIndex) {
		// Builds one emoji page as a grid, not yet attached to anything; setupPager collects the
		// pages into the pager adapter.
		GridView gv = new GridView(this);
		gv.setNumColumns(7);// 设置列数
		// A transparent selector and a zero cache colour hint keep the grid from drawing a
		// highlight or a solid backdrop behind the cells while it scrolls.
		gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gv.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		gv.setCacheColorHint(0);

		gv.setHorizontalSpacing(1);// 横向间隔
		gv.setVerticalSpacing(20);// 纵向间隔
		ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		gv.setLayoutParams(lps);
		gv.setGravity(Gravity.CENTER);
		// The page index is the only value that tells the pages apart, so each page's adapter gets
		// its own index from 0 to pageCount - 1.
		gv.setAdapter(new IssueEventImageGridAdapter(this, pageIndex));

		// 监听器触摸事件
		gv.setOnTouchListener(createTouchListener());
		// 添加监听器
		gv.setOnItemClickListener(new IssueEventEmojiItemClickListener(this));
		return gv;
	}
	/**
	 * 描述: 将返回的图片加入缩略图列表
	 * 
	 * @param data
	 */
    private void handleImageResult(Intent data) {
        // Only the "data" extra is read. When the intent carries no extras, nothing is added and
        // the panel stays as it was.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap bitmap = (Bitmap) extras.getParcelable("data");
            selectedImages.add(bitmap);
            // The first image shows the thumbnail row and hides both the emoji container and the
            // hint. Later images find the row already visible and skip this block.
            if (imageRow.getVisibility() == View.GONE) {
                imageRow.setVisibility(View.VISIBLE);
                imageContainer.setVisibility(View.GONE);
                hintContainer.setVisibility(View.GONE);
            }
            ImageView iv = new ImageView(context);
            // Each thumbnail is a 60dp square converted to pixels through DensityUtils. The
            // padding of 5 is given in raw pixels.
            iv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 60.0F), DensityUtils.dip2px(context, 60.0F)));
            iv.setPadding(5, 5, 5, 5);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            thumbnailContainer.addView(iv);
            BitmapDrawable toDrawable = new BitmapDrawable(bitmap);
            iv.setImageDrawable(toDrawable);
            // The tag carries the bitmap itself, which links the thumbnail view back to its entry
            // in selectedImages for the long-click listener.
            iv.setTag(bitmap);
            iv.setOnLongClickListener(new IssueEventImageLongClickListener(this));
        }
    }
	/**
	 * description: 获取表情
	 * 
	 * @return
	 */
	public static Map<String, Integer> getImageResources() {
		// Returns null rather than an empty map, so callers must check for null. This happens
		// before loadImageMap has run on any instance.
		return imageResources.isEmpty() ? null : imageResources;
	}

	/**
	 * Must run after setContentView, because findViewById only searches the layout that has
	 * already been inflated.
	 */
	private void bindViews() {
		titleView = (TextView) findViewById(R.id.issue_event_title);
		titleView.setOnClickListener(new IssueEventCloseClickListener(this));
		submitView = (TextView) findViewById(R.id.issue_event_btn);
        submitView.setOnClickListener(new IssueEventSubmitClickListener(this));
        titleEdit = (EditText) findViewById(R.id.et_issue_event_title);
        contentEdit = (EditText) findViewById(R.id.et_issue_event_content);
        imageContainer = (LinearLayout) findViewById(R.id.edit_box_emoji_container);
        viewPager = (JazzyViewPager) findViewById(R.id.edit_box_emoji_pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.edit_box_page_indicator);
        inputToggleButton = (ImageButton) findViewById(R.id.ib_issue_event_input_set);
        hintContainer = findViewById(R.id.image_hint_container);
        pagerView = findViewById(R.id.pager_panel);
        privacyCheck = (CheckBox) findViewById(R.id.checkbox_privacy);
        cameraButton = (ImageButton) findViewById(R.id.iv_takepicture);
        galleryButton = (ImageButton) findViewById(R.id.iv_gallery);
        imageRow = findViewById(R.id.image_panel);
        imageScroll = (HorizontalScrollView) findViewById(R.id.scroll_images);
        thumbnailContainer = (LinearLayout) findViewById(R.id.popup_container);
        privacyCheck.setOnCheckedChangeListener(new IssueEventEmojiToggleListener(this));
        // The activity is the content field's touch listener. Its onTouch returns false, so the
        // field still handles focus and cursor placement itself.
        contentEdit.setOnTouchListener(this);
        try {
			// If the input service lookup throws, inputManager is left null, and any code that
			// uses it has to allow for that.
			inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		} catch (Exception e) {
			inputManager = null;
		}
		inputToggleButton.setOnClickListener(new IssueEventEmojiButtonListener(this));
		AppConfig.scaleTextView(cancelView);
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(contentEdit);
		AppConfig.scaleTextView(titleEdit);
		AppConfig.scaleTextView(labelView);
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(privacyCheck);
		AppConfig.scaleTextView(submitButton);
	}

	/**
	 * The handler is created and then initialised with the activity. onActivityResult forwards
	 * every result to it, so it has to exist before any result can arrive.
	 */
	private void initResultHandler() {
		resultHandler = new IssueEventEmojiSpecProvider(this);
		resultHandler.init(this);
	}

	/**
	 * 描述: Called when the activity is first created.
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The steps depend on their order. Views are bound after the layout is set, the map is
		// filled before its keys are copied, and the pager is built once the map and imageNames
		// exist.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_issue_event);
		context = IssueEventActivity.this;
		// These are whatever values MainActivity's static fields hold at the moment this screen is
		// created.
		typeId = MainActivity.pageSize;
		userId = MainActivity.pageTitle;
		token = MainActivity.pageSubtitle;
		bindViews();
		loadImageMap();
		// keySet of a LinkedHashMap follows insertion order, so imageNames.get(0) is "[1]" and
		// imageNames.get(104) is "[105]".
		Set<String> keys = imageResources.keySet();
		imageNames = new ArrayList<String>();
		imageNames.addAll(keys);
		setupPager();
		initResultHandler();
	}
	/**
	 * 描述: 创建表情面板 以及一些事件的处理
	 * 
	 */
	private void setupPager() {
		// With pageCount = 5, the loop builds the grids for page indexes 0 through 4.
		List<View> gridviews = new ArrayList<View>();
		for (int i = 0; i < pageCount; i++) {// 创建5页，每页创建grid，加入view_list中
			gridviews.add(createPageGrid(i));
		}
		ViewListPagerAdapter adapter = new ViewListPagerAdapter(gridviews,viewPager);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(currentPage);
		viewPager.setTransitionEffect(transitionEffects[0]);
		// The indicator is bound only after the adapter has been set on the pager, so it starts
		// with a populated pager.
		pageIndicator.setViewPager(viewPager);
		adapter.notifyDataSetChanged();
		// The emoji panel starts hidden until something shows it again.
		imageContainer.setVisibility(View.GONE);
		// The page-change listener goes on the indicator rather than directly on the pager.
		pageIndicator.setOnPageChangeListener(new IssueEventPageChangeListener(
				this));
	}
	/**
	 * 描述: 监听器触摸事件
	 * 
	 * @return
	 */
	private View.OnTouchListener createTouchListener() {
		return new IssueEventTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed, so the touched view keeps its default
		// handling.
		return false;
	}
	/**
	 * 描述: 创建一个Map集合，存入对应表情的key与id
	 */
	private void loadImageMap() {
		// Clearing first means the map always ends with exactly the 105 keys below, "[1]" to
		// "[105]", in this put order.
		imageResources.clear();

		imageResources.put("[1]", 2130837810);

		imageResources.put("[2]", 2130837827);
		imageResources.put("[3]", 2130837838);
		imageResources.put("[4]", 2130837849);
		imageResources.put("[5]", 2130837860);
		imageResources.put("[6]", 2130837871);
		imageResources.put("[7]", 2130837882);
		imageResources.put("[8]", 2130837893);
		imageResources.put("[9]", 2130837904);
		imageResources.put("[10]", 2130837811);
		imageResources.put("[11]", 2130837818);
		imageResources.put("[12]", 2130837819);
		imageResources.put("[13]", 2130837820);
		imageResources.put("[14]", 2130837821);
		imageResources.put("[15]", 2130837822);
		imageResources.put("[16]", 2130837823);
		imageResources.put("[17]", 2130837824);
		imageResources.put("[18]", 2130837825);
		imageResources.put("[19]", 2130837826);
		imageResources.put("[20]", 2130837828);
		imageResources.put("[21]", 2130837829);
		imageResources.put("[22]", 2130837830);
		imageResources.put("[23]", 2130837831);
		imageResources.put("[24]", 2130837832);
		imageResources.put("[25]", 2130837833);
		imageResources.put("[26]", 2130837834);
		imageResources.put("[27]", 2130837835);
		imageResources.put("[28]", 2130837836);
		imageResources.put("[29]", 2130837837);
		imageResources.put("[30]", 2130837839);
		imageResources.put("[31]", 2130837840);
		imageResources.put("[32]", 2130837841);
		imageResources.put("[33]", 2130837842);
		imageResources.put("[34]", 2130837843);
		imageResources.put("[35]", 2130837844);
		imageResources.put("[36]", 2130837845);
		imageResources.put("[37]", 2130837846);
		imageResources.put("[38]", 2130837847);
		imageResources.put("[39]", 2130837848);
		imageResources.put("[40]", 2130837850);
		imageResources.put("[41]", 2130837851);
		imageResources.put("[42]", 2130837852);
		imageResources.put("[43]", 2130837853);
		imageResources.put("[44]", 2130837854);
		imageResources.put("[45]", 2130837855);
		imageResources.put("[46]", 2130837856);
		imageResources.put("[47]", 2130837857);
		imageResources.put("[48]", 2130837858);
		imageResources.put("[49]", 2130837859);
		imageResources.put("[50]", 2130837861);
		imageResources.put("[51]", 2130837862);
		imageResources.put("[52]", 2130837863);
		imageResources.put("[53]", 2130837864);
		imageResources.put("[54]", 2130837865);
		imageResources.put("[55]", 2130837866);
		imageResources.put("[56]", 2130837867);
		imageResources.put("[57]", 2130837868);
		imageResources.put("[58]", 2130837869);
		imageResources.put("[59]", 2130837870);
		imageResources.put("[60]", 2130837872);
		imageResources.put("[61]", 2130837873);
		imageResources.put("[62]", 2130837874);
		imageResources.put("[63]", 2130837875);
		imageResources.put("[64]", 2130837876);
		imageResources.put("[65]", 2130837877);
		imageResources.put("[66]", 2130837878);
		imageResources.put("[67]", 2130837879);
		imageResources.put("[68]", 2130837880);
		imageResources.put("[69]", 2130837881);
		imageResources.put("[70]", 2130837883);
		imageResources.put("[71]", 2130837884);
		imageResources.put("[72]", 2130837885);
		imageResources.put("[73]", 2130837886);
		imageResources.put("[74]", 2130837887);
		imageResources.put("[75]", 2130837888);
		imageResources.put("[76]", 2130837889);
		imageResources.put("[77]", 2130837890);
		imageResources.put("[78]", 2130837891);
		imageResources.put("[79]", 2130837892);
		imageResources.put("[80]", 2130837894);
		imageResources.put("[81]", 2130837895);
		imageResources.put("[82]", 2130837896);
		imageResources.put("[83]", 2130837897);
		imageResources.put("[84]", 2130837898);
		imageResources.put("[85]", 2130837899);
		imageResources.put("[86]", 2130837900);
		imageResources.put("[87]", 2130837901);
		imageResources.put("[88]", 2130837902);
		imageResources.put("[89]", 2130837903);
		imageResources.put("[90]", 2130837905);
		imageResources.put("[91]", 2130837906);
		imageResources.put("[92]", 2130837907);
		imageResources.put("[93]", 2130837908);
		imageResources.put("[94]", 2130837909);
		imageResources.put("[95]", 2130837910);
		imageResources.put("[96]", 2130837911);
		imageResources.put("[97]", 2130837912);
		imageResources.put("[98]", 2130837913);
		imageResources.put("[99]", 2130837914);
		imageResources.put("[100]", 2130837812);

		imageResources.put("[101]", 2130837813);
		imageResources.put("[102]", 2130837814);
		imageResources.put("[103]", 2130837815);
		imageResources.put("[104]", 2130837816);
		imageResources.put("[105]", 2130837817);
	}
	/**
	 * 描述: 图片处理完毕后提交发布请求
	 */
	final void submitIssue() {
		// This does nothing until the images have been counted. With three images, a call at
		// uploadIndex 2 sends nothing, and a call at 3 sends the request.
		if (uploadIndex >= selectedImages.size()) {
			StringBuffer buffer = new StringBuffer();
			for (String s : uploadedUrls) {
				buffer.append(s).append(",");
			}
			String images = "";
			if (buffer.length() > 0) {
				// Drops the trailing comma. For ["a", "b"] the buffer holds "a,b," and images
				// becomes "a,b". An empty list leaves images as "".
				images = buffer.substring(0, buffer.length() - 1);
			}
			// The waiting dialog is shown just before the request is handed to the app's API
			// client.
			progressDialog = DialogUtils.createWaitingDialog(this);
			progressDialog.show();
			String issueRequest = ApiRequestBuilder.buildCreateActivity(typeId, App.categoryId, App.defaultUserName, titleEdit.getText().toString(), contentEdit.getText().toString(), images);
			((App) App.getInstance()).getApiClient().request(issueRequest, uploadCallback);
		}
	}
	/**
	 * The field initialiser runs when the instance is constructed, before onCreate, so the
	 * callback already exists by the time submitIssue can use it.
	 */
	private ActionCallback<String> uploadCallback = new IssueSubmitCallback(this);
	/**
	 * 描述: 为每张所选图片启动异步任务
	 */
	final void uploadImages() {
		// Each index gets its own pair of objects, an encode task and a callback, both carrying
		// the same index into selectedImages.
		int size = selectedImages.size();
		for (int index = 0; index < size; index++) {
			AsyncHelper.runAsync(new IssueEventImageEncodeTask(this, index),
					new IssueEventUploadCallback(this, index));
		}
	}
	@Override
	protected void onActivityResult(int arg0, int arg1, Intent data) {
		// Every result goes to resultHandler first, whatever its request code. After that, request
		// code 3 with a non-null intent adds a thumbnail; only the request code is checked here.
		resultHandler.onActivityResult(arg0, arg1, data);
		if (arg0 == 3) {
			if (data != null) {
				handleImageResult(data);
			}
		}
		// The superclass receives every result after this class has handled it.
		super.onActivityResult(arg0, arg1, data);
	}
}
