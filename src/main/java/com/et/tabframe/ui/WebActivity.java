/*
 * Displays a web page with an optional cover picture, in one of two modes chosen by the msgType
 * extra. A nonzero type lowers a stored counter for types 3 and 4 and fetches the message detail
 * through detailCallback; zero reads the url, title and pic extras and opens the page directly
 * through setupWebView. When a picture URL is present, a background thread downloads the picture
 * to learn its size and posts message 110 to a handler built with the screen width.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;
import com.lidroid.xutils.BitmapUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 网页详情展示页面
 */
public class WebActivity extends GatherActivity {
	private WebView webView;//展现内容容器
	TitleBar titleBar;//标题栏

	private int messageType=0;//网页对应的类型
	private int messageId=0;//网页对应的Id

	ImageView coverImage;//网页的顶部占位图
	BitmapUtils bitmapUtils;//图片加载工具

	String title;//标题
	String pageUrl;//页面地址
	String picUrl;//图片地址

	int picWidth,picHeight;//图片宽度、高度
	int screenWidth; //屏幕宽度
	
	private Handler picHandler;
	
	private ActionCallback<String> detailCallback=new WebPageCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取设备信息
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen width is read before the layout is set and later handed to setupWebView for the
		// cover handler.
		screenWidth=dm.widthPixels;
		
		setContentView(R.layout.activity_web);
		
		bitmapUtils= new BitmapUtils(activity);
		coverImage=(ImageView) findViewById(R.id.web_cover);
		setupTitleBar();
		

		Intent intent=this.getIntent();
		messageType=intent.getIntExtra("msgType", 0);
		
		//修改当前页面的消息计数器、sp文件
		if(messageType!=0){
			
			// Counters "it3" and "it4" drop by one but never below 0: 5 becomes 4, while 1 or 0
			// becomes 0.
			if(messageType==3){
				int old3=PrefsHelper.getInstance(getApplicationContext()).getInt("it3", 0);
				if (old3<2) {
					PrefsHelper.getInstance(getApplicationContext()).putInt2("it3", 0);
				}else {
					PrefsHelper.getInstance(getApplicationContext()).putInt2("it3", old3-1);
				}			
			}else if(messageType==4){
				int old4=PrefsHelper.getInstance(getApplicationContext()).getInt("it4", 0);
				if (old4<2) {
					PrefsHelper.getInstance(getApplicationContext()).putInt2("it4", 0);
				}else {
					PrefsHelper.getInstance(getApplicationContext()).putInt2("it4", old4-1);
				}		
			}
			

			//记录当前消息的Id.
			messageId=intent.getIntExtra("msgId", 0);
			
			loadDetail(messageId, messageType);
		}else {
			pageUrl=intent.getStringExtra("url");
			title=intent.getStringExtra("title");
			picUrl=intent.getStringExtra("pic");

			titleBar.setLeftText("");
			titleBar.setTitle(title);

			setupWebView(screenWidth);
		}
	}
	
	void setupWebView(int width){
		// With no picture URL the cover is hidden and no download thread is started.
		if(TextUtils.isEmpty(picUrl)){
			coverImage.setVisibility(View.GONE);
		}else{
			new Thread(new WebLoadRunnable(this)).start();
			picHandler=new WebImageHandler(this, width);
		}
		
		webView=(WebView)this.findViewById(R.id.webView1);
		
		webView.loadUrl(pageUrl);
		webView.setWebViewClient(new UrlOverrideWebClient(this)); 
	}
	
	private void loadDetail(int messageId,int messageType){
		String url = ApiRequestBuilder.buildMsgDetail(messageId, messageType);
		((App) App.getInstance()).getApiClient().request(url,detailCallback);
	}
	
	/**
	 * Blocks on network I/O on the calling thread. Returns null when the connection throws
	 * IOException or the stream is not a decodable image; the stream is closed only after the
	 * decode call returns.
	 */
	public static Bitmap downloadBitmap(String imgURL) {
		URL url = null;
		try {
			url = new URL(imgURL);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		Bitmap bitmap = null;
		InputStream in = null;
		try {
			HttpURLConnection httpConn = (HttpURLConnection) url
					.openConnection();
			httpConn.setDoInput(true);
			httpConn.connect();
			in = httpConn.getInputStream();
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	/**
	 * Any failure, including a null bitmap from downloadBitmap, is swallowed, so the handler gets
	 * no message and picWidth and picHeight stay 0.
	 */
	final void decodePicSize(){
		try{
			Bitmap bitmap=downloadBitmap(picUrl);
			picWidth=bitmap.getWidth();
			picHeight=bitmap.getHeight();
			picHandler.sendEmptyMessage(110);
		}catch(Exception ex){
			
		}
	}
	
	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		titleBar=new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle(title);
		titleBar.setLeftIcon(R.drawable.back_icon);
		titleBar.setBackgroundRes(R.drawable.share_frame_bg);
	}
}
