/*
 * Shows the certificate-type layout under a title bar that has a back icon and the title "证件类型".
 * onCreate sets the content view before building the bar.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

/*
 * 证件类型
 */
public class CertificateActivity extends GatherActivity implements OnClickListener{

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		
		// The bar is kept only in this local variable. It is configured once here and not
		// referenced again.
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);
		
		titleBar.setLeftText("");
		titleBar.setTitle("证件类型");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);
		
	}
	
	private void initViews(){
		
	}
	
	@Override
	public void onClick(View v) {
		
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.certificate_type);
		
		initTitleBar();
		initViews();
	}
}
