/*
 * Holds a map location with its name, address, coordinates as strings and city data. It can be
 * built from a FavoritesAddressItem, which uses other field names for the same values.
 */
package com.lorvalix.base.mode;

import com.edog.ELibrary;

public class NormalLocation extends BaseEntry {
	
	static
	{
	ELibrary.getLibrary().i1("MjQyNg==");
	}

	public String name = "";

	public String address = "";

	public String lat = "";

	public String lng = "";

	public String city = "";

	public String cityId = "";

	public String cityPy = "";

	public String poiId = "";

	public String addressId = "";

	public boolean isFavorite = false;
	
	public boolean isTrueLatLng = false;
	
	public String district = "";
	public String snippet = "";
	
	public String poiCityCode = "";
	
	/**
	 * These fields have no counterpart in FavoritesAddressItem, so a conversion through it resets
	 * them to 0.
	 */
	public int subPoiSize = 0;
	
	public String typeDes = "";
	
	public int recIndex = 0;  // 服务端给的热点编号
	
	public NormalLocation(){}
	
	/**
	 * Reverses the mapping in FavoritesAddressItem's constructor: address becomes name, lon
	 * becomes lng and isStarSelected becomes isFavorite. A null cityId or cityName in the source
	 * replaces the "" default with null. The district and snippet are not copied.
	 */
	public NormalLocation(FavoritesAddressItem favoritesAddressItem) {
		this.name = favoritesAddressItem.address;
		this.address = favoritesAddressItem.addressDetail;
		this.lat = favoritesAddressItem.lat;
		this.lng = favoritesAddressItem.lon;
		this.poiId = favoritesAddressItem.poiId;
		this.isFavorite = favoritesAddressItem.isStarSelected;
		this.addressId = favoritesAddressItem.addressId;
		this.cityId = favoritesAddressItem.cityId;
		this.city = favoritesAddressItem.cityName;
		this.cityPy = favoritesAddressItem.cityPy;
		this.isTrueLatLng = favoritesAddressItem.isTrueLatLng;
		this.poiCityCode = favoritesAddressItem.poiCityCode;
		this.typeDes = favoritesAddressItem.typeDes;
	}
	
	private void fade()
	{

	}

}
