package com.ixratia.ucar.activity.pilot;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.route.RouteSearch;
import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 *这个类主要用于
 *->地图的显示及交互
 */
public class RouteMapActivity extends BaseActivity {

	private MapView mapView;
	private AMap aMap;
	private RouteSearch routeSearch;

	static {
		ELibrary.getLibrary().i1("MjIwMQ==");
	}

	/**
	 * Static accessor for the private map field. It returns null until aMap is assigned.
	 */
	public static AMap getAMap(RouteMapActivity activity) {
		return activity.aMap;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
 	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	@Override
	protected void onDestroy() {
	}

	private void fade() {
	}
	
}
