package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * Defaults are estimateType 1, cashCouponType 1 and payMode 1. companyId alone has no initializer,
 * so it starts null and must be set or checked before the request is built. Coordinates, ids and
 * times are strings and are sent as text, for example orderTime in yyyy-MM-dd HH:mm form.
 */
public class PrePriceRequest extends BaseEntry
{

	/**
	 * 预估距离公里
	 */
	public String estimateKilometer = "";

	/**
	 * 预估商继页面显示时间
	 */
	public String estimateTime = "";

	/**
	 * 所在城市ID
	 */
	public String cityId = "";

	/**
	 * 到达城市id
	 */
	public String endCityId = "";

	/**
	 * 下单时间(yyyy-MM-dd HH:mm)
	 */
	public String orderTime = "";

	/**
	 * 车型组
	 */
	public String carTypeId = "";

	/**
	 * 预估类型：(1) 车型价格预估，(4)车型费用预估
	 */
	public String type = "";

	/**
	 * 航班号
	 */
	public String airCode = "";

	/**
	 * 到达位置纬度
	 */
	public String endLat = "";

	/**
	 * 到达位置经度
	 */
	public String endLon = "";

	/**
	 * 起点纬度
	 */
	public String startLat = "";

	/**
	 * 起点经度
	 */
	public String startLon = "";

	/**
	 * 优惠券id,串联form表单的属性名
	 */
	public String meetingCouponId = "";

	/**
	 * 优惠券id,串联form表单的属性名
	 */
	public String cashCouponId = "";

	/**
	 * 预估费用类型（1、普通预估价，2、商继页价格预估，3、商继页费用预估）
	 * 
	 * 注1 普通预估价接口当cashCouponType = 1 时， estimateType = 1 传1 ；cashCouponType = 2
	 * 时，estimateType = 2
	 * 
	 * 注2 商继页价格预估接口 estimateType = 3
	 * 
	 * 注3 astimateType 和 cashCouponType 只能有一个为"1" ，也只有这三种组合，否则返回系统异常
	 */
	public int estimateType = 1;

	/**
	 * 优惠券类型（1、普通优惠券，2、邀请代金券）
	 */
	public int cashCouponType = 1;

	/**
	 * 手机号用于传递
	 */
	public String passengerMobile = "";

	/**
	 * 起点三字码,区别于旧的cityId
	 */
	public String startCityCode = "";

	/**
	 * 到达城市三字码,区别于旧的endCityId
	 */
	public String endCityCode = "";

	/**
	 * 是否减免，减免为true 默认 false
	 */
	public boolean isDegrade = false;

	/** 支付者id */
	public String payerId = "";

	/** 公司id */
	public String companyId;

	/**
	 * 支付类型 (1：发起者付，2：成员付)
	 */
	public int payMode = 1;

	/**
	 * 活动ID
	 */
	public String marketingId = "";
	
	static
	{
		ELibrary.getLibrary().i1("MjI2Mw==");
	}
	private void fade()
	{}
}
