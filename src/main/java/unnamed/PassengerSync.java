/*
 * Keeps a most-recent-first list of passengers as a JSON array string in the preference store,
 * under a key the caller supplies. addPassenger puts the new passenger in front, then copies saved
 * entries that differ in name or phone. It stops at ten and writes the result back through
 * getJSONArray.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PassengerSync {
	static {
		ELibrary.getLibrary().i1("MzQ0Nw==");
	}

	/**
	 * Keeps passenger first among the recent passengers stored under key (ten at most, one entry
	 * per name and phone).
	 */
	public static void addPassenger(String key, PassengerEntry passenger){
		ArrayList<PassengerEntry> list = new ArrayList<PassengerEntry>();
		list.add(passenger);
		try {
			JSONArray saved = new JSONArray(PreferenceStore.getString(key, "[]"));
			// Example: with ten saved entries and a new passenger, only the first nine saved
			// entries are kept. If the new passenger was saved third, that old copy is skipped and
			// later ones move up.
			for (int i = 0; i < saved.length() && list.size() < 10; i++) {
				JSONObject item = saved.getJSONObject(i);
				PassengerEntry entry = new PassengerEntry();
				entry.name = item.optString("name");
				entry.phone = item.optString("phone");
				entry.countryCode = item.optString("countryCode");
				if (!(entry.name.equals(passenger.name) && entry.phone.equals(passenger.phone))) {
					list.add(entry);
				}
			}
		} catch (JSONException e) {
			// A malformed saved value stops the copy, but the list read so far, at least the new
			// passenger, is still written over the saved array.
			e.printStackTrace();
		}
		PreferenceStore.putString(key, getJSONArray(list).toString());
	}

	private static JSONArray getJSONArray(ArrayList<PassengerEntry> passengerList){
		JSONArray array = new JSONArray();
		for (PassengerEntry entry : passengerList) {
			JSONObject item = new JSONObject();
			try {
				item.put("name", entry.name);
				item.put("phone", entry.phone);
				// A null country code is stored as an empty string.
				item.put("countryCode", entry.countryCode == null ? "" : entry.countryCode);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			array.put(item);
		}
		return array;
	}
	private void fade() {}
}
