/*
 * Stand-in for the AMap location SDK's AMapLocationListener: hears each fix (or failure) that an
 * AMapLocationClient reports.
 */

package com.amap.api.location;

public interface AMapLocationListener {
	void onLocationChanged(AMapLocation location);
}
