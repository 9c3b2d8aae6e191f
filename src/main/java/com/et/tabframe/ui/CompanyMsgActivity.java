/*
 * Shows one company's details. The company id comes from the "companyId" preference, and the
 * category comes from App. onCreate makes the loading dialog non-cancelable, binds the views and
 * requests the details through companyCallback. The favourite button sends a follow request
 * through favoriteCallback and then reloads the details. The map row opens the company's
 * positions, and the map text opens AroundActivity with the stored coordinates.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.List;

/**
 * @category公司视图
 * @title CompanyMsgActivity
 * 
 */
public class CompanyMsgActivity extends GatherActivity implements OnClickListener{

	TextView nameView;
	TextView industryView;
	TextView sizeView;
	TextView propertyView;
	TextView addressView;
	TextView mapView;
	TextView favoriteButton;
	WebView descWebView;
	private TextView titleView;
	private TextView tipView;
	private LinearLayout mapLayout;

	/**
	 * Both callbacks are created in the constructor around this activity and passed to the shared
	 * API client.
	 */
	private ActionCallback<String> companyCallback;
	private ActionCallback<String> favoriteCallback;

	//经纬度
	double longitude;
	/**
	 * Stay 0.0 until set elsewhere, and are passed as they are to AroundActivity.
	 */
	double latitude;

	/**
	 * Selects the follow request type in toggleFavorite. Its default of 0 leads to type 1.
	 */
	int sortType;

	BaseDao companyDao;
	private IndustryDao positionDao;
	Context context;
	List<CompanyDetailBean> companies;
	public CompanyMsgActivity(){

		companyCallback=new CompanyInfoCallback(this);
		favoriteCallback=new CompanyFollowCallback(this);
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {

		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);

		titleBar.setLeftText("");
		titleBar.setTitle("公司信息");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);

	}

	private void initViews(){

		// Assigned here, so initViews must run before loadCompany and before any click, since both
		// read preferences or start activities through context.
		context=this;

		companyDao = new BaseDao(context);

		positionDao = new IndustryDao(context);

		favoriteButton = (TextView)findViewById(R.id.concern_company);
		descWebView = (WebView)findViewById(R.id.detail_textview);
		nameView = (TextView)findViewById(R.id.company_name);
		industryView = (TextView)findViewById(R.id.around_company_trade);
		sizeView = (TextView)findViewById(R.id.around_company_number);
		propertyView = (TextView)findViewById(R.id.around_company_property);
		addressView = (TextView)findViewById(R.id.around_company_address);
		mapView = (TextView)findViewById(R.id.map_show_text);
		titleView = (TextView)findViewById(R.id.two_company_title_text);
		tipView = (TextView)findViewById(R.id.two_grow_summary_text);

		mapView.setOnClickListener(this);

		favoriteButton.setOnClickListener(this);

		mapLayout = (LinearLayout)findViewById(R.id.map_show_button);

		mapLayout.setOnClickListener(this);
		
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(tipView);
		AppConfig.scaleTextView(mapView);
		AppConfig.scaleTextView(addressView);
		AppConfig.scaleTextView(favoriteButton);
		AppConfig.scaleTextView(industryView);
		AppConfig.scaleTextView(nameView);
		AppConfig.scaleTextView(sizeView);
		AppConfig.scaleTextView(propertyView);

	}

	/**
	 *公司详细信息
	 */
	private void loadCompany(){
		showLoading();
		// The favourite button is disabled while the detail request is in flight. Nothing in this
		// class enables it again.
		favoriteButton.setClickable(false);
		// A missing "companyId" preference gives 0, and that value is still sent.
		String url = ApiRequestBuilder.buildCompanyDesc(PrefsHelper.getInstance(context).getInt("companyId", 0), App.categoryId);

		((App) App.getInstance()).getApiClient().request(url, companyCallback);
	}

	//是否已收藏公司
	private void toggleFavorite(){
		showLoading();
		// sortType 1 sends type 2, and any other value sends type 1. For example, the default 0
		// gives type 1.
		int type = ( sortType ==1? 2:1);

		String url = ApiRequestBuilder.buildCompanyAttent((long) App.categoryId, PrefsHelper.getInstance(context).getInt("companyId", 0), type);

		((App) App.getInstance()).getApiClient().request(url, favoriteCallback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.map_show_button:	
			startActivity(new Intent(context,CompanyPositionActivity.class));
			break;

		case R.id.map_show_text:

			Intent aroundIntent = new Intent();
			aroundIntent.setClass(context, AroundActivity.class);
			aroundIntent.putExtra("latitude", latitude);
			aroundIntent.putExtra("longitude", longitude);
			startActivity(aroundIntent);
			break;

		case R.id.concern_company:
			// The follow request is sent first, then the details are requested again so the screen
			// reflects the change.
			toggleFavorite();
			loadCompany();
			break;

		default:
			break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.around_company_detail);

		initTitleBar();

		// Applied before loadCompany shows the dialog, so the user cannot dismiss it while the
		// details load.
		loadingDialog.setCancelable(false);	

		loadingDialog.setCanceledOnTouchOutside(false);

		initViews();

		loadCompany();
	}

}
