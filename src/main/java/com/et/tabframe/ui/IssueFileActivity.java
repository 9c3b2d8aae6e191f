/*
 * Builds the compose screen for a private message tied to an IssueBean, and sends it with the
 * typed title, content and uploaded image strings. onCreate binds the views, fills a static
 * key-to-integer map, and builds a five-page emoji pager. Bitmaps from request code 3 become
 * thumbnails. A result for request code 0 supplies issueBean and copies its title into the title
 * field. onClick drives submission: it needs a non-empty title and a set issueBean, then shows a
 * waiting dialog, resets and starts the per-image async uploads through uploadImages, and calls
 * submitIssue. submitIssue sends only once the static uploadIndex reaches the number of selected
 * images.
 */
package com.et.tabframe.ui;

import android.app.Activity;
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
import android.widget.Toast;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.IconGridAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.bean.IssueBean;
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
 * 文件：IssueFileActivity.java 描述：发布文件界面
 */
public class IssueFileActivity extends BaseActivity implements View.OnClickListener,
		View.OnTouchListener {

	/**
	 * This screen's own static, insertion-ordered map, separate from the one in
	 * IssueEventActivity.
	 */
	public static Map<String, Integer> imageResources = new LinkedHashMap<String, Integer>();

	private CirclePageIndicator pageIndicator;
	private TextView titleView;
	private TextView submitView;
	private ImageButton closeView;
	EditText titleEdit;
	EditText contentEdit;
	LinearLayout imageContainer;
	private Button submitButton;

	public static int pageSize = 20;
	/**
	 * Static, so it is shared by every instance of this screen. uploadImages sets it back to 0
	 * before starting new uploads.
	 */
	static int uploadIndex = 0;

	private JazzyViewPager viewPager;
	int currentPage = 0;
	EmojiGridProvider resultHandler;
	private ImageButton backButton;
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

	private int typeId;

	// 该界面允许切换的模式
	private TransitionEffect transitionEffects[] = new TransitionEffect[] { TransitionEffect.Standard, };

	// 产生5页表情界面
	public final int pageCount = 5;

	// 上下文
	Context context;

	/**
	 * Picked bitmaps in order. Its size is the target that uploadIndex must reach before
	 * submitIssue sends the request.
	 */
	List<Bitmap> selectedImages = new ArrayList<Bitmap>();
	List<String> imageNames;
	/**
	 * Cleared in uploadImages and joined with commas in submitIssue.
	 */
	List<String> uploadedUrls = new ArrayList<String>();

	/**
	 * Set only by a request-code-0 result with RESULT_OK and a non-null intent. Submitting does
	 * nothing while it is null, and submitIssue reads its user id and title.
	 */
	private IssueBean issueBean;//问题bean
	/**
	 * 描述: 将返回的图片加入缩略图列表
	 * 
	 * @param data
	 */
    private void handleImageResult(Intent data) {
        // Reads the "data" extra. With no extras the call changes nothing.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap bitmap = (Bitmap) extras.getParcelable("data");
            selectedImages.add(bitmap);
            // Only the first added image flips the panels, showing the thumbnail row and hiding
            // the emoji container and the hint.
            if (imageRow.getVisibility() == View.GONE) {
                imageRow.setVisibility(View.VISIBLE);
                imageContainer.setVisibility(View.GONE);
                hintContainer.setVisibility(View.GONE);
            }
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 60.0F), DensityUtils.dip2px(context, 60.0F)));
            iv.setPadding(5, 5, 5, 5);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            thumbnailContainer.addView(iv);
            BitmapDrawable toDrawable = new BitmapDrawable(bitmap);
            iv.setImageDrawable(toDrawable);
            // The thumbnail's tag holds its bitmap, tying the view back to its entry in
            // selectedImages for the long-click listener.
            iv.setTag(bitmap);
            iv.setOnLongClickListener(new IssueFileLongClickListener(this));
        }
    }

	/**
	 * Creates one page of the emoji pager: a 7-column transparent grid whose adapter receives the
	 * page index.
	 */
	private GridView createPageGrid(int pageIndex) {
		GridView gv = new GridView(this);
		gv.setNumColumns(7);// 设置列数
		gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gv.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		gv.setCacheColorHint(0);

		gv.setHorizontalSpacing(1);// 横向间隔
		gv.setVerticalSpacing(20);// 纵向间隔
		ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		gv.setLayoutParams(lps);
		gv.setGravity(Gravity.CENTER);
		gv.setAdapter(new IconGridAdapter(this, pageIndex));

		// 监听器触摸事件
		gv.setOnTouchListener(createTouchListener());
		// 添加监听器
		gv.setOnItemClickListener(new IssueFileEmojiItemClickListener(this));
		return gv;
	}
	/**
	 * 描述: 绑定控件
	 */
	private void bindViews() {
		// The activity itself handles clicks on the title, submit and close views; onClick tells
		// them apart by view id.
		titleView = (TextView) findViewById(R.id.issue_file_title);
		titleView.setOnClickListener(this);
		submitView = (TextView) findViewById(R.id.issue_file_submit);
		submitView.setOnClickListener(this);
		closeView = (ImageButton) findViewById(R.id.issue_file_close);
		closeView.setOnClickListener(this);
		// These ids are shared with the event screen's names, so activity_issue_file has to define
		// them too, or the later calls on these fields fail.
		titleEdit = (EditText) findViewById(R.id.et_issue_event_title);
		contentEdit = (EditText) findViewById(R.id.et_issue_event_content);
		imageContainer = (LinearLayout) findViewById(R.id.edit_box_emoji_container);
		viewPager = (JazzyViewPager) findViewById(R.id.edit_box_emoji_pager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.edit_box_page_indicator);
		backButton = (ImageButton) findViewById(R.id.ib_issue_event_input_set);
		hintContainer = findViewById(R.id.image_hint_container);
		pagerView = findViewById(R.id.pager_panel);
		privacyCheck = (CheckBox) findViewById(R.id.checkbox_privacy);
		cameraButton = (ImageButton) findViewById(R.id.iv_takepicture);
		galleryButton = (ImageButton) findViewById(R.id.iv_gallery);
		imageRow = findViewById(R.id.image_panel);
		imageScroll = (HorizontalScrollView) findViewById(R.id.scroll_images);
		thumbnailContainer = (LinearLayout) findViewById(R.id.popup_container);
		privacyCheck.setOnCheckedChangeListener(new IssueFileEmojiToggleListener(this));
		contentEdit.setOnTouchListener(this);
		try {
			// If the service lookup throws, inputManager stays null.
			inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		} catch (Exception e) {
			inputManager = null;
		}
		backButton.setOnClickListener(new IssueFileEmojiButtonListener(this));
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(contentEdit);
		AppConfig.scaleTextView(titleEdit);
		AppConfig.scaleTextView(privacyCheck);
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(submitButton);
	}

	/**
	 * Must be set before any activity result comes in, because onActivityResult calls it without a
	 * null check.
	 */
	private void initResultHandler() {
		resultHandler = new IssueFileEmojiSpecProvider(this);
		resultHandler.init(this);
	}

	/**
	 * 描述: Called when the activity is first created.
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Unlike the event screen, nothing is read from MainActivity here. The view setup, then
		// the map and imageNames, then the pager and the handler, follow the same order for the
		// same reasons.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_issue_file);
		context = IssueFileActivity.this;
		bindViews();
		loadImageMap();//创建表情键值
		Set<String> keys = imageResources.keySet();
		// Because the map keeps insertion order, this list runs from "[1]" to "[105]".
		imageNames = new ArrayList<String>();
		imageNames.addAll(keys);
		setupPager();
		initResultHandler();
	}
	/**
	 * 描述: 创建表情主页面。
	 */
	private void setupPager() {
		// Creates grids for page indexes 0 to 4, one for each of the pageCount pages.
		List<View> gridviews = new ArrayList<View>();
		for (int i = 0; i < pageCount; i++) {// 创建表情页，每页创建grid，加入view_list中
			gridviews.add(createPageGrid(i));
		}
		ViewListPagerAdapter adapter = new ViewListPagerAdapter(gridviews,viewPager);
		viewPager.setAdapter(adapter);// 设置adapter给viewpager
		viewPager.setCurrentItem(currentPage);//默认选中第一页
		viewPager.setTransitionEffect(transitionEffects[0]);//标准模式
		pageIndicator.setViewPager(viewPager);//页码圆圈指示
		// The emoji panel starts hidden.
		adapter.notifyDataSetChanged();
		imageContainer.setVisibility(View.GONE);//默认表情面板隐藏
		pageIndicator.setOnPageChangeListener(new IssueFilePageChangeListener(this));
	}
	/**
	 * 描述: 获取表情
	 * 
	 * @return
	 */
	public Map<String, Integer> getImageResources() {
		// An instance method here, unlike the static getter on the event screen. It returns null
		// whenever the map is empty.
		return imageResources.isEmpty() ? null : imageResources;
	}

	/**
	 * 描述: 创建一个Map集合，存入对应表情的key与id
	 */
	private void loadImageMap() {
		// Clearing first leaves exactly the 105 keys below, in this order, every time the screen
		// is created.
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
	 * 描述:  表情的触摸事件listener
	 * 
	 * @return
	 */
	private View.OnTouchListener createTouchListener() {
		// Every emoji page gets its own listener instance bound to this activity.
		return new IssueFileTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The touch is not consumed, so the content field keeps its usual touch handling.
		return false;
	}
	/**
	 * 描述: 发布请求的回调
	 */
	private ActionCallback<String> uploadCallback = new IssueFileSubmitCallback(this);
	/**
	 * 描述: 为每张所选图片启动异步任务
	 */
	private void uploadImages() {
		// Resetting here lets a second submit count from zero. Because the field is static, the
		// reset also applies to any other instance of this screen.
		uploadIndex = 0;
		uploadedUrls.clear();
		int size = selectedImages.size();
		// One encode task and one callback per selected image, both carrying the same index.
		for (int index = 0; index < size; index++) {
			AsyncHelper.runAsync(new IssueFileImageEncodeTask(this, index),
					new IssueFileUploadCallback(this, index));
		}
	}
	/**
	 * 描述: 图片处理完毕后提交发布请求
	 */
	final void submitIssue() {
		// Called straight after uploadImages. With no images, 0 >= 0 holds and the request is sent
		// at once; otherwise the check usually fails until the images are counted.
		if (uploadIndex >= selectedImages.size()) {
			StringBuffer buffer = new StringBuffer();
			for (String s : uploadedUrls) {
				buffer.append(s).append(",");
			}
			String images = "";
			if (buffer.length() > 0) {
				// Removes the final comma, so ["x", "y"] becomes "x,y" and an empty list gives "".
				images = buffer.substring(0, buffer.length() - 1);
			}
			// issueBean is non-null here because onClick only reaches this call after checking it.
			// The request combines the bean's user id and title with the typed title, the content
			// and the joined image strings.
			String issueRequest = ApiRequestBuilder.buildCreatePrivateMessage(typeId, App.categoryId, issueBean.getUserId(), issueBean.getTitle(),titleEdit.getText().toString(), contentEdit.getText().toString(), images);
			((App) App.getInstance()).getApiClient().request(issueRequest, uploadCallback);
		}
	}
	@Override
	protected void onActivityResult(int arg0, int arg1, Intent data) {
		// Each result goes to resultHandler before this class checks the request code.
		resultHandler.onActivityResult(arg0, arg1, data);
		if (arg0 == 3) {
			if (data != null) {
				handleImageResult(data);
			}
		}
		// A request-code-0 result with RESULT_OK and an intent replaces issueBean with the "bean"
		// extra and pre-fills the title field from it.
		if (arg0 == 0&&arg1==Activity.RESULT_OK) {
			if(data!=null){
				issueBean = (IssueBean) data.getSerializableExtra("bean");
				titleEdit.setText(issueBean.getTitle());
			}
			super.onActivityResult(arg0, arg1, data);
		}
	}
	@Override
	public void onClick(View v) {
		// Tapping the title or the close button ends the screen.
		switch (v.getId()) {
		case R.id.issue_file_title:
		case R.id.issue_file_close:
			this.finish();
			break;
		case R.id.issue_file_submit:
			// The check is an exact match against the empty string, so a title of only spaces
			// passes it. An empty title only shows a short toast and starts nothing.
			if(titleEdit.getText().toString().equals("")){
				Toast.makeText(this, "\u6807\u9898\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a\uff01\uff01\uff01", Toast.LENGTH_SHORT).show();
			}else if(issueBean!=null){
				// The waiting dialog shows from the tap until the reply, so a second tap can't start
				// the uploads again. If not every image is counted yet, submitIssue sends nothing
				// here, and the last counted upload calls it again.
				progressDialog = DialogUtils.createWaitingDialog(this);
				progressDialog.show();
				// This must run before submitIssue, because it resets uploadIndex to 0. Called the
				// other way round, submitIssue would compare against the count left over from an
				// earlier submit.
				uploadImages();
				submitIssue();
			}
			break;
		default:
			break;
		}
	}
}
