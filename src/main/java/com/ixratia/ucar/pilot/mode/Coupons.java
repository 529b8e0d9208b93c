/*
 * One voucher: face amount, code, the id used by later operations, the validity window as strings,
 * car-type scope and an invite flag. cashCouponId starts at -1 and amount at 0.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class Coupons extends BaseEntry
{

	/**
	 * 优惠券面值
	 */
	public int amount = 0;

	/**
	 * 优惠券编号
	 */
	public String cashCouponCode = "";

	/**
	 * 优惠券Id 后续其他操作所需
	 */
	public int cashCouponId = -1;

	/**
	 * 开始可用时间
	 */
	public String beginTime = "";

	/**
	 * 过期时间
	 */
	public String endTime = "";

	/**
	 * 车型
	 */
	public String carTypeScope = "";

	/**
	 * 邀请返现
	 */
	public boolean isSpread = false;
	static
	{
		ELibrary.getLibrary().i1("MjI0Mw==");
	}
	private void fade()
	{}
}
