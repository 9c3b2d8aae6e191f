/*
 * Handles the career-plan reply: on error code 0 it writes four plan texts into views and saves
 * the first dimension code and name, both on the activity and in preferences under "dimcode" and
 * "dimname". It then copies position names and scores into the activity's arrays and redraws the
 * chart. Any exception is only logged and onError does nothing, so a failed request leaves the
 * screen as it was.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the career plan texts, stores the first dimension and feeds the score chart.
 */
class CareerPlanCallback extends ActionCallback<String> {
    final ZhiyeGuihuaActivity careerPlanActivity;

    CareerPlanCallback(ZhiyeGuihuaActivity outer) {
        this.careerPlanActivity = outer;
    }

    @Override
    public void onResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            int errorCode = json.getInt("error");
            if (errorCode == 0) {
                JSONObject datas = json.getJSONObject("datas");
                careerPlanActivity.valueViewW.setText(datas
                        .getString("interest"));
                careerPlanActivity.valueViewS.setText(datas
                        .getString("career"));
                careerPlanActivity.valueViewX.setText(datas
                        .getString("aim"));
                careerPlanActivity.valueViewT.setText(datas
                        .getString("suggest"));
                // Only element 0 of dimCode and dimName is used; GuijiItemClickListener writes the
                // same preference keys when a dimension is picked from the list.
                JSONArray codeArray = datas.getJSONArray("dimCode");
                careerPlanActivity.growthId = codeArray.getString(0);
                PrefsHelper.getInstance(
                        careerPlanActivity.getApplicationContext())
                        .putString2("dimcode",
                                careerPlanActivity.growthId);
                JSONArray nameArray = datas.getJSONArray("dimName");
                careerPlanActivity.careerName = nameArray.getString(0);
                PrefsHelper.getInstance(
                        careerPlanActivity.getApplicationContext())
                        .putString2("dimname",
                                careerPlanActivity.careerName);
                JSONArray labelArray = datas
                        .getJSONArray("positionName");
                // Labels go into labelTexts by index, so that array needs at least as many slots
                // as positionName has entries.
                for (int i = 0; i < labelArray.length(); i++) {
                    careerPlanActivity.labelTexts[i] = labelArray
                            .getString(i);
                }
                // The chart starts at 0; the server values are halved.
                JSONArray scoreArray = datas
                        .getJSONArray("positionValue");
                // The loop runs one step past the score count to make room for the leading zero;
                // for positionValue [6, 9] it yields scoreValues 0, 3, 4.5.
                for (int i = 0; i < scoreArray.length() + 1; i++) {
                    if (i == 0) {
                        careerPlanActivity.scoreValues[0] = 0;
                    } else {
                        careerPlanActivity.scoreValues[i] = (float) (scoreArray
                                .getDouble(i - 1) / 2);
                    }
                }
                // Labels and values are handed to the chart before refreshPoints, so the redraw
                // uses the new data.
                careerPlanActivity.scoreChartView
                        .setyStrings(careerPlanActivity.labelTexts);
                careerPlanActivity.scoreChartView
                        .setXvalues(careerPlanActivity.scoreValues);
                careerPlanActivity.scoreChartView.refreshPoints();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error, String errMsg) {
    }
}
