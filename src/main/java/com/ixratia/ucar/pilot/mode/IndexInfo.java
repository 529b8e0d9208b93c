/*
 * Home-page data: the requested services, carousel banners held as untyped objects, the slogan,
 * city name and code, and an optional order info that stays null unless set.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.base.mode.DriveServer;

import java.util.ArrayList;

/**
 * 用车首页信息
 */
public class IndexInfo extends BaseEntry {

	/** 请求的服务项 */
	public ArrayList<DriveServer.ServerItem> services = new ArrayList<DriveServer.ServerItem>();
	/** 轮播图 */
	public ArrayList<Object> banners = new ArrayList<Object>();
	/** 首页转屏广告 */
	public String slogan = "";
	public String city_name = "";// 城市名称
	public String city_code = "";// 城市拼音
	/** 订单信息 */
	public OrderInfo orderInfo = null;

	/**
	 * OrderInfo declares no fields of its own.
	 */
	public static final class OrderInfo {
		static
		{
			ELibrary.getLibrary().i1("MjI1MQ==");
		}
		private void fade()
		{}
	}
	static
	{
		ELibrary.getLibrary().i1("MjI1Mg==");
	}
	private void fade()
	{}
}
