/*
 * A company member's account data as public strings: monthly and member amounts, a bound bank card
 * with its bank, and email binding flags with the address.
 */
package com.lorvalix.biz.mine.company.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 这是公司成员基实体
 *
 */
public class CompanyMemInfo extends BaseEntry{

	public String monthEnableMoney;
	public String entMemberMoney;
	public String cardNo;
	public String bankName;
	public String bankAbbr;
	public String bindId;
	public String isBindCard;
	public String isBindEmail;
	public String email;

	static {
		ELibrary.getLibrary().i1("MjQ3NQ==");
	}
	
	private void fade()
	{
	}
}
