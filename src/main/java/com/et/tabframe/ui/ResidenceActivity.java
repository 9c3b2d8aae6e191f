/*
 * Shows a screen with one area field that opens AreaShengActivity when tapped. Each time the
 * screen comes to the front, the field's text is reloaded from the "seachjobarea" preference, or a
 * default text if none is stored.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.bean.PositionBean;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

import java.util.ArrayList;
import java.util.List;

public class ResidenceActivity extends GatherActivity implements View.OnClickListener {

	private Context context;
	private TextView areaView;
	private List<PositionBean> positions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903204);
		context = this;
		showAreaPicker();
		initViews();
	}

	/**
	 * Must run in onCreate because onResume reads areaView, and onResume always follows onCreate.
	 */
	private void initViews() {
		positions = new ArrayList<PositionBean>();
		areaView = (TextView) findViewById(R.id.residence);
		areaView.setOnClickListener(this);
	}

	@SuppressLint("ResourceAsColor")
	private void showAreaPicker() {
		TitleBar addressWheelPicker = new TitleBar(this, 0, 8, 8);
		addressWheelPicker.setTitle("选择地区");
		addressWheelPicker.setBackgroundRes(2131296354);
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch(v.getId()){
		// Only the residence view registers this listener, so other ids fall through to the
		// default case.
		case R.id.residence:
			intent = new Intent(this,AreaShengActivity.class);
			startActivity(intent);
			PrefsHelper.getInstance(this.getApplicationContext()).getString(
					"seachjobarea", "所有职业");
			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		// The text is reloaded on every resume, so a preference value written while another screen
		// was in front shows up when this one returns.
		areaView.setText(PrefsHelper.getInstance(this.getApplicationContext()).getString("seachjobarea",
		"所有职业"));
		super.onResume();
	}

}
