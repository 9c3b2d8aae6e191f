/*
 * Shows a province-level picker whose first row is a fixed all-areas entry with code all, followed
 * by every top-level area read from the local AreaDao. There is no network fallback here, so an
 * empty table leaves only the all-areas row. onCreate sets the layout before initData so the list
 * view can be found.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.AreaAdapter;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaShengActivity extends GatherActivity {

    // 包含了省市列表，用于显示省市列表
    private List<AreaBean> areaList;
	// 所有地区的地区项，包含了显示文本和地区代码
	private AreaBean allAreaItem;
    // 用于地区数据列表界面显示
    private ListView areaListView;
    // 用于地区数据列表界面显示
    private AreaAdapter areaAdapter;
    // 地区本地数据访问对象
    private AreaDao areaRepo;
	// 通过代码查询的所有省级列表
	private List<AreaBean> cachedAreas;

	/**
	 * 初始化数据
	 */
	private void initData() {
		// The adapter gets its real rows through setList below, once areaList has been built and
		// filled.
		areaAdapter = new AreaAdapter(this, areaList);
		areaListView = (ListView) findViewById(R.id.dialog_listview);
		allAreaItem = new AreaBean();
		areaList = new ArrayList<AreaBean>();
		cachedAreas = new ArrayList<AreaBean>();

		// The code all marks the row that stands for every area rather than a stored one.
		allAreaItem.setOrganizeName("所有地区");
		allAreaItem.setOrganizeCode("all");
		areaList.add(allAreaItem);

		areaRepo = new AreaDao(this);
		// The top-level rows are appended after the all-areas row, so that row stays at position
		// 0; for example, 30 stored provinces give 31 rows.
		cachedAreas = areaRepo.findTopLevel();
		areaList.addAll(cachedAreas);
		areaListView.setAdapter(areaAdapter);
		areaAdapter.setList(areaList);
		areaAdapter.notifyDataSetChanged();
	}

    /**
     * 初始化标题栏
     */
    @SuppressLint("ResourceAsColor")
    private void initTitleBar() {
        TitleBar bar=new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("地区");
        bar.setLeftIcon(R.drawable.back);
        bar.setBackgroundRes(R.drawable.title_tile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_categorys);
        initTitleBar();
        initData();
    }
}
