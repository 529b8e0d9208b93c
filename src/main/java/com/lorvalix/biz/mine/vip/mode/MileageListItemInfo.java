/*
 * One mileage entry: name, id, time and amount, all held as strings with no parsing.
 */
package com.lorvalix.biz.mine.vip.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class MileageListItemInfo extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjU2Mw==");
	}
	public String mileageName;
	public String mileageId;
	public String mileageTime;
	public String mileageNum;

	private void fade() {
		return;
	}
}
