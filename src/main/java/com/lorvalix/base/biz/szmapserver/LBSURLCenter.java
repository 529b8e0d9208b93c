/*
 * Holds one relative service path, ending in "?", for each function id, indexed by the id's
 * ordinal, and joins parameter maps into query strings.
 */
package com.lorvalix.base.biz.szmapserver;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;

public final class LBSURLCenter {
	final String getUrl(eLBSFuncID id) {
		// Calling this with E_LBS_FUNC_ID_MAX throws ArrayIndexOutOfBoundsException, because the
		// array's length equals that id's ordinal.
		return urls[id.ordinal()];
	}
	static {
		ELibrary.getLibrary().i1("MjM5Mg==");
	}

	public enum eLBSFuncID {
		//地址方向编码
		E_LBS_REGEO_CODE(),
		//周边poi搜索
		E_LBS_NEAR_SEARCH(),
		//根据关键字查询poi
		E_LBS_KEYWORD_SEARCH(),
		//最大值
		E_LBS_FUNC_ID_MAX();
		private void fade() {
			System.out.println(SingleDex.class);
		}
	}
	
	private String[] urls = null;
	
	public LBSURLCenter() {
		// The length is MAX's ordinal, 3, one slot for each real id. A new id must come before MAX
		// and be given a path here, or getUrl returns null for it.
		urls = new String[eLBSFuncID.E_LBS_FUNC_ID_MAX.ordinal()];
		urls[eLBSFuncID.E_LBS_REGEO_CODE.ordinal()] = "ucarlbsservice/v1/inverseGeography?";
		urls[eLBSFuncID.E_LBS_NEAR_SEARCH.ordinal()] = "ucarlbsservice/v1/nearSearch?";		
		urls[eLBSFuncID.E_LBS_KEYWORD_SEARCH.ordinal()] = "ucarlbsservice/v1/keywordSearch?";	
	}
	
	/**
	 * "name=value" pairs joined by "&", values as they are: the callers encode what needs it.
	 */
	public static String buildQueryString(HashMap<String, Object> params){
		StringBuilder query = new StringBuilder();
		// Pairs come in HashMap order, not insertion order: {a=1, b=2} can give "b=2&a=1". An
		// empty map gives "", and a null value is written as "null".
		for (java.util.Map.Entry<String, Object> entry : params.entrySet()) {
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return query.toString();
	}
	
	private void fade() {
	}
}
