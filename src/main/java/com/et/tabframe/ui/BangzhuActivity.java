/*
 * Shows help topics as an expandable list: groupTitles holds the group names and childItems maps
 * each name to its entries. onCreate builds the empty list and map, wires the adapter to them,
 * requests the help list from the server, and attaches the child-click and group-expand listeners,
 * each built with this activity. The server reply goes to loadCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.BangzhuAdapter;
import com.et.tabframe.bean.TextPairBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助
 *
 */
public class BangzhuActivity extends GatherActivity {
    ExpandableListView expandableList;
    BangzhuAdapter adapter;
    List<String> groupTitles;
    Map<String, List<TextPairBean>> childItems;

    @SuppressLint("ResourceAsColor")
    private void initTitleBar() {
        TitleBar bar = new TitleBar(this,0,0,8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("帮助");
        bar.setRightButtonIcon(R.drawable.update);
        bar.setLeftIcon(R.drawable.back);
        bar.setBackgroundRes(R.drawable.title_tile);
    }

    /**
     * Receives the help-list response; it is built with this activity so it can reach its fields.
     */
    private ActionCallback<String> loadCallback=new BangzhuLoadCallback(this);
    private void loadHelpList(){
        // The request body comes from ApiRequestBuilder and is sent through the shared App client;
        // the result is not returned here but delivered to loadCallback.
        String json=ApiRequestBuilder.buildHelpList();
        ((App)App.getInstance()).getApiClient().request(json,loadCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangzhu);

        initTitleBar();

        // Both start empty, so the list shows no groups until the request has been answered.
        groupTitles = new ArrayList<String>();
        childItems = new HashMap<String, List<TextPairBean>>();
        expandableList = (ExpandableListView) findViewById(R.id.activity_bangzhu_expandablelistview);
        adapter = new BangzhuAdapter(groupTitles,childItems, this);

        expandableList.setAdapter(adapter);



        // Sent after the adapter is attached, so the list is already in place when data can
        // arrive.
        loadHelpList();

        expandableList.setOnChildClickListener(new BangzhuChildClickListener(this));

        expandableList.setOnGroupExpandListener(new BangzhuGroupExpandListener(this));


    }

}
