/*
 * Runs a feedback form with a title, content text, a paged emoticon picker and photos taken from
 * the camera or gallery. onCreate loads the layout and reads the user id from a static field of
 * FeedbackAdapter. It then binds the views, fills the shared emoticon map, copies its keys in
 * order into emoticonKeys, and builds the pager and image picker. Each photo goes through
 * addPhoto, which keeps the decoded bitmap in selectedBitmaps and shows a thumbnail in
 * photoContainer. uploadImages starts one async compress-and-upload job per bitmap. submit does
 * nothing until uploadIndex reaches the bitmap count, then sends one create request whose reply
 * goes to submitCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.et.tabframe.adapter.FeedbackAdapter;
import com.et.tabframe.adapter.SuggestIconGridAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.broadcast.ActivityResultHandler;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.UriUtils;
import com.zaltatra.commonlib.util.image.BitmapHelper;
import com.zaltatra.commonlib.widget.DialogUtils;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SuggestActivity extends GatherActivity implements View.OnTouchListener
{


	/**
	 * Static, so every instance shares it; initEmoticonMap clears and refills it in each onCreate.
	 * A LinkedHashMap keeps insertion order, so the key list built from it runs "[1]", "[2]" and
	 * so on up to "[105]".
	 */
	static public  Map<String, Integer> emoticons = new LinkedHashMap<String, Integer>();
	
	static public  int pageSize = 20;
	
	
	
	
	
	Context context;
	EditText titleEdit;
	EditText contentEdit;
	LinearLayout pageContainer;

	private ImageButton emoticonButton;

	InputMethodManager inputMethodManager;

	List<String> emoticonKeys;

	CheckBox anonymousCheckBox; 
	
	private ImageButton cameraButton;
	private ImageButton galleryButton;
	View addPhotoView;
	View emptyView;
	View photoHintView;
	View titleHintView;
	private HorizontalScrollView photoScrollView;
	LinearLayout photoContainer;
	
	ImageView previewImage;
	LinearLayout previewLayout;
	private TextView submitButton;
	
	/**
	 * Assigned in onCreate from static fields of FeedbackAdapter.
	 */
	private String username;
	private String userId;
	
	/**
	 * Page shown first when the emoticon pager is built.
	 */
	int currentPage = 0;
    /**
     * Holds a single effect, and only index 0 is read when the pager is configured.
     */
    private TransitionEffect[] transitionEffects = new TransitionEffect[] { TransitionEffect.Standard, };
	
    private JazzyViewPager emoticonPager;
    
    private CirclePageIndicator pageIndicator;

    LoadingDialog progressDialog;
    
    /**
     * Number of emoticon grid pages built by initEmoticonPager; each page index, 0 to 4, is passed
     * to its grid adapter.
     */
    public final int gridPageCount = 5;
    
    EmojiGridProvider imagePicker;
    /**
     * Order matches the thumbnails added to photoContainer; uploadImages passes each position i to
     * its compress task and upload callback.
     */
    List<Bitmap> selectedBitmaps = new ArrayList<Bitmap>();

    /**
     * Cleared at the start of every uploadImages run and joined with commas by submit.
     */
    List<String> uploadPaths = new ArrayList<String>();

    /**
     * Reset to 0 by uploadImages; submit sends nothing while it is below selectedBitmaps.size().
     */
    int uploadIndex = 0;


	
	/**
	 * Builds one transparent seven-column grid page for the emoticon pager. The adapter receives
	 * pageIndex to decide which icons that page shows, and the touch and item-click listeners both
	 * receive this activity.
	 */
	private GridView createPageGrid(final int pageIndex) {

		GridView pageGrid = new GridView(this);
		pageGrid.setNumColumns(7);
		// A transparent selector and cache color hint keep taps and scrolling from drawing a
		// highlight or background over the icons.
		pageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		pageGrid.setBackgroundColor(Color.TRANSPARENT);
		pageGrid.setCacheColorHint(Color.TRANSPARENT);
		
		pageGrid.setHorizontalSpacing(1);
		pageGrid.setVerticalSpacing(20);
		
		
		pageGrid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		pageGrid.setGravity(Gravity.CENTER);

		pageGrid.setAdapter(new SuggestIconGridAdapter(this, pageIndex));
		pageGrid.setOnTouchListener(createTouchListener());
		pageGrid.setOnItemClickListener(new SuggestEmojiItemClickListener(this));
		
		return pageGrid;
	}
	
	void addPhoto(Uri uriImage) {
		// Resolves the picked Uri to a file path and decodes a downsampled bitmap bounded by 200
		// by 200, which keeps large photos from being loaded at full size.
		String path = UriUtils.getPath(this.activity, uriImage);
		Bitmap bitmap = BitmapHelper.decodeSampledBitmap(path, 200, 200);
		selectedBitmaps.add(bitmap);

		// Only the first photo finds the hint hidden; it then shows the hint and hides the
		// emoticon pages, empty view and add-photo view. Later photos skip this because the hint
		// is already visible.
		if(photoHintView.getVisibility() == View.GONE){
			photoHintView.setVisibility(View.VISIBLE);
			pageContainer.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			addPhotoView.setVisibility(View.GONE);
		}
		ImageView imageView = new ImageView(context);
		// A 60dp square thumbnail, converted to pixels for the current screen density.
		imageView.setLayoutParams(new ViewGroup.LayoutParams(
				DensityUtils.dip2px(context, 60.0F), 
				DensityUtils.dip2px(context, 60.0F)));
		imageView.setPadding(5, 5, 5, 5);

		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		photoContainer.addView(imageView);
		imageView.setImageDrawable(new BitmapDrawable(bitmap));
		// The tag holds the bitmap itself, so the click and long-click listeners can read which
		// bitmap a thumbnail shows from the view.
		imageView.setTag(bitmap);
		imageView.setOnLongClickListener(new SuggestImageLongClickListener(this));
		imageView.setOnClickListener(new SuggestImageClickListener(this));
	}
	
	
	
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar(){
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setRightText("");
		titleBar.setTitle("发布意见反馈");

		titleBar.setBackgroundRes(R.drawable.tab_header_bg);
		titleBar.setLeftButtonBackground(R.drawable.back_press_bg);
	}
	
	private void initViews() {

		
		
		cameraButton = (ImageButton) findViewById(R.id.camerabtn);
		cameraButton.setOnClickListener(new SuggestCameraClickListener(this));
		
		galleryButton = (ImageButton) findViewById(R.id.gallerybtn);
		galleryButton.setOnClickListener(new SuggestGalleryClickListener(this));

		
		previewImage = (ImageView)findViewById(R.id.hide_preview);
		previewImage.setOnClickListener(new SuggestPreviewHideListener(this));
		
		previewLayout = (LinearLayout) findViewById(R.id.layout_preview);
		
		submitButton = (TextView)findViewById(R.id.submit);
		submitButton.setOnClickListener(new SuggestSubmitClickListener(this));
		
		titleEdit = (EditText) findViewById(R.id.edit_title);
		contentEdit = (EditText) findViewById(R.id.ticcontent);
		pageContainer = (LinearLayout) findViewById(R.id.container_page);
		emoticonPager = (JazzyViewPager) findViewById(R.id.pager_emoticon);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.emoticon_indicator);

		emoticonButton = (ImageButton) findViewById(R.id.btn_condition);
		
		addPhotoView = findViewById(R.id.add_photo);
		emptyView = findViewById(R.id.emptyview);
		anonymousCheckBox = (CheckBox)findViewById(R.id.checkbox_anonymous);
		
		cameraButton = (ImageButton) findViewById(R.id.camerabtn);
		galleryButton = (ImageButton) findViewById(R.id.gallerybtn);
		
		photoHintView = findViewById(R.id.layout_photo_hint);
		titleHintView = findViewById(R.id.layout_title_hint);
		photoScrollView = (HorizontalScrollView) findViewById(R.id.photo_preview_container);
		photoContainer = (LinearLayout) findViewById(R.id.photo_preview);

		anonymousCheckBox.setOnCheckedChangeListener(new SuggestEmojiToggleListener(this));
		contentEdit.setOnTouchListener(this);

        // If the service lookup throws, inputMethodManager stays null, so any code that uses it
        // must check for null.
        try
        {
           inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception e)
        {
        	inputMethodManager = null;
        }
        
        
        

		emoticonButton.setOnClickListener(new SuggestEmojiButtonClickListener(this));

		// The preview starts hidden, which matches hasPreview starting as false.
		previewLayout.setVisibility(View.GONE);
		titleEdit.setOnFocusChangeListener(new SuggestTitleFocusListener(this));
		contentEdit.setOnFocusChangeListener(new SuggestFocusListener(this));
		
		AppConfig.scaleTextView(contentEdit);
		AppConfig.scaleTextView(titleEdit);
		AppConfig.scaleTextView(this.anonymousCheckBox);
		AppConfig.scaleTextView(this.submitButton);
	}
	
	private void initImagePicker(){
		imagePicker = new SuggestEmojiConfig(this);
		imagePicker.init(this);
	}
	
	/**
	 * Creates gridPageCount grid pages, hands them to the pager adapter, and links the circle
	 * indicator to the pager. The whole emoticon container starts hidden. It needs emoticonPager,
	 * pageIndicator and pageContainer, so it must run after initViews.
	 */
	private void initEmoticonPager() {

		List<View> views = new ArrayList<View>();

		for (int i = 0; i < gridPageCount; i++) {
			views.add(createPageGrid(i));
		}

		ViewListPagerAdapter adapter = new ViewListPagerAdapter(views, emoticonPager);

		emoticonPager.setAdapter(adapter);
		emoticonPager.setCurrentItem(currentPage);
		emoticonPager.setTransitionEffect(transitionEffects[0]);

		pageIndicator.setViewPager(emoticonPager);

		adapter.notifyDataSetChanged();
		pageContainer.setVisibility(View.GONE);

		// Page changes are observed through the indicator that was linked to the pager just above.
		pageIndicator.setOnPageChangeListener(new SuggestPageChangeListener(this));
	}

	
	
    /**
     * Fills the shared map with 105 entries, keys "[1]" through "[105]", each mapped to a fixed
     * int. The clear comes first, so creating the activity again does not add entries on top of
     * old ones, and the insertion order fixes the order of emoticonKeys.
     */
    private void initEmoticonMap()
    {
        emoticons.clear();

        
        emoticons.put("[1]", 2130837810);
        emoticons.put("[2]", 2130837827);
        emoticons.put("[3]", 2130837838);
        emoticons.put("[4]", 2130837849);
        emoticons.put("[5]", 2130837860);
        emoticons.put("[6]", 2130837871);
        emoticons.put("[7]", 2130837882);
        emoticons.put("[8]", 2130837893);
        emoticons.put("[9]", 2130837904);
        emoticons.put("[10]", 2130837811);
        emoticons.put("[11]", 2130837818);
        emoticons.put("[12]", 2130837819);
        emoticons.put("[13]", 2130837820);
        emoticons.put("[14]", 2130837821);
        emoticons.put("[15]", 2130837822);
        emoticons.put("[16]", 2130837823);
        emoticons.put("[17]", 2130837824);
        emoticons.put("[18]", 2130837825);
        emoticons.put("[19]", 2130837826);
        emoticons.put("[20]", 2130837828);
        emoticons.put("[21]", 2130837829);
        emoticons.put("[22]", 2130837830);
        emoticons.put("[23]", 2130837831);
        emoticons.put("[24]", 2130837832);
        emoticons.put("[25]", 2130837833);
        emoticons.put("[26]", 2130837834);
        emoticons.put("[27]", 2130837835);
        emoticons.put("[28]", 2130837836);
        emoticons.put("[29]", 2130837837);
        emoticons.put("[30]", 2130837839);
        emoticons.put("[31]", 2130837840);
        emoticons.put("[32]", 2130837841);
        emoticons.put("[33]", 2130837842);
        emoticons.put("[34]", 2130837843);
        emoticons.put("[35]", 2130837844);
        emoticons.put("[36]", 2130837845);
        emoticons.put("[37]", 2130837846);
        emoticons.put("[38]", 2130837847);
        emoticons.put("[39]", 2130837848);
        emoticons.put("[40]", 2130837850);
        emoticons.put("[41]", 2130837851);
        emoticons.put("[42]", 2130837852);
        emoticons.put("[43]", 2130837853);
        emoticons.put("[44]", 2130837854);
        emoticons.put("[45]", 2130837855);
        emoticons.put("[46]", 2130837856);
        emoticons.put("[47]", 2130837857);
        emoticons.put("[48]", 2130837858);
        emoticons.put("[49]", 2130837859);
        emoticons.put("[50]", 2130837861);
        emoticons.put("[51]", 2130837862);
        emoticons.put("[52]", 2130837863);
        emoticons.put("[53]", 2130837864);
        emoticons.put("[54]", 2130837865);
        emoticons.put("[55]", 2130837866);
        emoticons.put("[56]", 2130837867);
        emoticons.put("[57]", 2130837868);
        emoticons.put("[58]", 2130837869);
        emoticons.put("[59]", 2130837870);
        emoticons.put("[60]", 2130837872);
        emoticons.put("[61]", 2130837873);
        emoticons.put("[62]", 2130837874);
        emoticons.put("[63]", 2130837875);
        emoticons.put("[64]", 2130837876);
        emoticons.put("[65]", 2130837877);
        emoticons.put("[66]", 2130837878);
        emoticons.put("[67]", 2130837879);
        emoticons.put("[68]", 2130837880);
        emoticons.put("[69]", 2130837881);
        emoticons.put("[70]", 2130837883);
        emoticons.put("[71]", 2130837884);
        emoticons.put("[72]", 2130837885);
        emoticons.put("[73]", 2130837886);
        emoticons.put("[74]", 2130837887);
        emoticons.put("[75]", 2130837888);
        emoticons.put("[76]", 2130837889);
        emoticons.put("[77]", 2130837890);
        emoticons.put("[78]", 2130837891);
        emoticons.put("[79]", 2130837892);
        emoticons.put("[80]", 2130837894);
        emoticons.put("[81]", 2130837895);
        emoticons.put("[82]", 2130837896);
        emoticons.put("[83]", 2130837897);
        emoticons.put("[84]", 2130837898);
        emoticons.put("[85]", 2130837899);
        emoticons.put("[86]", 2130837900);
        emoticons.put("[87]", 2130837901);
        emoticons.put("[88]", 2130837902);
        emoticons.put("[89]", 2130837903);
        emoticons.put("[90]", 2130837905);
        emoticons.put("[91]", 2130837906);
        emoticons.put("[92]", 2130837907);
        emoticons.put("[93]", 2130837908);
        emoticons.put("[94]", 2130837909);
        emoticons.put("[95]", 2130837910);
        emoticons.put("[96]", 2130837911);
        emoticons.put("[97]", 2130837912);
        emoticons.put("[98]", 2130837913);
        emoticons.put("[99]", 2130837914);
        emoticons.put("[100]", 2130837812);
        emoticons.put("[101]", 2130837813);
        emoticons.put("[102]", 2130837814);
        emoticons.put("[103]", 2130837815);
        emoticons.put("[104]", 2130837816);
        emoticons.put("[105]", 2130837817);

        
    }
	
	/**
	 * 创建点击图标监听
	 */
	private View.OnTouchListener createTouchListener() {
		return new SuggestTouchListener(this);
	}

	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the content field still handles it
		// normally, for example taking focus and placing the cursor.
		return false;
	}

	/**
	 * Back with the preview open hides previewImage and consumes the key instead of leaving. Repeated
	 * events from a held key are ignored.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (hasPreview && (keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			previewImage.setVisibility(View.GONE);
			hasPreview = false;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Cleared when the Back key hides the preview; onKeyDown acts only while it is true.
	 */
	boolean hasPreview = false;
	
	
	public Map<String, Integer> getEmoticonMap(){
		// Returns null rather than an empty map, so callers must handle null before onCreate has
		// filled the map.
		return emoticons.isEmpty() ? null : emoticons;
	}
	
	ActivityResultHandler activityResultHelper;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed to activityResultHelper after the superclass has seen it,
		// whatever the request code.
		activityResultHelper.handleResult(requestCode, resultCode, data);
	}

	private ActionCallback<String> submitCallback;
	
	/**
	 * The callbacks are created at construction, before onCreate, so they exist for the activity's
	 * whole lifetime.
	 */
	public SuggestActivity() {
		submitCallback = new SuggestSubmitCallback(this);
		activityResultHelper = new SuggestImagePickerCallback(this, this);
	}


	/**
	 * Starts every compress-and-upload job in one loop without waiting between them. With no
	 * selected bitmaps, no job starts, and uploadIndex and uploadPaths are just reset.
	 */
	final void uploadImages() {
		uploadIndex = 0;
		uploadPaths.clear();
		int count = selectedBitmaps.size();
		
		for(int i = 0; i < count; i++){
			SuggestImageCompressCallable compressTask = new SuggestImageCompressCallable(this, i);
			SuggestImageUploadCallback uploadCallback = new SuggestImageUploadCallback(this, i);
			
			AsyncHelper.runAsync(compressTask, uploadCallback);
		}
	}
	
	final void submit() {
		
		// wait until every selected image has been uploaded
		if(uploadIndex < selectedBitmaps.size()){
			return;
		}
		
		StringBuffer sb = new StringBuffer();
		
		
		for(String filePath : uploadPaths){
			sb.append(filePath).append(",");
		}
		
		// Drops the trailing comma. For uploads "a.jpg" and "b.jpg", the buffer "a.jpg,b.jpg,"
		// becomes "a.jpg,b.jpg"; with no uploads the result is an empty string.
		String paths = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
		
		progressDialog = DialogUtils.createWaitingDialog(this);
		progressDialog.show();
		// The request uses App.categoryId and App.defaultUserName rather than the username field,
		// together with userId and the current text of both edit fields.
		String request = ApiRequestBuilder.buildCreateTic(App.categoryId, App.defaultUserName, userId, titleEdit.getText().toString(), contentEdit.getText().toString(), paths);
		App app = (App) App.getInstance();
		app.getApiClient().request(request, submitCallback);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.interactive);
		context = this;
		username = FeedbackAdapter.currentName;
		userId = FeedbackAdapter.currentImage;
		initTitleBar();
		initViews();
		// The map must be filled before its keys are copied, otherwise emoticonKeys would be
		// empty.
		initEmoticonMap();
		Set<String> keys = emoticons.keySet();
		emoticonKeys = new ArrayList<String>();
		emoticonKeys.addAll(keys);
		initEmoticonPager();
		initImagePicker();
	}
	
}
