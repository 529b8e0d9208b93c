package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;
import com.lorvalix.biz.mine.wallet.viewmodel.MyWalletItemEntry;

import java.util.ArrayList;

/**
 * Lists the wallet's items and the card status as public fields; walletItems starts as an empty
 * list, so it is null only if reassigned.
 */
public class MyWalletEntry extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjU5Mg==");
	}
	/**
	 * FUNCTION_RECHARGE and FUNCTION_BASE are both 0, so a value of 0 cannot tell them apart.
	 */
	public static final int FUNCTION_RECHARGE=0;
	public static final int FUNCTION_BASE=0;
	public static final int FUNCTION_COUPON=1;
	public static final int FUNCTION_INVITE=2;
	public static final int FUNCTION_CREDITCARD=3;
	public ArrayList<MyWalletItemEntry> walletItems = new ArrayList<MyWalletItemEntry>();
	public int creditCardStatus=0;//0：还没绑定信用卡 1：存在信用卡并且签约了未优化

	private void fade() {
	}
}
