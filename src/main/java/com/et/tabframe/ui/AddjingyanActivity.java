/*
 * Edit screen for the work description. It loads AddNewWorkExpActivity.workDesc into an edit
 * field, with a hint asking for at most 500 characters, scales the views with AppConfig, and hands
 * the confirm click to an AddExperienceSaveClickListener built with this activity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

public class AddjingyanActivity extends GatherActivity {
    private TextView confirmButton;
    EditText descEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingyan);
        initTitleBar();
        confirmButton = (TextView) findViewById(R.id.textbutton);
        descEdit = (EditText) findViewById(R.id.edit_desc);
        descEdit.setHint("请输入工作描述（500字以内）");
        // Filling the field from the shared static means that reopening the screen shows the
        // current description. On first use the field starts empty.
        descEdit.setText(AddNewWorkExpActivity.workDesc);
        AppConfig.scaleTextView(confirmButton);
        AppConfig.scaleTextView(descEdit);
        confirmButton.setOnClickListener(new AddExperienceSaveClickListener(this));
    }

    @SuppressLint("ResourceAsColor")
    private void initTitleBar() {

        // The title bar is scaled by AppConfig.scaleDialog before its title and icons are set.
        TitleBar titleBar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(titleBar);
        titleBar.setTitle("工作描述");
        titleBar.setLeftText("");
        titleBar.setLeftIcon(R.drawable.ic_back2x);
        titleBar.setBackgroundRes(R.drawable.titlebar);
    }
}
