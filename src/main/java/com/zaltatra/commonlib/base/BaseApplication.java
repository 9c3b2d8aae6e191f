/*
 * Keeps a static handle to the running application, set in onCreate, and a list of live activities
 * kept by lifecycle callbacks, so exitApp can finish them all.
 */
package com.zaltatra.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 应用基类: the one instance, the app's storage folder and its open activities. */
public abstract class BaseApplication extends Application {

	/**
	 * Null until onCreate runs, so getInstance, getAppContext and getStoragePath must not be used
	 * before then.
	 */
	private static BaseApplication instance;

	private final List<Activity> activities = new ArrayList<Activity>();

	public static BaseApplication getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return instance;
	}

	public static String getStoragePath() {
		// getExternalFilesDir returns null when external storage is unavailable; internal storage
		// is then used. The trailing slash lets callers append a file name.
		File dir = instance.getExternalFilesDir(null);
		if (dir == null) {
			dir = instance.getFilesDir();
		}
		return dir.getPath() + "/";
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(new ActivityTracker());
	}

	public void finishAllActivities() {
		// A copy is looped over because the tracker removes each activity from the live list once
		// it is destroyed.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}

	public void exitApp() {
		finishAllActivities();
	}

	private class ActivityTracker implements ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			activities.add(activity);
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			activities.remove(activity);
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}
	}
}
