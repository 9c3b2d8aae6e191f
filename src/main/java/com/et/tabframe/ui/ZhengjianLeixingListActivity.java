/*
 * Shows the 证件类型 choices read from the local cache instead of the network. setupViews reads every
 * BaseDao entry of type "26" on the UI thread and hands them to ZhengjianAdapter, and onCreate
 * builds the title bar before it.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.ZhengjianAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhengjianLeixingListActivity extends BaseActivity {

    private ListView listView;
    private List<BaseBean> items;
    private BaseDao dataHelper;
    private ZhengjianAdapter listAdapter;

    private void setupViews() {
        // The adapter starts on an empty list. The loaded entries reach it only through the
        // setList call below.
        items = new ArrayList<BaseBean>();
        listAdapter = new ZhengjianAdapter(this, items);
        listView = (ListView) findViewById(R.id.list);
        dataHelper = new BaseDao(this);

        // Reassigns items to the list returned by BaseDao. Until setList runs, the adapter still
        // refers to the earlier empty list.
        items = dataHelper.findByType("26");


        listView.setAdapter(listAdapter);
        listAdapter.setList(items);
        // Redraws the rows so the entries set by setList appear.
        listAdapter.notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("证件类型");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);

        setupTitleBar();
        setupViews();
    }


}
