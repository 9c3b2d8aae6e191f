package com.et.tabframe.fragment;

import android.support.v4.view.bs;

class PageChangeListener implements bs {
	final HomeFragment owner;
	
	PageChangeListener(HomeFragment owner){
		this.owner =owner;
	}
	@Override
	public void a(int page) {
		// Records the selected page, which EmojiItemClickListener uses to offset icon indexes.
		owner.currentPage = page;
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {
		
	}

	@Override
	public void b(int state) {
		
	}

}
