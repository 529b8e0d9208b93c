/*
 * Stand-in for the AMap location SDK's AMapLocation: a device fix (an android.location.Location)
 * with the address Android's Geocoder found for it and an error code, 0 for a good fix. A failed
 * fix has the error code set and latitude and longitude 0.
 */

package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	private int errorCode;
	private String province = "";
	private String city = "";
	private String district = "";
	private String street = "";
	private String address = "";

	AMapLocation(Location fix) {
		super(fix);
	}

	AMapLocation(String provider, int errorCode) {
		super(provider);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public String getAddress() {
		return address;
	}

	void setAddress(String province, String city, String district, String street, String address) {
		this.province = province;
		this.city = city;
		this.district = district;
		this.street = street;
		this.address = address;
	}
}
