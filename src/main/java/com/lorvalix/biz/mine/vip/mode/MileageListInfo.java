/*
 * Mileage list record: the list of entries, plus month and total mileage held as strings.
 */
package com.lorvalix.biz.mine.vip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

import java.util.ArrayList;

public class MileageListInfo extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjU2Mg==");
	}
	/**
	 * Starts empty rather than null, so it can be iterated before it is filled.
	 */
	public ArrayList<MileageListItemInfo> mileageinfoList = new ArrayList<MileageListItemInfo>(); 
	public String monthMileage;
	public String totalMileage;
	
	private void fade() {
		return;
	}
}
