/*
 * Keeps a history of chosen places per city, and the order's last start and end, in preferences as
 * JSON text. locationToJson and parseLocation convert places with the same twelve fields. Each
 * change reads the whole key_poi object, replaces one city's array and writes the object back, so
 * no state lives between calls. The pin, select and cache methods all go through addLocation, and
 * unpin goes through removeLocation. A null city id is filed under the same key as an empty one.
 */
package unnamed;

import android.text.TextUtils;
import com.edog.ELibrary;
import com.lorvalix.base.mode.NormalLocation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存或返回地址信息
 */
public final class LocationUtil {
    static {
        ELibrary.getLibrary().i1("Njgz");
    }

    /**
     * The places chosen before, per city: {cityId: [place, ...]} newest first, as kept under
     * "key_poi"; null while none is kept.
     */
    public static JSONObject getLocationJson() {
        // An absent key returns the empty default, so absent and empty both mean no history.
        String saved = PreferenceStore.getString("key_poi", "");
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try {
            return new JSONObject(saved);
        } catch (JSONException e) {
            // Stored text that is not a JSON object counts as no history instead of throwing.
            return null;
        }
    }

    /**
     * Unparsable text gives an empty list. Entries that are not objects are skipped, because
     * optJSONObject returns null for them.
     */
    public static ArrayList<NormalLocation> parseLocationList(String s) {
        ArrayList<NormalLocation> list = new ArrayList<NormalLocation>();
        if (TextUtils.isEmpty(s)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                NormalLocation location = parseLocation(array.optJSONObject(i));
                if (location != null) {
                    list.add(location);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Missing fields become empty strings through optString, so a parsed place has no null fields.
     */
    public static NormalLocation parseLocation(JSONObject json) {
        if (json == null) {
            return null;
        }
        NormalLocation location = new NormalLocation();
        location.name = json.optString("name");
        location.address = json.optString("address");
        location.lat = json.optString("lat");
        location.lng = json.optString("lng");
        location.city = json.optString("city");
        location.cityId = json.optString("cityId");
        location.cityPy = json.optString("cityPy");
        location.poiId = json.optString("poiId");
        location.addressId = json.optString("addressId");
        location.district = json.optString("district");
        location.poiCityCode = json.optString("poiCityCode");
        location.typeDes = json.optString("typeDes");
        return location;
    }

    /**
     * Writes the same twelve fields parseLocation reads; a null field makes put drop that key, so
     * it reads back as an empty string.
     */
    private static JSONObject locationToJson(NormalLocation location) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", location.name);
            json.put("address", location.address);
            json.put("lat", location.lat);
            json.put("lng", location.lng);
            json.put("city", location.city);
            json.put("cityId", location.cityId);
            json.put("cityPy", location.cityPy);
            json.put("poiId", location.poiId);
            json.put("addressId", location.addressId);
            json.put("district", location.district);
            json.put("poiCityCode", location.poiCityCode);
            json.put("typeDes", location.typeDes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Forgets e from its city's places.
     */
    public static void removeLocation(NormalLocation e) {
        ArrayList<NormalLocation> list = getHistoryLocations(e.cityId);
        // Walks backwards, so removing index i does not shift entries still to check; every match
        // goes, not just the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (isSameLocation(list.get(i), e)) {
                list.remove(i);
            }
        }
        // The city's array is rewritten even if nothing matched, and an emptied city stays as an
        // empty array.
        saveCity(e.cityId, list);
    }

    /**
     * The same place: same name at the same coordinates.
     */
    public static boolean isSameLocation(NormalLocation locA, NormalLocation locB) {
        if (locA == null || locB == null) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal, so places without coordinates match by name
        // alone; address and ids play no part.
        return TextUtils.equals(locA.name, locB.name) && TextUtils.equals(locA.lat, locB.lat)
                && TextUtils.equals(locA.lng, locB.lng);
    }

    /**
     * Keeps the list's order, so index 0 stays the newest place.
     */
    public static JSONArray toJsonArray(ArrayList<NormalLocation> locations) {
        JSONArray array = new JSONArray();
        for (NormalLocation location : locations) {
            array.put(locationToJson(location));
        }
        return array;
    }

    public static void clearLocations() {
        // Drops every city's history at once; the order's start and end under key_order_location
        // remain.
        PreferenceStore.remove("key_poi");
    }

    /**
     * The last pick-up and drop-off set: {"start": place, "end": place}.
     */
    public static JSONObject getSavedLocationJson() {
        try {
            // The "{}" default gives an empty object when nothing is saved, and corrupt text also
            // yields a fresh object, so callers never get null.
            return new JSONObject(PreferenceStore.getString("key_order_location", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONObject getCachedLocationJson() {
        JSONObject json = getLocationJson();
        // Never null, so saveCity can add the first city when no history exists yet.
        return json == null ? new JSONObject() : json;
    }

    /**
     * The places of one city's JSON array s.
     */
    public static ArrayList<NormalLocation> parseHistoryLocations(String s) {
        return parseLocationList(s);
    }

    /**
     * The places chosen before in the city cityId, newest first.
     */
    public static ArrayList<NormalLocation> getHistoryLocations(String cityId) {
        // Goes through the array's text because parseLocationList takes a string; a city without
        // an entry gives an empty list.
        JSONArray array = getCachedLocationJson().optJSONArray(cityId == null ? "" : cityId);
        return array == null ? new ArrayList<NormalLocation>() : parseHistoryLocations(array.toString());
    }

    /**
     * Puts location first among its city's places, once, keeping ten.
     */
    public static void addLocation(NormalLocation location) {
        ArrayList<NormalLocation> list = getHistoryLocations(location.cityId);
        // Earlier copies of the same place are dropped first, so it appears once.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (isSameLocation(list.get(i), location)) {
                list.remove(i);
            }
        }
        list.add(0, location);
        // Trims from the oldest end. With ten kept and the new place among them, removal leaves
        // nine and insertion makes ten, so nothing is trimmed. A new place instead makes eleven,
        // and the last goes.
        while (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        saveCity(location.cityId, list);
    }

    private static void saveCity(String cityId, ArrayList<NormalLocation> list) {
        // Reads the stored object again, so other cities stay as saved and only this city's key is
        // replaced.
        JSONObject json = getCachedLocationJson();
        try {
            json.put(cityId == null ? "" : cityId, toJsonArray(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PreferenceStore.putString("key_poi", json.toString());
    }

    public static void pinLocation(NormalLocation e) {
        addLocation(e);
    }

    /**
     * Read by its caller (the cross on a recent place) as "forget it".
     */
    public static void unpinLocation(NormalLocation e) {
        removeLocation(e);
    }

    /**
     * A place chosen again moves first among its city's places.
     */
    public static void selectLocation(NormalLocation e) {
        addLocation(e);
    }

    /**
     * A common address picked is kept among its city's places too.
     */
    public static void cacheLocation(NormalLocation location) {
        addLocation(location);
    }

    public static void setStartLocation(NormalLocation location) {
        saveOrderLocation("start", location);
    }

    public static void setEndLocation(NormalLocation location) {
        saveOrderLocation("end", location);
    }

    /**
     * Replaces only start or end and keeps the other one already saved.
     */
    private static void saveOrderLocation(String key, NormalLocation location) {
        JSONObject json = getSavedLocationJson();
        try {
            json.put(key, locationToJson(location));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PreferenceStore.putString("key_order_location", json.toString());
    }

    private void fade() {}
}
