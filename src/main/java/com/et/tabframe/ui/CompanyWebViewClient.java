/*
 * WebViewClient that CompanyInfoCallback installs on the company description WebView; returning
 * true after loadUrl keeps every clicked link inside that same view.
 */
package com.et.tabframe.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CompanyWebViewClient extends WebViewClient {

   final CompanyInfoCallback host;
   CompanyWebViewClient(CompanyInfoCallback host) {
       this.host = host;
   }
   public boolean shouldOverrideUrlLoading(WebView view, String url)
   {
       //点击超链接的时候执行这里
       view.loadUrl(url);
       return true;
   }

}
