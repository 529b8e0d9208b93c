/*
 * Payment page data: type, account balance text, the PayMethod options, pay hint, prepay detail,
 * car type, estimated amount, driving detail, first-kilometre and free allowances, cash voucher
 * text and the Coupons list. The int allowances start at -1 rather than 0, and the strings start
 * empty.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public class PayMethodType1Entry extends BaseEntry
{
	public int type = -1;

	public String accounBalanceDesc = "";

	public String accounBalance = "";

	public ArrayList<PayMethod> payItemList = new ArrayList<PayMethod>();

	/** 支付理由 */
	public String payHint = "";

	/** 预付明细 */
	public String prepayDesc = "";

	/** 车型 */
	public String carType = "";

	/** 预估价 */
	public String prePayAmount = "";

	/** 行驶明细 */
	public String carTypeFee = "";

	/** 首公里 */
	public int feePerKilometer = -1;

	/** 首时长 */
	public String feePerHour = "";

	/** 免费公里 */
	public int distance = -1;

	/** 免费时长 */
	public int freeTimeLength = -1;

	/** 现金券 */
	public String csh = "";

	/** 代金券列表 */
	public ArrayList<Coupons> couponList = new ArrayList<Coupons>();
	static
	{
		ELibrary.getLibrary().i1("MjI2MQ==");
	}
	private void fade()
	{}
}
