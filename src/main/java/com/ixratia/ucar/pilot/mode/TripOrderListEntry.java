/*
 * Trip order list summary: an order count starting at 0 and one TripItemInfo created empty, with
 * nothing here tying the count to it.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

public class TripOrderListEntry extends BaseEntry
{
	/** 订单个数 */
	public int count = 0;

	/** 订单信息 */
	public TripItemInfo info = new TripItemInfo();
	static
	{
		ELibrary.getLibrary().i1("MjI2OA==");
	}
	private void fade()
	{}
}
