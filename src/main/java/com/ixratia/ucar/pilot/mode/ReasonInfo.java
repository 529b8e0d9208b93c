/*
 * Id and value pair for one reason, both strings that start empty.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class ReasonInfo extends BaseEntry
{

	public String id = "";

	public String value = "";
	static
	{
		ELibrary.getLibrary().i1("MjI2NQ==");
	}
	private void fade()
	{}
}
