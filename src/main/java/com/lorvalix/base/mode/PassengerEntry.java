/*
 * Holds a passenger's name, phone and notification settings. countryCode alone starts as null.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class PassengerEntry extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQzMA==");
	}

	public String id = "";
	
	public String name = "";
	
	public String phone = "";
	
	public String countryCode;
	
	public String ename = "";
	
	public String letter = "";

	/**
	 * Starts as "1"; the other text fields here start as "".
	 */
	public String isMessageNotify = "1";

	public String messageForDriver = "";
	private void fade()
	{

	}
}
