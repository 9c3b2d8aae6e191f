/*
 * On click, opens XieyiActivity on top of the register screen and leaves the register screen open
 * beneath it.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class RegisterAgreementClickListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterAgreementClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, XieyiActivity.class));
	}

}
