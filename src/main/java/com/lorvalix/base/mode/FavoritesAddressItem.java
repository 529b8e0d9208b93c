/*
 * Holds a saved or recommended address. It can be converted to and from NormalLocation, where the
 * field names differ.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class FavoritesAddressItem extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQyMA==");
	}

	public String addressId = "";

	public String address = "";

	public String addressDetail = "";

	public String lon = "";

	public String lat = "";
	public String district = "";
	public String snippet = "";

	/**
	 * 分类：1为家 2为公司 3为其他（常用地点）
	 */
	public int type = 3;
	
	/**
	 * Unlike most fields here, poiId and the city fields start as null, not "", when the
	 * no-argument constructor is used.
	 */
	public String poiId;

	public boolean isStarSelected = false;
	
	public boolean isRecommend = false;
	
	public int recommendIndex = 0; // 服务端给予的排序值,降序
	
	public String cityId;

	public String cityName;

	public String cityPy;
	
	public String typeDes = "";
	
	public boolean isTrueLatLng = false;
	
	public String poiCityCode = "";

	public FavoritesAddressItem(){}
	
	/**
	 * Maps location fields under other names: name goes to address, address to addressDetail, lng
	 * to lon, isFavorite to isStarSelected and city to cityName. The district and snippet are not
	 * copied, and type stays 3. A null location throws NullPointerException.
	 */
	public FavoritesAddressItem(NormalLocation location) {
		address = location.name;
		addressDetail = location.address;
		lat = location.lat;
		lon = location.lng;
		poiId = location.poiId;
		isStarSelected = location.isFavorite;
		addressId = location.addressId;
		cityId = location.cityId;
		cityName = location.city;
		cityPy = location.cityPy;
		isTrueLatLng = location.isTrueLatLng;
		poiCityCode = location.poiCityCode;
		typeDes = location.typeDes;
	}
	
	private void fade()
	{

	}
		
}
