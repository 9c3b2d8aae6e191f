/*
 * Fills the education editor from the server's reply to a load request. The reply is parsed as
 * JSON. With an error code of zero, the datas array becomes the activity's degree list, and only
 * its first entry fills the form: dates, school, degree, major, the still-studying box and a
 * shortened description. A nonzero code or any failure shows a toast, and both the result and the
 * error path hide the loading indicator.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.bean.EducationBean2;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

import java.sql.Date;

class EducationLoadCallback2 extends ActionCallback<String> {

    final ModifyEducationActivity activity;

    EducationLoadCallback2(ModifyEducationActivity activity) {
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
        // Any parse or field failure leaves the form partly filled and shows an error toast.
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            int error = json.get("error").getAsInt();
            com.google.gson.JsonArray datas = null;
            if (error == 0) {
                datas = json.get("datas").getAsJsonArray();
                // This replaces the activity's list, so later code sees only the entries from this
                // reply.
                activity.degreeItems = JsonUtils.fromJsonList(true, datas, EducationBean2.class);
                if (activity.degreeItems.size() > 0) {
                    EducationBean2 degreeBean = activity.degreeItems.get(0);
                    // java.sql.Date prints as yyyy-mm-dd, which is the pattern the education date
                    // listeners parse when they set picker bounds.
                    activity.startDateView.setText(new Date(degreeBean.getStartTime()) + "");
                    activity.endDateView.setText(new Date(degreeBean.getEndTime()) + "");
                    activity.schoolInput.setText(degreeBean.getSchool());
                    // Puts the cursor at the end of the school text.
                    activity.schoolInput.setSelection(degreeBean.getSchool().length());
                    activity.degreeCode = degreeBean.getDegree();
                    // The degree code is kept in degreeCode and resolved to a display name; an
                    // unknown code clears the label instead of leaving earlier text.
                    BaseBean naBean = activity.dialogHelper.findByCode(degreeBean.getDegree());
                    if (naBean != null) {
                        activity.degreeView.setText(naBean.getName());
                    } else {
                        activity.degreeView.setText("");
                    }
                    activity.majorInput.setText(degreeBean.getMajor());
                    activity.majorInput.setSelection(degreeBean.getMajor().length());
                    if (degreeBean.getStillStudying() == 1) {
                        activity.stillStudyingBox.setChecked(true);
                    } else {
                        activity.stillStudyingBox.setChecked(false);
                    }
                    // A null description is stored as empty text in a static field, so the value
                    // outlives this callback and is shared by every instance of the activity.
                    ModifyEducationActivity.majorDescription = degreeBean.getDescription() == null ? "" : degreeBean.getDescription();
                    // Longer text is cut to its first five characters plus an ellipsis. For
                    // example, a seven-character description shows five characters and the
                    // ellipsis, while one of exactly five characters shows unchanged.
                    if (ModifyEducationActivity.majorDescription.length() > 5) {
                        String partialDescription = ModifyEducationActivity.majorDescription.substring(0, 5) + "…";
                        activity.titleView.setText(partialDescription);
                    } else {
                        activity.titleView.setText(ModifyEducationActivity.majorDescription);
                    }
                }
            } else {
                // The toast text starts with the numeric error code.
                Toast.makeText(activity, error + "数据错误", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "数据错误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
