/*
 * Name and value pair for one single-choice evaluation option, both empty strings by default.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

/** 可单选评价项 */
public class DriverComInfo extends BaseEntry
{

	public String name = "";

	public String value = "";
	static
	{
		ELibrary.getLibrary().i1("MjI0NA==");
	}
	private void fade()
	{}
}
