package unnamed;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityRelationImpl extends BaseConfigModule implements CityRelationSource {
    /**
     * Maps every top-level key of the last parsed relation object to its array. The value is null
     * where the JSON value is not an array.
     */
    Map<String, JSONArray> map = new HashMap<String, JSONArray>();
    private String key = "";
    private List<Integer> cityIds = new LinkedList<Integer>();

	static {
		ELibrary.getLibrary().i1("Mzk=");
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
        if (part != null && getInfo(part) != null) {
            TaskQueueThread.getInstance().addTask(new CityRelationParser(this, parseRelation(part)));
        }
    }

	@Override
    public final String getKey() {
        return "cityRelation";
    }

	@Override
    public final void refresh() {
        super.refresh();
    }

    /**
     * The relation object of the part's info: for each service (e.g. "14") an array of
     * {"cityId":..,"types":[..]}.
     */
    private JSONObject parseRelation(JSONObject json) {
        return getInfo(json);
    }

	/**
	 * The types that service from offers in city to; empty when none is known.
	 */
	@Override
    public final List<Integer> getCityRelation(final String from, final String to) {
        List<Integer> types = new LinkedList<Integer>();
        JSONArray cities = map.get(from);
        for (int i = 0; cities != null && i < cities.length(); i++) {
            JSONObject city = cities.optJSONObject(i);
            if (city != null && city.optString("cityId").equals(to)) {
                JSONArray list = city.optJSONArray("types");
                for (int j = 0; list != null && j < list.length(); j++) {
                    types.add(list.optInt(j));
                }
            }
        }
        return types;
    }

	@Override
    public final void load() {
        JSONObject part = readStore();
        if (part != null && getInfo(part) != null) {
            TaskQueueThread.getInstance().addTask(new CityRelationParser(this, parseRelation(part)));
        }
    }

    private void fade() {
    }
}
