/*
 * Shows a city layout and resolves the device's city in onViewCreated. It uses the app's stored
 * AMapLocation if there is one; otherwise it starts one AMap location request. The resulting city,
 * or null after a failed fix, is posted as a LocationCityUpdateRunnable to the handler of the
 * hosting BaseActivity. getContext returns the context given to the constructor, so a fragment
 * made with the no-argument constructor posts nothing.
 */
package com.ixratia.ucar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;

import unnamed.CityInfoHelper;
import unnamed.LocationCityUpdateRunnable;

public class LocationCityFragment extends BaseFragment {
	private View rootView;
	/**
	 * Context from the constructor; the overriding getContext returns it and onLocated and the
	 * failure path both check it.
	 */
	private Context context;

	static
	{
		ELibrary.getLibrary().i1("MjIzNA==");
	}
	
	public LocationCityFragment()
	{
		
	}
	
	public LocationCityFragment(Context context)
	{
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_location_city, container, false);
		return rootView;
	}
	
	/**
	 * Shows the city of the app's last fix; without one, locates the device once.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		AMapLocation last = PilotApp.getCurrentApp().location;
		// A stored fix skips the location request entirely.
		if (last != null) {
			onLocated(this, last);
			return;
		}
		final AMapLocationClient client = new AMapLocationClient(PilotApp.getCurrentApp());
		client.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation location) {
				// The client is stopped and destroyed on its first callback, so each request
				// yields at most one result.
				client.stopLocation();
				client.onDestroy();
				// AMap reports success as error code 0. Any other code, or a null location, posts
				// a null city instead.
				if (location != null && location.getErrorCode() == 0) {
					onLocated(LocationCityFragment.this, location);
				} else if (getContext() instanceof BaseActivity) {
					((BaseActivity) getContext()).handler.post(new LocationCityUpdateRunnable(LocationCityFragment.this, null));
				}
			}
		});
		client.startLocation();
	}
	
	@Override
	public Context getContext()
	{
		return context;
	}

	public static void onLocated(LocationCityFragment lcf, AMapLocation location)
	{
		// The city name from the fix is matched against the app's city data; the runnable receives
		// whatever the lookup returns.
		final BaseCityInfo currentCity = CityInfoHelper.findCityByName(location.getCity());
		if(lcf.getContext() instanceof BaseActivity)
		{
			((BaseActivity)lcf.getContext()).handler.post(new LocationCityUpdateRunnable(lcf, currentCity));
		}
		
	}

	/**
	 * Gives helper classes such as the update runnable access to the inflated layout.
	 */
	public static View getRootView(LocationCityFragment lcf)
	{
		return lcf.rootView;
	}

	public static Context getAppContext(LocationCityFragment lcf)
	{
		return lcf.context;
	}
	
	private void fade()
	{
	}
}
