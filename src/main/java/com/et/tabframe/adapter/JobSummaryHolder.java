/*
 * Caches the seven text views of one job summary row so JobSummaryAdapter looks them up only once.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class JobSummaryHolder {
	TextView positionNameView;
	TextView jobAddressView;
	TextView companyNameView;
	TextView categoryView;
	TextView salaryView;
	TextView labelView;
	TextView tagView;

}
