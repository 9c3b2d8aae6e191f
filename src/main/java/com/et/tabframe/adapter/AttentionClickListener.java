/*
 * Remembers a row position and, on tap, passes it to AttentionAdapter.toggleAttention, which sends
 * the request for that row.
 */
package com.et.tabframe.adapter;

import android.view.View;

class AttentionClickListener implements View.OnClickListener {

	final AttentionAdapter adapter;
	private final int position;

	AttentionClickListener(AttentionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.toggleAttention(position);
	}
}
