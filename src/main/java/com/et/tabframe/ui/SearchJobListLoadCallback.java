/*
 * Applies one page of job search results to SearchJobListActivity and keeps its paging state
 * consistent. Every outcome first ends the pull-to-refresh and hides loading. On success, a
 * non-empty page is appended to jobs, and an empty first page with no jobs shows resultCountView
 * instead of refreshTimeView; the adapter then gets the full list. Failures move pageNumber back
 * by one unless it is already 1, and show refreshTimeView when nothing is loaded.
 */
package com.et.tabframe.ui;

import java.util.List;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.JobSummaryBean;

class SearchJobListLoadCallback extends ActionCallback<String> {

    final SearchJobListActivity activity;

    SearchJobListLoadCallback(SearchJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        // Ended before parsing, so the refresh indicator stops even when the reply is bad.
        activity.jobListView.onRefreshComplete();
        activity.hideLoading();
        try {
            com.google.gson.JsonObject jsonResult = JsonUtils
                    .parseJsonObject(result);
            int error = jsonResult.get("error").getAsInt();
            if (error == 0) {
                com.google.gson.JsonArray array = jsonResult.get("datas").getAsJsonArray();
                List<JobSummaryBean> jobs = JsonUtils.<JobSummaryBean>fromJsonList(true, array, JobSummaryBean.class);
                if (jobs.size() > 0) {
                    // Appending keeps earlier pages; for example, pages 1 and 2 of 10 jobs each
                    // leave 20 entries in jobs.
                    activity.jobs.addAll(jobs);
                } else if (activity.pageNumber == 1 && activity.jobs.size() < 1) {
                    activity.resultCountView.setVisibility(View.VISIBLE);
                    activity.refreshTimeView.setVisibility(View.GONE);
                }

                // The adapter gets the full accumulated list, not just this page.
                activity.jobAdapter.setList(activity.jobs);
                activity.jobAdapter.notifyDataSetChanged();
            } else {
                // On a non-zero error, refreshTimeView replaces resultCountView, but only while
                // the list is empty, and a failed load-more gives its page back. The catch and
                // onError follow the same rule.
                if (activity.pageNumber > 1) {
                    activity.pageNumber--;
                }
                if (activity.jobs.size()<1) {
                    activity.resultCountView.setVisibility(View.GONE);
                    activity.refreshTimeView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            if (activity.pageNumber > 1) {
                activity.pageNumber--;
            }
            if (activity.jobs.size()<1) {
                activity.resultCountView.setVisibility(View.GONE);
                activity.refreshTimeView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable e, String isOnCallback) {
        activity.jobListView.onRefreshComplete();
        activity.hideLoading();
        // For example, a failed load of page 3 sets pageNumber back to 2, so the next load-more
        // asks for page 3 again.
        if (activity.pageNumber > 1) {
            activity.pageNumber--;
        }
        if (activity.jobs.size()<1) {
            activity.resultCountView.setVisibility(View.GONE);
            activity.refreshTimeView.setVisibility(View.VISIBLE);
        }
    }

}
