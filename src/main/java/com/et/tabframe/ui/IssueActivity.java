/*
 * Compose screen for a new post: the user enters a title and body, may add images, can open a
 * 105-entry emoji grid, and then submits. initViews wires the widgets, initEmojiMap fills the
 * shared emoji table, initPager builds five seven-column emoji grids in a JazzyViewPager, and
 * initPopup attaches IssueTabProvider. addImage downsamples each image into bitmaps and shows it
 * as a thumbnail. On submit, a post without images is sent at once; otherwise uploadImages starts
 * one async compress-and-upload task per bitmap, and submit posts only once uploadIndex reaches
 * the bitmap count. The request goes through the App API client, with IssueCallback handling the
 * reply.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.Toast;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.act.MainActivity;
import com.et.tabframe.act.MainActivity1;
import com.et.tabframe.adapter.IssueImageGridAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.broadcast.ActivityResultHandler;
import com.zaltatra.commonlib.util.BitmapUtils;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.image.BitmapHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public  class IssueActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener
{


    EditText titleEdit,contentEdit ;
    LinearLayout pagerLayout;
    private ImageButton pickButton;
    InputMethodManager inputMethodManager;
    CheckBox anonymousCheck;
    private ImageButton emojiButton;
    private ImageButton albumButton;
    View tipView;
    View linkView;
	View imageTipView;
	View titleHint;
	private HorizontalScrollView imageScroll;
	LinearLayout imageContainer;
    							
    /**
     * Copied from MainActivity1.organizationId in onCreate and sent as the organization id of the
     * post.
     */
    private int userId ;
    LinearLayout emojiPanel;
    private String userToken;
    ImageView deleteView;
    
    EmojiGridProvider pickerPopup;
    /**
     * Static, so all instances share one table. initEmojiMap clears and refills it, and
     * LinkedHashMap keeps the keys in insertion order, "[1]" through "[105]".
     */
    public static Map<String,Integer> emojiMap = new LinkedHashMap<String, Integer>();



    Context context;
    List<String> emojiNames;
    private JazzyViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private TextView submitView;
    /**
     * The page the emoji pager opens on; initPager passes it to setCurrentItem.
     */
    int pageIndex = 0;
    /**
     * initPager only reads the first entry, so the pager uses the Standard transition.
     */
    private TransitionEffect[] transitions = new TransitionEffect[]{TransitionEffect.Standard};
    /**
     * The number of emoji grid pages initPager builds; each grid gets its own index from 0 to 4.
     */
    public final int gridCount = 5;
    
	public static int maxImageCount = 20;
	/**
	 * bitmaps gets one entry per addImage call. imagePaths is cleared at the start of each upload
	 * run. uploadIndex is compared against bitmaps.size() to decide when submit may post.
	 */
	List<Bitmap> bitmaps= new ArrayList<Bitmap>();
	List<String> imagePaths = new ArrayList<String>();
	int uploadIndex = 0;
    /**
     * While true, the back key leaves delete mode instead of being passed on.
     */
    boolean deleteMode = false;


 
    /**
     * Returns false so touches are not consumed, and the grid still scrolls and reports item
     * clicks.
     */
    private View.OnTouchListener createTouchListener()
    {

        return new View.OnTouchListener()
        {

                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    return false;
                }
        };
    }
 

    
 
    /**
     * Builds one emoji page: a transparent seven-column grid filled by IssueImageGridAdapter for
     * the given page index. Item clicks go to IssueEmojiItemClickListener.
     */
    private GridView createGridView(int columnIndex)
    {
        GridView view = new GridView(this);
        view.setNumColumns(7);
        view.setSelector(new ColorDrawable(Color.TRANSPARENT));
        view.setBackgroundColor(Color.TRANSPARENT);
        // A cache colour hint of 0 stops an opaque colour being painted behind the rows while the
        // grid scrolls, keeping the background transparent.
        view.setCacheColorHint(0);
        view.setHorizontalSpacing(1);
        view.setVerticalSpacing(20);
        ViewGroup.LayoutParams gridParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        view.setLayoutParams(gridParams);
        view.setGravity(Gravity.CENTER);

        IssueImageGridAdapter Adapter = new IssueImageGridAdapter(this, columnIndex);
        view.setAdapter(Adapter);

        view.setOnTouchListener(createTouchListener());
        view.setOnItemClickListener(new IssueEmojiItemClickListener(this));


        return view;
    }



    /**
     * Does nothing until uploadIndex has reached bitmaps.size(). With no images both are 0, so the
     * post is sent straight away.
     */
    final void submit()
    {
    	if(uploadIndex >= bitmaps.size())
		{
			StringBuffer sb = new StringBuffer();
			for (String item : imagePaths) 
			{
				sb.append(item).append(",");
			}
			
			// Each path is followed by a comma, and the last comma is then cut: ["a.jpg", "b.jpg"]
			// gives "a.jpg,b.jpg," and then "a.jpg,b.jpg". With no paths the length check skips
			// the trim.
			String images = "";
			if(sb.length()>0)
			{
				images = sb.substring(0, sb.length()-1);
			}
    	
    	
        // The organization id is the userId taken from MainActivity1. Category and publisher are
        // read from App static fields at submit time, and the reply goes to uploadCallback.
        int organizationId = userId;	
        int categoryId = App.categoryId;
        String publisher = App.defaultUserName;
        String title  = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        
        String msg = ApiRequestBuilder.buildCreateBar(organizationId, categoryId, publisher, title, content, images);
        
		 App app = (App) App.getInstance();
		 app.getApiClient().request(msg, uploadCallback);
    	
		}
    }

    public Map<String,Integer> getEmojiMap()
    {
        // Returns null rather than an empty map, so callers must check for null before
        // initEmojiMap has filled the table.
        return emojiMap.isEmpty() ? null : emojiMap;
    }

    @SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("发帖");
		titleBar.setLeftIcon(R.drawable.btn_back);
		titleBar.setBackgroundRes(R.drawable.mytitlebar1);
	}
	
	    /**
	     * Looks up and wires every widget. It must run before initPager, which uses the viewPager,
	     * pageIndicator and pagerLayout found here.
	     */
	    private void initViews() 
	    {
			albumButton = (ImageButton) findViewById(R.id.album_button);
			albumButton.setOnClickListener(new IssuePickPhotoClickListener(this));
			emojiButton = (ImageButton) findViewById(R.id.libraries_button);
			emojiButton.setOnClickListener(new IssueTakePhotoClickListener(this));
			deleteView = (ImageView)findViewById(R.id.delete_view);
			deleteView.setOnClickListener(new IssueHidePanelClickListener(this));
			emojiPanel = (LinearLayout)findViewById(R.id.emoji_panel);

			// The loading dialog cannot be dismissed by back or by an outside touch, so it stays
			// up while the post is being sent.
			loadingDialog.setCancelable(false);
			loadingDialog.setCanceledOnTouchOutside(false);
	        submitView = (TextView) findViewById(R.id.edit_text_issue_cancel);
	        submitView.setOnClickListener(this);
	
	        titleEdit = (EditText) findViewById(R.id.title_edit);
	        contentEdit = (EditText) findViewById(R.id.content_edit);
	        pagerLayout = (LinearLayout)findViewById(R.id.pager_layout);
	        
	        viewPager=(JazzyViewPager)findViewById(R.id.emoji_pager);
	        pageIndicator=(CirclePageIndicator)findViewById(R.id.indicator);
	        pickButton = (ImageButton) findViewById(R.id.pick_button);
	        tipView = findViewById(R.id.tip_view);
	        linkView = findViewById(R.id.link_view);
	        anonymousCheck = (CheckBox) findViewById(R.id.anonymous_check);
	        albumButton = (ImageButton) findViewById(R.id.album_button);
			emojiButton = (ImageButton) findViewById(R.id.libraries_button);
			
	        imageTipView = findViewById(R.id.image_tip_view);
	        titleHint = findViewById(R.id.title_tip_view);
	        imageScroll = (HorizontalScrollView)findViewById(R.id.image_scroll);
	        imageContainer = (LinearLayout ) findViewById(R.id.image_container);
	
	        anonymousCheck.setOnCheckedChangeListener(new IssueEmojiToggleListener(this));
	
	        contentEdit.setOnTouchListener(this);
	
	
	        // If looking up the input method service throws, inputMethodManager is left null, so
	        // every use of it needs a null check.
	        try
	        {
	            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	        }
	        catch (Exception exception)
	        {
	            inputMethodManager = null;
	            
	        }
	        pickButton.setOnClickListener(new IssueEmojiButtonClickListener(this));
	        
	        emojiPanel.setVisibility(View.GONE);
	        titleEdit.setOnFocusChangeListener(new IssueTitleFocusListener(this));
	        contentEdit.setOnFocusChangeListener(new IssueEditFocusListener(this));
	        
	        AppConfig.scaleTextView(contentEdit);
			AppConfig.scaleTextView(titleEdit);
			AppConfig.scaleTextView(submitView);
			AppConfig.scaleTextView(anonymousCheck);
	
	        
	    }
	    
        /**
         * Creates the picker provider and initialises it against this activity. It runs last in
         * onCreate, after the views and pager exist.
         */
        private void initPopup()
        {
        	pickerPopup = new IssueTabProvider(this);
        	
        	pickerPopup.init(this);
        }

    private void initPager()
    {

        // Builds gridCount pages, which gives five grids with indexes 0 to 4, and hands them to
        // ViewListPagerAdapter together with the pager.
        List<View> gridViews = new ArrayList<View>();
        for (int index = 0; index < gridCount; ++index)
        {
            View emojiGrid = createGridView(index);
            gridViews.add(emojiGrid);
        }

        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(gridViews, viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(pageIndex);
        viewPager.setTransitionEffect(transitions[0]);
        // The indicator is bound after the pager has its adapter. The page listener is then set on
        // the indicator, which is where this screen takes page changes from.
        pageIndicator.setViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
        pagerLayout.setVisibility(View.GONE);
        
        pageIndicator.setOnPageChangeListener(new IssuePageListener(this));
    }

    /**
     * Clears the table first, so the static map holds exactly the 105 entries below, in order,
     * even when the activity is created again.
     */
    private void initEmojiMap()
    {
        emojiMap.clear();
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


    /**
     * Decodes the picked image and downsamples it with BitmapHelper against 200 by 200 bounds. It
     * then appends the result to bitmaps and adds a 60dp-square thumbnail to imageContainer.
     */
    void addImage(Uri uri)
	{
		Bitmap bmpSrc = BitmapUtils.fromUri(activity, uri);
		Bitmap bmp = BitmapHelper.decodeSampledBitmap(bmpSrc, 200, 200);
		
		bitmaps.add(bmp);
		
		// On the first image, the image tip is shown and the emoji pager, link view and tip view
		// are hidden. Later images skip this step because the tip is already visible.
		if(imageTipView.getVisibility () == View.GONE)
		{
			imageTipView.setVisibility(View.VISIBLE);
			pagerLayout.setVisibility (View.GONE);
			linkView.setVisibility(View.GONE);
			tipView.setVisibility(View.GONE);
		}
			
		ImageView imgView = new ImageView(context);
		// The thumbnail's width and height are both 60dp converted to pixels for this screen.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 60.0F), DensityUtils.dip2px(context, 60.0F));
		imgView.setLayoutParams(lp);
		imgView.setPadding(5, 5, 5, 5);
		imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageContainer.addView(imgView);
		
		imgView.setImageBitmap(bmp);
		// The bitmap is kept as the view's tag, tying the thumbnail to its entry in bitmaps.
		imgView.setTag(bmp);
		
		imgView.setOnLongClickListener(new IssueImageLongClickListener(this));

		imgView.setOnClickListener(new ImagePreviewClickListener(this));
		
	}


    /**
     * Resets the progress counter and the path list. It then starts one async compress task per
     * bitmap, each paired with an upload listener given the same index i.
     */
    private void uploadImages()
	{
		uploadIndex = 0;
		imagePaths.clear();
		// The count is taken once before the loop, so each bitmap present when submit is tapped
		// gets exactly one task.
		int cnt = bitmaps.size();
		for (int i = 0; i < cnt; i++) 
		{
			AsyncHelper.runAsync(new IssueImageCompressTask(this,i), new IssueImageUploadListener(this,i));
		}
		
	}


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to resultHelper after the base class has handled it.
        resultHelper.handleResult(requestCode, resultCode, data);
	}

    /**
     * These fields are initialised when the activity object is constructed, before onCreate, so
     * both handlers exist before any click or result can reach them.
     */
    private ActionCallback<String > uploadCallback = new IssueCallback(this);

    ActivityResultHandler resultHelper = new IssueCameraResultCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);

        context = this;
        
        // Both values are copied from static fields of the main activities each time this screen
        // is created.
        userId = MainActivity1.organizationId;
        userToken = MainActivity.pageTitle;
        
        initTitleBar();

        // Order matters here. initViews finds the views that initPager uses, and initEmojiMap
        // fills the table before its keys are copied into emojiNames.
        initViews();
        initEmojiMap();

        // emojiNames gets the keys in insertion order, "[1]" to "[105]", which gives 105 names.
        Set<String> keySet = emojiMap.keySet();
        emojiNames = new ArrayList<String>();
        emojiNames.addAll(keySet);


        initPager();

        initPopup();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Submit checks the title first and then the content, showing one toast and stopping
            // at the first empty field.
            case R.id.edit_text_issue_cancel:
            	if(titleEdit.getText().toString().equals("") )
				{
					Toast.makeText(this, "标题输入不能为空！！！", Toast.LENGTH_SHORT).show();
				}
				else if(contentEdit.getText().toString().equals("") )
				{
					Toast.makeText(this, "内容输入不能为空！！！", Toast.LENGTH_SHORT).show();
				}
				else{
					// showLoading is called before either path, so the dialog covers both the
					// direct post and the image uploads.
					showLoading();
					if(bitmaps.size() == 0)
					{
						submit();
					}
					else
					{
						uploadImages();
					}
				}
                
                break;
            // back_title_bar only closes the screen; nothing typed or picked is kept.
            case R.id.back_title_bar:
				this.finish();
				
				break;
        }
    }

    /**
     * Registered on contentEdit. Returning false lets the text field handle the touch as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
		return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
    	// In delete mode, the first back press (not a key repeat) leaves delete mode, hides
    	// deleteView and is consumed. Any other key, or back outside delete mode, goes to the base
    	// class.
    	if(deleteMode){
    		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
            {
                if (deleteMode)
                {
                	deleteMode=false;
                    deleteView.setVisibility(View.GONE);
                    return true;
                }
                
            }

    	}
    	
    	return super.onKeyDown(keyCode, event);
    }
}
