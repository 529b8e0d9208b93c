/*
 * One car-type group offered for selection: group id and name, description, picture path, a
 * selected flag and a name-to-value map of fee details, all starting empty or false.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.HashMap;

public class CarTypeEntry extends BaseEntry
{
	/** 组id */
	public String groupId = "";
	/** 车型组 */
	public String groupName = "";
	public String carDesc = "";

	public String picPath = "";

	public boolean isSelect = false;

	/** 费用明细 */
	public HashMap<String, String> feeDescMap = new HashMap<String, String>();
	static
	{
		ELibrary.getLibrary().i1("MjI0MQ==");
	}
	private void fade()
	{}
}
