/*
 * Shows one page of evaluation history. newInstance stores the page number and test number as
 * arguments. onCreateView reads them back, binds the views, and requests the evaluation list for
 * that page and test. The reply goes to HomePageCallback, which is given this fragment and can
 * reach the fields left package-private here.
 */
package com.et.tabframe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.ScoreListAdapter;
import com.et.tabframe.bean.EvaluationBean;
import com.et.tabframe.bean.FourPartBean;
import com.et.tabframe.myview.DimensionView;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.widget.ScrollViewWithListView;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告明细
 */
public class ScoreDetailFragment extends BaseFragment {
	
	private View rootView;
	/**
	 * Read from the "pagenum" argument and sent as the page of the history request.
	 */
	int pageNum;
	private int testNum;
	Context context;
	List<FourPartBean> detailItems;
	List<EvaluationBean> scoreItems;
	ScoreListAdapter adapter;
	TextView titleView;
	TextView subtitleView;
	DimensionView dimensionView;
	private ScrollViewWithListView listView;
	private ScrollView scrollView;
	
	private ActionCallback<String> loadCallback = new HomePageCallback(this);

	/**
	 * Use this factory rather than a constructor. The values live in the arguments bundle, so they
	 * survive recreation; position is stored as "pagenum".
	 */
	public static ScoreDetailFragment newInstance(int position,int testNum){
		ScoreDetailFragment fragment = new ScoreDetailFragment();
		Bundle arg = new Bundle();
		arg.putInt("pagenum", position);
		arg.putInt("testnum", testNum);
		fragment.setArguments(arg);
		return fragment;
	}
	
	private void loadData(){
		// The loading indicator is shown before the request goes out.
		showLoading();
		String url = ApiRequestBuilder.buildHistoryEvaluatList(App.categoryId, pageNum, testNum);
		((App) App.getInstance()).getApiClient().request(url, loadCallback);
	}
	
	private void initViews(){
		scrollView = (ScrollView) rootView.findViewById(R.id.score_detail_scrollview);
		// The list is created before the adapter, which receives it together with the scroll view.
		detailItems = new ArrayList<FourPartBean>();
		titleView = (TextView) rootView.findViewById(R.id.bus_title);
		subtitleView = (TextView) rootView.findViewById(R.id.bus_subtitle);
		dimensionView = (DimensionView) rootView.findViewById(R.id.bus_dimensionview);
		listView = (ScrollViewWithListView) rootView.findViewById(R.id.score_detail_listview);
		adapter = new ScoreListAdapter(context,detailItems,scrollView);
		listView.setAdapter(adapter);
		
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(subtitleView);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A fragment not built through newInstance has no arguments, and the reads below then
		// throw.
		Bundle args = getArguments();
		context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_scorelistdetail, null);
		pageNum = args.getInt("pagenum");
		testNum = args.getInt("testnum");

		// The views are bound before loadData, so the reply finds them in place.
		initViews();
		loadData();
		return rootView;
	}
}
