/*
 * Copies each key of the relation object into CityRelationImpl.map with its array value, after
 * clearing the map, so keys absent from the new reply are dropped.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.Iterator;

import org.json.JSONObject;

final class CityRelationParser implements TaskQueueThread.Task {
    CityRelationParser(CityRelationImpl cfg, JSONObject jobject) {

		owner = cfg;
		json = jobject;
	}

	final CityRelationImpl owner;

	final JSONObject json;

	static {
		ELibrary.getLibrary().i1("NDA=");
	}

	@Override
    public final void run() {
        Iterator<String> keys = json.keys();
        owner.map.clear();
        while (keys.hasNext()) {
            String key = keys.next().toString();
            owner.map.put(key, json.optJSONArray(key));
        }
	}

    private void fade() {
    }
}
