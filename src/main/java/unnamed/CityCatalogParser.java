/*
 * Background task that turns the "list" array of station groups into CityGroup objects and
 * installs them on a CityCatalogImpl. Each array entry becomes one group with its cityId and one
 * StationInfo per element of that entry's own "list". The finished array is assigned to
 * owner.cityGroups in a single step, so getCityGroup and getCityList see either the old array or
 * the complete new one.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONObject;

final class CityCatalogParser implements TaskQueueThread.Task {
    CityCatalogParser(CityCatalogImpl cfg, JSONArray array) {

		owner = cfg;
		arr = array;
	}

	final CityCatalogImpl owner;

	final JSONArray arr;

	static {
		ELibrary.getLibrary().i1("MzY=");
	}

	@Override
    public final void run() {
        // A null array, from a part with no info or no "list", leaves the current groups
        // untouched.
        if (null != arr) {
            CityGroup[] parsed = new CityGroup[arr.length()];
            for (int i = 0; i < parsed.length; i++) {
                // The fresh array holds null in every slot, so each index gets a new group; a
                // non-object entry still leaves an empty group with cityId 0 and cities null.
                CityGroup ig = parsed[i];
                if (ig == null) {
                    parsed[i] = new CityGroup();
                    ig = parsed[i];
                }
                JSONObject json = arr.optJSONObject(i);
                if (null != json) {
                    ig.cityId = json.optInt("cityId");
                    JSONArray sInfos = json.optJSONArray("list");
                    if (null != sInfos) {
                        ig.cities = new StationInfo[sInfos.length()];
                        for (int j = 0; j < ig.cities.length; j++) {
                            StationInfo info = ig.cities[j];
                            if (info == null) {
                                ig.cities[j] = new StationInfo();
                                info = ig.cities[j];
                            }
                            JSONObject jInfo = sInfos.optJSONObject(j);
                            if (jInfo != null) {
                                info.code = jInfo.optString("code");
                                info.name = jInfo.optString("name");
                                info.latitude = jInfo.optString("latitude");
                                info.longitude = jInfo.optString("longitude");
                                info.terminalCode = jInfo
                                        .optString("terminalCode");
                            }
                        }
                    }
                }
            }
            owner.cityGroups = parsed;
        }
	}

    private void fade() {
    }
}
