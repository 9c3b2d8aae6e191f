package com.et.tabframe.format;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.IOException;

// Multipart upload of one file (part "file"), as upload.FileUploader does for bytes.
public class HttpUploader {

	/**
	 * Blocks until the server answers; returns the reply body, which is the stored file's URL.
	 */
	public static String uploadFile(String url, File file) throws IOException {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpPost post = new HttpPost(url);
			MultipartEntity entity = new MultipartEntity();
			entity.addPart("file", new FileBody(file));
			post.setEntity(entity);
			HttpResponse res = client.execute(post);
			int statusCode = res.getStatusLine().getStatusCode();
			if (statusCode != HttpStatus.SC_OK) {
				throw new IOException("HTTP请求异常" + statusCode);
			}
			return EntityUtils.toString(res.getEntity(), "UTF-8");
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
