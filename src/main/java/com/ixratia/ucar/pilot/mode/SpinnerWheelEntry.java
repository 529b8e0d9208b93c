/*
 * One wheel row: the constructor sets spinner_txt, the text the wheel adapter shows, and
 * rent_value starts at -1.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class SpinnerWheelEntry extends BaseEntry
{
	public int rent_value = -1;

	public SpinnerWheelEntry(String spinner_txt)
	{
		this.spinner_txt = spinner_txt;
	}
	static
	{
		ELibrary.getLibrary().i1("MjI2Nw==");
	}
	private void fade()
	{}
}
