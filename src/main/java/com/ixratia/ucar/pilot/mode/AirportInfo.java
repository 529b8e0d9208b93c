/*
 * Holds one airport: its name, its city's pinyin, name and id, its coordinates kept as strings,
 * airport and terminal codes, and an int index starting at 0.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class AirportInfo extends BaseEntry
{
	public String name = "";

	public String cityPy = "";

	public String cityName = "";

	public String cityId = "";

	public String lat = "";

	public String lng = "";

	public String code = "";

	public String terminalCode = "";

	/** 索引code */
	public int index = 0;
	static
	{
		ELibrary.getLibrary().i1("MjIzOQ==");
	}
	private void fade()
	{}
}
