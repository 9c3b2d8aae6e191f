/*
 * Builds a ShareSDK one-key share that promotes the recruiting app and shows it. share first
 * initializes ShareSDK, then sets the title, links, fixed text, an image path and a site name on
 * an OnekeyShare, attaches a ShareResultListener, and calls show last.
 */
package com.et.tabframe.act;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.et.tabframe.ui.NewMainMenuActivity;

public class RecruitShareHelper {
	private static Bitmap logo;

	@SuppressWarnings("deprecation")
	public static void share(final Context context){
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();

		oks.setSilent(false);

		// title标题
		oks.setTitle(context.getString(2131492921));
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://www.xingpin.example");
		// text是分享文本
		oks.setText("【星聘】招聘行业第一家提供能力测评、求职招聘、职业规划和交流于一体的招聘软件。更好的认识自我、更精准的找工作、更专的职业规划请下载星聘,http://www.xingpin.example");
		// imagePath是图片的本地路径
		logo = BitmapFactory.decodeResource(context.getResources(), 2130837504);
		// The image path is read from the static field NewMainMenuActivity.searchText at the
		// moment share runs.
		oks.setImagePath(NewMainMenuActivity.searchText);
		oks.setUrl("http://www.xingpin.example");
		// site是分享此内容的网站名称
		oks.setSite(context.getString(2131492883));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://www.xingpin.example");

		// 启动分享GUI
		oks.setCallback(new ShareResultListener(context));
		// The callback is set before show, so the result of this share reaches
		// ShareResultListener.
		oks.show(context);
	}
}
