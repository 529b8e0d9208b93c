/*
 * Result of a payment: order id (default -1), car type text, first-kilometre time and fee, hint,
 * prepay detail, prepaid amount, trip detail and payStatus (default -1). Fee values here are
 * strings, while PayMethodType1Entry keeps feePerKilometer as an int.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 支付结果信息
 */
public class PaySuccessInfo extends BaseEntry
{
	/**
	 * 订单号
	 */
	public int orderId = -1;

	/**
	 * 车类型描述+国产or进口
	 */
	public String carTypeDesc = "";

	/**
	 * 首公里时间
	 */
	public String feePerHour = "";

	/**
	 * 首公里
	 */
	public String feePerKilometer = "";

	/**
	 * 支付文案提示
	 */
	public String payHint = "";

	/**
	 * 预付明细
	 */
	public String prepayDesc = "";

	/**
	 * 出发城市预付费用
	 */
	public String prePayAmount = "";

	/**
	 * 跨城市返回 行程明细
	 */
	public String carTypeFee = "";

	/**
	 * 支付状态
	 */
	public int payStatus = -1;
	static
	{
		ELibrary.getLibrary().i1("MjI2Mg==");
	}
	private void fade()
	{}
}
