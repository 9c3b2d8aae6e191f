// Stand-in for PullToRefresh (com.handmark.pulltorefresh.library): passes label changes to several loading layouts.
package com.handmark.pulltorefresh.library;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

import java.util.HashSet;

public class LoadingLayoutProxy implements ILoadingLayout {
	private final HashSet<LoadingLayout> mLoadingLayouts = new HashSet<LoadingLayout>();

	LoadingLayoutProxy() {
	}

	public void addLayout(LoadingLayout layout) {
		if (layout != null) {
			mLoadingLayouts.add(layout);
		}
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		for (LoadingLayout layout : mLoadingLayouts) {
			layout.setLastUpdatedLabel(label);
		}
	}

	@Override
	public void setPullLabel(CharSequence label) {
		for (LoadingLayout layout : mLoadingLayouts) {
			layout.setPullLabel(label);
		}
	}

	@Override
	public void setRefreshingLabel(CharSequence label) {
		for (LoadingLayout layout : mLoadingLayouts) {
			layout.setRefreshingLabel(label);
		}
	}

	@Override
	public void setReleaseLabel(CharSequence label) {
		for (LoadingLayout layout : mLoadingLayouts) {
			layout.setReleaseLabel(label);
		}
	}
}
