/*
 * Drives a paged list of training items. requestPage(true) restarts at page 1 and empties the
 * list, while requestPage(false) moves to the next page. Either way the URL for the selected
 * source goes to loadCallback. onCreate has to read the mode before initList, because initList
 * sets the title from it and sends the first request.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TrainingListAdapter;
import com.et.tabframe.bean.TrainingBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list with pull-down refresh and pull-up load-more. The "state" extra picks the source: 1
 * loads training courses, any other value loads career suggestions for App.categoryId.
 */
public class GengduoPeixunActivity extends BaseActivity implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<ListView>{

	PullToRefreshListView listView;
	private TitleBar titleBar;
	/**
	 * Value of the "state" extra, 0 when the extra is absent.
	 */
	private int mode;
	
    private ActionCallback<String> loadCallback = new TrainingListCallback(this);
	
    /**
     * One-based page number sent with every request.
     */
    private int pageNo = 1;
    TrainingListAdapter adapter;
    List<TrainingBean> items = new ArrayList<TrainingBean>();
    /**
     * A true flag resets pageNo to 1, and the emptied list is redrawn before any data arrives. A
     * false flag increments pageNo, for example from 1 to 2 after the first load. Both sources
     * always ask for 20 items per page.
     */
    private void requestPage(boolean flag) {
        if (flag) {
        	pageNo = 1;
            items.clear();
            adapter.notifyDataSetChanged();
        } else {
        	pageNo = pageNo + 1;
        }
        
        if(mode == 1)
        {
        	String url = ApiRequestBuilder.buildTrainCourseList(pageNo, 20);
        	((App) App.getInstance()).getApiClient().request(url, loadCallback);
        }
        else
        {
        	String url = ApiRequestBuilder.buildCareerSuggest(App.categoryId, pageNo,20);
        	((App) App.getInstance()).getApiClient().request(url, loadCallback);
        }
        
    }
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar(){
		titleBar = new TitleBar(this,0,0,View.GONE);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("更多培训");
		titleBar.setLeftIcon(R.drawable.goback);
		titleBar.setRightButtonIcon(R.drawable.ic_more);
	}
	
	private void initList(){
		
		if(mode == 1)
    	{
    		titleBar.setLeftText("");
    		titleBar.setTitle("培训");
    		// Only mode 1 writes 0 under the preference key "it2".
    		PrefsHelper.getInstance(getApplicationContext()).putInt2("it2", 0);
    	}
		else
		{
			titleBar.setLeftText("");
			titleBar.setTitle("更多培训");
		}
		
		// The list is replaced before the adapter is built, so the adapter and requestPage work on
		// the same list object.
		items = new ArrayList<TrainingBean>();
		listView = (PullToRefreshListView) this.findViewById(R.id.fe_list);
		// BOTH enables the pull-down refresh and the pull-up load-more gestures that the two
		// callbacks below handle.
		listView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
		listView.setScrollingWhileRefreshingEnabled(false);
		
		listView.getLoadingLayoutProxy(true, true).setPullLabel("加载完成");
		listView.getLoadingLayoutProxy(true, true).setRefreshingLabel("加载中...");
		listView.getLoadingLayoutProxy(true, false).setReleaseLabel("刷新");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载更多");
		
		listView.setOnRefreshListener(this);
        adapter = new TrainingListAdapter(this, items);
        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new TrainingItemClickListener(this));
        requestPage(true);		
	}
	
	@Override
	public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> e) {
		// Restarts from page 1 and stamps the header with the current date and time in abbreviated
		// form.
		requestPage(true);
		String label;
        long now = System.currentTimeMillis();
        label = DateUtils.formatDateTime(this, now,
			DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        e.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	@Override
	public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> e) {
		// Runs LoadTrainingTask first, then requests the next page.
		new LoadTrainingTask(GengduoPeixunActivity.this).execute();
		requestPage(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gengduo_peixun);
		
		initTitleBar();
        // Read after initTitleBar, because initList sets the title by mode.
        mode = this.getIntent().getIntExtra("state", 0);    //获得整型变量
		initList();
	}
}
