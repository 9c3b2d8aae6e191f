/*
 * Lists CareerBean entries, each row showing the label as its title and the career list beneath
 * it. Rows are recycled through a TagViewHolder kept in the view's tag.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.CareerBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

public class TagListAdapter extends BaseListAdapter<CareerBean> {
	public TagListAdapter(Context context, List<CareerBean> items) {
		super(context, items);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		TagViewHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.cell_taglist, null);
			viewHolder = new TagViewHolder(this);
			viewHolder.titleView = (TextView) view
					.findViewById(R.id.taglist_cell_title);
			viewHolder.tagsView = (TextView) view
					.findViewById(R.id.taglist_cell_tags);
			AppConfig.scaleTextView(viewHolder.titleView);
			AppConfig.scaleTextView(viewHolder.tagsView);
			view.setTag(viewHolder);
		} else {
			viewHolder = (TagViewHolder) view.getTag();
		}
		bindView(i, viewHolder);
		return view;
	}

	/**
	 * Joins the comma-separated career string with "——" between parts: for example, "a,b,c"
	 * becomes "a——b——c".
	 */
	private void bindView(int i, TagViewHolder viewHolder) {
		String tagtitle = this.list.get(i).getLabel();
		viewHolder.titleView.setText(tagtitle);
		String tagStrings = "";
		// split drops trailing empty parts, so "a,b," gives "a——b", and an empty career string
		// gives an empty line.
		for (int j = 0; j < this.list.get(i).getCareer().split(",").length; j++) {
			if (j == (this.list.get(i).getCareer().split(",").length - 1)) {
				tagStrings += this.list.get(i).getCareer().split(",")[j];
			} else {
				tagStrings += this.list.get(i).getCareer().split(",")[j]
						+ "——";
			}
		}
		viewHolder.tagsView.setText(tagStrings);
	}
}
