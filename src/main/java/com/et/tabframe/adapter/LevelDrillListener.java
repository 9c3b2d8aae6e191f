/*
 * Click handler that opens PositionLevelActivity for the next level down. It passes the tapped
 * row's position code as "parentCode" and its level as "level". The row index is fixed when
 * PositionLevelAdapter binds the row.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.PositionLevelActivity;

class LevelDrillListener implements View.OnClickListener {
	final PositionLevelAdapter adapter;
	private final int position;
	

	LevelDrillListener(PositionLevelAdapter adapter, int position
			) {
		this.adapter = adapter;
		this.position = position;
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, PositionLevelActivity.class);
		intent.putExtra("parentCode", adapter.list.get(position).getPositionCode());
		intent.putExtra("level", adapter.list.get(position).getPositonLevel());
		adapter.context.startActivity(intent);
	}
}
