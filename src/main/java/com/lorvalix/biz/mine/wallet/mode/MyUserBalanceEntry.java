/*
 * One row of the balance history as public fields; every field except type has a default, so type
 * alone is null until it is set.
 */
package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class MyUserBalanceEntry extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjU5MA==");
	}
    public String id = "";
    public String time = "";
    public String balance = "";
    public int payMode = 0;// 0:充值 1：提现
    public String balanceDesc = "";
    public String type;//0提现不成功
    public String moneyDesc="";
    public int flag= 0;//0为充值活动或现金券余额支付，1为横幅跳转，2为到帐明细跳转
    private static final long serialVersionUID = 1L;

    private void fade() {
    }
}
