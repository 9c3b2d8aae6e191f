/*
 * Keeps link navigation inside the bottom web view of the evaluation intro screen by loading each
 * clicked URL into that same view.
 */
package com.et.tabframe.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EvaluatIntroductBottomWebClient extends WebViewClient{
    
    final EvaluatIntroductLoadCallback chatActivity;

    EvaluatIntroductBottomWebClient(EvaluatIntroductLoadCallback chatActivity){
        this.chatActivity = chatActivity;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
        view.loadUrl(url);
        return true;
    };

}
