package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.io.File;

public class CustomIconInfo extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQxNg==");
	}

	/**
	 * Upper bounds for the two icon groups: 12 displayed and 20 not displayed.
	 */
	public final static int MAX_DISPLAY = 12;
	public final static int MAX_NON_DISPLAY = 20;

	/**
	 * Many flags share "0" or "1". For example, CAN_EDIT.equals(DISPLAY) is true, so compare a
	 * field only against its own group.
	 */
	public final static String ADD = "0";

	// 约车
	public final static String BOOK_CAR = "2";
	// 商务包车
	public final static String BUISNESS = "3";
	// 市场推广
	public final static String MARKET = "4";
	// 自定义
	public final static String CUSTOM = "5";

	// 是否显示
	public final static String DISPLAY = "1";
	public final static String NON_DISPLAY = "0";

	// 是否可编辑
	// 可删除
	public final static String CAN_DELETE = "1";
	public final static String CAN_NOT_DELETE = "0";
	// 可配置下单场景
	public final static String CAN_EDIT = "1";
	public final static String CAN_NOT_EDIT = "0";

	// 预显示
	public final static String PREVIEW_ORDER = "1";
	// 不预显示
	public final static String DIRECT_ORDER = "0";
	// 给他人叫车
	public final static String CAR_FOR_OTHER = "1";
	// 给自己叫车
	public final static String CAR_FOR_SELF = "0";

	public final static String USE_GPS = "1";
	public final static String NOT_USE_GPS = "0";

	public final static String SMS_NOTIFY = "1";
	public final static String NOT_SMS_NOTIFY = "0";

	// 专车
	public final static String LUXURY = "4";
	// 快车
	public final static String FAST_CAR = "1";

	// 可编辑落地区域
	public final static String EDIT_DOWNCITY = "1";
	// 不可编辑落地区域
	public final static String NOT_EDIT_DOWNCITY = "0";

	/**
	 * FLIGHT and BUISNESS are both "3", and LUXURY and MARKET are both "4", so equals() cannot
	 * tell either pair apart.
	 */
	public final static String FLIGHT = "3";
	// 聚会
	public final static String PARTY = "6";

	/**
	 * Resource id of the icon. It is 0 until set.
	 */
	public int imgResId; // 图标id
	/**
	 * Null until a file is chosen for upload.
	 */
	public File imageUploadFile; // 要上传的文件
	public String speedyId = "";  // 自定义按钮id
	public String smemberId = "";  // 乘客账户id
	public String sname = "";  // 自定义按钮名称
	public String surl = "";  // 自定义按钮能用时显示的图标

	public String sdisabledUrl = "";  // 自定义按钮不可用时显示的图标
	/**
	 * New icons default to CUSTOM, i.e. "5".
	 */
	public String stype = CUSTOM;  // 默认为  “5”


	public String smarketingId = "";  // 营销活动id
	public String sisDisplay = ""; //是否展示。 0：不显示， 1：显示
	public String sisPre = NOT_SMS_NOTIFY;  // 是否预显示 1：预显示  0：直接下单
	public String ssortId = "";   // 排序id
	public String sisGps = USE_GPS;  // gps使用

	public String sisPassengerSms = NOT_SMS_NOTIFY;  // 短信通知乘车人 0 不通知 1 通知

	public String sdriverMessage = "";  // 司机接到便捷下单发出的通知

	/**
	 * Defaults to BOOK_CAR, i.e. "2".
	 */
	public String sestimateCarType = BOOK_CAR;  // 预估车型

	public String sstartCityId = "";  // 下单城市id

	public String sestimateBoardPosition = "";  // 上车地址地点


	public String sestimateBoardPositionDetail = "";  // 上车地点详细地址

	/**
	 * Coordinates are strings and stay "" until set.
	 */
	public String sestimateBoardLon = "";  // 上车经度
	public String sestimateBoardLat = ""; 		// 上车纬度

	public String sendCityId = "";  // 城市id

	public String sendPosition = "";  // 下车地址地点
	public String sendPositionDetail = "";  // 下车地点详细地址

	public String sestimateOffLon = ""; // 下车经度
	public String sestimateOffLat = "";	// 下车纬度	

	public String sisSelf = CAR_FOR_SELF;  // 是否为自己下单 0 为自己下单  1 为他人下单

	public String spassengerName = "";	   // 乘车人姓名
	public String spassengerMobile = "";	 // 乘车人电话
	public String spassengerCountryCode = "";	// 乘车人国家码

	/**
	 * Edit, delete and service-edit all default to "1", the same value as CAN_EDIT and CAN_DELETE.
	 */
	public String sisEdit = "1";  //是否可编辑  0:不可编辑  1可编辑 

	public String sisDelete = "1";  //是否可删除  0:不可删除  1可删除

	public String sisServiceEdit = "1";  //是否可编辑服务  0:不可编辑  1可编辑

	/**
	 * A string, defaulting to "0".
	 */
	public String distance = "0";  //距离
	
	@Override
	public String toString(){
		return sname + "(" + stype + ", " + speedyId + ")";
	}
	
	private void fade()
	{

	}
		
}
