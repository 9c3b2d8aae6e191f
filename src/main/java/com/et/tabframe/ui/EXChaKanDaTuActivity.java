/*
 * Shows a post's pictures full size, one per ViewPager page. Each page's image is loaded through
 * BitmapUtils, and tapping any image is handled by CloseClickListener. The pager then opens at the
 * index passed in the "id" extra.
 */
package com.et.tabframe.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.adapter.ImagePagerAdapter;
import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.util.StringUtils;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class EXChaKanDaTuActivity extends GatherActivity{

	private ViewPager viewPager;
	private List<View> imageViews;
	private BitmapUtils imageLoader;
	private ImagePagerAdapter adapter;
	
	private int currentIndex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ex_game_show_image);
		
		imageLoader=new BitmapUtils(activity);
		
		imageViews=new ArrayList<>();
		
		// The "bean" extra must hold a ForumPost, since it is cast directly.
		ForumPost items = (ForumPost)getIntent().getExtras().get("bean");  
		// Defaults to 0, the first page, when the extra is absent.
		currentIndex=getIntent().getIntExtra("id", 0);
		
		for(String item:items.getPic()){
			
			// Empty entries are skipped, so page positions can differ from indexes in getPic. For
			// example, with pictures ["a", "", "c"], page 1 shows "c".
			if(StringUtils.isEmpty(item)){
				continue;
			}
			
			ImageView img=new ImageView(this);
			img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			img.setPadding(5, 5, 5, 5);
			img.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageLoader.display(img, item);
			img.setOnClickListener(new CloseClickListener(this));
			imageViews.add(img);
		}
		
		viewPager=(ViewPager)findViewById(R.id.seletecd_image_view_pager);
		adapter=new ImagePagerAdapter(this,imageViews);
		viewPager.setAdapter(adapter);
		
		// currentIndex is applied to page positions after empty entries were skipped, not to
		// positions in getPic.
		viewPager.setCurrentItem(currentIndex);
	}
}
