/*
 * Gathers what is needed to create an order: car-type holders, fee estimate, service, start and
 * end cities, pick-up and drop-off locations, passenger, use time, coupons, estimates and company
 * data. Most object fields start as fresh empty instances. useCarTime, type8useCarTime, the
 * speedy-order, settle and purpose strings, kvsa, flightDelayTime, localUpLocation, localCityInfo
 * and hBase start null, so they need a check before use. getCarTypeIdString turns the chosen car
 * type's group id into a string that is never null.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.base.mode.CompanyEntry;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.mode.DriveServer;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.OrderUserEntry;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.mode.PreFeeEntry;

import java.util.Date;
import java.util.Map;

import unnamed.JsonPayload;

public class OrderCreateInfos extends BaseEntry
{

	public CarTypeEntry carType = new CarTypeEntry();

	public VehicleEntry carTypes = new VehicleEntry();

	public PreFeeEntry estimateFee = new PreFeeEntry();

	/**
	 * 服务项
	 */
	public DriveServer.ServerItem server = new DriveServer.ServerItem();

	/**
	 * 起点城市基础信息
	 */
	public BaseCityInfo cityInfo = new BaseCityInfo();

	/**
	 * 到达城市基础信息
	 */
	public BaseCityInfo downCityInfo = new BaseCityInfo();

	/**
	 * 上车地点信息
	 */
	public NormalLocation upLocation = new NormalLocation();

	/**
	 * 下车地点信息
	 */
	public NormalLocation downLocation = new NormalLocation();

	/**
	 * 乘客
	 */
	public PassengerEntry selectPassenger = new PassengerEntry();

	/**
	 * 用车时间
	 */
	public Date useCarTime = null;

	/**
	 * 优惠券(选中施加影响的)
	 */
	public MyUserCouponsEntry selectCoupon = new MyUserCouponsEntry();

	/**
	 * 优惠券(未选中转递过来的)
	 */
	public MyUserCouponsEntry selectCoupon2 = new MyUserCouponsEntry();

	/**
	 * 优惠券总额
	 */
	public CouponsTotalEntry couponTotal = new CouponsTotalEntry();

	/**
	 * 估算订单时间 时间
	 */
	public String estimateTime = "";

	/**
	 * 估算订单时间 里程
	 */
	public String estimateKilometer = "";

	/**
	 * 公司ID
	 */
	public String companyId = "";

	/**
	 * 签约客户实体
	 */
	public CompanyEntry companyEntry = new CompanyEntry();

	/**
	 * Ordering user record, created empty.
	 */
	public OrderUserEntry orderUserEntry = new OrderUserEntry();

	/**
	 * type8 fields form a second set of up city, down city and use time, kept apart from cityInfo,
	 * downCityInfo and useCarTime; type8useCarTime starts null.
	 */
	public BaseCityInfo type8UpCity = new BaseCityInfo();

	public BaseCityInfo type8DownCity = new BaseCityInfo();

	public Date type8useCarTime = null;

	public String speedyOrderId;

	public String speedyOrderType;

	public String settleCenterCode;
	
	public String carPurposeName;
	
	//当前选择的浮动系数
	public String currentFloatFactor = "1";

	/**
	 * String-to-string map that stays null until it is assigned.
	 */
	public Map<String, String> kvsa;

	/** 航班延误时间 */
	public String flightDelayTime;

	/**
	 * localUpLocation and localCityInfo are separate from upLocation and cityInfo and start null
	 * rather than empty.
	 */
	public NormalLocation localUpLocation;

	public BaseCityInfo localCityInfo;
	
	/**
	 * JSON payload, null until it is set.
	 */
	public JsonPayload hBase;
	
	/**
	 * The id of the car type chosen, "" when none is.
	 */
	public String getCarTypeIdString() {
		// carType starts as a new CarTypeEntry and must not be null here; only a null groupId
		// falls back to "", so both null and "" give "".
		return carType.groupId == null ? "" : carType.groupId;
	}
	static
	{
		ELibrary.getLibrary().i1("MjI1Nw==");
	}
	private void fade()
	{}
}
