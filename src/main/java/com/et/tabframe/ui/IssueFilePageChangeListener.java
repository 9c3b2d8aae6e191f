package com.et.tabframe.ui;

import android.support.v4.view.bs;

class IssueFilePageChangeListener implements bs {
	//成员变量
    private IssueFileActivity a;
    
    //构造器，传参
    IssueFilePageChangeListener (IssueFileActivity a) {
        this.a=a;
    }
    
	@Override
    public void a(int position) {
        // Stores the selected page. The emoji item listener multiplies it by pageSize to find the
        // emoji.
        a.currentPage = position;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int state) {

    }
}
