/*
 * Builds a ShareSDK one-key share for assessment results and shows it. share first initializes
 * ShareSDK with the given context, then fills an OnekeyShare with a title, links, fixed
 * promotional text, an image path and a site name, attaches a ShareListener for the outcome, and
 * calls show last.
 */
package com.et.tabframe.act;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.et.tabframe.ui.NewMainMenuActivity;

public class AssessmentShareHelper {
	private static Bitmap logo;

	@SuppressWarnings("deprecation")
	public static void share(final Context context){
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();

		// With silent off, the share UI is shown to the user rather than sharing straight away.
		oks.setSilent(false);

		// title标题
		oks.setTitle(context.getString(2131492921));
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://www.xingpin.example");
		// text是分享文本
		oks.setText("【星聘】用两个小时就完成星聘提供成就动机、行为风格、协同合作、学习能力、职业兴趣、创新能力、沟通能力、领导能力、问题解决能力和心理资本共计10个维度测评，让我全面的认识了自己，更快更准的找到了理想工作、还结识了好的朋友，您也来测试吧。http://www.xingpin.example");
		// imagePath是图片的本地路径
		logo = BitmapFactory.decodeResource(context.getResources(), 2130837504);
		// The image path is read from the static field NewMainMenuActivity.searchText at the
		// moment share runs.
		oks.setImagePath(NewMainMenuActivity.searchText);
		oks.setUrl("http://www.xingpin.example");
		// site是分享此内容的网站名称
		oks.setSite(context.getString(2131492883));
		oks.setCallback(new ShareListener(context));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://www.xingpin.example");

		// 启动分享GUI
		oks.show(context);
	}

}
