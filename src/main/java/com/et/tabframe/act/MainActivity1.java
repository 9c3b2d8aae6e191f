/*
 * Runs the forum screen: a pull-to-refresh list of posts loaded page by page, plus a composer with
 * an emoji pager, photo thumbnails and a submit button. Loading flows from onResume or a pull
 * gesture through loadPosts to the API client, and ListLoadCallback writes the reply back into
 * posts, pageNumber and lockState. Publishing runs uploadPhotos, one async task per photo, and
 * publishPost sends the post only once uploadIndex has reached the photo count. Much of the state
 * is package-visible or static so the helper listener classes can reach it. onCreate must find the
 * views before the listeners and the emoji pager are set up.
 */
package com.et.tabframe.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;
import android.view.KeyEvent;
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
import com.et.tabframe.adapter.ArticleListAdapter;
import com.et.tabframe.adapter.MainImageGridAdapter;
import com.et.tabframe.adapter.ViewListPagerAdapter;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.widget.pageIndicator.CirclePageIndicator;
import com.et.tabframe.widget.JazzyViewPager;
import com.et.tabframe.widget.EmojiGridProvider;
import com.et.tabframe.widget.TransitionEffect;
import com.et.tabframe.widget.async.AsyncHelper;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.broadcast.ActivityResultHandler;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.UriUtils;
import com.zaltatra.commonlib.util.image.BitmapHelper;
import com.zaltatra.commonlib.util.event.EventDispatcher;
import com.zaltatra.commonlib.widget.ClearEditText;
import com.zaltatra.commonlib.widget.LoadingDialog;
import com.zaltatra.commonlib.widget.TitleBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers itself as the list's refresh listener and as the touch listener of the content editor.
 */
public class MainActivity1 extends FragmentActivity implements View.OnTouchListener,
        PullToRefreshBase.OnRefreshListener2<ListView>
{
	public static int pageSize = 20;
	private Button publishButton;
	/**
	 * Overwritten by ListLoadCallback on every successful reply.
	 */
	public static int organizationId;
	private ImageButton backButton;
	/**
	 * Sent as the first argument of the reply request built in publishPost.
	 */
	public static int categoryType;
	InputMethodManager inputMethodManager;
	CheckBox anonymousCheck;
	private CirclePageIndicator pageIndicator;
	private JazzyViewPager emojiPager;
	LinearLayout emojiContainer;
	/**
	 * Static and insertion-ordered, so the keys stay in order from [1] to [105]; the map is shared
	 * by every instance and by getEmojiMap.
	 */
	public static Map<String, Integer> emojiResources = new LinkedHashMap<String, Integer>();
	@SuppressWarnings("rawtypes")
    ArticleListAdapter postAdapter;
	PullToRefreshListView listView;
	/**
	 * Reset to 0 by uploadPhotos; publishPost sends only when it is at least photos.size().
	 */
	public static int uploadIndex = 0;
	private TitleBar titleDialog;
	/**
	 * Static mode flag read by loadPosts and ListLoadCallback: true restarts at page 1 and clears
	 * the list, false loads the next page and appends.
	 */
	static boolean isRefreshing = true;
	private ImageButton addPhotoButton;
	private ImageButton cameraButton;
	private HorizontalScrollView photoScroll;
	/**
	 * Only index 0 is used, in initEmojiPager.
	 */
	private TransitionEffect[] transitionEffects= { TransitionEffect.Standard };
	String userHeadUrl;
	List<ForumPost> posts;
	List<String> allEmojiKeys;
	View photoPanel;
	ClearEditText contentEdit;

	LinearLayout photoContainer;

	String inputText;
	LoadingDialog progressDialog;
	String userName;
	int currentPage = 0;
	/**
	 * Number of emoji grid pages built by initEmojiPager; each grid gets its page index, from 0 to
	 * 4.
	 */
	public final int gridPageCount = 5;

	ImageView overlayImage;
	ImageView publishImage;

	EmojiGridProvider shareHelper;
	public int lockState;
	/**
	 * Starts true so the lock toast appears once; ListLoadCallback sets it to false after showing
	 * it.
	 */
	boolean lockWarningShown = true;

	/**
	 * The 1-based page last requested. A failed load-more is rolled back by the callback, so a
	 * retry asks for the same page.
	 */
	int pageNumber = 1;
	/**
	 * When true, Back hides overlayImage first, and onKeyDown then resets the flag.
	 */
	boolean overlayShown;
	Context context;
	Button submitButton;
	View emojiBottomPanel;
	View emojiTopPanel;
    View overlayView;

    /**
     * Returns null rather than an empty map before initEmojiMap has run, so callers must check for
     * null.
     */
    public static Map<String, Integer> getEmojiMap() {
        if(!emojiResources.isEmpty()) {
            return emojiResources;
        }
        return null;
    }

    private void scaleDialog() {
        AppConfig.scaleDialog(this.titleDialog);
    }

    @SuppressLint("ResourceAsColor")
    private void initTitleDialog() {
        this.titleDialog = new TitleBar(this, 0, 0, 8);
        this.titleDialog.setTitle("交流区");
        this.titleDialog.setLeftText("");
        this.titleDialog.setLeftIcon(R.drawable.back_ark);
        this.titleDialog.setBackgroundRes(R.drawable.bar);
    }

    /**
     * Decoded thumbnails in the order they were added; a photo's list index is the index its
     * ImageUploadTask receives.
     */
    List<Bitmap> photos = new ArrayList<Bitmap>();
    /**
     * Cleared by uploadPhotos and joined into one comma-separated string by publishPost.
     */
    List<String> uploadedUrls = new ArrayList<String>();

    private void initShareHelper() {
        shareHelper = new TabConfig(this);
        shareHelper.init(this);

    }

    /**
     * Needs initViews to have run, because emojiPager, pageIndicator and emojiContainer come from
     * findViewById. Needs context set, because each grid is built with it.
     */
    private void initEmojiPager() {
            List<View> grids = new ArrayList<View>();
            int page;
            for (page = 0; page < this.gridPageCount; ++page) {
                grids.add(this.createEmojiGrid(page));
            }

            ViewListPagerAdapter adapter = new ViewListPagerAdapter(grids,this.emojiPager);
            this.emojiPager.setAdapter(adapter);
            this.emojiPager.setCurrentItem(this.currentPage);
            this.emojiPager.setTransitionEffect(this.transitionEffects[0]);
            this.pageIndicator.setViewPager(this.emojiPager);
            adapter.notifyDataSetChanged();
            // The panel starts hidden; addPhoto also hides it when the photo panel opens.
            this.emojiContainer.setVisibility(View.GONE);
            this.pageIndicator.setOnPageChangeListener(new PageChangeListener2(this));
    }

    /**
     * Clearing first means repeated onCreate calls leave exactly these 105 entries in the shared
     * static map, with each key [n] mapped to face_n.
     */
    private void initEmojiMap() {
        emojiResources.clear();
        emojiResources.put("[1]", R.drawable.face_1);
        emojiResources.put("[2]", R.drawable.face_2);
        emojiResources.put("[3]", R.drawable.face_3);
        emojiResources.put("[4]", R.drawable.face_4);
        emojiResources.put("[5]", R.drawable.face_5);
        emojiResources.put("[6]", R.drawable.face_6);
        emojiResources.put("[7]", R.drawable.face_7);
        emojiResources.put("[8]", R.drawable.face_8);
        emojiResources.put("[9]", R.drawable.face_9);
        emojiResources.put("[10]", R.drawable.face_10);
        emojiResources.put("[11]", R.drawable.face_11);
        emojiResources.put("[12]", R.drawable.face_12);
        emojiResources.put("[13]", R.drawable.face_13);
        emojiResources.put("[14]", R.drawable.face_14);
        emojiResources.put("[15]", R.drawable.face_15);
        emojiResources.put("[16]", R.drawable.face_16);
        emojiResources.put("[17]", R.drawable.face_17);
        emojiResources.put("[18]", R.drawable.face_18);
        emojiResources.put("[19]", R.drawable.face_19);
        emojiResources.put("[20]", R.drawable.face_20);
        emojiResources.put("[21]", R.drawable.face_21);
        emojiResources.put("[22]", R.drawable.face_22);
        emojiResources.put("[23]", R.drawable.face_23);
        emojiResources.put("[24]", R.drawable.face_24);
        emojiResources.put("[25]", R.drawable.face_25);
        emojiResources.put("[26]", R.drawable.face_26);
        emojiResources.put("[27]", R.drawable.face_27);
        emojiResources.put("[28]", R.drawable.face_28);
        emojiResources.put("[29]", R.drawable.face_29);
        emojiResources.put("[30]", R.drawable.face_30);
        emojiResources.put("[31]", R.drawable.face_31);
        emojiResources.put("[32]", R.drawable.face_32);
        emojiResources.put("[33]", R.drawable.face_33);
        emojiResources.put("[34]", R.drawable.face_34);
        emojiResources.put("[35]", R.drawable.face_35);
        emojiResources.put("[36]", R.drawable.face_36);
        emojiResources.put("[37]", R.drawable.face_37);
        emojiResources.put("[38]", R.drawable.face_38);
        emojiResources.put("[39]", R.drawable.face_39);
        emojiResources.put("[40]", R.drawable.face_40);
        emojiResources.put("[41]", R.drawable.face_41);
        emojiResources.put("[42]", R.drawable.face_42);
        emojiResources.put("[43]", R.drawable.face_43);
        emojiResources.put("[44]", R.drawable.face_44);
        emojiResources.put("[45]", R.drawable.face_45);
        emojiResources.put("[46]", R.drawable.face_46);
        emojiResources.put("[47]", R.drawable.face_47);
        emojiResources.put("[48]", R.drawable.face_48);
        emojiResources.put("[49]", R.drawable.face_49);
        emojiResources.put("[50]", R.drawable.face_50);
        emojiResources.put("[51]", R.drawable.face_51);
        emojiResources.put("[52]", R.drawable.face_52);
        emojiResources.put("[53]", R.drawable.face_53);
        emojiResources.put("[54]", R.drawable.face_54);
        emojiResources.put("[55]", R.drawable.face_55);
        emojiResources.put("[56]", R.drawable.face_56);
        emojiResources.put("[57]", R.drawable.face_57);
        emojiResources.put("[58]", R.drawable.face_58);
        emojiResources.put("[59]", R.drawable.face_59);
        emojiResources.put("[60]", R.drawable.face_60);
        emojiResources.put("[61]", R.drawable.face_61);
        emojiResources.put("[62]", R.drawable.face_62);
        emojiResources.put("[63]", R.drawable.face_63);
        emojiResources.put("[64]", R.drawable.face_64);
        emojiResources.put("[65]", R.drawable.face_65);
        emojiResources.put("[66]", R.drawable.face_66);
        emojiResources.put("[67]", R.drawable.face_67);
        emojiResources.put("[68]", R.drawable.face_68);
        emojiResources.put("[69]", R.drawable.face_69);
        emojiResources.put("[70]", R.drawable.face_70);
        emojiResources.put("[71]", R.drawable.face_71);
        emojiResources.put("[72]", R.drawable.face_72);
        emojiResources.put("[73]", R.drawable.face_73);
        emojiResources.put("[74]", R.drawable.face_74);
        emojiResources.put("[75]", R.drawable.face_75);
        emojiResources.put("[76]", R.drawable.face_76);
        emojiResources.put("[77]", R.drawable.face_77);
        emojiResources.put("[78]", R.drawable.face_78);
        emojiResources.put("[79]", R.drawable.face_79);
        emojiResources.put("[80]", R.drawable.face_80);
        emojiResources.put("[81]", R.drawable.face_81);
        emojiResources.put("[82]", R.drawable.face_82);
        emojiResources.put("[83]", R.drawable.face_83);
        emojiResources.put("[84]", R.drawable.face_84);
        emojiResources.put("[85]", R.drawable.face_85);
        emojiResources.put("[86]", R.drawable.face_86);
        emojiResources.put("[87]", R.drawable.face_87);
        emojiResources.put("[88]", R.drawable.face_88);
        emojiResources.put("[89]", R.drawable.face_89);
        emojiResources.put("[90]", R.drawable.face_90);
        emojiResources.put("[91]", R.drawable.face_91);
        emojiResources.put("[92]", R.drawable.face_92);
        emojiResources.put("[93]", R.drawable.face_93);
        emojiResources.put("[94]", R.drawable.face_94);
        emojiResources.put("[95]", R.drawable.face_95);
        emojiResources.put("[96]", R.drawable.face_96);
        emojiResources.put("[97]", R.drawable.face_97);
        emojiResources.put("[98]", R.drawable.face_98);
        emojiResources.put("[99]", R.drawable.face_99);
        emojiResources.put("[100]", R.drawable.face_100);
        emojiResources.put("[101]", R.drawable.face_101);
        emojiResources.put("[102]", R.drawable.face_102);
        emojiResources.put("[103]", R.drawable.face_103);
        emojiResources.put("[104]", R.drawable.face_104);
        emojiResources.put("[105]", R.drawable.face_105);
    }

    /**
     * Builds one emoji page as a 7-column grid with a transparent selector and background; -1 for
     * both sizes is MATCH_PARENT, and gravity 17 is Gravity.CENTER.
     */
    private GridView createEmojiGrid(int page) {
            GridView grid = new GridView(this.context);
            grid.setNumColumns(7);
            grid.setSelector(new ColorDrawable(0));
            grid.setBackgroundColor(0);
            grid.setCacheColorHint(0);
            grid.setHorizontalSpacing(1);
            grid.setVerticalSpacing(20);
            grid.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            grid.setGravity(17);
            // The adapter gets the page index it backs; touches go to MoveTouchListener and taps
            // to EmojiItemClickListener.
            grid.setAdapter(new MainImageGridAdapter(this.context, page));
            grid.setOnTouchListener(this.createGridTouchListener());
            grid.setOnItemClickListener(new EmojiItemClickListener(this));
            return grid;
    }

    /**
     * Order matters. context is set before the emoji grids use it, and the emoji map is filled
     * before its keys are copied. The title bar exists before it is scaled, and the views are
     * found before the listeners and the emoji pager are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main_activity1);
            context = this;
            initEmojiMap();
            Set<String> keySet = emojiResources.keySet();
            allEmojiKeys = new ArrayList<String>();
            // allEmojiKeys keeps the map's order, so position 0 holds [1] and position n holds
            // [n+1].
            allEmojiKeys.addAll(keySet);
            initTitleDialog();
            initViews();
            this.scaleDialog();
            initListeners();
            this.initEmojiPager();
            this.initShareHelper();
    }

    private View.OnTouchListener createGridTouchListener() {
    	return new MoveTouchListener(this);
    }

    public void initViews() {
            this.addPhotoButton = (ImageButton)this.findViewById(R.id.addphoto);
            this.addPhotoButton.setOnClickListener(new TakePhotoListener(this));
            this.cameraButton = (ImageButton)this.findViewById(R.id.camera);
            this.cameraButton.setOnClickListener(new PickPhotoListener(this));
        this.overlayImage = (ImageView)this.findViewById(R.id.overlayImage);
        this.overlayImage.setOnClickListener(new HidePreviewListener(this));
        posts = new ArrayList<ForumPost>();
        publishImage = (ImageView)findViewById(R.id.publishImage);
        listView = (PullToRefreshListView) this.findViewById(R.id.list);
        // BOTH allows a pull-down refresh and a pull-up load-more; scrolling is blocked while a
        // load runs.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setScrollingWhileRefreshingEnabled(false);
        // (true, true) labels both ends, while the release labels differ per end: (true, false)
        // for the pull-down header and (false, true) for the pull-up footer.
        listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
        listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
        listView.setOnRefreshListener(this);
        // Starts with an empty list; ListLoadCallback gives it the posts later.
        this.postAdapter = new ArticleListAdapter(this, new ArrayList());
        this.listView.setAdapter(this.postAdapter);
        this.overlayView = this.findViewById(R.id.barBack);
        this.publishButton = (Button)this.findViewById(R.id.publishbutton);
        backButton = (ImageButton)this.findViewById(R.id.backButton);
        this.contentEdit = (ClearEditText)this.findViewById(R.id.contentEdit);
        this.submitButton = (Button)this.findViewById(R.id.submitButton);
        this.emojiContainer = (LinearLayout)this.findViewById(R.id.emojiPanel);
        this.emojiPager = (JazzyViewPager)this.findViewById(R.id.emojiPager);
        this.pageIndicator = (CirclePageIndicator)this.findViewById(R.id.emojiPageIndicator);
        this.emojiBottomPanel = this.findViewById(R.id.emojiIndicatorPanel);
        this.emojiTopPanel = this.findViewById(R.id.emojiInputPanel);
        this.anonymousCheck = (CheckBox)this.findViewById(R.id.anonymousCheck);
        // These two lookups return the same views as above, so their click listeners stay in
        // place.
        this.addPhotoButton = (ImageButton)this.findViewById(R.id.addphoto);
        this.cameraButton = (ImageButton)this.findViewById(R.id.camera);
        this.photoPanel = this.findViewById(R.id.photoPanel);
        this.photoScroll = (HorizontalScrollView)this.findViewById(R.id.photoScroll);
        this.photoContainer = (LinearLayout)this.findViewById(R.id.photoContainer);
    }

    public void initListeners() {
            contentEdit.setOnTouchListener(this);
            try {
                // A failure leaves inputMethodManager null, which any code using it must allow
                // for.
                this.inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            } catch(Exception e) {
                this.inputMethodManager = null;
            }

            this.backButton.setOnClickListener(new EmojiPanelToggleListener(this));
            this.anonymousCheck.setOnCheckedChangeListener(new EmojiCheckedListener(this));
            this.submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Returning false lets contentEdit handle the touch itself, so focus and cursor placement
     * still work.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
	    return false;
    }

    /**
     * Decodes the picked image at a requested 200 by 200 and adds it to photos before building its
     * thumbnail.
     */
    void addPhoto(Uri uri) {
        Bitmap bmp = BitmapHelper.decodeSampledBitmap(
                UriUtils.getPath(this, uri), 200,
                200);

        photos.add(bmp);

        // Only the first photo opens the photo panel; it also hides every emoji view so the two
        // panels never show together.
        if(this.photoPanel.getVisibility() == View.GONE) {
            this.photoPanel.setVisibility(View.VISIBLE);
            this.emojiContainer.setVisibility(View.GONE);
            this.emojiTopPanel.setVisibility(View.GONE);
            this.emojiBottomPanel.setVisibility(View.GONE);
        }

        ImageView image = new ImageView(this);
        // A 60 dp square is converted to pixels for this screen's density and given 5 px of
        // padding.
        image.setLayoutParams(new ViewGroup.LayoutParams(
                DensityUtils.dip2px(this,
                        60.0f), DensityUtils
                .dip2px(this,
                        60.0f)));
        image.setPadding(5, 5, 5, 5);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.photoContainer.addView(image);
        image.setImageDrawable(new BitmapDrawable(bmp));
        // The tag is the same Bitmap object that is stored in photos, so the long-click and
        // preview listeners can find the matching entry.
        image.setTag(bmp);
        image.setOnLongClickListener(new ImageLongClickListener(this));
        image.setOnClickListener(new ImagePreviewListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results are handed to PhotoPickCallback after the default handling.
            imagePickerHandler.handleResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back is handled in order. An open overlay image is closed on the first press, then a
        // visible barBack view is hidden, and otherwise default handling runs. The first two cases
        // consume the key.
        if (this.overlayShown && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            overlayImage.setVisibility(View.GONE);
            overlayShown = false;
            return result;
        }
        else if(overlayView.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_BACK) {
            overlayView.setVisibility(View.GONE);

            return result;
        }
        else {
            result = super.onKeyDown(keyCode, event);
            return result;
        }
    }


    @Override
    protected void onResume() {
            // Each resume reloads page 1, replacing the list with fresh data.
            isRefreshing = true;
            loadPosts();
            super.onResume();
    }

    @Override
    public void onDestroy() {
            EventDispatcher.getInstance().unregister("ExTieZhixiangQingActivity");
            super.onDestroy();
    }

    /**
     * Picks the page from isRefreshing, then sends the request asynchronously. For example, with
     * pageNumber 3 a pull-up asks for page 4 with 10 items, while a refresh asks for page 1.
     */
    final void loadPosts() {
        if (isRefreshing) {
            pageNumber = 1;
        } else {
            ++pageNumber;
        }

        String url = ApiRequestBuilder.buildOrganizationBar(App.categoryId, pageNumber, 10);
        ((App)App.getInstance()).getApiClient().request(url, loadCallback);
    }

    final void publishPost() {
        // Waits until uploadIndex has reached the photo count; with no photos, 0 >= 0 holds and
        // the post goes out at once.
        if(uploadIndex >= photos.size()) {
            StringBuffer sb = new StringBuffer();
            for(String url : uploadedUrls) {
                sb.append(url).append(",");
            }

            String img = "";
            // Drops the trailing comma, so URLs a and b become "a,b"; with no URLs, img stays as
            // it was initialised.
            if(sb.length() > 0) {
                img = sb.substring(0, sb.length()-1);
            }

            // The author name sent is App.defaultUserName, and the reply goes to publishCallback.
            String postUrl = ApiRequestBuilder.buildOrganizationReply(categoryType, App.categoryId,
                    contentEdit.getText().toString(), App.defaultUserName, img);

            ((App)App.getInstance()).getApiClient().request(postUrl, publishCallback);
        }
    }

    /**
     * Resets the counters, then starts one async upload per photo index; each task and its result
     * callback get the same index.
     */
    final void uploadPhotos() {
        uploadIndex = 0;
        uploadedUrls.clear();
        int len = photos.size();
        for(int i=0; i<len; i++) {
            AsyncHelper.runAsync(new ImageUploadTask(this, i),
                new UploadResultCallback(this, i));
        }
    }

    /**
     * Field initialisers run before onCreate, so these callbacks hold the activity from
     * construction and are first used when a request is sent.
     */
    private ActionCallback<String> loadCallback = new ListLoadCallback(this);

    private ActionCallback<String> publishCallback = new SubmitCallback(this);

    ActivityResultHandler imagePickerHandler = new PhotoPickCallback(this,
        this);

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        isRefreshing = true;
        loadPosts();
        // The pull-down header then shows the current date and time as its last-updated label.
        String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        new LoadDataTask(this).execute(new Void[0]);
        // Set to false before loadPosts so the page number goes up instead of back to 1.
        isRefreshing = false;
        loadPosts();
    }

}
