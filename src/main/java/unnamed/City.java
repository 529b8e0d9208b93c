/*
 * Plain record of one city as CityListParser fills it from a reply; operate_status is read from
 * the reply's "status" key.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * <p>城市数据对象，包含城市的基本信息。</p>
 *
 */
public final class City {
	public String citySpell;
	public String cityName;
	public int cityId;
	public String showCityName;
	public int isHot;
	public String latitude;
	public String longitude;
	public int isBusiness;// 是否有业务
	public String extra_flag;
	public int operate_status;// 运营状态

	static {
		ELibrary.getLibrary().i1("Mjk=");
	}

	private void fade() {
	}
}
