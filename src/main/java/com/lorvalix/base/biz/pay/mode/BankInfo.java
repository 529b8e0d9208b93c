/*
 * Serializable record for one bank offered for payment: its names and code, advertising text,
 * per-transaction limit, icon, required text ids, card type, and the channel that handles it,
 * which is compared against the two BANK_CHANNEL constants.
 */
package com.lorvalix.base.biz.pay.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 银行信息
 */
public class BankInfo extends BaseEntry implements Serializable {

	private static final long serialVersionUID = 15448971456454L;
	public String bankName;      //银行名称
	public String bankAbbr;      //银行码
	public String bankFirstLetter; //首字母
	public String bankAD;        //广告
	public int bankImageId;
	public String singleDealLimit;   //单笔限额
	public String imgPath;
	/**
	 * Starts as an empty list, not null.
	 */
	public ArrayList<Integer> requiredText = new ArrayList<Integer>();
	public int cardType;
	public int channel;
	
	//通道
	public static final int BANK_CHANNEL_KUAIQIAN= 1; //快钱
	public static final int BANK_CHANNEL_YILIAN= 2; //易联
	
	static {
		ELibrary.getLibrary().i1("MjM4NQ==");
	}

	private void fade() {}
}
