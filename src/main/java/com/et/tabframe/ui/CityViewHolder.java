/*
 * Caches the sort-key header and the city name TextViews of one city row.
 */
package com.et.tabframe.ui;

import android.widget.TextView;

class CityViewHolder {
	TextView letterView;
	TextView nameView;
}
