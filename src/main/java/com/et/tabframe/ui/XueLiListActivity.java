/*
 * Shows the 学历 choices read from the local cache instead of the network. setupViews reads every
 * BaseDao entry of type "7" on the UI thread and hands them to XueLiAdapter, and onCreate sets the
 * title bar first.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.XueLiAdapter;
import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.cache.BaseDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class XueLiListActivity extends BaseActivity {

    private ListView listView;
    private List<BaseBean> items;
    private BaseDao dataHelper;
    private XueLiAdapter listAdapter;

    private void setupViews() {
        // The adapter is built over an empty list first. The loaded list then replaces it through
        // setList, followed by a refresh.
        items = new ArrayList<BaseBean>();
        listAdapter = new XueLiAdapter(this, items);
        listView = (ListView) findViewById(R.id.list);
        dataHelper = new BaseDao(this);

        // Reassigns items to the list BaseDao returns. The adapter still holds the earlier empty
        // list until setList is called below.
        items = dataHelper.findByType("7");


        listView.setAdapter(listAdapter);
        listAdapter.setList(items);
        // Redraws the rows after setList so the cached entries appear.
        listAdapter.notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("学历");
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
