/*
 * Feedback screen with a pull-to-refresh list of entries and a reply box that supports numbered
 * emoji codes and attached pictures. onCreate refills the static emojiMap, copies its keys in
 * insertion order, then binds views, wires listeners and builds the five-page emoji pager and the
 * photo helper, each step using what the earlier ones set up. loadFeedbacks pages the list:
 * pull-down and every onResume restart at page 1, pull-up adds a page, and listCallback takes the
 * reply. Picked pictures collect in imageBitmaps; uploadImages starts one async job per bitmap,
 * and submitFeedback sends the text with comma-joined imagePaths through submitCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.ImageSpan;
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
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.FeedbackAdapter;
import com.et.tabframe.adapter.FeedbackImageGridAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.bean.TopicDetail;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.commonlib.widget.ClearEditText;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用户反馈页面
 */
public class UserFeedBackActivity extends GatherActivity implements OnTouchListener,
		OnRefreshListener2<ListView> {
	
	/**
	 * Page size for list requests; loadFeedbacks passes its own literal 20, so changing this field
	 * alone does not change the request size.
	 */
	public static int pageSize=20;
	private JazzyViewPager emojiPager;
	private CirclePageIndicator pageIndicator;
	/**
	 * Only one effect is listed, and initEmojiPager always applies index 0.
	 */
	private TransitionEffect[] transitionEffects=new TransitionEffect[]{
		TransitionEffect.Standard
	};
	
	
	Context context;
	private ImageButton backButton;
	//输入框
	ClearEditText feedbackInput;
	Button submitButton;
	//列表
	PullToRefreshListView listView;
	FeedbackAdapter feedbackAdapter;
	/**
	 * Backing list of FeedbackAdapter; it is cleared on every first-page load before the new page
	 * arrives.
	 */
	List<TopicDetail> feedbackList;
	View emptyView;
	
	LinearLayout emojiLayout;

	//图片上传
	private ImageButton photoButton, albumButton;
	View imagePanel;
	private HorizontalScrollView imageScroll;
	private LinearLayout imageContainer;

	/**
	 * Returns null instead of an empty map, so callers get null until initEmojiMap has filled the
	 * shared static map.
	 */
	public static Map<String, Integer> getEmojiMap(){
		if(emojiMap.isEmpty()){
			return null;
		}
		return emojiMap;
	}
	
	InputMethodManager inputMethodManager;
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		// Only the right button gets a listener in this method; the left icon is set without one
		// here.
		TitleBar tbb=new TitleBar(this, 0, 0, 0);
		AppConfig.scaleDialog(tbb);
		tbb.setLeftText("");
		tbb.setTitle("用户反馈");
		tbb.setRightButtonIcon(R.drawable.suggestion);
		tbb.setLeftIcon(R.drawable.back_icon);
		tbb.setBackgroundRes(R.drawable.share_frame_bg);
		
		tbb.setRightClickListener(new FeedbackOpenSuggestCallback(this));
	}
	/**
	 * Start page of the emoji pager; initEmojiPager shows this index first.
	 */
	int currentPage=0;
	/**
	 * Number of emoji grid pages; each index from 0 to 4 is passed to its own
	 * FeedbackImageGridAdapter.
	 */
	public final int pageCount=5;
	/**
	 * Static, so every instance shares it; uploadImages resets it to 0, and submitFeedback only
	 * builds its request once it has reached imageBitmaps.size().
	 */
	public static int uploadIndex=0;
	/**
	 * Bitmaps in the order they were picked; each also backs one thumbnail whose tag is the same
	 * Bitmap object.
	 */
	List<Bitmap> imageBitmaps;
	List<String> imagePaths;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_feedback);
		
		context = this;
		
		// The device info is copied from FeedbackAdapter's static field once per creation.
		deviceInfo=FeedbackAdapter.currentName;
		
		// The static map is cleared and refilled on every creation, so the key copy below always
		// sees all 105 entries in insertion order.
		initEmojiMap();
		
		final Set<String> keySet = UserFeedBackActivity.emojiMap.keySet();
		
		// keys holds the codes in the same LinkedHashMap order as emojiMap.values(), which
		// buildEmojiText relies on: index n-1 in both gives code "[n]" and its drawable.
		keys=new ArrayList<String>();
		keys.addAll(keySet);
		
		// bindViews must come first: setListeners, initEmojiPager and the photo helper all use the
		// views it looks up, and it creates the lists the adapter is bound to.
		bindViews();
		setListeners();
		initTitleBar();
		initEmojiPager();
		initPhotoHelper();
	}

	List<String> keys;
	
	/**
	 * 创建一页表情
	 */
	private GridView createGridPage(int page) {
		final GridView gv = new GridView(this);
		// Seven columns with a transparent selector and cache hint, so pressed cells show no
		// highlight over the panel background.
		gv.setNumColumns(7);
		gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gv.setBackgroundColor(Color.TRANSPARENT);
		gv.setCacheColorHint(0);
		gv.setHorizontalSpacing(1);
		gv.setVerticalSpacing(20);
		gv.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		gv.setGravity(Gravity.CENTER);

		// The adapter receives only the page index and decides from it which emojis this page
		// shows.
		FeedbackImageGridAdapter adapter = new FeedbackImageGridAdapter(
				context,page);
		gv.setAdapter(adapter);

		gv.setOnTouchListener(createGridTouchListener());
		
		gv.setOnItemClickListener(new FeedbackEmojiItemClickListener(UserFeedBackActivity.this));
		return gv;
	}
	
	/**
	 * Static and shared across instances; LinkedHashMap keeps insertion order, so position n-1
	 * holds code "[n]" and its drawable.
	 */
	public static Map<String, Integer> emojiMap=new LinkedHashMap<String, Integer>();
	
	private void initEmojiMap(){
		// Clearing first keeps repeated onCreate calls from leaving stale entries behind before
		// the fixed 105 codes are put back.
		emojiMap.clear();
		{
			emojiMap.put("[1]", R.drawable.emoji_1);
			emojiMap.put("[2]", R.drawable.emoji_2);
			emojiMap.put("[3]", R.drawable.emoji_3);
			emojiMap.put("[4]", R.drawable.emoji_4);
			emojiMap.put("[5]", R.drawable.emoji_5);
			emojiMap.put("[6]", R.drawable.emoji_6);
			emojiMap.put("[7]", R.drawable.emoji_7);
			emojiMap.put("[8]", R.drawable.emoji_8);
			emojiMap.put("[9]", R.drawable.emoji_9);
			emojiMap.put("[10]", R.drawable.emoji_10);
			emojiMap.put("[11]", R.drawable.emoji_11);
			emojiMap.put("[12]", R.drawable.emoji_12);
			emojiMap.put("[13]", R.drawable.emoji_13);
			emojiMap.put("[14]", R.drawable.emoji_14);
			emojiMap.put("[15]", R.drawable.emoji_15);
			emojiMap.put("[16]", R.drawable.emoji_16);
			emojiMap.put("[17]", R.drawable.emoji_17);
			emojiMap.put("[18]", R.drawable.emoji_18);
			emojiMap.put("[19]", R.drawable.emoji_19);
			emojiMap.put("[20]", R.drawable.emoji_20);
			emojiMap.put("[21]", R.drawable.emoji_21);
			emojiMap.put("[22]", R.drawable.emoji_22);
			emojiMap.put("[23]", R.drawable.emoji_23);
			emojiMap.put("[24]", R.drawable.emoji_24);
			emojiMap.put("[25]", R.drawable.emoji_25);
			emojiMap.put("[26]", R.drawable.emoji_26);
			emojiMap.put("[27]", R.drawable.emoji_27);
			emojiMap.put("[28]", R.drawable.emoji_28);
			emojiMap.put("[29]", R.drawable.emoji_29);
			emojiMap.put("[30]", R.drawable.emoji_30);
			emojiMap.put("[31]", R.drawable.emoji_31);
			emojiMap.put("[32]", R.drawable.emoji_32);
			emojiMap.put("[33]", R.drawable.emoji_33);
			emojiMap.put("[34]", R.drawable.emoji_34);
			emojiMap.put("[35]", R.drawable.emoji_35);
			emojiMap.put("[36]", R.drawable.emoji_36);
			emojiMap.put("[37]", R.drawable.emoji_37);
			emojiMap.put("[38]", R.drawable.emoji_38);
			emojiMap.put("[39]", R.drawable.emoji_39);
			emojiMap.put("[40]", R.drawable.emoji_40);
			emojiMap.put("[41]", R.drawable.emoji_41);
			emojiMap.put("[42]", R.drawable.emoji_42);
			emojiMap.put("[43]", R.drawable.emoji_43);
			emojiMap.put("[44]", R.drawable.emoji_44);
			emojiMap.put("[45]", R.drawable.emoji_45);
			emojiMap.put("[46]", R.drawable.emoji_46);
			emojiMap.put("[47]", R.drawable.emoji_47);
			emojiMap.put("[48]", R.drawable.emoji_48);
			emojiMap.put("[49]", R.drawable.emoji_49);
			emojiMap.put("[50]", R.drawable.emoji_50);
			emojiMap.put("[51]", R.drawable.emoji_51);
			emojiMap.put("[52]", R.drawable.emoji_52);
			emojiMap.put("[53]", R.drawable.emoji_53);
			emojiMap.put("[54]", R.drawable.emoji_54);
			emojiMap.put("[55]", R.drawable.emoji_55);
			emojiMap.put("[56]", R.drawable.emoji_56);
			emojiMap.put("[57]", R.drawable.emoji_57);
			emojiMap.put("[58]", R.drawable.emoji_58);
			emojiMap.put("[59]", R.drawable.emoji_59);
			emojiMap.put("[60]", R.drawable.emoji_60);
			emojiMap.put("[61]", R.drawable.emoji_61);
			emojiMap.put("[62]", R.drawable.emoji_62);
			emojiMap.put("[63]", R.drawable.emoji_63);
			emojiMap.put("[64]", R.drawable.emoji_64);
			emojiMap.put("[65]", R.drawable.emoji_65);
			emojiMap.put("[66]", R.drawable.emoji_66);
			emojiMap.put("[67]", R.drawable.emoji_67);
			emojiMap.put("[68]", R.drawable.emoji_68);
			emojiMap.put("[69]", R.drawable.emoji_69);
			emojiMap.put("[70]", R.drawable.emoji_70);
			emojiMap.put("[71]", R.drawable.emoji_71);
			emojiMap.put("[72]", R.drawable.emoji_72);
			emojiMap.put("[73]", R.drawable.emoji_73);
			emojiMap.put("[74]", R.drawable.emoji_74);
			emojiMap.put("[75]", R.drawable.emoji_75);
			emojiMap.put("[76]", R.drawable.emoji_76);
			emojiMap.put("[77]", R.drawable.emoji_77);
			emojiMap.put("[78]", R.drawable.emoji_78);
			emojiMap.put("[79]", R.drawable.emoji_79);
			emojiMap.put("[80]", R.drawable.emoji_80);
			emojiMap.put("[81]", R.drawable.emoji_81);
			emojiMap.put("[82]", R.drawable.emoji_82);
			emojiMap.put("[83]", R.drawable.emoji_83);
			emojiMap.put("[84]", R.drawable.emoji_84);
			emojiMap.put("[85]", R.drawable.emoji_85);
			emojiMap.put("[86]", R.drawable.emoji_86);
			emojiMap.put("[87]", R.drawable.emoji_87);
			emojiMap.put("[88]", R.drawable.emoji_88);
			emojiMap.put("[89]", R.drawable.emoji_89);
			emojiMap.put("[90]", R.drawable.emoji_90);
			emojiMap.put("[91]", R.drawable.emoji_91);
			emojiMap.put("[92]", R.drawable.emoji_92);
			emojiMap.put("[93]", R.drawable.emoji_93);
			emojiMap.put("[94]", R.drawable.emoji_94);
			emojiMap.put("[95]", R.drawable.emoji_95);
			emojiMap.put("[96]", R.drawable.emoji_96);
			emojiMap.put("[97]", R.drawable.emoji_97);
			emojiMap.put("[98]", R.drawable.emoji_98);
			emojiMap.put("[99]", R.drawable.emoji_99);
			emojiMap.put("[100]", R.drawable.emoji_100);
			emojiMap.put("[101]", R.drawable.emoji_101);
			emojiMap.put("[102]", R.drawable.emoji_102);
			emojiMap.put("[103]", R.drawable.emoji_103);
			emojiMap.put("[104]", R.drawable.emoji_104);
			emojiMap.put("[105]", R.drawable.emoji_105);
		}
	}
	
	/**
	 * 初始化表情选择面板
	 */
	private void initEmojiPager(){
		// One GridView per page, all pageCount pages created up front.
		List<View> views=new ArrayList<View>();//存放分页数据  
		for(int i=0;i<pageCount;i++){
			views.add(createGridPage(i));
		}
		ViewListPagerAdapter pagerAdapter=new ViewListPagerAdapter(views, emojiPager);
		//设置adapter
		emojiPager.setAdapter(pagerAdapter);
		emojiPager.setCurrentItem(currentPage);
		emojiPager.setTransitionEffect(transitionEffects[0]);
		//GridViewPager指示器
		pageIndicator.setViewPager(emojiPager);
		pagerAdapter.notifyDataSetChanged();
		// The emoji panel starts hidden; handleImageResult also hides it again when the image
		// panel first opens.
		emojiLayout.setVisibility(View.GONE);
		//set listener
		pageIndicator.setOnPageChangeListener(new FeedbackPageChangeListener(this));
	}
	
	private OnTouchListener createGridTouchListener() {
		// 创建GridView的OnTouch监听器
		OnTouchListener otl = new MoveActionTouchListener(this);
		return otl;
	}

	private String deviceInfo;
	private int feedbackType;
	/**
	 * 绑定视图
	 */
	public void bindViews() {
		// The lists are created before the adapter is built, so FeedbackAdapter and the upload
		// code share these exact instances.
		feedbackList=new ArrayList<TopicDetail>();
		imageBitmaps=new ArrayList<Bitmap>();
		imagePaths=new ArrayList<String>();
	
		listView = (PullToRefreshListView) this.findViewById(R.id.refresh_list);
		
		// BOTH enables pull-down and pull-up, dispatched to onPullDownToRefresh and
		// onPullUpToRefresh through the listener set below.
		listView.setMode(Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);
		
		// The (true, true) proxy applies its labels to both header and footer; the single-end
		// proxies below then give each end its own release label.
		ILoadingLayout endLabels = listView.getLoadingLayoutProxy(true, true);
		endLabels.setPullLabel("加载完成");// 刚下拉时，显示的提示
		endLabels.setRefreshingLabel("加载中...");// 刷新时
		
		ILoadingLayout startLabels2 = listView.getLoadingLayoutProxy(true, false);
		startLabels2.setReleaseLabel("刷新");// 下来达到一定距离时，显示的提示
		
		ILoadingLayout endLabels2 = listView.getLoadingLayoutProxy(false, true);
		endLabels2.setReleaseLabel("加载更多");// 下来达到一定距离时，显示的提示
		
		listView.setOnRefreshListener(this);
		
		feedbackAdapter=new FeedbackAdapter(context, feedbackList);
		listView.setAdapter(feedbackAdapter);
		
		emptyView = this.findViewById(R.id.empty_layout);
		backButton = (ImageButton) this.findViewById(R.id.img_ask);
		feedbackInput=(ClearEditText) this.findViewById(R.id.topic_rep_inp);
		submitButton=(Button) this.findViewById(R.id.submit_rep);
		
		emojiLayout=(LinearLayout) this.findViewById(R.id.emoji_ll);
		emojiPager=(JazzyViewPager) this.findViewById(R.id.emoji_pager);
		pageIndicator=(CirclePageIndicator) this.findViewById(R.id.emoji_indicator);
		
		cameraLayout=this.findViewById(R.id.ll_camera);
		albumLayout=this.findViewById(R.id.ll_album);
		
		emojiToggle=(CheckBox) this.findViewById(R.id.emoji_toggle);
		photoButton=(ImageButton) this.findViewById(R.id.btn_camera);
		albumButton=(ImageButton) this.findViewById(R.id.btn_album);
		imagePanel=this.findViewById(R.id.imagePanel);
		imageScroll=(HorizontalScrollView) this.findViewById(R.id.scroll_image);
		imageContainer=(LinearLayout) this.findViewById(R.id.imgView);
		
		AppConfig.scaleTextView(emojiToggle);
		AppConfig.scaleTextView(submitButton);
		AppConfig.scaleTextView(feedbackInput);
	}
	
	View albumLayout,cameraLayout;
	CheckBox emojiToggle;
	
	/**
	 * 监听器
	 */
	public void setListeners() {
		// 输入框触摸监听器
		feedbackInput.setOnTouchListener(this);
		
		// If the service lookup throws, the manager stays null, so any code using it must check
		// for null.
		try {
			inputMethodManager = (InputMethodManager) this
					.getSystemService(this.INPUT_METHOD_SERVICE);
		} catch (Exception e) {
			inputMethodManager = null;
		}
		backButton.setOnClickListener(new ToggleEmojiPanelClickListener(this));
		//切换面板
		emojiToggle.setOnCheckedChangeListener(new TogglePanelCheckedListener(this));
		//提交数据
		submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
		
	}
	
	
	EmojiGridProvider photoHelper;
	
	private void initPhotoHelper(){
		// The helper receives this activity both in its constructor and through init; it also gets
		// every activity result first in onActivityResult.
		photoHelper = new UserFeedBackTabConfig(this);
		photoHelper.init(this);
	}
	
	
	private void handleImageResult(Intent data) {
		// The picture arrives as a Bitmap under the "data" extra; without extras nothing is added
		// and no thumbnail is made.
		Bundle extras = data.getExtras();
		if (extras != null) {
			Bitmap bitmap = extras.getParcelable("data");
			imageBitmaps.add(bitmap);
			// Only the first picture opens the image panel and hides the emoji, album and camera
			// areas; later pictures just append thumbnails.
			if (imagePanel.getVisibility() == View.GONE) {
				imagePanel.setVisibility(View.VISIBLE);
				//隐藏
				emojiLayout.setVisibility(View.GONE);
				albumLayout.setVisibility(View.GONE);
				cameraLayout.setVisibility(View.GONE);
			}
			ImageView img = new ImageView(context);
			// Thumbnail is 60 dp square, converted to pixels for the current screen density.
			img.setLayoutParams(new LayoutParams(DensityUtils.dip2px(context, 60.0F),DensityUtils.dip2px(context, 60.0F)));
			img.setPadding(5, 5, 5, 5);
			img.setScaleType(ScaleType.FIT_CENTER);
			imageContainer.addView(img);
			img.setImageDrawable(new BitmapDrawable(bitmap));
			
			// The tag holds the same Bitmap object that was added to imageBitmaps, linking this
			// thumbnail to its list entry.
			img.setTag(bitmap);

			img.setOnLongClickListener(new FeedbackImageLongClickListener(this));
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the photo helper first; request code 3 with non-null data is
		// additionally handled here.
		photoHelper.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 3) {
			if (data != null) {
				handleImageResult(data);
			}
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the input box still gets its normal
		// focus and cursor handling.
		return false;
	}
	
	/**
	 * 1-based page counter for list requests.
	 */
	int pageNumber=1;
	LoadingDialog progressDialog;
	
	private void loadFeedbacks(boolean firstPage){
		// A first-page load empties the shown list before the request, so the list stays empty
		// until listCallback delivers page 1.
		if(firstPage){
			pageNumber=1;
			feedbackList.clear();
			feedbackAdapter.notifyDataSetChanged();
		}else{
			// Pull-up increments before requesting; after a first load pageNumber goes from 1 to
			// 2.
			pageNumber++;
		}
		
		String url = ApiRequestBuilder.buildTicklingationBar(App.categoryId,pageNumber,20);
		((App) App.getInstance()).getApiClient().request(url, listCallback);
	}
	
	/**
	 * Both callbacks are created with the activity at construction and reused for every request.
	 */
	private ActionCallback<String> listCallback=new UserFeedBackLoadCallback(this);
	private ActionCallback<String> submitCallback=new FeedbackSendCallback(this);
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 加载最新数据
		loadFeedbacks(true);
		
		// The label shows when the refresh was started, not when its data arrived.
		String label = DateUtils.formatDateTime(context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
				label);
	}
	
	/**
	 * Covers each "[n]" in the text with an ImageSpan of drawable n scaled to 40×40 px. For
	 * "ab[3]c", at i=4 sb is "3", emojiId 2, key "[3]", and the span runs from 4+0-1-1=2 to
	 * 4+2+1-1-1=5, exactly over "[3]". Non-numeric or out-of-range contents, and a ']' before any
	 * '[', raise exceptions that are caught and printed, leaving that text as plain characters.
	 */
	public SpannableString buildEmojiText(String sContent) {
		StringBuilder sb = null;
		//标志是否遇到属于emoji的文本
		boolean check = false;
		
		final SpannableString ss = new SpannableString(sContent);
				
		for(int i=0;i<sContent.length();i++){
			char cChar = sContent.charAt(i);
			// A new '[' restarts collection, so "[[5]" uses only the digits after the last '['.
			if(cChar=='['){
				check = true;
				sb = new StringBuilder();
				continue;
			}
			if(cChar==']'){
				check = false;
				try{
					
					String sN = sb.toString();
					// Codes are 1-based: "[1]" maps to index 0 of both emojiMap.values() and keys.
					int emojiId = Integer.parseInt(sN)-1;
					
					Bitmap bmp = BitmapFactory.decodeResource(getResources(),((Integer)emojiMap.values().toArray()[emojiId]).intValue());
					if(bmp==null)
						continue;
					//得到原始的宽和高  
			        int width = bmp.getWidth();  
			        int height = bmp.getHeight();  
			        // 计算缩放率,新尺寸除原始尺寸  
			        float sx = ((float) 40) / width;  
			        float sy = ((float) 40) / height;  
			        // 缩放图片动作  
			        Matrix matrix = new Matrix();  
			        
			        matrix.postScale(sx, sy);  
			        Bitmap btp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);  
					
					ImageSpan imgSpan=new ImageSpan(this, btp);
					// For "[10]" closing at i, indexOf(']') is 3 and sb has length 2, so the span
					// runs from i-3 to i+1.
					String key = keys.get(emojiId);
					// 用图片替换从'['到']'的整段文本
					ss.setSpan(imgSpan, i+key.indexOf('[')-sb.length()-1, i+key.indexOf(']')+1-sb.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				continue;
			}
			// Characters outside brackets are passed over; the SpannableString already holds them
			// unchanged.
			if(check){
				sb.append(sContent.charAt(i));
				continue;
			}
		} 
		
		return ss;
	}
	
	String content;
	
	final void submitFeedback(){
	// The request is built only when uploadIndex is at least the number of picked bitmaps; with no
	// pictures this holds at once.
	if(uploadIndex<imageBitmaps.size()){
		
	}else{
		StringBuffer sb=new StringBuffer();
		for(String p:imagePaths){
			sb.append(p).append(",");
		}
		// Paths are joined with commas and the trailing comma dropped: paths a and b give "a,b",
		// and no paths give "".
		String param = sb.length()>0?sb.substring(0, sb.length()-1):"";
		// The thread whose row the list bound last, read when sending.
		feedbackType=FeedbackAdapter.currentId;
		// The reply text is read from the input box at send time and sent together with
		// App.categoryId, App.defaultUserName and the joined paths.
		String url = ApiRequestBuilder.buildSaveTicklingReply(feedbackType,App.categoryId, feedbackInput.getText().toString(), App.defaultUserName,param);
		((App) App.getInstance()).getApiClient().request(url,submitCallback);
	}
}
	
	/**
	 * Resets the shared counter and path list, then starts one async scale-and-upload job per
	 * picked bitmap, each receiving its index i.
	 */
	final void uploadImages() {
		uploadIndex = 0;
		imagePaths.clear();
		int size = imageBitmaps.size();
		for (int i = 0; i <size; i++) {
			AsyncHelper.runAsync(new ImageScaleCallable(this, i), new FeedbackImageUploadCallback(this, i));
		}		
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 加载更多
		new LoadDataTask(this).execute();
		loadFeedbacks(false);
		
 
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Every return to the foreground reloads from page 1, discarding any extra pages added by
		// pull-up.
		loadFeedbacks(true);
	}
}
