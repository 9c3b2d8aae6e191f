/*
 * Lets the user rename a resume. Tapping the title bar's right-hand text view runs
 * JianlimingSubmitClickListener, and updateName sends the new name together with App.categoryId
 * and App.userId. ModifyJianlimingCallback receives the reply, and it is created once per
 * activity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

public class XiugaiJianlimingActivity extends BaseActivity {

    private TextView nameView;
    EditText nameInput;

    private ActionCallback<String> updateCallback = new ModifyJianlimingCallback(this);

    /**
     * Shows the loading indicator and sends the rename request. The name is not checked or trimmed
     * in this method, and the result is handled asynchronously by updateCallback.
     */
    final void updateName(String name) {
        showLoading();
        String url = ApiRequestBuilder.buildUpdateResumeName(App.categoryId, App.userId, name);
        App theApp = (App) App.getInstance();
        theApp.getApiClient().request(url, updateCallback);
    }

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("修改简历名称");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiugai_jianliming);
        setupTitleBar();
        // The right-hand text view of the title bar acts as the submit control for this screen.
        nameView = (TextView) findViewById(R.id.titlebar_right_tv);
        nameInput = (EditText) findViewById(R.id.jianli_name);
        nameView.setOnClickListener(new JianlimingSubmitClickListener(this));
        AppConfig.scaleTextView(nameView);
        AppConfig.scaleTextView(nameInput);
    }

}
