/*
 * Runnable that copies getAboutLogoPath() into the static searchText field. An IOException is
 * printed and leaves searchText unchanged.
 */
package com.et.tabframe.ui;

import java.io.IOException;

class LoadAppDataTask implements Runnable {

	final NewMainMenuActivity activity;

	LoadAppDataTask(NewMainMenuActivity activity) {
		this.activity = activity;// init
	}

	@Override
	public void run() {
		try {
			NewMainMenuActivity.searchText = activity.getAboutLogoPath();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
