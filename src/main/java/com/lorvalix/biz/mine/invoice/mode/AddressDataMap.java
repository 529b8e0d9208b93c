/*
 * Serializable holder for a map from a string key to a string array, so that such a map can be
 * carried in a Bundle; the map stays null until setMap is called.
 */
package com.lorvalix.biz.mine.invoice.mode;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.Map;

public class AddressDataMap implements Serializable{
	
	private Map<String, String[]> map;

	static {
		ELibrary.getLibrary().i1("MjUwNg==");
	}

	public Map<String, String[]> getMap(){
		return map;
	}
	
	public void setMap(Map<String, String[]> map) {
		this.map = map;
	}

	private void fade() {
	}

}
