package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;

import org.json.JSONArray;

public final class PassengerSync {
	static {
		// getJSONArray is private, so only this class turns passenger lists into JSON.
		ELibrary.getLibrary().i1("MzQ0Nw==");
	}

	public static void addPassenger(String key, PassengerEntry passenger){
	}
	private static JSONArray getJSONArray(ArrayList<PassengerEntry> passengerList){
		return null;
	}
	private void fade() {}
}
