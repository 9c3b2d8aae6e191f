/*
 * Edits the description of a work-experience entry. The text field starts with the value held in
 * ModifyExperienceActivity.jobDesc, and tapping the title bar's right-hand text view runs
 * ExperienceSaveClickListener with this activity. Nothing is sent or saved in this class itself.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

public class XiugaijingyanActivity extends BaseActivity {

    private TextView titleView;

    EditText descInput;

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("工作描述");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianliweizhishuru);
        setupTitleBar();
        titleView = (TextView) findViewById(R.id.titlebar_right_tv);
        descInput = (EditText) findViewById(R.id.jianli_jianjie);
        // The hint mentions a 500-character limit. This class sets no length filter on the field.
        descInput.setHint("请输入工作描述（500字以内）");
        // This reads a static field, so ModifyExperienceActivity.jobDesc must be set
        // before this screen opens. A null value shows an empty field.
        descInput.setText(ModifyExperienceActivity.jobDesc);

        // The right-hand text view of the title bar serves as the save control.
        titleView.setOnClickListener(new ExperienceSaveClickListener(this));

        AppConfig.scaleTextView(titleView);
        AppConfig.scaleTextView(descInput);
    }

}
