package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.util.ArrayList;

public class MyUserCouponsEntry extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQyNQ==");
	}

	public final static int COUPON_CASH = 1; // 现金劵
	public final static int COUPON_DISCOUNT = 2; // 折扣劵

	/**
	 * Face value in fen, held as a string. For example, "1500" is 15.00.
	 */
	public String amount = ""; // 优惠劵面值(单位：分)

	public String cashCouponCode = ""; // 优惠码

	public String beginTime = ""; // 开始时间

	public String endTime = ""; // 结束时间

	public String statusDesc = ""; // 状态描述

	public String status = ""; // 用户优惠劵状态  1：未使用  2：已使用   3：已过期 4：已派送

	public String title = ""; // 优惠劵描述

	public String cashCouponId = "";

	public ArrayList<String> couponScopeDescList = new ArrayList<String>();  // 优惠详情
	
	public boolean isSpread = false; // 是否展开详情
	
	public String backgroundUrl = ""; // 背景图片
	
	/**
	 * Holds COUPON_CASH (1) or COUPON_DISCOUNT (2), and defaults to cash.
	 */
	public int couponKind = COUPON_CASH;// 优惠劵种类
	
	public double discountRate = 0;// 折扣率
	
	public String couponDesc = "";// 折扣详情
	
	/**
	 * Not derived from ids. Keep the two in step yourself.
	 */
	public int count = 0 ;  // 优惠劵总数
	
	public ArrayList<String> ids = new ArrayList<String>();
	private void fade()
	{

	}
}
