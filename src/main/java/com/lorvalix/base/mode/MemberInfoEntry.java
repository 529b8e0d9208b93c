/*
 * Holds member profile fields: upload status, company flag, name, phone, picture URL and sex.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class MemberInfoEntry extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQyNA==");
	}

	public int uploadStatus;
	public boolean isCompany;
	public String name;
	public String tel;
	public String countryCode;
	public String picUrl;
	public int sex;
	private void fade()
	{

	}
}
