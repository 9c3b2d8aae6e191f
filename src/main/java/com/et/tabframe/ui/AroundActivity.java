/*
 * Shows a Baidu map centred on a fixed point and tracks the device's own location on it. onCreate
 * sets up the my-location layer with the gou marker, moves the camera to the fixed point at the
 * map's highest zoom, then starts a LocationClient that sends fixes to locationListener. The
 * MapView is told of each pause, resume and destroy, as the Baidu map SDK expects.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.model.LatLng;
import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

/**
 * 查看公司位置
 */
@SuppressLint("ResourceAsColor")
public class AroundActivity extends GatherActivity {

	MapView mapView;
	BaiduMap baiduMap;
	LocationClient locationClient;
	/**
	 * Gets fixes from locationClient; it is built with this activity so it can reach the map.
	 */
	public AroundLocationListener locationListener = new AroundLocationListener(this);
	private LocationMode locationMode;
	BitmapDescriptor markerIcon;
	boolean firstLocate = true;
	Intent launchIntent;//获取传递过来的页面intent

	/**
	 * 设置标题栏
	 */
	private void initTitleBar() {
		TitleBar bar=new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("公司位置");
        bar.setLeftIcon(R.drawable.back);
        bar.setBackgroundRes(R.drawable.title_tile);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_around);
		initTitleBar();
		launchIntent = getIntent();
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		locationMode = LocationMode.NORMAL;
		// The marker icon is kept in a field because the location configuration below refers to
		// it.
		markerIcon=BitmapDescriptorFactory.fromResource(R.drawable.gou);
		// NORMAL mode with direction enabled draws the device position with markerIcon without
		// moving the camera to follow it.
		MyLocationConfiguration conf = new MyLocationConfiguration(locationMode,true,markerIcon);
		baiduMap.setMyLocationConfigeration(conf);
		// A fixed point at latitude 30.679943, longitude 104.067923, used only for the first
		// camera target.
		LatLng point=new LatLng(30.679943, 104.067923);
		// Zooms to baiduMap.getMaxZoomLevel(), the closest view the map allows, and animates to it
		// rather than jumping.
		MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(baiduMap.getMaxZoomLevel()).build());
		baiduMap.animateMapStatus(status);
		// The my-location layer must be enabled for location data to be drawn.
		baiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// bd09ll asks for Baidu latitude/longitude, the same coordinate system the map uses, so
		// fixes need no conversion.
		option.setCoorType("bd09ll");
		// Requests a new fix every 1000 ms, about once a second, until stop is called in
		// onDestroy.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		// Stops location updates before the map is destroyed so no fix arrives for a destroyed
		// map.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		// Drops the reference after destroy so the view is not used again.
		mapView = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}
}
