/*
 * Points screen: shows the score passed in the intent as "score" and binds a product list, empty
 * at first, to a ScoreGridAdapter. It then requests the score product list, and
 * PersonTotalLoadCallback handles the reply. The title bar's right button opens a ShareDialog.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.ScoreGridAdapter;
import com.et.tabframe.bean.ProductBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PerSonTotalActivity extends BaseActivity implements View.OnClickListener {

	private ListView listView;
	private Context context;
	private TextView scoreText;
	ScoreGridAdapter scoreAdapter;
	List<ProductBean> scoreList;
	private int score=0;
	
	/**
	 * Success does nothing here; a failure shows the returned text as a toast.
	 */
	private ActionCallback<String> loadListener = new ActionCallback<String>() {

		@Override
		public void onSuccess(String content) {
		}

		@Override
		public void onFailure(String content) {
			showToast(content);
		}
	};
	
	private TextView backButton;
	private TextView rightButton;

	@SuppressLint("ResourceAsColor")
	private void initTitleBar(){
		    //显示标题栏	    	
    		TitleBar titleBar = new TitleBar(this, 0, 0, 0);
    		AppConfig.scaleDialog(titleBar);
    		titleBar.setLeftText("");
    		titleBar.setTitle("个人积分");
    		titleBar.setRightButtonIcon(R.drawable.title_bar_share_btn);
    		titleBar.setLeftIcon(R.drawable.back_icon);
    	    titleBar.setBackgroundRes(R.drawable.actionbar_bg);
	  // Each tap builds and shows a new ShareDialog.
	  titleBar.setRightClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {

    	  ShareDialog dialog = new ShareDialog(PerSonTotalActivity.this);
			dialog.show();
			}
		});
    		
    	}
	
	private void loadScore(){
		// The reply goes to PersonTotalLoadCallback, not to loadListener.
		String url = ApiRequestBuilder.buildScoreProductList();
		((App) App.getInstance()).getApiClient().request(url, new PersonTotalLoadCallback(this));
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_total);
		// Must be set before initViews, which hands context to the adapter.
		context=this;
		initViews();
		initTitleBar();
		loadScore();
	}

	public void initViews() {
		scoreList = new ArrayList<ProductBean>();
		scoreText=(TextView) findViewById(R.id.tv_score_sum);
		listView=(ListView) findViewById(R.id.score_list);
		// The adapter starts with the empty scoreList.
		scoreAdapter = new ScoreGridAdapter(context, scoreList);
		listView.setAdapter(scoreAdapter);
		// A missing extra gives 0; an extra of 120 is displayed as "120分".
		score = getIntent().getIntExtra("score", 0);
		scoreText.setText(String.valueOf(score)+"分");
		backButton = (TextView) findViewById(R.id.back);
		rightButton = (TextView) findViewById(R.id.exit);
		AppConfig.scaleTextView(backButton);
		AppConfig.scaleTextView(rightButton);
		AppConfig.scaleTextView(scoreText);

	}
	
}
