/*
 * A mutable latitude/longitude pair with a valid flag and no logic of its own.
 */
package unnamed;

import com.edog.ELibrary;

public final class LocationInfo {
	public double latitude;
	public double longitude;
	public boolean valid;

	static {
		ELibrary.getLibrary().i1("OTk4");
	}

	private void fade() {}
}
