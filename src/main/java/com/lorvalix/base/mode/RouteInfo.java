/*
 * Carries two int values, time and trace, and the constructor sets both to 0.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class RouteInfo extends BaseEntry {
	static {
		ELibrary.getLibrary().i1("MjQzNQ==");
	}

	public int time;
	public int trace;

	public RouteInfo() {
		super();
		time = 0;
		trace = 0;
	}

	private void fade() {
	}
}
