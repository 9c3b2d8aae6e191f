/*
 * Fills the growth-track screen from a JSON reply. The "dimValue" numbers are halved into the
 * host's trackValues, which are then pushed to the track view. The "dimContent" strings become an
 * HTML title and a body. A non-zero error code does nothing, a parse failure shows a toast, and a
 * network failure shows a fixed message.
 */
package com.et.tabframe.ui;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class GrowthTrackCallback extends ActionCallback<String> {

   final ChengzhangGuijiActivity host;
   GrowthTrackCallback(ChengzhangGuijiActivity host) {
       this.host = host;
   }
   @Override
   public void onResult(String result) {
       try {
           JSONObject json = new JSONObject(result);
           int errorCode = json.getInt("error");
           if (errorCode == 0) {
           	JSONObject jsonObject = json.getJSONObject("datas");
           	JSONArray jsonArray = jsonObject.getJSONArray("dimValue");
           	// Only min(array length, trackValues length) values are copied, and the rest of
           	// trackValues keeps its earlier contents. For example, [8, 6] into an array of length
           	// 5 sets entries 0 and 1 to 4.0 and 3.0.
           	if (jsonArray.length() < host.trackValues.length) {
           		for (int i = 0; i < jsonArray.length(); i++) {
           			host.trackValues[i] = (float)(jsonArray.getDouble(i)/2);
           		}
           	} else {
           		for (int i = 0; i < host.trackValues.length; i++) {
           			host.trackValues[i] = (float)(jsonArray.getDouble(i)/2);
           		}
           	}
           	
           	// setYvalues must come before refreshPoints so that the redraw uses the new values.
           	host.trackView.setYvalues(host.trackValues);
           	host.trackView.refreshPoints();
           	
           	JSONArray jsonArray1 = jsonObject.getJSONArray("dimContent");
           	String title = "";
               String content = "";
               // Entry 0 is the title. Each later entry is appended with "<br><br>", so ["T", "a",
               // "b"] gives the body "a<br><br>b<br><br>".
               for (int i = 0; i < jsonArray1.length(); i++) {
                   if (i == 0) {
                       title = jsonArray1.getString(i);
                   } else {
                       content = content + jsonArray1.getString(i) + "<br><br>";
                   }
               }
               
               host.dimensionView.setText(Html.fromHtml(title));
               host.levelView.setText(Html.fromHtml(content));
               // If dimContent has only a title, or is empty, the body is "" and the chart layout
               // is hidden.
               if (content.equals("")) {
                   host.chartLayout.setVisibility(View.GONE);
               } else {
                   host.chartLayout.setVisibility(View.VISIBLE);
               }
               host.nameView.setText(host.dimName);
           }
       } catch (Exception e) {
           Toast.makeText(host.getApplicationContext(), "数据异常", Toast.LENGTH_LONG).show();
           e.printStackTrace();  
       }
   }

   @Override
   public void onError(Throwable ex, String msg) {
       Toast.makeText(host.getApplicationContext(), "网络连接失败", Toast.LENGTH_LONG).show();
   }

}
