/*
 * Shows one feedback item and its replies. onCreate builds two image loaders, reads the item's
 * picture URLs, title, name, time stamp, text, header image URL and id from the launching Intent,
 * refills the shared emoji map and copies its keys in order. initViews then puts one thumbnail per
 * picture URL into a horizontal strip, renders the text through EmojiSpanner, formats the time
 * relative to now, attaches the reply adapter and, as its last step, requests the replies by id.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.PostAdapter;
import com.et.tabframe.bean.MessageBean;
import com.et.tabframe.format.DateUtils2;
import com.et.tabframe.format.EmojiSpanner;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.lidroid.xutils.BitmapUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All displayed data comes from Intent extras read in onCreate. initViews assumes those fields and
 * both image loaders are already set.
 */
public class YijianXiangqingActivity extends BaseActivity {
    // Maps emoji placeholders such as "[1]" to their drawables
    public static Map<String, Integer> emojiResources = new LinkedHashMap<String, Integer>();

    private ImageView heatImage;
    private TextView nameView;
    private TextView titleView;
    private TextView contentView;
    private TextView dateView;
    private ListView replyList;
    PostAdapter replyAdapter;
    List<MessageBean> replies;
    /**
     * imageLoader loads the header image with a disk cache and a failure bitmap, while thumbLoader
     * loads the picture strip with default settings.
     */
    private BitmapUtils imageLoader;
    private BitmapUtils thumbLoader;

    private String title;
    private String name;
    private String timeStamp;
    private String heatPic;
    private String content;
    /**
     * Comes from the "id" extra, defaults to 0 when the extra is absent, and is the only key sent
     * in the reply request.
     */
    private int opinionId;

    private HorizontalScrollView picScroll;
    private LinearLayout picContainer;

    private Resources resources;

    /**
     * One entry per attached picture, from the "mypiclist" extra.
     */
    String[] picUrls;

    private ActionCallback<String> replyCallback = new YijianDetailCallback(this);

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("意见详情");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }

    /**
     * Must run after onCreate has filled the fields from the Intent and built both loaders,
     * because it reads picUrls, timeStamp and the loaders directly.
     */
    private void initViews() {
        heatImage = (ImageView) findViewById(R.id.yijian_pic);
        nameView = (TextView) findViewById(R.id.yijian_name);
        titleView = (TextView) findViewById(R.id.yijian_title);
        contentView = (TextView) findViewById(R.id.yijian_content);
        dateView = (TextView) findViewById(R.id.yijian_date);
        replyList = (ListView) findViewById(R.id.pinglun_list);

        picScroll = (HorizontalScrollView) findViewById(R.id.edit_iv_scroll);
        picContainer = (LinearLayout) findViewById(R.id.edit_iv_container);
        // An empty array skips the strip code entirely, so the scroll view keeps whatever
        // visibility the layout gives it.
        if (picUrls.length > 0) {
            // The strip is hidden when the array has a single entry equal to "". Arrays such as
            // ["a.jpg"] or ["", "b.jpg"] take the else branch and get one thumbnail per entry.
            if (picUrls.length == 1 && picUrls[0].equals("")) {
                picScroll.setVisibility(View.GONE);

            } else {
                picScroll.setVisibility(View.VISIBLE);

                for (int i = 0; i < picUrls.length; i++) {

                    ImageView child = new ImageView(this);

                    // Each thumbnail is a 106 dp square converted to pixels, so its pixel size
                    // grows with screen density.
                    child.setLayoutParams(new ViewGroup.LayoutParams(
                            DensityUtils.dip2px(this, 106.0F),
                            DensityUtils.dip2px(this, 106.0F)));

                    // This padding is in raw pixels, not dp.
                    child.setPadding(10, 10, 10, 10);
                    child.setScaleType(ImageView.ScaleType.FIT_CENTER);

                    // FIT_XY is the scale type left in effect. It stretches each picture to fill
                    // the square whatever its aspect ratio.
                    child.setScaleType(ImageView.ScaleType.FIT_XY);
                    thumbLoader.display(child, picUrls[i]);

                    // The tag holds this picture's index in picUrls, so the one shared click
                    // listener can tell the thumbnails apart.
                    child.setTag(i);
                    child.setOnClickListener(new ChartOpenClickListener(this));
                    picContainer.addView(child);
                }
            }
        }
        picContainer.setOnClickListener(new NoOpClickListener2(this));


        imageLoader.display(heatImage, heatPic);
        nameView.setText(name);
        titleView.setText(title);
        EmojiSpanner spanner = new EmojiSpanner();
        // The content is passed with its target view and this activity to EmojiSpanner instead of
        // being set as plain text.
        spanner.setEmojiText(content, contentView, this);

        // timeStamp must be a decimal count of milliseconds since the epoch, because parseLong
        // throws on null or non-digit text. For example, "1500" becomes 1500 ms after the epoch
        // before relative formatting.
        dateView.setText(DateUtils2.formatRelativeTime(new Date(Long.parseLong(timeStamp))));

        // The adapter gets replies as it stands at this point. This method adds nothing to it.
        replyAdapter = new PostAdapter(this, replies);

        replyList.setAdapter(replyAdapter);

        AppConfig.scaleTextView(nameView);
        AppConfig.scaleTextView(contentView);
        AppConfig.scaleTextView(titleView);
        AppConfig.scaleTextView(dateView);

        // Replies are requested last, once the list adapter and all views are in place.
        loadReplies();

    }

    /**
     * Builds the reply URL from opinionId and sends it. The replies are handled asynchronously by
     * replyCallback, and this method returns before any response.
     */
    private void loadReplies() {
        String url = ApiRequestBuilder.buildTicklingReply(opinionId);
        App theApp = (App) App.getInstance();
        theApp.getApiClient().request(url, replyCallback);
    }

    /**
     * Filled in onCreate with the emoji map's keys in insertion order, "[1]" through "[105]".
     */
    private List<String> emojiKeys;

    private void fillEmojiMap() {
        // The static map is cleared first so it holds exactly the 105 entries below. Because it is
        // shared by every instance, each new screen refills the same map, and LinkedHashMap keeps
        // the keys in the numeric order in which they are put.
        emojiResources.clear();

        emojiResources.put("[1]", R.drawable.emotion1);
        emojiResources.put("[2]", R.drawable.emotion2);
        emojiResources.put("[3]", R.drawable.emotion3);
        emojiResources.put("[4]", R.drawable.emotion4);
        emojiResources.put("[5]", R.drawable.emotion5);
        emojiResources.put("[6]", R.drawable.emotion6);
        emojiResources.put("[7]", R.drawable.emotion7);
        emojiResources.put("[8]", R.drawable.emotion8);
        emojiResources.put("[9]", R.drawable.emotion9);
        emojiResources.put("[10]", R.drawable.emotion10);
        emojiResources.put("[11]", R.drawable.emotion11);
        emojiResources.put("[12]", R.drawable.emotion12);
        emojiResources.put("[13]", R.drawable.emotion13);
        emojiResources.put("[14]", R.drawable.emotion14);
        emojiResources.put("[15]", R.drawable.emotion15);
        emojiResources.put("[16]", R.drawable.emotion16);
        emojiResources.put("[17]", R.drawable.emotion17);
        emojiResources.put("[18]", R.drawable.emotion18);
        emojiResources.put("[19]", R.drawable.emotion19);
        emojiResources.put("[20]", R.drawable.emotion20);
        emojiResources.put("[21]", R.drawable.emotion21);
        emojiResources.put("[22]", R.drawable.emotion22);
        emojiResources.put("[23]", R.drawable.emotion23);
        emojiResources.put("[24]", R.drawable.emotion24);
        emojiResources.put("[25]", R.drawable.emotion25);
        emojiResources.put("[26]", R.drawable.emotion26);
        emojiResources.put("[27]", R.drawable.emotion27);
        emojiResources.put("[28]", R.drawable.emotion28);
        emojiResources.put("[29]", R.drawable.emotion29);
        emojiResources.put("[30]", R.drawable.emotion30);
        emojiResources.put("[31]", R.drawable.emotion31);
        emojiResources.put("[32]", R.drawable.emotion32);
        emojiResources.put("[33]", R.drawable.emotion33);
        emojiResources.put("[34]", R.drawable.emotion34);
        emojiResources.put("[35]", R.drawable.emotion35);
        emojiResources.put("[36]", R.drawable.emotion36);
        emojiResources.put("[37]", R.drawable.emotion37);
        emojiResources.put("[38]", R.drawable.emotion38);
        emojiResources.put("[39]", R.drawable.emotion39);
        emojiResources.put("[40]", R.drawable.emotion40);
        emojiResources.put("[41]", R.drawable.emotion41);
        emojiResources.put("[42]", R.drawable.emotion42);
        emojiResources.put("[43]", R.drawable.emotion43);
        emojiResources.put("[44]", R.drawable.emotion44);
        emojiResources.put("[45]", R.drawable.emotion45);
        emojiResources.put("[46]", R.drawable.emotion46);
        emojiResources.put("[47]", R.drawable.emotion47);
        emojiResources.put("[48]", R.drawable.emotion48);
        emojiResources.put("[49]", R.drawable.emotion49);
        emojiResources.put("[50]", R.drawable.emotion50);

        emojiResources.put("[51]", R.drawable.emotion51);
        emojiResources.put("[52]", R.drawable.emotion52);
        emojiResources.put("[53]", R.drawable.emotion53);
        emojiResources.put("[54]", R.drawable.emotion54);
        emojiResources.put("[55]", R.drawable.emotion55);
        emojiResources.put("[56]", R.drawable.emotion56);
        emojiResources.put("[57]", R.drawable.emotion57);
        emojiResources.put("[58]", R.drawable.emotion58);
        emojiResources.put("[59]", R.drawable.emotion59);
        emojiResources.put("[60]", R.drawable.emotion60);
        emojiResources.put("[61]", R.drawable.emotion61);
        emojiResources.put("[62]", R.drawable.emotion62);
        emojiResources.put("[63]", R.drawable.emotion63);
        emojiResources.put("[64]", R.drawable.emotion64);
        emojiResources.put("[65]", R.drawable.emotion65);
        emojiResources.put("[66]", R.drawable.emotion66);
        emojiResources.put("[67]", R.drawable.emotion67);
        emojiResources.put("[68]", R.drawable.emotion68);
        emojiResources.put("[69]", R.drawable.emotion69);
        emojiResources.put("[70]", R.drawable.emotion70);
        emojiResources.put("[71]", R.drawable.emotion71);

        emojiResources.put("[72]", R.drawable.emotion72);
        emojiResources.put("[73]", R.drawable.emotion73);
        emojiResources.put("[74]", R.drawable.emotion74);
        emojiResources.put("[75]", R.drawable.emotion75);
        emojiResources.put("[76]", R.drawable.emotion76);
        emojiResources.put("[77]", R.drawable.emotion77);
        emojiResources.put("[78]", R.drawable.emotion78);
        emojiResources.put("[79]", R.drawable.emotion79);
        emojiResources.put("[80]", R.drawable.emotion80);
        emojiResources.put("[81]", R.drawable.emotion81);
        emojiResources.put("[82]", R.drawable.emotion82);
        emojiResources.put("[83]", R.drawable.emotion83);
        emojiResources.put("[84]", R.drawable.emotion84);
        emojiResources.put("[85]", R.drawable.emotion85);
        emojiResources.put("[86]", R.drawable.emotion86);
        emojiResources.put("[87]", R.drawable.emotion87);
        emojiResources.put("[88]", R.drawable.emotion88);
        emojiResources.put("[89]", R.drawable.emotion89);
        emojiResources.put("[90]", R.drawable.emotion90);
        emojiResources.put("[91]", R.drawable.emotion91);
        emojiResources.put("[92]", R.drawable.emotion92);

        emojiResources.put("[93]", R.drawable.emotion93);
        emojiResources.put("[94]", R.drawable.emotion94);
        emojiResources.put("[95]", R.drawable.emotion95);
        emojiResources.put("[96]", R.drawable.emotion96);
        emojiResources.put("[97]", R.drawable.emotion97);
        emojiResources.put("[98]", R.drawable.emotion98);
        emojiResources.put("[99]", R.drawable.emotion99);
        emojiResources.put("[100]", R.drawable.emotion100);
        emojiResources.put("[101]", R.drawable.emotion101);
        emojiResources.put("[102]", R.drawable.emotion102);
        emojiResources.put("[103]", R.drawable.emotion103);
        emojiResources.put("[104]", R.drawable.emotion104);
        emojiResources.put("[105]", R.drawable.emotion105);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yijian_xiangqing);
        resources = activity.getResources();
        // imageLoader caches under a cache folder inside App's storage path and shows a fixed
        // decoded bitmap when a load fails.
        imageLoader = new BitmapUtils(activity, new StringBuilder(String.valueOf(App.getStoragePath())).append("/cache").toString())
                .configDefaultLoadFailedImage(BitmapFactory.decodeResource(resources, 2130838149));
        thumbLoader = new BitmapUtils(activity);

        Intent data = getIntent();
        // Every extra is read before setupTitleBar and initViews. A missing string or array extra
        // leaves its field null.
        picUrls = data.getStringArrayExtra("mypiclist");
        title = data.getStringExtra("title");
        name = data.getStringExtra("name");
        timeStamp = data.getStringExtra("shijian");
        content = data.getStringExtra("neirong");
        heatPic = data.getStringExtra("heatpic");
        // Defaults to 0 when no "id" extra was passed.
        opinionId = data.getIntExtra("id", 0);

        setupTitleBar();
        fillEmojiMap();


        // The map is filled just above, so the key set copied here holds all 105 keys in order.
        Set<String> keys = emojiResources.keySet();

        emojiKeys = new ArrayList<String>();
        emojiKeys.addAll(keys);
        // Runs last because it uses every field assigned above.
        initViews();
    }

}
