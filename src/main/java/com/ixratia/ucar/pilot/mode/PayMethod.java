/*
 * One payment option: description, status (default -2), balance amount, name and type (default
 * -1). balanceAmount stays empty unless the option carries an amount.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 支付方式
 */
public class PayMethod extends BaseEntry
{
	public String desc = "";

	public int status = -2;

	/** Balance默认为空 其余为钱数 */
	public String balanceAmount = "";

	public String name = "";

	public int type = -1;
	static
	{
		ELibrary.getLibrary().i1("MjI2MA==");
	}
	private void fade()
	{}
}
