/*
 * Shows each FourPartBean as a score row. Its first part picks a background resource from the
 * abilityIcons map of the hosting CPHomePageActivity, and its second part is an image URI. Its
 * third part is a page loaded into the row's WebView, and its fourth part is passed on when the
 * row is tapped.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.zaltatra.commonlib.base.adapter.BaseListAdapter;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.bean.FourPartBean;
import com.et.tabframe.ui.CPHomePageActivity;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class ScoreListAdapter extends BaseListAdapter<FourPartBean> {

	private Resources resources;

	private BitmapUtils bitmapUtils;

	private ScrollView scrollView;

	private int[] iconIds = { 2131296381, 2131296380, 2131296379,
			2131296378, 2131296377 };

	public ScoreListAdapter(Context context, List<FourPartBean> list,
			ScrollView scroll) {
		super(context, list);
		scrollView = scroll;
		resources = context.getResources();
		bitmapUtils = new BitmapUtils(context,
				App.getStoragePath() + "/cache");
		bitmapUtils.configDefaultLoadFailedImage(BitmapFactory
				.decodeResource(resources, R.drawable.cp_2));
	}

	private void bindView(int position, ScoreItemHolder holder) {
		FourPartBean bean = list.get(position);
		// The context must be a CPHomePageActivity. A key missing from abilityIcons yields null,
		// and unboxing it in setBackgroundResource throws; the empty catch below swallows that and
		// leaves the old background.
		Integer iconId = ((CPHomePageActivity) context).abilityIcons.get(bean
				.getFirst());
		try {
			holder.containerView.setBackgroundResource(iconId);
		} catch (Exception e) {
		}
		bitmapUtils.display(holder.iconView, bean.getSecond());

		String url = bean.getThird();

		holder.webView.loadUrl(url);
		// Through ScoreWebViewClient, links followed inside the page load in this same WebView.
		holder.webView.setWebViewClient(new ScoreWebViewClient(this));

		// Every bind scrolls the enclosing ScrollView back to the top.
		scrollView.fullScroll(ScrollView.FOCUS_UP);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScoreItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.capabilityassessmentitem,
					null);
			holder = new ScoreItemHolder();
			holder.containerView = convertView.findViewById(R.id.container);
			holder.iconView = (ImageView)
			convertView.findViewById(R.id.item_ability_image);
			holder.webView = (WebView) convertView
					.findViewById(R.id.item_ability_webView);
			convertView.setTag(holder);
		} else {
			holder = (ScoreItemHolder) convertView.getTag();
		}
		bindView(position, holder);
		convertView.setOnClickListener(new ScoreClickListener(this, position));

		return convertView;
	}

}
