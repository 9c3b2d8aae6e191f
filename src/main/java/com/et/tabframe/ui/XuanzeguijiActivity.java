/*
 * Shows a list of dimension types that the user picks from. The backing list exists from
 * construction, so the adapter is created with a non-null list. onCreate wires the list and its
 * click listener and then requests the choices for App.categoryId. GuijiListCallback receives the
 * reply.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TextItemAdapter;
import com.et.tabframe.bean.KeyValueBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class XuanzeguijiActivity extends BaseActivity {

    private ListView dimensionList;
    TextItemAdapter dimensionAdapter;

    /**
     * Created with the activity, so the adapter never gets null. It is empty until a reply adds
     * entries.
     */
    List<KeyValueBean> dimensions = new ArrayList<KeyValueBean>();

    private ActionCallback<String> dimensionCallback = new GuijiListCallback(this);

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("维度类型");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }

    /**
     * Builds the request from App.categoryId, which must already be set, and sends it through the
     * app's API client. The result arrives later at dimensionCallback.
     */
    private void loadDimensions() {
        String url = ApiRequestBuilder.buildCareerRouteChoice(App.categoryId);
        App theApp = (App) App.getInstance();
        theApp.getApiClient().request(url, dimensionCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectguiji);
        setupTitleBar();
        dimensionList = (ListView) findViewById(R.id.guiji_list);
        dimensionAdapter = new TextItemAdapter(this, dimensions);
        dimensionList.setAdapter(dimensionAdapter);
        dimensionList.setOnItemClickListener(new GuijiItemClickListener(this));
        // The request goes out only after the adapter and click listener are attached.
        loadDimensions();
    }

}
