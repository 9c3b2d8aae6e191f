/*
 * Shows one forum post taken from the "bean" intent extra (author, date, text, pictures and
 * counts) and lets the user write a reply with emoji and attached photos. onCreate runs the setup
 * in a fixed order. initEmojiMap fills the shared map before emojiNames is copied from it.
 * initViews looks up every widget before bindListeners and bindData touch them. loadDetail sends a
 * request whose response goes to detailCallback. Photos chosen through ImagePickerCallback reach
 * addImage, which collects decoded bitmaps in imageBitmaps. uploadImages starts one async
 * compress-and-upload per bitmap, and submitComment sends the reply only when uploadIndex has
 * reached the bitmap count, joining the ids gathered in uploadedImageIds.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.FaceGridAdapter;
import com.et.tabframe.adapter.PostListAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.bean.MessageBean2;
import com.et.tabframe.format.EmojiSpanner;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.ScrollViewWithListView;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.broadcast.ActivityResultHandler;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.UriUtils;
import com.zaltatra.commonlib.util.image.BitmapHelper;
import com.zaltatra.commonlib.widget.ClearEditText;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.commonlib.widget.TitleBar;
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

public class ExTieZhixiangQingActivity extends BaseActivity implements OnTouchListener{

	/**
	 * Row of dots under the emoji pager; initViewPager links it to viewPager and takes page
	 * changes through it.
	 */
	private CirclePageIndicator pageIndicator;
	/**
	 * Loader for the author's head image; onCreate sets photo_detail as its image for failed
	 * loads.
	 */
	private BitmapUtils imageLoader;
	/**
	 * Loader for the post's picture thumbnails; onCreate sets ic_default_photo as its image for
	 * failed loads and points it at the same cache folder as imageLoader.
	 */
	private BitmapUtils thumbLoader;
	private Resources resources;
	private ImageButton leftButton;
	private ImageButton rightButton;
	private ScrollViewWithListView listView;
	private JazzyViewPager viewPager;
	private Handler handler;
	
	
	private TextView nameText;
	private TextView dateText;
	private TextView titleText;
	private TextView tagText;
	private ImageView headImage;
	private HorizontalScrollView imageScroll;
	private LinearLayout imageContainer;

	Context context;
	/**
	 * Holds a single effect, and initViewPager always uses index 0.
	 */
	private TransitionEffect[] transitionEffects = new TransitionEffect[] { TransitionEffect.Standard };
	
	Button likeButton;
	TextView likeCountText;
	TextView viewCountText;
	
	
	
	List<MessageBean2> replies;
	
    PostListAdapter replyAdapter;
    private RelativeLayout inputLayout;
    RelativeLayout replyLayout;
    
    LinearLayout bottomLayout;
    View replyPanel;
	
    public static int pageSize = 20;
    /**
     * Static, so it is shared by every instance of this screen. It is a LinkedHashMap, so keys
     * come back in insertion order "[1]" to "[105]". Each onCreate clears and refills it through
     * initEmojiMap.
     */
    public static Map<String,Integer>emojiMap = new LinkedHashMap<String,Integer>();
    
    /**
     * Number of emoji grid pages built by initViewPager; each page's adapter gets its index, 0
     * through 4.
     */
    public final int pageCount = 5;
    int currentPage = 0;
    
    private ImageButton emojiButton;
	ClearEditText replyInput;
	LoadingDialog progressDialog;
	String pendingText;
	Button submitButton;
	/**
	 * Left null when getSystemService throws in bindListeners, so any user of it has to check for
	 * null.
	 */
	InputMethodManager inputMethodManager;
	LinearLayout emojiPanel;
	/**
	 * Builds one emoji page as a 7-column grid with transparent selector and background. The page
	 * index goes to FaceGridAdapter, and each grid gets its own TouchMoveListener and
	 * EmojiItemClickListener.
	 */
	private  GridView createGridView(final int position){
		GridView gridView = new GridView(this);
        gridView.setNumColumns(7);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setBackgroundColor(Color.TRANSPARENT);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(20);
        gridView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new FaceGridAdapter(context, position));
        gridView.setOnTouchListener(createTouchListener());
        gridView.setOnItemClickListener(new EmojiItemClickListener(this));
		return gridView;
	}
	
	/**
	 * Keys of emojiMap copied in onCreate in map order, so index 0 holds "[1]" and index 104 holds
	 * "[105]".
	 */
	List<String>emojiNames;
	LinearLayout imageListLayout;
    /**
     * Decoded photos the user attached, in the order they were picked; submitComment compares
     * their count with uploadIndex.
     */
    List<Bitmap> imageBitmaps = new ArrayList<Bitmap>();
	/**
	 * Ids gathered for uploaded images; uploadImages clears it, and submitComment joins it with
	 * commas into the reply request.
	 */
	List<String>uploadedImageIds = new ArrayList<String>();
	/**
	 * Upload progress counter; uploadImages resets it to 0, and submitComment waits until it
	 * equals imageBitmaps.size().
	 */
	int uploadIndex = 0;
	
	/**
	 * Resolves the Uri to a file path, decodes a sampled bitmap with 200 by 200 passed as the
	 * target size, and appends a 60dp thumbnail to imageListLayout. Only the first image finds
	 * imageBar GONE, so only it hides the emoji, hint and photo sections; later images just add
	 * thumbnails.
	 */
	void addImage(Uri uri){
		String fileName = UriUtils.getPath(activity, uri);
    	Bitmap bitmap = BitmapHelper.decodeSampledBitmap(fileName, 200, 200);
    	imageBitmaps.add(bitmap);
    	if(imageBar.getVisibility() == View.GONE){
    		imageBar.setVisibility(View.VISIBLE);
    		emojiPanel.setVisibility(View.GONE);
    		hintSection.setVisibility(View.GONE);
    		photoSection.setVisibility(View.GONE);
    	}
        ImageView imageView = new ImageView(context);
    	imageView.setLayoutParams(
    	   new LayoutParams(
    		DensityUtils.dip2px(context, 60), 
    		DensityUtils.dip2px(context, 60)));
    	imageView.setPadding(5,5,5,5);
    	imageView.setScaleType(ScaleType.FIT_CENTER);
    	imageListLayout.addView(imageView);
        imageView.setImageDrawable(new BitmapDrawable(bitmap));
        // The bitmap is stored as the view's tag, the same object just added to imageBitmaps.
        imageView.setTag(bitmap);
        imageView.setOnLongClickListener(new ImageLongClickListener(this));
        imageView.setOnClickListener(new ThumbnailClickListener(this));
	}
	
	ImageView previewView;
	/**
	 * True while previewView is showing; onKeyDown consumes Back only in this state and then
	 * resets it.
	 */
	boolean previewShown = false;
	
	ForumPost detail;
	/**
	 * The title bar is configured here, but the reference is not kept.
	 */
	private void showTitleBar(){
		TitleBar bar = new TitleBar(this,0,0,View.GONE);
		AppConfig.scaleDialog(bar);
		bar.setLeftText("");
		bar.setTitle("帖子详情");
		bar.setLeftIcon(R.drawable.goback);
		bar.setRightButtonIcon(R.drawable.ic_more);
	}
	
	View photoSection;
	View hintSection;
	CheckBox anonymousCheck;
	View imageBar;
	/**
	 * Resolves every widget field. It must run before bindListeners, bindData and initViewPager,
	 * which dereference these fields.
	 */
	private void initViews(){
		leftButton = (ImageButton) this.findViewById(R.id.DialogueButtonLeft);
		leftButton.setOnClickListener(new TakePhotoClickListener(this));
		rightButton = (ImageButton)this.findViewById(R.id.DialogueButtonRight);
		rightButton.setOnClickListener(new PickPhotoClickListener(this));
		
		previewView = (ImageView)findViewById(R.id.aZoomImageView);
		previewView.setOnClickListener(new HidePreviewClickListener(this));
		
        replies = new ArrayList<MessageBean2>();
        
        headImage = (ImageView) findViewById(R.id.HeadIMG);
        nameText = (TextView) findViewById(R.id.NameText);
        dateText = (TextView) findViewById(R.id.dateText);
        titleText = (TextView) findViewById(R.id.TextView12);
        tagText = (TextView) findViewById(R.id.TextView13);
		imageScroll = (HorizontalScrollView) findViewById(R.id.scrollView111);
		imageContainer = (LinearLayout) findViewById(R.id.LinearLayout5);
		
		replyLayout = (RelativeLayout) findViewById(R.id.RelativeLayout);
		inputLayout = (RelativeLayout) findViewById(R.id.RelativeLayout23);
		likeCountText = (TextView) findViewById(R.id.TextView1112);
		
		listView = (ScrollViewWithListView) this.findViewById(R.id.ListView);
        // The reply adapter starts with an empty list of its own.
        replyAdapter = new PostListAdapter(context, new ArrayList<>());
        listView.setAdapter(replyAdapter);
		
		bottomLayout = (LinearLayout) this.findViewById(R.id.LinearLayout4);
		
		
		replyPanel = this.findViewById(R.id.no_item_layout);
		likeButton = (Button) findViewById(R.id.TextView1);
		viewCountText = (TextView) findViewById(R.id.TextView111);
        
		inputLayout = (RelativeLayout) findViewById(R.id.RelativeLayout23);
		likeCountText = (TextView) findViewById(R.id.TextView1112);
		
        emojiButton = (ImageButton) findViewById(R.id.EmojiButton);
		replyInput = (ClearEditText) findViewById(R.id.ReplyInput);
		submitButton = (Button) findViewById(R.id.SubmitButton);
		emojiPanel = (LinearLayout) findViewById(R.id.mFooterView_view_pager);
		viewPager = (JazzyViewPager) findViewById(R.id.emoji_pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        photoSection = findViewById(R.id.photo_section);
        hintSection = findViewById(R.id.LinearLayout);
        anonymousCheck = (CheckBox) findViewById(R.id.anonymous_check);
		imageBar = this.findViewById(R.id.image_bar);
		
		imageListLayout = (LinearLayout)findViewById(R.id.LinearLayout3);
		
		// Applies the app's text scaling to the header, counters and input widgets.
		AppConfig.scaleTextView(titleText);
		AppConfig.scaleTextView(tagText);
		AppConfig.scaleTextView(nameText);
		AppConfig.scaleTextView(dateText);
		
		AppConfig.scaleTextView(viewCountText);
		AppConfig.scaleTextView(likeButton);
		
		AppConfig.scaleTextView(anonymousCheck);
		AppConfig.scaleTextView(likeCountText);
		AppConfig.scaleTextView(submitButton);
		AppConfig.scaleTextView(replyInput);
	}

    /**
     * Returning false leaves the touch unconsumed, so replyInput still gets its normal focus and
     * cursor handling.
     */
    @Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
    /**
     * A new TouchMoveListener is made for each grid page rather than shared.
     */
    private OnTouchListener createTouchListener() {
    	return new TouchMoveListener(this);
	}

	/**
	 * Copies the fields of detail into the header views and adds one thumbnail per post picture.
	 * It needs detail and the views from initViews to be non-null.
	 */
	private void bindData() {
        imageLoader.display(headImage, detail.getUserHead());
        nameText.setText(detail.getUserName());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
        	// createTime is parsed as epoch milliseconds. A null or non-numeric value throws, and
        	// the empty catch leaves dateText as it was.
        	calendar.setTime(new Date(Long.valueOf(detail.getCreateTime())));
        	
        	int year = calendar.get(Calendar.YEAR);
        	int month = calendar.get(Calendar.MONTH);
        	int day = calendar.get(Calendar.DAY_OF_MONTH);
        	// Calendar.MONTH is zero-based, hence the +1: January (0) prints as 1. Only month and
        	// day are shown.
        	dateText.setText(calendar.get(Calendar.MONTH)+1+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"日");
		} catch (Exception e) {
		}
        titleText.setText(detail.getTitle());
        new EmojiSpanner().setEmojiText(
        		detail.getContent(), tagText, this);
        // The code puts the reply count in likeCountText and the praise count in viewCountText.
        likeCountText.setText(detail.getReplyCount()+"");
        viewCountText.setText(detail.getPraise()+"");
        // A flag of exactly 1 picks the folded icon; any other value picks the unfolded one.
        if(detail.getFlag() == 1){
        	likeButton.setBackgroundResource(R.drawable.ic_dialogue_folded_icon);
        }
        else{
        	likeButton.setBackgroundResource(R.drawable.ic_dialogue_unfolded_icon);
        }
        
        List<String> pics = detail.getPic();
        // getPic must not return null. An empty list hides the picture strip entirely.
        if(pics.size() > 0){
        	imageScroll.setVisibility(View.VISIBLE);
        	for(int i=0;i<pics.size();i++){
            	ImageView imageView = new ImageView(context);
            	imageView.setLayoutParams(new LayoutParams(  
                	    DensityUtils.dip2px(context, 106), 
                	    DensityUtils.dip2px(context, 106)));
            	imageView.setPadding(10, 10, 10, 10);
            	imageView.setScaleType(ScaleType.FIT_CENTER);
            	imageView.setScaleType(ScaleType.FIT_XY);
            	thumbLoader.display(imageView, pics.get(i));
            	// The tag is the picture's index in pics; for example, the third picture carries
            	// tag 2.
            	imageView.setTag(i);
            	imageView.setOnClickListener(new ViewPictureClickListener(this));
            	imageContainer.addView(imageView);
            }
        }
        else{
        	imageScroll.setVisibility(View.GONE);
        }
        
        imageContainer.setOnClickListener(new NoOpClickListener(this));
	}
	
	/**
	 * Attaches the click, touch, check and submit listeners to the views found in initViews, and
	 * obtains the input method service.
	 */
	private void bindListeners() {
		replyLayout.setOnClickListener(new ExTieZhixiangQingPraiseClickListener(this));
		
		inputLayout.setOnClickListener(new ExTieZhixiangQingToggleClickListener(this));
		
		replyInput.setOnTouchListener(this);
		
		try
		{
			inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		catch(Exception ex)
		{
			inputMethodManager = null;
		}
		
		emojiButton.setOnClickListener(new ExTieZhixiangQingInputToggleListener(this));
		
		anonymousCheck.setOnCheckedChangeListener(new ExTieZhixiangQingCheckedChangeListener(this));
		
		submitButton.setOnClickListener(new ExTieZhixiangQingSubmitClickListener(this));
	}
	
	private void initEmojiPanel(){
		emojiPanelController = new ExTieZhixiangQingTabIconProvider(this);
		emojiPanelController.init(this);
	}

	EmojiGridProvider emojiPanelController;
	/**
	 * Builds pageCount (5) grid pages into a ViewListPagerAdapter, starts at currentPage and ties
	 * the indicator to the pager. The emoji panel is then hidden, so it starts out closed.
	 */
	private void initViewPager(){
		List<View>pages = new ArrayList<View>();
		for(int i=0;i<pageCount;i++){
			pages.add(createGridView(i));
		}
		final ViewListPagerAdapter adapter = new ViewListPagerAdapter(pages, viewPager);
		viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPage);
        viewPager.setTransitionEffect(transitionEffects[0]);
        
        pageIndicator.setViewPager(viewPager);
        
        adapter.notifyDataSetChanged();
        emojiPanel.setVisibility(View.GONE);
        
        // The page-change listener is set on the indicator, not on the pager, after setViewPager
        // has linked them.
        pageIndicator.setOnPageChangeListener(new ExTieZhixiangQingPageChangeListener(this));
	}
	
	/**
	 * Returns null rather than an empty map, so callers see null until initEmojiMap has run.
	 */
	public Map<String,Integer>getEmojiMap(){
		return emojiMap.isEmpty()?null:emojiMap;
	}
	
	/**
	 * Clears first so that refilling on every onCreate does not depend on what an earlier instance
	 * left. Tag numbers do not follow drawable numbers; for example, "[10]" maps to e001 and
	 * "[100]" maps to e002.
	 */
	private void initEmojiMap(){
		emojiMap.clear();
        emojiMap.put("[1]", R.drawable.e000);
        emojiMap.put("[2]", R.drawable.e009);
        emojiMap.put("[3]", R.drawable.e018);
        emojiMap.put("[4]", R.drawable.e027);
        emojiMap.put("[5]", R.drawable.e036);
        emojiMap.put("[6]", R.drawable.e045);
        emojiMap.put("[7]", R.drawable.e054);
        emojiMap.put("[8]", R.drawable.e063);
        emojiMap.put("[9]", R.drawable.e072);
        emojiMap.put("[10]", R.drawable.e001);
        emojiMap.put("[11]", R.drawable.e008);
        emojiMap.put("[12]", R.drawable.e011);
        emojiMap.put("[13]", R.drawable.e012);
        emojiMap.put("[14]", R.drawable.e013);
        emojiMap.put("[15]", R.drawable.e014);
        emojiMap.put("[16]", R.drawable.e015);
        emojiMap.put("[17]", R.drawable.e016);
        emojiMap.put("[18]", R.drawable.e017);
        emojiMap.put("[19]", R.drawable.e019);
        emojiMap.put("[20]", R.drawable.e020);
        emojiMap.put("[21]", R.drawable.e021);
        emojiMap.put("[22]", R.drawable.e022);
        emojiMap.put("[23]", R.drawable.e023);
        emojiMap.put("[24]", R.drawable.e024);
        emojiMap.put("[25]", R.drawable.e025);
        emojiMap.put("[26]", R.drawable.e026);
        emojiMap.put("[27]", R.drawable.e028);
        emojiMap.put("[28]", R.drawable.e029);
        emojiMap.put("[29]", R.drawable.e030);
        emojiMap.put("[30]", R.drawable.e031);
        emojiMap.put("[31]", R.drawable.e032);
        emojiMap.put("[32]", R.drawable.e033);
        emojiMap.put("[33]", R.drawable.e034);
        emojiMap.put("[34]", R.drawable.e035);
        emojiMap.put("[35]", R.drawable.e037);
        emojiMap.put("[36]", R.drawable.e038);
        emojiMap.put("[37]", R.drawable.e039);
        emojiMap.put("[38]", R.drawable.e040);
        emojiMap.put("[39]", R.drawable.e041);
        emojiMap.put("[40]", R.drawable.e042);
        emojiMap.put("[41]", R.drawable.e043);
        emojiMap.put("[42]", R.drawable.e044);
        emojiMap.put("[43]", R.drawable.e046);
        emojiMap.put("[44]", R.drawable.e047);
        emojiMap.put("[45]", R.drawable.e048);
        emojiMap.put("[46]", R.drawable.e049);
        emojiMap.put("[47]", R.drawable.e050);
        emojiMap.put("[48]", R.drawable.e051);
        emojiMap.put("[49]", R.drawable.e052);
        emojiMap.put("[50]", R.drawable.e053);
        emojiMap.put("[51]", R.drawable.e055);
        emojiMap.put("[52]", R.drawable.e056);
        emojiMap.put("[53]", R.drawable.e057);
        emojiMap.put("[54]", R.drawable.e058);
        emojiMap.put("[55]", R.drawable.e059);
        emojiMap.put("[56]", R.drawable.e060);
        emojiMap.put("[57]", R.drawable.e061);
        emojiMap.put("[58]", R.drawable.e062);
        emojiMap.put("[59]", R.drawable.e064);
        emojiMap.put("[60]", R.drawable.e065);
        emojiMap.put("[61]", R.drawable.e066);
        emojiMap.put("[62]", R.drawable.e067);
        emojiMap.put("[63]", R.drawable.e068);
        emojiMap.put("[64]", R.drawable.e069);
        emojiMap.put("[65]", R.drawable.e070);
        emojiMap.put("[66]", R.drawable.e071);
        emojiMap.put("[67]", R.drawable.e073);
        emojiMap.put("[68]", R.drawable.e074);
        emojiMap.put("[69]", R.drawable.e075);
        emojiMap.put("[70]", R.drawable.e076);
        emojiMap.put("[71]", R.drawable.e077);
        emojiMap.put("[72]", R.drawable.e078);
        emojiMap.put("[73]", R.drawable.e079);
        emojiMap.put("[74]", R.drawable.e080);
        emojiMap.put("[75]", R.drawable.e081);
        emojiMap.put("[76]", R.drawable.e082);
        emojiMap.put("[77]", R.drawable.e083);
        emojiMap.put("[78]", R.drawable.e084);
        emojiMap.put("[79]", R.drawable.e085);
        emojiMap.put("[80]", R.drawable.e086);
        emojiMap.put("[81]", R.drawable.e087);
        emojiMap.put("[82]", R.drawable.e088);
        emojiMap.put("[83]", R.drawable.e089);
        emojiMap.put("[84]", R.drawable.e090);
        emojiMap.put("[85]", R.drawable.e091);
        emojiMap.put("[86]", R.drawable.e092);
        emojiMap.put("[87]", R.drawable.e093);
        emojiMap.put("[88]", R.drawable.e094);
        emojiMap.put("[89]", R.drawable.e095);
        emojiMap.put("[90]", R.drawable.e096);
        emojiMap.put("[91]", R.drawable.e097);
        emojiMap.put("[92]", R.drawable.e098);
        emojiMap.put("[93]", R.drawable.e099);
        emojiMap.put("[94]", R.drawable.e100);
        emojiMap.put("[95]", R.drawable.e101);
        emojiMap.put("[96]", R.drawable.e102);
        emojiMap.put("[97]", R.drawable.e103);
        emojiMap.put("[98]", R.drawable.e104);
        emojiMap.put("[99]", R.drawable.e105);
        emojiMap.put("[100]", R.drawable.e002);
        emojiMap.put("[101]", R.drawable.e003);
        emojiMap.put("[102]", R.drawable.e004);
        emojiMap.put("[103]", R.drawable.e005);
        emojiMap.put("[104]", R.drawable.e006);
        emojiMap.put("[105]", R.drawable.e007);
	}
	
	/**
	 * The URL is built from the post id and the response goes to detailCallback. The request is
	 * asynchronous, so bindData does not wait for it.
	 */
	final void loadDetail(){
		String url = ApiRequestBuilder.buildSaveOrganizationReply(detail.getId());
		((App)App.getInstance()).getApiClient().request(url, detailCallback);
	}
	
	// Sends the reply only once every selected image has been uploaded
	final void submitComment(){
		// Returns without sending while uploads are behind; for example, 3 images with uploadIndex
		// 2 return here. With no images, 0 < 0 is false and the reply goes out at once.
		if(uploadIndex < imageBitmaps.size()){
			return;
		}
		StringBuffer sb = new StringBuffer();
		for(String imageId : uploadedImageIds){
			sb.append(imageId).append(",");
		}
		// Drops the trailing comma, so ids a and b give "a,b,", which becomes "a,b"; no ids give
		// "".
		String imageIds = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
		// The request carries the post id, App.categoryId, the typed text, App.defaultUserName and
		// the joined image ids; its response goes to submitCallback.
		String url = ApiRequestBuilder.buildOrganizationReply(
				detail.getId(), 
				App.categoryId, 
				replyInput.getText().toString(), 
				App.defaultUserName,
				imageIds); 
		((App)App.getInstance()).getApiClient().request(url, submitCallback);
	}
	
	/**
	 * Both callbacks are created with this during construction, before onCreate runs.
	 */
	private ActionCallback<String>detailCallback = 
			new ExTieZhixiangQingCommentsCallback(this);
	
	private ActionCallback<String>submitCallback = 
			new CommentSubmitCallback(this);
	
	/**
	 * Resets the counter and id list, then starts one async ImageCompressTask per bitmap, paired
	 * with an ImageUploadCallback. Both are given the same index i.
	 */
	final void uploadImages(){
		uploadIndex = 0;
		uploadedImageIds.clear();

		// The count is read once, so images added while the loop runs get no task.
		final int size = imageBitmaps.size();
		
		for(int i=0;i<size;i++){
			AsyncHelper.runAsync(new ImageCompressTask(this, i), new ImageUploadCallback(this, i));
		}
	}
	
	/**
	 * Result handler whose onImageSelected passes the chosen image's Uri to addImage of the
	 * enclosing activity.
	 */
	public class ImagePickerCallback extends ActivityResultHandler{

		public ImagePickerCallback(Activity activity) {
			super(activity);
		}

		@Override
		protected void onImageSelected(Uri uri) {
			addImage(uri);
		}
		
	}
	
	ActivityResultHandler activityResultHandler = new ImagePickerCallback(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is forwarded, and the handler decides whether it is an image pick.
		activityResultHandler.handleResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ex_tiezhixiang_qing);
		
		context = this;
		resources = activity.getResources();
		
		
		
		// Both loaders use the same cache folder under App.getStoragePath() and differ only in
		// their failure image.
		imageLoader = new BitmapUtils(context, App.getStoragePath()+"/cache"); 
		imageLoader.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
				resources,
				R.drawable.photo_detail
				));
		
		thumbLoader = new BitmapUtils(context, App.getStoragePath()+"/cache"); 
		thumbLoader.configDefaultLoadFailedImage(BitmapFactory.decodeResource(
				resources,
				R.drawable.ic_default_photo
				));
		
		
		
		// The post must be present in the extras, because loadDetail and bindData dereference
		// detail without a check.
		detail = (ForumPost)this.getIntent().getSerializableExtra("bean");
		showTitleBar();
		// The map must be filled before its keys are copied into emojiNames on the next lines.
		initEmojiMap();
		Set<String> keySet = emojiMap.keySet();
		emojiNames = new ArrayList<String>();
		emojiNames.addAll(keySet);
		initViews();
		bindListeners();
		// The request is sent before bindData fills the header from the same intent data.
		loadDetail();
		bindData();
		
		handler = new ActivityHandler(this);
		initViewPager();
        initEmojiPanel();

	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back press, with repeat count 0, while the preview is showing is
        // consumed: it hides the preview. Any other key falls through to the default handling.
        if (previewShown && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
        	previewView.setVisibility(View.GONE);
        	previewShown = false;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
