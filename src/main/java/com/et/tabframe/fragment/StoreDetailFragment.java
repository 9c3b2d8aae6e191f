/*
 * Shows one store's details. onCreateView reads storeId from the arguments, finds the views and
 * sends a detail request answered by InviteDetailCallback. The request button sends a second
 * request answered by OperationCallback, whose type depends on status. The map button opens
 * AroundActivity with the stored coordinates, and the info cell opens CompanyPositionActivity.
 * Views, status and coordinates are package-private, so the callbacks in this package that hold
 * the fragment can reach them.
 */
package com.et.tabframe.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.CompanyDetailBean;
import com.et.tabframe.cache.BaseDao;
import com.et.tabframe.cache.IndustryDao;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.ui.AroundActivity;
import com.et.tabframe.ui.CompanyPositionActivity;
import com.zaltatra.commonlib.base.fragment.BaseFragment;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import java.util.List;

/**
 * Keeps storeId in its arguments, so the system can recreate it through the no-argument
 * constructor; the lint check against the other constructor is suppressed.
 */
@SuppressLint("ValidFragment")
public class StoreDetailFragment extends BaseFragment implements View.OnClickListener{

	private View          rootView;
	Context               context;
	private LinearLayout    companyLayout;
	private ActionCallback<String> detailCallback = new InviteDetailCallback(this);
	private ActionCallback<String> reviewCallback = new OperationCallback(this);
	List<CompanyDetailBean> storeList;
	TextView  nameView;
	TextView priceView;
	TextView phoneView;
	TextView hoursView;
	TextView distanceView;
	TextView mapButton;
	TextView queryButton;
	WebView webView;
	/**
	 * Selects the request type in loadReviews: 1 gives 2, any other value gives 1.
	 */
	int status;
	BaseDao locationHelper;
	private IndustryDao storeHelper;
	double latitude;
	double longitude;
	private TextView subtitleView;
	private TextView titleView;
	private int storeId;
	
	/**
	 * Used when the system recreates the fragment; it sets no arguments, and onCreateView needs a
	 * "storeId" argument to be present.
	 */
	public StoreDetailFragment() {
	}

	/**
	 * The id goes only into the arguments; the field is filled in onCreateView.
	 */
	public StoreDetailFragment (int storeId){
		Bundle args = new Bundle();
		args.putInt("storeId", storeId);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		// storeId is valid only after this line, and both request methods read it.
		storeId = getArguments().getInt("storeId");
		// A null parent means the layout root's own layout params are not applied.
		rootView = inflater.inflate(R.layout.fragment_store_detail, null);

		// bindViews must run first, because loadDetail disables queryButton.
		bindViews();
		loadDetail();
		// loadingDialog is inherited; making it non-cancelable keeps the back key and outside
		// touches from dismissing it during the request.
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);
		return rootView;
	}

	private void bindViews() {
		locationHelper = new BaseDao(context);
		storeHelper = new IndustryDao(context);
		queryButton = (TextView)rootView.findViewById(R.id.request_button);
		webView = (WebView)rootView.findViewById(R.id.webview);
		nameView = (TextView)rootView.findViewById(R.id.store_name);
		priceView = (TextView)rootView.findViewById(R.id.avg_price);
		phoneView = (TextView)rootView.findViewById(R.id.store_phone);
		hoursView = (TextView)rootView.findViewById(R.id.opening_hours);
		distanceView = (TextView)rootView.findViewById(R.id.store_distance);
		mapButton = (TextView)rootView.findViewById(R.id.map_button);
		subtitleView = (TextView) rootView.findViewById(R.id.star_label);
		titleView = (TextView)rootView.findViewById(R.id.list_star);
		
		mapButton.setOnClickListener(this);
		queryButton.setOnClickListener(this);
		companyLayout = (LinearLayout)rootView.findViewById(R.id.info_cell);
		companyLayout.setOnClickListener(this);


		AppConfig.scaleTextView(subtitleView);
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(mapButton);
		AppConfig.scaleTextView(distanceView);
		AppConfig.scaleTextView(queryButton);
		AppConfig.scaleTextView(priceView);
		AppConfig.scaleTextView(nameView);
		AppConfig.scaleTextView(phoneView);
		AppConfig.scaleTextView(hoursView);
	}

	final void loadDetail() {
		showLoading();
		// queryButton is made unclickable before the detail request goes out; nothing in this
		// class makes it clickable again.
		queryButton.setClickable(false);
		String json = ApiRequestBuilder.buildCompanyDesc(storeId, App.categoryId);
		((App) App.getInstance()).getApiClient().request(json, detailCallback);
		
	}
	private void loadReviews() {
		showLoading();
		// Example: status 1 sends type 2, status 0 sends type 1.
		int type = status ==1 ? 2 : 1;
		String json = ApiRequestBuilder.buildCompanyAttent(App.categoryId, storeId, type);
		((App) App.getInstance()).getApiClient().request(json, reviewCallback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.request_button:
			loadReviews();
			break;
		case R.id.map_button:
			// AroundActivity receives the two coordinates as double extras.
			Intent intentas = new Intent();
			intentas.setClass(context, AroundActivity.class);
			intentas.putExtra("latitude", longitude);
			intentas.putExtra("longitude", latitude);
			startActivity(intentas);
			break;
		case R.id.info_cell: 
			// CompanyPositionActivity is started without extras.
			Intent intent = new Intent(context,CompanyPositionActivity.class);
			startActivity(intent);
			break;
		// Clicks from any other view are ignored.
		default:
			break;
		}
	}

}
