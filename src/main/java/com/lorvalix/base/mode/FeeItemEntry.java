/*
 * Holds one fee line as two strings, v and price.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class FeeItemEntry extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQyMQ==");
	}

	public String v = "";
	public String price = "";
	private void fade()
	{

	}
}
