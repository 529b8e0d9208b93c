package com.lorvalix.base.biz.orderdata;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.base.mode.NormalLocation;

import java.util.Date;

/**
 * The order data is created together with this object, so data is never null after construction
 * unless reassigned.
 */
public class CreateOrderInformation extends BaseEntry {
	/**
	 * SimpleDateFormat pattern with 24-hour HH, so afternoon hours read 12 to 23 with no AM/PM
	 * marker.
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
	 * Overloaded for NormalLocation and BaseCityInfo; setEndLocation follows the same pattern.
	 */
	public void setStartLocation(NormalLocation location) {

	}

	public void setStartLocation(BaseCityInfo baseLocation) {

	}

	public NormalLocation getStartLocation() {
		return null;
	}

	public NormalLocation getEndLocation() {
		return null;
	}

	public void setEndLocation(NormalLocation location) {

	}

	public void setEndLocation(BaseCityInfo baseLocation) {

	}

	/**
	 * Always returns null here; callers must check before formatting.
	 */
	public Date getOrderTime() {
		return null;
	}

	private void fade() {

	}
}
