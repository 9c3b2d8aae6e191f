/*
 * Lets the user pick a city under the area saved in preferences: the first row is that area, built
 * from the area5 and areacode5 values, followed by its children looked up by the code5 value.
 * initData reads the children from the local AreaDao and only requests them from the network
 * through loadCallback when none are stored; otherwise showSubAreas fills the list at once. The
 * back key returns to AreaShengPersonActivity, not to AreaShengActivity.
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
import com.et.tabframe.adapter.AreaShi2Adapter;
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
 * 选择地区的市
 */
public class AreaShiActivity2 extends GatherActivity {
	
	// 当前地区项，包含了显示文本和地区代码
	private AreaBean currentArea;
	// 包含了城市列表，用于显示城市列表
	private List<AreaBean> areaList;
	// 用于地区数据列表界面显示
	private ListView areaListView;
	// 当前地区的下级城市列表
	private List<AreaBean> subAreas;
	// 网络地区数据回调
	private ActionCallback<String> loadCallback = new AreaShiActivity2LoadCallback(this);
	// 地区数据访问对象
	AreaDao areaRepo;
	// 用于显示当前列表的城市数据Adapter
	private AreaShi2Adapter areaAdapter;
	// 通过代码查询的所有城市列表
	private List<AreaBean> codeAreas;
	
	/**
	 * 从网络加载指定省市代码下的全部城市
	 */
	private void loadAreasByCode(String parentCode) {
		// Builds the request for the given parent code and sends it through the shared App client;
		// the answer arrives in loadCallback.
		String json = ApiRequestBuilder.buildAreaNextList(parentCode);
		App app = (App) App.getInstance();
		app.getApiClient().request(json, loadCallback);
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		// The adapter gets its real rows through setList in showSubAreas, once areaList exists.
		areaAdapter = new AreaShi2Adapter(this, areaList);
		areaListView = (ListView) findViewById(R.id.dialog_listview);
		areaList = new ArrayList<AreaBean>();
		currentArea = new AreaBean();
		subAreas = new ArrayList<AreaBean>();
		codeAreas = new ArrayList<AreaBean>();
		// Reads default to an empty string, so with nothing saved the header row has an empty name
		// and code.
		currentArea.setOrganizeName(PrefsHelper.getInstance(getApplicationContext()).getString("area5", ""));
		currentArea.setOrganizeCode(PrefsHelper.getInstance(getApplicationContext()).getString("areacode5", ""));
		areaList.add(currentArea);
		areaRepo = new AreaDao(this);
		codeAreas = areaRepo.findByParentId(PrefsHelper.getInstance(getApplicationContext()).getString("code5", ""));
		// Fewer than 1 stored child means the cities are fetched from the network instead, and the
		// list stays empty until then.
		if (codeAreas.size() < 1) {
			loadAreasByCode(PrefsHelper.getInstance(getApplicationContext()).getString("code5", ""));
		} else
			showSubAreas();
	}

	/**
	 * 显示当前地区下的城市列表
	 */
	final void showSubAreas() {
		// Queries the DAO again rather than reusing codeAreas, and appends without clearing, so
		// the header stays first and a second call would repeat every city.
		subAreas = areaRepo.findByParentId(PrefsHelper.getInstance(getApplicationContext()).getString("code5", ""));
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
		bar.setTitle(PrefsHelper.getInstance(getApplicationContext()).getString("area5", ""));
		bar.setLeftIcon(R.drawable.back);
		bar.setBackgroundRes(R.drawable.title_tile);
		// The title bar's left button gets AreaShiActivity2NextListener, built with this activity.
		bar.setLeftClickListener(new AreaShiActivity2NextListener(this));
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.dialog_categorys);
	    initTitleBar();
	    initData();
    }
	
	/**
	 * 返回事件，带地区等级的后退
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens AreaShengPersonActivity and finishes this screen; returning true stops the
		// default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(AreaShiActivity2.this,AreaShengPersonActivity.class);
			startActivity(i);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
