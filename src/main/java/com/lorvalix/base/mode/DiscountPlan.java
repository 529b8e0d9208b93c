/*
 * Holds one price plan: a name, online and offline prices, a type, an amount and a percentage.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class DiscountPlan extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQxNw==");
	}

	/**
	 * Private static, so it is not inherited; this class keeps its own id apart from BaseEntry's.
	 */
	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;

	public String id = "";
	public String priceName = "";
	public int priceOnline;
	public int priceOffline;
	public int priceType;
	public int priceAmount;
	public double pricePercent;
	
	private void fade()
	{

	}

}
