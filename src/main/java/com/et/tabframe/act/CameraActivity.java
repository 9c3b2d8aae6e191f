/*
 * An activity with no content of its own whose only behaviour is an action-bar up button that
 * finishes it.
 */
package com.et.tabframe.act;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

public class CameraActivity extends FragmentActivity {

	/**
	 * Shows the home button of the {@link android.app.ActionBar} as an up button.
	 */
	private void setupActionBar() {
		// Needs a theme with an action bar, because getActionBar returns null without one.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Finishing returns to whatever screen started this one.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
