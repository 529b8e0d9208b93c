/*
 * Holds a coupon query result: the coupon list, reasons why coupons are unusable, and a total
 * count that is kept apart from the list size.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.util.ArrayList;

public class CouponsTotalEntry extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQxNQ==");
	}

	public ArrayList<MyUserCouponsEntry> couponList = new ArrayList<MyUserCouponsEntry>(); // 优惠劵数据

	public ArrayList<String> remarkList = new ArrayList<String>();  // 优惠劵不可用原因
	public int count = 0 ;  // 优惠劵总数
	private void fade()
	{

	}
}
