/*
 * Stand-in for the AMap location SDK's AMapLocationClientOption: how an AMapLocationClient
 * locates (how often, once or continuously, with or without an address, whether mock locations
 * count).
 */

package com.amap.api.location;

public class AMapLocationClientOption {

	long interval = 2000;
	boolean needAddress = true;
	boolean onceLocation = false;
	boolean mockEnable = false;

	public AMapLocationClientOption setInterval(long interval) {
		this.interval = interval;
		return this;
	}

	/** The one mode the app asks for, high accuracy, listens to both GPS and network fixes. */
	public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
		return this;
	}

	public AMapLocationClientOption setNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
		return this;
	}

	public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
		this.onceLocation = onceLocation;
		return this;
	}

	/** With mocking off, a fix from a mock provider is reported as an error. */
	public AMapLocationClientOption setMockEnable(boolean mockEnable) {
		this.mockEnable = mockEnable;
		return this;
	}

	/** The stand-in scans no Wi-Fi; it only hears the device's location providers. */
	public AMapLocationClientOption setWifiActiveScan(boolean activeScan) {
		return this;
	}

	public enum AMapLocationMode {
		Hight_Accuracy
	}
}
