/*
 * Fills the work-experience editor from the server's reply to a load request. With an error code
 * of zero, the datas array becomes the activity's job list, and only its first entry fills the
 * form: company, dates, position, a shortened job description, industry, department, and the
 * company nature and scope labels looked up by code. Both the result and the error path hide the
 * loading indicator. A nonzero code changes nothing, and a parse failure is only logged.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.WorkExperienceBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

import java.sql.Date;

class ExperienceLoadCallback extends ActionCallback<String> {

    final ModifyExperienceActivity activity;

    ExperienceLoadCallback(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The loading indicator is dismissed when the request ends, in onResult or onError.
    }

    @Override
    public void onResult(String result) {
        // The indicator is hidden before parsing, so a malformed body still dismisses it.
        activity.hideLoading();
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            int error = json.get("error").getAsInt();
            com.google.gson.JsonArray datas = null;
            if (error == 0) {
                datas = json.get("datas").getAsJsonArray();
                // This replaces the activity's list, so later code sees only this reply's entries.
                activity.jobItems = JsonUtils.fromJsonList(true, datas, WorkExperienceBean.class);
                if (activity.jobItems.size() > 0) {
                    WorkExperienceBean jobBean = activity.jobItems.get(0);
                    // Each text value is also kept in an activity field, such as companyName,
                    // alongside its view.
                    activity.companyName = jobBean.getCompanyName();
                    activity.companyInput.setText(activity.companyName);
                    // The length is read from the view after setting its text, which puts the
                    // cursor at the end.
                    activity.companyInput.setSelection(activity.companyInput.getText().toString().length());
                    // java.sql.Date prints as yyyy-mm-dd, matching the pattern the experience date
                    // listeners parse.
                    activity.startDateView.setText(new Date(jobBean.getStartTime()) + "");
                    activity.endDateView.setText(new Date(jobBean.getEndTime()) + "");
                    // The value from getPositionCode is stored as positionName and shown directly
                    // as the position text; the industry value below is handled the same way.
                    activity.positionName = jobBean.getPositionCode();
                    activity.positionInput.setText(activity.positionName);
                    // A null description is stored as empty text in a static field that is shared
                    // by every instance of the activity.
                    ModifyExperienceActivity.jobDesc = jobBean.getJobDesc() == null ? "" : jobBean.getJobDesc();
                    // Text longer than five characters is cut to five plus an ellipsis; a
                    // description of exactly five characters shows whole.
                    if (ModifyExperienceActivity.jobDesc.length() > 5) {
                        String partialDescription = ModifyExperienceActivity.jobDesc.substring(0, 5) + "…";
                        activity.jobDescView.setText(partialDescription);
                    } else {
                        activity.jobDescView.setText(ModifyExperienceActivity.jobDesc);
                    }
                    activity.industryName = jobBean.getIndustryCode();
                    activity.industryInput.setText(activity.industryName);
                    activity.departmentAndTeam = jobBean.getDepart();
                    activity.departmentAndTeamInput.setText(activity.departmentAndTeam);
                    activity.natureCode = jobBean.getCompanyNature();
                    // Nature and scope codes are kept and resolved through the same dialog helper,
                    // and a code with no match clears its label.
                    BaseBean naBean = activity.dialogHelper.findByCode(activity.natureCode);
                    if (naBean != null) {
                        activity.natureView.setText(naBean.getName());
                    } else {
                        activity.natureView.setText("");
                    }
                    activity.scopeCode = jobBean.getCompanyScope();
                    BaseBean scopeBaseBean = activity.dialogHelper.findByCode(activity.scopeCode);
                    if (scopeBaseBean != null) {
                        activity.scopeView.setText(scopeBaseBean.getName());
                    } else {
                        activity.scopeView.setText("");
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the filling at that point and is only logged, with no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
