package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * Dates and times are strings in the formats noted below, so callers must parse them. Nothing here
 * keeps arrDateTime in step with arrDate and arrTime. serv defaults to true, so an unset entry
 * counts as supported. Terminal codes are strings even though they hold ints.
 */
public class FlightCityInfo extends BaseEntry
{

	/** 到达机场代码 */
	public String arrAirCode = "";

	/** 到达机场 */
	public String arrAirport = "";

	/** 到达城市三字码(机场三字码) */
	public String arrCityCode = "";

	/** 到达城市id */
	public String arrCityId = "";

	/** 到达城市中文名称 */
	public String arrCityName = "";

	/**
	 * 到达日期 格式 yyyy-MM-dd
	 */
	public String arrDate = "";

	/**
	 * 到达日期+时间 格式 yyyy-MM-dd HH:mm
	 */
	public String arrDateTime = "";

	/** 到达机场航站楼三字码 */
	public String arrTerminal = "";

	/** 到达航站楼Code，int型 */
	public String arrTerminalCode = "";

	/**
	 * 到达时间 格式 HH:mm
	 */
	public String arrTime = "";

	/** 到达机场纬度 */
	public String arrlat = "";

	/** 到达机场经度 */
	public String arrlon = "";

	/** 启程机场代码 */
	public String depAirCode = "";

	/** 启程机场 */
	public String depAirport = "";

	/** 启程城市三字码(机场三字码) */
	public String depCityCode = "";

	/** 启程城市id */
	public String depCityId = "";

	/** 启程城市中文名称 */
	public String depCityName = "";

	/**
	 * 启程日期 格式 yyyy-MM-dd
	 */
	public String depDate = "";

	/**
	 * 启程日期+时间 格式 yyyy-MM-dd HH:mm
	 */
	public String depDateTime = "";

	/** 启程机场纬度 */
	public String depLat = "";

	/** 启程机场经度 */
	public String depLon = "";

	/** 起飞机场航站楼三字码 */
	public String depTerminal = "";

	/** 起飞航站楼Code，int型 */
	public String depTerminalCode = "";

	/**
	 * 起飞时间 格式 HH:mm
	 */
	public String depTime = "";

	/**
	 * 航班号
	 */
	public String flightNum = "";

	/**
	 * 航班是否存在跨天
	 */
	public boolean isFlightBetweenTwoDay = false;

	/**
	 * 机场城市是否支持
	 */
	public boolean serv = true;

	/**
	 * 机场城市不支持的原因
	 */
	public String servDesc = "";
	static
	{
		ELibrary.getLibrary().i1("MjI0OA==");
	}
	private void fade()
	{}
}
