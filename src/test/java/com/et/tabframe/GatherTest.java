/*
 * Checks page-visit tracking from end to end: stopping LoginActivity leaves a G_PAGE row in the
 * local GatherStore, and UploadTask runs before and after Wi-Fi is reported are compared against
 * the server's row counts. Counts are measured against a baseline, so rows sent by earlier tests
 * do not affect the result. The last part swaps the upload URL for an endpoint that stores a new
 * row while it answers. That checks that clearing after a successful upload leaves alone any row
 * stored during the request.
 */
package com.et.tabframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.et.tabframe.ui.LoginActivity;
import com.google.gson.JsonObject;
import com.zaltatra.gather.lifecycle.UploadTask;
import com.zaltatra.gather.storage.GatherStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class GatherTest extends AppTestBase {

	/** A tracked screen's visit leaves a G_PAGE row; the upload sends the rows over Wi-Fi only, then deletes them, but not a row stored while it waits. */
	@Test
	public void aVisitIsStoredAndUploadedOverWifiThenCleared() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(LoginActivity.class).setup().pause().stop();
		GatherStore store = new GatherStore(app);
		JSONArray rows = store.query("SELECT * FROM G_PAGE");
		assertEquals(LoginActivity.class.getName(), rows.getJSONObject(rows.length() - 1).getString("NAME"));
		// Rows the server already holds from earlier uploads; every later count is measured from
		// this baseline rather than from zero.
		int sent = server.statRows("G_PAGE").size();

		// No Wi-Fi network is set on the shadow ConnectivityManager yet, so this run must send
		// nothing and keep every local row.
		new UploadTask(app).run();
		assertEquals(sent, server.statRows("G_PAGE").size());
		assertEquals(rows.length(), store.query("SELECT * FROM G_PAGE").length());

		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Reports Wi-Fi as connected, so the next run is allowed to upload.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		new UploadTask(app).run();
		// Every stored row is appended after the baseline, so the newest visit sits at index sent
		// + rows.length() - 1.
		assertEquals(sent + rows.length(), server.statRows("G_PAGE").size());
		JsonObject last = server.statRows("G_PAGE").get(sent + rows.length() - 1);
		assertEquals(LoginActivity.class.getName(), last.get("NAME").getAsString());
		assertEquals(0, store.query("SELECT * FROM G_PAGE").length());
		assertTrue(server.statRows("G_APP").size() > 0);
		assertEquals(0, store.query("SELECT * FROM G_APP").length());

		// Stops the screen again so that one fresh visit row is waiting for the upload below.
		Robolectric.buildActivity(LoginActivity.class).setup().pause().stop();
		// The endpoint stores a row through a separate GatherStore while the request is in flight
		// and only then replies with success.
		UploadTask.serverUrl = answering("{\"error\":0}", body -> {
			try {
				new GatherStore(app).insertRow("G_PAGE", new JSONObject().put("NAME", "stopped while the upload waits"));
			} catch (JSONException e) {
				throw new AssertionError(e);
			}
		});
		try {
			new UploadTask(app).run();
		} finally {
			// Restores the shared upload URL even if the run throws, so later tests still upload
			// to the test server.
			pointAtServer();
		}
		rows = store.query("SELECT * FROM G_PAGE");
		// Only the row stored during the request survives, so the clear after upload must not
		// reach rows written after the send.
		assertEquals(1, rows.length());
		assertEquals("stopped while the upload waits", rows.getJSONObject(0).getString("NAME"));
	}
}
