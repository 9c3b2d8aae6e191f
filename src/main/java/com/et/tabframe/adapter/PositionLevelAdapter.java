/*
 * Lists PositionLevelBean items in listitem_search_nature rows for one level of a position
 * hierarchy. The level passed in decides each row's behaviour. At level 2 the arrow is hidden and
 * a tap selects the item through LevelSelectListener. At any other level the arrow shows and a tap
 * opens the next level through LevelDrillListener.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.PositionLevelBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

public class PositionLevelAdapter extends BaseListAdapter<PositionLevelBean> {
	/**
	 * Fixed at construction and the same for every row.
	 */
	private int level;
	public PositionLevelAdapter(Context context, List<PositionLevelBean> list,
			int level) {
		super(context, list);
		this.level = level;
	}

	private void bindView(int position, ListItemHolder holder) {
		
		// A fresh listener is attached on every bind so a recycled row acts on the position it now
		// shows.
		if(level==2){
			holder.iconView.setVisibility(View.GONE);
			holder.rootLayout.setOnClickListener(new LevelSelectListener(this, position));
		}else{
			holder.iconView.setVisibility(View.VISIBLE);
			holder.rootLayout.setOnClickListener(new LevelDrillListener(this, position));
		}
		
		holder.titleView.setText(list.get(position).getPositionName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		ListItemHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_search_nature,
					null);
			holder = new ListItemHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.title_search_nature);
			holder.rootLayout = (LinearLayout) convertView
					.findViewById(R.id.layout_search_nature);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.arrow_search_nature);
			AppConfig.scaleTextView(holder.titleView);

			convertView.setTag(holder);
		} else {
			holder = (ListItemHolder) convertView.getTag();
		}

		bindView(position, holder);
		return convertView;
	}

}
