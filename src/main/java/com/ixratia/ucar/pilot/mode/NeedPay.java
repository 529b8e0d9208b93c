/*
 * Describes a pay prompt: title, description, picture, button texts, whether the pay interface
 * must be called, and forwardType, which picks the page to go to and defaults to 0.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public class NeedPay extends BaseEntry
{

	/**
	 * 标题
	 */
	public String title = "";

	/**
	 * 描述
	 */
	public String desc = "";

	/**
	 * 图片地址
	 */
	public String picLocation = "";

	/**
	 * 底部按钮描述 key1:支付按钮 key2:取消订单按钮
	 */
	public ArrayList<String> buttonDesc = new ArrayList<String>();

	/**
	 * 是否需要支付， true需要调支付接口
	 */
	public boolean isNeedPay = false;

	/**
	 * 当前状态需要跳转至支付页（10），详情页（13），滚动页面（14）
	 */
	public int forwardType = 0;
	static
	{
		ELibrary.getLibrary().i1("MjI1Ng==");
	}
	private void fade()
	{}
}
