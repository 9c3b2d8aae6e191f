/*
 * Shows one job's detail screen: onCreateView inflates the layout, initViews binds and scales the
 * views, hides the eight tags and wires the collect and apply buttons, and then loadDetail asks
 * the server for the job. DetailCallback writes the reply into the package-visible views and
 * fields, including collectState, applyState and the four radar arrays. Button clicks go through
 * DetailCollectClickListener and DetailApplyClickListener to toggleCollect or applyPosition, whose
 * replies land in CollectCallback2 and ApplyCallback2, and each click also calls loadDetail again.
 * The host activity must be a PositionMoreActivity, since the loading indicator and jobType are
 * reached by casting context.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.myview.PositionOtherDimensionView;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.bean.PositionDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PositionDetailFragment extends BaseFragment {

    /** 标签一 */
    private TextView tagOne;

    /** 标签二 */
    private TextView tagTwo;

    /** 标签三 */
    private TextView tagThree;

    /** 标签四 */
    private TextView tagFour;

    /** 标签五 */
    private TextView tagFive;

    /** 标签六 */
    private TextView tagSix;

    /** 标签七 */
    private TextView tagSeven;

    /** 标签八 */
    private TextView tagEight;

    /** 顶部标题 */
    private TextView titleLabel;

    /** 顶部副标题 */
    private TextView subtitleLabel;

    /** 职位描述 */
    WebView descWebView;

    /** 自定义图表 */
    PositionOtherDimensionView selfChart;

    /**
     * Set to the host activity in onCreateView before initViews; the package-level callbacks and
     * listeners read it through their owner field for toasts and the loading indicator.
     */
    Context context;

    /**
     * Private and touched only in initViews, where its listener is attached once; this class never
     * removes it.
     */
    private LinearLayout collectButton;

    /**
     * Package-visible so ApplyCallback2 can make it unclickable after a successful apply.
     */
    LinearLayout applyButton;

    /** 职位名 */
    TextView titleView;

    /** 薪资 */
    TextView cityView;

    /** 地点 */
    TextView salaryView;

    /** 工作经验 */
    TextView workplaceView;

    /** 学历 */
    TextView companyView;

    /** 匹配度 */
    TextView industryView;

    /** 发布时间 */
    TextView publishDateView;

    /** 收藏文本 */
    TextView collectLabel;

    /** 申请文本 */
    TextView applyLabel;

    /** 职位详情bean */
    List<PositionDetailBean> positions;

    /**
     * Copied from the first detail bean by DetailCallback; 1 means collected, and toggleCollect
     * turns that into collect type 2 and anything else into 1.
     */
    int collectState;

    /**
     * Copied by DetailCallback; 0 lets DetailApplyClickListener send an apply, and any other value
     * makes the click do nothing.
     */
    int applyState;

    /** 标签组 */
    String[] tagNames;

    /** 雷达图各维度标题 */
    String[] chartTitles = new String[8];

    /** 雷达图各维度高阈值 */
    float[] upValues = new float[8];

    /** 雷达图各维度低阈值 */
    float[] downValues = new float[8];

    /** 雷达图各维度自身值 */
    float[] selfValues = new float[8];

    /**
     * Inflated in onCreateView and searched by every findViewById in initViews, so it must be set
     * first.
     */
    private View rootView;

    /**
     * Each callback is created with the fragment, so one instance per fragment serves every
     * request of its kind.
     */
    private ActionCallback<String> detailCallback = new DetailCallback(this);

    private ActionCallback<String> collectCallback = new CollectCallback2(this);

    private ActionCallback<String> applyCallback = new ApplyCallback2(this);

    /**
     * Built in initViews from context; DetailCallback uses findByCode to turn codes in the reply
     * into display names.
     */
    BaseDao beanLookup;

    /**
     * 初始化各控件
     */
    private void initViews() {

        // Needs context, which onCreateView assigns before calling initViews.
        beanLookup = new BaseDao(context);

        tagOne = (TextView) rootView.findViewById(R.id.tag_one);
        tagTwo = (TextView) rootView.findViewById(R.id.tag_two);
        tagThree = (TextView) rootView.findViewById(R.id.tag_three);
        tagFour = (TextView) rootView.findViewById(R.id.tag_four);
        tagFive = (TextView) rootView.findViewById(R.id.tag_five);
        tagSix = (TextView) rootView.findViewById(R.id.tag_six);
        tagSeven = (TextView) rootView.findViewById(R.id.tag_seven);
        tagEight = (TextView) rootView.findViewById(R.id.tag_eight);

        titleLabel = (TextView) rootView.findViewById(R.id.positiondetail_top_title);
        subtitleLabel = (TextView) rootView.findViewById(R.id.positiondetail_top_subtitle);

        // Starts empty so positions is not null before the first reply replaces it.
        positions = new ArrayList<PositionDetailBean>();
        descWebView = (WebView) rootView.findViewById(R.id.positiondetail_position_description);
        selfChart = (PositionOtherDimensionView) rootView.findViewById(R.id.positiondetail_chart);
        titleView = (TextView) rootView.findViewById(R.id.positiondetail_title);
        salaryView = (TextView) rootView.findViewById(R.id.positiondetail_salary);
        collectLabel = (TextView) rootView.findViewById(R.id.positiondetail_collect_label);
        applyLabel = (TextView) rootView.findViewById(R.id.positiondetail_apply_label);
        companyView = (TextView) rootView.findViewById(R.id.positiondetail_company);
        workplaceView = (TextView) rootView.findViewById(R.id.positiondetail_workplace);
        industryView = (TextView) rootView.findViewById(R.id.positiondetail_industry);
        cityView = (TextView) rootView.findViewById(R.id.positiondetail_city);
        publishDateView = (TextView) rootView.findViewById(R.id.positiondetail_publishdate);

        collectButton = (LinearLayout) rootView.findViewById(R.id.positiondetail_collect_button);
        applyButton = (LinearLayout) rootView.findViewById(R.id.positiondetail_apply_button);
        collectButton.setOnClickListener(new DetailCollectClickListener(this));

        // applyState here is only what was set before the view was built, and the detail reply
        // that fills it later does not revisit this block. A new fragment still at 0 therefore
        // gets a clickable button with the listener, and DetailApplyClickListener's own check of
        // applyState is what turns later clicks into no-ops.
        applyButton.setClickable(false);
        if (applyState == 0) {
            applyButton.setClickable(true);
            applyButton.setOnClickListener(new DetailApplyClickListener(this));
        } else if (applyState == 1) {
            applyButton.setClickable(false);
        }

        // Text sizes are adjusted by AppConfig.scaleTextView for every label, including the
        // still-hidden tags.
        AppConfig.scaleTextView(titleLabel);
        AppConfig.scaleTextView(subtitleLabel);
        AppConfig.scaleTextView(salaryView);
        AppConfig.scaleTextView(companyView);
        AppConfig.scaleTextView(workplaceView);
        AppConfig.scaleTextView(collectLabel);
        AppConfig.scaleTextView(industryView);
        AppConfig.scaleTextView(titleView);
        AppConfig.scaleTextView(applyLabel);
        AppConfig.scaleTextView(cityView);
        AppConfig.scaleTextView(publishDateView);
        AppConfig.scaleTextView(tagOne);
        AppConfig.scaleTextView(tagTwo);
        AppConfig.scaleTextView(tagThree);
        AppConfig.scaleTextView(tagFour);
        AppConfig.scaleTextView(tagFive);
        AppConfig.scaleTextView(tagSix);
        AppConfig.scaleTextView(tagSeven);
        AppConfig.scaleTextView(tagEight);

        // Runs last so all eight tags start gone; showTags only turns tags on and never hides one.
        hideTags();
    }

    /**
     * 根据请求回来的数据设置标签
     */
    final void showTags(String[] tags) {
        // Shows the first tags.length tag views in order, each with its text: three names show
        // tagOne to tagThree. Any length outside 1 to 8 hits the default branch and shows nothing.
        switch (tags.length) {
        case 1:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            break;
        case 2:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            tagTwo.setVisibility(View.VISIBLE);
            tagTwo.setText(tags[1]);
            break;
        case 3:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            tagTwo.setVisibility(View.VISIBLE);
            tagTwo.setText(tags[1]);
            tagThree.setVisibility(View.VISIBLE);
            tagThree.setText(tags[2]);
            break;
        case 4:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            tagTwo.setVisibility(View.VISIBLE);
            tagTwo.setText(tags[1]);
            tagThree.setVisibility(View.VISIBLE);
            tagThree.setText(tags[2]);
            tagFour.setVisibility(View.VISIBLE);
            tagFour.setText(tags[3]);
            break;
        case 5:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            tagTwo.setVisibility(View.VISIBLE);
            tagTwo.setText(tags[1]);
            tagThree.setVisibility(View.VISIBLE);
            tagThree.setText(tags[2]);
            tagFour.setVisibility(View.VISIBLE);
            tagFour.setText(tags[3]);
            tagFive.setVisibility(View.VISIBLE);
            tagFive.setText(tags[4]);
            break;
        case 6:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            tagTwo.setVisibility(View.VISIBLE);
            tagTwo.setText(tags[1]);
            tagThree.setVisibility(View.VISIBLE);
            tagThree.setText(tags[2]);
            tagFour.setVisibility(View.VISIBLE);
            tagFour.setText(tags[3]);
            tagFive.setVisibility(View.VISIBLE);
            tagFive.setText(tags[4]);
            tagSix.setVisibility(View.VISIBLE);
            tagSix.setText(tags[5]);
            break;
        case 7:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            tagTwo.setVisibility(View.VISIBLE);
            tagTwo.setText(tags[1]);
            tagThree.setVisibility(View.VISIBLE);
            tagThree.setText(tags[2]);
            tagFour.setVisibility(View.VISIBLE);
            tagFour.setText(tags[3]);
            tagFive.setVisibility(View.VISIBLE);
            tagFive.setText(tags[4]);
            tagSix.setVisibility(View.VISIBLE);
            tagSix.setText(tags[5]);
            tagSeven.setVisibility(View.VISIBLE);
            tagSeven.setText(tags[6]);
            break;
        case 8:
            tagOne.setVisibility(View.VISIBLE);
            tagOne.setText(tags[0]);
            tagTwo.setVisibility(View.VISIBLE);
            tagTwo.setText(tags[1]);
            tagThree.setVisibility(View.VISIBLE);
            tagThree.setText(tags[2]);
            tagFour.setVisibility(View.VISIBLE);
            tagFour.setText(tags[3]);
            tagFive.setVisibility(View.VISIBLE);
            tagFive.setText(tags[4]);
            tagSix.setVisibility(View.VISIBLE);
            tagSix.setText(tags[5]);
            tagSeven.setVisibility(View.VISIBLE);
            tagSeven.setText(tags[6]);
            tagEight.setVisibility(View.VISIBLE);
            tagEight.setText(tags[7]);
            break;
        // A list longer than eight names shows no tag at all rather than the first eight.
        default:
            break;
        }
    }

    /**
     * 请求职位详情数据并显示
     */
    final void loadDetail() {
        // Builds the detail request from App.categoryId and the "positionId" preference, falling
        // back to 0 when unset, with a fixed 1 as the last argument; the reply is handled by
        // detailCallback.
        String detailUrl = ApiRequestBuilder.buildJobDesc(App.categoryId,
                PrefsHelper.getInstance(context).getInt("positionId", 0), 1);
        ((App) App.getInstance()).getApiClient().request(detailUrl, detailCallback);
    }

    /**
     * 收藏或取消收藏
     */
    final void toggleCollect() {
        ((PositionMoreActivity) context).showLoading();

        // The collect type comes from the current state: collectState 1 sends 2, while 0 or any
        // other value sends 1.
        int collectType;

        if (collectState == 1) {
            collectType = 2;
        } else {
            collectType = 1;
        }

        // The argument order is category, companyId preference, type, then positionId preference,
        // with both preferences defaulting to 0.
        String collectUrl = ApiRequestBuilder.buildJobCollect(App.categoryId, PrefsHelper.getInstance(context)
                .getInt("companyId", 0), collectType, PrefsHelper.getInstance(context).getInt(
                "positionId", 0));

        ((App) App.getInstance()).getApiClient().request(collectUrl, collectCallback);
    }

    /**
     * 申请职位
     */
    final void applyPosition() {
        ((PositionMoreActivity) context).showLoading();

        // Same positionId and companyId preferences as toggleCollect, each defaulting to 0, plus
        // the host activity's jobType.
        String applyUrl = ApiRequestBuilder.buildJobApply(App.categoryId, PrefsHelper.getInstance(context).getInt(
                "positionId", 0), PrefsHelper.getInstance(context).getInt("companyId", 0),
                ((PositionMoreActivity) context).jobType);
        ((App) App.getInstance()).getApiClient().request(applyUrl, applyCallback);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden tags take no space in the layout.
     */
    private void hideTags() {
        tagOne.setVisibility(View.GONE);
        tagTwo.setVisibility(View.GONE);
        tagThree.setVisibility(View.GONE);
        tagFour.setVisibility(View.GONE);
        tagFive.setVisibility(View.GONE);
        tagSix.setVisibility(View.GONE);
        tagSeven.setVisibility(View.GONE);
        tagEight.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored first because initViews builds BaseDao from context and the callbacks reach the
        // activity through it.
        context = getActivity();

        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // container and the view is not attached here; the fragment framework adds the returned
        // view.
        rootView = inflater.inflate(R.layout.fragment_position_detail, null);
        initViews();

        // Requested only after initViews, so the views DetailCallback writes to already exist when
        // the reply arrives.
        loadDetail();

        return rootView;
    }

}
