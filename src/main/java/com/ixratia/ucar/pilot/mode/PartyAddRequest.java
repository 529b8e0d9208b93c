package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/** 发起聚会 */
public class PartyAddRequest extends BaseEntry
{

	/** 聚会失败 */
	public static final int PARTY_ADD_FAIL = 0;

	/** 聚会成功 */
	public static final int PARTY_ADD_SUCCESS = 1;

	/** 聚会钱不够 */
	public static final int PARTY_NOT_ENOUGH_MONEY = 2;

	/** 需要成员付费 */
	public static final int PAY_BY_AA = 1;

	/** 自己付费 */
	public static final int PAY_MY_TREAT = 2;

	/** 聚会活动名称 */
	public String name = "";

	/** 聚会时间（格式：yyyy-mm-dd hh:mm） */
	public String time = "";

	/** 城市id */
	public String cityId = "";

	/** 地址 */
	public String position = "";

	/** 聚会地点描述 */
	public String positionDetail = "";

	/** 聚会描述 */
	public String detail = "";

	/** 纬度 */
	public String lat = "";

	/** 经度 */
	public String lon = "";

	/** 支付类型 1:AA 2:请客 */
	public int payType = PAY_BY_AA;

	/** 人均支付最高额 */
	public Double perMaxPrice = 0.0;

	/** 人数 */
	public int count;
	/**
	 * Runs once, at class initialization. PARTY_ADD_SUCCESS and PAY_BY_AA share the value 1, so
	 * compare each field only with its own group of constants. perMaxPrice is a boxed Double and
	 * can be assigned null.
	 */
	static
	{
		ELibrary.getLibrary().i1("MjI1OA==");
	}
	private void fade()
	{}
}
