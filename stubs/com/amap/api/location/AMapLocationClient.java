/*
 * Stand-in for the AMap location SDK's AMapLocationClient, as a device: it asks Android's
 * LocationManager for fixes from the GPS and network providers (requestLocationUpdates, every
 * option interval; the newest getLastKnownLocation first), looks each fix's address up with
 * Android's Geocoder, and reports AMapLocation objects to its listeners on the looper it was made
 * on (the main looper otherwise). Without a location permission granted to the app, or with
 * neither provider on and no fix known, it reports an error instead.
 */

package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

	/** The SDK's error codes: no location permission; no provider to locate with; a mock fix. */
	private static final int ERROR_NO_PERMISSION = 12;
	private static final int ERROR_NO_PROVIDER = 13;
	private static final int ERROR_MOCK_LOCATION = 15;
	private static final String[] PROVIDERS = { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER };

	private final Context context;
	private final LocationManager locationManager;
	private final Handler handler;
	private final ArrayList<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();
	private AMapLocationClientOption option = new AMapLocationClientOption();
	private boolean started;

	private final LocationListener deviceListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location fix) {
			report(fix);
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	public AMapLocationClient(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
		Looper looper = Looper.myLooper();
		this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
	}

	/** Takes effect at once when locating has started. */
	public void setLocationOption(AMapLocationClientOption option) {
		this.option = option;
		if (started) {
			startLocation();
		}
	}

	/** Adds a listener; a listener set before keeps hearing too. */
	public void setLocationListener(AMapLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** (Re)starts locating: the last known fix is reported first, then each new one. */
	public void startLocation() {
		stopLocation();
		if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
			postError(ERROR_NO_PERMISSION);
			return;
		}
		started = true;
		boolean anyEnabled = false;
		try {
			for (String provider : PROVIDERS) {
				if (locationManager.getAllProviders().contains(provider)) {
					locationManager.requestLocationUpdates(provider, option.interval, 0f, deviceListener, handler.getLooper());
					anyEnabled |= locationManager.isProviderEnabled(provider);
				}
			}
		} catch (SecurityException e) {
			stopLocation();
			postError(ERROR_NO_PERMISSION);
			return;
		}
		final Location last = lastKnownLocation();
		if (last != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					report(last);
				}
			});
		} else if (!anyEnabled) {
			postError(ERROR_NO_PROVIDER);
		}
	}

	public void stopLocation() {
		started = false;
		locationManager.removeUpdates(deviceListener);
		handler.removeCallbacksAndMessages(null);
	}

	public void onDestroy() {
		stopLocation();
		listeners.clear();
	}

	private boolean hasPermission(String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** The newest fix any of the providers knows, or null. */
	private Location lastKnownLocation() {
		Location newest = null;
		for (String provider : PROVIDERS) {
			if (!locationManager.getAllProviders().contains(provider)) {
				continue;
			}
			Location fix = locationManager.getLastKnownLocation(provider);
			if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
				newest = fix;
			}
		}
		return newest;
	}

	private void report(Location fix) {
		if (!started) {
			return;
		}
		AMapLocation location;
		if (!option.mockEnable && fix.isFromMockProvider()) {
			location = new AMapLocation(fix.getProvider(), ERROR_MOCK_LOCATION);
		} else {
			location = new AMapLocation(fix);
			if (option.needAddress) {
				fillAddress(location);
			}
		}
		if (option.onceLocation) {
			stopLocation();
		}
		deliver(location);
	}

	/** Leaves the address fields empty when the Geocoder has nothing for the fix. */
	private void fillAddress(AMapLocation location) {
		if (!Geocoder.isPresent()) {
			return;
		}
		List<Address> found;
		try {
			found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
		} catch (IOException e) {
			return;
		} catch (IllegalArgumentException e) {
			return;
		}
		if (found == null || found.isEmpty()) {
			return;
		}
		Address address = found.get(0);
		String city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
		location.setAddress(text(address.getAdminArea()), text(city), text(address.getSubLocality()),
				text(address.getThoroughfare()), address.getMaxAddressLineIndex() >= 0 ? text(address.getAddressLine(0)) : "");
	}

	private static String text(String value) {
		return value != null ? value : "";
	}

	private void postError(final int errorCode) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				deliver(new AMapLocation("lbs", errorCode));
			}
		});
	}

	private void deliver(AMapLocation location) {
		for (AMapLocationListener listener : new ArrayList<AMapLocationListener>(listeners)) {
			listener.onLocationChanged(location);
		}
	}
}
