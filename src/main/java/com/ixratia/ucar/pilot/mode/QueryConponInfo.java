/*
 * Coupon query texts: a description from the phone, a voucher note and a list of configured
 * description lines. It implements Serializable directly rather than extending BaseEntry.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryConponInfo implements Serializable
{

	/** 电话带出来的描述 */
	public String telDesc = "";

	/** 代金券备注 */
	public String noticeDesc = "";

	// 描述配置的数组(列表)
	public ArrayList<String> couponItem = new ArrayList<String>();
	static
	{
		ELibrary.getLibrary().i1("MjI2NA==");
	}
	private void fade()
	{}
}
