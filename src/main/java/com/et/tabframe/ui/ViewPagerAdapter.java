/*
 * Pager adapter that serves a list of already built views. Each page's key object is the View
 * itself, which is added to the container when the page is created and removed when it is
 * destroyed.
 */
package com.et.tabframe.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** 
 * 功能：滑动切换布局 
 */  

class ViewPagerAdapter extends PagerAdapter {  
      
    // 界面列表   
    private List<View> views;   
    private Context context;
    final BaseNewUserIndex host;
      
    public ViewPagerAdapter(BaseNewUserIndex host, Context context, List<View> views) {   
        this.host  = host;
        this.context = context;
        this.views = views;   
    }   
      
    // 销毁position位置的界面   
    @Override   
    public void destroyItem(ViewGroup view, int position, Object arg2) {   
        // The key object here is the View that instantiateItem returned, so it can be removed
        // directly.
        view.removeView((View) arg2);   
    }   
        
        @Override   
        public void notifyDataSetChanged() {   
            super.notifyDataSetChanged();   
        }   
      
    // 获得当前界面数   
    @Override   
    public int getCount() {   
        return views.size();   
    }   
      
    // 初始化position位置的界面   
    @Override   
    public Object instantiateItem(ViewGroup view, int position) {   
          
        // The view must not already have a parent, or addView throws. Returning the view itself as
        // the key lets isViewFromObject compare by identity.
        View viewAdd = views.get(position);
        view.addView(viewAdd);   
          
        return viewAdd;   
    }   
      
    // 判断是否由对象生成界面   
    @Override   
    public boolean isViewFromObject(View view, Object arg1) {   
        // Identity comparison works because instantiateItem returns the page view as its own key.
        return (view == arg1);   
    }   
  
  
}
