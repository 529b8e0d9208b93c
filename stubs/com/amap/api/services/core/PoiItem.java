/*
 * Stand-in for the AMap search SDK's PoiItem: a plain value, one place found by a search (or read
 * from the app's own place server): its id, point, name (title), address (snippet) and where it
 * lies.
 */

package com.amap.api.services.core;

public class PoiItem {

	private final String poiId;
	private final LatLonPoint latLonPoint;
	private final String title;
	private final String snippet;
	private String adCode = "";
	private String adName = "";
	private String cityCode = "";
	private String cityName = "";
	private String provinceCode = "";
	private String provinceName = "";
	private String postcode = "";
	private String tel = "";
	private String typeDes = "";
	private String direction = "";
	/** Metres from the centre of an around-search, -1 otherwise. */
	private int distance = -1;

	public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
		this.poiId = poiId;
		this.latLonPoint = latLonPoint;
		this.title = title;
		this.snippet = snippet;
	}

	public String getPoiId() {
		return poiId;
	}

	public LatLonPoint getLatLonPoint() {
		return latLonPoint;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTypeDes() {
		return typeDes;
	}

	public void setTypeDes(String typeDes) {
		this.typeDes = typeDes;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
