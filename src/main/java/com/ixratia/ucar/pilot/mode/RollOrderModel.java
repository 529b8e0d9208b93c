package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.trip.mode.DriverInfoEntry;

/**
 * 查询订单接口返回类
 */
public class RollOrderModel extends BaseEntry
{

	/**
	 * 订单服务类型
	 */
	public int serviceType = 14;

	/**
	 * 订单状态 2 是叫车中 , 接口返回的订单状态
	 */
	public int allotResult = 2;

	/**
	 * 支付状态 payResult 支付结果（0：未支付 1:已支付）
	 */
	public int payResult = 0;

	/**
	 * 前台展示的订单状态文案
	 */
	public String allotDesc = "";

	/**
	 * 订单相关介绍
	 */
	public String tips = "";

	/**
	 * 司机信息
	 */
	public DriverInfoEntry driverInfo = new DriverInfoEntry();

	/**
	 * 司机数量
	 */
	public int ddriverNum = 0;

	/**
	 * -1 is the default before any value is assigned.
	 */
	public int dispatchFlag = -1;

	/**
	 * 起点坐标 纬度
	 */
	public String startLat = "";

	/**
	 * 起点坐标 经度
	 */
	public String startLon = "";

	/**
	 * 终点坐标 纬度
	 */
	public String endLat = "";

	/**
	 * 终点坐标 经度
	 */
	public String endLon = "";

	/**
	 * 剩余费用
	 */
	public String remainFee = "";

	/**
	 * 剩余费用描述
	 */
	public String remainFeeDesc = "";

	/**
	 * 剩余时间
	 */
	public String remainSec = "";

	/**
	 * 剩余时间描述
	 */
	public String remainSecDesc = "";

	/**
	 * 订单细分状态
	 */
	public int allotSubResult = 0;

	/**
	 * 订单描述
	 */
	public String orderStatusDesc = "";

	/**
	 * 订单描述提示
	 */
	public String orderStatusTips = "";

	/**
	 * 是否显示订单，1有单不显示，0无单显示
	 */
	public int orderFlag = 1;

	/**
	 * 倒数秒数
	 */
	public long countDownSec = 0;

	/**
	 * 约单类型
	 */
	public int orderType = 0;

	/**
	 * 是否收藏文案 非空表示已经收藏
	 */
	public String isCollectDesc = "";

	/**
	 * 订单类型描述
	 */
	public String orderTypeDesc = "";

	/**
	 * 可能存在的费用描述 用个数组进行维护
	 */
	public String[] priceDesc =
	{ "", "", "", "", "", "", "", "", "", "" };

	/**
	 * 预估价格
	 */
	public String price = "";

	/**
	 * 起点位置
	 */
	public String startPoint = "";

	/**
	 * 终点位置
	 */
	public String endPoint = "";

	/**
	 * 预估时间
	 */
	public String estimateTime = "";

	/**
	 * 预估距离
	 */
	public String estimateDistance = "";

	/**
	 * 终点城市id
	 */
	public String endCityId = "";

	/**
	 * 支持返单功能
	 */
	public boolean canBeReOrder = true;

	/**
	 * 是否可修改目的地
	 */
	public boolean canModifyEndPoint = true;

	/**
	 * 是否可修改上车地点
	 */
	public boolean canModifyStartPoint = true;

	/** 支付类型 */
	public int payMode;

	/** 是否需要显示支付信息(支付按钮) */
	public boolean isDisplayPayInfo;

	/** 是否显示线下支付按钮 */
	public boolean isShowOffPayButton;

	/** 是否付款人（是否显示支付按钮） */
	public boolean isPayer;

	/** 是否乘车人 */
	public boolean isPassenger;

	/** 是否显示起点图标 */
	public boolean isShowPoint;

	/** 是否显示终点图标 **/
	public boolean isShowEndPoint;

	/** 是否聚会活动 */
	public boolean isParty;

	/** 聚会活动类型 */
	public int partyPayType;

	/** 是否显示新消息(红点) */
	public boolean isHaveMessage;

	/** 公司id */
	public String companyId;

	/** 更新提示语 */
	public String updateDesc;

	/**
	 * Runs once, at class initialization. Defaults describe an order still being dispatched:
	 * serviceType 14, allotResult 2, payResult 0 unpaid, and orderFlag 1. priceDesc starts with
	 * ten empty slots, so writing at index 10 or above throws ArrayIndexOutOfBoundsException
	 * unless the array is replaced. Fields without initializers, such as companyId and updateDesc,
	 * start null, and the booleans start false.
	 */
	static
	{
		ELibrary.getLibrary().i1("MjI2Ng==");
	}
	private void fade()
	{}
}
