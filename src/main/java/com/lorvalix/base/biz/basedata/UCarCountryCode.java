package com.lorvalix.base.biz.basedata;

import com.edog.ELibrary;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 国家国码
 *
 */
public class UCarCountryCode implements Serializable {
	public int countryId;
	public String countryCode;
	public String countryName;
	public String countrySpell;
	public int isHot;
	public int isSupportMsg;
	public String extra_flag;

	/**
	 * Fixed at 1 so serialized instances stay readable while the fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;

	public void onParser(JSONObject jsonData) {

	}

	/**
	 * Always returns null here; callers must check before use.
	 */
	public JSONObject toJSONObject() {
		return null;
	}

	static {
		ELibrary.getLibrary().i1("MjM3NA==");

	}

	private void fade() {

	}

}
