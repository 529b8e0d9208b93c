package com.lorvalix.biz.mine.wallet.mode;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseEntry;

public class IdInfo extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjU4Ng==");
	}
	/**
	 * Both fields start as null, unlike the "" defaults in the sibling entries.
	 */
	public String id;
	public String idName;

	/** The type as the picker lists it. */
	@Override
	public String toString() {
		return idName;
	}

	private void fade() {
	}
}
