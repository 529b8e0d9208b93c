/*
 * Holds one advertisement image: its address, the link opened from it and its title, each an empty
 * string by default.
 */
package com.ixratia.ucar.pilot.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class AdvertisementEntry extends BaseEntry
{
	/** 圖片地址 */
	public String imageUrl = "";
	/** 圖片連結地址 */
	public String activityUrl = "";
	/** 圖片標題 */
	public String title = "";
	static
	{
		ELibrary.getLibrary().i1("MjIzOA==");
	}
	private void fade()
	{}
}
