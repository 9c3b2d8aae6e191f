/*
 * Inflates the layout for writing a private message and sets up a title bar with a back icon,
 * blank left text and the title 写私信. The shown code neither loads nor sends any data.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.et.tabframe.R;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

public class WriteActivity extends BaseActivity {

    private void setupViews() {

    }

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        bar.setLeftText("");
        bar.setTitle("写私信");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the title bar and view setup run.
        setContentView(R.layout.simixin_write);
        setupTitleBar();
        setupViews();
    }


}
