/*
 * Keeps the city list part of the base data reply: a City array searched by id, a city list
 * ordered by group, and the shared group map. onParser and load both reduce a part to its info
 * object, refill groupMap from its "group" object on the calling thread, and queue a
 * CityListParser with the "list" array; that parser later replaces cities and rebuilds cityList.
 * Lookups read whatever arrays are current, so before the first parse finishes they return null or
 * empty results.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Iterator;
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
     * Cities in group order, rebuilt by CityListParser; getAllCities hands out a copy of it.
     */
    List<City> cityList = new LinkedList<City>();
    /**
     * Replaced whole by the parser and null until the first parse, so getCityArray can return
     * null.
     */
    City[] cities;

	static {
		ELibrary.getLibrary().i1("Mzc=");
	}

	@Override
    public final void refresh() {
        super.refresh();
    }

	/**
	 * A null reply (init) reads the local store; otherwise this catalog's part of the reply, when
	 * there is one, is kept and parsed.
	 */
	@Override
    public final void onParser(JSONObject json) {
        if (json == null) {
            load();
            return;
        }
        JSONObject part = takePart(json);
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new CityListParser(this, parseArray(part)));
        }
    }

    /**
     * The cities of the part's info ("list"); its "group" object (group id -> city ids) becomes
     * groupMap.
     */
    private JSONArray parseArray(JSONObject json) {
        JSONObject info = getInfo(json);
        if (info == null) {
            return null;
        }
        JSONObject groups = info.optJSONObject("group");
        if (groups != null) {
            // groupMap is static in BaseConfigModule and shared with CityListParser, which
            // iterates it under this same lock.
            synchronized (groupMap) {
                groupMap.clear();
                Iterator<String> keys = groups.keys();
                while (keys.hasNext()) {
                    String groupId = keys.next();
                    JSONArray ids = groups.optJSONArray(groupId);
                    List<Integer> cityIds = new ArrayList<Integer>();
                    for (int i = 0; ids != null && i < ids.length(); i++) {
                        cityIds.add(ids.optInt(i));
                    }
                    // Integer.valueOf throws NumberFormatException on a non-numeric group key. For
                    // example {"3":[10,11]} maps 3 to [10, 11], and a key whose value is not an
                    // array maps to an empty list.
                    groupMap.put(Integer.valueOf(groupId), cityIds);
                }
            }
        }
        return info.optJSONArray("list");
    }

	@Override
    public final String getKey() {
        return "cityList";
    }

	@Override
    public final void load() {
        JSONObject part = readStore();
        if (part != null) {
            TaskQueueThread.getInstance().addTask(new CityListParser(this, parseArray(part)));
        }
    }

	@Override
    public final City[] getCityArray() {
        return cities;
    }

	@Override
    public final City getCity(int cityId) {
        // Scans a local copy of the array, so a replacement by the parser does not change the
        // array mid-loop.
        City[] all = cities;
        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i].cityId == cityId) {
                return all[i];
            }
        }
        return null;
    }

	/**
	 * The known cities of the group, in groupMap's order.
	 */
	@Override
    public final List<City> getCitiesByGroup(int groupId) {
        List<City> list = new ArrayList<City>();
        List<Integer> ids = groupMap.get(groupId);
        for (int i = 0; ids != null && i < ids.size(); i++) {
            City city = getCity(ids.get(i));
            // Ids with no matching city are skipped, so the result can be shorter than the group.
            if (city != null) {
                list.add(city);
            }
        }
        return list;
    }

	@Override
    public final List<City> getAllCities() {
        return new ArrayList<City>(cityList);
    }

    private void buildIndex() {
    }

    private void fade() {
    }
}
