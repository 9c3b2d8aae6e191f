/*
 * Shows career entries for App.categoryId in a plain ListView. onCreate builds the title bar,
 * attaches a TagListAdapter over the items field and sends one request whose response goes to
 * loadCallback. There is no paging or pull-to-refresh.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TagListAdapter;
import com.et.tabframe.bean.CareerBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.List;

/**
 * Career list for the user in App.categoryId, loaded once when the screen opens.
 */
public class GengduoShengyaActivity extends BaseActivity{
	private ListView listView;
	/**
	 * Created with this during construction, before onCreate runs.
	 */
	private ActionCallback<String> loadCallback = new ShengyaListCallback(this);
	TagListAdapter adapter;
	List<CareerBean> items;
	@SuppressLint("ResourceAsColor")
	private void initTitleBar(){
		TitleBar titleBar = new TitleBar(this,0,0,View.GONE);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("更多生涯");
		titleBar.setLeftIcon(R.drawable.goback);
		titleBar.setRightButtonIcon(R.drawable.ic_more);
	}
	private void loadData()
	{
		// The URL depends only on App.categoryId, so every open of the screen asks for the same
		// data for that category.
		String url = ApiRequestBuilder.buildCareer(App.categoryId);
		((App) App.getInstance()).getApiClient().request(url, loadCallback);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gengduo_shengya);
		initTitleBar();
		listView = (ListView) findViewById(R.id.shengya_list);
		// The adapter is attached before the request is sent, so the list is in place when the
		// response arrives.
		adapter = new TagListAdapter(this, items);
        listView.setAdapter(adapter);
        loadData();
	}

}
