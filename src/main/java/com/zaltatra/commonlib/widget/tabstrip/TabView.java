package com.zaltatra.commonlib.widget.tabstrip;

import android.content.Context;
import android.widget.LinearLayout;

/** One tab of XPagerSlidingTabStrip, as a TabProvider gives it. */
public class TabView extends LinearLayout {

	public TabView(Context context) {
		super(context);
	}
}
