/*
 * One recharge record tied to a telephone number, as public fields; amounts are kept as strings
 * and all fields start empty.
 */
package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class MyUserRechargeForOtherEntry extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjU5MQ==");
	}
    public String rechargeId = "";
    public String time = ""; //yyyy-MM-dd
    public String recharge = "";
    public String gift = "";
    public String telephone = "";
    public String moneyDesc="";
    private static final long serialVersionUID = 1L;

    private void fade() {
    }
}
