/*
 * Carries the flat set of order-creation fields, mostly strings that default to empty.
 * CreateOrderInformation fills the start and end parts from locations, and the rest is set field
 * by field. There are no methods, so the defaults do the work: payMode 1, personNum 1,
 * checkDuplicate false, and priceFloatFactor "1". defaultPriceFloatFactor is declared below the
 * field that reads it, but as a compile-time constant it already holds "1" when each instance is
 * built.
 */
package com.lorvalix.base.biz.orderdata;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class CreateOrderData extends BaseEntry {

	/** 业务类型 */
	public String serviceType = "";
	/** 车型id */
	public String carTypeId = "";
	/** 用车城市id */
	public String startCityId = "";
	/** 用车地点id */
	public String startpoint = "";
	/** 用车地点详细地址信息 */
	public String startPositionDetail = "";
	/** 用车地点经度 */
	public String startlongitude = "";
	/** 用车地点纬度 */
	public String startlatitude = "";
	/** 用车地点citycode */
	public String startCityCode = "";
	/** 目的地城市id */
	public String endCityId = "";
	/** 目的地id */
	public String endPoint = "";
	/** 目的地详细地址信息 */
	public String endPositionDetail = "";
	/** 目的地经度 */
	public String endlongitude = "";
	/** 目的地纬度 */
	public String endlatitude = "";
	/** 目的地citycode */
	public String endCityCode = "";
	/** 计划行驶时间 */
	public String planTime = "";
	/** 预估里程 */
	public String estimateDistance = "";
	/** 预估价格 */
	public String estimateFee = "";
	/** 预估原价 */
	public String estimateOriginValue = "";
	/** 航班类型 */
	public String flt = "";
	/** 航空公司编号 */
	public String airCode = "";
	/** 航班日期 */
	public String flightDate = "";
	/** 延误时间 */
	public String flightDelayTime = "";
	/** 起飞日期 */
	public String flyDate = "";
	/** 出发机场编号 */
	public String startAirCode = "";
	/** 出发机场城市名 */
	public String startCityName = "";
	/** 乘车人 */
	public String riding = "";
	/** 乘车人电话 */
	public String ridingTel = "";
	/** 乘车人是否接收短信通知(0表示不接受,1接受) */
	public String isRidingSMS = "";
	/** 一键叫车使用的国码code **/
	public String countryCode = "";
    /** 给司机留言 **/
    public String driver_message = "";
    /** 系统当前时间 **/
    public String orderTime = "";
    /** 代金券id */
    public String cashCouponId = "";
    /** 用于动态定价序列，1.0表示正常状态，小于1.0表示优惠状态，大于1.0表示超出基础价格状态 */
    public String priceFloatFactor = defaultPriceFloatFactor;
	/** 动态定价类型 */
	public String floatDynamicType;
	/** 法人公司id */
	public String companyId = "";
	/** 公司支付人的ID **/
	public String payerId = "";
	/** 支付方式;0不需要支付;1现金支付;2平台支付 */
	public int payMode = 1;
	/** 深度检测专用 */
	public String adChannel = "";
	/**
	 * 终点推荐点id
	 */
	public String endPOIId = "";
	/**
	 * 起点推荐点id
	 */
	public String startPOIId = "";

	public String speedyOrderId;

	/** 起点推荐点表编号 */
	public int startRecIndex = 0;

	/** 终点推荐点表编号 */
    public int endRecIndex = 0;

	/**
	 * How many sub-points the start location had. setStartLocation copies it from
	 * NormalLocation.subPoiSize, and getStartLocation copies it back.
	 */
	public int startSubPoiSize = 0;

	/**
	 * The end-point counterpart of startSubPoiSize, copied by setEndLocation and read back by
	 * getEndLocation.
	 */
	public int endSubPoiSize = 0;

	/** 乘车人数量 */
	public int personNum = 1;

	/** 是否做重复下单校验，默认为false */
	public boolean checkDuplicate;

	public String speedyOrderType;

	public boolean isMeetingOrder;

	public String   partyInvitationId; // 会议请柬ID

	public String   settleCenterCode;//能源结算公司code；

	public String meetingCouponId;

	/** 默认的动态定价系数 */
	public static final String defaultPriceFloatFactor = "1";

	static {
		ELibrary.getLibrary().i1("MjM4MA==");
	}

	private void fade() {
	}
}
