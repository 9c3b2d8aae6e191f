/*
 * Shows suggestions in a plain ListView. onCreate must read the "dimCode" extra before loadData,
 * because the request URL is built from it, and the adapter is attached before the request goes
 * out. The single response is handled by loadCallback; there is no paging or refresh.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.WebItemAdapter;
import com.et.tabframe.bean.DimensionSuggestBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.List;

/**
 * Suggestion list for one assessment dimension, identified by the "dimCode" extra and the current
 * App.categoryId.
 */
public class GengduojianyiActivity extends BaseActivity{
	private ListView listView;
	private String dimCode;
	/**
	 * Created with this during construction, before onCreate runs.
	 */
	private ActionCallback<String> loadCallback = new JianyiListCallback(this);
	WebItemAdapter adapter;
	List<DimensionSuggestBean> suggestions;
	private void loadData()
	{
		String url = ApiRequestBuilder.buildEvaluatSuggest(dimCode, App.categoryId);//参数是测评维度的唯一标志，用户名通过App获得
		((App) App.getInstance()).getApiClient().request(url, loadCallback);
	}
	@SuppressLint("ResourceAsColor")
	public void initTitleBar(){

		TitleBar titleBar = new TitleBar(this,0,0,View.GONE);
		AppConfig.scaleDialog(titleBar);
		titleBar.setRightButtonIcon(R.drawable.ic_action_search);
		titleBar.setLeftText("");
		titleBar.setTitle("更多建议");
		titleBar.setLeftIcon(R.drawable.goback);
		// This second setRightButtonIcon call comes after the search icon, so ic_more is the icon
		// that remains.
		titleBar.setRightButtonIcon(R.drawable.ic_more);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gengduojianyi);

			
		initTitleBar();
		// A missing extra leaves dimCode null, and loadData passes that value unchanged to
		// buildEvaluatSuggest.
		dimCode = this.getIntent().getStringExtra("dimCode");//获得数据字符串
		listView = (ListView) findViewById(R.id.jianyi_list);

		adapter = new WebItemAdapter(this, suggestions);
        listView.setAdapter(adapter);
        loadData();
	}
}
