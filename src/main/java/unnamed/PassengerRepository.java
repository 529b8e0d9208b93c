/*
 * getPassengerList returns null on every call; no InstalledAppInfo list is ever built.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;

public final class PassengerRepository {
	static {
		ELibrary.getLibrary().i1("MzQ0OA==");
	}

	public static ArrayList<InstalledAppInfo> getPassengerList(){
		return null;
	}
	private void fade() {}
}
