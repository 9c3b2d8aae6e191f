/*
 * Timer job that sends the three gather tables to the collection server. While Wi-Fi is connected
 * it reads every row of each table and sends them as one JSON form post per table. It deletes the
 * rows it read once the server accepts them. Each run opens its own GatherStore and closes it in
 * finally.
 */
package com.zaltatra.gather.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import com.zaltatra.gather.storage.GatherStore;

/**
 * Each run posts G_PAGE, G_EVENT and G_APP in that order. A table's sent rows are deleted only when
 * the reply's error is 0. Any exception ends the run, so later tables wait for the next tick.
 */
public class UploadTask extends TimerTask {

    /**
     * Public and mutable; it is read on every post, so assigning it before a run redirects that
     * run.
     */
    public static String serverUrl = "http://stats.example:4001/Gather";

    private Context context;
    /**
     * Set only inside run and cleared in finally, so no connection outlives a run.
     */
    private GatherStore store;

    public UploadTask(Context context){
        this.context = context;
    }

    /**
     * Sends a form POST with 5-second connect and read timeouts. A 200 reply body is parsed as
     * JSON and returned, and any other status throws. The client's connections are shut down in
     * finally, since each call creates a new client.
     */
    private JSONObject postForm(List<NameValuePair> params) throws Exception {
        URL url = new URL(serverUrl);
        DefaultHttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
        httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 5000);
        HttpPost request = new HttpPost(url.toURI());

        if (params != null) {
            request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
        }

        try {
            HttpResponse response = httpClient.execute(request);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                String strResult = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
                JSONObject object = new JSONObject(strResult);
                return object;
            } else {
                throw new Exception("HTTP请求异常" + response.getStatusLine().getStatusCode());
            }
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    private JSONObject postJson(JSONObject object) throws Exception {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The whole payload travels as the single form field "params", which holds the JSON text.
        params.add(new BasicNameValuePair("params", object.toString()));
        return postForm(params);
    }

    @Override
    public void run() {
        try {
            // only upload over Wi-Fi; uploaded rows are deleted on success
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Off Wi-Fi the run does nothing, and the rows wait for a later tick.
            if (wifiInfo.isConnected()) {
                store = new GatherStore(context);
                JSONObject postObj;
                // SqlStore.query returns an empty array on error, so a missing table is skipped
                // instead of failing the run.
                JSONArray pageRows = store.query("SELECT * FROM G_PAGE");
                if (pageRows.length() > 0) {
                    postObj = new JSONObject();
                    postObj.put("table", "G_PAGE");
                    postObj.put("replace", 0);
                    postObj.put("datas", pageRows);
                    postObj = postJson(postObj);
                    // Deleting by count keeps rows inserted during the post: with 5 rows read and
                    // 2 added meanwhile, those 2 are left for the next run. getInt throws if the
                    // reply has no error field.
                    if(postObj.getInt("error") == 0)
                        store.clearTable("G_PAGE", pageRows.length());
                }
                JSONArray eventRows = store.query("SELECT * FROM G_EVENT");
                if (eventRows.length() > 0) {
                    postObj = new JSONObject();
                    postObj.put("table", "G_EVENT");
                    postObj.put("replace", 0);
                    postObj.put("datas", eventRows);
                    postObj = postJson(postObj);
                    if(postObj.getInt("error") == 0)
                        store.clearTable("G_EVENT", eventRows.length());
                }
                JSONArray appRows = store.query("SELECT * FROM G_APP");
                if (appRows.length() > 0) {
                    postObj = new JSONObject();
                    postObj.put("table", "G_APP");
                    postObj.put("replace", 0);
                    postObj.put("datas", appRows);
                    postObj = postJson(postObj);
                    if(postObj.getInt("error") == 0)
                        store.clearTable("G_APP", appRows.length());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so the database is closed on every path that opened
            // it.
            if (store != null) {
                store.close();
                store = null;
            }
        }
    }
}
