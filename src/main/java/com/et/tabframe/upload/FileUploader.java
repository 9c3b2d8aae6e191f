/*
 * Sends a byte array to the configured upload URL as one multipart POST part named file, and
 * reports the outcome in a TaskResult; the call blocks until the server answers.
 */
package com.et.tabframe.upload;

import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.MultipartEntity;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.widget.async.TaskResult;
import com.zaltatra.commonlib.util.LogUtil;

import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class FileUploader {

	/**
	 * Sets code 0 with the response body as data on HTTP 200, or code 1 with a message on any
	 * other status; if an exception is thrown, the result is returned without being set here.
	 */
	public static TaskResult<String> upload(byte[] datas) {
		TaskResult<String> result =new TaskResult<String>();
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpPost post = new HttpPost(AppConfig.uploadUrl);
			MultipartEntity mh = new MultipartEntity();
			
			// 文件名取随机UUID的前5位
			ByteArrayBody bytesBody = new ByteArrayBody(datas,UUID.randomUUID().toString().substring(0, 5));
			mh.addPart("file", bytesBody);
			post.setEntity(mh);
			
			LogUtil.debug("CommonData", "upload:req:"+post.getURI());
			HttpResponse res = client.execute(post);
			int statusCode=res.getStatusLine().getStatusCode();
			LogUtil.debug("CommonData", "upload:res:StateCode:"+statusCode);
			if (statusCode == HttpStatus.SC_OK) {
				LogUtil.debug("CommonData", "upload:res:"+result);
				result.setCode(0);
				// The body is read as UTF-8 here, before the finally block shuts the connection
				// manager down.
				result.setData(EntityUtils.toString(res.getEntity(), "UTF-8"));				
    		}else{
    			result.setCode(1);
    			// For example, status 500 gives the modifyerr string, then code:500, then the
    			// reason phrase, with each part separated by CRLF.
    			result.setMessage(App.instance.getString(R.string.modifyerr)+"\r\n"+"code:"+statusCode+"\r\n"+res.getStatusLine().getReasonPhrase());
    		}
		}  catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on every path and releases this call's connections; each call creates a new
			// client.
			client.getConnectionManager().shutdown();
		}
		return result;
	}
}
