/*
 * Parses a profile JSON reply and fills PersonalInfActivity's fields and views from it. The datas
 * object is read only when the top-level error is 0. Each value is stored on the activity first
 * and then shown in its matching view. Coded values such as job status and work years are turned
 * into display names through the activity's dao, and the city is written to preferences. Any parse
 * failure, including a missing key, lands in the catch and shows a toast, while a network failure
 * shows a different toast.
 */
package com.et.tabframe.ui;

import android.graphics.Color;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.bean.BaseBean;

import org.json.JSONObject;

class PersonalInfLoadCallback extends ActionCallback<String> {

    final PersonalInfActivity activity;

    PersonalInfLoadCallback(PersonalInfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getInt throws if error is missing or not numeric, which sends control to the catch
            // and its toast.
            int error = jsonObject.getInt("error");

            if (error == 0) {
                JSONObject datas = jsonObject.getJSONObject("datas");
                activity.name = datas.getString("name");
                activity.nameEdit.setText(activity.name);
                // Puts the cursor after the last character of the loaded name.
                activity.nameEdit.setSelection(activity.nameEdit.getText().toString().length());

                activity.gender = datas.getInt("sex");
                // Gender 0 makes femaleText blue (17,126,240) and maleText grey (181,181,181) and
                // sets matching icons; gender 1 does the reverse; any other value leaves both
                // widgets as they were.
                if (activity.gender == 0) {
                    activity.maleIcon.setBackgroundResource(2130838077);
                    activity.maleText.setTextColor(Color.rgb(181, 181, 181));
                    activity.femaleIcon.setBackgroundResource(2130837918);
                    activity.femaleText.setTextColor(Color.rgb(17, 126, 240));
                } else if (activity.gender == 1) {
                    activity.maleIcon.setBackgroundResource(2130838076);
                    activity.maleText.setTextColor(Color.rgb(17, 126, 240));
                    activity.femaleIcon.setBackgroundResource(2130837917);
                    activity.femaleText.setTextColor(Color.rgb(181, 181, 181));
                }

                activity.birthday = datas.getString("birthday");
                activity.birthdayView.setText(activity.birthday);

                activity.phone = datas.getLong("phone");
                activity.phoneEdit.setText(activity.phone + "");

                activity.jobStatusCode = datas.getString("qiuState");
                // findByCode maps the code to a BaseBean; when nothing matches, the view is
                // cleared so no earlier text stays behind.
                BaseBean beanQiuState = activity.dao.findByCode(activity.jobStatusCode);
                if (beanQiuState != null)
                    activity.jobStatusView.setText(beanQiuState.getName());
                else
                    activity.jobStatusView.setText("");

                activity.workYearCode = datas.getString("workYear");
                BaseBean beanWorkYear = activity.dao.findByCode(activity.workYearCode);
                if (beanWorkYear != null)
                    activity.workYearView.setText(beanWorkYear.getName());
                else
                    activity.workYearView.setText("");

                activity.areaName = datas.getString("address");
                activity.areaView.setText(activity.areaName);

                activity.cardType = datas.getString("cardType");
                activity.dao.findByCode(activity.cardType);

                activity.idCard = datas.getString("cardNumber");
                activity.idCardEdit.setText(activity.idCard);

                activity.email = datas.getString("email");
                activity.emailEdit.setText(activity.email);

                activity.city = datas.getString("city");
                // Persists the city under the key myareacode, using the application context.
                PrefsHelper.getInstance(activity.getApplicationContext()).putString2("myareacode", activity.city);

                activity.marriageCode = datas.getInt("marriage");
                // Marriage codes 1, 0 and -1 each map to a fixed label; any other number blanks
                // the view.
                if (activity.marriageCode == 1) {
                    activity.marriageView.setText("已婚");
                } else if (activity.marriageCode == 0) {
                    activity.marriageView.setText("未婚");
                } else if (activity.marriageCode == -1) {
                    activity.marriageView.setText("保密");
                } else {
                    activity.marriageView.setText("");
                }
            }
        } catch (Exception e) {
            // A failure partway through keeps every field and view already set before the bad key.
            Toast.makeText(activity, "解析", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable e, String isOnCallback) {
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
