/*
 * Base activity that records one page-visit row for each visible period. onStart stamps the start
 * time, and onStop stamps the end, computes the duration and inserts a G_PAGE row. The row goes
 * through a GatherStore opened in onCreate and closed in onDestroy. Insert failures are only
 * logged, so onStop always reaches the superclass.
 */
package com.zaltatra.gather.lifecycle;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

import com.zaltatra.commonlib.base.ui.BaseActivity;
import com.zaltatra.gather.config.ExtParams;
import com.zaltatra.gather.storage.GatherStore;

public abstract class GatherActivity extends BaseActivity {

    private long startTime;
    private long endTime;
    private long remainTime;
    private GatherStore reporter;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private String formatTime(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Defaults to the fully qualified class name; override it to record a different page name.
     */
    protected String getPageName(){
        return this.getClass().getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reporter = new GatherStore(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(reporter != null)
            reporter.close();
    }

    @Override
    protected void onStart() {
        Calendar calendar = Calendar.getInstance();
        startTime = calendar.getTimeInMillis();
        super.onStart();
    }

    @Override
    protected void onStop() {
        Calendar calendar = Calendar.getInstance();
        endTime = calendar.getTimeInMillis();
        // Whole seconds, truncated: 90 500 ms between start and stop gives 90.
        remainTime = (endTime - startTime) / 1000;
        try {
            JSONObject object = new JSONObject();
            // org.json drops a key put with a null value, so unset extras are simply absent from
            // the row.
            object.put("EXT1_I", ExtParams.extInt1);
            object.put("EXT2_I", ExtParams.extInt2);
            object.put("EXT3_I", ExtParams.extInt3);
            object.put("EXT1_S", ExtParams.extStr1);
            object.put("EXT2_S", ExtParams.extStr2);
            object.put("EXT3_S", ExtParams.extStr3);
            object.put("DEVICE_TYPE", 1);
            object.put("DEVICE_ID", GatherApplication.getDeviceId(activity));
            object.put("NAME", getPageName());
            object.put("START_TIME", formatTime(startTime));
            object.put("END_TIME", formatTime(endTime));
            object.put("REMAIN_TIME", remainTime);
            // Keys with no matching G_PAGE column are skipped by the store.
            reporter.insertRow("G_PAGE", object);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        super.onStop();
    }

}
