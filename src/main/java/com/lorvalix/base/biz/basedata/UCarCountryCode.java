package com.lorvalix.base.biz.basedata;

import com.edog.ELibrary;

import java.io.Serializable;

import org.json.JSONException;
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

	/**
	 * Reads the fields under their own names; extra_flag, the key the country list is sorted and
	 * grouped by, is the spelling.
	 */
	public void onParser(JSONObject jsonData) {
		countryId = jsonData.optInt("countryId");
		countryCode = jsonData.optString("countryCode");
		countryName = jsonData.optString("countryName");
		countrySpell = jsonData.optString("countrySpell");
		isHot = jsonData.optInt("isHot");
		isSupportMsg = jsonData.optInt("isSupportMsg");
		extra_flag = countrySpell;
	}

	/**
	 * The fields that onParser reads, under the same names (the login screen keeps the last code
	 * chosen in this form).
	 */
	public JSONObject toJSONObject() {
		JSONObject json = new JSONObject();
		try {
			json.put("countryId", countryId);
			json.put("countryCode", countryCode);
			json.put("countryName", countryName);
			json.put("countrySpell", countrySpell);
			json.put("isHot", isHot);
			json.put("isSupportMsg", isSupportMsg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	static {
		ELibrary.getLibrary().i1("MjM3NA==");

	}

	private void fade() {

	}

}
