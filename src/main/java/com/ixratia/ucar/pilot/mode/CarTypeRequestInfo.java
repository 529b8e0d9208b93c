/*
 * Request fields for car types: start city id, the empty-car flag, needAirport and end city id,
 * all sent as strings that start empty.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 用车类型请求实体类
 */
public class CarTypeRequestInfo extends BaseEntry {
	/**
	 * 启动城市id
	 */
	public String cityId = "";

	/**
	 * 允许空车参数（0：不允许 1：允许）
	 */
	public String type = "";

	public String needAirport = "";

	/**
	 * 结束城市id 支持结束城市用车
	 */
	public String endCityId = "";
	static
	{
		ELibrary.getLibrary().i1("MjI0Mg==");
	}
	private void fade()
	{}
}
