/*
 * Lets the user pick a district under the area saved in preferences: the first row is that area
 * itself, built from the area6 and areacode6 values, and the rows after it are its children,
 * looked up by the code6 value. initData checks the local AreaDao first and sends a network
 * request through loadCallback only when nothing is stored; otherwise showSubAreas fills the list
 * at once. onCreate sets the layout before initData because the ListView is found by id.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.AreaQu2Adapter;
import com.et.tabframe.bean.AreaBean;
import com.et.tabframe.cache.AreaDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择居住的区县
 */
public class AreaQuActivity2 extends GatherActivity {

    // 当前地区项，包含了显示文本和地区代码
    private AreaBean currentArea;
    // 包含了区县列表，用于显示区县列表
    private List<AreaBean> areaList;
    // 用于地区数据列表界面显示
    private ListView areaListView;
    // 当前地区的下级区县列表
    private List<AreaBean> subAreas;
    // 网络地区数据回调
    private ActionCallback<String> loadCallback = new AreaQuActivity2LoadCallback(this);
    // 地区本地数据访问对象
    AreaDao areaRepo;
    // 用于地区下级列表显示的区县数据Adapter
    private AreaQu2Adapter areaAdapter;
	// 通过代码查询的所有区县列表
	private List<AreaBean> cachedAreas;

    /**
     * 从网络加载指定地区代码下的全部区县
     */
    private void loadAreasByCode(String parentCode){
        // The request body comes from ApiRequestBuilder for the given parent code and goes out
        // through the shared App client; the answer is delivered to loadCallback, not returned
        // here.
        String json=ApiRequestBuilder.buildAreaNextList(parentCode);
        App app = (App) App.getInstance();
        app.getApiClient().request(json, loadCallback);
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // The adapter gets the rows it shows through setList in showSubAreas, after areaList has
        // been built.
        areaAdapter=new AreaQu2Adapter(this,areaList);
        areaListView = (ListView) findViewById(R.id.dialog_listview);

        currentArea=new AreaBean();
        subAreas = new ArrayList<AreaBean>();
		cachedAreas=new ArrayList<AreaBean>();
        areaList=new ArrayList<AreaBean>();

        // Both reads default to an empty string, so with no saved area the header row has an empty
        // name and code.
        currentArea.setOrganizeName(PrefsHelper.getInstance(getApplicationContext()).getString("area6",""));
        currentArea.setOrganizeCode(PrefsHelper.getInstance(getApplicationContext()).getString("areacode6",""));
        areaList.add(currentArea);

        areaRepo = new AreaDao(this);
		cachedAreas=areaRepo.findByParentId(PrefsHelper.getInstance(getApplicationContext()).getString("code6",""));
        // A size below 1 means no children are stored for this parent, so they are fetched from
        // the network and the list is not shown yet.
        if (cachedAreas.size()<1) {
            loadAreasByCode(PrefsHelper.getInstance(getApplicationContext()).getString("code6",""));
        } else showSubAreas();
    }

    /**
     * 显示当前地区下的区县列表
     */
    final void showSubAreas() {
		// Queries the DAO again rather than reusing cachedAreas, and appends without clearing, so
		// the header stays at position 0; a second call would add every child again.
		subAreas=areaRepo.findByParentId(PrefsHelper.getInstance(getApplicationContext()).getString("code6",""));
		areaList.addAll(subAreas);
		areaListView.setAdapter(areaAdapter);
		areaAdapter.setList(areaList);
		areaAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化标题栏
     */
    @SuppressLint("ResourceAsColor")
    private void initTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle(PrefsHelper.getInstance(getApplicationContext()).getString("area6",""));
        bar.setLeftIcon(R.drawable.back);
        bar.setBackgroundRes(R.drawable.title_tile);
        bar.setLeftClickListener(new AreaQuActivity2NextListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_categorys);
        initTitleBar();
        initData();
    }

    /**
     * 返回事件，带地区等级的后退
     */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens AreaShiActivity2 and finishes this screen, returning true so the default back
		// handling does not also run; other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(AreaQuActivity2.this,AreaShiActivity2.class);
			startActivity(i);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
