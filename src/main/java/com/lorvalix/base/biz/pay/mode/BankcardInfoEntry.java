/*
 * Holds one of the user's bound bank cards; VerifyCodeAndPayFragment reads bindId and cardType
 * from it for the code request and the payment.
 */
package com.lorvalix.base.biz.pay.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 我的银行卡信息
 */
public class BankcardInfoEntry extends BaseEntry {

	private static final long serialVersionUID = 1L;

	
	public String bankAbbr = "";  // 银行码
	
	public String bankName = "";  // 银行名称
	
	public String bindId = "";  // 绑定卡id
	
	public String cardNo = "";   //  绑定卡号
	
	public int cardType; //  卡类型
	
	public int source;
	
	public int channel; // 通道：快钱=1 易联=2

	static {
		ELibrary.getLibrary().i1("MjM4Ng==");
	}

	private void fade() {}
}
