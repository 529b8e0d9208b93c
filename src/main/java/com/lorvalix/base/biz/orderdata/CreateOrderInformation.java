/*
 * Wraps a CreateOrderData with the display parts of the start and end points (city name, spelling,
 * type and district), and converts between these and NormalLocation. The setters split one
 * location between data and this object's own fields. The getters rebuild a location from those
 * same places and return null until coordinates are present. The BaseCityInfo overloads convert
 * through toLocation first. getOrderTime parses the order's time from data with ORDER_DATE_FORMAT.
 */
package com.lorvalix.base.biz.orderdata;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.base.mode.NormalLocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateOrderInformation extends BaseEntry {
	/**
	 * The pattern getOrderTime parses with: year-month-day, then hour:minute:second on a 24-hour
	 * clock.
	 */
	public static final String ORDER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/** 下单时选择的城市 **/
	public String startCityName = "";
	/** 城市简拼 **/
	public String startCityPy = "";
	/** 起点类型 **/
	public String startType = "";
	/** 起始点对应商圈 **/
	public String startDistrict = "";

	/** 起始点孙子point的id */
	public String startPOIId = "";
	/** 起始点父point的id，当起始点为子point时计算 */
	public int startRecIndex = 0;
	/** 目的地选择的城市 **/
	public String endCityName = "";

	/** 城市简拼 **/
	public String endCityPy = "";

	/** 终点类型 **/
	public String endType = "";

	/** 终点点对应商圈 **/
	public String endDistrict = "";

	/** 终点自己point的id */
	public String endPOIId = "";
	/** 终点父point的id，当终点为子point时计算 */
	public int endRecIndex = 0;
	/** 纯数据的类 **/
	public CreateOrderData data = new CreateOrderData();

	public long meetingBeginTime;

	public long meetingEndTime;

	public int startSubPoiSize;

	public int endSubPoiSize;

	public int sourceType;

	public int mettingType;

	public int partyPayType;

    public int isLockAddr;

	static {
		ELibrary.getLibrary().i1("MjM4MQ==");
	}

	/**
	 * POI id, recIndex and subPoiSize are written both into data and into this object's own
	 * fields, so the two copies agree after each call. A null location throws
	 * NullPointerException.
	 */
	public void setStartLocation(NormalLocation location) {
		data.startCityId = location.cityId;
		data.startpoint = location.name;
		data.startPositionDetail = location.address;
		data.startlatitude = location.lat;
		data.startlongitude = location.lng;
		data.startCityCode = location.poiCityCode;
		data.startPOIId = location.poiId;
		data.startRecIndex = location.recIndex;
		data.startSubPoiSize = location.subPoiSize;
		startCityName = location.city;
		startCityPy = location.cityPy;
		startType = location.typeDes;
		startDistrict = location.district;
		startPOIId = location.poiId;
		startRecIndex = location.recIndex;
		startSubPoiSize = location.subPoiSize;
	}

	/**
	 * toLocation sets no recIndex or subPoiSize, so those come from a freshly built
	 * NormalLocation.
	 */
	public void setStartLocation(BaseCityInfo baseLocation) {
		setStartLocation(toLocation(baseLocation));
	}

	/**
	 * Null until a start point with coordinates is set.
	 */
	public NormalLocation getStartLocation() {
		// Both coordinates must be non-empty strings; if either one is empty the result is null,
		// however much else is filled.
		if (TextUtils.isEmpty(data.startlatitude) || TextUtils.isEmpty(data.startlongitude)) {
			return null;
		}
		NormalLocation location = new NormalLocation();
		location.cityId = data.startCityId;
		location.name = data.startpoint;
		location.address = data.startPositionDetail;
		location.lat = data.startlatitude;
		location.lng = data.startlongitude;
		location.poiCityCode = data.startCityCode;
		location.poiId = data.startPOIId;
		location.recIndex = data.startRecIndex;
		location.subPoiSize = data.startSubPoiSize;
		// City, spelling, type and district come from this object's fields, not from data.
		location.city = startCityName;
		location.cityPy = startCityPy;
		location.typeDes = startType;
		location.district = startDistrict;
		return location;
	}

	/**
	 * Null until an end point with coordinates is set.
	 */
	public NormalLocation getEndLocation() {
		if (TextUtils.isEmpty(data.endlatitude) || TextUtils.isEmpty(data.endlongitude)) {
			return null;
		}
		NormalLocation location = new NormalLocation();
		location.cityId = data.endCityId;
		location.name = data.endPoint;
		location.address = data.endPositionDetail;
		location.lat = data.endlatitude;
		location.lng = data.endlongitude;
		location.poiCityCode = data.endCityCode;
		location.poiId = data.endPOIId;
		location.recIndex = data.endRecIndex;
		location.subPoiSize = data.endSubPoiSize;
		location.city = endCityName;
		location.cityPy = endCityPy;
		location.typeDes = endType;
		location.district = endDistrict;
		return location;
	}

	public void setEndLocation(NormalLocation location) {
		data.endCityId = location.cityId;
		data.endPoint = location.name;
		data.endPositionDetail = location.address;
		data.endlatitude = location.lat;
		data.endlongitude = location.lng;
		data.endCityCode = location.poiCityCode;
		data.endPOIId = location.poiId;
		data.endRecIndex = location.recIndex;
		data.endSubPoiSize = location.subPoiSize;
		endCityName = location.city;
		endCityPy = location.cityPy;
		endType = location.typeDes;
		endDistrict = location.district;
		endPOIId = location.poiId;
		endRecIndex = location.recIndex;
		endSubPoiSize = location.subPoiSize;
	}

	public void setEndLocation(BaseCityInfo baseLocation) {
		setEndLocation(toLocation(baseLocation));
	}

	/**
	 * A city picked or located, as a point: its POI when it has one, else the city itself.
	 */
	private static NormalLocation toLocation(BaseCityInfo baseLocation) {
		NormalLocation location = new NormalLocation();
		location.cityId = baseLocation.cityId;
		location.city = baseLocation.city_name;
		// A city with no POI name is shown under the city name: an empty poi_name with city_name
		// "Shanghai" gives name "Shanghai".
		location.name = TextUtils.isEmpty(baseLocation.poi_name) ? baseLocation.city_name : baseLocation.poi_name;
		location.address = baseLocation.poi_address;
		// The coordinates are turned into strings here, and these are the values the getters test
		// for emptiness.
		location.lat = String.valueOf(baseLocation.city_lat);
		location.lng = String.valueOf(baseLocation.city_lng);
		location.poiCityCode = baseLocation.poiCityCode;
		location.poiId = baseLocation.poiId;
		location.district = baseLocation.district;
		location.typeDes = baseLocation.typeDes;
		return location;
	}

	/**
	 * The time the order is for: the planned time, else the time it was made. Null when neither
	 * is set or readable.
	 */
	public Date getOrderTime() {
		// A non-empty planTime wins, and orderTime is the fallback.
		String time = !TextUtils.isEmpty(data.planTime) ? data.planTime : data.orderTime;
		if (TextUtils.isEmpty(time)) {
			return null;
		}
		try {
			// A new formatter is made on each call and uses the device's default time zone. Text
			// the pattern cannot parse returns null instead of throwing, and characters after a
			// full match are ignored.
			return new SimpleDateFormat(ORDER_DATE_FORMAT).parse(time);
		} catch (ParseException e) {
			return null;
		}
	}

	private void fade() {

	}
}
