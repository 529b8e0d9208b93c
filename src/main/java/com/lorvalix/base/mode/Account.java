/*
 * Holds the fields of a user account as public strings. Each field starts as an empty string
 * rather than null, so a field that was never set reads as "".
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

import java.util.HashMap;

public class Account extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQwOQ==");
	}

	public String name = "";
	public String tel = "";
	public String id = "";
	public String pushId = "";
	public String loginPassword = "";
	public String verifycode = "";
	public String countryCode = "";
	public String email = "";
	
	@Override
	public HashMap<String, Object> getHashMap()
	{
		return null;
	}
	
	public static Account getAccount()
	{
		return null;
	}
	
	private void fade()
	{

	}
}
