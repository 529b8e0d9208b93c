/*
 * Holds the query fields for coupon lookups. Text fields default to "" and numbers to 0.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class CouponsRequest extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQxNA==");
	}

	/**
	 * 城市id
	 */
	public String cityId="";			
	/**
	 * 车型id
	 */				
	public String carId="";	
	/**
	 * 服务id
	 */			
	public String serviceId="";		
	/**
	 * 页数
	 */			
	public int pageNo =0;		
	/**
	 * 每页显示个数
	 */			
	public int pageSize=0;			
	/**
	 * 订单金额
	 */
	public double amount=0.0;			
	/**
	 * 领取状态：0：过期。1:在用。2：历史
	 */			
	public String flag = "";			
	/**
	 * 优惠券ID
	 */
	public String couponId = "";
	/**
	 * 当前时间
	 */
	public String orderTime = "";
	/**
	 * 订单id
	 */
	public String orderId = "";
	/**
	 *  付款人账户id
	 */
	public String payerId = "";
	/**
	 * 乘车人手机号
	 */
	public String passengerMobile = "";
	/**
	 * 营销活动id
	 */
	public String marketingId = "";
	private void fade()
	{

	}
}
