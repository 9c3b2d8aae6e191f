/*
 * Sets up the process at launch. It keeps a static reference to itself, initialises display
 * scaling and the map SDK, and loads the cache. It then creates the network client, copies the
 * whole-degree parts of the cached coordinates into DeviceConfig and starts MainService. The cache
 * manager and the network client are created on first use and reused through their getters.
 */
package com.et.tabframe.act;

import android.content.Intent;

import com.baidu.mapapi.SDKInitializer;
import com.et.tabframe.act.cache.CacheManager;
import com.et.tabframe.net.NetworkHelper;
import com.et.tabframe.service.MainService;
import com.et.tabframe.udp.DeviceConfig;
import com.zaltatra.commonlib.base.BaseApplication;
import com.zaltatra.gather.lifecycle.GatherApplication;
import com.xc.lib.display.DisplayInitializer;

public class App extends GatherApplication {
	private CacheManager cacheManager;
	private NetworkHelper apiClient;
	
    public static int categoryId = 0;
	public static int userId = 0;
	public static int timeoutMillis = 2000;
	public static String defaultUserName = "匿名";
	
	/**
	 * Assigned in onCreate and null before it runs.
	 */
	public static App instance;
	
	private void startMainService() {
		Intent intent = new Intent(this.getApplicationContext(),
				MainService.class);
		getApplicationContext().startService(intent);
	}
	
	
	/**
	 * Lazily builds one CacheManager on the application context and returns that same instance on
	 * later calls.
	 */
	public CacheManager getCacheManager() {
		if (cacheManager == null) {
			cacheManager = new CacheManager(this.getApplicationContext());
		}
		return cacheManager;
	}

	public NetworkHelper getApiClient() {
		if (apiClient == null) {
			apiClient = NetworkHelper.getInstance(this.getApplicationContext());
		}
		return apiClient;
	}
    
    @Override
    protected String getChannelId() {
  		return "1";
  	}

	@Override
	public void onCreate() {
		super.onCreate();
        
        instance = this;
		
		DisplayInitializer.init(this);
		SDKInitializer.initialize(this);
		
		// Called for its side effect, so the cacheManager field is set before init() is called on
		// it.
		getCacheManager();
		cacheManager.init();

		getApiClient();

		App app = ((App) BaseApplication.getInstance());
		CacheManager cm = app.getCacheManager();

		// Stored values are degrees times a million: a latitudeE6 of 39915000 gives 39.915, which
		// is cut to 39 for keyThree.
		double x = (double)cm.getLatitudeE6() / 1.0;
		double gb = x / 1000000.0;

		x = (double)cm.getLongitudeE6() / 1.0;
		int l = (int)(x / 1000000.0);

		DeviceConfig.keyTwo = l;
		DeviceConfig.keyThree = (int)gb;

		// Runs after all the setup above.
		startMainService();
	}
}
