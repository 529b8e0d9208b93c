/*
 * Holds update-check fields. The constructor sets upgrade to true and focus to false, so an
 * unfilled entry has upgrade set while its text fields are empty.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class UpdateInfo extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjQzNg==");
	}

	public String address;
	public String msg;
	public String newver;
	public boolean upgrade;
	public boolean focus;

	public UpdateInfo() {
		super();
		address = "";
		msg = "";
		newver = "";
		upgrade = true;
		focus = false;
	}

	private void fade() {
	}
}
