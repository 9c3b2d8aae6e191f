/*
 * Shows ScoreBean rows, each with an icon, a name and a description, using the item_icontext
 * layout. getView inflates a row only when none is being recycled and keeps its views in an
 * IconTextHolder on the tag. It then sets the bean's name and description and picks an icon by
 * position. Icons do not come from the bean; they cycle through a fixed array of six drawables.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ScoreBean;

import java.util.List;

public class IconTextAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ScoreBean> items;
	/**
	 * Indexed by position modulo 6, so the array length and the 6 in getView must stay in step.
	 */
	private int[] iconIds = { R.drawable.icon_score, R.drawable.icon_chat_setting,
			R.drawable.icon_friend, R.drawable.icon_user_center,
			R.drawable.icon_share_l, R.drawable.icon_return };
	private Context context;

	public IconTextAdapter(Context context, List<ScoreBean> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Replaces the list without refreshing. The view updates only after notifyDataSetChanged is
	 * called.
	 */
	public void setItems(List<ScoreBean> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();

	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		IconTextHolder holder = null;
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_icontext, null);
			holder = new IconTextHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.jt_item_name);
			holder.extraView = (TextView) convertView
					.findViewById(R.id.jt_item_chinese);
			holder.valueView = (TextView) convertView
					.findViewById(R.id.jt_item_value);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.item_icon);
			// Scaling happens once, when the row is inflated, and is not repeated for recycled
			// rows.
			AppConfig.scaleTextView(holder.valueView);
			AppConfig.scaleTextView(holder.extraView);
			AppConfig.scaleTextView(holder.nameView);
			convertView.setTag(holder);
		} else {
			holder = (IconTextHolder) convertView.getTag();
		}

		// position must lie inside items. Row 7, for example, gets iconIds[7 % 6], which is
		// iconIds[1], the chat-settings icon.
		ScoreBean bean = items.get(position);
		holder.nameView.setText(bean.getScoreName());
		// icons cycle through the six drawables
		holder.iconView.setBackgroundResource(iconIds[position % 6]);
		holder.valueView.setText(bean.getScoreDesc());

		return convertView;
	}
}
