/*
 * One joined company, held as public fields: its id, the name shown in lists, a default flag and a
 * pay mode.
 */
package com.lorvalix.biz.mine.company.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 这是公司的基实体
 *
 */
public class CompanyInfo extends BaseEntry{
	public String companyId;
	public String companyName;
	public boolean isDefault;
	public int payMode;

	static {
		ELibrary.getLibrary().i1("MjQ3NA==");
	}
	
	private void fade()
	{
	}
}
