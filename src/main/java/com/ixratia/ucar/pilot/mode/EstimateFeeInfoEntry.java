/*
 * One line of fee calculation detail as a name and value pair, both empty strings by default.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/**
 * 费用计算明细
 */
public class EstimateFeeInfoEntry extends BaseEntry
{

	public String name = "";

	public String value = "";
	static
	{
		ELibrary.getLibrary().i1("MjI0Ng==");
	}
	private void fade()
	{}
}
