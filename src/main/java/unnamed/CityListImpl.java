package unnamed;

import com.edog.ELibrary;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 基础配置表-城市列表。<br/>
 * 
 */
public final class CityListImpl extends BaseConfigModule implements CityListCatalog {
    private String key = "";
    /**
     * Holds only cities reached through BaseConfigModule.groupMap, in the order that map yields
     * them, with no duplicates. The cities array holds every parsed entry.
     */
    List<City> cityList = new LinkedList<City>();
    /**
     * Replaced as a whole by CityListParser. It is null before the first parse.
     */
    City[] cities;

	static {
		ELibrary.getLibrary().i1("Mzc=");
	}

	@Override
    public final void refresh() {
    }

	@Override
    public final void onParser(JSONObject json) {
    }

    private JSONArray parseArray(JSONObject json) {
        return null;
    }

	@Override
    public final String getKey() {
        return null;
    }

	@Override
    public final void load() {
    }

	@Override
    public final City[] getCityArray() {
        return null;
    }

	@Override
    public final City getCity(int cityId) {
        return null;
    }

	@Override
    public final List<City> getCitiesByGroup(int groupId) {
        return null;
    }

	@Override
    public final List<City> getAllCities() {
        return null;
    }

    private void buildIndex() {
    }

    private void fade() {
    }
}
