/*
 * Lists DimensionSuggestBean entries, each row showing the dimension name and a WebView that loads
 * its suggestion URL. Rows are recycled through a WebViewHolder kept in the view's tag.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.DimensionSuggestBean;
import com.zaltatra.commonlib.base.adapter.BaseListAdapter;

import java.util.List;

public class WebItemAdapter extends BaseListAdapter<DimensionSuggestBean> {
	public WebItemAdapter(Context context, List<DimensionSuggestBean> items) {
		super(context, items);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		WebViewHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.cell_webltem, null);
			viewHolder = new WebViewHolder(this);
			viewHolder.titleView = (TextView) view
					.findViewById(R.id.webitem_cell_title);
			viewHolder.webView = (WebView) view
					.findViewById(R.id.webitem_cell_webview);
			viewHolder.sourceView = (TextView) view
					.findViewById(R.id.webitem_cell_source);
			// Only the TextViews are scaled; the WebView keeps its own text size.
			AppConfig.scaleTextView(viewHolder.titleView);
			AppConfig.scaleTextView(viewHolder.sourceView);
			view.setTag(viewHolder);
		} else {
			viewHolder = (WebViewHolder) view.getTag();
		}
		bindView(i, viewHolder);
		return view;
	}

	private void bindView(int i, WebViewHolder viewHolder) {
		DimensionSuggestBean info = this.list.get(i);
		// On each bind, a recycled row's WebView is pointed at this entry's URL.
		viewHolder.webView.loadUrl(info.getSuggestUrl());
		// The client keeps followed links inside this row's WebView.
		viewHolder.webView.setWebViewClient(new WebItemClient(this));
		viewHolder.titleView.setText(info.getDimName());
	}
}
