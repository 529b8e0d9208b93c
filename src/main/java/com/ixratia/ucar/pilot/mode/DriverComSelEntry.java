/*
 * Groups evaluation options: a description, the list of DriverComInfo choices and a count that
 * nothing here ties to the list size.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public class DriverComSelEntry extends BaseEntry
{

	/** 可选项 */
	public String reasonDesc = "";

	public ArrayList<DriverComInfo> commentList = new ArrayList<DriverComInfo>();

	public int count;
	static
	{
		ELibrary.getLibrary().i1("MjI0NQ==");
	}
	private void fade()
	{}
}
