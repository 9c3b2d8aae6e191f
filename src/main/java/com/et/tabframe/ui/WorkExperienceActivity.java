/*
 * Lists the signed-in user's work-experience records in a swipe-menu list and lets the user open,
 * add or delete them. onCreate inflates the layout, builds the title bar and connects the list,
 * its swipe menu and the add button to listener objects that each receive this activity. Each
 * onResume first blanks eight saved search and apply preferences and then requests the record list
 * again, so the list is fetched anew every time the screen comes back to the front. Replies for
 * list loads and for deletes go to two callback objects that are created once per activity
 * instance.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.RecordAdapter;
import com.et.tabframe.bean.JobRecordBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceActivity extends BaseActivity {

    private SwipeMenuListView menuList;
    List<JobRecordBean> experiences;
    RecordAdapter workAdapter;
    /**
     * Both callbacks are built when the activity is constructed, and every request of the same
     * kind reuses the same instance.
     */
    private ActionCallback<String> listCallback = new WorkExperienceLoadCallback(this);
    private ActionCallback<String> deleteCallback = new WorkExperienceDeleteCallback(this);

    /**
     * Sends a delete request for the record with this id under App.userId. The outcome is not
     * returned here; deleteCallback handles it when the reply arrives.
     */
    void deleteExperience(int id) {

        String url = ApiRequestBuilder.buildDelExperience(id, App.userId);
        App theApp = (App) App.getInstance();
        theApp.getApiClient().request(url, deleteCallback);
    }

    /**
     * Converts dp to pixels for the current screen density, truncating toward zero. For example,
     * 30 dp at density 2.625 gives 78.75, which is returned as 78.
     */
    final int dpToPx(int dp) {

        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());

        return px;
    }


    private void setupViews() {

        // Sets these four selection flags to false each time the views are set up, which happens
        // once per onCreate.
        PrefsHelper.getInstance(this).putBoolean2("applyscopechoose", false);
        PrefsHelper.getInstance(this).putBoolean2("applynaturechoose", false);
        PrefsHelper.getInstance(this).putBoolean2("industrychoose", false);
        PrefsHelper.getInstance(this).putBoolean2("positionchoose", false);

        // Starts empty and is handed to RecordAdapter. No records are added in this method.
        experiences = new ArrayList<JobRecordBean>();


        menuList = (SwipeMenuListView) findViewById(R.id.work_exp);
        workAdapter = new RecordAdapter(this, experiences);

        menuList.setAdapter(workAdapter);

        WorkExperienceMenuCreator creator = new WorkExperienceMenuCreator(this);

        menuList.setMenuCreator(creator);

        menuList.setOnMenuItemClickListener(new WorkExperienceMenuItemListener(this));

        menuList.setOnSwipeListener(new WorkExperienceSwipeListener(this));

        // The same tianjia view gets the add-record listener here and its text scaling a few lines
        // below.
        findViewById(R.id.tianjia).setOnClickListener(new AddWorkExpClickListener(this));

        menuList.setOnItemClickListener(new WorkExperienceItemClickListener(this));

        AppConfig.scaleTextView((TextView) findViewById(R.id.tianjia));

    }

    @SuppressLint("ResourceAsColor")
    private void setupTitleBar() {
        TitleBar bar = new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("工作经验");
        bar.setLeftIcon(R.drawable.icon_back_white);
        bar.setBackgroundRes(R.drawable.title_bg);

    }

    final void loadExperiences() {

        // Every load passes the same fixed arguments, 1 and 50, together with the user id. The
        // response goes to listCallback.
        String url = ApiRequestBuilder.buildExperienceList(App.userId, 1, 50);
        App theApp = (App) App.getInstance();
        theApp.getApiClient().request(url, listCallback);
    }


    private void clearSearchCache() {
        // Writes empty strings to all eight search and apply keys. This runs on every resume,
        // before the list reload.
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("seachjobpositioncode", "");
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("seachjobpositionname", "");
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("seachjobindustry", "");
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("seachjobindustrycode", "");
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("applynature", "");
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("applynaturecode", "");
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("applyscope", "");
        PrefsHelper.getInstance(WorkExperienceActivity.this).putString2("applyscopecode", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before setupViews, because its findViewById lookups would
        // return null without it.
        setContentView(R.layout.work_experience);
        setupTitleBar();
        setupViews();
    }

    @Override
    protected void onResume() {
        // Clearing comes before the reload, and both run before super.onResume.
        clearSearchCache();
        loadExperiences();
        super.onResume();
    }

}
