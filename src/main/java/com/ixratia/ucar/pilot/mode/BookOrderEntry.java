/*
 * Carries the values gathered on the booking page: service type, cities and addresses, distance
 * and time estimates, the chosen service, pick-up and drop-off locations, passenger, use time, fee
 * estimate, car type, coupons and city info. Most object fields start as fresh empty instances, so
 * their members can be read without a null check. selectCoupon is the exception: it starts null
 * until a coupon is set. use_car_time defaults to the moment the entry is created, and serviceType
 * starts at -1.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.mode.DriveServer;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.mode.PreFeeEntry;

import java.util.Date;

/**
 * 下单页面中间实体
 */
public class BookOrderEntry extends BaseEntry
{
	/**
	 * 服务类型
	 */
	public int serviceType = -1;

	/**
	 * 出发城市名称
	 */
	public String startCity = "";

	/**
	 * 到达城市名称
	 */
	public String endCity = "";

	/**
	 * 出发详细地址
	 */
	public String startPoint = "";

	/**
	 * 到达详细地址
	 */
	public String endPoint = "";

	/**
	 * 预估距离
	 */
	public String estimateKilometer = "";

	/**
	 * 预估时间
	 */
	public String estimateTime = "";

	/**
	 * 服务项
	 */
	public DriveServer.ServerItem server = new DriveServer.ServerItem();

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
	public Date use_car_time = new Date();

	/**
	 * 单价预估
	 */
	public PreFeeEntry estimateFee = new PreFeeEntry();

	/**
	 * 下单时间
	 */
	public String orderTime = "";

	/**
	 * 预留时间
	 */
	public String planTime = "";

	/**
	 * 乘车人数
	 */
	public int personNum = 0;

	/**
	 * Plain string; nothing here enforces a format.
	 */
	public String time = "";

	/**
	 * Two car-type holders of different classes, CarTypeEntry and VehicleEntry, sit side by side,
	 * and nothing here keeps them in step.
	 */
	public CarTypeEntry carType = new CarTypeEntry();// 车型
	
	public VehicleEntry carTypes = new VehicleEntry();// 车型 (類型 1)

	/**
	 * 优惠券
	 */
	public MyUserCouponsEntry selectCoupon = null;

	/**
	 * 优惠券总额
	 */
	public CouponsTotalEntry couponTotal = new CouponsTotalEntry();

	/** 起点城市基础信息 */
	public BaseCityInfo cityInfo = new BaseCityInfo();

	/**
	 * 到达城市基础信息
	 */
	public BaseCityInfo downCityInfo = new BaseCityInfo();
	static
	{
		ELibrary.getLibrary().i1("MjI0MA==");
	}
	private void fade()
	{}
}
