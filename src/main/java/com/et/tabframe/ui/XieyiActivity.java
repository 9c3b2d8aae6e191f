/*
 * Shows the user agreement in a WebView. onCreate inflates the layout, builds the title bar, looks
 * up the WebView and then starts one request for the agreement text, showing a loading indicator
 * first. XieyiCallback receives the reply, and it is created once per activity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.ProtocolBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.List;

public class XieyiActivity extends BaseActivity {

    WebView webView;
    List<ProtocolBean> agreements;
    private ActionCallback<String> agreementCallback = new XieyiCallback(this);


    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("用户协议");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }


    private void loadAgreement() {
        // The loading indicator is shown before the request is sent. No code here hides it; the
        // reply side of the request is left to handle that.
        showLoading();
        String url = ApiRequestBuilder.buildProtocol();
        App theApp = (App) App.getInstance();
        theApp.getApiClient().request(url, agreementCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xieyi);

        setupTitleBar();

        // The WebView is assigned before loadAgreement runs, so the field is set before the
        // request goes out.
        webView = (WebView) findViewById(R.id.xieyi);

        loadAgreement();

    }
}
