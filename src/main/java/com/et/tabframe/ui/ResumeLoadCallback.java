/*
 * Fills MyJianliActivity's resume summary. On error code 0 with at least one item, the first
 * ResumeScoreBean supplies the avatar, the name and ten section scores. Each score sets one view's
 * completion status, and their sum drives a percentage label and a progress-bar width. The resume
 * id is stored in App.userId and in preferences. Both onResult and onError hide the loading view,
 * and onStart and the success path both reset selectedTab and scroll to the top.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.ResumeScoreBean;
import com.zaltatra.commonlib.util.DensityUtils;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.google.gson.JsonObject;

class ResumeLoadCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<String> {
   final MyJianliActivity activity;

   ResumeLoadCallback(MyJianliActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onError(Throwable error, String message) {
      activity.hideLoading();
   }
   
   @Override
   public void onResult(String response) {
      // Hidden before parsing, so the loading view is gone even when parsing throws.
      activity.hideLoading();
      try {
         JsonObject json = JsonUtils.parseJsonObject(response);
         int i = json.get("error").getAsInt();
         if (i == 0) {
            // projectBeans is static, so the parsed list is shared across MyJianliActivity
            // instances; only its first item is used here.
            MyJianliActivity.projectBeans = JsonUtils.fromJsonList(true, json.get("datas").getAsJsonArray(), ResumeScoreBean.class);
            // An empty list leaves every view unchanged and skips the selectedTab reset and the
            // scroll.
            if (MyJianliActivity.projectBeans.size() > 0) {
               ResumeScoreBean scoreBean = (ResumeScoreBean)MyJianliActivity.projectBeans.get(0);
               activity.bitmapUtils.display(activity.avatarView, scoreBean.getPortrait());
               activity.nameView.setText(scoreBean.getResumeName());
               // selectedTab briefly holds the sum of the ten scores and is set back to 0 below.
               activity.selectedTab = scoreBean.getPersonScore() + scoreBean.getEducationScore() + scoreBean.getJobScore() + scoreBean.getProjectScore() + scoreBean.getAimScore() + scoreBean.getInterestScore() + scoreBean.getSkillScore() + scoreBean.getHonorScore() + scoreBean.getAppraisalScore() + scoreBean.getMajorScore();
               activity.setCompleteStatus(activity.statusView, scoreBean.getPersonScore());
               activity.setCompleteStatus(activity.locationView, scoreBean.getEducationScore());
               activity.setCompleteStatus(activity.workYearsView, scoreBean.getJobScore());
               activity.setCompleteStatus(activity.expectedSalaryView, scoreBean.getProjectScore());
               activity.setCompleteStatus(activity.schoolView, scoreBean.getAimScore());
               activity.setCompleteStatus(activity.birthdayView, scoreBean.getInterestScore());
               activity.setCompleteStatus(activity.emailView, scoreBean.getSkillScore());
               activity.setCompleteStatus(activity.phoneView, scoreBean.getHonorScore());
               activity.setCompleteStatus(activity.genderView, scoreBean.getAppraisalScore());
               activity.setCompleteStatus(activity.hometownView, scoreBean.getMajorScore());
               // Integer percentage of the sum out of 10, so a sum of 7 gives 100 * 7 / 10 = 70.
               int j = 100 * activity.selectedTab / 10;
               activity.ageView.setText(j + "%");
               // progress bar width scales with the percentage, full width is 186dp
               ViewGroup.LayoutParams layoutParams = activity.divider.getLayoutParams();
               // Multiplying before dividing keeps precision: at 70% with 186dp = 372px, the width
               // is 70 * 372 / 100 = 260.
               layoutParams.width = (j * DensityUtils.dip2px(activity, 186.0F) / 100);
               activity.divider.setLayoutParams(layoutParams);
               App.userId = scoreBean.getResumeId();
               // Saved as an int under resumeId, in the same preferences helper that
               // JobItemClickListener uses.
               PrefsHelper.getInstance(activity).putInt2("resumeId", scoreBean.getResumeId());
               activity.selectedTab = 0;
               // Scroll back to the top.
               activity.scrollView.fullScroll(View.FOCUS_UP);
            }
         } else {
            // A non-zero code is shown as a bare number, such as "2", and the views keep their
            // earlier values.
            Toast.makeText(activity, i + "", Toast.LENGTH_LONG).show();
         }
      } catch (Exception e) {
         // Parse failures are only logged; the loading view was already hidden above.
         e.printStackTrace();
      }
   }
   
   @Override
   public void onStart() {
      // Clears selectedTab and scrolls to the top.
      activity.selectedTab = 0;
      activity.scrollView.fullScroll(View.FOCUS_UP);
   }
}
