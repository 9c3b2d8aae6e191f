/*
 * Opens the detail screen for a tapped forum row, passing the matching post as the serializable
 * extra named bean.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class JiaoliuItemClickListener implements AdapterView.OnItemClickListener {
	final JiaoliuActivity activity;

	JiaoliuItemClickListener(JiaoliuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, ExTieZhixiangQingActivity.class);
		// The list position runs one ahead of items, so row 1 maps to the first entry of items.
		intent.putExtra("bean", (Serializable) activity.items.get(position - 1));
		activity.startActivity(intent);
	}
}
