/*
 * Holds the company choice for a booking: the default company, the selected company and the full
 * list. Both company slots start as empty Company objects, so they are never null unless
 * reassigned.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.util.ArrayList;

public class CompanyEntry extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQxMw==");
	}

	static public class Company extends BaseEntry{
		
		static
		{
		ELibrary.getLibrary().i1("MjQxMg==");
		}

		public String id = "";
		public String name = "";
		public boolean isDefault = false;
		
		private void fade()
		{

		}
	}
	
	public Company defaultCompany = new Company();
	public Company selectedCompany = new Company();
	/**
	 * Starts empty; defaultCompany and selectedCompany are separate objects and are not entries of
	 * this list.
	 */
	public ArrayList<Company> companys = new ArrayList<CompanyEntry.Company>();
	//个人预约默认false，企业预约默认true
	public boolean isCompany = false;
	//默认是否选择用人账户
	public boolean defaultUsePerson = true;
	
	private void fade()
	{

	}
}
