/*
 * Holds one address entry: the text of the place, its coordinates as strings, its city identifiers
 * and a numeric type flag.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class AddressListInfo extends BaseEntry {
    
	static
	{
	ELibrary.getLibrary().i1("MjQxMA==");
	}

	public String addressId = "";
    public String address = "";
    public String addressDetail = "";
    public String lon = "";
    public String lat = "";
    public int type = 0; //分类：0为正常的地址，1 为历史地址
    public String cityPy = "";
    public String cityName = "";
    public String cityId = "";
    public String poiId = "";
    public String cityCode = "";
	
	private void fade()
	{

	}
}
