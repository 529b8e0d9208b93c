/*
 * Holds a city and a picked point of interest. It can be built empty or copied from a City. Unset
 * numeric markers default to -1, and coordinates default to 0.
 */
package com.lorvalix.base.mode;

import android.text.TextUtils;

import com.edog.ELibrary;

import unnamed.City;

public class BaseCityInfo extends BaseEntry implements Cloneable {
	static
	{
	ELibrary.getLibrary().i1("MjQxMQ==");
	}

	public String city_name = "";
  public String showCityName = "";
	public String cityId = "";
	
	public String city_en = "";
	public double city_lat = 0;
	public double city_lng = 0;
	public String short_city_name = "";
	/**
	 * -1 marks "not set", because 0 could be a real id.
	 */
	public int short_city_id = -1;
		//客户端使用发送范围，具体的发送范围 通过策略再结算.不考虑字段的拆分
	public String sendScopde = "";
	public String poi_address = "";
	public String poi_name = "";
	public String district = "";
	public String snippet = "";
	public String adName = "";
	
	public String poiCityCode = "";

	public int isBusiness = -1;
	
	// 是否运营状态
	public int operate_status = -1;
	
	public String poiId = "";
	
	public String typeDes = "";
	
	public BaseCityInfo() {

	}

	/**
	 * A null city leaves every default in place. The fields are copied in order, and one exception
	 * stops the copy there. For example, latitude "x" throws at the city_lat step: city_name,
	 * cityId, city_en, showCityName and extra_flag already hold the new values, while city_lat,
	 * city_lng, isBusiness and operate_status keep 0, 0, -1 and -1.
	 */
	public BaseCityInfo(City city) {
		if (city != null) {
			try {
				this.city_name = city.cityName;
				this.cityId = String.valueOf(city.cityId);
				this.city_en = city.citySpell;
				this.showCityName = city.showCityName;
				this.extra_flag = city.extra_flag;
				// An empty or null latitude becomes 0 instead of being parsed; longitude below is
				// handled the same way.
				this.city_lat = TextUtils.isEmpty(city.latitude) ? 0 : Double
						.parseDouble(city.latitude);
				this.city_lng = TextUtils.isEmpty(city.longitude) ? 0 : Double
						.parseDouble(city.longitude);

				this.isBusiness = city.isBusiness;
				this.operate_status = city.operate_status;

			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}
	
	@Override
	public String toString()
	{
		return null;
	}
	
	@Override
	public BaseCityInfo clone()
			throws CloneNotSupportedException
	{
		return null;
	}
	
	private void fade()
	{

	}
}
