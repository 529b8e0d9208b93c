/*
 * Query fields for flight details: flight number, date and departure city, all strings that start
 * empty with no format check here.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 根据航班号及日期，查询航班详情
 */
public class FlightRequestInfo extends BaseEntry {

	/**
	 * 航班号
	 */
	public String flightNum = "";

	/***
	 * 日期
	 */
	public String flightDate = "";

	/**
	 * 出发城市
	 */
	public String city = "";
	static
	{
		ELibrary.getLibrary().i1("MjI0OQ==");
	}
	private void fade()
	{}
}
