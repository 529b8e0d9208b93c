/*
 * Background task that builds City objects from the "list" array and then rebuilds
 * CityListImpl.cityList from the shared group map. The new City array is installed before the list
 * is rebuilt, so the getCity lookups during the rebuild see the fresh data.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 基础配置表-城市列表解析.<br/>
 * 
 */
final class CityListParser implements TaskQueueThread.Task{
	CityListParser(CityListImpl cfg, JSONArray array) {

		owner = cfg;
		this.cities = array;
	}

	final CityListImpl owner;

	final JSONArray cities;

	static {
		ELibrary.getLibrary().i1("Mzg=");
	}

	@Override
    public final void run() {
        if (null != cities) {
            City[] parsed = new City[cities.length()];
            for (int i = 0; i < parsed.length; i++) {
                City city = parsed[i];
                // A non-object entry still yields an empty City with id 0.
                if (city == null) {
                    parsed[i] = new City();
                    city = parsed[i];
                }
                JSONObject jo = cities.optJSONObject(i);
                if (jo != null) {
                    city.citySpell = jo.optString("citySpell");
                    city.cityName = jo.optString("cityName");
                    city.cityId = jo.optInt("cityId");
                    city.showCityName = jo.optString("showCityName");
                    city.isHot = jo.optInt("isHot");
                    city.latitude = jo.optString("latitude");
                    city.longitude = jo.optString("longitude");
                    city.isBusiness = jo.optInt("isBusiness");
                    city.operate_status = jo.optInt("status");

                }
            }
            owner.cities = parsed;
        }
        // Runs even when the array is null, so the list is rebuilt from the existing cities and
        // the current group map.
        owner.cityList.clear();
        synchronized (BaseConfigModule.groupMap) {
        for (Integer groupId : BaseConfigModule.groupMap.keySet()) {
            List<Integer> groups = BaseConfigModule.groupMap.get(groupId);
            if (null != groups) {
                for (int id : groups) {
                    City city = owner.getCity(id);
                    // A city in several groups is added once, at the first group that names it in
                    // groupMap's key order; for example groups 1:[5,6] then 2:[6,7] give 5, 6, 7.
                    if (null != city && !owner.cityList.contains(city)) {
                        owner.cityList.add(city);
                    }
                }
            }
        }
        }
	}

    private void fade() {
    }
}
