/*
 * Holds one push message row: its title, content, time, id, read flag and optional order link. The
 * constructor sets every string except messageId to empty; messageId stays null until it is set
 * elsewhere.
 */
package com.lorvalix.biz.mine.message.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 推送消息封装类
 */
public class PushMessageCenter extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjUxNQ==");
	}
	
	public String title; // 标题
	public String content; // 消息内容
	public String time;
	public String messageId;
	public boolean isShowOrder; // 是否需要显示订单详情
	public String orderId; // 订单号
	public boolean hasRead;

	public PushMessageCenter() {
		this.title = "";
		this.content = "";
		this.time = "";
		this.isShowOrder = false;
		this.orderId = "";
		this.hasRead = false;
	}
	private void fade() {
	}
}
