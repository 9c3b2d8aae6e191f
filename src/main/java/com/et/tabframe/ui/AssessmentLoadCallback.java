/*
 * Fills the assessment detail screen from a JSON reply. On error 0 it reads the "datas" object,
 * sets the title bar, and picks which sections to show from the "flag" value. It then loads four
 * kinds of pages into the host's WebViews: the intro page, up to three appraise pages, and the
 * suggestion page. Each WebView gets its own link-keeping client. A non-zero error shows its code
 * as a toast, and a network failure shows a fixed message.
 */
package com.et.tabframe.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;

import org.json.JSONObject;

class AssessmentLoadCallback extends ActionCallback<String> {

   final CepingXiangActivity host;
   AssessmentLoadCallback(CepingXiangActivity host) {
       this.host = host;
   }
    
    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // Any missing key or malformed JSON in this method jumps to the outer catch, which
            // only prints the stack trace, so every step after the failing one is skipped.
            int errorCode = json.getInt("error");
            if (errorCode == 0) {
            	JSONObject jsonObject = json.getJSONObject("datas");
            	host.titleBar.setSubtitle("");
            	host.titleBar.setTitle(jsonObject.getString("dimName"));
            	// The flag is stored on the host as pageIndex. A value of 1 shows the title and
            	// content but hides both charts, and 2 shows only the content. Values outside 1 to
            	// 4 leave visibility as it was.
            	host.pageIndex = jsonObject.getInt("flag");
            	if (host.pageIndex == 1) {
            		host.titleView.setVisibility(View.VISIBLE);
            		host.barWebView.setVisibility(View.GONE);
            		host.pieWebView.setVisibility(View.GONE);
            		host.contentLayout.setVisibility(View.VISIBLE);
            	} else if (host.pageIndex == 2) {
            		host.contentLayout.setVisibility(View.VISIBLE);
            		host.titleView.setVisibility(View.GONE);
            		host.barWebView.setVisibility(View.GONE);
            		host.pieWebView.setVisibility(View.GONE);
            	} else if (host.pageIndex == 3) {
            		host.barWebView.setVisibility(View.GONE);
            		host.pieWebView.setVisibility(View.GONE);
            		host.contentLayout.setVisibility(View.GONE);
            	} else if (host.pageIndex == 4) {
            		host.contentLayout.setVisibility(View.GONE);
            		host.barWebView.setVisibility(View.VISIBLE);
            		host.pieWebView.setVisibility(View.VISIBLE);
            	}
            	
            	host.radarWebView.loadUrl(jsonObject.getString("introUrl"));
            	host.radarWebView.setWebViewClient(new IntroUrlClient(AssessmentLoadCallback.this));
            	try {
            		String appraiseUrl = jsonObject.getString("appraiseUrl");
            		// appraiseUrl is a comma-separated list read by position: the first entry goes
            		// to the chart view, the second to the bar view, the third to the pie view.
            		// With only "a,b", a and b load, then index 2 throws, so the pie view gets no
            		// page and no client.
            		String[]  appraiseUrls = appraiseUrl.split(",");
            		host.chartWebView.loadUrl(appraiseUrls[0]);
                	host.chartWebView.setWebViewClient(new AppraiseFirstUrlClient(AssessmentLoadCallback.this));
                	host.barWebView.loadUrl(appraiseUrls[1]);
                	host.barWebView.setWebViewClient(new AppraiseSecondUrlClient(AssessmentLoadCallback.this));
                	host.pieWebView.loadUrl(appraiseUrls[2]);
                	host.pieWebView.setWebViewClient(new AppraiseThirdUrlClient(AssessmentLoadCallback.this));
            	} catch (Exception e) {
            		Log.d("sssssssss", "有问题");
            	}
            	
            	host.detailWebView.loadUrl(jsonObject.getString("suggestUrl"));
            	host.detailWebView.setWebViewClient(new SuggestUrlClient(AssessmentLoadCallback.this));
            	
            } else {
                // The error code is shown as a bare number; for example, error 5 shows the toast
                // "5".
                Toast.makeText(host.context, new StringBuilder().append(errorCode).toString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();  
        }
        
    }

    @Override
    public void onError(Throwable ex, String msg) {
        Toast.makeText(host.context, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
