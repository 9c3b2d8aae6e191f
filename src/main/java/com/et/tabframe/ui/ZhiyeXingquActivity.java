/*
 * Shows the career-interest screen: a title bar and nine interest text views, found and scaled
 * once in onCreate, followed by a single request for the interest data of App.categoryId. The
 * reply goes to CareerInterestCallback, which holds this activity and can reach its
 * package-visible text views and interestList.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.bean.InterestBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.List;

public class ZhiyeXingquActivity extends GatherActivity {

    TextView interestViewP;
    TextView interestViewQ;
    TextView interestViewR;
    TextView interestViewS;
    TextView interestViewT;
    TextView interestViewW;
    TextView interestViewX;
    TextView interestViewY;
    TextView interestViewO;
    /**
     * Not assigned in this class; it stays null until other code in the package sets it.
     */
    List<InterestBean> interestList;

    /**
     * Created with the activity, so the reply handler always refers to this instance.
     */
    private ActionCallback<String> dataCallback = new CareerInterestCallback(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiye_xingqu);
        initTitleBar();
        initViews();
        // Unlike the planning screen, the request is sent only once, in onCreate, after initViews
        // has found the views.
        loadData();
    }

    @SuppressLint("ResourceAsColor")
    private void initTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, View.GONE);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("职业兴趣");
        bar.setLeftIcon(R.drawable.back);
        bar.setBackgroundRes(R.drawable.topbar_bg);
    }

    private void initViews() {
        // Views are found in three groups of three, and all nine are then scaled.
        interestViewO = (TextView) findViewById(R.id.interest_textO);
        interestViewR = (TextView) findViewById(R.id.interest_textR);
        interestViewW = (TextView) findViewById(R.id.interest_textW);

        interestViewP = (TextView) findViewById(R.id.interest_textP);
        interestViewS = (TextView) findViewById(R.id.interest_textS);
        interestViewX = (TextView) findViewById(R.id.interest_textX);

        interestViewQ = (TextView) findViewById(R.id.interest_textQ);
        interestViewT = (TextView) findViewById(R.id.interest_textT);
        interestViewY = (TextView) findViewById(R.id.interest_textY);

        AppConfig.scaleTextView(interestViewQ);
        AppConfig.scaleTextView(interestViewT);
        AppConfig.scaleTextView(interestViewY);

        AppConfig.scaleTextView(interestViewP);
        AppConfig.scaleTextView(interestViewS);
        AppConfig.scaleTextView(interestViewX);

        AppConfig.scaleTextView(interestViewO);
        AppConfig.scaleTextView(interestViewR);
        AppConfig.scaleTextView(interestViewW);
    }

    private void loadData() {
        // The URL uses the shared App.categoryId current at creation time.
        String url = ApiRequestBuilder.buildCareerInterest(App.categoryId);
        App app = ((App)App.getInstance());
        app.getApiClient().request(url, dataCallback);
    }
}
